package com.cyvirex.selltogether.activity

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.cyvirex.selltogether.bean.AddressManagementBean
import com.cyvirex.selltogether.bean.ChooseSupplierSettlementBean
import com.cyvirex.selltogether.bean.ProvinceCityDistrictbBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementInfoBinding

class SupplierSettlementInfoActivity: BaseFullScreenBindingActivity<ActivitySupplierSettlementInfoBinding>(),View.OnClickListener{

    var time: TimeCount? = null
    var mSettledType = 1//入驻类型
    //省市区
    private var pvOptions: OptionsPickerView<Any>? = null
    /**
     * Held as a read-only List, so it cannot be filled through this reference and stays empty
     * unless reassigned elsewhere.
     */
    private val mProvinceCityDistrictDatas: List<ProvinceCityDistrictbBean> = ArrayList()
    private val options1Items = ArrayList<String>()
    /**
     * Must stay index-aligned with options1Items: entry i holds the cities of province i.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    /**
     * Indexed by province, then city: entry [i][j] holds the districts of city j in province i.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    private var mProvince = ""//选择的"省"
    private var mCity = ""//选择的"市"
    private var mDistrict = ""//选择的"区"
    private var mProvinceName = ""
    private var mCityName = ""
    private var mDistrictName = ""
    var mModelType = 0


    var mCertificationTypeDatas: List<ChooseSupplierSettlementBean> = ArrayList()
    var mMainProductsTypeDatas: List<ChooseSupplierSettlementBean> = ArrayList()
    var mServiceTypeDatas: List<ChooseSupplierSettlementBean> = ArrayList()
    var mEmpowerTypeDatas: List<ChooseSupplierSettlementBean> = ArrayList()

    var mCertificationType = 0//认证类型
    var mEmpowerType = 0//授权类型
    var mShopImgUrl = ""//品牌/店铺头像url
    var mMainProductsOtherType = "" //选择主营行业
    var mServiceType = "" //服务保障类别
    var mIDCardAImgUrl = "" //身份证正面
    var mIDCardBImgUrl = "" //身份证背面
    var mBusinessLicenseImgUrl = "" //营业执照副本
    var mTrademarkRegistrationImgUrl = "" //商标注册证等证明材料
    var mBrandAuthorizationImgUrl = "" //品牌授权委托书
    var mApplyId = 0 //申请ID
    var mApplyUser = "" //	申请方真实姓名
    var mApplyMobile = "" //申请人手机号
    var mCheckCode = "" //验证码
    var mMallName = "" //商场名称
    var mFloorName = "" //申请楼铺楼层
    var mBrandNo = "" //品牌编号
    var mBrandName = "" //品牌名称

    private var mAddressData: AddressManagementBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the window exists; requests light status-bar text for the
        // full-screen layout.
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }



}
