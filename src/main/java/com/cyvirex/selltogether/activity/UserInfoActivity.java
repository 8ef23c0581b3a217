/*
 * Shows the signed-in user's profile and lets them change the nickname and avatar. Opening the
 * screen calls getUserInfo, which saves the returned user through SPUtils.updateUser and fills the
 * name field, the phone text and the round avatar. Tapping the avatar row runs selectPicture, then
 * compress, then uploadIcon: one image is picked from the album, shrunk by Luban into a local
 * folder, and posted to the server. The save button runs updateName. Both updates end by calling
 * getUserInfo again, so after each change the screen and the stored user are reloaded from the
 * server.
 */
package com.cyvirex.selltogether.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.UserBean;
import com.cyvirex.selltogether.bean.UserSubBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息：头像（相册选取、压缩后上传）与昵称
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up in initView and written later by the network callbacks, so they are null until
     * initView has run.
     */
    private TextView tvTitle;
    private TextView tvRight;
    private CircleImageView ivAvatar;
    private EditText etName;
    private TextView tvPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        ivAvatar = findViewById(R.id.iv_avatar);
        etName = findViewById(R.id.et_name);
        tvPhone = findViewById(R.id.tv_phone);
        // Back, the avatar row and the right-hand title button all use this activity as listener,
        // and onClick tells them apart by id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.lay_avatar).setOnClickListener(this);
        tvRight.setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_user_info));
        tvRight.setText("保存");
        // The first load starts only after the views exist, because its callback writes into them.
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        NetWorkRequest.getUserInfo(this, 0, 0, new JsonCallback<BaseResult<UserBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<UserBean>> response) {
                // A null data body stops here, before anything is saved or shown.
                UserBean data = response.body().getData();
                if (data == null) {
                    return;
                }
                // The user is saved before the nested info is checked, so the stored copy is
                // updated even when that info is missing.
                SPUtils.updateUser(mContext, data);
                UserSubBean info = data.getUserInfo();
                // Without the nested user info the views keep what they showed before.
                if (info != null) {
                    etName.setText(CommonUtilMJF.stringEmpty(info.getDisplayName()));
                    tvPhone.setText(CommonUtilMJF.stringEmpty(info.getMobilePhone()));
                    Glide.with(mContext)
                            .load(info.getIcon())
                            .apply(new RequestOptions().placeholder(R.mipmap.icon_default_avatar))
                            .into(ivAvatar);
                }
            }
        });
    }

    /**
     * 修改昵称
     */
    public void updateName() {
        // Example: "  abc  " is sent as "abc", while "   " trims to empty and is refused with a
        // toast and no request.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            XToast.toast(mContext, "请填写昵称");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("DisplayName", name);
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/User/Update"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "保存成功");
                        // Reloading refreshes both the views and the stored user with the saved
                        // nickname.
                        getUserInfo();
                    }
                });
    }

    /**
     * 从相册选择头像
     */
    private void selectPicture() {
        // Single-choice picker in a four-column grid with white status, tool and navigation bars.
        Album.image(this)
                .singleChoice()
                .columnCount(4)
                .widget(Widget.newLightBuilder(mContext)
                        .statusBarColor(Color.WHITE)
                        .toolBarColor(Color.WHITE)
                        .navigationBarColor(Color.WHITE)
                        .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Single choice leaves one picked image in the result, so index 0 is the
                        // chosen file.
                        compress(result.get(0).getPath());
                    }
                })
                .start();
    }

    /**
     * 压缩图片
     */
    public void compress(String path) {
        // launch runs the compression off the calling thread and reports through the listener:
        // success hands the new file to uploadIcon, while an error shows a toast and nothing is
        // uploaded.
        Luban.with(mContext)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(CommonUtilMJF.getPath(mContext))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadIcon(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToast.toast(mContext, "头像处理失败，请重试");
                    }
                }).launch();
    }

    /**
     * 头像上传
     */
    public void uploadIcon(File file) {
        // A File value makes OkGo send a multipart body, with the image under the field name
        // Filedata.
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/User/SetIcon"))
                .tag(this)
                .params("Filedata", file)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "头像已更新");
                        // Reloading shows the new icon URL returned by the server.
                        getUserInfo();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // A quick repeated tap is dropped before any branch runs, so one double tap cannot open
        // two pickers or send two saves.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_avatar:
                selectPicture();
                break;
            case R.id.tv_right:
                updateName();
                break;
            default:
                break;
        }
    }
}
