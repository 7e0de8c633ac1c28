package com.google.android.exoplayer2.audio;

/**
 * Holder the optimizer merged several roles into: a is the role kind, b the object the role
 * works on (e.g. the NetworkSession of a packet sender), c_3 a second value some roles keep.
 * Each role's owner adds its members.
 */
public class E {
    public final int a;
    public final Object b;
    public Object c_3;

    public E(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    /** Keeps a role's outcome flag (e.g. a task listener's success) in c_3. */
    public void a(boolean value) {
        c_3 = value;
    }
}
