// Stand-in for the Facebook SDK's file-download callback under its short name (not served).
package com.facebook.appevents.internal;

import java.io.File;

public interface k {
    void c(File file);
}
