// The context shape JobDelegate uses (k/i/j under R8 names): combine = the context of both (the
// right side's elements win), EMPTY = the context with no elements. h.a hands on to combine.
package kotlin.coroutines;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContextElements implements k {
    public static final ContextElements EMPTY = new ContextElements(new LinkedHashMap<j, i>());

    private final Map<j, i> elements;

    private ContextElements(Map<j, i> elements) {
        this.elements = elements;
    }

    public static k combine(k left, k right) {
        Map<j, i> all = new LinkedHashMap<>();
        collect(left, all);
        collect(right, all);
        return new ContextElements(all);
    }

    private static void collect(k context, Map<j, i> into) {
        if (context instanceof ContextElements) {
            into.putAll(((ContextElements) context).elements);
        } else if (context instanceof i) {
            into.put(((i) context).getKey(), (i) context);
        }
    }

    @Override
    public Object fold(Object initial, kotlin.jvm.functions.p_2 operation) {
        Object acc = initial;
        for (i element : elements.values()) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    @Override
    public i get(j key) {
        return elements.get(key);
    }

    @Override
    public k minusKey(j key) {
        Map<j, i> rest = new LinkedHashMap<>(elements);
        rest.remove(key);
        return new ContextElements(rest);
    }

    @Override
    public k plus(k context) {
        return combine(this, context);
    }
}
