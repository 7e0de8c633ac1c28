// An xmlutil lambda under an R8 short name: q renders a candidate field for an error message.
package nl.adaptivity.xmlutil.serialization;

import kotlin.jvm.functions.Function1;

public final class a {
    public static final Function1<Object, CharSequence> q = String::valueOf;

    private a() {
    }
}
