/*
 * Declares the typed view fields and the onClick and data variables of the online signing screen's
 * binding, plus factories that inflate its layout or attach to an existing view, leaving the
 * setters to the concrete subclass.
 */
package com.cyvirex.selltogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.SupplierSettlementInfoBean;

public abstract class ActivitySupplierSettlementOnlineSigningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final LinearLayout laySubmit;

  @NonNull
  public final LayoutWhiteTitleTransparentDindingBinding rootTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written by the subclass's setOnClick and read by getOnClick; marked bindable so property
   * change notifications can refer to it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Written by the subclass's setData and returned by getData.
   */
  @Bindable
  protected SupplierSettlementInfoBean mData;

  /**
   * Receives views already found and cast by the subclass; _localFieldCount sizes the table of
   * observed local fields kept by the base class.
   */
  protected ActivitySupplierSettlementOnlineSigningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSpeed, LinearLayout laySubmit,
      LayoutWhiteTitleTransparentDindingBinding rootTitle, TextView tvContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeed = ivSpeed;
    this.laySubmit = laySubmit;
    this.rootTitle = rootTitle;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setData(@Nullable SupplierSettlementInfoBean data);

  @Nullable
  public SupplierSettlementInfoBean getData() {
    return mData;
  }

  /**
   * Uses the default component set on DataBindingUtil and leaves inflation to the four-argument
   * overload.
   */
  @NonNull
  public static ActivitySupplierSettlementOnlineSigningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettlementOnlineSigningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the online signing layout, attaching it to root only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<ActivitySupplierSettlementOnlineSigningBinding>inflateInternal(inflater, R.layout.activity_supplier_settlement_online_signing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierSettlementOnlineSigningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettlementOnlineSigningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the resulting view is not attached
    // anywhere.
    return ViewDataBinding.<ActivitySupplierSettlementOnlineSigningBinding>inflateInternal(inflater, R.layout.activity_supplier_settlement_online_signing, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout, using the default component.
   */
  public static ActivitySupplierSettlementOnlineSigningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierSettlementOnlineSigningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ActivitySupplierSettlementOnlineSigningBinding)bind(component, view, R.layout.activity_supplier_settlement_online_signing);
  }
}
