/*
 * Shows one image per market and opens that market's screen on tap. The click handler maps the row
 * position to a shop id passed as the "TheShopId" extra, except that position 5 opens a mini
 * program through WXShareUtil instead. In both cases it then stores the market label and source
 * type in shared Constant fields.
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
import com.cyvirex.selltogether.activity.HotMarketActivity;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.WXShareUtil;

import java.util.List;

public class MarketTheshopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MarketTheshopAdapter(@Nullable List<String> data) {
        super(R.layout.item_market_theshop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at 1, so any position outside 0 to 4, including 5, keeps shop id 1 and an
                // empty tag.
                int shopId = 1;
                String tag = "";
                switch (helper.getLayoutPosition()) {
                    case 0:
                        shopId = 1;
                        tag = "杭州四季青";
                        break;
                    case 1:
                        shopId = 5;
                        tag = "广州沙河";
                        break;
                    case 2:
                        shopId = 6;
                        tag = "织里童装";
                        break;
                    case 3:
                        shopId = 99998;
                        tag = "工厂直供";
                        break;
                    case 4:
                        shopId = 10;
                        tag = "毛绒玩具";
                        break;
                }

                // Position 5 has no case in the switch above, so the label recorded below for it
                // is empty.
                if (helper.getLayoutPosition() == 5) {
                    WXShareUtil.openMiniRQW(mContext);
                }else {
                    mContext.startActivity(new Intent(mContext, HotMarketActivity.class).putExtra("TheShopId", shopId));
                }

                // Same shared tracking fields as in the ranking adapter, with source type 64 in
                // both.
                Constant.TRANSITION_VARIABLE_VALUE = "逛市场-" + tag;
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;//逛市场
            }
        });
    }
}
