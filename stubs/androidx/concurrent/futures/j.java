// concurrent-futures' CallbackToFutureAdapter.Resolver under an R8 short name.
package androidx.concurrent.futures;

public interface j {
    Object attachCompleter(i completer);
}
