/*
 * Hosts an H5 page in a WebView with JavaScript and DOM storage enabled. The title and url come
 * from intent extras read in initView; initData then loads the url. A chrome client drives the
 * progress bar and, when no title extra was given, copies the page title into the toolbar. The
 * activity is registered on the default EventBus from onCreate to onDestroy, so a WebMsgEvent
 * reloads the current page.
 */
package com.cyvirex.selltogether.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.WebMsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * In-app H5 page: extras "title" and "url". Without a title the page's own title is shown. Back
 * steps through the page history before closing the screen.
 */
public class WebViewActivity extends BaseActivity {

    private TextView tvTitle;
    private ProgressBar mProgressBar;
    private WebView mWebView;
    private String title = "";
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the two must stay paired, or the bus
        // keeps a reference to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        tvTitle = findViewById(R.id.tv_title);
        mProgressBar = findViewById(R.id.progress_bar);
        mWebView = findViewById(R.id.web_view);
        // getStringExtra returns null when the extra is absent, so the title falls back to empty
        // text, and onReceivedTitle then fills it.
        tvTitle.setText(title == null ? "" : title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are needed by the H5 pages; wide viewport with overview mode
        // fits wide pages to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when the next load
                // starts below 100.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title extra always wins; the page title is only used when the extra was null
                // or empty.
                if (TextUtils.isEmpty(title) && pageTitle != null) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        // With a null or empty url nothing is loaded, and the screen stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before initView has found the WebView.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A finished payment (PayResultActivity) reloads the page so it shows the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebMsgEvent event) {
        if (event != null && mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            // Destroyed after unregistering, so a late event cannot reach a destroyed WebView.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
