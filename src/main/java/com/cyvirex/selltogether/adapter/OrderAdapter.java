/*
 * Binds each OrderBean of an order list to an item_order row. The row shows the header text, shop
 * tag icon, product badges and tags, the buyer remark, a horizontal strip of the order's distinct
 * products and a row of action buttons. Rows are recycled, so convert first hides or clears each
 * optional view and then reveals only what the current order's flags call for; those reset steps
 * must stay ahead of the branches that set the views. Taps on the action views are registered as
 * child clicks for the adapter's listener, except the express button, which opens
 * OrderExpressDialog itself. removeDuplicateGoods merges lines that share a product id before the
 * strip is filled.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.dialog.OrderExpressDialog;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 订单列表适配器
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * The list becomes BaseQuickAdapter's row data; its raw type is unchecked, so each element
     * must be an OrderBean for convert to bind it.
     */
    public OrderAdapter(List data) {
        super(R.layout.item_order, data);
    }

    /**
     * BaseQuickAdapter calls this each time a row is bound or rebound; each id passed to
     * addOnClickListener then sends its taps to the adapter's item-child click listener along with
     * this row's position.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        //设置点击事件
        helper.addOnClickListener(R.id.lay_all)
                .addOnClickListener(R.id.tv_modify_address)
                .addOnClickListener(R.id.tv_refund_details)
                .addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_logistics)
                .addOnClickListener(R.id.tv_refund)
                .addOnClickListener(R.id.tv_in_stock)
                .addOnClickListener(R.id.tv_receiving_goods)
                .addOnClickListener(R.id.tv_repurchase)
                .addOnClickListener(R.id.tv_modify_service)
                .addOnClickListener(R.id.tv_service_list)
                .addOnClickListener(R.id.tv_service_details)
                .addOnClickListener(R.id.tv_wait_service)
                .addOnClickListener(R.id.tv_onekey_return)
                .addOnClickListener(R.id.lay_have_remarks)
                .addOnClickListener(R.id.tv_remind_shipment)
                .addOnClickListener(R.id.lay_remarks);
        if (item.getOrderCore() != null) {
            helper.setText(R.id.tv_order_no, "订单号：" + CommonUtilMJF.stringEmpty(item.getOrderCore().getOrderCode()));
            helper.setText(R.id.tv_state, CommonUtilMJF.stringEmpty(item.getOrderCore().getGatheredStatusName()));
        }
        if (item.getOrderData() != null) {
            // The total reads 合计¥<amount>元, with factPrice formatted by CommonUtilMJF.decimal, and
            // the count line reads 共N件 from proCount.
            helper.setText(R.id.tv_amount, "合计" + "¥" + CommonUtilMJF.decimal(item.getOrderData().getFactPrice()) + "元");
            helper.setText(R.id.tv_subtitle, "共" + item.getOrderData().getProCount() + "件");
        }
        ImageView ivTag = (ImageView) helper.getView(R.id.iv_tag);
        LinearLayout.LayoutParams parmsTag = (LinearLayout.LayoutParams) ivTag.getLayoutParams();
        // Shop type 1 gets a wide 38x13 dp tag image and any other type a 13x13 dp one; the size
        // is converted from dp so it looks the same across densities. The params are set back on
        // the view before Glide loads the icon into it.
        if (item.getTheShopType() == 1) {
            parmsTag.width = CommonUtilMJF.dip2px(mContext, 38);
        } else {
            parmsTag.width = CommonUtilMJF.dip2px(mContext, 13);
        }
        parmsTag.height = CommonUtilMJF.dip2px(mContext, 13);
        ivTag.setLayoutParams(parmsTag);
        Glide.with(mContext).load(item.getNewTheShopIcon()).into(ivTag);
        if (item.getIsZeroGroup() == 1) {
            helper.getView(R.id.tv_group_buy).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_group_buy).setVisibility(View.GONE);
        }
        // The four product badges start hidden and only the single-line branch below can show
        // them, so a recycled row does not carry badges from another order.
        helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
        helper.getView(R.id.iv_closeouts).setVisibility(View.GONE);
        helper.getView(R.id.iv_special_offer).setVisibility(View.GONE);
        helper.getView(R.id.iv_cloud_storage).setVisibility(View.GONE);
        // The tag strip, spec and line labels sit in lay_title, which also shows for several lines
        // of one product (below), so they are cleared here and set only by the single-line branch.
        ((RecyclerView) helper.getView(R.id.recycler_view_tag)).setAdapter(null);
        helper.setText(R.id.tv_specs, "");
        helper.getView(R.id.tv_undercarriage).setVisibility(View.GONE);
        helper.getView(R.id.tv_shortage).setVisibility(View.GONE);
        helper.getView(R.id.tv_check).setVisibility(View.GONE);
        helper.getView(R.id.tv_pei).setVisibility(View.GONE);
        if (item.getOrderItems() != null) {
            // The gift label shows if at least one line of the order has isGift equal to 1.
            boolean mark = false;
            for (OrderBean.OrderItem orderItem : item.getOrderItems()) {
                if (orderItem.getIsGift() == 1) {
                    mark = true;
                }
            }
            if (mark) {
                helper.getView(R.id.tv_gift_tag).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_gift_tag).setVisibility(View.GONE);
            }
            // True only when the order has exactly one line; that line then drives the tag strip,
            // badges, title, spec and the undercarriage, shortage, check and pei labels.
            if (item.getOrderItems().size() > 0 && item.getOrderItems().size() <= 1) {
                if (item.getOrderItems().get(0).getProductStateInfo() != null) {
                    RecyclerView recyclerViewTag = helper.getView(R.id.recycler_view_tag);
                    LinearLayoutManager linearLayoutManagerTag = new LinearLayoutManager(mContext);
                    linearLayoutManagerTag.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerViewTag.setLayoutManager(linearLayoutManagerTag);
                    // Tags come from OrderGoodsTagChange applied to the line's productStateInfo,
                    // and every badge below also sits inside this null check, so a line without
                    // that object shows no tags and no special-offer, closeouts, cloud-storage or
                    // send-fast badge.
                    NewGoodsDetailsTagAdapter goodsDetailsTagAdapter = new NewGoodsDetailsTagAdapter(CommonUtilMJF.OrderGoodsTagChange(item.getOrderItems().get(0).getProductStateInfo()));
                    recyclerViewTag.setAdapter(goodsDetailsTagAdapter);
                    if (item.getOrderItems().get(0).getProductStateInfo().getIsSpecialOffer() == 1) {
                        helper.getView(R.id.iv_special_offer).setVisibility(View.VISIBLE);
                    }
                    if (item.getOrderItems().get(0).getProductStateInfo().getIsCloseouts() == 1) {
                        helper.getView(R.id.iv_closeouts).setVisibility(View.VISIBLE);
                    }
                    // Cloud storage and send-fast are exclusive: isYC of 1 shows only the cloud
                    // badge, otherwise send-fast shows when its own flag is 1.
                    if (item.getOrderItems().get(0).getIsYC() == 1) {
                        helper.getView(R.id.iv_cloud_storage).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.iv_cloud_storage).setVisibility(View.GONE);
                        if (item.getOrderItems().get(0).getSendFast() == 1) {
                            helper.getView(R.id.iv_send_fast).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
                        }
                    }
                }
                if (item.getOrderItems() != null && item.getOrderItems().size() > 0) {
                    helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getOrderItems().get(0).getKeywords()) ? item.getOrderItems().get(0).getProName() : item.getOrderItems().get(0).getKeywords()));
                    // Commas in the specification become slashes, so 红色,XL shows as 红色/XL.
                    helper.setText(R.id.tv_specs, item.getOrderItems().get(0).getSpecification().replaceAll(",", "/"));
                }
                helper.getView(R.id.lay_title).setVisibility(View.VISIBLE);
                if (item.getOrderItems().get(0).getIsDown() == 0) {
                    helper.getView(R.id.tv_undercarriage).setVisibility(View.GONE);
                } else {
                    // A taken-down line is labelled only when getIsZeroGroup is not 1; for such
                    // orders the label stays hidden even if isDown is set.
                    if (item.getIsZeroGroup() == 1) {
                        helper.getView(R.id.tv_undercarriage).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.tv_undercarriage).setVisibility(View.VISIBLE);
                    }
                }
                if (item.getOrderItems().get(0).getIsStockout() == 0) {
                    helper.getView(R.id.tv_shortage).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_shortage).setVisibility(View.VISIBLE);
                }
                if (item.getOrderItems().get(0).getIsCheckBack() == 0) {
                    helper.getView(R.id.tv_check).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_check).setVisibility(View.VISIBLE);
                }
                if (item.getOrderItems().get(0).getIsPicked() == 0) {
                    helper.getView(R.id.tv_pei).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_pei).setVisibility(View.VISIBLE);
                }
            } else {
                // Orders with several lines hide the title block here; the check after
                // removeDuplicateGoods can show it again.
                helper.getView(R.id.lay_title).setVisibility(View.GONE);
            }
        }
        // setGone with true shows a view and with false hides it. By default the plain remarks
        // entry shows and the filled one is hidden. A non-empty member memo swaps them, and its
        // memoFlag picks the colour label text and background.
        helper.setGone(R.id.lay_have_remarks, false);
        helper.setGone(R.id.lay_remarks, true);
        if (item.getOrderMemoMember() != null && !TextUtils.isEmpty(item.getOrderMemoMember().getMemo())) {
            helper.setText(R.id.tv_have_remarks, CommonUtilMJF.stringEmpty(item.getOrderMemoMember().getMemo()));
            helper.setText(R.id.tv_have_remarks_color, CommonUtilMJF.orderColorChangeStr(item.getOrderMemoMember().getMemoFlag()));
            helper.setBackgroundRes(R.id.tag_have_remarks_color, CommonUtilMJF.orderColorChangeBg(item.getOrderMemoMember().getMemoFlag()));
            helper.setGone(R.id.lay_have_remarks, true);
            helper.setGone(R.id.lay_remarks, false);
        }
        // The product strip gets a new horizontal layout manager and a new adapter on every bind.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view_fold);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // If the lines come down to one product, for example three lines of one product in
        // different specs, the title block shows that product's keyword or name even though the
        // single-line branch above did not run. Two or more distinct products, or no lines at all,
        // hide it.
        List<OrderBean.OrderItem> orderItemList = removeDuplicateGoods(item.getOrderItems());
        if (orderItemList.size() == 1) {
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(orderItemList.get(0).getKeywords()) ? orderItemList.get(0).getProName() : orderItemList.get(0).getKeywords()));
            helper.getView(R.id.lay_title).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.lay_title).setVisibility(View.GONE);
        }
        OrderGoodsLightAdapter goodsLightAdapter = new OrderGoodsLightAdapter(orderItemList);
        recyclerView.setAdapter(goodsLightAdapter);
        //设置操作编辑
        helper.getView(R.id.tv_onekey_return).setVisibility(View.GONE);
        // Each action view starts hidden and is shown only when its own flag in orderOper is 1, so
        // an order without orderOper shows no actions.
        helper.getView(R.id.tv_pay).setVisibility(View.GONE);
        helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_refund).setVisibility(View.GONE);
        helper.getView(R.id.tv_modify_address).setVisibility(View.GONE);
        helper.getView(R.id.tv_in_stock).setVisibility(View.GONE);
        helper.getView(R.id.tv_refund_details).setVisibility(View.GONE);
        helper.getView(R.id.tv_repurchase).setVisibility(View.GONE);
        helper.getView(R.id.tv_receiving_goods).setVisibility(View.GONE);
        helper.getView(R.id.tv_modify_service).setVisibility(View.GONE);
        helper.getView(R.id.tv_service_list).setVisibility(View.GONE);
        helper.getView(R.id.tv_service_details).setVisibility(View.GONE);
        helper.getView(R.id.tv_wait_service).setVisibility(View.GONE);
        helper.getView(R.id.tv_logistics).setVisibility(View.GONE);
        helper.getView(R.id.tv_remind_shipment).setVisibility(View.GONE);
        helper.getView(R.id.tv_show_express).setVisibility(View.GONE);
        if (item.getOrderOper() != null) {
            if (item.getOrderOper().getAllow_pay() == 1) {
                helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
            }
            // The cancel button serves both a plain cancel and a refund request, and shows if
            // either flag is 1.
            if (item.getOrderOper().getAllow_cancel() == 1 || item.getOrderOper().getApply_refund() == 1) {
                helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
            }
            if (item.getOrderOper().getApply_return() == 1) {
                //申请退货
                helper.getView(R.id.tv_refund).setVisibility(View.VISIBLE);
            }
            if (item.getOrderOper().getModify_address() == 1) {
                helper.getView(R.id.tv_modify_address).setVisibility(View.VISIBLE);
            }
            if (item.getOrderOper().getAllow_partial() == 1) {
                helper.getView(R.id.tv_in_stock).setVisibility(View.VISIBLE);
            }
            if (item.getOrderOper().getView_refund() == 1) {
                helper.getView(R.id.tv_refund_details).setVisibility(View.VISIBLE);
            }
            if (item.getOrderOper().getConfirm_receive() == 1) {
                helper.getView(R.id.tv_receiving_goods).setVisibility(View.VISIBLE);
            }
            if (item.getOrderOper().getModify_return() == 1) {
                helper.getView(R.id.tv_modify_service).setVisibility(View.VISIBLE);
            }
            // wait_money of 1 shows the waiting label. Otherwise details show only if apply_id is
            // positive, return_text is non-empty, and it is not the case that return_count exceeds
            // 1 while apply_return is not 1. E.g. return_count 2 with apply_return 0 shows
            // nothing; return_count 2, apply_return 1, apply_id 7 and some text shows details.
            if (item.getOrderOper().getWait_money() == 1) {
                helper.getView(R.id.tv_wait_service).setVisibility(View.VISIBLE);
            } else if ((item.getOrderOper().getReturn_count() > 1 && item.getOrderOper().getApply_return() != 1) || item.getOrderOper().getApply_id() <= 0 || TextUtils.isEmpty(item.getOrderOper().getReturn_text())) {

            } else {
                helper.getView(R.id.tv_service_details).setVisibility(View.VISIBLE);
            }
            // With more than one express entry, the express-list button takes the place of the
            // logistics button; logistics can show only with zero or one entries and
            // allow_logistic equal to 1.
            if (item.getExpressAgainList() != null && item.getExpressAgainList().size() > 1) {
                helper.setGone(R.id.tv_show_express, true);
            } else if (item.getOrderOper().getAllow_logistic() == 1) {
                helper.getView(R.id.tv_logistics).setVisibility(View.VISIBLE);
            }
            if (item.getOrderOper().getAllow_repurchase() == 1) {
                helper.getView(R.id.tv_repurchase).setVisibility(View.VISIBLE);
            }
            if (item.getOrderOper().getApply_no_send_return() == 1) {
                helper.getView(R.id.tv_onekey_return).setVisibility(View.VISIBLE);
            }
            if (item.getOrderOper().getAllow_remind_deliver() == 1) {
                helper.getView(R.id.tv_remind_shipment).setVisibility(View.VISIBLE);
            }
        }
        // This listener is set on the view directly, outside the child-click registration, and is
        // replaced on every bind, so the dialog always gets the current order's express list and
        // id.
        helper.getView(R.id.tv_show_express).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderExpressDialog dialog = new OrderExpressDialog(mContext, item.getExpressAgainList(), item.getOrderId());
                dialog.show();
            }
        });
    }

    /**
     * Returns a new list with one line per distinct product id, or an empty list for null input.
     * The TreeSet compares ids as strings in reverse, so a later line with an equal id is dropped
     * and the order is descending text, not numeric: ids 12, 9, 12 keep the first 12-line and the
     * 9-line, with the 9-line first because "9" sorts after "12".
     */
    private ArrayList<OrderBean.OrderItem> removeDuplicateGoods(List<OrderBean.OrderItem> list) {
        Set<OrderBean.OrderItem> set = new TreeSet<>(new Comparator<OrderBean.OrderItem>() {
            @Override
            public int compare(OrderBean.OrderItem o1, OrderBean.OrderItem o2) {
                return String.valueOf(o2.getProId()).compareTo(String.valueOf(o1.getProId()));
            }
        });
        if (list != null) {
            set.addAll(list);
        }
        return new ArrayList<OrderBean.OrderItem>(set);
    }
}
