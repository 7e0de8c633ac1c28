// Stand-in for the BidMachine MRAID view listener (not served): members its callers use.
package io.bidmachine.iab.mraid;

public interface v {
    void b(io.bidmachine.iab.b error);

    void onClose();

    // The other view events (loaded y, privacy sheet u, calendar B/G, browser l, video f, shown,
    // expired c, load failed a): a listener that does not take them only logs them.
    default void y(u view) {
        l.a("MraidView", "onLoaded");
    }

    default void u(u view, io.bidmachine.rendering.model.Q privacySheet) {
        l.a("MraidView", "onOpenPrivacySheet");
    }

    default void B(u view, String data, io.bidmachine.iab.utils.j handler) {
        l.a("MraidView", "onCalendarEvent");
    }

    default void G(u view, String data, io.bidmachine.iab.utils.j handler) {
        l.a("MraidView", "onCalendarEvent");
    }

    default void l(u view, String url, io.bidmachine.iab.utils.j handler) {
        l.a("MraidView", "onOpenBrowser");
    }

    default void f(String url) {
        l.a("MraidView", "onPlayVideo");
    }

    default void onShown() {
        l.a("MraidView", "onShown");
    }

    default void c(io.bidmachine.iab.b error) {
        l.a("MraidView", "onExpired");
    }

    default void a(io.bidmachine.iab.b error) {
        l.a("MraidView", "onLoadFailed");
    }
}
