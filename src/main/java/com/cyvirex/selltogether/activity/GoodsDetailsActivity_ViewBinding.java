/*
 * Looks up the views of a GoodsDetailsActivity layout by resource id, writes them into the
 * activity's fields, and sends clicks on a set of them to the activity's single onViewClicked
 * handler. The constructor does every lookup at once, so it must run after the activity's content
 * view exists. Any missing id or wrong widget type makes it throw before the activity can use the
 * views. Each clickable view is also kept in a private field here, because unbind needs those
 * references to remove the listeners. unbind clears the activity fields, the listeners and the
 * stored target, and can succeed only once per instance.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

/**
 * Implements butterknife's Unbinder, so the activity keeps the returned object and calls unbind
 * when its views should be released; one instance covers one bind and one unbind.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared by unbind, where a null value marks
   * this binding as already released.
   */
  private GoodsDetailsActivity target;

  /**
   * References to views that were given a click listener, kept only so unbind can detach them;
   * several of these, such as ivBackView, have no matching field in the activity.
   */
  private View ivCutVideoView;
  private View ivCutImageView;
  private View ivCollectionView;
  private View ivTopView;
  private View laySpecsView;
  private View tvGoodsNameView;
  private View tvGoodsSubNameView;
  private View layShopDetailsView;
  private View tvBuyView;
  private View tvAddShopCartView;
  private View layCouponView;
  private View tvPhoneView;
  private View laySubstituteView;
  private View tvShareView;
  private View tvUploadView;
  private View layRankingView;
  private View layTagView;
  private View laySuspensionView;
  private View layStockGuideView;
  private View ivBuyerZoneView;
  private View layUpNewView;
  private View tvDetailsShopsView;
  private View ivBackView;
  private View layAddAddressView;
  private View tvDetailsShopView;
  private View ivMoreView;
  private View layExplainView;
  private View tvServiceView;
  private View layShopCartView;
  private View skeletonView;
  private View layUploadView;
  private View ivPictureDownloadView;
  private View ivSuspensionShareView;
  private View ivCloseUpNewView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's window can be
   * found; calling this before the layout is attached makes the first required lookup throw.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; target is final because each anonymous click listener
   * below captures this parameter, which keeps the activity reachable from those listeners until
   * unbind removes them.
   */
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view: the view is found once, cast into the activity field
    // when there is one, stored in a private field, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the found view is not of the given class; the quoted description names the field so the
    // error message says which binding failed.
    target.ivActivityPic = Utils.findRequiredViewAsType(source, R.id.iv_activity_pic, "field 'ivActivityPic'", ImageView.class);
    // Bound as a plain View, so the layout may use any widget type for this id without a cast
    // check.
    target.vSymbol = Utils.findRequiredView(source, R.id.v_symbol, "field 'vSymbol'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", LinearLayout.class);
    // The cast is against androidx NestedScrollView, and the next lookups against androidx
    // RecyclerView and ViewPager, so the layout must declare those same classes or binding fails
    // at startup.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mRecyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_title, "field 'mRecyclerViewTitle'", RecyclerView.class);
    target.mRecyclerViewShopTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop_tag, "field 'mRecyclerViewShopTag'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The description names both the field and the click method, so a missing id reports both
    // bindings at once.
    view = Utils.findRequiredView(source, R.id.iv_cut_video, "field 'ivCutVideo' and method 'onViewClicked'");
    // castView checks the already found view against ImageView and throws with the field
    // description if the layout uses a different type.
    target.ivCutVideo = Utils.castView(view, R.id.iv_cut_video, "field 'ivCutVideo'", ImageView.class);
    // Kept apart from target.ivCutVideo because unbind nulls the activity fields first and still
    // needs this view afterwards to clear its listener.
    ivCutVideoView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until it
    // re-enables itself on a later main-thread pass; the flag is shared by all such listeners, so
    // two bound views tapped in the same instant yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener in this constructor forwards to the same onViewClicked with the clicked
        // view, so the handler has to tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, store and listen sequence as the previous view; ivCutVideo and ivCutImage
    // both land in onViewClicked, distinguished only by p0.
    view = Utils.findRequiredView(source, R.id.iv_cut_image, "field 'ivCutImage' and method 'onViewClicked'");
    target.ivCutImage = Utils.castView(view, R.id.iv_cut_image, "field 'ivCutImage'", ImageView.class);
    ivCutImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no private field; unbind only has to null their
    // activity field.
    target.tvImgIndex = Utils.findRequiredViewAsType(source, R.id.tv_img_index, "field 'tvImgIndex'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The collection icon is both a field the activity can update and a click source.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain LinearLayout containers; findRequiredViewAsType still throws if the layout declares a
    // different container type for these ids.
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", LinearLayout.class);
    target.layGoodsTop = Utils.findRequiredViewAsType(source, R.id.lay_goods_top, "field 'layGoodsTop'", LinearLayout.class);
    target.layWatermark = Utils.findRequiredViewAsType(source, R.id.lay_watermark, "field 'layWatermark'", LinearLayout.class);
    // ivTop is clickable like the other image buttons and is released in unbind through ivTopView.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for the watermark and lower sections; no click handling is attached.
    target.tvWatermarkContent = Utils.findRequiredViewAsType(source, R.id.tv_watermark_content, "field 'tvWatermarkContent'", TextView.class);
    target.tvLowerContent = Utils.findRequiredViewAsType(source, R.id.tv_lower_content, "field 'tvLowerContent'", TextView.class);
    target.layLower = Utils.findRequiredViewAsType(source, R.id.lay_lower, "field 'layLower'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_specs, "field 'laySpecs' and method 'onViewClicked'");
    // The whole LinearLayout is the click target here, not a child view inside it.
    target.laySpecs = Utils.castView(view, R.id.lay_specs, "field 'laySpecs'", LinearLayout.class);
    laySpecsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaleContent = Utils.findRequiredViewAsType(source, R.id.tv_sale_content, "field 'tvSaleContent'", TextView.class);
    // tvGoodsName and tvGoodsSubName are TextViews that also act as click sources, so both appear
    // in the field list and the listener list.
    view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName' and method 'onViewClicked'");
    target.tvGoodsName = Utils.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    tvGoodsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_sub_name, "field 'tvGoodsSubName' and method 'onViewClicked'");
    target.tvGoodsSubName = Utils.castView(view, R.id.tv_goods_sub_name, "field 'tvGoodsSubName'", TextView.class);
    tvGoodsSubNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.laySale = Utils.findRequiredViewAsType(source, R.id.lay_sale, "field 'laySale'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_shop_details, "field 'layShopDetails' and method 'onViewClicked'");
    // Cast to RelativeLayout, unlike most containers here; switching the layout element to another
    // type would make castView throw.
    target.layShopDetails = Utils.castView(view, R.id.lay_shop_details, "field 'layShopDetails'", RelativeLayout.class);
    layShopDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layShopDetailsBg = Utils.findRequiredViewAsType(source, R.id.lay_shop_details_bg, "field 'layShopDetailsBg'", LinearLayout.class);
    // Bound as a plain View like vSymbol, so its widget type is not checked.
    target.lineShop = Utils.findRequiredView(source, R.id.line_shop, "field 'lineShop'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tvBuy and tvAddShopCart (below) are separate click sources that both reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shop text and the tag image are display-only lookups.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shop_cart, "field 'tvAddShopCart' and method 'onViewClicked'");
    target.tvAddShopCart = Utils.castView(view, R.id.tv_add_shop_cart, "field 'tvAddShopCart'", TextView.class);
    tvAddShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopYears = Utils.findRequiredViewAsType(source, R.id.tv_shop_years, "field 'tvShopYears'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The resource id get_coupon_tag_tv differs from the field name tvGetCouponTag; binding goes
    // by the id, so renaming either one means changing this line and the matching line in unbind.
    target.tvGetCouponTag = Utils.findRequiredViewAsType(source, R.id.get_coupon_tag_tv, "field 'tvGetCouponTag'", TextView.class);
    // Field name matches the resource id exactly, unlike the camel-case fields around it.
    target.coupon_num_tv = Utils.findRequiredViewAsType(source, R.id.coupon_num_tv, "field 'coupon_num_tv'", TextView.class);
    target.tvClearancePrice = Utils.findRequiredViewAsType(source, R.id.tv_clearance_price, "field 'tvClearancePrice'", TextView.class);
    target.tvClearanceOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_clearance_original_price, "field 'tvClearanceOriginalPrice'", TextView.class);
    // Hour, minute and second text views of one countdown, each looked up separately by its own
    // id.
    target.tvTimeH = Utils.findRequiredViewAsType(source, R.id.tv_time_h, "field 'tvTimeH'", TextView.class);
    target.tvTimeM = Utils.findRequiredViewAsType(source, R.id.tv_time_m, "field 'tvTimeM'", TextView.class);
    target.tvTimeS = Utils.findRequiredViewAsType(source, R.id.tv_time_s, "field 'tvTimeS'", TextView.class);
    // The activity block and the daily sale block use parallel ids (container, price, original
    // price, day, hour, minute, second), and every one is a required lookup, so both sets must
    // exist in the layout.
    target.layActivity = Utils.findRequiredViewAsType(source, R.id.lay_activity, "field 'layActivity'", FrameLayout.class);
    target.layDailySaleActivity = Utils.findRequiredViewAsType(source, R.id.lay_daily_sale_activity, "field 'layDailySaleActivity'", FrameLayout.class);
    target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tvActivityPrice'", TextView.class);
    target.tvDailySaleActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_daily_sale_activity_price, "field 'tvDailySaleActivityPrice'", TextView.class);
    target.tvActivityOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_original_price, "field 'tvActivityOriginalPrice'", TextView.class);
    target.tvDailySaleActivityOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_daily_sale_activity_original_price, "field 'tvDailySaleActivityOriginalPrice'", TextView.class);
    target.activityTvTimeDay = Utils.findRequiredViewAsType(source, R.id.activity_tv_time_day, "field 'activityTvTimeDay'", TextView.class);
    target.dailySaleActivityTvTimeDay = Utils.findRequiredViewAsType(source, R.id.daily_sale_activity_tv_time_day, "field 'dailySaleActivityTvTimeDay'", TextView.class);
    // activityTvTimeDayWord has no daily-sale counterpart among these lookups.
    target.activityTvTimeDayWord = Utils.findRequiredViewAsType(source, R.id.activity_tv_time_day_word, "field 'activityTvTimeDayWord'", TextView.class);
    target.activityTvTimeH = Utils.findRequiredViewAsType(source, R.id.activity_tv_time_h, "field 'activityTvTimeH'", TextView.class);
    target.dailySaleActivityTvTimeH = Utils.findRequiredViewAsType(source, R.id.daily_sale_activity_tv_time_h, "field 'dailySaleActivityTvTimeH'", TextView.class);
    target.activityTvTimeM = Utils.findRequiredViewAsType(source, R.id.activity_tv_time_m, "field 'activityTvTimeM'", TextView.class);
    target.dailySaleActivityTvTimeM = Utils.findRequiredViewAsType(source, R.id.daily_sale_activity_tv_time_m, "field 'dailySaleActivityTvTimeM'", TextView.class);
    target.activityTvTimeS = Utils.findRequiredViewAsType(source, R.id.activity_tv_time_s, "field 'activityTvTimeS'", TextView.class);
    target.dailySaleActivityTvTimeS = Utils.findRequiredViewAsType(source, R.id.daily_sale_activity_tv_time_s, "field 'dailySaleActivityTvTimeS'", TextView.class);
    // Tag and badge images looked up without listeners.
    target.ivAddressTag = Utils.findRequiredViewAsType(source, R.id.iv_address_tag, "field 'ivAddressTag'", ImageView.class);
    target.ivSpecialOffer = Utils.findRequiredViewAsType(source, R.id.iv_special_offer, "field 'ivSpecialOffer'", ImageView.class);
    target.ivCloseouts = Utils.findRequiredViewAsType(source, R.id.iv_closeouts, "field 'ivCloseouts'", ImageView.class);
    target.ivActivityTag = Utils.findRequiredViewAsType(source, R.id.iv_activity_tag, "field 'ivActivityTag'", ImageView.class);
    // The id recycler_view_coupon_pick is bound to the field mRecyclerVieCoupon; the field name is
    // used as it stands in the activity.
    target.mRecyclerVieCoupon = Utils.findRequiredViewAsType(source, R.id.recycler_view_coupon_pick, "field 'mRecyclerVieCoupon'", RecyclerView.class);
    // layCoupon is the clickable coupon container, separate from the coupon list bound just above.
    view = Utils.findRequiredView(source, R.id.lay_coupon, "field 'layCoupon' and method 'onViewClicked'");
    target.layCoupon = Utils.castView(view, R.id.lay_coupon, "field 'layCoupon'", LinearLayout.class);
    layCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPhone is a TextView that also receives clicks.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Hint texts and the price container, display-only.
    target.tvNewAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_new_amount_hint, "field 'tvNewAmountHint'", TextView.class);
    target.tvVipHint = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint, "field 'tvVipHint'", TextView.class);
    target.layPrice = Utils.findRequiredViewAsType(source, R.id.lay_price, "field 'layPrice'", LinearLayout.class);
    // laySubstitute is clickable, while ivSubstitute, looked up below, is not.
    view = Utils.findRequiredView(source, R.id.lay_substitute, "field 'laySubstitute' and method 'onViewClicked'");
    target.laySubstitute = Utils.castView(view, R.id.lay_substitute, "field 'laySubstitute'", LinearLayout.class);
    laySubstituteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // FrameLayout cast, matching layActivity and layDailySaleActivity rather than the LinearLayout
    // containers.
    target.layClearance = Utils.findRequiredViewAsType(source, R.id.lay_clearance, "field 'layClearance'", FrameLayout.class);
    target.ivSubstitute = Utils.findRequiredViewAsType(source, R.id.iv_substitute, "field 'ivSubstitute'", ImageView.class);
    target.ivFreeShipping = Utils.findRequiredViewAsType(source, R.id.iv_free_shipping, "field 'ivFreeShipping'", ImageView.class);
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    target.ivStrengthShop = Utils.findRequiredViewAsType(source, R.id.iv_strength_shop, "field 'ivStrengthShop'", ImageView.class);
    // RecyclerView for the more-goods list and its LinearLayout container, both display-only.
    target.mRecyclerVieMoreGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view_more_goods, "field 'mRecyclerVieMoreGoods'", RecyclerView.class);
    target.layMoreGoods = Utils.findRequiredViewAsType(source, R.id.lay_more_goods, "field 'layMoreGoods'", LinearLayout.class);
    target.layBuy = Utils.findRequiredViewAsType(source, R.id.lay_buy, "field 'layBuy'", LinearLayout.class);
    // laySkeleton is a LinearLayout field, while the id skeleton further down is a separate view
    // bound only for clicks.
    target.laySkeleton = Utils.findRequiredViewAsType(source, R.id.lay_skeleton, "field 'laySkeleton'", LinearLayout.class);
    target.layGoods = Utils.findRequiredViewAsType(source, R.id.lay_goods, "field 'layGoods'", LinearLayout.class);
    target.tvShopCartCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_count, "field 'tvShopCartCount'", TextView.class);
    // tvShare and tvUpload are clickable TextViews; the id lay_upload, bound later without a
    // field, is a different view that also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Quality, speed and group text views, all display-only.
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvQualityOvertop = Utils.findRequiredViewAsType(source, R.id.tv_quality_overtop, "field 'tvQualityOvertop'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSpeedOvertop = Utils.findRequiredViewAsType(source, R.id.tv_speed_overtop, "field 'tvSpeedOvertop'", TextView.class);
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvGroupNumber'", TextView.class);
    // layRanking and layTag are clickable containers; the ranking line and text below are not.
    view = Utils.findRequiredView(source, R.id.lay_ranking, "field 'layRanking' and method 'onViewClicked'");
    target.layRanking = Utils.castView(view, R.id.lay_ranking, "field 'layRanking'", LinearLayout.class);
    layRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_tag, "field 'layTag' and method 'onViewClicked'");
    target.layTag = Utils.castView(view, R.id.lay_tag, "field 'layTag'", LinearLayout.class);
    layTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View without a type check, like lineShop.
    target.lineRanking = Utils.findRequiredView(source, R.id.line_ranking, "field 'lineRanking'");
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'tvSellOut'", TextView.class);
    target.layHotGoods = Utils.findRequiredViewAsType(source, R.id.lay_hot_goods, "field 'layHotGoods'", LinearLayout.class);
    target.laySellOut = Utils.findRequiredViewAsType(source, R.id.lay_sell_out, "field 'laySellOut'", LinearLayout.class);
    // Lists and pager for hot goods, tags and recommendations, looked up without listeners.
    target.mRecyclerViewHotGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot_goods, "field 'mRecyclerViewHotGoods'", RecyclerView.class);
    target.mRecyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'mRecyclerViewTag'", RecyclerView.class);
    target.layGoodsRecommendTop = Utils.findRequiredViewAsType(source, R.id.lay_goods_recommend_top, "field 'layGoodsRecommendTop'", LinearLayout.class);
    target.mViewPagerGoodsRecommendTop = Utils.findRequiredViewAsType(source, R.id.view_pager_goods_recommend_top, "field 'mViewPagerGoodsRecommendTop'", ViewPager.class);
    target.mRecyclerViewGoodsRecommendTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_goods_recommend_tag, "field 'mRecyclerViewGoodsRecommendTag'", RecyclerView.class);
    target.mRecyclerVieTips = Utils.findRequiredViewAsType(source, R.id.recycler_view_tips, "field 'mRecyclerVieTips'", RecyclerView.class);
    // laySuspension is clickable as a whole; iv_suspension_share, bound near the end, is a
    // separate click source with no activity field.
    view = Utils.findRequiredView(source, R.id.lay_suspension, "field 'laySuspension' and method 'onViewClicked'");
    target.laySuspension = Utils.castView(view, R.id.lay_suspension, "field 'laySuspension'", LinearLayout.class);
    laySuspensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Retail price and strength-shop containers, display-only.
    target.layRetailPrice = Utils.findRequiredViewAsType(source, R.id.lay_retail_price, "field 'layRetailPrice'", LinearLayout.class);
    target.layStrengthShop = Utils.findRequiredViewAsType(source, R.id.lay_strength_shop, "field 'layStrengthShop'", LinearLayout.class);
    // layStockGuide is a clickable container stored in layStockGuideView for unbind.
    view = Utils.findRequiredView(source, R.id.lay_stock_guide, "field 'layStockGuide' and method 'onViewClicked'");
    target.layStockGuide = Utils.castView(view, R.id.lay_stock_guide, "field 'layStockGuide'", LinearLayout.class);
    layStockGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tvRetailPrice'", TextView.class);
    target.tvCouponTag = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'tvCouponTag'", TextView.class);
    // ivBuyerZone is an image that is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_buyer_zone, "field 'ivBuyerZone' and method 'onViewClicked'");
    target.ivBuyerZone = Utils.castView(view, R.id.iv_buyer_zone, "field 'ivBuyerZone'", ImageView.class);
    ivBuyerZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layUpNew is a clickable RelativeLayout; iv_close_up_new, bound at the end, is a separate
    // click source.
    view = Utils.findRequiredView(source, R.id.lay_up_new, "field 'layUpNew' and method 'onViewClicked'");
    target.layUpNew = Utils.castView(view, R.id.lay_up_new, "field 'layUpNew'", RelativeLayout.class);
    layUpNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpNew = Utils.findRequiredViewAsType(source, R.id.tv_up_new, "field 'tvUpNew'", TextView.class);
    // tv_details_shops here and tv_details_shop below are two different ids, and both route to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_details_shops, "field 'tvDetailsShops' and method 'onViewClicked'");
    target.tvDetailsShops = Utils.castView(view, R.id.tv_details_shops, "field 'tvDetailsShops'", TextView.class);
    tvDetailsShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on each view is bound only for clicks: the description names just the method,
    // nothing is written to the activity, and the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_add_address has no activity field; the private layAddAddressView is its only holder.
    view = Utils.findRequiredView(source, R.id.lay_add_address, "method 'onViewClicked'");
    layAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_details_shop, not to be confused with tv_details_shops bound above.
    view = Utils.findRequiredView(source, R.id.tv_details_shop, "method 'onViewClicked'");
    tvDetailsShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only image with no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only container; its listener is removed in unbind through layExplainView.
    view = Utils.findRequiredView(source, R.id.lay_explain, "method 'onViewClicked'");
    layExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvServiceView has no activity field; it exists here only so its listener can be released.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_shop_cart is click-only, while the cart count text is the separate field
    // tvShopCartCount.
    view = Utils.findRequiredView(source, R.id.lay_shop_cart, "method 'onViewClicked'");
    layShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id skeleton is distinct from lay_skeleton, which the activity holds as laySkeleton.
    view = Utils.findRequiredView(source, R.id.skeleton, "method 'onViewClicked'");
    skeletonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_upload is click-only and separate from the tvUpload field.
    view = Utils.findRequiredView(source, R.id.lay_upload, "method 'onViewClicked'");
    layUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only download icon.
    view = Utils.findRequiredView(source, R.id.iv_picture_download, "method 'onViewClicked'");
    ivPictureDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only share icon in the suspension area.
    view = Utils.findRequiredView(source, R.id.iv_suspension_share, "method 'onViewClicked'");
    ivSuspensionShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click-only view; adding another means a private field, a block like this, and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.iv_close_up_new, "method 'onViewClicked'");
    ivCloseUpNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding: clears the activity's view fields, detaches every listener installed by
   * the constructor, and drops the target.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is cleared next, while the local is still needed for the
    // field resets below.
    GoodsDetailsActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the guard above.
    this.target = null;

    // Nulls the activity fields the constructor filled, in the same order; after this, activity
    // code reading them gets null instead of a view from the released layout.
    target.ivActivityPic = null;
    target.vSymbol = null;
    target.tvTitle = null;
    target.layTitle = null;
    target.scrollView = null;
    target.mRecyclerViewTitle = null;
    target.mRecyclerViewShopTag = null;
    target.viewPager = null;
    target.ivCutVideo = null;
    target.ivCutImage = null;
    target.tvImgIndex = null;
    target.tvContent = null;
    target.ivCollection = null;
    target.layContent = null;
    target.layGoodsTop = null;
    target.layWatermark = null;
    target.ivTop = null;
    target.tvWatermarkContent = null;
    target.tvLowerContent = null;
    target.layLower = null;
    target.laySpecs = null;
    target.tvSaleContent = null;
    target.tvGoodsName = null;
    target.tvGoodsSubName = null;
    target.laySale = null;
    target.layShopDetails = null;
    target.layShopDetailsBg = null;
    target.lineShop = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.tvShopName = null;
    target.tvAddShopCart = null;
    target.tvShopYears = null;
    target.ivTag = null;
    target.tvSpecs = null;
    target.tvAddress = null;
    target.tvGetCouponTag = null;
    // Field named like its resource id; it must be cleared here under the same name used in the
    // constructor.
    target.coupon_num_tv = null;
    target.tvClearancePrice = null;
    target.tvClearanceOriginalPrice = null;
    target.tvTimeH = null;
    target.tvTimeM = null;
    target.tvTimeS = null;
    target.layActivity = null;
    target.layDailySaleActivity = null;
    target.tvActivityPrice = null;
    target.tvDailySaleActivityPrice = null;
    target.tvActivityOriginalPrice = null;
    target.tvDailySaleActivityOriginalPrice = null;
    target.activityTvTimeDay = null;
    target.dailySaleActivityTvTimeDay = null;
    target.activityTvTimeDayWord = null;
    target.activityTvTimeH = null;
    target.dailySaleActivityTvTimeH = null;
    target.activityTvTimeM = null;
    target.dailySaleActivityTvTimeM = null;
    target.activityTvTimeS = null;
    target.dailySaleActivityTvTimeS = null;
    target.ivAddressTag = null;
    target.ivSpecialOffer = null;
    target.ivCloseouts = null;
    target.ivActivityTag = null;
    // The field name mRecyclerVieCoupon must match the one assigned in the constructor.
    target.mRecyclerVieCoupon = null;
    target.layCoupon = null;
    target.tvPhone = null;
    target.tvNewAmountHint = null;
    target.tvVipHint = null;
    target.layPrice = null;
    target.laySubstitute = null;
    target.layClearance = null;
    target.ivSubstitute = null;
    target.ivFreeShipping = null;
    target.ivShopImg = null;
    target.ivStrengthShop = null;
    target.mRecyclerVieMoreGoods = null;
    target.layMoreGoods = null;
    target.layBuy = null;
    target.laySkeleton = null;
    target.layGoods = null;
    target.tvShopCartCount = null;
    target.tvShare = null;
    target.tvUpload = null;
    target.tvQuality = null;
    target.tvQualityOvertop = null;
    target.tvSpeed = null;
    target.tvSpeedOvertop = null;
    target.tvGroupNumber = null;
    target.layRanking = null;
    target.layTag = null;
    target.lineRanking = null;
    target.tvRanking = null;
    target.tvSellOut = null;
    target.layHotGoods = null;
    target.laySellOut = null;
    target.mRecyclerViewHotGoods = null;
    target.mRecyclerViewTag = null;
    target.layGoodsRecommendTop = null;
    target.mViewPagerGoodsRecommendTop = null;
    target.mRecyclerViewGoodsRecommendTag = null;
    target.mRecyclerVieTips = null;
    target.laySuspension = null;
    target.layRetailPrice = null;
    target.layStrengthShop = null;
    target.layStockGuide = null;
    target.tvRetailPrice = null;
    target.tvCouponTag = null;
    target.ivBuyerZone = null;
    target.layUpNew = null;
    target.tvUpNew = null;
    // Last activity field; click-only views have no field, so nothing for them appears in this
    // list.
    target.tvDetailsShops = null;

    // Removing the listener drops the anonymous class that captured target, so a click after
    // unbind can no longer call onViewClicked; nulling this.target alone would not stop that,
    // because the listeners hold the constructor parameter.
    ivCutVideoView.setOnClickListener(null);
    // Then the binding drops its own reference to the view.
    ivCutVideoView = null;
    ivCutImageView.setOnClickListener(null);
    ivCutImageView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    laySpecsView.setOnClickListener(null);
    laySpecsView = null;
    tvGoodsNameView.setOnClickListener(null);
    tvGoodsNameView = null;
    tvGoodsSubNameView.setOnClickListener(null);
    tvGoodsSubNameView = null;
    layShopDetailsView.setOnClickListener(null);
    layShopDetailsView = null;
    // tvBuy's listener is removed the same way; its activity field was already nulled above.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvAddShopCartView.setOnClickListener(null);
    tvAddShopCartView = null;
    layCouponView.setOnClickListener(null);
    layCouponView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    laySubstituteView.setOnClickListener(null);
    laySubstituteView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    // layRanking and layTag listeners are removed the same way.
    layRankingView.setOnClickListener(null);
    layRankingView = null;
    layTagView.setOnClickListener(null);
    layTagView = null;
    laySuspensionView.setOnClickListener(null);
    laySuspensionView = null;
    layStockGuideView.setOnClickListener(null);
    layStockGuideView = null;
    ivBuyerZoneView.setOnClickListener(null);
    ivBuyerZoneView = null;
    layUpNewView.setOnClickListener(null);
    layUpNewView = null;
    tvDetailsShopsView.setOnClickListener(null);
    tvDetailsShopsView = null;
    // Views without an activity field are detached here too; this is the only place their
    // listeners are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layAddAddressView.setOnClickListener(null);
    layAddAddressView = null;
    tvDetailsShopView.setOnClickListener(null);
    tvDetailsShopView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    layExplainView.setOnClickListener(null);
    layExplainView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    layShopCartView.setOnClickListener(null);
    layShopCartView = null;
    // skeletonView is cleared separately from the laySkeleton field nulled above.
    skeletonView.setOnClickListener(null);
    skeletonView = null;
    layUploadView.setOnClickListener(null);
    layUploadView = null;
    ivPictureDownloadView.setOnClickListener(null);
    ivPictureDownloadView = null;
    ivSuspensionShareView.setOnClickListener(null);
    ivSuspensionShareView = null;
    // Final listener removal; any clickable view added to the constructor needs a matching pair
    // here, or its listener keeps the activity reachable after unbind.
    ivCloseUpNewView.setOnClickListener(null);
    ivCloseUpNewView = null;
  }
}
