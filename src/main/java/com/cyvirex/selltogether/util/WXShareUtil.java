package com.cyvirex.selltogether.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyvirex.selltogether.constant.Constant;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * WeChat share, mini program and customer-service calls through the WeChat SDK. The app registers
 * once ({@link #regToWx}); every call first checks that WeChat is installed and otherwise tells
 * the user so with a toast.
 */
public class WXShareUtil {

    static final String NOT_INSTALLED = "您还未安装微信客户端";
    private static final String GOODS_PAGE = "/pages/goods/goodsDetail/main?id=";
    private static final String SHOP_PAGE = "/pages/shop/shopDetail/main?id=";
    /** Mini program cards take a thumbnail of at most 128 KB. */
    private static final int THUMB_MAX_BYTES = 120 * 1024;

    private static Context appContext;
    private static IWXAPI api;

    /** Registers the app with WeChat. */
    public static void regToWx(Context context) {
        api(context).registerApp(Constant.WX_APP_ID);
    }

    public static void logoutToWx(Context context) {
        if (api != null) {
            api.unregisterApp();
        }
    }

    /** Shares a saved image as a mini program card opening the given page. */
    public static void shareCustom(Context context, String imagePath, String title, String miniPath) {
        shareMiniProgram(context, imagePath, miniPath, title, "");
    }

    /** Shares goods as a mini program card opening its details page. */
    public static void shareGoods(Context context, File image, int goodsId, String title, String describe) {
        shareMiniProgram(context, image == null ? null : image.getPath(), GOODS_PAGE + goodsId, title, describe);
    }

    /** Shares a shop as a mini program card opening the shop page. */
    public static void shareShop(Context context, String imagePath, int shopId, String title, String describe) {
        shareMiniProgram(context, imagePath, SHOP_PAGE + shopId, title, describe);
    }

    /**
     * Shares an image.
     *
     * @param toFriend true to a chat, false to Moments
     */
    public static void shareImage(Bitmap bitmap, boolean toFriend) {
        if (bitmap == null || !checkInstalled(appContext)) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumb(bitmap, 32 * 1024);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = toFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /** Opens the market mini program. */
    public static void openMiniRQW(Context context) {
        if (!checkInstalled(context)) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = Constant.WX_MINI_PROGRAM_RQW_ID;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /** Opens the shop's WeChat customer-service chat. */
    public static void consultService() {
        if (!checkInstalled(appContext)) {
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = Constant.WX_CUSTOMER_SERVICE_CORP_ID;
        req.url = Constant.WX_CUSTOMER_SERVICE_URL;
        api.sendReq(req);
    }

    /** The SDK entry, created on first use. */
    static IWXAPI api(Context context) {
        if (api == null) {
            appContext = context.getApplicationContext();
            api = WXAPIFactory.createWXAPI(appContext, Constant.WX_APP_ID, true);
        }
        return api;
    }

    /** True when WeChat can be called; otherwise toasts that it is not installed. */
    static boolean checkInstalled(Context context) {
        if (context == null) {
            XLog.d(XLog.LOG_TAG, "WeChat SDK not registered");
            return false;
        }
        if (!api(context).isWXAppInstalled()) {
            XToast.toast(context, NOT_INSTALLED);
            return false;
        }
        return true;
    }

    private static void shareMiniProgram(Context context, String imagePath, String miniPath, String title, String describe) {
        if (!checkInstalled(context)) {
            return;
        }
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = "https://www.qq.com";
        mini.userName = Constant.WX_MINI_PROGRAM_ID;
        mini.path = miniPath;
        mini.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(mini);
        msg.title = title;
        msg.description = describe;
        Bitmap bitmap = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            msg.thumbData = thumb(bitmap, THUMB_MAX_BYTES);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "mini" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** JPEG bytes of the bitmap, scaled down until they fit in maxBytes. */
    private static byte[] thumb(Bitmap bitmap, int maxBytes) {
        Bitmap scaled = bitmap;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
            if (out.size() <= maxBytes || scaled.getWidth() < 50) {
                return out.toByteArray();
            }
            scaled = Bitmap.createScaledBitmap(scaled, scaled.getWidth() * 3 / 4, scaled.getHeight() * 3 / 4, true);
        }
    }
}
