/*
 * Binds ShopInformationActivity's title text by id and forwards debounced back-button clicks to
 * its onViewClicked. unbind clears the field and the listener and can run only once.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class ShopInformationActivity_ViewBinding implements Unbinder {
  private ShopInformationActivity target;

  /**
   * Saved so unbind can detach the listener, which holds the activity.
   */
  private View ivBackView;

  public ShopInformationActivity_ViewBinding(ShopInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopInformationActivity_ViewBinding(final ShopInformationActivity target, View source) {
    this.target = target;

    // A missing tv_title, or a non-TextView under that id, throws IllegalStateException here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInformationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
