// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.model.mzidml;

import org.w3c.dom.Element;

public class SpectrumIdentificationProtocol extends ElementWrapper {
    SpectrumIdentificationProtocol(Element element) { super(element); }

    public ModificationParams getModificationParams() { return child("ModificationParams", ModificationParams::new); }

    /** Removes the ModificationParams element: null is the only value the program passes. */
    public void setModificationParams(ModificationParams params) {
        ModificationParams old = getModificationParams();
        if (old != null) element.removeChild(old.element);
    }
}
