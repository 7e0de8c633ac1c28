// A merged helper under an R8 name (not a served class): in Volley's delivery it is the runnable run
// after a response is delivered. Other roles' owners add members (c_3 is one role's payload).
package androidx.concurrent.futures;

public abstract class p_2 implements Runnable {
    public Object c_3;
}
