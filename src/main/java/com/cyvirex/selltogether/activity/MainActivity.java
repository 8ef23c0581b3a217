/*
 * Hosts the app's five-tab main screen: a pager that cannot be swiped holds the fragments, and a
 * bottom bar of text tabs, driven by the shared indexTag, selects the page and tints the status
 * bar. Tab changes from taps, the back key and IndexMsgBean events on the EventBus all go through
 * changeBottomMenu. The launch intent (on a fresh create) and every later intent pass through
 * pushMessageHandle, which routes a push payload and then reports the message as read. The
 * activity posts online-time records when it starts and after login or binding events, and it
 * shows an upload indicator whose visibility follows UploadRecordCountBean events.
 */
package com.cyvirex.selltogether.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.IndexFragmentAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.HomeGoodsMsgBean;
import com.cyvirex.selltogether.bean.HomeGoodsSlidingMsgBean;
import com.cyvirex.selltogether.bean.IndexMsgBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.QYUrlClickMsgBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.fragment.ClassifyFragment;
import com.cyvirex.selltogether.fragment.MessageFragment;
import com.cyvirex.selltogether.fragment.MineFragment;
import com.cyvirex.selltogether.fragment.NewHomeFragment;
import com.cyvirex.selltogether.fragment.ShoppingCartFragment;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ActivityTaskManager;
import com.cyvirex.selltogether.util.ChannelUtil;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.NoScrollViewPager;
import com.lzy.okgo.model.Response;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseFullScreenActivity {
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.iv_upload_state)
    ImageView ivUploadState;
    /**
     * Order fixes the tab index: 0 home, 1 classify, 2 message, 3 shopping cart, 4 mine. indexTag,
     * the switch cases and the pager positions all rely on this order.
     */
    private List<Fragment> fragments;
    private IndexFragmentAdapter adapter;
    /**
     * Time of the last back press on the home tab. Starting at 0 means the first press always
     * shows the hint, since the current time minus 0 is far above 2000.
     */
    private long exitTime = 0;
    /**
     * Selected tab, expected to be 0 to 4. It is read by setStatusBar and changeBottomMenu. Any
     * other value leaves every tab grey and the pager where it was.
     */
    public int indexTag = 0;

    /**
     * Holds 100 until the delayed read in onCreate replaces it with the measured height of the
     * bottom bar.
     */
    public int bottomHigh = 100;
    /**
     * Set by HomeGoodsMsgBean type 1 and cleared by type 2. It exists so the bar is redrawn only
     * when the state actually changes.
     */
    private boolean isRecommendShow = false;
    /**
     * Gate checked before type 1 and type 2 events are acted on. It starts open.
     */
    private boolean isCanHandleRecommendShow = true;
    /**
     * Follows the sliding events (1 means sliding, 0 means stopped) and is cleared again on every
     * resume.
     */
    private boolean isSliding = false;
    /**
     * Set by HomeGoodsMsgBean type 7 and cleared by type 8. Both are handled outside the recommend
     * gate.
     */
    private boolean isDarkFont = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXShareUtil.regToWx(mContext);
        setStatusBar();
        // Registers so the @Subscribe handlers below receive events. The unregister in onDestroy
        // must stay paired with this, or the bus keeps a reference to a destroyed activity.
        EventBus.getDefault().register(this);

        // getHeight returns 0 before the first layout pass, so the height is read 300 ms later.
        // Until then bottomHigh keeps its default.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomHigh = layBottom.getHeight();
            }
        }, 300);

        // The H5 page addresses are chosen per build: a debuggable build uses the test host and
        // any other build uses the production host.
        if (CommonUtilMJF.isApkInDebug(mContext)) {
            Api.H5_ACTIVITY = "https://test.shop.example:20035/activity618.html";
            Api.H5_TRAINING_CAMP = "https://test.shop.example:20035/trainingCampDetail.html";
        } else {
            Api.H5_ACTIVITY = "https://h5.shop.example/activity618.html";
            Api.H5_TRAINING_CAMP = "https://h5.shop.example/trainingCampDetail.html";
        }

        // The install channel is resolved once here and kept in a global for other code to read.
        Constant.APP_CHANNEL = CommonUtilMJF.channelChange(ChannelUtil.getChannel(mContext));

        // On recreation the saved state is non-null and the intent still carries the same push
        // extras. Skipping the call then stops the same jump and read report from happening a
        // second time.
        if (savedInstanceState == null) {
            pushMessageHandle();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come first, because pushMessageHandle reads getIntent(). Without it, the
        // old launch extras would be routed instead of the new ones.
        setIntent(intent);
        pushMessageHandle();
    }

    /**
     * Only runs on API 23 and above, where the battery optimization API exists. The settings
     * request is made only when the app is not yet exempt, and resolveActivity skips it on devices
     * that lack that screen, which avoids an ActivityNotFoundException.
     */
    private void ignoreBatteryOptimization(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android 6.0及以上
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
            //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
            if (!hasIgnored) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            } else {
                XLog.d("ignoreBattery", "hasIgnored");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the status bar style for the current tab each time the screen comes back to
        // the foreground.
        setStatusBar();
        isSliding = false;
    }

    @Override
    protected void initView() {
        // Swiping is disabled so pages change only through indexTag. This keeps the bar and the
        // pager in step.
        viewPager.setNoScroll(true);
        fragments = new ArrayList<>();
        fragments.add(new NewHomeFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new MessageFragment());
        fragments.add(new ShoppingCartFragment());
        fragments.add(new MineFragment());

        adapter = new IndexFragmentAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
        // A limit of 4 keeps the other four pages alive, so switching tabs does not recreate their
        // fragments.
        viewPager.setOffscreenPageLimit(4);

        // indexTag is still 0 here, so this highlights home before the pager is set to page 0.
        changeBottomMenu();
        viewPager.setCurrentItem(0);

        Glide.with(mContext).load(R.drawable.icon_upload_status).into(ivUploadState);
    }

    @Override
    public void initData() {
        // When logged in, an action-1 report with empty times is posted each time the data is
        // initialised.
        if (CommonUtilMJF.isLogin(mContext, false)) {
            postOnlineTime(1, "", "");
        }

        // A stored interval is sent as action 2 only when both times exist. Both are then reset to
        // the same current time, so the next report starts a fresh interval. Example: a stored
        // 10:00:00 to 10:30:00 is posted, and both values become the time now, such as 11:05:00.
        if (CommonUtilMJF.isLogin(mContext, false)
                && !TextUtils.isEmpty(SPUtils.getPrefString(mContext, Constant.ONLINE_START_TIME, ""))
                && !TextUtils.isEmpty(SPUtils.getPrefString(mContext, Constant.ONLINE_END_TIME, ""))) {
            postOnlineTime(2, SPUtils.getPrefString(mContext, Constant.ONLINE_START_TIME, "")
                    , SPUtils.getPrefString(mContext, Constant.ONLINE_END_TIME, ""));

            SPUtils.setPrefString(mContext, Constant.ONLINE_START_TIME,
                    XDateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));

            SPUtils.setPrefString(mContext, Constant.ONLINE_END_TIME,
                    XDateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        }

        //隔天清楚弹过的优惠眼球和新品眼球
        if (!TextUtils.equals(SPUtils.getPrefString(mContext, Constant.LATEST_USE_DATE, ""),
                XDateUtils.getCurrentTime("yyyy-MM-dd"))) {
            // Runs on the first use of each calendar day, including the first run, when no date is
            // stored yet. It clears both sets of shown shop ids and then stores today's date so it
            // does not run again that day.
            SPUtils.cleanShowCouponShopIds(mContext);
            SPUtils.cleanShowNewShopIds(mContext);

            SPUtils.setPrefString(mContext, Constant.LATEST_USE_DATE,
                    XDateUtils.getCurrentTime("yyyy-MM-dd"));
        }
    }

    /**
     * 标记消息已经阅读
     */
    public void postMessageReadFlag(final Context context, final String msgId) {
        // A null or empty id skips the request. The callback only logs a success, so a failure is
        // not retried.
        if (!TextUtils.isEmpty(msgId)) {
            NetWorkRequest.postMessageReadFlag(this, msgId, new JsonCallback<BaseResult<Boolean>>(context, false, false) {
                @Override
                public void onSuccess(Response<BaseResult<Boolean>> response) {
                    XLog.d(XLog.LOG_TAG, "标记消息已读成功 MsgId = " + msgId);
                }
            });
        }
    }

    public void setStatusBar() {
        // Tabs 0 and 4 get light status bar text and tabs 1 to 3 get dark text. Any other indexTag
        // leaves the bar as it is.
        switch (indexTag) {
            case 0:
            case 4:
                ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
                break;
            case 1:
            case 2:
            case 3:
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
                break;
        }
    }

    /**
     * Every tab is first reset to its grey icon and unselected color, and only then is the tab for
     * indexTag highlighted. That reset is what clears the previous selection. The home text is
     * also forced visible and ivHome hidden on every call.
     */
    public void changeBottomMenu() {
        int selectBarColor = getResources().getColor(R.color.theme_assist_color_220202);
        int unBarColor = getResources().getColor(R.color.theme_assist_color_424040);

        Drawable ardIndexGrey = mContext.getResources().getDrawable(R.mipmap.icon_index);
        Drawable ardIndexRed = mContext.getResources().getDrawable(R.mipmap.icon_index_a);
        Drawable ardClassifyGrey = mContext.getResources().getDrawable(R.mipmap.icon_classify);
        Drawable ardClassifyRed = mContext.getResources().getDrawable(R.mipmap.icon_classify_a);
        Drawable ardMessageGrey = mContext.getResources().getDrawable(R.mipmap.icon_message);
        Drawable ardMessageRed = mContext.getResources().getDrawable(R.mipmap.icon_message_a);
        Drawable ardShoppingCartGrey = mContext.getResources().getDrawable(R.mipmap.icon_shopping_cart);
        Drawable ardShoppingCartRed = mContext.getResources().getDrawable(R.mipmap.icon_shopping_cart_a);
        Drawable ardMineGrey = mContext.getResources().getDrawable(R.mipmap.icon_mine);
        Drawable ardMineRed = mContext.getResources().getDrawable(R.mipmap.icon_mine_a);

        tvHome.setCompoundDrawablesWithIntrinsicBounds(null, ardIndexGrey, null, null);
        tvClassify.setCompoundDrawablesWithIntrinsicBounds(null, ardClassifyGrey, null, null);
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(null, ardMessageGrey, null, null);
        tvShoppingCart.setCompoundDrawablesWithIntrinsicBounds(null, ardShoppingCartGrey, null, null);
        tvMine.setCompoundDrawablesWithIntrinsicBounds(null, ardMineGrey, null, null);
        tvHome.setText("首页");

        tvHome.setTextColor(unBarColor);
        tvClassify.setTextColor(unBarColor);
        tvMessage.setTextColor(unBarColor);
        tvShoppingCart.setTextColor(unBarColor);
        tvMine.setTextColor(unBarColor);

        tvHome.setVisibility(View.VISIBLE);
        ivHome.setVisibility(View.GONE);

        // Each case also refreshes the status bar and moves the pager, so callers only need to set
        // indexTag before calling.
        switch (indexTag) {
            case 0:
                setStatusBar();

                tvHome.setCompoundDrawablesWithIntrinsicBounds(null, ardIndexRed, null, null);
                tvHome.setTextColor(selectBarColor);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                setStatusBar();

                tvClassify.setCompoundDrawablesWithIntrinsicBounds(null, ardClassifyRed, null, null);
                tvClassify.setTextColor(selectBarColor);
                viewPager.setCurrentItem(1);
                break;
            case 2:
                setStatusBar();

                tvMessage.setCompoundDrawablesWithIntrinsicBounds(null, ardMessageRed, null, null);
                tvMessage.setTextColor(selectBarColor);
                viewPager.setCurrentItem(2);
                break;
            case 3:
                setStatusBar();

                tvShoppingCart.setCompoundDrawablesWithIntrinsicBounds(null, ardShoppingCartRed, null, null);
                tvShoppingCart.setTextColor(selectBarColor);
                viewPager.setCurrentItem(3);
                break;
            case 4:
                setStatusBar();

                tvMine.setCompoundDrawablesWithIntrinsicBounds(null, ardMineRed, null, null);
                tvMine.setTextColor(selectBarColor);

                viewPager.setCurrentItem(4);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexMsgBean bean) {
        if (bean != null) {
            indexTag = bean.getIndex();
            changeBottomMenu();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeGoodsMsgBean bean) {
        // Types 1 and 2 redraw the bar only when the flag actually flips, so a repeated type 1
        // does nothing.
        if (bean != null && isCanHandleRecommendShow) {
            switch (bean.getType()) {
                case 1:
                    if (!isRecommendShow) {
                        isRecommendShow = true;
                        changeBottomMenu();
                    }
                    break;
                case 2:
                    if (isRecommendShow) {
                        isRecommendShow = false;
                        changeBottomMenu();
                    }
                    break;
            }
        }

        if (bean != null) {
            switch (bean.getType()) {
                case 7:
                    isDarkFont = true;
                    break;
                case 8:
                    isDarkFont = false;
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QYUrlClickMsgBean bean) {
        // Type 0 opens goods details and type 2 opens order info, each with the value parsed as an
        // int id. Type 1 opens a web view with the value as its url, and other types are ignored.
        // Example: "123" opens id 123, while "abc" makes Integer.valueOf throw, which is caught,
        // so nothing opens.
        switch (bean.getType()) {
            case 0:
                try {
                    int id = Integer.valueOf(bean.getValue());
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", bean.getValue()));
                break;
            case 2:
                try {
                    int id = Integer.valueOf(bean.getValue());
                    startActivity(new Intent(mContext, OrderInfoActivity.class).putExtra("id",id));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeGoodsSlidingMsgBean bean) {
        if (bean != null) {
            switch (bean.getType()) {
                case 0://停止状态
                    isSliding = false;
                    break;
                case 1://滑动状态
                    isSliding = true;
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean bean) {
        // Any login event type other than 0 and -1 posts an action-1 report, but only if the user
        // is logged in at that moment.
        if (bean != null && bean.getType() != 0 && bean.getType() != -1) {
            if (CommonUtilMJF.isLogin(mContext, false)) {
                postOnlineTime(1, "", "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean bean) {
        // Same as the login handler, but only type 0 is excluded.
        if (bean != null && bean.getType() != 0) {
            if (CommonUtilMJF.isLogin(mContext, false)) {
                postOnlineTime(1, "", "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadRecordCountBean bean) {
        if (bean != null) {
            // The indicator shows only while uploads are in progress. A count of 0 hides it even
            // if some uploads failed.
            if (bean.getUploadingCount() > 0) {
                ivUploadState.setVisibility(View.VISIBLE);
            } else {
                ivUploadState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the route, its parameter and the message id from the current intent. The jump and read
     * report happen only when RouteUrl is non-empty. Any exception during routing is caught and
     * printed, so a bad payload does not crash the screen.
     */
    public void pushMessageHandle() {
        try {
            String routeUrl = getIntent().getStringExtra("RouteUrl");
            String routePara = getIntent().getStringExtra("RoutePara");
            String msgId = getIntent().getStringExtra("MsgId");
            XLog.d(XLog.LOG_TAG, "接收推送参数 RouteUrl = " + routeUrl + " RoutePara = " + routePara + " MsgId = " + msgId);
            if (!TextUtils.isEmpty(routeUrl)) {
                CommonUtilMJF.activityJump(mContext, routeUrl, routePara, false);
                postMessageReadFlag(mContext, msgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户在线时间
     */
    public void postOnlineTime(int actionType, String startTime, String endTime) {
        // Action 1 is sent with empty times on start and after login; action 2 is sent with a
        // stored start and end. The callback only logs a success.
        NetWorkRequest.postOnlineTime(this, actionType, startTime, endTime, new JsonCallback<BaseResult<Boolean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XLog.d(XLog.LOG_TAG, "提交成功");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the setup done in onCreate, and also recycles the rich text library's resources.
        WXShareUtil.logoutToWx(mContext);
        EventBus.getDefault().unregister(this);
        RichText.recycle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On any tab but home, back returns to home. On home, a second press within 2000 ms closes
        // all activities. Example: a press at 10000 shows the hint and stores 10000; a press at
        // 11500 (a gap of 1500) exits, while a press at 12500 (a gap of 2500) shows the hint
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewPager.getCurrentItem() != 0) {
                indexTag = 0;
                changeBottomMenu();
                viewPager.setCurrentItem(0);
            } else {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    XToast.toast(mContext, "再按一次");
                    exitTime = System.currentTimeMillis();
                } else {
                    ActivityTaskManager.getInstance().closeAllActivity();
                    super.onBackPressed();
                }
            }
        }
        return false;
    }

    @OnClick({R.id.lay_home, R.id.lay_classify, R.id.lay_message, R.id.lay_shopping_cart, R.id.lay_mine, R.id.iv_upload_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.lay_home:
            //菜单切换至首页
            indexTag = 0;
            changeBottomMenu();
            break;
        case R.id.lay_classify:
            //菜单切换至分类
            indexTag = 1;
            changeBottomMenu();
            break;
        case R.id.lay_message:
            //菜单切换至消息
            indexTag = 2;
            changeBottomMenu();
            // Opening the message tab also overwrites the global transition label, source id and
            // source type (64). The other tabs leave these globals unchanged.
            Constant.TRANSITION_VARIABLE_VALUE = "逛市场";
            Constant.TRANSITION_SOURCE_ID = "";
            Constant.TRANSITION_SOURCE_TYPE = 64;
            break;
        case R.id.lay_shopping_cart:
            //菜单切换至购物车
            indexTag = 3;
            changeBottomMenu();
            break;
        case R.id.lay_mine:
            //菜单切换至我的
            indexTag = 4;
            changeBottomMenu();
            break;
        case R.id.iv_upload_state:
            // The dialog appears only once a count has been stored globally. It shows the failed
            // and uploading counts. The ok button opens the upload list, and the cancel button
            // opens shop settings with type 1.
            if (Constant.UPLOAD_RECORD_COUNT != null) {
                HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(
                        mContext, "商品上传中",
                        "上传失败：" + Constant.UPLOAD_RECORD_COUNT.getFailCount() + "   上传中：" + Constant.UPLOAD_RECORD_COUNT.getUploadingCount());
                hintConfirmCloseDialog.setShowClose(true);
                hintConfirmCloseDialog.setButtonText("上传设置", "上传列表");
                hintConfirmCloseDialog.show();
                hintConfirmCloseDialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintConfirmCloseDialog.dismiss();
                        startActivity(new Intent(mContext, UploadRecordsActivity.class));
                    }
                });
                hintConfirmCloseDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintConfirmCloseDialog.dismiss();
                        startActivity(new Intent(mContext, AuthShopSettingActivity.class).putExtra("type", 1));
                    }
                });
            }
            break;
    }
}

    /**
     * Publishes three dynamic launcher shortcuts and asks the launcher to pin the first one.
     */
    private void getNewShortcutInfo(){
        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        // The first shortcut carries two intents. The last one, SetActivity, is what opens, and
        // MainActivity sits beneath it on the back stack.
        Intent shortCutOneIntent = new Intent(this, MainActivity.class);
        shortCutOneIntent.setAction(Intent.ACTION_VIEW);
        Intent shortCutTwoIntent = new Intent(this, SetActivity.class);
        shortCutTwoIntent.setAction("com.cyvirex.selltogether.BACK");
        Intent[] intents = new Intent[]{shortCutOneIntent,shortCutTwoIntent};
        ShortcutInfo shortCutOne = new ShortcutInfo.Builder(this, "shortcut")
                .setShortLabel("Web site")
                .setLongLabel("第一个")
                .setIcon(Icon.createWithResource(MainActivity.this, R.mipmap.icon_back_home_goods_details_a))
                .setIntents(intents)
                .build();
        ShortcutInfo shortCutTwo = new ShortcutInfo.Builder(this, "id2")
                .setShortLabel("Web site")
                .setLongLabel("第二个")
                .setIcon(Icon.createWithResource(MainActivity.this, R.mipmap.icon_alipay))
                .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.csdn.com/")))
                .build();
        ShortcutInfo shortCutThree = new ShortcutInfo.Builder(this, "id3")
                .setShortLabel("Web site")
                .setLongLabel("第三个")
                .setIcon(Icon.createWithResource(MainActivity.this, R.mipmap.icon_goods_details_play))
                .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.github.com/")))
                .build();
        // Replaces the whole set of dynamic shortcuts with these three.
        shortcutManager.setDynamicShortcuts(Arrays.asList(shortCutOne,shortCutTwo,shortCutThree));
        // 请求添加固定 shortcut
        Intent shortcutInfo = shortcutManager.createShortcutResultIntent(shortCutOne);
        // The broadcast from this pending intent is sent back once the launcher pins the shortcut.
        PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(this, 0, shortcutInfo, 0);
        shortcutManager.requestPinShortcut(shortCutOne, shortcutCallbackIntent.getIntentSender());
    }
}
