/*
 * Maps seventeen layouts to their generated binding classes, in both directions. The single-view
 * getDataBinder turns an R.layout id into a local number from 1 to 17 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and checks the root view's tag
 * against the expected "layout/<name>_0" string before constructing the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding variable ids into names through InnerBrLookup. All lookup
 * tables are filled once in static initializers, and no method here writes to them afterwards.
 */
package com.cyvirex.selltogether;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvirex.selltogether.databinding.ActivityAboutUsBindingImpl;
import com.cyvirex.selltogether.databinding.ActivityAddOrderRemarksBindingImpl;
import com.cyvirex.selltogether.databinding.ActivityDailySaleBindingImpl;
import com.cyvirex.selltogether.databinding.ActivityFranchiseeBindingImpl;
import com.cyvirex.selltogether.databinding.ActivityFranchiseeDetailsBindingImpl;
import com.cyvirex.selltogether.databinding.ActivityGoodsPosterSetCoverSelectBindingImpl;
import com.cyvirex.selltogether.databinding.ActivityQuickAfterSaleBindingImpl;
import com.cyvirex.selltogether.databinding.ActivityShopInfoBindingImpl;
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementBindingImpl;
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementCashierBindingImpl;
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementInfoBindingImpl;
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementOnlineSigningBindingImpl;
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementPayResultBindingImpl;
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementStateBindingImpl;
import com.cyvirex.selltogether.databinding.ActivityWholeNetworkSalesBindingImpl;
import com.cyvirex.selltogether.databinding.LayoutWhiteTitleBindingBindingImpl;
import com.cyvirex.selltogether.databinding.LayoutWhiteTitleTransparentDindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local numbers 1 through 17, each distinct and positive. They start
   * at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free to mean "not one of
   * these layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDORDERREMARKS = 2;

  private static final int LAYOUT_ACTIVITYDAILYSALE = 3;

  private static final int LAYOUT_ACTIVITYFRANCHISEE = 4;

  private static final int LAYOUT_ACTIVITYFRANCHISEEDETAILS = 5;

  private static final int LAYOUT_ACTIVITYGOODSPOSTERSETCOVERSELECT = 6;

  private static final int LAYOUT_ACTIVITYQUICKAFTERSALE = 7;

  private static final int LAYOUT_ACTIVITYSHOPINFO = 8;

  private static final int LAYOUT_ACTIVITYSUPPLIERSETTLEMENT = 9;

  private static final int LAYOUT_ACTIVITYSUPPLIERSETTLEMENTCASHIER = 10;

  private static final int LAYOUT_ACTIVITYSUPPLIERSETTLEMENTINFO = 11;

  private static final int LAYOUT_ACTIVITYSUPPLIERSETTLEMENTONLINESIGNING = 12;

  private static final int LAYOUT_ACTIVITYSUPPLIERSETTLEMENTPAYRESULT = 13;

  private static final int LAYOUT_ACTIVITYSUPPLIERSETTLEMENTSTATE = 14;

  private static final int LAYOUT_ACTIVITYWHOLENETWORKSALES = 15;

  private static final int LAYOUT_LAYOUTWHITETITLEBINDING = 16;

  private static final int LAYOUT_LAYOUTWHITETITLETRANSPARENTDINDING = 17;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants. The capacity of 17 matches the
   * number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs one layout resource with its local number. Adding a layout needs a new
    // constant, an entry here, a case in the single-view getDataBinder, and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_order_remarks, LAYOUT_ACTIVITYADDORDERREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_sale, LAYOUT_ACTIVITYDAILYSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_franchisee, LAYOUT_ACTIVITYFRANCHISEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_franchisee_details, LAYOUT_ACTIVITYFRANCHISEEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_poster_set_cover_select, LAYOUT_ACTIVITYGOODSPOSTERSETCOVERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_after_sale, LAYOUT_ACTIVITYQUICKAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_info, LAYOUT_ACTIVITYSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_settlement, LAYOUT_ACTIVITYSUPPLIERSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_settlement_cashier, LAYOUT_ACTIVITYSUPPLIERSETTLEMENTCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_settlement_info, LAYOUT_ACTIVITYSUPPLIERSETTLEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_settlement_online_signing, LAYOUT_ACTIVITYSUPPLIERSETTLEMENTONLINESIGNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_settlement_pay_result, LAYOUT_ACTIVITYSUPPLIERSETTLEMENTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_settlement_state, LAYOUT_ACTIVITYSUPPLIERSETTLEMENTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whole_network_sales, LAYOUT_ACTIVITYWHOLENETWORKSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_white_title_binding, LAYOUT_LAYOUTWHITETITLEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_white_title_transparent_dinding, LAYOUT_LAYOUTWHITETITLETRANSPARENTDINDING);
  }

  /**
   * Builds the binding for a layout inflated as one root view. It returns null when layoutId is
   * not one of the seventeen, and throws when the view's tag is null or does not match that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so a known layout with an untagged root view always
      // fails with a RuntimeException, whatever the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case puts the string literal first in equals, so a tag that is not a String, or has
      // another suffix, fails the comparison rather than throwing there. For example,
      // R.layout.activity_daily_sale maps to 3, which selects LAYOUT_ACTIVITYDAILYSALE. The tag
      // "layout/activity_daily_sale_0" then returns an ActivityDailySaleBindingImpl, while
      // "layout/activity_daily_sale_1" throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reaching this throw means the layout id was recognised but the tag did not name the
          // same layout. The message includes the received tag to show which one it was.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDORDERREMARKS: {
          if("layout/activity_add_order_remarks_0".equals(tag)) {
            return new ActivityAddOrderRemarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_order_remarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYSALE: {
          if("layout/activity_daily_sale_0".equals(tag)) {
            return new ActivityDailySaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRANCHISEE: {
          if("layout/activity_franchisee_0".equals(tag)) {
            return new ActivityFranchiseeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_franchisee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRANCHISEEDETAILS: {
          if("layout/activity_franchisee_details_0".equals(tag)) {
            return new ActivityFranchiseeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_franchisee_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSPOSTERSETCOVERSELECT: {
          if("layout/activity_goods_poster_set_cover_select_0".equals(tag)) {
            return new ActivityGoodsPosterSetCoverSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_poster_set_cover_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKAFTERSALE: {
          if("layout/activity_quick_after_sale_0".equals(tag)) {
            return new ActivityQuickAfterSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPINFO: {
          if("layout/activity_shop_info_0".equals(tag)) {
            return new ActivityShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSETTLEMENT: {
          if("layout/activity_supplier_settlement_0".equals(tag)) {
            return new ActivitySupplierSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSETTLEMENTCASHIER: {
          if("layout/activity_supplier_settlement_cashier_0".equals(tag)) {
            return new ActivitySupplierSettlementCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_settlement_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSETTLEMENTINFO: {
          if("layout/activity_supplier_settlement_info_0".equals(tag)) {
            return new ActivitySupplierSettlementInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_settlement_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSETTLEMENTONLINESIGNING: {
          if("layout/activity_supplier_settlement_online_signing_0".equals(tag)) {
            return new ActivitySupplierSettlementOnlineSigningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_settlement_online_signing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSETTLEMENTPAYRESULT: {
          if("layout/activity_supplier_settlement_pay_result_0".equals(tag)) {
            return new ActivitySupplierSettlementPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_settlement_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSETTLEMENTSTATE: {
          if("layout/activity_supplier_settlement_state_0".equals(tag)) {
            return new ActivitySupplierSettlementStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_settlement_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHOLENETWORKSALES: {
          if("layout/activity_whole_network_sales_0".equals(tag)) {
            return new ActivityWholeNetworkSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whole_network_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWHITETITLEBINDING: {
          if("layout/layout_white_title_binding_0".equals(tag)) {
            return new LayoutWhiteTitleBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_white_title_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWHITETITLETRANSPARENTDINDING: {
          if("layout/layout_white_title_transparent_dinding_0".equals(tag)) {
            return new LayoutWhiteTitleTransparentDindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_white_title_transparent_dinding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array. For one of the seventeen
   * layouts it only checks that views[0] has a tag, and it returns null in every case that does
   * not throw, because none of these layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a "layout/<name>_0" tag to its R.layout id. It returns 0 both for a null tag and for
   * any tag not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and simply return null. The explicit check makes the null case
    // return 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // A miss gives a null Integer, and the ternary turns it into 0 before auto-unboxing, which
    // would otherwise throw NullPointerException. For example, "layout/activity_shop_info_0"
    // yields R.layout.activity_shop_info.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. Ids 0, 1 and 2 give "_all", "data" and "onClick",
   * and any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the base adapters
   * library's DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the binding variable ids. Its keys and strings must match the constants in BR: _all
   * is 0, data is 1 and onClick is 2. As a nested class, it is initialised only on its first use
   * in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three puts in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "onClick");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string maps to its R.layout id. Every
   * key must equal, character for character, the literal tested in the matching switch case.
   * Otherwise getLayoutId would return an id whose binding then fails the tag check. The class is
   * initialised on first use in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same seventeen layouts as INTERNAL_LAYOUT_ID_LOOKUP. The initial capacity of 17 is
     * the count of entries, not a limit on them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_order_remarks_0", R.layout.activity_add_order_remarks);
      sKeys.put("layout/activity_daily_sale_0", R.layout.activity_daily_sale);
      sKeys.put("layout/activity_franchisee_0", R.layout.activity_franchisee);
      sKeys.put("layout/activity_franchisee_details_0", R.layout.activity_franchisee_details);
      sKeys.put("layout/activity_goods_poster_set_cover_select_0", R.layout.activity_goods_poster_set_cover_select);
      sKeys.put("layout/activity_quick_after_sale_0", R.layout.activity_quick_after_sale);
      sKeys.put("layout/activity_shop_info_0", R.layout.activity_shop_info);
      sKeys.put("layout/activity_supplier_settlement_0", R.layout.activity_supplier_settlement);
      sKeys.put("layout/activity_supplier_settlement_cashier_0", R.layout.activity_supplier_settlement_cashier);
      sKeys.put("layout/activity_supplier_settlement_info_0", R.layout.activity_supplier_settlement_info);
      sKeys.put("layout/activity_supplier_settlement_online_signing_0", R.layout.activity_supplier_settlement_online_signing);
      sKeys.put("layout/activity_supplier_settlement_pay_result_0", R.layout.activity_supplier_settlement_pay_result);
      sKeys.put("layout/activity_supplier_settlement_state_0", R.layout.activity_supplier_settlement_state);
      sKeys.put("layout/activity_whole_network_sales_0", R.layout.activity_whole_network_sales);
      sKeys.put("layout/layout_white_title_binding_0", R.layout.layout_white_title_binding);
      sKeys.put("layout/layout_white_title_transparent_dinding_0", R.layout.layout_white_title_transparent_dinding);
    }
  }
}
