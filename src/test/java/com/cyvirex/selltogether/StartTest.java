/*
 * Walks the app's first run and its sign-in on the sample data, with the backend started once for
 * the class. The first test goes from GuideActivity's disclaimer into MainActivity and checks a
 * text on each bottom tab. The second test signs in and checks the stored token and the GetToken
 * request.
 */
package com.cyvirex.selltogether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.activity.GuideActivity;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: consent, the guide pages, MainActivity's five tabs on the sample data, sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend(AppDriver.SAMPLE_DATA);
    }

    @Test
    public void launcherAsksConsentThenGuideLeadsToMainActivityWithItsTabs() {
        Activity guide = AppDriver.launch(GuideActivity.class);
        View root = guide.getWindow().getDecorView();
        // A fresh launch shows the disclaimer, and agreeing must hide it before the guide's own
        // button is used.
        assertEquals(View.VISIBLE, AppDriver.find(root, "lay_disclaimer").getVisibility());

        AppDriver.click(root, "tv_disclaimer_agree");
        assertEquals(View.GONE, AppDriver.find(root, "lay_disclaimer").getVisibility());
        AppDriver.click(root, "tv_experience");
        Activity main = AppDriver.follow();
        assertTrue(main instanceof MainActivity);
        // The guide must be finishing once MainActivity has started from it.
        assertTrue(guide.isFinishing());

        String home = AppDriver.dump(main.getWindow().getDecorView());
        assertTrue(home, home.contains("四件套"));
        assertTrue(home, home.contains("热门分类"));
        View bottom = AppDriver.find(main.getWindow().getDecorView(), "lay_bottom");
        // each tab's page on screen, with what the stand-in answered (the cart's recommendations lie below the fold)
        String[][] tabs = {{"lay_classify", "纯棉四件套"}, {"lay_message", "梦栖家纺旗舰店"},
                {"lay_shopping_cart", "去首页逛逛"}, {"lay_mine", "登录/注册"}};
        // Each tab's text is checked right after its click. A page that did not switch would still
        // show the previous tab's text and fail.
        for (String[] tab : tabs) {
            AppDriver.click(bottom, tab[0]);
            String shown = AppDriver.onScreen(main.getWindow().getDecorView());
            assertTrue(tab[0] + ": " + shown, shown.contains(tab[1]));
        }
        RecyclerView cart = (RecyclerView) AppDriver.find(main.getWindow().getDecorView(), "recycler_views");
        assertEquals(1 + 3 + 1, cart.getAdapter().getItemCount()); // header, the 3 recommended goods, footer
    }

    @Test
    public void signInStoresTheTokenTheBackendAnswers() {
        // No one is signed in on a fresh launch, before AppDriver.signIn runs.
        assertTrue(!CommonUtilMJF.isLogin(AppDriver.launch(MainActivity.class), false));
        Activity main = AppDriver.signIn();
        assertEquals("token-1001", SPUtils.getToken(main));
        // Only the presence of a username field in the first GetToken request is checked, not its
        // value.
        assertNotNull(standin.BackendStandIn.requests("/server/User/GetToken").get(0).fields.get("username"));
    }
}
