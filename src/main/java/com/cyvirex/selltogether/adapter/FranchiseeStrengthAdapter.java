/*
 * Binds brand tiles with a logo and a small banner, alternating which side spacer is shown by row
 * parity. Tapping a tile opens FranchiseeDetailsActivity with the brand id under the key "id".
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

public class FranchiseeStrengthAdapter extends BaseQuickAdapter<BrandMarketingBaseBean, BaseViewHolder> {

    public FranchiseeStrengthAdapter(List data) {
        super(R.layout.item_franchisee_strength, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BrandMarketingBaseBean item) {
        // Even layout positions hide the left spacer and show the right one, and odd positions do
        // the reverse. So position 0 keeps only seize_right, and position 1 keeps only seize_left.
        if (helper.getLayoutPosition()%2 == 0) {
            helper.setGone(R.id.seize_left, false);
            helper.setGone(R.id.seize_right, true);
        }else {
            helper.setGone(R.id.seize_left, true);
            helper.setGone(R.id.seize_right, false);
        }

        Glide.with(mContext).load(item.getLogoUrl())
                .into((ImageView) helper.getView(R.id.iv_logo));

        // Only the banner gets a placeholder; the logo is loaded without one.
        Glide.with(mContext).load(item.getSmallBannerUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, FranchiseeDetailsActivity.class).putExtra("id", item.getId()));
            }
        });
    }
}
