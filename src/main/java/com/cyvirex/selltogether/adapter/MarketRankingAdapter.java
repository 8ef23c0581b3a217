/*
 * Shows one banner image per ranking board and opens the shop-ranking screen on tap. The click
 * handler maps the row position to the tab index passed as the "index" extra, so row 0 opens tab
 * 0, row 1 tab 3, row 2 tab 1 and row 3 tab 2. It then records the board label and source type in
 * shared Constant fields for the screen being opened.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.MustFindShopRankingActivity;
import com.cyvirex.selltogether.constant.Constant;

import java.util.List;

public class MarketRankingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MarketRankingAdapter(@Nullable List<String> data) {
        super(R.layout.item_market_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = 0;
                String tag = "";

                // Positions beyond 3 match no case and keep index 0 with an empty tag.
                switch (helper.getLayoutPosition()) {
                    case 0:
                        index = 0;
                        tag = "实力榜";
                        break;
                    case 1:
                        index = 3;
                        tag = "回购榜";
                        break;
                    case 2:
                        index = 1;
                        tag = "新晋榜";
                        break;
                    case 3:
                        index = 2;
                        tag = "工厂榜";
                        break;
                }

                mContext.startActivity(new Intent(mContext, MustFindShopRankingActivity.class).putExtra("index", index));

                // These shared static fields are written in the same click right after
                // startActivity, which only queues the launch, so they hold the new values before
                // the ranking screen is created.
                Constant.TRANSITION_VARIABLE_VALUE = "逛市场-" + tag;
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;//逛市场
            }
        });
    }
}
