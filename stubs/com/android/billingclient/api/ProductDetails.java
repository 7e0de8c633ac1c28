// Stand-in for Play Billing 7 (billing is not served): product details; the store lists no product here, so none is ever made.
package com.android.billingclient.api;

public abstract class ProductDetails {
    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract long getPriceAmountMicros();

        public abstract String getPriceCurrencyCode();
    }
}
