package androidx.appcompat.widget;

/**
 * A library callback interface under its R8 short name; the tree's implementer
 * (com.airbnb.lottie.network.d) overrides none of its methods by name, so none are declared here.
 */
public interface k0 {
}
