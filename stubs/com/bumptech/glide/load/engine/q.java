package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.engine.executor.e;

/**
 * Glide's EngineJob under its R8 short name: the executors for disk cache, source, unlimited
 * source and animation work, its two listeners and the resource tracker. w = the engine's shared
 * resource factory marker.
 */
public class q {
    public static final Object w = new Object();

    public final e a;
    public final e b;
    public final e c;
    public final e d;
    public final m e;
    public final m f;
    public final Object g;

    public q(e a, e b, e c, e d, m e2, m f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e2;
        this.f = f;
        this.g = g;
    }
}
