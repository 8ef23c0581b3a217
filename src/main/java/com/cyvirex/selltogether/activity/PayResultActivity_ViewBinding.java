/*
 * Binds PayResultActivity's view fields to the views in its layout and routes clicks on six views
 * to target.onViewClicked; unbind undoes both. The constructor looks each id up under source and
 * assigns the field. For each clickable id it also keeps the View in a private field, so unbind
 * can detach that view's listener. The layout must already be set before construction, because a
 * missing required id makes the lookup throw. After unbind the target's bound fields are null, and
 * a second unbind throws.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private PayResultActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the matching target field is
   * cleared separately.
   */
  private View tvOrderPayOrderInfoView;

  private View tvOrderPayCompleteView;

  private View tvOrderInfoView;

  private View tvCompleteView;

  private View ivBackView;

  private View tvOrderPayWechatNumberCopyView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be in
   * place.
   */
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing or the view has another
    // type, rather than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivOrderPayQrCode = Utils.findRequiredViewAsType(source, R.id.iv_order_pay_qr_code, "field 'ivOrderPayQrCode'", ImageView.class);
    target.tvOrderPayWechatNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_wechat_number, "field 'tvOrderPayWechatNumber'", TextView.class);
    target.layWeChatNumber = Utils.findRequiredViewAsType(source, R.id.lay_we_chat_number, "field 'layWeChatNumber'", LinearLayout.class);
    target.tvQrCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_title, "field 'tvQrCodeTitle'", TextView.class);
    target.tvQrCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_hint, "field 'tvQrCodeHint'", TextView.class);
    target.tvQrCodeSaveHint = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_save_hint, "field 'tvQrCodeSaveHint'", TextView.class);
    target.tvOrderPayResult = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_result, "field 'tvOrderPayResult'", TextView.class);
    // The view is looked up once and used both for the field and for the listener; the description
    // names both so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.tv_order_pay_order_info, "field 'tvOrderPayOrderInfo' and method 'onViewClicked'");
    target.tvOrderPayOrderInfo = Utils.castView(view, R.id.tv_order_pay_order_info, "field 'tvOrderPayOrderInfo'", TextView.class);
    tvOrderPayOrderInfoView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // in a posted task. A click arriving before that task runs is dropped, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay_complete, "field 'tvOrderPayComplete' and method 'onViewClicked'");
    target.tvOrderPayComplete = Utils.castView(view, R.id.tv_order_pay_complete, "field 'tvOrderPayComplete'", TextView.class);
    tvOrderPayCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    target.tvPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_title, "field 'tvPayTypeTitle'", TextView.class);
    target.tvPayAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount_title, "field 'tvPayAmountTitle'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo' and method 'onViewClicked'");
    target.tvOrderInfo = Utils.castView(view, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    tvOrderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layPayInfo = Utils.findRequiredViewAsType(source, R.id.lay_pay_info, "field 'layPayInfo'", LinearLayout.class);
    target.layAll = Utils.findRequiredViewAsType(source, R.id.lay_all, "field 'layAll'", LinearLayout.class);
    target.layRechargeWithdraw = Utils.findRequiredViewAsType(source, R.id.lay_recharge_withdraw, "field 'layRechargeWithdraw'", LinearLayout.class);
    target.layOrderPay = Utils.findRequiredViewAsType(source, R.id.lay_order_pay, "field 'layOrderPay'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The back arrow is bound only to the click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The copy button is likewise bound to the handler only.
    view = Utils.findRequiredView(source, R.id.tv_order_pay_wechat_number_copy, "method 'onViewClicked'");
    tvOrderPayWechatNumberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call it at most once; the activity's bound fields are null afterwards.
   */
  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivOrderPayQrCode = null;
    target.tvOrderPayWechatNumber = null;
    target.layWeChatNumber = null;
    target.tvQrCodeTitle = null;
    target.tvQrCodeHint = null;
    target.tvQrCodeSaveHint = null;
    target.tvOrderPayResult = null;
    target.tvOrderPayOrderInfo = null;
    target.tvOrderPayComplete = null;
    target.tvPayResult = null;
    target.tvPayTypeTitle = null;
    target.tvPayAmountTitle = null;
    target.tvPayType = null;
    target.tvPayAmount = null;
    target.tvOrderInfo = null;
    target.tvComplete = null;
    target.layPayInfo = null;
    target.layAll = null;
    target.layRechargeWithdraw = null;
    target.layOrderPay = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the references the views hold to the activity through target.
    tvOrderPayOrderInfoView.setOnClickListener(null);
    tvOrderPayOrderInfoView = null;
    tvOrderPayCompleteView.setOnClickListener(null);
    tvOrderPayCompleteView = null;
    tvOrderInfoView.setOnClickListener(null);
    tvOrderInfoView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOrderPayWechatNumberCopyView.setOnClickListener(null);
    tvOrderPayWechatNumberCopyView = null;
  }
}
