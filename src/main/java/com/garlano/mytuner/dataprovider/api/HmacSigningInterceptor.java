/*
 * Signs each outgoing HTTP request with HMAC-SHA256 over the app codename, device token and
 * request path, and sends the result in the Authorization header. intercept reads those values
 * from the request, signRequest computes the signature with the key in MetadataClient.hmacKey, and
 * the rebuilt request replaces the original. MetadataClient.initialize must set that key before
 * any request is signed.
 */
package com.garlano.mytuner.dataprovider.api;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HmacSigningInterceptor implements Interceptor {

    public static String signRequest(String appCodename, String deviceToken, String url)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // Parts are joined with colons, for example "app:tok:/v2/x?app_codename=app"; a missing
        // device token is joined as the text "null".
        String signatureData = appCodename + ":" + deviceToken + ":" + url;
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec keySpec = new SecretKeySpec(MetadataClient.hmacKey, mac.getAlgorithm());
        mac.init(keySpec);
        byte[] sig = mac.doFinal(signatureData.getBytes(StandardCharsets.UTF_8));
        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the signature has no line breaks
        // or trailing padding.
        byte[] bytes = Base64.encode(sig, 11);
        String rawHmac = new String(bytes, StandardCharsets.UTF_8);
        return androidx.core.content.c.q("HMAC ", appCodename, ":", deviceToken, ":").append(rawHmac).toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String appCodename = originalRequest.url().queryParameter("app_codename");
        // Requests without an app_codename query parameter fail here, before reaching the network.
        if (appCodename == null) {
            throw new RuntimeException("App parameter can't be null!");
        }

        // getFile returns the path plus its query string, so query parameters are covered by the
        // signature.
        String path = originalRequest.url().url().getFile();
        String deviceToken = originalRequest.header("X-DeviceToken");

        try {
            String signature = signRequest(appCodename, deviceToken, path);
            // The device token travels inside the Authorization value, so its own header is
            // dropped before sending.
            Request newRequest = originalRequest.newBuilder()
                    .removeHeader("X-DeviceToken")
                    .header("User-Agent", "AppClient - Android")
                    .header("Authorization", signature)
                    .header("Accept-Encoding", "gzip")
                    .build();

            return chain.proceed(newRequest);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(androidx.compose.runtime.tooling.c.x("Could not calculate HMAC for request: ", path));
        } catch (InvalidKeyException e) {
            throw new IOException(androidx.compose.runtime.tooling.c.x("Could not calculate HMAC for request: ", path));
        }
    }
}
