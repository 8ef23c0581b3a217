/*
 * Binds goods rows for a relation list: name, keywords, an image loaded with Glide, a price or a
 * VIP-level hint, a horizontal strip of feature tags, and a select toggle. Toggling flips the
 * item's select flag, notifies OnSelectAllListener and rebinds the list, so the listener can ask
 * isAllSelected to update a select-all control. Tapping the row body sets the shared Constant
 * transition fields and opens GoodsDetailsActivity with the item's Pro_ID.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SynchroGoodsRelationListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Value passed to the constructor, exposed as a public field.
     */
    public String num_iid;
    private OnSelectAllListener onSelectAllListener;

    public SynchroGoodsRelationListAdapter(List data, String num_iid) {
        super(R.layout.item_synchro_goods_detail_relation, data);
        this.num_iid = num_iid;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Taps on this child go to the child-click listener the owner sets on the adapter, not to
        // a handler here.
        helper.addOnClickListener(R.id.tv_sync_goods_relation);

        helper.setText(R.id.sync_goods_detail_relation_taobao_name_tv, item.getProductName());
        helper.setText(R.id.sync_goods_detail_relation_taobao_desc_tv, item.getKeywords());
        int userVipLevel = SPUtils.getUserVipLevel(mContext);
        // The price shows only when the stored user VIP level reaches the item's display level:
        // user level 2 with item level 3 shows the Lv3 hint instead.
        if(userVipLevel >= item.getVipLevelShow()){
            helper.setText(R.id.sync_goods_detail_relation_taobao_price_tv, "¥" + CommonUtilMJF.decimalSmall(item.getActivityPrice()));
        }else {
            helper.setText(R.id.sync_goods_detail_relation_taobao_price_tv, "预估利润：Lv" + item.getVipLevelShow() + "可见");
        }
        Glide.with(mContext).load(item.getImages()).into((ImageView) helper.getView(R.id.sync_goods_detail_relation_taobao_image_iv));
        RecyclerView recyclerView = helper.getView(R.id.sync_recycler_tag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tags follow a fixed order, and a flag adds its label only when it equals exactly 1. A
        // new tag adapter is made on each bind, so no tags carry over from a recycled row.
        List list = new ArrayList();
        if(item.getIsBigCargo() == 1){ list.add(new HomeTitleBean("大货专区")); }
        if(item.getIsPowerBrand() == 1){ list.add(new HomeTitleBean("实力商家")); }
        if(item.getIsRefund() == 1){ list.add(new HomeTitleBean("8天包退")); }
        if(item.getIsFactory() == 1){ list.add(new HomeTitleBean("工厂认证")); }
        if(item.getIsOriginalImg() == 1){ list.add(new HomeTitleBean("原图保证")); }
        if(item.getIsCooperationBrand() == 1){ list.add(new HomeTitleBean("合作")); }
        if(item.getIsChangeNoReturn() == 1){ list.add(new HomeTitleBean("只换不退")); }
        if(item.getIsNoChangeNoReturn() == 1){ list.add(new HomeTitleBean("不退不换")); }
        GoodsDetailsTagAdapter tagAdapter = new GoodsDetailsTagAdapter(list);
        recyclerView.setAdapter(tagAdapter);

        if(item.isSelect()){
            helper.setImageDrawable(R.id.sync_goods_taobao_select_iv, mContext.getResources().getDrawable(R.mipmap.icon_synchro_new_select_a));
        }else {
            helper.setImageDrawable(R.id.sync_goods_taobao_select_iv, mContext.getResources().getDrawable(R.mipmap.icon_synchro_new_select));
        }
        helper.getView(R.id.sync_goods_taobao_select_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag changes before the listener runs, so isAllSelected called from the
                // listener already counts this tap; notifyDataSetChanged then redraws the select
                // icon.
                item.setSelect(!item.isSelect());
                if (onSelectAllListener != null) {
                    onSelectAllListener.onClick();
                }
                notifyDataSetChanged();
            }
        });

        //跳转到商品详情
        helper.setOnClickListener(R.id.lay_relation_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These shared static fields are written before the activity starts, so they hold
                // this tap's values when the detail screen opens.
                Constant.TRANSITION_VARIABLE_VALUE = "三方商品";
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
            }
        });
    }

    /**
     * An empty list returns false, so select-all never reads as on when there are no goods.
     * Otherwise the result is true only when every item is selected, and the loop stops at the
     * first unselected one.
     */
    public boolean isAllSelected() {
        List<GoodsBean> data = getData();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).isSelect()) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public void setOnSelectAllListener(OnSelectAllListener onSelectAllListener) {
        this.onSelectAllListener = onSelectAllListener;
    }

    public interface OnSelectAllListener {
        void onClick();
    }
}
