/*
 * Builds a WebView in code, adds it to the plain page's fl_content, and loads the URL string that
 * the starting intent carries.
 */
package com.pritania.activity;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pritania.PlainActivity;
import com.pritania.R;

/**
 * Web page of the URL given in KEY_URL.
 */
public class H5Activity extends PlainActivity {
    public static final String KEY_URL = "url";

    public H5Activity() {
        super("详情");
    }

    @Override
    protected void initLayout() {
        // Keeps the back arrow and the 详情 title.
        super.initLayout();
        WebView webView = new WebView(this);
        FrameLayout flContent = findViewById(R.id.fl_content);
        flContent.addView(webView);
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
