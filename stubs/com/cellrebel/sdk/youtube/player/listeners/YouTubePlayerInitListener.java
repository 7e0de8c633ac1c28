// Stand-in for the CellRebel SDK's YouTube player init listener (not served): e() = player ready.
package com.cellrebel.sdk.youtube.player.listeners;

public interface YouTubePlayerInitListener {
    void e();
}
