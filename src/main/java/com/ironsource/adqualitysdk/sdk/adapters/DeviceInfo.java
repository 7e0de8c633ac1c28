/*
 * Collects screen size and network details as JSON. A lazily created static JSONObject, cache,
 * holds the screen dimensions: measureScreen, reached directly or through initFromActivity, reads
 * window bounds or display metrics and hands height and width to setDimensions, which writes them
 * into cache. getInfoCopy, putCurrentInfo, getStoredInt and isWithinLimit read the stored values
 * back through SdkUtils.copyJson. putNetworkInfo writes mobile network and telephony details into
 * an object the caller supplies. JSON keys are produced at run time by decodeTable and decodeXor,
 * and failures are passed to ErrorReporter rather than thrown.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfo {

    public static JSONObject info;
    /**
     * state and phase are counters, each set from the other plus a constant modulo 128, so both
     * stay in 0..127. Their parity picks between branches in several methods. Example: phase
     * starts at (1 + 121) % 128 = 122, and getCache with state 1 sets phase to (1 + 11) % 128 =
     * 12.
     */
    public static int state = 1;
    public static final char[] keyTable = {};

    /**
     * Shared dimension object, null until getCache first runs; after that setDimensions changes it
     * in place.
     */
    public static JSONObject cache = null;
    public static int phase = (1 + 121) % 128;

    /**
     * Synchronized on the class, so only one thread creates the object; later calls return that
     * same instance.
     */
    public static synchronized JSONObject getCache() {
        phase = (state + 11) % 128;
        // The first call creates the object and seeds two decoded keys with the value -1.
        if (cache == null) {
            JSONObject jSONObject = cache = new JSONObject();
            try {
                jSONObject.put(decodeXor(ViewConfiguration.getScrollDefaultDelay() >> 16, "").intern(),
                        -1);
                cache.put(decodeTable(Color.alpha(0) + 127, "").intern(), -1);
            } catch (JSONException ignored) {
                // If a put fails, the partly seeded object is still returned, and because cache
                // was already assigned, seeding is not retried on later calls.
                JSONObject result = cache;
                state = (phase + 13) % 128;
                return result;
            }
            state = (phase + 93) % 128;
        }
        JSONObject result = cache;
        state = (phase + 13) % 128;
        return result;
    }

    /**
     * Reads the static info field under the class lock; it returns null while nothing has set the
     * field.
     */
    public static synchronized JSONObject getInfo() {
        int current = phase;
        JSONObject result = info;
        state = (current + 75) % 128;
        return result;
    }

    /**
     * Receives height as i and width as i2, the order in which measureScreen and putDisplayMetrics
     * pass them. When both are positive it writes i2 and i into the shared cache under two decoded
     * keys. A zero or negative value leaves the cache as it was, and a failure, including one from
     * getCache or put, goes to ErrorReporter instead of propagating.
     */
    public static void setDimensions(int i, int i2) {
        int current = phase;
        int i3 = current + 39;
        state = i3 % 128;
        Throwable th;
        if (i3 % 2 != 0) {
            if (i > 0) {
                int i4 = current + 61;
                state = i4 % 128;
                if (i4 % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable th1) {
                        th = th1;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ErrorReporter.reportError(decodeTable(128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                "").intern(),
                                decodeXor(-16777216 - Color.rgb(0, 0, 0),
                                "")
                                .intern(), th);
                        return;
                    }
                }
                if (i2 > 0) {
                    current += 25;
                    state = current % 128;
                    try {
                        // getCache hands back the cached object itself, so these puts update the
                        // stored dimensions in place.
                        JSONObject jSONObject = getCache();
                        jSONObject.put(decodeXor(ViewConfiguration.getLongPressTimeout() >> 16, "")
                                .intern(), i2);
                        jSONObject.put(decodeTable(127 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern(), i);
                        return;
                    } catch (Throwable th1) {
                        th = th1;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ErrorReporter.reportError(decodeTable(128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                "").intern(),
                                decodeXor(-16777216 - Color.rgb(0, 0, 0),
                                "")
                                .intern(), th);
                        return;
                    }
                }
            }
            try {
                return;
            } catch (Throwable th1) {
                th = th1;
            }
        } else {
            try {
                throw null;
            } catch (Throwable th1) {
                th = th1;
            }
        }
        // The remaining failure paths end here and report the throwable with the same decoded tag
        // and message as the handlers above.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ErrorReporter.reportError(decodeTable(128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                "").intern(),
                decodeXor(-16777216 - Color.rgb(0, 0, 0),
                "")
                .intern(), th);
    }

    /**
     * A null activity is ignored; otherwise the screen is measured through the activity's
     * application context rather than the activity itself.
     */
    public static synchronized void initFromActivity(Activity activity) {
        int i = (phase + 89) % 128;
        state = i;
        if (activity != null) {
            i += 55;
            phase = i % 128;
            measureScreen(activity.getApplicationContext());
        }
    }

    /**
     * Stores the result of getInfoCopy in the caller's object under a decoded key, whose decoding
     * offset follows the parity of the counter. A JSONException from put is swallowed, and the
     * method returns without reporting it.
     */
    public static void putCurrentInfo(JSONObject jSONObject) {
        int i = state + 9;
        phase = i % 128;
        int i2 = i % 2;
        try {
            jSONObject.put(i2 != 0
                    ? decodeXor(ViewConfiguration.getPressedStateDuration() * 24,
                    "").intern()
                    : decodeXor(ViewConfiguration.getPressedStateDuration() >> 16,
                    "").intern(), getInfoCopy());
        } catch (JSONException ignored) {
            return;
        }
        int i3 = state + 47;
        phase = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 46 / 0;
        }
    }

    /**
     * Decodes an obfuscated string by looking up its bytes in the key table.
     */
    public static String decodeTable(int i, String str) {
        // Each output character is the keyTable entry at the input byte plus offset i, minus 251,
        // with the bytes read in reverse. For three bytes, chars[0] uses bytes[2] and chars[2]
        // uses bytes[0]. The loop position lives in the shared DecoderState fields, so the loop
        // runs under tableLock, and any throwable, checked or not, leaves through rethrow.
        try {
            byte[] bytes = str.getBytes("");
            synchronized (DecoderState.tableLock) {
                char[] table = keyTable;
                char[] chars = new char[DecoderState.tableLength = bytes.length];
                DecoderState.tableIndex = 0;
                while (true) {
                    int index = DecoderState.tableIndex;
                    int length = DecoderState.tableLength;
                    if (index >= length) {
                        return new String(chars);
                    }
                    length--;
                    chars[index] = (char) (table[bytes[length - index] + i] - 251);
                    index++;
                    DecoderState.tableIndex = index;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the cache through getCache if needed and returns what SdkUtils.copyJson gives for
     * it.
     */
    public static JSONObject getInfoCopy() {
        state = (phase + 29) % 128;
        JSONObject copy = SdkUtils.copyJson(getCache());
        int i = state + 87;
        phase = i % 128;
        if (i % 2 != 0) {
            int i2 = 7 / 0;
        }
        return copy;
    }

    /**
     * For a non-null context, measures the screen and stores height and width through
     * setDimensions; a null context does nothing. On API 30 and above it first tries the current
     * window bounds and returns once they are stored. Below API 30, or when the WindowManager or
     * bounds are null, or reading the bounds throws, it falls back to the Resources display
     * metrics.
     */
    public static synchronized void measureScreen(Context context) {
        int i = (phase + 103) % 128;
        state = i;
        if (context != null) {
            i += 17;
            phase = i % 128;
            int i2 = i % 2;
            Throwable th;
            failed: {
                Resources resources;
                try {
                    // Prefer the window bounds where available, otherwise fall back to display metrics.
                    windowMetrics: {
                        WindowManager windowManager;
                        if (i2 != 0) {
                            float minVolume = AudioTrack.getMinVolume();
                            windowManager = (WindowManager) context.getSystemService(decodeTable(84
                                    << (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    "").intern());
                            if (windowManager == null) {
                                break windowMetrics;
                            }
                        } else {
                            float minVolume = AudioTrack.getMinVolume();
                            windowManager = (WindowManager) context.getSystemService(decodeTable(127
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    "").intern());
                            if (windowManager == null) {
                                break windowMetrics;
                            }
                        }
                        if (Build.VERSION.SDK_INT >= 30) {
                            try {
                                Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                                if (bounds != null) {
                                    setDimensions(bounds.height(), bounds.width());
                                    return;
                                }
                            } catch (Throwable th1) {
                                // This failure is reported but is not fatal; control continues to
                                // the display-metrics fallback below.
                                ErrorReporter.reportError(decodeTable(TextUtils.lastIndexOf("", '0', 0, 0) + 128,
                                        "").intern(),
                                        decodeTable(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        "")
                                        .intern(), th1);
                            }
                        }
                    }
                    resources = context.getResources();
                    // A null Resources ends the method without storing anything and without a
                    // report.
                    if (resources == null) {
                        return;
                    }
                } catch (Throwable th1) {
                    th = th1;
                    break failed;
                }
                int i3 = state + 57;
                phase = i3 % 128;
                int i4 = i3 % 2;
                try {
                    if (i4 != 0) {
                        putDisplayMetrics(resources.getDisplayMetrics());
                        throw null;
                    }
                    putDisplayMetrics(resources.getDisplayMetrics());
                    return;
                } catch (Throwable th1) {
                    th = th1;
                }
            }
            // Failures while getting the service or resources, or inside putDisplayMetrics, are
            // reported here with their own decoded tag and message.
            ErrorReporter.reportError(decodeTable(127 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    "").intern(),
                    decodeTable(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    "")
                    .intern(), th);
            return;
        }
    }

    /**
     * Writes mobile network details into the caller's jSONObject in stages. The network state is
     * written whenever the mobile network exists. Type, subtype, their names, and the operator
     * code, operator name and country ISO follow only when that network is CONNECTED. The SIM
     * operator code and name follow only when z is true. Each early return keeps whatever was
     * written before it.
     */
    public static void putNetworkInfo(Context context, JSONObject jSONObject, boolean z) {
        phase = (state + 29) % 128;
        TelephonyManager telephonyManager;
        Throwable th;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decodeTable(126
                    - ImageFormat.getBitsPerPixel(0),
                    "").intern());
            telephonyManager = (TelephonyManager) context.getSystemService(decodeTable(127
                    - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern());
            // Index 0 is ConnectivityManager.TYPE_MOBILE; when no such network exists, nothing is
            // written.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            if (networkInfo == null) {
                return;
            }
            jSONObject.put(decodeXor(-1 - TextUtils.indexOf("", '0', 0), "")
                    .intern(), networkInfo.getState());
            // A mobile network that exists but is not connected contributes only its state.
            if (networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                return;
            }
            jSONObject.put(decodeXor(TextUtils.getTrimmedLength(""), "")
                    .intern(), networkInfo.getType());
            jSONObject.put(decodeTable(127 - KeyEvent.normalizeMetaState(0), "").intern(),
                    networkInfo.getTypeName());
            jSONObject.put(decodeTable(TextUtils.indexOf("", '0') + 128, "").intern(),
                    networkInfo.getSubtype());
            jSONObject.put(decodeTable(127 - (KeyEvent.getMaxKeyCode() >> 16), "").intern(),
                    networkInfo.getSubtypeName());
            jSONObject.put(decodeTable(127 - View.getDefaultSize(0, 0), "").intern(),
                    telephonyManager.getNetworkOperator());
            jSONObject.put(decodeTable((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, "")
                    .intern(), telephonyManager.getNetworkOperatorName());
            jSONObject.put(decodeTable(127 - TextUtils.indexOf("", "", 0), "").intern(),
                    telephonyManager.getNetworkCountryIso());
            if (!z) {
                return;
            }
        } catch (Throwable th1) {
            // Any failure, including a call on a null service, is reported and ends the method,
            // leaving the keys already put in place.
            th = th1;
            ErrorReporter.reportError(decodeTable(View.combineMeasuredStates(0, 0) + 127,
                    "").intern(),
                    decodeTable(127 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    "")
                    .intern(), th);
            return;
        }
        // Reached only when the network is connected and z is true.
        state = (phase + 75) % 128;
        try {
            jSONObject.put(decodeTable((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, "")
                    .intern(), telephonyManager.getSimOperator());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            jSONObject.put(decodeXor(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                    "").intern(), telephonyManager.getSimOperatorName());
            return;
        } catch (Throwable th1) {
            // Failures of the SIM lookups are reported with the same tag and message as the block
            // above.
            th = th1;
        }
        ErrorReporter.reportError(decodeTable(View.combineMeasuredStates(0, 0) + 127,
                "").intern(),
                decodeTable(127 - (ViewConfiguration.getPressedStateDuration() >> 16),
                "")
                .intern(), th);
    }

    /**
     * Reads one integer from the getInfoCopy result under a decoded key chosen by the counter's
     * parity. optInt returns 0 when that key is missing or its value is not numeric.
     */
    public static int getStoredInt() {
        int i = state + 79;
        phase = i % 128;
        JSONObject infoCopy;
        int i2;
        if (i % 2 != 0) {
            infoCopy = getInfoCopy();
            i2 = 99 >>> (android.os.Process.getThreadPriority(0) >> 89) * 25;
        } else {
            infoCopy = getInfoCopy();
            i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
        }
        int optInt = infoCopy.optInt(decodeTable(i2, "").intern());
        phase = (state + 17) % 128;
        return optInt;
    }

    /**
     * Decodes an obfuscated string whose first four characters are the xor key.
     */
    public static String decodeXor(int i, String str) {
        // Expands str through SdkUtils.decodeChars. From index 4 on, each character is XORed with
        // key character index % 4 and with (index - 4) times the constant, keeping the low 16
        // bits. For example, index 5 uses decoded[1] and one times the constant. The shared
        // SdkUtils.decodeIndex holds the loop position, which is why the loop runs under
        // decodeLock.
        char[] chars = str.toCharArray();
        synchronized (SdkUtils.decodeLock) {
            char[] decoded = SdkUtils.decodeChars(-3258111641122125134L, chars, i);
            SdkUtils.decodeIndex = 4;
            while (true) {
                int index = SdkUtils.decodeIndex;
                if (index >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * -3258111641122125134L);
                index++;
                SdkUtils.decodeIndex = index;
            }
        }
    }

    /**
     * Passes heightPixels and then widthPixels to setDimensions, the same order the window-bounds
     * path uses; null metrics are ignored.
     */
    public static void putDisplayMetrics(DisplayMetrics displayMetrics) {
        int i = state + 23;
        phase = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (displayMetrics != null) {
            setDimensions(displayMetrics.heightPixels, displayMetrics.widthPixels);
            state = (phase + 85) % 128;
        }
    }

    /**
     * Returns true only when both arguments are non-negative, i is at most the integer stored
     * under one decoded key, and i2 is at most getStoredInt(). Example: with 1080 under the first
     * key and 2340 under getStoredInt's key, (1000, 2000) gives true, while (1100, 2000) and (-1,
     * 0) give false.
     */
    public static boolean isWithinLimit(int i, int i2) {
        int i3 = phase + 59;
        int i4 = i3 % 128;
        state = i4;
        if (i3 % 2 == 0) {
            throw null;
        }
        if (i >= 0 && i2 >= 0) {
            i4 += 115;
            phase = i4 % 128;
            JSONObject infoCopy;
            int i5;
            if (i4 % 2 != 0) {
                infoCopy = getInfoCopy();
                i5 = android.os.Process.myPid() % 120;
            } else {
                infoCopy = getInfoCopy();
                i5 = android.os.Process.myPid() >> 22;
            }
            if (i <= infoCopy.optInt(decodeXor(i5, "").intern())) {
                int i6 = phase + 97;
                state = i6 % 128;
                if (i6 % 2 == 0) {
                    getStoredInt();
                    throw null;
                }
                if (i2 <= getStoredInt()) {
                    state = (phase + 59) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type T lets a caller write throw rethrow(x), so the compiler
        // treats the statement as ending there, while the throwable itself propagates as caught.
        throw (T) thrown;
    }
}
