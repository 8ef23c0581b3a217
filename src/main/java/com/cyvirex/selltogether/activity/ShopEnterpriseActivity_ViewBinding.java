/*
 * Binds ShopEnterpriseActivity's title text and recycler view by id and routes back-button clicks
 * to its onViewClicked. unbind clears these fields and the listener, and it throws if called a
 * second time.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class ShopEnterpriseActivity_ViewBinding implements Unbinder {
  private ShopEnterpriseActivity target;

  /**
   * Kept only so unbind can remove the back button's listener, which captures the activity.
   */
  private View ivBackView;

  public ShopEnterpriseActivity_ViewBinding(ShopEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopEnterpriseActivity_ViewBinding(final ShopEnterpriseActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view class throws IllegalStateException naming the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopEnterpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail.
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
