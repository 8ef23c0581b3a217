/*
 * Builds the app's server calls as static helpers that turn the caller's values into form fields
 * and post them through OkGo. Each helper follows the same path: put the arguments into an
 * HttpParams, a Map or a single field under the server's key names; post to a path run through
 * Api.getUrlFilter, or to a url the caller supplies; attach the caller's tag; then hand the
 * response to the caller's JsonCallback asynchronously. The class holds no fields, so calls share
 * no state, and nothing here enforces an order between calls, such as sending a check code before
 * submitting it. A few helpers pack their fields into one DES-encrypted JSON value, send an
 * MD5Util digest of a password, or build a private OkHttpClient with longer timeouts for slow sync
 * requests.
 */
package com.cyvirex.selltogether.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.DESUtil;
import com.cyvirex.selltogether.util.MD5Util;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * Holder of static methods only: it has no fields, and every method returns void, so results reach
 * callers only through the JsonCallback passed in. The type parameter T only ties the OkGo request
 * type to that callback's result type.
 */
public class NetWorkRequest {
    /**
     * The two int flags go out unchanged as IsWantVip and IsWantFirstOrder. No defaulting or range
     * check happens here, so the caller decides exactly which values the server sees.
     */
    public static <T> void getUserInfo(Object tag, int IsWantVip, int IsWantFirstOrder, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("IsWantVip", IsWantVip);
        params.put("IsWantFirstOrder", IsWantFirstOrder);
        // With a callback, OkGo's execute is asynchronous: this method returns at once and the
        // callback later receives the parsed result or the failure. The tag groups requests so a
        // caller can cancel all requests that share it at once through OkGo's cancel-by-tag.
        OkGo.<T>post(Api.getUrlFilter("/server/User/GetInfo")).params(params).tag(tag).execute(callback);
    }

    /**
     * Argument names differ from the server keys: deviceId fills DeviceId, DeviceToken fills
     * TempDeviceId, channel fills ChannelType and onlyHengTiao fills ActivateType. Keep this
     * mapping in mind when reordering arguments, because all the values are plain strings or ints
     * and a swap would not be caught by the compiler.
     */
    public static <T> void channelCensus(Object tag, String deviceId, String DeviceToken, int channel, int onlyHengTiao, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("DeviceId", deviceId);
        params.put("TempDeviceId", DeviceToken);
        params.put("ChannelType", channel);
        params.put("ActivateType", onlyHengTiao);
        // DeviceType is fixed at 2 for every call made through this method, and app_package_no is
        // always present with no content, so callers cannot vary either field.
        params.put("DeviceType", 2);
        params.put("app_package_no", "");
        OkGo.<T>post(Api.getUrlFilter("/server/User/AddActivateLog")).tag(tag).params(params).execute(callback);
    }

    /**
     * CodeType is hard-coded to the string "5" here, whereas changeMobileSendRequest fixes "6" and
     * getBInDingAliPayCode lets the caller pass its own code type.
     */
    public static <T> void getBInDingCode(Object tag, String receiver, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("CodeType", "5");
        params.put("Receiver", receiver);
        OkGo.<T>post(Api.getUrlFilter("/server/CheckCode/BindMobileSend")).tag(tag).params(params).execute(callback);
    }

    /**
     * The three values are not sent as separate form fields; they are serialised together and
     * encrypted into the one EncryptSubmitInfo field, so the server only receives that single
     * value.
     */
    public static <T> void getBInDingPhone(Object tag, String RealIp, String verificationCode, String MobilePhone, JsonCallback<T> callback) {
        Map<String, String> paramsCode = new HashMap<>();
        paramsCode.put("RealIp", RealIp);
        paramsCode.put("CheckCode", verificationCode);
        paramsCode.put("MobilePhone", MobilePhone);
        // Encoding pipeline: HashMap to JSON text with Gson, that text through
        // DESUtil.encryptByDes, and the result posted as one form value. Key order inside the JSON
        // follows HashMap iteration, not insertion order. The empty boolean array only fills
        // OkGo's varargs replace flag and leaves its default.
        OkGo.<T>post(Api.getUrlFilter("/server/User/MobilePhoneUpdate")).tag(tag).params("EncryptSubmitInfo", DESUtil.encryptByDes(new Gson().toJson(paramsCode)), new boolean[0]).execute(callback);

    }


    public static <T> void getBInDingAliPayCode(Object tag, String receiver, String alibabaId, String alibabaCode, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Receiver", receiver);
        // TextUtils.isEmpty is true for both null and a zero-length string, so in either case
        // RealIp is left out of the request entirely rather than sent blank. Any other value, even
        // whitespace, is sent as given.
        if (!TextUtils.isEmpty(alibabaId)) {
            params.put("RealIp", alibabaId);
        }
        // The code type comes from the caller here, unlike the phone-binding and phone-change
        // senders, which hard-code theirs.
        params.put("CodeType", alibabaCode);
        OkGo.<T>post(Api.getUrlFilter("/server/Checkcode/ChangeAlipaySend")).tag(tag).params(params).execute(callback);
    }

    /**
     * Fields follow argument position, not name: alibabaId goes to alipay_name, alibabaName to
     * alipay, alibabaCode to alipay_id and verificationCode to CheckCode. All four then travel
     * inside the encrypted EncryptSubmitInfo value, built the same way as in getBInDingPhone.
     */
    public static <T> void getBInDingAliPay(Object tag, String alibabaId, String alibabaName, String alibabaCode, String verificationCode, JsonCallback<T> callback) {
        Map<String, String> paramsCode = new HashMap<>();
        paramsCode.put("alipay_name", alibabaId);
        paramsCode.put("alipay", alibabaName);
        paramsCode.put("alipay_id", alibabaCode);
        paramsCode.put("CheckCode", verificationCode);
        OkGo.<T>post(Api.getUrlFilter("/server/Alibaba/AlipayBind")).tag(tag).params("EncryptSubmitInfo", DESUtil.encryptByDes(new Gson().toJson(paramsCode)), new boolean[0]).execute(callback);

    }

    /**
     * @param oldPhone oldPhone
     * @param callback callback
     */
    public static <T> void changeMobileSendRequest(Object tag, String oldPhone, JsonCallback<T> callback) {
        // Unlike most methods here, this fills a plain HashMap and uses OkGo's map overload of
        // params; each entry still becomes an ordinary form field. CodeType "6" is fixed, and the
        // old number is sent as Receiver.
        HashMap<String, String> params = new HashMap<>();
        params.put("CodeType", "6");
        params.put("Receiver", oldPhone);
        OkGo.<T>post(Api.getUrlFilter("/server/CheckCode/ChangeMobileSend"))//
                .tag(tag)
                .params(params)
                .execute(callback);

    }

    /**
     * @param RealIp     RealIp
     * @param CheckCode  CheckCode
     * @param MobilePhone MobilePhone
     * @param callback   callback
     */
    public static <T> void mobilePhoneApplyUpdateRequest(Object tag, String RealIp, String CheckCode, String MobilePhone, JsonCallback<T> callback) {
        // Same three keys and the same single encrypted-field encoding as getBInDingPhone, but
        // posted to MobilePhoneApplyUpdate instead of MobilePhoneUpdate, so choosing between the
        // two methods only changes the endpoint.
        Map<String, String> paramsCode = new HashMap<>();
        paramsCode.put("RealIp", RealIp);
        paramsCode.put("CheckCode", CheckCode);
        paramsCode.put("MobilePhone", MobilePhone);
        OkGo.<T>post(Api.getUrlFilter("/server/User/MobilePhoneApplyUpdate"))//
                .tag(tag)
                .params("EncryptSubmitInfo", DESUtil.encryptByDes(new Gson().toJson(paramsCode)), new boolean[0])
                .execute(callback);

    }

    /**
     * The shop id is sent as an int under TheShopId, and classType is passed through as a string
     * under ClassType without checking.
     */
    public static <T> void getIndexConfig(Object tag, int theShopId, String classType, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("TheShopId", theShopId);
        params.put("ClassType", classType);
        OkGo.<T>post(Api.getUrlFilter("/server/Home/IndexConfigData")).tag(tag).params(params).execute(callback);
    }

