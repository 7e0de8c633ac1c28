/*
 * Immutable value holding an NR-ARFCN range and a freshness age, with equals, hashCode and
 * toString based on all three fields.
 */
package com.cyleren;

/**
 * Configuration for NR cell filtering.
 */
public final class CellConfig {

    /** Lowest NR-ARFCN accepted. */
    public final long nrCellMinNrarfcn;

    /** Highest NR-ARFCN accepted. */
    public final long nrCellMaxNrarfcn;

    /** Maximum age of cell information (in milliseconds). */
    public final long freshnessMs;

    /**
     * Any values are accepted, including a minimum greater than the maximum.
     */
    public CellConfig(
            final long nrCellMinNrarfcn,
            final long nrCellMaxNrarfcn,
            final long freshnessMs) {
        this.nrCellMinNrarfcn = nrCellMinNrarfcn;
        this.nrCellMaxNrarfcn = nrCellMaxNrarfcn;
        this.freshnessMs = freshnessMs;
    }

    @Override
    public final boolean equals(final Object obj) {
        // instanceof rejects null and other types, and the final class rules out subclasses, so
        // equality is symmetric.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellConfig)) {
            return false;
        }
        final CellConfig other = (CellConfig) obj;
        return this.nrCellMinNrarfcn == other.nrCellMinNrarfcn
                && this.nrCellMaxNrarfcn == other.nrCellMaxNrarfcn
                && this.freshnessMs == other.freshnessMs;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares with the usual multiplier 31, so
        // equal configs always hash alike.
        int result = Long.hashCode(nrCellMinNrarfcn);
        result = 31 * result + Long.hashCode(nrCellMaxNrarfcn);
        result = 31 * result + Long.hashCode(freshnessMs);
        return result;
    }

    @Override
    public final String toString() {
        return "CellConfig(nrCellMinNrarfcn=" + nrCellMinNrarfcn
                + ", nrCellMaxNrarfcn=" + nrCellMaxNrarfcn
                + ", freshnessMs=" + freshnessMs
                + ')';
    }

}
