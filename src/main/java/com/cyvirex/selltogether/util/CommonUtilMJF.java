package com.cyvirex.selltogether.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.WebViewActivity;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.bean.ClearanceBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.bean.SearchBean;
import com.cyvirex.selltogether.bean.ShopBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared helpers of the screens: the sign-in gate, server-configured navigation, formatting of
 * money, counts and countdowns, the look of goods / shop / order tags, and small system actions
 * (dialer, browser, keyboard, notifications, Alipay mini program).
 */
public class CommonUtilMJF {

    private static final String ACTIVITY_PACKAGE = "com.cyvirex.selltogether.activity.";
    private static final String UPLOAD_NOTICE_CHANNEL = "quick_upload";

    //================================ sign-in gate ================================

    /**
     * Starts a sign-in. The answer comes back as an EventBus LoginMsgBean (type 2 with a token),
     * which MineFragment turns into a stored login.
     */
    public interface LoginRequester {
        void requestLogin(Context context);
    }

    /** Sign-in used by the gates below when no token is stored; set by the app at start. */
    public static LoginRequester loginRequester;

    /** True when a login token is stored; otherwise asks for a sign-in and returns false. */
    public static boolean isLogin(Context context) {
        return isLogin(context, true);
    }

    /**
     * True when a login token is stored.
     *
     * @param isShowLogin whether to ask for a sign-in when there is none
     */
    public static boolean isLogin(Context context, boolean isShowLogin) {
        if (context != null && !TextUtils.isEmpty(SPUtils.getToken(context))) {
            return true;
        }
        if (isShowLogin && context != null && loginRequester != null) {
            loginRequester.requestLogin(context);
        }
        return false;
    }

    /** The sign-in gate of the Mine tab's entries; same as {@link #isLogin(Context)}. */
    public static boolean isMineLogin(Context context) {
        return isLogin(context, true);
    }

    //================================ navigation ================================

    /**
     * Opens a screen configured by the server (banners, menus, pushes, quick navigation).
     *
     * @param routeUrl    an activity class name (full, or simple within the app's activity
     *                    package), an http(s) page, or an H5 route "#/..." under Api.BASE_URL;
     *                    pages open in WebViewActivity
     * @param routePara   the screen's extras: a JSON object whose values become extras of their
     *                    own type (whole numbers as int), or a single value passed as "id"
     * @param isNeedLogin whether the screen may only open for a signed-in user
     */
    public static void activityJump(Context context, String routeUrl, String routePara, boolean isNeedLogin) {
        if (context == null || TextUtils.isEmpty(routeUrl)) {
            return;
        }
        if (isNeedLogin && !isLogin(context)) {
            return;
        }
        Intent intent;
        if (routeUrl.startsWith("http://") || routeUrl.startsWith("https://") || routeUrl.startsWith("#")) {
            String url = routeUrl.startsWith("#") ? Api.getUrlFilter(routeUrl) : routeUrl;
            intent = new Intent(context, WebViewActivity.class).putExtra("title", "").putExtra("url", url);
        } else {
            String className = routeUrl.contains(".") ? routeUrl : ACTIVITY_PACKAGE + routeUrl;
            try {
                Class<?> target = Class.forName(className);
                if (!Activity.class.isAssignableFrom(target)) {
                    XLog.d(XLog.LOG_TAG, "route is not a screen: " + routeUrl);
                    return;
                }
                intent = new Intent(context, target);
            } catch (ClassNotFoundException e) {
                XLog.d(XLog.LOG_TAG, "unknown route: " + routeUrl);
                return;
            }
        }
        putRouteExtras(intent, routePara);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the route of a banner. */
    public static void beanJump(Context context, BannerBean bean) {
        if (bean != null) {
            activityJump(context, bean.getRouteUrl(), bean.getRoutePara(), false);
        }
    }

    private static void putRouteExtras(Intent intent, String routePara) {
        if (TextUtils.isEmpty(routePara)) {
            return;
        }
        String para = routePara.trim();
        if (!para.startsWith("{")) {
            try {
                intent.putExtra("id", Integer.parseInt(para));
            } catch (NumberFormatException e) {
                intent.putExtra("id", para);
            }
            return;
        }
        try {
            JSONObject json = new JSONObject(para);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                if (value instanceof Integer) {
                    intent.putExtra(key, (Integer) value);
                } else if (value instanceof Long) {
                    intent.putExtra(key, (Long) value);
                } else if (value instanceof Number) {
                    intent.putExtra(key, ((Number) value).doubleValue());
                } else if (value instanceof Boolean) {
                    intent.putExtra(key, (Boolean) value);
                } else if (value != JSONObject.NULL) {
                    intent.putExtra(key, value.toString());
                }
            }
        } catch (JSONException e) {
            XLog.d(XLog.LOG_TAG, "route parameters are not JSON: " + routePara);
        }
    }

