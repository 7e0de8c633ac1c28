package com.cyleren;

import androidx.constraintlayout.core.parser.h;

/**
 * Storage statistics of the SDK: its free and total bytes of a path are read through
 * SwitchingFunctionAdapter kinds 6 and 7 with this as receiver; a tells whether the long StatFs
 * accessors exist.
 */
public final class C6 {
    public final h a;

    public C6(h a) {
        this.a = a;
    }
}
