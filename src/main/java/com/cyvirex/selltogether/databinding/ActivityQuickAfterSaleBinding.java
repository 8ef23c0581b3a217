/*
 * Abstract data binding for the activity_quick_after_sale layout. It keeps the included white
 * title binding and the view pager as final fields and declares two bindable variables, a click
 * listener in mOnClick and a CommonBean in mData. The setters are left to a subclass, which
 * decides how a value reaches the views, and the getters return the stored fields. The static
 * inflate and bind methods delegate to ViewDataBinding with this layout id and, unless one is
 * passed, the default binding component.
 */
package com.cyvirex.selltogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CommonBean;

public abstract class ActivityQuickAfterSaleBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, so the title's own variables are set through
   * this object.
   */
  @NonNull
  public final LayoutWhiteTitleBindingBinding rootTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last value the subclass setter stored, and stays null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected CommonBean mData;

  /**
   * Subclasses pass the title binding before the pager, matching this parameter order.
   */
  protected ActivityQuickAfterSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutWhiteTitleBindingBinding rootTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootTitle = rootTitle;
    this.viewPager = viewPager;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setData(@Nullable CommonBean data);

  @Nullable
  public CommonBean getData() {
    return mData;
  }

  /**
   * root may be null; it supplies layout parameters, and the view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityQuickAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickAfterSaleBinding>inflateInternal(inflater, R.layout.activity_quick_after_sale, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static ActivityQuickAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickAfterSaleBinding>inflateInternal(inflater, R.layout.activity_quick_after_sale, null, false, component);
  }

  public static ActivityQuickAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of this layout; the generic result is cast to this type.
   */
  @Deprecated
  public static ActivityQuickAfterSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuickAfterSaleBinding)bind(component, view, R.layout.activity_quick_after_sale);
  }
}
