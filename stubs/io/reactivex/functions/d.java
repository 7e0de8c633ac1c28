// RxJava's Predicate under its short name (RxJava is not served): plain interface.
package io.reactivex.functions;

public interface d {
    boolean test(Object value) throws Exception;
}
