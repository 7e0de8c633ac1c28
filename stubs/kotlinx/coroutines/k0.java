// kotlinx.coroutines' Job key under an R8 name (stand-in shape for JobDelegate): a = the key.
package kotlinx.coroutines;

public final class k0 implements kotlin.coroutines.j {
    public static final k0 a = new k0();

    private k0() {
    }
}
