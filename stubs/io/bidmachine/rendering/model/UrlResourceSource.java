// Stand-in for BidMachine SDK internals (not served): a resource given by urls.
package io.bidmachine.rendering.model;

import java.util.List;

public class UrlResourceSource extends ResourceSource {
    public final List<String> urls;

    public UrlResourceSource(List<String> urls) {
        this.urls = urls;
    }
}
