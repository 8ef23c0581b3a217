/*
 * Binds picture rows as rounded thumbnails, each with a select toggle and a tap action. Tapping
 * the select icon flips the flag stored on the bean, redraws every row, and then calls the
 * optional CallBack so the host can react to the new state. Tapping the row opens one of two
 * screens, chosen by the item's own type. Type 0 opens a full-screen gallery over every item in
 * the adapter; any other type opens VideoPayActivity with that item's image and video URLs. The
 * adapter-wide type given to the constructor only controls whether the video tag is shown.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.VideoPayActivity;
import com.cyvirex.selltogether.bean.PictureDownloadBean;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PictureDownloadAdapter extends BaseQuickAdapter<PictureDownloadBean, BaseViewHolder> {

    public PictureDownloadAdapter(List<PictureDownloadBean> data) {
        super(R.layout.item_picture_download, data);
    }

    /**
     * Stays 0 when the one-argument constructor is used, which hides the video tag on every row.
     */
    private int type = 0;

    public PictureDownloadAdapter(List<PictureDownloadBean> data, int type) {
        super(R.layout.item_picture_download, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PictureDownloadBean item) {
        // Center-crop runs first, and then all four corners are rounded with radius 10 and margin
        // 0. The default image shows until loading finishes.
        Glide.with(mContext).load(item.getImgUrl())
                .apply(new RequestOptions().bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));

        // The badge uses the adapter's type, while the row click uses item.getType(), so the two
        // are decided separately.
        if (type == 0) {
            helper.getView(R.id.iv_video_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_video_tag).setVisibility(View.VISIBLE);
        }

        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select_a);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select_b);
        }

        helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the bean, so the host finds selected items by walking
                // getData().
                item.setSelect(!item.isSelect());

                // Every row is redrawn before the callback runs, so the host already sees the
                // updated flag.
                notifyDataSetChanged();

                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery list covers all items in the adapter, each using its download URL
                // when set and its image URL otherwise. For example, if A has a download URL and
                // B's is empty, the list is [A.download, B.img].
                if (item.getType() == 0) {
                    ArrayList<String> mDatas = new ArrayList<>();
                    for (PictureDownloadBean bean : getData()) {
                        if (!TextUtils.isEmpty(bean.getDownloadUrl())) {
                            mDatas.add(bean.getDownloadUrl());
                        } else {
                            mDatas.add(bean.getImgUrl());
                        }
                    }

                    // The start position is the row's layout position read at click time, which
                    // matches the list index because the list is built from getData() in order.
                    Album.gallery(mContext)
                            .checkedList(mDatas)
                            .currentPosition(helper.getLayoutPosition())
                            .checkable(false)
                            .widget(
                                    Widget.newDarkBuilder(mContext)
                                            .title("查看大图")
                                            .statusBarColor(Color.WHITE)
                                            .build()
                            )
                            .start();
                } else {
                    // The receiving screen reads the extras "imgUrl" and "videoUrl".
                    mContext.startActivity(new Intent(mContext, VideoPayActivity.class).putExtra("imgUrl", item.getImgUrl()).putExtra("videoUrl", item.getVideoUrl()));
                }
            }
        });
    }

    /**
     * Fired after each select toggle, once the redraw has been requested.
     */
    public interface CallBack {
        void onCallBack();
    }

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * This field is public, so it can be assigned directly as well as through the setter. A null
     * value skips the notification.
     */
    public CallBack callBack;
}
