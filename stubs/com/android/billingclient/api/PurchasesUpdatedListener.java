// Stand-in for Play Billing 7 (billing is not served): purchase updates (none ever come here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
