/*
 * Binds the online signing screen's layout. It finds five views and one included title layout in a
 * six-slot table and passes a single click listener to the submit text and to the title binding.
 * Setters raise bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and
 * clears the bits, applies the listener only when needed, then runs the title binding. The bit
 * order differs from the settlement info binding: here onClick is 0x2 and data is 0x4.
 */
package com.cyvirex.selltogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;

public class ActivitySupplierSettlementOnlineSigningBindingImpl extends ActivitySupplierSettlementOnlineSigningBinding {

    /**
     * Root slot 0 holds one include bound into slot 2. Id-only views take slots 3 to 5, and slot 1
     * is the submit text, which carries an expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_title_transparent_dinding"},
            new int[] {2},
            new int[] {R.layout.layout_white_title_transparent_dinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_speed, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.lay_submit, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public ActivitySupplierSettlementOnlineSigningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierSettlementOnlineSigningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: iv_speed, lay_submit, the title
        // binding, tv_content, then slot 1 as tvSubmit; the 1 is the single observed local field,
        // rootTitle.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cyvirex.selltogether.databinding.LayoutWhiteTitleTransparentDindingBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the title binding as contained in this one; its work is run by executeBindingsOn
        // on every pass.
        setContainedBinding(this.rootTitle);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of the 0xa mask in executeBindings, so
                // it alone causes the listener to be reapplied.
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
        // Uses the same variable ids as the settlement info binding, 2 for onClick and 1 for data,
        // checked in the other order; unknown ids return false.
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

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The onClick bit here is flag 1 (0x2), not 0x4 as in the settlement info binding, and
            // the 0xa mask in executeBindings relies on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the bean; no flag is raised and no rebind is requested, since no view here reads
     * data.
     */
    public void setData(@Nullable com.cyvirex.selltogether.bean.SupplierSettlementInfoBean Data) {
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
        // fieldId 0 means every property of the title binding changed; that sets flag 0 (0x1) and
        // returns true to request a rebind.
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
            // Takes and clears the bits under the lock, so changes made during the update are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0xa is onClick (0x2) or full refresh (0x8). Example: setOnClick leaves 0x2, and 0x2 &
        // 0xa = 0x2, so both targets get the listener; a title change alone gives 0x1 & 0xa = 0
        // and skips this.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootTitle.setOnClick(onClick);
            this.tvSubmit.setOnClickListener(onClick);
        }
        // Runs the title binding's pending work on every pass, after this binding's own updates.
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
