/*
 * Holds a typed, final reference to each view of the activity_supplier_settlement_info layout, so
 * callers reach views through fields instead of looking them up by id. The fields fall into three
 * parallel groups of inputs, pictures and rows, prefixed brand, factory and market, plus a title
 * binding and a submit area. Two bindable variables, a SupplierSettlementInfoBean and a click
 * listener, are set through abstract setters and read back through plain getters. An instance
 * comes only from the static inflate or bind methods, which hand the layout resource id to
 * ViewDataBinding; set the data and listener after that call.
 */
package com.cyvirex.selltogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.SupplierSettlementInfoBean;

public abstract class ActivitySupplierSettlementInfoBinding extends ViewDataBinding {
    /**
     * Held as a plain View, not a subclass, so without a cast only View members such as visibility
     * and click handling are available on it; the factory and market groups each have a field of
     * the same kind.
     */
    @NonNull
    public final View brandEntryEmpowerTypeSeize;

    /**
     * The EditText fields are the text inputs of the three forms, and all are final and set once
     * in the constructor, so reading text from them never needs a null check while the binding
     * lives.
     */
    @NonNull
    public final EditText etBrandEntryCode;

    @NonNull
    public final EditText etBrandEntryName;

    @NonNull
    public final EditText etBrandEntryPhone;

    @NonNull
    public final EditText etBrandEntryShopName;

    @NonNull
    public final EditText etFactoryEntryCode;

    @NonNull
    public final EditText etFactoryEntryName;

    @NonNull
    public final EditText etFactoryEntryPhone;

    @NonNull
    public final EditText etFactoryEntryShopName;

    /**
     * Only the market group has the Floor, MarketName and Number inputs, so the three groups are
     * not symmetric and code that handles brand, factory and market in one pass must not assume
     * the same set of fields in each.
     */
    @NonNull
    public final EditText etMarketEntryCode;

    @NonNull
    public final EditText etMarketEntryFloor;

    @NonNull
    public final EditText etMarketEntryMarketName;

    @NonNull
    public final EditText etMarketEntryName;

    @NonNull
    public final EditText etMarketEntryNumber;

    @NonNull
    public final EditText etMarketEntryPhone;

    @NonNull
    public final EditText etMarketEntryShopName;

    /**
     * Same View-only typing as brandEntryEmpowerTypeSeize, but for the factory group.
     */
    @NonNull
    public final View factoryEntryCertificationTypeSeize;

    /**
     * The ImageView fields come in groups where an Example field sits beside the field it matches,
     * for instance ivBrandEntryBusinessLicense and ivBrandEntryBusinessLicenseExample, so pick the
     * right one of each pair when loading or reading an image.
     */
    @NonNull
    public final ImageView ivBrandEntryBusinessLicense;

    @NonNull
    public final ImageView ivBrandEntryBusinessLicenseExample;

    @NonNull
    public final ImageView ivBrandEntryEmpowerType;

    @NonNull
    public final ImageView ivBrandEntryMainProducts;

    @NonNull
    public final ImageView ivBrandEntryService;

    /**
     * Trademark views come in numbered pairs, Example1 and Example2 beside Registration1 and
     * Registration2, each with its own LinearLayout row further down.
     */
    @NonNull
    public final ImageView ivBrandEntryTrademarkExample1;

    @NonNull
    public final ImageView ivBrandEntryTrademarkExample2;

    @NonNull
    public final ImageView ivBrandEntryTrademarkRegistration1;

    @NonNull
    public final ImageView ivBrandEntryTrademarkRegistration2;

    @NonNull
    public final ImageView ivFactoryEntryBusinessLicense;

    @NonNull
    public final ImageView ivFactoryEntryBusinessLicenseExample;

    @NonNull
    public final ImageView ivFactoryEntryCertificationType;

    /**
     * The factory and market groups each have two separate picture views, suffixed A and B, and
     * one shared IdCardExample view.
     */
    @NonNull
    public final ImageView ivFactoryEntryIdCardA;

    @NonNull
    public final ImageView ivFactoryEntryIdCardB;

    @NonNull
    public final ImageView ivFactoryEntryIdCardExample;

    @NonNull
    public final ImageView ivFactoryEntryMainProducts;

    @NonNull
    public final ImageView ivFactoryEntryService;

    @NonNull
    public final ImageView ivFactoryEntryShop;

    @NonNull
    public final ImageView ivFactoryEntryWorkshopPhotosExample;

    @NonNull
    public final ImageView ivMarketEntryBusinessLicense;

