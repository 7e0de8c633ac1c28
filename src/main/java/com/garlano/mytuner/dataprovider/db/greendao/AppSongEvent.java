package com.garlano.mytuner.dataprovider.db.greendao;

/** A song heard on a radio, kept until the statistics upload sends it (table APP_SONG_EVENT). */
public class AppSongEvent {
    public Long id;
    public long radioId;
    public Long songId;
    public String rawMetadata;
    public boolean actionTaken;
    public boolean volumeIncreased;
    public String startedAt;
    public String endedAt;
}
