/*
 * Binds the supplier settlement info screen's layout. It finds the layout's views and one included
 * title layout in a 92-slot table, then gives one click listener to forty views and to the title
 * binding. Construction runs mapBindings over the view tree, hands the found views to the parent
 * constructor, clears their tags and calls invalidateAll. Setters mark bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits, applies only what
 * changed, then runs the title binding. The title binding is observed as local field 0, so its
 * changes and pending work count toward this binding.
 */
package com.cyvirex.selltogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;

/**
 * Concrete binding for the settlement info layout: only the onClick variable drives view updates
 * here, while data is stored without being applied to any view.
 */
public class ActivitySupplierSettlementInfoBindingImpl extends ActivitySupplierSettlementInfoBinding {

    /**
     * Slot 0, the root, holds one include whose binding lands in slot 40; the table size of 92
     * must equal the count passed to mapBindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(92);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_title_transparent_dinding"},
            new int[] {40},
            new int[] {R.layout.layout_white_title_transparent_dinding});
        // Maps view ids to slots 41 to 91 for views that have an id but no expression; mapBindings
        // places each such view in its slot so the parent constructor can expose it as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_speed, 41);
        sViewsWithIds.put(R.id.lay_market_entry, 42);
        sViewsWithIds.put(R.id.et_market_entry_name, 43);
        sViewsWithIds.put(R.id.et_market_entry_phone, 44);
        sViewsWithIds.put(R.id.lay_market_entry_get_code, 45);
        sViewsWithIds.put(R.id.et_market_entry_code, 46);
        sViewsWithIds.put(R.id.et_market_entry_market_name, 47);
        sViewsWithIds.put(R.id.et_market_entry_floor, 48);
        sViewsWithIds.put(R.id.et_market_entry_number, 49);
        sViewsWithIds.put(R.id.et_market_entry_shop_name, 50);
        sViewsWithIds.put(R.id.tv_market_entry_certification_type, 51);
        sViewsWithIds.put(R.id.iv_market_entry_certification_type, 52);
        sViewsWithIds.put(R.id.lay_market_entry_id_card, 53);
        sViewsWithIds.put(R.id.lay_market_entry_business_license, 54);
        sViewsWithIds.put(R.id.market_entry_certification_type_seize, 55);
        sViewsWithIds.put(R.id.tv_market_entry_main_products, 56);
        sViewsWithIds.put(R.id.iv_market_entry_main_products, 57);
        sViewsWithIds.put(R.id.tv_market_entry_service, 58);
        sViewsWithIds.put(R.id.iv_market_entry_service, 59);
        sViewsWithIds.put(R.id.lay_factory_entry, 60);
        sViewsWithIds.put(R.id.et_factory_entry_name, 61);
        sViewsWithIds.put(R.id.et_factory_entry_phone, 62);
        sViewsWithIds.put(R.id.lay_factory_entry_get_code, 63);
        sViewsWithIds.put(R.id.et_factory_entry_code, 64);
        sViewsWithIds.put(R.id.et_factory_entry_shop_name, 65);
        sViewsWithIds.put(R.id.tv_factory_entry_certification_type, 66);
        sViewsWithIds.put(R.id.iv_factory_entry_certification_type, 67);
        sViewsWithIds.put(R.id.lay_factory_entry_id_card, 68);
        sViewsWithIds.put(R.id.lay_factory_entry_business_license, 69);
        sViewsWithIds.put(R.id.factory_entry_certification_type_seize, 70);
        sViewsWithIds.put(R.id.tv_factory_entry_main_products, 71);
        sViewsWithIds.put(R.id.iv_factory_entry_main_products, 72);
        sViewsWithIds.put(R.id.tv_factory_entry_service, 73);
        sViewsWithIds.put(R.id.iv_factory_entry_service, 74);
        sViewsWithIds.put(R.id.lay_brand_entry, 75);
        sViewsWithIds.put(R.id.et_brand_entry_name, 76);
        sViewsWithIds.put(R.id.et_brand_entry_phone, 77);
        sViewsWithIds.put(R.id.lay_brand_entry_get_code, 78);
        sViewsWithIds.put(R.id.et_brand_entry_code, 79);
        sViewsWithIds.put(R.id.et_brand_entry_shop_name, 80);
        sViewsWithIds.put(R.id.tv_brand_entry_empower_type, 81);
        sViewsWithIds.put(R.id.iv_brand_entry_empower_type, 82);
        sViewsWithIds.put(R.id.lay_brand_entry_business_license, 83);
        sViewsWithIds.put(R.id.lay_brand_entry_trademark_registration1, 84);
        sViewsWithIds.put(R.id.lay_brand_entry_trademark_registration2, 85);
        sViewsWithIds.put(R.id.brand_entry_empower_type_seize, 86);
        sViewsWithIds.put(R.id.tv_brand_entry_main_products, 87);
        sViewsWithIds.put(R.id.iv_brand_entry_main_products, 88);
        sViewsWithIds.put(R.id.tv_brand_entry_service, 89);
        sViewsWithIds.put(R.id.iv_brand_entry_service, 90);
        sViewsWithIds.put(R.id.lay_submit, 91);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mapBindings walks the inflated tree from root and returns a 92-slot array holding the views
     * and the include binding, which the private constructor then casts into typed fields.
     */
    public ActivitySupplierSettlementInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierSettlementInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the only one being rootTitle with id 0.
        // Arguments follow the parent constructor's parameter order, not slot order, so each slot
        // index must stay paired with the parameter it feeds.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[86]
            , (android.widget.EditText) bindings[79]
            , (android.widget.EditText) bindings[76]
            , (android.widget.EditText) bindings[77]
            , (android.widget.EditText) bindings[80]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[61]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[50]
            , (android.view.View) bindings[70]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[91]
            , (android.view.View) bindings[55]
            , (com.cyvirex.selltogether.databinding.LayoutWhiteTitleTransparentDindingBinding) bindings[40]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[39]
            );
        // Views that carry expressions hold a tag from the layout that mapBindings used to locate
        // them; clearing it after mapping leaves the tag free for the app.
        this.ivBrandEntryBusinessLicense.setTag(null);
        this.ivBrandEntryBusinessLicenseExample.setTag(null);
        this.ivBrandEntryTrademarkExample1.setTag(null);
        this.ivBrandEntryTrademarkExample2.setTag(null);
        this.ivBrandEntryTrademarkRegistration1.setTag(null);
        this.ivBrandEntryTrademarkRegistration2.setTag(null);
        this.ivFactoryEntryBusinessLicense.setTag(null);
        this.ivFactoryEntryBusinessLicenseExample.setTag(null);
        this.ivFactoryEntryIdCardA.setTag(null);
        this.ivFactoryEntryIdCardB.setTag(null);
        this.ivFactoryEntryIdCardExample.setTag(null);
        this.ivFactoryEntryShop.setTag(null);
        this.ivFactoryEntryWorkshopPhotosExample.setTag(null);
        this.ivMarketEntryBusinessLicense.setTag(null);
        this.ivMarketEntryBusinessLicenseExample.setTag(null);
        this.ivMarketEntryIdCardA.setTag(null);
        this.ivMarketEntryIdCardB.setTag(null);
        this.ivMarketEntryIdCardExample.setTag(null);
        this.ivMarketEntryShop.setTag(null);
        this.ivMarketEntryShopExample.setTag(null);
        this.layBrandEntryEmpowerType.setTag(null);
        this.layBrandEntryMainProducts.setTag(null);
        this.layBrandEntryService.setTag(null);
        this.layFactoryEntryCertificationType.setTag(null);
        this.layFactoryEntryMainProducts.setTag(null);
        this.layFactoryEntryService.setTag(null);
        this.layMarketEntryCertificationType.setTag(null);
        this.layMarketEntryMainProducts.setTag(null);
        this.layMarketEntryService.setTag(null);
        // Slot 0 is the root LinearLayout, kept in a field so its tag can be cleared too.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included title binding as contained in this one; executeBindings then runs its
        // pending work through executeBindingsOn on each pass.
        setContainedBinding(this.rootTitle);
        this.tvBrandEntryGetCode.setTag(null);
        this.tvBrandEntryLocation.setTag(null);
        this.tvBrandEntryLocations.setTag(null);
        this.tvFactoryEntryGetCode.setTag(null);
        this.tvFactoryEntryLocation.setTag(null);
        this.tvFactoryEntryLocations.setTag(null);
        this.tvMarketEntryGetCode.setTag(null);
        this.tvMarketEntryLocation.setTag(null);
        this.tvMarketEntryLocations.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call replaces that with 0x8
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 3 (0x8) is the full-refresh bit, and it alone suffices because executeBindings
        // tests 0xc, which contains it. Assigning rather than OR-ing drops other pending bits,
        // whose work the full refresh redoes anyway.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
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
        // Variable id 1 is data and id 2 is onClick; any other id returns false so the caller can
        // tell this layout has no such variable, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.cyvirex.selltogether.bean.SupplierSettlementInfoBean) variable);
        }
        else if (2 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the bean: no dirty bit is raised and no rebind is requested, since no view in
     * this binding reads data.
     */
    public void setData(@Nullable com.cyvirex.selltogether.bean.SupplierSettlementInfoBean Data) {
        this.mData = Data;
    }
    /**
     * Stores the listener, sets flag 2 (0x4), notifies observers of property id 2 and asks for a
     * rebind; the views receive the listener only when executeBindings runs, not here.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the title binding, so anything lifecycle-aware inside it
     * follows this screen's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rootTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes: localFieldId 0 is rootTitle, and any other id
     * is ignored by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRootTitle((com.cyvirex.selltogether.databinding.LayoutWhiteTitleTransparentDindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all properties of the title binding changed; that sets flag 0 (0x1) and
     * returns true so a rebind is requested, while other field ids return false and change
     * nothing.
     */
    private boolean onChangeRootTitle(com.cyvirex.selltogether.databinding.LayoutWhiteTitleTransparentDindingBinding RootTitle, int fieldId) {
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
        // Takes and clears the dirty bits in one locked step, so a setter that runs while views
        // are being updated raises bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view gets the same listener even if setOnClick runs meanwhile; a null
        // listener leaves all these views without a click handler.
        android.view.View.OnClickListener onClick = mOnClick;

        // 0xc is onClick (0x4) or full refresh (0x8). Example: after invalidateAll the bits are
        // 0x8, and 0x8 & 0xc = 0x8, so listeners are applied; a title change alone gives 0x1 & 0xc
        // = 0, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivBrandEntryBusinessLicense.setOnClickListener(onClick);
            this.ivBrandEntryBusinessLicenseExample.setOnClickListener(onClick);
            this.ivBrandEntryTrademarkExample1.setOnClickListener(onClick);
            this.ivBrandEntryTrademarkExample2.setOnClickListener(onClick);
            this.ivBrandEntryTrademarkRegistration1.setOnClickListener(onClick);
            this.ivBrandEntryTrademarkRegistration2.setOnClickListener(onClick);
            this.ivFactoryEntryBusinessLicense.setOnClickListener(onClick);
            this.ivFactoryEntryBusinessLicenseExample.setOnClickListener(onClick);
            this.ivFactoryEntryIdCardA.setOnClickListener(onClick);
            this.ivFactoryEntryIdCardB.setOnClickListener(onClick);
            this.ivFactoryEntryIdCardExample.setOnClickListener(onClick);
            this.ivFactoryEntryShop.setOnClickListener(onClick);
            this.ivFactoryEntryWorkshopPhotosExample.setOnClickListener(onClick);
            this.ivMarketEntryBusinessLicense.setOnClickListener(onClick);
            this.ivMarketEntryBusinessLicenseExample.setOnClickListener(onClick);
            this.ivMarketEntryIdCardA.setOnClickListener(onClick);
            this.ivMarketEntryIdCardB.setOnClickListener(onClick);
            this.ivMarketEntryIdCardExample.setOnClickListener(onClick);
            this.ivMarketEntryShop.setOnClickListener(onClick);
            this.ivMarketEntryShopExample.setOnClickListener(onClick);
            this.layBrandEntryEmpowerType.setOnClickListener(onClick);
            this.layBrandEntryMainProducts.setOnClickListener(onClick);
            this.layBrandEntryService.setOnClickListener(onClick);
            this.layFactoryEntryCertificationType.setOnClickListener(onClick);
            this.layFactoryEntryMainProducts.setOnClickListener(onClick);
            this.layFactoryEntryService.setOnClickListener(onClick);
            this.layMarketEntryCertificationType.setOnClickListener(onClick);
            this.layMarketEntryMainProducts.setOnClickListener(onClick);
            this.layMarketEntryService.setOnClickListener(onClick);
            // The title binding takes the listener as its own variable rather than as a view
            // listener, and applies it during its own pass.
            this.rootTitle.setOnClick(onClick);
            this.tvBrandEntryGetCode.setOnClickListener(onClick);
            this.tvBrandEntryLocation.setOnClickListener(onClick);
            this.tvBrandEntryLocations.setOnClickListener(onClick);
            this.tvFactoryEntryGetCode.setOnClickListener(onClick);
            this.tvFactoryEntryLocation.setOnClickListener(onClick);
            this.tvFactoryEntryLocations.setOnClickListener(onClick);
            this.tvMarketEntryGetCode.setOnClickListener(onClick);
            this.tvMarketEntryLocation.setOnClickListener(onClick);
            this.tvMarketEntryLocations.setOnClickListener(onClick);
            this.tvSubmit.setOnClickListener(onClick);
        }
        // Runs the title binding's pending work after this binding's own, on every pass, whatever
        // bits were set here.
        executeBindingsOn(rootTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootTitle
        flag 1 (0x2L): data
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
