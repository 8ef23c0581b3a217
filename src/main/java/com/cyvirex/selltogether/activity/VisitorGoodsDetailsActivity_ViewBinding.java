/*
 * Finds the views of a goods-detail screen by resource id in a given view tree, casts them and
 * stores them in fields of VisitorGoodsDetailsActivity. It also attaches debounced click listeners
 * to 27 views, and every one of them forwards to the activity's single onViewClicked method. Those
 * clickable views are also kept in this object's own fields so their listeners can be detached
 * later. The constructor must run once, after the layout exists, and unbind() must be called at
 * most once; a second call throws. After unbind() every bound field on the activity is null.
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
 * Implements Unbinder so the owner can keep this object and release every binding through
 * unbind(); each instance is tied to the single target passed to its constructor.
 */
public class VisitorGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is non-null from construction until unbind() clears it, and
   * that null is how a second unbind() call is detected.
   */
  private VisitorGoodsDetailsActivity target;

  /**
   * Each of these fields holds a view that got a click listener in the constructor, kept only so
   * unbind() can remove it; the first nineteen are also stored on the target, while the last
   * eight, from ivBackView on, are looked up solely as click sources.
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
  private View tvUploadView;
  private View layRankingView;
  private View layTagView;
  private View laySuspensionView;
  private View layStockGuideView;
  private View tvDetailsShopsView;
  /**
   * From here down, nothing on the target is assigned from these views, so unbind() has no
   * activity field to clear for them, only their listeners.
   */
  private View ivBackView;
  private View layAddAddressView;
  private View tvDetailsShopView;
  private View ivMoreView;
  private View layExplainView;
  private View tvServiceView;
  private View layShopCartView;
  private View ivPictureDownloadView;

  public VisitorGoodsDetailsActivity_ViewBinding(VisitorGoodsDetailsActivity target) {
    // Binds against the window's decor view, so this constructor can only succeed after the
    // activity's content view is set; before that the ids are not in the tree and the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view in source, fails fast on the first one that is absent or of the wrong
   * class, and wires click forwarding; target is final because each anonymous listener captures
   * it.
   */
  public VisitorGoodsDetailsActivity_ViewBinding(final VisitorGoodsDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. It carries the found view from lookup to
    // the cast, to its saved field and to setOnClickListener, and is then overwritten by the next
    // one.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view is not of the given class. A layout change that drops or
    // retypes a view therefore fails at bind time rather than later as a null or
    // ClassCastException.
    target.ivActivityPic = Utils.findRequiredViewAsType(source, R.id.iv_activity_pic, "field 'ivActivityPic'", ImageView.class);
    // Stored as a plain View with no cast, so any widget class placed under this id in the layout
    // is accepted.
    target.vSymbol = Utils.findRequiredView(source, R.id.v_symbol, "field 'vSymbol'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", LinearLayout.class);
    // The scroll container is bound like any other view; no scroll listener is attached here, so
    // any scroll handling has to be set up on the activity side after binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Only the RecyclerView instances are bound; this class sets no adapter or layout manager on
    // them, and a RecyclerView without both shows nothing.
    target.mRecyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_title, "field 'mRecyclerViewTitle'", RecyclerView.class);
    target.mRecyclerViewShopTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop_tag, "field 'mRecyclerViewShopTag'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Clickable views are found untyped first, so the same instance can be cast for the target
    // field and also kept as a View for listener removal; the description names both the field and
    // the handler so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.iv_cut_video, "field 'ivCutVideo' and method 'onViewClicked'");
    // castView throws IllegalStateException with this description if the found view is not an
    // ImageView, so the listener below is never attached to a mistyped view.
    target.ivCutVideo = Utils.castView(view, R.id.iv_cut_video, "field 'ivCutVideo'", ImageView.class);
    // Kept for unbind(), which dereferences this field without a null check.
    ivCutVideoView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after the previous accepted click. That gate is shared by all such listeners, so two of
    // these views tapped within the same frame produce a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view on this screen forwards to this same method, so onViewClicked can
        // only tell sources apart through the View it receives; p0 is the clicked view itself.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut_image, "field 'ivCutImage' and method 'onViewClicked'");
    target.ivCutImage = Utils.castView(view, R.id.iv_cut_image, "field 'ivCutImage'", ImageView.class);
    ivCutImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImgIndex = Utils.findRequiredViewAsType(source, R.id.tv_img_index, "field 'tvImgIndex'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", LinearLayout.class);
    target.layGoodsTop = Utils.findRequiredViewAsType(source, R.id.lay_goods_top, "field 'layGoodsTop'", LinearLayout.class);
    target.layWatermark = Utils.findRequiredViewAsType(source, R.id.lay_watermark, "field 'layWatermark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWatermarkContent = Utils.findRequiredViewAsType(source, R.id.tv_watermark_content, "field 'tvWatermarkContent'", TextView.class);
    target.tvLowerContent = Utils.findRequiredViewAsType(source, R.id.tv_lower_content, "field 'tvLowerContent'", TextView.class);
    target.layLower = Utils.findRequiredViewAsType(source, R.id.lay_lower, "field 'layLower'", LinearLayout.class);
    // Containers are made clickable too: a tap inside this LinearLayout that no child consumes
    // reaches onViewClicked with the layout as its argument.
    view = Utils.findRequiredView(source, R.id.lay_specs, "field 'laySpecs' and method 'onViewClicked'");
    target.laySpecs = Utils.castView(view, R.id.lay_specs, "field 'laySpecs'", LinearLayout.class);
    laySpecsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaleContent = Utils.findRequiredViewAsType(source, R.id.tv_sale_content, "field 'tvSaleContent'", TextView.class);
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
    // This id must resolve to a RelativeLayout; changing its class in the layout means changing
    // the class passed here and the target field's type together, or binding throws.
    target.layShopDetails = Utils.castView(view, R.id.lay_shop_details, "field 'layShopDetails'", RelativeLayout.class);
    layShopDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layShopDetailsBg = Utils.findRequiredViewAsType(source, R.id.lay_shop_details_bg, "field 'layShopDetailsBg'", LinearLayout.class);
    // Like vSymbol, this divider is bound as a bare View with no cast.
    target.lineShop = Utils.findRequiredView(source, R.id.line_shop, "field 'lineShop'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Buy and add-to-cart are wired exactly like the other clickable views; which action runs
    // depends entirely on how onViewClicked dispatches on the view it is given.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Here the id and the field differ in form (get_coupon_tag_tv against tvGetCouponTag). The
    // quoted string is used only in error messages, so a field rename needs both the assignment
    // and this description edited.
    target.tvGetCouponTag = Utils.findRequiredViewAsType(source, R.id.get_coupon_tag_tv, "field 'tvGetCouponTag'", TextView.class);
    target.coupon_num_tv = Utils.findRequiredViewAsType(source, R.id.coupon_num_tv, "field 'coupon_num_tv'", TextView.class);
    target.tvClearancePrice = Utils.findRequiredViewAsType(source, R.id.tv_clearance_price, "field 'tvClearancePrice'", TextView.class);
    target.tvClearanceOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_clearance_original_price, "field 'tvClearanceOriginalPrice'", TextView.class);
    target.tvTimeH = Utils.findRequiredViewAsType(source, R.id.tv_time_h, "field 'tvTimeH'", TextView.class);
    target.tvTimeM = Utils.findRequiredViewAsType(source, R.id.tv_time_m, "field 'tvTimeM'", TextView.class);
    target.tvTimeS = Utils.findRequiredViewAsType(source, R.id.tv_time_s, "field 'tvTimeS'", TextView.class);
    // The activity and daily-sale blocks that follow are bound as parallel sets of price and
    // countdown views. Every one is required, so both sets must exist in the layout even if only
    // one is shown at a time.
    target.layActivity = Utils.findRequiredViewAsType(source, R.id.lay_activity, "field 'layActivity'", FrameLayout.class);
    target.layDailySaleActivity = Utils.findRequiredViewAsType(source, R.id.lay_daily_sale_activity, "field 'layDailySaleActivity'", FrameLayout.class);
    target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tvActivityPrice'", TextView.class);
    target.tvDailySaleActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_daily_sale_activity_price, "field 'tvDailySaleActivityPrice'", TextView.class);
    target.tvActivityOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_original_price, "field 'tvActivityOriginalPrice'", TextView.class);
    target.tvDailySaleActivityOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_daily_sale_activity_original_price, "field 'tvDailySaleActivityOriginalPrice'", TextView.class);
    target.activityTvTimeDay = Utils.findRequiredViewAsType(source, R.id.activity_tv_time_day, "field 'activityTvTimeDay'", TextView.class);
    target.dailySaleActivityTvTimeDay = Utils.findRequiredViewAsType(source, R.id.daily_sale_activity_tv_time_day, "field 'dailySaleActivityTvTimeDay'", TextView.class);
    target.activityTvTimeDayWord = Utils.findRequiredViewAsType(source, R.id.activity_tv_time_day_word, "field 'activityTvTimeDayWord'", TextView.class);
    target.activityTvTimeH = Utils.findRequiredViewAsType(source, R.id.activity_tv_time_h, "field 'activityTvTimeH'", TextView.class);
    target.dailySaleActivityTvTimeH = Utils.findRequiredViewAsType(source, R.id.daily_sale_activity_tv_time_h, "field 'dailySaleActivityTvTimeH'", TextView.class);
    target.activityTvTimeM = Utils.findRequiredViewAsType(source, R.id.activity_tv_time_m, "field 'activityTvTimeM'", TextView.class);
    target.dailySaleActivityTvTimeM = Utils.findRequiredViewAsType(source, R.id.daily_sale_activity_tv_time_m, "field 'dailySaleActivityTvTimeM'", TextView.class);
    target.activityTvTimeS = Utils.findRequiredViewAsType(source, R.id.activity_tv_time_s, "field 'activityTvTimeS'", TextView.class);
    target.dailySaleActivityTvTimeS = Utils.findRequiredViewAsType(source, R.id.daily_sale_activity_tv_time_s, "field 'dailySaleActivityTvTimeS'", TextView.class);
    target.ivAddressTag = Utils.findRequiredViewAsType(source, R.id.iv_address_tag, "field 'ivAddressTag'", ImageView.class);
    target.ivSpecialOffer = Utils.findRequiredViewAsType(source, R.id.iv_special_offer, "field 'ivSpecialOffer'", ImageView.class);
    target.ivCloseouts = Utils.findRequiredViewAsType(source, R.id.iv_closeouts, "field 'ivCloseouts'", ImageView.class);
    target.ivActivityTag = Utils.findRequiredViewAsType(source, R.id.iv_activity_tag, "field 'ivActivityTag'", ImageView.class);
    // The id recycler_view_coupon_pick maps to the field mRecyclerVieCoupon as the target declares
    // it; the field name is used exactly as written.
    target.mRecyclerVieCoupon = Utils.findRequiredViewAsType(source, R.id.recycler_view_coupon_pick, "field 'mRecyclerVieCoupon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lay_coupon, "field 'layCoupon' and method 'onViewClicked'");
    target.layCoupon = Utils.castView(view, R.id.lay_coupon, "field 'layCoupon'", LinearLayout.class);
    layCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPhone is both a target field and a click source, so the activity can set its content
    // through the field while taps still arrive through the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_new_amount_hint, "field 'tvNewAmountHint'", TextView.class);
    target.layPrice = Utils.findRequiredViewAsType(source, R.id.lay_price, "field 'layPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_substitute, "field 'laySubstitute' and method 'onViewClicked'");
    target.laySubstitute = Utils.castView(view, R.id.lay_substitute, "field 'laySubstitute'", LinearLayout.class);
    laySubstituteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two more FrameLayout blocks are bound besides the activity ones above; each class passed
    // here has to match the declared type of the target field.
    target.layClearance = Utils.findRequiredViewAsType(source, R.id.lay_clearance, "field 'layClearance'", FrameLayout.class);
    target.ivSubstitute = Utils.findRequiredViewAsType(source, R.id.iv_substitute, "field 'ivSubstitute'", ImageView.class);
    target.ivFreeShipping = Utils.findRequiredViewAsType(source, R.id.iv_free_shipping, "field 'ivFreeShipping'", ImageView.class);
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    target.ivStrengthShop = Utils.findRequiredViewAsType(source, R.id.iv_strength_shop, "field 'ivStrengthShop'", ImageView.class);
    target.mRecyclerVieMoreGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view_more_goods, "field 'mRecyclerVieMoreGoods'", RecyclerView.class);
    target.layMoreGoods = Utils.findRequiredViewAsType(source, R.id.lay_more_goods, "field 'layMoreGoods'", LinearLayout.class);
    target.layBuy = Utils.findRequiredViewAsType(source, R.id.lay_buy, "field 'layBuy'", LinearLayout.class);
    target.layGoods = Utils.findRequiredViewAsType(source, R.id.lay_goods, "field 'layGoods'", LinearLayout.class);
    target.tvShopCartCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_count, "field 'tvShopCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvQualityOvertop = Utils.findRequiredViewAsType(source, R.id.tv_quality_overtop, "field 'tvQualityOvertop'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSpeedOvertop = Utils.findRequiredViewAsType(source, R.id.tv_speed_overtop, "field 'tvSpeedOvertop'", TextView.class);
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvGroupNumber'", TextView.class);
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
    // Bound untyped like lineShop, so any view class is accepted for this id.
    target.lineRanking = Utils.findRequiredView(source, R.id.line_ranking, "field 'lineRanking'");
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'tvSellOut'", TextView.class);
    target.layHotGoods = Utils.findRequiredViewAsType(source, R.id.lay_hot_goods, "field 'layHotGoods'", LinearLayout.class);
    target.laySellOut = Utils.findRequiredViewAsType(source, R.id.lay_sell_out, "field 'laySellOut'", LinearLayout.class);
    target.mRecyclerViewHotGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot_goods, "field 'mRecyclerViewHotGoods'", RecyclerView.class);
    target.mRecyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'mRecyclerViewTag'", RecyclerView.class);
    target.layGoodsRecommendTop = Utils.findRequiredViewAsType(source, R.id.lay_goods_recommend_top, "field 'layGoodsRecommendTop'", LinearLayout.class);
    // A second ViewPager, separate from viewPager bound near the top; the two are distinct fields
    // and distinct ids.
    target.mViewPagerGoodsRecommendTop = Utils.findRequiredViewAsType(source, R.id.view_pager_goods_recommend_top, "field 'mViewPagerGoodsRecommendTop'", ViewPager.class);
    target.mRecyclerViewGoodsRecommendTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_goods_recommend_tag, "field 'mRecyclerViewGoodsRecommendTag'", RecyclerView.class);
    target.mRecyclerVieTips = Utils.findRequiredViewAsType(source, R.id.recycler_view_tips, "field 'mRecyclerVieTips'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lay_suspension, "field 'laySuspension' and method 'onViewClicked'");
    target.laySuspension = Utils.castView(view, R.id.lay_suspension, "field 'laySuspension'", LinearLayout.class);
    laySuspensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layRetailPrice = Utils.findRequiredViewAsType(source, R.id.lay_retail_price, "field 'layRetailPrice'", LinearLayout.class);
    target.layStrengthShop = Utils.findRequiredViewAsType(source, R.id.lay_strength_shop, "field 'layStrengthShop'", LinearLayout.class);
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
    // tvDetailsShops (plural) is stored on the target and made clickable, while tv_details_shop
    // (singular) further down is only a click source; they are different ids and different views.
    view = Utils.findRequiredView(source, R.id.tv_details_shops, "field 'tvDetailsShops' and method 'onViewClicked'");
    target.tvDetailsShops = Utils.castView(view, R.id.tv_details_shops, "field 'tvDetailsShops'", TextView.class);
    tvDetailsShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the handler is named in the description because nothing on the target receives this
    // view, so a missing id is reported against onViewClicked rather than against a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_add_address, "method 'onViewClicked'");
    layAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_shop, "method 'onViewClicked'");
    tvDetailsShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_explain, "method 'onViewClicked'");
    layExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shop_cart, "method 'onViewClicked'");
    layShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener attached. Each view found for a click is saved in one of the fields above, and
    // unbind() releases them in the same order.
    view = Utils.findRequiredView(source, R.id.iv_picture_download, "method 'onViewClicked'");
    ivPictureDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. Afterwards the activity's bound fields are null, so any later use
   * of them in the activity throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the long run of writes below.
    VisitorGoodsDetailsActivity target = this.target;
    // A second call finds the field already null and throws, so double unbinding shows up as an
    // error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, this binding no longer references the
    // activity.
    this.target = null;

    // Clears exactly the fields the constructor assigned, in the same order.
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
    target.mRecyclerVieCoupon = null;
    target.layCoupon = null;
    target.tvPhone = null;
    target.tvNewAmountHint = null;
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
    target.layGoods = null;
    target.tvShopCartCount = null;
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
    // Last target field; the eight click-only views have nothing on the activity to clear.
    target.tvDetailsShops = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
    // activity through the captured target, so a view that outlives the screen does not keep the
    // activity reachable.
    ivCutVideoView.setOnClickListener(null);
    // The saved reference is cleared next. These fields can be dereferenced without checks because
    // a successfully built instance has all of them set; if any lookup failed, the constructor
    // threw and no instance exists.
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
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    layRankingView.setOnClickListener(null);
    layRankingView = null;
    layTagView.setOnClickListener(null);
    layTagView = null;
    laySuspensionView.setOnClickListener(null);
    laySuspensionView = null;
    layStockGuideView.setOnClickListener(null);
    layStockGuideView = null;
    tvDetailsShopsView.setOnClickListener(null);
    tvDetailsShopsView = null;
    // The click-only views are released the same way: listener first, then the reference.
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
    // The final view to release; after this line the binding holds no view or target references.
    ivPictureDownloadView.setOnClickListener(null);
    ivPictureDownloadView = null;
  }
}
