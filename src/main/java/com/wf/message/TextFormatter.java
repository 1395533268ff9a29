/*
 * Formats text in two ways: formatText passes the FormatSpec pattern and args, with the origin
 * string, to FormatSpec.formatWith, while format has the base class write the template through a
 * TextWriter into a StringWriter.
 */
package com.wf.message;

import java.io.IOException;
import java.io.StringWriter;

public final class TextFormatter extends BaseFormatter {
    private TextFormatter() {}

    public TextFormatter(AccessMarker tag) {
        this();
    }

    public final String formatText(String origin, FormatSpec formatSpec) {
        return FormatSpec.formatWith(formatSpec.getPattern(), formatSpec.getArgs(), origin);
    }

    public String format(String template, FormatSpec formatSpec) {
        StringWriter writer = new StringWriter();
        try {
            super.writeTo(writer, new TextWriter(formatSpec), template);
        } catch (IOException e) {
            // do nothing should not happen.
        }
        // If the base class throws IOException, whatever was written before the failure is still
        // returned.
        return writer.toString();
    }

}
