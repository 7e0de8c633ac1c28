/*
 * Wraps one radio id as a RadioKey value whose equality, hash and string form depend only on
 * radioId, so two instances with the same id are interchangeable as map or set keys.
 */
package com.garlano.ituner.repositories.hometabs;

import android.support.v4.media.n;

public final class RadioData implements RadioKey {
    public final long radioId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RadioData)) return false;
       return this.radioId == ((RadioData) other).radioId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(radioId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RadioData(radioId=");
        return n.n(radioId, ")", builder);
    }

    public RadioData(long radioId) {
        this.radioId = radioId;
    }
}
