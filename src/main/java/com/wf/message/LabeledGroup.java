/*
 * A serializable named container whose child list starts empty and is returned directly, so
 * callers add and remove children through getChildren.
 */
package com.wf.message;

import java.io.Serializable;
import java.util.ArrayList;

public final class LabeledGroup implements Serializable {
    private String name;
    private ArrayList children;

    public LabeledGroup(String name) {
        super();
        this.name = name;
        this.children = new ArrayList();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList getChildren() {
        return this.children;
    }
}
