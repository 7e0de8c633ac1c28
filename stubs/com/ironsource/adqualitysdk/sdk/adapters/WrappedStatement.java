// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

public abstract class WrappedStatement implements ScriptStatement {
    public static int flowPhase;
    public static int flowState;
    public NamedStatement inner;
}
