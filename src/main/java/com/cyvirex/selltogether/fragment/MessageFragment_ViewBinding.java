/*
 * Binds a MessageFragment to its view tree. Eighteen views become fragment fields, among them
 * three recycler views, the app bar, the refresh layout and the coordinator layout. Eleven views
 * get a debounced click listener that calls the fragment's onViewClicked with the tapped view. Six
 * clicked views are also fields: the popularity, sales volume, return goods, prescription and
 * original texts and the top icon. The camera icon, lay_message, lay_search, lay_new_shop and
 * lay_all_shop take clicks only. unbind nulls every field and listener and may be called once.
 */
package com.cyvirex.selltogether.fragment;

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

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; the guard in unbind relies on this.
   */
  private MessageFragment target;

  /**
   * Kept only so unbind can detach click listeners. Six point to the same objects as fragment
   * fields; five point to views the fragment has no field for.
   */
  private View tvPopularityView;

  private View tvSalesVolumeView;

  private View tvReturnGoodsView;

  private View tvPrescriptionView;

  private View tvOriginalView;

  private View ivTopView;

  private View ivCameraView;

  private View layMessageView;

  private View laySearchView;

  private View layNewShopView;

  private View layAllShopView;

  /**
   * Root-only constructor, so the fragment passes its own inflated view. A missing id or wrong
   * type throws IllegalStateException with the quoted description. Binding stops at the first bad
   * lookup, and fields assigned before it stay set.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNewShop = Utils.findRequiredViewAsType(source, R.id.tv_new_shop, "field 'tvNewShop'", TextView.class);
    target.tvAllShop = Utils.findRequiredViewAsType(source, R.id.tv_all_shop, "field 'tvAllShop'", TextView.class);
    // Looked up as a plain View, cast into the field, then kept for unbind, so the field and the
    // click target are one instance.
    view = Utils.findRequiredView(source, R.id.tv_popularity, "field 'tvPopularity' and method 'onViewClicked'");
    target.tvPopularity = Utils.castView(view, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    tvPopularityView = view;
    // The debounced listener drops a click that arrives before the re-enable posted by an earlier
    // debounced click has run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'onViewClicked'");
    target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    tvSalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_goods, "field 'tvReturnGoods' and method 'onViewClicked'");
    target.tvReturnGoods = Utils.castView(view, R.id.tv_return_goods, "field 'tvReturnGoods'", TextView.class);
    tvReturnGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prescription, "field 'tvPrescription' and method 'onViewClicked'");
    target.tvPrescription = Utils.castView(view, R.id.tv_prescription, "field 'tvPrescription'", TextView.class);
    tvPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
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
    // Taken as plain View with no cast, so no widget type is checked for tag_new_shop and
    // tag_all_shop.
    target.tagNewShop = Utils.findRequiredView(source, R.id.tag_new_shop, "field 'tagNewShop'");
    target.tagAllShop = Utils.findRequiredView(source, R.id.tag_all_shop, "field 'tagAllShop'");
    // The app bar, refresh layout and coordinator layout are only looked up here; no scroll or
    // refresh behaviour is set.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.mRecyclerViewTheshop = Utils.findRequiredViewAsType(source, R.id.recycler_view_theshop, "field 'mRecyclerViewTheshop'", RecyclerView.class);
    target.mRecyclerViewRanking = Utils.findRequiredViewAsType(source, R.id.recycler_view_ranking, "field 'mRecyclerViewRanking'", RecyclerView.class);
    target.layAllScreen = Utils.findRequiredViewAsType(source, R.id.lay_all_screen, "field 'layAllScreen'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The remaining five click views have no fragment field, so the description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_message, "method 'onViewClicked'");
    layMessageView = view;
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
    view = Utils.findRequiredView(source, R.id.lay_new_shop, "method 'onViewClicked'");
    layNewShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_all_shop, "method 'onViewClicked'");
    layAllShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the eighteen fields first, then detaches and drops the eleven listeners. Each anonymous
   * listener holds the fragment, so one left attached would keep the fragment reachable from its
   * view.
   */
  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clears makes any second call fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.tvNewShop = null;
    target.tvAllShop = null;
    target.tvPopularity = null;
    target.tvSalesVolume = null;
    target.tvReturnGoods = null;
    target.tvPrescription = null;
    target.tvOriginal = null;
    target.ivTop = null;
    target.tagNewShop = null;
    target.tagAllShop = null;
    target.mAppBarLayout = null;
    target.tvMessageCount = null;
    target.mRecyclerViewTheshop = null;
    target.mRecyclerViewRanking = null;
    target.layAllScreen = null;
    target.refreshLayout = null;
    target.coordinatorLayout = null;

    // Each pair detaches one view's listener and then drops the reference; the pairs do not depend
    // on each other's order.
    tvPopularityView.setOnClickListener(null);
    tvPopularityView = null;
    tvSalesVolumeView.setOnClickListener(null);
    tvSalesVolumeView = null;
    tvReturnGoodsView.setOnClickListener(null);
    tvReturnGoodsView = null;
    tvPrescriptionView.setOnClickListener(null);
    tvPrescriptionView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    layMessageView.setOnClickListener(null);
    layMessageView = null;
    laySearchView.setOnClickListener(null);
    laySearchView = null;
    layNewShopView.setOnClickListener(null);
    layNewShopView = null;
    layAllShopView.setOnClickListener(null);
    layAllShopView = null;
  }
}
