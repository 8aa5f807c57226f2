/*
 * Shows a fixed help web page on a portrait-locked screen and sets its title. Both the title bar's
 * back icon and the hardware back key step back through the WebView's history before leaving the
 * activity. init must run after setContentView, since it finds the title, web view and back icon
 * in that layout.
 */
package com.welnora.youcar.ctob.offline_store_index;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;

public class UserDescActivity extends AppCompatActivity {

    private WebView mWeb;
    private ImageView title_back_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        //修改标题名字
        TextView center = findViewById(R.id.title_back_tv_center);
        center.setText("业务场景使用说明");
        mWeb = findViewById(R.id.web_view);
        WebSettings webSetting = mWeb.getSettings();
        // 设置与Js交互的权限
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setDomStorageEnabled(true);
        //去掉滚动条
        mWeb.setHorizontalScrollBarEnabled(false);
        //处理自定义标题
        mWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }
        });
        mWeb.setWebViewClient(new WebViewClient() {

            @Override
            public void
            onReceivedSslError(WebView view, SslErrorHandler handler,
                               SslError error) {
                // Any certificate error cancels the load, so the page is not shown at all after a
                // failed check.
                handler.cancel(); // 证书校验失败时停止加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps every followed link inside this WebView
                // instead of handing it elsewhere.
                view.loadUrl(url);
                return true;
            }

        });
        //加载url
        mWeb.loadUrl("https://help.example/gzh/index.html#/foursHelpMenu");
        //返回上层
        title_back_iv = findViewById(R.id.title_back_iv);
        title_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back one page while history exists; only on the first page does the click
                // leave the screen through onBackPressed.
                if (mWeb.canGoBack()) {
                    mWeb.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back icon for the hardware back key; when the WebView has no history, the
        // key falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWeb.canGoBack()) {
            mWeb.goBack();   //goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
