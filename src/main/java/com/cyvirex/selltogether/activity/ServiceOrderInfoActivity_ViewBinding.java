/*
 * Wires a ServiceOrderInfoActivity to its layout using ButterKnife. The constructor looks up each
 * required id under the source view, stores it in the matching field of the activity, and attaches
 * a debounced click listener to the views that react to taps. Every such listener forwards to
 * target.onViewClicked, so the activity tells taps apart by view id. The click-bearing views are
 * also kept in this object's own fields so that unbind can detach their listeners. unbind clears
 * all of this and may be called only once per binding.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

/**
 * An Unbinder, so whoever creates it keeps the instance and calls unbind when the views should be
 * released.
 */
public class ServiceOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to detect a second call.
   */
  private ServiceOrderInfoActivity target;

  /**
   * Fields ending in View hold the views that got a click listener, since unbind must reach them
   * even after the activity's own fields are nulled.
   */
  private View tvRenounceView;

  private View tvEditView;

  private View tvEditsView;

  private View layGoodsInfoView;

  private View layGoodsPickUpInfoView;

  private View ivPickUpShowTimePhoneView;

  private View layBalanceView;

  private View layPickUpSendView;

  private View layPickUpSendCiphertextView;

  private View tvRenouncesView;

  private View layPickUpGoodsChangeRequestView;

  private View layPickUpGoodsChargePetitionView;

  private View layPickUpAppointmentTimeView;

  private View tvCancelPickUpView;

  private View ivCheckedAgreementView;

  private View tvPayView;

  private View tvPickUpShowTopTimePhoneView;

  private View ivLogisticsPhoneView;

  /**
   * From here on, the views are bound for clicks only, with no field on the activity. This
   * object's reference is the only way unbind can find them again.
   */
  private View ivBackView;

  private View tvLogisticsNumberCopyView;

  private View tvOrderNoCopyView;

  private View layWeChatView;

  private View layAlipayView;

  private View tvSubmitOrderView;

  private View layCostDetailedView;

  private View maskView;

  private View pickUpMaskView;

  private View tvAgreementView;

  /**
   * Uses the activity's window as the root, so ids are searched across the entire window content.
   */
  public ServiceOrderInfoActivity_ViewBinding(ServiceOrderInfoActivity target) {
    // The decor view contains everything set as the activity's content, so ids in its layout are
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run after the activity's layout is in place, since each required lookup fails with an
   * IllegalStateException naming the field when its id is not found under source.
   */
  public ServiceOrderInfoActivity_ViewBinding(final ServiceOrderInfoActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: found once, cast for the activity field, remembered for
    // unbind, then given its listener.
    View view;
    // Plain display views are found and cast in one step, with no listener. A view of the wrong
    // class also fails here with the field named in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'tvLogisticsNumber'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // Only the view reference is assigned; the activity itself must set a layout manager and
    // adapter on this list.
    target.mRecyclerViewFold = Utils.findRequiredViewAsType(source, R.id.recycler_view_fold, "field 'mRecyclerViewFold'", RecyclerView.class);
    target.layFootnote = Utils.findRequiredViewAsType(source, R.id.lay_footnote, "field 'layFootnote'", LinearLayout.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee, "field 'tvLogisticsFee'", TextView.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultHint = Utils.findRequiredViewAsType(source, R.id.tv_result_hint, "field 'tvResultHint'", TextView.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'layProgress'", LinearLayout.class);
    target.layResult = Utils.findRequiredViewAsType(source, R.id.lay_result, "field 'layResult'", LinearLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvLogisticsUsername = Utils.findRequiredViewAsType(source, R.id.tv_logistics_username, "field 'tvLogisticsUsername'", TextView.class);
    target.layLogisticsUsername = Utils.findRequiredViewAsType(source, R.id.lay_logistics_username, "field 'layLogisticsUsername'", LinearLayout.class);
    target.layLogistics = Utils.findRequiredViewAsType(source, R.id.lay_logistics, "field 'layLogistics'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.layGoodsFold = Utils.findRequiredViewAsType(source, R.id.lay_goods_fold, "field 'layGoodsFold'", LinearLayout.class);
    // The description mentions both the field and onViewClicked, so a missing id reports both uses
    // in the exception.
    view = Utils.findRequiredView(source, R.id.tv_renounce, "field 'tvRenounce' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails, naming the field, if the layout
    // holds another type.
    target.tvRenounce = Utils.castView(view, R.id.tv_renounce, "field 'tvRenounce'", TextView.class);
    // Saved before the listener is set, so unbind can later remove the listener even though the
    // activity's tvRenounce will already be null.
    tvRenounceView = view;
    // DebouncingOnClickListener drops further taps that arrive in quick succession, so a double
    // tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged. onViewClicked is shared by all bound views,
        // so adding a clickable id needs both a binding here and a case in the activity.
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the edit button. Its field and the stored reference point to the same view
    // object.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_edits is a separate id from tv_edit, each with its own field, listener and stored view.
    view = Utils.findRequiredView(source, R.id.tv_edits, "field 'tvEdits' and method 'onViewClicked'");
    target.tvEdits = Utils.castView(view, R.id.tv_edits, "field 'tvEdits'", TextView.class);
    tvEditsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logistics rows are looked up without listeners, so the activity can change their
    // visibility or text but taps on them are ignored.
    target.layLogisticsName = Utils.findRequiredViewAsType(source, R.id.lay_logistics_name, "field 'layLogisticsName'", LinearLayout.class);
    target.layLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.lay_logistics_number, "field 'layLogisticsNumber'", LinearLayout.class);
    target.layLogisticsFee = Utils.findRequiredViewAsType(source, R.id.lay_logistics_fee, "field 'layLogisticsFee'", LinearLayout.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.mRecyclerViewPickUpFold = Utils.findRequiredViewAsType(source, R.id.recycler_view_pick_up_fold, "field 'mRecyclerViewPickUpFold'", RecyclerView.class);
    // A whole row is made clickable. Taps on non-clickable children also reach this listener
    // through normal view dispatch.
    view = Utils.findRequiredView(source, R.id.lay_goods_info, "field 'layGoodsInfo' and method 'onViewClicked'");
    target.layGoodsInfo = Utils.castView(view, R.id.lay_goods_info, "field 'layGoodsInfo'", LinearLayout.class);
    layGoodsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layPickUpBottom = Utils.findRequiredViewAsType(source, R.id.lay_pick_up_bottom, "field 'layPickUpBottom'", LinearLayout.class);
    // The pick-up goods row has its own listener, separate from lay_goods_info, even though both
    // call the same method.
    view = Utils.findRequiredView(source, R.id.lay_goods_pick_up_info, "field 'layGoodsPickUpInfo' and method 'onViewClicked'");
    target.layGoodsPickUpInfo = Utils.castView(view, R.id.lay_goods_pick_up_info, "field 'layGoodsPickUpInfo'", LinearLayout.class);
    layGoodsPickUpInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPickUpState = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_state, "field 'tvPickUpState'", TextView.class);
    target.ivPickUpState = Utils.findRequiredViewAsType(source, R.id.iv_pick_up_state, "field 'ivPickUpState'", ImageView.class);
    target.tvPickUpTip = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_tip, "field 'tvPickUpTip'", TextView.class);
    target.layPickUpShowTime = Utils.findRequiredViewAsType(source, R.id.lay_pick_up_show_time, "field 'layPickUpShowTime'", LinearLayout.class);
    target.tvPickUpShowTimeName = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_show_time_name, "field 'tvPickUpShowTimeName'", TextView.class);
    target.tvPickUpShowTimeUsername = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_show_time_username, "field 'tvPickUpShowTimeUsername'", TextView.class);
    // The phone icon next to the pick-up time is a click target, while the adjacent name labels
    // are display-only.
    view = Utils.findRequiredView(source, R.id.iv_pick_up_show_time_phone, "field 'ivPickUpShowTimePhone' and method 'onViewClicked'");
    target.ivPickUpShowTimePhone = Utils.castView(view, R.id.iv_pick_up_show_time_phone, "field 'ivPickUpShowTimePhone'", ImageView.class);
    ivPickUpShowTimePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPickUpConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_consignee_name, "field 'tvPickUpConsigneeName'", TextView.class);
    target.tvPickUpConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_consignee_phone, "field 'tvPickUpConsigneePhone'", TextView.class);
    target.tvPickUpConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_consignee_address, "field 'tvPickUpConsigneeAddress'", TextView.class);
    // The only EditText in this binding. The activity reads the password from it; nothing here
    // attaches an input listener.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.layPwd = Utils.findRequiredViewAsType(source, R.id.lay_pwd, "field 'layPwd'", LinearLayout.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The balance row is tappable. The Alipay and WeChat rows below are bound later as click-only
    // views without fields.
    view = Utils.findRequiredView(source, R.id.lay_balance, "field 'layBalance' and method 'onViewClicked'");
    target.layBalance = Utils.castView(view, R.id.lay_balance, "field 'layBalance'", LinearLayout.class);
    layBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'ivWeChat'", ImageView.class);
    target.layPay = Utils.findRequiredViewAsType(source, R.id.lay_pay, "field 'layPay'", LinearLayout.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvSalePickUp = Utils.findRequiredViewAsType(source, R.id.tv_sale_pick_up, "field 'tvSalePickUp'", TextView.class);
    target.layAmount = Utils.findRequiredViewAsType(source, R.id.lay_amount, "field 'layAmount'", LinearLayout.class);
    target.layPickUpSubmit = Utils.findRequiredViewAsType(source, R.id.lay_pick_up_submit, "field 'layPickUpSubmit'", LinearLayout.class);
    target.tvPickUpSendTag = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_send_tag, "field 'tvPickUpSendTag'", TextView.class);
    target.ivSendAddressArrow = Utils.findRequiredViewAsType(source, R.id.iv_send_address_arrow, "field 'ivSendAddressArrow'", ImageView.class);
    target.tvPickUpSendName = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_send_name, "field 'tvPickUpSendName'", TextView.class);
    target.tvPickUpSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_send_phone, "field 'tvPickUpSendPhone'", TextView.class);
    target.tvPickUpSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_send_address, "field 'tvPickUpSendAddress'", TextView.class);
    // The send address row and its ciphertext variant are bound as two separate click targets.
    view = Utils.findRequiredView(source, R.id.lay_pick_up_send, "field 'layPickUpSend' and method 'onViewClicked'");
    target.layPickUpSend = Utils.castView(view, R.id.lay_pick_up_send, "field 'layPickUpSend'", LinearLayout.class);
    layPickUpSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup happens right after lay_pick_up_send, but the two are unrelated views; a failure
    // names only this field.
    view = Utils.findRequiredView(source, R.id.lay_pick_up_send_ciphertext, "field 'layPickUpSendCiphertext' and method 'onViewClicked'");
    target.layPickUpSendCiphertext = Utils.castView(view, R.id.lay_pick_up_send_ciphertext, "field 'layPickUpSendCiphertext'", LinearLayout.class);
    layPickUpSendCiphertextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layOrderInfo = Utils.findRequiredViewAsType(source, R.id.lay_order_info, "field 'layOrderInfo'", LinearLayout.class);
    target.tvReturnMethod = Utils.findRequiredViewAsType(source, R.id.tv_return_method, "field 'tvReturnMethod'", TextView.class);
    // Declared as a FrameLayout, unlike the LinearLayout rows around it, so the layout's view at
    // this id must be a FrameLayout or the cast fails.
    target.layPickUpInfo = Utils.findRequiredViewAsType(source, R.id.lay_pick_up_info, "field 'layPickUpInfo'", FrameLayout.class);
    target.layPickUpAddress = Utils.findRequiredViewAsType(source, R.id.lay_pick_up_address, "field 'layPickUpAddress'", LinearLayout.class);
    target.ivImgPickUp = Utils.findRequiredViewAsType(source, R.id.iv_img_pick_up, "field 'ivImgPickUp'", ImageView.class);
    target.layImgs = Utils.findRequiredViewAsType(source, R.id.lay_imgs, "field 'layImgs'", LinearLayout.class);
    // tv_renounces is distinct from tv_renounce, and its own stored view is cleared separately in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_renounces, "field 'tvRenounces' and method 'onViewClicked'");
    target.tvRenounces = Utils.castView(view, R.id.tv_renounces, "field 'tvRenounces'", TextView.class);
    tvRenouncesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The change-request row gets a listener, so onViewClicked must handle its id or taps on it do
    // nothing.
    view = Utils.findRequiredView(source, R.id.lay_pick_up_goods_change_request, "field 'layPickUpGoodsChangeRequest' and method 'onViewClicked'");
    target.layPickUpGoodsChangeRequest = Utils.castView(view, R.id.lay_pick_up_goods_change_request, "field 'layPickUpGoodsChangeRequest'", LinearLayout.class);
    layPickUpGoodsChangeRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvGoodsSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'tvGoodsSum'", TextView.class);
    target.tvGoodsPickUpSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_pick_up_sum, "field 'tvGoodsPickUpSum'", TextView.class);
    target.tvGoodsSums = Utils.findRequiredViewAsType(source, R.id.tv_goods_sums, "field 'tvGoodsSums'", TextView.class);
    target.tvGoodsPickUpName = Utils.findRequiredViewAsType(source, R.id.tv_goods_pick_up_name, "field 'tvGoodsPickUpName'", TextView.class);
    // The id and the activity field use different words (charge versus Change); the stored
    // reference takes the id's wording. All three point to the same view.
    view = Utils.findRequiredView(source, R.id.lay_pick_up_goods_charge_petition, "field 'layPickUpGoodsChangePetition' and method 'onViewClicked'");
    target.layPickUpGoodsChangePetition = Utils.castView(view, R.id.lay_pick_up_goods_charge_petition, "field 'layPickUpGoodsChangePetition'", LinearLayout.class);
    layPickUpGoodsChargePetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The appointment time text is display-only, while its enclosing row, bound next, is the click
    // target.
    target.tvPickUpAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_appointment_time, "field 'tvPickUpAppointmentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_pick_up_appointment_time, "field 'layPickUpAppointmentTime' and method 'onViewClicked'");
    target.layPickUpAppointmentTime = Utils.castView(view, R.id.lay_pick_up_appointment_time, "field 'layPickUpAppointmentTime'", LinearLayout.class);
    layPickUpAppointmentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel-pick-up button follows the same find, cast, store and listen sequence as the
    // other buttons.
    view = Utils.findRequiredView(source, R.id.tv_cancel_pick_up, "field 'tvCancelPickUp' and method 'onViewClicked'");
    target.tvCancelPickUp = Utils.castView(view, R.id.tv_cancel_pick_up, "field 'tvCancelPickUp'", TextView.class);
    tvCancelPickUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPickUpAppointmentTimeCost = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_appointment_time_cost, "field 'tvPickUpAppointmentTimeCost'", TextView.class);
    target.layPickUpGoodsButton = Utils.findRequiredViewAsType(source, R.id.lay_pick_up_goods_button, "field 'layPickUpGoodsButton'", LinearLayout.class);
    target.tvPickUpAppointmentTimeCostY = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_appointment_time_cost_y, "field 'tvPickUpAppointmentTimeCostY'", TextView.class);
    // The agreement checkbox image receives taps, so any checked state must be tracked by the
    // activity, since ImageView keeps none.
    view = Utils.findRequiredView(source, R.id.iv_checked_agreement, "field 'ivCheckedAgreement' and method 'onViewClicked'");
    target.ivCheckedAgreement = Utils.castView(view, R.id.iv_checked_agreement, "field 'ivCheckedAgreement'", ImageView.class);
    ivCheckedAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button routes through onViewClicked too; debouncing here limits rapid repeated taps
    // to one call.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFootnote = Utils.findRequiredViewAsType(source, R.id.tv_footnote, "field 'tvFootnote'", TextView.class);
    target.tvPickUpShowTopTimeUsername = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_show_top_time_username, "field 'tvPickUpShowTopTimeUsername'", TextView.class);
    target.tvPickUpShowTopTimeDate = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_show_top_time_date, "field 'tvPickUpShowTopTimeDate'", TextView.class);
    // The activity field is spelled tvpickUpShowTopTimeCode with a lowercase p, and unbind clears
    // that same name.
    target.tvpickUpShowTopTimeCode = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_show_top_time_code, "field 'tvpickUpShowTopTimeCode'", TextView.class);
    target.tvPickUpShowTopHint = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_show_top_hint, "field 'tvPickUpShowTopHint'", TextView.class);
    target.layPickUpShowTopTime = Utils.findRequiredViewAsType(source, R.id.lay_pick_up_show_top_time, "field 'layPickUpShowTopTime'", LinearLayout.class);
    // A TextView acting as a phone button in the top pick-up banner, separate from the ImageView
    // phone button bound earlier.
    view = Utils.findRequiredView(source, R.id.tv_pick_up_show_top_time_phone, "field 'tvPickUpShowTopTimePhone' and method 'onViewClicked'");
    target.tvPickUpShowTopTimePhone = Utils.castView(view, R.id.tv_pick_up_show_top_time_phone, "field 'tvPickUpShowTopTimePhone'", TextView.class);
    tvPickUpShowTopTimePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layPickUpShowTopTimeUsername = Utils.findRequiredViewAsType(source, R.id.lay_pick_up_show_top_time_username, "field 'layPickUpShowTopTimeUsername'", LinearLayout.class);
    // The logistics phone icon is the last view that gets both an activity field and a listener.
    view = Utils.findRequiredView(source, R.id.iv_logistics_phone, "field 'ivLogisticsPhone' and method 'onViewClicked'");
    target.ivLogisticsPhone = Utils.castView(view, R.id.iv_logistics_phone, "field 'ivLogisticsPhone'", ImageView.class);
    ivLogisticsPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because the activity has no field for the back arrow;
    // only ivBackView keeps it reachable.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The copy action for the logistics number is tied to this separate view, not to
    // tv_logistics_number, which stays display-only.
    view = Utils.findRequiredView(source, R.id.tv_logistics_number_copy, "method 'onViewClicked'");
    tvLogisticsNumberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_no_copy, "method 'onViewClicked'");
    tvOrderNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat and Alipay rows are tappable without activity fields; their icons and labels were
    // bound above as separate display fields.
    view = Utils.findRequiredView(source, R.id.lay_we_chat, "method 'onViewClicked'");
    layWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_alipay, "method 'onViewClicked'");
    layAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit-order has no field, so the activity cannot disable or hide it through this binding.
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "method 'onViewClicked'");
    tvSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Opening cost details is handled entirely by onViewClicked; this view is never referenced
    // again except by unbind.
    view = Utils.findRequiredView(source, R.id.lay_cost_detailed, "method 'onViewClicked'");
    layCostDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mask and pick_up_mask are two distinct overlays, each forwarding taps so the activity can
    // react, for example by closing what they cover.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_up_mask, "method 'onViewClicked'");
    pickUpMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement text is a click target separate from the checkbox image bound earlier.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The single teardown point: it breaks every link between the activity and its views that this
   * binding created.
   */
  @Override
  public void unbind() {
    ServiceOrderInfoActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work below, so the instance is marked as unbound as early as
    // possible.
    this.target = null;

    // Every activity field assigned in the constructor is reset here. The activity must not touch
    // these views after unbind, or it will hit null.
    target.tvTitle = null;
    target.tvLogisticsNumber = null;
    target.tvExplain = null;
    target.tvProgress = null;
    target.ivImg = null;
    target.tvGoodsName = null;
    target.mRecyclerViewFold = null;
    target.layFootnote = null;
    target.tvLogisticsName = null;
    target.tvLogisticsFee = null;
    target.layBottom = null;
    target.ivProgress = null;
    target.tvResult = null;
    target.tvResultHint = null;
    target.layProgress = null;
    target.layResult = null;
    target.ivResult = null;
    target.tvLogisticsUsername = null;
    target.layLogisticsUsername = null;
    target.layLogistics = null;
    target.tvOrderNo = null;
    target.layGoodsFold = null;
    target.tvRenounce = null;
    target.tvEdit = null;
    target.tvEdits = null;
    target.layLogisticsName = null;
    target.layLogisticsNumber = null;
    target.layLogisticsFee = null;
    target.tvCause = null;
    target.mRecyclerViewPickUpFold = null;
    target.layGoodsInfo = null;
    target.layPickUpBottom = null;
    target.layGoodsPickUpInfo = null;
    target.tvPickUpState = null;
    target.ivPickUpState = null;
    target.tvPickUpTip = null;
    target.layPickUpShowTime = null;
    target.tvPickUpShowTimeName = null;
    target.tvPickUpShowTimeUsername = null;
    target.ivPickUpShowTimePhone = null;
    target.tvPickUpConsigneeName = null;
    target.tvPickUpConsigneePhone = null;
    target.tvPickUpConsigneeAddress = null;
    target.etPassword = null;
    target.layPwd = null;
    target.tvPaymentAmount = null;
    target.tvBalance = null;
    target.layBalance = null;
    target.ivBalance = null;
    target.tvAlipay = null;
    target.ivAlipay = null;
    target.tvWeChat = null;
    target.ivWeChat = null;
    target.layPay = null;
    target.tvSale = null;
    target.tvSalePickUp = null;
    target.layAmount = null;
    target.layPickUpSubmit = null;
    target.tvPickUpSendTag = null;
    target.ivSendAddressArrow = null;
    target.tvPickUpSendName = null;
    target.tvPickUpSendPhone = null;
    target.tvPickUpSendAddress = null;
    target.layPickUpSend = null;
    target.layPickUpSendCiphertext = null;
    target.layOrderInfo = null;
    target.tvReturnMethod = null;
    target.layPickUpInfo = null;
    target.layPickUpAddress = null;
    target.ivImgPickUp = null;
    target.layImgs = null;
    target.tvRenounces = null;
    target.layPickUpGoodsChangeRequest = null;
    target.tvRefundAmount = null;
    target.tvGoodsSum = null;
    target.tvGoodsPickUpSum = null;
    target.tvGoodsSums = null;
    target.tvGoodsPickUpName = null;
    target.layPickUpGoodsChangePetition = null;
    target.tvPickUpAppointmentTime = null;
    target.layPickUpAppointmentTime = null;
    target.tvCancelPickUp = null;
    target.tvPickUpAppointmentTimeCost = null;
    target.layPickUpGoodsButton = null;
    target.tvPickUpAppointmentTimeCostY = null;
    target.ivCheckedAgreement = null;
    target.tvPay = null;
    target.tvFootnote = null;
    target.tvPickUpShowTopTimeUsername = null;
    target.tvPickUpShowTopTimeDate = null;
    target.tvpickUpShowTopTimeCode = null;
    target.tvPickUpShowTopHint = null;
    target.layPickUpShowTopTime = null;
    target.tvPickUpShowTopTimePhone = null;
    target.layPickUpShowTopTimeUsername = null;
    // Click-only views had no activity fields, so nothing is cleared for them in this block.
    target.ivLogisticsPhone = null;

    // Each listener captures target, so detaching it stops the view from keeping the activity
    // reachable and stops taps from reaching onViewClicked after unbind.
    tvRenounceView.setOnClickListener(null);
    // The stored reference is dropped after its listener, so this object no longer keeps the view
    // either.
    tvRenounceView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvEditsView.setOnClickListener(null);
    tvEditsView = null;
    layGoodsInfoView.setOnClickListener(null);
    layGoodsInfoView = null;
    layGoodsPickUpInfoView.setOnClickListener(null);
    layGoodsPickUpInfoView = null;
    ivPickUpShowTimePhoneView.setOnClickListener(null);
    ivPickUpShowTimePhoneView = null;
    layBalanceView.setOnClickListener(null);
    layBalanceView = null;
    layPickUpSendView.setOnClickListener(null);
    layPickUpSendView = null;
    layPickUpSendCiphertextView.setOnClickListener(null);
    layPickUpSendCiphertextView = null;
    tvRenouncesView.setOnClickListener(null);
    tvRenouncesView = null;
    layPickUpGoodsChangeRequestView.setOnClickListener(null);
    layPickUpGoodsChangeRequestView = null;
    // Uses the reference stored under the charge name, the same view the activity knew as
    // layPickUpGoodsChangePetition.
    layPickUpGoodsChargePetitionView.setOnClickListener(null);
    layPickUpGoodsChargePetitionView = null;
    layPickUpAppointmentTimeView.setOnClickListener(null);
    layPickUpAppointmentTimeView = null;
    tvCancelPickUpView.setOnClickListener(null);
    tvCancelPickUpView = null;
    ivCheckedAgreementView.setOnClickListener(null);
    ivCheckedAgreementView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvPickUpShowTopTimePhoneView.setOnClickListener(null);
    tvPickUpShowTopTimePhoneView = null;
    ivLogisticsPhoneView.setOnClickListener(null);
    ivLogisticsPhoneView = null;
    // Click-only views are detached the same way; without these stored references their listeners
    // would remain attached.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLogisticsNumberCopyView.setOnClickListener(null);
    tvLogisticsNumberCopyView = null;
    tvOrderNoCopyView.setOnClickListener(null);
    tvOrderNoCopyView = null;
    layWeChatView.setOnClickListener(null);
    layWeChatView = null;
    layAlipayView.setOnClickListener(null);
    layAlipayView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
    layCostDetailedView.setOnClickListener(null);
    layCostDetailedView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    pickUpMaskView.setOnClickListener(null);
    pickUpMaskView = null;
    // Last of the stored views. After this, neither the activity nor this object refers to any
    // bound view or listener.
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
