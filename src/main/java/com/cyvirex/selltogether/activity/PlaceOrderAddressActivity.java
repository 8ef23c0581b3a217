/*
 * Lets the user pick a saved delivery address from a server list, edit or delete one, or enter a
 * new one and submit it. A chosen or new address goes back to the caller both as an activity
 * result and as an EventBus message. A three-level province/city/district tree, loaded once from
 * the server, feeds a wheel picker. The picker's selection, or a server-side parse of pasted free
 * text, fills the shared region code and name fields. submit reads those fields together with the
 * text boxes, validates them in a fixed order and sends the new address as DES-encrypted JSON,
 * while a contacts import behind a runtime permission prompt can fill the name and phone boxes.
 */
package com.cyvirex.selltogether.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.PlaceOrderAddressAdapter;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GroupBuyGoodsDialogMsgBean;
import com.cyvirex.selltogether.bean.OrderConfirmMsgBean;
import com.cyvirex.selltogether.bean.ProvinceCityDistrictbBean;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.DESUtil;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PlaceOrderAddressActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.lay_location)
    LinearLayout layLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.lay_id_card)
    LinearLayout layIdCard;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_zip_code)
    EditText etZipCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_analysis)
    EditText etAnalysis;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.lay_analysis)
    LinearLayout layAnalysis;


    /**
     * The adapter shows mDatas directly, so every change to mDatas must be followed by a notify
     * call on mAdapter.
     */
    private PlaceOrderAddressAdapter mAdapter;
    private List<AddressManagementBean> mDatas = new ArrayList<>();
    /**
     * pageNum is never changed in the shown code, so getList always asks for the first page of at
     * most pageSize (20) addresses.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    private int type = 0;
    /**
     * Holds the last address parsed by getAddressAnalysis, and submit replaces it with a freshly
     * built bean; the match methods and checkIsHaveDistrict do nothing while it is null.
     */
    private AddressManagementBean mData;

    /**
     * These fields are what submit reads for the region codes and names. The picker callback, the
     * analysis response and the match methods all write into them, and whichever ran last wins.
     */
    private String mReceiveUser = "";//收货人
    private String mZipCode = "";//0 邮编
    private String mProvince = "";//省 收货人所在省编号
    private String mProvinceName = "";//省名称
    private String mAddress = "";//收货人地址
    private String mMobilePhone = "";//收货人手机
    private String mCity = "";//收货人所在市编号 0
    private String mCityName = "";//收货人所在市名称
    private String mDistrict = "";//收货人所在区编号 0
    private String mDistrictName = "";//收货人所在区名称
    private String IDCard = "";//收件人身份证号 0

    /**
     * Raw tree as returned by the server. Its province order matches options1Items, and each
     * province's sublist order matches the matching options2Items and options3Items entries, so a
     * picker index can be mapped back to a code.
     */
    private List<ProvinceCityDistrictbBean> mProvinceCityDistrictDatas = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Picker labels kept parallel to the raw tree: options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(j) holds the district names of city j in province
     * i.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    //是否存在县区，不存在不需要选择
    private boolean isNeedSelectDistrict = false;

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts loading the region tree. The response handler calls pvOptions.setPicker, so the
        // picker built in initView has to exist by the time the response is delivered.
        getProvinceCityDistrictList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_order_address;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_place_order_address));
        type = getIntent().getIntExtra("type", 0);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mAdapter = new PlaceOrderAddressAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        // etChangedListener is a field initializer, so it already exists when it is attached here.
        etAnalysis.addTextChangedListener(etChangedListener);
        //初始化选择位置滚动view
        pvOptions = new OptionsPickerBuilder(PlaceOrderAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The indices come straight from the picker wheels. options3Items must therefore
                // hold a list for every city of the chosen province, which
                // getProvinceCityDistrictList ensures by adding one list, possibly holding only
                // "", per city.
                String tx = options1Items.get(options1)
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);
                tvLocation.setText(tx);
                // Each code is reset to empty before the lookup, so a level with no raw entry ends
                // up with an empty code rather than one left over from an earlier selection. The
                // names always come from the label lists.
                mProvince = "";
                mProvinceName = options1Items.get(options1);
                mCity = "";
                mCityName = options2Items.get(options1).get(options2);
                mDistrict = "";
                mDistrictName = options3Items.get(options1).get(options2).get(options3);
                int isHaiWai = 0;
                // A code is read only when its index lies within the raw list; for example, a
                // province with 3 cities accepts options2 0 to 2. A placeholder "" label has no
                // raw counterpart, so its code stays empty.
                if (mProvinceCityDistrictDatas != null && mProvinceCityDistrictDatas.size() - 1 >= options1) {
                    mProvince = mProvinceCityDistrictDatas.get(options1).getId();
                    isHaiWai = mProvinceCityDistrictDatas.get(options1).getIsHaiWai();
                }
                if (mProvinceCityDistrictDatas.get(options1).getSubList() != null &&
                        mProvinceCityDistrictDatas.get(options1).getSubList().size() - 1 >= options2) {
                    mCity = mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getId();
                }
                if (mProvinceCityDistrictDatas.get(options1).getSubList() != null &&
                        mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList() != null &&
                        mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList().size() - 1 >= options3) {
                    mDistrict = mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList().get(options3).getId();
                }
                // isHaiWai 1 shows the ID card row, and submit then refuses to continue while the
                // ID card box is empty, because it checks this row's visibility.
                if (isHaiWai == 1) {
                    layIdCard.setVisibility(View.VISIBLE);
                } else {
                    layIdCard.setVisibility(View.GONE);
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Only logs the wheel indices while scrolling; the fields change only on
                        // confirm, in onOptionsSelect.
                        String str = "\noptions1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                        XLog.d(XLog.LOG_TAG, str);
                    }
                })

                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")//标题
                .setSubCalSize(16)//确定和取消文字大小(单位sp)
                .setTitleSize(18)//标题文字大小(单位sp)
                .setTitleColor(ContextCompat.getColor(mContext, R.color.all_text2_color))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.all_red_color))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.all_text7_color))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode

                .setContentTextSize(18)//滚轮文字大小(sp)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)//设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss, default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();

        // Each child view of a row maps to one action, and position is the row's index in mDatas
        // at click time.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        //选取地址，返回购物车结算页面
                        EventBus.getDefault().post(new GroupBuyGoodsDialogMsgBean(0, mDatas.get(position)));
                        Intent intent = new Intent();
                        intent.putExtra("data", mDatas.get(position));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        break;
                    case R.id.tv_edit:
                        // Request code 1000 makes onActivityResult reload the list when the editor
                        // returns RESULT_OK.
                        startActivityForResult(new Intent(mContext, AddressAddActivity.class)
                                .putExtra("data", mDatas.get(position))
                                .putExtra("type", 1), 1000);
                        break;
                    case R.id.tv_delete:
                        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "确定要删除收货地址？");
                        dialog.show();
                        dialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Deletion runs only from the dialog's OK listener, and the
                                // address is read from mDatas when the user confirms.
                                deleteAddress(mDatas.get(position));
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

        getList();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 地址列表
     */
    public void getList() {
        // Sent as plain form fields, unlike submit, which encrypts its payload.
        HttpParams params = new HttpParams();
        //入参都不需要加密
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        OkGo.<BaseResult<List<AddressManagementBean>>>post(Api.getUrlFilter("/server/Address/AddressList"))
                .tag(this)//
                .params(params)
                .execute(new JsonCallback<BaseResult<List<AddressManagementBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<AddressManagementBean>>> response) {
                        // The list is cleared and the adapter notified before the null check, so a
                        // null item list from the server shows an empty list instead of stale
                        // rows.
                        mDatas.clear();
                        mAdapter.notifyDataSetChanged();
                        if (response.body().getItems() != null) {
                            mDatas.addAll(response.body().getItems());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 删除地址
     */
    public void deleteAddress(AddressManagementBean data) {
        // AddressId is the only parameter; the captured bean is reused in the response to post its
        // id.
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Address/AddressDelete"))
                .tag(this)//
                .params("AddressId", data.getId())
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        // Tells subscribers which address id was removed (event kind 0), then
                        // reloads the list from the server.
                        EventBus.getDefault().post(new OrderConfirmMsgBean(0, data.getId()));
                        getList();
                    }
                });
    }

    /**
     * 设置默认地址
     */
    public void defaultAddress(int addressId) {
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Address/AddressDefaultSet"))
                .tag(this)//
                .params("AddressId", addressId)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        // Reloads the list after the server accepts, so the rows reflect the new
                        // default.
                        getList();
                    }
                });
    }

    /**
     * 地址解析
     */
    public void getAddressAnalysis(String address) {
        // NetWorkRequest sends the pasted text. The handler copies the codes and names into the
        // region fields, fills the text boxes and location label, then decides whether a district
        // must still be chosen.
        NetWorkRequest.getAddressAnalysis(this, address,  new JsonCallback<BaseResult<AddressManagementBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<AddressManagementBean>> response) {
                // Nothing is overwritten unless data is present; on a null body the region fields
                // and boxes keep their previous values.
                if (response.body().getData() != null) {
                    mData = response.body().getData();
                    mProvince = mData.getProvince();
                    mCity = mData.getCity();
                    mDistrict = mData.getArea();

                    mProvinceName = mData.getProvinceName();
                    mCityName = mData.getCityName();
                    mDistrictName = mData.getAreaName();

                    etName.setText(CommonUtilMJF.stringEmpty(mData.getUserName()));
                    etPhone.setText(CommonUtilMJF.stringEmpty(mData.getPhone()));
                    etZipCode.setText(CommonUtilMJF.stringEmpty(mData.getZip()));
                    etAddress.setText(CommonUtilMJF.stringEmpty(mData.getAddressDetail()));
                    String tx = CommonUtilMJF.stringEmpty(mData.getProvinceName())
                            + " " + CommonUtilMJF.stringEmpty(mData.getCityName())
                            + " " + CommonUtilMJF.stringEmpty(mData.getAreaName());
                    tvLocation.setText(tx);
                    // When a parse returns a city but no district code, checkIsHaveDistrict looks
                    // the city up in the loaded tree. If that city has districts, submit then
                    // blocks until a district code is set, for example through the picker.
                    if (TextUtils.isEmpty(mDistrict)) {//未解析出县区时，检查市下面是否存在县区需要选择
                        isNeedSelectDistrict = checkIsHaveDistrict();
                    } else {
                        isNeedSelectDistrict = false;
                    }
                    //赋值匹配省市区信息
                    if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)) {
                        optionsMatching();
                    }
                } else {//解析失败展示空数据，并可手动添加地址信息
                    XToast.toast(mContext, "地址解析失败，请手动添加地址信息");
                }

            }
        });
    }

    /**
     * 获取省市区三级列表
     */
    public void getProvinceCityDistrictList() {
        // Parentid "0" asks for the tree from the top level. Entries are appended to the lists
        // rather than replacing them, so each call adds the whole tree again.
        OkGo.<BaseResult<List<ProvinceCityDistrictbBean>>>post(Api.getUrlFilter("/server/Common/ProvincesAllList"))
                .tag(this)//
                .params("Parentid", "0")
                .execute(new JsonCallback<BaseResult<List<ProvinceCityDistrictbBean>>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ProvinceCityDistrictbBean>>> response) {
                        //创建三级联动数据
                        mProvinceCityDistrictDatas.addAll(response.body().getData());
                        // Builds the label lists in step with the raw tree. Each province gets one
                        // entry in each of the three label lists, and within a province each city
                        // gets one city name and one district list.
                        for (ProvinceCityDistrictbBean provinceBean : mProvinceCityDistrictDatas) {
                            List<ProvinceCityDistrictbBean> options2 = provinceBean.getSubList();
                            options1Items.add(provinceBean.getCityName());//添加省份
                            ArrayList<ArrayList<String>> options3 = new ArrayList<>();//创建三级列表对象
                            ArrayList<String> options2Arr = new ArrayList<>();//创建二级列表对象
                            //二级内容
                            if (options2 != null) {
                                for (ProvinceCityDistrictbBean city : options2) {
                                    options2Arr.add(city.getCityName());//添加二级列表选项
                                    List<ProvinceCityDistrictbBean> options3Arr = city.getSubList();//三级选项集合
                                    ArrayList<String> city_AreaList = new ArrayList<>();//添加三级列表选项
                                    if (options3Arr != null) {
                                        for (ProvinceCityDistrictbBean district : options3Arr) {
                                            city_AreaList.add(district.getCityName());
                                        }
                                        options3.add(city_AreaList);//添加三级列表选项
                                    } else {//如果这一项只有二级选项没有三级选项，那么三级选项地址赋值为空字符串，否则出错
                                        city_AreaList.add("");//添加三级列表选项
                                        options3.add(city_AreaList);//添加三级列表选项
                                    }
                                }
                                options2Items.add(options2Arr);//将二级列表对象集合赋值给一级选项集合
                            } else {//如果这一项只有一级内容没有二级内容，那么二三级赋空字符串，否则出错
                                options2Arr.add("");//添加二级列表选项
                                options2Items.add(options2Arr);
                            }
                            // options3 is stored by reference, so the list added to it just below
                            // still ends up in options3Items. For a province without cities this
                            // supplies the single "" district entry that pairs with the single ""
                            // city, so picker index (i, 0, 0) stays valid.
                            options3Items.add(options3);//更改三级列表对象集合
                            ArrayList<String> cityList = new ArrayList<>();//添加城市数据
                            cityList.add("");
                            options3.add(cityList);//添加三级联动选项
                        }
                        // The wheels get their data only here. mateAddressCode then preselects
                        // mData's region if an analysis finished before the tree arrived;
                        // otherwise mData is null and it does nothing.
                        pvOptions.setPicker(options1Items, options2Items, options3Items);//初始化选择数据
                        //赋值匹配
                        mateAddressCode();
                    }
                });
    }

    /**
     * 获取到的省市区编码和滚动view默认选中项匹配
     */
    public void mateAddressCode() {
        // Matches mData's province, city and area codes against the tree ids. A later match
        // overwrites an earlier one, and any level that finds no match keeps index 0.
        if (mData != null && mProvinceCityDistrictDatas != null) {
            int  options1 = 0,options2 = 0,options3 = 0;
            int size = mProvinceCityDistrictDatas.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(mData.getProvince(), mProvinceCityDistrictDatas.get(i).getId())) {
                    //省存在,匹配市
                    options1 = i;
                    if (mProvinceCityDistrictDatas.get(i).getSubList() != null) {
                        int sizez = mProvinceCityDistrictDatas.get(i).getSubList().size();
                        for (int j = 0; j < sizez; j++) {
                            if (TextUtils.equals(mData.getCity(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getId())) {
                                options2 = j;
                                //县区存在,匹配县区
                                if (mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList() != null) {
                                    int sizey = mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().size();
                                    for (int k = 0; k < sizey; k++) {
                                        if (TextUtils.equals(mData.getArea(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().get(k).getId())) {
                                            options3 = k;
                                        }

                                    }
                                }
                            }

                        }
                    }
                }
            }
            // After preselecting, the codes are re-read from the tree at the chosen indices, so an
            // unmatched level takes its first entry's code. For example, a province matched at
            // index 4 with an unknown city id gives options2 0, and mCity becomes the id of that
            // province's first city.
            pvOptions.setSelectOptions(options1, options2, options3);//设置默认选中项
            int isHaiWai = 0;
            if (mProvinceCityDistrictDatas != null && mProvinceCityDistrictDatas.size() - 1 >= options1) {
                mProvince = mProvinceCityDistrictDatas.get(options1).getId();
                isHaiWai = mProvinceCityDistrictDatas.get(options1).getIsHaiWai();
            }
            if (mProvinceCityDistrictDatas.get(options1).getSubList() != null &&
                    mProvinceCityDistrictDatas.get(options1).getSubList().size() - 1 >= options2) {
                mCity = mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getId();
            }
            if (mProvinceCityDistrictDatas.get(options1).getSubList() != null &&
                    mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList() != null &&
                    mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList().size() - 1 >= options3) {
                mDistrict = mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList().get(options3).getId();
            }
            if (isHaiWai == 1) {
                layIdCard.setVisibility(View.VISIBLE);
            } else {
                layIdCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取到的省市区名称和滚动view默认选中项匹配
     */
    public void mateAddressName() {
        // Works like mateAddressCode but by name. A province counts as found when mData's province
        // name contains the tree name, so "X Province" matches "X", while city and district names
        // must match exactly.
        if (mData != null && mProvinceCityDistrictDatas != null) {
            int  options1 = 0,options2 = 0,options3 = 0;
            int size = mProvinceCityDistrictDatas.size();
            for (int i = 0; i < size; i++) {
                if (mData.getProvinceName().contains(mProvinceCityDistrictDatas.get(i).getCityName())) {
                    //省存在,匹配市
                    options1 = i;
                    if (mProvinceCityDistrictDatas.get(i).getSubList() != null) {
                        int sizez = mProvinceCityDistrictDatas.get(i).getSubList().size();
                        for (int j = 0; j < sizez; j++) {
                            if (TextUtils.equals(mData.getCityName(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getCityName())) {
                                options2 = j;
                                //县区存在,匹配县区
                                if (mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList() != null) {
                                    int sizey = mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().size();
                                    for (int k = 0; k < sizey; k++) {
                                        if (TextUtils.equals(mData.getAreaName(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().get(k).getCityName())) {
                                            options3 = k;
                                        }

                                    }
                                }
                            }

                        }
                    }
                }
            }
            // The codes are re-read at the chosen indices as in mateAddressCode, and the location
            // label is also rewritten from mData's names.
            pvOptions.setSelectOptions(options1, options2, options3);//设置默认选中项
            int isHaiWai = 0;
            if (mProvinceCityDistrictDatas != null && mProvinceCityDistrictDatas.size() - 1 >= options1) {
                mProvince = mProvinceCityDistrictDatas.get(options1).getId();
                isHaiWai = mProvinceCityDistrictDatas.get(options1).getIsHaiWai();
            }
            if (mProvinceCityDistrictDatas.get(options1).getSubList() != null &&
                    mProvinceCityDistrictDatas.get(options1).getSubList().size() - 1 >= options2) {
                mCity = mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getId();
            }
            if (mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList() != null &&
                    mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList().size() - 1 >= options3) {
                mDistrict = mProvinceCityDistrictDatas.get(options1).getSubList().get(options2).getSubList().get(options3).getId();
            }
            String tx = CommonUtilMJF.stringEmpty(mData.getProvinceName())
                    + " " + CommonUtilMJF.stringEmpty(mData.getCityName())
                    + " " + CommonUtilMJF.stringEmpty(mData.getAreaName());
            tvLocation.setText(tx);
            if (isHaiWai == 1) {
                layIdCard.setVisibility(View.VISIBLE);
            } else {
                layIdCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 市下面是否存在县区，不存在不需要选择县区
     */
    public boolean checkIsHaveDistrict() {
        // Walks the tree by exact province and city names. It returns true, after showing a toast,
        // only when the matched city has at least one district; a city with 3 districts gives
        // true, while an empty sublist, an unknown name or a null mData gives false.
        if (mData != null && mProvinceCityDistrictDatas != null) {
            int size = mProvinceCityDistrictDatas.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(mData.getProvinceName(), mProvinceCityDistrictDatas.get(i).getCityName())) {
                    if (mProvinceCityDistrictDatas.get(i).getSubList() != null) {
                        int sizey = mProvinceCityDistrictDatas.get(i).getSubList().size();
                        for (int j = 0; j < sizey; j++) {
                            if (TextUtils.equals(mData.getCityName(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getCityName())) {
                                if (mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList() != null &&
                                        mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().size() > 0) {
                                    XToast.toast(mContext, "请完善所在地区信息");
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 解析的省市区名称匹配
     */
    public void optionsMatching() {
        // Uses exact name matches on all three levels, and unmatched levels fall back to index 0.
        // The picker selection and ID card row follow the match, but unlike mateAddressCode the
        // region codes are not rewritten.
        if (mData != null && mProvinceCityDistrictDatas != null) {
            int options1 = 0, options2 = 0, options3 = 0;
            int isHaiWai = 0;//是否海外 0否1是
            int size = mProvinceCityDistrictDatas.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(mData.getProvinceName(), mProvinceCityDistrictDatas.get(i).getCityName())) {
                    options1 = i;
                    // isHaiWai is taken only from the matched province; if no province name
                    // matches, it stays 0 and the ID card row is hidden.
                    isHaiWai = mProvinceCityDistrictDatas.get(i).getIsHaiWai();
                    if (mProvinceCityDistrictDatas.get(i).getSubList() != null) {
                        int sizez = mProvinceCityDistrictDatas.get(i).getSubList().size();
                        for (int j = 0; j < sizez; j++) {
                            if (TextUtils.equals(mData.getCityName(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getCityName())) {
                                options2 = j;
                                if (mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList() != null) {
                                    int sizey = mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().size();
                                    for (int k = 0; k < sizey; k++) {
                                        if (TextUtils.equals(mData.getAreaName(), mProvinceCityDistrictDatas.get(i).getSubList().get(j).getSubList().get(k).getCityName())) {
                                            options3 = k;
                                        }

                                    }
                                }
                            }

                        }
                    }
                }
            }
            pvOptions.setSelectOptions(options1, options2, options3);//设置默认选中项
            if (isHaiWai == 1) {
                layIdCard.setVisibility(View.VISIBLE);
            } else {
                layIdCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 提交
     */
    public void submit() {
        //获取输入框中的值
        mReceiveUser = etName.getText().toString();
        // The boxes are copied into fields before validation. The checks run in this order, and
        // the first failure shows its toast and returns without sending anything.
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

        // The region counts as missing only when both province and city codes are empty; a
        // province code with an empty city code passes.
        if (TextUtils.isEmpty(mProvince) && TextUtils.isEmpty(mCity)) {
            XToast.toast(mContext, "请选择所在地区");
            return;
        }

        if (isNeedSelectDistrict && TextUtils.isEmpty(mDistrict)) {//存在县区，需要选择
            XToast.toast(mContext, "请完善所在地区信息");
            return;
        }

        // The ID card requirement is read from the row's visibility, which the picker, analysis
        // and match methods set from the province's isHaiWai flag.
        if (layIdCard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(IDCard)) {
            XToast.toast(mContext, "应海关要求，发往港澳台、海外的包裹，必须填写收件人身份证号码，否则快递不可送达！");
            return;
        }

        // The zip code is optional, but when given it must be exactly 6 characters: "" passes,
        // while "12345" fails.
        if (!TextUtils.isEmpty(mZipCode) && mZipCode.length() != 6) {
            XToast.toast(mContext, "请填写六位邮编");
            return;
        }

        if (TextUtils.isEmpty(mAddress)) {
            XToast.toast(mContext, "请填写详细地址");
            return;
        }

        // Counts characters of the raw text, so 4 characters fail and 5 pass.
        if (mAddress.length() < 5) {
            XToast.toast(mContext, "详细地址字数不少于5位");
            return;
        }

        // A true result from CommonUtilMJF.verificationReceivingAddress rejects the address.
        if (CommonUtilMJF.verificationReceivingAddress(mAddress)) {
            XToast.toast(mContext, "请填写正确的详细地址");
            return;
        }

        // "[+]" is a regex character class, so every literal '+' becomes '-' before the address is
        // stored and sent.
        mAddress = mAddress.replaceAll("[+]", "-");

        // This bean is what the caller receives in the "data" extra on success, carrying the codes
        // and names from the fields.
        mData = new AddressManagementBean();
        mData.setUserName(mReceiveUser);
        mData.setPhone(mMobilePhone);
        mData.setZip(mZipCode);
        mData.setAddressDetail(mAddress);
        mData.setIDCard(IDCard);
        mData.setProvince(mProvince);
        mData.setProvinceName(mProvinceName);
        mData.setCity(mCity);
        mData.setCityName(mCityName);
        mData.setArea(mDistrict);
        mData.setAreaName(mDistrictName);

        //入参需要加密：Gson转换json+des加密
        Map<String, String> map = new HashMap<>();
        // Keys are the JSON field names of the payload. IsDefault is always "0", so a new address
        // is never made the default here.
        map.put("ReceiveUser", mReceiveUser);
        map.put("ZipCode", mZipCode);
        map.put("Province", mProvince);
        map.put("Address", mAddress);
        map.put("MobilePhone", mMobilePhone);
        map.put("City", mCity);
        map.put("District", mDistrict);
        map.put("IsDefault", "0");
        map.put("IDCard", IDCard);
        String mapJson = new Gson().toJson(map);
        // The encrypted string is sent as the single EncryptSubmitInfo form field.
        String desMapJson = DESUtil.encryptByDes(mapJson);
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Address/AddressAdd"))
                .tag(this)//
                .params("EncryptSubmitInfo", desMapJson)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        //添加收货地址成功后，返回订单填写页面
                        EventBus.getDefault().post(new OrderConfirmMsgBean(1, mData.getId()));
                        // Mirrors the saved-address path: an OrderConfirmMsgBean of kind 1 for
                        // subscribers and the new bean in the "data" extra of the result.
                        Intent intent = new Intent();
                        intent.putExtra("data", mData);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
    }

    /**
     * 打开通讯录
     */
    public void openMailList() {
        // Request code 1001 routes the picked contact to onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the editor started from a row; a result other than RESULT_OK leaves the
        // list unchanged.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                getList();
            }
        } else if (requestCode == 1001 && data != null) {
            // 获取返回的数据
            Uri uri = data.getData();
            // 查询记录
            String[] ContactInfo = CommonUtilMJF.getPhoneContacts(mContext, uri);
            // A cancelled pick delivers null data and is skipped by the check above.
            // CommonUtilMJF.getPhoneContacts returns the name at index 0 and the phone at index 1.
            String contactName = ContactInfo[0];
            String contactPhone = ContactInfo[1];
            //去掉 +86 和空格
            if (!TextUtils.isEmpty(contactPhone)) {
                // For example, "+86 123 4567 8901" becomes "12345678901"; an empty phone skips the
                // cleanup and is set as is.
                contactPhone = contactPhone.replace("+86", "").replace(" ", "");
            }
            etName.setText(contactName);
            etPhone.setText(contactPhone);
        }
    }

    /**
     * Declared as a field initializer so it exists before initView attaches it to etAnalysis; only
     * onTextChanged acts.
     */
    TextWatcher etChangedListener = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Switches tv_analysis between red and grey styling depending on whether the paste box
            // has text. The click handler still checks for empty text on its own.
            if (!TextUtils.isEmpty(s)) {
                tvAnalysis.setBackgroundResource(R.drawable.layout_red_circular_hollow_btnss);
                tvAnalysis.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                tvAnalysis.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
                tvAnalysis.setBackgroundResource(R.drawable.layout_gray_circular_btnsss);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initLocationOption() {
    }

    public void startLocations() {

    }

    /**
     * Always returns false.
     */
    public boolean isOpen() {
        boolean isUsedBDLocationSDK = false;
        return isUsedBDLocationSDK;
    }

    @OnClick({R.id.iv_back, R.id.tv_add_address, R.id.tv_analysis, R.id.lay_location, R.id.iv_mail_list, 2131232295})
    public void onViewClicked(View view) {
        // Any click that ClickUtils reports as a fast repeat is ignored, for every id in the list.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_mail_list:
                // Contacts open directly when the permission is already held. Otherwise an
                // explanation dialog comes first, and only its OK button triggers the system
                // request.
                if (XXPermissions.isGranted(mContext, "android.permission.READ_CONTACTS")) {
                    openMailList();
                } else {
                    HintConfirmDialog dialog = new HintConfirmDialog(mContext, "开启获取通讯录权限", "从通讯导入联系人需要开启获取通讯录权限");
                    dialog.setButtonText("取消", "允许");
                    dialog.show();
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XXPermissions.with(mContext)
                                    .permission("android.permission.READ_CONTACTS")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Opens contacts only when every requested permission
                                            // was granted.
                                            if (all) {
                                                openMailList();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            XToast.toast(mContext, "权限获取失败，功能无法使用，请检查是否开启通讯录权限");
                                        }
                                    });
                            // The dialog is dismissed right after the request starts, without
                            // waiting for the result.
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.tv_add_address:
                submit();
                break;
            case R.id.lay_location:
                // The picker has data only after the region tree loads, so taps before that are
                // ignored.
                if (mProvinceCityDistrictDatas != null && mProvinceCityDistrictDatas.size() > 0) {
                    //隐藏键盘
                    CommonUtilMJF.changeKeybroad(mContext, this);
                    pvOptions.show();
                }
                break;
            case R.id.tv_analysis:
                String analysis = etAnalysis.getText().toString();
                if (TextUtils.isEmpty(analysis)) {
                    XToast.toast(mContext, "解析内容不能为空");
                    return;
                }
                getAddressAnalysis(analysis);
                break;
            default:
                break;
        }
    }

}
