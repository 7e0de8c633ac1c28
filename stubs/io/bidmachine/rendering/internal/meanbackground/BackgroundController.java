// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.internal.meanbackground;

/** Works out an ad's mean background colour. */
public class BackgroundController {
}
