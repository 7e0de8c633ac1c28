package org.chromium.support_lib_boundary;

/** Stand-in for AndroidX webkit's WebViewProviderBoundaryInterface (androidx.webkit is not served); the tree calls none of its members. */
public interface WebViewProviderBoundaryInterface {
}
