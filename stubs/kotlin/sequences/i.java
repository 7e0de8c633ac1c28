// Kotlin's Sequence under an R8 name (stand-in shape for JobDelegate's children).
package kotlin.sequences;

public interface i<T> extends Iterable<T> {
}
