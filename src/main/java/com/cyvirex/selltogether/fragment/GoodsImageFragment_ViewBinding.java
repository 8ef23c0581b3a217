/*
 * Connects GoodsImageFragment to its layout. It finds the required iv_img view, stores it in
 * ivImg, and routes its clicks through a debouncing listener to onViewClicked. unbind removes both
 * the field reference and the listener.
 */
package com.cyvirex.selltogether.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class GoodsImageFragment_ViewBinding implements Unbinder {
  private GoodsImageFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view instance.
   */
  private View ivImgView;

  public GoodsImageFragment_ViewBinding(final GoodsImageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsImageFragment target = this.target;
    // Unbinding can happen only once: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;

    ivImgView.setOnClickListener(null);
    ivImgView = null;
  }
}
