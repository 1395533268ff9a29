/*
 * Entry whose name is lowercased when constructed; applying pairs and serializing do nothing.
 */
package com.wf.message;

import java.io.Writer;

public final class LowercaseName extends AbstractEntry {

    public LowercaseName() {
    }

    public LowercaseName(String name) {
        // Null passes through unchanged; otherwise toLowerCase() uses the default locale, so "Foo"
        // becomes "foo".
        super(name == null ? name : name.toLowerCase());
    }

    @Override
    public void applyPair(String name, String value) {
    }

    @Override
    public void serialize(RenderContext ctx, Writer writer) {
    }

}
