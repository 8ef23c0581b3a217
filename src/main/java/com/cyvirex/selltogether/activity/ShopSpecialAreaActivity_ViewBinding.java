/*
 * Binds ShopSpecialAreaActivity's annotated fields to views found by id under a root view, and
 * routes clicks on six views to the activity's onViewClicked. The constructor must finish before
 * the activity touches those fields. unbind nulls them and removes the listeners, and may be
 * called only once.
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

import com.google.android.material.appbar.AppBarLayout;
import com.cyvirex.selltogether.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopSpecialAreaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShopSpecialAreaActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners, including three that
   * have no field in the activity.
   */
  private View ivBackView;

  private View laySalesVolumeView;

  private View ivTopView;

  private View layRankingView;

  private View layPrescriptionView;

  private View layUpToDateView;

  public ShopSpecialAreaActivity_ViewBinding(ShopSpecialAreaActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSpecialAreaActivity_ViewBinding(final ShopSpecialAreaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under the root view. The description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double-tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_sales_volume, "field 'laySalesVolume' and method 'onViewClicked'");
    target.laySalesVolume = Utils.castView(view, R.id.lay_sales_volume, "field 'laySalesVolume'", LinearLayout.class);
    laySalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUpToDate = Utils.findRequiredViewAsType(source, R.id.tv_up_to_date, "field 'tvUpToDate'", TextView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.tvPrescription = Utils.findRequiredViewAsType(source, R.id.tv_prescription, "field 'tvPrescription'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layScreen = Utils.findRequiredViewAsType(source, R.id.lay_screen, "field 'layScreen'", LinearLayout.class);
    target.layAllScreen = Utils.findRequiredViewAsType(source, R.id.lay_all_screen, "field 'layAllScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // lay_ranking, lay_prescription and lay_up_to_date have no fields in the activity. They are
    // bound only for their click listeners.
    view = Utils.findRequiredView(source, R.id.lay_ranking, "method 'onViewClicked'");
    layRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_prescription, "method 'onViewClicked'");
    layPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_up_to_date, "method 'onViewClicked'");
    layUpToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSpecialAreaActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the activity's request callbacks can find refreshLayout null, which
    // onError checks for.
    target.ivBack = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvSalesVolume = null;
    target.laySalesVolume = null;
    target.tvUpToDate = null;
    target.tvScreen = null;
    target.tvPrescription = null;
    target.tvRanking = null;
    target.tvTitle = null;
    target.layScreen = null;
    target.layAllScreen = null;
    target.ivTop = null;
    target.ivBanner = null;
    target.appBarLayout = null;

    // Each listener is removed so the views no longer reference the activity through the click
    // callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    laySalesVolumeView.setOnClickListener(null);
    laySalesVolumeView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    layRankingView.setOnClickListener(null);
    layRankingView = null;
    layPrescriptionView.setOnClickListener(null);
    layPrescriptionView = null;
    layUpToDateView.setOnClickListener(null);
    layUpToDateView = null;
  }
}
