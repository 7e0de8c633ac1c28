// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.List;

public interface ScriptFunction {
    EvalResult call(ScriptScope scope, ScriptNode node, List arguments);
}
