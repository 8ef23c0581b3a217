/*
 * Fills the fields of a GoodsCollectScreenDialog with the views of its filter layout. These are
 * section labels with their RecyclerViews and RelativeLayout containers, plus two EditTexts for a
 * minimum and maximum price. Four views (the category and sub-category labels, the confirm button
 * and the reset button) get debounced listeners, and all of them call the dialog's onViewClicked.
 * The constructor must run once the dialog's content is in place. unbind nulls every field it set
 * and removes the four listeners, and it throws if called a second time.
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

public class GoodsCollectScreenDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value here marks the bindings as already
   * cleared.
   */
  private GoodsCollectScreenDialog target;

  /**
   * References to the four clickable views, held only so unbind can clear their listeners.
   */
  private View tvCategoryView;

  private View tvSubCategoryView;

  private View tvOkView;

  private View tvResetView;

  /**
   * Uses the window's decor view as the search root, which requires setContentView to have been
   * called on the dialog first.
   */
  public GoodsCollectScreenDialog_ViewBinding(GoodsCollectScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCollectScreenDialog_ViewBinding(final GoodsCollectScreenDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of a different type makes the lookup throw IllegalStateException; the
    // quoted string identifies the field in the error text.
    target.tvTheShop = Utils.findRequiredViewAsType(source, R.id.tv_theshop, "field 'tvTheShop'", TextView.class);
    target.mRecyclerViewTheShop = Utils.findRequiredViewAsType(source, R.id.recycler_view_theshop, "field 'mRecyclerViewTheShop'", RecyclerView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.mRecyclerViewService = Utils.findRequiredViewAsType(source, R.id.recycler_view_service, "field 'mRecyclerViewService'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.mRecyclerViewState = Utils.findRequiredViewAsType(source, R.id.recycler_view_state, "field 'mRecyclerViewState'", RecyclerView.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.mRecyclerViewClass = Utils.findRequiredViewAsType(source, R.id.recycler_view_class, "field 'mRecyclerViewClass'", RecyclerView.class);
    target.layClass = Utils.findRequiredViewAsType(source, R.id.lay_class, "field 'layClass'", RelativeLayout.class);
    // The category label is both stored on the dialog and made clickable, so it is looked up once
    // and cast separately from attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners share one dialog method, which distinguishes them by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_category, "field 'mRecyclerViewCategory'", RecyclerView.class);
    target.layCategory = Utils.findRequiredViewAsType(source, R.id.lay_category, "field 'layCategory'", RelativeLayout.class);
    target.layTheShop = Utils.findRequiredViewAsType(source, R.id.lay_theshop, "field 'layTheShop'", RelativeLayout.class);
    target.layService = Utils.findRequiredViewAsType(source, R.id.lay_service, "field 'layService'", RelativeLayout.class);
    target.layState = Utils.findRequiredViewAsType(source, R.id.lay_state, "field 'layState'", RelativeLayout.class);
    // The sub-category label follows the same pattern as the category label above: field plus
    // click handler.
    view = Utils.findRequiredView(source, R.id.tv_sub_category, "field 'tvSubCategory' and method 'onViewClicked'");
    target.tvSubCategory = Utils.castView(view, R.id.tv_sub_category, "field 'tvSubCategory'", TextView.class);
    tvSubCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewSubCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_sub_category, "field 'mRecyclerViewSubCategory'", RecyclerView.class);
    target.laySubCategory = Utils.findRequiredViewAsType(source, R.id.lay_sub_category, "field 'laySubCategory'", RelativeLayout.class);
    // The confirm and reset buttons are also stored as fields, so the dialog can change them
    // directly besides handling their clicks.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail fast at the
    // null check.
    GoodsCollectScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the dialog's references to the views; the dialog must not use
    // these fields after unbind.
    target.tvTheShop = null;
    target.mRecyclerViewTheShop = null;
    target.tvService = null;
    target.mRecyclerViewService = null;
    target.tvState = null;
    target.mRecyclerViewState = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.tvClass = null;
    target.mRecyclerViewClass = null;
    target.layClass = null;
    target.tvCategory = null;
    target.mRecyclerViewCategory = null;
    target.layCategory = null;
    target.layTheShop = null;
    target.layService = null;
    target.layState = null;
    target.tvSubCategory = null;
    target.mRecyclerViewSubCategory = null;
    target.laySubCategory = null;
    target.tvOk = null;
    target.tvReset = null;

    // Clearing the listeners removes the views' references to the anonymous classes, which capture
    // the dialog.
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvSubCategoryView.setOnClickListener(null);
    tvSubCategoryView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
