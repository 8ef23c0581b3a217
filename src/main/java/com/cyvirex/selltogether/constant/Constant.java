package com.cyvirex.selltogether.constant;

import com.cyvirex.selltogether.bean.TransitionSourceBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * App-wide constants: SharedPreferences keys (read and written through SPUtils), third-party ids,
 * and a few process-wide values shared between screens.
 */
public class Constant {

    //================================ third-party ids (placeholders) ================================
    /** WeChat open-platform app id (placeholder: the real id is not in the code). */
    public static final String WX_APP_ID = "wx_app_id_placeholder";
    /** Original id (gh_...) of the shop's WeChat mini program (placeholder). */
    public static final String WX_MINI_PROGRAM_ID = "gh_mini_program_placeholder";
    /** Original id of the mini program opened from the market list (placeholder). */
    public static final String WX_MINI_PROGRAM_RQW_ID = "gh_mini_program_rqw_placeholder";
    /** WeChat Work corp id and customer-service link for WeChat customer service (placeholders). */
    public static final String WX_CUSTOMER_SERVICE_CORP_ID = "ww_corp_id_placeholder";
    public static final String WX_CUSTOMER_SERVICE_URL = "https://work.weixin.qq.com/kfid/kf_placeholder";
    /** Alipay mini program that takes the "AlipayMinpg" payment payload (placeholder). */
    public static final String ALIPAY_MINI_APP_ID = "alipay_mini_app_id_placeholder";

    //================================ SharedPreferences keys ================================
    /** Privacy / disclaimer consent given on the guide screen. */
    public static final String IS_AGREE_DISCLAIMER = "is_agree_disclaimer";
    /** The user chose to browse as a visitor (VisitorMainActivity). */
    public static final String IS_VISITOR_MODEL = "is_visitor_model";
    /** One-time consent to initialise each third-party SDK (SDK management screen, payment). */
    public static final String IS_EMPOWER_INIT_UNICORN_SDK = "is_empower_init_unicorn_sdk";
    public static final String IS_EMPOWER_INIT_UMENG_SDK = "is_empower_init_umeng_sdk";
    public static final String IS_EMPOWER_INIT_BAIDUMAP_SDK = "is_empower_init_baidumap_sdk";
    public static final String IS_EMPOWER_INIT_GT_SDK = "is_empower_init_gt_sdk";
    public static final String IS_EMPOWER_INIT_WX_SDK = "is_empower_init_wx_sdk";
    public static final String IS_EMPOWER_INIT_ALIPAY_SDK = "is_empower_init_alipay_sdk";
    /** Platform that goods synchronisation works against ("toporder" or "pinduoduo"). */
    public static final String DEFAULT_TRIPARTITE_PLATFORM = "default_tripartite_platform";
    /** Version-update hint snoozed until this time ("yyyy-MM-dd HH:mm:ss") for this version. */
    public static final String VERSIONS_CHECK_NOT_HINT_DATE = "versions_check_not_hint_date";
    public static final String VERSIONS_CHECK_NOT_HINT_CODE = "versions_check_not_hint_code";
    /** Notification-permission hint snoozed until this time ("yyyy-MM-dd HH:mm:ss"). */
    public static final String NOTICE_HINT_CHECK_NOT_HINT_DATE = "notice_hint_check_not_hint_date";
    /** Start of the upload-record window sent with the upload count query. */
    public static final String UPLOAD_START_TIME = "upload_start_time";
    /** Start and end of the last online span, reported on the next start. */
    public static final String ONLINE_START_TIME = "online_start_time";
    public static final String ONLINE_END_TIME = "online_end_time";
    /** Last day ("yyyy-MM-dd") the app was used. */
    public static final String LATEST_USE_DATE = "latest_use_date";
    /** Day ("yyyy-MM-dd") the new-goods hint of a shop was closed. */
    public static final String SHOW_SHOP_NEW_HINT_DATE = "show_shop_new_hint_date";

    //================================ flags and fixed values ================================
    /** Whether the home page asks for the notification permission. */
    public static final boolean IS_SHOW_NOTICE_POWER_HINT = true;
    /** Market (TheShopId) the home page, classify and short-video tabs load; 0 = all markets. */
    public static final int HOME_THE_SHOP_ID = 0;
    public static final int THE_SHOP_ID = 0;
    /** Search hint shown on the classify tab. */
    public static final String SEARCH_HINT = "搜索商品/店铺";

    //================================ process-wide values ================================
    /** Channel code of this install (ChannelType of the activation census). */
    public static int APP_CHANNEL = 0;
    /** Where the goods being bought were found: page name, source id and terminal type. */
    public static String TRANSITION_VARIABLE_VALUE = "";
    public static String TRANSITION_SOURCE_ID = "";
    public static int TRANSITION_SOURCE_TYPE = 64;
    /** Sources of the goods checked out from the cart. */
    public static List<TransitionSourceBean> TRANSITION_SOURCE_LIST = new ArrayList<>();
    /** Name of the selected home top classify, the prefix of TRANSITION_VARIABLE_VALUE. */
    public static String HOME_TOP_CLASSIFY_NAME = "";
    /** Latest upload counts; null until the first query. */
    public static UploadRecordCountBean UPLOAD_RECORD_COUNT;
    /** Seconds since the last upload-count query; a query runs when it reaches 30. */
    public static int UPLOAD_RECORD_COUNTER = 0;
    public static boolean isNeedUpdateUploadRecordCount = false;
    /** Platform coupon code -> times used on the order being confirmed. */
    public static HashMap<String, Integer> ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA = new HashMap<>();
    /** Adapter position of the goods row whose upload menu is open; -1 = none. */
    public static int OPEN_UPLOAD_POSITION = -1;
    /** Furthest image page seen and the page count of the goods details gallery. */
    public static int GOODS_DETAILS_IMG_PAGE = 0;
    public static int GOODS_DETAILS_IMG_TOTAL_PAGE = 0;
    /** Furthest page loaded on the home list. */
    public static int INDEX_SCROLLOW_PAGE = 0;
}
