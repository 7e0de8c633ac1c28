// Stand-in for BidMachine SDK internals (not served; R8 name): the ad controller's listener.
package io.bidmachine.rendering.internal.controller;

public interface g {
    void a_5();

    void b();

    void c();

    void d();

    void e();

    void f();

    void g();

    void k(io.bidmachine.rendering.model.q action);

    void r(io.bidmachine.rendering.model.Q privacySheet);
}
