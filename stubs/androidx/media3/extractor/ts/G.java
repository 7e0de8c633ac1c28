// Stand-in for media3's TsPayloadReader.TrackIdGenerator under an R8 name: a = generateNewId,
// b = check an id was generated, e = the track id, f = the format id.
package androidx.media3.extractor.ts;

public class G {
    public int e = Integer.MIN_VALUE;
    public String f;
    private final String prefix;
    private final int first;
    private final int increment;

    public G(int programNumber, int first, int increment) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.first = first;
        this.increment = increment;
    }

    public void a() {
        e = e == Integer.MIN_VALUE ? first : e + increment;
        f = prefix + e;
    }

    public void b() {
        if (e == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
