/*
 * Runs JsonCallback subclasses against a local BackendStandIn that serves JSON files written into
 * a temporary folder, and checks how each answer shape reaches onSuccess or onError. setUp writes
 * one file per endpoint, saves Api.BASE_URL and points it at the started backend; tearDown stops
 * the backend and restores the URL. Each test sends one request and stores the parsed value in an
 * AtomicReference from inside the callback. await then pumps the main looper until that value is
 * set, before the test asserts on it and on the form fields BackendStandIn recorded.
 */
package com.cyvirex.selltogether.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.IndexConfigBean;
import com.cyvirex.selltogether.bean.UserInfoBean;
import com.cyvirex.selltogether.util.SPUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.BackendStandIn;

/**
 * JsonCallback through NetWorkRequest and OkGo against the backend stand-in: payload in data, in
 * items, a bare JSON array, and a failure status whose msg reaches onError.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    /**
     * TemporaryFolder gives each test a fresh root and deletes it afterwards, so answer files
     * written here never carry over into another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;
    /**
     * Keeps Api.BASE_URL as it was before setUp, because the field is static and other test
     * classes read it after this one.
     */
    private String originalBaseUrl;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        File data = folder.getRoot();
        // Each file answers the request path that matches it without the .json suffix, which is
        // the path the tests later pass to BackendStandIn.requests.
        write(data, "server/ShoppingCart/Count.json", "{\"code\":1,\"msg\":\"\",\"data\":3}");
        write(data, "server/Home/IndexConfigData.json", "{\"code\":1,\"msg\":\"\",\"items\":["
                + "{\"ConfigName\":\"首页轮播\",\"ModuleType\":\"Carousel_Banner_A\"},"
                + "{\"ConfigName\":\"金刚区\",\"ModuleType\":\"Menu_A\"}]}");
        // code 0 marks a failed call; its msg is what onError later reads as the exception
        // message, and data stays null.
        write(data, "server/User/GetToken.json", "{\"code\":0,\"msg\":\"账号已被停用\",\"data\":null}");
        write(data, "server/Upload/freTemplateList.json",
                "[{\"name\":\"包邮模板\",\"externalId\":11},{\"name\":\"按件计费\",\"externalId\":12}]");
        originalBaseUrl = Api.BASE_URL;
        // From here on, every request built from Api.BASE_URL goes to the local backend that
        // serves the files written above.
        Api.BASE_URL = BackendStandIn.start(data);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        Api.BASE_URL = originalBaseUrl;
    }

    @Test
    public void answerInData() {
        // The anonymous callback hands its result out through this reference, which stays null
        // until onSuccess runs; await polls for exactly that.
        final AtomicReference<Integer> count = new AtomicReference<>();
        NetWorkRequest.getShoppingCartCount(this, new JsonCallback<BaseResult<Integer>>(context, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                count.set(response.body().getData());
            }
        });
        await(count);
        assertEquals(Integer.valueOf(3), count.get());
        // Exactly one recorded request shows that getShoppingCartCount posted once to this path.
        assertEquals(1, BackendStandIn.requests("/server/ShoppingCart/Count").size());
    }

    @Test
    public void storedTokenIsSentWithEachRequest() {
        // Stores a user whose Token is tk-9; the next request is expected to carry it as a form
        // field named JsonCallback.TOKEN_PARAM.
        SPUtils.updataUserInfo(context, new Gson().fromJson("{\"Token\":\"tk-9\"}", UserInfoBean.class));
        final AtomicReference<Integer> count = new AtomicReference<>();
        NetWorkRequest.getShoppingCartCount(this, new JsonCallback<BaseResult<Integer>>(context, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                count.set(response.body().getData());
            }
        });
        await(count);
        // The token arrives among the ordinary form fields of the first recorded request, not in a
        // header.
        assertEquals("tk-9", BackendStandIn.requests("/server/ShoppingCart/Count").get(0).fields.get(JsonCallback.TOKEN_PARAM));
    }

    @Test
    public void answerInItems() {
        final AtomicReference<List<IndexConfigBean>> items = new AtomicReference<>();
        NetWorkRequest.getIndexConfig(this, 999, "0", new JsonCallback<BaseResult<List<IndexConfigBean>>>(context, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<IndexConfigBean>>> response) {
                // Because the payload sits under items, data stays null; BaseResult holds both
                // slots and the caller reads the one its endpoint fills.
                assertNull(response.body().getData());
                items.set(response.body().getItems());
            }
        });
        await(items);
        assertEquals(2, items.get().size());
        assertEquals("金刚区", items.get().get(1).getConfigName());
        BackendStandIn.RecordedRequest request = BackendStandIn.requests("/server/Home/IndexConfigData").get(0);
        // getIndexConfig sends its int and String arguments as TheShopId and ClassType, and both
        // are recorded as text.
        assertEquals("999", request.fields.get("TheShopId"));
        assertEquals("0", request.fields.get("ClassType"));
    }

    @Test
    public void failureStatusReachesOnErrorWithServerMessage() {
        final AtomicReference<String> message = new AtomicReference<>();
        final AtomicReference<Boolean> success = new AtomicReference<>(false);
        // This two-argument constructor shows errors as a toast, which the last assertion checks;
        // the tests above use three-argument constructors.
        NetWorkRequest.quickLogin(this, "device-1", new JsonCallback<BaseResult<UserInfoBean>>(context, false) {
            @Override
            public void onSuccess(Response<BaseResult<UserInfoBean>> response) {
                success.set(true);
            }

            @Override
            public void onError(Response<BaseResult<UserInfoBean>> response) {
                // super.onError runs first so that the default toast is up before the message is
                // captured.
                super.onError(response);
                // The server's msg arrives as the message of the response's exception, not in a
                // parsed body.
                message.set(response.getException().getMessage());
            }
        });
        await(message);
        assertEquals("账号已被停用", message.get());
        // success starts as false rather than null, so it reads false when onSuccess never ran;
        // await therefore waits on message instead.
        assertEquals(false, success.get());
        // (Context, boolean) toasts the error by default
        assertEquals("账号已被停用", ShadowToast.getTextOfLatestToast());
    }

    /** An element of the bare array Upload/freTemplateList answers */
    static class FreightTemplate {
        /**
         * Gson fills name and externalId by their field names from each array element, so the
         * fields must keep these names.
         */
        String name;
        long externalId;
    }

    @Test
    public void bareArrayAnswer() {
        final AtomicReference<List<FreightTemplate>> templates = new AtomicReference<>();
        // Built directly on OkGo rather than through NetWorkRequest, with a bare List as the body
        // type, so JsonCallback has to parse a top-level JSON array rather than a BaseResult
        // object.
        OkGo.<List<FreightTemplate>>post(Api.getUrlFilter("/server/Upload/freTemplateList"))
                .params("etp", "pinduoduo")
                .tag(this)
                .execute(new JsonCallback<List<FreightTemplate>>(context, false) {
                    @Override
                    public void onSuccess(Response<List<FreightTemplate>> response) {
                        templates.set(response.body());
                    }
                });
        await(templates);
        assertEquals(2, templates.get().size());
        assertEquals("按件计费", templates.get().get(1).name);
        // externalId arrives as the JSON number 12 and lands in a long field.
        assertEquals(12, templates.get().get(1).externalId);
    }

    /**
     * Polls for up to 10 s. Each pass idles the Robolectric main looper so that callbacks posted
     * there run, then sleeps 10 ms to give the network thread time. When interrupted, it restores
     * the flag and returns without the final check, so the caller's own assertions then meet the
     * null value.
     */
    private static void await(AtomicReference<?> result) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Fails with a readable message instead of a NullPointerException in the caller's
        // assertions.
        assertNotNull("no callback within 10 s", result.get());
    }

    /**
     * Creates any missing parent folders, then writes the JSON as UTF-8 so the Chinese texts reach
     * the backend intact; an existing file is overwritten.
     */
    private static void write(File dir, String path, String json) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
