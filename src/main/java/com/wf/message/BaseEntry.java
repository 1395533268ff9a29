package com.wf.message;

import java.io.IOException;
import java.io.Writer;

/**
 * A token of the tag tree that can write itself through a render context.
 */
public abstract class BaseEntry {

    public abstract void serialize(RenderContext ctx, Writer writer) throws IOException;
}
