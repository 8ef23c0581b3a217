/*
 * Binds SetActivity's views from a root view. Seven of them, the title, version and cache texts
 * plus four click targets, are stored into fields on the activity. Clicks on 21 views are all
 * routed to the activity's onViewClicked through debouncing listeners. unbind() reverses this: it
 * nulls the activity's fields, removes each listener and drops its own references. It may run only
 * once, since the target reference doubles as the already-unbound flag.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that null to refuse a second unbind.
   */
  private SetActivity target;

  /**
   * Each clickable view is kept here, even when the activity has no field for it, so unbind() can
   * detach its listener.
   */
  private View layBindingView;

  private View layAddressView;

  private View layUnsubscribeView;

  private View tvOutAccountView;

  private View layCacheView;

  private View laySdkManageEmpowerView;

  private View layVersionView;

  private View layMessageView;

  private View layHelpView;

  private View ivBackView;

  private View laySharedListView;

  private View layEmpowerView;

  private View layDefinitionView;

  private View layAboutView;

  private View laySdkManageView;

  private View layAccountSecurityView;

  private View tvCutAccountView;

  private View layAgreementView;

  private View layPermissionExplainView;

  private View layCollectionListView;

  private View layPrivacyStatementView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is not found. The quoted
   * description names the field or method in that error.
   */
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up and checked as a TextView in one call. These three views get no click
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // This view both fills a field on the activity and receives clicks, so its description names
    // both.
    view = Utils.findRequiredView(source, R.id.lay_binding, "field 'layBinding' and method 'onViewClicked'");
    target.layBinding = Utils.castView(view, R.id.lay_binding, "field 'layBinding'", LinearLayout.class);
    layBindingView = view;
    // A debouncing listener ignores a further click until it re-enables itself after the current
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked, and the activity tells
        // the views apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_address, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    layAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_unsubscribe, "field 'layUnsubscribe' and method 'onViewClicked'");
    target.layUnsubscribe = Utils.castView(view, R.id.lay_unsubscribe, "field 'layUnsubscribe'", LinearLayout.class);
    layUnsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_account, "field 'tvOutAccount' and method 'onViewClicked'");
    target.tvOutAccount = Utils.castView(view, R.id.tv_out_account, "field 'tvOutAccount'", TextView.class);
    tvOutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views: the view is kept in this class's own field, but nothing is written to the
    // activity.
    view = Utils.findRequiredView(source, R.id.lay_cache, "method 'onViewClicked'");
    layCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sdk_manage_empower, "method 'onViewClicked'");
    laySdkManageEmpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_version, "method 'onViewClicked'");
    layVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_message, "method 'onViewClicked'");
    layMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_help, "method 'onViewClicked'");
    layHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is routed through onViewClicked too, so any back handling lives in the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shared_list, "method 'onViewClicked'");
    laySharedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_empower, "method 'onViewClicked'");
    layEmpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_definition, "method 'onViewClicked'");
    layDefinitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'onViewClicked'");
    layAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sdk_manage, "method 'onViewClicked'");
    laySdkManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_account_security, "method 'onViewClicked'");
    layAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cut_account is click-only, while tv_out_account above is also stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cut_account, "method 'onViewClicked'");
    tvCutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_agreement, "method 'onViewClicked'");
    layAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_permission_explain, "method 'onViewClicked'");
    layPermissionExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_collection_list, "method 'onViewClicked'");
    layCollectionListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the 21 click bindings. Each has a matching listener removal in unbind().
    view = Utils.findRequiredView(source, R.id.lay_privacy_statement, "method 'onViewClicked'");
    layPrivacyStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be nulled before the activity's
    // fields are cleared.
    SetActivity target = this.target;
    // A second unbind() finds the target already null and throws instead of touching views that
    // were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven fields this class assigned on the activity are nulled here.
    target.tvTitle = null;
    target.tvVersion = null;
    target.tvCache = null;
    target.layBinding = null;
    target.layAddress = null;
    target.layUnsubscribe = null;
    target.tvOutAccount = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the unbound activity.
    layBindingView.setOnClickListener(null);
    layBindingView = null;
    layAddressView.setOnClickListener(null);
    layAddressView = null;
    layUnsubscribeView.setOnClickListener(null);
    layUnsubscribeView = null;
    tvOutAccountView.setOnClickListener(null);
    tvOutAccountView = null;
    layCacheView.setOnClickListener(null);
    layCacheView = null;
    laySdkManageEmpowerView.setOnClickListener(null);
    laySdkManageEmpowerView = null;
    layVersionView.setOnClickListener(null);
    layVersionView = null;
    layMessageView.setOnClickListener(null);
    layMessageView = null;
    layHelpView.setOnClickListener(null);
    layHelpView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    laySharedListView.setOnClickListener(null);
    laySharedListView = null;
    layEmpowerView.setOnClickListener(null);
    layEmpowerView = null;
    layDefinitionView.setOnClickListener(null);
    layDefinitionView = null;
    layAboutView.setOnClickListener(null);
    layAboutView = null;
    laySdkManageView.setOnClickListener(null);
    laySdkManageView = null;
    layAccountSecurityView.setOnClickListener(null);
    layAccountSecurityView = null;
    tvCutAccountView.setOnClickListener(null);
    tvCutAccountView = null;
    layAgreementView.setOnClickListener(null);
    layAgreementView = null;
    layPermissionExplainView.setOnClickListener(null);
    layPermissionExplainView = null;
    layCollectionListView.setOnClickListener(null);
    layCollectionListView = null;
    // The last of the 21 listener removals, matching the last binding in the constructor.
    layPrivacyStatementView.setOnClickListener(null);
    layPrivacyStatementView = null;
  }
}
