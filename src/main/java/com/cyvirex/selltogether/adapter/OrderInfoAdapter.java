/*
 * Renders each product of an order detail as a card: title, total quantity, badge icons,
 * business-status tag, tag strip and a nested list of its SKUs drawn by OrderInfoTwoAdapter. The
 * gift flag from the constructor is passed to the nested adapter and swaps the tag strip for a
 * gift label. A separate list of return records is set through setOrderProductReturnList and
 * matched to each product by id to show an after-sales status label. Tapping that label calls
 * jumpService, which reads the same list to decide which service screen to open.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.cyvirex.selltogether.activity.ServiceOrderActivity;
import com.cyvirex.selltogether.activity.ServiceOrderInfoActivity;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.bean.ShoppingCartBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderInfoAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private boolean isGiftGoods = false;
    /**
     * Return records matched against each product's id in convert and jumpService; it may be
     * replaced by null, and both places check for that.
     */
    private List<OrderBean.OrderProductReturnBean> OrderProductReturnList=new ArrayList<>();

    public OrderInfoAdapter(List data,boolean isGiftGoods) {
        super(R.layout.item_order_info, data);
        this.isGiftGoods = isGiftGoods;
    }

    /**
     * Replacing the list redraws all rows so the after-sales labels follow the new records.
     */
    public void setOrderProductReturnList(List<OrderBean.OrderProductReturnBean> OrderProductReturnList) {
        this.OrderProductReturnList = OrderProductReturnList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Keywords take priority over the product name when they are present.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords()));
        // Total quantity across all SKUs; for example, SKUs with sums 3 and 4 give 共7件.
        int sum = 0;
        for (ShoppingCartBean goods : item.getSkuList()) {
            sum = sum+goods.getSum();
        }
        helper.setText(R.id.tv_sum,"共"+sum+"件");
        // The cloud-storage and fast-send badges are exclusive: when cloud storage is 1, fast-send
        // stays hidden whatever its own flag says.
        if(item.getIsCloudStorage()==1){
            helper.getView(R.id.iv_cloud_storage).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.iv_cloud_storage).setVisibility(View.GONE);
            if(item.getIsSendFast()==1){
                helper.getView(R.id.iv_send_fast).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
            }
        }
        if(item.getIsSpecialOffer()==1){
            helper.getView(R.id.iv_special_offer).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_special_offer).setVisibility(View.GONE);
        }
        if(item.getIsCloseouts()==1){
            helper.getView(R.id.iv_closeouts).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_closeouts).setVisibility(View.GONE);
        }
        if(item.getProductBusinessInfo()!=null){
            if(item.getProductBusinessInfo().getBusinessStatus()!=0){
                helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.tv_sale,CommonUtilMJF.getGoodsStateCircularBg(item.getProductBusinessInfo().getBusinessStatus()));
                helper.setText(R.id.tv_sale,"【"+CommonUtilMJF.stringEmpty(item.getProductBusinessInfo().getBusinessStatusName())+"】");
            }else{
                helper.getView(R.id.tv_sale).setVisibility(View.GONE);
            }
        }else{
            helper.getView(R.id.tv_sale).setVisibility(View.GONE);
        }
        // A new layout manager and nested adapter are created on every bind, so a recycled card
        // never keeps the SKU rows of the item it showed before.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new OrderInfoTwoAdapter(item.getSkuList(),isGiftGoods));
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(mContext).load(item.getOriginal()).apply(RequestOptions.bitmapTransform(multi).placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));
         // The horizontal tag list is built from the item by a helper, then hidden below when this
         // is a gift product.
         RecyclerView tag  = helper.getView(R.id.recycler_view_tag);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tag.setLayoutManager(linearLayoutManager);
            NewGoodsDetailsTagAdapter tagAdapter=new NewGoodsDetailsTagAdapter(CommonUtilMJF.ShoppingCartGoodsTagChange(item));
            tag.setAdapter(tagAdapter);
       if(isGiftGoods){
           helper.getView(R.id.tv_gift_tag).setVisibility(View.VISIBLE);
           ((RecyclerView) helper.getView(R.id.recycler_view_tag)).setVisibility(View.GONE);
       }else{
           helper.getView(R.id.tv_gift_tag).setVisibility(View.GONE);
           ((RecyclerView) helper.getView(R.id.recycler_view_tag)).setVisibility(View.VISIBLE);
       }
        TextView tv_service_ing = helper.getView(R.id.tv_service_ing);
        TextView tv_service_over = helper.getView(R.id.tv_service_over);
        // Both labels are reset to gone first because view holders are reused; otherwise a status
        // from a previous item could stay visible.
        tv_service_ing.setVisibility(View.GONE);
        tv_service_over.setVisibility(View.GONE);
        int returnStatusType=0;
        String StatusText="";
        // Scans every record; if several share this product id, the last one wins for both the
        // text and the type.
        if(OrderProductReturnList!=null){
            for (OrderBean.OrderProductReturnBean bean : OrderProductReturnList) {
                if(bean.getProId()==item.getPro_ID()){
                    StatusText=bean.getReturnStatusText();
                    returnStatusType=bean.getReturnStatusType();
                }
            }
        }
        tv_service_ing.setText(CommonUtilMJF.stringEmpty(StatusText));
        tv_service_over.setText(CommonUtilMJF.stringEmpty(StatusText));
        // Type 1 shows the in-progress label and type 2 the finished label. For 0 or any other
        // value both stay hidden, though their text has been set.
        switch (returnStatusType){
            case 0:
                break;
            case 1:
                tv_service_ing.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_service_over.setVisibility(View.VISIBLE);
                break;
        }
        // Writes the shared transition fields, marking order detail as the source with type 64,
        // before opening the product detail.
        helper.getView(R.id.lay_all_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.TRANSITION_VARIABLE_VALUE = "订单详情";
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id",item.getPro_ID()));
            }
        });
        tv_service_ing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpService(item);
            }
        });
        tv_service_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpService(item);
            }
        });
    }

    /**
     * Looks up the jump type and value for the product the same way convert found its status,
     * again letting the last match win.
     */
    private void jumpService(GoodsBean item){
        int jumpType=0;
        String jumpText="";
        if(OrderProductReturnList!=null){
            for (OrderBean.OrderProductReturnBean bean : OrderProductReturnList) {
                if(bean.getProId()==item.getPro_ID()){
                    jumpType=bean.getReturnJumpType();
                    jumpText=bean.getReturnJumpValue();
                }
            }
        }
        // Type 1 treats the value as a numeric service order id: "42" opens the service order
        // detail with id 42, while a non-numeric value throws, is caught, and opens nothing. Type
        // 2 opens the service order list searched by the value. Type 0 or an unknown type does
        // nothing.
        switch (jumpType){
            case 0:
                break;
            case 1:
                try {
                    int id = Integer.valueOf(jumpText);
                    mContext.startActivity(new Intent(mContext, ServiceOrderInfoActivity.class).putExtra("id",id));
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case 2:
                mContext.startActivity(new Intent(mContext,ServiceOrderActivity.class).putExtra("SearchKey",jumpText));
                break;
        }
    }

}
