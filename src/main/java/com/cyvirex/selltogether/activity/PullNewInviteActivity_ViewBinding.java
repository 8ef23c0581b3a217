/*
 * Binds RefundActivity's… no — binds PullNewInviteActivity's view fields by looking up each id
 * under a root view, and sends back-button clicks to onViewClicked. unbind undoes all of this, and
 * it can run only once per binding.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PullNewInviteActivity_ViewBinding implements Unbinder {
  private PullNewInviteActivity target;

  private View ivBackView;

  public PullNewInviteActivity_ViewBinding(PullNewInviteActivity target) {
    // Uses the window's decor view as the root, so it only works once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PullNewInviteActivity_ViewBinding(final PullNewInviteActivity target, View source) {
    this.target = target;

    // A view that is missing from the layout, or has the wrong type, throws here with the field
    // name from the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layShare = Utils.findRequiredViewAsType(source, R.id.lay_share, "field 'layShare'", FrameLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener from the back button.
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PullNewInviteActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.layShare = null;
    target.ivShare = null;
    target.ivQrCode = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
