// kotlinx.coroutines' ChildHandle under an R8 name (stand-in shape for JobDelegate).
package kotlinx.coroutines;

public interface q extends T {
}
