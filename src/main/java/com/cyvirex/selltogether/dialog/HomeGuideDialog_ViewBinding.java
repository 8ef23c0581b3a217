/*
 * ButterKnife binding for HomeGuideDialog. It finds iv_go and lay_all, stores iv_go into the
 * dialog's ivGo field and sends clicks on both views to onViewClicked through debouncing
 * listeners. unbind reverses this and may run only once.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class HomeGuideDialog_ViewBinding implements Unbinder {
  private HomeGuideDialog target;

  private View ivGoView;

  private View layAllView;

  /**
   * Searches the dialog window's decor view, so the content view must already be set when this
   * runs.
   */
  public HomeGuideDialog_ViewBinding(HomeGuideDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeGuideDialog_ViewBinding(final HomeGuideDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
    target.ivGo = Utils.castView(view, R.id.iv_go, "field 'ivGo'", ImageView.class);
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_all, "method 'onViewClicked'");
    layAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.ivGo = null;

    // Removing the listeners drops the anonymous classes that reference the dialog.
    ivGoView.setOnClickListener(null);
    ivGoView = null;
    layAllView.setOnClickListener(null);
    layAllView = null;
  }
}
