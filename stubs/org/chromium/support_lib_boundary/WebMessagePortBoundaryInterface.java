package org.chromium.support_lib_boundary;

/** Stand-in for AndroidX webkit's web-message port boundary interface (androidx.webkit is not served); the tree calls none of its members. */
public interface WebMessagePortBoundaryInterface {
}
