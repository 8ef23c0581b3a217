/*
 * Binds RechargeActivity's 16 view fields by id under a root view, and sends clicks from five
 * views to the activity's single onViewClicked, which tells them apart by id. Four of those
 * clickable views are also stored as fields. The back button only gets a listener. unbind clears
 * every field and listener, and it can run only once per binding.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * These references exist only so unbind can remove each click listener; the activity never reads
   * them.
   */
  private View tvPayView;

  private View layAlipayView;

  private View layWeChatView;

  private View tvAllWithdrawalView;

  private View ivBackView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The decor view is the lookup root, so this constructor needs the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    View view;
    // The same view is both a field and a click source, so the error message names both if it is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    // castView checks the found view against TextView, so a layout that uses a different widget
    // for this id fails here.
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // Every clickable view here calls the same onViewClicked, so that method must switch on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'ivWeChat'", ImageView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_alipay, "field 'layAlipay' and method 'onViewClicked'");
    target.layAlipay = Utils.castView(view, R.id.lay_alipay, "field 'layAlipay'", LinearLayout.class);
    layAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_we_chat, "field 'layWeChat' and method 'onViewClicked'");
    target.layWeChat = Utils.castView(view, R.id.lay_we_chat, "field 'layWeChat'", LinearLayout.class);
    layWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing or wrongly typed view throws with this field's name in the message.
    target.layBalance = Utils.findRequiredViewAsType(source, R.id.lay_balance, "field 'layBalance'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal' and method 'onViewClicked'");
    target.tvAllWithdrawal = Utils.castView(view, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal'", TextView.class);
    tvAllWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    // The back button has no field, so only this binding's own reference keeps hold of it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.tvTitle = null;
    target.tvAlipay = null;
    target.tvWeChat = null;
    target.tvPay = null;
    target.tvSubtitle = null;
    target.tvAmount = null;
    target.ivAlipay = null;
    target.ivWeChat = null;
    target.etAmount = null;
    target.layAlipay = null;
    target.layWeChat = null;
    target.layBalance = null;
    target.tvBalance = null;
    target.tvHint = null;
    target.tvAllWithdrawal = null;
    target.tvLimit = null;

    // Each clickable view loses its listener, so a late click can no longer reach the activity.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    layAlipayView.setOnClickListener(null);
    layAlipayView = null;
    layWeChatView.setOnClickListener(null);
    layWeChatView = null;
    tvAllWithdrawalView.setOnClickListener(null);
    tvAllWithdrawalView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
