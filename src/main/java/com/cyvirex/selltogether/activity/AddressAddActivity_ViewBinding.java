/*
 * Connects AddressAddActivity's layout to that activity's fields. The constructor finds each view
 * by id, casts it to the field's type and assigns it. For seven views it also attaches a click
 * listener that forwards to target.onViewClicked. It keeps those seven views in its own fields so
 * unbind can detach their listeners. unbind also nulls every target field and may run only once.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the guard against a second unbind.
   */
  private AddressAddActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the listener attached in the
   * constructor.
   */
  private View tvRightView;

  private View tvAnalysisView;

  private View layLocationView;

  private View ivDefaultView;

  private View tvSevView;

  private View ivBackView;

  private View ivMailListView;

  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // Uses the window's decor view as the search root. Call it after the activity's content view
    // is set, or the ids will not resolve.
    this(target, target.getWindow().getDecorView());
  }

  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view has another type. The quoted
    // description is the text used in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both a field and a click target are found once, then cast. Their description
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so the target
    // never receives a burst of the same click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.et_zip_code, "field 'etZipCode'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_location, "field 'layLocation' and method 'onViewClicked'");
    target.layLocation = Utils.castView(view, R.id.lay_location, "field 'layLocation'", LinearLayout.class);
    layLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_default, "field 'ivDefault' and method 'onViewClicked'");
    target.ivDefault = Utils.castView(view, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    ivDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layDefault = Utils.findRequiredViewAsType(source, R.id.lay_default, "field 'layDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sev, "field 'tvSev' and method 'onViewClicked'");
    target.tvSev = Utils.castView(view, R.id.tv_sev, "field 'tvSev'", TextView.class);
    tvSevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layAnalysis = Utils.findRequiredViewAsType(source, R.id.lay_analysis, "field 'layAnalysis'", LinearLayout.class);
    target.tvLocations = Utils.findRequiredViewAsType(source, R.id.tv_locations, "field 'tvLocations'", TextView.class);
    target.layIdCard = Utils.findRequiredViewAsType(source, R.id.lay_id_card, "field 'layIdCard'", LinearLayout.class);
    // The back and mail-list views get only a click handler and no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
  }

  @Override
  public void unbind() {
    AddressAddActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the guard holds even if a later line
    // throws.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etAnalysis = null;
    target.tvAnalysis = null;
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etZipCode = null;
    target.tvLocation = null;
    target.layLocation = null;
    target.etAddress = null;
    target.ivDefault = null;
    target.layDefault = null;
    target.tvSev = null;
    target.layAnalysis = null;
    target.tvLocations = null;
    target.layIdCard = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvAnalysisView.setOnClickListener(null);
    tvAnalysisView = null;
    layLocationView.setOnClickListener(null);
    layLocationView = null;
    ivDefaultView.setOnClickListener(null);
    ivDefaultView = null;
    tvSevView.setOnClickListener(null);
    tvSevView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMailListView.setOnClickListener(null);
    ivMailListView = null;
  }
}
