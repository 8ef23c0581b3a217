/*
 * Exposes the list view and the nested title-bar binding of the activity_franchisee layout, plus
 * the click listener meant for that title bar, and offers static inflate and bind entry points.
 * The two view references are fixed at construction. The listener is stored in mOnClick and
 * changed only through the abstract setOnClick, which the subclass implements to schedule a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;

public abstract class ActivityFranchiseeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included title layout, not a plain view. It receives this binding's
   * listener through its own setOnClick.
   */
  @NonNull
  public final LayoutWhiteTitleBindingBinding rootTitle;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives the list view and the included binding in the order the subclass reads them from its
   * bindings array.
   */
  protected ActivityFranchiseeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutWhiteTitleBindingBinding rootTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootTitle = rootTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityFranchiseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFranchiseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with the activity_franchisee layout id. The
    // non-deprecated ones supply the default component.
    return ViewDataBinding.<ActivityFranchiseeBinding>inflateInternal(inflater, R.layout.activity_franchisee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFranchiseeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFranchiseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFranchiseeBinding>inflateInternal(inflater, R.layout.activity_franchisee, null, false, component);
  }

  public static ActivityFranchiseeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFranchiseeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFranchiseeBinding)bind(component, view, R.layout.activity_franchisee);
  }
}
