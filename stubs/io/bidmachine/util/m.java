// Stand-in for BidMachine SDK internals (not served; R8 name): a main-thread task on a view
// holder (kind 1 = hide the close overlay).
package io.bidmachine.util;

public final class m implements Runnable {
    private final Object target;
    private final int kind;

    public m(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && target instanceof io.bidmachine.rendering.internal.view.g) {
            ((io.bidmachine.rendering.internal.view.g) target).hide();
        }
    }
}
