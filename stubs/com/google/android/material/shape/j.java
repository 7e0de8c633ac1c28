// Material's ShapeAppearanceModel under its R8 short name as B's builder fills it: corner
// treatments a_4..d, corner sizes e..h, edge treatments i, j, k_2, l..
package com.google.android.material.shape;

public class j {
    public CornerTreatment a_4;
    public CornerTreatment b;
    public CornerTreatment c;
    public CornerTreatment d;
    public com.google.android.material.shape.c e;
    public com.google.android.material.shape.c f;
    public com.google.android.material.shape.c g;
    public com.google.android.material.shape.c h;
    public com.google.android.material.shape.e i;
    public com.google.android.material.shape.e j;
    public com.google.android.material.shape.e k_2;
    public com.google.android.material.shape.e l;

    public j(int unused) {
    }
}
