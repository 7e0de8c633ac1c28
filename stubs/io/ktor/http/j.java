// Stand-in: ktor's header-value helpers under their R8 name (ktor is not part of this build):
// a = the characters that make a parameter value need quoting (ktor's HeaderFieldValueSeparators).
package io.ktor.http;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class j {
    public static final Set<Character> a = new HashSet<>(Arrays.asList(
            '(', ')', '<', '>', '@', ',', ';', ':', '\\', '"', '/', '[', ']', '?', '=', '{', '}', ' ', '\t', '\n', '\r'));
}
