// Kotlin's CoroutineContext under an R8 name, as the merged Job delegate (JobDelegate) implements
// it: fold, get, minusKey, plus. A stand-in shape only that class uses.
package kotlin.coroutines;

public interface k {
    Object fold(Object initial, kotlin.jvm.functions.p_2 operation);

    i get(j key);

    k minusKey(j key);

    k plus(k context);
}
