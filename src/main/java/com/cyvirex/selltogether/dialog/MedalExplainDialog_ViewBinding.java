/*
 * Binds MedalExplainDialog's views: it stores the recycler view in the dialog's field and routes
 * taps on the ok button and close icon to onViewClicked through debouncing listeners. The
 * one-argument constructor searches the dialog window's decor view, so the dialog's content must
 * be set first. unbind() clears the field and both listeners and throws when called a second time.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class MedalExplainDialog_ViewBinding implements Unbinder {
  private MedalExplainDialog target;

  /**
   * Kept only so unbind() can remove the listener.
   */
  private View tvOkView;

  private View ivCloseView;

  public MedalExplainDialog_ViewBinding(MedalExplainDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedalExplainDialog_ViewBinding(final MedalExplainDialog target, View source) {
    this.target = target;

    View view;
    // findRequired* throws when the id is missing from the layout, naming the field or method in
    // its message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    MedalExplainDialog target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
