/*
 * Binds activity_shop_info by attaching one click listener to eight views (the ivFollow image,
 * four layout rows, tvAddress and tvWxRemarks) and to the included title bar. The constructor maps
 * 37 slots, clears the tags of the tagged views, registers rootTitle as a contained binding and
 * invalidates both bindings. Two variables are accepted. The listener sets bit 0x2 and requests a
 * rebind. The ShopDetailsBean is only stored, because executeBindings reads nothing but the
 * listener. Every pass ends by running the title binding's pending bindings.
 */
package com.cyvirex.selltogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;

public class ActivityShopInfoBindingImpl extends ActivityShopInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 37 slots: the root at 0, tagged views at 1 to 7, the included title binding at 8 and
    // id-mapped views at 9 to 36.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    sIncludes.setIncludes(0, 
        new String[] {"layout_white_title_binding"},
        new int[] {8},
        new int[] {R.layout.layout_white_title_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_shop_name, 9);
    sViewsWithIds.put(R.id.tv_shop_years, 10);
    sViewsWithIds.put(R.id.recycler_view_tag, 11);
    sViewsWithIds.put(R.id.rb_shop_score, 12);
    sViewsWithIds.put(R.id.tv_shop_score, 13);
    sViewsWithIds.put(R.id.tv_time, 14);
    sViewsWithIds.put(R.id.pb_delivery_speed, 15);
    sViewsWithIds.put(R.id.tv_delivery_speed, 16);
    sViewsWithIds.put(R.id.pb_distribution_speed, 17);
    sViewsWithIds.put(R.id.tv_distribution_speed, 18);
    sViewsWithIds.put(R.id.pb_goods_quality, 19);
    sViewsWithIds.put(R.id.tv_goods_quality, 20);
    sViewsWithIds.put(R.id.pb_goods_appraise, 21);
    sViewsWithIds.put(R.id.tv_goods_appraise, 22);
    sViewsWithIds.put(R.id.tv_delivery_rate, 23);
    sViewsWithIds.put(R.id.tv_delivery_time_limit, 24);
    sViewsWithIds.put(R.id.tv_return, 25);
    sViewsWithIds.put(R.id.tv_shortage, 26);
    sViewsWithIds.put(R.id.tv_main_camp, 27);
    sViewsWithIds.put(R.id.tv_theshop, 28);
    sViewsWithIds.put(R.id.tv_goods_sum, 29);
    sViewsWithIds.put(R.id.tv_update_goods_date, 30);
    sViewsWithIds.put(R.id.tv_phone, 31);
    sViewsWithIds.put(R.id.tv_qq, 32);
    sViewsWithIds.put(R.id.iv_qq, 33);
    sViewsWithIds.put(R.id.lay_wx, 34);
    sViewsWithIds.put(R.id.lay_wx_img, 35);
    sViewsWithIds.put(R.id.iv_wx, 36);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityShopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private ActivityShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included title binding. Each cast must
    // match the view type at that slot, so a layout change that alters a view's type fails here
    // with ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.FrameLayout) bindings[35]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.ProgressBar) bindings[17]
        , (android.widget.ProgressBar) bindings[21]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.RatingBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.cyvirex.selltogether.databinding.LayoutWhiteTitleBindingBinding) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags used to locate the seven tagged views during mapping. Views found by id are
    // left alone.
    this.ivFollow.setTag(null);
    this.layEnterprise.setTag(null);
    this.layInformation.setTag(null);
    this.layPhone.setTag(null);
    this.layQq.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the include lets changes inside rootTitle reach onFieldChange as local field 0.
    setContainedBinding(this.rootTitle);
    this.tvAddress.setTag(null);
    this.tvWxRemarks.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. Together with 0x2 it forms the 0xa mask checked in
        // executeBindings.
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
    // Id 2 sets the listener and id 1 the shop data. Any other id returns false, so a caller can
    // tell the variable does not belong to this layout.
    if (2 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setData((com.cyvirex.selltogether.bean.ShopDetailsBean) variable);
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
  /**
   * Stores the bean without setting flag 0x4, notifying or requesting a rebind. executeBindings
   * reads only mOnClick, so this call never changes any view.
   */
  @Override
  public void setData(@Nullable com.cyvirex.selltogether.bean.ShopDetailsBean Data) {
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
        return onChangeRootTitle((com.cyvirex.selltogether.databinding.LayoutWhiteTitleBindingBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A title change with fieldId 0 sets bit 0x1 and returns true. Other field ids are ignored.
   */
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

    // 0xa covers the listener bit 0x2 and the invalidate bit 0x8. A dirty word of 0x1 or 0x4 alone
    // fails the test and leaves every listener as it was.
    if ((dirtyFlags & 0xaL) != 0) {

      this.ivFollow.setOnClickListener(onClick);
      this.layEnterprise.setOnClickListener(onClick);
      this.layInformation.setOnClickListener(onClick);
      this.layPhone.setOnClickListener(onClick);
      this.layQq.setOnClickListener(onClick);
      // The title bar receives the same listener through its binding variable rather than through
      // setOnClickListener.
      this.rootTitle.setOnClick(onClick);
      this.tvAddress.setOnClickListener(onClick);
      this.tvWxRemarks.setOnClickListener(onClick);
    }
    // This runs outside the mask check, so title-bar changes flagged only by bit 0x1 still get
    // applied.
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
