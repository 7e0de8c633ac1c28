package androidx.mediarouter.app;

import android.view.View;

import com.tordato.countryradios.screens.regions.RegionViewHolder;
import com.tordato.countryradios.screens.regions.RegionsAdapter;
import com.garlano.ituner.repositories.model.Region;

/**
 * App click listener the optimizer placed here (it is not MediaRouter code); kind picks the role:
 * 11 a region row, handed with its region to the regions adapter's item listener (nothing once the
 * adapter is gone or the row is not bound).
 */
public final class c implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public c(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RegionViewHolder holder = (RegionViewHolder) owner;
        RegionsAdapter adapter = (RegionsAdapter) holder.adapterRef.get();
        int position = holder.getAdapterPosition();
        if (adapter == null || adapter.onItemClickListener == null || position < 0) return;
        adapter.onItemClickListener.onRegionClicked((Region) adapter.regions.get(position));
    }
}
