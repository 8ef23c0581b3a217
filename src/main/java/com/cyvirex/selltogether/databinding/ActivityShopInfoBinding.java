/*
 * Abstract data binding for the activity_shop_info layout. Its constructor takes a fixed list of
 * views and stores each in a public final field for direct access: image views, linear and frame
 * layouts, progress bars, a rating bar, a tag recycler view, many text views and the included
 * white title binding. Two bindable variables, a click listener and a ShopDetailsBean, live in
 * mOnClick and mData. Their setters are abstract, so a subclass decides how values reach the
 * views, and the getters read the fields back. The static inflate and bind methods delegate to
 * ViewDataBinding with this layout id and, unless one is given, the default binding component.
 */
package com.cyvirex.selltogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ShopDetailsBean;

public abstract class ActivityShopInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers use these
   * references directly instead of looking views up by id.
   */
  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout layEnterprise;

  @NonNull
  public final LinearLayout layInformation;

  @NonNull
  public final LinearLayout layPhone;

  @NonNull
  public final LinearLayout layQq;

  @NonNull
  public final LinearLayout layWx;

  @NonNull
  public final FrameLayout layWxImg;

  @NonNull
  public final ProgressBar pbDeliverySpeed;

  @NonNull
  public final ProgressBar pbDistributionSpeed;

  @NonNull
  public final ProgressBar pbGoodsAppraise;

  @NonNull
  public final ProgressBar pbGoodsQuality;

  @NonNull
  public final RatingBar rbShopScore;

  @NonNull
  public final RecyclerView recyclerViewTag;

  /**
   * The included title layout appears as its binding object rather than as a View, so its views
   * and variables are reached through it.
   */
  @NonNull
  public final LayoutWhiteTitleBindingBinding rootTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryRate;

  @NonNull
  public final TextView tvDeliverySpeed;

  @NonNull
  public final TextView tvDeliveryTimeLimit;

  @NonNull
  public final TextView tvDistributionSpeed;

  @NonNull
  public final TextView tvGoodsAppraise;

  @NonNull
  public final TextView tvGoodsQuality;

  @NonNull
  public final TextView tvGoodsSum;

  @NonNull
  public final TextView tvMainCamp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  @NonNull
  public final TextView tvShopYears;

  @NonNull
  public final TextView tvShortage;

  @NonNull
  public final TextView tvTheshop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateGoodsDate;

  @NonNull
  public final TextView tvWxRemarks;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Holds the shop details bean last passed to setData, and stays null until then.
   */
  @Bindable
  protected ShopDetailsBean mData;

  /**
   * The parameter list carries 36 references in a fixed order. Many of them share the type
   * TextView, so an argument passed in the wrong position still compiles but attaches the wrong
   * view to a field.
   */
  protected ActivityShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFollow, ImageView ivQq, ImageView ivWx, LinearLayout layEnterprise,
      LinearLayout layInformation, LinearLayout layPhone, LinearLayout layQq, LinearLayout layWx,
      FrameLayout layWxImg, ProgressBar pbDeliverySpeed, ProgressBar pbDistributionSpeed,
      ProgressBar pbGoodsAppraise, ProgressBar pbGoodsQuality, RatingBar rbShopScore,
      RecyclerView recyclerViewTag, LayoutWhiteTitleBindingBinding rootTitle, TextView tvAddress,
      TextView tvDeliveryRate, TextView tvDeliverySpeed, TextView tvDeliveryTimeLimit,
      TextView tvDistributionSpeed, TextView tvGoodsAppraise, TextView tvGoodsQuality,
      TextView tvGoodsSum, TextView tvMainCamp, TextView tvPhone, TextView tvQq, TextView tvReturn,
      TextView tvShopName, TextView tvShopScore, TextView tvShopYears, TextView tvShortage,
      TextView tvTheshop, TextView tvTime, TextView tvUpdateGoodsDate, TextView tvWxRemarks) {
    // The base constructor runs first, before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollow = ivFollow;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.layEnterprise = layEnterprise;
    this.layInformation = layInformation;
    this.layPhone = layPhone;
    this.layQq = layQq;
    this.layWx = layWx;
    this.layWxImg = layWxImg;
    this.pbDeliverySpeed = pbDeliverySpeed;
    this.pbDistributionSpeed = pbDistributionSpeed;
    this.pbGoodsAppraise = pbGoodsAppraise;
    this.pbGoodsQuality = pbGoodsQuality;
    this.rbShopScore = rbShopScore;
    this.recyclerViewTag = recyclerViewTag;
    this.rootTitle = rootTitle;
    this.tvAddress = tvAddress;
    this.tvDeliveryRate = tvDeliveryRate;
    this.tvDeliverySpeed = tvDeliverySpeed;
    this.tvDeliveryTimeLimit = tvDeliveryTimeLimit;
    this.tvDistributionSpeed = tvDistributionSpeed;
    this.tvGoodsAppraise = tvGoodsAppraise;
    this.tvGoodsQuality = tvGoodsQuality;
    this.tvGoodsSum = tvGoodsSum;
    this.tvMainCamp = tvMainCamp;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvReturn = tvReturn;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
    this.tvShopYears = tvShopYears;
    this.tvShortage = tvShortage;
    this.tvTheshop = tvTheshop;
    this.tvTime = tvTime;
    this.tvUpdateGoodsDate = tvUpdateGoodsDate;
    this.tvWxRemarks = tvWxRemarks;
  }

  /**
   * Abstract, so what a new listener does to the views depends on the subclass implementation.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * As with the listener, the effect of a new bean depends on the subclass implementation.
   */
  public abstract void setData(@Nullable ShopDetailsBean data);

  @Nullable
  public ShopDetailsBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed unchanged to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopInfoBinding>inflateInternal(inflater, R.layout.activity_shop_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form with root null and attachToRoot false, but with an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopInfoBinding>inflateInternal(inflater, R.layout.activity_shop_info, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of this layout; the generic bind result is cast to this type.
   */
  @Deprecated
  public static ActivityShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopInfoBinding)bind(component, view, R.layout.activity_shop_info);
  }
}
