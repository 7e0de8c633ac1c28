// xmlutil's UnknownChildHandler as an R8 short name gives it (the served interface takes the served
// descriptor types): called when the parser meets a child no field takes.
package nl.adaptivity.xmlutil.serialization;

import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.XmlReader;

public interface q {
    List handleUnknownChildRecovering(XmlReader input, j inputKind,
                                      nl.adaptivity.xmlutil.serialization.structure.k descriptor,
                                      QName name, Collection candidates);
}
