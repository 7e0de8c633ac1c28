/*
 * Single-method test of whether a MatchSubject meets a condition.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

public interface Matcher2 {
    boolean matches(MatchSubject subject);
}
