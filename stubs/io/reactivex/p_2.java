// Stand-in for RxJava's SingleObserver under an R8 name (RxJava is not served).
package io.reactivex;

public interface p_2 {
    void c(io.reactivex.disposables.b disposable);

    void onError(Throwable error);

    void onSuccess(Object value);
}
