/*
 * Keeps a token's start and end positions in two mutable ints exposed through the Positioned
 * getters and setters; no ordering between them is enforced.
 */
package com.wf.message;

/**
 * class with basic parse token functionality
 */
public abstract class TokenBase implements Positioned {
    private int end;
    private int start;

    @Override
    public void setStart(int start) {
        this.start = start;
    }

    /**
     * Stores both positions exactly as given.
     */
    public TokenBase(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public int getEnd() {
        return end;
    }

    @Override
    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * construct with zero start and end
     */
    public TokenBase() {
    }
}
