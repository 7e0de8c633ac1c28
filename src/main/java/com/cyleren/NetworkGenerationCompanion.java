package com.cyleren;

/**
 * NetworkGeneration's Kotlin companion. No file of the tree calls a member on it, so it declares
 * none.
 */
public final class NetworkGenerationCompanion {
}
