/*
 * Describes the activity_goods_poster_set_cover_select layout as an abstract ViewDataBinding. The
 * constructor keeps the recycler view, the included white title binding and the confirm TextView
 * as final fields, while mOnClick and mData hold the two bindable variables, a click listener and
 * a cover-select bean. The setters are abstract, so a subclass decides how a new value reaches the
 * views, and the getters only read the fields back. The static inflate and bind methods all end in
 * ViewDataBinding with this layout id and, unless one is given, the default binding component.
 */
package com.cyvirex.selltogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsPosterSetCoverSelectBean;

public abstract class ActivityGoodsPosterSetCoverSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootTitle is the binding object of an included layout, not a View, so the title's own
   * variables and views are reached through it.
   */
  @NonNull
  public final LayoutWhiteTitleBindingBinding rootTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass setter writes this field, and getOnClick returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected GoodsPosterSetCoverSelectBean mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * subclasses must pass the views in this parameter order.
   */
  protected ActivityGoodsPosterSetCoverSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LayoutWhiteTitleBindingBinding rootTitle,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootTitle = rootTitle;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setData(@Nullable GoodsPosterSetCoverSelectBean data);

  @Nullable
  public GoodsPosterSetCoverSelectBean getData() {
    return mData;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * view later.
   */
  @NonNull
  public static ActivityGoodsPosterSetCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsPosterSetCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsPosterSetCoverSelectBinding>inflateInternal(inflater, R.layout.activity_goods_poster_set_cover_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsPosterSetCoverSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the view, so the root gets no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsPosterSetCoverSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsPosterSetCoverSelectBinding>inflateInternal(inflater, R.layout.activity_goods_poster_set_cover_select, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityGoodsPosterSetCoverSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a view inflated from this layout; the result of the generic bind is
   * cast to this type.
   */
  @Deprecated
  public static ActivityGoodsPosterSetCoverSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGoodsPosterSetCoverSelectBinding)bind(component, view, R.layout.activity_goods_poster_set_cover_select);
  }
}
