// Stand-in for the BidMachine SDK's ad expiration handler (not served): only its listener type is named.
package io.bidmachine;

public final class ExpirationHandler {
    private ExpirationHandler() {
    }

    public interface Listener {
    }
}
