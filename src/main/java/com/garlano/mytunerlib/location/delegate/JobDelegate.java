package com.garlano.mytunerlib.location.delegate;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.e;
import kotlin.coroutines.h;
import kotlin.coroutines.i;
import kotlin.coroutines.j;
import kotlin.coroutines.k;
import kotlin.jvm.functions.l;
import kotlin.jvm.functions.p_2;

import kotlinx.coroutines.I;
import kotlinx.coroutines.T;
import kotlinx.coroutines.k0;
import kotlinx.coroutines.q;
import kotlinx.coroutines.t;
import kotlinx.coroutines.v0;

public final class JobDelegate implements I {
    // Both kinds forward identically to the wrapped job
    public final int kind;
    /**
     * The wrapped job. It is assigned once in the constructor, and every forwarding method reads
     * it.
     */
    public final t job;

    /**
     * The arguments come in the order job then kind, which is the reverse of the field
     * declarations.
     */
    public JobDelegate(t delegate, int i) {
        this.kind = i;
        this.job = delegate;
    }

    @Override
    public final boolean A() {
        switch (this.kind) {
            case 0:
                return this.job.A();
            default:
                return this.job.A();
        }
    }

    @Override
    public final Object B(e continuation) {
        switch (this.kind) {
            case 0:
                return this.job.B(continuation);
            default:
                return this.job.B(continuation);
        }
    }

    @Override
    public final void b(CancellationException cancellationException) {
        switch (this.kind) {
            case 0:
                this.job.b(cancellationException);
                return;
            default:
                this.job.b(cancellationException);
                return;
        }
    }

    @Override
    public final T e(l handler) {
        switch (this.kind) {
            case 0:
                return this.job.e(handler);
            default:
                return this.job.e(handler);
        }
    }

    /**
     * The operation runs once, with the initial value and the wrapped job rather than this
     * wrapper, so an accumulator sees the inner job as the element.
     */
    @Override
    public final Object fold(Object initial, p_2 operation) {
        switch (this.kind) {
            case 0:
                return operation.invoke(initial, this.job);
            default:
                return operation.invoke(initial, this.job);
        }
    }

    /**
     * The lookup goes through a static helper applied to the wrapped job, so the key is matched
     * against the inner job and not against this object.
     */
    @Override
    public final i get(j key) {
        switch (this.kind) {
            case 0:
                return com.facebook.internal.security.a.T(this.job, key);
            default:
                return com.facebook.internal.security.a.T(this.job, key);
        }
    }

    @Override
    public final kotlin.sequences.i getChildren() {
        switch (this.kind) {
            case 0:
                return this.job.getChildren();
            default:
                return this.job.getChildren();
        }
    }

    /**
     * getKey returns the constant k0.a without touching the job, so it does not depend on which
     * job is wrapped.
     */
    @Override
    public final j getKey() {
        switch (this.kind) {
            case 0:
                return k0.a;
            default:
                return k0.a;
        }
    }

    @Override
    public final boolean isActive() {
        switch (this.kind) {
            case 0:
                return this.job.isActive();
            default:
                return this.job.isActive();
        }
    }

    /**
     * k forwards to the job's L, not to a member named k.
     */
    @Override
    public final Object k() {
        switch (this.kind) {
            case 0:
                return this.job.L();
            default:
                return this.job.L();
        }
    }

    /**
     * l forwards to the job's C, passing the continuation unchanged.
     */
    @Override
    public final Object l(e continuation) {
        switch (this.kind) {
            case 0:
                return this.job.C(continuation);
            default:
                return this.job.C(continuation);
        }
    }

    /**
     * Like get, minusKey works on the wrapped job through the same helper class, so the result is
     * built from the inner job.
     */
    @Override
    public final k minusKey(j key) {
        switch (this.kind) {
            case 0:
                return com.facebook.internal.security.a.g0(this.job, key);
            default:
                return com.facebook.internal.security.a.g0(this.job, key);
        }
    }

    /**
     * h.a combines the wrapped job, not this wrapper, with the given context, so the combined
     * context holds the inner job.
     */
    @Override
    public final k plus(k context) {
        switch (this.kind) {
            case 0:
                return h.a(this.job, context);
            default:
                return h.a(this.job, context);
        }
    }

    @Override
    public final boolean q() {
        switch (this.kind) {
            case 0:
                return this.job.q();
            default:
                return this.job.q();
        }
    }

    @Override
    public final boolean start() {
        switch (this.kind) {
            case 0:
                return this.job.start();
            default:
                return this.job.start();
        }
    }

    /**
     * Both flags and the handler pass through unchanged and in the same order.
     */
    @Override
    public final T u(boolean firstFlag, boolean secondFlag, l handler) {
        switch (this.kind) {
            case 0:
                return this.job.u(firstFlag, secondFlag, handler);
            default:
                return this.job.u(firstFlag, secondFlag, handler);
        }
    }

    @Override
    public final CancellationException v() {
        switch (this.kind) {
            case 0:
                return this.job.v();
            default:
                return this.job.v();
        }
    }

    @Override
    public final q w(v0 child) {
        switch (this.kind) {
            case 0:
                return this.job.w(child);
            default:
                return this.job.w(child);
        }
    }
}
