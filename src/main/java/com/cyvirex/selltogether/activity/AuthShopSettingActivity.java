/*
 * Lets the user view and edit the default upload settings of each authorised shop. onResume loads
 * the shop list into mShopDatas, a list shared by the shop-list adapter and the two-column shop
 * strip. selectShop records the chosen shop in mShop and shows either the expired panel or the
 * form, with sections that depend on the platform. getShopSetting then fills the form, and
 * getFreightTemplate marks the saved template. Taps change typePrice, isWarehouse, isDefaultUpload
 * and mTemplateId in memory until save validates and posts them. Every callback first compares its
 * shop with mShop and drops the response if the user has since picked another shop.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.AuthShopSetingShopAdapter;
import com.cyvirex.selltogether.adapter.AuthShopSettingAdapter;
import com.cyvirex.selltogether.adapter.UploadFreightAdapter;
import com.cyvirex.selltogether.bean.AuthResultBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.FreightTemplateBean;
import com.cyvirex.selltogether.bean.UploadSetMsgBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传设置：一键上传所用的各授权店铺的默认设置（定价方式与利润、客服电话、运费模板、上架方式、是否默认上传）。
 * <p>
 * Extra "type": 1 opens the settings of the first shop at once, with the shop strip above to switch
 * shops; any other value first lists the authorised shops and a tap opens that shop's settings.
 * An expired authorisation cannot be edited until it is renewed. Saving posts UploadSetMsgBean so
 * an open upload dialog reloads the settings.
 */
