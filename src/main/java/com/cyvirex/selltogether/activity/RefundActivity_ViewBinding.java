/*
 * Connects RefundActivity to its layout through Butter Knife. The constructor looks up eight views
 * by id and stores them in the activity's fields. It also attaches click listeners to tv_sev and
 * iv_back, and both pass the clicked view to the activity's onViewClicked. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View tvSevView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.etCause = Utils.findRequiredViewAsType(source, R.id.et_cause, "field 'etCause'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    View view;
    // tv_sev is fetched once as a plain View so the same instance can fill the typed field and
    // also receive the listener; tvSevView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sev, "field 'tvSev' and method 'onViewClicked'");
    target.tvSev = Utils.castView(view, R.id.tv_sev, "field 'tvSev'", TextView.class);
    tvSevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.layCause = Utils.findRequiredViewAsType(source, R.id.lay_cause, "field 'layCause'", FrameLayout.class);
    // iv_back has no field in the activity, so only the listener is attached.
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
    // The target is cleared before anything else, so a second unbind call hits the null check and
    // throws instead of nulling the fields again.
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderAmount = null;
    target.tvRefundAmount = null;
    target.etCause = null;
    target.tvCount = null;
    target.tvSev = null;
    target.tvCause = null;
    target.layCause = null;

    tvSevView.setOnClickListener(null);
    tvSevView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
