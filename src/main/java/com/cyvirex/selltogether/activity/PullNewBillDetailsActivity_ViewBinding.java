/*
 * Binds PullNewBillDetailsActivity's eight view fields and its back-button handler to the layout,
 * looking views up in source or, by default, the activity's decor view. Only iv_back gets a
 * listener, a DebouncingOnClickListener forwarding to onViewClicked, so only it is kept in
 * view7f080157 for unbind to detach. unbind clears target first so a second call throws
 * IllegalStateException, then nulls each field and removes the listener.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class PullNewBillDetailsActivity_ViewBinding implements Unbinder {
  private PullNewBillDetailsActivity target;

  private View view7f080157;

  public PullNewBillDetailsActivity_ViewBinding(PullNewBillDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PullNewBillDetailsActivity_ViewBinding(final PullNewBillDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView, naming the quoted
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    // line is bound as a plain View with no cast, since the activity only changes its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f080157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PullNewBillDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvOrderNo = null;
    target.tvPayState = null;
    target.tvRemarks = null;
    target.tvNo = null;
    target.line = null;

    // Detaching the listener stops the back button from calling into the released activity.
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
  }
}
