// Material's RoundedCornerTreatment under its R8 short name, handing on to the served class.
package com.google.android.material.shape;

public class i extends RoundedCornerTreatment {
}
