/*
 * Visitor callbacks, one per field or list kind, each receiving the current Scope and FormatSpec
 * with the item and able to abort by throwing ParseFailure.
 */
package com.wf.message;

import java.util.List;

public interface FieldVisitor {

    void visitFieldA(Scope scope, FormatSpec spec, Owner field) throws ParseFailure;

    void visitFieldB(Scope scope, FormatSpec spec, Owner field) throws ParseFailure;

    void visitFieldC(Scope scope, FormatSpec spec, Tag field) throws ParseFailure;

    /**
     * Takes a raw List, so the compiler does not check element types.
     */
    void visitListA(Scope scope, FormatSpec spec, List list) throws ParseFailure;

    void visitFieldD(Scope scope, FormatSpec spec, Digest field) throws ParseFailure;

    void visitFieldE(Scope scope, FormatSpec spec, Handle field) throws ParseFailure;

    /**
     * Like visitListA, this list is untyped.
     */
    void visitListB(Scope scope, FormatSpec spec, List list) throws ParseFailure;

    void visitFieldF(Scope scope, FormatSpec spec, Wrapper field) throws ParseFailure;

    void visitFieldG(Scope scope, FormatSpec spec, Code field) throws ParseFailure;

    void visitFieldH(Scope scope, FormatSpec spec, Reference field) throws ParseFailure;

    void visitFieldI(Scope scope, FormatSpec spec, Stamp field) throws ParseFailure;

}
