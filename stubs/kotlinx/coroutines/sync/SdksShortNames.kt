// kotlinx.coroutines.sync.a = a Mutex (the m2sdk's serial-work lock), handing on to the served library.
package kotlinx.coroutines.sync

class a : Mutex by Mutex()
