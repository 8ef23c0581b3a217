/*
 * Declares the cashier screen's binding type: final references to its views, two bindable
 * variables, and static factories for the activity_supplier_settlement_cashier layout. A subclass
 * fills the view fields through the constructor and implements both setters. The inflate and bind
 * factories route through ViewDataBinding, using either the component passed in or
 * DataBindingUtil's default.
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

public abstract class ActivitySupplierSettlementCashierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout layAlipay;

  @NonNull
  public final LinearLayout laySubmit;

  @NonNull
  public final LinearLayout layWeChat;

  /**
   * A binding for the included transparent title layout, not a plain view; listeners reach it
   * through its own setOnClick.
   */
  @NonNull
  public final LayoutWhiteTitleTransparentDindingBinding rootTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written by the subclass's setOnClick and returned by getOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Written by the subclass's setData; no view in this layout reads it.
   */
  @Bindable
  protected SupplierSettlementInfoBean mData;

  protected ActivitySupplierSettlementCashierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlipay, ImageView ivSpeed, ImageView ivWeChat,
      LinearLayout layAlipay, LinearLayout laySubmit, LinearLayout layWeChat,
      LayoutWhiteTitleTransparentDindingBinding rootTitle, TextView tvAmount, TextView tvSubmit) {
    // _localFieldCount sizes the parent's table of observed fields; the cashier subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivSpeed = ivSpeed;
    this.ivWeChat = ivWeChat;
    this.layAlipay = layAlipay;
    this.laySubmit = laySubmit;
    this.layWeChat = layWeChat;
    this.rootTitle = rootTitle;
    this.tvAmount = tvAmount;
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
   * Uses the default component; when attachToRoot is true, the inflated root is added to the given
   * parent.
   */
  @NonNull
  public static ActivitySupplierSettlementCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettlementCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the type parameter fixes the binding type
    // returned for it.
    return ViewDataBinding.<ActivitySupplierSettlementCashierBinding>inflateInternal(inflater, R.layout.activity_supplier_settlement_cashier, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout params for the
   * root.
   */
  @NonNull
  public static ActivitySupplierSettlementCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettlementCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierSettlementCashierBinding>inflateInternal(inflater, R.layout.activity_supplier_settlement_cashier, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivitySupplierSettlementCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierSettlementCashierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from the cashier layout named here.
    return (ActivitySupplierSettlementCashierBinding)bind(component, view, R.layout.activity_supplier_settlement_cashier);
  }
}
