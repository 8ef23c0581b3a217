/*
 * Shows second-level ranking categories as tabs whose width grows with the name length and whose
 * text color and tag marker follow each item's selection flag. Taps on lay_all go to the adapter's
 * child-click listener, where the caller changes the selection.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.RankingSubBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 商品排行榜二级分类
 */
public class GoodsRankingClassifyAdapter extends BaseQuickAdapter<RankingSubBean, BaseViewHolder> {
    public GoodsRankingClassifyAdapter(@Nullable List<RankingSubBean> data) {
        super(R.layout.item_goods_ranking_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingSubBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName()))
                .addOnClickListener(R.id.lay_all);

        //动态设置宽度
        LinearLayout lay_all = helper.getView(R.id.lay_all);
        ViewGroup.LayoutParams layoutParams = lay_all.getLayoutParams();
        // Width is dip2px(2) plus dip2px(14) for each character of the displayed name, so a
        // four-character name gets dip2px(2) + 4 × dip2px(14), and a zero-length name leaves only
        // the 2 dp part.
        int width = CommonUtilMJF.dip2px(mContext, 2f) + (CommonUtilMJF.dip2px(mContext, 14f) * CommonUtilMJF.stringEmpty(item.getName()).length());
        layoutParams.width = width;
        lay_all.setLayoutParams(layoutParams);

        if (item.isSelect()) {
            //选中
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text3_color));
            helper.getView(R.id.tag).setVisibility(View.VISIBLE);
        } else {
            //未选中
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text9_color));
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so moving the
            // selection does not shift the tab's contents.
            helper.getView(R.id.tag).setVisibility(View.INVISIBLE);
        }
    }
}
