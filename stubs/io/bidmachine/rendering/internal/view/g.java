// Stand-in for BidMachine SDK internals (not served; R8 name): the ad's close overlay (a_4 and b
// its two views); a() shows it, hide() hides it.
package io.bidmachine.rendering.internal.view;

import android.view.View;

public class g {
    public View a_4;
    public View b;

    public void a() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private void setVisibility(int visibility) {
        if (a_4 != null) {
            a_4.setVisibility(visibility);
        }
        if (b != null) {
            b.setVisibility(visibility);
        }
    }
}
