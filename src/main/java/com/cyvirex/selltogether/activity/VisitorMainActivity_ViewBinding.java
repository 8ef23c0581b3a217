/*
 * Connects the views of a VisitorMainActivity to its fields and routes nine clickable views to the
 * activity's onViewClicked, then undoes all of it on unbind. The constructor finds each view by id
 * under a root view and assigns the field views to the target. It keeps every click view in its
 * own field so unbind can detach that view's listener later. Each click goes through a debouncing
 * listener that passes the clicked view to onViewClicked, which switches on its id. unbind may run
 * only once after construction.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitorMainActivity_ViewBinding implements Unbinder {
  private VisitorMainActivity target;

  private View view7f0802ea;

  private View view7f0802bf;

  private View view7f080366;

  private View view7f0802e9;

  private View view7f0802e7;

  private View view7f080378;

  private View view7f0806c6;

  private View view7f08077d;

  private View view7f0801f3;

  public VisitorMainActivity_ViewBinding(VisitorMainActivity target) {
    // Searches the window's decor view, so the activity's layout must already be inflated when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorMainActivity_ViewBinding(final VisitorMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so the layout and the fields must change together.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.layHomeContent = Utils.findRequiredViewAsType(source, R.id.lay_home_content, "field 'layHomeContent'", LinearLayout.class);
    target.layShopCartContent = Utils.findRequiredViewAsType(source, R.id.lay_shop_cart_content, "field 'layShopCartContent'", LinearLayout.class);
    // lay_mine_content is both a bound field and a click target, so it is found once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.lay_mine_content, "field 'layMineContent' and method 'onViewClicked'");
    target.layMineContent = Utils.castView(view, R.id.lay_mine_content, "field 'layMineContent'", LinearLayout.class);
    view7f0802ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining click views have no field in the activity. They are kept here only so unbind
    // can clear their listeners.
    view = Utils.findRequiredView(source, R.id.lay_home, "method 'onViewClicked'");
    view7f0802bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shopping_cart, "method 'onViewClicked'");
    view7f080366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_mine, "method 'onViewClicked'");
    view7f0802e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_message, "method 'onViewClicked'");
    view7f0802e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_suspension, "method 'onViewClicked'");
    view7f080378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onViewClicked'");
    view7f0806c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_balance, "method 'onViewClicked'");
    view7f08077d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onViewClicked'");
    view7f0801f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorMainActivity target = this.target;
    // A null target means unbind already ran. Throwing stops a second pass from touching the
    // cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views.
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ivHome = null;
    target.tvHome = null;
    target.tvShoppingCart = null;
    target.tvMine = null;
    target.layHomeContent = null;
    target.layShopCartContent = null;
    target.layMineContent = null;

    // Each listener set in the constructor is removed here, one pair of lines per click view.
    // Adding a click view means adding it in both places.
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
    view7f0802bf.setOnClickListener(null);
    view7f0802bf = null;
    view7f080366.setOnClickListener(null);
    view7f080366 = null;
    view7f0802e9.setOnClickListener(null);
    view7f0802e9 = null;
    view7f0802e7.setOnClickListener(null);
    view7f0802e7 = null;
    view7f080378.setOnClickListener(null);
    view7f080378 = null;
    view7f0806c6.setOnClickListener(null);
    view7f0806c6 = null;
    view7f08077d.setOnClickListener(null);
    view7f08077d = null;
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;
  }
}
