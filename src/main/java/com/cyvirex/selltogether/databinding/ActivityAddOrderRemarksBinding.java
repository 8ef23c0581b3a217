/*
 * Abstract binding for the activity_add_order_remarks layout: it exposes the remarks EditText, a
 * RecyclerView, the included white title bar binding and the submit TextView, together with a
 * bindable click listener. Every static factory resolves to ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_add_order_remarks, using DataBindingUtil's default component when
 * none is given. ActivityAddOrderRemarksBindingImpl implements setOnClick and applies the listener
 * to both the title bar and the submit button.
 */
package com.cyvirex.selltogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;

/**
 * Screen callers read views through the public final fields; these are fixed at construction and
 * never reassigned.
 */
public abstract class ActivityAddOrderRemarksBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutWhiteTitleBindingBinding rootTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written only by the subclass's setOnClick; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The argument order here must match the order ActivityAddOrderRemarksBindingImpl casts from its
   * bindings array: index 4, 3, 2, then 1.
   */
  protected ActivityAddOrderRemarksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemarks, RecyclerView recyclerView,
      LayoutWhiteTitleBindingBinding rootTitle, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemarks = etRemarks;
    this.recyclerView = recyclerView;
    this.rootTitle = rootTitle;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations must store the listener and mark it dirty so the next executeBindings passes
   * it to both clickable views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityAddOrderRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component; attachToRoot
    // decides whether the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrderRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOrderRemarksBinding>inflateInternal(inflater, R.layout.activity_add_order_remarks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOrderRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrderRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the layout detached, and its top-level layout_*
    // attributes are not applied.
    return ViewDataBinding.<ActivityAddOrderRemarksBinding>inflateInternal(inflater, R.layout.activity_add_order_remarks, null, false, component);
  }

  /**
   * The view passed in must be the top view of an inflated activity_add_order_remarks layout.
   */
  public static ActivityAddOrderRemarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOrderRemarksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddOrderRemarksBinding)bind(component, view, R.layout.activity_add_order_remarks);
  }
}
