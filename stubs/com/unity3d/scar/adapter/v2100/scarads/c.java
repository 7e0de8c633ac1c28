// Stand-in for a Unity SCAR adapter internal under an R8 name (not served): b = the ad closed (logged).
package com.unity3d.scar.adapter.v2100.scarads;

public class c {
    public void b(Object error) {
        android.util.Log.d("UnityScar", "ad closed " + error);
    }
}
