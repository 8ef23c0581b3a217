package com.cyvirex.selltogether.util;

import android.content.Context;

import com.cyvirex.selltogether.bean.PayMsgBean;
import com.cyvirex.selltogether.bean.PickUpCashierPayMsgBean;
import com.cyvirex.selltogether.bean.PickUpPayMsgBean;
import com.cyvirex.selltogether.bean.WxPayBean;
import com.cyvirex.selltogether.constant.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * WeChat payment through the WeChat SDK: in-app pay with the order the server signed, or pay in
 * the shop's mini program. Without WeChat installed the user is told so, nothing is sent and an
 * in-app payment ends as failed.
 */
public class WXPayUtil {

    /**
     * Starts in-app pay. The tag comes back with the result (PayReq.extData), so the screen that
     * started the payment recognises its own result event.
     *
     * @param payInfo the server's signed order: appid, partnerid, prepayid, package, noncestr,
     *                timestamp, sign
     */
    public static void paySdk(Context context, WxPayBean payInfo, String tag) {
        if (payInfo == null || !WXShareUtil.checkInstalled(context)) {
            payResult(tag, 0);
            return;
        }
        JsonObject fields = new Gson().toJsonTree(payInfo).getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = field(fields, "appid");
        req.partnerId = field(fields, "partnerid");
        req.prepayId = field(fields, "prepayid");
        req.packageValue = field(fields, "package", "packagevalue", "packagex");
        req.nonceStr = field(fields, "noncestr");
        req.timeStamp = field(fields, "timestamp");
        req.sign = field(fields, "sign");
        req.extData = tag;
        WXShareUtil.api(context).sendReq(req);
    }

    /**
     * Hands a WeChat pay result to the screen that waits for it: the event type that screen reads,
     * with the tag it passed to paySdk as the pay type source.
     *
     * @param code 1 paid, 2 cancelled, 0 failed
     */
    public static void payResult(String tag, int code) {
        switch (tag) {
            case "pickUpOrderPayTag":
                EventBus.getDefault().post(new PickUpPayMsgBean(code, tag));
                break;
            case "pickUpCashierPayTag":
                EventBus.getDefault().post(new PickUpCashierPayMsgBean(code, tag));
                break;
            default:
                EventBus.getDefault().post(new PayMsgBean(code, tag));
                break;
        }
    }

    /** Pays in the shop's mini program; data is the payment page (path and query) the server gave. */
    public static void miniPaySdk(Context context, String data) {
        if (!WXShareUtil.checkInstalled(context)) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = Constant.WX_MINI_PROGRAM_ID;
        req.path = data;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        WXShareUtil.api(context).sendReq(req);
    }

    /** The first of the named fields (any case) that has a value, as text. */
    private static String field(JsonObject fields, String... names) {
        for (String name : names) {
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name) && entry.getValue().isJsonPrimitive()) {
                    return entry.getValue().getAsString();
                }
            }
        }
        return null;
    }
}
