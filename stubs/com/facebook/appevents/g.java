// Kotlin stdlib helpers that the optimizer merged under this short name: called members only.
package com.facebook.appevents;

public final class g {
    /** Result.throwOnFailure: rethrows the exception of a failed coroutine result. */
    public static void s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** App helper (placed here by the optimizer): a price in micros shown in its currency for the locale, e.g. 3990000 USD -> "$3.99". */
    public static String h(long priceMicros, String currencyCode, java.util.Locale locale) {
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(java.util.Currency.getInstance(currencyCode));
        return format.format(priceMicros / 1_000_000.0);
    }

    /** App helper (placed here by the optimizer): the scan-source keys the settings enable. */
    public static java.util.List<String> k(com.garlano.mytunerlib.settings.audio.AudioSettings settings) {
        return settings.getKeys();
    }
}
