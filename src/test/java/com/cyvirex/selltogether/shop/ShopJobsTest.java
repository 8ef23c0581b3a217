/*
 * Drives the shop screens end to end under Robolectric against a recorded backend. Each test
 * launches or follows a screen through AppDriver and acts on views found by id path or by shown
 * text. It then checks the fields of the newest request sent to a server path, along with toasts,
 * the clipboard, started intents or list sizes. The backend is started once per class from the
 * shop data folder, and AppDriver.freshStart runs before every test. The static helpers at the end
 * are also imported by SpecialAreaJobsTest, so changing their signatures or behaviour affects both
 * classes.
 */
package com.cyvirex.selltogether.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.activity.DrawVerifyCodeActivity;
import com.cyvirex.selltogether.activity.FranchiseeActivity;
import com.cyvirex.selltogether.activity.FranchiseeDetailsActivity;
import com.cyvirex.selltogether.activity.HotMarketActivity;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.activity.MustFindShopRankingActivity;
import com.cyvirex.selltogether.activity.ShopDetailsActivity;
import com.cyvirex.selltogether.activity.ShopEnterpriseActivity;
import com.cyvirex.selltogether.activity.ShopInfoActivity;
import com.cyvirex.selltogether.activity.ShopSearchActivity;
import com.cyvirex.selltogether.activity.ShopSpecialAreaActivity;
import com.cyvirex.selltogether.dialog.ShopCouponDialog;
import com.cyvirex.selltogether.dialog.QuickNavigationDialog;
import com.cyvirex.selltogether.dialog.ShopPosterDialog;
import com.cyvirex.selltogether.dialog.ShopSearchScreenDialog;
import com.cyvirex.selltogether.dialog.ShopShareDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import standin.BackendStandIn;

