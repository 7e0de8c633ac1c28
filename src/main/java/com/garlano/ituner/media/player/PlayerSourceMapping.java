/*
 * Static table that setPlayerType indexes to pick its player.
 */
package com.garlano.ituner.media.player;

public abstract class PlayerSourceMapping {

    // Maps the player type ordinal to its switch case
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slot 0 maps to case 1 and slot 1 to case 2; any other slot keeps 0, which setPlayerType
        // rejects by throwing.
        int[] mapping = new int[androidx.compose.animation.core.f.h(2).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
