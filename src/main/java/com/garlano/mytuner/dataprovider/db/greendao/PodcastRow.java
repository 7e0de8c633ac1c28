/*
 * Public-field holder for one PODCAST row, filled by GDAOPodcastDao and copied field by field on
 * refresh.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

/** Stored podcast row (table PODCAST). */
public class PodcastRow {
    public Long id;
    public String title;
    public String author;
    public String artworkUrl;
    public String description;
    public String feedUrl;
}
