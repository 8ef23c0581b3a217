/*
 * Robolectric tests of the goods detail page and the screens and dialogs it opens: specs, cart
 * editing, favourites, poster sharing, gallery, picture download, video and shop contact. The
 * backend is started once from the goods data folder, and freshApp runs AppDriver.freshStart
 * before every test. openDetails signs in, clears the recorded requests and then launches the
 * page, so get(0) in a test reads the first request made after that point. These helpers differ
 * from UploadJobsTest's: dialog takes the latest dialog without skipping spinners or closed ones,
 * and text does not assert that the view exists.
 */
package com.cyvirex.selltogether.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.CustomGalleryActivity;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.GoodsPosterSetCoverSelectActivity;
import com.cyvirex.selltogether.activity.OrderConfirmActivity;
import com.cyvirex.selltogether.activity.PictureDownloadActivity;
import com.cyvirex.selltogether.activity.VideoPayActivity;
import com.cyvirex.selltogether.bean.PlaceOrderProductBean;
import com.cyvirex.selltogether.dialog.GoodsChooseSpecsDialog;
import com.cyvirex.selltogether.dialog.GoodsShareDialog;
import com.cyvirex.selltogether.view.MyJzvdStd;
import com.google.gson.Gson;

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

import cn.jzvd.Jzvd;
import standin.BackendStandIn;

