/*
 * Gathers several small, unrelated callback implementations into one stateless class, and each
 * method returns a fixed or directly derived value: a connection's header map, an object built
 * from a two-element array, an unchanged long, -1, an always-true test, or the first line of a
 * stream. No fields are shared, so the methods may be called in any order.
 */
package io.bidmachine.media3.exoplayer.dash;

import android.net.Uri;

import io.bidmachine.media3.common.util.s;
import io.bidmachine.nativead.tasks.p_2;
import io.grpc.okhttp.t;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import okio.Buffer;

public final class h implements io.bidmachine.media3.exoplayer.upstream.k, io.bidmachine.media3.extractor.c,
        io.bidmachine.media3.extractor.ogg.d, p_2, io.bidmachine.util.network.d, io.reactivex.functions.c,
        io.reactivex.functions.d {

    // Clamps the requested capacity to the range 4 KiB .. 1 MiB.
    public static t d(int size) {
        // Inner max lifts small values and outer min caps large ones, e.g. 100 becomes 4096,
        // 2000000 becomes 1048576, and 65536 stays.
        size = Math.min(1048576, Math.max(4096, size));
        return new t(new Buffer(), size);
    }

    @Override
    public Object a(HttpURLConnection connection) {
        return connection.getHeaderFields();
    }

    @Override
    public Object apply(Object value) {
        // A value that is not an Object[] fails here with ClassCastException, before the length
        // check.
        Object[] objects = (Object[]) value;
        if (objects.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + objects.length);
        }
        // Element 0 must be a String and element 1 the second type, or the cast throws.
        return new com.google.firebase.inappmessaging.internal.d((String) objects[0], (com.google.firebase.installations.a) objects[1]);
    }

    @Override
    public long b(long value) {
        return value;
    }

    @Override
    public long c(io.bidmachine.media3.extractor.g input) {
        // Returns -1 without reading from the input.
        return -1L;
    }

    @Override
    public io.bidmachine.media3.extractor.t createSeekMap_3() {
        return new io.bidmachine.media3.extractor.n(-9223372036854775807L);
    }

    @Override
    public Object q(Uri uri, androidx.media3.datasource.g inputStream) throws IOException {
        // Reads only the first line in the platform default charset, and an empty stream yields
        // null.
        return s.P(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }

    @Override
    public void startSeek(long position) {
    }

    @Override
    public boolean test(Object value) {
        // Accepts every value, null included.
        return true;
    }
}
