// RxJava's Function under its short name (RxJava is not served): plain interface.
package io.reactivex.functions;

public interface c {
    Object apply(Object value) throws Exception;
}
