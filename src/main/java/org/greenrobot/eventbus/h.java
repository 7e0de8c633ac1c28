// A class the optimizer merged under this short name: the app's own countryradios:// link parser
// (w, MainActivity's deep links), and the base type of the BidMachine rendering's image sources
// (ImageModel, Base64ImageModel) with the other roles put here (b, c, l).
package org.greenrobot.eventbus;

public abstract class h {

    /** Moloco's VAST renderer composable (placed here by the optimizer); needs the Compose runtime, which is not part of this build. */
    public static void b(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.q viewModel, androidx.compose.ui.n modifier, androidx.compose.runtime.t composer, int changed) {
        throw new UnsupportedOperationException("Compose runtime is not part of this build");
    }

    /**
     * The app's parser of its own countryradios:// links (placed here by the optimizer): the host
     * names what to open, like the push extras do: radio/ID, podcasts[/ID], home|nationals[/TAB_KEY],
     * stations, pro_version; add_favorite=1 offers adding the item to the favorites. Any other host
     * gives null; a non-numeric ID throws.
     */
    public static com.tordato.countryradios.parsers.model.DeepLink w(String host, android.net.Uri uri, java.util.List<String> segments) {
        if (host == null) return null;
        boolean favorite = "1".equals(uri.getQueryParameter("add_favorite"));
        String first = segments.isEmpty() ? null : segments.get(0);
        switch (host) {
            case "radio":
                return new com.tordato.countryradios.parsers.model.OpenRadio(Long.parseLong(first), favorite);
            case "podcasts":
                return first == null ? com.tordato.countryradios.parsers.model.OpenPodcastsTab.INSTANCE
                        : new com.tordato.countryradios.parsers.model.OpenPodcast(Long.parseLong(first), favorite);
            case "home":
            case "nationals":
                return new com.tordato.countryradios.parsers.model.OpenHomeTab(first);
            case "stations":
                return com.tordato.countryradios.parsers.model.OpenStationsTab.INSTANCE;
            case "pro_version":
                return com.tordato.countryradios.parsers.model.OpenProVersion.INSTANCE;
            default:
                return null;
        }
    }

    /** Regex's findNext (placed here by the optimizer): the next match from index, or null. */
    public static java.util.regex.MatchResult c(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? matcher.toMatchResult() : null;
    }

    /** The Facebook SDK's attribution identifiers (placed here by the optimizer); the SDK is not served, so none are available: null. */
    public static com.facebook.internal.c l(android.content.Context context) {
        return null;
    }
}
