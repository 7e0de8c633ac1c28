// Stand-in for BidMachine's bundled media3 SectionPayloadReader (R8 name): j = consume, l = init.
package io.bidmachine.media3.extractor.ts;

public interface p_2 {
    void j(io.bidmachine.media3.common.util.m data);

    void l(io.bidmachine.media3.common.util.r timestampAdjuster, io.bidmachine.media3.extractor.l extractorOutput,
            androidx.media3.extractor.ts.G idGenerator);
}
