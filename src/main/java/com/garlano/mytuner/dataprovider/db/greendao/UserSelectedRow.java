package com.garlano.mytuner.dataprovider.db.greendao;

/**
 * One favourite or recent ("user selected entity"): a = entity id, b = type (0 radio, 1 podcast),
 * c = subtype (0 favourite, 1 recent), d = timestamp in seconds, e = order.
 */
public class UserSelectedRow {
    public long a;
    public int b;
    public int c;
    public long d;
    public Integer e;
}
