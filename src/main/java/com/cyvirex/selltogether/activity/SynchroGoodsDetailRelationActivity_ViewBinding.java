/*
 * Connects SynchroGoodsDetailRelationActivity to its layout. The constructor looks up each bound
 * id under a root view, stores the views in the activity's fields, and hooks seven of them to
 * onViewClicked through debouncing click listeners. unbind reverses this by clearing the fourteen
 * fields and the seven listeners, and it may run only once per binding.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class SynchroGoodsDetailRelationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SynchroGoodsDetailRelationActivity target;

  /**
   * Views with click listeners are kept separately so unbind can detach their listeners, including
   * the relation button, which has no field.
   */
  private View ivBackClickView;
  private View tvTitleClickView;
  private View llClickView;
  private View searchEtClickView;
  private View clearIvClickView;
  private View allSelectClickView;
  private View relationClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public SynchroGoodsDetailRelationActivity_ViewBinding(
      SynchroGoodsDetailRelationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws when the id is absent under
   * source, and castView throws when the view is not the expected class. The description string
   * only names the field or method in that error.
   */
  public SynchroGoodsDetailRelationActivity_ViewBinding(
      final SynchroGoodsDetailRelationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs; the clicked
    // view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_goods_detail_relation_ll, "field 'syncGoodsDetailRelationLl' and method 'onViewClicked'");
    target.syncGoodsDetailRelationLl = Utils.castView(view, R.id.sync_goods_detail_relation_ll, "field 'syncGoodsDetailRelationLl'", LinearLayout.class);
    llClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list, header image, text views and line are looked up without click listeners.
    target.syncGoodsDetailRelationRecycler = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_recycler, "field 'syncGoodsDetailRelationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sync_goods_detail_relation_search_et, "field 'syncGoodsDetailRelationSearchEt' and method 'onViewClicked'");
    target.syncGoodsDetailRelationSearchEt = Utils.castView(view, R.id.sync_goods_detail_relation_search_et, "field 'syncGoodsDetailRelationSearchEt'", EditText.class);
    searchEtClickView = view;
    // Clicks on the search field reach onViewClicked but land in its default branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_goods_detail_relation_clear_iv, "field 'syncGoodsDetailRelationClearIv' and method 'onViewClicked'");
    target.syncGoodsDetailRelationClearIv = Utils.castView(view, R.id.sync_goods_detail_relation_clear_iv, "field 'syncGoodsDetailRelationClearIv'", ImageView.class);
    clearIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.syncGoodsDetailRelationImageIv = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_image_iv, "field 'syncGoodsDetailRelationImageIv'", ImageView.class);
    target.ivPlatformTag = Utils.findRequiredViewAsType(source, R.id.iv_platform_tag, "field 'ivPlatformTag'", ImageView.class);
    target.syncGoodsDetailRelationNameTv = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_name_tv, "field 'syncGoodsDetailRelationNameTv'", TextView.class);
    target.syncGoodsDetailRelationCodeTv = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_code_tv, "field 'syncGoodsDetailRelationCodeTv'", TextView.class);
    target.syncGoodsDetailRelationPriceTv = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_price_tv, "field 'syncGoodsDetailRelationPriceTv'", TextView.class);
    target.syncGoodsDetailRelationColorTv = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_color_tv, "field 'syncGoodsDetailRelationColorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sync_goods_all_select_tv, "field 'syncGoodsAllSelectTv' and method 'onViewClicked'");
    target.syncGoodsAllSelectTv = Utils.castView(view, R.id.sync_goods_all_select_tv, "field 'syncGoodsAllSelectTv'", TextView.class);
    allSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View because the activity only changes its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // This button has no field and is bound only for the click that triggers goodsRelation.
    view = Utils.findRequiredView(source, R.id.tv_sync_goods_relation, "method 'onViewClicked'");
    relationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is set to null before the fields
   * are cleared.
   */
  @Override
  public void unbind() {
    SynchroGoodsDetailRelationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.syncGoodsDetailRelationLl = null;
    target.syncGoodsDetailRelationRecycler = null;
    target.syncGoodsDetailRelationSearchEt = null;
    target.syncGoodsDetailRelationClearIv = null;
    target.syncGoodsDetailRelationImageIv = null;
    target.ivPlatformTag = null;
    target.syncGoodsDetailRelationNameTv = null;
    target.syncGoodsDetailRelationCodeTv = null;
    target.syncGoodsDetailRelationPriceTv = null;
    target.syncGoodsDetailRelationColorTv = null;
    target.syncGoodsAllSelectTv = null;
    target.line = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    llClickView.setOnClickListener(null);
    llClickView = null;
    searchEtClickView.setOnClickListener(null);
    searchEtClickView = null;
    clearIvClickView.setOnClickListener(null);
    clearIvClickView = null;
    allSelectClickView.setOnClickListener(null);
    allSelectClickView = null;
    relationClickView.setOnClickListener(null);
    relationClickView = null;
  }
}
