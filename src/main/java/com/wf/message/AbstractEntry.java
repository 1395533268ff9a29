/*
 * Base for named entries: stores a public name and leaves applying name/value pairs to each
 * subclass.
 */
package com.wf.message;

public abstract class AbstractEntry extends BaseEntry {

    public String name;

    public String getName() {
        return name;
    }

    public AbstractEntry() {
    }

    public AbstractEntry(String name) {
        this.name = name;
    }

    public abstract void applyPair(String name, String value);

}
