/*
 * Connects PullNewBillActivity's annotated fields and click handler to views in its layout, and
 * undoes that in unbind. The constructor looks up each required view by id inside source, the
 * activity's decor view when only the activity is passed, casts it to the field's type, and keeps
 * each view that gets a click listener in its own private field so unbind can detach it. Every
 * clickable view forwards to target.onViewClicked through a DebouncingOnClickListener, which drops
 * repeated clicks that arrive in quick succession. unbind works once; a second call throws.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PullNewBillActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null.
   */
  private PullNewBillActivity target;

  /**
   * Keeps the tv_invalid_name view so unbind can remove its listener; each following view field
   * does the same for one clicked id.
   */
  private View view7f080620;

  private View view7f080716;

  private View view7f080157;

  private View view7f08037d;

  private View view7f0802ca;

  private View view7f080306;

  private View view7f0802cd;

  private View view7f080233;

  public PullNewBillActivity_ViewBinding(PullNewBillActivity target) {
    // Defaults source to the decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PullNewBillActivity_ViewBinding(final PullNewBillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given type, naming
    // the quoted field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTagAll = Utils.findRequiredViewAsType(source, R.id.tv_tag_all, "field 'tvTagAll'", TextView.class);
    target.tagAll = Utils.findRequiredView(source, R.id.tag_all, "field 'tagAll'");
    target.tvTagIn = Utils.findRequiredViewAsType(source, R.id.tv_tag_in, "field 'tvTagIn'", TextView.class);
    target.tagIn = Utils.findRequiredView(source, R.id.tag_in, "field 'tagIn'");
    target.tvTagOut = Utils.findRequiredViewAsType(source, R.id.tv_tag_out, "field 'tvTagOut'", TextView.class);
    target.tagOut = Utils.findRequiredView(source, R.id.tag_out, "field 'tagOut'");
    target.tvTagInvalid = Utils.findRequiredViewAsType(source, R.id.tv_tag_invalid, "field 'tvTagInvalid'", TextView.class);
    target.tagInvalid = Utils.findRequiredView(source, R.id.tag_invalid, "field 'tagInvalid'");
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSettledAmount = Utils.findRequiredViewAsType(source, R.id.tv_settled_amount, "field 'tvSettledAmount'", TextView.class);
    target.tvToBeSettledAmount = Utils.findRequiredViewAsType(source, R.id.tv_to_be_settled_amount, "field 'tvToBeSettledAmount'", TextView.class);
    target.tvInvalidAmount = Utils.findRequiredViewAsType(source, R.id.tv_invalid_amount, "field 'tvInvalidAmount'", TextView.class);
    // tv_invalid_name is both a field and a click target, so it is found once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_invalid_name, "field 'tvInvalidName' and method 'onViewClicked'");
    target.tvInvalidName = Utils.castView(view, R.id.tv_invalid_name, "field 'tvInvalidName'", TextView.class);
    view7f080620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settled_name, "field 'tvSettledName' and method 'onViewClicked'");
    target.tvSettledName = Utils.castView(view, R.id.tv_settled_name, "field 'tvSettledName'", TextView.class);
    view7f080716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only to the method are kept here but never stored in activity fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f080157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_tag_all, "method 'onViewClicked'");
    view7f08037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_in, "method 'onViewClicked'");
    view7f0802ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_out, "method 'onViewClicked'");
    view7f080306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_invalid, "method 'onViewClicked'");
    view7f0802cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_withdraw, "method 'onViewClicked'");
    view7f080233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PullNewBillActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvTagAll = null;
    target.tagAll = null;
    target.tvTagIn = null;
    target.tagIn = null;
    target.tvTagOut = null;
    target.tagOut = null;
    target.tvTagInvalid = null;
    target.tagInvalid = null;
    target.tvAmount = null;
    target.tvSettledAmount = null;
    target.tvToBeSettledAmount = null;
    target.tvInvalidAmount = null;
    target.tvInvalidName = null;
    target.tvSettledName = null;

    // Removing each listener stops the views from calling back into the activity.
    view7f080620.setOnClickListener(null);
    view7f080620 = null;
    view7f080716.setOnClickListener(null);
    view7f080716 = null;
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
    view7f08037d.setOnClickListener(null);
    view7f08037d = null;
    view7f0802ca.setOnClickListener(null);
    view7f0802ca = null;
    view7f080306.setOnClickListener(null);
    view7f080306 = null;
    view7f0802cd.setOnClickListener(null);
    view7f0802cd = null;
    view7f080233.setOnClickListener(null);
    view7f080233 = null;
  }
}
