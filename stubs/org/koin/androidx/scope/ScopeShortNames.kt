// koin-android scope helpers under the R8 short names the tree uses, handing on to the served koin-android.
package org.koin.androidx.scope

import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback

typealias b = ScopeHandlerViewModel

/** The scope callback a ScopeActivity registers: its scope closing tells the activity. */
class a(private val activity: ScopeActivity) : ScopeCallback {
    override fun onScopeClose(scope: Scope) {
        activity.onCloseScope()
    }
}
