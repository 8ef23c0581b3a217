/*
 * Connects the activity's fields and its onViewClicked method to the views of its layout. The
 * one-argument constructor searches the whole window's decor view; the two-argument one looks up
 * each id under the given root. Each lookup fails with a message naming the field or method if the
 * view is missing or has the wrong type. The back and save views get debounced click listeners
 * that forward to onViewClicked. unbind clears all of this and works once; a second call throws.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class SynchroGoodsMatchingSpecificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what makes a repeated unbind
   * throw.
   */
  private SynchroGoodsMatchingSpecificationActivity target;

  /**
   * Kept only so that unbind can remove the listener it set.
   */
  private View ivBackView;

  private View tvSyncSaveView;

  public SynchroGoodsMatchingSpecificationActivity_ViewBinding(
      SynchroGoodsMatchingSpecificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SynchroGoodsMatchingSpecificationActivity_ViewBinding(
      final SynchroGoodsMatchingSpecificationActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so that finish is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views are only assigned to fields and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.syncGoodsDetailRelationLl = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_ll, "field 'syncGoodsDetailRelationLl'", LinearLayout.class);
    target.syncGoodsDetailRelationRecycler = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_recycler, "field 'syncGoodsDetailRelationRecycler'", RecyclerView.class);
    target.syncGoodsDetailRelationImageIv = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_image_iv, "field 'syncGoodsDetailRelationImageIv'", ImageView.class);
    target.ivPlatformTag = Utils.findRequiredViewAsType(source, R.id.iv_platform_tag, "field 'ivPlatformTag'", ImageView.class);
    target.syncGoodsDetailRelationNameTv = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_name_tv, "field 'syncGoodsDetailRelationNameTv'", TextView.class);
    target.syncGoodsDetailRelationCodeTv = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_code_tv, "field 'syncGoodsDetailRelationCodeTv'", TextView.class);
    target.syncGoodsDetailRelationPriceTv = Utils.findRequiredViewAsType(source, R.id.sync_goods_detail_relation_price_tv, "field 'syncGoodsDetailRelationPriceTv'", TextView.class);
    // The save view has no field on the activity, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sync_save, "method 'onViewClicked'");
    tvSyncSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SynchroGoodsMatchingSpecificationActivity target = this.target;
    // Guards against a second unbind after the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.syncGoodsDetailRelationLl = null;
    target.syncGoodsDetailRelationRecycler = null;
    target.syncGoodsDetailRelationImageIv = null;
    target.ivPlatformTag = null;
    target.syncGoodsDetailRelationNameTv = null;
    target.syncGoodsDetailRelationCodeTv = null;
    target.syncGoodsDetailRelationPriceTv = null;

    // Listeners are removed as well as the fields being nulled, so the views no longer hold a path
    // back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSyncSaveView.setOnClickListener(null);
    tvSyncSaveView = null;
  }
}
