/*
 * Wires PlaceOrderAddressActivity's views from a root view into its fields. It also routes clicks
 * from six views to the activity's onViewClicked, each through a DebouncingOnClickListener. The
 * constructor must run after the layout is set, because each required lookup throws an exception
 * naming the field or method when its id is absent. unbind undoes both halves and may be called
 * only once. It clears target first, so a second call finds target null and throws.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class PlaceOrderAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private PlaceOrderAddressActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View layLocationView;

  private View tvAnalysisView;

  private View ivBackView;

  private View tvAddAddressView;

  private View ivMailListView;

  private View view7f080627;

  public PlaceOrderAddressActivity_ViewBinding(PlaceOrderAddressActivity target) {
    // Uses the window's decor view as the lookup root, so lookups search the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOrderAddressActivity_ViewBinding(final PlaceOrderAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast to the field's type
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.lay_location, "field 'layLocation' and method 'onViewClicked'");
    target.layLocation = Utils.castView(view, R.id.lay_location, "field 'layLocation'", LinearLayout.class);
    layLocationView = view;
    // Debouncing drops a rapid second tap instead of calling onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.layIdCard = Utils.findRequiredViewAsType(source, R.id.lay_id_card, "field 'layIdCard'", LinearLayout.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.et_zip_code, "field 'etZipCode'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etAnalysis = Utils.findRequiredViewAsType(source, R.id.et_analysis, "field 'etAnalysis'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = Utils.castView(view, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    tvAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layAnalysis = Utils.findRequiredViewAsType(source, R.id.lay_analysis, "field 'layAnalysis'", LinearLayout.class);
    // iv_back, tv_add_address, iv_mail_list and the last view are click targets only, with no
    // field. All six clicks reach the same onViewClicked, which tells them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mail_list, "method 'onViewClicked'");
    ivMailListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This click target is found by a numeric id rather than an R.id constant.
    view = Utils.findRequiredView(source, 2131232295, "method 'onViewClicked'");
    view7f080627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlaceOrderAddressActivity target = this.target;
    // A second unbind throws here instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds its views after unbinding.
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.etName = null;
    target.layLocation = null;
    target.tvLocation = null;
    target.layIdCard = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etZipCode = null;
    target.etAddress = null;
    target.etAnalysis = null;
    target.tvAnalysis = null;
    target.layAnalysis = null;

    // Each listener holds the target activity, so the listeners are removed before the views are
    // dropped.
    layLocationView.setOnClickListener(null);
    layLocationView = null;
    tvAnalysisView.setOnClickListener(null);
    tvAnalysisView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    ivMailListView.setOnClickListener(null);
    ivMailListView = null;
    view7f080627.setOnClickListener(null);
    view7f080627 = null;
  }
}
