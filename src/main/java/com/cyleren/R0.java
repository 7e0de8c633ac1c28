package com.cyleren;

/** Which usage a data-usage sum counts. */
public enum R0 {
    BACKGROUND,
    FOREGROUND,
    ALL
}
