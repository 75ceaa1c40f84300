/*
 * Shows the web page whose address arrives in the "profitPage" extra, which MainActivity takes
 * from the service type "4" entry. init loads the page, configures the WebView, routes sms and tel
 * links to native handlers, shows a notice on certificate errors, and starts a 500 ms blink on the
 * profit button. The button itself shares the stored recommendation message. Back walks the
 * WebView history first and closes the screen only when none is left.
 */
package kr.e777.daeriya.jang1009.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.databinding.ActivityProfitBinding;
import kr.e777.daeriya.jang1009.util.Utils;

public class ProfitActivity extends BaseActivity {

    private ActivityProfitBinding binding;

    private Handler handler;
    /**
     * Tracks which drawable the profit button currently shows; the blink runnable flips it.
     */
    private boolean handlerFlag = false;
    private Intent intent;
    private String profitPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profit);
        binding.setActivity(this);

        init();
    }

    private void init() {
        profitPage = getIntent().getStringExtra("profitPage");

        binding.webView.loadUrl(profitPage);
        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLoadsImagesAutomatically(true);

        // On API 20 and up the WebView renders with a hardware layer; older versions use a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // From API 16, pages loaded from file URLs may not read other files or cross-origin
        // content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
            binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }


        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // sms and tel links go to native handlers and are kept out of the WebView by
                // returning true. replace strips the scheme prefix, so "tel:123" dials "123".
                // Other URLs go to the default, which lets the WebView load them.
                if (url.startsWith("sms")) {
                    Utils.smsTel(mCtx, url.replace("sms:", ""));
                    return true;
                } else if (url.startsWith("tel")) {

                    Utils.callTel(mCtx, url.replace("tel:", ""));
                    return true;

                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {

                // The default implementation cancels the load, so the dialog only informs the user
                // and OK just closes it.
                super.onReceivedSslError(view, handler, error);

                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(getString(R.string.notification_error_ssl_cert_invalid)).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                dialog = builder.create();
                dialog.show();
            }
        });

        handler = new Handler();
        // This self-reposting runnable alternates the two profit button drawables every 500 ms
        // until onDestroy empties the handler queue.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handlerFlag) {
                    handlerFlag = false;
                    binding.profitBtn.setBackgroundResource(R.drawable.profit_btn);
                } else {
                    handlerFlag = true;
                    binding.profitBtn.setBackgroundResource(R.drawable.profit_btn_ov);
                }
                handler.postDelayed(this, 500);
            }
        }, 500);

    }

    /**
     * Ignores which view was clicked and shares the recommendation message stored in preferences.
     */
    public void onClick(View view) {
        Utils.shareRecommend(mCtx, pref.getKakaotalkMessage());
    }

    @Override
    protected void onDestroy() {
        // Stops the blink loop so it no longer touches the binding after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }
}
