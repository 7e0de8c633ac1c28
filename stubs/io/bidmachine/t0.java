// Stand-in for the BidMachine SDK's init request (not served): a = the initializer it reports to.
// BidMachine is not in this build, so the request is never sent: running it reports a failure.
package io.bidmachine;

public final class t0 implements Runnable {
    public final u0 a;

    public t0(u0 initializer) {
        this.a = initializer;
    }

    @Override
    public void run() {
        io.bidmachine.core.a.d("init request not sent: BidMachine is not in this build");
        if (a.g != null) {
            a.g.b(new io.bidmachine.utils.a(io.bidmachine.utils.a.f, 0, "not in this build"));
        }
    }
}
