// A material button listener interface under its R8 short name; its one implementer in the tree
// (drm.c) overrides none of its methods by name, so none are declared here.
package com.google.android.material.button;

public interface a {
}
