/*
 * Turns a stored radio row into an object that is both a pickable MediaEntity and a live,
 * non-seekable playable. The constructor copies the row and defaults a missing rank to 0.
 * convertToDb writes the fields back into a new row. Equality and hashing use the id alone, and
 * the selection type RADIO gives media ids such as "RADIO/12".
 */
package com.garlano.mytuner.dataprovider.db.objects;

import com.garlano.mytuner.dataprovider.db.greendao.RadioRow;
import com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2;

/** A radio station as the screens and the player see it, built from its stored row. */
public class Radio extends MediaEntity implements LivePlayable {
    public final long id;
    public final String name;
    /**
     * The country, region and genre ids may be absent; a null here stays null through convertToDb.
     */
    public final Long countryId;
    public final Long regionId;
    public final Long genreId;
    public final String streamUrl;
    public final String artworkUrl;
    public final String frequency;
    public final int rank;
    /** What the caller attached to this radio (e.g. the list it came from); may be null. */
    public final Object extras;

    public Radio(RadioRow row, Object extras) {
        this.id = row.id;
        this.name = row.name;
        this.countryId = row.countryId;
        this.regionId = row.regionId;
        this.genreId = row.genreId;
        this.streamUrl = row.streamUrl;
        this.artworkUrl = row.artworkUrl;
        this.frequency = row.frequency;
        // A null rank in the row becomes 0, so a radio written back through convertToDb stores 0
        // rather than null.
        this.rank = row.rank != null ? row.rank : 0;
        this.extras = extras;
    }

    public long radioId() {
        return id;
    }

    /**
     * Builds a new row each call. extras is not part of the row, so it is lost on a database round
     * trip.
     */
    public RadioRow convertToDb() {
        RadioRow row = new RadioRow();
        row.id = id;
        row.name = name;
        row.countryId = countryId;
        row.regionId = regionId;
        row.genreId = genreId;
        row.streamUrl = streamUrl;
        row.artworkUrl = artworkUrl;
        row.frequency = frequency;
        row.rank = rank;
        return row;
    }

    @Override
    public long getObjectId() {
        return id;
    }

    @Override
    public MediaType2 getSelectedEntityType() {
        return MediaType2.RADIO;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getImageURL() {
        return artworkUrl;
    }

    /** The radio's frequency (e.g. "FM 98.5"); null when it has none. */
    @Override
    public String getSubTitle(Object where) {
        // A frequency that is null, empty or only spaces gives null, so "  " shows no second line.
        // "FM 98.5" is returned untrimmed, exactly as stored. where is ignored.
        return frequency == null || frequency.trim().isEmpty() ? null : frequency;
    }

    @Override
    public String getStreamUrl() {
        return streamUrl;
    }

    @Override
    public boolean equals(Object o) {
        // Radios are equal by id alone, matching hashCode, so the same station loaded twice
        // collapses to one entry in a set.
        return o instanceof Radio && ((Radio) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
