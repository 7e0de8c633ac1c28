// Stand-in for BidMachine SDK internals (not served): reads the result of an open HTTP connection.
package io.bidmachine.util.network;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface d {
    Object a(HttpURLConnection connection) throws IOException;
}
