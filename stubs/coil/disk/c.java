// Stand-in for Coil disk-cache internals (Coil is not served): a snapshot of an entry's files.
package coil.disk;

import java.io.File;

public final class c {
    public final b entry;
    public final File file;

    public c(b entry, File file) {
        this.entry = entry;
        this.file = file;
    }
}
