// Stand-in for BidMachine SDK internals (not served; R8 name): the SDK's config holder (a = context).
package io.bidmachine;

import android.content.Context;

public class V {
    public Context a;
}
