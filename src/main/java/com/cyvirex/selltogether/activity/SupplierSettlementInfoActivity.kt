/*
 * Runs a supplier entry application screen that can be filled in and submitted, or opened to show
 * an application that already exists, using one of three forms: market, factory or brand. initView
 * reads the intent extras, shows the form chosen by mSettledType and, when mModelType is 2, hides
 * or disables every input. initData fills the choice lists and asks the server for the
 * province/city/district tree; only after that answer arrives are the picker lists built, the
 * saved address matched and, for model types 1 and 2, the stored application loaded into the form.
 * Clicks go through onClick to choice dialogs, the region picker, the verification-code flow and
 * the image path, which runs permission, album, compression and upload in turn. submitCheck copies
 * the active form into the shared m-fields, checks them for that form, and submit posts them and
 * opens the state screen.
 */
package com.cyvirex.selltogether.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.bean.AddressManagementBean
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.ChooseSupplierSettlementBean
import com.cyvirex.selltogether.bean.ProvinceCityDistrictbBean
import com.cyvirex.selltogether.bean.SupplierSettlementInfoBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementInfoBinding
import com.cyvirex.selltogether.dialog.ChooseSupplierSettlementDialog
import com.cyvirex.selltogether.dialog.SecurityVerifyDialog
import com.cyvirex.selltogether.dialog.SupplierSettlementExampleDialog
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.MainNetUrl
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.ActivityTaskManager
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.cyvirex.selltogether.util.PermissionInterceptor
import com.cyvirex.selltogether.util.WXShareUtil
import com.cyvirex.selltogether.util.XToast
import com.cyvirex.selltogether.util.XToast.toast
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.model.Response
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import java.io.File
import java.util.ArrayList
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Screen for filling in or viewing a supplier entry application. The entry type picks one of three
 * layouts, and the module type can turn the whole form read-only.
 *
 * Supplier settlement form with three settlement types (1, 2, 3), each with its own phone field,
 * get-code button and location label.
 *
 * Shows a supplier's settlement application and refills the market, factory or brand form from the
 * server. The form chosen depends on mSettledType.
 *
 * One screen holds three entry forms (market, factory, brand). They share the picker lists, the
 * selection strings and the type fields declared below.
 */
class SupplierSettlementInfoActivity: BaseFullScreenBindingActivity<ActivitySupplierSettlementInfoBinding>(),View.OnClickListener{

    /**
     * Created in initData as a 60-second countdown that ticks once a second, and started by
     * sendCode after the security check passes; onDestroy cancels it with !!, so initData must run
     * before the activity can be destroyed.
     */
    var time: TimeCount? = null
    /**
     * Selects which "get code" button the countdown drives: 1 is market, 2 is factory, 3 is brand.
     * Any other value makes onTick and onFinish do nothing.
     * Selects which form submitCheck reads and validates and is sent as the settlement type; 1 is
     * market, 2 factory, 3 brand.
     */
    var mSettledType = 1//入驻类型
    //省市区
    private var pvOptions: OptionsPickerView<Any>? = null
    /**
     * Raw region tree from the server, filled once by getProvinceCityDistrictList. Picker indices
     * point straight into this list because the three option lists below are built from it in the
     * same order.
     */
    private val mProvinceCityDistrictDatas: MutableList<ProvinceCityDistrictbBean> =
        ArrayList()
    /**
     * Province names; index i matches mProvinceCityDistrictDatas[i].
     */
    private val options1Items = ArrayList<String>()
    /**
     * City names per province: options2Items[i][j] is city j of province i. A province with no
     * cities gets a list holding one empty string, so the picker columns stay aligned.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    /**
     * District names per province and city: options3Items[i][j][k]. A city with no districts gets
     * a one-item list holding an empty string.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * The m-prefixed region fields hold ids sent with the form, and the *Name fields hold the
     * matching display text.
     * Ids come from the selected entries' id fields and are empty until a selection matches.
     */
    private var mProvince = ""//选择的"省"
    private var mCity = ""//选择的"市"
    private var mDistrict = ""//选择的"区"
    private var mProvinceName = ""
    private var mCityName = ""
    private var mDistrictName = ""
    /**
     * Read from the "ModelType" extra. Values 1 and 2 both load the stored application once region
     * data is ready; 2 also makes the form read-only; 1 also removes the state screen from the
     * task manager before a new one opens after a successful submit.
     */
    var mModelType = 0


    /**
     * Choices for the certification dialog, seeded in initData with the personal entry at index 0
     * and the enterprise entry at index 1. getEntryInfo relies on that order when it marks the
     * stored choice. Each confirmed dialog replaces this list with the dialog's dstas.
     */
    var mCertificationTypeDatas: MutableList<ChooseSupplierSettlementBean> = java.util.ArrayList()
    /**
     * Main product choices seeded in initData; isSelect flags are set from the server string in
     * getEntryInfo and replaced by the dialog's list on confirm.
     */
    var mMainProductsTypeDatas: MutableList<ChooseSupplierSettlementBean> = java.util.ArrayList()
    /**
     * After-sale service choices; getEntryInfo and the three-way comparisons rely on the seed
     * order of indices 0, 1 and 2.
     */
    var mServiceTypeDatas: MutableList<ChooseSupplierSettlementBean> = java.util.ArrayList()
    /**
     * Authorization choices; index 0 maps to mEmpowerType 1 and index 1 to mEmpowerType 2 when the
     * stored application is loaded.
     */
    var mEmpowerTypeDatas: MutableList<ChooseSupplierSettlementBean> = java.util.ArrayList()

    //认证类型  1企业认证  2个人认证
    var mCertificationType = 0//认证类型
    //品牌商授权类型  1自有品牌  2授权品牌
    var mEmpowerType = 0//授权类型
    /**
     * These image URLs are filled from the server in getEntryInfo and checked by submitCheck, with
     * the rules set by the certification and authorization types. An empty string counts as
     * missing.
     */
    var mShopImgUrl = ""//品牌/店铺头像url
    /**
     * Comma-joined product titles, with the dialog's free text added last, e.g. "A,C,custom".
     * getEntryInfo splits it on "," to restore the isSelect flags.
     */
    var mMainProductsOtherType = "" //选择主营行业
    /**
     * Comma-joined service titles built on dialog confirm. It is never required by submitCheck, so
     * it may be sent empty.
     */
    var mServiceType = "" //服务保障类别
    var mIDCardAImgUrl = "" //身份证正面
    var mIDCardBImgUrl = "" //身份证背面
    var mBusinessLicenseImgUrl = "" //营业执照副本
    var mTrademarkRegistrationImgUrl = "" //商标注册证等证明材料
    var mBrandAuthorizationImgUrl = "" //品牌授权委托书
    /**
     * Sent with every submit and replaced by the id the server returns on success.
     * Stays 0 unless it is assigned before getEntryInfo runs, and that 0 is sent with the request.
     */
    var mApplyId = 0 //申请ID
    var mApplyUser = "" //	申请方真实姓名
    var mApplyMobile = "" //申请人手机号
    var mCheckCode = "" //验证码
    var mMallName = "" //商场名称
    var mFloorName = "" //申请楼铺楼层
    var mBrandNo = "" //品牌编号
    var mBrandName = "" //品牌名称

    /**
     * Address used to preselect the province/city/district picker in mateAddressName.
     * While this is null, mateAddressCode returns early and leaves the picker selection and region
     * fields untouched.
     */
    private var mAddressData: AddressManagementBean? = null

