// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: the uploader (c_3 and i hold its event store).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class g {
    public Object c_3;
    public Object i;
}
