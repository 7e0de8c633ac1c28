// xmlutil's namespace-context holder under an R8 name (not served under this name): b = its list.
package nl.adaptivity.xmlutil.util.impl;

public class a {
    public final nl.adaptivity.xmlutil.core.impl.c b = new nl.adaptivity.xmlutil.core.impl.c();
}
