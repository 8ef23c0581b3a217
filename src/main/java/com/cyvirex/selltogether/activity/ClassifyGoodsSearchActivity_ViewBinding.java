/*
 * Binds the views of a ClassifyGoodsSearchActivity layout into the activity's fields using Butter
 * Knife's Utils lookups, and sends every clickable view to the activity's one onViewClicked(View)
 * handler. The constructor walks the layout once. It stores each found view in a target field, and
 * for the twelve clickable views it also keeps the view in a private field here so unbind can
 * later remove its listener. unbind reverses both steps: it nulls the target's view fields, then
 * clears and drops each stored listener view. Binding needs the activity's content already in
 * place, and unbind may run only once per instance.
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

public class ClassifyGoodsSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ClassifyGoodsSearchActivity target;

  /**
   * This field and the View fields after it exist only so unbind can remove the click listener set
   * on each view. Clearing the activity's own field for the view is a separate step.
   */
  private View ivBackView;

  private View ivTopView;

  private View ivUploadStateView;

  private View laySearchView;

  private View layPopularityView;

  private View laySalesVolumeView;

  private View layPriceView;

  private View layUpToDateView;

  private View layScreenView;

  private View layTheshopView;

  private View ivSearchView;

  private View layShopCartView;

  public ClassifyGoodsSearchActivity_ViewBinding(ClassifyGoodsSearchActivity target) {
    // Binds against the whole window's decor view, so every id below must be somewhere in the
    // activity's current content. The two-argument form binds against a different root.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyGoodsSearchActivity_ViewBinding(final ClassifyGoodsSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class, and the
    // quoted description names the field in the message. A layout change that drops or retypes one
    // of these ids therefore fails here at bind time, not later as a null field.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot, "field 'mRecyclerViewHot'", RecyclerView.class);
    // For views that both fill a field and take a click, the lookup and the cast are separate
    // steps so the untyped View can be kept for unbind. The description names both the field and
    // the handler for the error text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the main thread
    // re-enables it after a handled click, so a fast double tap reaches onViewClicked once.
    // onViewClicked gets the tapped view and has to tell the cases apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views only receive a field and get no listener, so unbind only nulls them.
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    target.tvUpToDate = Utils.findRequiredViewAsType(source, R.id.tv_up_to_date, "field 'tvUpToDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.tvTheshop = Utils.findRequiredViewAsType(source, R.id.tv_theshop, "field 'tvTheshop'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_state, "field 'ivUploadState' and method 'onViewClicked'");
    target.ivUploadState = Utils.castView(view, R.id.iv_upload_state, "field 'ivUploadState'", ImageView.class);
    ivUploadStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_search, "field 'laySearch' and method 'onViewClicked'");
    target.laySearch = Utils.castView(view, R.id.lay_search, "field 'laySearch'", LinearLayout.class);
    laySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_popularity, "field 'layPopularity' and method 'onViewClicked'");
    target.layPopularity = Utils.castView(view, R.id.lay_popularity, "field 'layPopularity'", LinearLayout.class);
    layPopularityView = view;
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
    view = Utils.findRequiredView(source, R.id.lay_screen, "field 'layScreen' and method 'onViewClicked'");
    target.layScreen = Utils.castView(view, R.id.lay_screen, "field 'layScreen'", LinearLayout.class);
    layScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopCartCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_count, "field 'tvShopCartCount'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_theshop, "field 'layTheshop' and method 'onViewClicked'");
    target.layTheshop = Utils.castView(view, R.id.lay_theshop, "field 'layTheshop'", LinearLayout.class);
    layTheshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layAllScreen = Utils.findRequiredViewAsType(source, R.id.lay_all_screen, "field 'layAllScreen'", LinearLayout.class);
    // iv_search and lay_shop_cart are bound only for their click and the activity has no field for
    // them. The View stored here is the only reference this binding keeps, and unbind clears it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shop_cart, "method 'onViewClicked'");
    layShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field. The nulling below can still reach the
    // activity while this binding already reports itself unbound.
    ClassifyGoodsSearchActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.mRecyclerViewHot = null;
    target.ivBack = null;
    target.ivTop = null;
    target.tvSalesVolume = null;
    target.tvPopularity = null;
    target.tvUpToDate = null;
    target.tvPrice = null;
    target.tvScreen = null;
    target.tvTheshop = null;
    target.tvSearch = null;
    target.ivUploadState = null;
    target.laySearch = null;
    target.layPopularity = null;
    target.laySalesVolume = null;
    target.layPrice = null;
    target.layUpToDate = null;
    target.layScreen = null;
    target.tvShopCartCount = null;
    target.coordinatorLayout = null;
    target.layTheshop = null;
    target.layAllScreen = null;

    // Each listener is removed before the view reference is dropped. The anonymous listener holds
    // the activity as target and would otherwise keep it reachable from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivUploadStateView.setOnClickListener(null);
    ivUploadStateView = null;
    laySearchView.setOnClickListener(null);
    laySearchView = null;
    layPopularityView.setOnClickListener(null);
    layPopularityView = null;
    laySalesVolumeView.setOnClickListener(null);
    laySalesVolumeView = null;
    layPriceView.setOnClickListener(null);
    layPriceView = null;
    layUpToDateView.setOnClickListener(null);
    layUpToDateView = null;
    layScreenView.setOnClickListener(null);
    layScreenView = null;
    layTheshopView.setOnClickListener(null);
    layTheshopView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    layShopCartView.setOnClickListener(null);
    layShopCartView = null;
  }
}
