package com.wf.message;

/**
 * An entity reference; the name the event writer uses for {@link Attribute}.
 */
public interface EntityReference extends EntityRefNode {
}
