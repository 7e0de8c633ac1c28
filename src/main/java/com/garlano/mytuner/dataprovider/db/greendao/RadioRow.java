/*
 * Public-field holder for one RADIO row; GDAORadioDao converts it to and from columns, and refresh
 * copies these fields by reflection.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

/** Stored radio station row (table RADIO). */
public class RadioRow {
    public Long id;
    public String name;
    public Long countryId;
    public Long regionId;
    public Long genreId;
    public String streamUrl;
    public String artworkUrl;
    public String frequency;
    public Integer rank;
}
