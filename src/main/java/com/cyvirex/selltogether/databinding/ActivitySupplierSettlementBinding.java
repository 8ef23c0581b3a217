/*
 * Holds the three entry rows and the included title-bar binding of activity_supplier_settlement,
 * along with two bindable values: a click listener and a SupplierSettlementInfoBean. Both values
 * have plain getters here while their setters are abstract, so the subclass created by inflate or
 * bind decides how a change marks the views dirty. The view references are final and assigned only
 * in the constructor. The static factories all end in ViewDataBinding with this layout's id.
 */
package com.cyvirex.selltogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.SupplierSettlementInfoBean;

public abstract class ActivitySupplierSettlementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layBrandEntry;

  @NonNull
  public final LinearLayout layFactoryEntry;

  @NonNull
  public final LinearLayout layMarketEntry;

  @NonNull
  public final LayoutWhiteTitleBindingBinding rootTitle;

  /**
   * Listener for the clickable rows. It is null until setOnClick runs.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Settlement data for the layout. It is null until the subclass's setData stores a value.
   */
  @Bindable
  protected SupplierSettlementInfoBean mData;

  /**
   * Takes the three rows and the title binding in the order the subclass extracts them from its
   * mapped views.
   */
  protected ActivitySupplierSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layBrandEntry, LinearLayout layFactoryEntry,
      LinearLayout layMarketEntry, LayoutWhiteTitleBindingBinding rootTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBrandEntry = layBrandEntry;
    this.layFactoryEntry = layFactoryEntry;
    this.layMarketEntry = layMarketEntry;
    this.rootTitle = rootTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Abstract so that the subclass decides how a new bean is recorded and whether it triggers a
   * rebind.
   */
  public abstract void setData(@Nullable SupplierSettlementInfoBean data);

  @Nullable
  public SupplierSettlementInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ActivitySupplierSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierSettlementBinding>inflateInternal(inflater, R.layout.activity_supplier_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivitySupplierSettlementBinding>inflateInternal(inflater, R.layout.activity_supplier_settlement, null, false, component);
  }

  public static ActivitySupplierSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierSettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySupplierSettlementBinding)bind(component, view, R.layout.activity_supplier_settlement);
  }
}
