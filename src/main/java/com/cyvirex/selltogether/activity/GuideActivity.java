/*
 * Runs the first-launch guide screen: four swipeable guide pages with a horizontal tag strip that
 * follows the current page, under a privacy consent panel whose text carries two tappable links
 * that open agreement pages in WebViewActivity. Consent and visitor-mode choices are kept in
 * SharedPreferences through SPUtils, and initView reads them back on every launch. After building
 * the views, initView sends returning users straight to VisitorMainActivity or MainActivity.
 * Agreeing only hides the panel and leaves the user on the guide pages, while declining through
 * the dialog switches to visitor mode.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.selltogether.MyApplication;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GuideTagAdapter;
import com.cyvirex.selltogether.adapter.IndexFragmentAdapter;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.DisagreePrivacyDialog;
import com.cyvirex.selltogether.fragment.GuideFragment;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GuideActivity extends BaseFullScreenActivity {

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.recycler_view_tag)
    RecyclerView mRecyclerViewTag;
    /**
     * Holds one GuideFragment per page, in the same order as mData, so page i and tag i refer to
     * the same index.
     */
    private List<Fragment> fragments;
    private IndexFragmentAdapter adapter;
    /**
     * Holds the page indices 0 to 3 that the tag strip draws, one entry per page.
     */
    private List<Integer> mData;
    private GuideTagAdapter mAdapter;
    @BindView(R.id.lay_disclaimer)
    LinearLayout layDisclaimer;
    @BindView(R.id.tv_disclaimer_content)
    TextView tvDisclaimerContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        // Span offsets below count characters in this string: 26 is the first 《 and end 34 is
        // exclusive, so the first link covers 《…协议》 up to index 33; 35 to 46 covers the second
        // bracketed title ending at index 45. Editing text before these titles shifts them and
        // needs new offsets.
        SpannableString spannableString = new SpannableString("为了让您更好得使用一起卖家纺APP，请充分阅读并理解《用户服务协议》和《一起卖家纺隐私协议》，特向您说明如下：\n" +
                "1、为向您提供交易相关基本功能，我们会收集、使用必要的信息;\n" +
                "2、基于您的明示授权，我们可能会获取您的设备号(以保障您账号与交易安全)等信息，您有权拒绝或取消授权;\n" +
                "3、当您下载相关视频及图片，我们会申请您设备存储权限;\n" +
                "4、当您使用快捷填写收货地址，我们会申请您位置信息权限;\n" +
                "5、当您使用我们APP进行图片搜索、头像上传或您在与人工客服聊天拍照时，我们会申请获取您设备的文件/拍照权限;\n" +
                "6、当您填写收货地址需要导入联系人时，我们会申请读取您设备的通讯录功能;\n" +
                "7、当您需要在我们APP上联系客服、商家时点击对方电话号码拨号时，我们会申请使用您设备的拨打电话权限;\n" +
                "8、当您联系客服使用语音消息功能时，我们会申请使用您设备的录音功能;\n" +
                "9、我们会采取符合业界标准的安全措施保护您的信息安全;\n" +
                "10、未经您同意，我们不会从第三方处获取、共享或对外提供您的个人信息;\n" +
                "11、我们尊重您的选择权，您可以访问、更正、删除您的个人信息并管理您的授权，我们也为您提供注销、投诉渠道。");
        // 《用户服务协议》 link
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "用户服务协议").putExtra("url", Api.getUrlFilter("#/userAgreementUntitled")));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links are drawn in the app's red with the underline removed, so they read
                // as highlighted words rather than default link styling.
                ds.setColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                ds.setUnderlineText(false);
            }
        }, 26, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 《一起卖家纺隐私协议》 link
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "一起卖家纺隐私协议").putExtra("url", Api.getUrlFilter("#/privacyStatement")));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                ds.setUnderlineText(false);
            }
        }, 35, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the two links would not open.
        tvDisclaimerContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvDisclaimerContent.setText(spannableString);

        // Defaults to false, so on a fresh install the consent panel is shown over the guide.
        boolean isAgree = SPUtils.getPrefBoolean(mContext, Constant.IS_AGREE_DISCLAIMER, false);
        if (isAgree) {
            layDisclaimer.setVisibility(View.GONE);
        } else {
            layDisclaimer.setVisibility(View.VISIBLE);
        }
        fragments = new ArrayList<>();
        mData = new ArrayList<>();
        // Four pages are built; each fragment gets its index under "tag" so GuideFragment can tell
        // which page it is.
        for (int i = 0; i < 4; i++) {
            mData.add(i);
            Fragment fragment = new GuideFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("tag", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        adapter = new IndexFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // A limit of 4 covers the three pages beside the current one, so none of the four
        // fragments is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(0);

        mRecyclerViewTag.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mAdapter = new GuideTagAdapter(mData);
        mRecyclerViewTag.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tag strip's highlighted entry in step with the page, whether the page
                // changed by swipe or by code.
                mAdapter.setTag(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after the whole screen is built. A user who earlier chose visitor mode is sent
        // straight to VisitorMainActivity, one who agreed and has seen the guide to MainActivity,
        // and this screen closes.
        boolean isHasLogin = SPUtils.getPrefBoolean(mContext, Constant.IS_VISITOR_MODEL, false);
        if (isHasLogin) {
            startActivity(new Intent(mContext, VisitorMainActivity.class));
            finish();
        } else if (isAgree && !SPUtils.getIsFirstGuide(mContext)) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
    }

    /**
     * Runs when the user taps agree. It marks the guide as seen and consent as given, so the check
     * at the end of initView sends the next launch to MainActivity. Then it hides the panel and
     * calls the application's delayInit. It does not navigate; the user stays on the guide pages.
     */
    public void closeDisclaimer() {
        SPUtils.setIsFirstGuide(mContext, false);
        SPUtils.setPrefBoolean(mContext, Constant.IS_AGREE_DISCLAIMER, true);
        layDisclaimer.setVisibility(View.GONE);
        MyApplication.getApplication().delayInit();
        // Stores the moment three days from now in yyyy-MM-dd HH:mm:ss form under
        // NOTICE_HINT_CHECK_NOT_HINT_DATE.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 3);
        SPUtils.setPrefString(mContext, Constant.NOTICE_HINT_CHECK_NOT_HINT_DATE, XDateUtils.getCalendarTime(calendar, "yyyy-MM-dd HH:mm:ss"));
    }

    @OnClick({R.id.tv_disclaimer_disagree, R.id.tv_disclaimer_agree})
    public void onViewClicked(View view) {
        // A second tap within ClickUtils' window is dropped here, on top of the debouncing
        // listener the binding class attaches.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_disclaimer_disagree:
                DisagreePrivacyDialog disagreePrivacyDialog = new DisagreePrivacyDialog(mContext);
                disagreePrivacyDialog.show();
                disagreePrivacyDialog.setButtonText("暂不同意", "再次查看");
                // Only this button of the dialog is wired here. Tapping it turns on visitor mode,
                // so this launch and every later one go to VisitorMainActivity.
                disagreePrivacyDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils.setPrefBoolean(mContext, Constant.IS_VISITOR_MODEL, true);
                        startActivity(new Intent(mContext, VisitorMainActivity.class));
                        finish();

                    }
                });
                break;
            case R.id.tv_disclaimer_agree:
                closeDisclaimer();
                break;
            default:
                break;
        }
    }
}
