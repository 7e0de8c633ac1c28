// kotlinx.coroutines' DisposableHandle under an R8 name (stand-in shape for JobDelegate).
package kotlinx.coroutines;

public interface T {
    void dispose();
}
