/*
 * Tests the Mine tab and the screens it opens, working through the UI against a backend loaded
 * from the mine data folder. Most tests begin with signedInMine(), which signs in, clears the
 * recorded requests and opens the Mine tab of a new MainActivity. Tests then open screens with
 * open(), fill fields with type() and read what was sent with last() or the recorded request
 * lists. AddressJobsTest reuses the static helpers at the bottom. This class borrows that class's
 * decrypted() for the encrypted Alipay form.
 */
package com.cyvirex.selltogether.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.CollectGoodsActivity;
import com.cyvirex.selltogether.activity.FollowShopActivity;
import com.cyvirex.selltogether.activity.GoodRecordActivity;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.HelpCenterActivity;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.activity.MessageActivity;
import com.cyvirex.selltogether.activity.SDKManageActivity;
import com.cyvirex.selltogether.activity.SetActivity;
import com.cyvirex.selltogether.activity.SetMessageActivity;
import com.cyvirex.selltogether.activity.ShippingInfoActivity;
import com.cyvirex.selltogether.activity.UnsubscribeActivity;
import com.cyvirex.selltogether.activity.UserInfoActivity;
import com.cyvirex.selltogether.activity.WebViewActivity;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XDateUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import standin.BackendStandIn;

/** The Mine tab and the screens it opens: profile, settings, help centre, messages, favourites. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend(new File("src/test/resources/data/mine"));
    }

    @Before
    public void forgetLastTap() throws Exception {
        AppDriver.freshStart();
    }

    @Test
    public void mineTabShowsProfileWalletCountsAndBadges() {
        Activity main = signedInMine();
        assertEquals("李晓梅", text(main, "nickname"));
        // The message argument prints the actual hint when the contains check fails.
        assertTrue(text(main, "tv_vip_hint"), text(main, "tv_vip_hint").contains("还差 4 单下个结算周期升级为VIP3"));
        assertEquals("268.50", text(main, "tv_balance"));
        ImageView badge = (ImageView) AppDriver.find(main.getWindow().getDecorView(), "iv_diamonds");
        // The badge is compared by the mipmap resource its drawable was created from.
        assertEquals(R.mipmap.icon_vip_diamonds_2, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertEquals("3", text(main, "tv_follow_shop"));
        assertEquals("12", text(main, "tv_follow_goods"));
        assertEquals("5", text(main, "tv_coupon"));
        assertEquals("1", text(main, "tv_weifukuan_count"));
        assertEquals("2", text(main, "tv_daifahuo_count"));
        assertEquals("4", text(main, "tv_yifahuo_count"));
        assertEquals("2", text(main, "tv_shop_new_count"));
        assertEquals("9", text(main, "tv_message_count"));
        // Searched inside the Mine fragment's own view, so the goods list read is the tab's.
        assertTrue(AppDriver.dump(mineTab(main)).contains("大豆纤维春秋被 双人"));
    }

    @Test
    public void guestSeesDefaultsAndAGatedRowSignsInFirst() {
        Activity main = AppDriver.launch(MainActivity.class);
        AppDriver.click(root(main), "lay_mine");
        // Without a sign-in the tab shows the login prompt and zero counts.
        assertEquals("登录/注册", text(main, "nickname"));
        assertEquals("0", text(main, "tv_follow_goods"));

        AppDriver.click(root(main), "lay_follow_goods");
        // A guest's tap on a gated row opens no screen but starts a sign-in.
        assertNull(AppDriver.follow());
        AppDriver.settle(); // the profile loads after the sign-in's answer
        assertEquals("token-2001", SPUtils.getToken(main));
        assertEquals("李晓梅", text(main, "nickname"));
        // Once signed in, the same row opens the favourites list.
        assertTrue(open(main, "lay_follow_goods") instanceof CollectGoodsActivity);
    }

    @Test
    public void settingsSwitchAnSdkCheckTheVersionAndLogOut() {
        Activity set = open(signedInMine(), "iv_set");
        assertTrue(set instanceof SetActivity);
        Activity sdk = open(set, "lay_sdk_manage_empower");
        assertTrue(sdk instanceof SDKManageActivity);
        // The WeChat switch sets its own flag while the Alipay flag stays false.
        AppDriver.click(root(sdk), "iv_cut_wx");
        assertTrue(SPUtils.getPrefBoolean(sdk, Constant.IS_EMPOWER_INIT_WX_SDK, false));
        assertFalse(SPUtils.getPrefBoolean(sdk, Constant.IS_EMPOWER_INIT_ALIPAY_SDK, false));

        assertEquals("V3.8.0", text(open(set, "lay_about"), "tv_version"));
        AppDriver.click(root(set), "lay_version");
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        Activity page = open(set, "lay_privacy_statement");
        assertTrue(page.getIntent().getStringExtra("url").endsWith("#/privacyStatement"));

        AppDriver.click(root(set), "tv_out_account");
        // Logging out sends the stored token, then clears it and closes settings.
        assertEquals("token-2001", last("/server/User/LoginOut").get("UserToken"));
        assertTrue(TextUtils.isEmpty(SPUtils.getToken(set)));
        assertTrue(set.isFinishing());
        Activity again = AppDriver.launch(SetActivity.class);
        // With no token, a new settings screen hides the logout button.
        assertEquals(View.GONE, AppDriver.find(root(again), "tv_out_account").getVisibility());
    }

    @Test
    public void helpCentreFromMyActivitiesShowsQuestionsByCategory() {
        Activity main = signedInMine();
        // The first My Activities row opens the help centre.
        AppDriver.click(root(main), "recycler_view_my_activities/lay_all");
        Activity help = AppDriver.follow();
        assertTrue(help instanceof HelpCenterActivity);
        assertEquals("400-820-1688", text(help, "tv_telephone"));
        assertEquals("09:00～18:00", text(help, "tv_time"));
        String shown = AppDriver.dump(root(help));
        assertTrue(shown, shown.contains("如何申请售后退货？") && shown.contains("如何修改收货地址？"));

        // Row 1 is the second category; the sub list then holds only that category's questions.
        AppDriver.click(row(help, "recycler_question_category", 1), "lay_all");
        shown = AppDriver.dump(AppDriver.find(root(help), "recycler_question_category_sub"));
        assertTrue(shown, shown.contains("余额支付失败怎么办？") && !shown.contains("如何修改收货地址？"));
        // A tap inside the sub list hits its first row, which opens the question page with its
        // helpId in the URL.
        AppDriver.click(AppDriver.find(root(help), "recycler_question_category_sub"), "lay_all");
        Activity page = AppDriver.follow();
        assertTrue(page instanceof WebViewActivity);
        assertTrue(page.getIntent().getStringExtra("url").endsWith("#/informationDetail?helpId=31"));
        AppDriver.click(root(help), "lay_customer_service");
        // With no WeChat client installed, customer service shows a toast instead.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileShippingInfoPasswordAndAlipayAreSaved() {
        Activity main = signedInMine();
        Activity profile = open(main, "lay_user_info");
        assertTrue(profile instanceof UserInfoActivity);
        assertEquals("13912345678", text(profile, "tv_phone"));
        type(profile, "et_name", "晓梅家纺");
        // tv_right saves the profile, sending the new nickname as DisplayName.
        AppDriver.click(root(profile), "tv_right");
        assertEquals("晓梅家纺", last("/server/User/Update").get("DisplayName"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        Activity shipping = open(main, "lay_definition");
        assertTrue(shipping instanceof ShippingInfoActivity);
        // The shipping form starts from the shipper data the backend returned.
        assertEquals("李晓梅", text(shipping, "et_name"));
        type(shipping, "et_phone", "13600006666");
        AppDriver.click(root(shipping), "tv_submit");
        Map<String, String> sent = last("/server/User/DeliverInfoUpdate");
        assertEquals("李晓梅", sent.get("name"));
        assertEquals("13600006666", sent.get("phone"));
        assertTrue(shipping.isFinishing());

        // Settings is opened anew from the main screen for each form, because open() returns the
        // screen each tap starts.
        Activity security = open(open(main, "iv_set"), "lay_account_security");
        type(security, "et_old_password", "old123456");
        type(security, "et_new_password", "new654321");
        AppDriver.click(root(security), "tv_password_submit");
        sent = last("/server/User/PasswordUpdate");
        assertEquals("old123456", sent.get("OldPassword"));
        assertEquals("new654321", sent.get("NewPassword"));

        Activity bind = open(open(main, "iv_set"), "lay_binding");
        assertEquals("已绑定：李晓梅  lxm@example.com", text(bind, "tv_alipay_info"));
        AppDriver.click(root(bind), "tv_get_code");
        // The code goes to the signed-in phone number.
        assertEquals("13912345678", last("/server/Checkcode/ChangeAlipaySend").get("Receiver"));
        type(bind, "et_alipay_account", "13912345678");
        type(bind, "et_code", "2468");
        AppDriver.click(root(bind), "tv_submit");
        // The bind form is sent encrypted like the address forms, so it is read with
        // AddressJobsTest.decrypted.
        sent = AddressJobsTest.decrypted("/server/Alibaba/AlipayBind");
        assertEquals("李晓梅", sent.get("alipay_name"));
        assertEquals("13912345678", sent.get("alipay"));
        assertEquals("2468", sent.get("CheckCode"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void emptyFieldsAServerRefusalAndUnagreedUnsubscribeAreShown() {
        Activity main = signedInMine();
        Activity profile = open(main, "lay_user_info");
        type(profile, "et_name", "管理员");
        AppDriver.click(root(profile), "tv_right");
        // A nickname with a sensitive word is refused, and the refusal text is shown as a toast.
        assertEquals("昵称含有敏感词，请修改", ShadowToast.getTextOfLatestToast());

        Activity shipping = open(main, "lay_definition");
        type(shipping, "et_name", "");
        AppDriver.click(root(shipping), "tv_submit");
        assertEquals("请填写发货人", ShadowToast.getTextOfLatestToast());
        // An empty shipper name is refused before any request is sent.
        assertTrue(BackendStandIn.requests("/server/User/DeliverInfoUpdate").isEmpty());

        Activity unsubscribe = open(open(main, "iv_set"), "lay_unsubscribe");
        assertTrue(unsubscribe instanceof UnsubscribeActivity);
        AppDriver.click(root(unsubscribe), "tv_submit");
        // Submitting before the agreement toggle is ticked shows this toast.
        assertEquals("请先阅读并同意《注销协议》", ShadowToast.getTextOfLatestToast());
        AppDriver.click(root(unsubscribe), "lay_agree");
        AppDriver.click(root(unsubscribe), "tv_submit");
        // Unsubscribing needs a second confirm; after it one WriteOff request goes out and the
        // token is cleared.
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_ok");
        assertEquals(1, BackendStandIn.requests("/server/User/WriteOff").size());
        assertTrue(TextUtils.isEmpty(SPUtils.getToken(main)));
    }

    @Test
    public void messageCentreShowsUnreadCountsAndPushSwitchesAreSet() {
        Activity main = signedInMine();
        Activity messages = open(main, "lay_msg");
        assertTrue(messages instanceof MessageActivity);
        assertEquals("3", text(messages, "tv_order_count"));
        assertEquals("1", text(messages, "tv_service_count"));
        assertEquals("5", text(messages, "tv_notice_count"));
        Activity box = open(messages, "lay_notice");
        // The notice box is a web page opened by its #/ route.
        assertTrue(box.getIntent().getStringExtra("url").endsWith("#/messageBoxUntitled"));

        Activity switches = open(open(main, "iv_set"), "lay_message");
        assertTrue(switches instanceof SetMessageActivity);
        // Row 1 is the second message group; tapping its switch sends group id 2 with push status
        // 1.
        AppDriver.click(row(switches, "recycler_view", 1), "iv_switch");
        Map<String, String> sent = last("/server/Message/UserMessageGroupRoleSet");
        assertEquals("2", sent.get("MsgGroupId"));
        assertEquals("1", sent.get("PushStatus"));
    }

    @Test
    public void favouritesFootprintsAndFollowedShops() {
        Activity main = signedInMine();
        Activity goods = open(main, "lay_follow_goods");
        assertTrue(goods instanceof CollectGoodsActivity);
        assertTrue(AppDriver.dump(root(goods)).contains("大豆纤维春秋被 双人"));
        // tv_right enters edit mode, where tapping a row selects it for cancelling.
        AppDriver.click(root(goods), "tv_right");
        AppDriver.click(root(goods), "recycler_view/lay_all");
        AppDriver.click(root(goods), "tv_cancel_collection");
        Map<String, String> sent = last("/server/Collection/Cancel");
        // The cancel request lists the selected collection ids and sends CollectionType 2 for
        // goods.
        assertEquals("3101", sent.get("CollectionIds"));
        assertEquals("2", sent.get("CollectionType"));

        // Tapping the first goods card in the tab's pager opens goods details.
        AppDriver.click(mineTab(main), "view_pager/lay_all");
        assertTrue(AppDriver.follow() instanceof GoodsDetailsActivity);
        Activity record = open(main, "lay_footprint");
        assertTrue(record instanceof GoodRecordActivity);
        assertTrue(AppDriver.dump(root(record)).contains("全棉磨毛四件套 1.8米床"));

        Activity shops = open(main, "lay_follow_shop");
        assertTrue(shops instanceof FollowShopActivity);
        String shown = AppDriver.dump(root(shops));
        // The list shows the live shops plus a notice counting the invalid ones.
        assertTrue(shown, shown.contains("梦栖家纺旗舰店") && shown.contains("有1家关注的店铺已失效"));
        AppDriver.click(root(shops), "tv_clean");
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_ok");
        // Clearing invalid shops, once confirmed, sends exactly one request.
        assertEquals(1, BackendStandIn.requests("/server/Collection/CancelInvalidBrand").size());
    }

    @Test
    public void aFollowedShopWithoutCollectionInfoIsUnfollowed() {
        Activity shops = open(signedInMine(), "lay_follow_shop");
        RecyclerView list = (RecyclerView) AppDriver.find(root(shops), "recycler_view");
        list.scrollToPosition(2); // 丝语家纺, no CollectionInfo
        // Settling lets the list lay out row 2 so its view holder exists; row() is not used
        // because child indexes count only laid-out rows.
        AppDriver.settle();
        AppDriver.click(list.findViewHolderForAdapterPosition(2).itemView, "iv_follow");
        Map<String, String> sent = last("/server/Collection/CollectionAddRequest");
        assertEquals("503", sent.get("CollectionId"));
        // The follow icon of a shop lacking CollectionInfo sends a CollectionAddRequest with its
        // id 503 and type 1.
        assertEquals("1", sent.get("CollectionType"));
    }

    @Test
    public void footprintsOlderThan16DaysDropAndNothingSelectedIsNotCancelled() {
        Activity main = AppDriver.signIn();
        Calendar old = Calendar.getInstance();
        old.add(Calendar.DATE, -20);
        GoodsBean expired = new com.google.gson.Gson().fromJson("{\"Pro_ID\":3102,\"BrowseTime\":\""
                + XDateUtils.getCalendarTime(old, "yyyy-MM-dd") + "\"}", GoodsBean.class);
        GoodsBean recent = new com.google.gson.Gson().fromJson("{\"Pro_ID\":3101,\"BrowseTime\":\""
                + XDateUtils.getCurrentDate("yyyy-MM-dd") + "\"}", GoodsBean.class);
        // Seeds the saved footprints directly with two entries. One is dated 20 days back and one
        // is dated today, both in yyyy-MM-dd.
        SPUtils.updateBrowse(main, java.util.Arrays.asList(expired, recent));
        // A new Mine tab is opened so the footprints are read after seeding.
        main = signedInMine();
        assertEquals("1", text(main, "tv_footprint"));
        List<GoodsBean> kept = SPUtils.getBrowse(main);
        assertEquals(1, kept.size());
        // The old entry is removed from storage as well as from the count, and today's entry
        // stays.
        assertEquals(3101, kept.get(0).getPro_ID());

        Activity goods = open(main, "lay_follow_goods");
        AppDriver.click(root(goods), "tv_right");
        AppDriver.click(root(goods), "tv_cancel_collection");
        // With nothing selected, cancelling shows this toast and sends no request.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.requests("/server/Collection/Cancel").isEmpty());
    }

    @Test
    public void favouritesAreFilteredByMarketClassAndPrice() {
        Activity goods = open(signedInMine(), "lay_follow_goods");
        AppDriver.click(root(goods), "tv_screen");
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(clickText(filter, "南通家纺城"));
        assertTrue(clickText(filter, "床品套件"));
        assertTrue(clickText(filter, "四件套"));
        ((EditText) AppDriver.find(filter, "et_min_price")).setText("50");
        AppDriver.click(filter, "tv_ok");
        Map<String, String> sent = last("/server/Collection/ProductCollectionListGet");
        // The filter sends ids, not names: the market as TheShopId 1 and the chosen class as
        // ClassId 1501, with the typed minimum price.
        assertEquals("1", sent.get("TheShopId"));
        assertEquals("1501", sent.get("ClassId"));
        assertEquals("50", sent.get("MinPrice"));

        AppDriver.click(root(goods), "tv_screen");
        filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Tapping the chosen market again clears the class rows, while the other markets stay
        // listed.
        assertTrue(clickText(filter, "南通家纺城"));
        String shown = AppDriver.dump(filter);
        assertTrue(shown, shown.contains("杭州四季青") && !shown.contains("床品套件") && !shown.contains("服务"));
    }

    /** Taps the first view showing this text. */
    static boolean clickText(View view, String text) {
        // contentEquals compares characters, so spanned or styled text matches a plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            // Settling after the tap lets what it triggers finish before the caller looks.
            AppDriver.settle();
            // Returning true stops the search at the first match, so later views with the same
            // text are never tapped.
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Callers assert on false to learn that no view showed the text.
        return false;
    }

    /** Signs in, then opens the Mine tab of a MainActivity started afterwards (as on the next visit). */
    static Activity signedInMine() {
        AppDriver.signIn();
        // Clearing after sign-in leaves only requests made by the new screen and later taps, so
        // counts and last() see just those.
        BackendStandIn.clear();
        Activity main = AppDriver.launch(MainActivity.class);
        AppDriver.click(root(main), "lay_mine");
        return main;
    }

    /** The Mine tab's own view (MainActivity's pager also has the id view_pager). */
    private static View mineTab(Activity main) {
        for (androidx.fragment.app.Fragment fragment
                : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.cyvirex.selltogether.fragment.MineFragment) {
                return fragment.getView();
            }
        }
        // Fails the test when the activity holds no MineFragment.
        throw new AssertionError("no Mine tab");
    }

    /** The row at index in the list with this id. */
    static View row(Activity activity, String list, int index) {
        // getChildAt counts laid-out rows, so the index equals the adapter position only while the
        // list's first row is shown.
        return ((android.view.ViewGroup) AppDriver.find(root(activity), list)).getChildAt(index);
    }

    /**
     * Taps the view and returns what AppDriver.follow() gives, which the guest test shows can be
     * null when the tap starts no screen.
     */
    static Activity open(Activity from, String id) {
        AppDriver.click(root(from), id);
        return AppDriver.follow();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String text(Activity activity, String id) {
        return ((TextView) AppDriver.find(root(activity), id)).getText().toString();
    }

    /**
     * setText runs any text watchers the screen attached, as typing would.
     */
    static void type(Activity activity, String id, String value) {
        ((EditText) AppDriver.find(root(activity), id)).setText(value);
    }

    static Map<String, String> last(String path) {
        List<BackendStandIn.RecordedRequest> requests = BackendStandIn.requests(path);
        // Fails with the path in the message when nothing was sent to it.
        assertFalse(path + " not sent", requests.isEmpty());
        // Only the latest request to the path is read.
        return requests.get(requests.size() - 1).fields;
    }
}
