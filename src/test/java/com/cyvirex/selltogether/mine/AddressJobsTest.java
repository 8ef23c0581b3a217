/*
 * Exercises receiving-address screens reached from Mine settings and from order placement,
 * checking what each form sends. Most address forms send their fields encrypted in one
 * EncryptSubmitInfo field. decrypted() reverses this with the app's DES key and Gson, yielding a
 * name-to-value map, while plain endpoints are read with MineJobsTest.last(). pickRegion() drives
 * the region dialog by province index. The region codes a pick yields are what the forms send, not
 * the names shown: index 0 gives 32, 3206 and 320602. Navigation, typing and text reads come from
 * MineJobsTest's helpers.
 */
package com.cyvirex.selltogether.mine;

import static com.cyvirex.selltogether.mine.MineJobsTest.clickText;
import static com.cyvirex.selltogether.mine.MineJobsTest.last;
import static com.cyvirex.selltogether.mine.MineJobsTest.open;
import static com.cyvirex.selltogether.mine.MineJobsTest.root;
import static com.cyvirex.selltogether.mine.MineJobsTest.row;
import static com.cyvirex.selltogether.mine.MineJobsTest.text;
import static com.cyvirex.selltogether.mine.MineJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.cyvirex.selltogether.AppDriver;
import com.cyvirex.selltogether.activity.AddressAddActivity;
import com.cyvirex.selltogether.activity.AddressManagementActivity;
import com.cyvirex.selltogether.activity.PlaceOrderAddressActivity;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.util.DESUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import standin.BackendStandIn;

