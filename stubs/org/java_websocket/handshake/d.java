// Stand-in for Java-WebSocket's handshake data under its R8 short name (not served); PlaybackAdapter
// keeps its headers itself and overrides none of its members.
package org.java_websocket.handshake;

public interface d {
}
