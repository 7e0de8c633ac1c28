// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal;

/** An ad step; implementations name it perform or execute, both run it. */
public interface Action extends Runnable {
    default void perform() {
        execute();
    }

    default void execute() {
        perform();
    }

    @Override
    default void run() {
        perform();
    }
}
