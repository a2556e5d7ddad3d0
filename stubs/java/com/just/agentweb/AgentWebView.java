// Stand-in for AgentWeb's AgentWebView (com.just.agentweb.AgentWebView), written from the
// project's call sites: a plain WebView. setWebViewClientSupport is a final hook that does nothing,
// as in the library; the client is set with setWebViewClient.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setWebViewClientSupport(WebViewClient client) {
    }
}
