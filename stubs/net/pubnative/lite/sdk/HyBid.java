// Stand-in for the HyBid (pubnative) SDK (not served): called members only.
package net.pubnative.lite.sdk;

public final class HyBid {
    private static final UserDataManager userDataManager = new UserDataManager();

    public static UserDataManager getUserDataManager() {
        return userDataManager;
    }

    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }
}
