/*
 * Connects a QuickUploadDialog to its layout: the constructor looks up eleven views by id and
 * stores them in the dialog's fields. It then gives seven more views click listeners, and each
 * listener forwards to the dialog's one onViewClicked method with the tapped view. unbind undoes
 * both steps by clearing the dialog's fields and detaching the listeners, and it works only once
 * per binding. Build the binding after the dialog's content view is set, because every lookup
 * searches the view tree it is given.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

/**
 * The binding holds the target and the seven clickable views only so that unbind can reach them
 * again; it reaches the eleven field views through the target.
 */
public class QuickUploadDialog_ViewBinding implements Unbinder {
  private QuickUploadDialog target;

  private View ivCloseView;

  private View tvBatchUploadSetView;

  private View ivUploadSwitchView;

  private View ivUploadSwitchAView;

  private View tvUploadView;

  private View ivCourseView;

  private View tvHintView;

  public QuickUploadDialog_ViewBinding(QuickUploadDialog target) {
    // Searches the window's decor view, which holds whatever setContentView added; if this runs
    // before that, the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public QuickUploadDialog_ViewBinding(final QuickUploadDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException that quotes the field description when
    // the id is missing from the layout or the view has another type, so a layout change fails
    // here rather than as a null later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerViewUpload = Utils.findRequiredViewAsType(source, R.id.recycler_view_upload, "field 'mRecyclerViewUpload'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layWebview = Utils.findRequiredViewAsType(source, R.id.lay_webview, "field 'layWebview'", LinearLayout.class);
    target.tvUploadHint = Utils.findRequiredViewAsType(source, R.id.tv_upload_hint, "field 'tvUploadHint'", TextView.class);
    target.tvEmpowerHint = Utils.findRequiredViewAsType(source, R.id.tv_empower_hint, "field 'tvEmpowerHint'", TextView.class);
    target.mRecyclerViewBatchUpload = Utils.findRequiredViewAsType(source, R.id.recycler_view_batch_upload, "field 'mRecyclerViewBatchUpload'", RecyclerView.class);
    target.layUpload = Utils.findRequiredViewAsType(source, R.id.lay_upload, "field 'layUpload'", LinearLayout.class);
    target.layBatchUpload = Utils.findRequiredViewAsType(source, R.id.lay_batch_upload, "field 'layBatchUpload'", LinearLayout.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", LinearLayout.class);
    // DebouncingOnClickListener drops a click that arrives before the main thread has come back
    // from the previous one, so a quick double tap on close or upload reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all seven views and gets the tapped view as its only argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_upload_set, "method 'onViewClicked'");
    tvBatchUploadSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_switch, "method 'onViewClicked'");
    ivUploadSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_switch_a, "method 'onViewClicked'");
    ivUploadSwitchAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onViewClicked'");
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course, "method 'onViewClicked'");
    ivCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint, "method 'onViewClicked'");
    tvHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickUploadDialog target = this.target;
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets the view tree be freed even while the dialog object is
    // still referenced.
    target.tvTitle = null;
    target.mRecyclerViewUpload = null;
    target.webview = null;
    target.progressBar = null;
    target.layWebview = null;
    target.tvUploadHint = null;
    target.tvEmpowerHint = null;
    target.mRecyclerViewBatchUpload = null;
    target.layUpload = null;
    target.layBatchUpload = null;
    target.layContent = null;

    // Each listener is removed because the anonymous listeners hold the dialog, and views that
    // outlive it would otherwise keep it reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvBatchUploadSetView.setOnClickListener(null);
    tvBatchUploadSetView = null;
    ivUploadSwitchView.setOnClickListener(null);
    ivUploadSwitchView = null;
    ivUploadSwitchAView.setOnClickListener(null);
    ivUploadSwitchAView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    ivCourseView.setOnClickListener(null);
    ivCourseView = null;
    tvHintView.setOnClickListener(null);
    tvHintView = null;
  }
}
