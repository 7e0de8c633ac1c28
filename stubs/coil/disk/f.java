// Stand-in for Coil disk-cache internals (Coil is not served): a disk cache of files in a directory.
package coil.disk;

import java.io.File;

public final class f {
    public final File directory;

    public f(File directory) {
        this.directory = directory;
    }

    /** A snapshot of the entry with this key, or null when it has no file. */
    public synchronized c c(String key) {
        File file = new File(directory, key);
        return file.exists() ? new c(new b(key), file) : null;
    }
}
