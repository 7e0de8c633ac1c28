// RecyclerView.ViewHolder under the short name the tree uses.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class z0 extends RecyclerView.ViewHolder {
    public z0(View itemView) {
        super(itemView);
    }
}
