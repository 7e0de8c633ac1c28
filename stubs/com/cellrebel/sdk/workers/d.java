// Stand-in for a merged Runnable switch under an R8 name (library internals): only the cases the tree builds.
package com.cellrebel.sdk.workers;

public final class d implements Runnable {
    private final Object target;
    private final int kind;

    public d(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24: {
                // Releases a pre-acquired DRM session reference once, on the playback thread.
                com.google.android.exoplayer2.drm.d reference = (com.google.android.exoplayer2.drm.d) target;
                if (reference.c) {
                    return;
                }
                if (reference.b != null) {
                    reference.b.release(reference.a);
                }
                reference.d.preacquiredSessionReferences.remove(reference);
                reference.c = true;
                return;
            }
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
