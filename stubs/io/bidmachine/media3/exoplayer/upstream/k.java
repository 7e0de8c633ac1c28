// media3's ParsingLoadable.Parser in BidMachine's bundled copy (short name k): parses a loaded stream.
package io.bidmachine.media3.exoplayer.upstream;

import android.net.Uri;

import java.io.IOException;

public interface k {
    Object q(Uri uri, androidx.media3.datasource.g inputStream) throws IOException;
}
