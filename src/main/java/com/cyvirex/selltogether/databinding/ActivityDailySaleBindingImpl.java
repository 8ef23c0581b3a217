/*
 * Concrete binding for activity_daily_sale that sets one shared click listener on seven image
 * views. The constructor maps the inflated hierarchy into a 16-slot array, passes the slots to the
 * parent fields and then calls invalidateAll, so the first binding pass runs with the
 * full-invalidate flag set. setOnClick records the listener and sets bit 0x1. executeBindings
 * later reads and clears the flags under the lock and applies the listener when bit 0x1 or 0x2 is
 * set. No observable fields are tracked, so onFieldChange never reports a change.
 */
package com.cyvirex.selltogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;

public class ActivityDailySaleBindingImpl extends ActivityDailySaleBinding {

  /**
   * Null because the layout includes no other binding layouts. The id map sends the views found by
   * id to slots 8 to 15, after the tagged slots 0 to 7.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 8);
    sViewsWithIds.put(R.id.iv_share_img, 9);
    sViewsWithIds.put(R.id.recycler_view_top_goods, 10);
    sViewsWithIds.put(R.id.recycler_view_top_classify, 11);
    sViewsWithIds.put(R.id.recycler_view_classify_sub, 12);
    sViewsWithIds.put(R.id.refreshLayout, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
    sViewsWithIds.put(R.id.lay_titles, 15);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityDailySaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots cover the root at 0, the seven tagged image views at 1 to 7 and the eight
    // id-mapped views at 8 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityDailySaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
        );
    // Clears the tags used to find each bound view during mapping. ivShareImg is found by id and
    // is not touched.
    this.ivBack.setTag(null);
    this.ivBacks.setTag(null);
    this.ivSearch.setTag(null);
    this.ivSearchs.setTag(null);
    this.ivShare.setTag(null);
    this.ivShares.setTag(null);
    this.ivTop.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the flag field's initializer, so it replaces the all-ones start value with
    // exactly 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted, and it is routed to setOnClick. Any other id returns false
    // and leaves the binding unchanged.
    if (2 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener onClick = mOnClick;

    // Mask 0x3 joins the onClick bit and the invalidate-all bit. After a setOnClick alone,
    // dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so all seven listeners are reassigned.
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivBack.setOnClickListener(onClick);
      this.ivBacks.setOnClickListener(onClick);
      this.ivSearch.setOnClickListener(onClick);
      this.ivSearchs.setOnClickListener(onClick);
      this.ivShare.setOnClickListener(onClick);
      this.ivShares.setOnClickListener(onClick);
      this.ivTop.setOnClickListener(onClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
  flag mapping end*/
}
