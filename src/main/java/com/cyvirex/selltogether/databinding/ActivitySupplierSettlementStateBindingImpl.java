/*
 * Concrete state binding that gives one click listener to the details text, the submit text and
 * the included title. tvCustomerService, the state texts and the images get no listener here. It
 * maps ten slots: three tagged views, the title include, and six views found by id.
 * executeBindings takes and clears the dirty bits under a lock and reapplies the listener for bit
 * 0x2 or 0x8.
 */
package com.cyvirex.selltogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;

public class ActivitySupplierSettlementStateBindingImpl extends ActivitySupplierSettlementStateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 to 2 are tagged views, 3 is the title included under the root, and 4 to 9 come
    // from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"layout_white_title_transparent_dinding"},
        new int[] {3},
        new int[] {R.layout.layout_white_title_transparent_dinding});
    // Views found by id only; executeBindings never touches any of these six.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_speed, 4);
    sViewsWithIds.put(R.id.iv_state, 5);
    sViewsWithIds.put(R.id.tv_state, 6);
    sViewsWithIds.put(R.id.tv_state_explain, 7);
    sViewsWithIds.put(R.id.lay_submit, 8);
    sViewsWithIds.put(R.id.tv_customer_service, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySupplierSettlementStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySupplierSettlementStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor; for example, bindings[9] (tv_customer_service) becomes
    // tvCustomerService and bindings[1] becomes tvDetails.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (com.cyvirex.selltogether.databinding.LayoutWhiteTitleTransparentDindingBinding) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.rootTitle);
    // Clears the lookup tags mapBindings used for the two texts that get the listener.
    this.tvDetails.setTag(null);
    this.tvSubmit.setTag(null);
    setRootTag(root);
    // Bit 0x8 makes the first pass assign the listener, null if setOnClick was never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (rootTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 sets the listener and id 1 the bean; any other id returns false, so the caller knows
    // the layout lacks it.
    if (2 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setData((com.cyvirex.selltogether.bean.SupplierSettlementInfoBean) variable);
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
      // The bit is set under the same lock as executeBindings, so a pass that is clearing flags
      // cannot lose it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.cyvirex.selltogether.bean.SupplierSettlementInfoBean Data) {
    // Stores the bean only; no bit is set and no rebind is requested, so the state texts are not
    // changed by it.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rootTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRootTitle((com.cyvirex.selltogether.databinding.LayoutWhiteTitleTransparentDindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRootTitle(com.cyvirex.selltogether.databinding.LayoutWhiteTitleTransparentDindingBinding RootTitle, int fieldId) {
    // Only field id 0 sets bit 0x1, and since 0x1 & 0xa = 0, listeners stay as they are on that
    // pass.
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
      // Reading and clearing in one locked step lets a setter running mid-pass leave its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener onClick = mOnClick;

    // 0xa = 0x2 | 0x8; after invalidateAll the flags are 0x8, 0x8 & 0xa = 0x8, so the title,
    // tvDetails and tvSubmit all get the current listener.
    if ((dirtyFlags & 0xaL) != 0) {

      this.rootTitle.setOnClick(onClick);
      this.tvDetails.setOnClickListener(onClick);
      this.tvSubmit.setOnClickListener(onClick);
    }
    // Runs on every pass so the title can apply its own pending bindings.
    executeBindingsOn(rootTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rootTitle
      flag 1 (0x2L): onClick
      flag 2 (0x4L): data
      flag 3 (0x8L): null
  flag mapping end*/
}
