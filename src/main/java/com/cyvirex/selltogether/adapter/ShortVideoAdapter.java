/*
 * Binds goods entries into short-video grid cards. Each bind fills the title, shop name and play
 * count, and loads the brand avatar. It then sizes the preview image to half of the row width,
 * sets its height from the video's first-frame aspect ratio, and loads a GIF or first-frame
 * picture with the top corners rounded. Every bind also reports its layout position through the
 * optional OnCallBack listener, which has to be registered with setOnCallBackListener to receive
 * anything.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 短视频adapter
 */
public class ShortVideoAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Layout position of the row bound most recently; each convert call overwrites it.
     */
    private int mPosition = 0;

    public ShortVideoAdapter(List data) {
        super(R.layout.item_short_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Runs on every bind, including rebinds while scrolling, so the listener receives
        // positions in bind order.
        mPosition = helper.getLayoutPosition();
        if (callBack != null) {
            callBack.onCallBack(mPosition);
        }
        helper.addOnClickListener(R.id.lay_all);
        // Non-empty keywords take priority over the product name.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords()));
        helper.setText(R.id.tv_shop_name, CommonUtilMJF.stringEmpty(item.getBrandName()));
        helper.setText(R.id.tv_play_num, "" + item.getVideoOnClicks());
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        Glide.with(mContext).load(item.getBrandHotSaleImages()).apply(new RequestOptions()
                .placeholder(R.mipmap.bg_img_default)).into(iv_avatar);
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The 300 by 300 fallback keeps the image square when there is no video info or the
        // first-frame width is not positive.
        int width = 300;
        int height = 300;
        String url = "";
        if (item.getVideoInfo() != null) {
            url = !TextUtils.isEmpty(item.getVideoInfo().getGifUrl()) ? item.getVideoInfo().getGifUrl() : item.getVideoInfo().getFirstFrameUrl();
            if (item.getVideoInfo().getFirstFrame_Width() > 0) {
                width = item.getVideoInfo().getFirstFrame_Width();//视频第一帧宽度
                height = item.getVideoInfo().getFirstFrame_Height();//视频第一帧高度
            }
        }
        //通过一个宽度，按照第一帧的比例计算imageview的高度
        ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
        layoutParams.width = CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 10) * 3;
        layoutParams.width = layoutParams.width / 2;
        // Adding 0f forces float division, so the ratio is not truncated. Example: if the screen
        // is 1080 px and dip2px gives 30, the width is (1080 - 90) / 2 = 495; a 720 by 1280 frame
        // then gives 495 / 720 * 1280 = 880 px.
        layoutParams.height = (int) ((layoutParams.width + 0f) / ((float) width) * height);
        iv_img.setLayoutParams(layoutParams);

        // The GIF URL is preferred, with the first frame as fallback; override decodes the picture
        // at the card's computed pixel size.
        Glide.with(mContext)
                .load(url)
                .override(layoutParams.width, layoutParams.height)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP)))
                        .placeholder(R.mipmap.bg_img_default))
                .into(iv_img);
    }

    public interface OnCallBack {
        void onCallBack(int position);
    }

    /**
     * Null until setOnCallBackListener is called; convert checks it before each call.
     */
    public OnCallBack callBack;

    public void setOnCallBackListener(OnCallBack callBack) {
        this.callBack = callBack;
    }

}
