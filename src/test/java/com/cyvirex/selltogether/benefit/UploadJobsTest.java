/*
 * Robolectric tests that drive the upload, upload-record, upload-setting, authorisation,
 * synchro-goods, synchro-order and order-import screens through AppDriver. Each test checks both
 * what the screens show and the form fields of requests recorded by BackendStandIn. The backend is
 * started once for the class from the upload data folder, and freshTapGuard calls
 * AppDriver.freshStart before every test. Most tests reach a screen through fromMine, tap list
 * rows with clickItem and read the newest open dialog with dialogRoot. The last helper reads only
 * the newest request for a path, so after several taps only the latest call's fields are checked.
 */
package com.cyvirex.selltogether.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.UploadRecordsActivity;
import com.cyvirex.selltogether.dialog.SpotsDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import standin.BackendStandIn;

/** One-click upload, upload records and settings, authorisations, synchro goods and orders. */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The relative path resolves against the test process's working directory. Every id the
        // tests expect, such as user tb01, template 301 or record 72, comes from the data under
        // this folder.
        AppDriver.startBackend(new File("src/test/resources/data/upload"));
    }

    @Test
    public void uploadGoodsToTaobaoRunsTheTaskToSuccess() {
        // The returned activity is not needed here, because the test works only on the goods page
        // it launches next.
        AppDriver.signIn();
        // Goods 101 is opened the way a goods card opens it, with its id in the "id" extra.
        Activity goods = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", 101));
        AppDriver.click(root(goods), "lay_upload");
        View quick = dialogRoot();
        // The dump is passed as the failure message as well as being searched, so a failed check
        // prints everything the quick-upload dialog showed.
        assertTrue(AppDriver.dump(quick), AppDriver.dump(quick).contains("您已上传过该商品至 阿里"));
        // Row 0 of the single-upload list is the shop that was already uploaded to. Tapping it
        // opens a second dialog, which dialogRoot returns because it is now the newest open
        // non-spinner dialog.
        clickItem(quick, "recycler_view_upload", 0, "lay_all");

        View upload = dialogRoot();
        assertEquals("上传到淘宝", text(upload, "tv_title"));
        assertEquals("60支长绒棉四件套", text(upload, "et_title"));
        assertEquals("全国包邮", text(upload, "tv_freight")); // the shop's saved template
        assertTrue(AppDriver.find(upload, "recycler_view_freight").isShown()); // the templates' list starts open
        assertEquals("15", text(upload, "et_percentage")); // the shop's saved profit rate
        AppDriver.click(upload, "tv_upload");
        // These are the fields of the newest upload request. The expected values come from the
        // backend data: the shop's user id, goods 101, the saved template 301 and the saved rate.
        Map<String, String> sent = last("/server/Upload/NewOneKeyUpload_Android");
        assertEquals("top", sent.get("etpName"));
        assertEquals("tb01", sent.get("userId"));
        assertEquals("101", sent.get("productId"));
        assertEquals("301", sent.get("postageTemplateId"));
        assertEquals("percent", sent.get("priceModel"));
        // The rate field shows "15", but the request carries "15.00", so the rate is sent with two
        // decimal places.
        assertEquals("15.00", sent.get("priceConfig"));
        // The success text appears only after the task state is fetched, so waitFor retries up to
        // 20 settle rounds before it fails.
        waitFor(upload, "上传成功！");
        // The task id checked here is the one the state request carries after the upload request.
        assertEquals("task-88", last("/server/Upload/GetTaskState").get("taskId"));
        assertEquals("你的商品已上传至淘宝", text(upload, "tv_result_hint"));
    }

    @Test
    public void batchUploadListsTheTaskAndTheStatusIconLeadsToTheRecords() {
        // The main activity is kept because the home tab's upload icon is checked later in this
        // test.
        Activity main = AppDriver.signIn();
        Activity goods = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", 101));
        AppDriver.click(root(goods), "lay_upload");
        View quick = dialogRoot();
        // The batch switch is saved at once with IsOpen "1", and the dialog title changes to the
        // multi-select prompt.
        AppDriver.click(quick, "iv_upload_switch");
        assertEquals("1", last("/server/Auth/SetBatchOnekeySwitch").get("IsOpen"));
        assertEquals("选择上传平台（可多选）", text(quick, "tv_title"));
        AppDriver.click(quick, "tv_upload");
        // A batch upload sends the platform types and the goods id, and also marks the chosen shop
        // as the default upload. That is why SetDefaultUpload carries IsDefaultUpload_Top "1".
        assertEquals("top", last("/server/Search/BatchRecordProductUpload").get("Etp_Types"));
        assertEquals("101", last("/server/Search/BatchRecordProductUpload").get("ProductId"));
        assertEquals("1", last("/server/Auth/SetDefaultUpload").get("IsDefaultUpload_Top"));
        assertEquals("已加入上传列表", ShadowToast.getTextOfLatestToast());

        // the home tab polls the counts and shows the upload icon while uploads run
        View icon = AppDriver.find(root(main), "iv_upload_state");
        // The loop settles at most 40 times until the icon shows. The assertion that follows
        // reports the case where it never does.
        for (int i = 0; i < 40 && icon.getVisibility() != View.VISIBLE; i++) {
            AppDriver.settle();
        }
        assertEquals(View.VISIBLE, icon.getVisibility());
        AppDriver.click(root(main), "iv_upload_state");
        View hint = dialogRoot();
        // Both counts come from the backend data: one failed upload and one running upload.
        assertEquals("上传失败：1   上传中：1", text(hint, "tv_content"));
        AppDriver.click(hint, "tv_ok");
        // follow returns the activity that the OK tap started, which is expected to be the records
        // screen.
        Activity records = AppDriver.follow();
        assertTrue(records instanceof UploadRecordsActivity);
        String shown = AppDriver.dump(root(records));
        assertTrue(shown, shown.contains("上传中(1)") && shown.contains("排队上传中") && shown.contains("纯棉四件套 简约北欧风"));
    }

    @Test
    public void expiredAuthorisationMustBeRenewedAndAnEmptyTitleIsRefused() {
        AppDriver.signIn();
        Activity goods = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", 101));
        AppDriver.click(root(goods), "lay_upload");
        View quick = dialogRoot();
        AppDriver.click(quick, "iv_upload_switch");
        // the expired pinduoduo shop is not selectable: a tap asks for a new authorisation
        clickItem(quick, "recycler_view_batch_upload", 1, "lay_all");
        assertEquals("pinduoduo", last("/server/Auth/GetOneKeyAuthResult").get("Etp"));
        assertEquals("pdd01", last("/server/Auth/GetOneKeyAuthResult").get("Etp_User_Id"));
        assertEquals(View.VISIBLE, AppDriver.find(quick, "lay_webview").getVisibility());
        assertEquals("拼多多授权", text(quick, "tv_title"));

        // single mode: the title must not be empty
        AppDriver.click(quick, "iv_close");
        AppDriver.click(quick, "iv_upload_switch_a");
        clickItem(quick, "recycler_view_upload", 0, "lay_all");
        View upload = dialogRoot();
        ((EditText) AppDriver.find(upload, "et_title")).setText("");
        // The request count is taken before the tap, so the later check proves that the empty
        // title sent nothing. It does not depend on requests recorded earlier.
        int before = BackendStandIn.requests("/server/Upload/NewOneKeyUpload_Android").size();
        AppDriver.click(upload, "tv_upload");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertEquals(before, BackendStandIn.requests("/server/Upload/NewOneKeyUpload_Android").size());
    }

    @Test
    public void uploadRecordsShowTheCountsAndTheFailuresAndCanBeDeleted() {
        // The records screen opens on its in-progress tab, and the tab titles carry the counts
        // from the backend data.
        Activity records = fromMine("lay_upload_records");
        String shown = AppDriver.dump(root(records));
        assertTrue(shown, shown.contains("上传中(1)") && shown.contains("上传成功(2)") && shown.contains("上传失败(1)"));
        assertTrue(shown, shown.contains("排队上传中"));
        AppDriver.click(root(records), "tv_tab_fail");
        // The failure tab loads its page with UploadStatus "2".
        assertEquals("2", last("/server/Search/FindProductUploadRecordByPage").get("UploadStatus"));
        shown = AppDriver.dump(root(records));
        assertTrue(shown, shown.contains("冰丝凉席三件套") && shown.contains("运费模板不符合平台要求"));
        // Deleting row 0 needs a confirmation dialog first. The request names record 72, and
        // afterwards the failure tab shows its empty hint.
        clickItem(root(records), "recycler_view", 0, "tv_delete");
        AppDriver.click(dialogRoot(), "tv_ok");
        assertEquals("72", last("/server/Search/DeleteProductUploadRecord").get("UploadRecordID"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.dump(root(records)).contains("暂无上传记录"));
    }

    @Test
    public void uploadSettingsSaveAShopsPricingButNotAnExpiredShops() {
        Activity settings = fromMine("lay_upload_set");
        View root = root(settings);
        assertEquals("10", text(root, "et_profit")); // the shop's saved fixed profit
        // Switching to the percentage mode makes ProfitSetType "2". The typed "20" is sent as
        // "20.0".
        AppDriver.click(root, "lay_percentage");
        ((EditText) AppDriver.find(root, "et_percentage")).setText("20");
        // Row 1 of the freight list is template 302, which replaces the shop's saved template in
        // the request.
        clickItem(root, "rv_freight", 1, "lay_all");
        // After this tap the request carries IsDefaultUpload "0".
        AppDriver.click(root, "iv_default_upload");
        AppDriver.click(root, "tv_save");
        Map<String, String> sent = last("/server/Auth/SetProfitType");
        assertEquals("top", sent.get("Etp"));
        assertEquals("tb01", sent.get("Etp_User_Id"));
        assertEquals("2", sent.get("ProfitSetType"));
        assertEquals("20.0", sent.get("ProfitRate"));
        assertEquals("302", sent.get("TemplateId"));
        assertEquals("0", sent.get("IsDefaultUpload"));
        assertEquals("1", sent.get("IsWarehouse")); // the shop's saved listing mode
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // an expired authorisation shows the renew hint instead of its settings
        clickItem(root, "rv_shop", 1, "lay_all");
        assertEquals(View.VISIBLE, AppDriver.find(root, "lay_expired").getVisibility());
        assertEquals(View.GONE, AppDriver.find(root, "lay_form").getVisibility());
        AppDriver.click(root, "tv_save");
        assertEquals(1, BackendStandIn.requests("/server/Auth/SetProfitType").size());
    }

    @Test
    public void authorisationsCanBeUnboundAndAnExpiredOneRenewed() {
        Activity empower = fromMine("lay_empower");
        View root = root(empower);
        String shown = AppDriver.dump(root);
        assertTrue(shown, shown.contains("梦栖家纺淘宝店") && shown.contains("梦栖拼多多店") && shown.contains("失效"));
        // Unbinding row 0 needs confirmation, and the message quotes the shop name in brackets.
        // The cancel request uses Etp "toporder", not the "top" sent by the upload requests.
        clickItem(root, "recycler_view", 0, "auth_cancle_tv");
        View confirm = dialogRoot();
        assertEquals("确定解除【梦栖家纺淘宝店】的授权吗？", text(confirm, "tv_content"));
        AppDriver.click(confirm, "tv_ok");
        assertEquals("toporder", last("/server/Auth/CancelAuth").get("Etp"));
        assertEquals("tb01", last("/server/Auth/CancelAuth").get("Etp_User_Id"));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());

        // Tapping the button on the expired row 2 renews it. The test fetches an authorisation
        // result for user dy01 and then starts a page whose title and url are only inspected, not
        // followed.
        clickItem(root, "recycler_view", 2, "auth_cancle_tv");
        assertEquals("dy01", last("/server/Auth/GetOneKeyAuthResult").get("Etp_User_Id"));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("抖店授权", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/auth/doudian"));
    }

    @Test
    public void synchroGoodsAreTakenOffShelfAndSearched() {
        Activity goods = fromMine("lay_synchro_goods");
        View root = root(goods);
        String shown = AppDriver.onScreen(root);
        assertTrue(shown, shown.contains("淘宝四件套 北欧风") && shown.contains("商家编码：TB-4J-01") && shown.contains("¥199"));
        // Row 0's select icon marks goods 1001, so the take-off-shelf request lists just that one
        // id.
        clickItem(root, "recycler_view", 0, "sync_goods_taobao_select_iv");
        AppDriver.click(root, "sync_goods_lower_tv");
        assertEquals("1001", last("/server/TaobaoProduct/ProductInstock").get("Num_iids"));
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.find(root, "et_title")).setText("四件套");
        AppDriver.click(root, "tv_search");
        assertEquals("四件套", last("/server/TaobaoProduct/TapbaoProductList").get("Title"));
    }

    @Test
    public void aPlatformWithoutSyncedGoodsOffersToSyncThem() {
        Activity main = AppDriver.signIn();
        // The bottom bar is searched first so that the tap hits the Mine tab inside it.
        AppDriver.click(AppDriver.find(root(main), "lay_bottom"), "lay_mine");
        AppDriver.click(root(main), "lay_synchro_goods");
        Activity goods = AppDriver.follow();
        AppDriver.click(root(goods), "lay_platform_bar");
        // Row 1 of the platform list switches the screen to the second platform.
        clickItem(root(goods), "rv_platform", 1, "lay_all");
        assertEquals("拼多多商品", text(root(goods), "tv_platform"));
        // Finishing and reopening shows that the platform choice outlives the screen. The new
        // screen opens on that platform, finds no synced goods and asks to sync.
        goods.finish();

        AppDriver.click(root(main), "lay_synchro_goods");
        AppDriver.follow();
        View prompt = dialogRoot();
        assertEquals("暂无同步的商品，是否立即从拼多多同步商品？", text(prompt, "tv_content"));
        AppDriver.click(prompt, "tv_ok");
        // One sync request is sent, and the result dialog reports the totals from the backend
        // data: 3 in all, 2 succeeded, 1 failed.
        assertEquals(1, BackendStandIn.requests("/server/PddProduct/SyncPro").size());
        assertEquals("同步完成\n共3件，成功2件，失败1件，忽略0件", text(dialogRoot(), "tv_content"));
    }

    @Test
    public void platformGoodsIsRelatedToMallGoodsAndItsSkusMatched() {
        Activity goods = fromMine("lay_synchro_goods");
        // The button on row 0 opens the relation screen for goods 1001.
        clickItem(root(goods), "recycler_view", 0, "sync_goods_taobao_refresh_tv");
        Activity relation = AppDriver.follow();
        View root = root(relation);
        String shown = AppDriver.dump(root);
        assertTrue(shown, shown.contains("淘宝四件套 北欧风") && shown.contains("颜色：米白") && shown.contains("纯棉四件套 简约北欧风"));
        assertTrue(shown, shown.contains("预估利润：Lv3可见")); // above the member's VIP level: no price
        clickItem(root, "sync_goods_detail_relation_recycler", 0, "sync_goods_taobao_select_iv");
        // The search is limited to the parent of sync_goods_all_select_tv, so the tap hits the
        // bottom bar's button and not the button with the same id inside each row.
        AppDriver.click((View) AppDriver.find(root, "sync_goods_all_select_tv").getParent(), "tv_sync_goods_relation");
        assertEquals("1001", last("/server/TaobaoProduct/ProductRelation").get("Num_iid"));
        assertEquals("101", last("/server/TaobaoProduct/ProductRelation").get("RelationProIds"));
        // Confirming the relation opens the SKU-matching screen, which follow returns next.
        AppDriver.click(dialogRoot(), "tv_ok");

        Activity matching = AppDriver.follow();
        root = root(matching);
        // Row 0 gets a colour picked from a dialog. Then its specs list is opened so that a size
        // can be picked from the nested list.
        clickItem(root, "sync_goods_detail_relation_recycler", 0, "tv_choice_color");
        clickItem(dialogRoot(), "recycler_view", 0, "lay_all");
        clickItem(root, "sync_goods_detail_relation_recycler", 0, "tv_open_specs");
        // The nested size list lives inside row 0's item view, so clickItem searches from that
        // view.
        View row = ((RecyclerView) AppDriver.find(root, "sync_goods_detail_relation_recycler")).findViewHolderForAdapterPosition(0).itemView;
        clickItem(row, "recycler_view", 0, "tv_choice_size");
        clickItem(dialogRoot(), "recycler_view", 0, "lay_all");
        AppDriver.click(root, "tv_sync_save");
        String json = last("/server/TaobaoProduct/RelationSpec").get("SkuRelationJson");
        // The saved pair is record 1 for SKU 11 of goods 1001, matched to goods 101. Colour and
        // size are joined by a comma on both sides.
        assertTrue(json, json.contains("\"Id\":1,\"num_iid\":1001,\"sku_id\":11,\"sku_spec\":\"米白,1.5m床\",\"pro_id\":101,\"pro_spec\":\"米白,1.5m床\""));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** Goods 1002: no mall product id, a SKU spec without a size, a colour group without SKUs. */
    @Test
    public void aGoodsWithoutMallIdOrSizesIsRelatedAndMatched() {
        Activity goods = fromMine("lay_synchro_goods");
        // Row 1 is goods 1002, which has no mall goods id.
        clickItem(root(goods), "recycler_view", 1, "sync_goods_taobao_refresh_tv");
        View root = root(AppDriver.follow());
        assertTrue(AppDriver.dump(root).contains("纯棉四件套 简约北欧风"));
        clickItem(root, "sync_goods_detail_relation_recycler", 0, "sync_goods_taobao_select_iv");
        AppDriver.click((View) AppDriver.find(root, "sync_goods_all_select_tv").getParent(), "tv_sync_goods_relation");
        AppDriver.click(dialogRoot(), "tv_ok");

        root = root(AppDriver.follow());
        // A colour group with no SKUs is still listed on the matching screen.
        assertTrue(AppDriver.dump(root).contains("灰蓝"));
        AppDriver.click(root, "tv_sync_save");
        String json = last("/server/TaobaoProduct/RelationSpec").get("SkuRelationJson");
        // The SKU spec without a size is sent as the colour alone.
        assertTrue(json, json.contains("\"sku_id\":13,\"sku_spec\":\"米白\""));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRelatedGoodsCanBeUnrelated() {
        Activity goods = fromMine("lay_synchro_goods");
        // Tapping row 0's body opens the related-goods screen, and its row button cancels the
        // relation with both ids.
        clickItem(root(goods), "recycler_view", 0, "sync_goods_taobao_ll");
        Activity related = AppDriver.follow();
        assertTrue(AppDriver.dump(root(related)).contains("纯棉四件套 简约北欧风"));
        clickItem(root(related), "sync_goods_detail_relation_recycler", 0, "tv_sync_goods_relation");
        assertEquals("101", last("/server/TaobaoProduct/CancelRelation").get("RelationProIds"));
        assertEquals("1001", last("/server/TaobaoProduct/CancelRelation").get("Num_iid"));
    }

    @Test
    public void aSynchroOrderIsPlacedAloneOrInABatch() {
        Activity orders = fromMine("lay_synchro_order");
        View root = root(orders);
        String shown = AppDriver.onScreen(root);
        assertTrue(shown, shown.contains("订单号：T1001") && shown.contains("淘宝四件套 北欧风"));
        clickItem(root, "recycler_view", 0, "tv_place");
        // A single order only starts the confirm screen. The intent is inspected without launching
        // it.
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The regex strips everything up to the last dot, leaving the bare class name.
        assertEquals("OrderConfirmActivity", confirm.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(confirm.getBooleanExtra("isPlatform", false));
        assertEquals("T1001", confirm.getStringExtra("Tid"));
        String specs = confirm.getStringExtra("specsJson");
        // specsJson is checked only for the mall goods id, the matched spec and the order line id.
        assertTrue(specs, specs.contains("101") && specs.contains("米白,1.5m床") && specs.contains("IT1"));

        // In batch mode row 0 is ticked and placed. The returned order id 9001 is passed to the
        // next screen as orderIds.
        clickItem(root, "recycler_view", 0, "iv_synchro_select");
        AppDriver.click(root, "tv_place_order");
        assertEquals("T1001", last("/server/TaobaoOrder/OrderBatchPlace").get("Tids"));
        Intent cashier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("9001", cashier.getStringExtra("orderIds"));
    }

    @Test
    public void ordersNeedRelatedGoodsAndTheVipLevelAndSyncFromThePlatform() {
        Activity orders = fromMine("lay_synchro_order");
        View root = root(orders);
        // Row 1 has unrelated goods and row 2 is above the VIP level. Each is refused with a
        // toast, and no activity starts.
        clickItem(root, "recycler_view", 1, "tv_place");
        assertEquals("订单中有未关联的商品，请先关联商品", ShadowToast.getTextOfLatestToast());
        clickItem(root, "recycler_view", 2, "tv_place");
        assertEquals("当前账号VIP等级不够，如需购买请联系一起卖家纺客服！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AppDriver.click(root, "tv_right");
        // Tapping sync makes two requests. Only the begin time of the last one is checked.
        assertEquals(2, BackendStandIn.requests("/server/TaobaoOrder/SyncOrder").size());
        assertEquals("2024-05-01 00:00:00", last("/server/TaobaoOrder/SyncOrder").get("BeginTime"));
        // The totals come from the backend data: 6 orders, 4 succeeded, 2 ignored.
        assertEquals("同步完成\n共6单，成功4单，失败0单，忽略2单", text(dialogRoot(), "tv_content"));
    }

    @Test
    public void orderImportSettingsAreSaved() {
        Activity settings = fromMine("lay_import_set");
        View root = root(settings);
        // Row 1 of the express list gives ExpressType "1". After tapping gift row 1 the list sent
        // is "201,202".
        clickItem(root, "rv_express_type", 1, "lay_all");
        clickItem(root, "rv_gift", 1, "lay_all");
        AppDriver.click(root, "tv_save");
        Map<String, String> sent = last("/server/TaobaoOrder/SaveOrderBatchSet");
        assertEquals("7", sent.get("TheShopId"));
        assertEquals("0", sent.get("OrderFrom"));
        assertEquals("1", sent.get("ExpressType"));
        assertEquals("1", sent.get("CheckType")); // as saved before
        assertEquals("201,202", sent.get("GiftIdList"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOfAPlatformThatDidNotLoadAreNotSaved() {
        View root = root(fromMine("lay_import_set"));
        // The pinduoduo tab's settings fail to load, so saving sends no request at all.
        AppDriver.click(root, "tv_platform_pinduoduo"); // its settings fail to load
        AppDriver.click(root, "tv_save");
        assertTrue(BackendStandIn.requests("/server/TaobaoOrder/SaveOrderBatchSet").isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in, opens the Mine tab and taps one of its rows; returns the screen it opens. */
    public static Activity fromMine(String row) {
        // Each call signs in again, so tests that use it need no sign-in of their own.
        Activity main = AppDriver.signIn();
        AppDriver.click(AppDriver.find(root(main), "lay_bottom"), "lay_mine");
        AppDriver.click(root(main), row);
        Activity opened = AppDriver.follow();
        // A null result fails here with the row name, instead of failing on a null activity later.
        assertNotNull("nothing opened from " + row, opened);
        return opened;
    }

    public static View root(Activity activity) {
        // The decor view covers the whole window, so id searches reach views outside the content
        // layout too.
        return activity.getWindow().getDecorView();
    }

    /** The window of the dialog shown last that is still open (the loading spinner aside). */
    public static View dialogRoot() {
        // The list is walked from its end. Closed dialogs and the SpotsDialog spinner are skipped,
        // so the newest dialog still open is returned.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof SpotsDialog)) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog open");
    }

    @Before
    public void freshTapGuard() throws Exception {
        // This runs before every test, so no test relies on screens or dialogs left by another.
        AppDriver.freshStart();
    }

    public static String text(View root, String id) {
        View view = AppDriver.find(root, id);
        // A missing view fails with its id name. A view that is not a TextView fails on the cast.
        assertNotNull("no view " + id, view);
        return ((TextView) view).getText().toString();
    }

    public static void clickItem(View root, String recycler, int position, String id) {
        RecyclerView list = (RecyclerView) AppDriver.find(root, recycler);
        // The row is scrolled into view and settled before the lookup, because a row that is off
        // screen has no view holder to click.
        list.scrollToPosition(position);
        AppDriver.settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(recycler + " has no row " + position, holder);
        AppDriver.click(holder.itemView, id);
    }

    public static Map<String, String> last(String path) {
        List<BackendStandIn.RecordedRequest> requests = BackendStandIn.requests(path);
        assertTrue("no request " + path, !requests.isEmpty());
        // Only the newest request for the path is returned. An empty list fails with the path in
        // the message.
        return requests.get(requests.size() - 1).fields;
    }

    public static void waitFor(View root, String text) {
        // At most 20 settle rounds are run. The final assertion prints the dump when the text
        // never appears.
        for (int i = 0; i < 20 && !AppDriver.dump(root).contains(text); i++) {
            AppDriver.settle();
        }
        assertTrue(AppDriver.dump(root), AppDriver.dump(root).contains(text));
    }
}
