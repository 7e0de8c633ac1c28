package com.cellrebel.sdk.utils.location;

/**
 * Stand-in for the CellRebel SDK's location callback type (the SDK is not served). The tree's
 * implementers override none of its methods, so none are declared here.
 */
public interface LocationCallback {
}
