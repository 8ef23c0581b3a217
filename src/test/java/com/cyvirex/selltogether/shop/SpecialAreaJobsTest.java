/*
 * Exercises the goods-centred screens with the same pattern as ShopJobsTest, whose helpers and
 * path constants are imported statically. A screen is opened with one int extra or reached through
 * the home menu after signing in. The test acts on its views, then checks the newest request's
 * fields, toasts, clipboard or list sizes. The backend starts once from the shared shop data
 * folder and freshStart runs before each test. Area tests share from the title bar and count the
 * poster's goods.
 */
package com.cyvirex.selltogether.shop;

import static com.cyvirex.selltogether.shop.ShopJobsTest.field;
import static com.cyvirex.selltogether.shop.ShopJobsTest.next;
import static com.cyvirex.selltogether.shop.ShopJobsTest.root;
import static com.cyvirex.selltogether.shop.ShopJobsTest.sent;
import static com.cyvirex.selltogether.shop.ShopJobsTest.shown;
import static com.cyvirex.selltogether.shop.ShopJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.DailySaleActivity;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.GoodsRankingActivity;
import com.cyvirex.selltogether.activity.GoodsRankingAllActivity;
import com.cyvirex.selltogether.activity.LiveHotSpecialAreaActivity;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.activity.NewGoodsActivity;
import com.cyvirex.selltogether.activity.ShortVideoActivity;
import com.cyvirex.selltogether.activity.StyleGoodsListActivity;
import com.cyvirex.selltogether.activity.StyleMuseumActivity;
import com.cyvirex.selltogether.activity.VideoHotSpecialAreaActivity;
import com.cyvirex.selltogether.activity.WholeNetworkSalesActivity;
import com.cyvirex.selltogether.dialog.GoodsPosterSetDialog;
import com.cyvirex.selltogether.dialog.GoodsSearchScreenDialog;
import com.cyvirex.selltogether.dialog.MaterialCircleShareDialog;
import com.cyvirex.selltogether.dialog.QuickNavigationDialog;
import com.cyvirex.selltogether.dialog.ShortVideoShareDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.BackendStandIn;

/** Daily new goods, special areas and their posters, hot sales, goods rankings, short videos, material circle. */
@RunWith(RobolectricTestRunner.class)
public class SpecialAreaJobsTest {

