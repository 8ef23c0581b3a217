/*
 * Concrete binding for activity_whole_network_sales. It resolves 26 views into an indexed array,
 * hands 25 of them to the parent constructor, and on each rebind applies the single onClick
 * listener to twelve clickable views. Its only state is a dirty-flag word: setOnClick sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings copies and clears that word under a lock, then
 * installs the listener if either bit was set. Because the constructor calls invalidateAll, the
 * first pass always runs, even when setOnClick is never called.
 */
package com.cyvirex.selltogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;

public class ActivityWholeNetworkSalesBindingImpl extends ActivityWholeNetworkSalesBinding {

  /**
   * There are no included layouts, so none of the binding slots comes from an include.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps views that have an id but no binding expression to their slot in the bindings array,
   * slots 13 to 25. Slots 1 to 12 are the clickable views and slot 0 is the root, and mapBindings
   * finds those through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator_layout, 13);
    sViewsWithIds.put(R.id.app_bar_layout, 14);
    sViewsWithIds.put(R.id.iv_share_img, 15);
    sViewsWithIds.put(R.id.tv_update_date, 16);
    sViewsWithIds.put(R.id.iv_suspension_bg, 17);
    sViewsWithIds.put(R.id.iv_navigation_bg, 18);
    sViewsWithIds.put(R.id.iv_navigation_line, 19);
    sViewsWithIds.put(R.id.lay_tb_tag, 20);
    sViewsWithIds.put(R.id.tag_high_trading, 21);
    sViewsWithIds.put(R.id.tag_high_flow, 22);
    sViewsWithIds.put(R.id.tag_high_intention, 23);
    sViewsWithIds.put(R.id.refreshLayout, 24);
    sViewsWithIds.put(R.id.recycler_view, 25);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityWholeNetworkSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the array size, giving slots 0 to 25, one for each view this binding references.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityWholeNetworkSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched. Each cast takes a slot in
    // the parent's parameter order; for example, ivBack is slot 1 and tvUpdateDate is slot 16. A
    // slot holding the wrong view type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[14]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the tags mapBindings used to locate the bound views, once those views have been
    // found.
    this.ivBack.setTag(null);
    this.ivNavigationDy.setTag(null);
    this.ivNavigationRs.setTag(null);
    this.ivNavigationTb.setTag(null);
    this.ivSearch.setTag(null);
    this.ivShare.setTag(null);
    this.ivTop.setTag(null);
    // The root RelativeLayout is kept only so its tag can be cleared; it carries no bindings.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvClassify.setTag(null);
    this.tvHighFlow.setTag(null);
    this.tvHighIntention.setTag(null);
    this.tvHighTrading.setTag(null);
    this.tvRanking.setTag(null);
    // Tags the root view with this binding so it can later be looked up from that view.
    setRootTag(root);
    // Marks the binding dirty so the first pass installs the listener, which is null if none has
    // been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment rather than OR, so it also replaces the field's all-ones start value and
        // leaves only the invalidate bit 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from any setOnClick or invalidateAll until executeBindings clears the flags.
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
    // Id 2 is the onClick variable, the same id passed to notifyPropertyChanged. Any other id is
    // left unhandled and reported with false. A value that is not an OnClickListener fails the
    // cast.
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
    // The field is written before the flag is set, so the pass that the flag triggers reads the
    // new listener.
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step. A setOnClick arriving during this pass sets
      // the bit again and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener onClick = mOnClick;

    // The mask 0x3 covers both bits. After construction the flags are 0x2 and after setOnClick
    // they are 0x1, and either case applies the same listener to all twelve views. A null listener
    // removes any previous one.
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivBack.setOnClickListener(onClick);
      this.ivNavigationDy.setOnClickListener(onClick);
      this.ivNavigationRs.setOnClickListener(onClick);
      this.ivNavigationTb.setOnClickListener(onClick);
      this.ivSearch.setOnClickListener(onClick);
      this.ivShare.setOnClickListener(onClick);
      this.ivTop.setOnClickListener(onClick);
      this.tvClassify.setOnClickListener(onClick);
      this.tvHighFlow.setOnClickListener(onClick);
      this.tvHighIntention.setOnClickListener(onClick);
      this.tvHighTrading.setOnClickListener(onClick);
      this.tvRanking.setOnClickListener(onClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
  flag mapping end*/
}
