// xmlutil's indexed namespace context under an R8 name (not served under this name): e(i) = the
// namespace URI at index i.
package nl.adaptivity.xmlutil;

public interface v {
    String e(int index);
}
