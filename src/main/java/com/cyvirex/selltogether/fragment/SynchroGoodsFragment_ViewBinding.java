/*
 * Connects SynchroGoodsFragment's six view fields to the inflated layout by id, and sends clicks
 * on four of them to onViewClicked. The constructor must run after the layout is inflated and
 * before the fragment uses those fields. unbind nulls the fields and removes the click listeners,
 * so code that runs later must check for null, as the fragment's network callbacks do with
 * refreshLayout.
 */
package com.cyvirex.selltogether.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SynchroGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null value marks bindings that are already cleared.
   */
  private SynchroGoodsFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the target's fields
   * are nulled.
   */
  private View syncGoodsAllSelectView;

  private View syncGoodsLowerView;

  private View syncGoodsRefreshedView;

  private View tvSyncGoodsChangeView;

  public SynchroGoodsFragment_ViewBinding(final SynchroGoodsFragment target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, fails with an exception naming the
    // field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sync_goods_all_select_tv, "field 'syncGoodsAllSelectTv' and method 'onViewClicked'");
    target.syncGoodsAllSelectTv = Utils.castView(view, R.id.sync_goods_all_select_tv, "field 'syncGoodsAllSelectTv'", TextView.class);
    syncGoodsAllSelectView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap triggers one action request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_goods_lower_tv, "field 'syncGoodsLowerTv' and method 'onViewClicked'");
    target.syncGoodsLowerTv = Utils.castView(view, R.id.sync_goods_lower_tv, "field 'syncGoodsLowerTv'", TextView.class);
    syncGoodsLowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_goods_refreshed_tv, "field 'syncGoodsRefreshedTv' and method 'onViewClicked'");
    target.syncGoodsRefreshedTv = Utils.castView(view, R.id.sync_goods_refreshed_tv, "field 'syncGoodsRefreshedTv'", TextView.class);
    syncGoodsRefreshedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sync_goods_change, "field 'tvSyncGoodsChange' and method 'onViewClicked'");
    target.tvSyncGoodsChange = Utils.castView(view, R.id.tv_sync_goods_change, "field 'tvSyncGoodsChange'", TextView.class);
    tvSyncGoodsChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SynchroGoodsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.syncGoodsAllSelectTv = null;
    target.syncGoodsLowerTv = null;
    target.syncGoodsRefreshedTv = null;
    target.tvSyncGoodsChange = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it alive.
    syncGoodsAllSelectView.setOnClickListener(null);
    syncGoodsAllSelectView = null;
    syncGoodsLowerView.setOnClickListener(null);
    syncGoodsLowerView = null;
    syncGoodsRefreshedView.setOnClickListener(null);
    syncGoodsRefreshedView = null;
    tvSyncGoodsChangeView.setOnClickListener(null);
    tvSyncGoodsChangeView = null;
  }
}
