/*
 * Connects SynchroGoodsRelationListActivity's annotated fields to views in its layout and sends
 * clicks on the select-all, back and cancel views to onViewClicked. It keeps those three views so
 * that unbind can remove their listeners and clear the activity's fields. Calling unbind a second
 * time throws.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class SynchroGoodsRelationListActivity_ViewBinding implements Unbinder {
  private SynchroGoodsRelationListActivity target;

  private View view2131231962;

  private View view2131231063;

  private View view2131232585;

  public SynchroGoodsRelationListActivity_ViewBinding(SynchroGoodsRelationListActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SynchroGoodsRelationListActivity_ViewBinding(final SynchroGoodsRelationListActivity target,
      View source) {
    this.target = target;

    View view;
    // If the view is absent or of the wrong type, the lookup fails with an error naming the quoted
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.syncGoodsDetailRelationRecycler = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_recycler, "field 'syncGoodsDetailRelationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sync_goods_all_select_tv, "field 'syncGoodsAllSelectTv' and method 'onViewClicked'");
    target.syncGoodsAllSelectTv = Utils.castView(view, R.id.sync_goods_all_select_tv, "field 'syncGoodsAllSelectTv'", TextView.class);
    view2131231962 = view;
    // A DebouncingOnClickListener passes the click to onViewClicked but ignores rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sync_goods_relation, "method 'onViewClicked'");
    view2131232585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SynchroGoodsRelationListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.syncGoodsDetailRelationRecycler = null;
    target.syncGoodsAllSelectTv = null;

    // Each listener is removed and its view reference dropped, so neither the views nor the
    // listeners keep the activity reachable.
    view2131231962.setOnClickListener(null);
    view2131231962 = null;
    view2131231063.setOnClickListener(null);
    view2131231063 = null;
    view2131232585.setOnClickListener(null);
    view2131232585 = null;
  }
}
