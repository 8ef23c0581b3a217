/*
 * Binds one shop group in the shopping cart: the shop name, a count of its SKU entries, a tag icon
 * sized by shop type, a nested list of its goods and a select-all toggle. The toggle writes the
 * new selection to the shop, each of its goods and each of their SKUs. It then posts a
 * ShoppingCartMsgEvent on the default EventBus instead of redrawing the row itself. The nested
 * ShoppingCartGoodsAdapter gets this row's position when it is built.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ShoppingCartBean;
import com.cyvirex.selltogether.bean.ShoppingCartMsgEvent;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {

    public ShoppingCartAdapter(@Nullable List<ShoppingCartBean> data) {
        super(R.layout.item_shopping_cart, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingCartBean item) {
        // Counts SKU entries, not item quantities, across all goods in the shop. For example, two
        // goods with 2 and 3 SKUs give "共5个商品".
        int total=0;
        int size=item.getGoodsList().size();
        for(int i=0;i<size;i++){
            int sizes=item.getGoodsList().get(i).getSkuList().size();
            for(int j=0;j<sizes;j++){
                total+=1;
            }
        }
        helper.setText(R.id.tv_title, item.getTheShopName());
        helper.setText(R.id.tv_total, "共" + total + "个商品");
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_tag.getLayoutParams();
        // Shop type 1 gets a 38dp-wide tag and every other type gets a 13dp square; the height is
        // 13dp in both cases.
        if (item.getTheShopType() == 1) {
            layoutParams.width = CommonUtilMJF.dip2px(mContext, 38);
        } else {
            layoutParams.width = CommonUtilMJF.dip2px(mContext, 13);
        }
        layoutParams.height = CommonUtilMJF.dip2px(mContext, 13);
        iv_tag.setLayoutParams(layoutParams);
        Glide.with(mContext).load(item.getTheShopIcon()).into(iv_tag);

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built on each bind with the shop's layout position at that moment, so the nested adapter
        // always matches the current goods list and row.
        ShoppingCartGoodsAdapter shoppingCartGoodsAdapter = new ShoppingCartGoodsAdapter(item.getGoodsList(), helper.getLayoutPosition());
        recyclerView.setAdapter(shoppingCartGoodsAdapter);

        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_all_select, R.mipmap.icon_select_a);
        } else {
            helper.setImageResource(R.id.iv_all_select, R.mipmap.icon_select);
        }

        helper.getView(R.id.lay_all_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shop flag is flipped first, and that new value is copied down to every goods
                // entry and every SKU. Null or empty goods and SKU lists are skipped.
                item.setSelect(!item.isSelect());
                if (item.getGoodsList() != null && item.getGoodsList().size() > 0) {
                    int size = item.getGoodsList().size();
                    for (int i = 0; i < size; i++) {
                        if (item.isSelect()) {
                            item.getGoodsList().get(i).setSelect(true);
                        } else {
                            item.getGoodsList().get(i).setSelect(false);
                        }
                        if (item.getGoodsList().get(i).getSkuList() != null && item.getGoodsList().get(i).getSkuList().size() > 0) {
                            int sku_size = item.getGoodsList().get(i).getSkuList().size();
                            for (int j = 0; j < sku_size; j++) {
                                if (item.isSelect()) {
                                    item.getGoodsList().get(i).getSkuList().get(j).setSelect(true);
                                } else {
                                    item.getGoodsList().get(i).getSkuList().get(j).setSelect(false);
                                }
                            }
                        }
                    }
                }
                // The event carries the code 1 and the shop's current position. The select icon
                // set above changes only when this row is bound again.
                EventBus.getDefault().post(new ShoppingCartMsgEvent(1, helper.getLayoutPosition()));
            }
        });

    }
}
