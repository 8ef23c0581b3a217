/*
 * Drives the pull-new, wallet, withdraw, VIP and coupon screens against the data set in
 * src/test/resources/data/benefit. It checks both what each screen shows and the fields of the
 * requests each screen sends. The backend starts once for the class, and AppDriver.freshStart runs
 * before each test. Tests reach their screen through pullNew() or UploadJobsTest.fromMine, click
 * views by id, take started activities from AppDriver.follow() and read the latest request on a
 * path with last(). Entered amounts reach the requests with two decimals, so 100 becomes 100.00.
 */
package com.cyvirex.selltogether.benefit;

import static com.cyvirex.selltogether.benefit.UploadJobsTest.clickItem;
import static com.cyvirex.selltogether.benefit.UploadJobsTest.dialogRoot;
import static com.cyvirex.selltogether.benefit.UploadJobsTest.fromMine;
import static com.cyvirex.selltogether.benefit.UploadJobsTest.last;
import static com.cyvirex.selltogether.benefit.UploadJobsTest.root;
import static com.cyvirex.selltogether.benefit.UploadJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.activity.PayResultActivity;
import com.cyvirex.selltogether.activity.PullNewBillDetailsActivity;
import com.cyvirex.selltogether.activity.RechargeActivity;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.BackendStandIn;

