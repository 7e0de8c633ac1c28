package org.chromium.support_lib_boundary;

/** Stand-in for AndroidX webkit's web-message payload boundary interface (androidx.webkit is not served): type 0 string, 1 array buffer. */
public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
