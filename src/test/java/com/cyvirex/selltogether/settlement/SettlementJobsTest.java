package com.cyvirex.selltogether.settlement;

import static com.cyvirex.selltogether.benefit.UploadJobsTest.dialogRoot;
import static com.cyvirex.selltogether.benefit.UploadJobsTest.fromMine;
import static com.cyvirex.selltogether.benefit.UploadJobsTest.last;
import static com.cyvirex.selltogether.benefit.UploadJobsTest.root;
import static com.cyvirex.selltogether.benefit.UploadJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.activity.SupplierSettlementCashierActivity;
import com.cyvirex.selltogether.activity.SupplierSettlementInfoActivity;
import com.cyvirex.selltogether.activity.SupplierSettlementOnlineSigningActivity;
import com.cyvirex.selltogether.activity.SupplierSettlementPayResultActivity;
import com.cyvirex.selltogether.activity.SupplierSettlementStateActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import standin.BackendStandIn;

/**
 * Supplier settlement. The stand-in's application per entry type: market (1) rejected,
 * factory (2) waiting for the online signing, brand (3) none yet.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest {

    /**
     * Runs once for the class; every test reads the same settlement data directory.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend(new File("src/test/resources/data/settlement"));
    }

    /**
     * Apart from the test that launches the cashier directly, tests reach the screens through
     * fromMine; only that direct test calls signIn itself.
     */
    @Before
    public void freshTapGuard() throws Exception {
        AppDriver.freshStart();
    }

    /** The settlement entry from the Mine tab, then one of its entry rows. */
    private static Activity entry(String row) {
        Activity entry = fromMine("lay_supplier_settlement");
        AppDriver.click(root(entry), row);
        return AppDriver.follow();
    }

    @Test
    public void entryRowsOpenTheScreenOfTheirApplicationsState() {
        Activity entry = fromMine("lay_supplier_settlement");
        View root = root(entry);
        assertEquals("在线客服", text(root, "tv_right"));
        AppDriver.click(root, "tv_right");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        AppDriver.click(root, "lay_market_entry");
        assertEquals("1", last("/server/Brand/ApplyInfo").get("BrandType"));
        Activity state = AppDriver.follow();
        assertTrue(state instanceof SupplierSettlementStateActivity);
        assertEquals(11, state.getIntent().getIntExtra("ApplyId", 0));
        AppDriver.click(root, "lay_factory_entry");
        Activity signing = AppDriver.follow();
        assertTrue(signing instanceof SupplierSettlementOnlineSigningActivity);
        assertEquals(2, signing.getIntent().getIntExtra("SettledType", 0));
        AppDriver.click(root, "lay_brand_entry");
        Activity form = AppDriver.follow();
        assertTrue(form instanceof SupplierSettlementInfoActivity);
        assertEquals(3, form.getIntent().getIntExtra("SettledType", 0));
        assertEquals("品牌商入驻", text(root(form), "tv_title"));
    }

    @Test
    public void aRejectedApplicationIsCorrectedAndSubmittedAgain() {
        Activity state = entry("lay_market_entry");
        AppDriver.click(root(state), "tv_submit"); // 修改资料
        Activity form = AppDriver.follow();
        View root = root(form);
        assertEquals("林梦", text(root, "et_market_entry_name"));
        assertEquals("四季青家纺城", text(root, "et_market_entry_market_name"));
        assertEquals("浙江省 杭州市 西湖区", text(root, "tv_market_entry_location"));
        ((EditText) AppDriver.find(root, "et_market_entry_shop_name")).setText("梦栖家纺旗舰档");
        ((EditText) AppDriver.find(root, "et_market_entry_code")).setText("246810");
        AppDriver.click(root, "tv_submit");
        Map<String, String> sent = last("/server/Brand/Apply");
        assertEquals("11", sent.get("apply_id"));
        assertEquals("1", sent.get("brand_type"));
        assertEquals("林梦", sent.get("apply_user"));
        assertEquals("246810", sent.get("check_code"));
        assertEquals("浙江省", sent.get("province"));
        assertEquals("西湖区", sent.get("area"));
        assertEquals("梦栖家纺旗舰档", sent.get("brand_name"));
        assertEquals("2", sent.get("apply_type"));
        assertEquals("床品套件,被子被芯", sent.get("major_business"));
        assertTrue(sent.get("shop_photo").endsWith("/img/shop.png"));
        Activity submitted = AppDriver.follow();
        assertTrue(submitted instanceof SupplierSettlementStateActivity);
        assertTrue(form.isFinishing());
    }

    @Test
    public void aNewApplicationNeedsContactPhoneAndCode() {
        Activity form = entry("lay_brand_entry");
        View root = root(form);
        AppDriver.click(root, "tv_submit");
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.find(root, "et_brand_entry_name")).setText("陈先生");
        ((EditText) AppDriver.find(root, "et_brand_entry_phone")).setText("1390000");
        AppDriver.click(root, "tv_submit");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.find(root, "et_brand_entry_phone")).setText("13900000013");
        AppDriver.click(root, "tv_submit");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.requests("/server/Brand/Apply").isEmpty());
    }

    @Test
    public void aProvinceWithoutCitiesCanBePicked() {
        View root = root(entry("lay_brand_entry"));
        AppDriver.click(root, "tv_brand_entry_location");
        ViewGroup picker = (ViewGroup) ((ViewGroup) dialogRoot().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(2); // 香港特别行政区, no cities
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // 确定
        AppDriver.settle();
        assertTrue(text(root, "tv_brand_entry_location").startsWith("香港特别行政区"));
    }

    @Test
    public void stateShowsTheRejectionAndTheApplicationReadOnly() {
        Activity state = entry("lay_market_entry");
        View root = root(state);
        assertEquals("审核驳回", text(root, "tv_state"));
        assertTrue(text(root, "tv_state_explain").startsWith("驳回原因：门头照片不清晰"));
        assertEquals("修改资料", text(root, "tv_submit"));
        AppDriver.click(root, "tv_details");
        Activity details = AppDriver.follow();
        assertEquals(2, details.getIntent().getIntExtra("ModelType", 0));
        View form = root(details);
        assertEquals("林梦", text(form, "et_market_entry_name"));
        assertFalse(AppDriver.find(form, "et_market_entry_name").isEnabled());
        assertEquals(View.GONE, AppDriver.find(form, "lay_submit").getVisibility());
    }

    @Test
    public void agreementIsSignedOnlineAndLeadsToTheCashier() {
        Activity signing = entry("lay_factory_entry");
        View root = root(signing);
        assertEquals("工厂入驻", text(root, "tv_title"));
        assertTrue(text(root, "tv_content"), text(root, "tv_content").contains("一起卖家纺平台供应商入驻协议"));
        AppDriver.click(root, "tv_submit");
        AppDriver.click(dialogRoot(), "tv_ok");
        assertEquals("12", last("/server/Brand/ApplySign").get("apply_id"));
        Activity cashier = AppDriver.follow();
        assertTrue(cashier instanceof SupplierSettlementCashierActivity);
        assertTrue(signing.isFinishing());
    }

    @Test
    public void settlementFeeIsPaidAndTheResultShown() {
        Activity signing = entry("lay_factory_entry");
        AppDriver.click(root(signing), "tv_submit");
        AppDriver.click(dialogRoot(), "tv_ok");
        Activity cashier = AppDriver.follow();
        View root = root(cashier);
        assertEquals("¥1999.0元/年", text(root, "tv_amount"));

        // Alipay answers unpaid: the cashier stays
        AppDriver.click(root, "lay_alipay");
        AppDriver.click(root, "tv_submit");
        assertEquals("1999.00", last("/server/Payment/BrandApplyCreateAlipayAppOrder_Upbc").get("RechargeMoney"));
        assertEquals("12", last("/server/Payment/BrandApplyCreateAlipayAppOrder_Upbc").get("ApplyId"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().startsWith("alipays://"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cashier);
        AppDriver.settle();
        assertEquals("SP2001", last("/server/Payment/GetDepositOrderInfo").get("DepositOrderId"));
        assertFalse(cashier.isFinishing());

        // the WeChat order is paid (test data): the result page
        AppDriver.click(root, "lay_we_chat");
        AppDriver.click(root, "tv_submit");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cashier);
        AppDriver.settle();
        assertEquals("SP2002", last("/server/Payment/GetDepositOrderInfo").get("DepositOrderId"));
        Activity result = AppDriver.follow();
        assertTrue(result instanceof SupplierSettlementPayResultActivity);
        assertTrue(text(root(result), "tv_hint").endsWith("您预留的手机号：13900000012"));
    }

    @Test
    public void aFeeOrderAnsweredWithoutPaymentDataCanBePaidAgain() {
        AppDriver.signIn();
        View root = root(AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SupplierSettlementCashierActivity.class)
                .putExtra("SettledType", 3).putExtra("ApplyId", 13)));
        assertEquals("¥2999.0元/年", text(root, "tv_amount"));
        AppDriver.click(root, "lay_alipay");
        AppDriver.click(root, "tv_submit"); // the server gives no payment data for application 13
        AppDriver.click(root, "tv_submit");
        assertEquals(2, BackendStandIn.requests("/server/Payment/BrandApplyCreateAlipayAppOrder_Upbc").size());
        AppDriver.click(root, "lay_we_chat");
        AppDriver.click(root, "tv_submit");
        AppDriver.click(root, "tv_submit");
        assertEquals(2, BackendStandIn.requests("/server/Payment/BrandApplyCreateWeixinAppOrder_Upbc").size());
    }
}
