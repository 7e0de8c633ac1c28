// Stand-in: BidMachine SDK internals under R8 names (BidMachine is not part of this build; its ads load nothing). Called members only.
package io.bidmachine.rendering.internal.adform.video

/** The video player's runnable; kind 0 = play uri in the HTML ad form (no video plays here: logged). */
open class c(@JvmField val kind: Int = 0, @JvmField val form: Any? = null, @JvmField val uri: Any? = null) : Runnable {
    override fun run() {
        android.util.Log.d("AdformVideo", "No video plays here: " + uri)
    }
}
