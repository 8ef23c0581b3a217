package com.cyvirex.selltogether.util;

import android.content.Context;

import com.cyvirex.selltogether.bean.WxPayBean;
import com.cyvirex.selltogether.constant.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * WeChat payment through the WeChat SDK: in-app pay with the order the server signed, or pay in
 * the shop's mini program. Without WeChat installed the user is told so and nothing is sent.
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
