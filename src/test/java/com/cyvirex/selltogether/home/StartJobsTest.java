/*
 * Drives the app's start-up paths under Robolectric: the consent screen and declining it into
 * visitor mode, the visitor shell, the signed-in main shell, and screens opened by pushes, chat
 * links and server menus. The backend is loaded from the home data folder once for the class, and
 * freshStart runs before each test. Checks read started screens through next(), which demands
 * exactly one new start since the last read. Checks read sent data from the requests the backend
 * recorded for a path. A step that opens two screens between reads therefore fails the test.
 */
package com.cyvirex.selltogether.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.GuideActivity;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.activity.NewGoodsActivity;
import com.cyvirex.selltogether.activity.OrderInfoActivity;
import com.cyvirex.selltogether.activity.VisitorGoodsDetailsActivity;
import com.cyvirex.selltogether.activity.VisitorMainActivity;
import com.cyvirex.selltogether.activity.WebViewActivity;
import com.cyvirex.selltogether.bean.IndexMsgBean;
import com.cyvirex.selltogether.bean.QYUrlClickMsgBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.util.SPUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import standin.BackendStandIn;

/** Consent and visitor mode, the main shell, routes from pushes and server data. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Loaded once for the whole class, so every test's answers come from this folder.
        AppDriver.startBackend(new File("src/test/resources/data/home"));
    }

    @Before
    public void fresh() throws Exception {
        AppDriver.freshStart();
    }

    @Test
    public void consentLinksOpenAgreementsAndDeclineEntersVisitorMode() {
        Activity guide = AppDriver.launch(GuideActivity.class);
        View root = guide.getWindow().getDecorView();
        TextView content = (TextView) AppDriver.find(root, "tv_disclaimer_content");
        // The disclaimer's clickable spans come back in text order; index 1 is the second link,
        // which the asserts below tie to the privacy agreement.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[1].onClick(content);
        Intent web = next();
        assertEquals("一起卖家纺隐私协议", web.getStringExtra("title"));
        assertEquals(Api.BASE_URL + "#/privacyStatement", web.getStringExtra("url"));
        Activity page = AppDriver.launch(web);
        assertTrue(AppDriver.dump(page.getWindow().getDecorView()).contains("一起卖家纺隐私协议"));

        AppDriver.click(root, "tv_disclaimer_disagree");
        // Declining opens a dialog, and its cancel button is the choice that enters visitor mode,
        // as the flag check that follows shows.
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_cancel");
        assertTrue(SPUtils.getPrefBoolean(guide, Constant.IS_VISITOR_MODEL, false));
        assertTrue(AppDriver.follow() instanceof VisitorMainActivity);
        assertTrue(guide.isFinishing());
        // the next start skips the consent screen
        assertTrue(AppDriver.launch(GuideActivity.class).isFinishing());
        assertEquals(VisitorMainActivity.class.getName(), next().getComponent().getClassName());

        // out of visitor mode, agreeing: the next start opens the main screen
        SPUtils.setPrefBoolean(guide, Constant.IS_VISITOR_MODEL, false);
        Activity again = AppDriver.launch(GuideActivity.class);
        AppDriver.click(again.getWindow().getDecorView(), "tv_disclaimer_agree");
        // Agreeing leaves the consent screen open, yet it is remembered: the next launch finishes
        // at once and starts the main screen.
        assertTrue(!again.isFinishing());
        assertTrue(AppDriver.launch(GuideActivity.class).isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void visitorBrowsesGoodsWhileOtherServicesAskConsent() {
        Activity visitor = AppDriver.launch(VisitorMainActivity.class);
        View root = visitor.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root).contains("水洗真丝四件套 2024新款"));
        // The home list is requested with ListType 6; get(0) reads only the first recorded call.
        assertEquals("6", BackendStandIn.requests("/server/Home/HighpickList").get(0).fields.get("ListType"));
        AppDriver.click(root, "recycler_view/lay_all");
        Intent details = next();
        assertEquals(VisitorGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped row is the list's first, and its goods id travels as the int extra id.
        assertEquals(1011, details.getIntExtra("id", 0));
        View page = AppDriver.launch(details).getWindow().getDecorView(); // its shop answer has no brand info
        assertEquals("510", BackendStandIn.requests("/server/Common/BrandGet").get(0).fields.get("BrandId"));
        // The shop answer carries no brand data, so the shop block is hidden.
        assertEquals(View.GONE, AppDriver.find(page, "lay_shop_details").getVisibility());

        AppDriver.click(root, "iv_set");
        Activity set = AppDriver.follow();
        assertTrue(AppDriver.dump(set.getWindow().getDecorView()).contains("V3.8.0"));
        AppDriver.click(set.getWindow().getDecorView(), "lay_permission_explain");
        assertEquals(Api.BASE_URL + "#/competenceExplain", next().getStringExtra("url"));
        // The flag is set just before exiting, so the assert after the tap shows that exiting
        // clears it.
        SPUtils.setPrefBoolean(set, Constant.IS_VISITOR_MODEL, true);
        AppDriver.click(set.getWindow().getDecorView(), "tv_exit_visitor");
        assertTrue(!SPUtils.getPrefBoolean(set, Constant.IS_VISITOR_MODEL, true));
        assertEquals(GuideActivity.class.getName(), next().getComponent().getClassName());

        // the mine pane asks for consent, and agreeing leads into the full app
        AppDriver.click(root, "lay_mine");
        // The first tap switches to the mine pane; this second tap, on its content, raises the
        // consent dialog.
        AppDriver.click(root, "lay_mine_content");
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.dump(consent).contains("访客模式"));
        AppDriver.click(consent, "tv_ok");
        assertTrue(SPUtils.getPrefBoolean(visitor, Constant.IS_AGREE_DISCLAIMER, false));
        assertTrue(AppDriver.follow() instanceof MainActivity);
    }

    @Test
    public void mainShellSwitchesTabsOnEventsAndBackAndOpensChatLinks() {
        Activity main = AppDriver.signIn();
        // Sign-in reports the login state with ChType 1.
        assertEquals("1", BackendStandIn.requests("/server/User/LoginState").get(0).fields.get("ChType"));
        ViewPager pager = (ViewPager) AppDriver.find(main.getWindow().getDecorView(), "view_pager");
        EventBus.getDefault().post(new IndexMsgBean(3));
        // Settling lets the posted event reach the shell before the page index is read.
        AppDriver.settle();
        assertEquals(3, pager.getCurrentItem());
        // Back from a page other than the first returns to page 0 and keeps the activity open.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(!main.isFinishing());
        // Read once and thrown away, so the list read after the links holds only the screens they
        // start.
        HomeJobsTest.started();
        // Type 0 carries a goods id and type 2 an order id; the third link's order id is not a
        // number, and the count of 2 below shows it opens nothing.
        for (String link : new String[]{"{type:0,value:'1001'}", "{type:2,value:'5002'}", "{type:2,value:'订单号'}"}) {
            EventBus.getDefault().post(new Gson().fromJson(link, QYUrlClickMsgBean.class));
        }
        AppDriver.settle();
        List<Intent> opened = HomeJobsTest.started();
        assertEquals(2, opened.size());
        assertEquals(GoodsDetailsActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals(1001, opened.get(0).getIntExtra("id", 0));
        assertEquals(OrderInfoActivity.class.getName(), opened.get(1).getComponent().getClassName());
        assertEquals(5002, opened.get(1).getIntExtra("id", 0));
    }

    @Test
    public void pushExtrasAndServerMenusOpenTheirRoutes() {
        // RouteUrl names the target activity class, RoutePara gives its extras as JSON, and MsgId
        // names the message the shell then marks as read.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("RouteUrl", "com.cyvirex.selltogether.activity.GoodsDetailsActivity")
                .putExtra("RoutePara", "{\"id\":1002}").putExtra("MsgId", "88");
        Activity main = AppDriver.launch(push);
        Intent goods = next();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1002, goods.getIntExtra("id", 0));
        assertEquals("88", BackendStandIn.requests("/server/Message/SetUserMessageReader").get(0).fields.get("MsgId"));

        // A route that starts with #/ opens the web view, with the backend base URL put in front
        // of it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent().putExtra("RouteUrl", "#/helpCenterUntitled"));
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Api.BASE_URL + "#/helpCenterUntitled", web.getStringExtra("url"));

        // The first server menu image routes to the new-goods list with type 1.
        AppDriver.click(main.getWindow().getDecorView(), "recycler_view_layout/recycler_view/iv_img");
        Intent menu = next();
        assertEquals(NewGoodsActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(1, menu.getIntExtra("type", 0));
    }

    /** The one activity the app started since the last look. */
    private static Intent next() {
        List<Intent> started = HomeJobsTest.started();
        // Fails when no screen or more than one was started, so each call checks a single step.
        assertEquals(1, started.size());
        return started.get(0);
    }
}
