/*
 * Binds each ranking board to a row with its name and a horizontal nested list of its items, shown
 * by GoodsRankingsSubAdapter. Unlike GoodsRankingAdapter, the row itself has no tap handler, so
 * only the item cards open the full ranking.
 */
package com.cyvirex.selltogether.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.RankingBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class GoodsRankingsAdapter extends BaseQuickAdapter<RankingBean, BaseViewHolder> {
    public GoodsRankingsAdapter(@Nullable List<RankingBean> data) {
        super(R.layout.item_goods_rankings, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingBean item) {

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getRankName()));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置水平滚动
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //关联
        recyclerView.setLayoutManager(linearLayoutManager);
        // Building a new layout manager and sub adapter on every bind keeps a recycled row from
        // showing another board's items, and hands the board's rank type on to the item taps.
        GoodsRankingsSubAdapter mAdapter = new GoodsRankingsSubAdapter(item.getItem(), item.getRankType());
        recyclerView.setAdapter(mAdapter);

    }
}
