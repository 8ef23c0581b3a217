/*
 * ButterKnife binding for MaterialCircleShareDialog. It looks up tv_wechat, tv_wechat_moments,
 * tv_cancel and tv_poster, stores the first two in the dialog's fields, and sends clicks on all
 * four to onViewClicked through debouncing listeners. The View fields exist only so that unbind
 * can detach those listeners later.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class MaterialCircleShareDialog_ViewBinding implements Unbinder {
  private MaterialCircleShareDialog target;

  private View tvWechatView;

  private View tvWechatMomentsView;

  private View tvCancelView;

  private View tvPosterView;

  /**
   * Searches the dialog window's decor view, so this must run after setContentView.
   */
  public MaterialCircleShareDialog_ViewBinding(MaterialCircleShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses findRequiredView, which throws with the given description when the id is
   * missing, so the layout must contain all four ids.
   */
  public MaterialCircleShareDialog_ViewBinding(final MaterialCircleShareDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    tvWechatView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables, which
    // limits double taps from starting two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_moments, "field 'tvWechatMoments' and method 'onViewClicked'");
    target.tvWechatMoments = Utils.castView(view, R.id.tv_wechat_moments, "field 'tvWechatMoments'", TextView.class);
    tvWechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel and tv_poster only get listeners; the dialog has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster, "method 'onViewClicked'");
    tvPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialCircleShareDialog target = this.target;
    // The target is nulled first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields assigned during binding are cleared.
    target.tvWechat = null;
    target.tvWechatMoments = null;

    // Detaching each listener drops the reference back to the dialog held by the anonymous class.
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvWechatMomentsView.setOnClickListener(null);
    tvWechatMomentsView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPosterView.setOnClickListener(null);
    tvPosterView = null;
  }
}
