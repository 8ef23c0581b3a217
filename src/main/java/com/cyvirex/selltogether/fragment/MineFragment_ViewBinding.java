/*
 * Wires the views of the MineFragment layout to the fragment and routes their clicks back to it.
 * The constructor takes the inflated root view, looks up each view by resource id, casts it to the
 * type the fragment field expects and stores it on the fragment. Every clickable view gets a
 * debouncing listener that calls the one method target.onViewClicked, and the binding keeps its
 * own reference to each of those views. unbind later reverses this. It nulls the fragment's fields
 * and detaches every listener, and it may run only once per binding.
 */
package com.cyvirex.selltogether.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvirex.selltogether.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps it and calls unbind
 * when the fragment's view goes away.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only while bindings are live; unbind sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  private MineFragment target;

  /**
   * These private View fields hold only the views that get click listeners. Some of them, such as
   * layGetGoodsGuide, have no matching field on the fragment at all. Keeping them here lets unbind
   * detach every listener without going through the fragment.
   */
  private View layMineWeifukuan;

  private View layDaifahuo;

  private View layYifahuo;

  private View layWancheng;

  private View layBalance;

  private View layShouhou;

  private View ivSet;

  private View layFootprint;

  private View laySupplierSettlement;

  private View ivBuyerZone;

  private View layGetGoodsGuide;

  private View layUserInfo;

  private View layCoupon;

  private View layShopNew;

  private View layBusinessCooperation;

  private View layPreferenceSet;

  private View layMsg;

  private View layDefinition;

  private View layUploadRecords;

  private View layEmpower;

  private View laySynchroGoods;

  private View laySynchroOrder;

  private View layAllOrder;

  private View layFeedback;

  private View layTrainingCamp;

  private View layFollowGoods;

  private View layFollowShop;

  private View layVip;

  private View layHelp;

  private View layImportSet;

  private View layPickUpAssistant;

  private View layNvzhuang;

  private View layNanzhuang;

  private View layTongzhuang;

  private View layUploadSet;

  /**
   * source must be the root of the inflated layout that contains every id looked up below. If any
   * id is missing, or its view has a type that does not match, the library's Utils helpers throw
   * and the binding is left half done.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, because the view is needed both for the cast onto
    // the fragment and for attaching the listener.
    View view;
    // The quoted description is used only in the error text, so a missing or mistyped view names
    // the fragment field it was meant for.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.relationshipFans = Utils.findRequiredViewAsType(source, R.id.relationship_fans, "field 'relationshipFans'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvWeifukuan = Utils.findRequiredViewAsType(source, R.id.tv_weifukuan, "field 'tvWeifukuan'", TextView.class);
    target.tvWeifukuanCount = Utils.findRequiredViewAsType(source, R.id.tv_weifukuan_count, "field 'tvWeifukuanCount'", TextView.class);
    // The description names both the field and the click method, because this view serves as a
    // bound field and as a click source.
    view = Utils.findRequiredView(source, R.id.lay_mine_weifukuan, "field 'layMineWeifukuan' and method 'onViewClicked'");
    // The view is cast here to RelativeLayout with the same id again, so a type mismatch is
    // reported against this id rather than surfacing later as a ClassCastException inside the
    // fragment.
    target.layMineWeifukuan = Utils.castView(view, R.id.lay_mine_weifukuan, "field 'layMineWeifukuan'", RelativeLayout.class);
    // The same view is kept in the binding's own field, which unbind needs to clear the listener
    // after the fragment's field is already null.
    layMineWeifukuan = view;
    // DebouncingOnClickListener drops a second tap that arrives before it has re-enabled itself,
    // so a quick double tap opens its destination only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onViewClicked. That method must
        // therefore tell the sources apart by v's id, and a new clickable view needs a branch
        // there too. The listener captures the constructor's target parameter, not this.target, so
        // clearing the field does not stop it; only removing the listener does.
        target.onViewClicked(v);
      }
    });
    target.tvDaifahuo = Utils.findRequiredViewAsType(source, R.id.tv_daifahuo, "field 'tvDaifahuo'", TextView.class);
    target.tvDaifahuoCount = Utils.findRequiredViewAsType(source, R.id.tv_daifahuo_count, "field 'tvDaifahuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_daifahuo, "field 'layDaifahuo' and method 'onViewClicked'");
    target.layDaifahuo = Utils.castView(view, R.id.lay_daifahuo, "field 'layDaifahuo'", RelativeLayout.class);
    layDaifahuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYifahuo = Utils.findRequiredViewAsType(source, R.id.tv_yifahuo, "field 'tvYifahuo'", TextView.class);
    target.tvYifahuoCount = Utils.findRequiredViewAsType(source, R.id.tv_yifahuo_count, "field 'tvYifahuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_yifahuo, "field 'layYifahuo' and method 'onViewClicked'");
    target.layYifahuo = Utils.castView(view, R.id.lay_yifahuo, "field 'layYifahuo'", RelativeLayout.class);
    layYifahuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    target.tvWanchengCount = Utils.findRequiredViewAsType(source, R.id.tv_wancheng_count, "field 'tvWanchengCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_wancheng, "field 'layWancheng' and method 'onViewClicked'");
    target.layWancheng = Utils.castView(view, R.id.lay_wancheng, "field 'layWancheng'", RelativeLayout.class);
    layWancheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShouhou = Utils.findRequiredViewAsType(source, R.id.tv_shouhou, "field 'tvShouhou'", TextView.class);
    target.tvShouhouCount = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_count, "field 'tvShouhouCount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_balance, "field 'layBalance' and method 'onViewClicked'");
    // Unlike the order-status rows above, this one is cast to LinearLayout, so the fragment field
    // and the layout element must both stay LinearLayout.
    target.layBalance = Utils.castView(view, R.id.lay_balance, "field 'layBalance'", LinearLayout.class);
    layBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The after-sales row is bound after the balance views, but its text views were bound earlier.
    // Lookup order has no effect, since each view is found independently by id.
    view = Utils.findRequiredView(source, R.id.lay_shouhou, "field 'layShouhou' and method 'onViewClicked'");
    target.layShouhou = Utils.castView(view, R.id.lay_shouhou, "field 'layShouhou'", RelativeLayout.class);
    layShouhou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // An ImageView doubles as a click target here. The cast to ImageView and the listener are both
    // tied to the same id.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    ivSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFollowShop = Utils.findRequiredViewAsType(source, R.id.tv_follow_shop, "field 'tvFollowShop'", TextView.class);
    target.tvFollowGoods = Utils.findRequiredViewAsType(source, R.id.tv_follow_goods, "field 'tvFollowGoods'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvShopNewCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_new_count, "field 'tvShopNewCount'", TextView.class);
    target.tvVipHint = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint, "field 'tvVipHint'", TextView.class);
    target.ivDiamonds = Utils.findRequiredViewAsType(source, R.id.iv_diamonds, "field 'ivDiamonds'", ImageView.class);
    // bgSpeed and speed are taken as plain View with no cast, so the layout may use any View
    // subclass for them.
    target.bgSpeed = Utils.findRequiredView(source, R.id.bg_speed, "field 'bgSpeed'");
    target.speed = Utils.findRequiredView(source, R.id.speed, "field 'speed'");
    // laySpeed is only a field with no listener, which is why unbind nulls it on the fragment but
    // has no setOnClickListener(null) for it.
    target.laySpeed = Utils.findRequiredViewAsType(source, R.id.lay_speed, "field 'laySpeed'", FrameLayout.class);
    target.tvFootprint = Utils.findRequiredViewAsType(source, R.id.tv_footprint, "field 'tvFootprint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_footprint, "field 'layFootprint' and method 'onViewClicked'");
    target.layFootprint = Utils.castView(view, R.id.lay_footprint, "field 'layFootprint'", LinearLayout.class);
    layFootprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container is bound for the fragment's use only. Clicks inside it are not handled
    // through onViewClicked here.
    target.layMyActivities = Utils.findRequiredViewAsType(source, R.id.lay_my_activities, "field 'layMyActivities'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_supplier_settlement, "field 'laySupplierSettlement' and method 'onViewClicked'");
    target.laySupplierSettlement = Utils.castView(view, R.id.lay_supplier_settlement, "field 'laySupplierSettlement'", LinearLayout.class);
    laySupplierSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buyer_zone, "field 'ivBuyerZone' and method 'onViewClicked'");
    target.ivBuyerZone = Utils.castView(view, R.id.iv_buyer_zone, "field 'ivBuyerZone'", ImageView.class);
    ivBuyerZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView, AppBarLayout and ViewPager are handed over as typed references only.
    // Adapters, pages and scroll behaviour are left to the fragment.
    target.mRecyclerViewMyActivities = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_activities, "field 'mRecyclerViewMyActivities'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.ivNvzhuangTag = Utils.findRequiredViewAsType(source, R.id.iv_nvzhuang_tag, "field 'ivNvzhuangTag'", ImageView.class);
    target.ivNanzhuangTag = Utils.findRequiredViewAsType(source, R.id.iv_nanzhuang_tag, "field 'ivNanzhuangTag'", ImageView.class);
    target.ivTongzhuangTag = Utils.findRequiredViewAsType(source, R.id.iv_tongzhuang_tag, "field 'ivTongzhuangTag'", ImageView.class);
    target.tvNvzhuang = Utils.findRequiredViewAsType(source, R.id.tv_nvzhuang, "field 'tvNvzhuang'", TextView.class);
    target.tvNanzhuang = Utils.findRequiredViewAsType(source, R.id.tv_nanzhuang, "field 'tvNanzhuang'", TextView.class);
    target.tvTongzhuang = Utils.findRequiredViewAsType(source, R.id.tv_tongzhuang, "field 'tvTongzhuang'", TextView.class);
    // Bound as a plain View, so the fragment can use it only through View methods, such as setting
    // alpha or background, without a cast.
    target.toolbarBg = Utils.findRequiredView(source, R.id.toolbar_bg, "field 'toolbarBg'");
    // The field name tvBlanceTitle and the id tv_balance_title differ in spelling. Only the id
    // must match the layout.
    target.tvBlanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'tvBlanceTitle'", TextView.class);
    // From here on, each view is bound only for its click. The description mentions only the
    // method, because the fragment has no field for these views.
    view = Utils.findRequiredView(source, R.id.lay_get_goods_guide, "method 'onViewClicked'");
    // This local field is the only reference the binding keeps to this view. Without it, unbind
    // could not remove the listener, and the listener would keep the fragment reachable from the
    // view.
    layGetGoodsGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rows that follow repeat the same pattern: find by id, remember locally, attach a
    // debounced listener to onViewClicked. The view ids, not their order, decide which branch in
    // the fragment runs.
    view = Utils.findRequiredView(source, R.id.lay_user_info, "method 'onViewClicked'");
    layUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_coupon, "method 'onViewClicked'");
    layCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shop_new, "method 'onViewClicked'");
    layShopNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_business_cooperation, "method 'onViewClicked'");
    layBusinessCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_preference_set, "method 'onViewClicked'");
    layPreferenceSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_msg, "method 'onViewClicked'");
    layMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_definition, "method 'onViewClicked'");
    layDefinition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_upload_records, "method 'onViewClicked'");
    layUploadRecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_empower, "method 'onViewClicked'");
    layEmpower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_synchro_goods, "method 'onViewClicked'");
    laySynchroGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_synchro_order, "method 'onViewClicked'");
    laySynchroOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_all_order, "method 'onViewClicked'");
    layAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'onViewClicked'");
    layFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_training_camp, "method 'onViewClicked'");
    layTrainingCamp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_follow_goods, "method 'onViewClicked'");
    layFollowGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_follow_shop, "method 'onViewClicked'");
    layFollowShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_vip, "method 'onViewClicked'");
    layVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_help, "method 'onViewClicked'");
    layHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_import_set, "method 'onViewClicked'");
    layImportSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_pick_up_assistant, "method 'onViewClicked'");
    layPickUpAssistant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three category rows are clickable here. Their tag images and labels were bound earlier
    // as plain fields, so the fragment can change how they look after a click.
    view = Utils.findRequiredView(source, R.id.lay_nvzhuang, "method 'onViewClicked'");
    layNvzhuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_nanzhuang, "method 'onViewClicked'");
    layNanzhuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_tongzhuang, "method 'onViewClicked'");
    layTongzhuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last binding. If this id is missing, every earlier listener is already attached
    // when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.lay_upload_set, "method 'onViewClicked'");
    layUploadSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor bound. After this call, each affected fragment field is
   * null, so fragment code must not touch those views until a new binding is made.
   */
  @Override
  public void unbind() {
    // The field is copied to a local first, so it can be cleared before the fragment's fields are
    // released and the check below can use the copy.
    MineFragment target = this.target;
    // A second call finds this.target already null and fails with this exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later line throws, the binding still counts as
    // unbound.
    this.target = null;

    // Nulling each fragment field drops the fragment's references to the old view hierarchy. The
    // click-only views are not listed here, because the fragment never held them.
    target.nickname = null;
    target.relationshipFans = null;
    target.ivVip = null;
    target.avatar = null;
    target.title = null;
    target.toolbar = null;
    target.tvWeifukuan = null;
    target.tvWeifukuanCount = null;
    target.layMineWeifukuan = null;
    target.tvDaifahuo = null;
    target.tvDaifahuoCount = null;
    target.layDaifahuo = null;
    target.tvYifahuo = null;
    target.tvYifahuoCount = null;
    target.layYifahuo = null;
    target.tvWancheng = null;
    target.tvWanchengCount = null;
    target.layWancheng = null;
    target.tvShouhou = null;
    target.tvShouhouCount = null;
    target.tvBalance = null;
    target.layBalance = null;
    target.layShouhou = null;
    target.ivSet = null;
    target.tvFollowShop = null;
    target.tvFollowGoods = null;
    target.tvCoupon = null;
    target.tvMessageCount = null;
    target.tvShopNewCount = null;
    target.tvVipHint = null;
    target.ivDiamonds = null;
    // Views that never had listeners are only nulled on the fragment. The listener removal further
    // down covers exactly the views stored in this binding's private fields.
    target.bgSpeed = null;
    target.speed = null;
    target.laySpeed = null;
    target.tvFootprint = null;
    target.layFootprint = null;
    target.layMyActivities = null;
    target.laySupplierSettlement = null;
    target.ivBuyerZone = null;
    target.mRecyclerViewMyActivities = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;
    target.ivNvzhuangTag = null;
    target.ivNanzhuangTag = null;
    target.ivTongzhuangTag = null;
    target.tvNvzhuang = null;
    target.tvNanzhuang = null;
    target.tvTongzhuang = null;
    target.toolbarBg = null;
    target.tvBlanceTitle = null;

    // Removing each listener cuts the view's link back to the fragment through the captured
    // target. This matters because the listeners were never tied to this.target. Each private
    // field is then nulled, so the binding no longer holds the views either.
    layMineWeifukuan.setOnClickListener(null);
    layMineWeifukuan = null;
    layDaifahuo.setOnClickListener(null);
    layDaifahuo = null;
    layYifahuo.setOnClickListener(null);
    layYifahuo = null;
    layWancheng.setOnClickListener(null);
    layWancheng = null;
    layBalance.setOnClickListener(null);
    layBalance = null;
    layShouhou.setOnClickListener(null);
    layShouhou = null;
    ivSet.setOnClickListener(null);
    ivSet = null;
    layFootprint.setOnClickListener(null);
    layFootprint = null;
    laySupplierSettlement.setOnClickListener(null);
    laySupplierSettlement = null;
    ivBuyerZone.setOnClickListener(null);
    ivBuyerZone = null;
    // These views exist only in the binding, so this is the only place their listeners can be
    // removed.
    layGetGoodsGuide.setOnClickListener(null);
    layGetGoodsGuide = null;
    layUserInfo.setOnClickListener(null);
    layUserInfo = null;
    layCoupon.setOnClickListener(null);
    layCoupon = null;
    layShopNew.setOnClickListener(null);
    layShopNew = null;
    layBusinessCooperation.setOnClickListener(null);
    layBusinessCooperation = null;
    layPreferenceSet.setOnClickListener(null);
    layPreferenceSet = null;
    layMsg.setOnClickListener(null);
    layMsg = null;
    layDefinition.setOnClickListener(null);
    layDefinition = null;
    layUploadRecords.setOnClickListener(null);
    layUploadRecords = null;
    layEmpower.setOnClickListener(null);
    layEmpower = null;
    laySynchroGoods.setOnClickListener(null);
    laySynchroGoods = null;
    laySynchroOrder.setOnClickListener(null);
    laySynchroOrder = null;
    layAllOrder.setOnClickListener(null);
    layAllOrder = null;
    layFeedback.setOnClickListener(null);
    layFeedback = null;
    layTrainingCamp.setOnClickListener(null);
    layTrainingCamp = null;
    layFollowGoods.setOnClickListener(null);
    layFollowGoods = null;
    layFollowShop.setOnClickListener(null);
    layFollowShop = null;
    layVip.setOnClickListener(null);
    layVip = null;
    layHelp.setOnClickListener(null);
    layHelp = null;
    layImportSet.setOnClickListener(null);
    layImportSet = null;
    layPickUpAssistant.setOnClickListener(null);
    layPickUpAssistant = null;
    layNvzhuang.setOnClickListener(null);
    layNvzhuang = null;
    layNanzhuang.setOnClickListener(null);
    layNanzhuang = null;
    layTongzhuang.setOnClickListener(null);
    layTongzhuang = null;
    // This last pair mirrors the last binding in the constructor. A view added there needs both
    // its listener removal and its field reset added here.
    layUploadSet.setOnClickListener(null);
    layUploadSet = null;
  }
}
