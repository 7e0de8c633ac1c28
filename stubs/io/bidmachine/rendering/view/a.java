// Stand-in for BidMachine SDK internals (not served): switch map of a dialog action's type
// (ordinal -> 1 open link, 2 copy text).
package io.bidmachine.rendering.view;

public final class a {
    public static final int[] $EnumSwitchMapping$0 = {1, 2};

    private a() {
    }
}
