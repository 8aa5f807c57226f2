/*
 * Shows a fixed agreement page in a WebView on a portrait-only screen with a back arrow and a
 * fixed title. onCreate inflates the layout and then calls init, which sets up the WebView and
 * loads the page. Links tapped inside the page open in the same WebView, and a page with a
 * certificate error is not loaded.
 */
package com.welnora.youcar.btob.data_find;

import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.welnora.youcar.R;

public class AgreeOnActivity extends AppCompatActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // init must run after setContentView, because it looks up views that only exist once the
        // layout is inflated; called earlier, findViewById would return null.
        init();
    }

    public void init(){
        findViewById(R.id.title_back_iv).setOnClickListener(v -> onBackPressed());
        ((TextView)findViewById(R.id.title_back_tv_center)).setText("有个车查询协议");

        WebView webView = findViewById(R.id.web_view);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        webView.setHorizontalScrollBarEnabled(false); //去掉webview滚动条
        // The page title is ignored here, so the header keeps the fixed text set above.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        //添加非直接打开第三方应用的回调
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) { // 证书无效时拒绝加载
                // Cancelling rather than proceeding means a page with any certificate error is
                // never shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps each tapped link inside this
                // WebView instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl("https://mini.carquery.example/api/setting/agreement");
    }
}
