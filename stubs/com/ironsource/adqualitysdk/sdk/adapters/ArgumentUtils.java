// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArgumentUtils {
    /** The argument at index, checked against type. */
    public static Object getArgument(ArrayList args, int index, Class<?> type) {
        return type.cast(args.get(index));
    }

    /** The script's parameter list followed by the callback's values. */
    public static ArrayList buildArguments(List parameters, Object[] values) {
        ArrayList list = new ArrayList();
        if (parameters != null) {
            list.addAll(parameters);
        }
        list.addAll(Arrays.asList(values));
        return list;
    }
}
