/*
 * Shows the server's add_point page in a WebView that fills the screen, with JavaScript on and a
 * JavaScriptInterface bound under the name Android, so the page's script can call back into this
 * activity.
 */
package com.zenvetec.wolf777deep;

import android.os.Bundle;
import android.webkit.WebView;

import com.zenvetec.wolf777deep.api.RetrofitClient;

public class ZENVETECAddPoint extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavaScriptInterface(webView, this), "Android");
        // The base URL ends in a slash, so the path is appended without one.
        webView.loadUrl(RetrofitClient.getBaseUrl() + "add_point");
    }
}
