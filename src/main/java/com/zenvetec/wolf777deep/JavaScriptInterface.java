package com.zenvetec.wolf777deep;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JavaScriptInterface {

    Context context;
    private WebView webView;

    public JavaScriptInterface( WebView webView, Context ctx) { // Accept WebView in constructor
        this.webView = webView;
        context = ctx;
    }

    @JavascriptInterface
    public void closeWebView() {
        // JavaScript interface methods run on a background thread, so the activity start is posted
        // to the WebView's UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, ZENVETECAddPoint.class);
                // CLEAR_TOP finishes activities above an existing ZENVETECAddPoint instead of
                // stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }
}
