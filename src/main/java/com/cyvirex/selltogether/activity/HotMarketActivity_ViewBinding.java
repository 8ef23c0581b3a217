/*
 * Connects HotMarketActivity's widget fields to views in its window and sends clicks on nine views
 * to the activity's single onViewClicked method, which must tell them apart by the view it
 * receives. Every lookup is required: a missing id fails with an exception that names the field or
 * method from the description string. The constructor therefore has to run after the activity's
 * content is set. unbind reverses the work exactly once, clearing each field it filled and each
 * listener it attached.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotMarketActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared, and a second
   * unbind then throws.
   */
  private HotMarketActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners. For ivBacks,
   * laySearch, laySearchs, layPrescription, layRanking and layUpToDate, this field is the only
   * reference, because the activity has no field for them.
   */
  private View ivBackView;

  private View laySalesVolumeView;

  private View ivTopView;

  private View ivBacksView;

  private View laySearchView;

  private View laySearchsView;

  private View layPrescriptionView;

  private View layRankingView;

  private View layUpToDateView;

  public HotMarketActivity_ViewBinding(HotMarketActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout,
    // including the app bar and the refresh layout.
    this(target, target.getWindow().getDecorView());
  }

  public HotMarketActivity_ViewBinding(final HotMarketActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup; each block assigns it again before it stores
    // the view and attaches a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView. A layout that puts a different widget
    // under iv_back fails here with the field name, not later at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. Every listener
    // passes the clicked view through unchanged, so the activity's handler switches on that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTitles = Utils.findRequiredViewAsType(source, R.id.lay_titles, "field 'layTitles'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvPrescription = Utils.findRequiredViewAsType(source, R.id.tv_prescription, "field 'tvPrescription'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_sales_volume, "field 'laySalesVolume' and method 'onViewClicked'");
    target.laySalesVolume = Utils.castView(view, R.id.lay_sales_volume, "field 'laySalesVolume'", LinearLayout.class);
    laySalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvUpToDate = Utils.findRequiredViewAsType(source, R.id.tv_up_to_date, "field 'tvUpToDate'", TextView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.layScreen = Utils.findRequiredViewAsType(source, R.id.lay_screen, "field 'layScreen'", LinearLayout.class);
    target.layAllScreen = Utils.findRequiredViewAsType(source, R.id.lay_all_screen, "field 'layAllScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only: the activity has no field for iv_backs, so the view reference is kept only in
    // ivBacksView.
    view = Utils.findRequiredView(source, R.id.iv_backs, "method 'onViewClicked'");
    ivBacksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_search, "method 'onViewClicked'");
    laySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_searchs, "method 'onViewClicked'");
    laySearchsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_prescription, "method 'onViewClicked'");
    layPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ranking, "method 'onViewClicked'");
    layRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_up_to_date, "method 'onViewClicked'");
    layUpToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotMarketActivity target = this.target;
    // The field is read into a local and then set to null before anything else, so a repeated call
    // finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor, so the activity keeps no references to
    // views after unbinding.
    target.ivBack = null;
    target.layTitles = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.tvPrescription = null;
    target.tvRanking = null;
    target.ivBanner = null;
    target.laySalesVolume = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.tvAddress = null;
    target.tvSalesVolume = null;
    target.tvUpToDate = null;
    target.tvScreen = null;
    target.layScreen = null;
    target.layAllScreen = null;
    target.ivTop = null;

    // The anonymous listeners hold the activity. Removing them from the views, including the views
    // with no activity field, drops those references. Without this, a view would keep the activity
    // reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    laySalesVolumeView.setOnClickListener(null);
    laySalesVolumeView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivBacksView.setOnClickListener(null);
    ivBacksView = null;
    laySearchView.setOnClickListener(null);
    laySearchView = null;
    laySearchsView.setOnClickListener(null);
    laySearchsView = null;
    layPrescriptionView.setOnClickListener(null);
    layPrescriptionView = null;
    layRankingView.setOnClickListener(null);
    layRankingView = null;
    layUpToDateView.setOnClickListener(null);
    layUpToDateView = null;
  }
}
