/*
 * Attaches an UploadDialog to its layout. Each required view is found by id, checked against its
 * widget type and stored in the dialog's field. Ten views get a debounced click listener that
 * passes the tapped view to the dialog's single onViewClicked. Six clickable views are also
 * fields; the close icon, the upload-set button and the percentage and profit rows take clicks
 * only. Binding must follow the dialog's setContentView, and unbind may run once, leaving every
 * dialog view field null.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class UploadDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private UploadDialog target;

  /**
   * Click-target views are held here, apart from the dialog's fields, so unbind can detach their
   * listeners. This includes views the dialog keeps no field for, such as the close icon.
   */
  private View layCategoryView;

  private View tvUploadView;

  private View layFreightView;

  private View layMinPriceView;

  private View tvAgainView;

  private View tvToHomeView;

  private View ivCloseView;

  private View tvUploadSetView;

  private View layPercentageView;

  private View layProfitView;

  public UploadDialog_ViewBinding(UploadDialog target) {
    // Uses the dialog window's decor view as the search root, so ids are found anywhere in the
    // dialog content. getWindow() must not be null at this point.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups also work from a view other than the decor view, as
   * long as it contains every required id.
   */
  public UploadDialog_ViewBinding(final UploadDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent from
    // source or the view is not of the given class. The exception message includes the quoted
    // field description. A layout change that drops or retypes a view therefore fails here, with
    // fields bound earlier already assigned, rather than later as a null field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvMinPrices = Utils.findRequiredViewAsType(source, R.id.tv_min_prices, "field 'tvMinPrices'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. The field and the reference kept for unbind are the same instance.
    view = Utils.findRequiredView(source, R.id.lay_category, "field 'layCategory' and method 'onViewClicked'");
    target.layCategory = Utils.castView(view, R.id.lay_category, "field 'layCategory'", LinearLayout.class);
    layCategoryView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click
    // was just handled. It ignores repeats until a re-enable posted to the main thread runs, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.mRecyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_category, "field 'mRecyclerViewCategory'", RecyclerView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.mRecyclerViewFreight = Utils.findRequiredViewAsType(source, R.id.recycler_view_freight, "field 'mRecyclerViewFreight'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_freight, "field 'layFreight' and method 'onViewClicked'");
    target.layFreight = Utils.castView(view, R.id.lay_freight, "field 'layFreight'", LinearLayout.class);
    layFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPercentageTitle = Utils.findRequiredViewAsType(source, R.id.tv_percentage_title, "field 'tvPercentageTitle'", TextView.class);
    target.etPercentage = Utils.findRequiredViewAsType(source, R.id.et_percentage, "field 'etPercentage'", EditText.class);
    target.tvProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_title, "field 'tvProfitTitle'", TextView.class);
    target.etProfit = Utils.findRequiredViewAsType(source, R.id.et_profit, "field 'etProfit'", EditText.class);
    target.tvMinPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_min_price_title, "field 'tvMinPriceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_min_price, "field 'layMinPrice' and method 'onViewClicked'");
    target.layMinPrice = Utils.castView(view, R.id.lay_min_price, "field 'layMinPrice'", LinearLayout.class);
    layMinPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    // These three containers are only looked up; binding changes neither their visibility nor
    // their content.
    target.layUploading = Utils.findRequiredViewAsType(source, R.id.lay_uploading, "field 'layUploading'", LinearLayout.class);
    target.layUpload = Utils.findRequiredViewAsType(source, R.id.lay_upload, "field 'layUpload'", FrameLayout.class);
    target.layResult = Utils.findRequiredViewAsType(source, R.id.lay_result, "field 'layResult'", LinearLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultHint = Utils.findRequiredViewAsType(source, R.id.tv_result_hint, "field 'tvResultHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_home, "field 'tvToHome' and method 'onViewClicked'");
    target.tvToHome = Utils.castView(view, R.id.tv_to_home, "field 'tvToHome'", TextView.class);
    tvToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layShowPrice = Utils.findRequiredViewAsType(source, R.id.lay_show_price, "field 'layShowPrice'", LinearLayout.class);
    target.tvShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'tvShowPrice'", TextView.class);
    target.laySetPrice = Utils.findRequiredViewAsType(source, R.id.lay_set_price, "field 'laySetPrice'", LinearLayout.class);
    target.layCustomerServiceTelephone = Utils.findRequiredViewAsType(source, R.id.lay_customer_service_telephone, "field 'layCustomerServiceTelephone'", LinearLayout.class);
    target.etCustomerServiceTelephone = Utils.findRequiredViewAsType(source, R.id.et_customer_service_telephone, "field 'etCustomerServiceTelephone'", EditText.class);
    target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
    // From here on, views carry only a click listener. No dialog field receives them, so the
    // description names just the method, and the only reference to each view is the private field
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_set, "method 'onViewClicked'");
    tvUploadSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_percentage, "method 'onViewClicked'");
    layPercentageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_profit, "method 'onViewClicked'");
    layProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference the binding created, so the dialog and its views can be collected
   * together. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    UploadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard reads this.target, which is now null for any later call. The resets below still
    // reach the dialog through the local copy.
    this.target = null;

    // After this block, any dialog code that touches these fields gets a NullPointerException, so
    // such code must not run after unbind.
    target.ivImg = null;
    target.tvGoodsName = null;
    target.tvAmount = null;
    target.tvMinPrices = null;
    target.etTitle = null;
    target.tvCount = null;
    target.layCategory = null;
    target.tvCategory = null;
    target.mRecyclerViewCategory = null;
    target.tvFreight = null;
    target.mRecyclerViewFreight = null;
    target.tvHint = null;
    target.tvUpload = null;
    target.layContent = null;
    target.layFreight = null;
    target.tvPercentageTitle = null;
    target.etPercentage = null;
    target.tvProfitTitle = null;
    target.etProfit = null;
    target.tvMinPriceTitle = null;
    target.layMinPrice = null;
    target.tvMinPrice = null;
    target.layUploading = null;
    target.layUpload = null;
    target.layResult = null;
    target.tvResult = null;
    target.tvResultHint = null;
    target.tvAgain = null;
    target.tvToHome = null;
    target.tvTitle = null;
    target.layShowPrice = null;
    target.tvShowPrice = null;
    target.laySetPrice = null;
    target.layCustomerServiceTelephone = null;
    target.etCustomerServiceTelephone = null;
    target.tvCategoryTitle = null;

    // Each listener is removed before its reference is dropped. The anonymous listener captures
    // the dialog, so leaving it attached would let the view keep the dialog reachable.
    layCategoryView.setOnClickListener(null);
    layCategoryView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    layFreightView.setOnClickListener(null);
    layFreightView = null;
    layMinPriceView.setOnClickListener(null);
    layMinPriceView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    tvToHomeView.setOnClickListener(null);
    tvToHomeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvUploadSetView.setOnClickListener(null);
    tvUploadSetView = null;
    layPercentageView.setOnClickListener(null);
    layPercentageView = null;
    layProfitView.setOnClickListener(null);
    layProfitView = null;
  }
}
