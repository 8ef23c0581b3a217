/*
 * Binds each GoodsBean into a list row that shows its name, keywords, a price gated by the user's
 * VIP level, a rounded image, a horizontal strip of tag labels and a selection mark. Each row has
 * three actions. Toggling the mark flips the bean's flag, calls the optional select-all listener
 * and redraws the whole list. The relate button posts num_iid and the product id to an endpoint
 * chosen by the stored platform preference, then toasts and posts two EventBus events on success.
 * Tapping the row opens GoodsDetailsActivity, and isAllSelected lets the host sync a select-all
 * control with the per-bean flags.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.bean.SynchroGoodsMsgEvent;
import com.cyvirex.selltogether.bean.SynchroOrderMsgEvent;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：商品关联
 */
public class SynchroGoodsDetailRelationAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Optional; while it is null, toggling a row's selection only redraws the list.
     */
    private OnSelectAllListener onSelectAllListener;
    /**
     * Product identifier sent with every relation request made from any row; it is set in the
     * constructor but public, so the host can replace it later.
     */
    public String num_iid;

    public SynchroGoodsDetailRelationAdapter(List<GoodsBean> data,String num_iid) {
        super(R.layout.item_synchro_goods_detail_relation_taobao, data);
        this.num_iid = num_iid;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.sync_goods_detail_relation_taobao_name_tv, item.getProductName());
        helper.setText(R.id.sync_goods_detail_relation_taobao_desc_tv, item.getKeywords());
        // The price is shown only when the stored user VIP level is at least the item's required
        // level; for example, a level 2 user viewing an item with vipLevelShow 3 sees the "Lv3"
        // visibility text instead of a price.
        if (SPUtils.getUserVipLevel(mContext) >= item.getVipLevelShow()) {
            helper.setText(R.id.sync_goods_detail_relation_taobao_price_tv, "¥" + CommonUtilMJF.decimalSmall(item.getActivityPrice()));
        } else {
            helper.setText(R.id.sync_goods_detail_relation_taobao_price_tv, "预估利润：Lv" + item.getVipLevelShow() + "可见");
        }
        Glide.with(mContext)
                .load(item.getImages())
                .apply(new RequestOptions()
                        .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL))) // 圆角处理
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.sync_goods_detail_relation_taobao_image_iv));
        // A new layout manager and tag adapter are built on every bind, so a recycled row never
        // keeps the previous item's tags.
        RecyclerView recyclerView = helper.getView(R.id.sync_recycler_tag);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tags are added in this fixed order, one for each flag that equals exactly 1; any other
        // value leaves that tag out, and an item with no such flags gets an empty strip.
        List<HomeTitleBean> commentList = new ArrayList<>();
        if (item.getIsBigCargo() == 1) {
            commentList.add(new HomeTitleBean("大货专区"));
        }
        if (item.getIsPowerBrand() == 1) {
            commentList.add(new HomeTitleBean("实力商家"));
        }
        if (item.getIsRefund() == 1) {
            commentList.add(new HomeTitleBean("8天包退"));
        }
        if (item.getIsFactory() == 1) {
            commentList.add(new HomeTitleBean("工厂认证"));
        }
        if (item.getIsOriginalImg() == 1) {
            commentList.add(new HomeTitleBean("原图保证"));
        }
        if (item.getIsCooperationBrand() == 1) {
            commentList.add(new HomeTitleBean("合作"));
        }
        if (item.getIsChangeNoReturn() == 1) {
            commentList.add(new HomeTitleBean("只换不退"));
        }
        if (item.getIsNoChangeNoReturn() == 1) {
            commentList.add(new HomeTitleBean("不退不换"));
        }
        GoodsDetailsTagAdapter goodsDetailsTagAdapter = new GoodsDetailsTagAdapter(commentList);
        recyclerView.setAdapter(goodsDetailsTagAdapter);
        if (item.isSelect()) {
            helper.setImageDrawable(R.id.sync_goods_taobao_select_iv, mContext.getResources().getDrawable(R.mipmap.icon_synchro_new_select_a));
        } else {
            helper.setImageDrawable(R.id.sync_goods_taobao_select_iv, mContext.getResources().getDrawable(R.mipmap.icon_synchro_new_select));
        }
        helper.getView(R.id.sync_goods_taobao_select_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection lives on the bean, so it survives view recycling; the listener
                // runs before the redraw, so the host can call isAllSelected and see the new
                // value.
                item.setSelect(!item.isSelect());
                if (onSelectAllListener != null) {
                    onSelectAllListener.onClick();
                }
                notifyDataSetChanged();
            }
        });
        helper.getView(R.id.tv_sync_goods_relation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = Api.getUrlFilter("/server/TaobaoProduct/ProductRelation");
                // The stored platform preference defaults to "toporder"; any value other than the
                // two cases keeps the Taobao relation path assigned just above.
                switch (SPUtils.getPrefString(mContext,Constant.DEFAULT_TRIPARTITE_PLATFORM,"toporder")){
                    case "toporder":
                        url = Api.getUrlFilter("/server/TaobaoProduct/ProductRelation");
                        break;
                    case "pinduoduo":
                        url = Api.getUrlFilter("/server/PddProduct/ProductRelation");
                        break;
                }

                // The product id is turned into a string by concatenation. Only success is
                // overridden here, so any failure is left to JsonCallback's own handling.
                NetWorkRequest.goodsTaobaoGoodsDetailRelation(this, url, num_iid,item.getPro_ID() + "", new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "关联成功");
                        // Both events are posted, so subscribers to either event type can react to
                        // the new relation.
                        EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                        EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
                    }
                });
            }
        });
        helper.setOnClickListener(R.id.lay_relation_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                        .putExtra("id", item.getPro_ID())
                );
            }
        });
    }
    /**
     * Stops at the first unselected bean; an empty list returns true because the loop never runs.
     */
    public boolean isAllSelected() {
        for (int i = 0; i < getData().size(); i++) {
            if (!getData().get(i).isSelect()) {
                return false;
            }
        }
        return true;
    }


    public void setOnSelectAllListener(OnSelectAllListener onSelectAllListener) {
        this.onSelectAllListener = onSelectAllListener;
    }

    public interface OnSelectAllListener {
        void onClick();
    }
}
