// RecyclerView.Adapter under the short name the tree uses (holders of type z0).
package androidx.recyclerview.widget;

public abstract class V extends RecyclerView.Adapter<z0> {
}
