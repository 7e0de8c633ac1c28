// Stand-in under an R8 name (not a savedstate API): the ironSource Ad Quality config holder that
// DeviceInfoCollector reads (ids d/f, id type g, flags a/b, custom parameters b(), user value c()).
package androidx.savedstate.internal;

public class a {
    public static int i;
    public static int j;
    public boolean a;
    public boolean b;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object userValue;
    public String customParameters = "{}";

    public String b() {
        return customParameters;
    }

    public Object c() {
        return userValue;
    }
}
