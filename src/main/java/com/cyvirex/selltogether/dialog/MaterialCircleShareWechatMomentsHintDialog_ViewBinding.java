/*
 * ButterKnife binding for MaterialCircleShareWechatMomentsHintDialog. It sends clicks on tv_cancel
 * and tv_open_wechat to the dialog's onViewClicked through debouncing listeners and assigns no
 * fields on the dialog. unbind detaches both listeners and may run only once.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class MaterialCircleShareWechatMomentsHintDialog_ViewBinding implements Unbinder {
  private MaterialCircleShareWechatMomentsHintDialog target;

  private View tvCancelView;

  private View tvOpenWechatView;

  public MaterialCircleShareWechatMomentsHintDialog_ViewBinding(
      MaterialCircleShareWechatMomentsHintDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialCircleShareWechatMomentsHintDialog_ViewBinding(
      final MaterialCircleShareWechatMomentsHintDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_wechat, "method 'onViewClicked'");
    tvOpenWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Since no dialog fields were bound, there is nothing to clear on the target, only the stored
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners frees the anonymous classes that reference the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOpenWechatView.setOnClickListener(null);
    tvOpenWechatView = null;
  }
}
