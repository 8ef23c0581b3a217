package com.cyvirex.selltogether.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.activity.CashierActivity;
import com.cyvirex.selltogether.activity.FirstOrderPayResultActivity;
import com.cyvirex.selltogether.activity.OrderActivity;
import com.cyvirex.selltogether.activity.OrderConfirmActivity;
import com.cyvirex.selltogether.activity.PayResultActivity;
import com.cyvirex.selltogether.bean.PlaceOrderProductBean;
import com.cyvirex.selltogether.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import standin.BackendStandIn;

/** Confirming an order, paying it, the cashier and the result pages. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * Runs once for the whole class, so every test reads answers from the same order data
     * directory; requests sent to it are read back with BackendStandIn.requests(path).
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend(new File("src/test/resources/data/order"));
    }

    /**
     * Each test begins from AppDriver.freshStart, which is why every test that opens a screen
     * first calls signIn.
     */
    @Before
    public void freshStart() throws Exception {
        AppDriver.freshStart();
    }

    /**
     * Uses the default two-shop checkout. Before an address is chosen the total is goods 782 plus
     * agency fees 3 minus the 20 coupon, which is 765; the address then adds express fees of 8 and
     * 6.
     */
    @Test
    public void confirmOrderWithExpressServicesGiftsCouponsAndPayByBalance() {
        AppDriver.signIn();
        Activity confirm = checkout();
        View root = confirm.getWindow().getDecorView();
        assertEquals("请添加收货地址", CartJobsTest.text(root, "tv_contacts"));
        assertEquals("765.00", amount(root)); // goods 782 + agency fees 3 - coupon 20
        chooseAddress(confirm);
        assertEquals("李娜", CartJobsTest.text(root, "tv_contacts"));
        assertEquals("779.00", amount(root)); // + express 8 and 6

        AppDriver.click(root, "lay_express");
        dialogTap("lay_all", 1); // 顺丰速运 15.00
        dialogTap("tv_ok", 0);
        AppDriver.click(root, "lay_goods_service");
        dialogTap("recycler_view_praise/lay_all", 0); // 无忧售后卡 3.00
        dialogTap("tv_ok", 0);
        AppDriver.click(root, "lay_gift");
        dialogTap("tv_add", 0); // 棉麻收纳袋 5.00
        dialogTap("tv_ok", 0);
        AppDriver.click(root, "lay_coupon");
        dialogTap("lay_all", 0); // the 20.00 coupon given up
        dialogTap("tv_ok", 0);
        // 779 plus 7 for switching the 8.00 express to 15.00, plus 3 for the card, plus 5 for the
        // gift, plus the 20 no longer taken off by the coupon, gives 814; freight becomes 15 + 6 =
        // 21, as the cost dialog checks.
        assertEquals("814.00", amount(root));
        AppDriver.click(root, "lay_cost_detailed");
        String costs = AppDriver.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Each expected part carries the quote marks the dump puts around text, so a match must
        // start a text value; the service card part has only its opening quote and so may be
        // followed by more text.
        for (String part : new String[]{"\"商品\"", "\"¥782.00\"", "\"运费\"", "\"¥21.00\"", "\"无忧售后卡", "\"礼品\"", "\"代发费\""}) {
            assertTrue(part + " in " + costs, costs.contains(part));
        }
        dialogTap("iv_close", 0);
        ((EditText) AppDriver.find(root, "et_remarks")).setText("请用纸箱包装");

        AppDriver.click(root, "lay_submit");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) AppDriver.find(dialog, "et_password")).setText("654321");
        AppDriver.click(dialog, "tv_ok");
        // The wrong password only raises a toast, and the same dialog stays open, so the next
        // setText reuses its field.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.find(dialog, "et_password")).setText("123456");
        AppDriver.click(dialog, "tv_ok");
        // The order is placed only after the right password; the whole order travels as one JSON
        // string in the OrderDetailAddRequestJson field.
        String order = BackendStandIn.requests("/server/Order/BatchPlace").get(0).fields.get("OrderDetailAddRequestJson");
        // Expected values: area 12 comes from the chosen address, FavourCommonCard 1 from the
        // service card, and an empty CouponCode because the coupon was given up. ProId is matched
        // in escaped form, so it sits inside a string nested in that JSON. The cart ids are the
        // first shop's.
        for (String part : new String[]{"\"DeliveryAreaID\":12", "\"FavourCommonCard\":1", "\"CouponCode\":\"\"", "\\\"ProId\\\":3001",
                "\"Remark\":\"请用纸箱包装\"", "\"ShoppingCartIds\":\"32,31\""}) {
            assertTrue(part + " in " + order, order.contains(part));
        }
        // The deposit payment sends PayPassword as this fixed 32-character hex value, not as the
        // typed digits.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", BackendStandIn.requests("/server/Payment/BatchDepositPay").get(0).fields.get("PayPassword"));
        Activity result = AppDriver.follow();
        assertTrue(result instanceof PayResultActivity);
        assertEquals("付款成功", CartJobsTest.text(result.getWindow().getDecorView(), "tv_order_pay_result"));
    }

    @Test
    public void anAddressIsNeededAndAServerRefusalIsShown() {
        AppDriver.signIn();
        View root = checkout().getWindow().getDecorView();
        AppDriver.click(root, "lay_submit");
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendStandIn.requests("/server/Order/BatchPlace").size());

        Activity refused = checkout("36");
        View hint = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("商品已下架，请返回购物车重新选择", CartJobsTest.text(hint, "tv_content"));
        AppDriver.click(hint, "tv_ok");
        assertTrue(refused.isFinishing());
    }

    @Test
    public void unpaidAlipayLeavesTheOrdersToTheCashier() {
        AppDriver.signIn();
        Activity confirm = checkout();
        View root = confirm.getWindow().getDecorView();
        chooseAddress(confirm);
        AppDriver.click(root, "lay_alipay");
        AppDriver.click(root, "lay_submit");
        dialogTap("tv_ok", 0); // consent to the Alipay SDK
        // RechargeMoney is the total after the address: 765 + 8 + 6 = 779.
        assertEquals("779.00", BackendStandIn.requests("/server/Payment/NewAlipayApp").get(0).fields.get("RechargeMoney"));
        // the Alipay SDK answers on its own thread that nothing was paid
        for (int i = 0; i < 20 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            AppDriver.settle();
        }
        Activity cashier = AppDriver.follow();
        assertTrue(cashier instanceof CashierActivity);
        View desk = cashier.getWindow().getDecorView();
        assertEquals("¥779.00", CartJobsTest.text(desk, "tv_payment_amount"));
        // Paying on the cashier with no password typed is stopped by a toast.
        AppDriver.click(desk, "tv_pay");
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        AppDriver.click(desk, "lay_we_chat");
        AppDriver.click(desk, "tv_pay");
        dialogTap("tv_ok", 0); // consent to the WeChat SDK
        // The WeChat order request covers both placed orders, one per shop of the default
        // checkout.
        assertEquals("5001,5002", BackendStandIn.requests("/server/Payment/NewWxpayApp").get(0).fields.get("OrderIds"));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Even without the WeChat app installed, a cancel answer is delivered; the cashier shows
        // the cancel toast and stays open.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "orderPayTag");
        assertEquals("支付取消!", ShadowToast.getTextOfLatestToast());
        assertTrue(!cashier.isFinishing());
        // The back key does not leave at once; it opens a confirm dialog, and its tv_cancel view
        // is the one that lets the cashier finish.
        cashier.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppDriver.settle();
        dialogTap("tv_cancel", 0); // 确认离开
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void weChatPayWithoutTheWeChatAppLeavesTheOrdersToTheCashier() {
        AppDriver.signIn();
        Activity confirm = checkout();
        chooseAddress(confirm);
        AppDriver.click(confirm.getWindow().getDecorView(), "lay_we_chat");
        AppDriver.click(confirm.getWindow().getDecorView(), "lay_submit");
        dialogTap("tv_ok", 0); // consent to the WeChat SDK
        assertEquals("5001,5002", BackendStandIn.requests("/server/Payment/NewWxpayApp").get(0).fields.get("OrderIds"));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
        assertTrue(AppDriver.follow() instanceof CashierActivity);
    }

    @Test
    public void areasWithoutGiftsOrPackagesAreConfirmedAndAnUnderfundedBalancePaymentGoesToTheCashier() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tailong");
        AppDriver.signIn();
        Activity confirm = checkout("37"); // the area has GiftList null and empty package lists
        View root = confirm.getWindow().getDecorView();
        assertEquals("258.00", amount(root));
        chooseAddress(confirm);
        AppDriver.click(root, "lay_submit");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) AppDriver.find(dialog, "et_password")).setText("123456");
        AppDriver.click(dialog, "tv_ok");
        // placed as 5003, which the server now says costs more than the balance
        Activity cashier = AppDriver.follow();
        assertTrue(cashier instanceof CashierActivity);
        // The cashier receives the placed order's id as the orderIds string extra.
        assertEquals("5003", cashier.getIntent().getStringExtra("orderIds"));
    }

    @Test
    public void cashierPaysAnOrderByBalanceAndAlipayConfirmedByTheServer() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tailong");
        AppDriver.signIn();
        Activity cashier = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class)
                .putExtra("orderIds", "6001").putExtra("orderId", 6001));
        View desk = cashier.getWindow().getDecorView();
        String shown = AppDriver.dump(desk);
        assertTrue(shown, shown.contains("李娜") && shown.contains("支付剩余时间") && shown.contains("¥262.00") && shown.contains("支付162.00元"));
        AppDriver.click(desk, "lay_alipay");
        ((EditText) AppDriver.find(desk, "et_password")).setText("123456");
        AppDriver.click(desk, "tv_pay");
        dialogTap("tv_ok", 0); // consent to the Alipay SDK
        Map<String, String> sent = BackendStandIn.requests("/server/Payment/UpbcAlipayApp").get(0).fields;
        assertEquals("162.00", sent.get("RechargeMoney"));
        Intent alipay = shadowOf(cashier).getNextStartedActivity();
        assertTrue(alipay.getDataString(), alipay.getDataString().startsWith("alipayqr://"));
        // back from Alipay: the server (test data) says the payment went through
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(cashier);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cashier);
        AppDriver.settle();
        assertEquals("D9004", BackendStandIn.requests("/server/Payment/GetDepositOrderInfo").get(0).fields.get("DepositOrderId"));
        Activity result = AppDriver.follow();
        assertTrue(result instanceof PayResultActivity);
        View page = result.getWindow().getDecorView();
        assertEquals("付款成功", CartJobsTest.text(page, "tv_order_pay_result"));
        assertEquals("微信号：mqjf_kefu01", CartJobsTest.text(page, "tv_order_pay_wechat_number"));
        // The order info link on a successful result opens OrderActivity.
        AppDriver.click(page, "tv_order_pay_order_info");
        assertTrue(AppDriver.follow() instanceof OrderActivity);
    }

    @Test
    public void cashierAsksForTheCombinedPaymentsPasswordAndPaysAgainAfterAnEmptyAnswer() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tailong");
        AppDriver.signIn();
        Activity cashier = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class)
                .putExtra("orderIds", "6004"));
        View desk = cashier.getWindow().getDecorView();
        AppDriver.click(desk, "lay_alipay"); // balance 100 + Alipay 162
        AppDriver.click(desk, "tv_pay");
        dialogTap("tv_ok", 0); // consent to the Alipay SDK
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendStandIn.requests("/server/Payment/UpbcAlipayApp").size());
        ((EditText) AppDriver.find(desk, "et_password")).setText("123456");
        AppDriver.click(desk, "tv_pay"); // the server answers without payment data
        AppDriver.click(desk, "tv_pay");
        assertEquals(2, BackendStandIn.requests("/server/Payment/UpbcAlipayApp").size());
    }

    @Test
    public void resultPageShowsAFailedPaymentTheServerDidNotConfirm() {
        AppDriver.signIn();
        View page = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("payCode", "D9002").putExtra("payResultCode", 1).putExtra("payType", 1).putExtra("amount", 779.0))
                .getWindow().getDecorView();
        assertEquals("付款失败", CartJobsTest.text(page, "tv_order_pay_result"));
        assertEquals("重新支付", CartJobsTest.text(page, "tv_order_pay_order_info"));
    }

    @Test
    public void firstOrderResultClaimsTheCouponAndDrawsAPrize() {
        AppDriver.signIn();
        Activity first = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), FirstOrderPayResultActivity.class)
                .putExtra("amount", 99.0).putExtra("OrderIds", "7001"));
        View page = first.getWindow().getDecorView();
        String shown = AppDriver.dump(page);
        assertTrue(shown, shown.contains("¥10.00") && shown.contains("满99.00元可用") && shown.contains("乳胶枕") && shown.contains("抽中了纯棉毛巾"));
        AppDriver.click(page, "tv_coupon_receive");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已领取", CartJobsTest.text(page, "tv_coupon_receive"));
        CartJobsTest.all(page, "lay_all").get(4).performClick();
        AppDriver.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the highlight runs round the prizes
        assertEquals("7001", BackendStandIn.requests("/server/Order/FirstOrderDrawLottery").get(0).fields.get("OrderIds"));
        String prize = AppDriver.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(prize, prize.contains("恭喜您获得：纯棉毛巾"));
    }

    /** WeChat hands its pay result to the app's WXPayEntryActivity, as the WeChat app does. */
    static void weChatAnswers(int errCode, String tag) {
        // Builds the PayResp whose errCode and extData (the tag) the app's handler reads, then
        // writes it into a Bundle.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = tag;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // These args send the bundle, marked as a response, to the app's own WXPayEntryActivity in
        // a new task.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The entry activity must finish once it has passed the answer on.
        assertTrue(AppDriver.follow().isFinishing());
    }

    /**
     * Reads the confirm page total from the tv_amount inside lay_cost_detailed.
     */
    static String amount(View root) {
        return CartJobsTest.text(root, "lay_cost_detailed/tv_amount");
    }

    /** Taps the n-th shown view with this id name in the dialog on top. */
    static void dialogTap(String id, int n) {
        // Only the first '/' counts. For "recycler_view_praise/lay_all" the search runs in that
        // list for lay_all views. For "tv_ok", indexOf gives -1, so inner is the whole id and the
        // dialog's root is searched; settle runs the tap's follow-up work.
        View top = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String inner = id.substring(id.indexOf('/') + 1);
        View outer = id.contains("/") ? AppDriver.find(top, id.substring(0, id.indexOf('/'))) : top;
        CartJobsTest.all(outer, inner).get(n).performClick();
        AppDriver.settle();
    }

    /** OrderConfirmActivity as the cart's checkout opens it, for both shops of the cart (or these rows of the first). */
    static Activity checkout(String... cartIds) {
        // With no argument: shop 101 with cart rows "32,31" and shop 102 with row "33". With one
        // or more arguments: only shop 101 with the first argument as its rows; the rest are
        // ignored.
        ArrayList<PlaceOrderProductBean> specs = new ArrayList<>();
        for (String[] shop : cartIds.length > 0 ? new String[][]{{"101", cartIds[0]}} : new String[][]{{"101", "32,31"}, {"102", "33"}}) {
            PlaceOrderProductBean bean = new PlaceOrderProductBean();
            bean.setTheShop(shop[0]);
            bean.setShoppingCartIds(shop[1]);
            specs.add(bean);
        }
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("type", 1).putExtra("specs", specs));
    }

    /** Taps the address row, picks the first address and hands it back as Android would. */
    static void chooseAddress(Activity confirm) {
        // Clicking the first lay_all in the picker chooses the first address.
        AppDriver.click(confirm.getWindow().getDecorView(), "lay_address");
        Activity picker = AppDriver.follow();
        AppDriver.click(picker.getWindow().getDecorView(), "lay_all");
        // Robolectric does not pass an activity result back by itself, so the picker's result code
        // and intent are handed to the confirm page against the request it started.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.settle();
    }
}
