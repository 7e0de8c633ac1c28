/*
 * Builds a JSON object that describes the device, the host app, the SDK and a data holder,
 * starting from a copy of an object the caller passes in. The second constructor stores a Context
 * as owner and a holder as config, and buildDeviceInfo casts to exactly those types. Keys are
 * produced at runtime by the two decodeString overloads here and by helpers in DecodeHelper and
 * DeviceDataProvider. The holder's identifiers are always written; the timestamp, holder flags,
 * time zone, SDK version, platform, build fields, package details, wifi state, traffic rate,
 * memory, report flag and custom data are added only when details are requested. Static counters
 * here, in the holder class, in DecodeHelper and in DeviceDataProvider are stepped along the way
 * and shared by every call.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {
    // Control-flow counters
    public static int flowState;
    public static int flowStep = 1;
    /**
     * The block decoder clones this array on each call and reads entries 0 through 17 of the
     * clone, so rotateKey works on the copy and this shared array stays as it is.
     */
    public static final int[] DECODE_KEY = {};
    /**
     * Typed as Object because the first constructor stores a String here and the second a Context;
     * buildDeviceInfo casts it to Context to reach the package manager and system services.
     */
    public final Object owner;
    /**
     * Written to the result only when details are requested and the value is greater than zero.
     */
    public final long timestamp;
    /**
     * Holds a RequestConfig from the first constructor or the holder from the second;
     * getDataHolder and buildDeviceInfo both cast it to the holder type.
     */
    public final Object config;

    /**
     * Wraps value and type in a new RequestConfig built with argument 1 and keeps owner as a
     * String, so an instance made here carries no Context.
     */
    public DeviceInfoCollector(long timestamp, String owner, String value, int type) {
        this.owner = owner;
        this.timestamp = timestamp;
        RequestConfig requestConfig = new RequestConfig(1);
        requestConfig.type = type;
        requestConfig.value = value;
        this.config = requestConfig;
    }

    /**
     * Stores the given context itself as owner; the result of getApplicationContext is discarded,
     * so later lookups go through the context exactly as passed in.
     */
    public DeviceInfoCollector(Context context, androidx.savedstate.internal.a holder, long timestamp) {
        this.owner = context;
        this.config = holder;
        this.timestamp = timestamp;
        context.getApplicationContext();
    }

    // Decodes an obfuscated string with a character stream cipher
    public static String decodeString(char seed, int shift, String input, String key) {
        // The key must hold at least one char, because its first char is mixed with the seed
        // below.
        char[] keyChars = key.toCharArray();
        char[] carryChars = "".toCharArray();
        char[] inputChars = input.toCharArray();
        // The loop position lives in the static SdkLog.decodeIndex, so the lock keeps two threads
        // that decode at the same time from sharing one index.
        synchronized (SdkLog.decodeLock) {
            char[] state = keyChars.clone();
            char[] carry = carryChars.clone();
            // Only the first state char takes in the seed, and the recurrence below carries its
            // effect into every later keystream value.
            state[0] = (char) (seed ^ state[0]);
            carry[2] += (char) shift;
            int length = inputChars.length;
            // The output has exactly one char for each input char.
            char[] output = new char[length];
            SdkLog.decodeIndex = 0;
            while (true) {
                int index = SdkLog.decodeIndex;
                if (index >= length) {
                    return new String(output);
                }
                // The four state and carry slots act as a ring. For index 5 the multiplier is read
                // from slot 1, the carry from slot 3, and slot 0 is overwritten.
                int carryIndex = (index + 2) % 4;
                int targetIndex = (index + 3) % 4;
                int product = state[index % 4] * 32718;
                char carryValue = carry[carryIndex];
                // The keystream char is (state[index % 4] * 32718 + carry) mod 65535. The new
                // carry for the target slot is computed from that slot's own old state instead, as
                // a quotient by 65535.
                char mixed = (char) ((product + carryValue) % 65535);
                carry[targetIndex] = (char) ((state[targetIndex] * 32718 + carryValue) / 65535);
                state[targetIndex] = mixed;
                // Each output char is the input char XORed with the keystream char and a fixed
                // 64-bit constant, and the cast keeps only the low 16 bits; the XORs with zero
                // leave the value unchanged.
                long value = inputChars[index] ^ mixed ^ 0x5b755ce9c5867deeL;
                long zero = 0;
                output[index] = (char) (int) (value ^ zero ^ zero);
                index++;
                // The loop condition reads the static field, so the index has to be written back
                // on every pass.
                SdkLog.decodeIndex = index;
            }
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher
    public static String decodeString(int length, int[] input) {
        // The lock guards JsonUtils.cipherIndex, cipherLeft and cipherRight, which this loop uses
        // as its working registers.
        synchronized (JsonUtils.cipherLock) {
            char[] block = new char[4];
            // Each int packs two chars, so the buffer holds twice as many chars as the input has
            // ints. The length argument then trims the string: two ints give four chars, and a
            // length of 3 keeps the first three.
            char[] output = new char[input.length << 1];
            int[] key = DECODE_KEY.clone();
            JsonUtils.cipherIndex = 0;
            while (true) {
                int index = JsonUtils.cipherIndex;
                // Ints are consumed in pairs, with the second one read at index + 1, so the input
                // is expected to have an even count.
                if (index >= input.length) {
                    return new String(output, 0, length);
                }
                // Each int of the pair is split into high and low 16-bit chars, which are then
                // rejoined into the 32-bit left and right halves.
                int first = input[index];
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                index++;
                int second = input[index];
                char c2 = block[2] = (char) (second >> 16);
                char c3 = block[3] = (char) second;
                JsonUtils.cipherLeft = (c0 << 16) + c1;
                JsonUtils.cipherRight = (c2 << 16) + c3;
                // The key copy is rotated once before and once after each block, so every pair is
                // processed with a different key state.
                JsonUtils.rotateKey(key);
                // Sixteen rounds: left is XORed with that round's key word, passed through
                // JsonUtils.mix and XORed with right, and then the halves swap.
                for (int round = 0; round < 16; round++) {
                    int mixed = JsonUtils.mix(JsonUtils.cipherLeft ^= key[round]) ^ JsonUtils.cipherRight;
                    int previous = JsonUtils.cipherLeft;
                    JsonUtils.cipherLeft = mixed;
                    JsonUtils.cipherRight = previous;
                }
                // This undoes the last swap, then XORs key words 16 and 17 into the halves to give
                // the output pair.
                int left = JsonUtils.cipherLeft;
                int right = JsonUtils.cipherLeft = JsonUtils.cipherRight;
                JsonUtils.cipherRight = left;
                int outRight = left ^ key[16];
                JsonUtils.cipherRight = outRight;
                int outLeft = key[17] ^ right;
                JsonUtils.cipherLeft = outLeft;
                // Unsigned shifts split each output half back into two chars, in the same order
                // they were read in.
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                JsonUtils.rotateKey(key);
                int position = JsonUtils.cipherIndex;
                int offset = position << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                // The index advances by two ints, and the write offset is that index doubled, so
                // position 2 writes chars 4 to 7.
                JsonUtils.cipherIndex = position + 2;
            }
        }
    }

    public androidx.savedstate.internal.a getDataHolder() {
        // The counters step before config is returned. If flowStep is 1, then flowState becomes (1
        // + 103) % 128 = 104, step becomes 195, and flowStep becomes 67.
        int step = (flowState = (flowStep + 103) % 128) + 91;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return (androidx.savedstate.internal.a) config;
    }

    /**
     * Starts from base, or from a new empty object when base is null, and fills in keys.
     * includeDetails gates every entry after the identifiers, and extendedInfo is passed on to
     * DeviceDataProvider.appendDeviceData. Any Throwable, checked or not, leaves this method
     * unchanged through sneakyThrow.
     */
    public JSONObject buildDeviceInfo(JSONObject base, boolean reportFlag, boolean includeDetails,
                                      boolean extendedInfo) {
        try {
            JSONObject result = JsonUtils.copy(base == null ? new JSONObject() : base);
            int[] emptyBlocks = {};
            // The length is 6 minus the jump tap timeout shifted right by 16 bits, which comes to
            // 6 for any timeout under 65536 ms.
            String identifierKey = decodeString(6 - (ViewConfiguration.getJumpTapTimeout() >> 16), emptyBlocks)
                    .intern();
            androidx.savedstate.internal.a holder = (androidx.savedstate.internal.a) this.config;
            // The holder class's static i and j counters are stepped around each read of a holder
            // field, in the same modulo-128 way as this class's counters.
            int step = androidx.savedstate.internal.a.j + 59;
            int next = androidx.savedstate.internal.a.i = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // holder.d is cast to String and always written, even when it is null or empty.
            String identifier = (String) holder.d;
            androidx.savedstate.internal.a.j = (next + 1) % 128;
            result.put(identifierKey, identifier);
            int counter = androidx.savedstate.internal.a.j;
            String secondaryIdentifier = (String) holder.f;
            androidx.savedstate.internal.a.i = (counter + 95) % 128;
            // The secondary identifier is added only when it is non-empty, so a null or empty
            // holder.f adds no key.
            if (!TextUtils.isEmpty(secondaryIdentifier)) {
                int selector = flowStep + 33;
                flowState = selector % 128;
                // The parity of flowStep + 33 picks which of two decoder settings supplies this
                // key's name.
                result.put((selector % 2 != 0
                        ? decodeString((char) (12908 % Color.alpha(1)), ViewConfiguration.getTouchSlop() * 83,
                        "", "")
                        : decodeString((char) (6985 - Color.alpha(0)), ViewConfiguration.getTouchSlop() >> 8,
                        "", "")).intern(), secondaryIdentifier);
            }
            // Every entry from here until the closing return needs includeDetails; without it,
            // only the identifiers above are added.
            if (includeDetails) {
                long timestamp = this.timestamp;
                if (timestamp > 0L) {
                    int[] timestampBlocks = {-37238834, -540492409};
                    // TextUtils.lastIndexOf returns -1 for an empty string, so the length here is
                    // 3 - (-1) = 4.
                    result.put(decodeString(3 - TextUtils.lastIndexOf("", '0'), timestampBlocks).intern(), timestamp);
                    flowStep = (flowState + 17) % 128;
                }
                String holderFlagKey = decodeString((char) (29087 - Color.blue(0)),
                        (ViewConfiguration.getEdgeSlop() >> 16) - 322550831, "", "").intern();
                int flagStep = androidx.savedstate.internal.a.i + 85;
                int flagNext = flagStep % 128;
                androidx.savedstate.internal.a.j = flagNext;
                boolean holderFlag;
                if (flagStep % 2 == 0) {
                    holderFlag = holder.b;
                    int unused = 75 / 0;
                } else {
                    holderFlag = holder.b;
                }
                flagNext += 61;
                androidx.savedstate.internal.a.i = flagNext % 128;
                if (flagNext % 2 != 0) {
                    throw null;
                }
                // holder.b is stored as a boolean under a key decoded just before the counter
                // steps.
                result.put(holderFlagKey, holderFlag);
                String idTypeKey = decodeString((char) (29735 - View.MeasureSpec.getMode(0)),
                        Color.argb(0, 0, 0, 0) - 1490574273, "", "").intern();
                int typeStep = androidx.savedstate.internal.a.j + 53;
                int typeNext = typeStep % 128;
                androidx.savedstate.internal.a.i = typeNext;
                if (typeStep % 2 != 0) {
                    throw null;
                }
                // holder.g is stored as the ISAdQualityDeviceIdType object itself, which org.json
                // writes out using its string form.
                ISAdQualityDeviceIdType idType = (ISAdQualityDeviceIdType) holder.g;
                typeNext += 101;
                androidx.savedstate.internal.a.j = typeNext % 128;
                if (typeNext % 2 == 0) {
                    int unused = 93 / 0;
                }
                result.put(idTypeKey, idType);
                int[] holderValueBlocks = {-2001151772, 776393905};
                // holder.c() is called at this point and its return value goes into the result as
                // it is.
                result.put(decodeString(3 - (ViewConfiguration.getScrollDefaultDelay() >> 16), holderValueBlocks)
                        .intern(), holder.c());
                String secondFlagKey = decodeString((char) (View.combineMeasuredStates(0, 0) + 44579),
                        TextUtils.getCapsMode("", 0, 0), "", "").intern();
                int secondStep = androidx.savedstate.internal.a.i + 87;
                androidx.savedstate.internal.a.j = secondStep % 128;
                boolean secondFlag;
                if (secondStep % 2 == 0) {
                    secondFlag = holder.a;
                    int unused = 52 / 0;
                } else {
                    secondFlag = holder.a;
                }
                // holder.a is stored as a boolean. The time zone entry after it uses getRawOffset,
                // which leaves out daylight saving, so an offset of 19800000 ms becomes 5.5 hours.
                result.put(secondFlagKey, secondFlag);
                // Time zone offset in hours
                result.put(decodeString((char) (ExpandableListView.getPackedPositionGroup(0L) + 14574),
                        Color.argb(0, 0, 0, 0), "", "").intern(),
                        Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);
                char versionSeed = (char) (12824 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                float complexToFloat = TypedValue.complexToFloat(0);
                // The value is whatever IronSourceAdQuality.getSDKVersion reports to the running
                // code.
                result.put(decodeString(versionSeed,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 65810775, "", "").intern(),
                        IronSourceAdQuality.getSDKVersion());
                String platformKey = decodeString((char) (Color.rgb(0, 0, 0) + 16841250),
                        130645582 - (ViewConfiguration.getScrollBarSize() >> 8), "", "").intern();
                DecodeHelper.flowStep = (DecodeHelper.flowState + 93) % 128;
                // Detects the platform by probing for known classes
                String platform;
                // Platform detection tries Class.forName on a first class name and, if that class
                // is absent, on a second; when neither loads, a default name is used. The first
                // class that loads decides the value.
                try {
                    Class.forName(DecodeHelper.decodeBlocks(Drawable.resolveOpacity(0, 0) + 30,
                            new int[]{}).intern());
                    int first = -336176327 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    short shortArg = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int second = ExpandableListView.getPackedPositionChild(0L) - 1533949754;
                    byte byteArg = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                    int third = -32 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    platform = DecodeHelper.decodeChars(byteArg, first, second, third, shortArg).intern();
                    int platformStep = DecodeHelper.flowState + 33;
                    DecodeHelper.flowStep = platformStep % 128;
                    if (platformStep % 2 == 0) {
                        int unused = 75 / 0;
                    }
                } catch (ClassNotFoundException e) {
                    try {
                        int first = -336176327 - (ViewConfiguration.getScrollBarSize() >> 8);
                        short shortArg = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int second = -1533949773 - TextUtils.getCapsMode("", 0, 0);
                        byte byteArg = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        float length = PointF.length(0.0F, 0.0F);
                        Class.forName(DecodeHelper.decodeChars(byteArg, first, second,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27, shortArg).intern());
                        int[] platformBlocks = {-344886061, -1962836370};
                        float maxVolume = AudioTrack.getMaxVolume();
                        platform = DecodeHelper.decodeBlocks(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1,
                                platformBlocks).intern();
                    } catch (ClassNotFoundException e2) {
                        int first = -336176268 - ExpandableListView.getPackedPositionGroup(0L);
                        short shortArg = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                        int second = -1533949762 - View.MeasureSpec.getSize(0);
                        platform = DecodeHelper.decodeChars((byte) TextUtils.indexOf("", "", 0, 0), first, second,
                                -32 - Color.alpha(0), shortArg).intern();
                    }
                }
                // Only one of the three branches above sets platform, so exactly one value is
                // written under this key.
                result.put(platformKey, platform);
                // The device model and manufacturer come straight from android.os.Build.
                result.put(decodeString((char) (64322 - View.MeasureSpec.getSize(0)), 210847552 - Color.rgb(0, 0, 0),
                        "", "").intern(), Build.MODEL);
                result.put(decodeString((ViewConfiguration.getTapTimeout() >> 16) + 12,
                        new int[]{}).intern(),
                        Build.MANUFACTURER);
                // Both the key and the value here come from the stream decoder, so this entry is a
                // fixed pair and not a reading from the device.
                result.put(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        -16777216 - Color.rgb(0, 0, 0), "",
                        "").intern(),
                        decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        -919546004 - ImageFormat.getBitsPerPixel(0), "",
                        "").intern());
                int[] osVersionBlocks = {-11691153, 81772996};
                String osVersionKey = decodeString(3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        osVersionBlocks).intern();
                JSONObject cachedData = DeviceDataProvider.cachedData;
                // The OS release string from Build.VERSION is stored under a key decoded just
                // before.
                String release = Build.VERSION.RELEASE;
                int providerState = DeviceDataProvider.flowState;
                int providerStep = providerState + 39;
                DeviceDataProvider.flowStep = providerStep % 128;
                if (providerStep % 2 != 0) {
                    throw null;
                }
                providerState += 45;
                DeviceDataProvider.flowStep = providerState % 128;
                if (providerState % 2 != 0) {
                    throw null;
                }
                result.put(osVersionKey, release);
                DecodeHelper.flowState = (DecodeHelper.flowStep + 3) % 128;
                int[] tagBlocks = {};
                // This tag is shared by all the error logs in the package section below.
                String logTag = DecodeHelper.decodeBlocks(8 - View.resolveSize(0, 0), tagBlocks).intern();
                Context context = (Context) this.owner;
                String packageName = context.getPackageName();
                // Each package field has its own try block, so a failure is logged under logTag
                // and the later fields are still gathered.
                try {
                    int first = Color.red(0) - 336176467;
                    short shortArg = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int second = -1533949760 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    result.put(DecodeHelper.decodeChars((byte) View.getDefaultSize(0, 0), first, second,
                            Color.blue(0) - 31, shortArg).intern(), packageName);
                    DecodeHelper.flowStep = (DecodeHelper.flowState + 19) % 128;
                } catch (JSONException e1) {
                    int first = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 336176466;
                    short shortArg = (short) (android.os.Process.myPid() >> 22);
                    int second = Color.green(0) - 1533949805;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    SdkLog.logException(logTag, DecodeHelper.decodeChars((byte) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1), first, second,
                            -MotionEvent.axisFromString(""), shortArg).intern(), e1);
                }
                PackageManager packageManager = context.getPackageManager();
                try {
                    int[] installerBlocks = {-471904474, -989151847};
                    // getInstallerPackageName can return null, and in org.json a put with a null
                    // value removes the key instead of storing null.
                    result.put(DecodeHelper.decodeBlocks(2 - TextUtils.getOffsetBefore("", 0), installerBlocks)
                            .intern(), packageManager.getInstallerPackageName(packageName));
                } catch (JSONException e1) {
                    StringBuilder builder = new StringBuilder();
                    int first = View.resolveSize(0, 0) - 336176433;
                    short shortArg = (short) TextUtils.getCapsMode("", 0, 0);
                    int second = (android.os.Process.myPid() >> 22) - 1533949805;
                    byte byteArg = (byte) TextUtils.getCapsMode("", 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    SdkLog.logError(logTag, builder.append(DecodeHelper.decodeChars(byteArg, first, second,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18, shortArg)
                            .intern()).append(e1.getLocalizedMessage()).toString());
                }
                try {
                    // Both version entries come from one PackageInfo looked up with flags 0.
                    // versionCode is written as a decimal string, and a NameNotFoundException
                    // skips both entries and logs the package name with the exception message.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    int first = -336176383 - (byte) KeyEvent.getModifierMetaStateMask();
                    short shortArg = (short) KeyEvent.keyCodeFromString("");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int second = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1533949755;
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    result.put(DecodeHelper.decodeChars((byte) (complexToFloat1 > 0.0F ? 1
                            : complexToFloat1 == 0.0F ? 0 : -1), first, second,
                            -31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), shortArg).intern(),
                            Integer.toString(packageInfo.versionCode));
                    int[] versionNameBlocks = {-573101226, 1392364308};
                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                    result.put(DecodeHelper.decodeBlocks(3 - (elapsedCpuTime1 < 0L ? -1
                            : elapsedCpuTime1 == 0L ? 0 : 1), versionNameBlocks).intern(),
                            packageInfo.versionName);
                } catch (PackageManager.NameNotFoundException e1) {
                    StringBuilder builder = new StringBuilder()
                            .append(DecodeHelper.decodeBlocks(32 - TextUtils.indexOf("", '0', 0),
                            new int[]{}).intern()).append(packageName);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 336176382;
                    short shortArg = (short) View.combineMeasuredStates(0, 0);
                    int second = TextUtils.indexOf("", "", 0, 0) - 1533949840;
                    SdkLog.logError(logTag, builder.append(DecodeHelper.decodeChars((byte) KeyEvent.getDeadChar(0, 0),
                            first, second, -23 - View.resolveSize(0, 0), shortArg).intern())
                            .append(e1.getLocalizedMessage()).toString());
                } catch (JSONException e1) {
                    StringBuilder builder = new StringBuilder();
                    int first = -336176372 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short shortArg = (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int second = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1533949805;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    SdkLog.logError(logTag, builder.append(DecodeHelper.decodeChars((byte) (complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1), first, second,
                            13 - (KeyEvent.getMaxKeyCode() >> 16), shortArg)
                            .intern()).append(e1.getLocalizedMessage()).toString());
                }
                try {
                    // The app label comes from the ApplicationInfo through getApplicationLabel and
                    // is turned to a String. A missing package or a JSON error is logged, and
                    // collection goes on.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                    int[] labelBlocks = {-2026554350, 1388570155};
                    result.put(DecodeHelper.decodeBlocks(TextUtils.getOffsetAfter("", 0) + 2, labelBlocks).intern(),
                            packageManager.getApplicationLabel(applicationInfo).toString());
                    int labelStep = DecodeHelper.flowState + 37;
                    DecodeHelper.flowStep = labelStep % 128;
                    if (labelStep % 2 == 0) {
                        throw null;
                    }
                } catch (PackageManager.NameNotFoundException e1) {
                    StringBuilder builder = new StringBuilder()
                            .append(DecodeHelper.decodeBlocks(33 - View.resolveSize(0, 0),
                            new int[]{}).intern())
                            .append(packageName);
                    int first = -336176381 - KeyEvent.normalizeMetaState(0);
                    short shortArg = (short) (TextUtils.indexOf("", '0', 0) + 1);
                    int second = -1533949840 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    byte byteArg = (byte) View.MeasureSpec.getMode(0);
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    SdkLog.logError(logTag, builder.append(DecodeHelper.decodeChars(byteArg, first, second,
                            -23 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1), shortArg).intern())
                            .append(e1.getLocalizedMessage()).toString());
                } catch (JSONException e1) {
                    SdkLog.logError(logTag, new StringBuilder()
                            .append(DecodeHelper.decodeBlocks(43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            new int[]{}).intern()).append(e1.getLocalizedMessage()).toString());
                }
                DeviceDataProvider.flowStep = (DeviceDataProvider.flowState + 35) % 128;
                // The label lets the catch jump past the counter step after the try, so a failure
                // ends wifi collection without touching anything else.
                wifi: {
                    try {
                        String permission = DeviceDataProvider.decodeText(
                                ViewConfiguration.getPressedStateDuration() >> 16,
                                "")
                                .intern();
                        int permissionStep = DecodeHelper.flowStep + 63;
                        DecodeHelper.flowState = permissionStep % 128;
                        if (permissionStep % 2 != 0) {
                            context.checkCallingOrSelfPermission(permission);
                            throw null;
                        }
                        // A result of 0 is PackageManager.PERMISSION_GRANTED; when the permission
                        // is missing, no wifi keys are added.
                        if (context.checkCallingOrSelfPermission(permission) == 0) {
                            DecodeHelper.flowState = ((DecodeHelper.flowStep = (DecodeHelper.flowState + 77) % 128)
                                    + 51) % 128;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // The WifiManager comes from getSystemService with a decoded service
                            // name, and its connection info is read once for all the wifi entries.
                            WifiInfo connectionInfo = ((WifiManager) context.getSystemService(
                                    DeviceDataProvider.decodeText(complexToFraction > 0.0F
                                    ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                    "").intern())).getConnectionInfo();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            result.put(DeviceDataProvider.decodeText(
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                    "").intern(),
                                    connectionInfo.getSupplicantState());
                            // RSSI and link speed are added only when the supplicant state is
                            // COMPLETED; in any other state only the state itself is recorded.
                            if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                                result.put(DeviceDataProvider.decodeText(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                        "").intern(),
                                        connectionInfo.getRssi());
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                result.put(DeviceDataProvider.decodeText(packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1,
                                        "").intern(),
                                        connectionInfo.getLinkSpeed());
                            }
                        }
                    } catch (Throwable e1) {
                        // Any Throwable in wifi collection is logged with a decoded tag and
                        // message, and the later sections still run.
                        String tag = DeviceDataProvider.decodeTag(127 - View.combineMeasuredStates(0, 0),
                                "").intern();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        SdkLog.logException(tag,
                                DeviceDataProvider.decodeText(packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1,
                                "")
                                .intern(), e1);
                        break wifi;
                    }
                    int wifiStep = DeviceDataProvider.flowState + 63;
                    DeviceDataProvider.flowStep = wifiStep % 128;
                    if (wifiStep % 2 != 0) {
                        throw null;
                    }
                }
                // Adds more device fields directly into result, with extendedInfo choosing how
                // much is added.
                DeviceDataProvider.appendDeviceData(context, result, extendedInfo);
                int extraStep = DeviceDataProvider.flowState + 115;
                DeviceDataProvider.flowStep = extraStep % 128;
                if (extraStep % 2 != 0) {
                    JsonUtils.copy(DeviceDataProvider.getExtraData());
                    throw null;
                }
                // The extra data is copied and then merged into result, so its keys are added
                // after the appendDeviceData fields.
                JSONObject extraData = JsonUtils.copy(DeviceDataProvider.getExtraData());
                int mergeStep = DeviceDataProvider.flowStep + 13;
                int mergeNext = mergeStep % 128;
                DeviceDataProvider.flowState = mergeNext;
                if (mergeStep % 2 == 0) {
                    throw null;
                }
                mergeNext += 61;
                DeviceDataProvider.flowStep = mergeNext % 128;
                int mergeParity = mergeNext % 2;
                JsonUtils.merge(result, extraData);
                if (mergeParity != 0) {
                    throw null;
                }
                DeviceDataProvider.flowStep = (DeviceDataProvider.flowState + 57) % 128;
                DeviceDataProvider.flowStep = (DeviceDataProvider.flowState + 5) % 128;
                // The label lets an unsupported counter or a failure skip the rate entries without
                // stopping the rest of the method.
                traffic: {
                    try {
                        long totalRxBytes = TrafficStats.getTotalRxBytes();
                        long currentTimeMillis = System.currentTimeMillis();
                        long currentTimeMillis1 = System.currentTimeMillis();
                        // TrafficStats returns -1 when the device does not support it, and in that
                        // case no traffic keys are added.
                        if (totalRxBytes == -1L) {
                            break traffic;
                        }
                        long totalRxBytes1 = TrafficStats.getTotalRxBytes();
                        // The rate is the bytes received between the two reads, scaled by 1000
                        // over the elapsed milliseconds, so 500 bytes over 250 ms gives 2000.
                        int round = Math.round(1000.0F / (currentTimeMillis1 - currentTimeMillis)
                                * (totalRxBytes1 - totalRxBytes));
                        result.put(DeviceDataProvider.decodeTag(126 - TextUtils.lastIndexOf("", '0', 0, 0), "")
                                .intern(), round);
                        // The total stored here is the second byte reading, the one taken after
                        // the timestamps.
                        result.put(DeviceDataProvider.decodeTag(127 - View.resolveSize(0, 0), "").intern(),
                                totalRxBytes1);
                    } catch (Throwable e1) {
                        SdkLog.logException(DeviceDataProvider.decodeTag(View.MeasureSpec.getMode(0) + 127,
                                "").intern(),
                                DeviceDataProvider.decodeTag(127 - Color.green(0),
                                "")
                                .intern(), e1);
                        break traffic;
                    }
                    DeviceDataProvider.flowState = (DeviceDataProvider.flowStep + 95) % 128;
                }
                int[] reportFlagBlocks = {-965784280, 1609581352};
                // reportFlag is written whatever its value, but only on the detailed path.
                result.put(decodeString(4 - TextUtils.getOffsetAfter("", 0), reportFlagBlocks).intern(), reportFlag);
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(
                            DeviceDataProvider.decodeTag((scrollFriction
                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126,
                            "").intern());
                    // getMemoryInfo fills the MemoryInfo in place. Dividing the byte counts by
                    // 1048576 with integer truncation gives whole megabytes, so 1610612736 bytes
                    // becomes 1536.
                    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(info);
                    // Memory values in megabytes
                    result.put(DeviceDataProvider.decodeText(View.MeasureSpec.getMode(0),
                            "").intern(),
                            info.availMem / 1048576L);
                    result.put(DeviceDataProvider.decodeText(ViewConfiguration.getJumpTapTimeout() >> 16,
                            "").intern(),
                            info.threshold / 1048576L);
                    // The low-memory key appears only when the flag is true; otherwise it is
                    // absent, not false.
                    if (info.lowMemory) {
                        result.put(DeviceDataProvider.decodeTag(127 - (ViewConfiguration.getTouchSlop() >> 8),
                                "").intern(), info.lowMemory);
                        DeviceDataProvider.flowState = (DeviceDataProvider.flowStep + 37) % 128;
                    }
                    DeviceDataProvider.flowStep = (DeviceDataProvider.flowState + 53) % 128;
                    // The total memory is truncated to whole megabytes just like the available
                    // memory and the threshold.
                    result.put(DeviceDataProvider.decodeText(ViewConfiguration.getEdgeSlop() >> 16,
                            "").intern(),
                            info.totalMem / 1048576L);
                } catch (Throwable e1) {
                    // A failure while reading memory is only logged as a warning, and any memory
                    // keys written before the failure stay in the result.
                    SdkLog.logWarning(DeviceDataProvider.decodeTag(127 - Color.green(0), "")
                            .intern(),
                            new StringBuilder()
                            .append(DeviceDataProvider.decodeTag((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                            + 127,
                            "")
                            .intern()).append(e1.getLocalizedMessage()).toString());
                }
                // Runs after every device entry is in place and before the custom data is
                // attached.
                DeviceDataProvider.finalizeData(result);
                try {
                    // holder.b() is parsed as JSON text, and any parse failure falls into the
                    // catch below, which only logs it.
                    JSONObject custom = new JSONObject(holder.b());
                    char removeSeed = (char) (TextUtils.getTrimmedLength("") + 835);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // One decoded key is removed from the custom object before its size is
                    // checked.
                    custom.remove(decodeString(removeSeed,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1062258665,
                            "",
                            "").intern());
                    // The custom object is attached only when keys remain after that removal, and
                    // putOpt skips a null name or value.
                    if (custom.length() > 0) {
                        char customSeed = (char) (51451 - TextUtils.indexOf("", '0', 0, 0));
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        result.putOpt(decodeString(customSeed,
                                1 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1),
                                "", "").intern(), custom);
                    }
                } catch (Exception e1) {
                    // A failure with the custom data is logged under a decoded tag and message,
                    // and the result is still returned.
                    SdkLog.logException(decodeString(TextUtils.indexOf("", '0', 0) + 26,
                            new int[]{}).intern(),
                            decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            TextUtils.indexOf("", ""),
                            "",
                            "").intern(), e1);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw here only marks this path as ending; the
            // caught exception itself is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and a checked exception passes through
        // methods that do not declare it.
        throw (T) thrown;
    }
}
