/*
 * Holds one reachability endpoint's type, URL, connection and test timeouts, and redirect choice
 * as final fields that the constructor sets once.
 */
package com.cyleren;

/** One endpoint of the reachability test, as EndpointConfigCodec reads and writes it. */
public final class EndpointConfig {
    public final int endpoint_type;
    public final int connection_timeout_ms;
    public final String url;
    public final int test_timeout_ms;
    public final boolean follow_redirects;

    /**
     * Arguments come in field order, with camelCase names for the snake_case fields; no value is
     * checked, so a null url is kept as given.
     */
    public EndpointConfig(int endpointType, int connectionTimeoutMs, String url, int testTimeoutMs,
            boolean followRedirects) {
        this.endpoint_type = endpointType;
        this.connection_timeout_ms = connectionTimeoutMs;
        this.url = url;
        this.test_timeout_ms = testTimeoutMs;
        this.follow_redirects = followRedirects;
    }
}
