/*
 * Shows style entries as image tiles with a keyword caption, limited to the first six unless the
 * adapter is built with isShowAll. Tapping a tile opens StyleGoodsListActivity with that entry's
 * id, keyword and banner image as extras.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.StyleGoodsListActivity;
import com.cyvirex.selltogether.bean.MustTakeSpecialAreaNkdBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class MustTakeSpecialAreaStyleAdapter extends BaseQuickAdapter<MustTakeSpecialAreaNkdBean, BaseViewHolder> {

    /**
     * Set only at construction; there is no setter, so switching between capped and full display
     * means building a new adapter.
     */
    private boolean isShowAll = false;

    public MustTakeSpecialAreaStyleAdapter(List<MustTakeSpecialAreaNkdBean> data, boolean isShowAll) {
        super(R.layout.item_must_take_special_area_style, data);
        this.isShowAll = isShowAll;
    }

    /**
     * When not showing all, the reported count is capped: with ten items only six rows are
     * created, while with four items all four appear.
     */
    @Override
    public int getItemCount() {
        if (isShowAll) {
            return super.getItemCount();
        } else {
            if (getData().size() >= 6) {
                return 6;
            }
            return super.getItemCount();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MustTakeSpecialAreaNkdBean item) {
        Glide.with(mContext).load(item.getAppIndexImage()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getKeywords()));

        // A fresh listener is set on each bind so that a recycled tile always launches the entry
        // it currently shows.
        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StyleGoodsListActivity.class)
                        .putExtra("NkdId", item.getId())
                        .putExtra("title", item.getKeywords())
                        .putExtra("bannerImg", item.getH5Banner()));
            }
        });
    }
}
