package android.support.v4.media;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.G;
import androidx.appcompat.view.menu.u;
import androidx.collection.P;

import com.bumptech.glide.load.model.r;
import com.bumptech.glide.load.model.s;
import com.ironsource.adqualitysdk.sdk.adapters.Q0;
import com.ironsource.adqualitysdk.sdk.adapters.l8;
import com.ironsource.adqualitysdk.sdk.adapters.o7;
import com.ironsource.adqualitysdk.sdk.adapters.v8;
import com.ironsource.adqualitysdk.sdk.adapters.w8;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.q;
import kotlin.collections.y;
import kotlin.text.v;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class d implements s, w8 {

    public static int d_3;
    public static int e_3 = 1;
    public final int a_4;
    public Object b_4;
    public Object c_3;

    public d(int kind, Object primary, Object secondary) {
        this.a_4 = kind;
        this.b_4 = primary;
        this.c_3 = secondary;
    }

    public d(Context context) {
        this.a_4 = 2;
        this.b_4 = context;
    }

    public d(io.grpc.d channel, io.grpc.c callOptions) {
        this.a_4 = 10;
        com.google.common.base.b.h(channel, "");
        this.b_4 = channel;
        this.c_3 = callOptions;
    }

    public d(int kind) {
        this.a_4 = kind;
        switch (kind) {
            case 3:
                this.c_3 = new int[2];
                return;
            case 4:
                this.b_4 = new SparseIntArray();
                this.c_3 = new SparseIntArray();
                return;
            case 5:
                this.b_4 = new AtomicInteger(0);
                this.c_3 = y.a;
                return;
            case 7:
                return;
            case 8:
                this.c_3 = new com.explorestack.protobuf.adcom.d();
                return;
            case 9: {
                ConcurrentHashMap values = new ConcurrentHashMap<>();
                com.google.firebase.crashlytics.internal.settings.a converter = new com.google.firebase.crashlytics.internal.settings.a(26);
                this.b_4 = values;
                this.c_3 = converter;
                return;
            }
            default:
                this.b_4 = new c(this);
                return;
        }
    }

    public d(G delegate) {
        this.a_4 = 1;
        this.c_3 = delegate;
    }

    // Decodes an obfuscated string, two characters per block over 16 rounds.
    public static String Q(int length, String encoded) {
        char[] chars = encoded.toCharArray();
        synchronized (v8.T) {
            char[] decoded = new char[chars.length];
            v8.S = 0;
            char[] block = new char[2];
            while (true) {
                int index = v8.S;
                if (index >= chars.length) {
                    return new String(decoded, 0, length);
                }
                block[0] = chars[index];
                block[1] = chars[index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + 25658 ^ (left >>> 5) + 40555));
                    block[1] = newRight;
                    block[0] = (char) (left - ((newRight >>> 5) + 61114 ^ (newRight + sum ^ (newRight << 4) + 15383)));
                    sum -= 40503;
                }
                int position = v8.S;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                v8.S = position + 2;
            }
        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    public static String T(int length, int offset, String encoded, int rotation, boolean reverse) {
        char[] chars = encoded.toCharArray();
        synchronized (v8.G) {
            char[] decoded = new char[length];
            v8.E = 0;
            while (true) {
                int index = v8.E;
                if (index >= length) {
                    break;
                }
                decoded[index] = (char) ((char) (chars[index] + offset) - 36);
                v8.E = index + 1;
            }
            if (rotation > 0) {
                v8.F = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int shift = v8.F;
                System.arraycopy(copy, 0, decoded, length - shift, shift);
                int start = v8.F;
                System.arraycopy(copy, start, decoded, 0, length - start);
            }
            if (reverse) {
                char[] reversed = new char[length];
                v8.E = 0;
                while (true) {
                    int index = v8.E;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = decoded[length - index - 1];
                    v8.E = index + 1;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    public abstract int A(int position);

    public String B(String key) {
        Object value = v(key, null);
        return ((com.google.firebase.crashlytics.internal.settings.a) this.c_3).D(value);
    }

    public void C() {
        ((SparseIntArray) this.b_4).clear();
    }

    public abstract void D();

    public abstract void E(Activity activity);

    public abstract void F();

    public abstract void G();

    public abstract void H();

    public abstract void I();

    // Returns the value of the first parameter whose name matches, ignoring case.
    public String J(String name) {
        List params = (List) this.c_3;
        int lastIndex = q.D(params);
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                io.ktor.http.i param = (io.ktor.http.i) params.get(index);
                if (v.J(param.a, name, true)) {
                    return param.b;
                }
                if (index == lastIndex) {
                    return null;
                }
                index++;
            }
        }
        return null;
    }

    public abstract int[] K(int position);

    public void L() {
        o();
        IntentFilter filter = p();
        if (filter.countActions() == 0) {
            return;
        }
        if (this.b_4 == null) {
            this.b_4 = new com.facebook.internal.d(this, 1);
        }
        ((G) this.c_3).k.registerReceiver((com.facebook.internal.d) this.b_4, filter);
    }

    public synchronized JSONObject M() {
        return (JSONObject) this.b_4;
    }

    public void N(w8 delegate) {
        int counter = d.d_3;
        this.b_4 = delegate;
        e_3 = (counter + 75) % 128;
    }

    public void O(String suffix, JSONObject json) {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String decoded = T((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15,
                android.os.Process.getGidForName("") + 137,
                "",
                60 - AndroidCharacter.getMirror('0'), false).intern();
        String message = new StringBuilder().append(getClass().getName())
                .append(Q(ExpandableListView.getPackedPositionChild(0L) + 4, "").intern())
                .append(suffix).toString();
        com.ironsource.adqualitysdk.sdk.i.a.j = (com.ironsource.adqualitysdk.sdk.i.a.k + 111) % 128;
        com.ironsource.adqualitysdk.sdk.i.a.I(decoded, decoded, message, json, false);
        com.ironsource.adqualitysdk.sdk.i.a.j = (com.ironsource.adqualitysdk.sdk.i.a.k + 73) % 128;
        e_3 = (d_3 + 47) % 128;
    }

    public synchronized void P(JSONObject json) {
        this.b_4 = json;
    }

    public abstract String R(Object target);

    // Adds the two standard fields to the event when they are not present yet.
    public void S(JSONObject json, Object target) {
        try {
            String firstKey = o7.e;
            if (!json.has(firstKey)) {
                json.put(firstKey, R(target));
                e_3 = (d_3 + 71) % 128;
            }
            String secondKey = o7.f;
            if (json.has(secondKey)) {
                return;
            }
            e_3 = (d_3 + 63) % 128;
            json.put(secondKey, l8.B());
            d_3 = (e_3 + 7) % 128;
        } catch (JSONException e) {
            com.ironsource.adqualitysdk.sdk.i.a.b0(T(14 - (KeyEvent.getMaxKeyCode() >> 16),
                    136 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    "",
                    MotionEvent.axisFromString("") + 13, false).intern(),
                    Q(TextUtils.indexOf("", "", 0) + 25,
                    "")
                    .intern(), e);
        }
    }

    public w8 U() {
        int counter = d_3 + 55;
        int next = counter % 128;
        e_3 = next;
        if (counter % 2 == 0) {
            throw null;
        }
        w8 delegate = (w8) this.b_4;
        if (delegate != null) {
            next += 81;
            d_3 = next % 128;
            return delegate;
        }
        return (com.explorestack.protobuf.adcom.d) this.c_3;
    }

    @Override
    public void c(JSONObject json, View view, Q0 details, Object target) {
        d_3 = (e_3 + 49) % 128;
        S(json, target);
        O(Q(10 - TextUtils.indexOf("", '0'), "")
                .intern(), json);
        U().c(json, view, details, target);
        int counter = d_3 + 105;
        e_3 = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void d(JSONObject json, Object subject, Q0 details, Object target) {
        d_3 = (e_3 + 7) % 128;
        S(json, target);
        O(T((ViewConfiguration.getFadingEdgeLength() >> 16) + 19, TextUtils.getOffsetAfter("", 0) + 125,
                "",
                14 - Color.argb(0, 0, 0, 0), false).intern(), json);
        U().d(json, subject, details, target);
        int counter = d_3 + 89;
        e_3 = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void e(JSONObject json, View view, Object target) {
        d_3 = (e_3 + 5) % 128;
        S(json, target);
        O(T((ViewConfiguration.getPressedStateDuration() >> 16) + 19, 129 - TextUtils.lastIndexOf("", '0', 0),
                "",
                4 - TextUtils.indexOf("", "", 0), false).intern(), json);
        U().e(json, view, target);
        int counter = e_3 + 49;
        d_3 = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void f(JSONObject json, View view, KeyEvent.Callback callback) {
        e_3 = (d_3 + 51) % 128;
        S(json, callback);
        O(T(8 - TextUtils.lastIndexOf("", '0', 0, 0), 128 - View.MeasureSpec.getMode(0),
                "", 4 - (android.os.Process.myTid() >> 22), true).intern(),
                json);
        U().f(json, view, callback);
        int counter = e_3 + 81;
        d_3 = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void i(JSONObject json, View view, Object target) {
        d_3 = (e_3 + 77) % 128;
        S(json, target);
        O(T(android.os.Process.getGidForName("") + 14, TextUtils.indexOf("", '0') + 130,
                "",
                TextUtils.indexOf("", '0') + 3, true).intern(), json);
        U().i(json, view, target);
        int counter = d_3 + 93;
        e_3 = counter % 128;
        if (counter % 2 == 0) {
            int unused = 53 / 0;
        }
    }

    @Override
    public void j(JSONObject json, View view, com.ironsource.adqualitysdk.sdk.i.c extra, Object target) {
        int counter = e_3 + 123;
        d_3 = counter % 128;
        int length;
        if (counter % 2 != 0) {
            S(json, target);
            length = 34 << Color.argb(0, 0, 1, 0);
        } else {
            S(json, target);
            length = 10 - Color.argb(0, 0, 0, 0);
        }
        O(Q(length, "").intern(), json);
        U().j(json, view, extra, target);
    }

    @Override
    public void k(JSONObject json, Object subject, Object target) {
        e_3 = (d_3 + 7) % 128;
        S(json, target);
        O(T(14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -16777083 - Color.rgb(0, 0, 0),
                "", Color.red(0) + 3, true)
                .intern(), json);
        U().k(json, subject, target);
        int counter = d_3 + 111;
        e_3 = counter % 128;
        if (counter % 2 == 0) {
            int unused = 91 / 0;
        }
    }

    @Override
    public void l(JSONObject json, View view, Object target) {
        e_3 = (d_3 + 57) % 128;
        S(json, target);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        O(T(14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 133,
                "",
                4 - (KeyEvent.getMaxKeyCode() >> 16), false).intern(), json);
        U().l(json, view, target);
        int counter = d_3 + 65;
        e_3 = counter % 128;
        if (counter % 2 == 0) {
            int unused = 69 / 0;
        }
    }

    public void o() {
        com.facebook.internal.d receiver = (com.facebook.internal.d) this.b_4;
        if (receiver != null) {
            try {
                ((G) this.c_3).k.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // The receiver was not registered.
            }
            this.b_4 = null;
        }
    }

    public abstract IntentFilter p();

    public abstract int[] q(int position);

    public abstract int r();

    public boolean s(String key, boolean defaultValue) {
        Object value = v(key, defaultValue);
        Boolean result = ((com.google.firebase.crashlytics.internal.settings.a) this.c_3).B(value, null);
        if (result != null) {
            return result;
        }
        return defaultValue;
    }

    // Reads the value as an integer, falling back to 0 when it cannot be converted.
    public int t(String key) {
        Object value = v(key, 0);
        com.google.firebase.crashlytics.internal.settings.a converter = (com.google.firebase.crashlytics.internal.settings.a) this.c_3;
        Integer result = null;
        if (value != null) {
            io.bidmachine.media3.exoplayer.hls.h parser = (io.bidmachine.media3.exoplayer.hls.h) converter.a_4;
            Integer asInteger = parser.b(value);
            if (asInteger != null) {
                result = asInteger;
            } else {
                Double asDouble;
                if (value instanceof Double) {
                    asDouble = (Double) value;
                } else {
                    asDouble = null;
                }
                if (asDouble != null) {
                    result = asDouble.intValue();
                } else {
                    Float asFloat = parser.a(value);
                    if (asFloat != null) {
                        result = asFloat.intValue();
                    } else {
                        String asString = parser.c(value);
                        if (asString != null) {
                            try {
                                result = Integer.valueOf(asString);
                            } catch (Exception e) {
                                io.bidmachine.core.a.g(e);
                            }
                        }
                    }
                }
            }
        }
        if (result != null) {
            return result;
        }
        return 0;
    }

    @Override
    public String toString() {
        switch (this.a_4) {
            case 11: {
                List params = (List) this.c_3;
                boolean empty = params.isEmpty();
                String content = (String) this.b_4;
                if (!empty) {
                    int contentLength = content.length();
                    int paramsLength = 0;
                    for (io.ktor.http.i param : (List<io.ktor.http.i>) params) {
                        int nameLength = param.a.length();
                        paramsLength += param.b.length() + nameLength + 3;
                    }
                    StringBuilder builder = new StringBuilder(contentLength + paramsLength);
                    builder.append(content);
                    int lastIndex = q.D(params);
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            io.ktor.http.i param = (io.ktor.http.i) params.get(index);
                            builder.append("");
                            builder.append(param.a);
                            builder.append("");
                            String value = param.b;
                            appendValue: {
                                needsQuoting: {
                                    if (value.length() == 0) {
                                        break needsQuoting;
                                    }
                                    appendAsIs: {
                                        scanCharacters: {
                                            // An already quoted value is kept when its inner quotes are escaped.
                                            if (value.length() >= 2 && kotlin.text.o.Y(value) == '"'
                                                    && kotlin.text.o.g0(value) == '"') {
                                                int from = 1;
                                                do {
                                                    int quoteIndex = kotlin.text.o.c0(value, '"', from, 4);
                                                    if (quoteIndex == kotlin.text.o.Z(value)) {
                                                        break;
                                                    }
                                                    int backslashes = 0;
                                                    for (int position = quoteIndex - 1; value.charAt(position) == '\\'; position--) {
                                                        backslashes++;
                                                    }
                                                    if (backslashes % 2 == 0) {
                                                        break scanCharacters;
                                                    }
                                                    from = quoteIndex + 1;
                                                } while (from < value.length());
                                                break appendAsIs;
                                            }
                                        }
                                        int valueLength = value.length();
                                        for (int position = 0; position < valueLength; position++) {
                                            Character character = value.charAt(position);
                                            if (io.ktor.http.j.a.contains(character)) {
                                                break needsQuoting;
                                            }
                                        }
                                    }
                                    builder.append(value);
                                    break appendValue;
                                }
                                StringBuilder quoted = new StringBuilder("");
                                int valueLength = value.length();
                                for (int position = 0; position < valueLength; position++) {
                                    char charAt = value.charAt(position);
                                    if (charAt != '\t') {
                                        if (charAt != '\n') {
                                            if (charAt != '\r') {
                                                if (charAt != '"') {
                                                    if (charAt != '\\') {
                                                        quoted.append(charAt);
                                                    } else {
                                                        quoted.append("");
                                                    }
                                                } else {
                                                    quoted.append("");
                                                }
                                            } else {
                                                quoted.append("");
                                            }
                                        } else {
                                            quoted.append("");
                                        }
                                    } else {
                                        quoted.append("");
                                    }
                                }
                                builder.append(quoted.append("").toString());
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    content = builder.toString();
                }
                return content;
            }
            default:
                return super.toString();
        }
    }

    public MenuItem u(MenuItem item) {
        if (item instanceof androidx.core.internal.view.a) {
            androidx.core.internal.view.a supportItem = (androidx.core.internal.view.a) item;
            if (this.c_3 == null) {
                this.c_3 = new P(0);
            }
            MenuItem wrapped = (MenuItem) ((P) this.c_3).get(supportItem);
            if (wrapped == null) {
                wrapped = new u((Context) this.b_4, supportItem);
                ((P) this.c_3).put(supportItem, wrapped);
            }
            return wrapped;
        }
        return item;
    }

    public Object v(Object key, Object defaultValue) {
        ConcurrentHashMap values = (ConcurrentHashMap) this.b_4;
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return defaultValue;
    }

    @Override
    public r w(com.bumptech.glide.load.model.y factory) {
        Class<File> fileClass = File.class;
        Class dataClass = (Class) this.c_3;
        r fileLoader = factory.a(fileClass, dataClass);
        r uriLoader = factory.a(Uri.class, dataClass);
        Context context = (Context) this.b_4;
        return new com.bumptech.glide.load.model.stream.d(context, fileLoader, uriLoader, dataClass);
    }

    public int[] x(int first, int second) {
        if (first >= 0 && second >= 0 && first != second) {
            int[] pair = (int[]) this.c_3;
            pair[0] = first;
            pair[1] = second;
            return pair;
        }
        return null;
    }

    // Counts the rows that are filled before the given position.
    public int y(int position, int spanCount) {
        int size = A(position);
        int span = 0;
        int group = 0;
        for (int index = 0; index < position; index++) {
            int itemSize = A(index);
            span += itemSize;
            if (span == spanCount) {
                group++;
                span = 0;
            } else if (span > spanCount) {
                group++;
                span = itemSize;
            }
        }
        return span + size > spanCount ? group + 1 : group;
    }

    // Returns the span offset of the given position within its row.
    public int z(int position, int spanCount) {
        int size = A(position);
        if (size == spanCount) {
            return 0;
        }
        int span = 0;
        for (int index = 0; index < position; index++) {
            int itemSize = A(index);
            span += itemSize;
            if (span == spanCount) {
                span = 0;
            } else if (span > spanCount) {
                span = itemSize;
            }
        }
        if (size + span <= spanCount) {
            return span;
        }
        return 0;
    }
}
