/*
 * Binds views from the activity's layout into the activity's fields and sends clicks on seven
 * views to its single onViewClicked handler, then undoes all of it in unbind. The constructor
 * looks up each view by resource id under source, casts it to the field's type and assigns it. For
 * each clickable view it also keeps the view in a private field and attaches a debouncing listener
 * that passes the clicked view to the activity. unbind may run once after construction: it nulls
 * the activity's view fields, removes every listener it attached and drops the kept views.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class ServiceOrderSubmitApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it; a null value means the
   * bindings have already been cleared.
   */
  private ServiceOrderSubmitApplyActivity target;

  /**
   * These seven fields keep each view that got a listener so unbind can remove it. iv_back, mask
   * and lay_account have no field on the activity, so for those three views these are the only
   * references.
   */
  private View layExpressClickView;
  private View submitClickView;
  private View backClickView;
  private View returnMethodClickView;
  private View ivBackClickView;
  private View maskClickView;
  private View accountClickView;

  /**
   * Searches the whole window's decor view for every id, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public ServiceOrderSubmitApplyActivity_ViewBinding(ServiceOrderSubmitApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderSubmitApplyActivity_ViewBinding(final ServiceOrderSubmitApplyActivity target,
      View source) {
    this.target = target;

    // Temporary reused for each clickable view, so that one lookup serves both the field cast and
    // the listener.
    View view;
    // A required lookup raises an error when the id is absent or the view has another type. The
    // quoted description only goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewFold = Utils.findRequiredViewAsType(source, R.id.recycler_view_fold, "field 'mRecyclerViewFold'", RecyclerView.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.layGoodsFold = Utils.findRequiredViewAsType(source, R.id.lay_goods_fold, "field 'layGoodsFold'", LinearLayout.class);
    // Clickable views with a field are found first as plain Views, then cast separately. That way
    // the same instance is assigned to the field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.lay_express, "field 'layExpress' and method 'onViewClicked'");
    target.layExpress = Utils.castView(view, R.id.lay_express, "field 'layExpress'", LinearLayout.class);
    layExpressClickView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks across all bound views,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so the activity must tell sources apart
        // by view id.
        target.onViewClicked(v);
      }
    });
    target.layEtExpress = Utils.findRequiredViewAsType(source, R.id.lay_et_express, "field 'layEtExpress'", LinearLayout.class);
    target.layServiceState = Utils.findRequiredViewAsType(source, R.id.lay_service_state, "field 'layServiceState'", LinearLayout.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
    target.etExpress = Utils.findRequiredViewAsType(source, R.id.et_express, "field 'etExpress'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvGoodsSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'tvGoodsSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServiceState = Utils.findRequiredViewAsType(source, R.id.tv_service_state, "field 'tvServiceState'", TextView.class);
    target.tvServiceHandleExplain = Utils.findRequiredViewAsType(source, R.id.tv_service_handle_explain, "field 'tvServiceHandleExplain'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvReturnMethod = Utils.findRequiredViewAsType(source, R.id.tv_return_method, "field 'tvReturnMethod'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.layGoodsInfo = Utils.findRequiredViewAsType(source, R.id.lay_goods_info, "field 'layGoodsInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_return_method, "field 'layReturnMethod' and method 'onViewClicked'");
    target.layReturnMethod = Utils.castView(view, R.id.lay_return_method, "field 'layReturnMethod'", LinearLayout.class);
    returnMethodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReturnMethodHint = Utils.findRequiredViewAsType(source, R.id.tv_return_method_hint, "field 'tvReturnMethodHint'", TextView.class);
    target.tvAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // iv_back is bound only for its click; the activity gets no field for it, so the stored view
    // is the only handle on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The mask view likewise has only a click binding and no activity field.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    maskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lay_account has only a click binding, like iv_back and mask.
    view = Utils.findRequiredView(source, R.id.lay_account, "method 'onViewClicked'");
    accountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceOrderSubmitApplyActivity target = this.target;
    // A second call to unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the guard above trips on any later
    // call.
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mRecyclerViewFold = null;
    target.layBottom = null;
    target.layGoodsFold = null;
    target.layExpress = null;
    target.layEtExpress = null;
    target.layServiceState = null;
    target.etExplain = null;
    target.etExpress = null;
    target.tvAccount = null;
    target.tvCount = null;
    target.tvExpress = null;
    target.tvGoodsSum = null;
    target.tvSubmit = null;
    target.tvBack = null;
    target.tvServiceState = null;
    target.tvServiceHandleExplain = null;
    target.tvAmount = null;
    target.tvReturnMethod = null;
    target.tvPraise = null;
    target.tvSale = null;
    target.tvGoodsName = null;
    target.ivImg = null;
    target.layGoodsInfo = null;
    target.layReturnMethod = null;
    target.tvReturnMethodHint = null;
    target.tvAccountTitle = null;
    target.mScrollView = null;

    // Each anonymous listener captures the final target. Removing the listeners stops these views
    // from keeping the activity reachable after it is unbound.
    layExpressClickView.setOnClickListener(null);
    layExpressClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    returnMethodClickView.setOnClickListener(null);
    returnMethodClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    maskClickView.setOnClickListener(null);
    maskClickView = null;
    accountClickView.setOnClickListener(null);
    accountClickView = null;
  }
}
