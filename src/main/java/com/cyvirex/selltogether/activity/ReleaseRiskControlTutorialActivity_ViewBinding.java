/*
 * Butter Knife binding for ReleaseRiskControlTutorialActivity. It assigns the title TextView and
 * attaches debouncing click listeners to iv_back and iv_copy, and each listener calls the
 * activity's onViewClicked with the tapped view. unbind clears the field and both listeners, and
 * it throws if called a second time.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class ReleaseRiskControlTutorialActivity_ViewBinding implements Unbinder {
  private ReleaseRiskControlTutorialActivity target;

  private View ivBackView;
  private View ivCopyView;

  public ReleaseRiskControlTutorialActivity_ViewBinding(
      ReleaseRiskControlTutorialActivity target) {
    // Searches the window's decor view, so the content view must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseRiskControlTutorialActivity_ViewBinding(
      final ReleaseRiskControlTutorialActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Neither iv_back nor iv_copy has a field in the activity, so the View is kept only here, for
    // removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseRiskControlTutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}
