package coil.request;

import java.util.Map;

/** Stand-in for Coil's request Parameters under its R8 short name (Coil is not served): a = the entries by key. */
public final class l {
    public final Map<String, Object> a;

    public l(Map<String, Object> a) {
        this.a = a;
    }
}
