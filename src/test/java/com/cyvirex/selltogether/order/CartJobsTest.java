/*
 * Drives the cart tab of the signed-in app against BackendStandIn answers loaded once per class
 * from the order data folder. It checks the totals shown, the toasts, and the form fields each
 * action posts. AppDriver.freshStart runs before each test, and cart() signs in, launches
 * MainActivity and switches to the cart tab. The helpers text, all and onPage find views by id
 * name under a root, and OrderJobsTest reuses them. Lists come back in layout order, so tests
 * choose a shop or a row by its index.
 */
package com.cyvirex.selltogether.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.activity.OrderConfirmActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.BackendStandIn;

/** The cart tab (select, quantities, totals, delete, invalid goods, checkout). */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The backend data is loaded once for the whole class; only the app state is reset per
        // test, by freshStart.
        AppDriver.startBackend(new File("src/test/resources/data/order"));
    }

    @Before
    public void freshStart() throws Exception {
        AppDriver.freshStart();
    }

    @Test
    public void cartSelectsAShopChangesAQuantityAndChecksOut() {
        View root = cart();
        String shown = AppDriver.dump(root);
        // The dump serves as the failure message, so a missing text shows everything that was on
        // screen.
        assertTrue(shown, shown.contains("梦栖家纺旗舰店") && shown.contains("规格：灰蓝/1.5m床") && shown.contains("粉色,48x74规格下架"));
        all(root, "lay_all_select").get(0).performClick(); // the first shop
        AppDriver.settle();
        // Selecting only the first shop counts one kind of goods, three pieces, for 384.00.
        assertEquals("384.00", text(root, "lay_balance_info/tv_amount"));
        assertEquals("共1种3件", text(root, "lay_balance_info/tv_total"));

        // Adding one unit raises the amount by 128.00, from 384.00 to 512.00, as the next
        // assertions check.
        all(root, "tv_add").get(0).performClick(); // 灰蓝 1 -> 2
        AppDriver.settle();
        Map<String, String> sent = BackendStandIn.requests("/server/ShoppingCart/ShoppingCartUpdate").get(0).fields;
        assertEquals("2", sent.get("Quantity"));
        // The update posts the new quantity together with the spec values joined by a comma.
        assertEquals("灰蓝,1.5m床", sent.get("Specification"));
        assertEquals("512.00", text(root, "lay_balance_info/tv_amount"));
        AppDriver.click(root, "tv_to_balance");
        Activity confirm = AppDriver.follow();
        assertTrue(confirm instanceof OrderConfirmActivity);
        // Checkout posts the selected cart ids comma-joined, 32 before 31, to fetch the order
        // information.
        assertEquals("32,31", BackendStandIn.requests("/server/Order/PlaceInfo").get(0).fields.get("ShoppingCartIds"));
    }

    @Test
    public void vipLevelHidesPricesAndCheckoutNeedsTheMinimumQuantity() {
        View root = cart();
        // Goods above the user's VIP level show a level label instead of a price.
        assertTrue(AppDriver.dump(root).contains("Lv3可见"));
        AppDriver.click(root, "lay_bottom/lay_all_select");
        // Selecting all gives three kinds and six pieces; the Lv3 goods count toward the pieces,
        // but add nothing to 583.00.
        assertEquals("583.00", text(root, "lay_balance_info/tv_amount")); // the Lv3 goods counted without price
        assertEquals("共3种6件", text(root, "lay_balance_info/tv_total"));
        AppDriver.click(root, "tv_to_balance");
        // Checkout is refused with a toast while goods above the VIP level are selected.
        assertEquals("当前账号VIP等级不够，如需购买请联系示例商城客服！", ShadowToast.getTextOfLatestToast());
        // mask index 1 is the Lv3 goods row; clicking it deselects that row.
        all(root, "mask").get(1).performClick(); // the Lv3 goods left out
        AppDriver.settle();
        AppDriver.click(root, "tv_to_balance");
        // What stays selected fails the minimum batch quantity, so no activity starts and follow
        // returns null.
        assertEquals("部分商品不满足起批量，请先修改数量！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppDriver.follow());
    }

    @Test
    public void editModeDeletesTheSelectedGoodsAndClearsInvalidOnes() {
        View root = cart();
        // In edit mode the checkout button turns into delete, as the label check below shows.
        AppDriver.click(root, "tv_edit");
        AppDriver.click(root, "tv_to_balance");
        // With nothing selected, the button only shows a toast and sends nothing.
        assertEquals("还没有选择商品", ShadowToast.getTextOfLatestToast());
        all(root, "mask").get(0).performClick();
        AppDriver.settle();
        assertEquals("删除", text(root, "tv_to_balance"));
        AppDriver.click(root, "tv_to_balance");
        // The delete waits for the confirm dialog's OK before it sends anything.
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_ok");
        // anyMatch accepts this request among any other delete requests recorded on the shared
        // backend.
        assertTrue(BackendStandIn.requests("/server/ShoppingCart/ShoppingCartDelete").stream()
                .anyMatch(sent -> "32,31".equals(sent.fields.get("ShoppingCartIds"))));
        assertTrue(BackendStandIn.requests("/server/ShoppingCart/ShoppingCartDelete").stream()
                .anyMatch(sent -> "2001".equals(sent.fields.get("ProductIds")))); // only the deleted goods
        AppDriver.click(root, "tv_clear_invalid");
        // Clearing invalid goods takes a single call and no selection.
        assertEquals(1, BackendStandIn.requests("/server/ShoppingCart/ShoppingCartDeleteByExpires").size());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCartStaysShownWithoutRecommendations() {
        // With this ANDROID_ID, the recommendation request carries token-1003, whose request the
        // data answers with no goods.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "newcomer");
        View root = cart();
        List<BackendStandIn.RecordedRequest> asked = BackendStandIn.requests("/server/Search/NewYouLikeList");
        // The last recorded request is taken, because earlier cart loads may also have asked.
        assertEquals("token-1003", asked.get(asked.size() - 1).fields.get("UserToken")); // answered with no goods
        assertTrue(AppDriver.dump(root).contains("梦栖家纺旗舰店"));
    }

    /** The cart tab of the signed-in app. */
    static View cart() {
        AppDriver.signIn();
        View root = AppDriver.launch(MainActivity.class).getWindow().getDecorView();
        // The cart entry is looked up inside lay_bottom, so a view with the same id elsewhere is
        // not the one clicked.
        AppDriver.click(AppDriver.find(root, "lay_bottom"), "lay_shopping_cart");
        return root;
    }

    static String text(View root, String id) {
        // Throws ClassCastException when the id names a view that is not a TextView.
        return ((TextView) AppDriver.find(root, id)).getText().toString();
    }

    /** Every shown view with this id name under root, in layout order. */
    static List<View> all(View root, String id) {
        List<View> found = new ArrayList<>();
        // getIdentifier resolves the id name in the app's own package at run time, so tests can
        // refer to views by the names used in the layouts.
        collect(root, root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()), found);
        return found;
    }

    /** Like all(), but only the views of the page on screen (not a pager's other pages). */
    static List<View> onPage(View root, String id) {
        List<View> found = new ArrayList<>();
        for (View view : all(root, id)) {
            // Keeps views whose left edge lies inside the window width. A pager places its other
            // pages beside the current one, so in a 480-wide window a view on the next page, at x
            // 480, is dropped.
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (at[0] >= 0 && at[0] < view.getRootView().getWidth()) {
                found.add(view);
            }
        }
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // isShown is false when this view or any of its ancestors is not visible, so hidden rows
        // are skipped. The parent is visited before its children, which gives layout order.
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
