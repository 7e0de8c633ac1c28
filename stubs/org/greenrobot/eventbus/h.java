// Stand-in: base type of the BidMachine rendering's image sources (ImageModel, Base64ImageModel).
package org.greenrobot.eventbus;

public abstract class h {
}
