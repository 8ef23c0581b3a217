/*
 * Keeps every value in one private SharedPreferences file, opened through the application context
 * and written with apply. Lists and the signed-in user info are stored as Gson JSON strings. Each
 * read returns a fresh list, so callers change a list and write it back, as addBrowse does with
 * get, remove, append and update. The user info is read two ways: as a typed UserInfoBean for
 * whole reads and writes, and as a raw JsonObject for the token lookup and user replacement, whose
 * keys match in any case.
 */
package com.cyvirex.selltogether.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.UserBean;
import com.cyvirex.selltogether.bean.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Local store in one SharedPreferences file: plain key/value settings (keys in Constant), the
 * signed-in user (the UserInfoBean that /server/User/GetToken answers, token included, kept as
 * JSON), the browse history, and a few small lists.
 */
public class SPUtils {

    /**
     * Values already saved stay in the file with this name; renaming it makes every getter fall
     * back to its default.
     */
    private static final String PREFS_NAME = "selltogether";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_IS_FIRST_LOGIN = "is_first_login";
    private static final String KEY_IS_REMINDER_READ = "is_reminder_read";
    private static final String KEY_IS_FIRST_GUIDE = "is_first_guide";
    private static final String KEY_IS_FIRST_INSTALL_GUIDE = "is_first_install_guide";
    private static final String KEY_BROWSE = "browse_records";
    private static final String KEY_SHOW_NEW_SHOP_IDS = "show_new_shop_ids";
    private static final String KEY_SHOW_COUPON_SHOP_IDS = "show_coupon_shop_ids";
    /**
     * Each cart SKU gets its own boolean key, e.g. key "12+red" is stored as
     * "cart_selection_12+red".
     */
    private static final String KEY_CART_SELECTION_PREFIX = "cart_selection_";

    /**
     * One Gson instance is shared by all methods; Gson is thread-safe.
     */
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    //================================ settings ================================

