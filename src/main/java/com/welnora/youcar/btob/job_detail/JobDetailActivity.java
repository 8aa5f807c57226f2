/*
 * Shows a bundled local HTML page about part-time work in a portrait-only WebView, with a back
 * button and a title bar that follows the page's own title. onCreate sets the layout before init
 * runs, because init looks up the views from that layout.
 */
package com.welnora.youcar.btob.job_detail;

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

public class JobDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        //不允许旋转屏幕
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        init();
    }

    public void init() {
        //返回按钮
        findViewById(R.id.title_back_iv).setOnClickListener(view -> this.onBackPressed());
        TextView tvTitle = findViewById(R.id.title_back_tv_center);
        // Placeholder title that stays until the WebChromeClient reports the loaded page's title.
        tvTitle.setText("什么是兼职？");
        //页面具体内容
        WebView webView = findViewById(R.id.web_view);
        //配置信息
        WebSettings settings = webView.getSettings();
        //js支持
        settings.setJavaScriptEnabled(true);
        //进行自适应
        settings.setUseWideViewPort(true);
        //本地存储
        settings.setDomStorageEnabled(true);
        // tvTitle is captured by this anonymous class, which compiles because the local is
        // effectively final; any later reassignment would break it.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                //根据网页的标题设置activity标题
                tvTitle.setText(title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书无效时不继续加载
                sslErrorHandler.cancel();
            }

            // Returning true tells WebView the app has handled the navigation, and loading the URL
            // into the same view keeps links inside this screen rather than passing them to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前WebView中打开链接
                view.loadUrl(url);
                return true;
            }
        });

        //加载页面
        webView.loadUrl("file:///android_asset/job.html");

    }

}
