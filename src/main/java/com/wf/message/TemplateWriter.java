/*
 * Serializes a node as text: writeContent writes its start, then each child by kind, then its end.
 * Text children are trimmed, then either escaped or, for verbatim nodes, run through a
 * replacement. Comments are written trimmed as they are. Any other child serializes itself,
 * receiving this writer.
 */
package com.wf.message;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.ListIterator;

public final class TemplateWriter extends AbstractTemplateWriter {

    /**
     * Writes the start, the children and the end of the given node.
     */
    @Override
    public void writeContent(PathNode source, Writer out)
        throws IOException
    {
        writeStart(source, out, false);

        List list = source.getChildren();

        // writeEnd sits inside this branch, so for a node with no body only the start is written.
        if (!hasNoBody(source))
        {
            for (ListIterator it= list.listIterator(); it.hasNext();)
            {
                Object next = it.next();

                if (next == null)
                {
                     continue;
                }
                else if (next instanceof AbstractText)
                {
                    String text = ((AbstractText)next).getText().trim();

                    out.write(isVerbatim(source) ?
                        text.replaceAll(
                            "", TemplateText.decode("")
                        ) : escape(text)
                    );

                    // Peeks at the following child to write a newline unless that child is blank,
                    // so text "a" followed by an element gives "a\n". previous() steps back so the
                    // loop still visits that child.
                    if (it.hasNext())
                    {
                        if (!isBlank(it.next()))
                        {
                            out.write("\n");
                        }

                        it.previous();
                    }
                }
                else if (next instanceof CommentContent)
                {
                    out.write(((CommentContent)next).getContent().trim());
                }
                else
                {
                    ((BaseEntry)next).serialize(this, out);
                }
            }

            writeEnd(source, out, false);
        }
    }

    /**
     * Constructor
     *
     * @param property configuration property
     */
    public TemplateWriter(RenderOptions property)
    {
        super(property);
    }

    /**
     * Internal compatibility test
     *
     * @param value the target value
     *
     * @return true if a blank value
     */
    private boolean isBlank(Object value)
    {
        // A null value is not blank; otherwise toString is trimmed, so "  " counts as blank but "
        // x " does not.
        boolean result = false;

        if (value != null)
        {
            String str = value.toString();

            result = str != null && "".equals(str.trim());
        }

        return result;
    }
}
