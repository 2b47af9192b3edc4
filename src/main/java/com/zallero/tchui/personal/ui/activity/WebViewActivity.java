/*
 * The intent's extras supply both the bar title and the page; initData finds the layout's web view
 * and loads the address into it.
 */
package com.zallero.tchui.personal.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;

/** Shows the intent's "url" under its "title". */
public class WebViewActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected String getBarTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initData() {
        WebView webView = findViewById(R.id.webview);
        // Once any WebViewClient is set, links the page follows load inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