    //================================ device and app ================================

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True for a debuggable (debug) build. */
    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Id of this device (Android ID), sent as request_device_id with payments. */
    public static String getDeviceTag(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** ChannelType code of a distribution channel name (0 = official / unknown). */
    public static int channelChange(String channel) {
        if (channel == null) {
            return 0;
        }
        switch (channel.toLowerCase()) {
            case "huawei":
                return 1;
            case "xiaomi":
                return 2;
            case "oppo":
                return 3;
            case "vivo":
                return 4;
            case "yingyongbao":
            case "tencent":
                return 5;
            default:
                return 0;
        }
    }

    /** Folder for compressed images. */
    public static String getPath(Context context) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /** Name and number of a contact picked in the system contacts; "" for what is missing. */
    public static String[] getPhoneContacts(Context context, Uri uri) {
        String[] contact = {"", ""};
        if (uri == null) {
            return contact;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return contact;
            }
            int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            if (nameIndex >= 0) {
                contact[0] = stringEmpty(cursor.getString(nameIndex));
            }
            int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            if (idIndex < 0) {
                return contact;
            }
            String contactId = cursor.getString(idIndex);
            try (Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
                if (phones != null && phones.moveToFirst()) {
                    int numberIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    if (numberIndex >= 0) {
                        contact[1] = stringEmpty(phones.getString(numberIndex));
                    }
                }
            }
        } catch (SecurityException e) {
            XLog.d(XLog.LOG_TAG, "contacts not readable: " + e.getMessage());
        }
        return contact;
    }

    //================================ system actions ================================

