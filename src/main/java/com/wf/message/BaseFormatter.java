package com.wf.message;

import java.io.IOException;
import java.io.Writer;

/**
 * Base of {@link TextFormatter}: writes attribute values escaped for output.
 */
public abstract class BaseFormatter {

    /**
     * Writes the value with {@code & < > "}, tab, line feed and carriage return as references, and each
     * character that the format's encoding cannot hold as a character reference.
     */
    public void writeTo(Writer writer, TextWriter textWriter, String value) throws IOException {
        writer.write(FormatSpec.escape(value, textWriter.getEncoding(), true, null));
    }
}
