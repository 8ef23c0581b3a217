/*
 * Connects a NewHomeFragment to the views of its layout with ButterKnife. The constructor looks up
 * each view by ID, stores most of them in the fragment's fields, and routes clicks on eight of
 * them to the fragment's single onViewClicked method. unbind undoes all of this. The constructor
 * needs a view tree that holds every ID, because each lookup is a required one. unbind may run
 * only once; after it, the fragment's view fields are null and the bound views have no click
 * listeners.
 */
package com.cyvirex.selltogether.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that is how a second unbind is detected.
   */
  private NewHomeFragment target;

  /**
   * Each view that gets a click listener is kept in one of these fields so unbind can remove the
   * listener. This includes views the fragment itself holds no field for.
   */
  private View ivTitleView;

  private View ivBuyerZoneView;

  private View ivTopView;

  private View laySuspensionView;

  private View layPreheatView;

  private View ivCameraView;

  private View laySearchView;

  private View layMessageView;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.iv_title is missing from source. The text names the field
    // and the method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, and fails with the
    // same kind of message otherwise.
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    ivTitleView = view;
    // Each listener is a DebouncingOnClickListener, which drops repeated clicks that arrive before
    // the previous one is handled. Every one of them passes the clicked view to
    // target.onViewClicked, which tells the views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound in one step by findRequiredViewAsType, which does
    // both the lookup and the type check.
    target.ivTitleSpecial = Utils.findRequiredViewAsType(source, R.id.iv_title_special, "field 'ivTitleSpecial'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_buyer_zone, "field 'ivBuyerZone' and method 'onViewClicked'");
    target.ivBuyerZone = Utils.castView(view, R.id.iv_buyer_zone, "field 'ivBuyerZone'", ImageView.class);
    ivBuyerZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewTitleFloat = Utils.findRequiredViewAsType(source, R.id.recycler_view_title_float, "field 'mRecyclerViewTitleFloat'", RecyclerView.class);
    target.mRecyclerViewTitleClassifyFloat = Utils.findRequiredViewAsType(source, R.id.recycler_view_title_classify_float, "field 'mRecyclerViewTitleClassifyFloat'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classics_footer, "field 'classicsFooter'", ClassicsFooter.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_suspension, "field 'laySuspension' and method 'onViewClicked'");
    target.laySuspension = Utils.castView(view, R.id.lay_suspension, "field 'laySuspension'", LinearLayout.class);
    laySuspensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_preheat, "field 'layPreheat' and method 'onViewClicked'");
    target.layPreheat = Utils.castView(view, R.id.lay_preheat, "field 'layPreheat'", FrameLayout.class);
    layPreheatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPreheatTime = Utils.findRequiredViewAsType(source, R.id.tv_preheat_time, "field 'tvPreheatTime'", TextView.class);
    // The camera button, search box and message entry get only a click handler and no field in the
    // fragment, so the found view is held only in this binding's private field.
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_search, "method 'onViewClicked'");
    laySearchView = view;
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
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // A second unbind is rejected, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the destroyed view tree be freed while the fragment
    // object lives on.
    target.ivTitle = null;
    target.ivTitleSpecial = null;
    target.ivBuyerZone = null;
    target.ivTop = null;
    target.mRecyclerViewTitleFloat = null;
    target.mRecyclerViewTitleClassifyFloat = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.classicsFooter = null;
    target.tvSearch = null;
    target.tvMessageCount = null;
    target.laySuspension = null;
    target.layTitle = null;
    target.layPreheat = null;
    target.tvPreheatTime = null;

    // Removing the listeners drops the reference that the views hold to target through the
    // anonymous listeners.
    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
    ivBuyerZoneView.setOnClickListener(null);
    ivBuyerZoneView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    laySuspensionView.setOnClickListener(null);
    laySuspensionView = null;
    layPreheatView.setOnClickListener(null);
    layPreheatView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    laySearchView.setOnClickListener(null);
    laySearchView = null;
    layMessageView.setOnClickListener(null);
    layMessageView = null;
  }
}
