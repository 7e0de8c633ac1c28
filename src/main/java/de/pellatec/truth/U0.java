package de.pellatec.truth;

/** A pending-work flag of the location module; {@link #i} is set while work is pending. */
public final class U0 {
    public boolean i;
}
