// Stand-in for Play Billing 7 (billing is not served): a purchase; the store sells nothing here, so none is ever made.
package com.android.billingclient.api;

import java.util.List;

public abstract class Purchase {
    public abstract List<String> getProducts();

    public abstract int getPurchaseState();

    public abstract String getOriginalJson();

    public abstract String getSignature();

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
