package com.cyvirex.selltogether.activity

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.cyvirex.selltogether.bean.AddressManagementBean
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.SupplierSettlementInfoBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementInfoBinding
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.lzy.okgo.model.Response

/**
 * Shows a supplier's settlement application and refills the market, factory or brand form from the
 * server. The form chosen depends on mSettledType.
 */
class SupplierSettlementInfoActivity : BaseFullScreenBindingActivity<ActivitySupplierSettlementInfoBinding>(),
    View.OnClickListener {
    var mSettledType = 1 // 入驻类型 1 市场入驻 2 工厂入驻 3 品牌入驻
    private var mAddressData: AddressManagementBean? = null
    private var time: TimeCount? = null
    /**
     * Stays 0 unless it is assigned before getEntryInfo runs, and that 0 is sent with the request.
     */
    private var mApplyId = 0

    override fun onDestroy() {
        super.onDestroy()
        // Assumes time was assigned during the activity's life. The !! throws if it is still null
        // at destroy.
        time!!.cancel()
    }

    /**
     * 获取入驻信息
     */
    private fun getEntryInfo() {
        // The request is keyed by mApplyId and mSettledType. Both must be set before calling,
        // because the response is routed into the form for the current mSettledType.
        NetWorkRequest.getEntryInfo(this, mApplyId, mSettledType, object :
            JsonCallback<BaseResult<SupplierSettlementInfoBean?>?>(mContext) {
            override fun onSuccess(response: Response<BaseResult<SupplierSettlementInfoBean?>?>) {
                // The response body is forced non-null here, but data itself may be null.
                // Everything below is skipped when binding.data is null, apart from this
                // assignment.
                binding.setData(response.body()!!.data)
                if (binding.data != null) {
                    val province = binding.data!!.province
                    val city = binding.data!!.city
                    val area = binding.data!!.area
                    // The address is only rebuilt when a province is present. City and area are
                    // copied even if empty, and mateAddressName runs only after all three are set.
                    if (!TextUtils.isEmpty(province)) {
                        mAddressData = AddressManagementBean()
                        mAddressData!!.setProvinceName(province)
                        mAddressData!!.setCityName(city)
                        mAddressData!!.setAreaName(area)
                        mateAddressName()
                    }
                    // Only settled types 1, 2 and 3 fill the form. Any other mSettledType binds
                    // data without filling any field.
                    when (mSettledType) {//入驻类型 1 市场入驻 2 工厂入驻 3 品牌入驻
                        3 -> {
                            binding.etBrandEntryName.setText(CommonUtilMJF.stringEmpty(binding.data!!.apply_user))//入驻人
                            binding.etBrandEntryPhone.setText(CommonUtilMJF.stringEmpty(binding.data!!.apply_mobile))//手机号
                            binding.etBrandEntryShopName.setText(CommonUtilMJF.stringEmpty(binding.data!!.brand_name))//品牌/档口

                            // The authorization type is kept in mEmpowerType so the picker's
                            // selection matches what the server returned.
                            mEmpowerType = binding.data!!.brand_authorization_type//授权类型
                            // Type 1 selects index 0 and hides the second trademark layout, which
                            // holds the brand authorization image. Type 2 selects index 1 and also
                            // loads brand_authorization into that layout.
                            when (mEmpowerType) {
                                1 -> {
                                    mEmpowerTypeDatas[0].isSelect = true
                                    binding.tvBrandEntryEmpowerType.text = CommonUtilMJF.stringEmpty(mEmpowerTypeDatas[0].title)
                                    binding.layBrandEntryTrademarkRegistration2.visibility = View.GONE
                                    binding.layBrandEntryBusinessLicense.visibility = View.VISIBLE
                                    binding.layBrandEntryTrademarkRegistration1.visibility = View.VISIBLE
                                    binding.brandEntryEmpowerTypeSeize.visibility = View.VISIBLE
                                    // The URLs are kept in fields as well as loaded into views, so
                                    // later actions can reuse the stored images without
                                    // re-uploading.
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
                            mMainProductsOtherType = binding.data!!.major_business//主营产品
                            binding.tvBrandEntryMainProducts.text = CommonUtilMJF.stringEmpty(mMainProductsOtherType)
                            if (!TextUtils.isEmpty(mMainProductsOtherType)) {
                                // Split on "," with exact title matching and no trimming. For
                                // "A,B" against titles [A, B, C], indices 0 and 1 are selected,
                                // but " B" would match nothing. Flags are only ever set to true
                                // here, never cleared.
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

                            // mServiceType is only overwritten when the server value is non-empty.
                            // Otherwise the service layout is hidden and the current mServiceType
                            // is still shown and matched below.
                            if (!TextUtils.isEmpty(binding.data!!.after_sale_service)) {
                                mServiceType = binding.data!!.after_sale_service//售后服务
                                binding.layBrandEntryService.setVisibility(View.VISIBLE)
                            } else {
                                binding.layBrandEntryService.setVisibility(View.GONE)
                            }
                            binding.tvBrandEntryService.text = CommonUtilMJF.stringEmpty(mServiceType)
                            // The stored text must equal one of these three literals to select
                            // index 0, 1 or 2 of mServiceTypeDatas. Any other text selects
                            // nothing. The list order must match these literals.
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

                            // The shop photo URL is loaded without a null check, so a missing
                            // value leaves the image view to Glide's null handling.
                            mShopImgUrl = binding.data!!.shop_photo//店铺实拍
                            Glide.with(mContext).load(mShopImgUrl).into(binding.ivFactoryEntryShop)

                            mCertificationType = binding.data!!.apply_type//认证类型
                            // apply_type 2 selects list index 0 and shows the ID card layout.
                            // apply_type 1 selects index 1 and shows the business license layout.
                            // The list order must stay in this reversed pairing.
                            if (mCertificationType == 2) {
                                mCertificationTypeDatas[0].isSelect = true
                                binding.tvFactoryEntryCertificationType.text = CommonUtilMJF.stringEmpty(mCertificationTypeDatas[0].title)
                                binding.layFactoryEntryIdCard.visibility = View.VISIBLE
                                binding.layFactoryEntryBusinessLicense.visibility = View.GONE
                                binding.factoryEntryCertificationTypeSeize.visibility = View.VISIBLE
                                // id_card_photo2 fills the A image and id_card_photo1 fills the B
                                // image. Keep this pairing if the field names change.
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
                                // Same comma split and exact matching as the brand branch. An
                                // empty major_business leaves every main-product flag untouched.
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

                            // Same rule as the brand branch: an empty after_sale_service hides the
                            // layout but keeps the previous mServiceType.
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
                        1 -> {
                            binding.etMarketEntryName.setText(CommonUtilMJF.stringEmpty(binding.data!!.apply_user))//入驻人
                            binding.etMarketEntryPhone.setText(CommonUtilMJF.stringEmpty(binding.data!!.apply_mobile))//手机号
                            binding.etMarketEntryMarketName.setText(CommonUtilMJF.stringEmpty(binding.data!!.mall_name))//市场名称
                            binding.etMarketEntryFloor.setText(CommonUtilMJF.stringEmpty(binding.data!!.floor_name))//楼层
                            binding.etMarketEntryNumber.setText(CommonUtilMJF.stringEmpty(binding.data!!.brand_no))//档口号
                            binding.etMarketEntryShopName.setText(CommonUtilMJF.stringEmpty(binding.data!!.brand_name))//品牌/档口

                            // The market form additionally fills mall_name, floor_name and
                            // brand_no, which the factory and brand forms do not have.
                            mShopImgUrl = binding.data!!.shop_photo//店铺实拍
                            Glide.with(mContext).load(mShopImgUrl).into(binding.ivMarketEntryShop)

                            mCertificationType = binding.data!!.apply_type//认证类型
                            // Same reversed pairing as the factory branch: type 2 maps to index 0
                            // (ID card) and type 1 maps to index 1 (business license).
                            if (mCertificationType == 2) {
                                mCertificationTypeDatas[0].isSelect = true
                                binding.tvMarketEntryCertificationType.text = CommonUtilMJF.stringEmpty(mCertificationTypeDatas[0].title)
                                binding.layMarketEntryIdCard.visibility = View.VISIBLE
                                binding.layMarketEntryBusinessLicense.visibility = View.GONE
                                binding.marketEntryCertificationTypeSeize.visibility = View.VISIBLE
                                // As in the factory branch, id_card_photo2 goes to image A and
                                // id_card_photo1 goes to image B.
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
                                // Same comma split and exact matching as the other branches. The
                                // selection state lives in the shared mMainProductsTypeDatas list.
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

                            // Same rule as the other branches: mServiceType changes only when the
                            // server sends a non-empty value.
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
}
