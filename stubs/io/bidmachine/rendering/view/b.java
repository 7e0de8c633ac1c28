// Stand-in for BidMachine SDK internals (not served): the SDK's ad dialog.
package io.bidmachine.rendering.view;

import android.app.Dialog;
import android.content.Context;

public class b extends Dialog {
    public b(Context context) {
        super(context);
    }
}
