// Material's CutCornerTreatment under its R8 short name, handing on to the served class.
package com.google.android.material.shape;

public class d extends CutCornerTreatment {
}
