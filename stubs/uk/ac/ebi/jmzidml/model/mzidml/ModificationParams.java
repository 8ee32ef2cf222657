// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.model.mzidml;

import java.util.List;
import org.w3c.dom.Element;

/**
 * Reads from a wrapped DOM element, not from JAXB-filled fields as in jmzidml.
 */
public class ModificationParams extends ElementWrapper {
    ModificationParams(Element element) { super(element); }

    public List<SearchModification> getSearchModification() { return children("SearchModification", SearchModification::new); }
}
