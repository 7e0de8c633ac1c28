package androidx.mediarouter.media;

/** Stand-in for AndroidX mediarouter's RouteController (mediarouter is not served). */
public class p_2 {
}