    /**
     * AREA_GOODS is the goods request of the marketing areas. NO_WECHAT is the toast text every
     * share check in this class expects.
     */
    static final String AREA_GOODS = "/server/Search/MarketingProductList";
    static final String NO_WECHAT = "您还未安装微信客户端";

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend(new File("src/test/resources/data/shop"));
    }

    @Before
    public void forget() throws Exception {
        // Each test starts from freshStart. homeMenu signs in again on its own.
        AppDriver.freshStart();
    }

    @Test
    public void dailyNewGoodsListsGoodsByClassAndIsShared() {
        // The daily page loads its template by ObjectId 7, then requests goods for its first
        // class, 11, with the same ObjectId.
        View root = root(open(DailySaleActivity.class, "ObjectId", 7));
        assertEquals("7", sent("/server/Search/MarketingH5TemplateInfo", "TemplateId"));
        assertEquals("11", sent(AREA_GOODS, "ClassId"));
        assertEquals("7", sent(AREA_GOODS, "ObjectId"));
        assertTrue(AppDriver.dump(root).contains("新疆长绒棉花被"));

        // Picking a class by its text requests goods again with that class id, 111.
        tap(root, "纯棉四件套");
        assertEquals("111", sent(AREA_GOODS, "ClassId"));
        tap(root, "北欧风纯棉四件套");
        assertEquals(1001, next(GoodsDetailsActivity.class).getIntExtra("id", 0));
        AppDriver.click(root, "iv_share");
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());

        tap(root, "被芯"); // a class with no goods
        assertEquals("12", sent(AREA_GOODS, "ClassId"));
        // The empty-state text appears for a class that has no goods in the fixture.
        assertTrue(AppDriver.dump(root).contains("暂无数据"));
    }

    @Test
    public void specialAreasListTheirGoodsAndShareAPosterOfThem() throws Exception {
        AppDriver.launch(MainActivity.class);
        View video = root(open(VideoHotSpecialAreaActivity.class, "ObjectId", 8));
        assertEquals("11", sent(AREA_GOODS, "ClassId"));
        tap(video, "被芯");
        assertEquals("12", sent(AREA_GOODS, "ClassId"));
        tap(video, "四件套");
        // The poster built from the title-bar share lists the goods of the class chosen just
        // before, 3 here.
        assertEquals(3, sharedPoster(video));
        AppDriver.click(video, "lay_screen");
        View filter = root(shown(GoodsSearchScreenDialog.class));
        tap(filter, "金牌商家");
        // The gold-seller choice in the filter dialog only reaches the request after tv_ok, as
        // IsGoldBrand 1.
        AppDriver.click(filter, "tv_ok");
        assertEquals("1", sent(AREA_GOODS, "IsGoldBrand"));

        View live = root(open(LiveHotSpecialAreaActivity.class, "ObjectId", 0));
        // The live area uses the general goods search with a keyword instead of AREA_GOODS, so its
        // checks read ShopJobsTest.GOODS_LIST.
        assertEquals("直播", sent(ShopJobsTest.GOODS_LIST, "SelectKeyword"));
        tap(live, "被芯");
        assertEquals("12", sent(ShopJobsTest.GOODS_LIST, "ClassId"));
        assertEquals(2, sharedPoster(live));

        Activity style = open(StyleMuseumActivity.class, "ObjectId", 0);
        // The style museum requests HighpickList with TheShopId 999. Its private bitmap field is
        // read through reflection after the share and must have a positive height.
        assertEquals("999", sent("/server/Home/HighpickList", "TheShopId"));
        assertEquals(3, sharedPoster(root(style)));
        assertTrue(((Bitmap) field(StyleMuseumActivity.class, "bitmap").get(style)).getHeight() > 0);
        // Tapping a style opens StyleGoodsListActivity, which requests NkdProductList with NkdId
        // 31.
        tap(root(style), "ins风");
        Activity nkd = AppDriver.follow();
        assertTrue(nkd instanceof StyleGoodsListActivity);
        assertEquals("31", sent("/server/Seo/NkdProductList", "NkdId"));
        assertTrue(AppDriver.dump(root(nkd)).contains("新疆长绒棉花被"));
        // The style page's views are tapped again after the goods list opened. Choosing another
        // style requests HighpickList again with ListType 2.
        tap(root(style), "中式复古");
        assertEquals("2", sent("/server/Home/HighpickList", "ListType"));

        // The new-goods page searches with IsOnlyNewAutoUp 1, and lay_sales_volume changes the
        // sort to OrderFiled 2.
        View fresh = root(open(NewGoodsActivity.class, "ObjectId", 0));
        assertTrue(AppDriver.dump(fresh).contains("128"));
        assertEquals("1", sent(ShopJobsTest.GOODS_LIST, "IsOnlyNewAutoUp"));
        AppDriver.click(fresh, "lay_sales_volume");
        assertEquals("2", sent(ShopJobsTest.GOODS_LIST, "OrderFiled"));
    }

    @Test
    public void wholeNetworkSalesRanksTaobaoAndDouyinGoods() {
        // With rankType 1 the list is requested by class id and sub-category name, and the update
        // line from the data is shown.
        View root = root(open(WholeNetworkSalesActivity.class, "rankType", 1));
        assertEquals("50008779", sent("/server/Product/HotTaoBaoList", "ClassId"));
        assertEquals("床品套件", sent("/server/Product/HotTaoBaoList", "SubCatName"));
        assertTrue(AppDriver.dump(root).contains("最近更新：2024-05-20"));
        // Tapping an item starts an intent whose data is the item's taobao URI.
        tap(root, "全棉四件套纯棉床单被套");
        assertEquals("taobao://item.taobao.com/item.htm?id=6101",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // iv_navigation_dy switches the source: HotListInfo is sent with DataSource 2, then the
        // list with OrderFiled 5.
        AppDriver.click(root, "iv_navigation_dy");
        assertEquals("2", sent("/server/Product/HotListInfo", "DataSource"));
        assertEquals("5", sent("/server/Product/HotDouyinList", "OrderFiled"));
        assertTrue(AppDriver.dump(root).contains("抖音爆款冰丝凉席"));
        // On this screen iv_search opens the quick navigation dialog, and its first entry ends in
        // NO_WECHAT.
        AppDriver.click(root, "iv_search");
        AppDriver.click(root(shown(QuickNavigationDialog.class)), "recycler_view_navigation/lay_all");
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsRankingShowsRankedGoodsPerClassAndMoreRankings() {
        // The extras give the top class, the starting class and the title. The first rank request
        // uses cid, not topCid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsRankingActivity.class)
                .putExtra("topCid", 1).putExtra("cid", 11).putExtra("title", "四件套");
        View root = root(AppDriver.launch(intent));
        assertEquals("11", sent("/server/Product/GetClassRankProductList", "ProductClassId"));
        assertTrue(AppDriver.dump(root).contains("北欧风纯棉四件套"));
        tap(root, "被芯");
        assertEquals("12", sent("/server/Product/GetClassRankProductList", "ProductClassId"));
        assertTrue(AppDriver.dump(root).contains("蚕丝被芯"));
        // Tapping a top class requests GetClassTopAll with TopClassId 2 instead of the rank list.
        tap(root, "居家布艺");
        assertEquals("2", sent("/server/Product/GetClassTopAll", "TopClassId"));

        // An entry in the top-all list starts GoodsRankingAllActivity with rankType 2 rather than
        // changing the class in place.
        tap(root, "枕芯");
        Intent more = next(GoodsRankingAllActivity.class);
        assertEquals(2, more.getIntExtra("rankType", 0));
        // Requests are cleared before the launch, so the count below covers only what this launch
        // sends.
        BackendStandIn.clear();
        AppDriver.launch(more);
        assertEquals("2", sent("/server/Product/GetClassTopAll", "RankType"));
        assertEquals(1, BackendStandIn.requests("/server/Product/GetClassRankProductList").size()); // the page below stays put
    }

    @Test
    public void shortVideoFeedOpensThePlayerThatFollowsSharesAndSells() {
        // The first home menu entry leads to the short-video feed, and the dump must contain 1280
        // from the data.
        View feed = root(homeMenu(0));
        assertTrue(AppDriver.dump(feed).contains("1280"));
        // Opening a video from the feed records ScanlogAdd for its product 1001.
        tap(feed, "北欧风纯棉四件套");
        Activity player = AppDriver.follow();
        assertTrue(player instanceof ShortVideoActivity);
        assertEquals("1001", sent("/server/Common/ScanlogAdd", "ProductId"));

        View root = root(player);
        // The player follows the video's shop, 301, and the cart button requests the product
        // detail for 1001.
        AppDriver.click(root, "iv_follow");
        assertEquals("301", sent(ShopJobsTest.FOLLOW, "CollectionId"));
        AppDriver.click(root, "tv_shopping_cart");
        assertEquals("1001", sent("/server/Search/ProductDetail", "ProId"));
        AppDriver.click(root, "iv_share");
        AppDriver.click(root(shown(ShortVideoShareDialog.class)), "tv_wechat");
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void materialCircleSharesItsCopyImagesAndPoster() {
        Activity circle = homeMenu(1);
        View list = root(circle);
        // The material circle starts from page 1.
        assertEquals("1", sent("/server/Search/WechatBusinessList", "PageIndex"));
        assertTrue(AppDriver.dump(list).contains("【颜色】灰  粉"));

        // A share to a friend records a business click and a brand log with BizType 6 before the
        // toast, and the row's share count from the data is checked afterwards.
        AppDriver.click(list, "iv_share");
        AppDriver.click(root(shown(MaterialCircleShareDialog.class)), "tv_wechat");
        assertEquals("1001", sent("/server/Search/AddWechatBusinessClick", "ProductId"));
        assertEquals("6", sent("/server/Product/AddBrandDataLog", "BizType"));
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.dump(list).contains("13次分享"));

        AppDriver.click(list, "iv_share");
        // A share to moments logs BizType 5 and copies the item's text to the clipboard.
        AppDriver.click(root(shown(MaterialCircleShareDialog.class)), "tv_wechat_moments");
        assertEquals("5", sent("/server/Product/AddBrandDataLog", "BizType"));
        ClipboardManager clip = (ClipboardManager) circle.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("60支长绒棉四件套，亲肤透气", clip.getPrimaryClip().getItemAt(0).getText().toString());

        AppDriver.click(list, "iv_share");
        // The poster option opens GoodsPosterSetDialog, and its dump must contain the product
        // name.
        AppDriver.click(root(shown(MaterialCircleShareDialog.class)), "tv_poster");
        assertTrue(AppDriver.dump(root(shown(GoodsPosterSetDialog.class))).contains("北欧风纯棉四件套"));
    }

    /** Signs in and taps the home page's n-th menu entry, a server route (test data: 短视频, 素材圈). */
    private static Activity homeMenu(int n) {
        // signIn returns the activity whose window holds the menu. Child n of the inner
        // recycler_view has its iv_img clicked directly, so n counts attached child views, not
        // adapter positions. follow then returns the opened screen.
        View home = root(AppDriver.signIn());
        View menu = AppDriver.find(home, "recycler_view_layout/recycler_view");
        ((ViewGroup) menu).getChildAt(n).findViewById(R.id.iv_img).performClick();
        AppDriver.settle();
        return AppDriver.follow();
    }

    private static Activity open(Class<? extends Activity> screen, String extra, int value) {
        // A single int extra is added under the given key, since the key differs per screen:
        // ObjectId for the areas, rankType for sales.
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value));
    }

    /** Shares the area from its title bar; returns how many goods its poster shows. */
    private static int sharedPoster(View root) {
        // iv_right_img shares the area and must end in NO_WECHAT. recycler_view_share is then read
        // from the screen's own window, not from a dialog.
        AppDriver.click(root, "iv_right_img");
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
        return ((RecyclerView) AppDriver.find(root, "recycler_view_share")).getAdapter().getItemCount();
    }
}
