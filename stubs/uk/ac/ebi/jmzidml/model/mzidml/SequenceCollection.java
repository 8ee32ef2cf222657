// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.model.mzidml;

import java.util.List;
import org.w3c.dom.Element;

/**
 * Wraps a DOM element rather than being filled by JAXB unmarshalling.
 */
public class SequenceCollection extends ElementWrapper {
    SequenceCollection(Element element) { super(element); }

    public List<DBSequence> getDBSequence() { return children("DBSequence", DBSequence::new); }
}
