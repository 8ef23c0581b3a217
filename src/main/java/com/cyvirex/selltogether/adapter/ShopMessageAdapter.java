/*
 * Lists shops that published new goods, one card per ShopCommendBean with the shop icon, the name,
 * a count of new items and a horizontal strip of those items. Each bind builds a fresh
 * ShopMessageGoodsAdapter over the item's product list and passes max through. Cards that share an
 * upload date with the card above show that date only once, as a group header.
 */
package com.cyvirex.selltogether.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 商家上新
 */
public class ShopMessageAdapter extends BaseQuickAdapter<ShopCommendBean, BaseViewHolder> {

    /**
     * Passed unchanged to every nested ShopMessageGoodsAdapter; this adapter does not read it
     * itself.
     */
    private int max = 0;

    public ShopMessageAdapter(List data, int max) {
        super(R.layout.item_shop_message, data);
        this.max = max;
    }


    @Override
    protected void convert(BaseViewHolder holder, ShopCommendBean item) {
        Glide.with(mContext).load(item.getProductBrandInfo().getTheShopIcon()).into((ImageView) holder.getView(R.id.iv_tag));
        // addOnClickListener on lay_all sends taps to whatever item-child click listener the owner
        // sets on this adapter.
        holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProductBrandInfo().getName())).addOnClickListener(R.id.lay_all);
        holder.setText(R.id.tv_sum, Html.fromHtml("发布<font color='#FF414D'>"+ item.getProductNewCount() + "</font>款新品"));

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ShopMessageGoodsAdapter adapter = new ShopMessageGoodsAdapter(item.getProductList(), max);
        recyclerView.setAdapter(adapter);


        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        tv_date.setText(CommonUtilMJF.stringEmpty(item.getUploadDate()));
        if (holder.getLayoutPosition() == 0) {
            tv_date.setVisibility(View.VISIBLE);
        } else {
            // Compares with the previous item in mData: dates A, A, B show the header on rows 0
            // and 2 only. TextUtils.equals treats two null dates as equal.
            if (TextUtils.equals(item.getUploadDate(), mData.get(holder.getLayoutPosition() - 1).getUploadDate())) {
                tv_date.setVisibility(View.GONE);
            } else {
                tv_date.setVisibility(View.VISIBLE);
            }
        }
    }


}