    @NonNull
    public final ImageView ivMarketEntryBusinessLicenseExample;

    @NonNull
    public final ImageView ivMarketEntryCertificationType;

    @NonNull
    public final ImageView ivMarketEntryIdCardA;

    @NonNull
    public final ImageView ivMarketEntryIdCardB;

    @NonNull
    public final ImageView ivMarketEntryIdCardExample;

    @NonNull
    public final ImageView ivMarketEntryMainProducts;

    @NonNull
    public final ImageView ivMarketEntryService;

    @NonNull
    public final ImageView ivMarketEntryShop;

    @NonNull
    public final ImageView ivMarketEntryShopExample;

    /**
     * Belongs to none of the three groups; it sits on its own at the screen level.
     */
    @NonNull
    public final ImageView ivSpeed;

    /**
     * layBrandEntry, layFactoryEntry and layMarketEntry are the containers of the three groups,
     * and each other LinearLayout with the same prefix is a row inside its group.
     */
    @NonNull
    public final LinearLayout layBrandEntry;

    @NonNull
    public final LinearLayout layBrandEntryBusinessLicense;

    @NonNull
    public final LinearLayout layBrandEntryEmpowerType;

    @NonNull
    public final LinearLayout layBrandEntryGetCode;

    @NonNull
    public final LinearLayout layBrandEntryMainProducts;

    @NonNull
    public final LinearLayout layBrandEntryService;

    @NonNull
    public final LinearLayout layBrandEntryTrademarkRegistration1;

    @NonNull
    public final LinearLayout layBrandEntryTrademarkRegistration2;

    @NonNull
    public final LinearLayout layFactoryEntry;

    @NonNull
    public final LinearLayout layFactoryEntryBusinessLicense;

    @NonNull
    public final LinearLayout layFactoryEntryCertificationType;

    @NonNull
    public final LinearLayout layFactoryEntryGetCode;

    @NonNull
    public final LinearLayout layFactoryEntryIdCard;

    @NonNull
    public final LinearLayout layFactoryEntryMainProducts;

    @NonNull
    public final LinearLayout layFactoryEntryService;

    @NonNull
    public final LinearLayout layMarketEntry;

    @NonNull
    public final LinearLayout layMarketEntryBusinessLicense;

    @NonNull
    public final LinearLayout layMarketEntryCertificationType;

    @NonNull
    public final LinearLayout layMarketEntryGetCode;

    @NonNull
    public final LinearLayout layMarketEntryIdCard;

    @NonNull
    public final LinearLayout layMarketEntryMainProducts;

    @NonNull
    public final LinearLayout layMarketEntryService;

    /**
     * laySubmit and tvSubmit are shared by all three groups rather than repeated per prefix.
     */
    @NonNull
    public final LinearLayout laySubmit;

    @NonNull
    public final View marketEntryCertificationTypeSeize;

    /**
     * A nested binding for an included layout rather than a view, so the title views are reached
     * through this object's own fields; the type name is used exactly as it is declared.
     */
    @NonNull
    public final LayoutWhiteTitleTransparentDindingBinding rootTitle;

    /**
     * Each group has both a Location and a Locations TextView, two distinct views whose names
     * differ by one letter and are easy to confuse.
     */
    @NonNull
    public final TextView tvBrandEntryEmpowerType;

    @NonNull
    public final TextView tvBrandEntryGetCode;

    @NonNull
    public final TextView tvBrandEntryLocation;

    @NonNull
    public final TextView tvBrandEntryLocations;

    @NonNull
    public final TextView tvBrandEntryMainProducts;

    @NonNull
    public final TextView tvBrandEntryService;

    @NonNull
    public final TextView tvFactoryEntryCertificationType;

    @NonNull
    public final TextView tvFactoryEntryGetCode;

    @NonNull
    public final TextView tvFactoryEntryLocation;

    @NonNull
    public final TextView tvFactoryEntryLocations;

    @NonNull
    public final TextView tvFactoryEntryMainProducts;

    @NonNull
    public final TextView tvFactoryEntryService;

    @NonNull
    public final TextView tvMarketEntryCertificationType;

    @NonNull
    public final TextView tvMarketEntryGetCode;

    @NonNull
    public final TextView tvMarketEntryLocation;

    @NonNull
    public final TextView tvMarketEntryLocations;

    @NonNull
    public final TextView tvMarketEntryMainProducts;

    @NonNull
    public final TextView tvMarketEntryService;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Protected so the concrete subclass's setter can write it; getData only returns this field
     * and stays null until a bean has been set.
     */
    @Bindable
    protected SupplierSettlementInfoBean mData;

