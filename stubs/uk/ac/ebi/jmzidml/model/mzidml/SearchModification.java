// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.model.mzidml;

import org.w3c.dom.Element;

/**
 * No accessors here, unlike jmzidml's class.
 */
public class SearchModification extends ElementWrapper {
    SearchModification(Element element) { super(element); }
}
