// Stand-in for a Cronet internal (not served): hands out the channel of an upload's data.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c {
    FileChannel k() throws IOException;
}
