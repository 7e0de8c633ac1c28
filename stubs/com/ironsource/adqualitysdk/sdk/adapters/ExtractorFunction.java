// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.ArrayList;

/** An extractor the AQ script engine calls; each implementation answers one of these forms. */
public interface ExtractorFunction {
    default Object convert(ArrayList list, ExtractorContext context) {
        throw new UnsupportedOperationException("convert");
    }

    default Object invoke(ArrayList items, Extractor extractor) {
        throw new UnsupportedOperationException("invoke");
    }

    default Object extract(ArrayList args, ExtractionListener listener) {
        throw new UnsupportedOperationException("extract");
    }
}
