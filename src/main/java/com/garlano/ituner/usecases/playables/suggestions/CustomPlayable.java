/*
 * A Suggestion identified only by a long id: equals, hashCode and toString all use id alone, so
 * two instances with the same id count as the same suggestion.
 */
package com.garlano.ituner.usecases.playables.suggestions;

public final class CustomPlayable implements Suggestion {
    public final long id;

    public CustomPlayable(long id) {
        super();
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CustomPlayable)) return false;
        return this.id == ((CustomPlayable) obj).id;
    }

    public int hashCode() {
        return Long.hashCode(this.id);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CustomPlayable(id=");
        return android.support.v4.media.n.n(this.id, ")", builder);
    }
}
