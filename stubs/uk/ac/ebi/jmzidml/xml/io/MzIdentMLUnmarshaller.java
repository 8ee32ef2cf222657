// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.xml.io;

import java.io.File;
import javax.xml.parsers.DocumentBuilderFactory;
import uk.ac.ebi.jmzidml.MzIdentMLElement;
import uk.ac.ebi.jmzidml.model.mzidml.MzIdentML;

public class MzIdentMLUnmarshaller {
    private final File file;

    public MzIdentMLUnmarshaller(File file) { this.file = file; }

    /**
     * Argument ignored; jmzidml unmarshals whichever element type is requested.
     */
    public MzIdentML unmarshal(MzIdentMLElement element) {
        try {
            var factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return new MzIdentML(factory.newDocumentBuilder().parse(file).getDocumentElement());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
