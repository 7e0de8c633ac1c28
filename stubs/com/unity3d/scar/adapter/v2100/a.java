// Stand-in for the Unity SCAR adapter (not served): b_4 = the loaded ads by placement id.
package com.unity3d.scar.adapter.v2100;

public class a {
    public final Object b_4 = new java.util.concurrent.ConcurrentHashMap<Object, Object>();
}
