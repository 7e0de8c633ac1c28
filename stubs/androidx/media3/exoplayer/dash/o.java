package androidx.media3.exoplayer.dash;

/**
 * A media3 DASH callback interface under its R8 short name; the tree's implementer
 * (com.airbnb.lottie.network.d) overrides none of its methods by name, so none are declared here.
 */
public interface o {
}
