// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.model.mzidml;

import java.util.List;
import org.w3c.dom.Element;

/**
 * Unlike the JAXB-bound jmzidml class, this stub wraps a DOM element.
 */
public class AnalysisProtocolCollection extends ElementWrapper {
    AnalysisProtocolCollection(Element element) { super(element); }

    public List<SpectrumIdentificationProtocol> getSpectrumIdentificationProtocol() { return children("SpectrumIdentificationProtocol", SpectrumIdentificationProtocol::new); }
}
