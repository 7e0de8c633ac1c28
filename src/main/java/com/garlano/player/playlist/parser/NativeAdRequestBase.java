package com.garlano.player.playlist.parser;

/**
 * Base of the native ad requests the native ad loader is given.
 */
public abstract class NativeAdRequestBase {
}
