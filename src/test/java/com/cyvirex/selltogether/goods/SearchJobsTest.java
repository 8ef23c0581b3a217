/*
 * Drives the search screens end to end under Robolectric against the backend started from the
 * goods data folder. It checks both what each screen shows and the form fields BackendStandIn
 * recorded for each request. Each test launches a screen and taps views found by id name, then
 * follows the started Intent or reads the newest ProductList request through lastList. The keyword
 * test covers the search page's history, hot words and shop mode. The others cover the goods
 * results with sort and filter, the category list and the picture search.
 */
package com.cyvirex.selltogether.goods;

import static com.cyvirex.selltogether.goods.GoodsJobsTest.row;
import static com.cyvirex.selltogether.goods.GoodsJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.activity.ClassifyGoodsSearchActivity;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.GoodsSearchActivity;
import com.cyvirex.selltogether.activity.PictureSearchActivity;
import com.cyvirex.selltogether.activity.SearchActivity;
import com.cyvirex.selltogether.activity.ShopSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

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

/** Keyword search, goods results with sort and filters, the picture search results, category lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The backend is started once for the whole class from the goods data folder, and every
        // assertion about returned rows rests on that data.
        AppDriver.startBackend(new File("src/test/resources/data/goods"));
    }

    @Before
    public void freshApp() throws Exception {
        // Runs before every test, so no test depends on the order the others run in; the signed-in
        // tests call AppDriver.signIn after this.
        AppDriver.freshStart();
    }

    @Test
    public void keywordSearchKeepsHistoryAndOffersHotWords() {
        Activity search = AppDriver.launch(SearchActivity.class);
        View root = search.getWindow().getDecorView();
        // Tapping search with an empty box only shows the toast, while the hot and recommend lists
        // are already filled from the data when the page opens.
        AppDriver.click(root, "tv_search");
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertEquals("夏凉被", text(row(root, "recycler_view_hot", 1), "tv_title"));
        assertEquals("纯棉四件套 简约北欧风", text(row(root, "recycler_view_recommend", 0), "tv_title"));

        ((EditText) AppDriver.find(root, "et_search")).setText("四件套");
        // The recorded requests are read only after settle: the typed keyword goes out as
        // SelectKeyword to SearchKeyword, and its answer fills the suggestion list checked next.
        AppDriver.settle();
        assertEquals("四件套", BackendStandIn.requests("/server/Search/SearchKeyword").get(0).fields.get("SelectKeyword"));
        assertEquals("四件套 天丝", text(row(root, "recycler_view_search", 1), "tv_title"));
        AppDriver.click(root, "tv_search");
        // The activity's shadow yields the intent for the results page, which carries the keyword
        // under the extra key.
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("四件套", results.getStringExtra("key"));
        // the results' search bar hands the keyword back for editing
        shadowOf(search).receiveResult(results, Activity.RESULT_OK, new Intent().putExtra("key", "四件套 纯棉"));
        // receiveResult acts as if the results page finished with RESULT_OK and the edited
        // keyword, which the search box is expected to show.
        assertEquals("四件套 纯棉", text(root, "et_search"));

        // On a second launch the earlier search sits at row 0 of history, so history outlives the
        // first activity.
        root = AppDriver.launch(SearchActivity.class).getWindow().getDecorView();
        assertEquals("四件套", text(row(root, "recycler_view_history", 0), "tv_title"));
        // Tapping a hot word starts the results with it and also puts it at the front of history,
        // ahead of 四件套.
        AppDriver.click(row(root, "recycler_view_hot", 1), "tv_title");
        assertEquals("夏凉被", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("key"));
        assertEquals("夏凉被", ((BaseQuickAdapter<?, ?>) ((RecyclerView) AppDriver.find(root, "recycler_view_history")).getAdapter()).getData().get(0));
        // tv_history_clean hides the whole lay_history block rather than just emptying the list.
        AppDriver.click(root, "tv_history_clean");
        assertEquals(View.GONE, root.findViewById(com.cyvirex.selltogether.R.id.lay_history).getVisibility());

        // the market screens open it for shops
        root = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("SearchType", 1)).getWindow().getDecorView();
        // With SearchType 1 the type label reads 店铺, and search starts ShopSearchActivity instead
        // of GoodsSearchActivity.
        assertEquals("店铺", text(root, "tv_search_type"));
        ((EditText) AppDriver.find(root, "et_search")).setText("梦栖");
        AppDriver.click(root, "tv_search");
        Intent shops = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopSearchActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("梦栖", shops.getStringExtra("key"));
    }

    @Test
    public void searchResultsSortFilterAndOpenGoods() {
        // Signing in matters for the price rows: row 1 needs Lv3 and the user is Lv1, so its price
        // view is hidden and the level hint is shown instead.
        AppDriver.signIn();
        View root = results("四件套");
        assertEquals(3, goods(root).getAdapter().getItemCount());
        assertEquals("128.00", text(row(root, "recycler_view", 0), "tv_new_amount"));
        assertEquals("Lv3可见", text(row(root, "recycler_view", 1), "tv_vip_hint")); // above the user's Lv1
        assertEquals(View.GONE, row(root, "recycler_view", 1).findViewById(com.cyvirex.selltogether.R.id.tv_new_amount).getVisibility());
        assertEquals("四件套", lastList().get("SelectKeyword"));

        // Each sort or filter tap sends a new ProductList request, so lastList reads the one just
        // caused: sales volume sends OrderFiled 2, and price sends OrderFiled 3 with OrderType 1.
        AppDriver.click(root, "lay_sales_volume");
        assertEquals("2", lastList().get("OrderFiled"));
        AppDriver.click(root, "lay_price");
        assertEquals("3", lastList().get("OrderFiled"));
        assertEquals("1", lastList().get("OrderType"));
        AppDriver.click(root, "lay_screen");
        // The filter pop-up is the latest dialog; choosing service row 0 and typing 100 and 300
        // must arrive as IsPowerBrand 1, MinPrice 100 and MaxPrice 300 once tv_ok is tapped.
        View screen = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.click(row(screen, "recycler_view_service", 0), "tv_title"); // 实力商家
        ((EditText) AppDriver.find(screen, "et_min_price")).setText("100");
        ((EditText) AppDriver.find(screen, "et_max_price")).setText("300");
        AppDriver.click(screen, "tv_ok");
        Map<String, String> filtered = lastList();
        assertEquals("1", filtered.get("IsPowerBrand"));
        assertEquals("100", filtered.get("MinPrice"));
        assertEquals("300", filtered.get("MaxPrice"));

        // A card's lay_all opens the details page with the goods id, which is 101 for row 0.
        AppDriver.click(row(root, "recycler_view", 0), "lay_all");
        Activity details = AppDriver.follow();
        assertTrue(details instanceof GoodsDetailsActivity);
        assertEquals(101, details.getIntent().getIntExtra("id", 0));

        View none = results("无此商品");
        // With no match the adapter holds exactly one item, its empty view, so the count minus one
        // is zero.
        assertEquals(0, goods(none).getAdapter().getItemCount() - 1); // the empty view only
        assertEquals("暂无数据", text(none, "tv_empty_hint"));
    }

    @Test
    public void categoryListWithHotClassesAndSourceChoice() {
        View root = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ClassifyGoodsSearchActivity.class)
                .putExtra("Cid", 10)).getWindow().getDecorView();
        assertEquals("床品套件", text(root, "lay_search/tv_search"));
        assertEquals("三件套", text(row(root, "recycler_view_hot", 1), "tv_title"));
        // Opened with Cid 10, the page asks ProductList with ClassId 10, and its adapter holds 3
        // goods plus one header, hence 4.
        assertEquals(3 + 1, goods(root).getAdapter().getItemCount()); // with the search-tips header
        assertEquals("10", lastList().get("ClassId"));

        AppDriver.click(root, "lay_theshop");
        View sources = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Choosing row 1 in the source pop-up writes 南通 into tv_theshop and reloads the list with
        // TheShopId 1.
        AppDriver.click(row(sources, "recycler_view_cut", 1), "lay_all"); // 南通
        assertEquals("南通", text(root, "tv_theshop"));
        assertEquals("1", lastList().get("TheShopId"));

        AppDriver.click(row(root, "recycler_view_hot", 0), "lay_all");
        Intent tile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), tile.getComponent().getClassName());
        // A hot-class tile opens the goods results with its own Cid 11, the page's Cid 10 as
        // oneClassId, and type 2.
        assertEquals(11, tile.getIntExtra("Cid", 0));
        assertEquals(10, tile.getIntExtra("oneClassId", 0));
        assertEquals(2, tile.getIntExtra("type", 0));
    }

    /** A goods card's "相似" opens the picture search with the goods' picture. */
    @Test
    public void pictureSearchShowsSameAndSimilarGoods() {
        AppDriver.signIn();
        View root = results("四件套");
        // iv_upload_open must be tapped first to reveal the card's tools; tv_resemble then starts
        // the picture search.
        AppDriver.click(row(root, "recycler_view", 0), "iv_upload_open");
        AppDriver.click(row(root, "recycler_view", 0), "tv_resemble");
        Activity found = AppDriver.follow();
        assertTrue(found instanceof PictureSearchActivity);
        BackendStandIn.RecordedRequest sent = BackendStandIn.requests("/server/Search/ProductSimilarListGet").get(0);
        // The goods picture URL, built on BackendStandIn.baseUrl, is sent as ImgUrl, and the
        // answer sets the tab counts to 2 same and 1 similar.
        assertEquals(BackendStandIn.baseUrl() + "/img/101.png", sent.fields.get("ImgUrl"));
        View page = found.getWindow().getDecorView();
        assertEquals("相同商品(2)", text(page, "tv_same"));
        assertEquals("相似商品(1)", text(page, "tv_similar"));
        assertEquals("天丝四件套 会员款", text(row(page, "recycler_view", 1), "tv_new_subtitle"));
        // Switching to lay_similar swaps the list to the single similar item.
        AppDriver.click(page, "lay_similar");
        assertEquals(1, goods(page).getAdapter().getItemCount());
        assertEquals("水洗棉四件套", text(row(page, "recycler_view", 0), "tv_new_subtitle"));
    }

    /** Opens the results as SearchActivity does. */
    private static View results(String key) {
        // type 0 together with key gives the results page a keyword query.
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsSearchActivity.class)
                .putExtra("type", 0).putExtra("key", key)).getWindow().getDecorView();
    }

    private static RecyclerView goods(View root) {
        // recycler_view is the goods list id on the results, category and picture search pages
        // alike, so this one helper serves all three.
        return (RecyclerView) AppDriver.find(root, "recycler_view");
    }

    private static Map<String, String> lastList() {
        List<BackendStandIn.RecordedRequest> sent = BackendStandIn.requests("/server/Search/ProductList");
        // Takes the fields of the newest ProductList request; if none was sent, get(-1) throws
        // IndexOutOfBoundsException.
        return sent.get(sent.size() - 1).fields;
    }
}
