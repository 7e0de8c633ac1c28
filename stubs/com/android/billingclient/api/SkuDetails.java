// Stand-in for Play Billing 7 (billing is not served): SKU details (old API); the store lists no SKU here, so none is ever made.
package com.android.billingclient.api;

public abstract class SkuDetails {
    public abstract String getSku();

    public abstract long getPriceAmountMicros();

    public abstract String getPriceCurrencyCode();
}