    /**
     * Sets up the status bar after the base class has built the activity; statusBarDarkFont(false,
     * ...) asks for light status-bar icons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }


    /**
     * Reads the launch extras first, because the form choice, the read-only switch and the picker
     * callback below all depend on them. Missing extras default to settlement type 1, apply id 0
     * and model type 0.
     */
    override fun initView() {
        binding.onClick = this
        binding.rootTitle.tvRight.text = "在线客服"
        binding.rootTitle.tvRight.setTextSize(13f)
        binding.rootTitle.tvRight.visibility = View.VISIBLE
        mSettledType = intent.getIntExtra("SettledType", 1)
        mApplyId = intent.getIntExtra("ApplyId", 0)
        mModelType = intent.getIntExtra("ModelType", 0)
        // Only the form for types 1 to 3 is made visible; any other value leaves every form
        // hidden, and the title stays at its layout default.
        when (mSettledType) {
            1 -> {
                binding.rootTitle.tvTitle.text = "市场商铺入驻"
                binding.layMarketEntry.visibility = View.VISIBLE
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
            2 -> {
                binding.rootTitle.tvTitle.text = "工厂入驻"
                binding.layFactoryEntry.visibility = View.VISIBLE
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
            3 -> {
                binding.rootTitle.tvTitle.text = "品牌商入驻"
                binding.layBrandEntry.visibility = View.VISIBLE
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
        }

        // View mode: hides the progress image, the submit bar, the get-code and locate buttons and
        // the arrow icons, then disables every input and image so that taps no longer reach
        // onClick. This runs after the when block so it can hide the parts that block just showed.
        if (mModelType == 2) {
            binding.ivSpeed.visibility = View.GONE
            binding.laySubmit.visibility = View.GONE
            binding.layMarketEntryGetCode.visibility = View.GONE
            binding.layFactoryEntryGetCode.visibility = View.GONE
            binding.layBrandEntryGetCode.visibility = View.GONE
            binding.tvMarketEntryLocations.visibility = View.GONE
            binding.tvFactoryEntryLocations.visibility = View.GONE
            binding.tvBrandEntryLocations.visibility = View.GONE
            binding.ivMarketEntryMainProducts.visibility = View.GONE
            binding.ivMarketEntryService.visibility = View.GONE
            binding.ivMarketEntryCertificationType.visibility = View.GONE
            binding.ivFactoryEntryCertificationType.visibility = View.GONE
            binding.ivFactoryEntryMainProducts.visibility = View.GONE
            binding.ivFactoryEntryService.visibility = View.GONE
            binding.ivBrandEntryEmpowerType.visibility = View.GONE
            binding.ivBrandEntryMainProducts.visibility = View.GONE
            binding.ivBrandEntryService.visibility = View.GONE

            //设置所有编辑框不可编辑
            binding.etMarketEntryName.isEnabled = false
            binding.etFactoryEntryName.isEnabled = false
            binding.etBrandEntryName.isEnabled = false
            binding.etMarketEntryPhone.isEnabled = false
            binding.etFactoryEntryPhone.isEnabled = false
            binding.etBrandEntryPhone.isEnabled = false
            binding.etMarketEntryCode.isEnabled = false
            binding.etFactoryEntryCode.isEnabled = false
            binding.etBrandEntryCode.isEnabled = false
            binding.tvMarketEntryLocation.isEnabled = false
            binding.tvFactoryEntryLocation.isEnabled = false
            binding.tvBrandEntryLocation.isEnabled = false
            binding.etMarketEntryMarketName.isEnabled = false
            binding.etMarketEntryFloor.isEnabled = false
            binding.etMarketEntryNumber.isEnabled = false
            binding.etMarketEntryShopName.isEnabled = false
            binding.etFactoryEntryShopName.isEnabled = false
            binding.etBrandEntryShopName.isEnabled = false
            binding.ivMarketEntryShop.isEnabled = false
            binding.layMarketEntryCertificationType.isEnabled = false
            binding.ivMarketEntryIdCardA.isEnabled = false
            binding.ivMarketEntryIdCardB.isEnabled = false
            binding.ivMarketEntryBusinessLicense.isEnabled = false
            binding.layMarketEntryMainProducts.isEnabled = false
            binding.layMarketEntryService.isEnabled = false
            binding.ivFactoryEntryShop.isEnabled = false
            binding.layFactoryEntryCertificationType.isEnabled = false
            binding.ivFactoryEntryIdCardA.isEnabled = false
            binding.ivFactoryEntryIdCardB.isEnabled = false
            binding.ivFactoryEntryBusinessLicense.isEnabled = false
            binding.layFactoryEntryMainProducts.isEnabled = false
            binding.layFactoryEntryService.isEnabled = false
            binding.layBrandEntryEmpowerType.isEnabled = false
            binding.ivBrandEntryBusinessLicense.isEnabled = false
            binding.ivBrandEntryTrademarkRegistration1.isEnabled = false
            binding.ivBrandEntryTrademarkRegistration2.isEnabled = false
            binding.layBrandEntryMainProducts.isEnabled = false
            binding.layBrandEntryService.isEnabled = false
        }
        //城市选择器
        pvOptions = OptionsPickerBuilder(
            this,
            object : OnOptionsSelectListener {
                // Runs when the user confirms a selection. It writes the visible label of the
                // active form, then turns the three indices back into ids and names from the raw
                // tree, because the option lists hold only names.
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?
                ) {
                    // Joins the three selected names with spaces, e.g. indices (2, 0, 1) give
                    // options1Items[2] + " " + options2Items[2][0] + " " + options3Items[2][0][1].
                    val tx = (options1Items[options1] + " "
                            + options2Items[options1][options2]
                            + " "
                            + options3Items[options1][options2][options3])
                    when (mSettledType) {
                        1 -> binding.tvMarketEntryLocation.text = tx
                        2 -> binding.tvFactoryEntryLocation.text = tx
                        3 -> binding.tvBrandEntryLocation.text = tx
                    }
                    // Cleared first so that a level with no matching entry stays empty;
                    // submitCheck then rejects the address because a name is empty.
                    mProvince = ""
                    mCity = ""
                    mDistrict = ""

                    mProvinceName = ""
                    mCityName = ""
                    mDistrictName = ""

                    // Size - 1 >= index is a bounds check: with 3 provinces, option 2 passes and
                    // option 3 would not.
                    if (mProvinceCityDistrictDatas != null && mProvinceCityDistrictDatas!!.size - 1 >= options1) {
                        mProvince = mProvinceCityDistrictDatas!!.get(options1).id
                        mProvinceName = mProvinceCityDistrictDatas!!.get(options1).cityName
                    }
                    // The city is taken only when the chosen province has a sublist long enough
                    // for options2. A province padded with an empty city name has no entry here,
                    // so mCity and mCityName stay empty.
                    if (mProvinceCityDistrictDatas!!.get(options1).subList != null && mProvinceCityDistrictDatas!!.get(
                            options1
                        ).subList.size - 1 >= options2
                    ) {
                        mCity = mProvinceCityDistrictDatas!!.get(options1!!).subList.get(options2).id
                        mCityName = mProvinceCityDistrictDatas!!.get(options1!!).subList.get(options2).cityName
                    }

                    // The district is read the same way one level down; both sublists must be
                    // non-null and long enough.
                    if (mProvinceCityDistrictDatas!!.get(options1).subList != null && mProvinceCityDistrictDatas!!.get(options1!!).subList.get(options2).subList != null && mProvinceCityDistrictDatas!!.get(options1!!).subList.get(options2).subList.size - 1 >= options3) {
                        mDistrict = mProvinceCityDistrictDatas!!.get(options1!!).subList.get(options2).subList.get(options3).id
                        mDistrictName = mProvinceCityDistrictDatas!!.get(options1!!).subList.get(options2).subList.get(options3).cityName
                    }
                }
            })
            .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 -> })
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
            .build<Any>()
    }

    /**
     * The timer is created before the network request so it exists before any code request can
     * finish. The choice lists are filled right after the request is sent; they are ready before
     * any click, because the request answers later.
     */
    override fun initData() {
        super.initData()
        // 60,000 ms in total with a tick every 1,000 ms gives about sixty onTick calls.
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
        // Fetches the region tree once per screen. Everything that needs region data, including
        // loading the stored application, is started from this success callback, so a failed
        // request leaves the picker empty and the form not prefilled.
        NetWorkRequest.getProvinceCityDistrictList(this, object : JsonCallback<BaseResult<List<ProvinceCityDistrictbBean>>>(mContext, false, false) {
            override fun onSuccess(response: Response<BaseResult<List<ProvinceCityDistrictbBean>>>) {
                // Appends to the list; a second success would add the provinces again after the
                // first copy.
                mProvinceCityDistrictDatas.addAll(response.body()!!.data as Collection<ProvinceCityDistrictbBean>)
                // Builds the three parallel name lists in one pass so that position i in every
                // list refers to the same province.
                for (province in mProvinceCityDistrictDatas) {
                    val cities = province.subList
                    options1Items.add(province.cityName)
                    // Collects one district list per city of this province; it becomes
                    // options3Items[i].
                    val districtNameLists = ArrayList<ArrayList<String>>()
                    val cityNames = ArrayList<String>()
                    // A province with no sublist gets a single empty city name so options2Items
                    // keeps one entry per province.
                    if (cities != null) {
                        for (city in cities) {
                            cityNames.add(city.cityName)
                            val districtList = city.subList
                            val city_AreaList = ArrayList<String>()
                            if (districtList != null) {
                                for (district in districtList) {
                                    city_AreaList.add(district.cityName)
                                }
                                districtNameLists.add(city_AreaList)
                            } else {
                                // A city with no district list gets a single empty district name,
                                // keeping options3Items[i][j] present for every city j.
                                city_AreaList.add("")
                                districtNameLists.add(city_AreaList)
                            }
                        }
                        options2Items.add(cityNames)
                    } else {
                        cityNames.add("")
                        options2Items.add(cityNames)
                    }
                    // districtNameLists is already stored in options3Items, so the next three
                    // lines add one more one-item [""] column to that same stored list, after the
                    // last city of the province.
                    options3Items.add(districtNameLists)
                    val city_AreaList = ArrayList<String>()
                    city_AreaList.add("")
                    districtNameLists.add(city_AreaList)
                }
                // Hands the finished lists to the picker; the casts only widen the element types
                // the picker API expects.
                pvOptions!!.setPicker(
                    options1Items as List<Any?>,
                    options2Items as List<MutableList<Any?>?>,
                    options3Items as List<MutableList<MutableList<Any?>?>?>
                )
                // Address matching runs before the stored application is requested. mAddressData
                // is normally still null here, so this call usually returns at once; getEntryInfo
                // later sets mAddressData from names and calls mateAddressName.
                mateAddressCode()
                // Model types 1 and 2 load the stored application; type 0 and any other value
                // leave the form blank.
                when (mModelType) {
                    1 -> getEntryInfo()
                    2 -> getEntryInfo()
                }
            }
        })
    }

