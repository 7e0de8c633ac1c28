// Stand-in for RxJava's Disposable under an R8 name (RxJava is not served).
package io.reactivex.disposables;

public interface b {
    void dispose();
}
