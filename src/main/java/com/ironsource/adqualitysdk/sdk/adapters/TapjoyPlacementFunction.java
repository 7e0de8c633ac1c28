/*
 * Hands the TJPlacement found at index 0 of the argument list to
 * TapjoyFunctions.getPlacementString, and returns that string to the extractor framework.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class TapjoyPlacementFunction implements ExtractorFunction {

    /** Calls TapjoyFunctions.getPlacementString(placement). */
    @Override
    public final Object invoke(ArrayList items, Extractor extractor) {
        // Items after the first are ignored; a non-TJPlacement entry throws ClassCastException.
        TJPlacement placement = (TJPlacement) items.get(0);
        TapjoyFunctions.secondaryCounter = (TapjoyFunctions.primaryCounter + 111) % 128;
        String result = TapjoyFunctions.getPlacementString(placement);
        TapjoyFunctions.primaryCounter = (TapjoyFunctions.secondaryCounter + 47) % 128;
        return result;
    }
}