    /** Opens the dialer with the number ("," separates an extension). */
    public static void CALL(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void OpenExternalBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringUrl(url)));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            XToast.toast(context, "未找到可用的浏览器");
        }
    }

    /** Hides the soft keyboard of the activity (before a picker opens). */
    public static void changeKeybroad(Context context, Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Opens WeChat's scanner; tells the user when WeChat is not installed. */
    public static void toWeChatScan(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            XToast.toast(context, WXShareUtil.NOT_INSTALLED);
        }
    }

    /**
     * Pays in the Alipay mini program: data is the payment payload the server answered, passed as
     * the mini program's query. Tells the user when Alipay is not installed.
     */
    public static void payAliPayMini(Context context, String data) {
        Uri uri = Uri.parse("alipays://platformapi/startapp?appId=" + Constant.ALIPAY_MINI_APP_ID
                + "&query=" + Uri.encode(stringEmpty(data)));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            XToast.toast(context, "您还未安装支付宝客户端");
        }
    }

    /** Posts a notification about finished quick uploads; tapping it opens the app. */
    public static void sendQuickUploadNotice(Context context, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(UPLOAD_NOTICE_CHANNEL, title,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pending = launch == null ? null : PendingIntent.getActivity(context, 0, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_sys_upload_done;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, UPLOAD_NOTICE_CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pending);
        manager.notify(UPLOAD_NOTICE_CHANNEL.hashCode(), builder.build());
    }

    //================================ views ================================

    public static void setEditTextLengthLimit(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /** What the view shows, as a bitmap of its size (measured first when not laid out yet). */
    public static Bitmap view2Bitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Rounded rectangle filled with a left-to-right gradient (radius in px). */
    public static GradientDrawable getRoundRectDrawable(int radius, int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /** An order-count badge: hidden at 0, "99+" above 99. */
    public static void setMsgCountIsShow(TextView textView, int count) {
        showCount(textView, count);
    }

    /** The unread-message badge: hidden at 0, "99+" above 99. */
    public static void updateUnreadCount(TextView textView, int count) {
        showCount(textView, count);
    }

    /** The home page's unread-message badge: hidden at 0, "99+" above 99. */
    public static void updateHomeUnreadCount(TextView textView, int count) {
        showCount(textView, count);
    }

    private static void showCount(TextView textView, int count) {
        if (textView == null) {
            return;
        }
        if (count <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(count > 99 ? "99+" : String.valueOf(count));
            textView.setVisibility(View.VISIBLE);
        }
    }

    //================================ text ================================

    /** The text, or "" for null. */
    public static String stringEmpty(String text) {
        return text == null ? "" : text;
    }

    /** A loadable page address: HTML-escaped "&amp;" undone, and "http://" added when no scheme is given. */
    public static String stringUrl(String url) {
        String s = stringEmpty(url).trim().replace("&amp;", "&");
        if (!s.isEmpty() && !s.contains("://")) {
            s = "http://" + s;
        }
        return s;
    }

    /** The text without its last character (the separator after a joined list); "" stays "". */
    public static String cutStringTail(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.substring(0, text.length() - 1);
    }

    /** Part index (0 day, 1 hour, 2 minute, 3 second) of an XDateUtils.formatDHMS text. */
    public static String cutTimeDHMS(String dhms, int index) {
        return timePart(dhms, index);
    }

    /** Part index (0 hour, 1 minute, 2 second) of an XDateUtils.format text. */
    public static String cutTimeHMS(String hms, int index) {
        return timePart(hms, index);
    }

    private static String timePart(String time, int index) {
        if (time == null) {
            return "00";
        }
        String[] parts = time.split(":");
        return index >= 0 && index < parts.length ? parts[index] : "00";
    }

    /** Image addresses of the &lt;img&gt; tags of an HTML text, in order. */
    public static List<String> filterImages(String html) {
        List<String> images = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return images;
        }
        Matcher matcher = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE).matcher(html);
        while (matcher.find()) {
            images.add(matcher.group(1));
        }
        return images;
    }

    /** True when a detailed address is not acceptable: no Chinese character, or emoji / markup characters. */
    public static boolean verificationReceivingAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return true;
        }
        if (!Pattern.compile("[\\u4e00-\\u9fa5]").matcher(address).find()) {
            return true;
        }
        for (int i = 0; i < address.length(); i++) {
            char c = address.charAt(i);
            if (Character.isSurrogate(c) || "<>\"'\\|^`~".indexOf(c) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** Group-buy count: "N人拼" below 10000, "X.X万人拼" above. */
    public static String changeGroupSaleNum(int num) {
        if (num < 10000) {
            return num + "人拼";
        }
        return new BigDecimal(num).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万人拼";
    }

    //================================ money ================================

    /** Two decimals, e.g. 12.5 -> "12.50". */
    public static String decimal(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Two decimals with the decimal part shown smaller, e.g. "12" + small ".50". */
    public static SpannableString decimalSmall(double value) {
        String text = decimal(value);
        SpannableString s = new SpannableString(text);
        int dot = text.indexOf('.');
        if (dot >= 0) {
            s.setSpan(new RelativeSizeSpan(0.75f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** At most two decimals without trailing zeros, e.g. 12.50 -> "12.5", 3.00 -> "3". */
    public static String decimalWipe(double value) {
        return new BigDecimal(decimal(value)).stripTrailingZeros().toPlainString();
    }

    //================================ goods business state ================================
    // BusinessStatus: 0 normal, 1 shop closed for a while (resumes on BusinessDate), 2 shipping
    // delayed (ships on BusinessDate); BusinessCause is the reason given.

    /** Text colour (colour resource) of a business state. */
    public static int getGoodsStateColor(int status) {
        switch (status) {
            case 1:
                return R.color.all_red_color;
            case 2:
                return R.color.theme_assist_color_FF5B00;
            default:
                return R.color.all_text6_color;
        }
    }

    /** Background (resource) of the business-state bar on goods details. */
    public static int getGoodsStateBgColor(int status) {
        switch (status) {
            case 1:
                return R.drawable.layout_red_circular_hollow_btns;
            case 2:
                return R.drawable.layout_yellow_circular_hollow_btnss;
            default:
                return R.drawable.layout_gray_circular_hollow_btn;
        }
    }

    /** Round badge (resource) of a business state on cart / order goods. */
    public static int getGoodsStateCircularBg(int status) {
        switch (status) {
            case 1:
                return R.drawable.layout_red_circular_btn;
            case 2:
                return R.drawable.layout_orange_circular_btn;
            default:
                return R.drawable.layout_gray_circular_btn;
        }
    }

    /** "预计{date}恢复营业/发货，原因：{cause}" */
    public static String getGoodsHintTextChange(int status, String date, String cause) {
        String text = "预计" + XDateUtils.timeStamp(date, "yyyy-MM-dd") + businessVerb(status);
        return TextUtils.isEmpty(cause) ? text : text + "，原因：" + cause;
    }

    /** The business hint of a cart SKU, date in red, on one line. */
    public static CharSequence getGoodsSkuHintTextChange(int status, String date, String cause) {
        return Html.fromHtml(businessHtml(status, date) + (TextUtils.isEmpty(cause) ? "" : "，原因：" + cause));
    }

    /** The business hint of the spec picker, date in red, the reason on a second line. */
    public static CharSequence getGoodsSkuHintTextChanges(int status, String date, String cause) {
        return Html.fromHtml(businessHtml(status, date) + (TextUtils.isEmpty(cause) ? "" : "<br>原因：" + cause));
    }

    private static String businessHtml(int status, String date) {
        return "预计<font color='#FF414D'>" + XDateUtils.timeStamp(date, "yyyy-MM-dd") + "</font>" + businessVerb(status);
    }

    private static String businessVerb(int status) {
        return status == 1 ? "恢复营业" : "发货";
    }

    //================================ goods and shop tags ================================

    private static final String TAG_REFUND = "8天包退";
    private static final String TAG_ORIGINAL_IMG = "原图保证";
    private static final String TAG_POWER_BRAND = "实力商家";
    private static final String TAG_FACTORY = "工厂认证";
    private static final String TAG_BIG_CARGO = "大货专区";
    private static final String TAG_COOPERATION = "合作";
    private static final String TAG_CHANGE_NO_RETURN = "只换不退";
    private static final String TAG_NO_CHANGE_NO_RETURN = "不退不换";
    private static final String TAG_NICE_BIG_IMG = "精修大图";
    private static final String TAG_SEND_FAST = "闪电发货";
    private static final String TAG_CLOUD_STORAGE = "云仓";
    private static final String TAG_SPECIAL_OFFER = "特价";
    private static final String TAG_CLOSEOUTS = "清仓";
    private static final String TAG_DOUBLE11 = "双11";
    private static final String TAG_LARGE_STOCK = "大货";
    private static final String TAG_FAST_MOVING = "走货";

    /** Service and brand tags of goods in a list, in fixed order. */
    public static List<String> GoodsListTagChange(GoodsBean goods) {
        List<String> tags = new ArrayList<>();
        if (goods == null) {
            return tags;
        }
        addTag(tags, goods.getIsBigCargo(), TAG_BIG_CARGO);
        addTag(tags, goods.getIsPowerBrand(), TAG_POWER_BRAND);
        addTag(tags, goods.getIsRefund(), TAG_REFUND);
        addTag(tags, goods.getIsFactory(), TAG_FACTORY);
        addTag(tags, goods.getIsOriginalImg(), TAG_ORIGINAL_IMG);
        addTag(tags, goods.getIsCooperationBrand(), TAG_COOPERATION);
        addTag(tags, goods.getIsChangeNoReturn(), TAG_CHANGE_NO_RETURN);
        addTag(tags, goods.getIsNoChangeNoReturn(), TAG_NO_CHANGE_NO_RETURN);
        return tags;
    }

    /** Tags of the goods details header; the same set as in lists. */
    public static List<String> GoodsDetailsTagChange(Context context, GoodsBean goods) {
        return GoodsListTagChange(goods);
    }

    /** Tags of a ranking entry: large stock ("大货") and fast-moving ("走货"). */
    public static List<String> GoodsRankingListTagChange(ClearanceBean.ClearanceProductListBean item) {
        List<String> tags = new ArrayList<>();
        if (item == null) {
            return tags;
        }
        addTag(tags, item.getLagerStock(), TAG_LARGE_STOCK);
        addTag(tags, item.getSendFast(), TAG_FAST_MOVING);
        return tags;
    }

    /** Activity tags (shown as images) of goods in the cart and on orders. */
    public static List<String> ShoppingCartGoodsTagChange(GoodsBean goods) {
        List<String> tags = new ArrayList<>();
        if (goods == null) {
            return tags;
        }
        addTag(tags, goods.getIsSendFast(), TAG_SEND_FAST);
        addTag(tags, goods.getIsCloudStorage(), TAG_CLOUD_STORAGE);
        addTag(tags, goods.getIsSpecialOffer(), TAG_SPECIAL_OFFER);
        addTag(tags, goods.getIsCloseouts(), TAG_CLOSEOUTS);
        return tags;
    }

    /**
     * Activity tags (shown as images) of the first goods of an order, from its product state
     * (the order item's ProductStateInfo: IsSpecialOffer, IsCloseouts, IsDouble11 flags).
     */
    public static List<String> OrderGoodsTagChange(Object productStateInfo) {
        return flagTags(productStateInfo, "IsSpecialOffer", TAG_SPECIAL_OFFER,
                "IsCloseouts", TAG_CLOSEOUTS, "IsDouble11", TAG_DOUBLE11);
    }

    /** Tags of a shop, in fixed order. */
    public static List<String> ShopListTagChange(ShopBean shop) {
        List<String> tags = new ArrayList<>();
        if (shop == null) {
            return tags;
        }
        addTag(tags, shop.getIsPowerBrand(), TAG_POWER_BRAND);
        addTag(tags, shop.getIsFactory(), TAG_FACTORY);
        addTag(tags, shop.getIsBigCargo(), TAG_BIG_CARGO);
        addTag(tags, shop.getIsRefund(), TAG_REFUND);
        addTag(tags, shop.getIsOriginalImg(), TAG_ORIGINAL_IMG);
        addTag(tags, shop.getIsCooperationBrand(), TAG_COOPERATION);
        addTag(tags, shop.getIsChangeNoReturn(), TAG_CHANGE_NO_RETURN);
        addTag(tags, shop.getIsNoChangeNoReturn(), TAG_NO_CHANGE_NO_RETURN);
        addTag(tags, shop.getIsNiceBigImg(), TAG_NICE_BIG_IMG);
        return tags;
    }

    /** Activity tags of a search result, from the flags of its brand (shop) detail. */
    public static List<HomeTitleBean> getActivtyTag(SearchBean item) {
        return item == null ? new ArrayList<>() : getActivtyTag(item.getBrandDetail(), Integer.MAX_VALUE);
    }

    /**
     * Activity tags of goods or a shop, from its IsSendFast, IsCloudStorage, IsSpecialOffer and
     * IsCloseouts flags.
     *
     * @param maxCount at most this many tags
     */
    public static List<HomeTitleBean> getActivtyTag(Object goodsOrShop, int maxCount) {
        List<HomeTitleBean> tags = new ArrayList<>();
        for (String tag : flagTags(goodsOrShop, "IsSendFast", TAG_SEND_FAST, "IsCloudStorage", TAG_CLOUD_STORAGE,
                "IsSpecialOffer", TAG_SPECIAL_OFFER, "IsCloseouts", TAG_CLOSEOUTS)) {
            if (tags.size() < maxCount) {
                tags.add(new HomeTitleBean(tag));
            }
        }
        return tags;
    }

    /**
     * The tags whose flag field is 1, in the given order. Works on any bean: the flags are read by
     * their JSON names (the beans' field names), so beans of different types that carry the same
     * flags share one rule.
     *
     * @param fieldsAndTags flag field name, tag, flag field name, tag, ...
     */
    private static List<String> flagTags(Object bean, String... fieldsAndTags) {
        List<String> tags = new ArrayList<>();
        if (bean == null) {
            return tags;
        }
        JsonElement tree = new Gson().toJsonTree(bean);
        if (!tree.isJsonObject()) {
            return tags;
        }
        JsonObject fields = tree.getAsJsonObject();
        for (int i = 0; i + 1 < fieldsAndTags.length; i += 2) {
            JsonElement flag = fields.get(fieldsAndTags[i]);
            if (flag != null && flag.isJsonPrimitive() && flag.getAsJsonPrimitive().isNumber() && flag.getAsInt() == 1) {
                tags.add(fieldsAndTags[i + 1]);
            }
        }
        return tags;
    }

    private static void addTag(List<String> tags, int flag, String tag) {
        if (flag == 1) {
            tags.add(tag);
        }
    }

    private static boolean isBrandTag(String tag) {
        return TAG_POWER_BRAND.equals(tag) || TAG_FACTORY.equals(tag) || TAG_BIG_CARGO.equals(tag)
                || TAG_COOPERATION.equals(tag);
    }

    private static boolean isRestrictTag(String tag) {
        return TAG_CHANGE_NO_RETURN.equals(tag) || TAG_NO_CHANGE_NO_RETURN.equals(tag);
    }

    /** Text colour (colour value) of a goods tag: white on brand tags, grey on return limits, else red. */
    public static int GoodsTagTextColorChange(Context context, String tag) {
        return ContextCompat.getColor(context, isBrandTag(tag) ? R.color.white
                : isRestrictTag(tag) ? R.color.all_text6_color : R.color.all_red_color);
    }

    /** Background (resource) of a goods tag in lists. */
    public static int GoodsListTagTextBgChange(String tag) {
        return isBrandTag(tag) ? R.drawable.bg_tag_red
                : isRestrictTag(tag) ? R.drawable.layout_gray_circular_hollow_btn : R.drawable.layout_red_circular_hollow_btns;
    }

    /** Background (resource) of a goods tag on goods details. */
    public static int GoodsDetailsTagTextBgChange(String tag) {
        return isBrandTag(tag) ? R.drawable.bg_tag_red
                : isRestrictTag(tag) ? R.drawable.layout_gray_circular_hollow_btn : R.drawable.layout_red_circular_hollow_btnss;
    }

    /** Background (resource) of a shop tag on shop details. */
    public static int ShopListTagChangeBg(String tag) {
        return isBrandTag(tag) ? R.drawable.bg_tag_red
                : isRestrictTag(tag) ? R.drawable.layout_gray_circular_hollow_btn : R.drawable.layout_red_circular_hollow_btns;
    }

    /** Background (resource) of a shop tag in shop lists. */
    public static int ShopListTagsChangeBg(String tag) {
        return isRestrictTag(tag) ? R.drawable.layout_gray_circular_hollow_btn : R.drawable.layout_red_circular_hollow_btnss;
    }

    /** Text colour (colour resource) of a shop tag in shop lists. */
    public static int ShopListTagsChangeTextColor(String tag) {
        return isRestrictTag(tag) ? R.color.all_text6_color : R.color.all_red_color;
    }

    /** Image (resource) of a tag or medal; 0 when the tag has none. */
    public static int getGoodsTagImage(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case TAG_SEND_FAST:
                return R.mipmap.icon_new_lightning;
            case TAG_CLOUD_STORAGE:
                return R.mipmap.icon_cloud_storage;
            case TAG_SPECIAL_OFFER:
                return R.mipmap.icon_special_offer;
            case TAG_CLOSEOUTS:
                return R.mipmap.icon_closeouts;
            case TAG_POWER_BRAND:
                return R.mipmap.icon_strength_shop_tag;
            case TAG_FACTORY:
                return R.mipmap.icon_shop_factory_list;
            default:
                return 0;
        }
    }

    /** Title colour (colour resource) of a medal explanation. */
    public static int getGoodsTagColor(String tag) {
        return isRestrictTag(tag) ? R.color.all_text3_color : R.color.all_red_color;
    }

    /** What a medal (tag) promises. */
    public static String getGoodsTagContent(String tag) {
        if (tag == null) {
            return "";
        }
        switch (tag) {
            case TAG_REFUND:
                return "签收后8天内，商品不影响二次销售可申请退货";
            case TAG_ORIGINAL_IMG:
                return "商品图片为实物拍摄原图，可放心使用";
            case TAG_POWER_BRAND:
                return "平台严选的实力商家，货源稳定";
            case TAG_FACTORY:
                return "经平台实地认证的源头工厂";
            case TAG_BIG_CARGO:
                return "支持大批量采购，库存充足";
            case TAG_COOPERATION:
                return "与平台签约合作的商家";
            case TAG_CHANGE_NO_RETURN:
                return "售后只支持换货，不支持退货";
            case TAG_NO_CHANGE_NO_RETURN:
                return "商品售出后不支持退换";
            case TAG_NICE_BIG_IMG:
                return "提供精修大图，可直接用于上架";
            default:
                return "";
        }
    }

    //================================ upload platforms ================================
    // Platform codes (etp): top = Taobao, pinduoduo, doudianproduct = Douyin shop, alibaba,
    // youzan, weidian.

    /** Icon (resource) of an upload platform code. */
    public static int getUploadPlatformImage(String etp) {
        if (etp == null) {
            return R.mipmap.icon_upload_more;
        }
        switch (etp) {
            case "top":
                return R.mipmap.icon_upload_taobao;
            case "pinduoduo":
                return R.mipmap.icon_upload_pinduoduo;
            case "doudianproduct":
                return R.mipmap.icon_upload_tiktok;
            case "alibaba":
                return R.mipmap.icon_upload_ali;
            case "youzan":
                return R.mipmap.icon_upload_youzan;
            case "weidian":
                return R.mipmap.icon_upload_weidian;
            default:
                return R.mipmap.icon_upload_more;
        }
    }

    /** Shop platform name of an upload platform code. */
    public static String empowerTypeNameChange(String etp) {
        if (etp == null) {
            return "";
        }
        switch (etp) {
            case "top":
                return "淘宝";
            case "pinduoduo":
                return "拼多多";
            case "doudianproduct":
                return "抖店";
            case "alibaba":
                return "阿里巴巴";
            case "youzan":
                return "有赞";
            case "weidian":
                return "微店";
            default:
                return etp;
        }
    }

    /** Icon (resource) of an upload platform by its display name. */
    public static int getGoodsUploadImage(String name) {
        if (name == null) {
            return R.mipmap.icon_upload_more;
        }
        switch (name) {
            case "淘宝":
                return R.mipmap.icon_upload_taobao;
            case "拼多多":
                return R.mipmap.icon_upload_pinduoduo;
            case "抖音":
            case "抖店":
                return R.mipmap.icon_upload_tiktok;
            case "阿里":
            case "阿里巴巴":
                return R.mipmap.icon_upload_ali;
            case "有赞":
                return R.mipmap.icon_upload_youzan;
            case "微店":
                return R.mipmap.icon_upload_weidian;
            default:
                return R.mipmap.icon_upload_more;
        }
    }

    /** Icon (resource) of the goods-synchronisation platform ("toporder" Taobao, "pinduoduo"). */
    public static int synchroTitleIcon(String platform) {
        return "pinduoduo".equals(platform) ? R.mipmap.icon_upload_pinduoduo : R.mipmap.icon_upload_taobao;
    }

    /** Name of the goods-synchronisation platform. */
    public static String synchroTitleText(String platform) {
        return "pinduoduo".equals(platform) ? "拼多多" : "淘宝";
    }

    //================================ orders ================================
    // Order flag (MemoFlag): red, yellow, green, blue, purple; empty = none.

    public static String orderColorChangeStr(String flag) {
        if (flag == null) {
            return "无";
        }
        switch (flag) {
            case "red":
                return "红色";
            case "yellow":
                return "黄色";
            case "green":
                return "绿色";
            case "blue":
                return "蓝色";
            case "purple":
                return "紫色";
            default:
                return "无";
        }
    }

    /** Colour chip (resource) of an order flag. */
    public static int orderColorChangeBg(String flag) {
        if (flag == null) {
            return R.color.all_line_color;
        }
        switch (flag) {
            case "red":
                return R.color.all_red_color;
            case "yellow":
                return R.color.theme_assist_color_FAAE22;
            case "green":
                return R.color.theme_assist_color_009C14;
            case "blue":
                return R.color.theme_assist_color_1271FF;
            case "purple":
                return R.color.theme_assist_color_722ED1;
            default:
                return R.color.all_line_color;
        }
    }

    /** Payment type of an order: 0 balance, 1 Alipay, 2 WeChat, 3 balance + Alipay, 4 balance + WeChat; "" otherwise. */
    public static String orderPayTypeNameChange(int paymentType) {
        switch (paymentType) {
            case 0:
                return "预存款支付";
            case 1:
                return "支付宝支付";
            case 2:
                return "微信支付";
            case 3:
                return "预存款+支付宝支付";
            case 4:
                return "预存款+微信支付";
            default:
                return "";
        }
    }

    /** Text of an after-sale reason code (NewCause), as offered on the after-sale apply screen. */
    public static String serviceCauseChange(String cause) {
        if (cause == null) {
            return "";
        }
        switch (cause) {
            case "1":
                return "八天无理由";
            case "2":
                return "拍错/不喜欢/效果不好";
            case "11":
                return "平台发错货";
            case "12":
                return "商品质量问题";
            case "21":
                return "商品与描述不符";
            case "31":
                return "其他";
            case "51":
                return "货物破损已拒签";
            case "52":
                return "多拍/拍错/不想要";
            case "53":
                return "快递一直未送到";
            case "54":
                return "快递无跟踪记录";
            case "55":
                return "空包/少货";
            default:
                return cause;
        }
    }

    /** Whether the order carries a favour (praise) service card: its card id, 0 = none. */
    public static String orderPraiseNameChange(int favourCardId) {
        return favourCardId > 0 ? "支持" : "不支持";
    }

    //================================ VIP ================================
    // VIP levels 0 (none) to 4.

    /** Hint text colour (colour resource) of a VIP level. */
    public static int getVipHintColor(int vip) {
        switch (vip) {
            case 1:
                return R.color.theme_assist_color_BB8762;
            case 2:
                return R.color.theme_assist_color_606060;
            case 3:
                return R.color.theme_assist_color_FAAE22;
            case 4:
                return R.color.all_brown_deep_color;
            default:
                return R.color.all_text6_color;
        }
    }

    /** Progress bar colour (resource) of a VIP level. */
    public static int getVipSpeedColor(int vip) {
        return getVipHintColor(vip);
    }

    /** Level badges and card backgrounds (resources) of VIP levels 0 to 4, in the levels' colours. */
    private static final int[] VIP_DIAMONDS_IMGS = {R.mipmap.icon_vip_diamonds_0, R.mipmap.icon_vip_diamonds_1,
            R.mipmap.icon_vip_diamonds_2, R.mipmap.icon_vip_diamonds_3, R.mipmap.icon_vip_diamonds_4};
    private static final int[] VIP_CARD_BG_IMGS = {R.mipmap.bg_vip_card_0, R.mipmap.bg_vip_card_1,
            R.mipmap.bg_vip_card_2, R.mipmap.bg_vip_card_3, R.mipmap.bg_vip_card_4};

    /** Level badge (resource) of a VIP level. */
    public static int getVipDiamondsImg(int vip) {
        return VIP_DIAMONDS_IMGS[vip > 0 && vip < VIP_DIAMONDS_IMGS.length ? vip : 0];
    }

    /** Card background (resource) of a VIP level, a light tint of the level's colour. */
    public static int getVipCardBgImg(int vip) {
        return VIP_CARD_BG_IMGS[vip > 0 && vip < VIP_CARD_BG_IMGS.length ? vip : 0];
    }
}
