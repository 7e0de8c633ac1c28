package androidx.mediarouter.media;

/** Stand-in for AndroidX mediarouter's provider record (mediarouter is not served): a = the provider's flattened component name. */
public class B {
    public final String a;

    public B(String a) {
        this.a = a;
    }
}
