// Stand-in for jmzidml.
package uk.ac.ebi.jmzidml.model.mzidml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ElementWrapper {
    public final Element element;

    ElementWrapper(Element element) { this.element = element; }

    <T> List<T> children(String name, Function<Element, T> wrap) {
        // Fresh list per call; edits miss the document, unlike jmzidml's live lists.
        List<T> list = new ArrayList<>();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && name.equals(n.getLocalName())) list.add(wrap.apply((Element) n));
        return list;
    }

    <T> T child(String name, Function<Element, T> wrap) {
        List<T> list = children(name, wrap);
        return list.isEmpty() ? null : list.get(0);
    }
}
