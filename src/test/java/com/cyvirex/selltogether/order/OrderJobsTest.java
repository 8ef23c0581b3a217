package com.cyvirex.selltogether.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.cyvirex.selltogether.activity.RefundActivity;
import com.cyvirex.selltogether.activity.ServiceOrderInfoActivity;
import com.cyvirex.selltogether.activity.ServiceOrderSubmitActivity;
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
import java.util.Map;

import standin.BackendStandIn;

/** J27-J33: the order list and details with their actions, refunds, after-sale, pick-up express, logistics. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend(new File("src/test/resources/data/order"));
    }

    @Before
    public void freshStart() throws Exception {
        new CartJobsTest().freshStart();
    }

    @Test
    public void j27_orderListShowsOrdersWithTheirActions() {
        AppDriver.signIn();
        Activity main = AppDriver.launch(MainActivity.class);
        View root = main.getWindow().getDecorView();
        AppDriver.click(AppDriver.find(root, "lay_bottom"), "lay_mine");
        AppDriver.click(root, "lay_all_order");
        Activity orders = AppDriver.follow();
        assertTrue(orders instanceof OrderActivity);
        View list = orders.getWindow().getDecorView();
        String shown = AppDriver.dump(list);
        System.out.println(shown);
        assertTrue(shown, shown.contains("订单号：E20240601001") && shown.contains("合计¥405.00元") && shown.contains("送货前电话联系"));

        CartJobsTest.onScreen(list, "tv_pay").get(0).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("6001", pay.getStringExtra("orderIds"));

        CartJobsTest.onScreen(list, "tv_cancel").get(0).performClick();
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_ok");
        assertEquals("6001", BackendStandIn.requests("/server/Order/Cancel").get(0).fields.get("OrderId"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        CartJobsTest.onScreen(list, "tv_remind_shipment").get(0).performClick();
        AppDriver.settle();
        assertEquals("已提醒商家尽快发货", ShadowToast.getTextOfLatestToast());

        CartJobsTest.onScreen(list, "tv_receiving_goods").get(0).performClick();
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_ok");
        assertEquals("6003", BackendStandIn.requests("/server/Order/OrderComplete").get(0).fields.get("OrderId"));

        CartJobsTest.onScreen(list, "tv_logistics").get(0).performClick();
        Activity logistics = AppDriver.follow();
        assertTrue(logistics instanceof LogisticsActivity);
        System.out.println(AppDriver.dump(logistics.getWindow().getDecorView()));
    }

    @Test
    public void j28_orderDetailsShowsTheOrderAndItsMessages() {
        AppDriver.signIn();
        Activity info = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("id", 6003));
        View root = info.getWindow().getDecorView();
        String shown = AppDriver.dump(root);
        System.out.println(shown);
        assertTrue(shown, shown.contains("E20240601003") && shown.contains("李娜") && shown.contains("ZT7801234567")
                && shown.contains("已为您加急发货") && shown.contains("全棉磨毛四件套"));
        AppDriver.click(root, "tv_order_no");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        AppDriver.click(root, "lay_leave_msg_view_more");
        String leaves = AppDriver.dump(AppDriver.follow().getWindow().getDecorView());
        assertTrue(leaves, leaves.contains("已为您加急发货") && leaves.contains("包裹已打包"));
        AppDriver.click(root, "tv_repurchase");
        Intent again = shadowOf(info).getNextStartedActivity();
        assertEquals(2, again.getIntExtra("type", 0));
    }

    @Test
    public void j29_cancelPaidOrderAppliesForRefundAndShowsRefundDetails() {
        AppDriver.signIn();
        Activity refund = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class)
                .putExtra("OrderId", 6002).putExtra("OrderAmount", 405.0).putExtra("isApply", true));
        View root = refund.getWindow().getDecorView();
        AppDriver.click(root, "tv_sev");
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.find(root, "et_cause")).setText("拍错了规格");
        AppDriver.click(root, "tv_sev");
        Map<String, String> sent = BackendStandIn.requests("/server/Refund/Apply").get(0).fields;
        assertEquals("6002", sent.get("OrderId"));
        assertEquals("拍错了规格", sent.get("RefundCause"));
        assertTrue(refund.isFinishing());

        View details = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class)
                .putExtra("OrderId", 6002).putExtra("OrderAmount", 405.0).putExtra("isApply", false)).getWindow().getDecorView();
        assertEquals("¥405.00", CartJobsTest.text(details, "tv_refund_amount"));
        assertEquals("拍错了规格", CartJobsTest.text(details, "tv_cause"));
    }

    @Test
    public void j30_afterSaleApplicationWithPhotosIsSubmitted() throws Exception {
        AppDriver.signIn();
        Activity choose = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ServiceOrderSubmitActivity.class).putExtra("id", 6003));
        View root = choose.getWindow().getDecorView();
        AppDriver.click(root, "tv_return_goods");
        AppDriver.click(root, "lay_select");
        AppDriver.click(root, "tv_next");
        Activity apply = AppDriver.follow();
        View form = apply.getWindow().getDecorView();
        System.out.println(AppDriver.dump(form));
        AppDriver.click(form, "lay_account");
        CartJobsTest.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "lay_all").get(3).performClick();
        AppDriver.settle();
        AppDriver.click(form, "tv_submit");
        assertEquals("请选择退货方式", ShadowToast.getTextOfLatestToast());
        AppDriver.click(form, "lay_return_method");
        CartJobsTest.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "lay_all").get(0).performClick();
        AppDriver.settle();
        AppDriver.click(form, "tv_submit");
        assertEquals("请上传图片证据", ShadowToast.getTextOfLatestToast());

        // the user allows all-files access in the system settings the app opens
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        AppDriver.click(form, "image");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile file = new AlbumFile();
        file.setPath(photo.getPath());
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(file)));
        AppDriver.settle();
        AppDriver.click(form, "tv_submit");
        Map<String, String> sent = BackendStandIn.requests("/server/Return/Submit").get(0).fields;
        System.out.println(sent);
        assertEquals("73", sent.get("OrderItemIds"));
        assertEquals("12", sent.get("NewCause"));
        assertEquals("2", sent.get("SendType"));
        assertTrue(sent.get("PicPath"), sent.get("PicPath").endsWith("/img/proof-1.png"));
        assertEquals(801, shadowOf(apply).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void j31_afterSaleDetailsBookAPickUpExpressOrder() {
        AppDriver.signIn();
        Activity info = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ServiceOrderInfoActivity.class)
                .putExtra("id", 801).putExtra("type", 0));
        View root = info.getWindow().getDecorView();
        String shown = AppDriver.dump(root);
        System.out.println(shown);
        assertTrue(shown, shown.contains("寄件人：李娜") && shown.contains("收件人：梦栖售后仓") && shown.contains("12.00"));
        AppDriver.click(root, "tv_submit_order");
        assertEquals("请选择上门时间", ShadowToast.getTextOfLatestToast());
        AppDriver.click(root, "lay_pick_up_appointment_time");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppDriver.click(root, "iv_checked_agreement");
        AppDriver.click(root, "tv_submit_order");
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        AppDriver.click(root, "iv_checked_agreement");
        AppDriver.click(root, "tv_submit_order");
        Map<String, String> sent = BackendStandIn.requests("/server/Return/SubmitSmOrder").get(0).fields;
        System.out.println(sent);
        assertEquals("2024-06-05 09:00", sent.get("StartTime"));
        assertEquals("李娜", sent.get("SenderName"));
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j32_payPickUpExpressOrderByBalanceWithPayPassword() {
        AppDriver.signIn();
        Activity info = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ServiceOrderInfoActivity.class).putExtra("id", 802));
        View root = info.getWindow().getDecorView();
        String shown = AppDriver.dump(root);
        System.out.println(shown);
        assertTrue(shown, shown.contains("王师傅") && shown.contains("¥12.00"));
        AppDriver.click(root, "tv_pay");
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.find(root, "et_password")).setText("123456");
        AppDriver.click(root, "tv_pay");
        Map<String, String> sent = BackendStandIn.requests("/server/Payment/SmOrderPayByDeposit").get(0).fields;
        assertEquals("9101", sent.get("SmOrderId"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", sent.get("PayPassword"));
        Activity result = AppDriver.follow();
        String paid = AppDriver.dump(result.getWindow().getDecorView());
        System.out.println(paid);
        assertTrue(paid, paid.contains("付款成功") && paid.contains("12.00"));
    }

    /** Taps the shown text view with this text under root. */
    static void clickText(View root, String text) {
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
