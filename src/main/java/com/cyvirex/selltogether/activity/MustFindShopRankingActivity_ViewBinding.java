/*
 * Binds MustFindShopRankingActivity's views with ButterKnife. The constructor looks up each
 * required id under a source view, stores the found view in the matching activity field and
 * attaches a debouncing click listener to eight views. All eight listeners call the single
 * target.onViewClicked(View), which has to tell them apart by view id. Every view that takes a
 * click is also kept in a private field here, including those with no activity field, so that
 * unbind can detach it. unbind may run only once: it nulls the activity's fields and removes the
 * listeners, and a second call throws.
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

public class MustFindShopRankingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MustFindShopRankingActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the seven other *View fields
   * below serve the same purpose.
   */
  private View ivTopView;

  private View ivBackView;

  private View laySalesVolumeView;

  private View ivMoreView;

  private View ivSearchView;

  private View layUpToDateView;

  private View layPrescriptionView;

  private View layRankingView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup (iv_banner) fails with IllegalStateException.
   */
  public MustFindShopRankingActivity_ViewBinding(MustFindShopRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id looked up below. Each lookup is required, so one missing id or a
   * view of the wrong type aborts the whole binding with IllegalStateException, and the
   * description string names the field or method involved.
   */
  public MustFindShopRankingActivity_ViewBinding(final MustFindShopRankingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call; it is used for views that get a field
    // but no listener.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.ivShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", LinearLayout.class);
    // Found once as a plain View so the same instance can be cast into ivTop, kept for unbind and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layAllScreen = Utils.findRequiredViewAsType(source, R.id.lay_all_screen, "field 'layAllScreen'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // lineUpToDate and lineSalesVolume are bound as plain View with no cast, while
    // linePrescription and lineRanking below are cast to ImageView; the activity's field types
    // have to match these.
    target.lineUpToDate = Utils.findRequiredView(source, R.id.line_up_to_date, "field 'lineUpToDate'");
    target.tvUpToDate = Utils.findRequiredViewAsType(source, R.id.tv_up_to_date, "field 'tvUpToDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_sales_volume, "field 'laySalesVolume' and method 'onViewClicked'");
    target.laySalesVolume = Utils.castView(view, R.id.lay_sales_volume, "field 'laySalesVolume'", LinearLayout.class);
    laySalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineSalesVolume = Utils.findRequiredView(source, R.id.line_sales_volume, "field 'lineSalesVolume'");
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.linePrescription = Utils.findRequiredViewAsType(source, R.id.line_prescription, "field 'linePrescription'", ImageView.class);
    target.tvPrescription = Utils.findRequiredViewAsType(source, R.id.tv_prescription, "field 'tvPrescription'", TextView.class);
    target.lineRanking = Utils.findRequiredViewAsType(source, R.id.line_ranking, "field 'lineRanking'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From iv_more on, views are bound for their click only: no activity field receives them, so
    // they are reachable only through the private fields here.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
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
  }

  @Override
  public void unbind() {
    MustFindShopRankingActivity target = this.target;
    // this.target doubles as the bound flag: a second unbind reads null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set, so the activity keeps no reference to the
    // released views.
    target.ivBanner = null;
    target.ivShareImg = null;
    target.layTitle = null;
    target.ivTop = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.layAllScreen = null;
    target.mAppBarLayout = null;
    target.lineUpToDate = null;
    target.tvUpToDate = null;
    target.laySalesVolume = null;
    target.lineSalesVolume = null;
    target.tvSalesVolume = null;
    target.linePrescription = null;
    target.tvPrescription = null;
    target.lineRanking = null;
    target.tvRanking = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Removing each listener drops the view's link to the captured activity, and nulling the field
    // drops this binding's link to the view.
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    laySalesVolumeView.setOnClickListener(null);
    laySalesVolumeView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    layUpToDateView.setOnClickListener(null);
    layUpToDateView = null;
    layPrescriptionView.setOnClickListener(null);
    layPrescriptionView = null;
    layRankingView.setOnClickListener(null);
    layRankingView = null;
  }
}
