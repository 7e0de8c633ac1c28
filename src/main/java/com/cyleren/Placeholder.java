package com.cyleren;

/**
 * Declares no members or behaviour.
 */
public final class Placeholder {
}
