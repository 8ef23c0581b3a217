/*
 * Butter Knife binding for SDKManageActivity. The constructor assigns the title and the six switch
 * ImageViews to the activity's fields. It gives each switch, and iv_back, a debouncing listener
 * that calls onViewClicked with the tapped view, so all seven clickable views share one handler.
 * unbind nulls the seven fields, detaches the seven listeners and throws if run a second time.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class SDKManageActivity_ViewBinding implements Unbinder {
  private SDKManageActivity target;

  /**
   * The bound views are held here, apart from the activity's fields, so unbind can still reach
   * them to detach listeners after those fields are cleared.
   */
  private View ivCutUnicornView;
  private View ivCutUmengView;
  private View ivCutBaidumapView;
  private View ivCutGtView;
  private View ivCutWxView;
  private View ivCutAlipayView;
  private View ivBackView;

  public SDKManageActivity_ViewBinding(SDKManageActivity target) {
    // Looks up views under the window's decor view, which requires the activity's content view to
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SDKManageActivity_ViewBinding(final SDKManageActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Each switch is fetched once as a View, cast into the typed field, kept in its own holder and
    // given a listener. The description text names both the field and the method, so a missing id
    // is reported against both.
    view = Utils.findRequiredView(source, R.id.iv_cut_unicorn, "field 'ivCutUnicorn' and method 'onViewClicked'");
    target.ivCutUnicorn = Utils.castView(view, R.id.iv_cut_unicorn, "field 'ivCutUnicorn'", ImageView.class);
    ivCutUnicornView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut_umeng, "field 'ivCutUmeng' and method 'onViewClicked'");
    target.ivCutUmeng = Utils.castView(view, R.id.iv_cut_umeng, "field 'ivCutUmeng'", ImageView.class);
    ivCutUmengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut_baidumap, "field 'ivCutBaidumap' and method 'onViewClicked'");
    target.ivCutBaidumap = Utils.castView(view, R.id.iv_cut_baidumap, "field 'ivCutBaidumap'", ImageView.class);
    ivCutBaidumapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut_gt, "field 'ivCutGt' and method 'onViewClicked'");
    target.ivCutGt = Utils.castView(view, R.id.iv_cut_gt, "field 'ivCutGt'", ImageView.class);
    ivCutGtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut_wx, "field 'ivCutWx' and method 'onViewClicked'");
    target.ivCutWx = Utils.castView(view, R.id.iv_cut_wx, "field 'ivCutWx'", ImageView.class);
    ivCutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut_alipay, "field 'ivCutAlipay' and method 'onViewClicked'");
    target.ivCutAlipay = Utils.castView(view, R.id.iv_cut_alipay, "field 'ivCutAlipay'", ImageView.class);
    ivCutAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no activity field, so it is stored only here, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes the null check fail on any later call, which then throws
    // IllegalStateException.
    SDKManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the bound views.
    target.tvTitle = null;
    target.ivCutUnicorn = null;
    target.ivCutUmeng = null;
    target.ivCutBaidumap = null;
    target.ivCutGt = null;
    target.ivCutWx = null;
    target.ivCutAlipay = null;

    // Listeners are removed before the holders are nulled, because each anonymous listener holds
    // the target activity and the view would otherwise keep it reachable.
    ivCutUnicornView.setOnClickListener(null);
    ivCutUnicornView = null;
    ivCutUmengView.setOnClickListener(null);
    ivCutUmengView = null;
    ivCutBaidumapView.setOnClickListener(null);
    ivCutBaidumapView = null;
    ivCutGtView.setOnClickListener(null);
    ivCutGtView = null;
    ivCutWxView.setOnClickListener(null);
    ivCutWxView = null;
    ivCutAlipayView.setOnClickListener(null);
    ivCutAlipayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
