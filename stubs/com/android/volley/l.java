// Stand-in for Volley internals under R8 names (Volley is not served): a request.
package com.android.volley;

import java.util.ArrayList;
import java.util.List;

public class l {
    public final List<String> markers = new ArrayList<>();
    public boolean delivered;

    public void markDelivered() {
        delivered = true;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }
}
