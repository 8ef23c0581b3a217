/*
 * Builds a goods poster in a bottom dialog 17/20 of the screen tall. The poster shows the title,
 * price, a cover loaded with Glide and a code image whose URL comes from a GET request keyed by
 * the product id. imgUrl holds the current cover. It starts as the goods' images value and is
 * replaced when a GoodsPosterSetMsgBean arrives on EventBus. The dialog subscribes between onStart
 * and onStop. Sharing and saving capture the layPoster view as a bitmap at the moment of the
 * click, so the result contains whatever cover and code image have loaded by then.
 */
package com.cyvirex.selltogether.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsPosterSetCoverSelectActivity;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsPosterSetMsgBean;
import com.cyvirex.selltogether.bean.QrCodeBean;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.ScreenShotUtils;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Bottom sheet that builds a goods poster (cover picture, name, price and the goods' mini-program
 * code) and shares it as an image to a WeChat chat or Moments, or saves it. The cover can be
 * replaced in GoodsPosterSetCoverSelectActivity, which answers with a GoodsPosterSetMsgBean.
 */
public class GoodsPosterSetDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private GoodsBean mGoodsData;
    /**
     * The container that is captured into a bitmap for sharing and saving.
     */
    private LinearLayout layPoster;
    private ImageView ivImg;
    private ImageView ivQrCode;
    /**
     * The current cover URL. It is also passed to the cover-selection screen.
     */
    private String imgUrl = "";

    public GoodsPosterSetDialog(Context context, GoodsBean goods) {
        super(context, R.style.dialog);
        mContext = context;
        mGoodsData = goods;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(View.inflate(context, R.layout.dialog_goods_poster_set, null));
        // For example, a 2000 px screen gives 2000 * 17 / 20 = 1700 px.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(context) * 17 / 20);
        getWindow().setGravity(Gravity.BOTTOM);

        layPoster = findViewById(R.id.lay_poster);
        ivImg = findViewById(R.id.iv_img);
        ivQrCode = findViewById(R.id.iv_qr_code);
        // All five controls go to this class's onClick, which switches on the view id.
        int[] ids = {R.id.iv_close, R.id.tv_replace, R.id.tv_wechat, R.id.tv_wechat_moments, R.id.tv_save};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }

        // With null goods, the title, price, cover and code image keep their layout defaults, and
        // no request is made.
        if (mGoodsData != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(CommonUtilMJF.stringEmpty(
                    TextUtils.isEmpty(mGoodsData.getKeywords()) ? mGoodsData.getProductName() : mGoodsData.getKeywords()));
            ((TextView) findViewById(R.id.tv_price)).setText("¥" + CommonUtilMJF.decimal(mGoodsData.getTakePrice()));
            // The title above uses the keywords when they are non-empty and falls back to the
            // product name otherwise.
            imgUrl = CommonUtilMJF.stringEmpty(mGoodsData.getImages());
            loadCover();
            getQrCode();
        }
    }

    /**
     * Shared by the constructor and the event handler; the placeholder shows until the image
     * arrives.
     */
    private void loadCover() {
        Glide.with(mContext).load(imgUrl).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivImg);
    }

    /**
     * 获取商品小程序码
     */
    private void getQrCode() {
        // The request is tagged with this dialog, which lets OkGo cancel it by that tag.
        OkGo.<String>get("https://www.shop.example/getWechatBusiQrCode?prodId=" + mGoodsData.getPro_ID())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body leaves the code image unchanged.
                        if (!TextUtils.isEmpty(response.body())) {
                            QrCodeBean qrCodeBean = new Gson().fromJson(response.body(), QrCodeBean.class);
                            Glide.with(mContext).load(qrCodeBean.getUrl()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivQrCode);
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After onStop the bus no longer holds the dialog. A cover chosen while the dialog is
        // stopped is not delivered, because the subscriber is not sticky.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The cover picked in GoodsPosterSetCoverSelectActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsPosterSetMsgBean msg) {
        // A missing or empty URL keeps the current cover.
        if (msg != null && !TextUtils.isEmpty(msg.getImgUrl())) {
            imgUrl = msg.getImgUrl();
            loadCover();
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after a previous one are dropped before any action runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_replace:   //替换主图
                if (mGoodsData != null) {
                    // The chosen cover comes back through EventBus, not through an activity
                    // result.
                    mContext.startActivity(new Intent(mContext, GoodsPosterSetCoverSelectActivity.class)
                            .putExtra("goodsId", mGoodsData.getPro_ID())
                            .putExtra("imgUrl", imgUrl));
                }
                break;
            case R.id.tv_wechat:    //微信好友
                // The boolean selects the target: true for the WeChat friend chat and false for
                // Moments below.
                WXShareUtil.shareImage(CommonUtilMJF.view2Bitmap(layPoster), true);
                break;
            case R.id.tv_wechat_moments:    //朋友圈
                WXShareUtil.shareImage(CommonUtilMJF.view2Bitmap(layPoster), false);
                break;
            case R.id.tv_save:  //保存图片
                // From Android 11 (API 30) up the poster is saved at once; on older versions a
                // permission request runs first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    save();
                } else {
                    XXPermissions.with(mContext)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .interceptor(new PermissionInterceptor(mContext.getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The poster is saved only when every requested permission is
                                    // granted; on refusal nothing is saved and no toast is shown.
                                    if (all) {
                                        save();
                                    }
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    private void save() {
        // Captures the poster at its current state, then writes it; the toast follows once the
        // write call returns.
        Bitmap bitmap = CommonUtilMJF.view2Bitmap(layPoster);
        ScreenShotUtils.saveLayoutBitmap(mContext, bitmap);
        XToast.toast(mContext, "保存成功");
    }
}