/** Receiving addresses: managed from settings, picked or added for an order, an order's address changed. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Shares the mine data folder with MineJobsTest, so the saved addresses with ids 71 and 72
        // come from there.
        AppDriver.startBackend(new File("src/test/resources/data/mine"));
    }

    @Before
    public void forgetLastTap() throws Exception {
        AppDriver.freshStart();
    }

    @Test
    public void addADefaultAddressFromSettings() {
        Activity list = addressManagement();
        assertTrue(AppDriver.dump(root(list)).contains("江苏省南通市崇川区工农路88号家纺城A座"));
        assertEquals(View.VISIBLE, AppDriver.find(row(list, "recycler_view", 0), "line").getVisibility());
        assertEquals(View.GONE, AppDriver.find(row(list, "recycler_view", 1), "line").getVisibility());
        Activity add = open(list, "tv_add_address");
        assertTrue(add instanceof AddressAddActivity);
        type(add, "et_name", "周芳");
        type(add, "et_phone", "13500004444");
        type(add, "et_address", "濠河路18号2幢");
        type(add, "et_zip_code", "226001");
        // Index 0 fills the location line with province, city and district names joined by spaces.
        pickRegion(add, 0);
        assertEquals("江苏省 南通市 崇川区", text(add, "tv_location"));
        // Tapping the default toggle is what makes the form send IsDefault 1.
        AppDriver.click(root(add), "iv_default");
        AppDriver.click(root(add), "tv_sev");

        Map<String, String> sent = decrypted("/server/Address/AddressAdd");
        assertEquals("周芳", sent.get("ReceiveUser"));
        assertEquals("13500004444", sent.get("MobilePhone"));
        assertEquals("濠河路18号2幢", sent.get("Address"));
        assertEquals("226001", sent.get("ZipCode"));
        assertEquals("32", sent.get("Province"));
        assertEquals("3206", sent.get("City"));
        assertEquals("320602", sent.get("District"));
        assertEquals("1", sent.get("IsDefault"));
        // A successful save closes the form and reports RESULT_OK to its caller.
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void editDeleteAndParseAnAddress() {
        Activity list = addressManagement();
        Activity edit = open(list, "tv_edit");
        assertEquals("王丽", text(edit, "et_name"));
        // The edit form is filled from the tapped address, with its region shown as names.
        assertEquals("江苏省 南通市 崇川区", text(edit, "tv_location"));
        type(edit, "et_address", "工农路99号家纺城B座");
        AppDriver.click(root(edit), "tv_sev");
        Map<String, String> sent = decrypted("/server/Address/AddressUpdate");
        assertEquals("71", sent.get("AddressId"));
        assertEquals("工农路99号家纺城B座", sent.get("Address"));
        assertEquals("3206", sent.get("City"));
        assertEquals("320602", sent.get("District"));
        // No toggle was tapped, so IsDefault 1, like City and District, comes from the address
        // being edited.
        assertEquals("1", sent.get("IsDefault"));

        AppDriver.click(root(list), "tv_delete");
        // Delete goes through a confirm dialog, and the ok button sends the request with the
        // address id.
        AppDriver.click(dialog(), "tv_ok");
        assertEquals("71", last("/server/Address/AddressDelete").get("AddressId"));

        Activity add = open(list, "tv_add_address");
        String pasted = "赵敏 13700003333 浙江省杭州市上城区清泰街56号3单元";
        type(add, "et_analysis", pasted);
        // The parse sends the whole pasted line and fills the form from the answer. That fills the
        // name, the phone and the region, and the add below shows the rest becomes the detail.
        AppDriver.click(root(add), "tv_analysis");
        assertEquals(pasted, decrypted("/server/Address/Analysis").get("Address"));
        assertEquals("赵敏", text(add, "et_name"));
        assertEquals("浙江省 杭州市 上城区", text(add, "tv_location"));
        AppDriver.click(root(add), "tv_sev");
        sent = decrypted("/server/Address/AddressAdd");
        assertEquals("13700003333", sent.get("MobilePhone"));
        assertEquals("33", sent.get("Province"));
        assertEquals("330102", sent.get("District"));
        assertEquals("清泰街56号3单元", sent.get("Address"));
    }

    @Test
    public void anOrderPicksOrAddsItsAddressAndAnOrdersAddressIsChanged() {
        AppDriver.signIn();
        // Type 1 opens the picker for an order, where tapping a row returns that address instead
        // of editing it.
        Activity pick = AppDriver.launch(new Intent(app(), PlaceOrderAddressActivity.class).putExtra("type", 1));
        AppDriver.click(row(pick, "recycler_view", 1), "lay_all");
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // Row 1 is the second saved address, id 72, handed back as the serializable extra data.
        assertEquals(72, ((AddressManagementBean) shadowOf(pick).getResultIntent().getSerializableExtra("data")).getId());

        pick = AppDriver.launch(new Intent(app(), PlaceOrderAddressActivity.class).putExtra("type", 1));
        type(pick, "et_name", "孙强");
        type(pick, "et_phone", "13300005555");
        type(pick, "et_address", "解放东路9号");
        pickRegion(pick, 1);
        // In pick mode the add button saves the typed address and returns it as the choice.
        AppDriver.click(root(pick), "tv_add_address");
        Map<String, String> sent = decrypted("/server/Address/AddressAdd");
        assertEquals("孙强", sent.get("ReceiveUser"));
        assertEquals("3301", sent.get("City"));
        // An address added while picking is sent as not the default.
        assertEquals("0", sent.get("IsDefault"));
        AddressManagementBean chosen = (AddressManagementBean) shadowOf(pick).getResultIntent().getSerializableExtra("data");
        assertEquals("杭州市", chosen.getCityName());

        AddressManagementBean ordered = new Gson().fromJson("{\"Id\":71,\"UserName\":\"王丽\",\"Phone\":\"13800001111\","
                + "\"Province\":\"32\",\"City\":\"3206\",\"Area\":\"320602\",\"AddressDetail\":\"工农路88号家纺城A座\"}",
                AddressManagementBean.class);
        // Type 2 with an OrderId changes an order's address. The form starts from the given bean.
        // Saving posts to Order/ModifyAddress with keys such as Phone and Receiver instead of the
        // address keys.
        Activity change = AppDriver.launch(new Intent(app(), AddressAddActivity.class)
                .putExtra("data", ordered).putExtra("type", 2).putExtra("OrderId", 9001));
        type(change, "et_phone", "13800009999");
        AppDriver.click(root(change), "tv_sev");
        sent = decrypted("/server/Order/ModifyAddress");
        assertEquals("9001", sent.get("OrderId"));
        assertEquals("13800009999", sent.get("Phone"));
        assertEquals("王丽", sent.get("Receiver"));
        assertTrue(change.isFinishing());
    }

    @Test
    public void incompleteFormsAreRefusedAndARefusedDeleteIsShown() {
        Activity list = addressManagement();
        Activity add = open(list, "tv_add_address");
        // The form reports its checks one at a time, in this order: receiver, region, detail
        // length, zip code, then ID card.
        AppDriver.click(root(add), "tv_sev");
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        type(add, "et_name", "周芳");
        type(add, "et_phone", "13500004444");
        AppDriver.click(root(add), "tv_sev");
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        pickRegion(add, 0);
        type(add, "et_address", "濠河路");
        AppDriver.click(root(add), "tv_sev");
        // Three characters fall short of the five-character minimum for the detail.
        assertEquals("详细地址字数不少于5位", ShadowToast.getTextOfLatestToast());
        type(add, "et_address", "濠河路18号2幢");
        type(add, "et_zip_code", "22600");
        AppDriver.click(root(add), "tv_sev");
        // A filled zip code must have six digits; five are refused, while the empty one set next
        // passes this check.
        assertEquals("请填写六位邮编", ShadowToast.getTextOfLatestToast());
        type(add, "et_zip_code", "");
        // Region index 2 needs the recipient's ID card number, so its field appears and leaving it
        // empty blocks saving.
        pickRegion(add, 2);
        assertEquals(View.VISIBLE, AppDriver.find(root(add), "lay_id_card").getVisibility());
        AppDriver.click(root(add), "tv_sev");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("必须填写收件人身份证号码"));
        // None of the refused saves reached the backend.
        assertTrue(BackendStandIn.requests("/server/Address/AddressAdd").isEmpty());
        add.finish();

        AppDriver.click(row(list, "recycler_view", 1), "tv_delete");
        AppDriver.click(dialog(), "tv_ok");
        // The delete request for id 72 is sent; the refusal comes back in the answer and is shown
        // as a toast.
        assertEquals("72", last("/server/Address/AddressDelete").get("AddressId"));
        assertEquals("该地址有未完成的订单，暂不能删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProvinceWithoutCitiesCanBePicked() {
        Activity add = open(addressManagement(), "tv_add_address");
        pickRegion(add, 3); // 澳门特别行政区, no city list
        // A province with no cities still leads the location line, on both the settings form and
        // the order picker.
        assertTrue(text(add, "tv_location").startsWith("澳门特别行政区"));
        Activity pick = AppDriver.launch(new Intent(app(), PlaceOrderAddressActivity.class).putExtra("type", 1));
        pickRegion(pick, 3);
        assertTrue(text(pick, "tv_location").startsWith("澳门特别行政区"));
    }

    @Test
    public void deletingAfterAParseDeletesTheEditedAddress() {
        Activity edit = open(addressManagement(), "tv_edit");
        type(edit, "et_analysis", "赵敏 13700003333 浙江省杭州市上城区清泰街56号3单元");
        AppDriver.click(root(edit), "tv_analysis");
        // tv_right is the edit form's delete; after a parse it still sends the id of the address
        // being edited, 71.
        AppDriver.click(root(edit), "tv_right");
        AppDriver.click(dialog(), "tv_ok");
        assertEquals("71", last("/server/Address/AddressDelete").get("AddressId"));
    }

    /** Signs in and goes Mine -> settings -> receiving addresses. */
    private static Activity addressManagement() {
        Activity list = open(open(MineJobsTest.signedInMine(), "iv_set"), "lay_address");
        assertTrue(list instanceof AddressManagementActivity);
        return list;
    }

    /** Opens the region picker, turns its first wheel to the province at index, and confirms. */
    private static void pickRegion(Activity activity, int province) {
        AppDriver.click(root(activity), "lay_location");
        // The region picker is the latest dialog, and its first NumberPicker in depth-first order
        // is the province wheel.
        View picker = dialog();
        ((NumberPicker) firstOf(picker, NumberPicker.class)).setValue(province);
        // The confirm button is found by its text through clickText, which settles after the tap.
        clickText(picker, "确定");
    }

    /**
     * Depth-first, pre-order search: the view itself is checked before its children, and children
     * are checked in index order. It returns null when nothing in the tree matches.
     */
    private static View firstOf(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View dialog() {
        // Returns the most recently created dialog, so callers use it right after the tap that
        // opens one.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static android.content.Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** The last request's EncryptSubmitInfo, decrypted with the app's DES key (DES/CBC, key as IV). */
    static Map<String, String> decrypted(String path) {
        try {
            // The key string's UTF-8 bytes serve as both the DES key material and the IV.
            byte[] key = DESUtil.KEY.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)),
                    new IvParameterSpec(key));
            // The field is Base64 text, which is decoded, decrypted and stripped of padding, then
            // read as a JSON object of string values. last(path) fails first when the path was
            // never requested.
            String json = new String(cipher.doFinal(Base64.getDecoder().decode(last(path).get("EncryptSubmitInfo"))),
                    StandardCharsets.UTF_8);
            return new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
        } catch (Exception e) {
            // A bad key, padding or JSON turns into an AssertionError that fails the test with the
            // cause attached.
            throw new AssertionError(e);
        }
    }
}
