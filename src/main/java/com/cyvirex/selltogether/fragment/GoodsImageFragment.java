/*
 * Shows one product image from a list of URLs at a height equal to the screen width, and on tap
 * opens a full-screen gallery of the whole list, starting at this image's position. initView reads
 * the list and position from the arguments. viewPictureCustom then sets static hooks on
 * CustomGalleryActivity before starting it: a tap in the gallery posts the tapped position on
 * EventBus, and a long press offers to save that image. Saving goes through download, which
 * fetches the file with OkGo into the public Downloads folder and then asks the media scanner to
 * index it.
 */
package com.cyvirex.selltogether.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.CustomGalleryActivity;
import com.cyvirex.selltogether.bean.GoodsDetailsMsgBean;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.album.ItemAction;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsImageFragment extends BaseFragment {


    @BindView(R.id.iv_img)
    ImageView ivImg;

    /**
     * Image URLs from the "urls" argument, which replaces this empty list in initView. The same
     * list is handed to the gallery, so index must be a valid position in it.
     */
    private ArrayList urls = new ArrayList<>();
    /**
     * Position of this fragment's image in urls. It is also the gallery's starting position.
     */
    private int index = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_image;
    }

    @Override
    protected void initView() {
        // Needs arguments carrying a serializable "urls" list. Without arguments getArguments()
        // returns null and this line throws.
        urls = (ArrayList) getArguments().getSerializable("urls");
        index = getArguments().getInt("index", 0);
        // Giving the image a height equal to the screen width reserves the space before Glide
        // finishes loading.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
        params.height = CommonUtilMJF.getScreenWidth(mContext);
        ivImg.setLayoutParams(params);
        // The placeholder shows until the image at index loads.
        Glide.with(mContext).load(urls.get(index)).apply(new RequestOptions().placeholder(R.mipmap.bg_goods_details_img_default)).into(ivImg);
    }

    @Override
    public void initData() {

    }

    /**
     * The gallery callbacks live in static fields, so they must be set before startActivity.
     * Whichever fragment opens the gallery last replaces them.
     */
    public void viewPictureCustom() {//查看图片
        CustomGalleryActivity.sPositionClick = new ItemAction<Integer>() {
            @Override
            public void onAction(Context context, Integer item) {
                // Wraps the gallery position the user tapped with type code 3 for whichever
                // subscriber handles GoodsDetailsMsgBean.
                EventBus.getDefault().post(new GoodsDetailsMsgBean(3, item));
            }
        };
        CustomGalleryActivity.sLongClick = new ItemAction<String>() {
            @Override
            public void onAction(Context context, final String item) {
                final HintDialog dialog = new HintDialog(context, "保存图片");
                dialog.setButtonText("保存");
                dialog.show();
                // The OK listener receives the long-pressed image URL through the captured final
                // item.
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // On Android 11 and above, download starts at once. Below that, the
                        // permission request runs first, and download only runs when onGranted
                        // reports that every requested permission was granted (all is true).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //Android 11适配
                            download(item);
                        } else {
                            //动态获取存储权限
                            XXPermissions.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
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
        };
        Intent gallery = new Intent(mContext, CustomGalleryActivity.class);
        Widget widget = Widget.newDarkBuilder(mContext)
                .title("查看大图")
                .build();
        gallery.putExtra("KEY_INPUT_WIDGET", widget);
        // Album library gallery extras. Checkable false turns selection off, so the gallery only
        // views the images.
        gallery.putStringArrayListExtra("KEY_INPUT_CHECKED_LIST", urls);
        gallery.putExtra("KEY_INPUT_CURRENT_POSITION", index);
        gallery.putExtra("KEY_INPUT_GALLERY_CHECKABLE", false);

        mContext.startActivity(gallery);
    }

    /**
     * Returns without a request when url is null or empty. Otherwise it downloads into the public
     * Downloads directory under a time-based name and reports the result with a toast.
     */
    public void download(String url) {
        if (TextUtils.isEmpty(url)) return;
        // The name is "mjf", then the current time formatted yyyy-MM-dd-HH-mm-ss, then ".jpg". Two
        // saves within the same second therefore produce the same file name.
        final String storageDir = "mjf" + XDateUtils.ConverToString(Calendar.getInstance().getTime(), "yyyy-MM-dd-HH-mm-ss") + ".jpg";
        OkGo.<File>get(url)
                .tag("download")
                .execute(new FileCallback(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), storageDir) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Skips the toast and the media scan when mContext is null at the time the
                        // callback arrives.
                        if (mContext == null) return;
                        XToast.toast(mContext, "保存成功");
                        // Up to Android 9, the saved path is inserted into MediaStore through the
                        // DATA column and the returned URI is broadcast to the scanner; any
                        // exception is only logged. On later versions the plain file URI is
                        // broadcast, and only if the file exists.
                        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                            try {
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.DATA, response.body().getAbsolutePath());
                                Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (response.body().exists()) {
                                Uri uri = Uri.fromFile(response.body());
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(uri);
                                mContext.sendBroadcast(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // The failure toast is also skipped when no context is left.
                        if (mContext == null) return;
                        XToast.toast(mContext, "保存失败");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);

                    }
                });
    }

    /**
     * Clicks that ButterKnife routes here are dropped when they follow too closely on the previous
     * one.
     */
    @OnClick(R.id.iv_img)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_img:
                viewPictureCustom();
                break;
        }
    }
}
