// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: event priority.
package com.google.android.datatransport;

public enum d {
    DEFAULT, VERY_LOW, HIGHEST
}
