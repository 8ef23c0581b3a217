/*
 * Lets the user create or edit a shipping address, with the "type" extra choosing which fields are
 * prefilled, which controls are shown and which endpoint receives the save. At start it fetches
 * the whole province–city–district tree once and flattens it into three parallel name lists for a
 * cascading picker. It then moves the picker to the entries that match the address being edited.
 * The chosen region is held as IDs in mProvince, mCity and mDistrict, which are set by the picker,
 * by that preselection or by server-side parsing of pasted text. submit or modifyOrderAddress
 * validate the form and post it as DES-encrypted JSON, and successful saves and deletes notify
 * other screens through EventBus before closing with RESULT_OK.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GroupBuyGoodsDialogMsgBean;
import com.cyvirex.selltogether.bean.OrderConfirmMsgBean;
import com.cyvirex.selltogether.bean.OrderMsgEvent;
import com.cyvirex.selltogether.bean.ProvinceCityDistrictbBean;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.DESUtil;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

// 处理地址逻辑
public class AddressAddActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_analysis)
    EditText etAnalysis;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_zip_code)
    EditText etZipCode;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.lay_location)
    LinearLayout layLocation;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.lay_default)
    LinearLayout layDefault;
    @BindView(R.id.tv_sev)
    TextView tvSev;
    @BindView(R.id.lay_analysis)
    LinearLayout layAnalysis;
    @BindView(R.id.tv_locations)
    TextView tvLocations;
    @BindView(R.id.lay_id_card)
    LinearLayout layIdCard;

    /**
     * Beyond 0 and 1, initView also handles 2 (edit the address of order mOrderId with region, zip
     * and default switch locked), 3 (add, with the save button labelled save-and-use) and 4 (edit
     * like 1 but with no delete action, the same save-and-use label, and mData returned in the
     * result intent).
     */
    private int type = 0;// 0添加地址 1修改地址
    /**
     * Sent as "1" or "0" in IsDefault; seeded from stat == 1 when editing and flipped by the
     * switch icon.
     */
    private boolean isDefault = false;
    private String mReceiveUser = "";
    private String mZipCode = "";
    /**
     * mProvince, mCity and mDistrict hold region IDs taken from getId(), not display names, which
     * only tvLocation shows; an empty string means that level is not chosen.
     */
    private String mProvince = "";
    private String mAddress = "";
    private String mMobilePhone = "";
    private String mCity = "";
    private String mDistrict = "";
    /**
     * Required only while layIdCard is visible, which happens when the chosen province has
     * IsHaiWai == 1.
     */
    private String IDCard = "";
    private int mOrderId = 0;
    private int AddressId = 0;
    /**
     * Nested tree: each province's getSubList() holds cities and each city's getSubList() holds
     * districts; its indexes line up with the options lists, so one picker position indexes both.
     */
    private List<ProvinceCityDistrictbBean> mProvinceCityDistrictDatas = new ArrayList<>();
    private AddressManagementBean mData;

    /**
     * Parallel picker columns: options2Items.get(i) holds the city names of province i and
     * options3Items.get(i).get(j) the district names of city j in that province.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Set only after address parsing, when the parsed result lacks a district but its city has
     * districts; submit then demands mDistrict.
     */
    private boolean isNeedSelectDistrict = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    public boolean isOpen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback of this request calls pvOptions.setPicker, so it relies on initView having
        // built pvOptions before the response arrives.
        getProvinceCityDistrictList();
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 0, the plain add mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvTitle.setText(getString(R.string.activity_address_add));
        } else if (type == 1) {
            tvTitle.setText("修改收货地址");
            mData = (AddressManagementBean) getIntent().getSerializableExtra("data");
            if (mData != null) {
                // Only mode 1 with data shows the delete action in the title bar.
                tvRight.setText("删除");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                AddressId = mData.getId();
                isDefault = mData.getStat() == 1;
                etName.setText(CommonUtilMJF.stringEmpty(mData.getUserName()));
                etPhone.setText(CommonUtilMJF.stringEmpty(mData.getPhone()));
                etZipCode.setText(CommonUtilMJF.stringEmpty(mData.getZip()));
                etAddress.setText(CommonUtilMJF.stringEmpty(mData.getAddressDetail()));
                etIdCard.setText(CommonUtilMJF.stringEmpty(mData.getIDCard())); // 海外
                // Only names are shown here; the matching region IDs are filled in later by
                // mateAddressCode once the tree has loaded.
                tvLocation.setText(CommonUtilMJF.stringEmpty(mData.getProvinceName()) + " " + CommonUtilMJF.stringEmpty(mData.getCityName()) + " " + CommonUtilMJF.stringEmpty(mData.getAreaName()));
            }
        } else if (type == 2) {
            mOrderId = getIntent().getIntExtra("OrderId", 0);
            mData = (AddressManagementBean) getIntent().getSerializableExtra("data");
            // Mode 2 hides parsing and the default switch and disables zip and region, leaving
            // name, phone, detail address and ID card editable, the same fields modifyOrderAddress
            // sends.
            layAnalysis.setVisibility(View.GONE);
            tvLocations.setVisibility(View.INVISIBLE);
            layDefault.setVisibility(View.INVISIBLE);
            etZipCode.setEnabled(false);
            layLocation.setEnabled(false);
            tvTitle.setText("修改收货地址");
            AddressId = mData.getId();
            etName.setText(CommonUtilMJF.stringEmpty(mData.getUserName()));
            etPhone.setText(CommonUtilMJF.stringEmpty(mData.getPhone()));
            etZipCode.setText(CommonUtilMJF.stringEmpty(mData.getZip()));
            etAddress.setText(CommonUtilMJF.stringEmpty(mData.getAddressDetail()));
            etIdCard.setText(CommonUtilMJF.stringEmpty(mData.getIDCard())); // 海外
        } else if (type == 3) {
            tvTitle.setText(getString(R.string.activity_address_add));
            tvSev.setText("保存并使用");
        } else if (type == 4) { // 地址修改
            tvTitle.setText("修改收货地址");
            mData = (AddressManagementBean) getIntent().getSerializableExtra("data");
            if (mData != null) {
                AddressId = mData.getId();
                isDefault = mData.getStat() == 1;
                etName.setText(CommonUtilMJF.stringEmpty(mData.getUserName()));
                etPhone.setText(CommonUtilMJF.stringEmpty(mData.getPhone()));
                etZipCode.setText(CommonUtilMJF.stringEmpty(mData.getZip()));
                etAddress.setText(CommonUtilMJF.stringEmpty(mData.getAddressDetail()));
                etIdCard.setText(CommonUtilMJF.stringEmpty(mData.getIDCard())); // 海外
                tvLocation.setText(CommonUtilMJF.stringEmpty(mData.getProvinceName()) + " " + CommonUtilMJF.stringEmpty(mData.getCityName()) + " " + CommonUtilMJF.stringEmpty(mData.getAreaName()));
            }
            tvSev.setText("保存并使用");
        }
        // Caps the detail address through the helper at 100.
        CommonUtilMJF.setEditTextLengthLimit(etAddress, 100);
        // The watcher only restyles the parse button; emptiness is checked again on click.
        etAnalysis.addTextChangedListener(etChangedListener);

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1) + " " + options2Items.get(options1).get(options2) + " " + options3Items.get(options1).get(options2).get(options3);
                tvLocation.setText(tx);
                int IsHaiWai = 0;
                // IDs are cleared first so a level missing from the tree ends up empty instead of
                // keeping the previous pick.
                mProvince = "";
                mCity = "";
                mDistrict = "";
                // size() - 1 >= options1 means options1 < size; with three provinces it accepts
                // 0..2. Each level's ID is read only when that index exists in the bean tree,
                // because placeholder "" entries in the name lists have no matching bean.
                if (mProvinceCityDistrictDatas != null && (mProvinceCityDistrictDatas.size() - 1) >= options1) {
                    mProvince = mProvinceCityDistrictDatas.get(options1).getId();
                    IsHaiWai = mProvinceCityDistrictDatas.get(options1).getIsHaiWai();
                }
                if (mProvinceCityDistrictDatas.get(options1).getSubList() != null && (mProvinceCityDistrictDatas.get(options1).getSubList().size() - 1) >= options2) {
                    mCity = mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getId();
                }
                if (mProvinceCityDistrictDatas.get(options1).getSubList() != null && (mProvinceCityDistrictDatas.get(options1).getSubList().size() - 1) >= options2 && mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList() != null && (mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList().size() - 1) >= options3) {
                    mDistrict = mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList().get(options3).getId();
                }
                // The ID card row follows the selected province's IsHaiWai flag, which in turn
                // decides whether submit requires IDCard.
                if (IsHaiWai == 1) {
                    layIdCard.setVisibility(View.VISIBLE);
                } else {
                    layIdCard.setVisibility(View.GONE);
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Scrolling the wheels only logs the positions; state changes only on confirm.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "\noptions1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                        XLog.d(XLog.LOG_TAG, str);
                    }
                })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setSubCalSize(16)
                .setTitleSize(18)
                .setTitleColor(ContextCompat.getColor(mContext, R.color.all_text2_color))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.all_red_color))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.all_text7_color))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        // Draws the switch for the isDefault value seeded above.
        setDefaultView();
    }

    /**
     * Swaps the switch icon between on and off for isDefault; call it after every change to
     * isDefault.
     */
    public void setDefaultView() {
        if (isDefault) {
            ivDefault.setImageResource(R.mipmap.icon_switch_a);
        } else {
            ivDefault.setImageResource(R.mipmap.icon_switch);
        }
    }

    /**
     * Deletes by AddressId. Outside modes 0 and 3 it also broadcasts OrderConfirmMsgBean(0,
     * AddressId) and GroupBuyGoodsDialogMsgBean(2, mData) so listening screens can drop the
     * address, then returns RESULT_OK.
     */
    public void deleteAddress() {
        PostRequest<BaseResult<Object>> post = OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Address/AddressDelete")).tag(this);
        post.params("AddressId", AddressId);
        post.execute(new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                if (type != 0 && type != 3) {
                    EventBus.getDefault().post(new OrderConfirmMsgBean(0, AddressId));
                    EventBus.getDefault().post(new GroupBuyGoodsDialogMsgBean(2, mData));
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    // 修改订单地址
    public void modifyOrderAddress(int orderID) {
        // Checks run in a fixed order and the first failure toasts and returns; there is no region
        // or zip check because mode 2 locks those fields.
        mReceiveUser = etName.getText().toString();
        mMobilePhone = etPhone.getText().toString();
        mAddress = etAddress.getText().toString();
        IDCard = etIdCard.getText().toString();
        if (TextUtils.isEmpty(mReceiveUser)) {
            XToast.toast(mContext, "请填写收货人");
            return;
        }
        if (TextUtils.isEmpty(mMobilePhone)) {
            XToast.toast(mContext, "请填写联系方式");
            return;
        }
        if ((layIdCard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(IDCard))) {
            XToast.toast(mContext, "应海关要求，发往港澳台、海外的包裹，必须填写收件人身份证号码，否则快递不可送达！");
            return;
        }
        if (TextUtils.isEmpty(mAddress)) {
            XToast.toast(mContext, "请填写详细地址");
            return;
        }
        // Counts characters, so a three-character detail address is rejected and a five-character
        // one passes.
        if (mAddress.length() < 5) {
            XToast.toast(mContext, "详细地址字数不少于5位");
            return;
        }
        // The helper returning true means the address is rejected, as the toast shows.
        if (CommonUtilMJF.verificationReceivingAddress(mAddress)) {
            XToast.toast(mContext, "请填写正确的详细地址");
            return;
        }
        // The character class matches a literal '+', so each one becomes '-'; "3+4" turns into
        // "3-4".
        mAddress = mAddress.replaceAll("[+]", "-");
        Map<String, Object> params = new HashMap<>();
        params.put("OrderId", orderID);
        params.put("AddressDetail", mAddress);
        params.put("Receiver", mReceiveUser);
        params.put("Phone", mMobilePhone);
        params.put("IDCard", IDCard);

        // Gson turns the map into JSON, and the whole string is encrypted and sent as the single
        // form field EncryptSubmitInfo.
        String json = new Gson().toJson(params);
        PostRequest<BaseResult<Object>> post = OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Order/ModifyAddress")).tag(this);
        post.params("EncryptSubmitInfo", DESUtil.encryptByDes(json));
        post.execute(new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                if (type == 2) {
                    // Only mode 2 reaches here, and it posts OrderMsgEvent(0) so order screens can
                    // refresh.
                    EventBus.getDefault().post(new OrderMsgEvent(0));
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public void getProvinceCityDistrictList() {
        PostRequest<BaseResult<List<ProvinceCityDistrictbBean>>> post = OkGo.<BaseResult<List<ProvinceCityDistrictbBean>>>post(Api.getUrlFilter("/server/Common/ProvincesAllList")).tag(this);
        // One request with Parentid "0" returns the full nested tree used for all three picker
        // columns.
        post.params("Parentid", "0");
        post.execute(new JsonCallback<BaseResult<List<ProvinceCityDistrictbBean>>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<List<ProvinceCityDistrictbBean>>> response) {
                // addAll appends to the existing lists, and the options lists are appended to as
                // well, so this fill runs once per screen from onCreate.
                mProvinceCityDistrictDatas.addAll(response.body().getData());
                // For each province, add its name to column one, a list of its city names to
                // column two and a list of per-city district lists to column three.
                for (ProvinceCityDistrictbBean provinceBean : mProvinceCityDistrictDatas) {
                    List<ProvinceCityDistrictbBean> cityList = provinceBean.getSubList();
                    options1Items.add(provinceBean.getCityName());
                    ArrayList<ArrayList<String>> districtNameLists = new ArrayList<>();
                    ArrayList<String> cityNames = new ArrayList<>();
                    if (cityList != null) {
                        for (ProvinceCityDistrictbBean city : cityList) {
                            cityNames.add(city.getCityName());
                            List<ProvinceCityDistrictbBean> districtList = city.getSubList();
                            ArrayList<String> districtNames = new ArrayList<>();
                            if (districtList != null) {
                                for (ProvinceCityDistrictbBean district : districtList) {
                                    districtNames.add(district.getCityName());
                                }
                                districtNameLists.add(districtNames);
                            } else {
                                // A city without districts gets one "" entry so the third column
                                // never shows an empty wheel.
                                districtNames.add("");
                                districtNameLists.add(districtNames);
                            }
                        }
                        options2Items.add(cityNames);
                    } else {
                        // A province without cities gets one "" city in the second column.
                        cityNames.add("");
                        options2Items.add(cityNames);
                    }
                    options3Items.add(districtNameLists);
                    ArrayList<String> districtNames = new ArrayList<>();
                    districtNames.add("");
                    districtNameLists.add(districtNames);
                }
                // Load the picker first, then preselect it from the address being edited, since
                // setSelectOptions needs the data in place.
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                mateAddressCode();
            }
        });
    }

    /**
     * 比较地址
     */
    public void mateAddressCode() {
        // With no address loaded there is nothing to preselect, so the picker stays at (0, 0, 0)
        // and the region IDs stay empty.
        if (mData == null) {
            return;
        }
        if (mProvinceCityDistrictDatas == null) {
            return;
        }
        // Unmatched levels fall back to index 0; if the province matches at 4 but the city ID is
        // not found, the result is (4, 0, 0).
        int p1 = 0;
        int p2 = 0;
        int p3 = 0;
        int provinceSize = mProvinceCityDistrictDatas.size();
        // The loops do not break, so on duplicate IDs the last match wins; cities and districts
        // are searched only inside a province whose ID matched.
        for (int i = 0; i < provinceSize; i++) {
            if (TextUtils.equals(mData.getProvince(), mProvinceCityDistrictDatas.get(i).getId())) {
                p1 = i;
                if (mProvinceCityDistrictDatas.get(i).getSubList() != null) {
                    int citySize = mProvinceCityDistrictDatas.get(i).getSubList().size();
                    for (int j = 0; j < citySize; j++) {
                        if (TextUtils.equals(mData.getCity(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getId())) {
                            p2 = j;
                            if (mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList() != null) {
                                int districtSize = mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().size();
                                for (int h = 0; h < districtSize; h++) {
                                    if (TextUtils.equals(mData.getArea(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().get(h).getId())) {
                                        p3 = h;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // IDs are then re-read from the chosen positions, so mProvince, mCity and mDistrict become
        // those of the matched entries, or of the first entries when nothing matched.
        pvOptions.setSelectOptions(p1, p2, p3);
        int IsHaiWai = 0;
        if (mProvinceCityDistrictDatas != null && (mProvinceCityDistrictDatas.size() - 1) >= p1) {
            mProvince = mProvinceCityDistrictDatas.get(p1).getId();
            IsHaiWai = mProvinceCityDistrictDatas.get(p1).getIsHaiWai();
        }
        if (mProvinceCityDistrictDatas.get(p1).getSubList() != null && (mProvinceCityDistrictDatas.get(p1).getSubList().size() - 1) >= p2) {
            mCity = mProvinceCityDistrictDatas.get(p1).getSubList().get(p2).getId();
        }
        if (mProvinceCityDistrictDatas.get(p1).getSubList() != null && (mProvinceCityDistrictDatas.get(p1).getSubList().size() - 1) >= p2 && mProvinceCityDistrictDatas.get(p1).getSubList().get(p2).getSubList() != null && (mProvinceCityDistrictDatas.get(p1).getSubList().get(p2).getSubList().size() - 1) >= p3) {
            mDistrict = mProvinceCityDistrictDatas.get(p1).getSubList().get(p2).getSubList().get(p3).getId();
        }
        // Mode 2 never sets tvLocation in initView, so here its label is built from the tree names
        // at the matched positions.
        if (type == 2) {
            String p1Str = "";
            String p2Str = "";
            String p3Str = "";
            if (mProvinceCityDistrictDatas != null && (mProvinceCityDistrictDatas.size() - 1) >= p1) {
                p1Str = mProvinceCityDistrictDatas.get(p1).getCityName();
                mProvince = mProvinceCityDistrictDatas.get(p1).getId();
                IsHaiWai = mProvinceCityDistrictDatas.get(p1).getIsHaiWai();
            }
            if (mProvinceCityDistrictDatas.get(p1).getSubList() != null && (mProvinceCityDistrictDatas.get(p1).getSubList().size() - 1) >= p2) {
                p2Str = mProvinceCityDistrictDatas.get(p1).getSubList().get(p2).getCityName();
                mCity = mProvinceCityDistrictDatas.get(p1).getSubList().get(p2).getId();
            }
            if (mProvinceCityDistrictDatas.get(p1).getSubList() != null && (mProvinceCityDistrictDatas.get(p1).getSubList().size() - 1) >= p2 && mProvinceCityDistrictDatas.get(p1).getSubList().get(p2).getSubList() != null && (mProvinceCityDistrictDatas.get(p1).getSubList().get(p2).getSubList().size() - 1) >= p3) {
                p3Str = mProvinceCityDistrictDatas.get(p1).getSubList().get(p2).getSubList().get(p3).getCityName();
                mDistrict = mProvinceCityDistrictDatas.get(p1).getSubList().get(p2).getSubList().get(p3).getId();
            }
            String tx = CommonUtilMJF.stringEmpty(p1Str) + " " + CommonUtilMJF.stringEmpty(p2Str) + " " + CommonUtilMJF.stringEmpty(p3Str);
            tvLocation.setText(tx);
        }
        // The ID card row is set from the resolved province, so an edited overseas address shows
        // the field right away.
        if (IsHaiWai == 1) {
            layIdCard.setVisibility(View.VISIBLE);
        } else {
            layIdCard.setVisibility(View.GONE);
        }
    }

    /**
     * 比较地址
     */
    public void mateAddressName() {
        // Name-based variant of mateAddressCode: it sets the picker and region IDs by matching
        // names, and shows mData's own names in tvLocation instead of tree names.
        if (mData == null) {
            return;
        }
        if (mProvinceCityDistrictDatas == null) {
            return;
        }
        int mP1 = 0;
        int mP2 = 0;
        int mP3 = 0;
        int provinceSize = mProvinceCityDistrictDatas.size();
        for (int i = 0; i < provinceSize; i++) {
            // The province uses contains while city and area use exact equality, so a stored
            // province name that includes extra characters around the tree name still matches.
            if (mData.getProvinceName().contains(mProvinceCityDistrictDatas.get(i).getCityName())) {
                mP1 = i;
                if (mProvinceCityDistrictDatas.get(i).getSubList() != null) {
                    int citySize = mProvinceCityDistrictDatas.get(i).getSubList().size();
                    for (int j = 0; j < citySize; j++) {
                        if (TextUtils.equals(mData.getCityName(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getCityName())) {
                            mP2 = j;
                            if (mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList() != null) {
                                int districtSize = mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().size();
                                for (int h = 0; h < districtSize; h++) {
                                    if (TextUtils.equals(mData.getAreaName(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().get(h).getCityName())) {
                                        mP3 = h;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        pvOptions.setSelectOptions(mP1, mP2, mP3);
        int IsHaiWai = 0;
        if (mProvinceCityDistrictDatas != null && (mProvinceCityDistrictDatas.size() - 1) >= mP1) {
            mProvince = mProvinceCityDistrictDatas.get(mP1).getId();
            IsHaiWai = mProvinceCityDistrictDatas.get(mP1).getIsHaiWai();
        }
        if (mProvinceCityDistrictDatas.get(mP1).getSubList() != null && (mProvinceCityDistrictDatas.get(mP1).getSubList().size() - 1) >= mP2) {
            mCity = mProvinceCityDistrictDatas.get(mP1).getSubList().get(mP2).getId();
        }
        if (mProvinceCityDistrictDatas.get(mP1).getSubList().get(mP2).getSubList() != null && (mProvinceCityDistrictDatas.get(mP1).getSubList().get(mP2).getSubList().size() - 1) >= mP3) {
            mDistrict = mProvinceCityDistrictDatas.get(mP1).getSubList().get(mP2).getSubList().get(mP3).getId();
        }
        String tx = CommonUtilMJF.stringEmpty(mData.getProvinceName()) + " " + CommonUtilMJF.stringEmpty(mData.getCityName()) + " " + CommonUtilMJF.stringEmpty(mData.getAreaName());
        tvLocation.setText(tx);
        if (IsHaiWai == 1) {
            layIdCard.setVisibility(View.VISIBLE);
        } else {
            layIdCard.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true, and shows a toast, when mData's province and city names exactly equal tree
     * entries and that city has at least one district; returns false with no data, no name match
     * or a city without districts.
     */
    public boolean checkIsHaveDistrict() {
        if (mData == null) {
            return false;
        }
        if (mProvinceCityDistrictDatas == null) {
            return false;
        }
        int provinceSize = mProvinceCityDistrictDatas.size();
        for (int i = 0; i < provinceSize; i++) {
            if (TextUtils.equals(mData.getProvinceName(), mProvinceCityDistrictDatas.get(i).getCityName())) {
                if (mProvinceCityDistrictDatas.get(i).getSubList() != null) {
                    int citySize = mProvinceCityDistrictDatas.get(i).getSubList().size();
                    for (int j = 0; j < citySize; j++) {
                        if (TextUtils.equals(mData.getCityName(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getCityName())) {
                            if (mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList() != null && mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().size() > 0) {
                                XToast.toast(mContext, "请完善所在地区信息");
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Moves the picker to the entries whose names exactly equal mData's names and sets the ID card
     * row from the matched province. It leaves the region IDs alone because the parse result has
     * already set them. Unmatched levels stay at 0.
     */
    public void optionsMatching() {
        if (mData == null) {
            return;
        }
        if (mProvinceCityDistrictDatas == null) {
            return;
        }
        int mP1 = 0;
        int mP2 = 0;
        int mP3 = 0;
        int IsHaiWai = 0;
        int provinceSize = mProvinceCityDistrictDatas.size();
        for (int i = 0; i < provinceSize; i++) {
            if (TextUtils.equals(mData.getProvinceName(), mProvinceCityDistrictDatas.get(i).getCityName())) {
                mP1 = i;
                IsHaiWai = mProvinceCityDistrictDatas.get(i).getIsHaiWai();
                if (mProvinceCityDistrictDatas.get(i).getSubList() != null) {
                    int citySize = mProvinceCityDistrictDatas.get(i).getSubList().size();
                    for (int j = 0; j < citySize; j++) {
                        if (TextUtils.equals(mData.getCityName(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getCityName())) {
                            mP2 = j;
                            if (mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList() != null) {
                                int districtSize = mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().size();
                                for (int h = 0; h < districtSize; h++) {
                                    if (TextUtils.equals(mData.getAreaName(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().get(h).getCityName())) {
                                        mP3 = h;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        pvOptions.setSelectOptions(mP1, mP2, mP3);

        if (IsHaiWai == 1) {
            layIdCard.setVisibility(View.VISIBLE);
        } else {
            layIdCard.setVisibility(View.GONE);
        }
    }

    /**
     * Reads every field, then validates in order, stopping at the first failure with a toast. It
     * then sends the address to the add or update endpoint chosen by mode.
     */
    public void submit() {
        mReceiveUser = etName.getText().toString();
        mZipCode = etZipCode.getText().toString();
        mMobilePhone = etPhone.getText().toString();
        mAddress = etAddress.getText().toString();
        IDCard = etIdCard.getText().toString();
        if (TextUtils.isEmpty(mReceiveUser)) {
            XToast.toast(mContext, "请填写收货人");
            return;
        }
        if (TextUtils.isEmpty(mMobilePhone)) {
            XToast.toast(mContext, "请填写联系方式");
            return;
        }
        // Rejects only when both are empty; a province with an empty city passes this check.
        if (TextUtils.isEmpty(mProvince) && TextUtils.isEmpty(mCity)) {
            XToast.toast(mContext, "请选择所在地区");
            return;
        }

        // The district is demanded only when parsing flagged that the matched city has districts.
        if (isNeedSelectDistrict && TextUtils.isEmpty(mDistrict)) {
            XToast.toast(mContext, "请完善所在地区信息");
            return;
        }
        if ((layIdCard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(IDCard))) {
            XToast.toast(mContext, "应海关要求，发往港澳台、海外的包裹，必须填写收件人身份证号码，否则快递不可送达！");
            return;
        }

        // Zip is optional: "" passes, "12345" fails and "123456" passes.
        if (!TextUtils.isEmpty(mZipCode) && mZipCode.length() != 6) {
            XToast.toast(mContext, "请填写六位邮编");
            return;
        }
        if (TextUtils.isEmpty(mAddress)) {
            XToast.toast(mContext, "请填写详细地址");
            return;
        }
        if (mAddress.length() < 5) {
            XToast.toast(mContext, "详细地址字数不少于5位");
            return;
        }
        if (CommonUtilMJF.verificationReceivingAddress(mAddress)) {
            XToast.toast(mContext, "请填写正确的详细地址");
            return;
        }
        mAddress = mAddress.replaceAll("[+]", "-");
        Map<String, Object> params = new HashMap<>();
        params.put("ReceiveUser", mReceiveUser);
        params.put("ZipCode", mZipCode);
        params.put("Province", mProvince);
        params.put("Address", mAddress);
        params.put("MobilePhone", mMobilePhone);
        params.put("City", mCity);
        params.put("District", mDistrict);
        params.put("IsDefault", isDefault ? "1" : "0");
        params.put("IDCard", IDCard);

        // 地址管理处添加的时候 地址id为空
        String url;
        // Modes 0 and 3 create a new address; every other mode updates one.
        if (type != 0 && type != 3) {
            url = Api.getUrlFilter("/server/Address/AddressUpdate");
            // An AddressId of 0 means no existing record, so the key is left out.
            if (AddressId != 0) {
                params.put("AddressId", AddressId);
            }
        } else {
            url = Api.getUrlFilter("/server/Address/AddressAdd");
        }
        String json = new Gson().toJson(params);
        PostRequest<BaseResult<Object>> post = OkGo.<BaseResult<Object>>post(url).tag(this);
        post.params("EncryptSubmitInfo", DESUtil.encryptByDes(json));
        post.execute(new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                if (type != 0 && type != 3) {
                    // Update listeners get OrderConfirmMsgBean(1, id) and
                    // GroupBuyGoodsDialogMsgBean(1, mData), both built from mData.
                    EventBus.getDefault().post(new OrderConfirmMsgBean(1, mData.getId()));
                    EventBus.getDefault().post(new GroupBuyGoodsDialogMsgBean(1, mData));
                }
                if (type == 4) {
                    // Mode 4 hands mData back under "data". That bean holds the values loaded or
                    // parsed earlier, not the edited form fields.
                    Intent intent = new Intent();
                    intent.putExtra("data", mData);
                    setResult(RESULT_OK, intent);
                } else {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    /**
     * Sends the pasted text for server parsing. On data it replaces mData and the three region IDs
     * with the parsed values and fills the name, phone, zip, detail and location fields; the ID
     * card field is not filled here. Later events and the mode 4 result then use this parsed bean.
     */
    public void getAddressAnalysis(String data) {
        NetWorkRequest.getAddressAnalysis(this, data, new JsonCallback<BaseResult<AddressManagementBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<AddressManagementBean>> response) {
                if (response.body().getData() != null) {
                    mData = response.body().getData();
                    mProvince = mData.getProvince();
                    mCity = mData.getCity();
                    mDistrict = mData.getArea();
                    etName.setText(CommonUtilMJF.stringEmpty(mData.getUserName()));
                    etPhone.setText(CommonUtilMJF.stringEmpty(mData.getPhone()));
                    etZipCode.setText(CommonUtilMJF.stringEmpty(mData.getZip()));
                    etAddress.setText(CommonUtilMJF.stringEmpty(mData.getAddressDetail()));
                    tvLocation.setText(CommonUtilMJF.stringEmpty(mData.getProvinceName()) + " " + CommonUtilMJF.stringEmpty(mData.getCityName()) + " " + CommonUtilMJF.stringEmpty(mData.getAreaName()));
                    // A parse without a district asks checkIsHaveDistrict whether the matched city
                    // needs one; any parsed district clears that requirement.
                    if (TextUtils.isEmpty(mDistrict)) {
                        isNeedSelectDistrict = checkIsHaveDistrict();
                    } else {
                        isNeedSelectDistrict = false;
                    }
                    // The picker is moved only when both province and city IDs came back.
                    if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)) {
                        optionsMatching();
                    }
                } else {
                    XToast.toast(mContext, "地址解析失败，请手动添加地址信息");
                }
            }
        });
    }


    public void startLocations() {

    }



    public void openMailList() {
        // Request code 1000 is the one onActivityResult checks for the picked contact.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // 判断系统通讯录返回的数据是否为空，不为空则读取联系人
            if (data != null) {
                Uri uri = data.getData();
                // The helper's array holds the name at index 0 and the phone at index 1.
                String[] phoneContacts = CommonUtilMJF.getPhoneContacts(mContext, uri);
                String name = phoneContacts[0];
                String phone = phoneContacts[1];
                if (!TextUtils.isEmpty(phone)) {
                    // Drops a +86 prefix and all spaces, e.g. "+86 123 4567" becomes "1234567".
                    phone = phone.replace("+86", "").replace(" ", "");
                }
                etName.setText(name);// 赋值联系人名称
                etPhone.setText(phone);// 赋值联系人电话
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_analysis, R.id.iv_mail_list, R.id.lay_location, R.id.iv_default, R.id.tv_sev, R.id.tv_right})
    public void onViewClicked(View view) {
        // One guard covers every button here, dropping a tap that follows another too quickly.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_analysis:
                String data = etAnalysis.getText().toString();
                if (TextUtils.isEmpty(data)) {
                    XToast.toast(mContext, "解析内容不能为空");
                    return;
                }
                getAddressAnalysis(data);
                break;
            case R.id.iv_mail_list:
                // Needs READ_CONTACTS; the contact picker opens only when every requested
                // permission is granted.
                XXPermissions.with(mContext)
                        .permission("android.permission.READ_CONTACTS")
                        .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_MAILLIST)))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    openMailList();
                                }
                            }
                        });

                break;
            case R.id.lay_location:
                // The picker opens only after the tree has loaded, and hides the keyboard first so
                // it does not cover the wheels.
                if (mProvinceCityDistrictDatas != null && mProvinceCityDistrictDatas.size() > 0) {
                    CommonUtilMJF.changeKeybroad(mContext, this);
                    pvOptions.show();
                }
                break;
            case R.id.iv_default:
                isDefault = !isDefault;
                setDefaultView();
                break;
            case R.id.tv_right:
                // Deletion waits for confirmation in the dialog.
                HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "确定要删除收货地址？");
                dialog.show();
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        deleteAddress();
                    }
                });
                break;
            case R.id.tv_sev:
                // Mode 2 saves through the order endpoint; all other modes use the address
                // endpoints.
                if (type == 2) {
                    modifyOrderAddress(mOrderId);
                } else {
                    submit();
                }
                break;
        }
    }

    private void initLocationOption() {
    }

    TextWatcher etChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence)) {
                tvAnalysis.setBackgroundResource(R.drawable.layout_red_circular_hollow_btnss);
                tvAnalysis.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                tvAnalysis.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
                tvAnalysis.setBackgroundResource(R.drawable.layout_gray_circular_btnsss);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

}
