package com.cyvirex.selltogether;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyvirex.selltogether.constant.Constant;
import com.bumptech.glide.Glide;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.util.ActivityTaskManager;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.danikula.videocache.HttpProxyCacheServer;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import standin.SignInStandIn;

/**
 * Application object: sets up networking and sign-in at start, and the third-party SDKs only
 * once the user has agreed to the privacy terms (see delayInit).
 */
public class MyApplication extends Application {

    /**
     * System property that, when set, replaces Api.BASE_URL (e.g. a backend on this machine)
     */
    public static final String BASE_URL_PROPERTY = "selltogether.baseUrl";

    private static MyApplication application;
    private HttpProxyCacheServer proxy;
    private boolean isDelayInit;

    public static MyApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(baseUrl)) {
            Api.BASE_URL = baseUrl;
        }
        OkGo.getInstance().init(this);
        registerActivityLifecycleCallbacks(ActivityTaskManager.getInstance());
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(new AlbumLoader() {
            @Override
            public void load(ImageView imageView, AlbumFile albumFile) {
                load(imageView, albumFile.getPath());
            }

            @Override
            public void load(ImageView imageView, String url) {
                Glide.with(imageView).load(url).into(imageView);
            }
        }).build());
        CommonUtilMJF.loginRequester = new SignInStandIn();
        if (SPUtils.getPrefBoolean(this, Constant.IS_AGREE_DISCLAIMER, false)) {
            delayInit();
        }
    }

    /**
     * SDK set-up that may only run after privacy consent: at start once consent is stored, or
     * from the consent screen when the user agrees. Runs once per process.
     */
    public void delayInit() {
        if (isDelayInit) {
            return;
        }
        isDelayInit = true;
        WXShareUtil.regToWx(this);
    }

    /**
     * Video cache proxy shared by the whole app; callers play getProxyUrl(url) instead of url.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
