// Stand-in for a media3 container internal under an R8 name (not served under this name).
package androidx.media3.container;

public class l {
}