    /**
     * Only ActivityType is sent. getYunCangOneClassList uses the same ActivityType key together
     * with a shop id.
     */
    public static <T> void getShuangShiYi(Object tag, int activityType, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ActivityType", activityType);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ActivityBaseInfo")).tag(tag).params(params).execute(callback);
    }

    /**
     * The argument named activityId is sent as CouponGroupId, which is the only field of this
     * request.
     */
    public static <T> void getCoupon(Object tag, int activityId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("CouponGroupId", activityId);
        OkGo.<T>post(Api.getUrlFilter("/server/User/PickFestivalCoupon")).tag(tag).params(params).execute(callback);
    }


    /**
     * The url comes from the caller and is posted as given, without going through
     * Api.getUrlFilter, so it must already be a complete address. The shop goes under TheShop
     * here, not TheShopId as in getGoodsListTaoBao.
     */
    public static <T> void getOrderListTaoBao(Object tag, String url, int theShopId, int pageIndex, int pageSize, String beginDate, String endDate, String queryType, String buyerNick,
                                              String orderCode, String expressCode, String receiver, String reMobilePhone, String tid, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("BeginDate", beginDate);
        params.put("EndDate", endDate);
        params.put("QueryType", queryType);
        params.put("BuyerNick", buyerNick);
        params.put("OrderCode", orderCode);
        params.put("TheShop", theShopId);
        params.put("ExpressCode", expressCode);
        params.put("Receiver", receiver);
        params.put("ReMobilePhone", reMobilePhone);
        // This method never drops any of its twelve filter fields; no filtering of blank values
        // happens here, so the caller controls every value the server sees.
        params.put("Tid", tid);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }


    /**
     * Goods-list counterpart of getOrderListTaoBao. It also posts to the caller's url without
     * Api.getUrlFilter, but sends the shop under TheShopId and takes QueryType as an int rather
     * than a String.
     */
    public static <T> void getGoodsListTaoBao(Object tag, String url, int QueryType, int pageIndex, int pageSize, String beginDate, String endDate, String productCode, String title,
                                              int theShopId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("QueryType", QueryType);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("BeginDate", beginDate);
        params.put("EndDate", endDate);
        params.put("ProductCode", productCode);
        params.put("Title", title);
        params.put("TheShopId", theShopId);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * goodsListTaoBaoInstock and goodsListTaoBaoDealed build identical requests, one Num_iids
     * string posted to a caller url, so only the url the caller passes tells the two actions
     * apart.
     */
    public static <T> void goodsListTaoBaoInstock(Object tag, String url, String Num_iids, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Num_iids", Num_iids);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * Num_iids is one caller-built string; the method neither splits nor validates the ids inside
     * it.
     */
    public static <T> void goodsListTaoBaoDealed(Object tag, String url, String Num_iids, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Num_iids", Num_iids);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * Sends the id string as Num_iids to the fixed PddProduct/PddProductModify path through
     * Api.getUrlFilter, not to a caller url like the two methods above.
     */
    public static <T> void goodsSyncChange(Object tag, String Num_iids, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Num_iids", Num_iids);
        OkGo.<T>post(Api.getUrlFilter("/server/PddProduct/PddProductModify")).tag(tag).params(params).execute(callback);
    }

    /**
     * The argument is named Num_iids but is sent under the singular key Num_iid, as in
     * goodsRelationSpec and both relation methods below. The two IsWant ints are passed through
     * unchanged.
     */
    public static <T> void getTaobaoGoodsDetail(Object tag, String url, String Num_iids, int IsWantProductList, int IsWantSkuList, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Num_iid", Num_iids);
        params.put("IsWantProductList", IsWantProductList);
        params.put("IsWantSkuList", IsWantSkuList);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * SkuRelationJson must already be serialised by the caller; this method sends it as one opaque
     * string beside Num_iid and does no JSON work itself.
     */
    public static <T> void goodsRelationSpec(Object tag, String url, String Num_iids, String SkuRelationJson, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Num_iid", Num_iids);
        params.put("SkuRelationJson", SkuRelationJson);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * The relation and cancel-relation requests carry the same two fields, Num_iid and
     * RelationProIds, so only the caller's url decides whether a link is made or removed.
     */
    public static <T> void goodsTaobaoGoodsDetailRelation(Object tag, String url, String Num_iids, String RelationProIds, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Num_iid", Num_iids);
        params.put("RelationProIds", RelationProIds);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * Identical field set to goodsTaobaoGoodsDetailRelation; RelationProIds stays a single string
     * built by the caller.
     */
    public static <T> void goodsTaobaoGoodsDetailCancelRelation(Object tag, String url, String Num_iids, String RelationProIds, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Num_iid", Num_iids);
        params.put("RelationProIds", RelationProIds);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * Product search with eighteen inputs besides the tag and callback. Apart from PageIndex and
     * PageSize, every value, shop id included, is a String, so numbers and flags must be formatted
     * by the caller. Each one is always put under its server key.
     */
    public static <T> void getSearchList(Object tag, String SelectKeyword, String theShopId, int pageIndex, int pageSize, String classid, String orderFiled, String orderType, String styleId, String isBaoTaiHe, String top, String seasonType, String minPrice, String maxPrice, String IsRefund, String IsPowerBrand,
                                         String IsOriginalImg, String IsFactory, String AgeGroupType, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("TheShopId", theShopId);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        // Keys are sent exactly as written, so classid goes out as ClassId while styleId and top
        // keep their lowercase keys; match the spelling exactly when adding or renaming fields.
        params.put("ClassId", classid);
        params.put("OrderFiled", orderFiled);
        params.put("OrderType", orderType);
        params.put("styleId", styleId);
        params.put("top", top);
        params.put("IsBaoTaiHe", isBaoTaiHe);
        params.put("SelectKeyword", SelectKeyword);
        // 季节类型
        params.put("SeasonType", seasonType);
        params.put("MinPrice", minPrice);
        params.put("MaxPrice", maxPrice);
        params.put("IsRefund", IsRefund);
        params.put("IsPowerBrand", IsPowerBrand);
        params.put("IsOriginalImg", IsOriginalImg);
        params.put("IsFactory", IsFactory);
        params.put("AgeGroupType", AgeGroupType);

        OkGo.<T>post(Api.getUrlFilter("/server/Search/ProductList")).tag(tag).params(params).execute(callback);
    }

    /**
     * PageSize is fixed at 30 and no PageIndex is sent, so the caller cannot page this incremental
     * request.
     */
    public static <T> void orderTaobaoIncrementSyncpro(Object tag, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("PageSize", 30);
        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoOrder/IncrementSyncOrderInfo")).tag(tag).params(params).execute(callback);
    }

    /**
     * For this windowed sync the caller advances pageIndex while the page size stays fixed at 30,
     * the same size as the incremental call. Both time bounds are caller-formatted strings.
     */
    public static <T> void orderTaobaoSyncpro(Object tag, int pageIndex, String beginTime, String endTime, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 30);
        params.put("BeginTime", beginTime);
        params.put("EndTime", endTime);
        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoOrder/SyncOrder")).tag(tag).params(params).execute(callback);
    }

    /**
     * Posts with no form fields at all to the caller's url, bypassing Api.getUrlFilter, so any
     * data the server needs has to be carried by that url.
     */
    public static <T> void orderTaobaoSyncproSend(Object tag, String url, JsonCallback<T> callback) {
        OkGo.<T>post(url).tag(tag).execute(callback);
    }

    /**
     * Places one Taobao order at a caller url. Several keys differ from argument names:
     * selectAddressType fills DeliveryAreaID, platformOrderCodeString fills LcCode,
     * customerDeposit fills LcMoney, ifPickupGoods fills PackageType, allNumber fills PackNum,
     * toStationMailing fills FavourCommonCard and signbackBill fills NeedSeniorQc.
     */
    public static <T> void orderTaobaoPlace(Object tag, String url, String orderCode, String orderList, String giftList, int selectAddressType, String platformOrderCodeString,
                                            double customerDeposit, int ifPickupGoods, int allNumber, int toStationMailing, int signbackBill, int confidentialGoods, String payPassword,
                                            int bleProductCompensation, String userId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Tid", orderCode);
        // orderList and giftList arrive as ready-made strings, and no serialisation happens here.
        // customerDeposit is a double and becomes text through HttpParams, for example 12.5
        // becomes "12.5".
        params.put("OrderTaobaoItemList", orderList);
        params.put("GiftList", giftList);
        params.put("DeliveryAreaID", selectAddressType);
        params.put("LcCode", platformOrderCodeString);
        params.put("LcMoney", customerDeposit);
        params.put("PackageType", ifPickupGoods);
        params.put("PackNum", allNumber);
        params.put("FavourCommonCard", toStationMailing);
        params.put("NeedSeniorQc", signbackBill);
        // 保密证
        params.put("NeedTicket", confidentialGoods);
        // 优惠券
        params.put("CouponCode", payPassword);
        // 是否内包装
        params.put("InnerPackageType", bleProductCompensation);
        // 用户输入的身份证号
        params.put("IDCard", userId);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * @param url      url
     * @param tag      tag
     * @param taskList taskList
     * @param callback callback
     */
    public static <T> void orderTaobaoBatchPlace(Object tag, String url, String taskList, JsonCallback<T> callback) {
        // Every order in the batch travels in the single Tids string, so the caller must join the
        // ids into that one string before calling.
        HttpParams params = new HttpParams();
        params.put("Tids", taskList);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * Cancels one order by an int id under Hznzcn_OrderId. orderTaobaoCancels instead takes a Tids
     * string and posts to BatchCancelOrder.
     */
    public static <T> void orderTaobaoCancel(Object tag, int Hznzcn_OrderId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Hznzcn_OrderId", Hznzcn_OrderId);
        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoOrder/OrderCancel")).tag(tag).params(params).execute(callback);
    }

    /**
     * Batch form of the Taobao cancel: one Tids string to the fixed BatchCancelOrder path.
     */
    public static <T> void orderTaobaoCancels(Object tag, String tids, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("Tids", tids);
        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoOrder/BatchCancelOrder")).tag(tag).params(params).execute(callback);
    }

    /**
     * The Pinduoduo batch cancel uses the lowercase key orderIds, unlike the Taobao batch calls
     * that use Tids, and goes through OkGo's single-field params overload.
     */
    public static <T> void orderPinDuoDuoCancels(Object tag, String orderIds, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/PddOrder/BatchCancelOrder")).tag(tag).params("orderIds", orderIds, new boolean[0]).execute(callback);
    }

    /**
     * @param url      url
     * @param tag      tag
     * @param tids     tids
     * @param callback callback
     */
    public static <T> void orderTaobaoDelete(Object tag, String url, String tids, JsonCallback<T> callback) {
        // orderTaobaoDelete and orderTaobaoPayment send the same single Tids field to a caller
        // url, so the action performed depends only on that url.
        HttpParams params = new HttpParams();
        params.put("Tids", tids);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * @param url      url
     * @param tids     tids
     * @param callback callback
     */
    public static <T> void orderTaobaoPayment(Object tag, String url, String tids, JsonCallback<T> callback) {
        // No password, amount or payment type travels with this request, unlike the methods that
        // post to the Payment paths further down; only Tids is sent.
        HttpParams params = new HttpParams();
        params.put("Tids", tids);
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /**
     * @param tag
     * @param tids
     * @param callback
     * @param <T>
     */
    public static <T> void orderTaobaoHaveSend(Object tag, String tids, JsonCallback<T> callback) {
        // Like orderTaobaoTakeDelivery, this uses a fixed TaobaoOrder path and the Tids field
        // rather than a caller url.
        HttpParams params = new HttpParams();
        params.put("Tids", tids);
        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoOrder/BatchSetSendAvailable")).tag(tag).params(params).execute(callback);
    }

    /**
     * @param tag
     * @param tids
     * @param callback
     * @param <T>
     */
    public static <T> void orderTaobaoTakeDelivery(Object tag, String tids, JsonCallback<T> callback) {
        // Same Tids batch format as orderTaobaoHaveSend, posted to BatchSetComplete.
        HttpParams params = new HttpParams();
        params.put("Tids", tids);
        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoOrder/BatchSetComplete")).tag(tag).params(params).execute(callback);
    }


    /**
     * @param etp         etp
     * @param etp_user_id etp_user_id
     * @param callback    callback
     */
    public static <T> void getPlatformAuthInfo(Object tag, String etp, String etp_user_id, JsonCallback<T> callback) {
        // getPlatformAuthInfo, getPlatformSelectAuthInfo and AuthCancel send the same Etp and
        // Etp_User_Id pair; only the Auth path differs, so a caller changes the action by changing
        // the method.
        HttpParams params = new HttpParams();
        params.put("Etp", etp);
        params.put("Etp_User_Id", etp_user_id);
        OkGo.<T>post(Api.getUrlFilter("/server/Auth/GetOneKeyAuthInfo")).tag(tag).params(params).execute(callback);
    }

    /**
     * @param etp         etp
     * @param etp_user_id etp_user_id
     * @param callback    callback
     */
    public static <T> void getPlatformSelectAuthInfo(Object tag, String etp, String etp_user_id, JsonCallback<T> callback) {
        // Same two fields as getPlatformAuthInfo, posted to GetProfitTypeInfo; the values set
        // through setAuthProfitType use the same Etp and Etp_User_Id keys.
        HttpParams params = new HttpParams();
        params.put("Etp", etp);
        params.put("Etp_User_Id", etp_user_id);
        OkGo.<T>post(Api.getUrlFilter("/server/Auth/GetProfitTypeInfo")).tag(tag).params(params).execute(callback);
    }

    /**
     * @param etp
     * @param pricingMode          pricingMode
     * @param gainBefore           gainBefore
     * @param gainAfter            gainAfter
     * @param taobao               taobao
     * @param tags                 tags
     * @param shelvesMode          shelvesMode
     * @param autoReplenish        autoReplenish
     * @param templateType         templateType
     * @param dataObjectInstanceId dataObjectInstanceId
     * @param callback             callback
     */
    public static <T> void setAuthProfitType(Object tag, String etp, int pricingMode, double gainBefore, double gainAfter, String taobao, String tags, int shelvesMode, int autoReplenish, long templateType, String dataObjectInstanceId, JsonCallback<T> callback) {
        // Argument names differ from server keys: pricingMode fills ProfitSetType, gainBefore
        // FixProfit, gainAfter ProfitRate, taobao CustomerTel, tags ClassString, shelvesMode
        // IsWarehouse, autoReplenish IsDefaultUpload and dataObjectInstanceId Etp_User_Id.
        HttpParams params = new HttpParams();
        params.put("Etp", etp);
        params.put("ProfitSetType", pricingMode);
        // Both profit figures are doubles that HttpParams turns into text with String.valueOf;
        // there is no CommonUtilMJF.decimal step here, unlike the money fields in the payment
        // methods.
        params.put("FixProfit", gainBefore);
        params.put("ProfitRate", gainAfter);
        params.put("CustomerTel", taobao);
        params.put("ClassString", tags);
        params.put("IsWarehouse", shelvesMode);
        params.put("IsDefaultUpload", autoReplenish);
        params.put("TemplateId", templateType);//运费模板id
        params.put("Etp_User_Id", dataObjectInstanceId);
        OkGo.<T>post(Api.getUrlFilter("/server/Auth/SetProfitType")).tag(tag).params(params).execute(callback);
    }

    /**
     * @param etp         etp
     * @param etp_user_id etp_user_id
     * @param callback    callback
     */
    public static <T> void AuthCancel(Object tag, String etp, String etp_user_id, JsonCallback<T> callback) {
        // Sends the same Etp and Etp_User_Id pair as the two auth info requests, to the CancelAuth
        // path.
        HttpParams params = new HttpParams();
        params.put("Etp", etp);
        params.put("Etp_User_Id", etp_user_id);
        OkGo.<T>post(Api.getUrlFilter("/server/Auth/CancelAuth")).tag(tag).params(params).execute(callback);
    }

    /**
     * @param pddState     pddState
     * @param taobaoState  taobaoState
     * @param tianMaoState tianMaoState
     * @param alibabaState alibabaState
     */
    public static <T> void AuthSetSelectPlatform(Object tag, boolean pddState, boolean taobaoState, boolean tianMaoState, boolean alibabaState, JsonCallback<T> callback) {
        // Each boolean becomes 1 or 0. The mapping is by position, not by name: pddState fills
        // IsDefaultUpload_Top, taobaoState IsDefaultUpload_Pinduoduo, tianMaoState
        // IsDefaultUpload_Doudian and alibabaState IsDefaultUpload_Alibaba. For example, true,
        // false, false, true sends 1, 0, 0, 1 in that key order.
        HttpParams params = new HttpParams();
        params.put("IsDefaultUpload_Top", pddState ? 1 : 0);
        params.put("IsDefaultUpload_Pinduoduo", taobaoState ? 1 : 0);
        params.put("IsDefaultUpload_Doudian", tianMaoState ? 1 : 0);
        params.put("IsDefaultUpload_Alibaba", alibabaState ? 1 : 0);
        OkGo.<T>post(Api.getUrlFilter("/server/Auth/SetDefaultUpload")).tag(tag).params(params).execute(callback);
    }

    /**
     * startTime is sent under BeginTime and endTime under EndTime; both are caller-formatted
     * strings passed through unchanged.
     */
    public static <T> void taobaoGoodsSyncPro(Object tag, String startTime, String endTime, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("BeginTime", startTime);
        params.put("EndTime", endTime);
        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoProduct/SyncPro")).tag(tag).params(params).execute(callback);
    }

    /**
     * No form fields are sent; the request consists only of the path and the tag.
     */
    public static <T> void taobaoGoodsSyncProInfo(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoProduct/IncrementSyncProInfo")).tag(tag).execute(callback);
    }


    /**
     * Builds a separate OkHttpClient for this one call so the request can wait longer than the
     * shared client allows. .client(...) applies that client to this request only, leaving OkGo's
     * global client untouched.
     */
    public static <T> void orderPinDuoDuoIncrementSyncpro(Object tag, JsonCallback<T> callback) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // The logging interceptor is attached only to this private client, so the BODY-level
        // output covers this request alone.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);

        // 120000 ms is 120 seconds for each of read, write and connect; each limit applies
        // separately to its own phase of the request.
        builder.readTimeout(120000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(120000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(120000, TimeUnit.MILLISECONDS);
        // No form fields are sent; the request is made up of the path, the tag and the private
        // client.
        OkGo.<T>post(Api.getUrlFilter("/server/PddOrder/SyncOrder")).client(builder.build()).tag(tag).execute(callback);

    }

    /**
     * 新商品-----------------------------------------------------------------------------------------------
     */
    public static <T> void pinduoduoGoodsSyncInstock(Object tag, String firstImportTime, JsonCallback<T> callback) {
        // firstImportTime travels as one string field through OkGo's single-field params overload;
        // it is not parsed here.
        OkGo.<T>post(Api.getUrlFilter("/server/PddProduct/ProductSyncInstock")).tag(tag).params("firstImportTime", firstImportTime, new boolean[0]).execute(callback);
    }


    /**
     * Repeats the private-client setup of orderPinDuoDuoIncrementSyncpro (BODY logging, 120-second
     * timeouts) and adds paging. The two setups are separate copies, so a change to one does not
     * reach the other.
     */
    public static <T> void pinDuoDuoGoodsSyncProInfo(Object tag, int pageIndex, int pageSize, JsonCallback<T> callback) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);

        builder.readTimeout(120000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(120000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(120000, TimeUnit.MILLISECONDS);
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        // The order of .client, .tag and .params in the chain does not matter; OkGo applies them
        // all before execute sends the request.
        OkGo.<T>post(Api.getUrlFilter("/server/PddProduct/SyncPro")).client(builder.build()).tag(tag).params(params).execute(callback);
    }

    /**
     * ProductIds is one caller-built string; this method neither splits nor validates it.
     */
    public static <T> void getGoodsLists(Object tag, String ProductIds, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ProductIds", ProductIds);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ProductListByIds")).tag(tag).params(params).execute(callback);
    }

    /**
     * 优惠券-----------------------------------------------------------------------------------------------
     */
    public static <T> void getCouponPickList(Object tag, int id, int SenderType, JsonCallback<T> callback) {
        // The second argument, though named SenderType, is sent as BrandId, and id is sent as
        // ProductId.
        HttpParams params = new HttpParams();
        params.put("ProductId", id);
        params.put("BrandId", SenderType);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/CouponPickList")).tag(tag).params(params).execute(callback);
    }

    /**
     * getPlatformCouponPick, getCouponPick and getActivityCouponPick all post to Coupon/PickCoupon
     * with different field sets: this one sends only SenderType and CouponId, getCouponPick adds
     * ProductId, and getActivityCouponPick adds CouponGroup and IsSubscribe instead.
     */
    public static <T> void getPlatformCouponPick(Object tag, int SenderType, int id, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("SenderType", SenderType);
        params.put("CouponId", id);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/PickCoupon")).tag(tag).params(params).execute(callback);
    }

    /**
     * The argument order differs from getPlatformCouponPick: here the product id comes first and
     * the coupon id last, so check the order when switching between the two.
     */
    public static <T> void getCouponPick(Object tag, int id, int SenderType, int CouponId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ProductId", id);
        params.put("SenderType", SenderType);
        params.put("CouponId", CouponId);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/PickCoupon")).tag(tag).params(params).execute(callback);
    }

    /**
     * All four values are ints sent as given; IsSubscribe is not converted from a boolean as some
     * flag fields elsewhere are.
     */
    public static <T> void getActivityCouponPick(Object tag, int SenderType, int CouponId, int CouponGroup, int IsSubscribe, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("SenderType", SenderType);
        params.put("CouponId", CouponId);
        params.put("CouponGroup", CouponGroup);
        params.put("IsSubscribe", IsSubscribe);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/PickCoupon")).tag(tag).params(params).execute(callback);
    }

    /**
     * TotalPrice and ProductId are both Strings here, so the caller formats the price;
     * getAutoCouponPick takes the product id as an int instead.
     */
    public static <T> void getCouponPickInfo(Object tag, String TotalPrice, String ProductId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("TotalPrice", TotalPrice);
        params.put("ProductId", ProductId);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/PickCouponInfo")).tag(tag).params(params).execute(callback);
    }

    /**
     * id is sent as ProductId beside the caller-formatted TotalPrice string.
     */
    public static <T> void getAutoCouponPick(Object tag, int id, String TotalPrice, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ProductId", id);
        params.put("TotalPrice", TotalPrice);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/AutoPickCoupon")).tag(tag).params(params).execute(callback);
    }

    /**
     * @param tag
     * @param callback
     * @param <T>
     */
    public static <T> void getPushMsgSetList(Object tag, JsonCallback<T> callback) {
        // Read side of UserMessageGroupRole; setSwitchState posts to the matching Set path.
        OkGo.<T>post(Api.getUrlFilter("/server/Message/UserMessageGroupRoleList")).tag(tag).execute(callback);
    }

    /**
     * Despite their names, position is sent as MsgGroupId and tag1 as PushStatus; the request tag
     * is the separate Object tag argument.
     */
    public static <T> void setSwitchState(Object tag, int position, int tag1, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("MsgGroupId", position);
        params.put("PushStatus", tag1);
        OkGo.<T>post(Api.getUrlFilter("/server/Message/UserMessageGroupRoleSet")).tag(tag).params(params).execute(callback);

    }

    /**
     * The shop id goes under TheShop, the key also used by the coupon-centre list requests below.
     */
    public static <T> void getRecommendCouponList(Object tag, int theShopId, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/CenterAdCouponsList")).tag(tag).params("TheShop", theShopId, new boolean[0]).execute(callback);
    }

    /**
     * Paging and shop are all ints sent under PageIndex, PageSize and TheShop.
     */
    public static <T> void getAllCouponList(Object tag, int pageIndex, int pageSize, int theShopId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("TheShop", theShopId);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/CenterCouponsList")).tag(tag).params(params).execute(callback);
    }

    /**
     * No form fields; only the path differs from getWorkNewCouponList.
     */
    public static <T> void getNewCouponList(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/RegisterCouponList")).tag(tag).execute(callback);
    }

    public static <T> void getWorkNewCouponList(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/FuGongCouponList")).tag(tag).execute(callback);
    }

    /**
     * Sends the shop under TheShopId together with the ActivityType key also used by
     * getShuangShiYi.
     */
    public static <T> void getYunCangOneClassList(Object tag, int theShopId, int activityType, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("TheShopId", theShopId);
        params.put("ActivityType", activityType);
        OkGo.<T>post(Api.getUrlFilter("/server/Class/ActivityTopClassList")).tag(tag).params(params).execute(callback);
    }


    /**
     * 用户操作行为记录
     * /server/User/GetUserOperationRrace
     */
    public static <T> void getUserOperationTrace(Object tag, JsonCallback<T> callback) {
        // Read side of the operation-trace pair; setUserOperationTrace posts to the matching Set
        // path.
        OkGo.<T>post(Api.getUrlFilter("/server/User/GetUserOperationRrace")).tag(tag).execute(callback);
    }

    public static <T> void setUserOperationTrace(Object tag, int operationRraceType, int rraceValue, JsonCallback<T> callback) {
        //        type	int不大于2的整型，HomeNotice表示首页公告结束 HomeSeckill表示首页秒杀活动结束  StartPage表示启动页结束
        HttpParams params = new HttpParams();
        // Both ints go out as given, with no range check in this method.
        params.put("OperationRraceType", operationRraceType);
        params.put("RraceValue", rraceValue);
        OkGo.<T>post(Api.getUrlFilter("/server/User/SetUserOperationRrace")).tag(tag).params(params).execute(callback);
    }

    /**
     * templateId is sent as TemplateId through the single-field overload.
     */
    public static <T> void getSpecialAreaInfo(Object tag, int templateId, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Search/MarketingH5TemplateInfo")).tag(tag).params("TemplateId", templateId, new boolean[0]).execute(callback);
    }

    /**
     * @param selfUsername
     * @param tag
     * @param callback
     */
    public static <T> void quickLogin(Object tag, String selfUsername, JsonCallback<T> callback) {
        // Requests a token with loginway "4" and only the username. quickLoginBinding uses the
        // same loginway and adds WeChatAccessToken, while wechatLogin uses "5".
        HttpParams httpParams = new HttpParams();
        httpParams.put("username", selfUsername);
        httpParams.put("loginway", "4");
        OkGo.<T>post(Api.getUrlFilter("/server/User/GetToken")).tag(tag).params(httpParams).execute(callback);
    }

    /**
     * getPlatformList, getShopCouponList and getGoodsCouponList send identical PageIndex, PageSize
     * and TheShop fields; only the Coupon path differs. getSpecialAreaCouponList also posts to
     * PlatformCouponList, but sends limitMode fields instead.
     */
    public static <T> void getPlatformList(Object tag, int pageIndex, int pageSize, int theShopId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("TheShop", theShopId);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/PlatformCouponList")).tag(tag).params(params).execute(callback);
    }

    public static <T> void getShopCouponList(Object tag, int pageIndex, int pageSize, int theShopId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("TheShop", theShopId);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/BrandCouponList")).tag(tag).params(params).execute(callback);
    }

    public static <T> void getGoodsCouponList(Object tag, int pageIndex, int pageSize, int theShopId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("TheShop", theShopId);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/BrandCouponSpecifyList")).tag(tag).params(params).execute(callback);
    }

    /**
     * youLikeType is sent as YouLikeType and is the only field.
     */
    public static <T> void getGoodsRecommendList(Object tag, int youLikeType, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Search/NewYouLikeList")).tag(tag).params("YouLikeType", youLikeType, new boolean[0]).execute(callback);
    }

    /**
     * getOrderAdvertisement
     *
     * @param tag
     * @param callback
     * @param <T>
     */
    public static <T> void getOrderAdvertisement(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Advertising/OrderList_A"))//订单页面广告获取接口
                .tag(tag)
                .execute(callback);
    }

    /**
     * Paging, shop, class and both sort values are ints, and only the keyword is a String. The
     * recommend flag key is spelled IsIsRecommend exactly as sent.
     */
    public static <T> void getMaterialCircleList(Object tag, int pageIndex, int pageSize, int theShopId, int classId, int orderFiled, int orderType, int isIsRecommend, String selectKeyword,
                                                 JsonCallback<T> callback) {
//        /server/Search/WechatBusinessList  素材圈列表数据获取接口：
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("TheShopId", theShopId);
        params.put("OrderFiled", orderFiled);//正序 排序字段（1上架时间  2上架数量） 逆序-1(销量排序) -2(时间排序)
        params.put("OrderType", orderType); //排序 0 1 2 //不默认下，升序，降序 ,分佣按佣金
        params.put("IsIsRecommend", isIsRecommend);//1为推荐
        params.put("SelectKeyword", selectKeyword);//搜索关键字
        params.put("ClassId", classId);//服饰，食品
        OkGo.<T>post(Api.getUrlFilter("/server/Search/WechatBusinessList"))//素材圈列表数据获取接口：
                .tag(tag)
                .params(params)
                .execute(callback);
    }

    /**
     * The product id is sent as ProductId and is the only field.
     */
    public static <T> void postGoodsAddWechatClick(Object tag, int productId, JsonCallback<T> callback) {

        OkGo.<T>post(Api.getUrlFilter("/server/Search/AddWechatBusinessClick"))//素材圈商品“加入微信”点击次数统计
                .tag(tag)
                .params("ProductId", productId, new boolean[0])
                .execute(callback);
    }

    /**
     * @param tag
     * @param isPrime   IsMallPage
     * @param callback
     * @param <T>
     */
    public static <T> void getHomeGoodsSource(Object tag, int isPrime, JsonCallback<T> callback) {
        // Shop list with the IsMallPage switch; getGoodsSource posts to TheShopList with no fields
        // at all.
        OkGo.<T>post(Api.getUrlFilter("/server/Common/IndexTheShopList"))
                .params("IsMallPage", isPrime, new boolean[0])
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getGoodsSource(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Common/TheShopList"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * topClassId is sent under TopCid, sort under OrderFiled and the shop under TheShop.
     */
    public static <T> void getClearanceList(Object tag, int pageIndex, int pageSize, int theShopId, int topClassId, int sort, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("PageIndex", pageIndex);
        httpParams.put("PageSize", pageSize);
        httpParams.put("TheShop", theShopId);
        httpParams.put("TopCid", topClassId);
        httpParams.put("OrderFiled", sort);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ClearanceProductsList")).tag(tag)
                .params(httpParams)
                .execute(callback);

    }

    /**
     * selectSaleOpen becomes showFlag 1 or 0, and the int named theShopId is sent as
     * activitySeckill, not as a shop field.
     */
    public static <T> void getOpenScreenAdvertising(Object tag, boolean selectSaleOpen, int theShopId, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("showFlag", selectSaleOpen ? 1 : 0);
        httpParams.put("activitySeckill", theShopId);


        OkGo.<T>post(Api.getUrlFilter("/server/Advertising/PopupAdvertisementList"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Both values are ints; id is sent under the lowercase key id.
     */
    public static <T> void postRecordOpenScreenAdvertising(Object tag, int type, int id, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);//type=0 表示开屏广告，1表示秒杀活动
        httpParams.put("id", id);
        OkGo.<T>post(Api.getUrlFilter("/server/Advertising/AdPopupAdClick"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * No fields. The time arrives only through the callback, so any use of it has to happen there,
     * after this method has already returned.
     */
    public static <T> void getServerTime(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Home/ServerTime"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * @param tag
     * @param pageIndex
     * @param pageSize
     * @param type      1表示全部，2表示拼团中
     * @param callback
     * @param <T>
     */
    public static <T> void getGroupBuyGoodsList(Object tag, int pageIndex, int pageSize, int type, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("Type", type);//1表示全部，2表示拼团中
        httpParams.put("PageIndex", pageIndex);
        httpParams.put("PageSize", pageSize);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ZeroGroupProductList"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Paged like getGroupBuyGoodsList, with Type choosing the list as the comment below describes.
     */
    public static <T> void getGroupBuyOrderList(Object tag, int pageIndex, int pageSize, int type, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("Type", type);//1，表示待成团列表；2表示已中奖列表；3表示未中奖列表；
        httpParams.put("PageIndex", pageIndex);
        httpParams.put("PageSize", pageSize);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/MyGroupBuyList"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * No fields; the request is just the path and the tag.
     */
    public static <T> void getGroupBuyGoodsWaitingList(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ZeroGroupProductWaitingList")).tag(tag).execute(callback);
    }

    /**
     * Paging is fixed at page 1 with size 20, so callers have no way to ask this method for
     * another page.
     */
    public static <T> void getJoinGroupBuyMembersList(Object tag, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("PageIndex", 1);
        httpParams.put("PageSize", 20);

        OkGo.<T>post(Api.getUrlFilter("/server/Search/JoinGroupMembers"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Read side of the lottery tips; getGroupBuyPrizeRead posts the ids back to RemoveLotteryTips.
     */
    public static <T> void getGroupBuyPrizeList(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ShowLotteryTips")).tag(tag).execute(callback);
    }

    /**
     * ids is one caller-built string sent under Ids.
     */
    public static <T> void getGroupBuyPrizeRead(Object tag, String ids, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Search/RemoveLotteryTips")).tag(tag).params("Ids", ids, new boolean[0]).execute(callback);
    }

    /**
     * @param tag
     * @param id       活动Id
     * @param callback
     * @param <T>
     */
    public static <T> void getGroupBuyPrizeGoodsInfo(Object tag, int id, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ZeroGroupActivityProductInfo")).tag(tag).params("Id", id, new boolean[0]).execute(callback);
    }

    /**
     * productId is sent as ProductId and is the only field.
     */
    public static <T> void getGroupBuyWinningList(Object tag, int productId, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ZeroGroupActivityProductLotteryUser")).tag(tag).params("ProductId", productId, new boolean[0]).execute(callback);
    }

    /**
     * 团详情
     *
     * @param tag
     * @param id
     * @param callback
     * @param <T>
     */
    public static <T> void getGroupBuyInfo(Object tag, int id, JsonCallback<T> callback) {
        // The id is sent under GroupItemId.
        OkGo.<T>post(Api.getUrlFilter("/server/Search/WaitingForGroupProductDetail")).tag(tag).params("GroupItemId", id, new boolean[0]).execute(callback);
    }

    /**
     * id fills activityProdId, prodId fills proId and content fills proSpec. Only the province,
     * address, name, phone and zip keys carry the consignee prefix; city and area are sent as
     * plain city and area.
     */
    public static <T> void getGroupBuyStartActivity(Object tag, int id, int prodId, String content, String consigneePhone, String province, String city, String area,
                                                    String detailedAddress, String name, String postalCode, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("activityProdId", id);
        httpParams.put("proId", prodId);
        httpParams.put("proSpec", content);
        httpParams.put("consigneePhone", consigneePhone);
        httpParams.put("consigneeProvince", province);
        httpParams.put("city", city);
        httpParams.put("area", area);
        httpParams.put("consigneeAddress", detailedAddress);
        httpParams.put("consigneeRealName", name);
        httpParams.put("consigneeZip", postalCode);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/StartGroupActivity"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * @param tag
     * @param proId
     * @param specSelectValue
     * @param pageType        pageType//0默认为详情，1为极速拼，2为同款拼
     * @param callback
     * @param <T>
     */
    public static <T> void getGroupBuyGoodsSukCheck(Object tag, int proId, String specSelectValue, int pageType, JsonCallback<T> callback) {
        // specSelectValue is sent as Specifications beside ProductId and PageType.
        HttpParams httpParams = new HttpParams();
        httpParams.put("ProductId", proId);
        httpParams.put("Specifications", specSelectValue);
        httpParams.put("PageType", pageType);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/PorductSpecStatusInfo"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * No fields are sent; the request is the path and the tag.
     */
    public static <T> void getFirstOrderLotteryList(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Message/FirstOrderLotteryTips")).//首单免费   抽奖消息弹窗   列表显示
                tag(tag).
                execute(callback);
    }

    /**
     * 首单免费大转盘数据获取
     *
     * @param tag
     * @param callback
     * @param <T>
     */
    public static <T> void getFirstOrderArea(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/User/FirstOrderArea"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * 如果已领取不需要调用接口
     * @param tag
     * @param callback
     * @param <T>
     */
    public static <T> void postReceiveFirstOrderCoupon(Object tag,  JsonCallback<T> callback) {
       OkGo.<T>post(Api.getUrlFilter("/server/User/FirstOrderAreaReceiveCoupon"))//如果是已经领取优惠券不需要再调用领取优惠券接口，否则需要提交接口
               .tag(tag)
               .execute(callback);
    }

    /**
     * Unlike postReceiveFirstOrderCoupon, this posts to Order/ReceiveFirstOrderCoupon and carries
     * the order ids under OrderIds.
     */
    public static <T> void postPayReceiveFirstOrderCoupon(Object tag,String orderId,  JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Order/ReceiveFirstOrderCoupon"))//如果是已经领取优惠券不需要再调用领取优惠券接口，否则需要提交接口
                .tag(tag)
                .params("OrderIds",orderId, new boolean[0])
                .execute(callback);
    }

    /**
     * getPayResultQuery and getFirstOrderDrawLottery send the same OrderIds string to different
     * Order paths.
     */
    public static <T> void getPayResultQuery(Object tag, String orderIds, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Order/FirstOrderActivity"))
                .tag(tag).params("OrderIds",orderIds, new boolean[0]).execute(callback);
    }

    public static <T> void getFirstOrderDrawLottery(Object tag, String orderIds, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Order/FirstOrderDrawLottery"))
                .tag(tag).params("OrderIds",orderIds, new boolean[0]).execute(callback);
    }

    /**
     * The int named mode is sent as TheShopId.
     */
    public static <T> void getHomeSecondaryClassify(Object tag, int mode, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Advertising/IndexListType")).tag(tag).params("TheShopId", mode, new boolean[0]).execute(callback);
    }

    /**
     * M端专题页面获取
     *
     * @param tag
     * @param theShopId
     * @param IsMallPage
     * @param callback
     * @param <T>
     */
    public static <T> void getNewSpecialAreaInfo(Object tag, int theShopId, String IsMallPage, int activityId, JsonCallback<T> callback) {
        // The String IsMallPage is sent under TopicPageType; theShopId and activityId are ints.
        HttpParams httpParams = new HttpParams();
        httpParams.put("TheShopId", theShopId);
        httpParams.put("TopicPageType", IsMallPage);//0默认显示全部，1显示首页，2显示首页或T台或荷包也就是显示到APP主页面的banner/活动
        httpParams.put("ActivityId", activityId);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/GetTopicPagesInfo"))//M端专题页面获取
                .params(httpParams)

                .tag(tag)
                .execute(callback);
    }


    /**
     * The int named theShopId is sent as ProId and etp_user_id as Nick.
     */
    public static <T> void getOneClickUploadTips(Object tag, int theShopId, String etp, String etp_user_id, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ProId", theShopId);//商品id
        httpParams.put("Etp", etp);
        httpParams.put("Nick", etp_user_id);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/GetProductUpLogRemindInfo"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    public static <T> void getPreferenceSetConfig(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/User/PreferenceManageList"))
                .tag(tag)
                .execute(callback);
    }
    /**
     * No fields; this posts to UserPreferenceJump, separate from the save call below.
     */
    public static <T> void postSkipPreferenceSet(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/User/UserPreferenceJump"))
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getPreferenceSetPopup(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/User/HomeJumpUserPreference"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * askSelectStyle is sent under listJson; the caller supplies the serialised text.
     */
    public static <T> void postPreferenceSet(Object tag, String askSelectStyle, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/User/UserPreferenceSave"))
                .params("listJson",askSelectStyle, new boolean[0])
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getPullNewInfo(Object tag, JsonCallback<T> callback) {//拉新信息
        OkGo.<T>post(Api.getUrlFilter("/server/User/LaXinQrCodeCommon"))
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getPullNewConfig(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/User/BonusAmountConfig"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * @param tag
     * @param type       0表示 全部 1表示VIP  2表示新人  3超级VIP(已提现)   4超级VIP(未提现)
     * @param pageIndex
     * @param pageSize
     * @param callback
     * @param <T>
     */
    public static <T> void getPullNewBonus(Object tag, int type, int pageIndex, int pageSize, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);//0表示 全部 1表示VIP  2表示新人  3 超级VIP(已提现)  4超级VIP(未提现)
        httpParams.put("PageIndex", pageIndex);
        httpParams.put("PageSize", pageSize);
        OkGo.<T>post(Api.getUrlFilter("/server/User/MyBonusList"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Only paging is sent: PageIndex and PageSize.
     */
    public static <T> void getPullNewInviteList(Object tag, int pageIndex, int pageSize, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("PageIndex", pageIndex);
        httpParams.put("PageSize", pageSize);
        OkGo.<T>post(Api.getUrlFilter("/server/User/MyLaXinList"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * beihuoOrYuchu is sent as ClassId, selectTag as OrderFiled and selectType as OrderType,
     * beside paging and TheShopId.
     */
    public static <T> void getShortVideoList(Object tag, int pageIndex, int pageSize, int theShop, int beihuoOrYuchu, int selectTag, int selectType, String searchKey, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("PageIndex", pageIndex);
        httpParams.put("PageSize", pageSize);
        httpParams.put("TheShopId", theShop);
        httpParams.put("SelectKeyword", searchKey);//选择搜索关键字
        httpParams.put("ClassId", beihuoOrYuchu);
        httpParams.put("OrderFiled", selectTag);
        httpParams.put("OrderType", selectType);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/VideoList"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Every one of the six IsWant flags is fixed at 1, so only ProId varies between calls.
     */
    public static <T> void getGoodsDetail(Object tag, int productId, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ProId", productId);
        httpParams.put("IsWantSpec", 1);
        httpParams.put("IsWantAlbum", 1);
        httpParams.put("IsWantSpecImg", 1);
        httpParams.put("IsWantVideo", 1);
        httpParams.put("IsWantContent", 1);
        httpParams.put("IsWantProps", 1);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ProductDetail"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Same path as postChangeCollection with CollectionType fixed at 1, so it is the shortcut for
     * that collection type.
     */
    public static <T> void postShopCollection(Object tag, int id, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("CollectionType", 1);
        httpParams.put("CollectionId", id);
        OkGo.<T>post(Api.getUrlFilter("/server/Collection/CollectionAddRequest"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * A single int id is sent under the plural key CollectionIds.
     */
    public static <T> void getCollectionState(Object tag, int CollectionType, int id, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("CollectionType", CollectionType);//1店铺,3商品	  2(清货页面没有)
        httpParams.put("CollectionIds", id);
        OkGo.<T>post(Api.getUrlFilter("/server/Collection/CollectionInfoListGet"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }


    public static <T> void postAddBrowse(Object tag, int goodsId, int ScanType, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ProductId", goodsId);
        httpParams.put("ScanType",ScanType);//1首页 2频道页 3搜索 4相似推荐 5品牌店铺 6拼团 7资讯相关 8助力商城 9直播界面
        OkGo.<T>post(Api.getUrlFilter("/server/Common/ScanlogAdd"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * 风格数据获取（列表获取）
     * /server/Search/StyleList
     * 备注：风格数据获取（列表获取） 获取为数组列表
     *
     * @param tag
     * @param theShopId
     * @param callback
     * @param <T>
     */
    public static <T> void getGoodsStyleList(Object tag, int theShopId, int classId, JsonCallback<T> callback) {
        // theShopId and classId go under TheShopId and ClassId.
        HttpParams httpParams = new HttpParams();
        httpParams.put("TheShopId", theShopId);
        httpParams.put("ClassId", classId);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/StyleList"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * 极速拼已订阅
     * /server/Search/GroupSubscribeMessage
     *
     * @param tag
     * @param activityProId
     * @param SubscribeOpt  SubscribeOpt	bool//1已订阅后循环提示，2 订阅一次后永不折疑
     * @param callback
     * @param <T>
     */
    public static <T> void postGroupBuySubscribeMessage(Object tag, int activityProId, int SubscribeOpt, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ActivityProId", activityProId);//商品id
        httpParams.put("SubscribeOpt", SubscribeOpt);//1已订阅后循环提示，2 订阅一次后永不折疑
        OkGo.<T>post(Api.getUrlFilter("/server/Search/GroupSubscribeMessage"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * showAll is sent under the lowercase key isNeedAll.
     */
    public static <T> void getOneTwoClassify(Object tag, int showAll, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("isNeedAll", showAll);
        OkGo.<T>post(Api.getUrlFilter("/server/Class/TopClassList"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * No fields; the request is the path and the tag.
     */
    public static <T> void getPullNewBarrageList(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/User/PullNewBonusTips"))
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getPullNewBonusRank(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server//User/PullNewBonusRank"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * CheckCode and CheckToken travel as plain form fields beside BrandId, not through the
     * encrypted EncryptSubmitInfo field.
     */
    public static <T> void getShopEnterpriseImgs(Object tag, int brandId, String checkCode, String checkToken, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("BrandId", brandId);
        httpParams.put("CheckCode", checkCode);
        httpParams.put("CheckToken", checkToken);
        OkGo.<T>post(Api.getUrlFilter("/server/Brand/BrandInfoImgList"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * No fields are sent to MemberCSM.
     */
    public static <T> void getPayWechatService(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/User/MemberCSM"))
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getGroupServiceId(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/User/CSMGroupList"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * Marks by MsgId only; postMessageReadFlagExt posts to the same path and adds MsgGroupType.
     * The argument is named orderId but fills MsgId.
     */
    public static <T> void postMessageReadFlag(Object tag, String orderId, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Message/SetUserMessageReader"))
                .params("MsgId", orderId, new boolean[0])
                .tag(tag)
                .execute(callback);
    }

    /**
     * 消息阅读更新
     */
    public static <T> void postMessageReadFlagExt(Object tag, String id, int tag1, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("MsgId", id);
        httpParams.put("MsgGroupType", tag1);//设置消息群组
        OkGo.<T>post(Api.getUrlFilter("/server/Message/SetUserMessageReader"))
                .params(httpParams)
                .tag(tag)
                .execute(callback);
    }

    /**
     * No fields are sent to ProfitTypeList.
     */
    public static <T> void getEmpowerSelectCheckList(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Auth/ProfitTypeList"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * No fields are sent to OneKeyAuthInfoList.
     */
    public static <T> void getEmpowerCheckList(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Auth/OneKeyAuthInfoList"))
                .tag(tag)
                .execute(callback);
    }


//    商品图片搜索
//    /server/Search/ProductSimilarListGet

    public static <T> void getGoodsPictureSearchLsit(Object tag, int ProductId, int searchStyle, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ProductId", ProductId);
        httpParams.put("IsSameProductNo", searchStyle);//1相同商品编码  2相同商品图片  3相同或者相似商品图片
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ProductSimilarListGet"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Posts to User/WriteOff with no fields; nothing in this method asks for confirmation, so any
     * prompt has to come before the call.
     */
    public static <T> void postUserUnsubscribe(Object tag,  JsonCallback<T> callback) {
//用户注销 /server/User/WriteOff
        OkGo.<T>post(Api.getUrlFilter("/server/User/WriteOff"))
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getQuickNavigation(Object tag, int type, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("RequestPageType", type);//1首页   2频道页    3分类
        OkGo.<T>post(Api.getUrlFilter("/server/Advertising/ProductTopMenu"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * The address uses the same Gson-then-DESUtil encoding as the binding calls, so it never
     * appears as a form field of its own.
     */
    public static <T> void getAddressAnalysis(Object tag, String Address, JsonCallback<T> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("Address", Address);
        OkGo.<T>post(Api.getUrlFilter("/server/Address/Analysis"))
                .tag(tag)
                .params("EncryptSubmitInfo", DESUtil.encryptByDes(new Gson().toJson(params)), new boolean[0])
                .execute(callback);
    }

    /**
     * Only the MD5Util digest of the password is put; the raw password is never added to the
     * params.
     */
    public static <T> void getCheckPayPassword(Object tag, String password, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("PayPassword", MD5Util.encodeByMD5(password));
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/CheckPayPassWord"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Sends nine IsWant flags, all the string "1", so every optional order section is requested;
     * OrderId is the only field that varies.
     */
    public static <T> void getOrderInfo(Object tag, int orderId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("IsWantOrderCore", "1");
        params.put("IsWantOrderPost", "1");
        params.put("IsWantOrderRemark", "1");
        params.put("IsWantOrderItems", "1");
        params.put("IsWantOrderData", "1");
        params.put("IsWantOrderMemoMember", "1");
        params.put("IsWantOrderOuter", "1");
        params.put("IsWantOrderParam", "1");
        params.put("IsWantProductState", "1");
        params.put("OrderId", orderId);
        OkGo.<T>post(Api.getUrlFilter("/server/Order/GetOrder"))
                .tag(tag)
                .params(params)
                .execute(callback);
    }

    /**
     * ordinaryOrMessage is sent as IsReturnSubscribe.
     */
    public static <T> void getMessageNoReadCount(Object tag, int ordinaryOrMessage, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Message/UserMessageNoReadCount"))
                .tag(tag)
                .params("IsReturnSubscribe", ordinaryOrMessage, new boolean[0])
                .execute(callback);
    }

    /**
     * IsUpdate is fixed at 1 on the BatchAdd path; the request list is a caller-built JSON string
     * sent under ShoppingCartAddRequestJson.
     */
    public static <T> void getUpdateShoppingCart(Object self, String shoppingCartRequestListJson, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ShoppingCartAddRequestJson", shoppingCartRequestListJson);
        httpParams.put("IsUpdate", 1);
        OkGo.<T>post(Api.getUrlFilter("/server/ShoppingCart/BatchAdd"))
                .tag(self)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * No fields; the request is the path and the tag.
     */
    public static <T> void getAlipayInfo(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Alibaba/AlipayBindInfo"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * Order payment through the Alipay path. OrderIds, AppScheme, PayType and request_device_id
     * are always sent, and the balance fields depend on payMoneySelect as shown below.
     */
    public static <T> void postAlipayNew(Object tag,int payType, String orderIds, int payMoneySelect, double needPayMoney, String password,
                                         String nameSchemeInfo, String phoneModel, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("OrderIds", orderIds);
        httpParams.put("AppScheme", nameSchemeInfo
        );
        httpParams.put("PayType", payType);
        httpParams.put("request_device_id", phoneModel);
        // Balance fields are added only when payMoneySelect is 1 or 3. For example, 3 adds
        // RechargeMoney, the amount after CommonUtilMJF.decimal, and the MD5Util digest of the
        // password, while 2 or 4 leave both out. postWechatPay gates on 2 or 4 instead.
        if (payMoneySelect == 1 || payMoneySelect == 3) {
            httpParams.put("RechargeMoney", CommonUtilMJF.decimal(needPayMoney));
            httpParams.put("PayPassword", MD5Util.encodeByMD5(password));
        }
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/UpbcAlipayApp"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Deposit recharge: the formatted amount is always sent, with no password and no order ids,
     * unlike postAlipayNew.
     */
    public static <T> void postRechargeAlipayNew(Object tag,int payType, double needPayMoney, String nameSchemeInfo, String phoneModel, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("RechargeMoney", CommonUtilMJF.decimal(needPayMoney))
                ;
        httpParams.put("AppScheme", nameSchemeInfo
        );
        httpParams.put("PayType", payType
        );
        httpParams.put("request_device_id", phoneModel);
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/UpbcAlipayDepositRecharge"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * WeChat counterpart of postRechargeAlipayNew; it sends no AppScheme, which the Alipay
     * recharge does.
     */
    public static <T> void postRechargeWechatNew(Object tag,int payType, double needPayMoney, String phoneModel, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("RechargeMoney", CommonUtilMJF.decimal(needPayMoney));
        httpParams.put("PayType", payType
        );
        httpParams.put("request_device_id", phoneModel);
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/UpbcWxpayDepositRecharge"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Order payment through the WeChat path; like postAlipayNew but without AppScheme.
     */
    public static <T> void postWechatPay(Object tag,int payType, String orderIds, int payMoneySelect, double needPayMoney, String password, String phoneModel, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("OrderIds", orderIds);
        httpParams.put("PayType", payType);
        httpParams.put("request_device_id", phoneModel);
        // Mirror of the Alipay branch: here payMoneySelect 2 or 4 adds RechargeMoney and
        // PayPassword, so for example 1 or 3 sends only order ids, PayType and the device value.
        if (payMoneySelect == 2 || payMoneySelect == 4) {
            httpParams.put("RechargeMoney", CommonUtilMJF.decimal(needPayMoney));
            httpParams.put("PayPassword", MD5Util.encodeByMD5(password));
        }
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/UpbcWxpayApp"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * No fields; getRechargePayTypeSwitch is the same shape for the recharge path.
     */
    public static <T> void getPayTypeSwitch(Object self, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/PayTypeSwitch"))
                .tag(self)
                .execute(callback);
    }

    public static <T> void getRechargePayTypeSwitch(Object self, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/RechargePayTypeSwitch"))
                .tag(self)
                .execute(callback);
    }

    /**
     * @param tag            activity
     * @param depositOrderId String
     * @param callback       callback
     * @param <T>            T
     */
    public static <T> void getPayInfo(Object tag, String depositOrderId, JsonCallback<T> callback) {
        // depositOrderId is sent as DepositOrderId through the single-field overload.
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/GetDepositOrderInfo"))
                .tag(tag)
                .params("DepositOrderId", depositOrderId, new boolean[0])
                .execute(callback);
    }

    /**
     * @param self
     */
    public static <T> void getPayOrderHihs(Object self, JsonCallback<T> callback) {
        // No fields; the tag is the only value taken from the caller.
        OkGo.<T>post(Api.getUrlFilter("/server/Order/OrderHis"))
                .tag(self)
                .execute(callback);
    }

    public static <T> void getShoppingCartCount(Object self, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/ShoppingCart/Count"))
                .tag(self)
                .execute(callback);
    }

    /**
     * IsOnlyTop is fixed at 0 and is the only field.
     */
    public static <T> void getAllClassifyList(Object tag, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("IsOnlyTop", 0);
        OkGo.<T>post(Api.getUrlFilter("/server/Class/GuideClassList"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    public static <T> void getHelpCenterList(final Object tag, final JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/News/HelpCenterDetail"))
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getVipInfoList(final Object tag, final JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/User/GetVipInfo"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * The code is sent under lowercase code to GetWeChatAccessToken.
     */
    public static <T> void wechatEmpower(Object tag, String empowerCode, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("code", empowerCode);
        OkGo.<T>post(Api.getUrlFilter("/server/User/GetWeChatAccessToken"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * @param phone
     * @param password
     * @param code
     * @param callback
     * @param <T>
     */
    public static <T> void wechatLogin(Object tag, String phone, String password, String code, JsonCallback<T> callback) {
        // Sends username, password and the WeChat token together with loginway "5";
        // quickLoginBinding uses loginway "4" and sends no password.
        HttpParams httpParams = new HttpParams();
        httpParams.put("loginway", "5");//loginway=5  WeChatAccessToken
        httpParams.put("username", phone);
        httpParams.put("password", password);//不加密
        httpParams.put("WeChatAccessToken", code);
        OkGo.<T>post(Api.getUrlFilter("/server/User/GetToken"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * 快捷登录/绑定
     *
     * @param tag
     * @param phone
     * @param code
     * @param callback
     * @param <T>
     */
    public static <T> void quickLoginBinding(Object tag, String phone, String code, JsonCallback<T> callback) {
        // Same loginway "4" as quickLogin, plus the WeChat token under WeChatAccessToken.
        HttpParams httpParams = new HttpParams();
        httpParams.put("loginway", "4");
        httpParams.put("username", phone);
        httpParams.put("WeChatAccessToken", code);
        OkGo.<T>post(Api.getUrlFilter("/server/User/GetToken"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * addressId is sent as AddressId.
     */
    public static <T> void getAddressDetails(Object tag, int addressId, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Address/AddressGet"))
                .tag(tag)
                .params("AddressId", addressId, new boolean[0])
                .execute(callback);
    }

    /**
     * intention is sent under ReturnId and count under AllWeight; the province and city names go
     * out as given.
     */
    public static <T> void getPickUpConfigureInfo(Object self, int intention, String clickProvinceName, String clickCityName, String clickDistrictName, int count, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ReturnId", intention);
        params.put("Province", clickProvinceName);
        params.put("City", clickCityName);
        params.put("AllWeight", count);
        OkGo.<T>post(Api.getUrlFilter("/server/Return/GetSmOrderSubmitInfo"))
                .tag(self)
                .params(params)
                .execute(callback);
    }

    /**
     * @param tag
     * @param smOrderId
     * @param callback
     * @param <T>       maxPrice 最高能支付的金额
     *                  payPrice 需要支付的金额
     */
    public static <T> void getPickUpBalanceInfo(Object tag, long smOrderId, JsonCallback<T> callback) {
        // The long id is sent as SmOrderId and is the only field.
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/GetSmOrderBatchPayInfo"))
                .tag(tag)
                .params("SmOrderId", smOrderId, new boolean[0])
                .execute(callback);
    }

    public static <T> void getPickUpBalancePayment(Object tag, long smOrderId, String payPassword, JsonCallback<T> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("SmOrderId", smOrderId);
        // TextUtils.isEmpty covers null and zero-length strings, so a missing password leaves
        // PayPassword out and no digest is computed. Any other value is hashed with MD5Util first.
        if (!TextUtils.isEmpty(payPassword))
            httpParams.put("PayPassword", MD5Util.encodeByMD5(payPassword));
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/SmOrderPayByDeposit"))
                .tag(tag)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * Pick-up payment through the older Alipay path; SmOrderId is always sent.
     */
    public static <T> void postPickUpalipay(Object self, long smOrderId, int PayType, double InputMoney, String payPassword, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("SmOrderId", smOrderId);
        // The PayType argument only decides whether the balance fields are added (1 or 3 here) and
        // is not itself sent. For example, PayType 3 with InputMoney 20 adds RechargeMoney from
        // CommonUtilMJF.decimal(20) and the password digest.
        if (PayType == 1 || PayType == 3) {
            params.put("RechargeMoney", CommonUtilMJF.decimal(InputMoney));
            params.put("PayPassword", MD5Util.encodeByMD5(payPassword));
        }
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/SmOrderAlipayApp"))
                .tag(self)
                .params(params)
                .execute(callback);
    }

    /**
     * In this variant PayTypeVersion, not PayType, is what goes under the PayType key, and
     * AppScheme is added. The PayType argument still only gates the balance fields on 1 or 3.
     */
    public static <T> void postPickUpAlipayNew(Object self,int PayTypeVersion, long smOrderId, int PayType, double InputMoney, String payPassword, String nameSchemeInfo, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("SmOrderId", smOrderId);
        params.put("AppScheme", nameSchemeInfo
        );
        params.put("PayType", PayTypeVersion);
        if (PayType == 1 || PayType == 3) {
            params.put("RechargeMoney", CommonUtilMJF.decimal(InputMoney));
            params.put("PayPassword", MD5Util.encodeByMD5(payPassword));
        }
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/SmOrderCreateAlipayAppOrder_Upbc"))
                .tag(self)
                .params(params)
                .execute(callback);
    }

    /**
     * The WeChat side gates the balance fields on PayType 2 or 4, the opposite pair from the
     * Alipay pick-up methods; PayType itself is not sent.
     */
    public static <T> void postPickUpWechatPay(Object self, long smOrderId, int PayType, double InputMoney, String payPassword, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("SmOrderId", smOrderId);
        if (PayType == 2 || PayType == 4) {
            params.put("RechargeMoney", CommonUtilMJF.decimal(InputMoney));
            params.put("PayPassword", MD5Util.encodeByMD5(payPassword));
        }
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/SmOrderWxpayApp"))
                .tag(self)
                .params(params)
                .execute(callback);
    }

    /**
     * PayTypeVersion fills the PayType key, and PayType 2 or 4 gates the balance fields; unlike
     * postPickUpAlipayNew, no AppScheme is sent.
     */
    public static <T> void postPickUpWechatPayNew(Object self,int PayTypeVersion, long smOrderId, int PayType, double InputMoney, String payPassword, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("SmOrderId", smOrderId);
        params.put("PayType", PayTypeVersion);
        if (PayType == 2 || PayType == 4) {
            params.put("RechargeMoney", CommonUtilMJF.decimal(InputMoney));
            params.put("PayPassword", MD5Util.encodeByMD5(payPassword));
        }
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/SmOrderCreateWeixinAppOrder_Upbc"))
                .tag(self)
                .params(params)
                .execute(callback);
    }

    /**
     * intention fills ReturnId, schedulingDate StartTime, timeStamp EndTime, userInput SenderName,
     * phoneNumber SenderPhone, area District and count AllWeight.
     */
    public static <T> void postPickUpSubmitOrder(Object self, int intention, String schedulingDate, String timeStamp, String userInput, String phoneNumber, String province, String city, String area, String Address, int count, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ReturnId", intention);
        params.put("StartTime", schedulingDate);
        params.put("EndTime", timeStamp);
        params.put("SenderName", userInput);
        params.put("SenderPhone", phoneNumber);
        params.put("Province", province);
        params.put("City", city);
        params.put("District", area);
        params.put("Address", Address);
        params.put("AllWeight", count);
        OkGo.<T>post(Api.getUrlFilter("/server/Return/SubmitSmOrder"))
                .tag(self)
                .params(params)
                .execute(callback);
    }

    /**
     * goodsId fills ReturnId and reasonForCancellation fills CancelCause.
     */
    public static <T> void postPickUpCancelOrder(Object self, int goodsId, int reasonForCancellation, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ReturnId", goodsId);
        params.put("CancelCause", reasonForCancellation);
        OkGo.<T>post(Api.getUrlFilter("/server/Return/CancelSmOrder"))
                .tag(self)
                .params(params)
                .execute(callback);
    }

    public static <T> void getInvalidBrandCount(Object tag, JsonCallback<T> callback) {//无效收藏的数量
        OkGo.<T>post(Api.getUrlFilter("/server/Collection/GetInvalidBrandCount"))
                .tag(tag)
                .execute(callback);
    }

    public static <T> void postOnekeyCancelInvalidBrand(Object tag, JsonCallback<T> callback) {//清除无效收藏
        OkGo.<T>post(Api.getUrlFilter("/server/Collection/CancelInvalidBrand"))
                .tag(tag)
                .execute(callback);
    }
    //商品收藏列表
    public static <T> void getCollectionGoodsAssglist (Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Collection/ProductAssgList"))
                .tag(tag)
                .execute(callback);
    }

    /**
     * ProductIds is one caller-built string sent through the single-field overload.
     */
    public static <T> void postShoppingCartDeleteStatistics(Object tag, String ProductIds, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/ShoppingCart/ShoppingCartDelete"))
                .params("ProductIds",ProductIds, new boolean[0])
                .tag(tag)
                .execute(callback);
    }

    /**
     * Paging plus TheShopId, all ints.
     */
    public static <T> void getSearchRecommendGoodsList(Object tag,int theShopId, int pageIndex, int pageSize, JsonCallback<T> callback) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("TheShopId",theShopId);
        httpParams.put("PageIndex",pageIndex);
        httpParams.put("PageSize", pageSize);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/SearchRecommendList"))
                .params(httpParams)
                .tag(tag)
                .execute(callback);
    }
//热卖商家
    public static <T> void getShopList(Object tag, int jumpPageType,int pageIndex, int pageSize, int OrderObject, int OrderFiled, int OrderType, JsonCallback<T> callback) {
        // jumpPageType is sent as TheShopId and OrderObject as ProductCount; OrderFiled and
        // OrderType keep their own names.
        HttpParams httpParams = new HttpParams();
        httpParams.put("TheShopId",jumpPageType);
        httpParams.put("PageIndex",pageIndex);
        httpParams.put("PageSize", pageSize);
        httpParams.put("ProductCount", OrderObject);
        httpParams.put("OrderFiled", OrderFiled);
        httpParams.put("OrderType",
                OrderType);
        OkGo.<T>post(Api.getUrlFilter("/server/Brand/BrandList"))
                .params(httpParams)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Reads the batch settings for one order source; postPlatformOrderBatchSetSave writes them
     * back using the same OrderFrom key.
     */
    public static <T> void getPlatformOrderBatchSetInfo(Object tag, int type, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoOrder/GetOrderBatchSetInfo"))
                .params("OrderFrom",type, new boolean[0])
                .tag(tag)
                .execute(callback);
    }

    /**
     * orderSource fills OrderFrom and giftType is one string for GiftIdList; the other keys are
     * described beside them.
     */
    public static <T> void postPlatformOrderBatchSetSave(Object tag, int theShopId, int orderSource, int isPromptOrder, int isOrderCheck, int orderPackagingBox, int orderInnerBox, int goodsTencent, int isAttachment, String giftType, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("TheShopId", theShopId);
        params.put("OrderFrom", orderSource);
        params.put("ExpressType", isPromptOrder);//是否压单
        params.put("CheckType", isOrderCheck);//是否拆单
        params.put("PacketType", orderPackagingBox);//包装箱
        params.put("InnerPacketType", orderInnerBox);//内包装
        params.put("NeedTicket", goodsTencent);//保密证
        params.put("FavourablyCard", isAttachment);//附加货
        params.put("GiftIdList", giftType);//赠品

        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoOrder/SaveOrderBatchSet"))
                .params(params)
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getPickUpCancelCauses(Object self, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Return/CancelSmOrderCauses"))
                .tag(self)
                .execute(callback);
    }

    /**
     * @param tag
     * @param productIds 商品id
     * @param optType    //得分动作类型 1：点击商品 2：收藏商品 3：取消收藏 4：加入购物车 5：删除购物车  6：成功购买
     * @param actionType 动作
     * @param callback
     * @param <T>
     */
    public static <T> void postUserScoring(Object tag, String productIds, int optType, int actionType, JsonCallback<T> callback) {
        // productIds is one caller-built string; OptType and ActionType are ints sent unchanged.
        HttpParams params = new HttpParams();
        params.put("ProductIds", productIds);
        params.put("OptType", optType);
        params.put("ActionType", actionType);
        OkGo.<T>post(Api.getUrlFilter("/server/Product/RecordMemberScore"))
                .params(params)
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getBillScreenTypeList(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/DepositHis/DepositTypeList"))
                .tag(tag)
                .execute(callback);
    }

    public static <T> void getShoppingCartRankingList(Object self, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Product/GetClassTop"))
                .tag(self)
                .execute(callback);
    }

    /**
     * All three ints keep names matching their keys: RankType, TopClassId and ProductClassId.
     */
    public static <T> void getGoodsRankingList(Object self, int RankType, int TopClassId, int ProductClassId, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("RankType", RankType);
        params.put("TopClassId", TopClassId);
        params.put("ProductClassId", ProductClassId);
        OkGo.<T>post(Api.getUrlFilter("/server/Product/GetClassTopAll"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * secondaryClassification is sent as RankType and selectClassification as ProductClassId.
     */
    public static <T> void getGoodsRankingGoodsList(Object self, int secondaryClassification, int selectClassification, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("RankType", secondaryClassification);
        params.put("ProductClassId", selectClassification);
        OkGo.<T>post(Api.getUrlFilter("/server/Product/GetClassRankProductList"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * The argument named brandId is sent as ProductClassId, not as a brand field.
     */
    public static <T> void getGoodsOtherInfo(Object self, int goodsId, int brandId, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("ProductId", goodsId);
        params.put("ProductClassId", brandId);
        OkGo.<T>post(Api.getUrlFilter("/server/Product/GetProductOtherInfo"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * PageSize is fixed at 5, so callers cannot ask this method for a different count.
     */
    public static <T> void getShopGoodsRecommend(Object self, int tcode, int goodsId, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("BrandId", tcode);//   品牌ID
        params.put("ProductId", goodsId);// 商品ID
        params.put("PageSize", 5);    // 每页条数
        OkGo.<T>post(Api.getUrlFilter("/server/Product/BrandHotSaleList"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * getMemberExtInfo and getLotteryInfo send the same OrderIds and DepositOrderId pair to
     * different paths.
     */
    public static <T> void getMemberExtInfo(Object self, String orderIds, String depositOrderId, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("OrderIds", orderIds);
        params.put("DepositOrderId", depositOrderId);
        OkGo.<T>post(Api.getUrlFilter("/server/User/MemberExtInfo"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * deliverRequestJson is a caller-built string sent under DeliverGetRequestJson.
     */
    public static <T> void getNewExpressList(Object self, String deliverRequestJson, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("DeliverGetRequestJson", deliverRequestJson);
        OkGo.<T>post(Api.getUrlFilter("/server/Common/NewDeliverList"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    public static <T> void getBuyerZoneAdvertisement(Object self, JsonCallback<T> jsonCallback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Advertising/MemberCenterHover"))
                .tag(self)
                .execute(jsonCallback);
    }

    /**
     * selectTag is sent as PageIndex and selectType as PageSize.
     */
    public static <T> void getBuyerZoneAdvertisementList(Object self, int selectTag, int selectType, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", selectTag);
        params.put("PageSize", selectType);
        OkGo.<T>post(Api.getUrlFilter("/server/Product/MarketingH5TemplateList"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * limitMode is fixed at 5 through a local variable, and templatetId fills limitModeValue. This
     * posts to the same PlatformCouponList path as getPlatformList, but without paging fields.
     */
    public static <T> void getSpecialAreaCouponList(Object self, int templatetId, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        int pageType = 5;
        params.put("limitMode", pageType);//1: 店铺 2：商品 3：我的收藏 4:我的品牌 5：无限制(自动绑定smtid值0用户没收藏，或者smtid不为0，用户收藏中有设置)
        params.put("limitModeValue", templatetId);
        OkGo.<T>post(Api.getUrlFilter("/server/Coupon/PlatformCouponList")).tag(self).params(params).execute(jsonCallback);
    }

    /**
     * Same endpoint and keys as getHoemTopClassify; here the shop id comes first as AdCodes and
     * the type string second.
     */
    public static <T> void getOtherAdvertisement(Object self, int AdCodes, String hottag, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("TheShopId", AdCodes);
        params.put("AdvertisingType", hottag);
        OkGo.<T>post(Api.getUrlFilter("/server/Advertising/AppCommonAdvertising"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    public static <T> void getLotteryInfo(Object self, String orderId, String depositOrderId, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("OrderIds", orderId);
        params.put("DepositOrderId", depositOrderId);
        OkGo.<T>post(Api.getUrlFilter("/server/Order/CheckActivity618"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * opt is sent as BizType beside ProductId.
     */
    public static <T> void postAddBrandDataLog(Object self, int goodsId, int opt, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("ProductId", goodsId);
        params.put("BizType", opt);
        OkGo.<T>post(Api.getUrlFilter("/server/Product/AddBrandDataLog"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * The argument named orderId fills CountType and is the only field.
     */
    public static <T> void getNewGoodsCount(Object self, int orderId, JsonCallback<T> jsonCallback) {//CountType	0代表品牌购买  1代表收藏拿货    2代表产品浏览
        OkGo.<T>post(Api.getUrlFilter("/server/Product/TypeCount"))
                .tag(self)
                .params("CountType", orderId, new boolean[0])
                .execute(jsonCallback);
    }

    /**
     * orderId is sent as TheShopId, parentId as ParentClassId and size as PageSize.
     */
    public static <T> void getHotClassify(Object self, int orderId, int parentId, int size, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("TheShopId", orderId);
        params.put("ParentClassId", parentId);
        params.put("PageSize", size);
        OkGo.<T>post(Api.getUrlFilter("/server/Home/IndexHotProductClassList"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * orderId is sent as ChType; the start and end times are caller-formatted strings.
     */
    public static <T> void postOnlineTime(Object self, int orderId, String startTime, String endTime, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("ChType", orderId);
        params.put("StartTime", startTime);
        params.put("EndTime", endTime);
        OkGo.<T>post(Api.getUrlFilter("/server/User/LoginState"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * orderId fills CollectionType and goodsId fills CollectionId; postShopCollection is this call
     * with the type fixed at 1.
     */
    public static <T> void postChangeCollection(Object self, int orderId, int goodsId, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("CollectionType", orderId);//1店铺(品牌买的)   2清货   3商品(拿货收藏)
        params.put("CollectionId", goodsId);
        OkGo.<T>post(Api.getUrlFilter("/server/Collection/CollectionAddRequest"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * 【一键上传-疏血点设置】列表
     *
     * @param self
     * @param productId
     * @param jsonCallback
     */
    public static <T> void getOneClickUploadList(Object self, int productId, JsonCallback<T> jsonCallback) {
        //        ProductId	int	商品Id
        OkGo.<T>post(Api.getUrlFilter("/server/Search/GetProductUpLogRemindInfoList"))//
                .tag(self)
                .params("ProductId", productId, new boolean[0])
                .execute(jsonCallback);
    }

    /**
     * 【一键上传-批量上传】
     *
     * @param self
     * @param productId
     * @param etp
     * @param jsonCallback
     */
    public static <T> void postBatchUpload(Object self, int productId, String etp, JsonCallback<T> jsonCallback) {
        //        ProductId	int	商品Id
        //        Etp_Types	String	平台类型,多个使用逗号分割(1:淘宝,2:拼多多,9:一键采集)
        HttpParams httpParams = new HttpParams();
        // etp is one string sent unchanged under Etp_Types; the method does not split it.
        httpParams.put("ProductId", productId);
        httpParams.put("Etp_Types", etp);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/BatchRecordProductUpload"))//
                .tag(self)
                .params(httpParams)
                .execute(jsonCallback);
    }


    /**
     * labelScreen is sent as UploadStatus, parties as PageIndex, nestedQuantityType as PageSize,
     * status as StartTime and traversalSay as EndTime.
     */
    public static <T> void getUploadRecordsList(Object self, int labelScreen, int parties, int nestedQuantityType, String status, String traversalSay, JsonCallback<T> jsonCallback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("UploadStatus", labelScreen);
        httpParams.put("PageIndex", parties);
        httpParams.put("PageSize", nestedQuantityType);
        httpParams.put("StartTime", status);
        httpParams.put("EndTime", traversalSay);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/FindProductUploadRecordByPage"))
                .tag(self)
                .params(httpParams)
                .execute(jsonCallback);
    }


    /**
     * @param self
     * @param status           开始时间（可为空）
     * @param traversalSay     结束时间（可为空）
     * @param jsonCallback
     */
    public static <T> void getUploadRecordCount(Object self, String status, String traversalSay, JsonCallback<T> jsonCallback) {
        // status and traversalSay fill StartTime and EndTime, the same keys as the last two fields
        // of getUploadRecordsList.
        HttpParams httpParams = new HttpParams();
        httpParams.put("StartTime", status);
        httpParams.put("EndTime", traversalSay);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/ProductUploadRecordCount"))
                .tag(self)//
                .params(httpParams)//

                .execute(jsonCallback);
    }

    /**
     * 删除上传记录
     * @param id
     * @param callback
     * @param <T>
     */
    public static <T> void postUploadRecordDelete(Object tag, long id, JsonCallback<T> callback) {
        // The long id is sent as UploadRecordID.
        OkGo.<T>post(Api.getUrlFilter("/server/Search/DeleteProductUploadRecord")).tag(tag).params("UploadRecordID", id, new boolean[0]).execute(callback);
    }

    /**
     * 获取课程详情
     *
     * @param tag
     * @param callback
     * @param <T>
     */
    public static <T> void getTrainingCamp(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/News/TrainingCampDetail")).tag(tag).execute(callback);
    }

    /**
     * 获取课程列表
     *
     * @param tag
     * @param currentPage
     * @param pageSize
     * @param id
     * @param curSelectTag 0时间降序 1时间升序 2回放升序 3回放降序 4信息量降序 5信息量升序
     * @param callback
     * @param <T>
     */
    public static <T> void getTrainingCampList(Object tag, int currentPage, int pageSize, int id, int curSelectTag, JsonCallback<T> callback) {
        // id is sent as ChannelId beside paging and the sort value.
        HttpParams params = new HttpParams();
        params.put("PageIndex", currentPage);
        params.put("PageSize", pageSize);
        params.put("ChannelId", id);
        // 0时间降序 1时间升序 2回放升序 3回放降序 4信息量降序 5信息量升序
        params.put("OrderByType", curSelectTag);
        OkGo.<T>post(Api.getUrlFilter("/server/News/NewsList")).tag(tag).params(params).execute(callback);
    }

    /**
     * 获取课程分享二维码
     *
     * @param tag
     * @param id
     * @param callback
     * @param <T>
     */
    public static <T> void getTrainingCampShareQrcode(Object tag, String id, JsonCallback<T> callback) {
        // The String id is sent as NewsId.
        OkGo.<T>post(Api.getUrlFilter("/server/News/TrainingCampCourseQrCode")).tag(tag).params("NewsId", id, new boolean[0]).execute(callback);
    }

    /**
     * 订单解密
     *
     * @param tag
     * @param orderId
     * @param callback
     * @param <T>
     */
    public static <T> void postSynchroOrderTopDecrypt(Object tag, String orderId, JsonCallback<T> callback) {
        // orderId is sent as Tid to the Taobao Decrypt path.
        OkGo.<T>post(Api.getUrlFilter("/server/TaobaoOrder/Decrypt")).tag(tag).params("Tid", orderId, new boolean[0]).execute(callback);
    }

    /**
     * @param self
     * @param tag
     * @param jsonCallback
     */
    public static <T> void postSynchroOrderPddDecrypt(Object self, String tag, JsonCallback<T> jsonCallback) {
        // Here the String argument named tag is the order Tid, and the Object self is the request
        // tag; do not swap them when calling.
        OkGo.<T>post(Api.getUrlFilter("/server/PddOrder/Decrypt"))
                .tag(self)
                .params("Tid", tag, new boolean[0])
                .execute(jsonCallback);
    }

    /**
     * 设置旗标和备注
     */
    public static <T> void postOrderRemarks(Object self, int orderId, String markName, String orderFlagMarkRemarks, JsonCallback<T> jsonCallback) {
        // markName is sent as MemoFlag and orderFlagMarkRemarks as Memo.
        HttpParams params = new HttpParams();
        params.put("OrderId", orderId);
        params.put("MemoFlag", markName);
        params.put("Memo", orderFlagMarkRemarks);
        OkGo.<T>post(Api.getUrlFilter("/server/Order/SetMemoMember"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * Putting a File into HttpParams makes OkGo send a multipart body instead of a plain form,
     * with ResNameType as an ordinary text part beside the Filedata file part.
     */
    public static <T> void uploadFile(Object tag, String categoryNameModuleWarehouse, File file, JsonCallback<T> jsonCallback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ResNameType", categoryNameModuleWarehouse);
        httpParams.put("Filedata", file);
        OkGo.<T>post(Api.getUrlFilter("/server/Common/UploadFile"))
                .params(httpParams)
                .tag(tag)
                .execute(jsonCallback);
    }


    /**
     * The argument named userId is sent as Receiver.
     */
    public static <T> void getSendCommonCode(Object tag, String userId, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/CheckCode/SendCommonCode")).tag(tag).params("Receiver", userId, new boolean[0]).execute(callback);
    }

    /**
     * Parentid is fixed to the string "0" and is the only field.
     */
    public static <T> void getProvinceCityDistrictList(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Common/ProvincesAllList")).tag(tag).params("Parentid", "0", new boolean[0]).execute(callback);
    }

    /**
     * @param tag
     * @param id
     * @param supplierTypeSelect         供应商类型 1.工厂；2.品牌；3.品牌运营商
     * @param contacts                   联系人
     * @param phoneNumber                手机号码
     * @param userInputValidationCode    验证码
     * @param selectProvinceCode         省份代码
     * @param selectCityCode             城市代码
     * @param selectDistrictCode         区域代码
     * @param supplierName               供应商名称
     * @param supplierLayer              供应商楼层
     * @param supplierPosition           供应商位置
     * @param supplierBrand              供应商品牌
     * @param storePhoto                 店铺照片地址,多个图片使用","区分
     * @param type                       申请类型 1加盟 2供货商铺
     * @param majorBusiness              主营业务
     * @param afterSaleService           售后服务
     * @param brandAuthorizationType     品牌授权类型 1自有品牌(注册商标证书) 2授权品牌(品牌商入驻专场界面展示需提供)
     * @param businessLicence            营业执照图片地址
     * @param trademarkRegistration      注册商标证书（与budata_type选择自有品牌切换对应）
     * @param trademarkLicensingContract     商标授权合同图片路径（与budata_type选择授权品牌切换对应）
     * @param legalPersonIdFront         法人身份证正面
     * @param idCardPhotoBackground      法人身份证反面
     * @param callback
     * @param <T>
     */
    public static <T> void postEntryInfo(Object tag, int id, //申请ID
                                         int supplierTypeSelect,//供应商类型 1.工厂；2.品牌；3.品牌运营商
                                         String contacts,//联系人
                                         String phoneNumber,//手机号码
                                         String userInputValidationCode,//验证码
                                         String selectProvinceCode,//省份代码
                                         String selectCityCode,//城市代码
                                         String selectDistrictCode,//区域代码
                                         String supplierName,//供应商名称
                                         String supplierLayer,//供应商楼层
                                         String supplierPosition,//供应商位置编号
                                         String supplierBrand,
                                         String storePhoto,
                                         int type,//Int申请类型 1加盟 2供货商铺
                                         String majorBusiness,
                                         String afterSaleService,
                                         int brandAuthorizationType,
                                         String businessLicence,
                                         String trademarkRegistration,
                                         String trademarkLicensingContract,
                                         String legalPersonIdFront,
                                         String idCardPhotoBackground,
                                         JsonCallback<T> callback) {
        // Keys are snake_case and several differ from argument names: supplierTypeSelect fills
        // brand_type, supplierName mall_name, supplierLayer floor_name, supplierPosition brand_no,
        // trademarkLicensingContract brand_authorization, and legalPersonIdFront and
        // idCardPhotoBackground fill id_card_photo1 and id_card_photo2.
        HttpParams params = new HttpParams();
        params.put("apply_id", id);
        params.put("brand_type", supplierTypeSelect);
        params.put("apply_user", contacts);
        params.put("apply_mobile", phoneNumber);
        params.put("check_code", userInputValidationCode);
        params.put("province", selectProvinceCode);
        params.put("city", selectCityCode);
        params.put("area", selectDistrictCode);
        params.put("mall_name", supplierName);
        params.put("floor_name", supplierLayer);
        params.put("brand_no", supplierPosition);
        params.put("brand_name", supplierBrand);
        params.put("shop_photo", storePhoto);
        params.put("apply_type", type);
        params.put("major_business", majorBusiness);
        params.put("after_sale_service", afterSaleService);
        params.put("brand_authorization_type", brandAuthorizationType);
        params.put("business_licence", businessLicence);
        params.put("trademark_registration", trademarkRegistration);
        params.put("brand_authorization", trademarkLicensingContract);
        params.put("id_card_photo1", legalPersonIdFront);
        params.put("id_card_photo2", idCardPhotoBackground);

        OkGo.<T>post(Api.getUrlFilter("/server/Brand/Apply")).tag(tag).params(params).execute(callback);
    }

    /**
     * type fills BrandType. The keys here use ApplyId style, while postEntryInfo and postEntrySign
     * send apply_id.
     */
    public static <T> void getEntryInfo(Object tag, int id, int type, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ApplyId", id);//申请ID
        params.put("BrandType", type);
        OkGo.<T>post(Api.getUrlFilter("/server/Brand/ApplyInfo")).tag(tag).params(params).execute(callback);
    }

    /**
     * Older form of the brand-application payment: only ApplyId and the formatted amount are sent.
     * The New variants add AppScheme and PayType and post to the _Upbc paths.
     */
    public static <T> void postSupplierSettlementAliPay(Object tag, int id, double balance, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ApplyId", id);//申请ID
        params.put("RechargeMoney", CommonUtilMJF.decimal(balance));
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/BrandApplyAlipayApp")).tag(tag).params(params).execute(callback);
    }

    /**
     * Adds AppScheme and PayType to the older field pair and posts to the Alipay _Upbc path.
     */
    public static <T> void postSupplierSettlementAliPayNew(Object tag,int payType, int id, double balance,String AppScheme, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ApplyId", id);//申请ID
        params.put("RechargeMoney", CommonUtilMJF.decimal(balance));
        params.put("AppScheme", AppScheme);
        params.put("PayType", payType);
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/BrandApplyCreateAlipayAppOrder_Upbc")).tag(tag).params(params).execute(callback);
    }

    /**
     * WeChat counterpart of postSupplierSettlementAliPay with the same two fields.
     */
    public static <T> void postSupplierSettlementWxPay(Object tag, int id, double balance, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ApplyId", id);//申请ID
        params.put("RechargeMoney", CommonUtilMJF.decimal(balance));
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/BrandApplyWxpayApp")).tag(tag).params(params).execute(callback);
    }

    /**
     * This WeChat variant also sends AppScheme, unlike postRechargeWechatNew and postWechatPay.
     */
    public static <T> void postSupplierSettlementWxPayNew(Object tag,int payType, int id, double balance,String AppScheme, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("ApplyId", id);//申请ID
        params.put("RechargeMoney", CommonUtilMJF.decimal(balance));
        params.put("AppScheme", AppScheme);
        params.put("PayType", payType);
        OkGo.<T>post(Api.getUrlFilter("/server/Payment/BrandApplyCreateWeixinAppOrder_Upbc")).tag(tag).params(params).execute(callback);
    }


    /**
     * @param tag
     * @param id
     * @param callback
     * @param <T>
     */
    public static <T> void postEntrySign(Object tag, int id, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Brand/ApplySign")).tag(tag).params("apply_id", id, new boolean[0]).execute(callback);
    }

    /**
     * Same endpoint and keys as getOtherAdvertisement, with the arguments swapped: here the type
     * string comes first and the shop id second.
     */
    public static <T> void getHoemTopClassify(Object tag, String hottag, int id, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("AdvertisingType", hottag);
        params.put("TheShopId", id);
        OkGo.<T>post(Api.getUrlFilter("/server/Advertising/AppCommonAdvertising")).tag(tag).params(params).execute(callback);
    }


    /**
     * id is sent as OrderId.
     */
    public static <T> void postOrderRemindShipment(Object tag, int id, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Order/SetRemindDeliver")).tag(tag).params("OrderId", id, new boolean[0]).execute(callback);
    }

    /**
     * 必拿专区
     *
     * @param tag
     * @param callback
     * @param <T>
     */
    public static <T> void getMustTakeSpecialArea(Object tag, JsonCallback<T> callback) {
        // No fields; getStyleMuseumSpecialArea posts to NkdList in the same way.
        OkGo.<T>post(Api.getUrlFilter("/server/Seo/NkdIndex")).tag(tag).execute(callback);
    }

    public static <T> void getStyleMuseumSpecialArea(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Seo/NkdList")).tag(tag).execute(callback);
    }

    /**
     * activityId fills NkdId, type fills OrderFiled and manner fills OrderType.
     */
    public static <T> void getStyleMuseumGoodsList(Object tag, int pageIndex, int pageSize, int activityId, int type, int manner, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("NkdId", activityId);
        params.put("OrderFiled", type);
        params.put("OrderType", manner);
        OkGo.<T>post(Api.getUrlFilter("/server/Seo/NkdProductList")).tag(tag).params(params).execute(callback);
    }

    /**
     * objectId fills ObjectId and periodType fills ObjectType. The sort is fixed below at
     * OrderType 0 and OrderFiled 1, so callers cannot change it.
     */
    public static <T> void getDailySaleGoodsList(Object tag, int currentPage, int pageSize, int classId, int objectId, int periodType, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", currentPage);
        params.put("PageSize", pageSize);
        params.put("ClassId", classId);
        params.put("ObjectId", objectId);
        params.put("ObjectType", periodType);
        // 排序方式 0:第一方向为降序，第二方向为降序 1:第一方向为升序，第二方向为升序 2:第一方向为降序，第二方向为升序 3:第一方向为升序，第二方向为降序
        params.put("OrderType", 0);
        // 排序字段 1:按商品价格 2:按商品警员度 3:按佣金，5:按人气
        params.put("OrderFiled", 1);
        OkGo.<T>post(Api.getUrlFilter("/server/Search/MarketingProductList")).tag(tag).params(params).execute(callback);
    }

    /**
     * rankPeriod is sent as OrderFiled beside paging.
     */
    public static <T> void getMustFindShopRankingGoodsList(Object tag, int currentPage, int pageSize, int rankPeriod, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", currentPage);
        params.put("PageSize", pageSize);
        params.put("OrderFiled", rankPeriod);
        OkGo.<T>post(Api.getUrlFilter("/server/Brand/MustFindBrandProductList")).tag(tag).params(params).execute(callback);
    }

    /**
     * id is sent as BrandId, the same key getShopDetail uses.
     */
    public static <T> void postRemindShopNew(Object tag, int id, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Brand/BrandRemind")).tag(tag).params("BrandId", id, new boolean[0]).execute(callback);
    }

    public static <T> void getShopDetail(Object tag, int id, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Common/BrandGet")).tag(tag).params("BrandId", id, new boolean[0]).execute(callback);
    }

    public static <T> void getBatchOnekeySwitch(Object tag, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Auth/BatchOnekeySwitch")).tag(tag).execute(callback);
    }

    /**
     * state is sent as IsOpen.
     */
    public static <T> void postSetBatchOnekeySwitch(Object tag, int state, JsonCallback<T> callback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Auth/SetBatchOnekeySwitch")).tag(tag).params("IsOpen", state, new boolean[0]).execute(callback);
    }

    /**
     * id is sent as DataSource.
     */
    public static <T> void getWholeNetworkSalesInfo(Object self, int id, JsonCallback<T> jsonCallback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Product/HotListInfo"))
                .tag(self)
                .params("DataSource", id, new boolean[0])
                .execute(jsonCallback);
    }

    /**
     * Unlike the caller-url methods near the top, this url still passes through Api.getUrlFilter.
     * topClassId is a long, and sortType, manner and rankPeriod fill OrderFiled, OrderType and
     * ListPeriod.
     */
    public static <T> void getWholeNetworkSalesList(Object self, String url, int currentPage, int pageSize, long topClassId, String subCatName, int sortType, int manner, int rankPeriod, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("PageIndex", currentPage);
        params.put("PageSize", pageSize);
        params.put("ClassId", topClassId);//-1为全部
        params.put("SubCatName", subCatName);
        params.put("OrderFiled", sortType);
        params.put("OrderType", manner);
        //数据来源 1:7天 2:30天 3:累计销量
        params.put("ListPeriod", rankPeriod);
        OkGo.<T>post(Api.getUrlFilter(url))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * deliverRequestJson is sent under BrandIds as one string.
     */
    public static <T> void getBrandDeliverInfoList(Object self, String deliverRequestJson, JsonCallback<T> jsonCallback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Common/BrandDeliverInfoList"))
                .tag(self)
                .params("BrandIds", deliverRequestJson, new boolean[0])
                .execute(jsonCallback);
    }

    public static <T> void postShopShowContact(Object self, int id, JsonCallback<T> jsonCallback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Brand/ShowContact"))
                .tag(self)
                .params("BrandId", id, new boolean[0])
                .execute(jsonCallback);
    }

    /**
     * IsWantFloor is fixed at 0 beside MallId.
     */
    public static <T> void getMallInfo(Object self, int id, JsonCallback<T> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("MallId", id);
        params.put("IsWantFloor", 0);
        OkGo.<T>post(Api.getUrlFilter("/server/Common/MallGet"))
                .tag(self)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * id is sent as MarketingType; getBrandMarketingInfo sends its id under Id.
     */
    public static <T> void getBrandMarketingList(Object self, int id, JsonCallback<T> jsonCallback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Brand/BrandMarketingList"))
                .tag(self)
                .params("MarketingType", id, new boolean[0])
                .execute(jsonCallback);
    }

    public static <T> void getBrandMarketingInfo(Object self, int id, JsonCallback<T> jsonCallback) {
        OkGo.<T>post(Api.getUrlFilter("/server/Brand/BrandMarketingInfo"))
                .tag(self)
                .params("Id", id, new boolean[0])
                .execute(jsonCallback);
    }
}
