// Stand-in for the CellRebel SDK short-form video test (not served): the player, c its listeners holder (a the set).
package com.cellrebel.sdk.shortformvideo.player;

public class c {
    public final Listeners c = new Listeners();

    /** The player's listeners: a the set. */
    public static class Listeners {
        public final java.util.Set a = new java.util.LinkedHashSet();
    }
}
