/*
 * Connects the views of a VipActivity to its fields and wires its back button to the activity's
 * click handler, then undoes both on request. The constructor looks up each required view by id
 * under a root view and stores it in the matching target field. unbind clears those fields and
 * detaches the listener. Call unbind exactly once after construction, because a second call finds
 * the target already cleared and throws.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View view7f080157;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be in place when this runs.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.ivClockDial = Utils.findRequiredViewAsType(source, R.id.iv_clock_dial, "field 'ivClockDial'", ImageView.class);
    target.ivVipGrade = Utils.findRequiredViewAsType(source, R.id.iv_vip_grade, "field 'ivVipGrade'", ImageView.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ivInviolableRights = Utils.findRequiredViewAsType(source, R.id.iv_inviolable_rights, "field 'ivInviolableRights'", ImageView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.ivIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_introduce, "field 'ivIntroduce'", ImageView.class);
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    // The back view is kept in a field only so unbind can remove its listener later. Its clicks go
    // through a debouncing listener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f080157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops a second pass from reaching the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.avatar = null;
    target.ivClockDial = null;
    target.ivVipGrade = null;
    target.layContent = null;
    target.mRecyclerView = null;
    target.ivInviolableRights = null;
    target.ivGrade = null;
    target.ivIntroduce = null;
    target.ivRule = null;

    view7f080157.setOnClickListener(null);
    view7f080157 = null;
  }
}
