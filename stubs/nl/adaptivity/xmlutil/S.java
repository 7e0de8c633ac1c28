package nl.adaptivity.xmlutil;

import javax.xml.namespace.NamespaceContext;

/**
 * Stand-in for xmlutil's XmlWriter under its R8 short name (xmlutil is not served): getPrefix,
 * x = getNamespaceUri, i = startTag, N = namespaceAttr, t = attribute, j = cdsect, y = text,
 * M = comment, p = processingInstruction, n = endTag.
 */
public interface S {
    String getPrefix(String namespaceUri);

    String x(String prefix);

    NamespaceContext getNamespaceContext();

    void i(String namespace, String localName, String prefix);

    void N(String prefix, String namespaceUri);

    void t(String namespace, String name, String prefix, String value);

    void j(String text);

    void y(String text);

    void M(String text);

    void p(String text);

    void n(String namespace, String localName);
}
