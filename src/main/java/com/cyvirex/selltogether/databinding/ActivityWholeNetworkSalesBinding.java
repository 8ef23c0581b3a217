/*
 * Exposes the views of the activity_whole_network_sales layout as final typed fields, plus one
 * bindable click listener. It also provides static factories that either inflate that layout or
 * attach to a view already inflated from it. The concrete subclass finds the views, passes them
 * through the protected constructor and implements setOnClick. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this same layout id, so a returned object matches
 * this layout. Callers set the listener after creating the binding, and clicks reach it once the
 * next rebind pass has run.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWholeNetworkSalesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNavigationBg;

  @NonNull
  public final ImageView ivNavigationDy;

  @NonNull
  public final ImageView ivNavigationLine;

  @NonNull
  public final ImageView ivNavigationRs;

  @NonNull
  public final ImageView ivNavigationTb;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final ImageView ivSuspensionBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layTbTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tagHighFlow, tagHighIntention and tagHighTrading are typed as plain View, so only View methods
   * such as visibility changes apply to them without a cast.
   */
  @NonNull
  public final View tagHighFlow;

  @NonNull
  public final View tagHighIntention;

  @NonNull
  public final View tagHighTrading;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvHighFlow;

  @NonNull
  public final TextView tvHighIntention;

  @NonNull
  public final TextView tvHighTrading;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvUpdateDate;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives every view already resolved by the subclass, in this exact parameter order. Swapping
   * two arguments of the same type would compile but wire the fields to the wrong views.
   * _localFieldCount is the number of observable objects the binding watches, and the shown
   * subclass passes 0.
   */
  protected ActivityWholeNetworkSalesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      ImageView ivBack, ImageView ivNavigationBg, ImageView ivNavigationDy,
      ImageView ivNavigationLine, ImageView ivNavigationRs, ImageView ivNavigationTb,
      ImageView ivSearch, ImageView ivShare, ImageView ivShareImg, ImageView ivSuspensionBg,
      ImageView ivTop, LinearLayout layTbTag, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View tagHighFlow, View tagHighIntention,
      View tagHighTrading, TextView tvClassify, TextView tvHighFlow, TextView tvHighIntention,
      TextView tvHighTrading, TextView tvRanking, TextView tvUpdateDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.ivNavigationBg = ivNavigationBg;
    this.ivNavigationDy = ivNavigationDy;
    this.ivNavigationLine = ivNavigationLine;
    this.ivNavigationRs = ivNavigationRs;
    this.ivNavigationTb = ivNavigationTb;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivShareImg = ivShareImg;
    this.ivSuspensionBg = ivSuspensionBg;
    this.ivTop = ivTop;
    this.layTbTag = layTbTag;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tagHighFlow = tagHighFlow;
    this.tagHighIntention = tagHighIntention;
    this.tagHighTrading = tagHighTrading;
    this.tvClassify = tvClassify;
    this.tvHighFlow = tvHighFlow;
    this.tvHighIntention = tvHighIntention;
    this.tvHighTrading = tvHighTrading;
    this.tvRanking = tvRanking;
    this.tvUpdateDate = tvUpdateDate;
  }

  /**
   * Implementations store the listener and request a rebind, so the listener reaches the clickable
   * views on the next binding pass rather than immediately.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * Returns whatever setOnClick last stored, which may be null.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root, and root also supplies its layout parameters.
   */
  @NonNull
  public static ActivityWholeNetworkSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholeNetworkSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.activity_whole_network_sales, so all of them
    // produce the same layout.
    return ViewDataBinding.<ActivityWholeNetworkSalesBinding>inflateInternal(inflater, R.layout.activity_whole_network_sales, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and without parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityWholeNetworkSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholeNetworkSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWholeNetworkSalesBinding>inflateInternal(inflater, R.layout.activity_whole_network_sales, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_whole_network_sales.
   */
  public static ActivityWholeNetworkSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWholeNetworkSalesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding.
    return (ActivityWholeNetworkSalesBinding)bind(component, view, R.layout.activity_whole_network_sales);
  }
}
