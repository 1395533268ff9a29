package com.wf.message;

/**
 * Acts on a WebView by posting work to the UI thread.
 */
public interface Poster {
    void post();
}
