package com.cyvirex.selltogether.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.bean.AddressManagementBean
import com.cyvirex.selltogether.bean.ProvinceCityDistrictbBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementInfoBinding
import com.cyvirex.selltogether.dialog.SecurityVerifyDialog
import com.cyvirex.selltogether.network.MainNetUrl
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.cyvirex.selltogether.util.PermissionInterceptor
import com.cyvirex.selltogether.util.XToast
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget

import java.io.File
import java.util.ArrayList

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Supplier settlement form with three settlement types (1, 2, 3), each with its own phone field,
 * get-code button and location label.
 */
class SupplierSettlementInfoActivity : BaseFullScreenBindingActivity<ActivitySupplierSettlementInfoBinding>(),
    View.OnClickListener {


    //当前选中的入驻方式
    private var mSettledType = 1

    /**
     * Address used to preselect the province/city/district picker in mateAddressName.
     */
    private var mAddressData: AddressManagementBean? = null

    /**
     * Three-level tree: each province's subList holds cities, and each city's subList holds
     * districts.
     */
    private val mProvinceCityDistrictDatas: MutableList<ProvinceCityDistrictbBean> =
        ArrayList()

    private var pvOptions: OptionsPickerView<Any>? = null
    /**
     * 省
     */
    private var mProvince = ""

    /**
     * 市
     */
    private var mCity = ""

    /**
     * 区
     */
    private var mDistrict = ""

    /**
     * province value text
     */
    private var mProvinceName = ""

    /**
     * city value text
     */
    private var mCityName = ""

    /**
     * district value text
     */
    private var mDistrictName = ""

    /**
     * Finds the picker indices that match mAddressData, preselects them, stores their ids and
     * names, and fills the location label for the current settlement type. Does nothing when
     * mAddressData is null.
     */
    fun mateAddressName() {
        if (mAddressData != null) {
            // 先找到对应的位置,即三个POSITION， 记录下来，若都找到，则启动滚轮的时候直接定位到对应的位置
            var province_POSITION = 0
            // Any level with no match stays 0, so the picker falls back to the first entry at that
            // level.
            var city_POSITION = 0
            var distract_POSITION = 0
            // [province_POSITION]
            for (i in mProvinceCityDistrictDatas.indices) {
                // Province is matched by substring, case-sensitive: an address province "Hubei
                // Province" matches an entry named "Hubei". City and district must be exactly
                // equal.
                if (!mAddressData!!.provinceName.contains(
                        mProvinceCityDistrictDatas[i].cityName,
                        false
                    )
                ) {
                    continue
                }
                // There is no break, so if several provinces match, the last one wins. The same
                // holds for city and district.
                province_POSITION = i

                // [city_POSITION]
                if(mProvinceCityDistrictDatas[i].subList!=null){
                    for (j in mProvinceCityDistrictDatas[i].subList!!.indices) {
                        if (!TextUtils.equals(mAddressData!!.cityName, mProvinceCityDistrictDatas[i].subList!![j].cityName)
                        ) {
                            continue
                        }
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
                // Guards against an empty list: with size 0, size - 1 is -1, which is below index
                // 0.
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

            if (mProvinceCityDistrictDatas[province_POSITION].subList!![city_POSITION].subList != null) {
                if (mProvinceCityDistrictDatas[province_POSITION].subList!![city_POSITION].subList!!.size - 1 >= distract_POSITION) {
                    mDistrict = mProvinceCityDistrictDatas[province_POSITION].subList!![city_POSITION].subList!![distract_POSITION].id
                    mDistrictName =
                        mProvinceCityDistrictDatas[province_POSITION].subList!![city_POSITION].subList!![distract_POSITION].cityName
                }
            }
            // Only types 1 to 3 have a label. Any other value updates no text.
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

    private fun sendCode() {
        // The phone is read from the field that belongs to the current settlement type. An unknown
        // type gives "" and is rejected below.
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
        // Only the length is checked, so any input of 11 or more characters passes.
        if (phone.length<11) {
            XToast.toast(mContext, "请输入正确的手机号")
            return
        }
        SecurityVerifyDialog(
            mContext,
            object : SecurityVerifyDialog.NetCallback() {

                // Runs only after the security dialog succeeds. It starts the countdown and
                // disables the get-code button of the current type.
                override fun safeSuccess(resultMsg: String?) {
                    XToast.toast(mContext, resultMsg)
                    mCountDownTimer.start()
                    when (mSettledType) {
                        1 ->
                            binding.tvGetCodeMJF3.isEnabled = false
                        2 -> {
                            binding.tvGetCode.isEnabled = false
                        }
                        3 -> {
                            binding.tvGetCode2.isEnabled = false
                        }
                    }
                }

                override fun safeProduceBody(): Map<String, Any> {
                    val params: MutableMap<String, Any> =
                        HashMap()
                    params["applyPhone"] = phone
                    return params
                }

                override fun safeProduceParams(): String {
                    // Endpoint for this request. applyPhone is sent as the body.
                    return MainNetUrl.GET_COMPANY_MOBILE_CODE_JSON
                }

            }
        ).show()
    }

    /**
     * Requests storage access. The picker opens only when every requested permission is granted,
     * and a denial does nothing here.
     */
    fun permissionCheck(type: Int) {
          XXPermissions.with(mContext)
                              .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                              .interceptor(PermissionInterceptor(getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                              .request(object : OnPermissionCallback {
                                  override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                      if (all) {
                                          selectPicture(type)
                                      }
                                  }
                              })
    }


    fun selectPicture(type: Int) {
        // Single choice means result[0] is the only picked image, and its path goes straight to
        // compression.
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

    fun compress(result: String, type: Int) {
        // Luban leaves files under 100 KB uncompressed. The output is written to the app path from
        // CommonUtilMJF.
        Luban.with(this)
            .load(result)
            .ignoreBy(100)
            .setTargetDir(CommonUtilMJF.getPath(mContext))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    uploadFile(file, type)
                }

                // If compression fails, nothing is uploaded.
                override fun onError(e: Throwable) {}
            }).launch()
    }

    fun uploadFile(file: File, type: Int) {
        // type is passed to UploadFileCallback along with the compressed file.
        NetWorkRequest.uploadFile(
            this, "4", file,
            UploadFileCallback(this, type, mContext)
        )
    }

}
