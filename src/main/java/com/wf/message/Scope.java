package com.wf.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The namespace scope under the names the event writer uses.
 */
public class Scope extends NamespaceScope {

    public void enter(Owner element) {
        push(element);
    }

    public void exit() {
        pop();
    }

    public List<XmlNamespace> namespaces() {
        return getAddedNamespaces();
    }

    /**
     * @return the namespaces that the element entered last added, last first, as its end event lists them
     */
    public List<XmlNamespace> scopeNamespaces() {
        List<XmlNamespace> reversed = new ArrayList<XmlNamespace>(getAddedNamespaces());
        Collections.reverse(reversed);
        return reversed;
    }
}
