package com.cyleren;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps the default TLS socket factory and limits every socket it creates to TLS 1.2 only, so no
 * other protocol version can be negotiated. Cipher suites come unchanged from the delegate.
 */
public final class Tls12SocketFactory extends SSLSocketFactory {
  /**
   * Null key managers, trust managers and random source make SSLContext use the platform defaults.
   */
  public Tls12SocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
    var c = SSLContext.getInstance("TLS");
    c.init(null, null, null);
    this.delegate = c.getSocketFactory();
  }

  public final SSLSocketFactory delegate;

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket() throws IOException {
    var ret = delegate.createSocket();
    enableTls12(ret);
    return ret;
  }

  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
    var ret = delegate.createSocket(s, host, port, autoClose);
    enableTls12(ret);
    return ret;
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    var ret = delegate.createSocket(host, port);
    enableTls12(ret);
    return ret;
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
    var ret = delegate.createSocket(host, port, localHost, localPort);
    enableTls12(ret);
    return ret;
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    var ret = delegate.createSocket(host, port);
    enableTls12(ret);
    return ret;
  }

  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
    var ret = delegate.createSocket(address, port, localAddress, localPort);
    enableTls12(ret);
    return ret;
  }

  /**
   * Sockets that are not SSLSocket pass through unchanged, and a null socket is ignored.
   */
  public static void enableTls12(Socket socket) {
    if (socket != null && (socket instanceof SSLSocket)) {
      ((SSLSocket) socket).setEnabledProtocols(new String[] { "TLSv1.2" });
    }
  }
}
