/*
 * Binds NewGoodsActivity's layout through ButterKnife. The constructor resolves each required id
 * under a source view into the activity's fields. It routes clicks from eight views to the one
 * target.onViewClicked(View), which separates them by id. The click views are also kept in private
 * fields because three of them (iv_back, lay_right_img, lay_screen) have no activity field, and
 * unbind needs all eight to detach their listeners. unbind clears both the fields and the
 * listeners and is valid only once.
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

public class NewGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, and unbind uses that null to reject a second call.
   */
  private NewGoodsActivity target;

  /**
   * Kept only for unbind, like the other seven *View fields; none of them is read anywhere else in
   * this class.
   */
  private View ivTopView;

  private View laySalesVolumeView;

  private View layPriceView;

  private View layUpToDateView;

  private View ivUploadStateView;

  private View ivBackView;

  private View layRightImgView;

  private View layScreenView;

  /**
   * The decor view is the lookup root, so the content view must be set before this runs or the
   * first lookup (appBarLayout) throws IllegalStateException.
   */
  public NewGoodsActivity_ViewBinding(NewGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is a required lookup, so a layout missing any of them, or holding a view of
   * another type, makes the constructor throw instead of leaving a field null.
   */
  public NewGoodsActivity_ViewBinding(final NewGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Field-only views are found and cast in one step and get no listener.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.ivShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDateM = Utils.findRequiredViewAsType(source, R.id.tv_date_m, "field 'tvDateM'", TextView.class);
    target.tvDateD = Utils.findRequiredViewAsType(source, R.id.tv_date_d, "field 'tvDateD'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // ivTop is both a field and a click source: it is looked up once as View, cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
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
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    // lay_price follows the same pattern as lay_sales_volume and lay_up_to_date: the layout is
    // both a field and a click source, while its text view is bound separately as a field only.
    view = Utils.findRequiredView(source, R.id.lay_price, "field 'layPrice' and method 'onViewClicked'");
    target.layPrice = Utils.castView(view, R.id.lay_price, "field 'layPrice'", LinearLayout.class);
    layPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_up_to_date, "field 'layUpToDate' and method 'onViewClicked'");
    target.layUpToDate = Utils.castView(view, R.id.lay_up_to_date, "field 'layUpToDate'", LinearLayout.class);
    layUpToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpToDate = Utils.findRequiredViewAsType(source, R.id.tv_up_to_date, "field 'tvUpToDate'", TextView.class);
    target.layAllScreen = Utils.findRequiredViewAsType(source, R.id.lay_all_screen, "field 'layAllScreen'", LinearLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    // ivUploadState is the one ImageView besides ivTop that is both stored in the activity and
    // wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_upload_state, "field 'ivUploadState' and method 'onViewClicked'");
    target.ivUploadState = Utils.castView(view, R.id.iv_upload_state, "field 'ivUploadState'", ImageView.class);
    ivUploadStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: this view and the two after it reach the activity only through
    // onViewClicked's argument.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_right_img, "method 'onViewClicked'");
    layRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    NewGoodsActivity target = this.target;
    // A second unbind finds target already null and throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each of the 18 activity fields the constructor set.
    target.mAppBarLayout = null;
    target.ivShareImg = null;
    target.tvTotalCount = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvDateM = null;
    target.tvDateD = null;
    target.coordinatorLayout = null;
    target.ivTop = null;
    target.laySalesVolume = null;
    target.tvSalesVolume = null;
    target.layPrice = null;
    target.tvPrice = null;
    target.layUpToDate = null;
    target.tvUpToDate = null;
    target.layAllScreen = null;
    target.tvScreen = null;
    target.ivUploadState = null;

    // Detaching the listeners releases the activity captured by each anonymous listener, then the
    // view references themselves are dropped.
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    laySalesVolumeView.setOnClickListener(null);
    laySalesVolumeView = null;
    layPriceView.setOnClickListener(null);
    layPriceView = null;
    layUpToDateView.setOnClickListener(null);
    layUpToDateView = null;
    ivUploadStateView.setOnClickListener(null);
    ivUploadStateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layRightImgView.setOnClickListener(null);
    layRightImgView = null;
    layScreenView.setOnClickListener(null);
    layScreenView = null;
  }
}
