// Stand-in for Volley's CacheDispatcher under its R8 name (Volley is not served): e = quit.
package com.android.volley;

public class c extends Thread {
    public volatile boolean e;
}
