/*
 * Connects LiveHotSpecialAreaActivity's fields to the app bar, the coordinator layout, the refresh
 * layout, the two lists, the sort headers and the share and title views in its window. It routes
 * clicks on eight views to the activity's onViewClicked, which tells them apart by the view it
 * receives. Each lookup is required and throws with the described field or method when the id is
 * missing, so the content must be set before construction. unbind runs once, clearing the fields
 * and then the listeners.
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

import com.cyvirex.selltogether.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveHotSpecialAreaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a later call throws.
   */
  private LiveHotSpecialAreaActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners. ivBackView and layScreenView
   * are the only references to iv_back and lay_screen, since the activity has no fields for them.
   */
  private View ivUploadStateView;

  private View ivTopView;

  private View ivRightImgView;

  private View laySalesVolumeView;

  private View layPriceView;

  private View layUpToDateView;

  private View ivBackView;

  private View layScreenView;

  public LiveHotSpecialAreaActivity_ViewBinding(LiveHotSpecialAreaActivity target) {
    // Searches from the decor view, so the whole activity window is covered, including the
    // coordinator and app bar.
    this(target, target.getWindow().getDecorView());
  }

  public LiveHotSpecialAreaActivity_ViewBinding(final LiveHotSpecialAreaActivity target,
      View source) {
    this.target = target;

    View view;
    // Fields without click handling are looked up and type-checked in one call. A wrong widget
    // type throws with the field name in the message.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // This view serves both as a field and as a click source, so it is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_upload_state, "field 'ivUploadState' and method 'onViewClicked'");
    target.ivUploadState = Utils.castView(view, R.id.iv_upload_state, "field 'ivUploadState'", ImageView.class);
    ivUploadStateView = view;
    // The debouncing listener filters rapid repeat clicks. Each of the eight listeners forwards
    // the clicked view unchanged to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUpToDate = Utils.findRequiredViewAsType(source, R.id.tv_up_to_date, "field 'tvUpToDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // A second RecyclerView, distinct from recycler_view, is bound to mRecyclerViewTag. The two
    // ids must differ, or both fields would point at one list.
    target.mRecyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'mRecyclerViewTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_img, "field 'ivRightImg' and method 'onViewClicked'");
    target.ivRightImg = Utils.castView(view, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    ivRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sales_volume, "field 'laySalesVolume' and method 'onViewClicked'");
    target.laySalesVolume = Utils.castView(view, R.id.lay_sales_volume, "field 'laySalesVolume'", LinearLayout.class);
    laySalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_price, "field 'layPrice' and method 'onViewClicked'");
    target.layPrice = Utils.castView(view, R.id.lay_price, "field 'layPrice'", LinearLayout.class);
    layPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_up_to_date, "field 'layUpToDate' and method 'onViewClicked'");
    target.layUpToDate = Utils.castView(view, R.id.lay_up_to_date, "field 'layUpToDate'", LinearLayout.class);
    layUpToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layAllScreen = Utils.findRequiredViewAsType(source, R.id.lay_all_screen, "field 'layAllScreen'", LinearLayout.class);
    target.ivShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Listener only, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only. lay_screen is a different view from layAllScreen above, which has a field and
    // no listener.
    view = Utils.findRequiredView(source, R.id.lay_screen, "method 'onViewClicked'");
    layScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveHotSpecialAreaActivity target = this.target;
    // Reading the field into a local and nulling it first makes a repeated unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity keeps no references to views after
    // unbinding.
    target.mAppBarLayout = null;
    target.coordinatorLayout = null;
    target.ivUploadState = null;
    target.refreshLayout = null;
    target.tvSalesVolume = null;
    target.tvPrice = null;
    target.tvUpToDate = null;
    target.mRecyclerView = null;
    target.mRecyclerViewTag = null;
    target.ivTop = null;
    target.ivRightImg = null;
    target.laySalesVolume = null;
    target.layPrice = null;
    target.layUpToDate = null;
    target.layAllScreen = null;
    target.ivShareImg = null;
    target.tvScreen = null;
    target.tvTitle = null;
    target.line = null;

    // Removes each listener because they capture the activity, then drops the kept view
    // references.
    ivUploadStateView.setOnClickListener(null);
    ivUploadStateView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivRightImgView.setOnClickListener(null);
    ivRightImgView = null;
    laySalesVolumeView.setOnClickListener(null);
    laySalesVolumeView = null;
    layPriceView.setOnClickListener(null);
    layPriceView = null;
    layUpToDateView.setOnClickListener(null);
    layUpToDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layScreenView.setOnClickListener(null);
    layScreenView = null;
  }
}
