// Stand-in for Volley internals under R8 names (Volley is not served): a response delivery.
package com.android.volley;

public interface t {
}
