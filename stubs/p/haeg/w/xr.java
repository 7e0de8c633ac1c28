// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

import java.lang.reflect.Field;

public final class xr {
    /** The value of the declared field at index of the class on the target, or null. */
    public static Object b(Class<?> type, Object target, Integer index) {
        if (type == null || index == null) {
            return null;
        }
        Field[] fields = type.getDeclaredFields();
        if (index < 0 || index >= fields.length) {
            return null;
        }
        try {
            fields[index].setAccessible(true);
            return fields[index].get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
