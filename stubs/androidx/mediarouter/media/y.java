package androidx.mediarouter.media;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX mediarouter's group route (mediarouter is not served): f = its member routes, p = replace them. */
public class y extends C {
    public final List<Object> f = new ArrayList<>();

    public y(B provider, String descriptorId, String uniqueId) {
        super(provider, descriptorId, uniqueId);
    }

    public void p(List<?> routes) {
        f.clear();
        f.addAll(routes);
    }
}
