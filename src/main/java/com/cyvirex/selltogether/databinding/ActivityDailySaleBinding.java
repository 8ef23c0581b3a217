/*
 * Holds typed references to the views of the activity_daily_sale layout and the click listener
 * meant for them, and offers static inflate and bind entry points that build the concrete subclass
 * through ViewDataBinding. The view fields are assigned once in the constructor and never change
 * after that. The listener lives in mOnClick. setOnClick is abstract so the subclass can mark the
 * listener dirty and schedule a rebind, while getOnClick only reads the field. Callers either
 * inflate the layout here or bind a view that was already inflated from it.
 */
package com.cyvirex.selltogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDailySaleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchs;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final ImageView ivShares;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layTitles;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewClassifySub;

  @NonNull
  public final RecyclerView recyclerViewTopClassify;

  @NonNull
  public final RecyclerView recyclerViewTopGoods;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Listener the subclass hands to the clickable image views on the next binding pass. It is null
   * until setOnClick is called, and passing null clears their listeners.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes the views in a fixed parameter order that the subclass fills from its bindings array.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityDailySaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBack, ImageView ivBacks, ImageView ivSearch,
      ImageView ivSearchs, ImageView ivShare, ImageView ivShareImg, ImageView ivShares,
      ImageView ivTop, LinearLayout layTitles, RecyclerView recyclerView,
      RecyclerView recyclerViewClassifySub, RecyclerView recyclerViewTopClassify,
      RecyclerView recyclerViewTopGoods, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivBacks = ivBacks;
    this.ivSearch = ivSearch;
    this.ivSearchs = ivSearchs;
    this.ivShare = ivShare;
    this.ivShareImg = ivShareImg;
    this.ivShares = ivShares;
    this.ivTop = ivTop;
    this.layTitles = layTitles;
    this.recyclerView = recyclerView;
    this.recyclerViewClassifySub = recyclerViewClassifySub;
    this.recyclerViewTopClassify = recyclerViewTopClassify;
    this.recyclerViewTopGoods = recyclerViewTopGoods;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates activity_daily_sale under root using the default binding component. With attachToRoot
   * false, root only supplies layout params.
   */
  @NonNull
  public static ActivityDailySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailySaleBinding>inflateInternal(inflater, R.layout.activity_daily_sale, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and carries no layout params
   * from a container.
   */
  @NonNull
  public static ActivityDailySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailySaleBinding>inflateInternal(inflater, R.layout.activity_daily_sale, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_daily_sale, using the default component.
   */
  public static ActivityDailySaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailySaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDailySaleBinding)bind(component, view, R.layout.activity_daily_sale);
  }
}
