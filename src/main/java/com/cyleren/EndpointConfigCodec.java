package com.cyleren;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts endpoint settings to and from JSON; settings is only used to build the fallback object
 * when writing fails.
 */
public final class EndpointConfigCodec {
  public final com.explorestack.protobuf.adcom.i settings;

  public EndpointConfigCodec(com.explorestack.protobuf.adcom.i settings) {
    this.settings = settings;
  }

  /**
   * Returns null for a null object or when "endpoint_type" or "url" is missing or of the wrong
   * type. The other three keys fall back to 1000 ms, redirects on, and 2000 ms.
   */
  public EndpointConfig parseEndpoint(JSONObject jsonObj) {
    try {
      if (jsonObj == null) return null;
      int endpointType = jsonObj.getInt("endpoint_type");
      String url = jsonObj.getString("url");

      int connectionTimeoutMs = jsonObj.optInt("connection_timeout_ms", 1000);
      boolean followRedirects = jsonObj.optBoolean("follow_redirects", true);
      int testTimeoutMs = jsonObj.optInt("test_timeout_ms", 2000);
      return new EndpointConfig(
          endpointType,
          connectionTimeoutMs,
          url,
          testTimeoutMs,
          followRedirects);
    } catch (JSONException e) {
      jsonObj.toString();
      return null;
    }
  }

  /**
   * On a JSON error the result comes from JsonFallback built from settings, not a partly filled
   * object.
   */
  public JSONObject toJson(EndpointConfig endpoint) {
    try {
      JSONObject jsonObj = new JSONObject();
      jsonObj.put("endpoint_type", endpoint.endpoint_type);
      jsonObj.put("url", endpoint.url);
      jsonObj.put("connection_timeout_ms", endpoint.connection_timeout_ms);
      jsonObj.put("follow_redirects", endpoint.follow_redirects);
      jsonObj.put("test_timeout_ms", endpoint.test_timeout_ms);
      return jsonObj;
    } catch (JSONException e) {
      return JsonFallback.create(settings);
    }
  }
}
