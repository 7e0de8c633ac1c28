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

    /** The key of the cached response (the url by default) and the listener told when the network answers. */
    public String cacheKey;
    public j networkRequestCompleteListener;

    public String getCacheKey() {
        return cacheKey;
    }

    public void setNetworkRequestCompleteListener(j listener) {
        networkRequestCompleteListener = listener;
    }
}
