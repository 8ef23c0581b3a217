/*
 * Concrete binding for the cover-select screen, built from a root view by mapBindings, which fills
 * a four-slot array with the root LinearLayout, the confirm TextView, the included title binding
 * and the recycler view. mDirtyFlags tracks changes: setOnClick sets 0x2, invalidateAll sets 0x8
 * and a change reported by the title sets 0x1. executeBindings takes and clears those flags under
 * the lock, then gives the click listener to the title and the confirm view when 0x2 or 0x8 is
 * set. The title is registered as a contained binding, so invalidation, pending checks, the
 * lifecycle owner and each binding pass also reach it.
 */
package com.cyvirex.selltogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;

public class ActivityGoodsPosterSetCoverSelectBindingImpl extends ActivityGoodsPosterSetCoverSelectBinding {

  /**
   * In sIncludes, slot 2 is the include of layout_white_title_binding inside the view in slot 0,
   * and sViewsWithIds puts the view with id recycler_view in slot 3.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_white_title_binding"},
        new int[] {2},
        new int[] {R.layout.layout_white_title_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityGoodsPosterSetCoverSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 must cover every index the private constructor reads from bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityGoodsPosterSetCoverSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 leaves room for the title as the only observed field, which
    // onFieldChange sees as localFieldId 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.cyvirex.selltogether.databinding.LayoutWhiteTitleBindingBinding) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the view.
    this.mboundView0.setTag(null);
    // Registers the title as a child, so its changes come back through onFieldChange.
    setContainedBinding(this.rootTitle);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    // Marks everything as due and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x8 alone makes executeBindings apply every
        // binding.
        mDirtyFlags = 0x8L;
    }
    rootTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero flags mean a rebind is due here; if they are zero, the included title may still
      // have one pending.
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
    // Ids 2 and 1 are the bindable ids of onClick and data; any other id stores nothing and
    // returns false, so the caller knows this layout lacks that variable.
    boolean variableSet = true;
    if (2 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setData((com.cyvirex.selltogether.bean.GoodsPosterSetCoverSelectBean) variable);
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
  public void setData(@Nullable com.cyvirex.selltogether.bean.GoodsPosterSetCoverSelectBean Data) {
    // Only stores the bean for getData; it sets no dirty bit and requests no rebind.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner on to the included binding.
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
    // Only fieldId 0 from the title sets bit 0x1 and returns true; any other id returns false.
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
      // Copying and clearing under the lock means that bits a setter sets meanwhile survive and
      // lead to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener onClick = mOnClick;

    // 0xa is 0x2 | 0x8. After construction the flags are 0x8, and 0x8 & 0xa is 0x8, so the
    // listener is applied even while it is still null. A title change alone gives 0x1 & 0xa = 0
    // and skips this block.
    if ((dirtyFlags & 0xaL) != 0) {

      this.rootTitle.setOnClick(onClick);
      this.tvConfirm.setOnClickListener(onClick);
    }
    // Runs the title's pending bindings on every pass, whatever the flags.
    executeBindingsOn(rootTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
