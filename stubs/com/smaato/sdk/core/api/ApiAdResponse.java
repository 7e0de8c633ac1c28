// Stand-in for the Smaato SDK (not served): called members only.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
}
