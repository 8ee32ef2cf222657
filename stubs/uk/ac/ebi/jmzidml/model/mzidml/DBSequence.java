// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.model.mzidml;

import org.w3c.dom.Element;

public class DBSequence extends ElementWrapper {
    DBSequence(Element element) { super(element); }

    /**
     * Missing accession gives empty string here; jmzidml gives null.
     */
    public String getAccession() { return element.getAttribute("accession"); }

    // The schema puts Seq first
    public void setSeq(String seq) {
        Element e = child("Seq", s -> s);
        if (e == null)
            e = (Element) element.insertBefore(element.getOwnerDocument().createElementNS(element.getNamespaceURI(), "Seq"), element.getFirstChild());
        e.setTextContent(seq);
    }
}
