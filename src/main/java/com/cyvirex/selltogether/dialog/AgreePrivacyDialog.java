/*
 * Shows a visitor-mode notice in which both agreement titles are tappable links. Each link opens
 * WebViewActivity on a route resolved through Api.getUrlFilter. The cancel button only dismisses.
 * The confirm button is guarded against fast double taps and calls agree, which writes the consent
 * preferences, starts the application's delayed init, sets a reminder date and restarts on
 * MainActivity in a fresh task.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvirex.selltogether.MyApplication;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.activity.WebViewActivity;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.Calendar;

/**
 * Visitor mode's way out: actions that need the full app show this dialog. Agreeing stores the
 * same consent state as the guide screen, leaves visitor mode and restarts the app on
 * MainActivity; declining only closes the dialog.
 */
public class AgreePrivacyDialog extends Dialog {
    /**
     * Each constant is both displayed text and the search key for its link span, so it must appear
     * verbatim in the content text; the spans include the 《》 brackets.
     */
    private static final String USER_AGREEMENT = "《用户服务协议》";
    private static final String PRIVACY_AGREEMENT = "《一起卖家纺隐私协议》";

    private Context mContext;

    public AgreePrivacyDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agree_privacy);
        TextView tvContent = findViewById(R.id.tv_content);

        String text = "您当前处于访客模式，仅可浏览商品。使用购买、购物车、消息等全部服务前，请充分阅读并同意"
                + USER_AGREEMENT + "和" + PRIVACY_AGREEMENT + "。";
        SpannableString spannableString = new SpannableString(text);
        // indexOf gives each span's start, and the constant's length gives its extent. If a
        // constant were missing from the text, indexOf would return -1 and setSpan would reject
        // the range. Each link passes a page title without brackets.
        addLink(spannableString, text.indexOf(USER_AGREEMENT), USER_AGREEMENT.length(),
                "用户服务协议", "#/userAgreementUntitled");
        addLink(spannableString, text.indexOf(PRIVACY_AGREEMENT), PRIVACY_AGREEMENT.length(),
                "一起卖家纺隐私协议", "#/privacyStatement");
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second tap that arrives too soon, so agree and the restart do not run
                // twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                agree();
            }
        });
    }

    /**
     * title and route are final so the anonymous span's callback can read them when tapped.
     */
    private void addLink(SpannableString spannableString, int start, int length, final String title, final String route) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The route goes through Api.getUrlFilter before it becomes the url extra.
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", title)
                        .putExtra("url", Api.getUrlFilter(route)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link style first, then the colour is overridden to red
                // and the underline is turned off.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                ds.setUnderlineText(false);
            }
        }, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Stores consent as GuideActivity.closeDisclaimer does, clears the visitor flag and replaces
     * the whole task with MainActivity.
     */
    private void agree() {
        SPUtils.setIsFirstGuide(mContext, false);
        SPUtils.setPrefBoolean(mContext, Constant.IS_AGREE_DISCLAIMER, true);
        SPUtils.setPrefBoolean(mContext, Constant.IS_VISITOR_MODEL, false);
        // Starts the deferred application initialisation, and only after the consent flags are
        // written.
        MyApplication.getApplication().delayInit();
        // Stores the current time plus three calendar days, formatted as yyyy-MM-dd HH:mm:ss,
        // under NOTICE_HINT_CHECK_NOT_HINT_DATE.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 3);
        SPUtils.setPrefString(mContext, Constant.NOTICE_HINT_CHECK_NOT_HINT_DATE, XDateUtils.getCalendarTime(calendar, "yyyy-MM-dd HH:mm:ss"));
        // Dismisses first so the dialog does not outlive its activity when CLEAR_TASK finishes it.
        dismiss();
        // NEW_TASK together with CLEAR_TASK finishes every activity already in the task, so no
        // visitor-mode screen remains on the back stack.
        mContext.startActivity(new Intent(mContext, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
