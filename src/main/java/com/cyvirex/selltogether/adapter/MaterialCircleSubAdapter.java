/*
 * Shows a post's album as square rounded thumbnails and opens them in a full-screen gallery on
 * tap. The constructor collects each item's original address into urls, which the gallery pages
 * through, while thumbnails load the image address. A long press inside the gallery asks whether
 * to save the picture. On confirmation, download fetches the file with OkGo into the public
 * Downloads folder, and on versions before Android R it first asks XXPermissions for access to all
 * files.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.MaterialCircleBean;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.ItemAction;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MaterialCircleSubAdapter extends BaseQuickAdapter<MaterialCircleBean.AlbumListBean, BaseViewHolder> {
    /**
     * Filled once in the constructor, in the same order as the data list, so a gallery position
     * matches the row position.
     */
    private ArrayList<String> urls = new ArrayList<>();

    public MaterialCircleSubAdapter(@Nullable List<MaterialCircleBean.AlbumListBean> data) {
        super(R.layout.item_material_circle_sub, data);

        // Guards against a null data list before building urls.
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                urls.add(getData().get(i).getOriginalAddress());
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialCircleBean.AlbumListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
        // Thumbnails are square, a third of the screen width left after 70dp is taken off; on a
        // 1080px screen where 70dp is 210px each side is (1080-210)/3 = 290px.
        layoutParams.height = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 70))/3;
        layoutParams.width = layoutParams.height;
        ivImg.setLayoutParams(layoutParams);

        Glide.with(mContext)
                .load(item.getImageAddress())
                .apply(
                        RequestOptions
                                .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))) //圆角
                                .placeholder(R.mipmap.bg_img_default)
                )
                .into(ivImg);

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery on the full-size urls at this row's position, with checking
                // turned off so it only views.
                Album.gallery(mContext)
                        .checkedList(urls)
                        .currentPosition(helper.getLayoutPosition())
                        .checkable(false)
                        .widget(
                                Widget.newDarkBuilder(mContext)
                                        .title("查看大图")
                                        .statusBarColor(Color.WHITE)
                                        .build()
                        ).itemLongClick(new ItemAction<String>() {
                    @Override
                    public void onAction(Context context, String item) {
                        // The long-pressed image's url arrives as item and is what gets saved.
                        HintDialog dialog = new HintDialog(context, "保存图片");
                        dialog.setButtonText("保存");
                        dialog.show();
                        dialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismissed before saving so the confirmation does not stay on
                                // screen during a permission prompt.
                                dialog.dismiss();
                                // On R and later the save goes straight to download. Below R it
                                // waits for the permission request and saves only when every
                                // requested permission is granted; otherwise nothing happens.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    download(item);
                                } else {
                                    XXPermissions.with(mContext)
                                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)//访问所有文件
                                            .interceptor(new PermissionInterceptor(mContext.getString(R.string.PERMISSION_STORAGE_EXPLAIN)))//文件权限说明
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    if (all) {
                                                        download(item);
                                                    }
                                                }
                                            });
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Saves the image at url into the public Downloads directory; a null or empty url is ignored.
     */
    public void download(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The file name joins the prefix, the current time down to the second and a .jpg
        // extension.
        String imgName = "mjf" + XDateUtils.ConverToString(Calendar.getInstance().getTime(), "yyyy-MM-dd-HH-mm-ss") + ".jpg";//文件名字

        // The "download" tag lets this request be cancelled through OkGo by tag.
        GetRequest request = OkGo.get(url).tag("download");

        request.execute(new FileCallback(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), imgName) {//这里是指保存在外部sd/Download目录下
            @Override
            public void onSuccess(Response<File> response) {
                // The callback can run after the adapter's context is gone, so it checks for null
                // before using it.
                if (mContext == null) {
                    return;
                }
                XToast.toast(mContext, "保存成功");

                if (response.body().exists()) {
                    Uri uri = Uri.fromFile(response.body());
                    // The media-scanner broadcast makes the saved file show up in gallery apps.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    mContext.sendBroadcast(intent);
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                if (mContext != null) {
                    XToast.toast(mContext, "保存失败");
                }
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }
        });
    }
}
