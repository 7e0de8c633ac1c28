package com.google.common.collect;

/**
 * Class the optimizer merged several roles into: statics K, L and M probe by reflection whether a
 * library class, one of its fields or one of its methods is present; instances hold their
 * owner in a_4. Each role's owner adds its members.
 */
public class p0 {
    public final Object a_4;

    public p0(Object a_4) {
        this.a_4 = a_4;
    }

    /** True when the class named className can be loaded. */
    public static boolean K(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** True when the class named className declares a field named fieldName. */
    public static boolean L(String className, String fieldName) {
        try {
            Class.forName(className).getDeclaredField(fieldName);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** True when the class named className declares a method named methodName. */
    public static boolean M(String className, String methodName) {
        try {
            for (java.lang.reflect.Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }
}
