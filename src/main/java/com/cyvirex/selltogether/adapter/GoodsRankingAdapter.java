/*
 * Binds each ranking board to a row holding its name and a horizontal nested list of that board's
 * items, shown by GoodsRankingSubAdapter with the board's rank type. Tapping the row's lay_all
 * area opens GoodsRankingAllActivity for the whole board and records the transition source in the
 * static Constant fields.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsRankingAllActivity;
import com.cyvirex.selltogether.bean.RankingBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class GoodsRankingAdapter extends BaseQuickAdapter<RankingBean, BaseViewHolder> {
    public GoodsRankingAdapter(@Nullable List<RankingBean> data) {
        super(R.layout.item_goods_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RankingBean item) {

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getRankName()));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置水平滚动
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //关联
        recyclerView.setLayoutManager(linearLayoutManager);
        // A fresh layout manager and sub adapter are built on every bind, so a recycled row never
        // keeps the previous board's items; the rank type passed here is what the sub adapter
        // sends on its own item taps.
        GoodsRankingSubAdapter mAdapter = new GoodsRankingSubAdapter(item.getItem(), item.getRankType());
        recyclerView.setAdapter(mAdapter);

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GoodsRankingAllActivity.class)
                        .putExtra("topCid", item.getTopCid())
                        .putExtra("cid", 0)
                        .putExtra("rankType", item.getRankType()));
                Constant.TRANSITION_VARIABLE_VALUE = "购物车排行榜";
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;//购物车排行榜
            }
        });
    }
}
