// Kotlin's CoroutineContext.Key under an R8 name (stand-in shape for JobDelegate).
package kotlin.coroutines;

public interface j {
}
