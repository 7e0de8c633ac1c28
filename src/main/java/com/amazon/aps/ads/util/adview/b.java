package com.amazon.aps.ads.util.adview;

import android.content.Context;
import android.widget.Toast;

/**
 * Runnable the optimizer merged several app tasks into; kind picks the task, target and payload
 * are its values. Kinds 4 and 5 show payload (a message) as a toast in target (a Context).
 */
public final class b implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public b(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                Toast.makeText((Context) target, (String) payload, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                Toast.makeText((Context) target, (String) payload, Toast.LENGTH_LONG).show();
                return;
            default:
                throw new IllegalStateException("adview.b: no task written for kind " + kind);
        }
    }
}
