package com.cyvirex.selltogether.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementInfoBinding
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.ActivityTaskManager
import com.cyvirex.selltogether.util.XToast.toast
import com.lzy.okgo.model.Response

// Validates the entry form for the selected settlement type (market, factory or brand), reads the
// inputs into the fields, submits the entry info to the server and then opens the state screen.
class SupplierSettlementInfoActivity : BaseFullScreenBindingActivity<ActivitySupplierSettlementInfoBinding>(), View.OnClickListener {
    /**
     * Sent with every submit and replaced by the id the server returns on success.
     */
    var mApplyId = 0 //申请id
    /**
     * Forced to 1 for brand entry; must be non-zero for market and factory entry.
     */
    private var mCertificationType = 0 //认证类别（0未选择，1：企业认证；2：个人认证）
    /**
     * Only checked for brand entry, where it must be non-zero; market and factory entry reset it
     * to 0.
     */
    private var mEmpowerType = 0 // 授权类型（0未选择）
    /**
     * Selects which form submitCheck reads and validates and is sent as the settlement type; 1 is
     * market, 2 factory, 3 brand.
     */
    var mSettledType = 1 //入驻类型（1：市场；2：工厂；3：品牌）
    private var mProvinceName = "" //所在省份名称
    private var mCityName = "" //所在城市名称
    private var mDistrictName = ""// 所在区县名称
    private var mShopImgUrl = "" //门头/车间照片url
    private var mMainProductsOtherType = "" //主营类别
    /**
     * Never validated here and sent as it stands.
     */
    private var mServiceType = ""
    private var mIDCardAImgUrl = "" //身份证人像面图片url
    private var mIDCardBImgUrl = "" //身份证国徽面图片url
    private var mBusinessLicenseImgUrl = "" //营业执照图片url
    private var mTrademarkRegistrationImgUrl = "" //商标注册书照片url
    private var mBrandAuthorizationImgUrl = "" //品牌授权书照片url
    private var mApplyUser = "" //联系人
    private var mApplyMobile = "" //手机号
    private var mCheckCode = "" //验证码
    private var mMallName = "" //所在市场
    private var mFloorName = "" //楼层
    private var mBrandNo = "" //商铺号
    private var mBrandName = "" //档口/工厂/品牌名称

    /**
     * Reads the form for mSettledType and runs its checks in order; the first failure shows one
     * toast and returns without submitting. Any mSettledType other than 1, 2 or 3 does nothing.
     */
    private fun submitCheck() {
        when (mSettledType) {
            //市场入驻
            1 -> {
                // Text fields are read at submit time, while the address, image urls and selected
                // types are kept in fields set by the pickers and uploads.
                mApplyUser = binding!!.etMarketEntryName.text.toString()
                mApplyMobile = binding!!.etMarketEntryPhone.text.toString()
                mCheckCode = binding!!.etMarketEntryCode.text.toString()
                mMallName = binding!!.etMarketEntryMarketName.text.toString()
                mFloorName = binding!!.etMarketEntryFloor.text.toString()
                mBrandNo = binding!!.etMarketEntryNumber.text.toString()
                mBrandName = binding!!.etMarketEntryShopName.text.toString()
                // Cleared so an authorization type chosen on the brand form is not sent with a
                // market entry.
                mEmpowerType = 0
                if (TextUtils.isEmpty(mApplyUser)) {
                    toast(mContext, "请输入联系人")
                    return
                }
                if (TextUtils.isEmpty(mApplyMobile)) {
                    toast(mContext, "请输入手机号")
                    return
                } else {
                    // Only a minimum of 11 characters is checked, so a longer number passes.
                    if (mApplyMobile.length < 11) {
                        toast(mContext, "请输入正确的手机号")
                        return
                    }
                }
                if (TextUtils.isEmpty(mCheckCode)) {
                    toast(mContext, "请输入验证码")
                    return
                }
                // All three address parts must be chosen; one empty part fails the whole address.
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
                if (mCertificationType == 0) {
                    toast(mContext, "请选择认证类型")
                    return
                }
                // Personal certification needs both ID card sides, and company certification (type
                // 1) needs a business licence.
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
                // Checked last for every entry type, so a missing main category is reported only
                // after all other fields pass.
                if (TextUtils.isEmpty(mMainProductsOtherType)) {
                    toast(mContext, "请选择主营类别")
                    return
                }
                submit()
            }

            //工厂入驻
            2 -> {
                mApplyUser = binding!!.etFactoryEntryName.text.toString()
                mApplyMobile = binding!!.etFactoryEntryPhone.text.toString()
                mCheckCode = binding!!.etFactoryEntryCode.text.toString()
                mBrandName = binding!!.etFactoryEntryShopName.text.toString()
                // Cleared so an authorization type chosen on the brand form is not sent with a
                // factory entry.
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
                // Brand entry skips the certification picker and always submits type 1; the
                // authorization type below decides which documents it needs.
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
                if (mEmpowerType == 0) {
                    toast(mContext, "请选择授权类型")
                    return
                }
                // Authorization type 1 needs a business licence and a trademark registration.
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
                // Authorization type 2 needs the same two documents plus a brand authorization
                // letter.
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
                if (TextUtils.isEmpty(mMainProductsOtherType)) {
                    toast(mContext, "请选择主营类别")
                    return
                }
                submit()
            }
        }
    }

    private fun submit() {
        // Arguments are positional and must follow the postEntryInfo order; the ID card
        // national-emblem image is passed before the portrait image.
        NetWorkRequest.postEntryInfo(this,
                mApplyId, mSettledType, mApplyUser, mApplyMobile,
                mCheckCode, mProvinceName, mCityName, mDistrictName,
                mMallName, mFloorName, mBrandNo, mBrandName, mShopImgUrl,
                mCertificationType, mMainProductsOtherType, mServiceType,
                mEmpowerType, mBusinessLicenseImgUrl, mTrademarkRegistrationImgUrl,
                mBrandAuthorizationImgUrl, mIDCardBImgUrl, mIDCardAImgUrl, object : JsonCallback<BaseResult<Int>>(mContext) {
            override fun onSuccess(response: Response<BaseResult<Int>>) {
                // A returned id of 0 means no application was recorded, so the user stays on this
                // form and nothing is opened.
                if (response.body().data == 0) return
                mApplyId = response.body().data
                // When mModelType is 1, any SupplierSettlementStateActivity already held by the
                // task manager is removed before a new one is started.
                if (mModelType == 1) {
                    ActivityTaskManager.getInstance().removeActivity("SupplierSettlementStateActivity")
                }
                startActivity(Intent(mContext, SupplierSettlementStateActivity::class.java)
                        .putExtra("SettledType", mSettledType)
                        .putExtra("ApplyId", mApplyId))
                // Closed so Back from the state screen does not return to the submitted form.
                finish()
            }
        })
    }
}
