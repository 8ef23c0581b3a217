/*
 * Renders one ranking board's items as square rounded-corner image cards, each labelled with a
 * "top" rank taken from its position. The card width comes from the screen width so that three
 * cards fit across. A tap opens GoodsRankingAllActivity for the board and the tapped item's
 * category, using the rank type given at construction, then records the transition source in the
 * static Constant fields.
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
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsRankingSubAdapter extends BaseQuickAdapter<RankingSubBean, BaseViewHolder> {

    /**
     * Defaults to 1, but the constructor always overwrites it with the board's rank type, which is
     * then sent unchanged on every item tap.
     */
    private int mRankType = 1;//排行榜类型

    public GoodsRankingSubAdapter(@Nullable List<RankingSubBean> data, int rankType) {
        super(R.layout.item_goods_ranking_sub, data);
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
        // Takes a third of the screen width left after 60 dp: if dip2px gives 180 px for 60 dp on
        // a 1080 px wide screen, each image is (1080 − 180) / 3 = 300 px wide, and the height is
        // set equal to make it square.
        vp.width = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 60f)) / 3;
        vp.height = vp.width;
        iv_img.setLayoutParams(vp);

        if (helper.getLayoutPosition() == 0) {
            helper.setBackgroundRes(R.id.tv_ranking, R.drawable.bg_goods_ranking_top1);
        } else if (helper.getLayoutPosition() == 1) {
            helper.setBackgroundRes(R.id.tv_ranking, R.drawable.bg_goods_ranking_top2);
        } else {
            helper.setBackgroundRes(R.id.tv_ranking, R.drawable.bg_goods_ranking_top3);
        }

        // The rank label counts from 1, so position 0 reads "top1".
        helper.setText(R.id.tv_ranking, "top" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName()));

        //圆角
        RequestOptions options = new RequestOptions();
        // Center crop runs before rounding, so the 8 dp corners are cut from the already cropped
        // image.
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
                Constant.TRANSITION_VARIABLE_VALUE = "购物车排行榜";
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;//购物车排行榜
            }
        });
    }
}
