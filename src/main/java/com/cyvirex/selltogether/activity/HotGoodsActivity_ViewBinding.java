/*
 * Connects a HotGoodsActivity to the views of its layout and routes their clicks. The constructor
 * looks up each view by resource id and stores it in the activity's fields. For eight of those
 * views it also attaches a click listener that forwards to target.onViewClicked, and keeps the
 * view in one of this object's own fields. unbind may be called once; it nulls the activity's view
 * fields and detaches those eight listeners.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvirex.selltogether.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The caller keeps this as an Unbinder. Until unbind runs, its fields keep strong references to
 * the target activity and to every view that has a click listener.
 */
public class HotGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private HotGoodsActivity target;

  /**
   * Holds the view found for R.id.iv_right_img so unbind can remove its click listener later. The
   * other View fields below do the same for the id assigned to them in the constructor.
   */
  private View view7f0801e8;

  private View view7f080349;

  private View view7f08032d;

  private View view7f08039b;

  private View view7f08021b;

  private View view7f08034a;

  private View view7f080228;

  private View view7f080157;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * window. The activity's content view must already be set, or the required lookups fail.
   */
  public HotGoodsActivity_ViewBinding(HotGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each required lookup throws an exception naming the field or
   * method when the id is absent or the view has the wrong type. A layout change that drops one of
   * these ids therefore breaks the screen at binding time, not later with a null field.
   */
  public HotGoodsActivity_ViewBinding(final HotGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is fetched once, cast to the field's type,
    // and reused for its listener.
    view = Utils.findRequiredView(source, R.id.iv_right_img, "field 'ivRightImg' and method 'onViewClicked'");
    target.ivRightImg = Utils.castView(view, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    view7f0801e8 = view;
    // The debouncing listener filters out rapid repeat clicks. Every listener here calls the same
    // onViewClicked, which must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'mRecyclerViewTag'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_sales_volume, "field 'laySalesVolume' and method 'onViewClicked'");
    target.laySalesVolume = Utils.castView(view, R.id.lay_sales_volume, "field 'laySalesVolume'", LinearLayout.class);
    view7f080349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_price, "field 'layPrice' and method 'onViewClicked'");
    target.layPrice = Utils.castView(view, R.id.lay_price, "field 'layPrice'", LinearLayout.class);
    view7f08032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpToDate = Utils.findRequiredViewAsType(source, R.id.tv_up_to_date, "field 'tvUpToDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_up_to_date, "field 'layUpToDate' and method 'onViewClicked'");
    target.layUpToDate = Utils.castView(view, R.id.lay_up_to_date, "field 'layUpToDate'", LinearLayout.class);
    view7f08039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layAllScreen = Utils.findRequiredViewAsType(source, R.id.lay_all_screen, "field 'layAllScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    view7f08021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.ivShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_state, "field 'ivUploadState' and method 'onViewClicked'");
    target.ivUploadState = Utils.castView(view, R.id.iv_upload_state, "field 'ivUploadState'", ImageView.class);
    view7f080228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and lay_screen get click handling only; the activity has no field for either of
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f080157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_screen, "method 'onViewClicked'");
    view7f08034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases in two steps. It first nulls the activity's view fields, then clears the listeners on
   * the stored clicked views so those views no longer reference the activity.
   */
  @Override
  public void unbind() {
    HotGoodsActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRightImg = null;
    target.mRecyclerViewTag = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ivBanner = null;
    target.tvSalesVolume = null;
    target.laySalesVolume = null;
    target.tvPrice = null;
    target.layPrice = null;
    target.tvUpToDate = null;
    target.layUpToDate = null;
    target.layAllScreen = null;
    target.ivTop = null;
    target.mAppBarLayout = null;
    target.coordinatorLayout = null;
    target.tvScreen = null;
    target.ivShareImg = null;
    target.ivUploadState = null;

    // Listeners are removed even from views that have no activity field, which is why those views
    // are also kept here.
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f080349.setOnClickListener(null);
    view7f080349 = null;
    view7f08032d.setOnClickListener(null);
    view7f08032d = null;
    view7f08039b.setOnClickListener(null);
    view7f08039b = null;
    view7f08021b.setOnClickListener(null);
    view7f08021b = null;
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
    view7f08034a.setOnClickListener(null);
    view7f08034a = null;
  }
}
