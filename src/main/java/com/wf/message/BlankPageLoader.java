/*
 * Loads an HTML string into a WebView. loadContent stores the string and posts this object to the
 * UI thread through UiThreadRunner, and there run clears the cache, loads the blank page, then
 * loads the stored markup as utf-8 text/html.
 */
package com.wf.message;

import android.webkit.WebView;

public final class BlankPageLoader implements ContentLoader, Runnable {

    private static final String TAG = "UpdateContentUIRunnableImpl";

    public static final String ENCODING = "utf-8";
    public static final String MIME_TYPE = "text/html";
    public static final String BLANK_URL = "about:blank";

    private String content;
    private WebView webView;

    public BlankPageLoader(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadContent(Object content) {
        // Throws ClassCastException if the object is not a String.
        loadContent((String) content);
    }

    public void loadContent(String content) {
        this.content = content;
        UiThreadRunner.runOnUiThread(this);
    }

    @Override
    public void run() {
        webView.clearCache(true);
        webView.loadUrl(BLANK_URL);
        webView.loadData(content, MIME_TYPE, ENCODING);
    }
}
