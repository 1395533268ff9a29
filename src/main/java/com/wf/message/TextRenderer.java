/*
 * Writes a markup node as text: open tag, then each child in order, then a close tag, with
 * children and close tag skipped for self-closing nodes. Text runs are trimmed, escaped unless the
 * body holds raw content, and their edge whitespace kept as single spaces; inside blocks counted
 * by preDepth text is written as is. Nested entries serialize themselves back through this
 * renderer.
 */
package com.wf.message;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.ListIterator;

public final class TextRenderer extends MarkupRenderer
{

  // Nesting depth of blocks whose text is written unchanged.
  private int preDepth = 0;

  public TextRenderer(RenderOptions options)
  {
    super(options);
  }

  @Override
  public void writeBody(PathNode body, final Writer ret) throws IOException
  {
    String name = body.getName();
    boolean isPre = "".equalsIgnoreCase(name);
    if (isPre)
    {
      // A counter rather than a flag, so text stays verbatim until the outermost matching block
      // closes.
      preDepth++;
    }
    writeOpenTag(body, ret, false);
    List childList = body.getChildren();
    if (!isSelfClosing(body))
    {
      for (ListIterator i = childList.listIterator(); i.hasNext();)
      {
        Object a = i.next();
        if (a instanceof AbstractText)
        {
          String content = a.toString();
          if (preDepth > 0)
          {
            ret.write(content);
          }
          else
          {
            // Edge whitespace is noted before trimming, so "  foo  " becomes " foo ". endWS needs
            // two or more characters, so a lone space gives only the leading space.
            boolean startWS = (content.length() > 0)
                && Character.isWhitespace(content.charAt(0));
            boolean endWS = (content.length() > 1) && Character
                .isWhitespace(content.charAt(content.length() - 1));
            if (isRawContent(body))
            {
              content = content.trim();
            }
            else
            {

              content = escapeText(content.trim());
            }
            if (startWS)
            {
              ret.write(' ');
            }

            if (content.length() != 0)
            {
              ret.write(content);
              if (endWS)
              {
                ret.write(' ');
              }
            }

            // Peeks one child ahead to write a newline before a non-blank sibling, then steps back
            // with previous() so the loop still visits it.
            if (i.hasNext())
            {
              Object next = i.next();
              if (!NodeUtils.isBlank(next))
              {

                ret.write("\n");
              }
              i.previous();
            }
          }
        }
        else if (a instanceof CommentContent)
        {
          ret.write(((CommentContent) a).getContent().trim());
        }
        else if (a instanceof BaseEntry)
        {
          ((BaseEntry) a).serialize(this, ret);
        }
      }
      writeCloseTag(body, ret, false);
    }
    if (isPre)
    {
      preDepth--;
    }
  }
}
