/*
 * Binds the views of a GoodsSearchScreenDialog's filter layout to the dialog's fields. These
 * include the shop, service, features, prescription, season, class, category, style and
 * sub-category lists, their labels and containers, and two price EditTexts. Five controls (reset,
 * confirm, and the category, style and sub-category labels) get debounced listeners that all call
 * the dialog's onViewClicked. Construction needs the dialog's content to be in place, because each
 * lookup is required. unbind clears every bound field and the five listeners, and it refuses a
 * second call.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class GoodsSearchScreenDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind and becomes null afterwards; the null value is the
   * already-cleared marker.
   */
  private GoodsSearchScreenDialog target;

  /**
   * The five clickable views are kept separately so their listeners can be removed in unbind.
   */
  private View tvResetView;

  private View tvOkView;

  private View tvCategoryView;

  private View tvStyleView;

  private View tvSubCategoryView;

  /**
   * Resolves views under the window's decor view, so this must run only after the dialog's layout
   * has been set.
   */
  public GoodsSearchScreenDialog_ViewBinding(GoodsSearchScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSearchScreenDialog_ViewBinding(final GoodsSearchScreenDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is absent or the view is of another
    // type, naming the field in the message.
    target.mRecyclerViewTheShop = Utils.findRequiredViewAsType(source, R.id.recycler_view_theshop, "field 'mRecyclerViewTheShop'", RecyclerView.class);
    target.tvTheShop = Utils.findRequiredViewAsType(source, R.id.tv_theshop, "field 'tvTheShop'", TextView.class);
    target.layTheShop = Utils.findRequiredViewAsType(source, R.id.lay_theshop, "field 'layTheShop'", RelativeLayout.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    // The reset button is found untyped and cast in a second step, because the same instance also
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five listeners calls the same onViewClicked, so the dialog must branch on
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four lists have no label or container field bound here; only the RecyclerViews
    // themselves are set.
    target.mRecyclerViewService = Utils.findRequiredViewAsType(source, R.id.recycler_view_service, "field 'mRecyclerViewService'", RecyclerView.class);
    target.mRecyclerViewFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_view_features, "field 'mRecyclerViewFeatures'", RecyclerView.class);
    target.mRecyclerViewPrescription = Utils.findRequiredViewAsType(source, R.id.recycler_view_prescription, "field 'mRecyclerViewPrescription'", RecyclerView.class);
    target.mRecyclerViewSeason = Utils.findRequiredViewAsType(source, R.id.recycler_view_season, "field 'mRecyclerViewSeason'", RecyclerView.class);
    target.mRecyclerViewClass = Utils.findRequiredViewAsType(source, R.id.recycler_view_class, "field 'mRecyclerViewClass'", RecyclerView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.layClass = Utils.findRequiredViewAsType(source, R.id.lay_class, "field 'layClass'", RelativeLayout.class);
    target.mRecyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_category, "field 'mRecyclerViewCategory'", RecyclerView.class);
    // The category label is clickable as well as stored, unlike the plain labels bound by type
    // above.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layCategory = Utils.findRequiredViewAsType(source, R.id.lay_category, "field 'layCategory'", RelativeLayout.class);
    target.mRecyclerViewStyle = Utils.findRequiredViewAsType(source, R.id.recycler_view_style, "field 'mRecyclerViewStyle'", RecyclerView.class);
    // The style label is bound like the category label: a field plus a click handler.
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'tvStyle' and method 'onViewClicked'");
    target.tvStyle = Utils.castView(view, R.id.tv_style, "field 'tvStyle'", TextView.class);
    tvStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layStyle = Utils.findRequiredViewAsType(source, R.id.lay_style, "field 'layStyle'", RelativeLayout.class);
    target.mRecyclerViewSubCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_sub_category, "field 'mRecyclerViewSubCategory'", RecyclerView.class);
    // The sub-category label is the last clickable view; its container is bound after it.
    view = Utils.findRequiredView(source, R.id.tv_sub_category, "field 'tvSubCategory' and method 'onViewClicked'");
    target.tvSubCategory = Utils.castView(view, R.id.tv_sub_category, "field 'tvSubCategory'", TextView.class);
    tvSubCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.laySubCategory = Utils.findRequiredViewAsType(source, R.id.lay_sub_category, "field 'laySubCategory'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling target first means a repeated unbind reaches the null check
    // and throws.
    GoodsSearchScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the dialog must not read any of its bound view fields.
    target.mRecyclerViewTheShop = null;
    target.tvTheShop = null;
    target.layTheShop = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.tvReset = null;
    target.tvOk = null;
    target.mRecyclerViewService = null;
    target.mRecyclerViewFeatures = null;
    target.mRecyclerViewPrescription = null;
    target.mRecyclerViewSeason = null;
    target.mRecyclerViewClass = null;
    target.tvClass = null;
    target.layClass = null;
    target.mRecyclerViewCategory = null;
    target.tvCategory = null;
    target.layCategory = null;
    target.mRecyclerViewStyle = null;
    target.tvStyle = null;
    target.layStyle = null;
    target.mRecyclerViewSubCategory = null;
    target.tvSubCategory = null;
    target.laySubCategory = null;

    // Dropping the listeners stops the views from referencing the anonymous classes that capture
    // the dialog.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvStyleView.setOnClickListener(null);
    tvStyleView = null;
    tvSubCategoryView.setOnClickListener(null);
    tvSubCategoryView = null;
  }
}
