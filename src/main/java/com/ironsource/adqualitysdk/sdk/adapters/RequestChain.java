/*
 * A script node that holds an ordered list of statements. evaluate runs them in list order against
 * one Scope and ExecutionEnvironment. Before a NamedStatement executes, or a WrappedStatement
 * whose inner statement is one, evaluate declares that name in the scope, so the name already
 * exists when the statement runs. It returns an EvalResult holding null. toString renders the
 * entries joined by a decoded separator, between a decoded prefix and a decoded suffix.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class RequestChain extends ScriptNode {
    /**
     * cursor and state are counters, each set from the other plus a constant modulo 128, so both
     * stay in 0..127; their parity picks branches in evaluate.
     */
    public static int cursor;
    public static int state = 1;
    public static final char[] keyTable = {};
    /**
     * Statements run by evaluate in iteration order; an element that is not a ScriptStatement
     * makes evaluate throw ClassCastException.
     */
    public ArrayList entries;

    /**
     * Decodes {@code length} characters of the key table starting at {@code start}.
     */
    public static String decode(int start, int length, char key) {
        // Character n is keyTable[start + n] XORed with n times the constant and with key, keeping
        // the low 16 bits, so for n = 0 only key applies. The loop position lives in
        // DecoderState.xorIndex, which is why the loop runs under xorLock.
        synchronized (DecoderState.xorLock) {
            char[] chars = new char[length];
            DecoderState.xorIndex = 0;
            while (true) {
                int index = DecoderState.xorIndex;
                if (index >= length) {
                    return new String(chars);
                }
                chars[index] = (char) (keyTable[start + index] ^ index * 657361988024863762L ^ key);
                index++;
                DecoderState.xorIndex = index;
            }
        }
    }

    @Override
    public final EvalResult evaluate(Scope scope, ExecutionEnvironment environment) {
        Iterator it = this.entries.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            NamedStatement named = null;
            if (!hasNext) {
                // An empty list returns at once without declaring anything in the scope.
                return new EvalResult(null);
            }
            cursor = (state + 115) % 128;
            ScriptStatement statement = (ScriptStatement) it.next();
            if (!(statement instanceof NamedStatement)) {
                if (statement instanceof WrappedStatement) {
                    WrappedStatement wrapped = (WrappedStatement) statement;
                    int i = WrappedStatement.flowState + 65;
                    WrappedStatement.flowPhase = i % 128;
                    if (i % 2 == 0) {
                        throw null;
                    }
                    // A WrappedStatement contributes its inner statement's name, but the wrapper
                    // itself is what gets executed below.
                    named = wrapped.inner;
                }
            } else {
                int i = cursor + 67;
                state = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                named = (NamedStatement) statement;
            }
            // Each name is declared as a one-element list, before the statement's execute call,
            // never after it.
            if (named != null) {
                int i = cursor + 83;
                state = i % 128;
                List names;
                if (i % 2 == 0) {
                    String[] nameArray = new String[0];
                    nameArray[1] = named.getName();
                    names = Arrays.asList(nameArray);
                } else {
                    names = Arrays.asList(new String[]{named.getName()});
                }
                scope.declare(names);
                state = (cursor + 37) % 128;
            }
            // Statements run whether or not they carried a name; their results are not collected,
            // so evaluate always returns an EvalResult holding null.
            statement.execute(scope, environment);
        }
    }

    @Override
    public final String toString() {
        cursor = (state + 49) % 128;
        ArrayList arrayList = this.entries;
        StringBuilder builder = new StringBuilder();
        int prefixStart = Gravity.getAbsoluteGravity(0, 0);
        char prefixKey = (char) (TextUtils.indexOf("", "", 0, 0) + 37404);
        // The prefix, separator and suffix are each decoded from keyTable with a start, a length
        // and a key computed from Android API calls.
        builder.append(decode(prefixStart, Color.red(0) + 4, prefixKey).intern());
        int separatorStart = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char separatorKey = (char) (Drawable.resolveOpacity(0, 0) + 40058);
        // TextUtils.join calls toString on each entry, so the rendered text depends on each
        // entry's own toString.
        builder.append(TextUtils.join(decode(separatorStart, AndroidCharacter.getMirror('0') - 46, separatorKey).intern(),
                arrayList));
        int suffixStart = 6 - Color.red(0);
        char suffixKey = (char) TextUtils.getCapsMode("", 0, 0);
        return builder.append(decode(suffixStart, -(byte) KeyEvent.getModifierMetaStateMask(), suffixKey).intern()).toString();
    }
}
