// AndroidX core's SupportMenuItem under its R8 short name, handing on to the served interface.
package androidx.core.internal.view;

public interface a extends SupportMenuItem {
}
