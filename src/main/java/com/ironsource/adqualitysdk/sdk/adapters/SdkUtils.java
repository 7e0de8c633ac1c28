/*
 * Collects small static helpers: a deep JSON copy, fixed int-to-label mappings, arithmetic and
 * layout shortcuts, and message building and logging around exceptions. It also has wrappers that
 * turn three ints and a char into an interned key, or compare a value against one. Those wrappers
 * differ only in which Keys class they call and in whether the middle argument is i plus i2 or i
 * minus i2.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.widget.RelativeLayout;

import com.mobilefuse.sdk.exception.ErrorResult;
import com.mobilefuse.sdk.rx.FlowCollector;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SdkUtils {
    public static final Object decodeLock = new Object();
    public static int decodeIndex;

    /** A copy of the JSON object. */
    public static JSONObject copyJson(JSONObject json) {
        // Serialising to text and parsing back yields a new object whose nested objects and arrays
        // are separate from the source, so changing the copy leaves the original untouched. The
        // checked JSONException is rethrown unchecked.
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key table of this cipher is stripped like the others, so nothing is decoded. */
    public static char[] decodeChars(long key, char[] chars, int offset) {
        throw new IllegalStateException("AQ key table stripped");
    }

    /**
     * Maps 1 to TIMER and 2 to COUNT; any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static String getCountOrTimerName(int a) {
        if (a == 1) {
            return "TIMER";
        } else if (a == 2) {
            return "COUNT";
        }
        throw null;
    }

    /**
     * Maps 1 to MAX and 2 to LEVELPLAY; every other value yields the four-letter text null, not a
     * null reference, so the result is never null.
     */
    public static String getMaxOrLevelPlayName(int z) {
        if (z == 1) {
            return "MAX";
        } else {
            return z != 2 ? "null" : "LEVELPLAY";
        }
    }

    /**
     * Divides first, then multiplies: (6 / 3) * 2 * 5 gives 20.0. A zero d5 gives an infinite or
     * NaN result under double arithmetic rather than an exception.
     */
    public static double scaleProduct(double d4, double d5, double d6, double d7) {
        return (d4 / d5) * d6 * d7;
    }

    public static int dpToPx(float f) {
        return com.mbridge.msdk.foundation.tools.v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), f);
    }

    public static androidx.compose.runtime.T0 createComposition(
            androidx.compose.runtime.t composer, androidx.compose.ui.platform.H0 platform,
            androidx.compose.ui.node.f node, androidx.compose.runtime.t rememberCompositionContext) {
        androidx.compose.runtime.l.z(composer, platform, node);
        composer.q();
        return new androidx.compose.runtime.T0(rememberCompositionContext);
    }

    public static com.mbridge.msdk.foundation.same.image.b getImageLoader() {
        return com.mbridge.msdk.foundation.same.image.b.a(com.mbridge.msdk.foundation.controller.c.n().d());
    }

    public static com.mbridge.msdk.foundation.same.report.l createReportRequest(String key) {
        return new com.mbridge.msdk.foundation.same.report.l.b(key).a();
    }

    public static com.mbridge.msdk.setting.g getSettingFromHolder(com.mbridge.msdk.setting.h holder) {
        return holder.d(com.mbridge.msdk.foundation.controller.c.n().b());
    }

    /**
     * Attaches the two pairs in argument order, key1 with value1 and then key2 with value2, and
     * returns the same event object.
     */
    public static com.moloco.sdk.acm.h buildMetricEvent(
            String name, String key1, String value1, String key2, String value2) {
        com.moloco.sdk.acm.h event = new com.moloco.sdk.acm.h(name);
        event.a(key1, value1);
        event.a(key2, value2);
        return event;
    }

    /**
     * Passes i3 first and the sum i + i2 second, so for i = 5 and i2 = 3 the decoder gets 8.
     * Interning makes equal results share one String instance.
     */
    public static String decodeScopeKeyPlus(int i, int i2, int i3, char c) {
        return ScriptScope.decode(i3, (i + i2), c).intern();
    }

    /**
     * Appends the exception message, or the text null when there is none, and returns everything
     * the builder holds, including earlier contents.
     */
    public static String appendJsonError(JSONException e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    /**
     * Sends the error message with target to the component, then starts a fresh builder holding
     * only prefix; the message is not added to it.
     */
    public static StringBuilder reportThrowable(
            Throwable error, com.mbridge.msdk.video.bt.component.a component, Object target, String prefix) {
        component.a(target, error.getMessage());
        return new StringBuilder(prefix);
    }

    /**
     * Wraps the throwable in an ErrorResult, so the collector receives it as an emitted value
     * instead of a thrown exception.
     */
    public static void emitError(FlowCollector collector, Throwable error) {
        collector.emit(new ErrorResult<>(error));
    }

    /**
     * Mutates the caller's builder by appending the message, then logs its full contents under
     * tag.
     */
    public static void appendExceptionAndLog(
            Exception e, StringBuilder builder, String tag) {
        builder.append(e.getMessage());
        com.mbridge.msdk.foundation.tools.q0.b(tag, builder.toString());
    }

    /**
     * The anchor id is the hash of the text from start onward. For text ab12 and start 2 it is the
     * hash of 12, which is 49 * 31 + 50 = 1569. A start past the end throws
     * StringIndexOutOfBoundsException.
     */
    public static void addRuleForSubstringId(
            String text, int start, RelativeLayout.LayoutParams layoutParams, int verb) {
        layoutParams.addRule(verb, text.substring(start).hashCode());
    }

    /**
     * A null value is appended as the text null.
     */
    public static void appendWithInteger(
            String prefix, Integer value, StringBuilder builder) {
        builder.append(new StringBuilder(prefix).append(value).toString());
    }

    public static void logConcatenated(String prefix, String suffix, String tag) {
        com.mbridge.msdk.foundation.tools.q0.b(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Appends the throwable through its toString, which includes the class name, unlike the
     * neighbouring helpers that use getMessage.
     */
    public static void logThrowable(String prefix, String tag, Throwable error) {
        com.mbridge.msdk.foundation.tools.q0.b(tag, new StringBuilder(prefix).append(error).toString());
    }

    public static void appendAndLogError(
            String tag, StringBuilder builder, Throwable error) {
        builder.append(error.getMessage());
        com.mbridge.msdk.foundation.tools.q0.a(tag, builder.toString());
    }

    public static void appendConcatenated(
            StringBuilder builder, String prefix, String suffix) {
        builder.append(new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Uses i minus i2 with NetworkKeys; value must be non-null, or equals throws
     * NullPointerException.
     */
    public static boolean matchesNetworkKeyMinus(
            int i, int i2, int i3, char c, String value) {
        return value.equals(NetworkKeys.decode(i3, (i - i2), c).intern());
    }

    public static String decodeScopeKeyMinus(int i, int i2, int i3, char c) {
        return ScriptScope.decode(i3, (i - i2), c).intern();
    }

    public static void logConcatenatedWarning(
            String prefix, String suffix, String tag) {
        com.mbridge.msdk.foundation.tools.q0.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static boolean matchesParameterKeyPlus(
            int i, int i2, int i3, char c, String value) {
        return value.equals(ParameterKeys.decode(i3, (i + i2), c).intern());
    }

    public static String decodeEventKeyMinus(int i, int i2, int i3, char c) {
        return EventKeys.decode(i3, (i - i2), c).intern();
    }

    public static boolean matchesParameterKeyMinus(
            int i, int i2, int i3, char c, String value) {
        return value.equals(ParameterKeys.decode(i3, (i - i2), c).intern());
    }

    public static String decodeViewKeyPlus(int i, int i2, int i3, char c) {
        return ViewKeys.decode(i3, (i + i2), c).intern();
    }

    public static boolean matchesConfigKeyPlus(
            int i, int i2, int i3, char c, String value) {
        return value.equals(ConfigKeys.decode(i3, (i + i2), c).intern());
    }
}
