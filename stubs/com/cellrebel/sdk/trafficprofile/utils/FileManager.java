// Stand-in for the CellRebel SDK traffic-profile measurement (not served; nothing is measured here): called members only.
package com.cellrebel.sdk.trafficprofile.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Reads downloaded measurement files line by line: a the context, b the open reader. */
public class FileManager {
    public final Context a;
    public BufferedReader b;

    public FileManager(Context context) {
        this.a = context;
    }

    /** The next line of the file at path (opened on first call), or null at its end. */
    public String a(String path) throws IOException {
        if (b == null) {
            b = new BufferedReader(new FileReader(path));
        }
        return b.readLine();
    }
}
