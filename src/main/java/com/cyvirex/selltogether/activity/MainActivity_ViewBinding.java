/*
 * Connects MainActivity's page container, bottom bar, tab labels, home icon and upload-state icon
 * to views in its window. It sends clicks on the upload-state icon and the five bottom tabs to
 * onViewClicked, which tells them apart by the clicked view. Every lookup is required and throws
 * with the described field when the id is missing, so the content must be set before construction.
 * unbind clears the fields and the six listeners once.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; nulled by unbind so that a second call throws.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach listeners. The five tab layouts have no activity field, so
   * these are their only references.
   */
  private View ivUploadStateView;

  private View layHomeView;

  private View layClassifyView;

  private View layMessageView;

  private View layShoppingCartView;

  private View layMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the decor view covers the whole window, including the bottom bar.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Requires the pager to be a NoScrollViewPager; a plain ViewPager under this id fails here
    // with the field name.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    // The upload-state icon is both a field and a click source, so it is found once, cast, and
    // kept.
    view = Utils.findRequiredView(source, R.id.iv_upload_state, "field 'ivUploadState' and method 'onViewClicked'");
    target.ivUploadState = Utils.castView(view, R.id.iv_upload_state, "field 'ivUploadState'", ImageView.class);
    ivUploadStateView = view;
    // The debouncing listener filters rapid repeat clicks; the view is forwarded unchanged so the
    // handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab containers take the clicks, not the labels inside them, so a tap anywhere on a tab
    // reaches the handler.
    view = Utils.findRequiredView(source, R.id.lay_home, "method 'onViewClicked'");
    layHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_classify, "method 'onViewClicked'");
    layClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_message, "method 'onViewClicked'");
    layMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shopping_cart, "method 'onViewClicked'");
    layShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_mine, "method 'onViewClicked'");
    layMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Reading then nulling the field first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.layBottom = null;
    target.tvHome = null;
    target.ivHome = null;
    target.tvClassify = null;
    target.tvMessage = null;
    target.tvShoppingCart = null;
    target.tvMine = null;
    target.ivUploadState = null;

    // The listeners capture the activity, so removing them drops the activity references the views
    // hold.
    ivUploadStateView.setOnClickListener(null);
    ivUploadStateView = null;
    layHomeView.setOnClickListener(null);
    layHomeView = null;
    layClassifyView.setOnClickListener(null);
    layClassifyView = null;
    layMessageView.setOnClickListener(null);
    layMessageView = null;
    layShoppingCartView.setOnClickListener(null);
    layShoppingCartView = null;
    layMineView.setOnClickListener(null);
    layMineView = null;
  }
}
