/*
 * Walks the signed-in app through its order and after-sale screens against BackendStandIn data
 * from the order folder. It covers list actions, order details, refund requests, a return with a
 * photo, pick-up express booking and payment, and logistics. Each test launches an activity
 * directly or reaches it by tapping, then checks a toast, the extras of the next started Intent,
 * or the form fields the backend recorded. Buttons on the order list go through tap, which only
 * looks at the pager page on screen and settles afterwards. CartJobsTest supplies the view-finding
 * helpers and PayJobsTest the WeChat answer.
 */
package com.cyvirex.selltogether.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.activity.CashierActivity;
import com.cyvirex.selltogether.activity.LogisticsActivity;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.activity.OrderActivity;
import com.cyvirex.selltogether.activity.OrderInfoActivity;
import com.cyvirex.selltogether.activity.PickUpCashierActivity;
import com.cyvirex.selltogether.activity.QuickAfterSaleActivity;
import com.cyvirex.selltogether.activity.ServiceOrderActivity;
import com.cyvirex.selltogether.activity.ServiceOrderInfoActivity;
import com.cyvirex.selltogether.activity.ServiceOrderSubmitActivity;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.BackendStandIn;

/** The order list and details with their actions, refunds, after-sale, pick-up express, logistics. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend(new File("src/test/resources/data/order"));
    }

    @Before
    public void freshStart() throws Exception {
        AppDriver.freshStart();
    }

    @Test
    public void orderListShowsOrdersWithTheirActions() {
        AppDriver.signIn();
        Activity main = AppDriver.launch(MainActivity.class);
        View root = main.getWindow().getDecorView();
        // The order list is reached through the mine tab in the bottom bar.
        AppDriver.click(AppDriver.find(root, "lay_bottom"), "lay_mine");
        AppDriver.click(root, "lay_all_order");
        Activity orders = AppDriver.follow();
        assertTrue(orders instanceof OrderActivity);
        View list = orders.getWindow().getDecorView();
        String shown = AppDriver.dump(list);
        assertTrue(shown, shown.contains("订单号：E20240601001") && shown.contains("合计¥405.00元") && shown.contains("送货前电话联系"));

        // tap takes the first pay button on the page; its order id travels to CashierActivity as a
        // string extra.
        tap(list, "tv_pay");
        // getNextStartedActivity only returns the Intent; no cashier screen is launched.
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("6001", pay.getStringExtra("orderIds"));

        tap(list, "tv_cancel");
        // Cancelling needs the confirm dialog's OK before the request goes out.
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_ok");
        assertEquals("6001", BackendStandIn.requests("/server/Order/Cancel").get(0).fields.get("OrderId"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        tap(list, "tv_remind_shipment");
        // Reminding the seller only shows a toast here; no request is asserted for it.
        assertEquals("已提醒商家尽快发货", ShadowToast.getTextOfLatestToast());

        tap(list, "tv_receiving_goods");
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_ok");
        // The first receive button belongs to order 6003, which is not the order behind the first
        // pay and cancel buttons.
        assertEquals("6003", BackendStandIn.requests("/server/Order/OrderComplete").get(0).fields.get("OrderId"));

        tap(list, "lay_have_remarks");
        Activity remarks = AppDriver.follow();
        View form = remarks.getWindow().getDecorView();
        // The remark form opens filled with the order's existing memo.
        assertEquals("送货前电话联系", CartJobsTest.text(form, "et_remarks"));
        ((EditText) AppDriver.find(form, "et_remarks")).setText("送货前电话联系，放门卫");
        // lay_all index 3 is the green flag, which is sent as MemoFlag green.
        CartJobsTest.all(form, "lay_all").get(3).performClick(); // green flag
        AppDriver.click(form, "tv_submit");
        Map<String, String> memo = BackendStandIn.requests("/server/Order/SetMemoMember").get(0).fields;
        assertEquals("6003", memo.get("OrderId"));
        assertEquals("green", memo.get("MemoFlag"));
        assertEquals("送货前电话联系，放门卫", memo.get("Memo"));

        tap(list, "tv_logistics");
        assertTrue(AppDriver.follow() instanceof LogisticsActivity);
    }

    @Test
    public void orderListAfterSaleAndDeliveryActions() {
        AppDriver.signIn();
        Activity orders = AppDriver.launch(OrderActivity.class);
        View list = orders.getWindow().getDecorView();
        tap(list, "tv_in_stock");
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_ok");
        assertEquals("6002", BackendStandIn.requests("/server/Order/AvailableSend").get(0).fields.get("OrderId"));
        // After the in-stock confirmation, no in-stock button is left on the page on screen.
        // onPage leaves out the pager's other pages, which still count as shown.
        assertEquals(0, CartJobsTest.onPage(list, "tv_in_stock").size());
        tap(list, "tv_onekey_return");
        assertEquals("6002", BackendStandIn.requests("/server/Return/ApplyNoSend").get(0).fields.get("OrderId"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        tap(list, "tv_modify_address");
        Intent address = shadowOf(orders).getNextStartedActivity();
        // Changing the address sends OrderId as an int extra and the current address as a
        // Serializable under data.
        assertEquals(6002, address.getIntExtra("OrderId", 0));
        assertEquals("李娜", ((AddressManagementBean) address.getSerializableExtra("data")).getUserName());
        tap(list, "tv_refund_details");
        // The default of true makes the assertion pass only when isApply is really sent as false.
        assertEquals(false, shadowOf(orders).getNextStartedActivity().getBooleanExtra("isApply", true));
        tap(list, "tv_refund");
        assertEquals(ServiceOrderSubmitActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        tap(list, "tv_service_details");
        // With a default of 0, a missing id extra fails the assertion instead of passing.
        assertEquals(801, shadowOf(orders).getNextStartedActivity().getIntExtra("id", 0));
        tap(list, "tv_modify_service");
        Intent edit = shadowOf(orders).getNextStartedActivity();
        assertTrue(edit.getBooleanExtra("isEdit", false));
        assertEquals(801, edit.getIntExtra("ReturnId", 0));
    }

    @Test
    public void anOrderWithoutItemsIsListed() {
        AppDriver.signIn();
        View list = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("key", "E20240601009")).getWindow().getDecorView();
        String shown = AppDriver.dump(list);
        assertTrue(shown, shown.contains("订单号：E20240601009"));
    }

    /** Taps the first view with this id on the order page on screen. */
    private static void tap(View list, String id) {
        // Throws IndexOutOfBoundsException when no shown view with this id is on the page on
        // screen.
        CartJobsTest.onPage(list, id).get(0).performClick();
        AppDriver.settle();
    }

    @Test
    public void anEmptyAfterSaleTabShowsItsHint() {
        AppDriver.signIn();
        View root = AppDriver.launch(QuickAfterSaleActivity.class).getWindow().getDecorView();
        // Quick after-sale requests the list with OrderStatus 14; the data returns no orders, so
        // the empty hint is shown.
        assertEquals("14", BackendStandIn.requests("/server/Order/List_NewApp").get(0).fields.get("OrderStatus"));
        assertEquals("还没有相关订单呢", CartJobsTest.text(root, "tv_empty_hint"));
    }

    @Test
    public void orderDetailsShowsTheOrderAndItsMessages() {
        AppDriver.signIn();
        Activity info = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("id", 6003));
        View root = info.getWindow().getDecorView();
        String shown = AppDriver.dump(root);
        assertTrue(shown, shown.contains("E20240601003") && shown.contains("李娜") && shown.contains("ZT7801234567")
                && shown.contains("已为您加急发货") && shown.contains("全棉磨毛四件套"));
        AppDriver.click(root, "tv_order_no");
        // Tapping the order number copies it and confirms with a toast.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        AppDriver.click(root, "lay_leave_msg_view_more");
        String leaves = AppDriver.dump(AppDriver.follow().getWindow().getDecorView());
        assertTrue(leaves, leaves.contains("已为您加急发货") && leaves.contains("包裹已打包"));
        AppDriver.click(root, "tv_repurchase");
        Intent again = shadowOf(info).getNextStartedActivity();
        // Buying again starts the next screen with type 2.
        assertEquals(2, again.getIntExtra("type", 0));
    }

    @Test
    public void cancelPaidOrderAppliesForRefundAndShowsRefundDetails() {
        AppDriver.signIn();
        View list = AppDriver.launch(OrderActivity.class).getWindow().getDecorView();
        // The second cancel button belongs to a paid order, 6002 by the refund request below.
        // After confirmation it opens a refund form instead of cancelling outright.
        CartJobsTest.onPage(list, "tv_cancel").get(1).performClick();
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_ok");
        Activity refund = AppDriver.follow();
        View root = refund.getWindow().getDecorView();
        assertEquals("¥405.00", CartJobsTest.text(root, "tv_refund_amount"));
        AppDriver.click(root, "tv_sev");
        // Submitting without a cause only shows a toast; the second submit sends the refund.
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.find(root, "et_cause")).setText("拍错了规格");
        AppDriver.click(root, "tv_sev");
        Map<String, String> sent = BackendStandIn.requests("/server/Refund/Apply").get(0).fields;
        assertEquals("6002", sent.get("OrderId"));
        assertEquals("拍错了规格", sent.get("RefundCause"));
        // A successful refund request finishes the form, so the order list below is on top again.
        assertTrue(refund.isFinishing());

        tap(list, "tv_refund_details");
        View details = AppDriver.follow().getWindow().getDecorView();
        assertEquals("¥405.00", CartJobsTest.text(details, "tv_refund_amount"));
        assertEquals("拍错了规格", CartJobsTest.text(details, "tv_cause"));
    }

    @Test
    public void afterSaleApplicationWithPhotosIsSubmitted() throws Exception {
        AppDriver.signIn();
        Activity choose = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ServiceOrderSubmitActivity.class).putExtra("id", 6003));
        View root = choose.getWindow().getDecorView();
        assertEquals("¥128.00", CartJobsTest.text(root, "tv_amount")); // the price paid
        AppDriver.click(root, "tv_return_goods");
        AppDriver.click(root, "lay_select");
        AppDriver.click(root, "tv_next");
        Activity apply = AppDriver.follow();
        View form = apply.getWindow().getDecorView();
        // The amount drops from 128.00 paid to 123.00, a return fee of 5.00.
        assertEquals("¥123.00", CartJobsTest.text(form, "tv_amount")); // paid 128.00 less the return fee
        AppDriver.click(form, "lay_account");
        // The reason picked at index 3 is the one later sent as NewCause 12.
        CartJobsTest.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "lay_all").get(3).performClick();
        AppDriver.settle();
        AppDriver.click(form, "tv_submit");
        assertEquals("请选择退货方式", ShadowToast.getTextOfLatestToast());
        AppDriver.click(form, "lay_return_method");
        // The return method at index 0 is sent as SendType 2.
        CartJobsTest.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "lay_all").get(0).performClick();
        AppDriver.settle();
        AppDriver.click(form, "tv_submit");
        // Submitting checks the return method first and the photo proof next, each with its own
        // toast.
        assertEquals("请上传图片证据", ShadowToast.getTextOfLatestToast());

        // the user allows all-files access in the system settings the app opens
        ShadowEnvironment.addExternalDir("sdcard");
        // With the permission granted, tapping image goes on to the album instead of stopping at
        // the settings screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        AppDriver.click(form, "image");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 40 PNG is written so that the upload reads an actual image file.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile file = new AlbumFile();
        file.setPath(photo.getPath());
        // The album picker reports the chosen files through the static sResult callback, so
        // calling it here delivers the photo as if the user had picked it.
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(file)));
        AppDriver.settle();
        AppDriver.click(form, "tv_submit");
        Map<String, String> sent = BackendStandIn.requests("/server/Return/Submit").get(0).fields;
        assertEquals("73", sent.get("OrderItemIds"));
        assertEquals("12", sent.get("NewCause"));
        assertEquals("2", sent.get("SendType"));
        // The path sent in PicPath is the one the upload answered, ending in proof-1.png, not the
        // local file path.
        assertTrue(sent.get("PicPath"), sent.get("PicPath").endsWith("/img/proof-1.png"));
        // After the submission the app opens after-sale record 801.
        assertEquals(801, shadowOf(apply).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void aRefundOnlyApplicationNeedsNoCourierWhilePickUpIsOff() {
        // The device id is set before signIn so that signing in ends up on the account the inline
        // note describes.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tailong");
        AppDriver.signIn(); // this user's pick-up service is off
        View root = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ServiceOrderSubmitActivity.class).putExtra("id", 6003))
                .getWindow().getDecorView();
        AppDriver.click(root, "tv_refund_only");
        AppDriver.click(root, "lay_select");
        AppDriver.click(root, "tv_next");
        View form = AppDriver.follow().getWindow().getDecorView();
        AppDriver.click(form, "lay_account");
        // Refund only is sent as DealType 1, and the reason at index 1 as NewCause 52.
        CartJobsTest.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "lay_all").get(1).performClick(); // 多拍/拍错/不想要
        AppDriver.settle();
        AppDriver.click(form, "tv_submit");
        List<BackendStandIn.RecordedRequest> sent = BackendStandIn.requests("/server/Return/Submit");
        // Exactly one submission shows that no courier step stopped the form.
        assertEquals(1, sent.size());
        assertEquals("1", sent.get(0).fields.get("DealType"));
        assertEquals("52", sent.get(0).fields.get("NewCause"));
    }

    @Test
    public void afterSaleDetailsBookAPickUpExpressOrder() {
        AppDriver.signIn();
        View returns = AppDriver.launch(ServiceOrderActivity.class).getWindow().getDecorView();
        assertTrue(AppDriver.dump(returns).contains("退款金额：¥59.00"));
        // lay_all here is the first after-sale row in the list.
        AppDriver.click(returns, "lay_all");
        Activity info = AppDriver.follow();
        View root = info.getWindow().getDecorView();
        String shown = AppDriver.dump(root);
        assertTrue(shown, shown.contains("寄件人：李娜") && shown.contains("收件人：梦栖售后仓") && shown.contains("12.00"));
        AppDriver.click(root, "tv_submit_order");
        // A pick-up time is checked before the agreement.
        assertEquals("请选择上门时间", ShadowToast.getTextOfLatestToast());
        AppDriver.click(root, "lay_pick_up_appointment_time");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The agreement starts out checked: this click unchecks it to get the agreement toast, and
        // the next one checks it again.
        AppDriver.click(root, "iv_checked_agreement");
        AppDriver.click(root, "tv_submit_order");
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        AppDriver.click(root, "iv_checked_agreement");
        AppDriver.click(root, "tv_submit_order");
        Map<String, String> sent = BackendStandIn.requests("/server/Return/SubmitSmOrder").get(0).fields;
        // Confirming the time picker as it stands sends its first offered slot as StartTime.
        assertEquals("2024-06-05 09:00", sent.get("StartTime"));
        assertEquals("李娜", sent.get("SenderName"));
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payPickUpExpressOrderUnpaidByAlipayThenByBalanceAtItsCashier() {
        AppDriver.signIn();
        Activity info = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ServiceOrderInfoActivity.class).putExtra("id", 802));
        View root = info.getWindow().getDecorView();
        String shown = AppDriver.dump(root);
        assertTrue(shown, shown.contains("王师傅") && shown.contains("¥12.00"));
        AppDriver.click(root, "tv_pay");
        // Paying before choosing Alipay gives the pay-password toast.
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        AppDriver.click(root, "lay_alipay");
        AppDriver.click(root, "tv_pay");
        // The Alipay request names the pick-up order 9101 as SmOrderId.
        assertEquals("9101", BackendStandIn.requests("/server/Payment/SmOrderAlipayApp").get(0).fields.get("SmOrderId"));
        // the Alipay SDK answers on its own thread that nothing was paid
        for (int i = 0; i < 20 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            // Settles at most 20 times while waiting for the Alipay thread to start the cashier;
            // peek leaves that Intent in place for follow.
            AppDriver.settle();
        }
        Activity cashier = AppDriver.follow();
        assertTrue(cashier instanceof PickUpCashierActivity);
        View desk = cashier.getWindow().getDecorView();
        assertEquals("¥12.00", CartJobsTest.text(desk, "tv_payment_amount"));
        ((EditText) AppDriver.find(desk, "et_password")).setText("123456");
        AppDriver.click(desk, "tv_pay");
        Map<String, String> sent = BackendStandIn.requests("/server/Payment/SmOrderPayByDeposit").get(0).fields;
        assertEquals("9101", sent.get("SmOrderId"));
        // PayPassword is sent as a fixed 32-character hex value, not as the typed digits.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", sent.get("PayPassword"));
        String paid = AppDriver.dump(AppDriver.follow().getWindow().getDecorView());
        // Paying from the balance at the cashier leads to a result page that shows the paid
        // amount.
        assertTrue(paid, paid.contains("付款成功") && paid.contains("¥12.00"));
    }

    @Test
    public void weChatPaidButUnconfirmedByTheServerIsUnpaid() {
        AppDriver.signIn();
        View root = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ServiceOrderInfoActivity.class).putExtra("id", 802)).getWindow().getDecorView();
        AppDriver.click(root, "lay_we_chat");
        AppDriver.click(root, "tv_pay");
        // Without WeChat installed, paying shows a toast and then moves on to the pick-up cashier.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        Activity cashier = AppDriver.follow();
        assertTrue(cashier instanceof PickUpCashierActivity);
        AppDriver.click(cashier.getWindow().getDecorView(), "lay_we_chat");
        AppDriver.click(cashier.getWindow().getDecorView(), "tv_pay");
        // At the cashier the WeChat attempt fails with a toast before WeChat answers.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // WeChat reports paid; the server's pay query (status 1) does not confirm it
        PayJobsTest.weChatAnswers(BaseResp.ErrCode.ERR_OK, "pickUpCashierPayTag");
        // Once WeChat answers, the cashier finishes and the result page asks about deposit order
        // D9103. The data answers with status 1, so the page shows the payment as failed.
        assertTrue(cashier.isFinishing());
        Activity result = AppDriver.follow();
        assertEquals("D9103", BackendStandIn.requests("/server/Payment/GetDepositOrderInfo").get(0).fields.get("DepositOrderId"));
        assertEquals("付款失败", CartJobsTest.text(result.getWindow().getDecorView(), "tv_pay_result"));
    }

    @Test
    public void logisticsOfOneParcelShowsItsTracesNewestFirst() {
        AppDriver.signIn();
        Activity info = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("id", 6003));
        AppDriver.click(info.getWindow().getDecorView(), "tv_show_pack_express");
        View parcels = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Index 1 is the second parcel in the dialog; its express code is the one sent as
        // ExpressCode.
        CartJobsTest.all(parcels, "tv_expres").get(1).performClick();
        Activity logistics = AppDriver.follow();
        assertTrue(logistics instanceof LogisticsActivity);
        assertEquals("SF1402345678", BackendStandIn.requests("/server/Order/OrderLogistics").get(0).fields.get("ExpressCode"));
        View root = logistics.getWindow().getDecorView();
        // The first state row holds the newest trace.
        assertEquals("【上海市】快件已到达上海转运中心", ((TextView) CartJobsTest.all(root, "tv_state").get(0)).getText().toString());
        AppDriver.click(root, "tv_express_code_copy");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) logistics.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZT7801234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Taps the shown text view with this text under root. */
    static void clickText(View root, String text) {
        // contentEquals compares the view's CharSequence with the wanted text. Every shown match
        // under root is clicked and then settled, because the search goes on through all children
        // after a match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            root.performClick();
            AppDriver.settle();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
