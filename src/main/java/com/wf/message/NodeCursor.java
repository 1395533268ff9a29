package com.wf.message;

/**
 * The format stack under the names the event writer uses; also a hidden-string helper.
 */
public class NodeCursor extends TextWriter {

    public NodeCursor(FormatSpec format) {
        super(format);
    }

    /**
     * Hidden-string helper: the text is not decoded here, each call hands back what it is given.
     */
    public static String unmaskString(String text) {
        return text;
    }

    public boolean isBare() {
        return isOmitDeclaration();
    }

    public boolean hasNoEncoding() {
        return isOmitEncoding();
    }

    public String getText() {
        return getLineSeparator();
    }

    public String getVersion() {
        return getEncoding();
    }

    public void setRoot(boolean ignorePiEscaping) {
        setIgnorePiEscaping(ignorePiEscaping);
    }

    public NamespaceMode getMode() {
        return getTextMode();
    }

    public NamespaceMode getSpace() {
        return getDefaultMode();
    }

    public void setMode(NamespaceMode mode) {
        setTextMode(mode);
    }

    public void pushMode() {
        push();
    }

    public void popMode() {
        pop();
    }

    public String getLeadingText() {
        return getIndent();
    }

    public String getTrailingText() {
        return getLineEnd();
    }

    public boolean attributeSetting() {
        return isSpecifiedAttributesOnly();
    }
}
