/*
 * Opens HTTPS connections through the base opener and swaps in a Tls12SocketFactory for their
 * sockets.
 */
package com.cyleren;

import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;

public final class TlsHttpConnectionOpener extends HttpConnectionOpener {
  public TlsHttpConnectionOpener(Endpoint endpoint) {
    super(endpoint);
  }

  @Override
  public final HttpURLConnection openConnection() {
    // If the base opener returns a plain HttpURLConnection, this cast throws ClassCastException.
    HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) super.openConnection();

    try {
      httpsUrlConnection.setSSLSocketFactory(new Tls12SocketFactory());
    } catch (KeyManagementException | NoSuchAlgorithmException e) {
      // Keep the default socket factory.
    }

    return httpsUrlConnection;
  }
}
