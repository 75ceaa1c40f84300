/*
 * Reads the "title" extra into the header and loads the page named by the "webUrl" extra into the
 * WebView.
 */
package kr.e777.daeriya.jang1009.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import kr.e777.daeriya.jang1009.R;

/**
 * Shows the "title" extra over the page of the "webUrl" extra.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.web_view_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // JavaScript is switched on before loadUrl, so the page's scripts run from the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
