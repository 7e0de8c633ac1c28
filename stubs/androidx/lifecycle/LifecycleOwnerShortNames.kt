// AndroidX lifecycle owner interfaces under their R8 short names, handing on to the served library.
package androidx.lifecycle

typealias v0 = ViewModelStoreOwner
typealias l = HasDefaultViewModelProviderFactory
