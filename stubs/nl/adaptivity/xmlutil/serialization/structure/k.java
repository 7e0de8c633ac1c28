// xmlutil's XmlDescriptor under an R8 short name: h() its tag name; d_3 its parent info, whose
// a.h() is the parent's serial name.
package nl.adaptivity.xmlutil.serialization.structure;

public class k {
    public final Parent d_3;
    private final String tagName;

    public k(Parent parent, String tagName) {
        this.d_3 = parent;
        this.tagName = tagName;
    }

    public String h() {
        return tagName;
    }

    public static final class Parent {
        public final Named a;

        public Parent(Named a) {
            this.a = a;
        }
    }

    public interface Named {
        String h();
    }

    /** How it is written (element, attribute, ...): set by whoever builds it; an element unless told. */
    public nl.adaptivity.xmlutil.serialization.o outputKind = nl.adaptivity.xmlutil.serialization.o.Element;

    public nl.adaptivity.xmlutil.serialization.o f() {
        return outputKind;
    }
}
