/*
 * Binds city or shop title tabs. Each tab shows a name, a divider on every tab after the first,
 * and red text with a red marker when selected. With type 0 only the name shows. With any other
 * type, each name gets a count of goods from setGoodsData whose shop matches the row id, and the
 * first row carries the total count. Tab taps are reported through lay_all child clicks.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;

import java.util.ArrayList;
import java.util.List;

public class CityTitleAdapter extends BaseQuickAdapter<HomeCutLocationBean, BaseViewHolder> {
    private List<GoodsBean> mGoodsDatas = new ArrayList<>();
    /**
     * Zero means name only; any other value adds goods counts to the names.
     */
    private int type = 0;

    public CityTitleAdapter(List data) {
        super(R.layout.item_city_title, data);
    }

    public CityTitleAdapter(List data,int type) {
        super(R.layout.item_city_title, data);
        this.type = type;
    }

    /**
     * Counts are computed during binding, so replacing the list triggers a full refresh.
     */
    public void setGoodsDatas(List<GoodsBean> mGoodsDatas) {
        this.mGoodsDatas = mGoodsDatas;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCutLocationBean item) {
        holder.addOnClickListener(R.id.lay_all);

        // Counting path: for example, goods with shops "3", "3" and "5" make row 0 "All3" when its
        // name is "All" and a row with id 3 and name "A" show "A2".
        if (type == 0) {
            holder.setText(R.id.tv_title, item.getName());
        } else {
            int sum = 0;
            // Position 0 is treated as the all-goods entry and takes the full list size. This line
            // assumes the list is not null.
            if (holder.getLayoutPosition() == 0) {
                sum = mGoodsDatas.size();
            } else {
                if (mGoodsDatas != null && mGoodsDatas.size() > 0) {
                    for (GoodsBean goodsBean : mGoodsDatas) {
                        // The id is turned into a string because the goods hold the shop id as
                        // text; matching is exact.
                        if (TextUtils.equals(item.getId() + "", goodsBean.getTheShop())) {
                            sum = sum + 1;
                        }
                    }
                }
            }
            // A count of 0 leaves the bare name rather than appending 0.
            if (sum > 0) {
                holder.setText(R.id.tv_title, item.getName() + sum);
            } else {
                holder.setText(R.id.tv_title, item.getName());
            }
        }

        // Dividers separate tabs, so the first tab has none.
        if (holder.getLayoutPosition() == 0) {
            holder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }

        // Unselected tabs set the marker to white instead of hiding it, so recycled views do not
        // keep a stale red marker.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));
            holder.setBackgroundColor(R.id.tag, ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text7_color));
            holder.setBackgroundColor(R.id.tag, ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
