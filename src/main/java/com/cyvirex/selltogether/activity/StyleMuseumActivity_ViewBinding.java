/*
 * Binds a StyleMuseumActivity's views to its fields by resource id and sends clicks on four views
 * (top, right image, upload state and back) to the activity's onViewClicked through debouncing
 * listeners. Every lookup is a required one, so the constructor fails if any of these ids is
 * missing from the layout it searches. unbind undoes this once: it nulls the activity's fields,
 * removes the four listeners and drops the binding's own references.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StyleMuseumActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private StyleMuseumActivity target;

  /**
   * Click-source views are kept here only so that unbind can later remove their listeners; the
   * fields below serve the same purpose.
   */
  private View ivTopView;

  private View ivRightImgView;

  private View ivUploadStateView;

  private View ivBackView;

  public StyleMuseumActivity_ViewBinding(StyleMuseumActivity target) {
    // The window's decor view is used as the root, so the lookups search the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public StyleMuseumActivity_ViewBinding(final StyleMuseumActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'mRecyclerViewTag'", RecyclerView.class);
    // ivTop is both a field and a click source, so the view is found once, cast for the field and
    // then given the listener; the description string appears in the error raised when the id is
    // not found.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    // The anonymous listener captures target, so until unbind clears it the view keeps a reference
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.ivShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_img, "field 'ivRightImg' and method 'onViewClicked'");
    target.ivRightImg = Utils.castView(view, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    ivRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_state, "field 'ivUploadState' and method 'onViewClicked'");
    target.ivUploadState = Utils.castView(view, R.id.iv_upload_state, "field 'ivUploadState'", ImageView.class);
    ivUploadStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has a click handler but no field, so the view is not cast and only its listener is
    // kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StyleMuseumActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before clearing the activity's fields.
    this.target = null;

    target.tvTitle = null;
    target.ivBanner = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.mRecyclerViewTag = null;
    target.ivTop = null;
    target.coordinatorLayout = null;
    target.mAppBarLayout = null;
    target.ivShareImg = null;
    target.ivRightImg = null;
    target.ivUploadState = null;

    // Removing the listeners breaks the view-to-activity references created through the captured
    // target.
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivRightImgView.setOnClickListener(null);
    ivRightImgView = null;
    ivUploadStateView.setOnClickListener(null);
    ivUploadStateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
