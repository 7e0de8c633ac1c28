package androidx.navigation;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/** A navigation lambda class under its R8 short name; kind 10 creates the NavControllerViewModel. */
public final class b implements Function1<CreationExtras, Object> {
    public final int a;

    public b(int a) {
        this.a = a;
    }

    @Override
    public Object invoke(CreationExtras extras) {
        return new androidx.navigation.internal.b();
    }
}
