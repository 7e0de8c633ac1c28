// Stand-in for BidMachine SDK internals (not served): an event of an ad's rendering view.
package io.bidmachine.rendering.model;

public final class ViewEvent {
    public final String name;

    public ViewEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
