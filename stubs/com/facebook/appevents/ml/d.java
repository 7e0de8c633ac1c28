// Stand-in for the Facebook SDK's model-download task under its short name (not served): g model, f file, h run when both are set.
package com.facebook.appevents.ml;

import java.io.File;

public final class d {
    public b g;
    public File f;
    public Runnable h;
}
