package org.greenrobot.eventbus;

/**
 * Holder the optimizer merged several app roles into (list event bus of a fragment, ad event
 * handler, media connection listener): a is the owner the role calls back. Each role's owner adds
 * its interface and members.
 */
public class f {
    public final Object a;

    public f(Object a) {
        this.a = a;
    }
}
