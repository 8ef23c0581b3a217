/*
 * Concrete binding for the quick after-sale screen, where mapBindings fills three slots with the
 * root LinearLayout, the included title binding and the view pager. Dirty bits in mDirtyFlags
 * record what changed: 0x1 for a title change, 0x2 for a new click listener and 0x8 for full
 * invalidation. executeBindings takes and clears them under the lock and hands the listener to the
 * title when 0x2 or 0x8 is set. The title is a contained binding, so invalidation, pending checks,
 * the lifecycle owner and each binding pass reach it through this class.
 */
package com.cyvirex.selltogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;

public class ActivityQuickAfterSaleBindingImpl extends ActivityQuickAfterSaleBinding {

  /**
   * Slot 1 is the include of layout_white_title_binding inside slot 0, and the view with id
   * view_pager goes in slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_white_title_binding"},
        new int[] {1},
        new int[] {R.layout.layout_white_title_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityQuickAfterSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 must cover every index the private constructor reads from bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityQuickAfterSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 leaves room for the title as the only observed field, localFieldId
    // 0.
    super(bindingComponent, root, 1
        , (com.cyvirex.selltogether.databinding.LayoutWhiteTitleBindingBinding) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the title so its changes arrive in onFieldChange.
    setContainedBinding(this.rootTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets rather than ORs the flags, because 0x8 alone makes the next pass apply every
        // binding.
        mDirtyFlags = 0x8L;
    }
    rootTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work can sit in the included title even when this class has none.
    if (rootTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the onClick id and 1 the data id; for any other id nothing is stored and false is
    // returned.
    if (2 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setData((com.cyvirex.selltogether.bean.CommonBean) variable);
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
      // Bit 0x2 marks the listener as changed before the property change is announced and a rebind
      // is scheduled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.cyvirex.selltogether.bean.CommonBean Data) {
    // Stores the bean only; no bit is set and no rebind is requested.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title gets the same lifecycle owner.
    rootTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRootTitle((com.cyvirex.selltogether.databinding.LayoutWhiteTitleBindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRootTitle(com.cyvirex.selltogether.databinding.LayoutWhiteTitleBindingBinding RootTitle, int fieldId) {
    // Only fieldId 0 counts as a title change, and it sets 0x1 so that a binding pass runs.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared together, so bits a setter sets after this point survive
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener onClick = mOnClick;

    // 0xa = 0x2 | 0x8, so a new listener or a full invalidation enters this block. A title change
    // alone gives 0x1 & 0xa = 0 and only reaches executeBindingsOn below. The pager gets no
    // listener here.
    if ((dirtyFlags & 0xaL) != 0) {

      this.rootTitle.setOnClick(onClick);
    }
    // The title's own pending bindings run on every pass.
    executeBindingsOn(rootTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
