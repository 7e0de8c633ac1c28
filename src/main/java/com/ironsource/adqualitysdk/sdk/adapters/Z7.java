package com.ironsource.adqualitysdk.sdk.adapters;

/**
 * App holder the optimizer moved here: the source the player was last given, kept so a player
 * switch can load it again (a stream URL, b title, c subtitle, d image URL).
 */
public final class Z7 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public Z7(String a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Task-exclusion role (measurement SDK): a = excluded task ids, b = excluded task names (comma
     * separated); whether the task is excluded.
     */
    public boolean c(String taskId, String taskName) {
        return (a != null && java.util.Arrays.asList(a.split(",")).contains(taskId))
                || (b != null && java.util.Arrays.asList(b.split(",")).contains(taskName));
    }
}
