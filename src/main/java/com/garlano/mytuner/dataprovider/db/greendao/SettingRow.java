package com.garlano.mytuner.dataprovider.db.greendao;

/** One stored app setting (table SETTING), e.g. "setting_key.server_timestamp". */
public class SettingRow {
    public Long id;
    public String key;
    public String value;
}
