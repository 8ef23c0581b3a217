/*
 * Binds a GoodsVideoFragment. The video player, cover image, play icon and progress bar become
 * fragment fields, and a tap on the play icon reaches the fragment's onViewClicked through a
 * debounced listener. unbind clears all four fields and the listener, and may run only once.
 */
package com.cyvirex.selltogether.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.view.MyJzvdStd;

public class GoodsVideoFragment_ViewBinding implements Unbinder {
  private GoodsVideoFragment target;

  private View ivPlayView;

  public GoodsVideoFragment_ViewBinding(final GoodsVideoFragment target, View source) {
    this.target = target;

    View view;
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // The play icon is looked up once and cast to ImageView, so the field and the reference kept
    // for unbind are one instance.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GoodsVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.jzVideo = null;
    target.ivImg = null;
    target.ivPlay = null;
    target.mProgressbar = null;

    // Removing the listener ends its hold on the fragment before the view reference is released.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
