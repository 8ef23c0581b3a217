/*
 * Looks up the widgets of an OrderInfoActivity layout by resource id, stores each in the matching
 * field of the activity, and attaches a DebouncingOnClickListener to 21 of them that forwards
 * every click to target.onViewClicked. The constructor does all lookups in one pass over a root
 * view, so it must run after the layout is in place, and a missing id or wrong widget type aborts
 * it with an exception. The binding keeps its own references to the clickable views so that unbind
 * can detach their listeners later, and it holds the activity in target until then. unbind may be
 * called only once: it clears every activity field the constructor set, removes the listeners and
 * drops target, and a second call throws.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this instance after binding and calls
 * unbind once when the views go away; an instance serves one activity and has no way to be bound
 * again.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value as its already-cleared
   * marker.
   */
  private OrderInfoActivity target;

  /**
   * Each of the 21 View fields from here down mirrors one widget that gets a click listener in the
   * constructor. They are needed because unbind nulls the activity's fields first and so cannot
   * reach the views through them afterwards, and three of these widgets have no activity field at
   * all.
   */
  private View payView;

  private View orderNoView;

  private View inStockView;

  private View remindShipmentView;

  private View refundView;

  private View serviceListView;

  private View serviceDetailsView;

  private View waitServiceView;

  private View modifyServiceView;

  private View cancelView;

  private View onekeyReturnView;

  private View refundDetailsView;

  private View logisticsView;

  private View repurchaseView;

  private View receivingGoodsView;

  private View expressCodeView;

  private View showPackExpressView;

  private View modifyAddressView;

  private View backView;

  private View leaveMsgViewMoreView;

  private View contactServiceView;

  /**
   * Binds against the activity's own window, for an activity that has already set its content
   * view.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full hierarchy; calling this before setContentView leaves the ids absent, and the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Entry point taking an explicit root, so the same bindings can be made against any view that
   * contains the layout; target is final because each anonymous listener below captures it.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    // The listeners read the captured parameter, not this field, so nulling this field in unbind
    // would not stop them on its own; removing the listeners is what does that.
    this.target = target;

    // Scratch variable reused for each clickable widget: it is found once as a plain View, cast
    // for the activity field, remembered in this binding, and then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the widget is not a TextView, so a layout change that drops or retypes tv_title
    // fails here at bind time rather than later through a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressCiphertext = Utils.findRequiredViewAsType(source, R.id.tv_address_ciphertext, "field 'tvAddressCiphertext'", TextView.class);
    // Only the two list widgets are bound; nothing in this binding attaches an adapter or a layout
    // manager to them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewGift = Utils.findRequiredViewAsType(source, R.id.recycler_view_gift, "field 'mRecyclerViewGift'", RecyclerView.class);
    // The description names both the field and the method, so an exception for a missing tv_pay
    // points at both uses; the lookup returns a plain View because the same object also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    // castView checks the type separately and throws if the widget with tv_pay is not a TextView.
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // Kept so unbind can still remove the listener after it has nulled target.tvPay.
    payView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click on any view
    // bound this way is still pending, and re-enables on the next main-thread turn. A quick double
    // tap on Pay therefore reaches onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable widget forwards to this same method and passes the clicked view itself,
        // so that view is the only thing telling onViewClicked which of the 21 widgets fired.
        target.onViewClicked(p0);
      }
    });
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo' and method 'onViewClicked'");
    target.tvOrderNo = Utils.castView(view, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    orderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateAbbreviation = Utils.findRequiredViewAsType(source, R.id.tv_state_abbreviation, "field 'tvStateAbbreviation'", TextView.class);
    // tv_in_stock through tv_receiving_goods repeat the same four steps as tv_pay. Adding another
    // clickable widget needs a View field above, a block like this one, and a matching pair of
    // lines in unbind, or its listener outlives the binding.
    view = Utils.findRequiredView(source, R.id.tv_in_stock, "field 'tvInStock' and method 'onViewClicked'");
    target.tvInStock = Utils.castView(view, R.id.tv_in_stock, "field 'tvInStock'", TextView.class);
    inStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_shipment, "field 'tvRemindShipment' and method 'onViewClicked'");
    target.tvRemindShipment = Utils.castView(view, R.id.tv_remind_shipment, "field 'tvRemindShipment'", TextView.class);
    remindShipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_list, "field 'tvServiceList' and method 'onViewClicked'");
    target.tvServiceList = Utils.castView(view, R.id.tv_service_list, "field 'tvServiceList'", TextView.class);
    serviceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_details, "field 'tvServiceDetails' and method 'onViewClicked'");
    target.tvServiceDetails = Utils.castView(view, R.id.tv_service_details, "field 'tvServiceDetails'", TextView.class);
    serviceDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_service, "field 'tvWaitService' and method 'onViewClicked'");
    target.tvWaitService = Utils.castView(view, R.id.tv_wait_service, "field 'tvWaitService'", TextView.class);
    waitServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_service, "field 'tvModifyService' and method 'onViewClicked'");
    target.tvModifyService = Utils.castView(view, R.id.tv_modify_service, "field 'tvModifyService'", TextView.class);
    modifyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onekey_return, "field 'tvOnekeyReturn' and method 'onViewClicked'");
    target.tvOnekeyReturn = Utils.castView(view, R.id.tv_onekey_return, "field 'tvOnekeyReturn'", TextView.class);
    onekeyReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_details, "field 'tvRefundDetails' and method 'onViewClicked'");
    target.tvRefundDetails = Utils.castView(view, R.id.tv_refund_details, "field 'tvRefundDetails'", TextView.class);
    refundDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repurchase, "field 'tvRepurchase' and method 'onViewClicked'");
    target.tvRepurchase = Utils.castView(view, R.id.tv_repurchase, "field 'tvRepurchase'", TextView.class);
    repurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiving_goods, "field 'tvReceivingGoods' and method 'onViewClicked'");
    target.tvReceivingGoods = Utils.castView(view, R.id.tv_receiving_goods, "field 'tvReceivingGoods'", TextView.class);
    receivingGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These containers and labels are looked up and cast but get no listener, so a wrong widget
    // type in the layout still throws here.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.layExpress = Utils.findRequiredViewAsType(source, R.id.lay_express, "field 'layExpress'", LinearLayout.class);
    target.layPayType = Utils.findRequiredViewAsType(source, R.id.lay_pay_type, "field 'layPayType'", LinearLayout.class);
    // tv_express_code gets a listener as well as a field, unlike its neighbours tv_express and
    // tv_express_hint.
    view = Utils.findRequiredView(source, R.id.tv_express_code, "field 'tvExpressCode' and method 'onViewClicked'");
    target.tvExpressCode = Utils.castView(view, R.id.tv_express_code, "field 'tvExpressCode'", TextView.class);
    expressCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpressHint = Utils.findRequiredViewAsType(source, R.id.tv_express_hint, "field 'tvExpressHint'", TextView.class);
    target.layExpressCode = Utils.findRequiredViewAsType(source, R.id.lay_express_code, "field 'layExpressCode'", LinearLayout.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvGoodsPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_total, "field 'tvGoodsPriceTotal'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvPaymentFee = Utils.findRequiredViewAsType(source, R.id.tv_payment_fee, "field 'tvPaymentFee'", TextView.class);
    target.tvPlatformCoupon = Utils.findRequiredViewAsType(source, R.id.tv_platform_coupon, "field 'tvPlatformCoupon'", TextView.class);
    target.tvShopCoupon = Utils.findRequiredViewAsType(source, R.id.tv_shop_coupon, "field 'tvShopCoupon'", TextView.class);
    // Same four-step pattern as tv_pay, with its own View field showPackExpressView.
    view = Utils.findRequiredView(source, R.id.tv_show_pack_express, "field 'tvShowPackExpress' and method 'onViewClicked'");
    target.tvShowPackExpress = Utils.castView(view, R.id.tv_show_pack_express, "field 'tvShowPackExpress'", TextView.class);
    showPackExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_subtotal, "field 'tvGoodsSubtotal'", TextView.class);
    target.tvQualityTestingNumber = Utils.findRequiredViewAsType(source, R.id.tv_quality_testing_number, "field 'tvQualityTestingNumber'", TextView.class);
    target.tvQualityTesting = Utils.findRequiredViewAsType(source, R.id.tv_quality_testing, "field 'tvQualityTesting'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderAmounts = Utils.findRequiredViewAsType(source, R.id.tv_order_amounts, "field 'tvOrderAmounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_address, "field 'tvModifyAddress' and method 'onViewClicked'");
    target.tvModifyAddress = Utils.castView(view, R.id.tv_modify_address, "field 'tvModifyAddress'", TextView.class);
    modifyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layPlatformCoupon = Utils.findRequiredViewAsType(source, R.id.lay_platform_coupon, "field 'layPlatformCoupon'", LinearLayout.class);
    target.layShopCoupon = Utils.findRequiredViewAsType(source, R.id.lay_shop_coupon, "field 'layShopCoupon'", LinearLayout.class);
    target.layOrderAmount = Utils.findRequiredViewAsType(source, R.id.lay_order_amount, "field 'layOrderAmount'", LinearLayout.class);
    target.layOrderAmounts = Utils.findRequiredViewAsType(source, R.id.lay_order_amounts, "field 'layOrderAmounts'", LinearLayout.class);
    target.layValueAddedServices = Utils.findRequiredViewAsType(source, R.id.lay_value_added_services, "field 'layValueAddedServices'", LinearLayout.class);
    target.layPaymentFee = Utils.findRequiredViewAsType(source, R.id.lay_payment_fee, "field 'layPaymentFee'", LinearLayout.class);
    target.layQualityTesting = Utils.findRequiredViewAsType(source, R.id.lay_quality_testing, "field 'layQualityTesting'", LinearLayout.class);
    // findRequiredView without a type: the line_* fields are plain Views, so any widget with this
    // id is accepted and only its presence is checked.
    target.lineOrderAmount = Utils.findRequiredView(source, R.id.line_order_amount, "field 'lineOrderAmount'");
    target.lineGoodsFill = Utils.findRequiredView(source, R.id.line_goods_fill, "field 'lineGoodsFill'");
    target.lineOrderAmounts = Utils.findRequiredView(source, R.id.line_order_amounts, "field 'lineOrderAmounts'");
    target.layPacking = Utils.findRequiredViewAsType(source, R.id.lay_packing, "field 'layPacking'", LinearLayout.class);
    target.tvPackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_packing_number, "field 'tvPackingNumber'", TextView.class);
    target.tvPacking = Utils.findRequiredViewAsType(source, R.id.tv_packing, "field 'tvPacking'", TextView.class);
    target.tvPackingName = Utils.findRequiredViewAsType(source, R.id.tv_packing_name, "field 'tvPackingName'", TextView.class);
    target.layInnerPacking = Utils.findRequiredViewAsType(source, R.id.lay_inner_packing, "field 'layInnerPacking'", LinearLayout.class);
    target.tvInnerPackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_inner_packing_number, "field 'tvInnerPackingNumber'", TextView.class);
    target.tvInnerPacking = Utils.findRequiredViewAsType(source, R.id.tv_inner_packing, "field 'tvInnerPacking'", TextView.class);
    target.tvInnerPackingName = Utils.findRequiredViewAsType(source, R.id.tv_inner_packing_name, "field 'tvInnerPackingName'", TextView.class);
    target.layOther = Utils.findRequiredViewAsType(source, R.id.lay_other, "field 'layOther'", LinearLayout.class);
    target.layPayTime = Utils.findRequiredViewAsType(source, R.id.lay_pay_time, "field 'layPayTime'", LinearLayout.class);
    target.layDeliveryTime = Utils.findRequiredViewAsType(source, R.id.lay_delivery_time, "field 'layDeliveryTime'", LinearLayout.class);
    target.layAddress = Utils.findRequiredViewAsType(source, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    target.layOrderInfo = Utils.findRequiredViewAsType(source, R.id.lay_order_info, "field 'layOrderInfo'", LinearLayout.class);
    target.layGoodsInfo = Utils.findRequiredViewAsType(source, R.id.lay_goods_info, "field 'layGoodsInfo'", LinearLayout.class);
    target.tvOtherNumber = Utils.findRequiredViewAsType(source, R.id.tv_other_number, "field 'tvOtherNumber'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    target.tvServiceSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_service_subtotal, "field 'tvServiceSubtotal'", TextView.class);
    target.tvPayCountdown = Utils.findRequiredViewAsType(source, R.id.tv_pay_countdown, "field 'tvPayCountdown'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.lineIdCard = Utils.findRequiredView(source, R.id.line_id_card, "field 'lineIdCard'");
    // The activity field is named leaveMessage while the id is lay_leave_msg; the quoted
    // description follows the field name, so an error for a missing lay_leave_msg mentions
    // leaveMessage.
    target.leaveMessage = Utils.findRequiredViewAsType(source, R.id.lay_leave_msg, "field 'leaveMessage'", LinearLayout.class);
    target.tvLeaveMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg_title, "field 'tvLeaveMessageTitle'", TextView.class);
    target.tvLeaveMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg_content, "field 'tvLeaveMessageContent'", TextView.class);
    target.tvLeaveMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg_time, "field 'tvLeaveMessageTime'", TextView.class);
    target.layAddressCiphertext = Utils.findRequiredViewAsType(source, R.id.lay_address_ciphertext, "field 'layAddressCiphertext'", LinearLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.layRemarks = Utils.findRequiredViewAsType(source, R.id.lay_remarks, "field 'layRemarks'", LinearLayout.class);
    // The last three clickable widgets get no activity field: the description names only the
    // method, and this binding's own field is the only reference kept to each, which unbind needs
    // to detach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only pattern as iv_back, held in leaveMsgViewMoreView.
    view = Utils.findRequiredView(source, R.id.lay_leave_msg_view_more, "method 'onViewClicked'");
    leaveMsgViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. If an earlier id was missing, the constructor threw before reaching here, and
    // the fields and listeners already assigned stay on the activity with no binding object left
    // to clear them.
    view = Utils.findRequiredView(source, R.id.lay_contact_service, "method 'onViewClicked'");
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Restores every activity field set in the constructor to null and detaches every listener it
   * installed.
   */
  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled, which happens first so
    // that a repeated call fails at once.
    OrderInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing; there is no path that rebinds this
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were assigned, so code in the activity that
    // touches a bound view after unbind gets a NullPointerException rather than a detached widget.
    target.tvTitle = null;
    target.tvContacts = null;
    target.tvContactsPhone = null;
    target.tvAddress = null;
    target.tvAddressCiphertext = null;
    target.mRecyclerView = null;
    target.mRecyclerViewGift = null;
    target.tvPay = null;
    target.ivTag = null;
    target.tvOrderNo = null;
    target.tvDeliveryTime = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvState = null;
    target.tvStateAbbreviation = null;
    target.tvInStock = null;
    target.tvRemindShipment = null;
    target.tvRefund = null;
    target.tvServiceList = null;
    target.tvServiceDetails = null;
    target.tvWaitService = null;
    target.tvModifyService = null;
    target.tvCancel = null;
    target.tvOnekeyReturn = null;
    target.tvRefundDetails = null;
    target.tvLogistics = null;
    target.tvRepurchase = null;
    target.tvReceivingGoods = null;
    target.tvPayType = null;
    target.tvExpress = null;
    target.layExpress = null;
    target.layPayType = null;
    target.tvExpressCode = null;
    target.tvExpressHint = null;
    target.layExpressCode = null;
    target.tvPraise = null;
    target.tvSource = null;
    target.tvGoodsPriceTotal = null;
    target.tvFreight = null;
    target.tvPaymentFee = null;
    target.tvPlatformCoupon = null;
    target.tvShopCoupon = null;
    target.tvShowPackExpress = null;
    target.tvGoodsSubtotal = null;
    target.tvQualityTestingNumber = null;
    target.tvQualityTesting = null;
    target.tvOrderAmount = null;
    target.tvOrderAmounts = null;
    target.tvModifyAddress = null;
    target.ivState = null;
    target.layoutBottom = null;
    target.layPlatformCoupon = null;
    target.layShopCoupon = null;
    target.layOrderAmount = null;
    target.layOrderAmounts = null;
    target.layValueAddedServices = null;
    target.layPaymentFee = null;
    target.layQualityTesting = null;
    target.lineOrderAmount = null;
    target.lineGoodsFill = null;
    target.lineOrderAmounts = null;
    target.layPacking = null;
    target.tvPackingNumber = null;
    target.tvPacking = null;
    target.tvPackingName = null;
    target.layInnerPacking = null;
    target.tvInnerPackingNumber = null;
    target.tvInnerPacking = null;
    target.tvInnerPackingName = null;
    target.layOther = null;
    target.layPayTime = null;
    target.layDeliveryTime = null;
    target.layAddress = null;
    target.layOrderInfo = null;
    target.layGoodsInfo = null;
    target.tvOtherNumber = null;
    target.tvOther = null;
    target.tvOtherName = null;
    target.tvServiceSubtotal = null;
    target.tvPayCountdown = null;
    target.tvIdCard = null;
    target.lineIdCard = null;
    target.leaveMessage = null;
    target.tvLeaveMessageTitle = null;
    target.tvLeaveMessageContent = null;
    target.tvLeaveMessageTime = null;
    target.layAddressCiphertext = null;
    target.tvRemarks = null;
    target.layRemarks = null;

    // Every one of these 21 fields is non-null here, because a constructor that returned normally
    // assigned each one. Removing a listener drops the anonymous object that captured the
    // activity, so the views no longer keep the activity reachable through it.
    payView.setOnClickListener(null);
    payView = null;
    orderNoView.setOnClickListener(null);
    orderNoView = null;
    inStockView.setOnClickListener(null);
    inStockView = null;
    remindShipmentView.setOnClickListener(null);
    remindShipmentView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    serviceListView.setOnClickListener(null);
    serviceListView = null;
    serviceDetailsView.setOnClickListener(null);
    serviceDetailsView = null;
    waitServiceView.setOnClickListener(null);
    waitServiceView = null;
    modifyServiceView.setOnClickListener(null);
    modifyServiceView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    onekeyReturnView.setOnClickListener(null);
    onekeyReturnView = null;
    refundDetailsView.setOnClickListener(null);
    refundDetailsView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    repurchaseView.setOnClickListener(null);
    repurchaseView = null;
    receivingGoodsView.setOnClickListener(null);
    receivingGoodsView = null;
    expressCodeView.setOnClickListener(null);
    expressCodeView = null;
    showPackExpressView.setOnClickListener(null);
    showPackExpressView = null;
    modifyAddressView.setOnClickListener(null);
    modifyAddressView = null;
    // The back, leave-message-more and contact-service views are reachable only through these
    // fields, so in this binding this is the only place their listeners can be cleared.
    backView.setOnClickListener(null);
    backView = null;
    leaveMsgViewMoreView.setOnClickListener(null);
    leaveMsgViewMoreView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
  }
}
