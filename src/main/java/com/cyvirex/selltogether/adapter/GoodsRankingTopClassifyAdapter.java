/*
 * Lists ranking categories, each with a name, a small icon loaded with a placeholder, and a
 * divider line below every row except the last. Taps on lay_all go to the adapter's child-click
 * listener.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClassifyBean;

import java.util.List;

/**
 * 商品排行榜分类
 */
public class GoodsRankingTopClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {
    public GoodsRankingTopClassifyAdapter(@Nullable List<ClassifyBean> data) {
        super(R.layout.item_goods_ranking_top_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .addOnClickListener(R.id.lay_all);

        //图片
        Glide.with(mContext)
                .load(item.getSmallIcon())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        // The last row hides the divider: with 5 items, position 4 gives 4 + 1 == 5, and
        // setGone(false) makes the line GONE.
        if (helper.getLayoutPosition() + 1 == getData().size()) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
    }
}
