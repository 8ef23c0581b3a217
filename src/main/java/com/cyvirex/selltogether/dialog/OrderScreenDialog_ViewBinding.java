/*
 * Binds OrderScreenDialog's two recycler views and four text views into its fields and sends taps
 * on the min-price, max-price, reset and ok texts to its onViewClicked, each through a debouncing
 * listener. The view references held here exist only so unbind() can detach those listeners. The
 * one-argument constructor searches the window's decor view, so the dialog's content must already
 * be set. A second unbind() throws IllegalStateException.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class OrderScreenDialog_ViewBinding implements Unbinder {
  private OrderScreenDialog target;

  private View tvMinPriceView;

  private View tvMaxPriceView;

  private View tvResetView;

  private View tvOkView;

  public OrderScreenDialog_ViewBinding(OrderScreenDialog target) {
    // Binds against the whole window, so any id in the dialog's content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderScreenDialog_ViewBinding(final OrderScreenDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewGoodsSource = Utils.findRequiredViewAsType(source, R.id.recycler_view_goods_source, "field 'mRecyclerViewGoodsSource'", RecyclerView.class);
    target.mRecyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recycler_view_date, "field 'mRecyclerViewDate'", RecyclerView.class);
    // Each clickable text is looked up once and used both as a field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_min_price, "field 'tvMinPrice' and method 'onViewClicked'");
    // castView fails when the view under this id is not a TextView.
    target.tvMinPrice = Utils.castView(view, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    tvMinPriceView = view;
    // All four listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_max_price, "field 'tvMaxPrice' and method 'onViewClicked'");
    target.tvMaxPrice = Utils.castView(view, R.id.tv_max_price, "field 'tvMaxPrice'", TextView.class);
    tvMaxPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the check above.
    this.target = null;

    // After this the dialog's bound fields are null, so it must not use them.
    target.mRecyclerViewGoodsSource = null;
    target.mRecyclerViewDate = null;
    target.tvMinPrice = null;
    target.tvMaxPrice = null;
    target.tvReset = null;
    target.tvOk = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold a path
    // back to the dialog.
    tvMinPriceView.setOnClickListener(null);
    tvMinPriceView = null;
    tvMaxPriceView.setOnClickListener(null);
    tvMaxPriceView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
