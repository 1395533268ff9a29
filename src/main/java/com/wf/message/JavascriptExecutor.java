/*
 * Runs JavaScript in a WebView on its activity's UI thread. setScript stores the script under the
 * "javascript:" scheme, post queues this object with runOnUiThread, and run loads the script as a
 * URL and then resets it.
 */
package com.wf.message;

import android.app.Activity;
import android.webkit.WebView;

public final class JavascriptExecutor
  implements Poster, Runnable
{
  private static final String TAG = "PostJsExecutorImpl";
  private static final String JS_PREFIX = "javascript:";
  private Activity activity;
  private WebView webView;
  private String script;
  
  public JavascriptExecutor(WebView wv)
  {
    this.webView = wv;
    // The cast requires the WebView's context to be an Activity; any other context throws
    // ClassCastException here.
    this.activity = (Activity) wv.getContext();
  }
  
  public synchronized void setScript(String script)
  {
    if (script == null) {
      this.script = JS_PREFIX;
    } else if (!script.startsWith(JS_PREFIX)) {
      // For example, "alert(1)" is stored as "javascript:alert(1)"; a script already carrying the
      // prefix is kept as is.
      this.script = (JS_PREFIX + script);
    } else {
      this.script = script;
    }
  }
  
  @Override
  public synchronized void run()
  {
    this.webView.loadUrl(this.script);
    // Resetting after loading means a second post without a new setScript loads only the bare
    // prefix.
    setScript(null);
  }
  
  @Override
  public void post()
  {
    this.activity.runOnUiThread(this);
  }
  
  public String getScript()
  {
    return this.script;
  }
}
