// Kotlin's Continuation under an R8 name (stand-in shape for JobDelegate's suspend members).
package kotlin.coroutines;

public interface e {
}
