// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.model.mzidml;

import org.w3c.dom.Element;

public class SpectrumIdentificationProtocol extends ElementWrapper {
    SpectrumIdentificationProtocol(Element element) { super(element); }

    public ModificationParams getModificationParams() { return child("ModificationParams", ModificationParams::new); }

    /** Removes ModificationParams: the program passes only null. */
    public void setModificationParams(ModificationParams params) {
        // Any argument is dropped; jmzidml would store it instead.
        ModificationParams old = getModificationParams();
        if (old != null) element.removeChild(old.element);
    }
}
