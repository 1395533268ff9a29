/*
 * Caps how much can be read from a wrapped stream. Each single-byte read, multi-byte read and skip
 * takes from a byte budget, and once the budget reaches zero, reads report end of stream.
 */
package com.wf.message;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lets at most a given number of bytes be read from the stream it wraps, then reports its end.
 */
public final class LimitedInputStream extends FilterInputStream {
    /**
     * Bytes still allowed; it only falls, by what each call actually read or skipped.
     */
    private int limit;

    public LimitedInputStream(InputStream in, int limit) {
        super(in);
        this.limit = limit;
    }

    @Override
    public int available() throws IOException {
        return Math.min(super.available(), limit);
    }

    @Override
    public int read() throws IOException {
        if (limit <= 0) {
            return -1;
        }
        int result = super.read();
        if (result >= 0) {
            --limit;
        }
        return result;
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        if (limit <= 0) {
            return -1;
        }
        // Asking for at most limit bytes keeps one call from passing the cap; with limit 3 and len
        // 10, at most 3 bytes are read.
        int result = super.read(bytes, off, Math.min(len, limit));
        if (result >= 0) {
            limit -= result;
        }
        return result;
    }

    @Override
    public long skip(long n) throws IOException {
        long result = super.skip(Math.min(n, limit));
        if (result >= 0) {
            limit -= (int) result;
        }
        return result;
    }
}