/** The market tab, shop details, info and sharing, shop lists, the shop ranking, brand pages. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * These are server paths whose recorded requests are read back through sent. GOODS_LIST and
     * FOLLOW are also referenced from SpecialAreaJobsTest, so they stay package-visible.
     */
    static final String BRAND_LIST = "/server/Brand/BrandList";
    static final String FOLLOW = "/server/Collection/CollectionAddRequest";
    static final String GOODS_LIST = "/server/Search/ProductList";

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the whole class. SpecialAreaJobsTest points at the same folder, so both
        // classes read the same fixture data.
        AppDriver.startBackend(new File("src/test/resources/data/shop"));
    }

    @Before
    public void forget() throws Exception {
        // Runs before every test. followNeedsSignIn expects to start signed out, so it relies on
        // nothing carrying over from tests that call signIn.
        AppDriver.freshStart();
    }

    @Test
    public void marketTabListsShopsSortsThemAndOpensShopsAndMarkets() {
        View root = root(AppDriver.launch(MainActivity.class));
        // The market tab is reached by clicking lay_message inside lay_bottom. The first brand
        // list request after opening is expected to carry OrderFiled 7.
        AppDriver.click(AppDriver.find(root, "lay_bottom"), "lay_message");
        assertTrue(AppDriver.onScreen(root).contains("梦栖家纺旗舰店"));
        assertEquals("7", sent(BRAND_LIST, "OrderFiled"));

        AppDriver.click(root, "tv_sales_volume");
        assertEquals("1", sent(BRAND_LIST, "OrderFiled"));
        AppDriver.click(root, "tv_return_goods");
        assertEquals("1", sent(BRAND_LIST, "IsRefund"));
        // Choosing lay_new_shop sets IsOnlyNewAutoUp and also sends IsRefund 0, so the
        // return-goods filter chosen just before is not kept for the new-shop list.
        AppDriver.click(root, "lay_new_shop");
        assertEquals("1", sent(BRAND_LIST, "IsOnlyNewAutoUp"));
        assertEquals("0", sent(BRAND_LIST, "IsRefund"));

        tap(root, "梦栖家纺旗舰店");
        // next consumes the intent it checks, so each navigation assertion reads exactly one
        // start. 301 is the fixture id of the listed shop.
        assertEquals(301, next(ShopDetailsActivity.class).getIntExtra("id", 0));
        AppDriver.click(root, "recycler_view_ranking/lay_all");
        assertEquals(0, next(MustFindShopRankingActivity.class).getIntExtra("index", -1));
        AppDriver.click(root, "recycler_view_theshop/lay_all");
        // follow is used instead of next because the market screen itself is inspected afterwards:
        // its brand request with TheShopId 1 and its listed shops.
        Activity market = AppDriver.follow();
        assertTrue(market instanceof HotMarketActivity);
        assertEquals("1", sent(BRAND_LIST, "TheShopId"));
        assertTrue(AppDriver.dump(root(market)).contains("棉语家纺工厂店"));
    }

    @Test
    public void shopDetailsShowsTheShopFollowsForItsCouponAndSearchesItsGoods() {
        AppDriver.signIn();
        // Opened while signed in, so the follower coupon dialog appears. The same shop opened
        // signed out in the next test shows none.
        View root = root(openShop(ShopDetailsActivity.class, 301));
        String shown = AppDriver.dump(root);
        assertTrue(shown, shown.contains("梦栖家纺旗舰店") && shown.contains("2个优惠>") && shown.contains("今日上新6款"));
        assertEquals("301", sent(GOODS_LIST, "BrandId"));

        // the coupon kept for followers offers itself; following takes it
        Dialog coupon = shown(ShopCouponDialog.class);
        AppDriver.click(coupon.getWindow().getDecorView(), "tv_ok");
        assertEquals("301", sent(FOLLOW, "CollectionId"));
        // The follow request goes out with the shop id, and the dialog is no longer showing
        // afterwards.
        assertFalse(coupon.isShowing());

        ((EditText) AppDriver.find(root, "et_search")).setText("四件套");
        // No submit click follows the text change. The keyword request is expected after settle
        // alone, so entering text is enough to start the goods search.
        AppDriver.settle();
        assertEquals("四件套", sent(GOODS_LIST, "SelectKeyword"));

        // The class list has to be opened first, because tap only finds views that are shown.
        AppDriver.click(root, "lay_title_classify");
        tap(root, "被芯");
        assertEquals("12", sent(GOODS_LIST, "ClassId"));
        AppDriver.click(root, "tv_shop_info");
        assertEquals(301, next(ShopInfoActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void followNeedsSignInAndAFailingShopShowsTheServerText() {
        AppDriver.launch(MainActivity.class);
        View root = root(openShop(ShopDetailsActivity.class, 301));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(ShopCouponDialog.class::isInstance)); // for members only
        // Two checks are needed here. No follow request is sent, and a GetToken request is
        // recorded, which tells a handled tap apart from a tap that did nothing.
        AppDriver.click(root, "tv_follow");
        assertTrue(BackendStandIn.requests(FOLLOW).isEmpty());
        assertFalse(BackendStandIn.requests("/server/User/GetToken").isEmpty());

        // Shop 999 is the fixture's failing shop. The toast must carry the server's text for it.
        openShop(ShopDetailsActivity.class, 999);
        assertEquals("店铺已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopInfoRevealsContactsAndEnterpriseImagesBehindTheVerifyCode() throws Exception {
        AppDriver.signIn();
        View root = root(openShop(ShopInfoActivity.class, 301));
        String shown = AppDriver.dump(root);
        // The whole screen dump is the assertion message, so a failure shows what was on screen.
        assertTrue(shown, shown.contains("25%") && shown.contains("13800138000") && shown.contains("800012345"));

        AppDriver.click(root, "tv_address");
        // Tapping the address copies it to the system clipboard, and the first item of the primary
        // clip holds the full address.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("南通市志浩市场3F-3018", clip.getPrimaryClip().getItemAt(0).getText().toString());
        AppDriver.click(root, "lay_phone");
        // The phone row records a ShowContact request for the shop, then starts an intent whose
        // data is the tel: URI of the fixture number.
        assertEquals("301", sent("/server/Brand/ShowContact", "BrandId"));
        assertEquals("tel:13800138000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Long-pressing iv_wx saves the image. Settle runs before the toast is read, and
        // savedPictures only needs at least one file in the public pictures folder.
        AppDriver.find(root, "iv_wx").performLongClick();
        AppDriver.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(savedPictures() > 0);

        AppDriver.click(root, "lay_enterprise");
        Activity verify = AppDriver.follow();
        View form = root(verify);
        ((EditText) AppDriver.find(form, "et_code")).setText("0000");
        // A wrong code is tried first and must be rejected with a toast.
        AppDriver.click(form, "tv_submit");
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        // The expected code is read from the activity's private mCode field through reflection.
        String code = (String) field(DrawVerifyCodeActivity.class, "mCode").get(verify);
        ((EditText) AppDriver.find(form, "et_code")).setText(code.toLowerCase());
        // The lower-cased code is accepted, and the code in its stored form is the one sent as
        // CheckCode.
        AppDriver.click(form, "tv_submit");
        Activity enterprise = AppDriver.follow();
        assertTrue(enterprise instanceof ShopEnterpriseActivity);
        assertEquals(code, sent("/server/Brand/BrandInfoImgList", "CheckCode"));
        // The enterprise list holds the fixture's two images.
        assertEquals(2, ((RecyclerView) AppDriver.find(root(enterprise), "recycler_view")).getAdapter().getItemCount());
    }

    @Test
    public void shopIsSharedToWeChatOrAsASavedPoster() {
        AppDriver.signIn();
        View root = root(openShop(ShopDetailsActivity.class, 301));
        AppDriver.click(root, "iv_share");
        View sheet = root(shown(ShopShareDialog.class));
        tap(sheet, "微信好友");
        // In this environment the share to a friend only gets as far as this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Requests are cleared so the poster's goods requests can be told apart from those the
        // details screen sent when it opened.
        BackendStandIn.clear();
        tap(sheet, "生成海报");
        View card = root(shown(ShopPosterDialog.class));
        String shown = AppDriver.dump(card);
        assertTrue(shown, shown.contains("梦栖家纺旗舰店官方店铺") && shown.contains("南通志浩市场3F") && shown.contains("25%"));
        // The OrderFiled values are compared as a set, so the order of the requests doesn't
        // matter. Both values must be present and no other value may appear.
        assertEquals(Set.of("4", "2"), BackendStandIn.requests(GOODS_LIST).stream() // new goods, best sellers
                .map(request -> request.fields.get("OrderFiled")).collect(Collectors.toSet()));
        assertEquals(2, ((RecyclerView) AppDriver.find(card, "recycler_view_hot")).getAdapter().getItemCount());
        // tv_open_return hides lay_return on the poster before it is saved.
        AppDriver.click(card, "tv_open_return");
        assertEquals(View.GONE, AppDriver.find(card, "lay_return").getVisibility());
        // The count is taken before saving, so the check needs exactly one new file whatever
        // earlier saves left behind.
        int before = savedPictures();
        AppDriver.click(card, "tv_save");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, savedPictures());
    }

    @Test
    public void shopSearchFiltersByPlaceAndMallAndTheSpecialAreaListsItsShops() {
        View root = root(AppDriver.launch(MainActivity.class));
        AppDriver.click(AppDriver.find(root, "lay_bottom"), "lay_message");
        AppDriver.click(root, "lay_search");
        // The search screen is followed here, and its query then opens ShopSearchActivity, which
        // is followed in turn.
        View search = root(AppDriver.follow());
        ((EditText) AppDriver.find(search, "et_search")).setText("梦栖");
        AppDriver.click(search, "tv_search");
        Activity shops = AppDriver.follow();
        assertTrue(shops instanceof ShopSearchActivity);
        View list = root(shops);
        assertEquals("梦栖", sent(BRAND_LIST, "SelectKeyword"));
        assertTrue(AppDriver.dump(list).contains("梦栖家纺旗舰店"));

        // Tapping a place filters the shop list and reloads the mall list, and both requests carry
        // TheShopId 1.
        tap(list, "南通");
        assertEquals("1", sent(BRAND_LIST, "TheShopId"));
        assertEquals("1", sent("/server/Common/MallList", "TheShopId"));
        // Here lay_return_goods changes the sort, sending OrderFiled and OrderType. On the market
        // tab, tv_return_goods set IsRefund instead.
        AppDriver.click(list, "lay_return_goods");
        assertEquals("4", sent(BRAND_LIST, "OrderFiled"));
        assertEquals("1", sent(BRAND_LIST, "OrderType"));
        AppDriver.click(list, "lay_screen");
        View filter = root(shown(ShopSearchScreenDialog.class));
        tap(filter, "志浩市场");
        tap(filter, "八天退货");
        // The choices in the filter dialog only reach the request after tv_ok. The mall id 11 and
        // the refund flag are read from the request sent then.
        AppDriver.click(filter, "tv_ok");
        assertEquals("11", sent(BRAND_LIST, "MallId"));
        assertEquals("1", sent(BRAND_LIST, "IsRefund"));

        ((EditText) AppDriver.find(search, "et_search")).setText("无此店");
        // The earlier search screen's views are driven again. A keyword with no match opens a list
        // that shows the empty-state text.
        AppDriver.click(search, "tv_search");
        assertTrue(AppDriver.dump(root(AppDriver.follow())).contains("暂无数据"));

        // Special area type 2 requests shops with IsPowerBrand 1. Tapping a listed shop opens its
        // details with that shop's id, 302.
        Intent area = new Intent(RuntimeEnvironment.getApplication(), ShopSpecialAreaActivity.class).putExtra("type", 2);
        View special = root(AppDriver.launch(area));
        assertEquals("1", sent(BRAND_LIST, "IsPowerBrand"));
        assertTrue(AppDriver.dump(special).contains("实力牛商"));
        tap(special, "棉语家纺工厂店");
        assertEquals(302, next(ShopDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void shopRankingListsRankedShopsAndGoodsAndIsShared() {
        // Opened at index 1. The first brand request uses OrderFiled 11, and the last one has
        // PageIndex 5, which matches the five pages of two shops counted below.
        Intent ranking = new Intent(RuntimeEnvironment.getApplication(), MustFindShopRankingActivity.class).putExtra("index", 1);
        View root = root(AppDriver.launch(ranking));
        List<BackendStandIn.RecordedRequest> pages = BackendStandIn.requests(BRAND_LIST);
        assertEquals("11", pages.get(0).fields.get("OrderFiled"));
        assertEquals("5", pages.get(pages.size() - 1).fields.get("PageIndex"));
        assertEquals("11", sent("/server/Brand/MustFindBrandProductList", "OrderFiled"));
        assertTrue(AppDriver.dump(root).contains("入选新晋榜top2"));
        // five pages of the two shops, the goods' heading, the one ranked goods
        assertEquals(5 * 2 + 1 + 1, ((RecyclerView) AppDriver.find(root, "recycler_view")).getAdapter().getItemCount());

        // Switching to lay_sales_volume requests the list again with OrderFiled 9.
        AppDriver.click(root, "lay_sales_volume");
        assertEquals("9", sent(BRAND_LIST, "OrderFiled"));
        AppDriver.click(root, "iv_more");
        // iv_more opens the quick navigation dialog, and the lay_all of its first navigation row
        // ends in the not-installed toast.
        AppDriver.click(root(shown(QuickNavigationDialog.class)), "recycler_view_navigation/lay_all");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void franchiseePageListsBrandsAndABrandShowsItsStoryAndGoods() {
        Intent fabrics = new Intent(RuntimeEnvironment.getApplication(), FranchiseeActivity.class).putExtra("MarketingType", 2);
        View root = root(AppDriver.launch(fabrics));
        // The MarketingType extra is sent unchanged to the brand marketing list.
        assertEquals("2", sent("/server/Brand/BrandMarketingList", "MarketingType"));
        assertTrue(AppDriver.dump(root).contains("面料市场"));
        assertEquals(1 + 1, ((RecyclerView) AppDriver.find(root, "recycler_view")).getAdapter().getItemCount());

        // The first row of the choice list opens FranchiseeDetailsActivity, which requests
        // BrandMarketingInfo with the fixture's Id 21.
        AppDriver.click(root, "recycler_view_choice/lay_all");
        Activity brand = AppDriver.follow();
        assertTrue(brand instanceof FranchiseeDetailsActivity);
        assertEquals("21", sent("/server/Brand/BrandMarketingInfo", "Id"));
        String shown = AppDriver.dump(root(brand));
        assertTrue(shown, shown.contains("罗兰家纺") && shown.contains("创立于1992年") && shown.contains("北欧风纯棉四件套"));
    }

    /** Shop 303's detail comes without its brand block. */
    @Test
    public void aShopWithoutBrandInfoIsFollowedAndItsInfoShown() {
        AppDriver.signIn();
        View root = root(openShop(ShopDetailsActivity.class, 303));
        // Following still sends the shop's id even without a brand block. On the info screen
        // lay_phone is GONE, so contact goes through lay_qq, which still records ShowContact for
        // 303.
        AppDriver.click(root, "tv_follow");
        assertEquals("303", sent(FOLLOW, "CollectionId"));
        AppDriver.click(root, "tv_shop_info");
        View info = root(AppDriver.follow());
        assertEquals(View.GONE, AppDriver.find(info, "lay_phone").getVisibility());
        AppDriver.click(info, "lay_qq");
        assertEquals("303", sent("/server/Brand/ShowContact", "BrandId"));
    }

    /** The last dialog of this type shown (loading spinners come and go in between). */
    static Dialog shown(Class<? extends Dialog> type) {
        // Every dialog shown so far is scanned and the last match is kept, so the newest dialog of
        // the type is returned over earlier ones. The test fails if there is no match.
        Dialog last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            last = type.isInstance(dialog) ? dialog : last;
        }
        assertTrue("no " + type.getSimpleName(), last != null);
        return last;
    }

    static View root(Dialog dialog) {
        // Both root overloads return the decor view, so find and dump search the whole window.
        return dialog.getWindow().getDecorView();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static Activity openShop(Class<? extends Activity> screen, int id) {
        // The shop screens receive their shop through the int extra id. Both the details screen
        // and the info screen are opened this way.
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id));
    }

    /** The field of the last request to path, or null when none was sent. */
    static String sent(String path, String field) {
        List<BackendStandIn.RecordedRequest> requests = BackendStandIn.requests(path);
        // Only the newest request to the path counts, so a check made right after an action reads
        // that action's request. A field the request lacks also gives null.
        return requests.isEmpty() ? null : requests.get(requests.size() - 1).fields.get(field);
    }

    /** The screen the app started last, checked to be of this type. */
    static Intent next(Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns, so two calls check two successive
        // starts. If no start was recorded, getComponent throws rather than failing the assertion.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the view showing this text (its nearest clickable holder), as AppDriver.click does. */
    static void tap(View root, String text) {
        // withText searches depth first for a shown TextView whose whole text equals the given
        // string.
        View view = withText(root, text);
        assertTrue("no " + text + " in\n" + AppDriver.dump(root), view != null);
        // Climbs to the nearest ancestor that has a click listener, because the listener can sit
        // on a row rather than on the text view. It stops at the top view if no ancestor has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Every tap moves the main looper's clock forward 2100 ms, running whatever falls due,
        // before it clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        view.performClick();
        AppDriver.settle();
    }

    private static View withText(View view, String text) {
        // The isShown check skips views that are hidden, either themselves or through an ancestor,
        // so text on a GONE or INVISIBLE panel can't be tapped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Children are searched in index order and the first match wins, so when a text appears
        // twice the earliest occurrence in the tree is used.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int savedPictures() {
        String[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        // A null list, when the folder doesn't exist, counts as 0, so nothing saved yet gives 0.
        return files == null ? 0 : files.length;
    }

    static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // Only fields declared on the given type itself are found, not inherited ones, and each is
        // made accessible before reflection reads it.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
