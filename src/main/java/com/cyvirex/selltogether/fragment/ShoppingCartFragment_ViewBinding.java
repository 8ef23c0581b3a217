/*
 * Connects a ShoppingCartFragment to its layout with ButterKnife. The constructor finds each view
 * by ID, stores most of them in the fragment's fields and hooks eight of them to the fragment's
 * onViewClicked. unbind clears the fields and the listeners again. Every lookup is required, so
 * the layout must hold all these IDs with the expected view types or the constructor throws.
 * unbind may be called only once.
 */
package com.cyvirex.selltogether.fragment;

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

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here makes a second unbind throw.
   */
  private ShoppingCartFragment target;

  /**
   * Each view that got a click listener is held here until unbind removes that listener.
   * layAllSelect and tvAddCollect have no fragment field, so these fields are their only
   * reference.
   */
  private View ivBackView;

  private View ivServiceView;

  private View tvEditView;

  private View tvOpenView;

  private View tvToBalanceView;

  private View layHintView;

  private View layAllSelectView;

  private View tvAddCollectView;

  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view in source and checks that it is a RecyclerView in one
    // call. If either step fails it throws, with the field name in the message.
    target.mRecyclerViews = Utils.findRequiredViewAsType(source, R.id.recycler_views, "field 'mRecyclerViews'", RecyclerView.class);
    // For a clickable field the view is found once, cast with castView for the field, and then
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A DebouncingOnClickListener lets one click through and drops others that come in right after
    // it. Every clickable view here forwards to the same target.onViewClicked, which receives the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", LinearLayout.class);
    // lineTop is bound as a plain View, so no type check is made.
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.layBalanceInfo = Utils.findRequiredViewAsType(source, R.id.lay_balance_info, "field 'layBalanceInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_balance, "field 'tvToBalance' and method 'onViewClicked'");
    target.tvToBalance = Utils.castView(view, R.id.tv_to_balance, "field 'tvToBalance'", TextView.class);
    tvToBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.layAddCollect = Utils.findRequiredViewAsType(source, R.id.lay_add_collect, "field 'layAddCollect'", LinearLayout.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tvHintTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_hint, "field 'layHint' and method 'onViewClicked'");
    target.layHint = Utils.castView(view, R.id.lay_hint, "field 'layHint'", LinearLayout.class);
    layHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select-all row and the add-to-collection button are only click targets, with no field in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.lay_all_select, "method 'onViewClicked'");
    layAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_collect, "method 'onViewClicked'");
    tvAddCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // The check and the null assignment that follows make unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the destroyed view tree be freed while the fragment object lives on.
    // The fragment must not use these views after unbind.
    target.mRecyclerViews = null;
    target.ivBack = null;
    target.ivService = null;
    target.layTitle = null;
    target.lineTop = null;
    target.tvEdit = null;
    target.refreshLayout = null;
    target.ivAllSelect = null;
    target.tvAllSelect = null;
    target.tvOpen = null;
    target.tvAmount = null;
    target.tvTotal = null;
    target.layBalanceInfo = null;
    target.tvToBalance = null;
    target.layBottom = null;
    target.layAddCollect = null;
    target.ivHint = null;
    target.tvHintTitle = null;
    target.layHint = null;

    // Detaching the listeners ends the reference to the fragment that the views hold through the
    // anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvToBalanceView.setOnClickListener(null);
    tvToBalanceView = null;
    layHintView.setOnClickListener(null);
    layHintView = null;
    layAllSelectView.setOnClickListener(null);
    layAllSelectView = null;
    tvAddCollectView.setOnClickListener(null);
    tvAddCollectView = null;
  }
}
