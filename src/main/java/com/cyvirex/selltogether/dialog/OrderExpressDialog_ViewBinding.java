/*
 * Binds OrderExpressDialog's recycler view field and forwards clicks on the close icon to its
 * onViewClicked. unbind clears both and throws if it is called a second time.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class OrderExpressDialog_ViewBinding implements Unbinder {
  private OrderExpressDialog target;

  /**
   * Kept so unbind can detach the iv_close listener, since the dialog has no field for the close
   * icon.
   */
  private View view7f080171;

  public OrderExpressDialog_ViewBinding(OrderExpressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderExpressDialog_ViewBinding(final OrderExpressDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // A missing iv_close throws, and the message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderExpressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f080171.setOnClickListener(null);
    view7f080171 = null;
  }
}
