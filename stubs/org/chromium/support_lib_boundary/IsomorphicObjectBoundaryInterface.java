package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

/** Stand-in for AndroidX webkit's isomorphic-object boundary interface (androidx.webkit is not served): the peer made once by the creator. */
public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
