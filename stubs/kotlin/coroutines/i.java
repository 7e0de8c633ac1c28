// Kotlin's CoroutineContext.Element under an R8 name (stand-in shape for JobDelegate): its key.
package kotlin.coroutines;

public interface i extends k {
    j getKey();
}
