/*
 * Connects a SourceCutDialog to its views. It stores the recycler view in the dialog's
 * mRecyclerView and sends taps on the close icon and on the background layer to the dialog's
 * onViewClicked. Binding must follow the dialog's setContentView, because each lookup is required
 * and throws when its id is missing. unbind reverses all of this and may run only once.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class SourceCutDialog_ViewBinding implements Unbinder {
  private SourceCutDialog target;

  private View ivCloseView;

  private View layBgView;

  public SourceCutDialog_ViewBinding(SourceCutDialog target) {
    // Searches from the dialog window's decor view, so ids are resolved across the whole dialog
    // content. getWindow() must not return null here.
    this(target, target.getWindow().getDecorView());
  }

  public SourceCutDialog_ViewBinding(final SourceCutDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debounced listener ignores further debounced clicks until a posted re-enable runs, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bg, "method 'onViewClicked'");
    layBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SourceCutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call fail at the check above.
    this.target = null;

    target.mRecyclerView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    layBgView.setOnClickListener(null);
    layBgView = null;
  }
}
