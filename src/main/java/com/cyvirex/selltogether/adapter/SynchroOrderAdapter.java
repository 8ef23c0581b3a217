/*
 * Binds each synced order row: platform icon and label from the stored platform preference, order
 * number, buyer nick, status name, creation date, item count, total and a nested list of the
 * order's goods. All action buttons are hidden first and then shown according to the order's
 * is_order and decrypt flags and its OrderOper permissions. A divider line appears only when at
 * least one main action shows. Every button tap goes to the adapter's child-click listener, which
 * the owning screen handles.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.SynchroOrderBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;

import java.util.List;

public class SynchroOrderAdapter extends BaseQuickAdapter<SynchroOrderBean, BaseViewHolder> {

    public SynchroOrderAdapter(List data) {
        super(R.layout.item_synchro_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SynchroOrderBean item) {
        // Registering every action view lets the owner's child-click handler tell them apart by
        // view id.
        helper.addOnClickListener(R.id.lay_all)
                .addOnClickListener(R.id.iv_synchro_select)
                .addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_refund).addOnClickListener(R.id.tv_place)
                .addOnClickListener(R.id.tv_pay).addOnClickListener(R.id.tv_send)
                .addOnClickListener(R.id.tv_take_delivery).addOnClickListener(R.id.tv_wait_service)
                .addOnClickListener(R.id.tv_service_details).addOnClickListener(R.id.tv_decrypt)
                .addOnClickListener(R.id.tv_encryption_place);

        //是否显示被选形状
        ImageView ivSelect = helper.getView(R.id.iv_synchro_select);
        // Reflects the item's select flag; the flag itself is changed by whoever handles the
        // iv_synchro_select child click.
        if (item.isSelect()) {
            ivSelect.setImageResource(R.mipmap.icon_synchro_select_a);
        } else {
            ivSelect.setImageResource(R.mipmap.icon_synchro_select);
        }

        // The same stored platform key, with "toporder" as default, drives both the icon here and
        // the label prefix of the count text below.
        helper.setImageResource(R.id.iv_platform_tag, CommonUtilMJF.synchroTitleIcon(SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")));
        //单号
        helper.setText(R.id.tv_order_no, "订单号：" + CommonUtilMJF.stringEmpty(item.getTid()));
        //买家昵称
        helper.setText(R.id.tv_buyer_nick, CommonUtilMJF.stringEmpty(item.getBuyer_nick()));
        //状态
        helper.setText(R.id.tv_state, CommonUtilMJF.stringEmpty(item.getTaoBaoStatusName()));
        //创建时间
        helper.setText(R.id.tv_time, XDateUtils.timeStamp(item.getCreated(), "yyyy-MM-dd"));
        //商品件数
        helper.setText(R.id.tv_count, CommonUtilMJF.synchroTitleText(SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")) + "订单共" + item.getNum() + "件商品 合计");
        //总价
        helper.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimalSmall(item.getTotal_fee()));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new goods adapter per bind keeps a recycled row from showing another order's goods.
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        SynchroOrderGoodsAdapter goodsAdapter = new SynchroOrderGoodsAdapter(item.getItemList());
        recyclerView.setAdapter(goodsAdapter);

        //隐藏所有按钮
        helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        // Buttons all start hidden because recycled rows keep the visibility set for their
        // previous order. Only the checks below turn some back on, and none of them shows
        // tv_decrypt.
        helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_refund).setVisibility(View.GONE);
        helper.getView(R.id.tv_place).setVisibility(View.GONE);
        helper.getView(R.id.tv_pay).setVisibility(View.GONE);
        helper.getView(R.id.tv_send).setVisibility(View.GONE);
        helper.getView(R.id.tv_take_delivery).setVisibility(View.GONE);
        helper.getView(R.id.tv_wait_service).setVisibility(View.GONE);
        helper.getView(R.id.tv_service_details).setVisibility(View.GONE);
        helper.getView(R.id.tv_decrypt).setVisibility(View.GONE);
        helper.getView(R.id.tv_encryption_place).setVisibility(View.GONE);
        // Becomes true only when a main action button is shown; the two after-sales views below
        // never set it.
        boolean isShowLine = false;

        //未下单时显示解密下单或下单，可删单
        if (item.getIs_order() == 0) {
            // For an order not yet placed, decrypt flag 1 picks the decrypt-and-place button over
            // the plain place button; delete is offered either way.
            if (item.getIsWantDecrypt() == 1) {
                helper.getView(R.id.tv_encryption_place).setVisibility(View.VISIBLE); //解密/继续下单
            } else {
                helper.getView(R.id.tv_place).setVisibility(View.VISIBLE);
            }
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
            isShowLine = true;
        }

        if (item.getOrderOper() != null) {
            //订单状态 -操作
            //需要付款，显示付款
            if (item.getOrderOper().getAllow_pay() == 1) {
                helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
                isShowLine = true;
            }
            //可取消或可申请退款，显示取消
            if (item.getOrderOper().getAllow_cancel() == 1 || item.getOrderOper().getApply_refund() == 1) {
                // Either permission shows the same cancel button.
                helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                isShowLine = true;
            }
            //可申请退货，显示售后
            if (item.getOrderOper().getApply_return() == 1) {
                helper.getView(R.id.tv_refund).setVisibility(View.VISIBLE);
                isShowLine = true;
            }
            //可发货，显示发货
            if (item.getOrderOper().getAllow_partial() == 1) {
                helper.getView(R.id.tv_send).setVisibility(View.VISIBLE);
                isShowLine = true;
            }
            //可确认收货，显示收货
            if (item.getOrderOper().getConfirm_receive() == 1) {
                helper.getView(R.id.tv_take_delivery).setVisibility(View.VISIBLE); //收货
                isShowLine = true;
            }
            //正在售后
            if (item.getOrderOper().getWait_money() == 1) { //正在退款
                // A pending refund shows only the waiting view and skips the details check.
                helper.getView(R.id.tv_wait_service).setVisibility(View.VISIBLE);
            } else {
                // The details view shows only when apply_id is above 0, return_text is non-empty,
                // and it is not the case that return_count is above 1 while apply_return is other
                // than 1. Example: return_count 2, apply_return 1, apply_id 5 with text shows it;
                // the same values with apply_return 0 hide it.
                if ((item.getOrderOper().getReturn_count() > 1 && item.getOrderOper().getApply_return() != 1) || (item.getOrderOper().getApply_id() <= 0 || TextUtils.isEmpty(item.getOrderOper().getReturn_text()))) {

                } else {
                    helper.getView(R.id.tv_service_details).setVisibility(View.VISIBLE);//售后详情
                }
            }
        }
        // Both states are assigned, since a recycled row may carry the other one.
        if (isShowLine) {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.line).setVisibility(View.GONE);
        }
    }
}
