// Stand-in for an xmlutil serialization internal under an R8 name (not served under this name).
package nl.adaptivity.xmlutil.serialization;

public class B {
    /** The XML Schema instance namespaces, whose unknown attributes are skipped. */
    public static final String[] c = {"http://www.w3.org/2001/XMLSchema-instance"};
}
