/*
 * Looks up iv_img in the given root view and stores it in the fragment's ivImg field; unbind
 * clears the field. A second unbind throws IllegalStateException because the first one sets target
 * to null.
 */
package com.cyvirex.selltogether.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class VisitorGoodsImageFragment_ViewBinding implements Unbinder {
  private VisitorGoodsImageFragment target;

  public VisitorGoodsImageFragment_ViewBinding(VisitorGoodsImageFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitorGoodsImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
