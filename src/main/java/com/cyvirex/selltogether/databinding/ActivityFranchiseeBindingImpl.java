/*
 * Concrete binding for activity_franchisee that forwards one click listener to an included
 * title-bar binding and keeps that child in step with itself. The constructor maps three slots
 * (root, included title, list view), registers the title as a contained binding and invalidates
 * both itself and the child. setOnClick sets bit 0x2. executeBindings passes the listener to
 * rootTitle.setOnClick when bit 0x2 or 0x4 is set, and then always runs the child's pending
 * bindings. Lifecycle owner and pending-binding checks are passed on to the child as well.
 */
package com.cyvirex.selltogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;

public class ActivityFranchiseeBindingImpl extends ActivityFranchiseeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits under slot 0 and is stored in slot 1 with the title layout id. The list
    // view comes from its id in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_white_title_binding"},
        new int[] {1},
        new int[] {R.layout.layout_white_title_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityFranchiseeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityFranchiseeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets the base class observe rootTitle as local field 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.cyvirex.selltogether.databinding.LayoutWhiteTitleBindingBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.rootTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child here makes a full rebind refresh the title bar too, not just this
    // layout's flags.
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
    if (rootTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rootTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is rootTitle. A change with fieldId 0 sets bit 0x1 and returns true, which
      // marks this binding for a rebind. Bit 0x1 does not match mask 0x6, so on that pass only the
      // child's bindings rerun.
      case 0 :
        return onChangeRootTitle((com.cyvirex.selltogether.databinding.LayoutWhiteTitleBindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRootTitle(com.cyvirex.selltogether.databinding.LayoutWhiteTitleBindingBinding RootTitle, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener onClick = mOnClick;

    if ((dirtyFlags & 0x6L) != 0) {

      this.rootTitle.setOnClick(onClick);
    }
    executeBindingsOn(rootTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rootTitle
      flag 1 (0x2L): onClick
      flag 2 (0x4L): null
  flag mapping end*/
}
