/*
 * Loads a web page into a WebView inside a dialog sized to 17/20 of the screen width and 3/5 of
 * its height, with JavaScript and DOM storage enabled; the ok button closes it, and dismiss()
 * destroys the WebView.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

/**
 * 活动规则：在弹窗内打开规则 H5 页面
 */
public class GroupBuyRuleHintDialog extends Dialog {

    private WebView webView;

    /**
     * @param url address of the rule page, e.g. Api.getUrlFilter("#/bountryRule")
     */
    public GroupBuyRuleHintDialog(Context context, String url) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_group_buy_rule_hint);
        // e.g. a 1080 x 1920 screen gives 1080 * 17 / 20 = 918 by 1920 * 3 / 5 = 1152 px.
        getWindow().setLayout(CommonUtilMJF.getScreenWidth(context) * 17 / 20, CommonUtilMJF.getScreenHeight(context) * 3 / 5);

        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links inside the rule page stay in this view.
        webView.setWebViewClient(new WebViewClient());
        // The address passes through stringUrl before loading.
        webView.loadUrl(CommonUtilMJF.stringUrl(url));

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Destroyed after super.dismiss(), so a dismissed instance cannot show its page again;
        // build a new dialog instead.
        webView.destroy();
    }
}
