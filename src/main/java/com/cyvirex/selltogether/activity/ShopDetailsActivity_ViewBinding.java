/*
 * Wires a ShopDetailsActivity to its layout. The constructor looks up each required view by id and
 * stores it in the matching activity field. It also attaches debounced click listeners that all
 * forward to the activity's single onViewClicked method. Ten clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind reverses the
 * constructor by clearing every activity field and listener, and it may be called only once per
 * binding.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvirex.selltogether.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private ShopDetailsActivity target;

  /**
   * Views holding click listeners, kept here only so unbind can remove them. tvFollow,
   * layTitleGoods, layTitleInfo and layCoupon are also stored on the activity, while the other six
   * are used for clicks alone.
   */
  private View tvFollowView;

  private View layTitleGoodsView;

  private View layTitleInfoView;

  private View layCouponView;

  private View ivBackView;

  private View ivShareView;

  private View ivShoppingCartView;

  private View tvUrgeNewView;

  private View tvShopInfoView;

  private View layTitleClassifyView;

  /**
   * Binds against the window's decor view, so the whole window is searched. The layout must
   * already be set on the activity, or the first required lookup throws.
   */
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id or a view of the wrong class makes ButterKnife
   * throw IllegalStateException naming the field from the description string. So a layout change
   * that drops or retypes one of these ids fails at bind time, and fields assigned before the
   * failing lookup stay set.
   */
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivGold = Utils.findRequiredViewAsType(source, R.id.iv_gold, "field 'ivGold'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvShopYears = Utils.findRequiredViewAsType(source, R.id.tv_shop_years, "field 'tvShopYears'", TextView.class);
    target.tvShopScore = Utils.findRequiredViewAsType(source, R.id.tv_shop_score, "field 'tvShopScore'", TextView.class);
    // view is reused for each clickable view: it is found once, cast into the activity field where
    // there is one, saved in this object's field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it. DebouncingOnClickListener ignores further clicks on any such listener
    // until the main thread has run the re-enable step it posts after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view in this binding forwards to the same onViewClicked, passing the
        // view that was clicked.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleGoods = Utils.findRequiredViewAsType(source, R.id.tv_title_goods, "field 'tvTitleGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_title_goods, "field 'layTitleGoods' and method 'onViewClicked'");
    target.layTitleGoods = Utils.castView(view, R.id.lay_title_goods, "field 'layTitleGoods'", LinearLayout.class);
    layTitleGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tvTitleInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_title_info, "field 'layTitleInfo' and method 'onViewClicked'");
    target.layTitleInfo = Utils.castView(view, R.id.lay_title_info, "field 'layTitleInfo'", LinearLayout.class);
    layTitleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layTop = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'layTop'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvShopNew = Utils.findRequiredViewAsType(source, R.id.tv_shop_new, "field 'tvShopNew'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'laySearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_coupon, "field 'layCoupon' and method 'onViewClicked'");
    target.layCoupon = Utils.castView(view, R.id.lay_coupon, "field 'layCoupon'", LinearLayout.class);
    layCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layNotice = Utils.findRequiredViewAsType(source, R.id.lay_notice, "field 'layNotice'", LinearLayout.class);
    target.layShopScore = Utils.findRequiredViewAsType(source, R.id.lay_shop_score, "field 'layShopScore'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rbShopScore = Utils.findRequiredViewAsType(source, R.id.rb_shop_score, "field 'rbShopScore'", RatingBar.class);
    target.mRecyclerViewShopTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop_tag, "field 'mRecyclerViewShopTag'", RecyclerView.class);
    target.mRecyclerViewCoupon = Utils.findRequiredViewAsType(source, R.id.recycler_view_coupon, "field 'mRecyclerViewCoupon'", RecyclerView.class);
    target.mRecyclerViewTopClassify = Utils.findRequiredViewAsType(source, R.id.recycler_view_top_classify, "field 'mRecyclerViewTopClassify'", RecyclerView.class);
    target.mRecyclerViewClassifySub = Utils.findRequiredViewAsType(source, R.id.recycler_view_classify_sub, "field 'mRecyclerViewClassifySub'", RecyclerView.class);
    // These three dividers are bound as plain View with no cast, so any view type under these ids
    // is accepted.
    target.lineTitleGoods = Utils.findRequiredView(source, R.id.line_title_goods, "field 'lineTitleGoods'");
    target.lineTitleInfo = Utils.findRequiredView(source, R.id.line_title_info, "field 'lineTitleInfo'");
    target.lineTitleClassify = Utils.findRequiredView(source, R.id.line_title_classify, "field 'lineTitleClassify'");
    target.tvTitleClassify = Utils.findRequiredViewAsType(source, R.id.tv_title_classify, "field 'tvTitleClassify'", TextView.class);
    target.layClassify = Utils.findRequiredViewAsType(source, R.id.lay_classify, "field 'layClassify'", LinearLayout.class);
    // From here on, views are bound only for clicks: the description names just the method, and no
    // activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onViewClicked'");
    ivShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_urge_new, "method 'onViewClicked'");
    tvUrgeNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_info, "method 'onViewClicked'");
    tvShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_title_classify, "method 'onViewClicked'");
    layTitleClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of silently repeating the work.
    ShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity. Activity code that touches these fields after
    // unbind will see null.
    target.viewPager = null;
    target.ivGold = null;
    target.ivTop = null;
    target.ivTag = null;
    target.tvShopYears = null;
    target.tvShopScore = null;
    target.tvFollow = null;
    target.tvTitleGoods = null;
    target.layTitleGoods = null;
    target.tvTitleInfo = null;
    target.layTitleInfo = null;
    target.layTop = null;
    target.tvShopName = null;
    target.tvNoticeTitle = null;
    target.tvCoupon = null;
    target.tvShopNew = null;
    target.tvNoticeContent = null;
    target.laySearch = null;
    target.layCoupon = null;
    target.layNotice = null;
    target.layShopScore = null;
    target.appBarLayout = null;
    target.etSearch = null;
    target.coordinatorLayout = null;
    target.rbShopScore = null;
    target.mRecyclerViewShopTag = null;
    target.mRecyclerViewCoupon = null;
    target.mRecyclerViewTopClassify = null;
    target.mRecyclerViewClassifySub = null;
    target.lineTitleGoods = null;
    target.lineTitleInfo = null;
    target.lineTitleClassify = null;
    target.tvTitleClassify = null;
    target.layClassify = null;

    // Removing each listener drops the captured activity reference from the view. Each saved view
    // was set during construction, so none is null here on the first unbind.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    layTitleGoodsView.setOnClickListener(null);
    layTitleGoodsView = null;
    layTitleInfoView.setOnClickListener(null);
    layTitleInfoView = null;
    layCouponView.setOnClickListener(null);
    layCouponView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivShoppingCartView.setOnClickListener(null);
    ivShoppingCartView = null;
    tvUrgeNewView.setOnClickListener(null);
    tvUrgeNewView = null;
    tvShopInfoView.setOnClickListener(null);
    tvShopInfoView = null;
    layTitleClassifyView.setOnClickListener(null);
    layTitleClassifyView = null;
  }
}
