package androidx.appcompat.app;

import com.garlano.ituner.BaseApplication;

/**
 * App callback the optimizer placed here; kind tells its role and target what it acts on. Kind 12
 * (target: the application) runs once the billing client is connected: it asks the store for the
 * purchases the user already owns, so a verified earlier purchase is applied again.
 */
public final class P implements Runnable {
    public final Object target;
    public final int kind;

    public P(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((BaseApplication) target).billingManager.queryInventory();
                return;
            default:
                throw new IllegalStateException("P kind " + kind + " has no run action");
        }
    }
}
