// Stand-in for an obfuscated string-table primer of an ad SDK (its table is stripped): copies the
// given text's characters into the table, nothing is decoded.
package com.google.android.gms.internal.measurement;

public final class a {
    public static void k(String text, String charsetName, char[] table, int offset, int length) {
        int n = Math.min(length, text.length());
        text.getChars(0, n, table, offset);
    }
}
