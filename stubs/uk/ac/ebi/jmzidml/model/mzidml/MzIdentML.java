// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.model.mzidml;

import org.w3c.dom.Element;

/**
 * Built from a DOM element, whereas the jmzidml class has a no-argument constructor.
 */
public class MzIdentML extends ElementWrapper {
    public MzIdentML(Element element) { super(element); }

    public SequenceCollection getSequenceCollection() { return child("SequenceCollection", SequenceCollection::new); }

    public AnalysisProtocolCollection getAnalysisProtocolCollection() { return child("AnalysisProtocolCollection", AnalysisProtocolCollection::new); }
}
