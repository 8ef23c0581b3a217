/*
 * Looks up every annotated view of PullNewActivity in a source view and stores it in the
 * activity's fields, failing when an id is missing or has the wrong type. It also attaches
 * debouncing click listeners that forward to onViewClicked. The view reference kept for each click
 * target lets unbind detach its listener. unbind nulls the fields and listeners, and a second call
 * throws.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.view.PriceTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each click target is held in its own field only so unbind can later remove its listener.
 */
public class PullNewActivity_ViewBinding implements Unbinder {
  private PullNewActivity target;

  private View rightView;
  private View inviteView;
  private View backView;
  private View withdrawView;
  private View invitesView;
  private View mineInviteView;

  /**
   * Binds against the window's decor view, so the layout must already be set when this runs.
   */
  public PullNewActivity_ViewBinding(PullNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PullNewActivity_ViewBinding(final PullNewActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is absent or the view
    // cannot be cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field,
    // remembered for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'ivAvatar1'", ImageView.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", ImageView.class);
    target.ivAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'ivAvatar3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'ivInvite' and method 'onViewClicked'");
    target.ivInvite = Utils.castView(view, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvMineAmount = Utils.findRequiredViewAsType(source, R.id.tv_mine_amount, "field 'tvMineAmount'", TextView.class);
    target.layBreathing = Utils.findRequiredViewAsType(source, R.id.lay_breathing, "field 'layBreathing'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", CircleImageView.class);
    target.tvBreathingTitle = Utils.findRequiredViewAsType(source, R.id.tv_breathing_title, "field 'tvBreathingTitle'", TextView.class);
    target.ivBreathing = Utils.findRequiredViewAsType(source, R.id.iv_breathing, "field 'ivBreathing'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // Bound as a plain View, so no cast is needed.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.layShare = Utils.findRequiredViewAsType(source, R.id.lay_share, "field 'layShare'", FrameLayout.class);
    target.tvNickname3 = Utils.findRequiredViewAsType(source, R.id.tv_nickname3, "field 'tvNickname3'", TextView.class);
    target.tvAmount3 = Utils.findRequiredViewAsType(source, R.id.tv_amount3, "field 'tvAmount3'", PriceTextView.class);
    target.tvNickname1 = Utils.findRequiredViewAsType(source, R.id.tv_nickname1, "field 'tvNickname1'", TextView.class);
    target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'tvAmount1'", PriceTextView.class);
    target.tvNickname2 = Utils.findRequiredViewAsType(source, R.id.tv_nickname2, "field 'tvNickname2'", TextView.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", PriceTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Click-only views get no field on the activity; only the local reference kept here remains.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_withdraw, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invites, "method 'onViewClicked'");
    invitesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_invite, "method 'onViewClicked'");
    mineInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call hits the null check and throws instead of
   * nulling fields twice.
   */
  @Override
  public void unbind() {
    PullNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivShare = null;
    target.ivAvatar1 = null;
    target.ivAvatar2 = null;
    target.ivAvatar3 = null;
    target.ivInvite = null;
    target.tvAmount = null;
    target.tvMineAmount = null;
    target.layBreathing = null;
    target.avatar = null;
    target.tvBreathingTitle = null;
    target.ivBreathing = null;
    target.ivQrCode = null;
    target.mask = null;
    target.layShare = null;
    target.tvNickname3 = null;
    target.tvAmount3 = null;
    target.tvNickname1 = null;
    target.tvAmount1 = null;
    target.tvNickname2 = null;
    target.tvAmount2 = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the anonymous classes that hold the activity as target.
    rightView.setOnClickListener(null);
    rightView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    backView.setOnClickListener(null);
    backView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    invitesView.setOnClickListener(null);
    invitesView = null;
    mineInviteView.setOnClickListener(null);
    mineInviteView = null;
  }
}
