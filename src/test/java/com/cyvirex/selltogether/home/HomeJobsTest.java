/*
 * Exercises the main screen under Robolectric: the version check and download, the home feed's
 * tabs and paging, the queue of pop-ups that follows the version dialog, the category tab and
 * search by picture. Once per class the home data folder is copied into a temporary directory and
 * the backend is pointed at the copy. A test can then rewrite one endpoint's JSON with answer, and
 * restore copies the original back after that test. Tests find views by id name or by visible
 * text, tap them, and then check the Intents the app started, drained through started, and the
 * form fields of requests BackendStandIn recorded.
 */
package com.cyvirex.selltogether.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.GoodsSearchActivity;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.activity.PictureSearchActivity;
import com.cyvirex.selltogether.activity.WebViewActivity;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.DownloadDialog;
import com.cyvirex.selltogether.dialog.NoticeHintDialog;
import com.cyvirex.selltogether.dialog.OpenScreenAdvertisingDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.util.SPUtils;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import standin.BackendStandIn;

/** Version check, home feed and its pop-ups, category tab, search by picture. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Read-only source folder; every copy made in backend and every restore comes from here.
     */
    private static final Path SOURCE = new File("src/test/resources/data/home").toPath();
    /**
     * Temporary copy that the backend serves, created once per class in backend.
     */
    private static Path data;
    /**
     * Endpoints rewritten by answer during the current test; restore empties it after putting
     * their originals back.
     */
    private static final List<String> changed = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        data = Files.createTempDirectory("home-data");
        // Files.walk lists each directory before its contents, so directories exist before the
        // files copied into them.
        try (Stream<Path> files = Files.walk(SOURCE)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Resolving the relative path as a string places each copy at the same place under
                // data as it had under SOURCE.
                Path copy = data.resolve(SOURCE.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        // The backend serves the copy, not SOURCE, so answer can change what it serves without
        // touching the test resources.
        AppDriver.startBackend(data.toFile());
    }

    @Before
    public void fresh() throws Exception {
        AppDriver.freshStart();
    }

    /** Makes the stand-in answer this endpoint of the data (e.g. "Home/HighpickList") with json until the test ends. */
    private static void answer(String endpoint, String json) throws IOException {
        // Recorded before writing so that restore replaces this file; an endpoint answered twice
        // is simply copied back twice.
        changed.add(endpoint);
        Files.write(data.resolve("server/" + endpoint + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void restore() throws IOException {
        for (String endpoint : changed) {
            String file = "server/" + endpoint + ".json";
            // REPLACE_EXISTING is needed because the rewritten file is still in place; an endpoint
            // with no file under SOURCE would make this copy throw.
            Files.copy(SOURCE.resolve(file), data.resolve(file), StandardCopyOption.REPLACE_EXISTING);
        }
        changed.clear();
    }

    @Test
    public void versionCheckOffersTheUpdateAndDownloadsIt() {
        // With the storage permission granted, tapping tv_ok leads on to a DownloadDialog, which
        // is found with latest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AppDriver.launch(MainActivity.class);
        // The app reports 3.8.0 as currVersionString, and the data answers with a newer version
        // whose description holds 新增拍照搜款.
        assertEquals("3.8.0", BackendStandIn.requests("/server/Home/CheckAndroidVersions").get(0).fields.get("currVersionString"));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.dump(update.getWindow().getDecorView()).contains("新增拍照搜款"));

        AppDriver.click(update.getWindow().getDecorView(), "tv_ok");
        assertFalse(update.isShowing());
        // the file downloads, but the stand-in's file is no APK signed as this app: nothing is installed
        Dialog download = latest(DownloadDialog.class);
        assertEquals("下载完成", ((TextView) download.findViewById(R.id.percent_LoadApkDialog)).getText().toString());
        assertFalse(download.isShowing());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // An empty result from started shows that no install screen was opened.
        assertTrue(started().isEmpty());
        // updating holds the pop-up queue
        assertTrue(BackendStandIn.requests("/server/Advertising/PopupAdvertisementList").isEmpty());
    }

    @Test
    public void closingSnoozesTheVersionAndAForcedUpdateCannotBeClosed() throws IOException {
        Activity main = AppDriver.launch(MainActivity.class);
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "iv_close");
        // Closing with iv_close stores the offered 3.9.0 under VERSIONS_CHECK_NOT_HINT_CODE.
        assertEquals("3.9.0", SPUtils.getPrefString(main, Constant.VERSIONS_CHECK_NOT_HINT_CODE, ""));
        // the pop-up queue goes on to the activity coupons
        assertEquals("1", BackendStandIn.requests("/server/Advertising/PopupAdvertisementList").get(0).fields.get("activitySeckill"));

        // Rewrites the version answer with CheckResult 2 for the second launch only, since restore
        // puts the original back after this test.
        answer("Home/CheckAndroidVersions", "{\"code\":1,\"data\":{\"CheckResult\":2,\"LatesVersion\":\"4.0.0\","
                + "\"VersionDescription\":\"重要更新\",\"DownloadUrl\":\"${BASE_URL}/download/new.apk\"}}");
        AppDriver.launch(MainActivity.class);
        Dialog forced = ShadowDialog.getLatestDialog();
        View window = forced.getWindow().getDecorView();
        assertTrue(AppDriver.dump(window).contains("重要更新"));
        // Both ways to dismiss are hidden, and a back press leaves the dialog showing, so this
        // update cannot be skipped.
        assertEquals(View.GONE, AppDriver.find(window, "tv_cancel").getVisibility());
        assertEquals(View.GONE, AppDriver.find(window, "iv_close").getVisibility());
        forced.onBackPressed();
        assertTrue(forced.isShowing());
    }

    @Test
    public void homeShowsModulesAndGoodsAndSwitchesLists() {
        Activity main = AppDriver.launch(MainActivity.class);
        View root = main.getWindow().getDecorView();
        RecyclerView list = homeList(main);
        String modules = AppDriver.dump(root);
        assertTrue(modules, modules.contains("每日上新") && modules.contains("工厂直供"));
        // The first home list load uses ListType 4; tapping 每日新款 reloads it with 6, and tapping 床品
        // reloads it with 1.
        assertEquals("4", lastRequest("/server/Home/HighpickList").fields.get("ListType"));
        // shownBelow scrolls to the last row before dumping, because the goods rows lie below the
        // modules.
        assertTrue(shownBelow(list).contains("北欧风纯棉四件套 1.8m床"));

        clickText(root, "每日新款");
        assertEquals("6", lastRequest("/server/Home/HighpickList").fields.get("ListType"));
        assertTrue(shownBelow(list).contains("水洗真丝四件套 2024新款"));
        clickText(root, "水洗真丝四件套 2024新款");
        // started returns only intents since the last drain, so index 0 is the goods details
        // opened by this tap, with id 1011.
        Intent goods = started().get(0);
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1011, goods.getIntExtra("id", 0));

        // Scrolled back up because withText matches only shown views, and the tab texts lie above
        // the rows that shownBelow brought into view.
        top(list);
        clickText(root, "精选店铺");
        assertEquals("1", lastRequest("/server/Brand/BrandList").fields.get("PageIndex"));
        assertTrue(shownBelow(list).contains("梦栖家纺旗舰店"));

        top(list);
        clickText(root, "床品");
        // The 床品 class tab sends ClassType 1 to IndexConfigData as well as reloading the goods.
        assertEquals("1", lastRequest("/server/Home/IndexConfigData").fields.get("ClassType"));
        assertEquals("1", lastRequest("/server/Home/HighpickList").fields.get("ListType"));
        assertTrue(shownBelow(list).contains("北欧风纯棉四件套 1.8m床"));
    }

    @Test
    public void aFullPageLoadsTheNextWhenScrolledAndAShortPageEndsPaging() throws IOException {
        RecyclerView list = homeList(AppDriver.launch(MainActivity.class));
        // The default data answers a short page, so after one request the list ends with the
        // no-more-data footer.
        assertTrue(shownBelow(list).contains("没有更多数据了"));
        assertEquals(1, BackendStandIn.requests("/server/Home/HighpickList").size());

        // Builds a page of 20 goods with ids 2000 to 2019; every request to this endpoint now gets
        // the same 20, so the next page is full too.
        StringBuilder page = new StringBuilder("{\"code\":1,\"items\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"Pro_ID\":").append(2000 + i).append(",\"ProductName\":\"四件套").append(i).append("\"}");
        }
        answer("Home/HighpickList", page.append("]}").toString());
        list = homeList(AppDriver.launch(MainActivity.class));
        // One row beyond the 20 goods; scrolling to the end asks for PageIndex 2, and the second
        // full page brings the count to 1 + 40.
        assertEquals(1 + 20, list.getAdapter().getItemCount());
        shownBelow(list);
        assertEquals("2", lastRequest("/server/Home/HighpickList").fields.get("PageIndex"));
        assertEquals(1 + 40, list.getAdapter().getItemCount());
    }

    @Test
    public void popupsQueueVersionThenCouponsThenAdThenNoticeHint() {
        Application app = RuntimeEnvironment.getApplication();
        // Notifications are switched off, so the queue ends with the notice hint dialog, whose
        // button opens the app notification settings.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        AppDriver.launch(MainActivity.class);
        // Closing the version dialog lets the queue show the coupons next.
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "iv_close");

        Dialog coupons = ShadowDialog.getLatestDialog();
        View window = coupons.getWindow().getDecorView();
        String shown = AppDriver.dump(window);
        assertTrue(shown, shown.contains("618家纺节满减券") && shown.contains("¥20.00") && shown.contains("满199.00元可用"));
        AppDriver.click(window, "tv_ok");
        // claiming needs a signed-in user: the tap signs in and the coupons stay on screen
        assertEquals(1, BackendStandIn.requests("/server/User/GetToken").size());
        assertTrue(coupons.isShowing());
        assertTrue(BackendStandIn.requests("/server/Coupon/PickCoupon").isEmpty());
        // The second tap, now signed in, claims group 618 with IsSubscribe 1 and shows the success
        // toast.
        AppDriver.click(window, "tv_ok");
        BackendStandIn.RecordedRequest pick = lastRequest("/server/Coupon/PickCoupon");
        assertEquals("618", pick.fields.get("CouponGroup"));
        assertEquals("1", pick.fields.get("IsSubscribe"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        // The ad dialog follows the coupons; it is loaded by a pop-up request with activitySeckill
        // 0, unlike the 1 sent right after the version dialog.
        Dialog ad = latest(OpenScreenAdvertisingDialog.class);
        assertEquals("0", lastRequest("/server/Advertising/PopupAdvertisementList").fields.get("activitySeckill"));
        // Tapping the image opens the ad's web page and reports the click to AdPopupAdClick as
        // type 1 with id 31.
        AppDriver.click(ad.getWindow().getDecorView(), "iv_img");
        Intent page = started().get(0);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Api.BASE_URL + "#/NewPeopleActivityRule", page.getStringExtra("url"));
        BackendStandIn.RecordedRequest click = lastRequest("/server/Advertising/AdPopupAdClick");
        assertEquals("1", click.fields.get("type"));
        assertEquals("31", click.fields.get("id"));

        // The notice hint comes last, and by then the ad is no longer showing.
        Dialog hint = latest(NoticeHintDialog.class);
        assertFalse(ad.isShowing());
        AppDriver.click(hint.getWindow().getDecorView(), "tv_ok");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started().get(0).getAction());
    }

    @Test
    public void categoryTabShowsClassesAndOpensGoodsLists() {
        Activity main = AppDriver.launch(MainActivity.class);
        View root = main.getWindow().getDecorView();
        AppDriver.click(AppDriver.find(root, "lay_bottom"), "lay_classify");
        String shown = AppDriver.onScreen(root);
        assertTrue(shown, shown.contains("精选推荐") && shown.contains("被子被芯") && shown.contains("乳胶枕")
                && shown.contains("源头工厂"));

        AppDriver.click(root, "recycler_view_hot/lay_all");
        Intent hot = started().get(0);
        assertEquals(GoodsSearchActivity.class.getName(), hot.getComponent().getClassName());
        // The first hot-class tile opens the goods results with Cid 311 and the parent ids 3 and
        // 30.
        assertEquals(311, hot.getIntExtra("Cid", 0));
        assertEquals(3, hot.getIntExtra("oneClassId", 0));
        assertEquals(30, hot.getIntExtra("twoClassId", 0));
        clickText(AppDriver.find(root, "recycler_view_recommend"), "源头工厂");
        assertEquals(Api.BASE_URL + "#/sourceFactory", started().get(0).getStringExtra("url"));

        View left = AppDriver.find(root, "recycler_view_left");
        clickText(left, "床品套件");
        // Selecting a left class makes its iv_tag visible, while the other rows' tags become
        // INVISIBLE, which keeps their space in the layout.
        assertEquals(View.VISIBLE, rowOf(left, "床品套件").findViewById(R.id.iv_tag).getVisibility());
        assertEquals(View.INVISIBLE, rowOf(left, "精选推荐").findViewById(R.id.iv_tag).getVisibility());
        tap(rowOf(AppDriver.find(root, "recycler_view_right"), "纯棉四件套"));
        Intent sub = started().get(0);
        assertEquals(201, sub.getIntExtra("Cid", 0));
        assertEquals(2, sub.getIntExtra("oneClassId", 0));
        assertEquals(20, sub.getIntExtra("twoClassId", 0));
    }

    @Test
    public void searchByPictureUploadsThePickedPhotoOrUsesTheGoodsImage() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Activity main = AppDriver.signIn();
        View root = main.getWindow().getDecorView();
        // Drains intents left over from signing in, so the next started holds only the album
        // screen.
        started();
        AppDriver.click(root, "iv_camera");
        assertEquals(AlbumActivity.class.getName(), started().get(0).getComponent().getClassName());
        // After the photo is handed to the album, the app uploads it with ResNameType 7 as the
        // file Filedata and opens the picture search with the returned URL.
        pick(main);
        BackendStandIn.RecordedRequest upload = lastRequest("/server/Common/UploadFile");
        assertEquals("7", upload.fields.get("ResNameType"));
        assertTrue(upload.files.containsKey("Filedata"));
        Intent results = started().get(0);
        assertEquals(PictureSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(BackendStandIn.baseUrl() + "/img/upload-7.png", results.getStringExtra("url"));

        // a signed-in user opens a goods card's tools and asks for similar goods
        shownBelow(homeList(main));
        // shownBelow has just scrolled a goods card into view; the URL passed on is that goods'
        // image, not an upload.
        AppDriver.click(root, "recycler_view/iv_upload_open");
        AppDriver.click(root, "recycler_view/tv_resemble");
        assertEquals(BackendStandIn.baseUrl() + "/img/goods-1001-o.png", started().get(0).getStringExtra("url"));

        // An upload answered with code 0 shows its msg as a toast and starts nothing.
        answer("Common/UploadFile", "{\"code\":0,\"msg\":\"图片格式不支持\"}");
        top(homeList(main));
        AppDriver.click(root, "iv_camera");
        // Drains the album intent from this tap, so the check after pick sees only what the upload
        // started.
        started();
        pick(main);
        assertEquals("图片格式不支持", ShadowToast.getTextOfLatestToast());
        assertTrue(started().isEmpty());
    }

    /** Picks a photo in the album screen the app opened, as its "done" button hands it back. */
    private static void pick(Context context) throws IOException {
        // A real 40 by 40 PNG is written into the cache directory, so the upload has a readable
        // file.
        File photo = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile file = new AlbumFile();
        file.setPath(photo.getPath());
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(file);
        // Calling the album's static sResult callback with one file stands for tapping done; this
        // follows the iv_camera tap that opened the album.
        AlbumActivity.sResult.onAction(picked);
        AppDriver.settle();
    }

    /** The activities the app started since the last call, oldest first. */
    static List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        // Each getNextStartedActivity pops the most recently started intent, so inserting at index
        // 0 puts them in start order; the loop stops on null, leaving the queue empty.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intents.add(0, intent);
        }
        return intents;
    }

    private static void top(RecyclerView list) {
        // Scrolls back to the top so the views above the goods rows are shown again before the
        // next text lookup.
        list.scrollToPosition(0);
        AppDriver.settle();
    }

    /** The last shown dialog of this type. */
    private static Dialog latest(Class<? extends Dialog> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks getShownDialogs from the newest end, so a type shown twice yields the later
        // dialog; if there is none, the test fails.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Scrolls the list to its end and returns what it shows there. */
    private static String shownBelow(RecyclerView list) {
        // Scrolling to the last index also brings the paging footer into view, which is how the
        // paging test triggers the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.settle();
        // Dumps the whole window through getRootView, not only the list.
        return AppDriver.dump(list.getRootView());
    }

    private static BackendStandIn.RecordedRequest lastRequest(String path) {
        List<BackendStandIn.RecordedRequest> requests = BackendStandIn.requests(path);
        // If nothing was recorded for path, get(-1) throws.
        return requests.get(requests.size() - 1);
    }

    private static RecyclerView homeList(Activity main) {
        return (RecyclerView) AppDriver.find(main.getWindow().getDecorView(), "refreshLayout/recycler_view");
    }

    /** The view under root showing exactly this text, or null. */
    private static View withText(View view, String text) {
        // Matches a shown TextView whose text ends with the given text, searching depth first in
        // child order and returning the first hit.
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(text) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row (child of a RecyclerView) that shows this text. */
    private static View rowOf(View root, String text) {
        View view = withText(root, text);
        // If nothing matched, view is null and this loop throws; otherwise it stops at the direct
        // child of the RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the text as a user would: the nearest view that handles the tap gets it. */
    private static void clickText(View root, String text) {
        View view = withText(root, text);
        // Climbs from the matched text to the nearest ancestor that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static void tap(View view) {
        // Advances the main looper's clock by 2.1 seconds first, so any work posted with a delay
        // up to that runs before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        view.performClick();
        AppDriver.settle();
    }
}
