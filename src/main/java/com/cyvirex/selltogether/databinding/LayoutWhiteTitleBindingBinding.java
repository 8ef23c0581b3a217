/*
 * Exposes the layout_white_title_binding layout's back button, divider view, right-hand text and
 * title as typed fields, plus one bindable click listener. Static factories either inflate that
 * layout or attach to a view already inflated from it, all using the same layout id. The concrete
 * subclass implements setOnClick and, on its next rebind, applies the listener to ivBack and
 * tvRight only.
 */
package com.cyvirex.selltogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;

public abstract class LayoutWhiteTitleBindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * This plain View has no click binding; the binding only holds a reference to it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvRight;

  /**
   * tvTitle receives no listener, so its text and behaviour are left to the caller.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive in this fixed order from the subclass. tvRight and tvTitle share a type, so
   * swapping them would compile without complaint.
   */
  protected LayoutWhiteTitleBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, View line, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.line = line;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the listener and schedules a rebind instead of applying it at once.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutWhiteTitleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhiteTitleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWhiteTitleBindingBinding>inflateInternal(inflater, R.layout.layout_white_title_binding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached and without parent layout
   * parameters.
   */
  @NonNull
  public static LayoutWhiteTitleBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhiteTitleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWhiteTitleBindingBinding>inflateInternal(inflater, R.layout.layout_white_title_binding, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_white_title_binding.
   */
  public static LayoutWhiteTitleBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhiteTitleBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWhiteTitleBindingBinding)bind(component, view, R.layout.layout_white_title_binding);
  }
}
