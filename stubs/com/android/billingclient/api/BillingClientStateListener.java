// Stand-in for Play Billing 7 (billing is not served): connection callbacks.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult result);
}
