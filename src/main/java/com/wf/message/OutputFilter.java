package com.wf.message;

import java.io.IOException;
import java.io.Writer;

/**
 * The doctype of a tag tree: the declaration as the document wrote it.
 */
public class OutputFilter {
    private final String declaration;

    public OutputFilter(String declaration) {
        this.declaration = declaration;
    }

    public void writeTo(RenderContext context, Writer writer) throws IOException {
        writer.write(declaration);
        writer.write("\n");
    }
}
