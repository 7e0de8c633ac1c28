// Stand-in: BidMachine SDK internals under R8 names (BidMachine is not part of this build; its ads load nothing). Called members only.
package io.bidmachine.rendering.internal.adform.video

/** The video player's progress runnable. */
abstract class c : Runnable
