// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.xml.io;

import java.io.Writer;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import uk.ac.ebi.jmzidml.model.mzidml.MzIdentML;

public class MzIdentMLMarshaller {
    public String createXmlHeader() { return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"; }

    public void marshal(MzIdentML mzIdentML, Writer writer) {
        try {
            var transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            // Writes the whole owning document; jmzidml writes only the object passed.
            transformer.transform(new DOMSource(mzIdentML.element.getOwnerDocument()), new StreamResult(writer));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
