// Stand-in for BidMachine's animation direction (ads SDK, not served): d() is the opposite side.
package io.bidmachine.rendering.model;

public enum e {
    Left,
    Right,
    Top,
    Bottom;

    public e d() {
        switch (this) {
            case Left:
                return Right;
            case Right:
                return Left;
            case Top:
                return Bottom;
            default:
                return Top;
        }
    }
}
