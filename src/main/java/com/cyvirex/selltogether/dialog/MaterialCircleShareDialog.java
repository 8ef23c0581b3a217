/*
 * Bottom sheet with share actions for one material-circle entry. A WeChat tap records a click,
 * dismisses the sheet, and downloads the first album image into the public Downloads folder before
 * passing it to WXShareUtil.shareGoods. A moments tap opens DownloadPictureDialog over all
 * watermarked images; when that reports back, it copies the selling points to the clipboard and
 * shows the open-WeChat hint. The poster action fetches the goods detail and then opens
 * GoodsPosterSetDialog. Both share actions fire the optional CallBack before the sheet is
 * dismissed.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.bean.MaterialCircleBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XLog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 素材圈分享弹窗
 */

public class MaterialCircleShareDialog extends Dialog {

    /**
     * Used in network and download callbacks that run after the sheet has been dismissed.
     */
    private Context mContext;

    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_wechat_moments)
    TextView tvWechatMoments;

    /**
     * May be null; each entry point checks the parts it reads, but shareDownload expects the
     * caller to have checked getWechatBusinessInfo.
     */
    private MaterialCircleBean mData;

    public MaterialCircleShareDialog(Context context, MaterialCircleBean data) {
        super(context, R.style.dialog);

        this.mContext = context;
        this.mData = data;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(this.mContext, R.layout.dialog_material_circle_share, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

    }

    /**
     * 分享下载
     */
    public void shareDownload(String address) {
        // A null or empty address stops here, before any log entry or download.
        if (TextUtils.isEmpty(address)) {

            return;
        }

        // Log type 6 is posted before the download starts, so it is counted even if the download
        // then fails.
        postAddBrandDataLog(mData.getWechatBusinessInfo().getProductId(), 6);

        // The "download" tag groups the request in OkGo. The file name is "mjf" plus a timestamp
        // at second resolution plus ".jpg", so two downloads within the same second get the same
        // name.
        OkGo.<File>get(address)
                .tag("download")
                .execute(new FileCallback(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "mjf" + XDateUtils.ConverToString(Calendar.getInstance().getTime(), "yyyy-MM-dd-HH-mm-ss") + ".jpg") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // onSuccess runs asynchronously, after the dialog has already been
                        // dismissed.
                        if (mContext == null) {
                            return;
                        }

                        // 分享微信好友
                        WXShareUtil.shareGoods(mContext, response.body(),
                                mData.getWechatBusinessInfo().getProductId(),
                                mData.getWechatBusinessInfo().getSellingPoints(),
                                mData.getWechatBusinessInfo().getSellingPoints());
                    }
                });
    }

    /**
     * 下载
     */
    public void download() {
        // Only the album list is required here; getWechatBusinessInfo is checked separately at
        // each use below.
        if (mData == null || mData.getAlbumList() == null) {
            return;
        }

        // The callback fires before dismissal and before the image count is checked, so it runs
        // even when the album list is empty.
        if (callBack != null) {
            callBack.onCallBack();
        }

        this.dismiss();

        // 九宫格
        List<String> images = new ArrayList<>();
        // Uses each entry's watermark address, while the WeChat path shares getImageAddress of the
        // first entry.
        for (MaterialCircleBean.AlbumListBean albumListBean : mData.getAlbumList()) {
            images.add(albumListBean.getWatermarkAddress());
        }
        // With no images there is no type-5 log and no picture dialog, but the WeChat click below
        // is still recorded.
        if (images.size() > 0) {
            if (mData.getWechatBusinessInfo() != null) {
                postAddBrandDataLog(mData.getWechatBusinessInfo().getProductId(), 5);
            }

            // setCancelables(false) is chained before show; the listener holds the copy-and-hint
            // step that runs when DownloadPictureDialog calls back.
            new DownloadPictureDialog(mContext, images)
                    .setCancelables(false)
                    .setOnCallBackListener(new DownloadPictureDialog.CallBack() {
                        @Override
                        public void onCallBack() {
                            if (mContext == null) {
                                return;
                            }

                            // 复制文案
                            if (mData.getWechatBusinessInfo() != null) {
                                // Puts the selling points on the primary clip under the label
                                // "text".
                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("text", mData.getWechatBusinessInfo().getSellingPoints());
                                cm.setPrimaryClip(mClipData);
                                if (cm.hasPrimaryClip()) {
                                    cm.getPrimaryClip().getItemAt(0).getText();
                                }
                            }

                            // 提示打开微信
                            new MaterialCircleShareWechatMomentsHintDialog(mContext).show();
                        }
                    })
                    .show();
        }

        // Records the WeChat click for the moments path; it is sent right after the picture dialog
        // opens, without waiting for it.
        if (mData.getWechatBusinessInfo() != null) {
            getWxSharePicture(mData.getWechatBusinessInfo().getProductId());
        }
    }

    @OnClick({R.id.tv_wechat, R.id.tv_wechat_moments, R.id.tv_cancel, R.id.tv_poster})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                // On API level R and above, the share runs directly. Below R,
                // MANAGE_EXTERNAL_STORAGE is first requested through XXPermissions, with an
                // explanation shown by PermissionInterceptor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // At least one album entry is needed because index 0 is read.
                    if (mData == null || mData.getAlbumList() == null || mData.getAlbumList().size() <= 0 || mData.getWechatBusinessInfo() == null) {
                        return;
                    }

                    // Order is callback, click log, dismiss, then download; the download keeps
                    // running after the sheet closes.
                    if (callBack != null) {
                        callBack.onCallBack();
                    }

                    getWxSharePicture(mData.getWechatBusinessInfo().getProductId());

                    this.dismiss();

                    shareDownload(mData.getAlbumList().get(0).getImageAddress());
                } else {
                    XXPermissions.with(mContext)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .interceptor(new PermissionInterceptor(mContext.getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> list, boolean b) {
                                    // Continues only when the flag reports that every requested
                                    // permission was granted; otherwise nothing happens.
                                    if (b) {
                                        if (mData == null || mData.getAlbumList() == null || mData.getAlbumList().size() <= 0 || mData.getWechatBusinessInfo() == null) {
                                            return;
                                        }

                                        if (callBack != null) {
                                            callBack.onCallBack();
                                        }

                                        getWxSharePicture(mData.getWechatBusinessInfo().getProductId());

                                        dismiss();

                                        shareDownload(mData.getAlbumList().get(0).getImageAddress());
                                    }
                                }
                            });
                }
                break;
            case R.id.tv_wechat_moments:
                download();
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_poster:
                // Without product info the sheet stays open and no request is made.
                if (mData != null && mData.getWechatBusinessInfo() != null) {
                    getGoodsDetail(mData.getWechatBusinessInfo().getProductId());

                    this.dismiss();
                }
                break;
        }
    }

    /**
     * 获取产品详情，生成海报
     */
    public void getGoodsDetail(int productId) {
        // The poster dialog opens from the response callback, after this sheet has been dismissed;
        // null data shows nothing.
        NetWorkRequest.getGoodsDetail(mContext, productId, new JsonCallback<BaseResult<GoodsDetailBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailBean>> response) {
                if (response.body().getData() != null) {
                    new GoodsPosterSetDialog(mContext, response.body().getData().getProductInfo()).show();
                }
            }
        });
    }

    /**
     * 记录微信分享点击
     */
    private void getWxSharePicture(int productId) {
        // Posts the click as a one-off request whose success is only logged; the result is
        // otherwise unused.
        NetWorkRequest.postGoodsAddWechatClick(this, productId, new JsonCallback<BaseResult<Boolean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XLog.d(XLog.LOG_TAG, "新增分享统计数");
            }
        });
    }

    /**
     * 添加数据包记录
     *
     * @param productId 产品ID
     * @param type      记录类型
     */
    public void postAddBrandDataLog(int productId, int type) {
        // The type values come from the callers: 5 when the moments images are downloaded, 6 when
        // a WeChat share download starts.
        NetWorkRequest.postAddBrandDataLog(this, productId, type, new JsonCallback<BaseResult<Boolean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XLog.d(XLog.LOG_TAG, "添加数据包记录");
            }
        });
    }

    /**
     * Returns this so the call can be chained between construction and show().
     */
    public MaterialCircleShareDialog setOnCallBackListener(CallBack listener) {
        this.callBack = listener;

        return this;
    }

    /**
     * Public and possibly null; every caller checks it before invoking.
     */
    public CallBack callBack;

    public interface CallBack {
        void onCallBack();
    }

}
