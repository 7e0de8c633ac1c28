// Stand-in for the CellRebel SDK (not served): called members only.
package com.cellrebel.sdk.youtube.player.listeners;

public interface OnVideoServingUrlInterceptedListener {
}
