/*
 * Connects SynchroOrderFragment's eight view fields to its inflated layout by id, and sends clicks
 * on five of them to the fragment's onViewClicked. Those five are four text buttons and the select
 * image. The constructor has to run after inflation. unbind clears every field and listener, and
 * it may be called only once.
 */
package com.cyvirex.selltogether.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SynchroOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value tells a repeated unbind that the bindings are gone.
   */
  private SynchroOrderFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners even after the fragment's
   * fields are nulled.
   */
  private View tvPaymentView;

  private View tvPlaceOrderView;

  private View tvSynchroDeliveryView;

  private View tvDeleteView;

  private View ivSynchroSelectView;

  public SynchroOrderFragment_ViewBinding(final SynchroOrderFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The bottom bar is bound for the fragment's own use and gets no click listener.
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    View view;
    // A missing view fails here with an exception naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    // Every clickable view gets its own debouncing listener that forwards to the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'tvPlaceOrder' and method 'onViewClicked'");
    target.tvPlaceOrder = Utils.castView(view, R.id.tv_place_order, "field 'tvPlaceOrder'", TextView.class);
    tvPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_synchro_delivery, "field 'tvSynchroDelivery' and method 'onViewClicked'");
    target.tvSynchroDelivery = Utils.castView(view, R.id.tv_synchro_delivery, "field 'tvSynchroDelivery'", TextView.class);
    tvSynchroDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The select control is an ImageView, unlike the text buttons, so the cast checks for that
    // type.
    view = Utils.findRequiredView(source, R.id.iv_synchro_select, "field 'ivSynchroSelect' and method 'onViewClicked'");
    target.ivSynchroSelect = Utils.castView(view, R.id.iv_synchro_select, "field 'ivSynchroSelect'", ImageView.class);
    ivSynchroSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SynchroOrderFragment target = this.target;
    // A second unbind throws IllegalStateException rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layBottom = null;
    target.tvPayment = null;
    target.tvPlaceOrder = null;
    target.tvSynchroDelivery = null;
    target.tvDelete = null;
    target.ivSynchroSelect = null;

    // Listeners are removed after the fields are nulled, using the references saved here.
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    tvPlaceOrderView.setOnClickListener(null);
    tvPlaceOrderView = null;
    tvSynchroDeliveryView.setOnClickListener(null);
    tvSynchroDeliveryView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivSynchroSelectView.setOnClickListener(null);
    ivSynchroSelectView = null;
  }
}