/** The goods detail page, its specs dialog, favourites, sharing, pictures, video and service. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Every id the tests expect, such as goods 101, 102 and 110 or spec 31, comes from the
        // data under this folder.
        AppDriver.startBackend(new File("src/test/resources/data/goods"));
    }

    @Before
    public void freshApp() throws Exception {
        AppDriver.freshStart();
    }

    @Test
    public void detailPageShowsGoodsShopParametersAndQuickNavigation() {
        View root = openDetails(101);
        // The requests were cleared after sign-in, so entry 0 is this page's own detail load.
        assertEquals("101", BackendStandIn.requests("/server/Search/ProductDetail").get(0).fields.get("ProId"));
        assertEquals("纯棉四件套 简约北欧风", text(root, "tv_goods_name"));
        assertEquals("128.00", text(root, "lay_price/tv_price"));
        assertEquals("梦栖家纺旗舰店", text(root, "tv_shop_name"));
        assertEquals("南通家纺城A区", text(root, "tv_address"));
        assertTrue(text(root, "tv_content").startsWith("亲肤透气"));
        // The more-goods list holds the two goods from the backend data, and row 1 of it is opened
        // in a later test.
        assertEquals(2, ((RecyclerView) AppDriver.find(root, "recycler_view_more_goods")).getAdapter().getItemCount());
        // Tapping the goods name copies it and shows a toast.
        AppDriver.click(root, "tv_goods_name");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        AppDriver.click(root, "lay_explain");
        String params = AppDriver.dump(dialog());
        assertTrue(params, params.contains("MQ-2024") && params.contains("面料") && params.contains("全棉"));
        // The parameters dialog is dismissed first, so the next dialog() call returns the menu and
        // not this one.
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.click(root, "iv_more");
        AppDriver.click(row(dialog(), "recycler_view_navigation", 0), "lay_all"); // 微信分享
        // getLatestDialog is checked by type because the share dialog is the newest one shown.
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoodsShareDialog);
    }

    @Test
    public void specsAddToCartThenBuyNow() {
        View root = openDetails(101);
        AppDriver.click(root, "tv_add_shop_cart");
        View specs = dialog();
        // Before any spec is picked, the amount shows the lowest to highest spec price.
        assertEquals("¥128.00 ~ ¥138.00", text(specs, "tv_amount"));
        assertTrue(row(specs, "recycler_view_size", 0).findViewById(R.id.tv_add).isShown());
        // One tap on the first size's plus gives quantity 1, so the total equals that spec's price
        // of 128.00.
        AppDriver.click(row(specs, "recycler_view_size", 0), "tv_add");
        assertEquals("¥128.00", text(specs, "tv_total"));
        AppDriver.click(specs, "tv_add_shop_cart");
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        String sent = BackendStandIn.requests("/server/ShoppingCart/BatchAdd").get(0).fields.get("ShoppingCartAddRequestJson");
        assertTrue(sent, sent.contains("\"ProductId\":101,\"Color\":\"米白\",\"Size\":\"1.5m床\"") && sent.contains("\"Quantity\":1"));
        // After the cart add, the page shows the chosen colour and size joined by a slash.
        assertEquals("米白/1.5m床", text(root, "tv_specs"));

        // Buying reshows the same specs view, which kept its quantity of 1. One more tap on row 0
        // makes it 2, and row 1 gets 1.
        AppDriver.click(root, "tv_buy");
        AppDriver.click(row(specs, "recycler_view_size", 0), "tv_add");
        AppDriver.click(row(specs, "recycler_view_size", 1), "tv_add");
        AppDriver.click(specs, "tv_buy");
        Activity confirm = AppDriver.follow();
        assertTrue(confirm instanceof OrderConfirmActivity);
        @SuppressWarnings("unchecked")
        List<PlaceOrderProductBean> lines = (List<PlaceOrderProductBean>) confirm.getIntent().getSerializableExtra("specs");
        String json = new Gson().toJson(lines);
        assertTrue(json, json.contains("\"ProNum\":2,\"ProSpecifications\":\"米白,1.5m床\"") && json.contains("\"ProNum\":1,\"ProSpecifications\":\"米白,1.8m床\""));
        // The type extra is read with -1 as its default, so a missing extra fails the check
        // instead of passing as 0.
        assertEquals(0, confirm.getIntent().getIntExtra("type", -1));
    }

    /** No specs, fewer than the minimum, a shortage, a spec not on sale, a goods above the user's VIP level, with its own coupons. */
    @Test
    public void specsRulesMinimumQuantityShortageAndVipLevel() {
        View root = openDetails(101);
        // Goods 101 has its own coupon, so the tag shows.
        assertEquals(View.VISIBLE, AppDriver.find(root, "tv_coupon_tag").getVisibility());
        AppDriver.click(root, "lay_specs");
        View specs = dialog();
        // Buying with no spec picked is refused, and the dialog shows the minimum of 3.
        AppDriver.click(specs, "tv_buy");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertEquals("3件起批！", text(specs, "tv_min_purchase_num"));
        AppDriver.click(row(specs, "recycler_view_size", 0), "tv_add");
        // One item is below the minimum of 3. The buy is refused, and follow finds no new screen.
        AppDriver.click(specs, "tv_buy");
        assertEquals("最少采购3件！", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.follow());

        AppDriver.click(row(specs, "recycler_view_color", 1), "lay_all"); // 灰蓝
        // For the second colour, size row 0 is short of stock: it shows the arrival date and
        // reason but still offers a quantity.
        View shortOfStock = row(specs, "recycler_view_size", 0);
        assertEquals("预计2024-06-20到货\n原因：面料补货中", text(shortOfStock, "tv_hint_time"));
        assertEquals(View.VISIBLE, AppDriver.find(shortOfStock, "lay_num").getVisibility());
        // Size row 1 is not on sale, so its quantity box is hidden and its hint shows instead.
        View notOnSale = row(specs, "recycler_view_size", 1);
        assertEquals(View.GONE, notOnSale.findViewById(R.id.lay_num).getVisibility());
        assertEquals("缺货", text(notOnSale, "tv_hint"));

        AppDriver.click(row(specs, "recycler_view_goods", 1), "lay_all"); // 会员款, Lv3 and the user Lv1
        // For goods above the user's level, the amount, the total and each row's price are
        // replaced or hidden. Buying is still refused with the VIP toast.
        assertEquals("Lv3可见", text(specs, "tv_amount"));
        assertEquals("Lv3可见", text(specs, "tv_total"));
        assertEquals(View.GONE, row(specs, "recycler_view_size", 0).findViewById(R.id.tv_amount).getVisibility());
        AppDriver.click(row(specs, "recycler_view_size", 0), "tv_add");
        AppDriver.click(specs, "tv_buy");
        assertEquals("当前账号VIP等级不够，如需购买请联系一起卖家纺客服！", ShadowToast.getTextOfLatestToast());
        // The dialog is dismissed so that the next taps reach the page itself.
        ShadowDialog.getLatestDialog().dismiss();

        // Picking row 1 of more goods reloads this same page with that goods, so the root view is
        // reused.
        AppDriver.click(row(root, "recycler_view_more_goods", 1), "lay_all");
        assertEquals("天丝四件套 会员款", text(root, "tv_goods_name"));
        assertEquals("Lv3可见", text(root, "tv_vip_hint"));
        assertEquals(View.GONE, AppDriver.find(root, "tv_coupon_tag").getVisibility()); // 101's coupon is gone
        assertEquals(View.GONE, root.findViewById(R.id.lay_price).getVisibility());
        AppDriver.click(root, "tv_share");
        assertEquals("当前账号VIP等级不够，如需分享请联系一起卖家纺客服！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editCartLineChangesItsQuantity() {
        View root = openDetails(101);
        AppDriver.click(root, "lay_shop_cart");
        // The cart opens as a new screen, and its decor view is searched.
        View cart = AppDriver.follow().getWindow().getDecorView();
        AppDriver.click(cart, "suk_cut");
        View specs = dialog();
        // The cart line's quantity of 2 is shown, and one tap raises it to 3.
        assertEquals("2", text(row(specs, "recycler_view_size", 0), "et_num"));
        AppDriver.click(row(specs, "recycler_view_size", 0), "tv_add");
        AppDriver.click(specs, "tv_alter_shop_cart");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        BackendStandIn.RecordedRequest update = BackendStandIn.requests("/server/ShoppingCart/BatchAdd").get(0);
        // The edit goes through the same batch-add request as an add, with IsUpdate "1" and the
        // line's SpecId 31.
        assertEquals("1", update.fields.get("IsUpdate"));
        assertTrue(update.fields.get("ShoppingCartAddRequestJson").contains("\"Color\":\"米白\",\"Size\":\"1.5m床\",\"ProFromType\":\"购物车-编辑\",\"ProFromId\":\"\",\"Quantity\":3,\"SpecId\":31"));
    }

    /** Favourite, a server failure shown to the user, and the login gate. */
    @Test
    public void favouriteTogglesTheHeart() {
        // The page is launched with no sign-in in this test, and tapping the heart sends no
        // favourite request.
        View gated = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", 101)).getWindow().getDecorView();
        AppDriver.click(gated, "iv_collection");
        assertTrue(BackendStandIn.requests("/server/Collection/CollectionAddRequest").isEmpty());

        View root = openDetails(101);
        // Adding a favourite sends the goods id with CollectionType "2", and the heart switches to
        // its filled resource.
        AppDriver.click(root, "iv_collection");
        BackendStandIn.RecordedRequest sent = BackendStandIn.requests("/server/Collection/CollectionAddRequest").get(0);
        assertEquals("101", sent.fields.get("CollectionId"));
        assertEquals("2", sent.fields.get("CollectionType"));
        assertEquals(R.mipmap.icon_goods_details_collection_a, heart(root));

        View other = openDetails(102);
        // Goods 102's favourite request fails on the backend. The failure toast shows, and the
        // heart keeps its empty resource.
        AppDriver.click(other, "iv_collection");
        assertEquals("收藏失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_goods_details_collection, heart(other));
    }

    @Test
    public void posterTakesTheChosenCoverAndSharesToWeChat() {
        View root = openDetails(101);
        // The share button opens the poster dialog with this goods' title and price.
        AppDriver.click(root, "tv_share");
        View poster = dialog();
        assertEquals("60支长绒棉 床单款", text(poster, "tv_title"));
        assertEquals("¥128.00", text(poster, "tv_price"));
        // Replacing the cover opens a picker with 3 covers. Picking row 1 and confirming finishes
        // the picker.
        AppDriver.click(poster, "tv_replace");
        Activity covers = AppDriver.follow();
        assertTrue(covers instanceof GoodsPosterSetCoverSelectActivity);
        View grid = covers.getWindow().getDecorView();
        assertEquals(3, ((RecyclerView) AppDriver.find(grid, "recycler_view")).getAdapter().getItemCount());
        AppDriver.click(row(grid, "recycler_view", 1), "lay_all");
        AppDriver.click(grid, "tv_confirm");
        assertTrue(covers.isFinishing());
        AppDriver.click(poster, "tv_replace");
        // A second replace only records the intent. Its imgUrl is the cover chosen before, a2.png.
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BackendStandIn.baseUrl() + "/img/a2.png", again.getStringExtra("imgUrl"));
        // The poster's tv_wechat button shows a toast, because the chat client is not installed on
        // the test device.
        AppDriver.click(poster, "tv_wechat");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();

        // The floating share button opens a menu that lists the three share choices checked below.
        AppDriver.click(root, "iv_suspension_share");
        String share = AppDriver.dump(dialog());
        assertTrue(share, share.contains("微信好友") && share.contains("生成海报") && share.contains("九宫格"));
    }

    @Test
    public void galleryAndPictureDownloadSaveIntoDownloads() {
        View root = openDetails(101);
        AppDriver.click(root, "iv_cut_image");
        // After iv_cut_image, tapping the pager image opens the gallery on the detail page's
        // pictures.
        AppDriver.click(root, "view_pager/iv_img");
        CustomGalleryActivity gallery = (CustomGalleryActivity) AppDriver.follow();
        gallery.longClickItem(1); // a long press on the second picture
        AppDriver.settle();
        // Confirming the save writes one file into the public Downloads folder.
        AppDriver.click(dialog(), "tv_ok");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads().length);
        gallery.clickItem(1);
        AppDriver.settle();
        assertEquals(2, ((ViewPager) AppDriver.find(root, "view_pager")).getCurrentItem()); // after the video page

        AppDriver.click(root, "iv_picture_download");
        Activity page = AppDriver.follow();
        assertTrue(page instanceof PictureDownloadActivity);
        View pictures = page.getWindow().getDecorView();
        assertEquals("图片(3)", text(pictures, "tv_picture_title"));
        AppDriver.click(pictures, "tv_select_all");
        // Select-all counts 4 items although the title counts 3 pictures. The download adds four
        // files, so Downloads goes from 1 to 5.
        assertEquals("下载(4)", text(pictures, "tv_download"));
        AppDriver.click(pictures, "tv_download");
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        assertEquals(5, downloads().length);
    }

    @Test
    public void videoPlaysOnTheDetailPageAndFromTheDownloadPage() {
        View root = openDetails(101);
        AppDriver.click(root, "iv_play");
        // Play shows the progress bar and leaves the player preparing.
        assertEquals(View.VISIBLE, AppDriver.find(root, "progressbar").getVisibility());
        assertEquals(Jzvd.STATE_PREPARING, ((Jzvd) AppDriver.find(root, "jz_video")).state);

        AppDriver.click(root, "iv_picture_download");
        View pictures = AppDriver.follow().getWindow().getDecorView();
        // Row 0 of the video list opens the player screen, which loads the video url from the
        // backend.
        AppDriver.click(row(pictures, "recycler_view_video", 0), "lay_all");
        Activity player = AppDriver.follow();
        assertTrue(player instanceof VideoPayActivity);
        MyJzvdStd video = (MyJzvdStd) AppDriver.find(player.getWindow().getDecorView(), "jz_video");
        assertEquals(BackendStandIn.baseUrl() + "/img/v.mp4", video.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, video.state);
    }

    @Test
    public void customerServiceAndCallTheShop() {
        View root = openDetails(101);
        AppDriver.click(root, "tv_service");
        // Customer service shows the same not-installed toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        AppDriver.click(root, "tv_phone");
        // The phone button starts a dial intent with the shop's number, and the intent is
        // inspected without being followed.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());
    }

    @Test
    public void aGoodsWithOnlySizesNoSameGoodsAndNoShopBrandInfoOpensItsSpecs() {
        View root = openDetails(110);
        assertEquals("羽丝绒枕芯 一对装", text(root, "tv_goods_name"));
        // Goods 110 loads its brand 510, and with no shop details in the data that section stays
        // hidden.
        assertEquals("510", BackendStandIn.requests("/server/Common/BrandGet").get(0).fields.get("BrandId"));
        assertEquals(View.GONE, AppDriver.find(root, "lay_shop_details").getVisibility());
        AppDriver.click(root, "lay_specs"); // its same-goods list is empty
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoodsChooseSpecsDialog);
        // Goods 110 has only sizes and an empty same-goods list, yet the specs tap still opens the
        // dialog at its single price.
        assertEquals("59.00", text(dialog(), "tv_amount"));
    }

    @Test
    public void aPictureThatFailsToDownloadIsReportedAndTheDownloadCloses() {
        View root = openDetails(110);
        AppDriver.click(root, "iv_suspension_share");
        // Row 2 of the share menu downloads pictures. One of them cannot be reached, so a failure
        // toast shows and the dialog closes.
        AppDriver.click(row(dialog(), "recycler_view_share", 2), "lay_all"); // 精修大图, one unreachable picture
        AppDriver.settle();
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Signs in, then opens the goods detail page as a goods card does. */
    private static View openDetails(int id) {
        // Sign-in comes before the clear, so its requests are dropped and only the page's own
        // requests stay recorded.
        AppDriver.signIn();
        BackendStandIn.clear();
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("id", id)).getWindow().getDecorView();
    }

    private static View dialog() {
        // The latest dialog is returned even when it is a spinner or already closed.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The row at this adapter position of the list with this id name. */
    static View row(View root, String list, int position) {
        // No scrolling or settling is done, so only rows that are already laid out can be found.
        RecyclerView view = (RecyclerView) AppDriver.find(root, list);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, String id) {
        return ((TextView) AppDriver.find(root, id)).getText().toString();
    }

    private static int heart(View root) {
        // The heart is identified by the resource id its drawable was created from.
        return shadowOf(((ImageView) AppDriver.find(root, "iv_collection")).getDrawable()).getCreatedFromResId();
    }

    private static String[] downloads() {
        // This lists the file names in the public Downloads folder, and its length is the count of
        // saved files.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).list();
    }
}
