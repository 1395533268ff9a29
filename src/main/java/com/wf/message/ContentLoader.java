package com.wf.message;

/**
 * Loads content into a WebView on the UI thread.
 */
public interface ContentLoader {
    void loadContent(Object content);
}
