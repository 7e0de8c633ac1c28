package androidx.lifecycle.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/** Lifecycle's ViewModelInitializer under its R8 short name: the class and its creation function. */
public final class f {
    public final KClass a;
    public final Function1 b;

    public f(KClass a, Function1 b) {
        this.a = a;
        this.b = b;
    }
}
