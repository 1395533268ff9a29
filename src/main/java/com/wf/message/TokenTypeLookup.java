/*
 * Gives indexed access to child Token objects by integer position.
 */
package com.wf.message;

public interface TokenTypeLookup {
    public Token getChild(int index);
}
