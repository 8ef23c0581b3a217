/*
 * Declares the binding type for the payment result screen: final references to its views, a
 * bindable click listener, a bindable settlement bean, and static factories for
 * activity_supplier_settlement_pay_result. A subclass passes the mapped views to the constructor
 * and implements the setters. The inflate and bind factories go through ViewDataBinding with the
 * component given or DataBindingUtil's default.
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

public abstract class ActivitySupplierSettlementPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final LinearLayout laySubmit;

  /**
   * The included transparent title's own binding; listeners reach it through its setOnClick.
   */
  @NonNull
  public final LayoutWhiteTitleTransparentDindingBinding rootTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Set by the subclass's setOnClick and read back by getOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Set by the subclass's setData; none of these views reads it.
   */
  @Bindable
  protected SupplierSettlementInfoBean mData;

  protected ActivitySupplierSettlementPayResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSpeed, LinearLayout laySubmit,
      LayoutWhiteTitleTransparentDindingBinding rootTitle, TextView tvHint, TextView tvHome,
      TextView tvSubmit) {
    // The subclass passes 1 here, reserving one observed-field slot for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeed = ivSpeed;
    this.laySubmit = laySubmit;
    this.rootTitle = rootTitle;
    this.tvHint = tvHint;
    this.tvHome = tvHome;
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
   * Uses the default component; attachToRoot true adds the inflated root to the given parent.
   */
  @NonNull
  public static ActivitySupplierSettlementPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettlementPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the pay result layout; the type parameter sets the binding type returned.
    return ViewDataBinding.<ActivitySupplierSettlementPayResultBinding>inflateInternal(inflater, R.layout.activity_supplier_settlement_pay_result, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivitySupplierSettlementPayResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettlementPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierSettlementPayResultBinding>inflateInternal(inflater, R.layout.activity_supplier_settlement_pay_result, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ActivitySupplierSettlementPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierSettlementPayResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from the pay result layout named here.
    return (ActivitySupplierSettlementPayResultBinding)bind(component, view, R.layout.activity_supplier_settlement_pay_result);
  }
}
