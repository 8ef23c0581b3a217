/*
 * Binds a FreightTemplateDialog's title and list views by id with ButterKnife, and sends taps on
 * its close icon to the dialog's onViewClicked. It keeps the close view so that unbind, which may
 * run once, can clear the dialog's fields and that listener.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class FreightTemplateDialog_ViewBinding implements Unbinder {
  private FreightTemplateDialog target;

  private View ivCloseView;

  public FreightTemplateDialog_ViewBinding(FreightTemplateDialog target) {
    // Searches the window's decor view, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public FreightTemplateDialog_ViewBinding(final FreightTemplateDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The close icon has no field on the dialog, only a click route, so ivCloseView holds the sole
    // reference that unbind needs.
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
    FreightTemplateDialog target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
