package com.garlano.mytuner.dataprovider.db.objects;

/**
 * An entry of a served list that stands for a stored item (itemId, a radio id): favouriting it
 * favourites that item.
 */
public class Station extends MediaEntity {
    public final long itemId;
    public final String name;
    public final String imageUrl;

    public Station(long itemId, String name, String imageUrl) {
        this.itemId = itemId;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    @Override
    public long getObjectId() {
        return itemId;
    }

    @Override
    public com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2 getSelectedEntityType() {
        return com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2.RADIO;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getImageURL() {
        return imageUrl;
    }

    @Override
    public String getSubTitle(Object where) {
        return null;
    }
}
