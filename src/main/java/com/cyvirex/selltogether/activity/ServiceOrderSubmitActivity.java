/*
 * Runs the first step of an after-sale request. It loads the order's lines and then, once those
 * are in hand, how many of each line can still be returned. It lists only the lines with a
 * positive count and lets the user select lines, set counts and pick refund-only or
 * return-and-refund. It then sends the chosen lines to ServiceOrderSubmitApplyActivity. The two
 * loads must run in that order, because the count list is matched against mOrderItems. The mDatas
 * list and the mCanReturnNums map are the same instances the adapter holds, so they are cleared
 * and refilled in place and never replaced.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ServiceOrderSubmitGoodsAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.bean.ReturnProBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请售后第一步：选择售后类型（仅退款 / 退货退款）与售后商品及件数，再进入 ServiceOrderSubmitApplyActivity
 * 填写原因。提交成功后申请页会关闭本页。
 */
public class ServiceOrderSubmitActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvRefundOnly;
    private TextView tvReturnGoods;
    private LinearLayout layEmpty;

    /**
     * Order id from the "id" extra. If the extra is missing it stays 0, and 0 is then sent as-is
     * to both requests.
     */
    private int mOrderId = 0;
    /**
     * 0 refund only, 1 return goods and refund (the apply screen's serviceType); -1 not chosen.
     */
    private int mServiceType = -1;
    private ServiceOrderSubmitGoodsAdapter mAdapter;
    /**
     * Rows shown in the list. Each row's Sum starts at 1 and is changed by the reduce and add
     * buttons.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * Order lines by order-detail id, and how many of each can still be applied for.
     */
    private Map<Integer, OrderBean.OrderItem> mOrderItems = new HashMap<>();
    private Map<Integer, Integer> mCanReturnNums = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_submit;
    }

    @Override
    protected void initView() {
        // Read before any request, since getOrderInfo and getCanReturnNumList both send this id.
        mOrderId = getIntent().getIntExtra("id", 0);

        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_service_order_submit));
        tvRefundOnly = findViewById(R.id.tv_refund_only);
        tvReturnGoods = findViewById(R.id.tv_return_goods);
        layEmpty = findViewById(R.id.lay_empty);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        tvRefundOnly.setOnClickListener(this);
        tvReturnGoods.setOnClickListener(this);

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the live count map as well as the rows, so refilling mCanReturnNums in
        // place also updates what the adapter sees.
        mAdapter = new ServiceOrderSubmitGoodsAdapter(mDatas, mCanReturnNums);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean bean = mDatas.get(position);
                // Null when the row's id has no count entry. The add branch then treats the limit
                // as 0.
                Integer max = mCanReturnNums.get(bean.getId());
                switch (view.getId()) {
                    case R.id.lay_select:
                        bean.setSelect(!bean.isSelect());
                        break;
                    case R.id.tv_reduce:
                        // Sum never drops below 1. A selected row always asks for at least one
                        // piece.
                        if (bean.getSum() > 1) {
                            bean.setSum(bean.getSum() - 1);
                        }
                        break;
                    case R.id.tv_add:
                        // Sum rises only while below the returnable count. For example, with max 3
                        // and Sum 3 the tap shows "最多可申请3件" and Sum stays 3.
                        if (max != null && bean.getSum() < max) {
                            bean.setSum(bean.getSum() + 1);
                        } else {
                            XToast.toast(mContext, "最多可申请" + (max == null ? 0 : max) + "件");
                        }
                        break;
                }
                // Redraws only the tapped row, so its selection mark and count show the change.
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getOrderInfo();
    }

    /**
     * 订单详情（订单商品）
     */
    public void getOrderInfo() {
        NetWorkRequest.getOrderInfo(this, mOrderId, new JsonCallback<BaseResult<OrderBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<OrderBean>> response) {
                // Cleared before refilling, so a reload does not keep lines from an earlier
                // response.
                mOrderItems.clear();
                if (response.body().getData() != null && response.body().getData().getOrderItems() != null) {
                    for (OrderBean.OrderItem item : response.body().getData().getOrderItems()) {
                        mOrderItems.put(item.getId(), item);
                    }
                }
                // Started only after the order lines are stored. Starting it earlier would find no
                // matches and show an empty list.
                getCanReturnNumList();
            }
        });
    }

    /**
     * 各订单商品可申请售后的件数（OrderDetailId, ProNum）
     */
    public void getCanReturnNumList() {
        OkGo.<BaseResult<List<ReturnProBean>>>post(Api.getUrlFilter("/server/Return/ReturnProductNumList"))
                .params("OrderId", mOrderId)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<ReturnProBean>>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ReturnProBean>>> response) {
                        // Both collections are cleared even when the data is null, so a null body
                        // leaves an empty list and shows the empty view.
                        mCanReturnNums.clear();
                        mDatas.clear();
                        if (response.body().getData() != null) {
                            for (ReturnProBean bean : response.body().getData()) {
                                // Each count entry is matched by OrderDetailId against the order
                                // line's id.
                                OrderBean.OrderItem item = mOrderItems.get(bean.getOrderDetailId());
                                // Lines with nothing left to apply for, or not on the order, are
                                // not offered.
                                if (item != null && bean.getProNum() > 0) {
                                    mCanReturnNums.put(item.getId(), bean.getProNum());
                                    // Rows start at Sum 1 and are built with service type 1, so
                                    // their ReturnFee is the item's fee until next() rebuilds them
                                    // with the chosen type.
                                    mDatas.add(buildGoods(item, bean.getProNum(), 1));
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        layEmpty.setVisibility(mDatas.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * One order line as the after-sale screens expect it: id is the order-detail id, Sum the count
     * applied for, ActivityPrice the price paid. Refund only carries no return fee.
     */
    private GoodsBean buildGoods(OrderBean.OrderItem item, int sum, int serviceType) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setId(item.getId());
        goodsBean.setPro_ID(item.getProId());
        goodsBean.setSum(sum);
        goodsBean.setImages(item.getProImg());
        goodsBean.setOriginal(item.getProImg());
        goodsBean.setSpecifications(item.getSpecification());
        goodsBean.setProductName(item.getProName());
        goodsBean.setKeywords(item.getKeywords());
        goodsBean.setActivityPrice(item.getProPrice());
        // For example, an item with a return fee of 5 gets 0 when the type is 0 and 5 when the
        // type is 1.
        goodsBean.setReturnFee(serviceType == 0 ? 0 : item.getReturnFee());
        goodsBean.setReturnCouponFee(item.getReturnCouponFee());
        // GoodsCount is the quantity ordered on the line, not the count being applied for, which
        // is Sum.
        goodsBean.setGoodsCount(item.getProNum());
        goodsBean.setDeliveryCount(item.getDeliveryCount());
        goodsBean.setIsSendFast(item.getSendFast());
        goodsBean.setIsPresell(item.getIsPresell());
        goodsBean.setIsCloudStorage(item.getIsYC());
        // Without productStateInfo the flag fields are left unset on the new bean.
        if (item.getProductStateInfo() != null) {
            goodsBean.setIsOfficialImg(item.getProductStateInfo().getIsOfficialImg());
            goodsBean.setIsBigCargo(item.getProductStateInfo().getIsBigCargo());
            goodsBean.setIsPowerBrand(item.getProductStateInfo().getIsPowerBrand());
            goodsBean.setIsGoldBrand(item.getProductStateInfo().getIsGoldBrand());
            goodsBean.setIsRefund(item.getProductStateInfo().getIsRefund());
            goodsBean.setIsFactory(item.getProductStateInfo().getIsFactory());
            goodsBean.setIsOriginalImg(item.getProductStateInfo().getIsOriginalImg());
            goodsBean.setIsSpecialOffer(item.getProductStateInfo().getIsSpecialOffer());
            goodsBean.setIsCloseouts(item.getProductStateInfo().getIsCloseouts());
            goodsBean.setIsCooperationBrand(item.getProductStateInfo().getIsCooperationBrand());
            goodsBean.setIsChangeNoReturn(item.getProductStateInfo().getIsChangeNoReturn());
            goodsBean.setIsNoChangeNoReturn(item.getProductStateInfo().getIsNoChangeNoReturn());
            goodsBean.setIsDouble11(item.getProductStateInfo().getIsDouble11());
        }
        return goodsBean;
    }

    private void setServiceType(int serviceType) {
        mServiceType = serviceType;
        // Only the chosen type gets the red background and white text. The other one is set back
        // to grey, so the two buttons act as a single choice.
        tvRefundOnly.setBackgroundResource(serviceType == 0 ? R.drawable.layout_red_arc_bg : R.drawable.layout_gary_arc_bgss);
        tvRefundOnly.setTextColor(ContextCompat.getColor(mContext, serviceType == 0 ? R.color.white : R.color.all_text7_color));
        tvReturnGoods.setBackgroundResource(serviceType == 1 ? R.drawable.layout_red_arc_bg : R.drawable.layout_gary_arc_bgss);
        tvReturnGoods.setTextColor(ContextCompat.getColor(mContext, serviceType == 1 ? R.color.white : R.color.all_text7_color));
    }

    /**
     * 下一步：填写售后原因
     */
    private void next() {
        // The type starts at -1 and stays there until one of the two buttons is tapped.
        if (mServiceType == -1) {
            XToast.toast(mContext, "请选择售后类型");
            return;
        }
        List<GoodsBean> datas = new ArrayList<>();
        for (GoodsBean bean : mDatas) {
            // Selected rows are rebuilt from the stored order line instead of being passed as they
            // are. This keeps the row's Sum but recomputes ReturnFee for the chosen type.
            if (bean.isSelect() && mOrderItems.get(bean.getId()) != null) {
                datas.add(buildGoods(mOrderItems.get(bean.getId()), bean.getSum(), mServiceType));
            }
        }
        // Reached when no row is selected, or when no selected row's id is found in mOrderItems.
        if (datas.size() == 0) {
            XToast.toast(mContext, "请选择售后商品");
            return;
        }
        // The ArrayList is cast so it can travel as a Serializable extra, together with the order
        // id and the service type.
        startActivity(new Intent(mContext, ServiceOrderSubmitApplyActivity.class)
                .putExtra("id", mOrderId)
                .putExtra("datas", (Serializable) datas)
                .putExtra("serviceType", mServiceType));
    }

    @Override
    public void onClick(View v) {
        // A click judged a fast double click is dropped before any case runs, so next() cannot
        // start the apply screen twice from one double tap.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refund_only:
                setServiceType(0);
                break;
            case R.id.tv_return_goods:
                setServiceType(1);
                break;
            case R.id.tv_next:
                next();
                break;
        }
    }
}
