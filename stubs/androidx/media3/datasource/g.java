// media3's DataSourceInputStream under its short name: an InputStream that hands on to the served
// androidx.media3.datasource.DataSourceInputStream.
package androidx.media3.datasource;

import java.io.IOException;
import java.io.InputStream;

public class g extends InputStream {
    private final DataSourceInputStream input;

    public g(DataSource dataSource, DataSpec dataSpec) {
        this.input = new DataSourceInputStream(dataSource, dataSpec);
    }

    @Override
    public int read() throws IOException {
        return input.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return input.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
