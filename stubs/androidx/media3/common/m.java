// Stand-in for media3's Format.Builder under an R8 name (the fields the CEA track setup sets):
// a id, k container and l sample MIME type, e selection flags, d language, E accessibility
// channel, o initialization data.
package androidx.media3.common;

public class m {
    public String a;
    public String k;
    public String l;
    public int e;
    public String d;
    public int E;
    public java.util.List<byte[]> o;

    public m(int kind) {
    }
}
