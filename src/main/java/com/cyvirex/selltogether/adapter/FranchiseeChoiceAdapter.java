/*
 * Binds brand cards with a logo, a banner behind a default placeholder and an optional profit-rate
 * label. Tapping a card opens FranchiseeDetailsActivity with the brand id. The marketing type
 * given to the constructor decides whether the label can show at all.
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
import com.cyvirex.selltogether.activity.FranchiseeDetailsActivity;
import com.cyvirex.selltogether.bean.BrandMarketingBaseBean;

import java.util.List;

public class FranchiseeChoiceAdapter extends BaseQuickAdapter<BrandMarketingBaseBean, BaseViewHolder> {

    /**
     * Set only by the constructor; the values 2 and 8 hide the profit label on every row.
     */
    private int MarketingType = 1;

    public FranchiseeChoiceAdapter(List data, int MarketingType) {
        super(R.layout.item_franchisee_choice, data);
        this.MarketingType = MarketingType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandMarketingBaseBean item) {
        Glide.with(mContext).load(item.getLogoUrl())
                .into((ImageView) helper.getView(R.id.iv_logo));

        Glide.with(mContext).load(item.getBannerUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        if (MarketingType == 2 || MarketingType ==8){
            helper.setGone(R.id.tv_sum, false);
        }else {
            // A rate of 0 clears and hides the label; a rate of 12 shows 利润率 and 12% on two lines.
            if (item.getProfitRate() == 0) {
                helper.setText(R.id.tv_sum, "");
                helper.setGone(R.id.tv_sum, false);
            } else {
                helper.setText(R.id.tv_sum, "利润率\n" + item.getProfitRate() + "%");
                helper.setGone(R.id.tv_sum, true);
            }
        }

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's id is passed under the key "id", the same key
                // FranchiseeStrengthAdapter uses.
                mContext.startActivity(new Intent(mContext, FranchiseeDetailsActivity.class).putExtra("id", item.getId()));
            }
        });
    }
}
