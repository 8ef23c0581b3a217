/*
 * Shows one stall address row per BrandRefStallBean: the mall name as the title, plus a navigation
 * icon shown only when the item's NavigationState is 1.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BrandRefStallBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 店铺地址
 */
public class ShopInfoAddressAdapter extends BaseQuickAdapter<BrandRefStallBean, BaseViewHolder> {

    public ShopInfoAddressAdapter(List data) {
        super(R.layout.item_shop_info_address, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BrandRefStallBean item) {

        // Visibility is set in both branches so a recycled row never keeps the icon state of an
        // earlier item.
        if (item.getNavigationState() == 1) {
            helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_img).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getMallCnName()));

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.getNavigationState();
            }
        });
    }
}
