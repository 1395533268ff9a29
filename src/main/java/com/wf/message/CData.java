package com.wf.message;

/**
 * A CDATA section, as the factories make it.
 */
public class CData extends CDataNode implements Leaf {

    public CData(String text) {
        super(text);
    }
}