/** Pull-new invitations and bonus bill, wallet recharge and withdraw, VIP and coupons. */
@RunWith(RobolectricTestRunner.class)
public class BenefitJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend(new File("src/test/resources/data/benefit"));
    }

    @Before
    public void freshTapGuard() throws Exception {
        // Runs before every test, while startBackend runs once for the whole class.
        AppDriver.freshStart();
    }

    /** PullNewActivity is opened by a server route (banner, menu, push). */
    private static Activity pullNew() {
        Activity main = AppDriver.signIn();
        // The screen is opened by activity name through CommonUtilMJF.activityJump, and follow()
        // then returns the activity that call started.
        CommonUtilMJF.activityJump(main, "PullNewActivity", "", true);
        return AppDriver.follow();
    }

    @Test
    public void pullNewShowsTheBonusAndRankingAndInvitesThroughWeChat() {
        Activity pullNew = pullNew();
        View root = root(pullNew);
        // The bonus, the member's own amount and the top names sit in fixed views. Later places
        // appear only in the list, so they are checked in the dump.
        assertEquals("20", text(root, "tv_amount"));
        assertEquals("36.50", text(root, "tv_mine_amount"));
        assertEquals("林小姐", text(root, "tv_nickname1"));
        assertEquals("周周", text(root, "tv_nickname3"));
        assertTrue(AppDriver.dump(root).contains("小鱼床品")); // fourth place and on in the list
        AppDriver.click(root, "iv_invite");
        AppDriver.click(dialogRoot(), "lay_wechat_moments");
        // Robolectric has no WeChat app installed, so choosing Moments in the invite dialog ends
        // in this toast instead of a share.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        AppDriver.click(root, "tv_right");
        WebView rule = (WebView) AppDriver.find(dialogRoot(), "webview");
        // tv_right opens the rule page in a dialog WebView, and only the end of the loaded URL is
        // checked.
        assertTrue(shadowOf(rule).getLastLoadedUrl().endsWith("#/bountryRule"));
    }

    @Test
    public void myInviteesAreListed() {
        AppDriver.click(root(pullNew()), "iv_mine_invite");
        Activity invite = AppDriver.follow();
        String shown = AppDriver.dump(root(invite));
        assertTrue(shown, shown.contains("新店主小王") && shown.contains("138****0001") && shown.contains("梦栖家纺"));
        // The invitee list asks for its first page as PageIndex 1.
        assertEquals("1", last("/server/User/MyLaXinList").get("PageIndex"));
    }

    @Test
    public void bonusBillShowsTotalsRecordsAndDetailsAndLeadsToWithdraw() {
        AppDriver.click(root(pullNew()), "lay_withdraw");
        Activity bill = AppDriver.follow();
        View root = root(bill);
        assertEquals("36.50", text(root, "tv_amount"));
        // Both totals come straight from the data set. 36.50 is the same figure pull-new showed as
        // tv_mine_amount, and 16.50 is the part still to be settled.
        assertEquals("16.50", text(root, "tv_to_be_settled_amount"));
        String shown = AppDriver.dump(root);
        assertTrue(shown, shown.contains("奖励金-新店主小王") && shown.contains("已结算") && shown.contains("待结算"));
        AppDriver.click(root, "lay_in");
        // Switching to the lay_in tab reloads the records with type 2.
        assertEquals("2", last("/server/User/MyBonusList").get("type"));
        clickItem(root, "recycler_view", 1, "lay_all");
        Activity details = AppDriver.follow();
        assertTrue(details instanceof PullNewBillDetailsActivity);
        shown = AppDriver.dump(root(details));
        assertTrue(shown, shown.contains("待结算") && shown.contains("¥16.50") && shown.contains("B240502002") && shown.contains("D240502666"));
        // Finishing the details screen brings the bill back, so its iv_withdraw can be clicked.
        // The intent it starts is then read from the application's queue.
        details.finish();
        AppDriver.click(root, "iv_withdraw");
        Intent withdraw = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(1, withdraw.getIntExtra("type", 0));
    }

    @Test
    public void walletRechargeIsPaidThroughAlipayAndShowsItsResult() {
        Activity wallet = fromMine("lay_balance");
        String walletShown = AppDriver.dump(root(wallet));
        assertTrue(walletShown, walletShown.contains("356.80") && walletShown.contains("预存款充值") && walletShown.contains("-¥128.00"));
        AppDriver.click(root(wallet), "tv_recharge");
        Activity recharge = AppDriver.follow();
        View root = root(recharge);
        ((EditText) AppDriver.find(root, "et_amount")).setText("100");
        AppDriver.click(root, "tv_pay");
        AppDriver.click(dialogRoot(), "tv_ok"); // consent to the Alipay SDK
        // The 100 typed in is sent as RechargeMoney 100.00.
        assertEquals("100.00", last("/server/Payment/UpbcAlipayDepositRecharge").get("RechargeMoney"));
        Intent alipay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(alipay.getDataString(), alipay.getDataString().startsWith("alipays://"));

        // back from Alipay the screen asks for the order's state (the test data says paid)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(recharge);
        // Resuming the screen by hand plays the return from Alipay. settle() runs before the
        // checks read the order-state request and the result screen it opens.
        AppDriver.settle();
        // The order-state request must carry PC1001, the deposit order id in the data set.
        assertEquals("PC1001", last("/server/Payment/GetDepositOrderInfo").get("DepositOrderId"));
        Activity result = AppDriver.follow();
        assertTrue(result instanceof PayResultActivity);
        String shown = AppDriver.dump(root(result));
        assertTrue(shown, shown.contains("充值成功！") && shown.contains("¥100.00"));
    }

    @Test
    public void aRechargeAnsweredWithoutPaymentDataCanBePaidAgain() {
        Activity wallet = fromMine("lay_balance");
        AppDriver.click(root(wallet), "tv_recharge");
        View root = root(AppDriver.follow());
        ((EditText) AppDriver.find(root, "et_amount")).setText("1"); // the server gives no payment data for 1.00
        AppDriver.click(root, "tv_pay");
        AppDriver.click(dialogRoot(), "tv_ok"); // consent to the Alipay SDK
        // No second tv_ok is clicked, because the consent is asked only once. The second tap on
        // tv_pay must send a second recharge request, which gives the count of 2.
        AppDriver.click(root, "tv_pay");
        assertEquals(2, BackendStandIn.requests("/server/Payment/UpbcAlipayDepositRecharge").size());
        // The same sequence repeats for WeChat: lay_we_chat needs its own SDK consent once, and
        // then two taps send two UpbcWxpayDepositRecharge requests.
        AppDriver.click(root, "lay_we_chat");
        AppDriver.click(root, "tv_pay");
        AppDriver.click(dialogRoot(), "tv_ok"); // consent to the WeChat SDK
        AppDriver.click(root, "tv_pay");
        assertEquals(2, BackendStandIn.requests("/server/Payment/UpbcWxpayDepositRecharge").size());
    }

    @Test
    public void withdrawShowsTheFeeAndIsSent() {
        Activity wallet = fromMine("lay_balance");
        AppDriver.click(root(wallet), "tv_withdraw");
        Activity withdraw = AppDriver.follow();
        View root = root(withdraw);
        ((EditText) AppDriver.find(root, "et_amount")).setText("50");
        // The limit line shows what arrives after the fee: 50 entered gives 49.00, so 1.00 is kept
        // back for this amount in this data.
        assertTrue(text(root, "tv_limit"), text(root, "tv_limit").contains("实际到账49.00 元"));
        AppDriver.click(root, "tv_pay");
        // The Cash request carries 50 as 50.00, and the activity that follows is the result
        // screen.
        assertEquals("50.00", last("/server/Deposit/Cash").get("CashMoney"));
        String shown = AppDriver.dump(root(AppDriver.follow()));
        assertTrue(shown, shown.contains("提现申请成功，请等待支付宝处理") && shown.contains("¥50.00"));
    }

    @Test
    public void withdrawRulesLimitsAndAnUnboundAlipayAccount() {
        Activity wallet = fromMine("lay_balance");
        AppDriver.click(root(wallet), "tv_withdraw");
        View root = root(AppDriver.follow());
        EditText amount = (EditText) AppDriver.find(root, "et_amount");
        // Each case below is stopped on the screen itself. An empty amount and 1.5, which is below
        // the 2 minimum, each end in a toast.
        AppDriver.click(root, "tv_pay");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        amount.setText("1.5");
        AppDriver.click(root, "tv_pay");
        assertEquals("最低提现金额不低于2元", ShadowToast.getTextOfLatestToast());
        amount.setText("300"); // within the balance, above today's limit
        assertEquals("(金额超过今日剩余提现额)", text(root, "tv_limit"));
        // Above today's remaining limit the pay button is disabled, and above the balance tv_hint
        // appears. None of these cases sends a Cash request.
        assertFalse(AppDriver.find(root, "tv_pay").isEnabled());
        amount.setText("400"); // above the balance
        assertEquals(View.VISIBLE, AppDriver.find(root, "tv_hint").getVisibility());
        assertTrue(BackendStandIn.requests("/server/Deposit/Cash").isEmpty());

        AppDriver.click(root, "tv_all_withdrawal"); // today's limit, the smaller one
        // The amounts tried fix the data set's limits. 300 is within the balance but over today's
        // limit, and 400 is over the balance, so today's limit of 200 is below 300 and the balance
        // lies from 300 up to below 400. The filled text 200.0 is a double's text, unlike the two
        // decimals used in requests.
        assertEquals("200.0", amount.getText().toString());
        AppDriver.click(root, "tv_pay");
        View bind = dialogRoot();
        // With the full amount, a dialog reports that no Alipay account is bound, and its tv_ok
        // starts BindAccountActivity.
        assertEquals("会员未绑定支付宝", text(bind, "tv_content"));
        AppDriver.click(bind, "tv_ok");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("BindAccountActivity"));
    }

    @Test
    public void vipPageShowsTheMembersLevelAndTheNextOnesRule() {
        Activity vip = fromMine("lay_vip");
        String shown = AppDriver.dump(root(vip));
        assertTrue(shown, shown.contains("有效期至2024-12-31") && shown.contains("当前拿货3单"));
        assertTrue(shown, shown.contains("升级VIP2需交易完成 10 单；保级需交易完成 5 单"));
        // The card background is checked by the resource id its drawable was created from; here
        // that is the level-1 card.
        assertEquals(R.mipmap.bg_vip_card_1, shadowOf(((ImageView) AppDriver.find(root(vip), "iv_bg")).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void myCouponsAreUsedAndCentreCouponsClaimed() {
        Activity coupons = fromMine("lay_coupon");
        View root = root(coupons);
        String shown = AppDriver.dump(root);
        assertTrue(shown, shown.contains("梦栖家纺店铺券") && shown.contains("去使用") && shown.contains("已使用"));
        clickItem(root, "recycler_view", 0, "tv_to_use");
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Using row 0 of my coupons starts an activity with coupon id 31 and id 501 as int extras.
        assertEquals(501, shop.getIntExtra("id", 0));
        assertEquals(31, shop.getIntExtra("CouponId", 0));

        // The coupon centre shows in the same screen and list. So root and recycler_view are
        // searched again, without following an activity.
        AppDriver.click(root, "tv_coupon_center");
        assertTrue(AppDriver.dump(root).contains("新品四件套专享券"));
        clickItem(root, "recycler_view", 1, "tv_to_use"); // row 0 is the recommended strip
        assertEquals("41", last("/server/Coupon/PickCoupon").get("CouponId"));
        // Claiming from the shop list sends SenderType 1, and the platform list below sends 0.
        assertEquals("1", last("/server/Coupon/PickCoupon").get("SenderType"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        AppDriver.click(root, "tv_center_platform");
        clickItem(root, "recycler_view", 0, "item_coupon_getting_tv");
        assertEquals("51", last("/server/Coupon/PickCoupon").get("CouponId"));
        assertEquals("0", last("/server/Coupon/PickCoupon").get("SenderType"));
        assertTrue(AppDriver.dump(root).contains("已领1张"));
    }

    @Test
    public void couponsOpenOnlyAfterSignIn() {
        Activity main = AppDriver.launch(MainActivity.class);
        AppDriver.click(AppDriver.find(root(main), "lay_bottom"), "lay_mine");
        // BackendStandIn.clear() runs right before the tap, so the GetToken check below is tied to
        // this tap. No activity may start while the user is signed out.
        BackendStandIn.clear();
        AppDriver.click(root(main), "lay_coupon");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(BackendStandIn.requests("/server/User/GetToken").isEmpty()); // the sign-in it asked for
    }
}
