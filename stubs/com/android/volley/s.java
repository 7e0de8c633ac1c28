// Stand-in for Volley internals under R8 names (Volley is not served): a response.
package com.android.volley;

public class s {
}
