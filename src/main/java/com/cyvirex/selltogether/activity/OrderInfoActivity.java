/*
 * Shows the detail screen for one order: it fetches the order from the server, fills the address,
 * status, price, fee and product sections, and shows only the action buttons the server's
 * operation flags allow. The order id comes from the launching intent, and getOrderInfo is called
 * from initData and from every onResume. Each full refresh overwrites mData, rebuilds the shared
 * mDatas and mGiftDatas lists and resets mToEndSecond. A per-second timer counts mToEndSecond down
 * into the payment countdown text. Taps go through onViewClicked, which opens other screens or
 * posts an action; successful cancel, receive and one-key-return requests broadcast
 * OrderMsgEvent(0) and fetch the order again.
 */
package com.cyvirex.selltogether.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.OrderInfoAdapter;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GroupServiceBean;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.bean.OrderMsgEvent;
import com.cyvirex.selltogether.bean.PlaceOrderProductBean;
import com.cyvirex.selltogether.bean.ReturnProBean;
import com.cyvirex.selltogether.bean.ServiceOrderBean;
import com.cyvirex.selltogether.bean.ShoppingCartBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.OrderExpressDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.TimeCountTask;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderInfoActivity extends BaseActivity {

    /**
     * ButterKnife binds each annotated view below from the ids in activity_order_info; a renamed
     * or removed id in the layout makes binding fail for this screen.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set visible only at the end of a successful order fetch, so its action buttons appear once
     * mData holds a fetched order.
     */
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;// 底部布局

    @BindView(R.id.iv_state)
    ImageView ivState;// 订单状态图片
    @BindView(R.id.tv_state)
    TextView tvState;// 订单状态
    @BindView(R.id.tv_state_abbreviation)
    TextView tvStateAbbreviation;// 订单状态简称
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;// 商品列表
    @BindView(R.id.recycler_view_gift)
    RecyclerView mRecyclerViewGift;// 礼赠品列表
    @BindView(R.id.lay_goods_info)
    LinearLayout layGoodsInfo;// 商品信息布局
    @BindView(R.id.tv_express_hint)
    TextView tvExpressHint;// 配送提示
    @BindView(R.id.tv_express)
    TextView tvExpress;// 配送方式
    @BindView(R.id.tv_freight)
    TextView tvFreight;// 运费
    @BindView(R.id.tv_goods_price_total)
    TextView tvGoodsPriceTotal;// 商品总价

    @BindView(R.id.lay_express)
    LinearLayout layExpress;// 配送方式
    @BindView(R.id.lay_express_code)
    LinearLayout layExpressCode;// 快递单号
    @BindView(R.id.tv_express_code)
    TextView tvExpressCode;// 快递单号

    @BindView(R.id.tv_source)
    TextView tvSource;// 来源
    @BindView(R.id.iv_tag)
    ImageView ivTag;// 来源图标
    @BindView(R.id.lay_order_info)
    LinearLayout layOrderInfo;// 订单信息布局
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;// 订单号
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;// 下单时间
    @BindView(R.id.lay_pay_time)
    LinearLayout layPayTime;// 付款时间布局
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;// 付款时间
    @BindView(R.id.lay_delivery_time)
    LinearLayout layDeliveryTime;// 发货时间布局
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;// 发货时间
    @BindView(R.id.tv_contacts)
    TextView tvContacts;// 收货人
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;// 收货人手机号
    @BindView(R.id.tv_address)
    TextView tvAddress;// 收货地址
    @BindView(R.id.lay_remarks)
    LinearLayout layRemarks;// 备注布局
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;// 备注
    @BindView(R.id.tv_praise)
    TextView tvPraise;// 是否支持好评
    @BindView(R.id.lay_pay_type)
    LinearLayout layPayType;// 支付方式布局
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;// 支付方式

    @BindView(R.id.lay_value_added_services)
    LinearLayout layValueAddedServices;// 增值服务布局
    @BindView(R.id.lay_payment_fee)
    LinearLayout layPaymentFee;// 打款费布局
    @BindView(R.id.tv_payment_fee)
    TextView tvPaymentFee;// 打款费
    @BindView(R.id.lay_platform_coupon)
    LinearLayout layPlatformCoupon;// 平台优惠券布局
    @BindView(R.id.tv_platform_coupon)
    TextView tvPlatformCoupon;// 平台优惠券
    @BindView(R.id.lay_shop_coupon)
    LinearLayout layShopCoupon;// 品牌优惠券布局
    @BindView(R.id.tv_shop_coupon)
    TextView tvShopCoupon;// 品牌优惠券
    @BindView(R.id.tv_goods_subtotal)
    TextView tvGoodsSubtotal;// 商品小计

    @BindView(R.id.lay_quality_testing)
    LinearLayout layQualityTesting;// 质检布局
    @BindView(R.id.tv_quality_testing)
    TextView tvQualityTesting;// 质检费
    @BindView(R.id.tv_quality_testing_number)
    TextView tvQualityTestingNumber;// 质检费数量
    @BindView(R.id.lay_packing)
    LinearLayout layPacking;// 包装布局
    @BindView(R.id.tv_packing)
    TextView tvPacking;// 包装费
    @BindView(R.id.tv_packing_number)
    TextView tvPackingNumber;// 包装费数量
    @BindView(R.id.tv_packing_name)
    TextView tvPackingName;// 包装费名称
    @BindView(R.id.lay_inner_packing)
    LinearLayout layInnerPacking;// 内包装布局
    @BindView(R.id.tv_inner_packing)
    TextView tvInnerPacking;// 内包装费
    @BindView(R.id.tv_inner_packing_number)
    TextView tvInnerPackingNumber;// 内包装费数量
    @BindView(R.id.tv_inner_packing_name)
    TextView tvInnerPackingName;// 内包装费名称
    @BindView(R.id.lay_other)
    LinearLayout layOther;// 其他布局
    @BindView(R.id.tv_other)
    TextView tvOther;// 其他费
    @BindView(R.id.tv_other_number)
    TextView tvOtherNumber;// 其他费数量
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;// 其他费明细
    @BindView(R.id.tv_service_subtotal)
    TextView tvServiceSubtotal;//增值服务小计

    @BindView(R.id.lay_order_amount)
    LinearLayout layOrderAmount;// 订单金额布局
    @BindView(R.id.line_order_amount)
    View lineOrderAmount;// 订单金额分割线
    @BindView(R.id.line_order_amounts)
    View lineOrderAmounts;
    @BindView(R.id.lay_order_amounts)
    LinearLayout layOrderAmounts;// 付款布局
    @BindView(R.id.line_id_card)
    View lineIdCard;// 身份证分割线
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;// 身份证
    @BindView(R.id.line_goods_fill)
    View lineGoodsFill;// 商品填充分割线
    /**
     * Plain address block; it and layAddressCiphertext are switched so that exactly one shows,
     * chosen by ConsigneeInfoType once an order with post data arrives.
     */
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    /**
     * Single-line address block, shown for ConsigneeInfoType 1 and 2.
     */
    @BindView(R.id.lay_address_ciphertext)
    LinearLayout layAddressCiphertext;
    @BindView(R.id.tv_address_ciphertext)
    TextView tvAddressCiphertext;
    /**
     * Shows only the first leave message; the full list opens through lay_leave_msg_view_more.
     */
    @BindView(R.id.lay_leave_msg)
    LinearLayout leaveMessage;
    @BindView(R.id.tv_leave_msg_content)
    TextView tvLeaveMessageContent;
    @BindView(R.id.tv_leave_msg_title)
    TextView tvLeaveMessageTitle;
    @BindView(R.id.tv_leave_msg_time)
    TextView tvLeaveMessageTime;
    @BindView(R.id.tv_order_amounts)
    TextView tvOrderAmounts;// 订单金额
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;// 实付款
    /**
     * Shown only when payment is allowed and mToEndSecond is positive; the countdown handler
     * rewrites its text on each tick.
     */
    @BindView(R.id.tv_pay_countdown)
    TextView tvPayCountdown;
    @BindView(R.id.tv_remind_shipment)
    TextView tvRemindShipment;// 提醒发货

    @BindView(R.id.tv_refund_details)
    TextView tvRefundDetails;// 退款详情
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;// 物流
    @BindView(R.id.tv_cancel)
    TextView tvCancel;// 取消
    @BindView(R.id.tv_modify_address)
    TextView tvModifyAddress;// 修改地址
    @BindView(R.id.tv_in_stock)
    TextView tvInStock;// 有货先发
    @BindView(R.id.tv_pay)
    TextView tvPay;// 付款
    @BindView(R.id.tv_modify_service)
    TextView tvModifyService;// 修改服务
    @BindView(R.id.tv_refund)
    TextView tvRefund;// 退款
    @BindView(R.id.tv_receiving_goods)
    TextView tvReceivingGoods;// 收货
    @BindView(R.id.tv_wait_service)
    TextView tvWaitService;// 等待服务
    @BindView(R.id.tv_service_list)
    TextView tvServiceList;// 审核中
    @BindView(R.id.tv_service_details)
    TextView tvServiceDetails;// 详情
    @BindView(R.id.tv_repurchase)
    TextView tvRepurchase;// 再次购买
    @BindView(R.id.tv_onekey_return)
    TextView tvOnekeyReturn;// 一键退货
    /**
     * Replaces the single logistics button when the order has more than one express entry.
     */
    @BindView(R.id.tv_show_pack_express)
    TextView tvShowPackExpress;// 展示多个包裹物流信息

    /**
     * Read from the "id" intent extra, with 0 as the default, and sent as OrderId in every order
     * request and action of this screen.
     */
    private int mOrderId = 0;
    /**
     * Last order returned by the server; null until the first successful fetch and replaced whole
     * by each later one. Several click handlers dereference it directly.
     */
    private OrderBean mData;

    /**
     * Backing list of mAdapter, holding one GoodsBean per distinct non-gift product id. It is
     * cleared and refilled on each fetch, so the adapter always shows the latest order.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * Backing list of mGiftAdapter, built like mDatas but from gift items only.
     */
    private List<GoodsBean> mGiftDatas = new ArrayList<>();
    private OrderInfoAdapter mAdapter;
    private OrderInfoAdapter mGiftAdapter;

    /**
     * Seconds left before the order is cancelled automatically, copied from the order only when it
     * has post data and decremented by the timer handler down to 0.
     */
    private long mToEndSecond;
    /**
     * Background task that fires once per tick and posts a message to mHandlerTimeCount; it is
     * stopped in releaseTimerTimeCount.
     */
    private TimeCountTask taskTimeCount;
    private Handler mHandlerTimeCount;

    /**
     * Filled by getGroupServiceId's response; it stays null if that request fails or returns no
     * data.
     */
    private GroupServiceBean mGroupServiceBean;

    /**
     * Only ever set to true, by a non-gift item whose IsDouble11 is 1, so once set it stays true
     * for later refreshes. It is passed to the cashier screen.
     */
    private boolean isActivity = false;//是否存在属于双十一活动的商品

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base class; views and data are set up through initView and initData.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes without a progress dialog, so returning from the address, refund, cashier or
        // service screens shows the order's new state and buttons.
        getOrderInfo(false);
    }

    @Override
    protected void initView() {
        // Must run before any order request, because each request sends this id.
        mOrderId = getIntent().getIntExtra("id", 0);

        tvTitle.setText(getString(R.string.activity_order_info));

        // Products and gifts each get their own recycler and adapter.
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        // The adapter keeps the mDatas list object itself; later fetches refill that same list and
        // hand it back through setNewData. The second argument is false here and true for the gift
        // adapter.
        mAdapter = new OrderInfoAdapter(mDatas, false);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerViewGift.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mGiftAdapter = new OrderInfoAdapter(mGiftDatas, true);
        mRecyclerViewGift.setAdapter(mGiftAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        getOrderInfo(true);
        setTimeCount();
        // Loads the group service info in the background, with no effect on the order display.
        getGroupServiceId();
    }

    /**
     * Requests the full order, with each IsWantOrder* or IsWantProductState flag set to "1" to
     * include that section, and repaints the whole screen from the result. isShowDialog is passed
     * on to JsonCallback; the first load passes true, and later refreshes pass false.
     */
    public void getOrderInfo(boolean isShowDialog) {
        HttpParams params = new HttpParams();
        params.put("IsWantOrderCore", "1", new boolean[0]);
        params.put("IsWantOrderPost", "1", new boolean[0]);
        params.put("IsWantOrderRemark", "1", new boolean[0]);
        params.put("IsWantOrderItems", "1", new boolean[0]);
        params.put("IsWantOrderData", "1", new boolean[0]);
        params.put("IsWantOrderMemoMember", "1", new boolean[0]);
        params.put("IsWantOrderOuter", "1", new boolean[0]);
        params.put("IsWantOrderParam", "1", new boolean[0]);
        params.put("IsWantProductState", "1", new boolean[0]);
        params.put("OrderId", mOrderId, new boolean[0]);
        params.put("IsWantOrderLeave", "1", new boolean[0]);
        params.put("IsWantOrderMemoMember", "1", new boolean[0]);
        // The request is tagged with this activity, and every result handler in this class touches
        // views of this activity.
        OkGo.<BaseResult<OrderBean>>post(Api.getUrlFilter("/server/Order/GetOrder"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<OrderBean>>(mContext, isShowDialog) {
                    @Override
                    public void onSuccess(Response<BaseResult<OrderBean>> response) {
                        // The screen is updated only when the body carries data; otherwise
                        // everything keeps what the previous fetch displayed.
                        if (response.body().getData() != null) {
                            mData = response.body().getData();

                            // A null or empty leave list hides the message block; otherwise the
                            // title, content and time of the first entry fill it.
                            if (mData.getOrderLeaves() != null && mData.getOrderLeaves().size() > 0){
                                leaveMessage.setVisibility(View.VISIBLE);
                                tvLeaveMessageTitle.setText(mData.getOrderLeaves().get(0).getLeaveTitle());
                                tvLeaveMessageContent.setText(mData.getOrderLeaves().get(0).getLeaveContent());
                                tvLeaveMessageTime.setText(mData.getOrderLeaves().get(0).getLeaveTime());
                            } else {
                                leaveMessage.setVisibility(View.GONE);
                            }

                            // Fallback packing labels used when the order has no post data.
                            // Otherwise they become the package type name plus a suffix, e.g. a
                            // type name "Box" gives "Box(外包装)".
                            String partName = "外包装";
                            String partInnerName = "内包装";
                            int partNumber = 0;
                            if (mData.getOrderPost() != null) {
                                tvContacts.setText(CommonUtilMJF.stringEmpty(mData.getOrderPost().getConsigneeRealName()));
                                // Falls back to the landline number when the mobile number is
                                // empty. The same rule builds the single-line address further
                                // down.
                                tvContactsPhone.setText(CommonUtilMJF.stringEmpty(TextUtils.isEmpty(mData.getOrderPost().getConsigneePhone()) ?
                                        mData.getOrderPost().getConsigneeTel() : mData.getOrderPost().getConsigneePhone()));
                                tvAddress.setText(CommonUtilMJF.stringEmpty(mData.getOrderPost().getConsigneeAddress()));
                                // Each optional post field below hides its row when empty, so an
                                // old value from a previous fetch never stays on screen.
                                if (!TextUtils.isEmpty(mData.getOrderPost().getDeliveryModeName())) {
                                    tvExpress.setText(CommonUtilMJF.stringEmpty(mData.getOrderPost().getDeliveryModeName()));
                                    layExpress.setVisibility(View.VISIBLE);
                                } else {
                                    layExpress.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(mData.getOrderPost().getIDCard())) {
                                    tvIdCard.setText(CommonUtilMJF.stringEmpty(mData.getOrderPost().getIDCard()));
                                    tvIdCard.setVisibility(View.VISIBLE);
                                    lineIdCard.setVisibility(View.VISIBLE);
                                } else {
                                    tvIdCard.setVisibility(View.GONE);
                                    lineIdCard.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(mData.getOrderPost().getExpressCode())) {
                                    tvExpressCode.setText(CommonUtilMJF.stringEmpty(mData.getOrderPost().getExpressCode()));
                                    layExpressCode.setVisibility(View.VISIBLE);
                                } else {
                                    layExpressCode.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(mData.getOrderPostTips())) {
                                    tvExpressHint.setText(CommonUtilMJF.stringEmpty(mData.getOrderPostTips()));
                                    tvExpressHint.setVisibility(View.VISIBLE);
                                } else {
                                    tvExpressHint.setVisibility(View.GONE);
                                }
                                // Package count shown as "xN" on the outer packing row; it stays 0
                                // when there is no post data.
                                partNumber = mData.getOrderPost().getPackageNum();
                                partName = mData.getOrderPost().getPackageTypeName() + "(外包装)";
                                partInnerName = mData.getOrderPost().getInnerPackageTypeName() + "(内包装)";
                                // Only refreshed inside this block, so an order without post data
                                // keeps the countdown value from the previous fetch.
                                mToEndSecond = mData.getToAutoCancelSecond();
                            }

                            if (mData.getOrderCore() != null) {
                                tvOrderNo.setText(CommonUtilMJF.stringEmpty(mData.getOrderCore().getOrderCode()));
                                tvOrderTime.setText(XDateUtils.timeStamp(mData.getOrderCore().getOrderDate(), null));
                                tvState.setText(CommonUtilMJF.stringEmpty(mData.getOrderCore().getGatheredStatusDesc()));
                                tvStateAbbreviation.setText(CommonUtilMJF.stringEmpty(mData.getOrderCore().getGatheredStatusName()));
                                Glide.with(mContext).load(mData.getOrderCore().getGatheredStatusImageUrl()).into(ivState);
                                // For shop type 1 the new shop name and icon are shown as-is; any
                                // other type shows the core shop name with a "货源" suffix and the
                                // core shop icon.
                                if (mData.getTheShopType() == 1) {
                                    tvSource.setText(CommonUtilMJF.stringEmpty(mData.getNewTheShopName()));
                                    Glide.with(mContext).load(mData.getNewTheShopIcon()).into(ivTag);
                                } else {
                                    tvSource.setText(CommonUtilMJF.stringEmpty(mData.getOrderCore().getTheShopName()) + "货源");
                                    Glide.with(mContext).load(mData.getOrderCore().getTheShopIcon()).into(ivTag);
                                }
                                // Pay and delivery time rows appear only when the server sent
                                // those timestamps.
                                if (!TextUtils.isEmpty(mData.getOrderCore().getPayTime())) {
                                    tvPayTime.setText(XDateUtils.timeStamp(mData.getOrderCore().getPayTime(), null));
                                    layPayTime.setVisibility(View.VISIBLE);
                                } else {
                                    layPayTime.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(mData.getOrderCore().getShopDate())) {
                                    tvDeliveryTime.setText(XDateUtils.timeStamp(mData.getOrderCore().getShopDate(), null));
                                    layDeliveryTime.setVisibility(View.VISIBLE);
                                } else {
                                    layDeliveryTime.setVisibility(View.GONE);
                                }
                            }

                            // Fee totals default to 0, so a missing OrderData hides every fee row
                            // below, because each row shows only when its amount is above 0.
                            double courier = 0;
                            double totalServiceFee = 0;
                            double SeniorQCFee = 0;
                            double PackFee = 0;
                            double CouponFee = 0;
                            double OtherFee = 0;
                            double BrandCoupon = 0;
                            double InnerPackFee = 0;
                            if (mData.getOrderData() != null) {
                                // Both the standalone amount and the amount under the service
                                // section show FactPrice; which of the two is visible is decided
                                // after the service subtotal is known.
                                tvOrderAmount.setText(CommonUtilMJF.decimal(mData.getOrderData().getFactPrice()));
                                tvOrderAmounts.setText(CommonUtilMJF.decimal(mData.getOrderData().getFactPrice()));
                                courier = mData.getOrderData().getCourier();
                                totalServiceFee = mData.getOrderData().getTotalServiceFee();
                                SeniorQCFee = mData.getOrderData().getSeniorQCFee();
                                PackFee = mData.getOrderData().getPackFee();
                                CouponFee = mData.getOrderData().getCouponFee();
                                OtherFee = mData.getOrderData().getOtherFee();
                                BrandCoupon = mData.getOrderData().getBrandCoupon();
                                InnerPackFee = mData.getOrderData().getInnerPackFee();
                            }

                            // Hidden first and shown again only when the mapped pay type name is
                            // non-empty, so a refresh clears an old value.
                            layPayType.setVisibility(View.GONE);
                            if (mData.getOrderParam() != null) {
                                tvPraise.setText(CommonUtilMJF.orderPraiseNameChange(mData.getOrderParam().getFavourCommonCard()));
                                tvPayType.setText(CommonUtilMJF.orderPayTypeNameChange(mData.getOrderParam().getPaymentType()));
                                if (!TextUtils.isEmpty(tvPayType.getText().toString())) {
                                    layPayType.setVisibility(View.VISIBLE);
                                }
                            }
                            // Every action button is reset to hidden before the flags are applied,
                            // so after an action and refresh a button the server no longer allows
                            // disappears.
                            tvOnekeyReturn.setVisibility(View.GONE);
                            tvPay.setVisibility(View.GONE);// 付款
                            tvCancel.setVisibility(View.GONE);// 取消
                            tvRefund.setVisibility(View.GONE);// 退款
                            tvModifyAddress.setVisibility(View.GONE);// 修改地址
                            tvInStock.setVisibility(View.GONE);// 有货先发
                            tvRefundDetails.setVisibility(View.GONE);// 退款详情
                            tvReceivingGoods.setVisibility(View.GONE);// 收货
                            tvModifyService.setVisibility(View.GONE);// 修改服务
                            tvWaitService.setVisibility(View.GONE);// 等待制造服务
                            tvServiceList.setVisibility(View.GONE);// 审核中
                            tvServiceDetails.setVisibility(View.GONE);// 详情
                            tvLogistics.setVisibility(View.GONE);// 物流
                            tvRepurchase.setVisibility(View.GONE);// 再次购买
                            tvPayCountdown.setVisibility(View.GONE);// 付款倒计时
                            tvRemindShipment.setVisibility(View.GONE);// 提醒发货
                            tvShowPackExpress.setVisibility(View.GONE);//展示多个包裹物流信息

                            // Both lists are emptied before rebuilding, so products are never
                            // added twice across refreshes.
                            mDatas.clear();
                            mGiftDatas.clear();
                            if (mData.getOrderOper() != null) {
                                // The pay button depends on Allow_pay; its countdown label also
                                // needs a positive remaining time.
                                if (mData.getOrderOper().getAllow_pay() == 1) {
                                    tvPay.setVisibility(View.VISIBLE);
                                    if (mToEndSecond > 0)
                                        tvPayCountdown.setVisibility(View.VISIBLE);
                                }
                                // One button serves both plain cancel and refund application;
                                // cancelOrder checks Apply_refund again to choose the path.
                                if (mData.getOrderOper().getAllow_cancel() == 1 || mData.getOrderOper().getApply_refund() == 1) {
                                    tvCancel.setVisibility(View.VISIBLE);
                                }
                                if (mData.getOrderOper().getApply_return() == 1) {
                                    tvRefund.setVisibility(View.VISIBLE);
                                }
                                if (mData.getOrderOper().getModify_address() == 1) {
                                    tvModifyAddress.setVisibility(View.VISIBLE);
                                }
                                if (mData.getOrderOper().getAllow_partial() == 1) {
                                    tvInStock.setVisibility(View.VISIBLE);
                                }
                                if (mData.getOrderOper().getView_refund() == 1) {
                                    tvRefundDetails.setVisibility(View.VISIBLE);
                                }
                                if (mData.getOrderOper().getConfirm_receive() == 1) {
                                    tvReceivingGoods.setVisibility(View.VISIBLE);
                                }
                                if (mData.getOrderOper().getModify_return() == 1) {
                                    tvModifyService.setVisibility(View.VISIBLE);
                                }
                                if (mData.getOrderOper().getApply_no_send_return() == 1) {
                                    tvOnekeyReturn.setVisibility(View.VISIBLE);
                                }

                                // When Wait_money is 1 the wait-service button shows. Otherwise
                                // the service-details button appears only when Return_count is at
                                // most 1, Apply_id is positive and Return_text is non-empty. Both
                                // buttons open the same service screen with Apply_id.
                                if (mData.getOrderOper().getWait_money() == 1) {
                                    tvWaitService.setVisibility(View.VISIBLE);
                                } else {
                                    if (mData.getOrderOper().getReturn_count() <= 1) {
                                        if (mData.getOrderOper().getApply_id() > 0 && !TextUtils.isEmpty(mData.getOrderOper().getReturn_text())) {
                                            tvServiceDetails.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                // More than one express entry shows the multi-package button and
                                // ignores Allow_logistic. With zero or one entry the single
                                // logistics button follows Allow_logistic.
                                if (mData.getExpressAgainList() != null && mData.getExpressAgainList().size() > 1) {
                                    tvShowPackExpress.setVisibility(View.VISIBLE);
                                } else {
                                    if (mData.getOrderOper().getAllow_logistic() == 1) {
                                        tvLogistics.setVisibility(View.VISIBLE);
                                    }
                                }

                                if (mData.getOrderOper().getAllow_repurchase() == 1) {
                                    tvRepurchase.setVisibility(View.VISIBLE);
                                }

                                if (mData.getOrderOper().getAllow_remind_deliver() == 1) {
                                    tvRemindShipment.setVisibility(View.VISIBLE);
                                }
                            }

                            // Items with IsGift 0 count as products, all others as gifts; the
                            // totals and id lists below come from that split.
                            if (mData.getOrderItems() != null) {
                                int goodsCount = 0;// 商品数量
                                double goodsPrice = 0;// 商品总价
                                double giftPrice = 0;// 赠品总价
                                List<Integer> ids = new ArrayList<>();
                                List<Integer> giftIds = new ArrayList<>();// 赠品id
                                // ids can hold the same product id several times when one product
                                // is ordered in several specifications; pastLeep removes those
                                // repeats before the lists are built.
                                for (OrderBean.OrderItem datum : mData.getOrderItems()) {
                                    if (datum.getIsGift() == 0) {
                                        goodsCount += datum.getProNum();
                                        goodsPrice += (datum.getProPrice() * datum.getProNum());
                                        ids.add(datum.getProId());
                                    } else {
                                        int giftCount = datum.getProNum();
                                        giftPrice += (datum.getProPrice() * giftCount);
                                        giftIds.add(datum.getProId());
                                    }
                                }
                                // Worked example: goods 100, gifts 0, courier 10, service fee 5,
                                // platform coupon 8, brand coupon 3 gives 100 + 0 + 10 + 5 - 8 - 3
                                // = 104. The value-added service fees are summed separately, e.g.
                                // QC 2 + pack 3 + inner 1 + other 0 = 6, and are not added into
                                // the goods subtotal.
                                double goodsSubtotal = goodsPrice + giftPrice + courier + totalServiceFee - CouponFee - BrandCoupon;// 商品小计
                                double serviceSubtotal = SeniorQCFee + PackFee + InnerPackFee + OtherFee;
                                double amountTotal = goodsSubtotal;

                                // The goods total row includes gift value, priced at each gift's
                                // ProPrice times its quantity.
                                tvGoodsPriceTotal.setText(CommonUtilMJF.decimal(goodsPrice + giftPrice));
                                tvFreight.setText(CommonUtilMJF.decimal(courier));
                                tvPaymentFee.setText(CommonUtilMJF.decimal(totalServiceFee));
                                // Payment fee, platform coupon and brand coupon rows appear only
                                // for amounts above 0; a zero or negative amount hides the row.
                                if (totalServiceFee > 0) { layPaymentFee.setVisibility(View.VISIBLE); } else { layPaymentFee.setVisibility(View.GONE); }
                                tvPlatformCoupon.setText(CommonUtilMJF.decimal(CouponFee));
                                if (CouponFee > 0) { layPlatformCoupon.setVisibility(View.VISIBLE); } else { layPlatformCoupon.setVisibility(View.GONE); }
                                tvShopCoupon.setText(CommonUtilMJF.decimal(BrandCoupon));
                                if (BrandCoupon > 0) { layShopCoupon.setVisibility(View.VISIBLE); } else { layShopCoupon.setVisibility(View.GONE); }
                                tvGoodsSubtotal.setText(CommonUtilMJF.decimal(amountTotal));
                                tvQualityTesting.setText(CommonUtilMJF.decimal(SeniorQCFee));
                                // Quality testing and inner packing use the non-gift unit count as
                                // quantity; outer packing uses the package count, and the
                                // other-fee row is always "x1".
                                tvQualityTestingNumber.setText("x" + goodsCount);
                                if (SeniorQCFee > 0) { layQualityTesting.setVisibility(View.VISIBLE); } else { layQualityTesting.setVisibility(View.GONE); }
                                tvPacking.setText(CommonUtilMJF.decimal(PackFee));
                                tvPackingNumber.setText("x" + partNumber);
                                tvPackingName.setText(CommonUtilMJF.stringEmpty(partName));
                                if (PackFee > 0) { layPacking.setVisibility(View.VISIBLE); } else { layPacking.setVisibility(View.GONE); }
                                tvInnerPacking.setText(CommonUtilMJF.decimal(InnerPackFee));
                                tvInnerPackingNumber.setText("x" + goodsCount);
                                tvInnerPackingName.setText(CommonUtilMJF.stringEmpty(partInnerName));
                                if (InnerPackFee > 0) { layInnerPacking.setVisibility(View.VISIBLE); } else { layInnerPacking.setVisibility(View.GONE); }
                                tvOther.setText(CommonUtilMJF.decimal(OtherFee));
                                tvOtherNumber.setText("x1");
                                tvOtherName.setText(CommonUtilMJF.stringEmpty("其他(吊牌、售后卡)"));
                                if (OtherFee > 0) { layOther.setVisibility(View.VISIBLE); } else { layOther.setVisibility(View.GONE); }
                                tvServiceSubtotal.setText(CommonUtilMJF.decimal(serviceSubtotal));

                                // The service section shows only when the summed service fees are
                                // above 0.
                                if (serviceSubtotal <= 0) {
                                    layValueAddedServices.setVisibility(View.GONE);
                                } else {
                                    layValueAddedServices.setVisibility(View.VISIBLE);
                                }
                                // Reads the visibility set just above, so this is the same test as
                                // serviceSubtotal <= 0. Without services the standalone amount row
                                // and its line show; with services the fill line and the amount
                                // under the service section show instead.
                                if (layValueAddedServices.getVisibility() == View.GONE) {
                                    layOrderAmount.setVisibility(View.VISIBLE);
                                    lineOrderAmount.setVisibility(View.VISIBLE);
                                    lineGoodsFill.setVisibility(View.GONE);
                                    layOrderAmounts.setVisibility(View.GONE);
                                } else {
                                    layOrderAmount.setVisibility(View.GONE);
                                    lineOrderAmount.setVisibility(View.GONE);
                                    lineGoodsFill.setVisibility(View.VISIBLE);
                                    layOrderAmounts.setVisibility(View.VISIBLE);
                                }


                                // Hidden first so a remark removed on the server also disappears
                                // after a refresh.
                                layRemarks.setVisibility(View.GONE);
                                if (mData.getOrderRemark() != null && !TextUtils.isEmpty(mData.getOrderRemark().getRemark())) {
                                    tvRemarks.setText(CommonUtilMJF.stringEmpty(mData.getOrderRemark().getRemark()));
                                    layRemarks.setVisibility(View.VISIBLE);
                                }

                                // Builds one GoodsBean per distinct product id, in first-seen
                                // order, by scanning all items again for that id. count
                                // accumulates across matching rows, while the descriptive fields
                                // are overwritten by each match, so the last matching row's values
                                // remain. Example: product 7 ordered as two specs of 2 and 3 units
                                // gives one GoodsBean with sum 5 and two ShoppingCartBean entries.
                                for (int id : pastLeep(ids)) {
                                    GoodsBean goodsBean = new GoodsBean();
                                    int count = 0;
                                    List<ShoppingCartBean> skuList = new ArrayList<>();
                                    for (OrderBean.OrderItem item : mData.getOrderItems()) {
                                        if (id == item.getProId() && item.getIsGift() == 0) {
                                            count = count + item.getProNum();
                                            goodsBean.setPro_ID(item.getProId());
                                            goodsBean.setProductName(item.getProName());
                                            goodsBean.setKeywords(item.getKeywords());
                                            goodsBean.setIsSendFast(item.getSendFast());
                                            goodsBean.setOriginal(item.getProImg());
                                            goodsBean.setIsPresell(item.getIsPresell());
                                            goodsBean.setIsCloudStorage(item.getIsYC());
                                            goodsBean.setArrivalDate(item.getArrivalDate());
                                            goodsBean.setOutCause(item.getOutCause());
                                            goodsBean.setProductBusinessInfo(item.getProductBusinessInfo());
                                            // The product state flags are copied only when the
                                            // item carries ProductStateInfo.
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
                                                // Marks the order as containing an event product;
                                                // gifts never set this flag.
                                                if (item.getProductStateInfo().getIsDouble11() == 1) {
                                                    isActivity = true;
                                                }
                                            }
                                            goodsBean.setSum(count);
                                            goodsBean.setSelect(true);
                                            goodsBean.setImages(item.getProImg());
                                            // Each matching row becomes one cart entry that keeps
                                            // its own specification, price, quantity and picking
                                            // flags; the cancel confirmation later reads IsPicked
                                            // from these entries.
                                            ShoppingCartBean cartBean = new ShoppingCartBean();
                                            cartBean.setSpecification(item.getSpecification());
                                            cartBean.setActivityPrice(item.getProPrice());
                                            cartBean.setSum(item.getProNum());
                                            cartBean.setPro_ID(item.getProId());
                                            cartBean.setIsDown(item.getIsDown());
                                            cartBean.setIsPicked(item.getIsPicked());
                                            cartBean.setIsStockOut(item.getIsStockout());
                                            cartBean.setIsCheckBack(item.getIsCheckBack());
                                            cartBean.setPickedCount(item.getPickedCount());
                                            cartBean.setSelect(true);
                                            // Attaches what goodsBean.clone() returns at this
                                            // point of the scan. If clone throws, the exception is
                                            // printed and the cart entry is added without goods.
                                            try {
                                                cartBean.setGoods((GoodsBean) goodsBean.clone());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            skuList.add(cartBean);
                                            // Sets the same list object again on each match; the
                                            // list grows as matching rows are added.
                                            goodsBean.setSkuList(skuList);
                                        }
                                    }

                                    mDatas.add(goodsBean);
                                }

                                // The return list is handed over before setNewData, so the rows
                                // are bound with the current return data.
                                mAdapter.setOrderProductReturnList(mData.getOrderProductReturnList());
                                mAdapter.setNewData(mDatas);

                                // Same merge as for products, but only gift rows match, and gift
                                // rows never touch isActivity.
                                for (int id : pastLeep(giftIds)) {
                                    GoodsBean goodsBean = new GoodsBean();
                                    int count = 0;
                                    List<ShoppingCartBean> skuList = new ArrayList<>();
                                    for (OrderBean.OrderItem item : mData.getOrderItems()) {
                                        if (id == item.getProId() && item.getIsGift() != 0) {
                                            count = count + item.getProNum();
                                            goodsBean.setPro_ID(item.getProId());
                                            goodsBean.setProductName(item.getProName());
                                            goodsBean.setKeywords(item.getKeywords());
                                            goodsBean.setIsSendFast(item.getSendFast());
                                            goodsBean.setOriginal(item.getProImg());
                                            goodsBean.setIsPresell(item.getIsPresell());
                                            goodsBean.setIsCloudStorage(item.getIsYC());
                                            goodsBean.setArrivalDate(item.getArrivalDate());
                                            goodsBean.setOutCause(item.getOutCause());
                                            goodsBean.setProductBusinessInfo(item.getProductBusinessInfo());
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
                                            goodsBean.setSum(count);
                                            goodsBean.setSelect(true);
                                            goodsBean.setImages(item.getProImg());
                                            ShoppingCartBean cartBean = new ShoppingCartBean();
                                            cartBean.setSpecification(item.getSpecification());
                                            cartBean.setActivityPrice(item.getProPrice());
                                            cartBean.setSum(item.getProNum());
                                            cartBean.setPro_ID(item.getProId());
                                            cartBean.setIsDown(item.getIsDown());
                                            cartBean.setIsPicked(item.getIsPicked());
                                            cartBean.setIsStockOut(item.getIsStockout());
                                            cartBean.setIsCheckBack(item.getIsCheckBack());
                                            cartBean.setPickedCount(item.getPickedCount());
                                            cartBean.setSelect(true);
                                            try {
                                                cartBean.setGoods((GoodsBean) goodsBean.clone());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            skuList.add(cartBean);
                                            goodsBean.setSkuList(skuList);
                                        }
                                    }

                                    mGiftDatas.add(goodsBean);
                                }

                            }

                            // The gift adapter is updated, and its recycler shown, only when the
                            // order has gifts.
                            if (mGiftDatas.size() > 0) {
                                mGiftAdapter.setNewData(mGiftDatas);
                                mRecyclerViewGift.setVisibility(View.VISIBLE);
                            }

                            // ConsigneeInfoType 1 joins name, phone and address with full-width
                            // commas into the single-line block. Type 2 shows that block without
                            // setting its text. Any other value shows the plain address block.
                            if (mData.getOrderPost() != null) {
                                if (mData.getOrderPost().getConsigneeInfoType() == 1) {
                                    String name = CommonUtilMJF.stringEmpty(mData.getOrderPost().getConsigneeRealName());
                                    String phone = CommonUtilMJF.stringEmpty(TextUtils.isEmpty(mData.getOrderPost().getConsigneePhone()) ?
                                            mData.getOrderPost().getConsigneeTel() : mData.getOrderPost().getConsigneePhone());
                                    String address = CommonUtilMJF.stringEmpty(mData.getOrderPost().getConsigneeAddress());
                                    tvAddressCiphertext.setText(name + "，" + phone + "，" + address);
                                    layAddress.setVisibility(View.GONE);
                                    layAddressCiphertext.setVisibility(View.VISIBLE);
                                } else {
                                    if (mData.getOrderPost().getConsigneeInfoType() == 2) {
                                        layAddress.setVisibility(View.GONE);
                                        layAddressCiphertext.setVisibility(View.VISIBLE);
                                    } else {
                                        layAddress.setVisibility(View.VISIBLE);
                                        layAddressCiphertext.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // These sections are revealed only after a successful fetch has filled
                            // them.
                            layGoodsInfo.setVisibility(View.VISIBLE);
                            layOrderInfo.setVisibility(View.VISIBLE);
                            layoutBottom.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Removes repeated ids and keeps the first occurrence of each, in the original order, because
     * HashSet.add returns false for a value already present. Example: [5, 3, 5, 9, 3] gives [5, 3,
     * 9]; an empty list gives an empty list, and a null list throws in the for-each loop.
     */
    public List<Integer> pastLeep(List<Integer> list){
        List<Integer> newlist = new ArrayList<Integer>();
        Set<Integer> set = new HashSet<>();
        for (Integer i : list) {
            if (set.add(i)) {
                newlist.add(i);
            }
        }
        return newlist;
    }

    /**
     * 获取群客服id
     */
    private void getGroupServiceId() {
        // Runs without affecting the screen; the only result is the stored mGroupServiceBean,
        // which a response without data sets to null.
        NetWorkRequest.getGroupServiceId(this, new JsonCallback<BaseResult<GroupServiceBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<GroupServiceBean>> response) {
                mGroupServiceBean = response.body().getData();
            }
        });
    }

    /**
     * Does nothing until an order with operation flags is loaded. When Apply_refund is 1, it opens
     * the refund screen in apply mode with FactPrice as the amount, and only if OrderData exists.
     * Otherwise it posts a cancel, and on success shows a toast, broadcasts OrderMsgEvent(0) so
     * other order screens can react, and refreshes this one.
     */
    public void cancelOrder() {
        if (mData != null && mData.getOrderOper() != null) {
            if (mData.getOrderOper().getApply_refund() == 1) {
                if (mData.getOrderData() != null) startActivity(new Intent(mContext, RefundActivity.class)
                        .putExtra("OrderId", mOrderId)
                        .putExtra("OrderAmount", mData.getOrderData().getFactPrice()).putExtra("isApply", true));
            } else {
                OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Order/Cancel"))
                        .params("OrderId", mOrderId, new boolean[0])
                        .tag(this)
                        .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                            @Override
                            public void onSuccess(Response<BaseResult<Object>> response) {
                                if (response.body().getData() != null) {
                                    XToast.toast(mContext, "取消成功");
                                    EventBus.getDefault().post(new OrderMsgEvent(0));
                                    getOrderInfo(false);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Posts the ship-available-goods-first request. On success it only hides the button locally,
     * without refreshing the order, so the other buttons keep the state from the last fetch.
     */
    public void goodsAdvance() {
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Order/AvailableSend"))
                .params("OrderId", mOrderId, new boolean[0])
                .tag(this)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        if (response.body().getData() != null) {
                            XToast.toast(mContext, "申请成功");
                            tvInStock.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Confirms receipt of the order. On success it broadcasts OrderMsgEvent(0) and refreshes, so
     * the buttons follow the order's new state.
     */
    public void receivingGoods() {
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Order/OrderComplete"))
                .params("OrderId", mOrderId, new boolean[0])
                .tag(this)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        if (response.body().getData() != null) {
                            XToast.toast(mContext, "收货成功");
                            EventBus.getDefault().post(new OrderMsgEvent(0));
                            getOrderInfo(false);
                        }
                    }
                });
    }

    /**
     * Sets the shared transition constants first, then opens order confirmation in type 2 with one
     * entry per non-gift item row, each keeping its own specification and quantity, with no
     * merging by product. Any exception, such as mData still being null, is printed and nothing
     * opens.
     */
    public void repurchase() {
        try {
            Constant.TRANSITION_VARIABLE_VALUE = "再次购买";
            Constant.TRANSITION_SOURCE_ID = mData.getOrderId() + "";
            Constant.TRANSITION_SOURCE_TYPE = 64;

            if (mData.getOrderItems() != null) {
                List<PlaceOrderProductBean> list = new ArrayList<>();
                for (OrderBean.OrderItem item : mData.getOrderItems()) {
                    if (item.getIsGift() == 0) {
                        PlaceOrderProductBean productBean = new PlaceOrderProductBean();
                        productBean.setProSpecifications(item.getSpecification());
                        productBean.setProId(item.getProId());
                        productBean.setProNum(item.getProNum());
                        list.add(productBean);
                    }
                }
                startActivity(new Intent(mContext, OrderConfirmActivity.class)
                        .putExtra("type", 2)
                        .putExtra("specs", (Serializable) list)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取退货/补差价 订单信息
     */
    public void getServiceOrderInfo(int returnId) {
        HttpParams params = new HttpParams();
        params.put("ReturnId", returnId, new boolean[0]);
        OkGo.<BaseResult<ServiceOrderBean>>post(Api.getUrlFilter("/server/Return/Get"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<ServiceOrderBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<ServiceOrderBean>> response) {
                        if (response.body().getData() != null) {
                            ServiceOrderBean data = response.body().getData();

                            // Stays 0 when the response has no ReturnInfo.
                            int serviceType = 0;
                            // 退货原因不是51~55时为1
                            if (data.getReturnInfo() != null
                                    && !TextUtils.equals(data.getReturnInfo().getNewCause(), "51")
                                    && !TextUtils.equals(data.getReturnInfo().getNewCause(), "52")
                                    && !TextUtils.equals(data.getReturnInfo().getNewCause(), "53")
                                    && !TextUtils.equals(data.getReturnInfo().getNewCause(), "54")
                                    && !TextUtils.equals(data.getReturnInfo().getNewCause(), "55")) {
                                serviceType = 1;
                            }

                            List<GoodsBean> dataList = new ArrayList<>();
                            // Each returned product becomes one GoodsBean. The order item with the
                            // same detail id supplies fees and counts; if several match, the last
                            // one's values remain.
                            if (data.getReturnProList() != null) {
                                for (ReturnProBean returnProBean : data.getReturnProList()) {
                                    GoodsBean goodsBean = new GoodsBean();
                                    goodsBean.setId(returnProBean.getOrderDetailId());
                                    goodsBean.setPro_ID(returnProBean.getProId());
                                    goodsBean.setSum(returnProBean.getProNum());
                                    goodsBean.setImages(returnProBean.getProductImgUrl());
                                    goodsBean.setSpecifications(returnProBean.getProSpec());
                                    goodsBean.setProductName(returnProBean.getProName());
                                    goodsBean.setKeywords(returnProBean.getKeywords());
                                    goodsBean.setActivityPrice(returnProBean.getProPrice());
                                    goodsBean.setOriginal(returnProBean.getProductImgUrl());

                                    if (data.getOrderInfo() != null && data.getOrderInfo().getOrderItems() != null) {
                                        for (OrderBean.OrderItem orderItem : data.getOrderInfo().getOrderItems()) {
                                            if (orderItem.getId() == returnProBean.getOrderDetailId()) {
                                                // With serviceType 0 the return fee is forced to 0;
                                                // the coupon refund and the counts are copied in
                                                // both cases.
                                                if (serviceType == 0) {
                                                    goodsBean.setReturnFee(0);
                                                } else {
                                                    goodsBean.setReturnFee(orderItem.getReturnFee());
                                                }
                                                goodsBean.setReturnCouponFee(orderItem.getReturnCouponFee());
                                                goodsBean.setGoodsCount(orderItem.getProNum());
                                                goodsBean.setDeliveryCount(orderItem.getDeliveryCount());
                                            }
                                        }
                                    }
                                    dataList.add(goodsBean);
                                }
                            }

                            // The edit screen opens only when return info, order info and at least
                            // one returned product are present; otherwise the tap has no visible
                            // result.
                            if (data.getReturnInfo() != null && data != null && data.getOrderInfo() != null
                                    && dataList.size() > 0) {
                                startActivity(new Intent(mContext, ServiceOrderSubmitApplyActivity.class)
                                        .putExtra("isEdit", true)
                                        .putExtra("ReturnId", returnId)
                                        .putExtra("id", data.getOrderInfo().getOrderId())
                                        .putExtra("datas", (Serializable) dataList)
                                        .putExtra("serviceType", serviceType)
                                );
                            }
                        }
                    }
                });
    }

    /**
     * 循环执行(每隔一秒)
     */
    private void setTimeCount() {
        // The task runs on its own thread, so it only posts message code 2, and the handler
        // changes the countdown view.
        taskTimeCount = new TimeCountTask(1000, new TimerTask() {
            @Override
            public void run() {
                // Guards against a tick arriving before the handler field is assigned.
                if (mHandlerTimeCount != null)
                    mHandlerTimeCount.sendEmptyMessage(2);
            }
        });
        // Created with the no-argument constructor, so it handles messages on the looper of the
        // thread that calls setTimeCount.
        mHandlerTimeCount = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Counts down one second per tick and stops at 0, e.g. 3 → 2 → 1 → 0, after which
                // the text is no longer updated. A later fetch can raise mToEndSecond again and
                // restart the countdown.
                if (msg.what == 2 && mToEndSecond > 0) {
                    if ((mToEndSecond - 1) <= 0) {
                        mToEndSecond = 0;
                    } else {
                        mToEndSecond -= 1;
                    }
                    tvPayCountdown.setText("剩余付款时间" + XDateUtils.formatMiun(mToEndSecond));
                }
            }
        };
        // Started once, from initData, and kept running until the activity is destroyed.
        taskTimeCount.start();
    }


    /**
     * 销毁倒计时
     */
    public void releaseTimerTimeCount() {
        //解除handler内存泄漏
        if (taskTimeCount != null && mHandlerTimeCount != null) {
            taskTimeCount.stop();
            mHandlerTimeCount.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Released before the base destroy so no tick touches views while the activity is being
        // torn down.
        releaseTimerTimeCount();
        super.onDestroy();
    }

    /**
     * 一键退货
     */
    private void oneKeyReturn() {
        // Posts the one-key return without a confirmation dialog; on success it broadcasts
        // OrderMsgEvent(0) and refreshes the order.
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Return/ApplyNoSend"))
                .params("OrderId", mOrderId, new boolean[0])
                .tag(this)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        if (response.body().getData() != null) {
                            XToast.toast(mContext, "操作成功");
                            EventBus.getDefault().post(new OrderMsgEvent(0));
                            getOrderInfo(false);
                        }
                    }
                });
    }

    /**
     * 提醒商家发货
     */
    private void remindShipment() {
        // Posts the shipping reminder and toasts the text the server returns; an empty reply shows
        // nothing and the order is not refreshed.
        NetWorkRequest.postOrderRemindShipment(this, mOrderId, new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XToast.toast(mContext, CommonUtilMJF.stringEmpty(response.body().getData()));
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_modify_address, R.id.tv_in_stock, R.id.tv_refund_details,
            R.id.tv_receiving_goods, R.id.tv_modify_service, R.id.tv_wait_service, R.id.tv_service_list, R.id.tv_service_details, R.id.tv_repurchase,
            R.id.tv_logistics, R.id.lay_contact_service, R.id.tv_pay, R.id.tv_refund, R.id.tv_show_pack_express, R.id.tv_order_no, R.id.tv_onekey_return, R.id.tv_remind_shipment,
            R.id.tv_express_code, R.id.lay_leave_msg_view_more
    })
    public void onViewClicked(View view) {
        // Repeated fast taps are dropped, so a double tap cannot start two requests or two
        // screens.
        if (ClickUtils.isFastDoubleClick()) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back: // 返回
                finish();
                break;
            case R.id.lay_leave_msg_view_more: // 留言
                // Passes all leave messages of the loaded order to the list screen.
                startActivity(new Intent(mContext, LeaveMessageListActivity.class).putExtra("orderLeaves", (Serializable) mData.getOrderLeaves()));
                break;
            case R.id.tv_pay:// 付款
                // The cashier receives the order id both as a string under "orderIds" and as an
                // int under "orderId", together with the event-product flag.
                intent = new Intent(mContext, CashierActivity.class);
                intent.putExtra("orderIds", mOrderId + "");
                intent.putExtra("orderId", mOrderId);
                intent.putExtra("isActivity", isActivity);// 是否存在属于双十一活动的商品
                startActivity(intent);
                break;
            case R.id.tv_cancel: {// 取消/申请售后
                HintConfirmDialog dialog = new HintConfirmDialog(mContext, "是否确认取消订单？", "");
                dialog.show();
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Set when any cart entry of any product has a non-zero IsPicked. In that
                        // case a second confirmation is shown before cancelOrder runs; otherwise
                        // cancelOrder runs after the first confirmation.
                        boolean isStockOut = false; // 是否已经配货
                        if (mDatas != null) {
                            for (GoodsBean item : mDatas) {
                                if (item.getSkuList() != null) {
                                    for (ShoppingCartBean cartBean : item.getSkuList()) {
                                        if (cartBean.getIsPicked() != 0) {
                                            isStockOut = true;
                                        }
                                    }
                                }
                            }
                        }
                        if (isStockOut) {
                            HintConfirmDialog dialog1 = new HintConfirmDialog(mContext, "确认取消发货？", "此订单已配货，仓库小哥正在快马加鞭发货中");
                            dialog1.show();
                            dialog1.setOkListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog1.dismiss();
                                    cancelOrder();
                                }
                            });
                        } else {
                            cancelOrder();
                        }
                    }
                });
            }
            break;
            case R.id.tv_modify_address://修改地址
                // Acts only when the button is showing and post data is loaded. It prefills the
                // address editor and opens it in type 2 for this order.
                if (mData != null && tvModifyAddress.getVisibility() == View.VISIBLE && mData.getOrderPost() != null) {
                    AddressManagementBean data = new AddressManagementBean();
                    // The province field is split on commas. With three or more parts it fills
                    // province, city and area; the two-part check also matches then and writes the
                    // same province and city again. Example: "A,B,C" gives province A, city B,
                    // area C; a single part fills none of them.
                    String[] part = mData.getOrderPost().getConsigneeProvince().split(",");
                    if (part.length >= 3) {
                        data.setProvince(part[0]);
                        data.setCity(part[1]);
                        data.setArea(part[2]);
                    }
                    if (part.length >= 2) {
                        data.setProvince(part[0]);
                        data.setCity(part[1]);
                    }
                    data.setZip(mData.getOrderPost().getConsigneeZip());
                    // Personal fields are prefilled only when EncryptConsignee is 0; otherwise
                    // only region and zip reach the editor.
                    if (mData.getOrderPost().getEncryptConsignee() == 0) {
                        // The detail address is the last space-separated token, e.g. "Prov City
                        // Road 12" gives "12".
                        String[] address = mData.getOrderPost().getConsigneeAddress().split(" ");
                        if (address.length > 0) {
                            data.setAddressDetail(address[address.length - 1]);
                        }
                        data.setTel(mData.getOrderPost().getConsigneeTel());
                        data.setPhone(mData.getOrderPost().getConsigneePhone());
                        data.setUserName(mData.getOrderPost().getConsigneeRealName());
                        data.setIDCard(mData.getOrderPost().getIDCard());
                    }
                    startActivity(new Intent(mContext, AddressAddActivity.class)
                            .putExtra("data", data)
                            .putExtra("type", 2)
                            .putExtra("OrderId", mOrderId)
                    );
                }
                break;
            case R.id.tv_in_stock://有货先发
                HintConfirmDialog dialog2 = new HintConfirmDialog(mContext, "确定申请有货先发吗？", "");
                dialog2.show();
                dialog2.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        goodsAdvance();
                    }
                });
                break;
            case R.id.tv_show_pack_express:
                if (mData != null && mData.getExpressAgainList() != null) {
                    // The dialog receives every express entry and the order id; tapping before any
                    // order has loaded does nothing.
                    OrderExpressDialog dialog = new OrderExpressDialog(mContext, mData.getExpressAgainList(), mOrderId);
                    dialog.show();
                }
                break;
            case R.id.tv_refund://退货
                startActivity(new Intent(mContext, ServiceOrderSubmitActivity.class).putExtra("id", mOrderId));
                break;
            case R.id.tv_refund_details://退款详情
                // Opens the refund screen in view mode; without OrderData the tap does nothing.
                if (mData.getOrderData() != null) startActivity(new Intent(mContext, RefundActivity.class)
                        .putExtra("OrderId", mOrderId)
                        .putExtra("OrderAmount", mData.getOrderData().getFactPrice()).putExtra("isApply", false));
                break;
            case R.id.tv_receiving_goods://收货
                HintConfirmDialog dialog3 = new HintConfirmDialog(mContext, "是否确认收货？", "");
                dialog3.show();
                dialog3.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog3.dismiss();
                        receivingGoods();
                    }
                });
                break;
            case R.id.tv_modify_service://修改服务
                if (mData.getOrderOper() != null) {
                    // Loads the return request named by Apply_id and opens it for editing, as
                    // getServiceOrderInfo decides.
                    getServiceOrderInfo(mData.getOrderOper().getApply_id());
                }
                break;
            case R.id.tv_wait_service://等待制造商售后
                if (mData.getOrderOper() != null) {
                    startActivity(new Intent(mContext, ServiceOrderInfoActivity.class)
                            .putExtra("id", mData.getOrderOper().getApply_id()));
                }
                break;
            case R.id.tv_service_list://审核中
                if (mData.getOrderCore() != null) {
                    // Opens the service order list searched by this order's code.
                    startActivity(new Intent(mContext, ServiceOrderActivity.class)
                            .putExtra("SearchKey", mData.getOrderCore().getOrderCode()));
                }
                break;
            case R.id.tv_service_details://退货详情
                if (mData.getOrderOper() != null) {
                    startActivity(new Intent(mContext, ServiceOrderInfoActivity.class)
                            .putExtra("id", mData.getOrderOper().getApply_id()));
                }
                break;
            case R.id.tv_repurchase://再次购买
                repurchase();
                break;
            case R.id.tv_onekey_return://一键退货
                oneKeyReturn();
                break;
            case R.id.tv_remind_shipment://提醒发货
                remindShipment();
                break;
            case R.id.tv_logistics://订单物流
                startActivity(new Intent(mContext, LogisticsActivity.class).putExtra("id", mOrderId));
                break;
            case R.id.lay_contact_service: // 联系客服 微信对话
                // Opens the customer-service chat through the WeChat helper, with no order data
                // passed.
                WXShareUtil.consultService();
                break;
            case R.id.tv_express_code:// 复制快递单号
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the express number as it is currently shown, so it matches the last
                // fetch.
                cmb.setPrimaryClip(ClipData.newPlainText("text", tvExpressCode.getText().toString()));
                if (cmb.hasPrimaryClip()) {
                    cmb.getPrimaryClip().getItemAt(0).getText();
                }
                XToast.toast(mContext, "复制成功");
                break;
            case R.id.tv_order_no:// 复制订单号
                // Copies the order code only when a loaded order has core data; otherwise nothing
                // is copied and no toast is shown.
                if (mData != null && mData.getOrderCore() != null) {
                    ClipboardManager cmb1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb1.setPrimaryClip(ClipData.newPlainText("text", mData.getOrderCore().getOrderCode()));
                    if (cmb1.hasPrimaryClip()) {
                        cmb1.getPrimaryClip().getItemAt(0).getText();
                    }
                    XToast.toast(mContext, "复制成功");
                }
                break;
            default:
                break;
        }
    }

}
