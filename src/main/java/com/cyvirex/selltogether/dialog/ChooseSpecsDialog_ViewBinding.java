/*
 * Connects a ChooseSpecsDialog to the views of its layout through ButterKnife. The constructor
 * looks up each view by id and stores it in a field of the dialog. It gives five views (image,
 * alter-cart, add-cart, buy and close) debounced click listeners, and each of these calls the
 * dialog's onViewClicked with the tapped view, so that one method tells the buttons apart by id.
 * The binding keeps its own references to those five clickable views. unbind uses them to clear
 * every field and listener, and can be called only once.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class ChooseSpecsDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; unbind sets it to null, and a null here means the bindings were already
   * cleared.
   */
  private ChooseSpecsDialog target;

  /**
   * This and the next three View fields hold the clickable views separately from the dialog's
   * fields, so unbind can still remove their listeners after the dialog's fields are nulled.
   */
  private View ivImgView;

  private View tvAlterShopCartView;

  private View tvAddShopCartView;

  private View tvBuyView;

  private View ivCloseView;

  public ChooseSpecsDialog_ViewBinding(ChooseSpecsDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog must already have its
    // content view set, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSpecsDialog_ViewBinding(final ChooseSpecsDialog target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the exception that
    // findRequiredView throws when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewColor = Utils.findRequiredViewAsType(source, R.id.recycler_view_color, "field 'mRecyclerViewColor'", RecyclerView.class);
    target.mRecyclerViewSize = Utils.findRequiredViewAsType(source, R.id.recycler_view_size, "field 'mRecyclerViewSize'", RecyclerView.class);
    target.tvMinPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_min_purchase_num, "field 'tvMinPurchaseNum'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alter_shop_cart, "field 'tvAlterShopCart' and method 'onViewClicked'");
    target.tvAlterShopCart = Utils.castView(view, R.id.tv_alter_shop_cart, "field 'tvAlterShopCart'", TextView.class);
    tvAlterShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shop_cart, "field 'tvAddShopCart' and method 'onViewClicked'");
    target.tvAddShopCart = Utils.castView(view, R.id.tv_add_shop_cart, "field 'tvAddShopCart'", TextView.class);
    tvAddShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pick_coupon_info_tv = Utils.findRequiredViewAsType(source, R.id.pick_coupon_info_tv, "field 'pick_coupon_info_tv'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The close icon gets a listener but no field on the dialog, so ivCloseView is the only
    // reference to it and is what unbind clears.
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
    ChooseSpecsDialog target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as unbound as soon as this
    // check has passed.
    this.target = null;

    target.ivImg = null;
    target.mRecyclerViewColor = null;
    target.mRecyclerViewSize = null;
    target.tvMinPurchaseNum = null;
    target.tvTotalCount = null;
    target.tvTotal = null;
    target.tvColor = null;
    target.tvAlterShopCart = null;
    target.tvSize = null;
    target.tvAddShopCart = null;
    target.tvBuy = null;
    target.tvTitle = null;
    target.pick_coupon_info_tv = null;
    target.tvAmount = null;

    // Removing the listeners drops each anonymous listener's hold on the dialog through target,
    // and tapping a view after unbind then does nothing.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvAlterShopCartView.setOnClickListener(null);
    tvAlterShopCartView = null;
    tvAddShopCartView.setOnClickListener(null);
    tvAddShopCartView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
