package com.cyvirex.selltogether.activity

import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.cyvirex.selltogether.bean.AddressManagementBean
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.ChooseSupplierSettlementBean
import com.cyvirex.selltogether.bean.ProvinceCityDistrictbBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementInfoBinding
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.lzy.okgo.model.Response

class SupplierSettlementInfoActivity :
    BaseFullScreenBindingActivity<ActivitySupplierSettlementInfoBinding>(), View.OnClickListener {

    private var pvOptions: OptionsPickerView<Any>? = null
    private var time: TimeCount? = null

    //省，市，区类型集合
    private val mProvinceCityDistrictDatas: MutableList<ProvinceCityDistrictbBean> = ArrayList()
    private val options1Items = java.util.ArrayList<String>()
    /**
     * options2Items[i] holds the city names of province i, and options3Items[i][j] the district
     * names of city j in that province, so all three lists must stay index-aligned with
     * options1Items.
     */
    private val options2Items = java.util.ArrayList<ArrayList<String>>()
    private val options3Items = java.util.ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * The m-prefixed region fields hold ids sent with the form, and the *Name fields hold the
     * matching display text.
     */
    private var mProvince = ""
    private var mCity = ""
    private var mDistrict = ""
    private var mProvinceName = ""
    private var mCityName = ""
    private var mDistrictName = ""

    //认证类型数据
    private var mCertificationTypeDatas: MutableList<ChooseSupplierSettlementBean> = ArrayList()

    //主营商品类型数据
    private var mMainProductsTypeDatas: MutableList<ChooseSupplierSettlementBean> = ArrayList()

    //微店服务类型数据
    private var mServiceTypeDatas: MutableList<ChooseSupplierSettlementBean> = ArrayList()

    //微店授权类型数据
    private var mEmpowerTypeDatas: MutableList<ChooseSupplierSettlementBean> = ArrayList()
    /**
     * While this is null, mateAddressCode returns early and leaves the picker selection and region
     * fields untouched.
     */
    private var mAddressData: AddressManagementBean? = null

    override fun initData() {
        super.initData()
        time = TimeCount(60000, 1000)
        getProvinceCityDistrictList()
        initLocationOption()
        //待选认证类型
        mCertificationTypeDatas.add(ChooseSupplierSettlementBean("个人认证", "", false))
        mCertificationTypeDatas.add(ChooseSupplierSettlementBean("企业认证", "", false))
        //待选主营商品类型
        mMainProductsTypeDatas.add(ChooseSupplierSettlementBean("床品套件", "", false))
        mMainProductsTypeDatas.add(ChooseSupplierSettlementBean("被子被芯", "", false))
        mMainProductsTypeDatas.add(ChooseSupplierSettlementBean("枕头枕芯", "", false))
        mMainProductsTypeDatas.add(ChooseSupplierSettlementBean("床垫褥子", "", false))
        mMainProductsTypeDatas.add(ChooseSupplierSettlementBean("毛毯毯子", "", false))
        mMainProductsTypeDatas.add(ChooseSupplierSettlementBean("夏凉用品", "", false))
        mMainProductsTypeDatas.add(ChooseSupplierSettlementBean("家居布艺", "", false))
        mMainProductsTypeDatas.add(ChooseSupplierSettlementBean("婴童用品", "", false))
        //待选服务类型
        mServiceTypeDatas.add(ChooseSupplierSettlementBean("可退可换", "支持15天无理由退换货服务，且不受下架和换季影响，保障买家交易安全", false))
        mServiceTypeDatas.add(ChooseSupplierSettlementBean("原图实拍", "所有商品均为实物拍摄，且已保留原图", false))
        mServiceTypeDatas.add(ChooseSupplierSettlementBean("支持代发", "可直接提供商铺一件代发服务", false))
        //待选授权类型
        mEmpowerTypeDatas.add(ChooseSupplierSettlementBean("自有品牌", "", false))
        mEmpowerTypeDatas.add(ChooseSupplierSettlementBean("授权品牌", "", false))
    }

    //获取省市区数据
    fun getProvinceCityDistrictList() {
        NetWorkRequest.getProvinceCityDistrictList(this, object : JsonCallback<BaseResult<List<ProvinceCityDistrictbBean>>>(mContext, false, false) {
            override fun onSuccess(response: Response<BaseResult<List<ProvinceCityDistrictbBean>>>) {
                // Results are appended, not replacing earlier data, so this request is meant to
                // run once per screen.
                mProvinceCityDistrictDatas.addAll(response.body()!!.data as Collection<ProvinceCityDistrictbBean>)
                for (province in mProvinceCityDistrictDatas) {
                    val subList = province.subList
                    val options1Items1 = province.cityName
                    options1Items.add(options1Items1)
                    val cityList = ArrayList<ArrayList<String>>()
                    val provinceList = ArrayList<String>()
                    if (subList != null) {
                        for (area in subList) {
                            provinceList.add(area.cityName)
                            val districtList = area.subList
                            val city_AreaList = ArrayList<String>()
                            if (districtList != null) {
                                for (street in districtList) {
                                    city_AreaList.add(street.cityName)
                                }
                                cityList.add(city_AreaList)
                            } else {
                                // An empty-string placeholder keeps one district column per city
                                // even when the server sends no districts.
                                city_AreaList.add("")
                                cityList.add(city_AreaList)
                            }
                        }
                        options2Items.add(provinceList)
                    } else {
                        // A province without cities still gets one blank city entry, so
                        // options2Items stays aligned with options1Items.
                        provinceList.add("")
                        options2Items.add(provinceList)
                    }
                    options3Items.add(cityList)
                    val city_AreaList = ArrayList<String>()
                    city_AreaList.add("")
                    cityList.add(city_AreaList)
                }
                // pvOptions is created in initLocationOption, and the picker columns can only be
                // filled after the region tree arrives.
                pvOptions!!.setPicker(
                    options1Items as List<Any?>,
                    options2Items as List<MutableList<Any?>?>,
                    options3Items as List<MutableList<MutableList<Any?>?>?>
                )
                // Preselection must follow setPicker so its indices refer to the lists just
                // loaded.
                mateAddressCode()
                // Modes 1 and 2 load saved entry info only after the region data is ready, so
                // saved codes can be matched against it.
                when (mModelType) {
                    1 -> getEntryInfo()
                    2 -> getEntryInfo()
                }
            }
        })
    }

    //地址初始化
    fun mateAddressCode() {
        if (mAddressData == null) {
            return
        }
        if (mProvinceCityDistrictDatas == null) {
            return
        }
        // Each index stays 0 when no id matches, so an unknown code falls back to the first entry
        // at that level.
        var option1 = 0
        var option2 = 0
        var option3 = 0
        val listSize: Int = mProvinceCityDistrictDatas!!.size
        for (option1s in 0 until listSize) {
            // Matching is by region id, not by name, and TextUtils.equals counts two nulls as
            // equal.
            if (android.text.TextUtils.equals(mAddressData!!.province, mProvinceCityDistrictDatas!![option1s].id)) {
                option1 = option1s
                if (mProvinceCityDistrictDatas!![option1s].subList != null) {
                    val subList: Int = mProvinceCityDistrictDatas!![option1s].subList.size
                    for (option2s in 0 until subList) {
                        if (android.text.TextUtils.equals(mAddressData!!.city, mProvinceCityDistrictDatas!![option1s].subList[option2s].id)) {
                            // option2 changes only on a match, so a city missing under the found
                            // province leaves the first city selected.
                            option2 = option2s
                            if (mProvinceCityDistrictDatas!![option1s].subList[option2].subList != null) {
                                val option33: Int = mProvinceCityDistrictDatas!![option1s].subList[option2].subList.size
                                for (option3s in 0 until option33) {
                                    if (android.text.TextUtils.equals(mAddressData!!.area, mProvinceCityDistrictDatas!![option1s].subList[option2].subList[option3s].id)) {
                                        // A later equal id overwrites an earlier match, so the
                                        // last duplicate wins.
                                        option3 = option3s
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        pvOptions!!.setSelectOptions(option1, option2, option3)
        // For an empty list, size - 1 is -1, which skips this block.
        if (mProvinceCityDistrictDatas != null && mProvinceCityDistrictDatas!!.size - 1 >= option1) {
            mProvince = mProvinceCityDistrictDatas!![option1].id
            mProvinceName = mProvinceCityDistrictDatas!![option1].cityName
        }
        if (mProvinceCityDistrictDatas!![option1].subList != null && mProvinceCityDistrictDatas!![option1].subList.size - 1 >= option2) {
            mCity = mProvinceCityDistrictDatas!![option1].subList[option2].id
            mCityName = mProvinceCityDistrictDatas!![option1].subList[option2].cityName
        }
        if (mProvinceCityDistrictDatas!![option1].subList[option2].subList != null && mProvinceCityDistrictDatas!![option1].subList[option2].subList.size - 1 >= option3) {
            mDistrict = mProvinceCityDistrictDatas!![option1].subList[option2].subList[option3].id
            mDistrictName = mProvinceCityDistrictDatas!![option1].subList[option2].subList[option3].cityName
        }
    }
}
