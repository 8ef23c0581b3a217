/*
 * Receives the result of an image upload. Using the numeric type given at construction, it stores
 * the returned full URL in one of the owning activity's image fields and shows it in the matching
 * view through Glide. Types 0 to 3 target the market entry views, 4 to 7 the factory entry views,
 * and 8 to 10 the brand entry views. Several types share one URL field, so whichever upload for
 * that field returns last decides its value.
 */
package com.cyvirex.selltogether.activity

import android.content.Context
import com.bumptech.glide.Glide
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.FileBean
import com.cyvirex.selltogether.network.JsonCallback
import com.lzy.okgo.model.Response

/**
 * 上传文件返回操作对象
 */
class SupplierSettlementInfoUploadFileCallback(private val owner: SupplierSettlementInfoActivity, private val type: Int, context: Context)
    : JsonCallback<BaseResult<FileBean>>(context) {

    /**
     * Every branch asserts data with !!, so a reply without a FileBean throws instead of leaving
     * the field unchanged.
     */
    override fun onSuccess(response: Response<BaseResult<FileBean>>) {
        // A type outside 0 to 10 matches no branch: no field is set and no image is loaded.
        when (type) {
            0 -> {
                //商铺照片
                owner.mShopImgUrl = response.body().data!!.fullUrlPath
                // Glide loads from the field just written, so the view and the stored URL always
                // match for this type.
                Glide.with(owner.mContext).load(owner.mShopImgUrl).into(owner.binding.ivMarketEntryShop)
            }
            3 -> {
                //营业执照上传
                owner.mBusinessLicenseImgUrl = response.body().data!!.fullUrlPath
                Glide.with(owner.mContext).load(owner.mBusinessLicenseImgUrl).into(owner.binding.ivMarketEntryBusinessLicense)
            }
            1 -> {
                //身份证上传头像面
                owner.mIDCardAImgUrl = response.body().data!!.fullUrlPath
                Glide.with(owner.mContext).load(owner.mIDCardAImgUrl).into(owner.binding.ivMarketEntryIdCardA)
            }
            2 -> {
                //身份证上传国徽面
                owner.mIDCardBImgUrl = response.body().data!!.fullUrlPath
                Glide.with(owner.mContext).load(owner.mIDCardBImgUrl).into(owner.binding.ivMarketEntryIdCardB)
            }
            // Shares mShopImgUrl with type 0; if both the market and factory shop uploads run, the
            // later reply overwrites the earlier URL.
            4 -> {
                //商铺照片
                owner.mShopImgUrl = response.body().data!!.fullUrlPath
                Glide.with(owner.mContext).load(owner.mShopImgUrl).into(owner.binding.ivFactoryEntryShop)
            }
            5 -> {
                //身份证上传头像面
                owner.mIDCardAImgUrl = response.body().data!!.fullUrlPath
                Glide.with(owner.mContext).load(owner.mIDCardAImgUrl).into(owner.binding.ivFactoryEntryIdCardA)
            }
            6 -> {
                //身份证上传国徽面
                owner.mIDCardBImgUrl = response.body().data!!.fullUrlPath
                Glide.with(owner.mContext).load(owner.mIDCardBImgUrl).into(owner.binding.ivFactoryEntryIdCardB)
            }
            7 -> {
                //营业执照上传
                owner.mBusinessLicenseImgUrl = response.body().data!!.fullUrlPath
                Glide.with(owner.mContext).load(owner.mBusinessLicenseImgUrl).into(owner.binding.ivFactoryEntryBusinessLicense)
            }
            // Third writer of mBusinessLicenseImgUrl after types 3 and 7, here shown in the brand
            // entry view.
            8 -> {
                //营业执照上传
                owner.mBusinessLicenseImgUrl = response.body().data!!.fullUrlPath;
                Glide.with(owner.mContext).load(owner.mBusinessLicenseImgUrl).into(owner.binding.ivBrandEntryBusinessLicense)
            }
            9 -> {
                //注册商标
                owner.mTrademarkRegistrationImgUrl = response.body().data!!.fullUrlPath
                Glide.with(owner.mContext).load(owner.mTrademarkRegistrationImgUrl).into(owner.binding.ivBrandEntryTrademarkRegistration1)
            }
            10 -> {
                //品牌授权书
                owner.mBrandAuthorizationImgUrl = response.body().data!!.fullUrlPath
                Glide.with(owner.mContext).load(owner.mBrandAuthorizationImgUrl).into(owner.binding.ivBrandEntryTrademarkRegistration2)
            }
        }
    }
}