    /**
     * Like mData, read only through getOnClick and null until a listener has been set; one
     * listener object serves every view it is attached to.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Each argument lands in the field of the same name, and because many arguments share a type,
     * for example the thirteen EditText inputs, swapping two of them still compiles but wires the
     * wrong view to a field.
     */
    protected ActivitySupplierSettlementInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View brandEntryEmpowerTypeSeize, EditText etBrandEntryCode,
      EditText etBrandEntryName, EditText etBrandEntryPhone, EditText etBrandEntryShopName,
      EditText etFactoryEntryCode, EditText etFactoryEntryName, EditText etFactoryEntryPhone,
      EditText etFactoryEntryShopName, EditText etMarketEntryCode, EditText etMarketEntryFloor,
      EditText etMarketEntryMarketName, EditText etMarketEntryName, EditText etMarketEntryNumber,
      EditText etMarketEntryPhone, EditText etMarketEntryShopName, View factoryEntryCertificationTypeSeize,
      ImageView ivBrandEntryBusinessLicense, ImageView ivBrandEntryBusinessLicenseExample,
      ImageView ivBrandEntryEmpowerType, ImageView ivBrandEntryMainProducts,
      ImageView ivBrandEntryService, ImageView ivBrandEntryTrademarkExample1,
      ImageView ivBrandEntryTrademarkExample2, ImageView ivBrandEntryTrademarkRegistration1,
      ImageView ivBrandEntryTrademarkRegistration2, ImageView ivFactoryEntryBusinessLicense,
      ImageView ivFactoryEntryBusinessLicenseExample, ImageView ivFactoryEntryCertificationType,
      ImageView ivFactoryEntryIdCardA, ImageView ivFactoryEntryIdCardB,
      ImageView ivFactoryEntryIdCardExample, ImageView ivFactoryEntryMainProducts,
      ImageView ivFactoryEntryService, ImageView ivFactoryEntryShop,
      ImageView ivFactoryEntryWorkshopPhotosExample, ImageView ivMarketEntryBusinessLicense,
      ImageView ivMarketEntryBusinessLicenseExample, ImageView ivMarketEntryCertificationType,
      ImageView ivMarketEntryIdCardA, ImageView ivMarketEntryIdCardB,
      ImageView ivMarketEntryIdCardExample, ImageView ivMarketEntryMainProducts,
      ImageView ivMarketEntryService, ImageView ivMarketEntryShop,
      ImageView ivMarketEntryShopExample, ImageView ivSpeed, LinearLayout layBrandEntry,
      LinearLayout layBrandEntryBusinessLicense, LinearLayout layBrandEntryEmpowerType,
      LinearLayout layBrandEntryGetCode, LinearLayout layBrandEntryMainProducts,
      LinearLayout layBrandEntryService, LinearLayout layBrandEntryTrademarkRegistration1,
      LinearLayout layBrandEntryTrademarkRegistration2, LinearLayout layFactoryEntry,
      LinearLayout layFactoryEntryBusinessLicense, LinearLayout layFactoryEntryCertificationType,
      LinearLayout layFactoryEntryGetCode, LinearLayout layFactoryEntryIdCard,
      LinearLayout layFactoryEntryMainProducts, LinearLayout layFactoryEntryService,
      LinearLayout layMarketEntry, LinearLayout layMarketEntryBusinessLicense,
      LinearLayout layMarketEntryCertificationType, LinearLayout layMarketEntryGetCode,
      LinearLayout layMarketEntryIdCard, LinearLayout layMarketEntryMainProducts,
      LinearLayout layMarketEntryService, LinearLayout laySubmit,
      View marketEntryCertificationTypeSeize,
      LayoutWhiteTitleTransparentDindingBinding rootTitle, TextView tvBrandEntryEmpowerType,
      TextView tvBrandEntryGetCode, TextView tvBrandEntryLocation, TextView tvBrandEntryLocations,
      TextView tvBrandEntryMainProducts, TextView tvBrandEntryService,
      TextView tvFactoryEntryCertificationType, TextView tvFactoryEntryGetCode,
      TextView tvFactoryEntryLocation, TextView tvFactoryEntryLocations,
      TextView tvFactoryEntryMainProducts, TextView tvFactoryEntryService,
      TextView tvMarketEntryCertificationType, TextView tvMarketEntryGetCode,
      TextView tvMarketEntryLocation, TextView tvMarketEntryLocations,
      TextView tvMarketEntryMainProducts, TextView tvMarketEntryService, TextView tvSubmit) {
    // Java requires the super call first; it gives ViewDataBinding the binding component, the root
    // view and the count of local fields it tracks, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandEntryEmpowerTypeSeize = brandEntryEmpowerTypeSeize;
    this.etBrandEntryCode = etBrandEntryCode;
    this.etBrandEntryName = etBrandEntryName;
    this.etBrandEntryPhone = etBrandEntryPhone;
    this.etBrandEntryShopName = etBrandEntryShopName;
    this.etFactoryEntryCode = etFactoryEntryCode;
    this.etFactoryEntryName = etFactoryEntryName;
    this.etFactoryEntryPhone = etFactoryEntryPhone;
    this.etFactoryEntryShopName = etFactoryEntryShopName;
    this.etMarketEntryCode = etMarketEntryCode;
    this.etMarketEntryFloor = etMarketEntryFloor;
    this.etMarketEntryMarketName = etMarketEntryMarketName;
    this.etMarketEntryName = etMarketEntryName;
    this.etMarketEntryNumber = etMarketEntryNumber;
    this.etMarketEntryPhone = etMarketEntryPhone;
    this.etMarketEntryShopName = etMarketEntryShopName;
    this.factoryEntryCertificationTypeSeize = factoryEntryCertificationTypeSeize;
    this.ivBrandEntryBusinessLicense = ivBrandEntryBusinessLicense;
    this.ivBrandEntryBusinessLicenseExample = ivBrandEntryBusinessLicenseExample;
    this.ivBrandEntryEmpowerType = ivBrandEntryEmpowerType;
    this.ivBrandEntryMainProducts = ivBrandEntryMainProducts;
    this.ivBrandEntryService = ivBrandEntryService;
    this.ivBrandEntryTrademarkExample1 = ivBrandEntryTrademarkExample1;
    this.ivBrandEntryTrademarkExample2 = ivBrandEntryTrademarkExample2;
    this.ivBrandEntryTrademarkRegistration1 = ivBrandEntryTrademarkRegistration1;
    this.ivBrandEntryTrademarkRegistration2 = ivBrandEntryTrademarkRegistration2;
    this.ivFactoryEntryBusinessLicense = ivFactoryEntryBusinessLicense;
    this.ivFactoryEntryBusinessLicenseExample = ivFactoryEntryBusinessLicenseExample;
    this.ivFactoryEntryCertificationType = ivFactoryEntryCertificationType;
    this.ivFactoryEntryIdCardA = ivFactoryEntryIdCardA;
    this.ivFactoryEntryIdCardB = ivFactoryEntryIdCardB;
    this.ivFactoryEntryIdCardExample = ivFactoryEntryIdCardExample;
    this.ivFactoryEntryMainProducts = ivFactoryEntryMainProducts;
    this.ivFactoryEntryService = ivFactoryEntryService;
    this.ivFactoryEntryShop = ivFactoryEntryShop;
    this.ivFactoryEntryWorkshopPhotosExample = ivFactoryEntryWorkshopPhotosExample;
    this.ivMarketEntryBusinessLicense = ivMarketEntryBusinessLicense;
    this.ivMarketEntryBusinessLicenseExample = ivMarketEntryBusinessLicenseExample;
    this.ivMarketEntryCertificationType = ivMarketEntryCertificationType;
    this.ivMarketEntryIdCardA = ivMarketEntryIdCardA;
    this.ivMarketEntryIdCardB = ivMarketEntryIdCardB;
    this.ivMarketEntryIdCardExample = ivMarketEntryIdCardExample;
    this.ivMarketEntryMainProducts = ivMarketEntryMainProducts;
    this.ivMarketEntryService = ivMarketEntryService;
    this.ivMarketEntryShop = ivMarketEntryShop;
    this.ivMarketEntryShopExample = ivMarketEntryShopExample;
    this.ivSpeed = ivSpeed;
    this.layBrandEntry = layBrandEntry;
    this.layBrandEntryBusinessLicense = layBrandEntryBusinessLicense;
    this.layBrandEntryEmpowerType = layBrandEntryEmpowerType;
    this.layBrandEntryGetCode = layBrandEntryGetCode;
    this.layBrandEntryMainProducts = layBrandEntryMainProducts;
    this.layBrandEntryService = layBrandEntryService;
    this.layBrandEntryTrademarkRegistration1 = layBrandEntryTrademarkRegistration1;
    this.layBrandEntryTrademarkRegistration2 = layBrandEntryTrademarkRegistration2;
    this.layFactoryEntry = layFactoryEntry;
    this.layFactoryEntryBusinessLicense = layFactoryEntryBusinessLicense;
    this.layFactoryEntryCertificationType = layFactoryEntryCertificationType;
    this.layFactoryEntryGetCode = layFactoryEntryGetCode;
    this.layFactoryEntryIdCard = layFactoryEntryIdCard;
    this.layFactoryEntryMainProducts = layFactoryEntryMainProducts;
    this.layFactoryEntryService = layFactoryEntryService;
    this.layMarketEntry = layMarketEntry;
    this.layMarketEntryBusinessLicense = layMarketEntryBusinessLicense;
    this.layMarketEntryCertificationType = layMarketEntryCertificationType;
    this.layMarketEntryGetCode = layMarketEntryGetCode;
    this.layMarketEntryIdCard = layMarketEntryIdCard;
    this.layMarketEntryMainProducts = layMarketEntryMainProducts;
    this.layMarketEntryService = layMarketEntryService;
    this.laySubmit = laySubmit;
    this.marketEntryCertificationTypeSeize = marketEntryCertificationTypeSeize;
    this.rootTitle = rootTitle;
    this.tvBrandEntryEmpowerType = tvBrandEntryEmpowerType;
    this.tvBrandEntryGetCode = tvBrandEntryGetCode;
    this.tvBrandEntryLocation = tvBrandEntryLocation;
    this.tvBrandEntryLocations = tvBrandEntryLocations;
    this.tvBrandEntryMainProducts = tvBrandEntryMainProducts;
    this.tvBrandEntryService = tvBrandEntryService;
    this.tvFactoryEntryCertificationType = tvFactoryEntryCertificationType;
    this.tvFactoryEntryGetCode = tvFactoryEntryGetCode;
    this.tvFactoryEntryLocation = tvFactoryEntryLocation;
    this.tvFactoryEntryLocations = tvFactoryEntryLocations;
    this.tvFactoryEntryMainProducts = tvFactoryEntryMainProducts;
    this.tvFactoryEntryService = tvFactoryEntryService;
    this.tvMarketEntryCertificationType = tvMarketEntryCertificationType;
    this.tvMarketEntryGetCode = tvMarketEntryGetCode;
    this.tvMarketEntryLocation = tvMarketEntryLocation;
    this.tvMarketEntryLocations = tvMarketEntryLocations;
    this.tvMarketEntryMainProducts = tvMarketEntryMainProducts;
    this.tvMarketEntryService = tvMarketEntryService;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract, so each concrete subclass decides how the listener reaches mOnClick and the views;
   * getOnClick reads mOnClick and nothing else.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the field directly with no copy, so a caller gets the same listener instance that
    // was set.
    return mOnClick;
  }

  /**
   * Takes a nullable bean, so passing null is allowed; as with setOnClick, the concrete subclass
   * does the storing.
   */
  public abstract void setData(@Nullable SupplierSettlementInfoBean data);

  @Nullable
  public SupplierSettlementInfoBean getData() {
    // Returns the stored bean itself, so changes the caller makes to it affect the same object the
    // binding holds.
    return mData;
  }

  /**
   * Follows LayoutInflater's meaning of its arguments: with attachToRoot true the inflated view is
   * added to root, while with false root only supplies layout parameters and the caller adds the
   * view later.
   */
  @NonNull
  public static ActivitySupplierSettlementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil currently holds as its default component, so the result
    // depends on any component set there earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettlementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for
    // R.layout.activity_supplier_settlement_info, so no cast is needed here.
    return ViewDataBinding.<ActivitySupplierSettlementInfoBinding>inflateInternal(inflater, R.layout.activity_supplier_settlement_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the layout's root element have
   * no parent to apply to, and the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivitySupplierSettlementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, the same way the
    // three-argument overload delegates to the four-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettlementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and false for attachToRoot, which is why the two no-parent overloads
    // never attach the view anywhere.
    return ViewDataBinding.<ActivitySupplierSettlementInfoBinding>inflateInternal(inflater, R.layout.activity_supplier_settlement_info, null, false, component);
  }

  /**
   * For a view that already exists instead of inflating a new one; the view is expected to come
   * from this same layout, since the layout id is what the lookup uses.
   */
  public static ActivitySupplierSettlementInfoBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bind and inflate agree when no
    // component is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierSettlementInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and the layout resource id,
    // then casts the result to this type, since that bind method returns the general
    // ViewDataBinding type.
    return (ActivitySupplierSettlementInfoBinding)bind(component, view, R.layout.activity_supplier_settlement_info);
  }
}