    public static String getPrefString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply updates the in-memory map at once and writes to disk later, so an immediate read
        // sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setIsFirstLogin(Context context, boolean isFirst) {
        setPrefBoolean(context, KEY_IS_FIRST_LOGIN, isFirst);
    }

    public static void setIsReminderRead(Context context, boolean isRead) {
        setPrefBoolean(context, KEY_IS_REMINDER_READ, isRead);
    }

    public static void setIsFirstGuide(Context context, boolean isFirst) {
        setPrefBoolean(context, KEY_IS_FIRST_GUIDE, isFirst);
    }

    /** Whether the guide is still to be shown (true until consent is given once). */
    public static boolean getIsFirstGuide(Context context) {
        // Defaults to true, so the guide shows on a fresh install until something stores false.
        return getPrefBoolean(context, KEY_IS_FIRST_GUIDE, true);
    }

    public static void setIsFirstInstallGuide(Context context, boolean isFirst) {
        setPrefBoolean(context, KEY_IS_FIRST_INSTALL_GUIDE, isFirst);
    }

    //================================ signed-in user ================================

    /** Stores the sign-in answer (token and user); null signs out. */
    public static void updataUserInfo(Context context, UserInfoBean userInfo) {
        if (userInfo == null) {
            cleanUserInfo(context);
        } else {
            // The whole bean replaces any earlier JSON under the same key.
            setPrefString(context, KEY_USER_INFO, GSON.toJson(userInfo));
        }
    }

    /** The stored user info; an empty bean (no user, no token) when signed out. Never null. */
    public static UserInfoBean getUserInfo(Context context) {
        String json = getPrefString(context, KEY_USER_INFO, "");
        UserInfoBean info = null;
        if (!TextUtils.isEmpty(json)) {
            // Gson returns null for the JSON text "null", which the next line turns into an empty
            // bean.
            info = GSON.fromJson(json, UserInfoBean.class);
        }
        return info != null ? info : new UserInfoBean();
    }

    /** Replaces the user part of the stored user info (the token stays); ignored when signed out. */
    public static void updateUser(Context context, UserBean user) {
        JsonObject info = storedUserInfo(context);
        if (info == null || user == null) {
            return;
        }
        // Reuses the stored key that matches "user" in any case, so the replacement overwrites it
        // instead of adding a second member. E.g. {"token":"t","user":{…}} gives key "user". With
        // no match, "User" is added; if several keys match, the last one wins.
        String key = "User";
        for (Map.Entry<String, JsonElement> entry : info.entrySet()) {
            if (entry.getKey().equalsIgnoreCase("user")) {
                key = entry.getKey();
            }
        }
        // JsonObject.add replaces the member with the same key; every other member, the token
        // included, is left as it was.
        info.add(key, GSON.toJsonTree(user));
        setPrefString(context, KEY_USER_INFO, info.toString());
    }

    /** The login token of the stored user info (its "token" field, any case); null when signed out. */
    public static String getToken(Context context) {
        JsonObject info = storedUserInfo(context);
        if (info == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> entry : info.entrySet()) {
            // Takes the first key equal to "token" in any case whose value is a primitive. A JSON
            // null or object value is skipped, and a numeric token comes back as text.
            if (entry.getKey().equalsIgnoreCase("token") && entry.getValue().isJsonPrimitive()) {
                return entry.getValue().getAsString();
            }
        }
        return null;
    }

    /** Signs out locally. */
    public static void cleanUserInfo(Context context) {
        prefs(context).edit().remove(KEY_USER_INFO).apply();
    }

    /** VIP level of the signed-in user; 0 when signed out or unknown. */
    public static int getUserVipLevel(Context context) {
        UserInfoBean info = getUserInfo(context);
        // getUserInfo never returns null, so only the nested user and VIP info need checks.
        if (info.getUser() == null || info.getUser().getMemberVipInfo() == null) {
            return 0;
        }
        return info.getUser().getMemberVipInfo().getVip();
    }

    private static JsonObject storedUserInfo(Context context) {
        String json = getPrefString(context, KEY_USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A stored value that parses to something other than an object, such as an array, is
        // treated as signed out.
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    //================================ browse history ================================

    /** Browsed goods, oldest first. */
    public static List<GoodsBean> getBrowse(Context context) {
        String json = getPrefString(context, KEY_BROWSE, "");
        List<GoodsBean> list = null;
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken keeps GoodsBean as the element type; a raw List type would give map
            // elements.
            list = GSON.fromJson(json, new TypeToken<List<GoodsBean>>() {
            }.getType());
        }
        return list != null ? list : new ArrayList<>();
    }

    public static void updateBrowse(Context context, List<GoodsBean> list) {
        // A null list is stored as "[]", so the next read gives an empty list.
        setPrefString(context, KEY_BROWSE, GSON.toJson(list == null ? new ArrayList<GoodsBean>() : list));
    }

    /** Appends goods as the latest record, replacing an earlier record of the same goods. */
    public static void addBrowse(Context context, GoodsBean goods) {
        if (goods == null) {
            return;
        }
        List<GoodsBean> list = getBrowse(context);
        // Removing before appending moves a goods item browsed again to the end, e.g. [A,B,C] plus
        // B gives [A,C,B].
        removeGoods(list, goods);
        list.add(goods);
        updateBrowse(context, list);
    }

    public static void deleteBrowse(Context context, GoodsBean goods) {
        if (goods == null) {
            return;
        }
        List<GoodsBean> list = getBrowse(context);
        removeGoods(list, goods);
        updateBrowse(context, list);
    }

    private static void removeGoods(List<GoodsBean> list, GoodsBean goods) {
        Iterator<GoodsBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Objects.equals also matches two null ids. Iterator.remove drops every match without
            // a ConcurrentModificationException.
            if (Objects.equals(iterator.next().getPro_ID(), goods.getPro_ID())) {
                iterator.remove();
            }
        }
    }

    //================================ shop hints ================================

    /** Ids of shops whose new-goods hint was closed. */
    public static List<String> getShowNewShopIds(Context context) {
        return getStringList(context, KEY_SHOW_NEW_SHOP_IDS);
    }

    public static void updataShowNewShopIds(Context context, List<String> ids) {
        setPrefString(context, KEY_SHOW_NEW_SHOP_IDS, GSON.toJson(ids == null ? new ArrayList<String>() : ids));
    }

    public static void cleanShowNewShopIds(Context context) {
        // After removal, getShowNewShopIds returns an empty list.
        prefs(context).edit().remove(KEY_SHOW_NEW_SHOP_IDS).apply();
    }

    /** Ids of shops whose coupon dialog was shown. */
    public static List<String> getShowCouponShopIds(Context context) {
        return getStringList(context, KEY_SHOW_COUPON_SHOP_IDS);
    }

    public static void cleanShowCouponShopIds(Context context) {
        prefs(context).edit().remove(KEY_SHOW_COUPON_SHOP_IDS).apply();
    }

    private static List<String> getStringList(Context context, String key) {
        String json = getPrefString(context, key, "");
        List<String> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = GSON.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        // A missing value or the JSON text "null" both give an empty list.
        return list != null ? list : new ArrayList<>();
    }

    //================================ cart selection ================================

    /** Remembers whether a cart SKU (key "Pro_ID+spec") is ticked. */
    public static void updateShoppingCartSelectionState(Context context, String key, boolean isSelect) {
        setPrefBoolean(context, KEY_CART_SELECTION_PREFIX + key, isSelect);
    }

    public static boolean getShoppingCartSelectionState(Context context, String key) {
        // A SKU never stored reads as not ticked.
        return getPrefBoolean(context, KEY_CART_SELECTION_PREFIX + key, false);
    }
}
