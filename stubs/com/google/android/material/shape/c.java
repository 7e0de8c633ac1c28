// Material's CornerSize under its R8 short name (the served interface).
package com.google.android.material.shape;

public interface c extends CornerSize {
}
