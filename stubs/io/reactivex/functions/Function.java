// Stand-in for RxJava's Function (RxJava is not in the build).
package io.reactivex.functions;

public interface Function<T, R> {
    R apply(T t) throws Exception;
}
