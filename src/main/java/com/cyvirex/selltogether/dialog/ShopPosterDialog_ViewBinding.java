/*
 * Connects a ShopPosterDialog to its layout: twenty-five views are looked up by id into the
 * dialog's fields, and six views get click listeners that each call the dialog's onViewClicked
 * with the tapped view. The four tv_open_* views are both fields and click targets, while tv_save
 * and iv_close only take clicks. unbind clears every field it set and detaches every listener, and
 * it throws if called a second time.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

/**
 * Keeps the six clickable views so unbind can detach their listeners later.
 */
public class ShopPosterDialog_ViewBinding implements Unbinder {
  private ShopPosterDialog target;

  private View tvOpenGoodsNumView;

  private View tvOpenVolumeView;

  private View tvOpenReturnView;

  private View tvOpenShortageView;

  private View tvSaveView;

  private View ivCloseView;

  public ShopPosterDialog_ViewBinding(ShopPosterDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPosterDialog_ViewBinding(final ShopPosterDialog target, View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout, or is of the wrong class, throws an
    // IllegalStateException whose text quotes the description, e.g. "field 'layContent'".
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", LinearLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopYears = Utils.findRequiredViewAsType(source, R.id.tv_shop_years, "field 'tvShopYears'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // A view that is both a field and a click target is found once, then castView checks its type
    // the same way; the description names both uses, so a missing id points at each.
    view = Utils.findRequiredView(source, R.id.tv_open_goods_num, "field 'tvOpenGoodsNum' and method 'onViewClicked'");
    target.tvOpenGoodsNum = Utils.castView(view, R.id.tv_open_goods_num, "field 'tvOpenGoodsNum'", TextView.class);
    // The uncast View is kept for unbind, which needs only setOnClickListener.
    tvOpenGoodsNumView = view;
    // A debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked and passes the tapped view as p0.
        target.onViewClicked(p0);
      }
    });
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_volume, "field 'tvOpenVolume' and method 'onViewClicked'");
    target.tvOpenVolume = Utils.castView(view, R.id.tv_open_volume, "field 'tvOpenVolume'", TextView.class);
    tvOpenVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_return, "field 'tvOpenReturn' and method 'onViewClicked'");
    target.tvOpenReturn = Utils.castView(view, R.id.tv_open_return, "field 'tvOpenReturn'", TextView.class);
    tvOpenReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShortage = Utils.findRequiredViewAsType(source, R.id.tv_shortage, "field 'tvShortage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_shortage, "field 'tvOpenShortage' and method 'onViewClicked'");
    target.tvOpenShortage = Utils.castView(view, R.id.tv_open_shortage, "field 'tvOpenShortage'", TextView.class);
    tvOpenShortageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recycler_view_new, "field 'mRecyclerViewNew'", RecyclerView.class);
    target.mRecyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot, "field 'mRecyclerViewHot'", RecyclerView.class);
    target.layGoodsNum = Utils.findRequiredViewAsType(source, R.id.lay_goods_num, "field 'layGoodsNum'", LinearLayout.class);
    target.layVolume = Utils.findRequiredViewAsType(source, R.id.lay_volume, "field 'layVolume'", LinearLayout.class);
    target.layReturn = Utils.findRequiredViewAsType(source, R.id.lay_return, "field 'layReturn'", LinearLayout.class);
    target.layShortage = Utils.findRequiredViewAsType(source, R.id.lay_shortage, "field 'layShortage'", LinearLayout.class);
    target.layNew = Utils.findRequiredViewAsType(source, R.id.lay_new, "field 'layNew'", LinearLayout.class);
    target.layHot = Utils.findRequiredViewAsType(source, R.id.lay_hot, "field 'layHot'", LinearLayout.class);
    target.tvShopNames = Utils.findRequiredViewAsType(source, R.id.tv_shop_names, "field 'tvShopNames'", TextView.class);
    target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
    // tv_save and iv_close only route clicks, and the dialog holds no field for them.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPosterDialog target = this.target;
    // Nulling target first makes a repeated unbind throw here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five dialog fields are nulled, including the four that also carry listeners, so
    // the dialog keeps no view references.
    target.layContent = null;
    target.ivTag = null;
    target.tvShopName = null;
    target.tvShopYears = null;
    target.tvAddress = null;
    target.tvFollow = null;
    target.ivQrCode = null;
    target.tvGoodsNum = null;
    target.tvOpenGoodsNum = null;
    target.tvVolume = null;
    target.tvOpenVolume = null;
    target.tvReturn = null;
    target.tvOpenReturn = null;
    target.tvShortage = null;
    target.tvOpenShortage = null;
    target.mRecyclerViewNew = null;
    target.mRecyclerViewHot = null;
    target.layGoodsNum = null;
    target.layVolume = null;
    target.layReturn = null;
    target.layShortage = null;
    target.layNew = null;
    target.layHot = null;
    target.tvShopNames = null;
    target.tvGoodsSize = null;

    // The anonymous listeners capture the dialog, so each one is removed while the view field is
    // still set, and only then is the field dropped.
    tvOpenGoodsNumView.setOnClickListener(null);
    tvOpenGoodsNumView = null;
    tvOpenVolumeView.setOnClickListener(null);
    tvOpenVolumeView = null;
    tvOpenReturnView.setOnClickListener(null);
    tvOpenReturnView = null;
    tvOpenShortageView.setOnClickListener(null);
    tvOpenShortageView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
