// kotlinx.coroutines.internal main-dispatcher holder under its short name (m.a = Dispatchers.Main), handing on to the served library.
package kotlinx.coroutines.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class m private constructor() {
    companion object {
        @JvmField val a: MainCoroutineDispatcher = Dispatchers.Main
    }
}
