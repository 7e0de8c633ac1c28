/*
 * SearchEvent asking for the full list of one content type; SearchFragmentEventHandler navigates
 * on it and passes contentType in the navigation bundle. Equality and hashing use only
 * contentType, so two events with the same type count as equal.
 */
package com.tordato.countryradios.screens.search;

public final class ShowMoreResults implements SearchEvent {
    public final int contentType;

    public ShowMoreResults(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowMoreResults)) {
            return false;
        } else {
            ShowMoreResults that = (ShowMoreResults)other;
            return this.contentType == that.contentType;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.contentType);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShowMoreResults(contentType=");
        return android.support.v4.media.n.o(")", this.contentType, builder);
    }
}
