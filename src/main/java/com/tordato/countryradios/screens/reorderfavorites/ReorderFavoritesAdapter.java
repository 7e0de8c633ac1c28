/*
 * Backs the RecyclerView on the reorder-favorites screen, where each row is a SelectedItem.
 * onCreateViewHolder inflates cr_item_reorder_favorites, checks that every required child view
 * exists, and wraps the found views in a CrItemReorderFavoritesBinding. onBindViewHolder fills the
 * title, subtitle and icon from the item's entity, then attaches listeners to the delete button
 * and the drag handle. The items list is the adapter's only row state, and
 * ReorderFavoritesClickListener reads it when the order is saved. The event-bus object passed to
 * the constructor is handed on to every holder the adapter creates.
 */
package com.tordato.countryradios.screens.reorderfavorites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.ituner.ad.natives.ItemClickListener;
import com.garlano.ituner.usecases.location.LocationUseCase;
import com.garlano.mytuner.dataprovider.db.objects.Country;
import com.garlano.mytuner.dataprovider.db.objects.userdata.SelectedItem;
import com.tordato.countryradios.databinding.CrItemReorderFavoritesBinding;
import com.tordato.radios.arabic.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class ReorderFavoritesAdapter extends RecyclerView.Adapter {
    /**
     * Handed to every view holder this adapter creates. The first constructor builds it by passing
     * the onStartDrag callback to its constructor.
     */
    public final org.greenrobot.eventbus.f eventBus;
    public final LocationUseCase locationUseCase = LocationUseCase.INSTANCE;
    /** The user's position when the list was filled (subtitles may show distances). */
    public android.location.Location location;
    /**
     * Set on the ImageView at every bind and also given to Picasso as its placeholder, so a
     * recycled row never keeps the previous row's icon while its own icon loads.
     */
    public final Drawable placeholder;
    /**
     * Untyped list that onBindViewHolder casts element by element to SelectedItem. Any other kind
     * of element fails with ClassCastException when its row is bound, not when it is added.
     */
    public ArrayList items;
    /**
     * Read once in the constructor, and every bind passes it to getSubTitle. A later change of
     * country therefore shows up only if this field is reassigned.
     */
    public Country currentCountry;

    /** onStartDrag is told which row the user starts dragging. */
    public ReorderFavoritesAdapter(Context context, kotlin.jvm.functions.Function1<RecyclerView.ViewHolder, kotlin.Unit> onStartDrag) {
        // Delegates to the main constructor, which expects the event-bus object rather than the
        // bare callback.
        this(context, new org.greenrobot.eventbus.f(onStartDrag));
    }

    public ReorderFavoritesAdapter(Context context, org.greenrobot.eventbus.f eventBus) {
        this.eventBus = eventBus;

        placeholder = com.bumptech.glide.c.i(context, R.drawable.mytuner_vec_placeholder_stations);

        items = new ArrayList();
        currentCountry = LocationUseCase.getCurrentCountry();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReorderFavoritesViewHolder fHolder = (ReorderFavoritesViewHolder) holder;

        SelectedItem selected = (SelectedItem) items.get(position);
        Country country = currentCountry;

        CrItemReorderFavoritesBinding binding = fHolder.binding;

        TextView titleTV = (TextView)binding.title;
        titleTV.setText(selected.entity.getTitle());

        TextView subTitleTV = (TextView)binding.subtitle;
        subTitleTV.setText(selected.entity.getSubTitle(country));

        Picasso instance = Picasso.get();
        ImageView imageView = binding.icon;
        // Cancels any pending load on this recycled ImageView first. Otherwise a slow request
        // started for an earlier row could finish later and overwrite this row's icon.
        instance.cancelRequest(imageView);
        imageView.setImageDrawable(placeholder);

        // An empty URL skips the load, so the placeholder set just above stays as the icon.
        if (selected.entity.getImageURL().length() > 0) {
            instance.load(selected.entity.getImageURL() )
                .placeholder(placeholder)
                .into(imageView);
        }

        // Both listeners are created again on each bind, so they capture this holder and this
        // entity rather than whatever the recycled row showed before.
        binding.delete.setOnClickListener(new ItemClickListener(5, fHolder, selected.entity));
        binding.dragHandle.setOnTouchListener(new com.amazon.aps.ads.activity.a(fHolder, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = io.reactivex.exceptions.a.r(parent);
        View view = layoutInflater.inflate(R.layout.cr_item_reorder_favorites, parent, false);
        // id always holds the view currently being looked up, so if a lookup returns null, the
        // exception below names exactly that child. The lookups run in this order: delete,
        // drag_handle, icon, subtitle, title, title_container.
        int id = R.id.delete;
        ImageButton deleteIB = (ImageButton)com.facebook.appevents.cloudbridge.b.l(R.id.delete, view);
        if (deleteIB != null) {
            id = R.id.drag_handle;
            ImageView dragIMV = (ImageView)com.facebook.appevents.cloudbridge.b.l(R.id.drag_handle, view);
            if (dragIMV != null) {
                id = R.id.icon;
                ImageView iconIMV = (ImageView)com.facebook.appevents.cloudbridge.b.l(R.id.icon, view);
                if (iconIMV != null) {
                    id = R.id.subtitle;
                    TextView subtitleTV = (TextView)com.facebook.appevents.cloudbridge.b.l(R.id.subtitle, view);
                    if (subtitleTV != null) {
                        id = R.id.title;
                        TextView titleTV = (TextView)com.facebook.appevents.cloudbridge.b.l(R.id.title, view);
                        if (titleTV != null) {
                            id = R.id.title_container;
                            // title_container must be present for the row to be created, but it is
                            // not passed into the binding.
                            LinearLayout linearLayout = (LinearLayout)com.facebook.appevents.cloudbridge.b.l(R.id.title_container, view);
                            if (linearLayout != null) {
                                CrItemReorderFavoritesBinding binding = new CrItemReorderFavoritesBinding((CardView) view, deleteIB, dragIMV, iconIMV, subtitleTV, titleTV, 0);
                                return new ReorderFavoritesViewHolder(binding, this.eventBus);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child is missing. For example, if the icon view is absent,
        // id is R.id.icon at that point, and the message ends with that resource's name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
