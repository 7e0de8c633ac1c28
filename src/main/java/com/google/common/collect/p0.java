package com.google.common.collect;

/**
 * Class the optimizer merged several roles into: statics K, L and M probe by reflection whether a
 * library class, one of its fields or one of its methods is present; instances hold their
 * owner in a_4. Each role's owner adds its members. On a cyleren context it is the task job of
 * execution case 4, whose work is not in this tree: run() throws.
 */
public class p0 implements com.cyleren.b7 {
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

    @Override
    public void run() {
        throw new IllegalStateException("p0: job not in this tree");
    }

    /** Consent role (measurement SDK): a_4 = the SDK's preferences; whether consent was given. */
    public boolean I() {
        return ((android.content.SharedPreferences) a_4).getBoolean("gdpr_consent_given", false);
    }

    private final java.util.List<android.content.SharedPreferences.OnSharedPreferenceChangeListener> consentListeners =
            new java.util.ArrayList<>();

    /** Consent role: runs callback each time consent turns given. */
    public void H(final kotlin.jvm.functions.Function0<?> callback) {
        android.content.SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
            if ("gdpr_consent_given".equals(key) && prefs.getBoolean(key, false)) {
                callback.invoke();
            }
        };
        synchronized (consentListeners) {
            consentListeners.add(listener);
        }
        ((android.content.SharedPreferences) a_4).registerOnSharedPreferenceChangeListener(listener);
    }

    /** Task-list role (measurement SDK): a_4 = the names of the tasks enabled; whether task is one of them. */
    public boolean J(Object task) {
        return ((java.util.Collection<?>) a_4).contains(((com.cyleren.EventListener) task).name);
    }
}
