/*
 * Receives batches of location updates and routes them to a target chosen at construction, with
 * kind selecting one of three behaviours. Kind 0 drops each location that
 * LocationChecks.shouldDiscard rejects and hands the rest to a LocationsCallback. Kind 1 stores
 * the last location on a LocationProvider reached through the target's a_4 field. Any other kind
 * passes the list through a static helper and hands it on without that check. The target's
 * required type therefore depends on kind, and a mismatch fails at the cast.
 */
package com.garlano.mytunerlib.location2;

import android.location.Location;

import com.garlano.mytunerlib.location.LocationsCallback;
import com.tordato.countryradios.screens.regions.detail.LocationChecks;
import com.cellrebel.sdk.utils.location.LocationProvider;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.platforminfo.c;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.p_2;
import kotlin.collections.y;

public final class LocationUpdateHandler extends LocationCallback {
    // Selects which behaviour onLocationResult applies to the target
    public final int kind;
    /**
     * Held as Object and cast on each call to the type the current kind needs.
     */
    public final Object target;

    public LocationUpdateHandler(Object locationsCallback, int i) {
        super();
        this.kind = i;
        this.target = locationsCallback;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Collection iterable;
        switch (this.kind) {
            case 0:
                // A null result takes y.a in place of a location list and still goes through the
                // emptiness check below.
                if (locationResult == null) {
                    iterable = y.a;
                } else {
                    List locations = locationResult.getLocations();
                    ArrayList locationList = p_2.g0(locations);
                    ArrayList filtered = new ArrayList();
                    Iterator it = locationList.iterator();
                    while (it.hasNext()) {
                        Location location = (Location) it.next();
                        // A rejected location is nulled and then skipped by the next check. For
                        // example, three fixes with one rejected leave two in filtered.
                        if (LocationChecks.shouldDiscard(location)) {
                            location = null;
                        }
                        if (location != null) {
                            filtered.add(location);
                        }
                    }
                    iterable = filtered;
                }
                // The callback fires only when something remains, so a batch in which every
                // location is rejected produces no call.
                if (!iterable.isEmpty()) {
                    ((LocationsCallback) this.target).invoke(iterable);
                    return;
                }
                return;
            case 1:
                Location lastLocation = locationResult.getLastLocation();
                // d is overwritten only by a non-null last location, so a previously stored fix
                // survives a result that has none.
                if (lastLocation != null) {
                    ((LocationProvider) ((c) this.target).a_4).d = lastLocation;
                }
                // The superclass handler runs after the fix is stored.
                super.onLocationResult(locationResult);
                return;
            default:
                if (locationResult == null) {
                    iterable = y.a;
                } else {
                    // This branch skips the shouldDiscard filter that kind 0 applies.
                    iterable = com.google.firebase.b.s(p_2.g0(locationResult.getLocations()));
                }
                if (!iterable.isEmpty()) {
                    ((LocationsCallback) this.target).invoke(iterable);
                    return;
                }
                return;
        }
    }
}