    //地址初始化
    fun mateAddressCode() {
        // Matches the saved address by id, not by name: province against mAddressData.province,
        // city against .city, district against .area.
        if (mAddressData == null) {
            return
        }
        if (mProvinceCityDistrictDatas == null) {
            return
        }
        // Levels that find no match stay at 0, so an unknown province id selects the first
        // province and its first city and district.
        var option1 = 0
        var option2 = 0
        var option3 = 0
        val provinceCount: Int = mProvinceCityDistrictDatas!!.size
        // Loops run to the end without break, so if an id appears twice the last matching index is
        // kept.
        for (option1s in 0 until provinceCount) {
            if (android.text.TextUtils.equals(mAddressData!!.province, mProvinceCityDistrictDatas!![option1s].id)) {
                option1 = option1s
                if (mProvinceCityDistrictDatas!![option1s].subList != null) {
                    val cityCount: Int = mProvinceCityDistrictDatas!![option1s].subList.size
                    for (option2s in 0 until cityCount) {
                        if (android.text.TextUtils.equals(mAddressData!!.city, mProvinceCityDistrictDatas!![option1s].subList[option2s].id)) {
                            option2 = option2s
                            if (mProvinceCityDistrictDatas!![option1s].subList[option2].subList != null) {
                                val districtCount: Int = mProvinceCityDistrictDatas!![option1s].subList[option2].subList.size
                                for (option3s in 0 until districtCount) {
                                    if (android.text.TextUtils.equals(mAddressData!!.area, mProvinceCityDistrictDatas!![option1s].subList[option2].subList[option3s].id)) {
                                        option3 = option3s
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Moves the picker to the matched positions before copying ids and names, so the picker
        // and the m-fields show the same place.
        pvOptions!!.setSelectOptions(option1, option2, option3)
        // Same bounds checks as the picker callback: each level's id and name are copied only when
        // its list has an entry at the chosen index.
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

    /**
     * Matches the saved address by name and selects it in the picker, then fills the region ids
     * and names and writes the full place text into the active form's location label. getEntryInfo
     * calls this after loading, and only when the stored province name is not empty.
     */
    fun mateAddressName() {
        if (mAddressData != null) {
            // 先找到对应的位置,即三个POSITION， 记录下来，若都找到，则启动滚轮的时候直接定位到对应的位置
            var province_POSITION = 0
            var city_POSITION = 0
            var distract_POSITION = 0
            // [province_POSITION]
            for (i in mProvinceCityDistrictDatas.indices) {
                // The province test is a containment check, so a stored name such as "Northern
                // Hill Province" matches a list entry "Northern Hill". City and area must match
                // exactly, and neither of those comparisons ignores case.
                if (!mAddressData!!.provinceName.contains(
                        mProvinceCityDistrictDatas[i].cityName,
                        false
                    )
                ) {
                    // No break is used, so when several provinces or cities match, the last one in
                    // list order wins.
                    continue
                }
                province_POSITION = i

                // [city_POSITION]
                if(mProvinceCityDistrictDatas[i].subList!=null){
                    for (j in mProvinceCityDistrictDatas[i].subList!!.indices) {
                        if (!TextUtils.equals(mAddressData!!.cityName, mProvinceCityDistrictDatas[i].subList!![j].cityName)
                        ) {
                            continue
                        }
                        // city_POSITION is set on the most recent city name match, and the
                        // district search then runs inside that city only.
                        city_POSITION = j

                        // [distract_POSITION]
                        if (mProvinceCityDistrictDatas[i].subList!![j].subList != null) {
                            for (k in mProvinceCityDistrictDatas[i].subList!![j].subList!!.indices) {
                                if (!TextUtils.equals(
                                        mAddressData!!.areaName,
                                        mProvinceCityDistrictDatas[i].subList!![j].subList!![k].cityName
                                    )
                                ) {
                                    continue
                                }
                                distract_POSITION = k
                            }
                        }
                    }
                }

            }

            // 选择一个级联控件
            pvOptions!!.setSelectOptions(
                province_POSITION,
                city_POSITION,
                distract_POSITION
            )

            // 记录选中位置对应的省市区 id 和名称
            if (mProvinceCityDistrictDatas.size - 1 >= province_POSITION) {
                mProvince = mProvinceCityDistrictDatas[province_POSITION].id
                mProvinceName = mProvinceCityDistrictDatas[province_POSITION].cityName
            }
            if(mProvinceCityDistrictDatas[province_POSITION].subList!=null){
                if(mProvinceCityDistrictDatas[province_POSITION].subList!!.size - 1 >= city_POSITION){
                    mCity = mProvinceCityDistrictDatas[province_POSITION].subList!![city_POSITION].id
                    mCityName =
                        mProvinceCityDistrictDatas[province_POSITION].subList!![city_POSITION].cityName
                }
            }

            // The city sublist is checked for null before it is indexed, and the district sublist
            // is checked before the district is read.
            if (mProvinceCityDistrictDatas[province_POSITION].subList != null && mProvinceCityDistrictDatas[province_POSITION].subList!![city_POSITION].subList != null) {
                if (mProvinceCityDistrictDatas[province_POSITION].subList!![city_POSITION].subList!!.size - 1 >= distract_POSITION) {
                    mDistrict = mProvinceCityDistrictDatas[province_POSITION].subList!![city_POSITION].subList!![distract_POSITION].id
                    mDistrictName =
                        mProvinceCityDistrictDatas[province_POSITION].subList!![city_POSITION].subList!![distract_POSITION].cityName
                }
            }
            // The label shows the server's own names through stringEmpty, joined with single
            // spaces, even when the picker matched a different list entry.
            when (mSettledType) {
                1 ->
                    binding.tvMarketEntryLocation.text =
                        "${CommonUtilMJF.stringEmpty(mAddressData!!.provinceName)} ${CommonUtilMJF.stringEmpty(mAddressData!!.cityName)} ${
                            CommonUtilMJF.stringEmpty(mAddressData!!.areaName)
                        }"
                2 ->
                    binding.tvFactoryEntryLocation.text =
                        "${CommonUtilMJF.stringEmpty(mAddressData!!.provinceName)} ${CommonUtilMJF.stringEmpty(mAddressData!!.cityName)} ${
                            CommonUtilMJF.stringEmpty(mAddressData!!.areaName)
                        }"
                3 ->
                    binding.tvBrandEntryLocation.text =
                        "${CommonUtilMJF.stringEmpty(mAddressData!!.provinceName)} ${CommonUtilMJF.stringEmpty(mAddressData!!.cityName)} ${
                            CommonUtilMJF.stringEmpty(mAddressData!!.areaName)
                        }"
            }
        }
    }

    /**
     * Starts a verification-code request for the phone field of the active form.
     */
    private fun sendCode() {
        // Any settlement type other than 1 to 3 gives an empty phone, so the empty check below
        // stops the request.
        val phone: String = when (mSettledType) {
            1 -> binding.etMarketEntryPhone.text.toString()
            2 -> binding.etFactoryEntryPhone.text.toString()
            3 -> binding.etBrandEntryPhone.text.toString()
            else -> ""
        }
        if (TextUtils.isEmpty(phone)) {
            XToast.toast(mContext, "请输入手机号")
            return
        }
        // Only the minimum length is checked: a 10-digit entry is rejected, while an 11-digit or
        // longer entry passes without any format check.
        if (phone.length<11) {
            XToast.toast(mContext, "请输入正确的手机号")
            return
        }
        // The request goes through the security check dialog, which receives the request body and
        // the endpoint through the two callbacks below; the timer and the button change only in
        // safeSuccess.
        SecurityVerifyDialog(
            mContext,
            object : SecurityVerifyDialog.NetCallback() {

                // Shows the server message, starts the 60-second countdown and disables the
                // get-code button of the active form. TimeCount.onFinish enables it again.
                override fun safeSuccess(resultMsg: String?) {
                    XToast.toast(mContext, resultMsg)
                    time!!.start()
                    when (mSettledType) {
                        1 ->
                            binding.tvMarketEntryGetCode.isEnabled = false
                        2 -> {
                            binding.tvFactoryEntryGetCode.isEnabled = false
                        }
                        3 -> {
                            binding.tvBrandEntryGetCode.isEnabled = false
                        }
                    }
                }

                // The body holds only the phone number under "applyPhone"; the phone is captured
                // when sendCode runs, so later edits to the field are not sent.
                override fun safeProduceBody(): Map<String, Any> {
                    val params: MutableMap<String, Any> =
                        HashMap()
                    params["applyPhone"] = phone
                    return params
                }

                override fun safeProduceParams(): String {
                    return MainNetUrl.GET_COMPANY_MOBILE_CODE_JSON
                }

            }
        ).show()
    }

    /**
     * Asks for storage access before opening the album. The type code travels unchanged to
     * uploadFile: 0, 1, 2 and 3 are the market shop, ID front, ID back and licence images; 4, 5, 6
     * and 7 the factory shop, ID front, ID back and licence; 8, 9 and 10 the brand licence,
     * trademark and authorization images.
     */
    fun permissionCheck(type: Int) {
          XXPermissions.with(mContext)
                              .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                              .interceptor(PermissionInterceptor(getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                              .request(object : OnPermissionCallback {
                                  override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                      // The album opens only when every requested permission is
                                      // granted; a partial grant does nothing.
                                      if (all) {
                                          selectPicture(type)
                                      }
                                  }
                              })
    }


    /**
     * Opens a single-choice album with a four-column grid and a white light theme; the first
     * result is compressed with the same type code.
     */
    fun selectPicture(type: Int) {
        Album.image(this) // Image selection.
            .singleChoice()
            .columnCount(4)
            .widget(Widget.newLightBuilder(this)
                .statusBarColor(Color.WHITE)
                .toolBarColor(Color.WHITE)
                .navigationBarColor(Color.WHITE)
                .build())
            .onResult { result -> compress(result[0].path, type) }
            .start()
    }

    /**
     * Compresses the picked image before uploading. Luban's ignoreBy(100) leaves files under 100
     * KB uncompressed, and the output goes to the directory from CommonUtilMJF.getPath.
     */
    fun compress(result: String, type: Int) {
        Luban.with(this)
            .load(result)
            .ignoreBy(100)
            .setTargetDir(CommonUtilMJF.getPath(mContext))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // Only a successful compression leads to an upload; a failure shows a toast and
                // the image field stays as it was.
                override fun onSuccess(file: File) {
                    uploadFile(file, type)
                }

                override fun onError(e: Throwable) {
                    XToast.toast(mContext, "图片压缩失败")
                }
            }).launch()
    }

    /**
     * Uploads the file with the literal category "4" and hands the type code and this activity to
     * SupplierSettlementInfoUploadFileCallback, which handles the result for that code.
     */
    fun uploadFile(file: File, type: Int) {
        NetWorkRequest.uploadFile(
            this, "4", file,
            SupplierSettlementInfoUploadFileCallback(this, type, mContext)
        )
    }

// Validates the entry form for the selected settlement type (market, factory or brand), reads the
// inputs into the fields, submits the entry info to the server and then opens the state screen.
    private fun submitCheck() {
        when (mSettledType) {
            //市场入驻
            1 -> {
                // The market form reads all seven text fields, including mall, floor and stall
                // number, which only this form has.
                mApplyUser = binding!!.etMarketEntryName.text.toString()
                mApplyMobile = binding!!.etMarketEntryPhone.text.toString()
                mCheckCode = binding!!.etMarketEntryCode.text.toString()
                mMallName = binding!!.etMarketEntryMarketName.text.toString()
                mFloorName = binding!!.etMarketEntryFloor.text.toString()
                mBrandNo = binding!!.etMarketEntryNumber.text.toString()
                mBrandName = binding!!.etMarketEntryShopName.text.toString()
                // Cleared so that an authorization type chosen earlier on the brand form is not
                // sent with a market application.
                mEmpowerType = 0
                if (TextUtils.isEmpty(mApplyUser)) {
                    toast(mContext, "请输入联系人")
                    return
                }
                if (TextUtils.isEmpty(mApplyMobile)) {
                    toast(mContext, "请输入手机号")
                    return
                } else {
                    // Same 11-character minimum as sendCode, so a number accepted for the code
                    // request is also accepted here.
                    if (mApplyMobile.length < 11) {
                        toast(mContext, "请输入正确的手机号")
                        return
                    }
                }
                if (TextUtils.isEmpty(mCheckCode)) {
                    toast(mContext, "请输入验证码")
                    return
                }
                // All three region names are required. They are only set through the picker or the
                // address match, so typing in the location field cannot satisfy this.
                if (TextUtils.isEmpty(mProvinceName) || TextUtils.isEmpty(mCityName) || TextUtils.isEmpty(mDistrictName)) {
                    toast(mContext, "请选择入驻地址")
                    return
                }
                if (TextUtils.isEmpty(mMallName)) {
                    toast(mContext, "请输入所在市场")
                    return
                }
                if (TextUtils.isEmpty(mFloorName)) {
                    toast(mContext, "请输入楼层")
                    return
                }
                if (TextUtils.isEmpty(mBrandNo)) {
                    toast(mContext, "请输入商铺号")
                    return
                }
                if (TextUtils.isEmpty(mBrandName)) {
                    toast(mContext, "请输入档名称")
                    return
                }
                if (TextUtils.isEmpty(mShopImgUrl)) {
                    toast(mContext, "请上传门头照片")
                    return
                }
                // A value of 0 means no certification choice was confirmed in the dialog and none
                // was loaded from the server.
                if (mCertificationType == 0) {
                    toast(mContext, "请选择认证类型")
                    return
                }
                // Type 2, personal, needs both ID photos; type 1, enterprise, needs the licence
                // instead. The other images are neither checked nor cleared, so they are still
                // sent if they were set before.
                if (mCertificationType == 2) {
                    if (TextUtils.isEmpty(mIDCardAImgUrl)) {
                        toast(mContext, "请上传身份证人像面")
                        return
                    }
                    if (TextUtils.isEmpty(mIDCardBImgUrl)) {
                        toast(mContext, "请上传身份证国徽面")
                        return
                    }
                }
                if (mCertificationType == 1) {
                    if (TextUtils.isEmpty(mBusinessLicenseImgUrl)) {
                        toast(mContext, "请上传营业执照")
                        return
                    }
                }
                // The main products string must not be empty; the service string is optional.
                if (TextUtils.isEmpty(mMainProductsOtherType)) {
                    toast(mContext, "请选择主营类别")
                    return
                }
                // Reached only when every check above passed; each failed check shows one toast
                // and stops.
                submit()
            }

            //工厂入驻
            2 -> {
                // The factory form has no mall, floor or stall fields, so mMallName, mFloorName
                // and mBrandNo keep whatever they last held, empty unless set earlier, and are
                // sent as they are.
                mApplyUser = binding!!.etFactoryEntryName.text.toString()
                mApplyMobile = binding!!.etFactoryEntryPhone.text.toString()
                mCheckCode = binding!!.etFactoryEntryCode.text.toString()
                mBrandName = binding!!.etFactoryEntryShopName.text.toString()
                // Cleared for the same reason as in the market branch.
                mEmpowerType = 0
                if (TextUtils.isEmpty(mApplyUser)) {
                    toast(mContext, "请输入联系人")
                    return
                }
                if (TextUtils.isEmpty(mApplyMobile)) {
                    toast(mContext, "请输入手机号")
                    return
                } else {
                    if (mApplyMobile.length < 11) {
                        toast(mContext, "请输入正确的手机号")
                        return
                    }
                }
                if (TextUtils.isEmpty(mCheckCode)) {
                    toast(mContext, "请输入验证码")
                    return
                }
                if (TextUtils.isEmpty(mProvinceName) || TextUtils.isEmpty(mCityName) || TextUtils.isEmpty(mDistrictName)) {
                    toast(mContext, "请选择工厂地址")
                    return
                }
                if (TextUtils.isEmpty(mBrandName)) {
                    toast(mContext, "请输工厂名称")
                    return
                }
                if (TextUtils.isEmpty(mShopImgUrl)) {
                    toast(mContext, "请上传车间照片")
                    return
                }
                if (mCertificationType == 0) {
                    toast(mContext, "请选择认证类型")
                    return
                }
                if (mCertificationType == 2) {
                    if (TextUtils.isEmpty(mIDCardAImgUrl)) {
                        toast(mContext, "请上传身份证人像面")
                        return
                    }
                    if (TextUtils.isEmpty(mIDCardBImgUrl)) {
                        toast(mContext, "请上传身份证国徽面")
                        return
                    }
                }
                if (mCertificationType == 1) {
                    if (TextUtils.isEmpty(mBusinessLicenseImgUrl)) {
                        toast(mContext, "请上传营业执照")
                        return
                    }
                }
                if (TextUtils.isEmpty(mMainProductsOtherType)) {
                    toast(mContext, "请选择主营类别")
                    return
                }
                submit()
            }

            //品牌入驻
            3 -> {
                mApplyUser = binding!!.etBrandEntryName.text.toString()
                mApplyMobile = binding!!.etBrandEntryPhone.text.toString()
                mCheckCode = binding!!.etBrandEntryCode.text.toString()
                mBrandName = binding!!.etBrandEntryShopName.text.toString()
                // Brand applications always send certification type 1, and the brand form has no
                // certification picker of its own.
                mCertificationType = 1
                if (TextUtils.isEmpty(mApplyUser)) {
                    toast(mContext, "请输入联系人")
                    return
                }
                if (TextUtils.isEmpty(mApplyMobile)) {
                    toast(mContext, "请输入手机号")
                    return
                } else {
                    if (mApplyMobile.length < 11) {
                        toast(mContext, "请输入正确的手机号")
                        return
                    }
                }
                if (TextUtils.isEmpty(mCheckCode)) {
                    toast(mContext, "请输入验证码")
                    return
                }
                if (TextUtils.isEmpty(mProvinceName) || TextUtils.isEmpty(mCityName) || TextUtils.isEmpty(mDistrictName)) {
                    toast(mContext, "请选择入驻地址")
                    return
                }
                if (TextUtils.isEmpty(mBrandName)) {
                    toast(mContext, "请输品牌名称")
                    return
                }
                // Authorization type 1 needs the licence and trademark images; type 2 needs those
                // two plus the authorization image. The order of the checks decides which toast
                // appears first.
                if (mEmpowerType == 0) {
                    toast(mContext, "请选择授权类型")
                    return
                }
                if (mEmpowerType == 1) {
                    if (TextUtils.isEmpty(mBusinessLicenseImgUrl)) {
                        toast(mContext, "请上传营业执照")
                        return
                    }
                }
                if (mEmpowerType == 1) {
                    if (TextUtils.isEmpty(mTrademarkRegistrationImgUrl)) {
                        toast(mContext, "请上传商标注册书照片")
                        return
                    }
                }
                // The three type-2 checks run one after another, so the first missing image is the
                // one reported.
                if (mEmpowerType == 2) {
                    if (TextUtils.isEmpty(mBusinessLicenseImgUrl)) {
                        toast(mContext, "请上传营业执照")
                        return
                    }
                }
                if (mEmpowerType == 2) {
                    if (TextUtils.isEmpty(mTrademarkRegistrationImgUrl)) {
                        toast(mContext, "请上传商标注册书照片")
                        return
                    }
                }
                if (mEmpowerType == 2) {
                    if (TextUtils.isEmpty(mBrandAuthorizationImgUrl)) {
                        toast(mContext, "请上传品牌授权书照片")
                        return
                    }
                }
                // Last check for every form: main products must be chosen.
                if (TextUtils.isEmpty(mMainProductsOtherType)) {
                    toast(mContext, "请选择主营类别")
                    return
                }
                submit()
            }
        }
    }

    /**
     * Posts the collected fields for every form type in one call; the fields that do not belong to
     * the active form go with it. Note that the ID-back URL is passed before the ID-front URL.
     */
    private fun submit() {
        NetWorkRequest.postEntryInfo(this,
                mApplyId, mSettledType, mApplyUser, mApplyMobile,
                mCheckCode, mProvinceName, mCityName, mDistrictName,
                mMallName, mFloorName, mBrandNo, mBrandName, mShopImgUrl,
                mCertificationType, mMainProductsOtherType, mServiceType,
                mEmpowerType, mBusinessLicenseImgUrl, mTrademarkRegistrationImgUrl,
                mBrandAuthorizationImgUrl, mIDCardBImgUrl, mIDCardAImgUrl, object : JsonCallback<BaseResult<Int>>(mContext) {
            override fun onSuccess(response: Response<BaseResult<Int>>) {
                // A returned id of 0 ends the callback quietly: the screen stays open and mApplyId
                // is unchanged.
                if (response.body().data == 0) return
                mApplyId = response.body().data
                // In model type 1 the earlier state screen is removed by name before a new one
                // opens, which keeps one copy of it in the task manager's list.
                if (mModelType == 1) {
                    ActivityTaskManager.getInstance().removeActivity("SupplierSettlementStateActivity")
                }
                // Opens the state screen with the settlement type and the new apply id, then
                // closes this form.
                startActivity(Intent(mContext, SupplierSettlementStateActivity::class.java)
                        .putExtra("SettledType", mSettledType)
                        .putExtra("ApplyId", mApplyId))
                finish()
            }
        })
    }

    /**
     * Stops any running countdown so onTick and onFinish do not touch views after destroy; the !!
     * needs initData to have created the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        time!!.cancel()
    }

    /**
     * 获取入驻信息
     */
    private fun getEntryInfo() {
        // Loads the stored application for mApplyId and mSettledType, binds it to the layout
        // through setData and then copies its values into the active form's views and the
        // m-fields, so that a later submit resends them unless the user changes them.
        NetWorkRequest.getEntryInfo(this, mApplyId, mSettledType, object :
            JsonCallback<BaseResult<SupplierSettlementInfoBean?>?>(mContext) {
            override fun onSuccess(response: Response<BaseResult<SupplierSettlementInfoBean?>?>) {
                binding.setData(response.body()!!.data)
                // A null data object leaves the form as it is; binding.data is read back from the
                // binding after setData.
                if (binding.data != null) {
                    val province = binding.data!!.province
                    val city = binding.data!!.city
                    val area = binding.data!!.area
                    // The address is matched by name only when the province name is not empty; the
                    // city and area names are copied as they come, even when empty.
                    if (!TextUtils.isEmpty(province)) {
                        mAddressData = AddressManagementBean()
                        mAddressData!!.setProvinceName(province)
                        mAddressData!!.setCityName(city)
                        mAddressData!!.setAreaName(area)
                        mateAddressName()
                    }
                    // Only the branch for the current settlement type runs, so just that form's
                    // fields and images are filled.
                    when (mSettledType) {//入驻类型 1 市场入驻 2 工厂入驻 3 品牌入驻
                        3 -> {
                            binding.etBrandEntryName.setText(CommonUtilMJF.stringEmpty(binding.data!!.apply_user))//入驻人
                            binding.etBrandEntryPhone.setText(CommonUtilMJF.stringEmpty(binding.data!!.apply_mobile))//手机号
                            binding.etBrandEntryShopName.setText(CommonUtilMJF.stringEmpty(binding.data!!.brand_name))//品牌/档口

                            // Authorization type 1 shows the licence and trademark uploads; type 2
                            // adds the authorization upload; any other value hides all three
                            // together with the spacer view.
                            mEmpowerType = binding.data!!.brand_authorization_type//授权类型
                            when (mEmpowerType) {
                                1 -> {
                                    // isSelect is set on the matching seed entry so the
                                    // authorization dialog opens with the stored choice marked;
                                    // flags set earlier are not cleared.
                                    mEmpowerTypeDatas[0].isSelect = true
                                    binding.tvBrandEntryEmpowerType.text = CommonUtilMJF.stringEmpty(mEmpowerTypeDatas[0].title)
                                    binding.layBrandEntryTrademarkRegistration2.visibility = View.GONE
                                    binding.layBrandEntryBusinessLicense.visibility = View.VISIBLE
                                    binding.layBrandEntryTrademarkRegistration1.visibility = View.VISIBLE
                                    binding.brandEntryEmpowerTypeSeize.visibility = View.VISIBLE
                                    mBusinessLicenseImgUrl = binding.data!!.business_licence//营业执照
                                    mTrademarkRegistrationImgUrl = binding.data!!.trademark_registration//商标注册证明
                                    Glide.with(mContext).load(mBusinessLicenseImgUrl)
                                        .into(binding.ivBrandEntryBusinessLicense)
                                    Glide.with(mContext).load(mTrademarkRegistrationImgUrl)
                                        .into(binding.ivBrandEntryTrademarkRegistration1)
                                }
                                2 -> {
                                    mEmpowerTypeDatas[1].isSelect = true
                                    binding.tvBrandEntryEmpowerType.text = CommonUtilMJF.stringEmpty(mEmpowerTypeDatas[1].title)
                                    binding.layBrandEntryTrademarkRegistration2.visibility = View.VISIBLE
                                    binding.layBrandEntryBusinessLicense.visibility = View.VISIBLE
                                    binding.layBrandEntryTrademarkRegistration1.visibility = View.VISIBLE
                                    binding.brandEntryEmpowerTypeSeize.visibility = View.VISIBLE
                                    mBusinessLicenseImgUrl = binding.data!!.business_licence//营业执照
                                    mTrademarkRegistrationImgUrl = binding.data!!.trademark_registration//商标注册证明
                                    mBrandAuthorizationImgUrl = binding.data!!.brand_authorization//品牌授权证明
                                    Glide.with(mContext).load(mBusinessLicenseImgUrl)
                                        .into(binding.ivBrandEntryBusinessLicense)
                                    Glide.with(mContext).load(mTrademarkRegistrationImgUrl)
                                        .into(binding.ivBrandEntryTrademarkRegistration1)
                                    Glide.with(mContext).load(mBrandAuthorizationImgUrl)
                                        .into(binding.ivBrandEntryTrademarkRegistration2)
                                }
                                else -> {
                                    binding.layBrandEntryTrademarkRegistration2.visibility = View.GONE
                                    binding.layBrandEntryBusinessLicense.visibility = View.GONE
                                    binding.layBrandEntryTrademarkRegistration1.visibility = View.GONE
                                    binding.brandEntryEmpowerTypeSeize.visibility = View.GONE
                                }
                            }
                            // Shown as is; the loop below marks each seed whose title equals one
                            // comma part, e.g. "A,B,custom" marks the A and B seeds, while
                            // "custom" matches no seed and stays only in the string.
                            mMainProductsOtherType = binding.data!!.major_business//主营产品
                            binding.tvBrandEntryMainProducts.text = CommonUtilMJF.stringEmpty(mMainProductsOtherType)
                            if (!TextUtils.isEmpty(mMainProductsOtherType)) {
                                val names = mMainProductsOtherType.split(",")
                                for (i in mMainProductsTypeDatas.indices) {
                                    for (j in names.indices) {
                                        if (TextUtils.equals(
                                                mMainProductsTypeDatas[i].title,
                                                names[j]
                                            )
                                        ) {
                                            mMainProductsTypeDatas[i].isSelect = true
                                        }
                                    }
                                }
                            }

                            // mServiceType is changed only when the server value is not empty, and
                            // the service row is hidden when it is empty.
                            if (!TextUtils.isEmpty(binding.data!!.after_sale_service)) {
                                mServiceType = binding.data!!.after_sale_service//售后服务
                                binding.layBrandEntryService.setVisibility(View.VISIBLE)
                            } else {
                                binding.layBrandEntryService.setVisibility(View.GONE)
                            }
                            binding.tvBrandEntryService.text = CommonUtilMJF.stringEmpty(mServiceType)
                            // The whole string is compared with one title at a time, so a single
                            // stored service is marked, but a comma-joined value such as "x,y"
                            // marks no entry.
                            if (TextUtils.equals(mServiceType, "可退可换")) {
                                mServiceTypeDatas[0].isSelect = true
                            } else if (TextUtils.equals(mServiceType, "原图实拍")) {
                                mServiceTypeDatas[1].isSelect = true
                            } else if (TextUtils.equals(mServiceType, "支持代发")) {
                                mServiceTypeDatas[2].isSelect = true
                            }
                        }
                        2 -> {
                            binding.etFactoryEntryName.setText(CommonUtilMJF.stringEmpty(binding.data!!.apply_user))//入驻人
                            binding.etFactoryEntryPhone.setText(CommonUtilMJF.stringEmpty(binding.data!!.apply_mobile))//手机号
                            binding.etFactoryEntryShopName.setText(CommonUtilMJF.stringEmpty(binding.data!!.brand_name))//工厂名

                            // Factory and market forms both show the shop photo from the server;
                            // the brand form has no shop photo.
                            mShopImgUrl = binding.data!!.shop_photo//店铺实拍
                            Glide.with(mContext).load(mShopImgUrl).into(binding.ivFactoryEntryShop)

                            // Certification 2 shows the ID photo uploads and 1 shows the licence
                            // upload; any other value hides both rows along with the spacer view.
                            mCertificationType = binding.data!!.apply_type//认证类型
                            if (mCertificationType == 2) {
                                mCertificationTypeDatas[0].isSelect = true
                                binding.tvFactoryEntryCertificationType.text = CommonUtilMJF.stringEmpty(mCertificationTypeDatas[0].title)
                                binding.layFactoryEntryIdCard.visibility = View.VISIBLE
                                binding.layFactoryEntryBusinessLicense.visibility = View.GONE
                                binding.factoryEntryCertificationTypeSeize.visibility = View.VISIBLE
                                // id_card_photo2 is loaded into the front image and id_card_photo1
                                // into the back image.
                                mIDCardAImgUrl = binding.data!!.id_card_photo2
                                mIDCardBImgUrl = binding.data!!.id_card_photo1
                                Glide.with(mContext).load(mIDCardAImgUrl).into(binding.ivFactoryEntryIdCardA)
                                Glide.with(mContext).load(mIDCardBImgUrl).into(binding.ivFactoryEntryIdCardB)
                            } else if (mCertificationType == 1) {
                                mCertificationTypeDatas[1].isSelect = true
                                binding.tvFactoryEntryCertificationType.text = CommonUtilMJF.stringEmpty(mCertificationTypeDatas[1].title)
                                binding.layFactoryEntryIdCard.visibility = View.GONE
                                binding.layFactoryEntryBusinessLicense.visibility = View.VISIBLE
                                binding.factoryEntryCertificationTypeSeize.visibility = View.VISIBLE
                                mBusinessLicenseImgUrl = binding.data!!.business_licence
                                Glide.with(mContext).load(mBusinessLicenseImgUrl)
                                    .into(binding.ivFactoryEntryBusinessLicense)
                            } else {
                                binding.layFactoryEntryIdCard.visibility = View.GONE
                                binding.layFactoryEntryBusinessLicense.visibility = View.GONE
                                binding.factoryEntryCertificationTypeSeize.visibility = View.GONE
                            }

                            mMainProductsOtherType = binding.data!!.major_business//主营产品
                            binding.tvFactoryEntryMainProducts.text = CommonUtilMJF.stringEmpty(mMainProductsOtherType)
                            if (!TextUtils.isEmpty(mMainProductsOtherType)) {
                                val names = mMainProductsOtherType.split(",")
                                for (i in mMainProductsTypeDatas.indices) {
                                    for (j in names.indices) {
                                        if (TextUtils.equals(
                                                mMainProductsTypeDatas[i].title,
                                                names[j]
                                            )
                                        ) {
                                            mMainProductsTypeDatas[i].isSelect = true
                                        }
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(binding.data!!.after_sale_service)) {
                                mServiceType = binding.data!!.after_sale_service//售后服务
                                binding.layFactoryEntryService.setVisibility(View.VISIBLE)
                            } else {
                                binding.layFactoryEntryService.setVisibility(View.GONE)
                            }
                            binding.tvFactoryEntryService.text = CommonUtilMJF.stringEmpty(mServiceType)
                            if (TextUtils.equals(mServiceType, "可退可换")) {
                                mServiceTypeDatas[0].isSelect = true
                            } else if (TextUtils.equals(mServiceType, "原图实拍")) {
                                mServiceTypeDatas[1].isSelect = true
                            } else if (TextUtils.equals(mServiceType, "支持代发")) {
                                mServiceTypeDatas[2].isSelect = true
                            }
                        }
                        // The market branch also fills mall name, floor and stall number, which
                        // the factory and brand forms do not have.
                        1 -> {
                            binding.etMarketEntryName.setText(CommonUtilMJF.stringEmpty(binding.data!!.apply_user))//入驻人
                            binding.etMarketEntryPhone.setText(CommonUtilMJF.stringEmpty(binding.data!!.apply_mobile))//手机号
                            binding.etMarketEntryMarketName.setText(CommonUtilMJF.stringEmpty(binding.data!!.mall_name))//市场名称
                            binding.etMarketEntryFloor.setText(CommonUtilMJF.stringEmpty(binding.data!!.floor_name))//楼层
                            binding.etMarketEntryNumber.setText(CommonUtilMJF.stringEmpty(binding.data!!.brand_no))//档口号
                            binding.etMarketEntryShopName.setText(CommonUtilMJF.stringEmpty(binding.data!!.brand_name))//品牌/档口

                            mShopImgUrl = binding.data!!.shop_photo//店铺实拍
                            Glide.with(mContext).load(mShopImgUrl).into(binding.ivMarketEntryShop)

                            mCertificationType = binding.data!!.apply_type//认证类型
                            if (mCertificationType == 2) {
                                mCertificationTypeDatas[0].isSelect = true
                                binding.tvMarketEntryCertificationType.text = CommonUtilMJF.stringEmpty(mCertificationTypeDatas[0].title)
                                binding.layMarketEntryIdCard.visibility = View.VISIBLE
                                binding.layMarketEntryBusinessLicense.visibility = View.GONE
                                binding.marketEntryCertificationTypeSeize.visibility = View.VISIBLE
                                mIDCardAImgUrl = binding.data!!.id_card_photo2
                                mIDCardBImgUrl = binding.data!!.id_card_photo1
                                Glide.with(mContext).load(mIDCardAImgUrl).into(binding.ivMarketEntryIdCardA)
                                Glide.with(mContext).load(mIDCardBImgUrl).into(binding.ivMarketEntryIdCardB)
                            } else if (mCertificationType == 1) {
                                mCertificationTypeDatas[1].isSelect = true
                                binding.tvMarketEntryCertificationType.text = CommonUtilMJF.stringEmpty(mCertificationTypeDatas[1].title)
                                binding.layMarketEntryIdCard.visibility = View.GONE
                                binding.layMarketEntryBusinessLicense.visibility = View.VISIBLE
                                binding.marketEntryCertificationTypeSeize.visibility = View.VISIBLE
                                mBusinessLicenseImgUrl = binding.data!!.business_licence
                                Glide.with(mContext).load(mBusinessLicenseImgUrl)
                                    .into(binding.ivMarketEntryBusinessLicense)
                            } else {
                                binding.layMarketEntryIdCard.visibility = View.GONE
                                binding.layMarketEntryBusinessLicense.visibility = View.GONE
                                binding.marketEntryCertificationTypeSeize.visibility = View.GONE
                            }

                            mMainProductsOtherType = binding.data!!.major_business//主营产品
                            binding.tvMarketEntryMainProducts.text = CommonUtilMJF.stringEmpty(mMainProductsOtherType)
                            if (!TextUtils.isEmpty(mMainProductsOtherType)) {
                                val names = mMainProductsOtherType.split(",")
                                for (i in mMainProductsTypeDatas.indices) {
                                    for (j in names.indices) {
                                        if (TextUtils.equals(
                                                mMainProductsTypeDatas[i].title,
                                                names[j]
                                            )
                                        ) {
                                            mMainProductsTypeDatas[i].isSelect = true
                                        }
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(binding.data!!.after_sale_service)) {
                                mServiceType = binding.data!!.after_sale_service//售后服务
                                binding.layMarketEntryService.setVisibility(View.VISIBLE)
                            } else {
                                binding.layMarketEntryService.setVisibility(View.GONE)
                            }
                            binding.tvMarketEntryService.text = CommonUtilMJF.stringEmpty(mServiceType)
                            if (TextUtils.equals(mServiceType, "可退可换")) {
                                mServiceTypeDatas[0].isSelect = true
                            } else if (TextUtils.equals(mServiceType, "原图实拍")) {
                                mServiceTypeDatas[1].isSelect = true
                            } else if (TextUtils.equals(mServiceType, "支持代发")) {
                                mServiceTypeDatas[2].isSelect = true
                            }
                        }
                    }
                }

            }
        })
    }

    /**
     * Routes every click bound through binding.onClick; ids not listed here do nothing. In
     * read-only mode most of these views are disabled or gone, so their branches are not reached.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_right -> {
                // The title bar's right-hand text opens the online customer service contact.
                WXShareUtil.consultService()
            }
            //提交
            R.id.tv_submit -> {
                submitCheck()
            }
            //定位
            R.id.tv_market_entry_locations -> {
                locations()
            }
            //发送验证码
            R.id.tv_market_entry_get_code -> {
                sendCode()
            }
            //定位选择
            R.id.tv_market_entry_location -> {
                // The picker is shown only after region data has loaded; with no data the tap does
                // nothing.
                if (mProvinceCityDistrictDatas == null || mProvinceCityDistrictDatas.size <= 0) {
                } else {
                    // changeKeybroad runs before the picker opens.
                    CommonUtilMJF.changeKeybroad(mContext, this)
                    pvOptions!!.show()
                }
            }
            //身份证正面
            R.id.iv_market_entry_id_card_a -> {
                // Each image slot requests permission with its own type code, which names the slot
                // the upload is meant for.
                permissionCheck(1)
            }
            //身份证反面
            R.id.iv_market_entry_id_card_b -> {
                permissionCheck(2)
            }
            //店铺门头/档口照示例
            R.id.iv_market_entry_shop_example -> {
                // Example dialogs show a sample image from a fixed address, with an optional
                // caption; they change no state.
                SupplierSettlementExampleDialog(mContext,
                    "https://img-two.example/h5/aProgram/example-shop.png",
                    "").show()
            }
            //店铺门头/档口照
            R.id.iv_market_entry_shop -> {
                permissionCheck(0)
            }
            //身份示例
            R.id.iv_market_entry_id_card_example -> {
                SupplierSettlementExampleDialog(mContext,
                    "https://img-one.example/h5/aProgram/example-13.png",
                    "认证通过后资料不可修改，平台会保护你的个人信息").show()
            }
            //营业执照图
            R.id.iv_market_entry_business_license -> {
                permissionCheck(3)
            }
            //营业执照示例
            R.id.iv_market_entry_business_license_example -> {
                SupplierSettlementExampleDialog(mContext,
                    "https://img-one.example/h5/aProgram/example-03.png",
                    "").show()
            }
            //认证类型
            R.id.lay_market_entry_certification_type -> {
                // The int argument sets the dialog mode as used here: 0 main products, 1 service,
                // 2 certification, 3 authorization. The last argument passes the current text of
                // the choice, and it is empty for single-choice lists.
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mCertificationTypeDatas,
                        2,
                        ""
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {
                    // The dialog's list replaces the field, so the selection made in the dialog is
                    // what later dialogs and getEntryInfo marking work on.
                    mCertificationTypeDatas = chooseSupplierSettlementTypeDialog.dstas

                    // Every selected entry rewrites the label and the type, so if more than one
                    // were selected the last one in list order would decide.
                    for (i in mCertificationTypeDatas.indices) {
                        if (mCertificationTypeDatas[i].isSelect) {
                            binding.tvMarketEntryCertificationType.text =
                                CommonUtilMJF.stringEmpty(mCertificationTypeDatas[i].title)

                            //认证类型  1企业认证  2个人认证
                            if (TextUtils.equals(
                                    mCertificationTypeDatas[i].title,
                                    "个人认证"
                                )
                            ) {
                                // Any title other than the personal one counts as enterprise, type
                                // 1, which shows the licence upload in place of the ID uploads.
                                mCertificationType = 2
                                binding.layMarketEntryIdCard.visibility = View.VISIBLE
                                binding.layMarketEntryBusinessLicense.visibility = View.GONE
                            } else {
                                mCertificationType = 1
                                binding.layMarketEntryIdCard.visibility = View.GONE
                                binding.layMarketEntryBusinessLicense.visibility = View.VISIBLE
                            }

                            binding.marketEntryCertificationTypeSeize.visibility = View.VISIBLE
                        }
                    }

                    chooseSupplierSettlementTypeDialog.dismiss()
                })
            }
            //主营商品
            R.id.lay_market_entry_main_products -> {
                // The products dialog also gets the current joined string, so it can show the
                // free-text part next to the seed entries.
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mMainProductsTypeDatas,
                        0,
                        mMainProductsOtherType
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {
                    mMainProductsTypeDatas = chooseSupplierSettlementTypeDialog.dstas
                    // The string is rebuilt from scratch: selected titles A and C with other text
                    // X give "A,C,X,", which cutStringTail then trims.
                    mMainProductsOtherType = ""

                    for (i in mMainProductsTypeDatas.indices) {
                        if (mMainProductsTypeDatas[i].isSelect) {
                            mMainProductsOtherType =
                                mMainProductsOtherType + mMainProductsTypeDatas[i].title + ","
                        }
                    }

                    // Free text is added only when the dialog's otherType is not empty, and always
                    // after the seed titles.
                    if (!TextUtils.isEmpty(chooseSupplierSettlementTypeDialog.otherType)) {
                        mMainProductsOtherType =
                            mMainProductsOtherType + chooseSupplierSettlementTypeDialog.otherType + ","
                    }

                    mMainProductsOtherType = CommonUtilMJF.cutStringTail(mMainProductsOtherType)
                    binding.tvMarketEntryMainProducts.text =
                        CommonUtilMJF.stringEmpty(mMainProductsOtherType)

                    chooseSupplierSettlementTypeDialog.dismiss()
                })
            }
            //服务项目
            R.id.lay_market_entry_service -> {
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mServiceTypeDatas,
                        1,
                        mServiceType
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {
                    mServiceTypeDatas = chooseSupplierSettlementTypeDialog.dstas
                    // The service string is rebuilt the same way without free text, e.g. two
                    // selected titles give "x,y," before cutStringTail trims it.
                    mServiceType = ""

                    for (i in mServiceTypeDatas.indices) {
                        if (mServiceTypeDatas[i].isSelect) {
                            mServiceType = mServiceType + mServiceTypeDatas[i].title + ","
                        }
                    }

                    mServiceType = CommonUtilMJF.cutStringTail(mServiceType)
                    binding.tvMarketEntryService.text = CommonUtilMJF.stringEmpty(mServiceType)

                    chooseSupplierSettlementTypeDialog.dismiss()
                })
            }
            //身份证正面
            R.id.iv_factory_entry_id_card_a -> {
                permissionCheck(5)
            }
            //身份证反面
            R.id.iv_factory_entry_id_card_b -> {
                permissionCheck(6)
            }
            //店铺门头或工厂照示例
            R.id.iv_factory_entry_workshop_photos_example -> {
                SupplierSettlementExampleDialog(mContext,
                    "https://img-two.example/h5/aProgram/settled_tip_factory.png",
                    "").show()
            }
            //店铺门头或工厂照
            R.id.iv_factory_entry_shop -> {
                permissionCheck(4)
            }
            //身份示例
            R.id.iv_factory_entry_id_card_example -> {
                SupplierSettlementExampleDialog(mContext,
                    "https://img-one.example/h5/aProgram/example-13.png",
                    "认证通过后资料不可修改，平台会保护你的个人信息").show()
            }
            //营业执照图
            R.id.iv_factory_entry_business_license -> {
                permissionCheck(7)
            }
            //营业执照示例
            R.id.iv_factory_entry_business_license_example -> {
                SupplierSettlementExampleDialog(mContext,
                    "https://img-one.example/h5/aProgram/example-03.png",
                    "").show()
            }
            //认证类型
            R.id.lay_factory_entry_certification_type -> {
                // Same certification flow as the market form, but it updates the factory views.
                // Both forms share mCertificationTypeDatas and mCertificationType.
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mCertificationTypeDatas,
                        2,
                        ""
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {
                    mCertificationTypeDatas = chooseSupplierSettlementTypeDialog.dstas

                    for (i in mCertificationTypeDatas.indices) {
                        if (mCertificationTypeDatas[i].isSelect) {
                            binding.tvFactoryEntryCertificationType.text =
                                CommonUtilMJF.stringEmpty(mCertificationTypeDatas[i].title)

                            //认证类型  1企业认证  2个人认证
                            if (TextUtils.equals(
                                    mCertificationTypeDatas[i].title,
                                    "个人认证"
                                )
                            ) {
                                mCertificationType = 2
                                binding.layFactoryEntryIdCard.visibility = View.VISIBLE
                                binding.layFactoryEntryBusinessLicense.visibility = View.GONE
                            } else {
                                mCertificationType = 1
                                binding.layFactoryEntryIdCard.visibility = View.GONE
                                binding.layFactoryEntryBusinessLicense.visibility = View.VISIBLE
                            }

                            binding.factoryEntryCertificationTypeSeize.visibility = View.VISIBLE
                        }
                    }

                    chooseSupplierSettlementTypeDialog.dismiss()
                })
            }
            //主营商品
            R.id.lay_factory_entry_main_products -> {
                // The factory products dialog shares mMainProductsTypeDatas and
                // mMainProductsOtherType with the market and brand forms.
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mMainProductsTypeDatas,
                        0,
                        mMainProductsOtherType
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {
                    mMainProductsTypeDatas = chooseSupplierSettlementTypeDialog.dstas
                    mMainProductsOtherType = ""

                    for (i in mMainProductsTypeDatas.indices) {
                        if (mMainProductsTypeDatas[i].isSelect) {
                            mMainProductsOtherType =
                                mMainProductsOtherType + mMainProductsTypeDatas[i].title + ","
                        }
                    }

                    if (!TextUtils.isEmpty(chooseSupplierSettlementTypeDialog.otherType)) {
                        mMainProductsOtherType =
                            mMainProductsOtherType + chooseSupplierSettlementTypeDialog.otherType + ","
                    }

                    mMainProductsOtherType = CommonUtilMJF.cutStringTail(mMainProductsOtherType)
                    binding.tvFactoryEntryMainProducts.text =
                        CommonUtilMJF.stringEmpty(mMainProductsOtherType)

                    chooseSupplierSettlementTypeDialog.dismiss()
                })
            }
            //服务项目
            R.id.lay_factory_entry_service -> {
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mServiceTypeDatas,
                        1,
                        mServiceType
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {
                    mServiceTypeDatas = chooseSupplierSettlementTypeDialog.dstas
                    mServiceType = ""

                    for (i in mServiceTypeDatas.indices) {
                        if (mServiceTypeDatas[i].isSelect) {
                            mServiceType = mServiceType + mServiceTypeDatas[i].title + ","
                        }
                    }

                    mServiceType = CommonUtilMJF.cutStringTail(mServiceType)
                    binding.tvFactoryEntryService.text = CommonUtilMJF.stringEmpty(mServiceType)

                    chooseSupplierSettlementTypeDialog.dismiss()
                })
            }
            //定位选择
            R.id.tv_factory_entry_location -> {
                // Same guard as the market location: the shared picker opens only once region data
                // exists, and its confirm callback writes to the label of the current settlement
                // type.
                if (mProvinceCityDistrictDatas == null || mProvinceCityDistrictDatas.size <= 0) {
                } else {
                    CommonUtilMJF.changeKeybroad(mContext, this)
                    pvOptions!!.show()
                }
            }
            //定位
            R.id.tv_factory_entry_locations -> {
                locations()
            }
            //发送验证码
            R.id.tv_factory_entry_get_code -> {
                sendCode()
            }
            //品牌商定位选择
            R.id.tv_brand_entry_location -> {
                if (mProvinceCityDistrictDatas == null || mProvinceCityDistrictDatas.size <= 0) {
                } else {
                    CommonUtilMJF.changeKeybroad(mContext, this)
                    pvOptions!!.show()
                }
            }
            //品牌商定位
            R.id.tv_brand_entry_locations -> {
                locations()
            }
            //品牌商发送验证码
            R.id.tv_brand_entry_get_code -> {
                sendCode()
            }
            //品牌商营业执照图
            R.id.iv_brand_entry_business_license -> {
                permissionCheck(8)
            }
            //品牌商营业执照示例
            R.id.iv_brand_entry_business_license_example -> {
                SupplierSettlementExampleDialog(mContext,
                    "https://img-one.example/h5/aProgram/example-03.png",
                    "").show()
            }
            //商标注册证
            R.id.iv_brand_entry_trademark_registration1 -> {
                permissionCheck(9)
            }
            //商标注册证示例
            R.id.iv_brand_entry_trademark_example1 -> {
                SupplierSettlementExampleDialog(mContext,
                    "https://img-two.example/h5/aProgram/settled_tip_trademark.png",
                    "").show()
            }
            //商标授权书
            R.id.iv_brand_entry_trademark_registration2 -> {
                permissionCheck(10)
            }
            //商标授权书示例
            R.id.iv_brand_entry_trademark_example2 -> {
                SupplierSettlementExampleDialog(mContext,
                    "https://img-one.example/h5/aProgram/example-12.png",
                    "").show()
            }
            //主营商品
            R.id.lay_brand_entry_main_products -> {
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mMainProductsTypeDatas,
                        0,
                        mMainProductsOtherType
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {
                    mMainProductsTypeDatas = chooseSupplierSettlementTypeDialog.dstas
                    mMainProductsOtherType = ""

                    for (i in mMainProductsTypeDatas.indices) {
                        if (mMainProductsTypeDatas[i].isSelect) {
                            mMainProductsOtherType =
                                mMainProductsOtherType + mMainProductsTypeDatas[i].title + ","
                        }
                    }

                    if (!TextUtils.isEmpty(chooseSupplierSettlementTypeDialog.otherType)) {
                        mMainProductsOtherType =
                            mMainProductsOtherType + chooseSupplierSettlementTypeDialog.otherType + ","
                    }

                    mMainProductsOtherType = CommonUtilMJF.cutStringTail(mMainProductsOtherType)
                    binding.tvBrandEntryMainProducts.text =
                        CommonUtilMJF.stringEmpty(mMainProductsOtherType)

                    chooseSupplierSettlementTypeDialog.dismiss()
                })
            }
            //服务项目
            R.id.lay_brand_entry_service -> {
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mServiceTypeDatas,
                        1,
                        mServiceType
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {
                    mServiceTypeDatas = chooseSupplierSettlementTypeDialog.dstas
                    mServiceType = ""

                    for (i in mServiceTypeDatas.indices) {
                        if (mServiceTypeDatas[i].isSelect) {
                            mServiceType = mServiceType + mServiceTypeDatas[i].title + ","
                        }
                    }

                    mServiceType = CommonUtilMJF.cutStringTail(mServiceType)
                    binding.tvBrandEntryService.text = CommonUtilMJF.stringEmpty(mServiceType)

                    chooseSupplierSettlementTypeDialog.dismiss()
                })
            }
            //授权类型
            R.id.lay_brand_entry_empower_type -> {
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mEmpowerTypeDatas,
                        3,
                        ""
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {

                    // The authorization dialog works on mEmpowerTypeDatas and, on confirm, sets
                    // mEmpowerType from the selected title.
                    mEmpowerTypeDatas = chooseSupplierSettlementTypeDialog.dstas

                    for (i in mEmpowerTypeDatas.indices) {
                        if (mEmpowerTypeDatas[i].isSelect) {
                            binding.tvBrandEntryEmpowerType.text =
                                CommonUtilMJF.stringEmpty(mEmpowerTypeDatas[i].title)

                            //品牌商授权类型  1自有品牌  2授权品牌
                            if (TextUtils.equals(
                                    mEmpowerTypeDatas[i].title,
                                    "自有品牌"
                                )
                            ) {
                                // The own-brand title gives type 1 and hides the authorization
                                // upload; any other selected title gives type 2 and shows it. The
                                // licence and trademark uploads and the spacer view become visible
                                // in both cases.
                                mEmpowerType = 1
                                binding.layBrandEntryTrademarkRegistration2.visibility = View.GONE
                            } else {
                                mEmpowerType = 2
                                binding.layBrandEntryTrademarkRegistration2.visibility =
                                    View.VISIBLE
                            }

                            binding.layBrandEntryBusinessLicense.visibility = View.VISIBLE
                            binding.layBrandEntryTrademarkRegistration1.visibility = View.VISIBLE
                            binding.brandEntryEmpowerTypeSeize.visibility = View.VISIBLE
                        }
                    }

                    chooseSupplierSettlementTypeDialog.dismiss()
                })
            }
        }
    }

    private fun initLocationOption() {}

    fun locations() {}
    fun startLocations() {}
    /**
     * Layout used by the base class to inflate the binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_supplier_settlement_info
    }


    /**
     * 定时器
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Shows the remaining whole seconds on the active form's get-code button, greyed out and
         * disabled; integer division rounds down, e.g. 42,500 ms shows "42s".
         */
        override fun onTick(millisUntilFinished: Long) {
            // Reads mSettledType on each tick, so the button updated is the one for the current
            // type; that type is set once in initView.
            when (mSettledType) {
                1 -> {
                    binding.tvMarketEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.all_text9_color
                        )
                    )
                    binding.tvMarketEntryGetCode.isEnabled = false
                    binding.tvMarketEntryGetCode.text = (millisUntilFinished / 1000).toString() + "s"
                }
                2 -> {
                    binding.tvFactoryEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.all_text9_color
                        )
                    )
                    binding.tvFactoryEntryGetCode.isEnabled = false
                    binding.tvFactoryEntryGetCode.text =
                        (millisUntilFinished / 1000).toString() + "s"
                }
                3 -> {
                    binding.tvBrandEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.all_text9_color
                        )
                    )
                    binding.tvBrandEntryGetCode.isEnabled = false
                    binding.tvBrandEntryGetCode.text = (millisUntilFinished / 1000).toString() + "s"
                }
            }
        }

        /**
         * At the end of the countdown it turns the button back to the theme colour, enables it and
         * sets its text to the retry prompt, so a new code can be requested.
         */
        override fun onFinish() {
            when (mSettledType) {
                1 -> {
                    binding.tvMarketEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.theme_assist_color_158CFB
                        )
                    )
                    binding.tvMarketEntryGetCode.isEnabled = true
                    binding.tvMarketEntryGetCode.text = "重新获取"
                }
                2 -> {
                    binding.tvFactoryEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.theme_assist_color_158CFB
                        )
                    )
                    binding.tvFactoryEntryGetCode.isEnabled = true
                    binding.tvFactoryEntryGetCode.text = "重新获取"
                }
                3 -> {
                    binding.tvBrandEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.theme_assist_color_158CFB
                        )
                    )
                    binding.tvBrandEntryGetCode.isEnabled = true
                    binding.tvBrandEntryGetCode.text = "重新获取"
                }
            }
        }
    }

}
