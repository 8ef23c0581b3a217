/*
 * Connects a CashierActivity's views to its fields and routes its clicks to onViewClicked. The
 * constructor looks up each view by id under the source view and casts it to the field's type. Six
 * clickable views also get a DebouncingOnClickListener, and each of those views is kept so it can
 * be released later. unbind reverses this by clearing every field and listener, and it may be
 * called only once.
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

public class CashierActivity_ViewBinding implements Unbinder {
  private CashierActivity target;

  private View tvPayView;

  private View layAddressView;

  private View layBalanceView;

  private View ivBackView;

  private View layWeChatView;

  private View layAlipayView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public CashierActivity_ViewBinding(CashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails at once. The quoted text names the field in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Views that are both a field and a click target are found once, then cast, so both share the
    // same instance.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which must branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_address, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    layAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", LinearLayout.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'ivWeChat'", ImageView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.layPwd = Utils.findRequiredViewAsType(source, R.id.lay_pwd, "field 'layPwd'", LinearLayout.class);
    target.tvAddressCiphertext = Utils.findRequiredViewAsType(source, R.id.tv_address_ciphertext, "field 'tvAddressCiphertext'", TextView.class);
    target.layAddressCiphertext = Utils.findRequiredViewAsType(source, R.id.lay_address_ciphertext, "field 'layAddressCiphertext'", LinearLayout.class);
    target.layAddressPlaintext = Utils.findRequiredViewAsType(source, R.id.lay_address_plaintext, "field 'layAddressPlaintext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_balance, "field 'layBalance' and method 'onViewClicked'");
    target.layBalance = Utils.castView(view, R.id.lay_balance, "field 'layBalance'", LinearLayout.class);
    layBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, WeChat and Alipay have no field; only their listeners are set, and the view is kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    CashierActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPassword = null;
    target.tvPay = null;
    target.layAddress = null;
    target.tvContacts = null;
    target.tvContactsPhone = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.layContent = null;
    target.tvPaymentAmount = null;
    target.ivBalance = null;
    target.tvBalance = null;
    target.ivWeChat = null;
    target.tvWeChat = null;
    target.ivAlipay = null;
    target.tvAlipay = null;
    target.layPwd = null;
    target.tvAddressCiphertext = null;
    target.layAddressCiphertext = null;
    target.layAddressPlaintext = null;
    target.layBalance = null;

    // Listeners are removed because each one captures target, and a leftover listener would keep
    // the activity reachable.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    layAddressView.setOnClickListener(null);
    layAddressView = null;
    layBalanceView.setOnClickListener(null);
    layBalanceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layWeChatView.setOnClickListener(null);
    layWeChatView = null;
    layAlipayView.setOnClickListener(null);
    layAlipayView = null;
  }
}
