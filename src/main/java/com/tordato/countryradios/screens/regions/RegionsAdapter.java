/*
 * Shows the regions as cards, each with the region name and a station-count label. Holders are
 * made by inflating cr_regions_item and checking its child views, and each one gets a weak
 * reference back to this adapter.
 */
package com.tordato.countryradios.screens.regions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.V;
import androidx.recyclerview.widget.z0;

import com.garlano.ituner.repositories.model.Region;
import com.tordato.countryradios.databinding.CardItemBinding;
import com.tordato.radios.arabic.R;

import java.lang.ref.WeakReference;
import java.util.List;

public final class RegionsAdapter extends V {
    public com.google.firebase.platforminfo.c onItemClickListener;
    public List regions;

    @Override // androidx.recyclerview.widget.V
    public final int getItemCount() {
        // regions must be set before the list asks for a count, or this throws a
        // NullPointerException.
        return this.regions.size();
    }

    @Override // androidx.recyclerview.widget.V
    public final void onBindViewHolder(z0 z0Var, int i) {
        RegionViewHolder regionViewHolder = (RegionViewHolder) z0Var;
        Region region = (Region) this.regions.get(i);
        CardItemBinding binding = regionViewHolder.binding;
        TextView textView = binding.titleText;
        textView.setText(region.name);
        // The count is passed as text, so a stationsCount of 42 fills the string's format argument
        // with "42".
        binding.subtitleText.setText(regionViewHolder.itemView.getContext().getString(R.string.TRANS_COUNT_LABEL_STATIONS, String.valueOf(region.stationsCount)));
    }

    @Override // androidx.recyclerview.widget.V
    public final z0 onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = io.reactivex.exceptions.a.r(viewGroup).inflate(R.layout.cr_regions_item, viewGroup, false);
        // i2 follows the ID being checked, so the exception names the first missing view.
        int i2 = R.id.region_arrow_icon;
        // The arrow icon only has to exist; it is not kept in the binding.
        if (((ImageView) com.facebook.appevents.cloudbridge.b.l(R.id.region_arrow_icon, inflate)) != null) {
            i2 = R.id.region_stations_count;
            TextView textView = (TextView) com.facebook.appevents.cloudbridge.b.l(R.id.region_stations_count, inflate);
            if (textView != null) {
                i2 = R.id.region_title;
                TextView textView2 = (TextView) com.facebook.appevents.cloudbridge.b.l(R.id.region_title, inflate);
                if (textView2 != null) {
                    return new RegionViewHolder(new CardItemBinding((CardView) inflate, textView, textView2, 1), new WeakReference(this));
                }
            }
        }
        // Reached when any of the three views is absent; for example, a layout without
        // region_title ends here, and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
