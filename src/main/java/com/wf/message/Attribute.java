package com.wf.message;

/**
 * An entity reference: its name, with the public id held in type and the system id in value.
 */
public class Attribute extends Node implements Member {
    public String name;
    public String type;
    public String value;

    public Attribute() {
        super(Kind.EntityRef);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTagName() {
        return "";
    }
}