public class AuthShopSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Profit_set_type values: fixed profit in yuan, fixed percentage, e-commerce lowest price
     */
    private static final int PRICE_PROFIT = 1;
    private static final int PRICE_PERCENTAGE = 2;
    /**
     * The lowest-price mode has no input field, so save sends 0 for both fixed profit and rate
     * when it is chosen.
     */
    private static final int PRICE_MIN = 3;

    /**
     * Set from the "type" extra. 1 means the screen opens in settings mode, so back finishes the
     * activity instead of returning to the shop list.
     */
    private int mType = 0;
    private LinearLayout layShopList;
    private LinearLayout laySetting;
    private LinearLayout layEmpty;
    private LinearLayout layExpired;
    private LinearLayout layForm;
    private LinearLayout layPrice;
    private LinearLayout layCustomerTel;
    private LinearLayout layFreight;
    private TextView tvProfitTitle;
    private TextView tvPercentageTitle;
    private TextView tvMinPriceTitle;
    private EditText etProfit;
    private EditText etPercentage;
    private EditText etCustomerTel;
    private TextView tvShelvesOn;
    private TextView tvShelvesWarehouse;
    private ImageView ivDefaultUpload;

    /**
     * One list instance is shared by both shop adapters, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<AuthResultBean.OnekeyAccessToken> mShopDatas = new ArrayList<>();
    private AuthShopSettingAdapter mShopListAdapter;
    private AuthShopSetingShopAdapter mShopAdapter;
    private List<FreightTemplateBean> mFreightDatas = new ArrayList<>();
    private UploadFreightAdapter mFreightAdapter;

    /**
     * The shop being edited. It is null until a shop is chosen or when the list comes back empty.
     * Callbacks compare against this exact instance to discard responses for a shop that is no
     * longer selected.
     */
    private AuthResultBean.OnekeyAccessToken mShop;
    private int typePrice = PRICE_PROFIT;
    /**
     * 0 means publish on shelves and 1 means put in the warehouse, matching the two choices drawn
     * by setShelvesView.
     */
    private int isWarehouse = 0;
    private int isDefaultUpload = 0;
    /**
     * External id of the chosen freight template. 0 means none is chosen, which save rejects while
     * the freight section is visible.
     */
    private long mTemplateId = 0;
    /**
     * Template id saved on the server, kept as a string and matched against each loaded template's
     * external id.
     */
    private String mSavedTemplateId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_shop_setting;
    }

    @Override
    protected void initView() {
        // Any value other than 1, including a missing extra (default 0), starts in shop-list mode.
        mType = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_auth_shop_setting));
        layShopList = findViewById(R.id.lay_shop_list);
        laySetting = findViewById(R.id.lay_setting);
        layEmpty = findViewById(R.id.lay_empty);
        layExpired = findViewById(R.id.lay_expired);
        layForm = findViewById(R.id.lay_form);
        layPrice = findViewById(R.id.lay_price);
        layCustomerTel = findViewById(R.id.lay_customer_tel);
        layFreight = findViewById(R.id.lay_freight);
        tvProfitTitle = findViewById(R.id.tv_profit_title);
        tvPercentageTitle = findViewById(R.id.tv_percentage_title);
        tvMinPriceTitle = findViewById(R.id.tv_min_price_title);
        etProfit = findViewById(R.id.et_profit);
        etPercentage = findViewById(R.id.et_percentage);
        etCustomerTel = findViewById(R.id.et_customer_tel);
        tvShelvesOn = findViewById(R.id.tv_shelves_on);
        tvShelvesWarehouse = findViewById(R.id.tv_shelves_warehouse);
        ivDefaultUpload = findViewById(R.id.iv_default_upload);
        // Every one of these views is handled by onClick below.
        int[] clickIds = {R.id.iv_back, R.id.tv_to_empower, R.id.tv_empower, R.id.lay_profit, R.id.lay_percentage, R.id.lay_min_price,
                R.id.tv_shelves_on, R.id.tv_shelves_warehouse, R.id.iv_default_upload, R.id.tv_save};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }

        RecyclerView rvShopList = findViewById(R.id.rv_auth_shop);
        rvShopList.setLayoutManager(new LinearLayoutManager(mContext));
        mShopListAdapter = new AuthShopSettingAdapter(mShopDatas);
        rvShopList.setAdapter(mShopListAdapter);
        mShopListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_auth_shop_ll) {
                    // selectShop runs before the settings view is shown, so the right panels are
                    // already chosen when it appears.
                    selectShop(mShopDatas.get(position));
                    showSetting(true);
                }
            }
        });

        RecyclerView rvShop = findViewById(R.id.rv_shop);
        // The shop strip above the form. Tapping here switches shops while staying in settings
        // mode.
        rvShop.setLayoutManager(new GridLayoutManager(mContext, 2));
        mShopAdapter = new AuthShopSetingShopAdapter(mShopDatas);
        rvShop.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    selectShop(mShopDatas.get(position));
                }
            }
        });

        RecyclerView rvFreight = findViewById(R.id.rv_freight);
        rvFreight.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mFreightAdapter = new UploadFreightAdapter(mFreightDatas);
        rvFreight.setAdapter(mFreightAdapter);
        mFreightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    // Single choice: only the tapped row stays selected. For example, tapping
                    // position 2 of 4 clears rows 0, 1 and 3, and mTemplateId becomes row 2's
                    // external id.
                    mTemplateId = mFreightDatas.get(position).getExternalId();
                    for (int i = 0; i < mFreightDatas.size(); i++) {
                        mFreightDatas.get(i).setSelect(i == position);
                    }
                    mFreightAdapter.notifyDataSetChanged();
                }
            }
        });
        // In type 1 mode the settings view is visible but empty until onResume's getShopList
        // selects the first shop.
        showSetting(mType == 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after returning from an authorisation page.
        getShopList();
    }

    private void showSetting(boolean isShow) {
        laySetting.setVisibility(isShow ? View.VISIBLE : View.GONE);
        layShopList.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * 已授权的上传店铺
     */
    private void getShopList() {
        // Called from onResume after initView, so the first load happens here. The callback is
        // told whether a shop is already selected.
        NetWorkRequest.getEmpowerSelectCheckList(this, new JsonCallback<BaseResult<List<AuthResultBean.OnekeyAccessToken>>>(mContext, mShop == null) {
            @Override
            public void onSuccess(Response<BaseResult<List<AuthResultBean.OnekeyAccessToken>>> response) {
                mShopDatas.clear();
                if (response.body().getItems() != null) {
                    mShopDatas.addAll(response.body().getItems());
                }
                mShopListAdapter.notifyDataSetChanged();
                layEmpty.setVisibility(mShopDatas.isEmpty() ? View.VISIBLE : View.GONE);
                // Both panels stay hidden until selectShop picks one. Returning from a renewal
                // therefore redraws the panel from fresh data.
                layForm.setVisibility(View.GONE);
                layExpired.setVisibility(View.GONE);
                if (mShopDatas.isEmpty()) {
                    mShop = null;
                    mShopAdapter.setEtp_User_Id("");
                    return;
                }
                // In list mode nothing is selected automatically; the user taps a row.
                if (laySetting.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Keep the shop being edited when it is still authorised, else take the first.
                AuthResultBean.OnekeyAccessToken shop = mShopDatas.get(0);
                if (mShop != null) {
                    for (AuthResultBean.OnekeyAccessToken item : mShopDatas) {
                        if (TextUtils.equals(item.getEtp(), mShop.getEtp()) && TextUtils.equals(item.getEtp_user_id(), mShop.getEtp_user_id())) {
                            shop = item;
                        }
                    }
                }
                // mShop now points to the new instance, so callbacks still pending for the old
                // instance fail their identity check.
                selectShop(shop);
            }
        });
    }

    private void selectShop(AuthResultBean.OnekeyAccessToken shop) {
        mShop = shop;
        // Highlights this shop in the strip.
        mShopAdapter.setEtp_User_Id(shop.getEtp_user_id());
        // Any nonzero expiry flag counts as expired.
        if (shop.getEtp_token_isexpire() != 0) {
            // Settings of an expired authorisation stay closed until it is renewed.
            layExpired.setVisibility(View.VISIBLE);
            layForm.setVisibility(View.GONE);
            return;
        }
        layExpired.setVisibility(View.GONE);
        layForm.setVisibility(View.VISIBLE);
        String etp = shop.getEtp();
        // As in the upload dialog: pinduoduo is priced by the platform rule, youzan and weidian have
        // no freight templates, and only doudian needs a customer service phone.
        layPrice.setVisibility(TextUtils.equals(etp, "pinduoduo") ? View.GONE : View.VISIBLE);
        layFreight.setVisibility(TextUtils.equals(etp, "youzan") || TextUtils.equals(etp, "weidian") ? View.GONE : View.VISIBLE);
        layCustomerTel.setVisibility(TextUtils.equals(etp, "doudianproduct") ? View.VISIBLE : View.GONE);
        // The section visibility is set before loading, because getShopSetting checks layFreight
        // to decide whether to fetch templates.
        getShopSetting(shop);
    }

    /**
     * 店铺当前设置
     */
    private void getShopSetting(final AuthResultBean.OnekeyAccessToken shop) {
        NetWorkRequest.getPlatformSelectAuthInfo(this, shop.getEtp(), shop.getEtp_user_id(), new JsonCallback<BaseResult<AuthResultBean.OnekeyAccessToken>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<AuthResultBean.OnekeyAccessToken>> response) {
                // The user switched shops before this reply arrived.
                if (shop != mShop) {
                    return;
                }
                AuthResultBean.OnekeyAccessToken data = response.body().getData();
                // The form is reset first so that values from the previous shop never carry over,
                // including when the server returns no data.
                typePrice = PRICE_PROFIT;
                etProfit.setText("");
                etPercentage.setText("");
                etCustomerTel.setText("");
                isWarehouse = 0;
                isDefaultUpload = 0;
                mSavedTemplateId = "";
                if (data != null) {
                    // "2" maps to percentage and "3" to lowest price. Anything else, including
                    // null, keeps fixed profit.
                    if (TextUtils.equals("2", data.getProfit_set_type())) {
                        typePrice = PRICE_PERCENTAGE;
                    } else if (TextUtils.equals("3", data.getProfit_set_type())) {
                        typePrice = PRICE_MIN;
                    }
                    etProfit.setText(CommonUtilMJF.stringEmpty(data.getFix_profit()));
                    etPercentage.setText(CommonUtilMJF.stringEmpty(data.getProfit_rate()));
                    etCustomerTel.setText(CommonUtilMJF.stringEmpty(data.getCustomer_tel()));
                    isWarehouse = data.getIs_warehouse();
                    isDefaultUpload = data.getIs_default_upload();
                    mSavedTemplateId = CommonUtilMJF.stringEmpty(data.getTemplate_id());
                }
                setPriceView();
                setShelvesView();
                setDefaultUploadView();
                // Only platforms with a visible freight section fetch templates.
                if (layFreight.getVisibility() == View.VISIBLE) {
                    getFreightTemplate(shop);
                }
            }
        });
    }

    /**
     * 店铺的运费模板
     */
    private void getFreightTemplate(final AuthResultBean.OnekeyAccessToken shop) {
        // The old templates and selection are cleared before the request, so a failed request
        // leaves nothing selected and save asks for a template.
        mTemplateId = 0;
        mFreightDatas.clear();
        mFreightAdapter.notifyDataSetChanged();
        HttpParams params = new HttpParams();
        params.put("etp", shop.getEtp());
        params.put("userId", shop.getEtp_user_id());
        params.put("userName", shop.getEtp_user_name());
        params.put("token", shop.getEtp_token());
        params.put("reload", 1);
        OkGo.<List<FreightTemplateBean>>post(Api.getUrlFilter("/server/Upload/freTemplateList"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<List<FreightTemplateBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<List<FreightTemplateBean>> response) {
                        if (shop != mShop || response.body() == null) {
                            return;
                        }
                        mFreightDatas.clear();
                        for (FreightTemplateBean bean : response.body()) {
                            // The comparison is done as strings. For example, a saved "1024"
                            // matches a template whose external id is 1024. If nothing matches,
                            // mTemplateId stays 0 and the user must pick one.
                            boolean isSaved = TextUtils.equals("" + bean.getExternalId(), mSavedTemplateId);
                            bean.setSelect(isSaved);
                            if (isSaved) {
                                mTemplateId = bean.getExternalId();
                            }
                            mFreightDatas.add(bean);
                        }
                        mFreightAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void setPriceView() {
        // Each title shows the selected icon only when it matches typePrice.
        tvProfitTitle.setCompoundDrawablesWithIntrinsicBounds(typePrice == PRICE_PROFIT ? R.mipmap.icon_select_a : R.mipmap.icon_select, 0, 0, 0);
        tvPercentageTitle.setCompoundDrawablesWithIntrinsicBounds(typePrice == PRICE_PERCENTAGE ? R.mipmap.icon_select_a : R.mipmap.icon_select, 0, 0, 0);
        tvMinPriceTitle.setCompoundDrawablesWithIntrinsicBounds(typePrice == PRICE_MIN ? R.mipmap.icon_select_a : R.mipmap.icon_select, 0, 0, 0);
    }

    private void setShelvesView() {
        tvShelvesOn.setCompoundDrawablesWithIntrinsicBounds(isWarehouse == 0 ? R.mipmap.icon_select_a : R.mipmap.icon_select, 0, 0, 0);
        tvShelvesWarehouse.setCompoundDrawablesWithIntrinsicBounds(isWarehouse == 1 ? R.mipmap.icon_select_a : R.mipmap.icon_select, 0, 0, 0);
    }

    private void setDefaultUploadView() {
        ivDefaultUpload.setImageResource(isDefaultUpload == 1 ? R.mipmap.icon_switch_a : R.mipmap.icon_switch);
    }

    /**
     * 保存当前店铺的上传设置
     */
    private void save() {
        // Nothing is saved without a shop or for an expired one.
        if (mShop == null || mShop.getEtp_token_isexpire() != 0) {
            return;
        }
        final String etp = mShop.getEtp();
        double fixProfit = 0;
        double profitRate = 0;
        // A local copy, so the pinduoduo override below does not change typePrice.
        int priceType = typePrice;
        if (layPrice.getVisibility() == View.VISIBLE) {
            // For example, "12.5" parses to 12.5 and "12a" shows the amount toast. The
            // lowest-price mode skips parsing and sends 0 and 0.
            try {
                if (typePrice == PRICE_PROFIT) {
                    if (TextUtils.isEmpty(etProfit.getText().toString())) {
                        XToast.toast(mContext, "请输入固定利润");
                        return;
                    }
                    fixProfit = Double.parseDouble(etProfit.getText().toString());
                } else if (typePrice == PRICE_PERCENTAGE) {
                    if (TextUtils.isEmpty(etPercentage.getText().toString())) {
                        XToast.toast(mContext, "请输入固定百分比");
                        return;
                    }
                    profitRate = Double.parseDouble(etPercentage.getText().toString());
                }
            } catch (NumberFormatException e) {
                XToast.toast(mContext, "请输入正确的金额");
                return;
            }
        } else {
            // pinduoduo: percentage pricing by the platform rule
            priceType = PRICE_PERCENTAGE;
            profitRate = 8;
        }
        // The phone is checked only when its section is visible, but it is sent in every case.
        String customerTel = etCustomerTel.getText().toString().trim();
        if (layCustomerTel.getVisibility() == View.VISIBLE && TextUtils.isEmpty(customerTel)) {
            XToast.toast(mContext, "请输入客服电话");
            return;
        }
        if (layFreight.getVisibility() == View.VISIBLE && mTemplateId == 0) {
            XToast.toast(mContext, "请选择运费模板");
            return;
        }
        NetWorkRequest.setAuthProfitType(this, etp, priceType, fixProfit, profitRate, customerTel, "", isWarehouse, isDefaultUpload,
                mTemplateId, mShop.getEtp_user_id(), new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "保存成功");
                        // Carries the platform so listeners can tell which shop's settings
                        // changed.
                        EventBus.getDefault().post(new UploadSetMsgBean(etp));
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // In list mode, back from the settings returns to the list. In type 1 mode there
                // is no list to return to.
                if (mType != 1 && laySetting.getVisibility() == View.VISIBLE) {
                    showSetting(false);
                } else {
                    finish();
                }
                break;
            case R.id.tv_to_empower:
                startActivity(new Intent(mContext, EmpowerManagementActivity.class));
                break;
            case R.id.tv_empower:
                // After the authorisation flow, onResume reloads the list and reselects this shop
                // with its new expiry state.
                if (mShop != null && !ClickUtils.isFastDoubleClickLong()) {
                    EmpowerManagementActivity.empower(mContext, this, mShop.getEtp(), mShop.getEtp_user_id());
                }
                break;
            case R.id.lay_profit:
                typePrice = PRICE_PROFIT;
                setPriceView();
                break;
            case R.id.lay_percentage:
                typePrice = PRICE_PERCENTAGE;
                setPriceView();
                break;
            case R.id.lay_min_price:
                typePrice = PRICE_MIN;
                setPriceView();
                break;
            case R.id.tv_shelves_on:
                isWarehouse = 0;
                setShelvesView();
                break;
            case R.id.tv_shelves_warehouse:
                isWarehouse = 1;
                setShelvesView();
                break;
            case R.id.iv_default_upload:
                // Flips between 0 and 1.
                isDefaultUpload = isDefaultUpload == 1 ? 0 : 1;
                setDefaultUploadView();
                break;
            case R.id.tv_save:
                // Debounced so a double tap cannot post the settings twice.
                if (!ClickUtils.isFastDoubleClick()) {
                    save();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same rule as the back icon, so the hardware back and the on-screen back behave
        // alike.
        if (mType != 1 && laySetting.getVisibility() == View.VISIBLE) {
            showSetting(false);
        } else {
            super.onBackPressed();
        }
    }
}
