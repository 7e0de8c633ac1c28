package androidx.compose.runtime.snapshots;

/**
 * App holder the optimizer merged and moved here. Kind 9: the consent data handed to the consent
 * listeners (b_4 = consent status 1 personalised, 2 non-personalised, 3 limited, 4 unknown;
 * c_3 = IAB TC string; d_3 = Google Additional Consent data). Kind 10: the media service's
 * player-state holder (one byte of state).
 */
public final class x {
    public final int kind;
    public final int b_4;
    public final Object c_3;
    public final Object d_3;
    public byte state;

    public x(int status, Object tcString, Object additionalConsent, int kind) {
        this.kind = kind;
        this.b_4 = status;
        this.c_3 = tcString;
        this.d_3 = additionalConsent;
    }

    public x(byte state, int kind) {
        this.kind = kind;
        this.state = state;
        this.b_4 = 0;
        this.c_3 = null;
        this.d_3 = null;
    }

    /**
     * True when the user allowed personalised ads.
     */
    public boolean g() {
        return b_4 == 1;
    }

    @Override
    public String toString() {
        return kind == 9 ? "ConsentData(status=" + b_4 + ", tcString=" + c_3 + ", additionalConsent=" + d_3 + ")"
                : "PlayerState(state=" + state + ")";
    }
}
