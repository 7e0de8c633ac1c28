// Stand-in for the CellRebel SDK short-form video test (not served): a player listener.
package com.cellrebel.sdk.shortformvideo.listeners;

public interface ShortFormVideoPlayerListener {
}
