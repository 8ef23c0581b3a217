/*
 * Shows one board's items as square rounded-corner image cards labelled "top" plus their position
 * counted from 1, sized so that three fit across the screen width less 48 dp. A tap opens
 * GoodsRankingAllActivity with the item's topCid and cid and the board's rank type from the
 * constructor. Unlike GoodsRankingSubAdapter, it sets no background by position and writes no
 * Constant transition fields.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsRankingAllActivity;
import com.cyvirex.selltogether.bean.RankingSubBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsRankingsSubAdapter extends BaseQuickAdapter<RankingSubBean, BaseViewHolder> {

    /**
     * Starts at 1 but is always replaced by the constructor argument before any bind.
     */
    private int mRankType = 1;//排行榜类型

    public GoodsRankingsSubAdapter(@Nullable List<RankingSubBean> data, int rankType) {
        super(R.layout.item_goods_rankings_sub, data);

        mRankType = rankType;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, final RankingSubBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        FrameLayout.LayoutParams vp = (FrameLayout.LayoutParams) iv_img.getLayoutParams();
        // If dip2px gives 144 px for 48 dp on a 1080 px wide screen, each image is (1080 − 144) /
        // 3 = 312 px wide, and its height is set to match.
        vp.width = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 48f)) / 3;
        vp.height = vp.width;
        iv_img.setLayoutParams(vp);

        helper.setText(R.id.tv_ranking, "top" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName()));

        //圆角
        RequestOptions options = new RequestOptions();
        // Center crop runs first, then the 8 dp rounded corners are cut from the cropped bitmap;
        // the placeholder shows until the image has loaded.
        MultiTransformation multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(
                        CommonUtilMJF.dip2px(mContext, 8f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL));
        Glide.with(mContext)
                .load(item.getImg())
                .apply(options.bitmapTransform(multi).placeholder(R.mipmap.bg_img_default))
                .into(iv_img);

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GoodsRankingAllActivity.class)
                        .putExtra("topCid", item.getTopCid())
                        .putExtra("cid", item.getCid())
                        .putExtra("rankType", mRankType));
            }
        });
    }
}
