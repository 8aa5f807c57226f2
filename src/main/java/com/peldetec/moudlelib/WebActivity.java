/*
 * Shows a web page on a portrait-locked screen with a back button, a title bar and a progress bar.
 * The page URL and the initial title come from the intent extras "url" and "title". Once the page
 * reports its own title, that title replaces the extra's text. Links the user follows load inside
 * the same WebView.
 */
package com.peldetec.moudlelib;

import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WebActivity extends AppCompatActivity {

    private WebView mWeb;
    /**
     * This is the progress value reported when a load finishes, and reaching it hides the bar.
     */
    private static final int PROGRESS_MAX = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        start();
    }

    /**
     * Must run after setContentView, because every findViewById here reads the activity_web
     * layout. Both clients are set before loadUrl, so the first load already reports its progress
     * and title.
     */
    public void start() {
        findViewById(R.id.title_back_iv).setOnClickListener(view -> onBackPressed());
        TextView tvTitle = findViewById(R.id.title_back_tv_center);

        tvTitle.setText(getIntent().getStringExtra("title"));
        mWeb = findViewById(R.id.web);
        WebSettings webSettings = mWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);
        //设置支持HTML5的本地存储
        webSettings.setDomStorageEnabled(true);

        //进度条
        ProgressBar progressBar = findViewById(R.id.pb_schedule);
        mWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and any lower value shows it again if it was hidden.
                // For example, a value of 100 followed by 10 on a new navigation brings the bar
                // back.
                if (newProgress == PROGRESS_MAX) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });

        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWeb.loadUrl(getIntent().getStringExtra("url"));
    }
}
