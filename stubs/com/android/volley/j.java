// Stand-in for Volley's Request.NetworkRequestCompleteListener under its R8 name (Volley is not
// served; no request is sent in this tree).
package com.android.volley;

public interface j {
}
