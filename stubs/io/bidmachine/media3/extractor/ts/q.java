// Stand-in for BidMachine's bundled media3 SectionReader (R8 name): wraps a section payload reader.
package io.bidmachine.media3.extractor.ts;

public class q {
    public final Object a;

    public q(Object reader) {
        this.a = reader;
    }
}
