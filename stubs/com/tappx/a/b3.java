// Stand-in for a Tappx SDK ad view under an R8 name (not served): b = its close button.
package com.tappx.a;

public class b3 {
    public final CloseButton closeButton = new CloseButton();

    public static CloseButton b(b3 view) {
        return view.closeButton;
    }

    public static class CloseButton {
        public boolean enabled;

        public void setCloseEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
