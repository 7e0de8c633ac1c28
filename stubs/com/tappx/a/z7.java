// Stand-in for a Tappx SDK callback (ads SDK, not served): a = the awaited result came.
package com.tappx.a;

public interface z7 {
    void a();

    void a(Object first, Object second);

    void b();
}
