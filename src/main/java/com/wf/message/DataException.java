/*
 * Unchecked exception whose message is produced by Text.of.
 */
package com.wf.message;

public final class DataException extends RuntimeException {

    private static final long serialVersionUID = 5469741279507848266L;

    public DataException() {
        super(Text.of(""));
    }
}
