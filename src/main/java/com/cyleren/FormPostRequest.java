package com.cyleren;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FormPostRequest extends BaseHttpRequest {
  public final com.google.firebase.inappmessaging.display.internal.layout.util.a paramHolder;
  public final String url;

  public FormPostRequest(
      com.google.firebase.inappmessaging.display.internal.layout.util.a wrapper,
      com.google.firebase.inappmessaging.display.internal.injection.modules.e job,
      String defaultBody,
      RequestCallback callback,
      com.explorestack.protobuf.adcom.d listener,
      com.google.firebase.inappmessaging.display.internal.layout.util.a paramHolder, String postUrl, RequestLogger logger) {
    super(wrapper, job, defaultBody, callback, listener, logger);
    this.paramHolder = paramHolder;
    this.url = postUrl;
  }

  /**
   * Runs the base request, then takes key/value pairs from its body using groups 1 and 2 of the
   * holder's pattern. If any match, they are posted as a form to url and that response replaces
   * the first one. Otherwise the first body is returned.
   */
  @Override
  public final String request(String location, String url) {
    String responseBody = super.request(location, url);
    com.google.firebase.inappmessaging.display.internal.layout.util.a paramHolder = this.paramHolder;
    // A fresh map on every call keeps pairs from an earlier response out of this one. A duplicate
    // key keeps its last match.
    paramHolder.secondary = new HashMap<>();
    // Collect the key/value pairs matched by the holder's pattern
    if (responseBody != null) {
      Matcher matcher = ((Pattern) paramHolder.primary).matcher(responseBody);
      while (matcher.find()) {
        matcher.group();
        String key = matcher.group(1);
        String value = matcher.group(2);
        ((HashMap) paramHolder.secondary).put(key, value);
      }
    }

    if (!((HashMap) paramHolder.secondary).isEmpty()) {
      HashMap params = (HashMap) paramHolder.secondary;
      var encodedParams = new StringBuilder();
      try {
        // Only values are URL-encoded; keys are appended as matched. HashMap order decides the
        // field order, so it is not fixed.
        for (Map.Entry p : (Set<Map.Entry>) params.entrySet()) {
          if (encodedParams.length() > 0) {
            encodedParams.append("&");
          }
          encodedParams
              .append((String) p.getKey())
              .append("=")
              .append(URLEncoder.encode((String) p.getValue(), "UTF-8"));

        }
      } catch (UnsupportedEncodingException e) {
      }
      // Content-Length counts UTF-8 bytes, not characters: "a=%C3%A9" is 8 bytes.
      String postData = encodedParams.toString();
      var postDataLength = 0;
      try {
        postDataLength = postData.getBytes("UTF-8").length;
      } catch (UnsupportedEncodingException e) {
      }

      // Set up the HTTP headers
      HashMap headers = com.airbnb.lottie.model.content.g.g("Content-Type", "application/x-www-form-urlencoded",
          "User-Agent",
          "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36");
      headers.put("charset", "UTF-8");
      headers.put("Content-Length", Integer.toString(postDataLength));
      com.google.firebase.inappmessaging.display.internal.injection.modules.e client =
          (com.google.firebase.inappmessaging.display.internal.injection.modules.e) this.client;
      client.g();
      responseBody = client.f(this.url, headers, postData);
    }
    return responseBody;
  }
}
