package com.bumptech.glide.load.engine.executor;

import java.util.concurrent.ExecutorService;

/** Glide's GlideExecutor under its R8 short name: a = the executor service it runs on. */
public final class e {
    public final ExecutorService a;

    public e(ExecutorService a) {
        this.a = a;
    }
}
