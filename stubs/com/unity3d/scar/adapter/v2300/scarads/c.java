// Stand-in for a Unity SCAR adapter ad (not served): no member is used.
package com.unity3d.scar.adapter.v2300.scarads;

public class c {
}
