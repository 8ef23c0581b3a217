/*
 * Connects OrderConfirmActivity to its views with ButterKnife. The two-argument constructor looks
 * up every id under source, fills 26 activity fields and installs debouncing listeners on seven
 * views, all of which call target.onViewClicked(View). Two of those seven, lay_submit and
 * lay_balance, are also activity fields; iv_back, lay_address, lay_alipay, lay_we_chat and
 * lay_cost_detailed exist here only as listener holders. Every other bound view is a plain field
 * with no listener. unbind reverses both steps and may be called only once.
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

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it and uses that null to reject a repeated call.
   */
  private OrderConfirmActivity target;

  /**
   * Private references kept only so unbind can reach each clickable view again, including the five
   * that have no activity field.
   */
  private View laySubmitView;

  private View layBalanceView;

  private View ivBackView;

  private View layAddressView;

  private View layAlipayView;

  private View layWeChatView;

  private View layCostDetailedView;

  /**
   * The decor view is the lookup root, so the activity's content view must already be set, or the
   * first lookup (iv_address) throws IllegalStateException.
   */
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required: a missing id or a view of the wrong class throws
   * IllegalStateException with the quoted field or method name, and binding stops at that point.
   */
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    // Both address layouts are required lookups, so the layout must contain each of them.
    target.layAddressPlaintext = Utils.findRequiredViewAsType(source, R.id.lay_address_plaintext, "field 'layAddressPlaintext'", LinearLayout.class);
    target.layAddressCiphertext = Utils.findRequiredViewAsType(source, R.id.lay_address_ciphertext, "field 'layAddressCiphertext'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'ivWeChat'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.layCashier = Utils.findRequiredViewAsType(source, R.id.lay_cashier, "field 'layCashier'", LinearLayout.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressCiphertext = Utils.findRequiredViewAsType(source, R.id.tv_address_ciphertext, "field 'tvAddressCiphertext'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.layHint = Utils.findRequiredViewAsType(source, R.id.lay_hint, "field 'layHint'", LinearLayout.class);
    target.tvSubmitHint = Utils.findRequiredViewAsType(source, R.id.tv_submit_hint, "field 'tvSubmitHint'", TextView.class);
    // The submit row is looked up once as View, cast into laySubmit, remembered for unbind and
    // given a listener, all on the same instance.
    view = Utils.findRequiredView(source, R.id.lay_submit, "field 'laySubmit' and method 'onViewClicked'");
    target.laySubmit = Utils.castView(view, R.id.lay_submit, "field 'laySubmit'", LinearLayout.class);
    laySubmitView = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach onViewClicked; the
    // same wrapper is used for all seven click views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are field-only bindings placed between the two field-and-click views.
    target.layBreathing = Utils.findRequiredViewAsType(source, R.id.lay_breathing, "field 'layBreathing'", LinearLayout.class);
    target.tvPackHotActivity = Utils.findRequiredViewAsType(source, R.id.tv_pack_hot_activity, "field 'tvPackHotActivity'", TextView.class);
    target.tvAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_address_default, "field 'tvAddressDefault'", TextView.class);
    target.tvBreathingTitle = Utils.findRequiredViewAsType(source, R.id.tv_breathing_title, "field 'tvBreathingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_balance, "field 'layBalance' and method 'onViewClicked'");
    target.layBalance = Utils.castView(view, R.id.lay_balance, "field 'layBalance'", LinearLayout.class);
    layBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From iv_back on, views are bound for their click only, so onViewClicked must recognise them
    // by id since the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_address, "method 'onViewClicked'");
    layAddressView = view;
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
    view = Utils.findRequiredView(source, R.id.lay_we_chat, "method 'onViewClicked'");
    layWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_cost_detailed, "method 'onViewClicked'");
    layCostDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // Throws on a second call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 26 fields the constructor set on the activity, leaving none of them pointing at
    // the views.
    target.ivAddress = null;
    target.layAddressPlaintext = null;
    target.layAddressCiphertext = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.ivBalance = null;
    target.tvBalance = null;
    target.ivAlipay = null;
    target.ivWeChat = null;
    target.tvAmount = null;
    target.layCashier = null;
    target.tvContacts = null;
    target.tvContactsPhone = null;
    target.tvAddress = null;
    target.tvAddressCiphertext = null;
    target.tvAlipay = null;
    target.tvWeChat = null;
    target.tvHint = null;
    target.layHint = null;
    target.tvSubmitHint = null;
    target.laySubmit = null;
    target.layBreathing = null;
    target.tvPackHotActivity = null;
    target.tvAddressDefault = null;
    target.tvBreathingTitle = null;
    target.layBalance = null;

    // Each listener captured target, so removing it stops the view from keeping the activity
    // reachable; the private reference is then dropped as well.
    laySubmitView.setOnClickListener(null);
    laySubmitView = null;
    layBalanceView.setOnClickListener(null);
    layBalanceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layAddressView.setOnClickListener(null);
    layAddressView = null;
    layAlipayView.setOnClickListener(null);
    layAlipayView = null;
    layWeChatView.setOnClickListener(null);
    layWeChatView = null;
    layCostDetailedView.setOnClickListener(null);
    layCostDetailedView = null;
  }
}
