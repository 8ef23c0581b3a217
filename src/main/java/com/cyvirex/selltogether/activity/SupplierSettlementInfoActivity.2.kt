package com.cyvirex.selltogether.activity

import android.view.View

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.bean.ProvinceCityDistrictbBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementInfoBinding
import java.util.ArrayList

/**
 * Screen for filling in or viewing a supplier entry application. The entry type picks one of three
 * layouts, and the module type can turn the whole form read-only.
 */
class SupplierSettlementInfoActivity : BaseFullScreenBindingActivity<ActivitySupplierSettlementInfoBinding>(), View.OnClickListener {
    /**
     * Stays null until initView builds it, so it must not be shown before then.
     */
    private var pvOptions: OptionsPickerView<Any>?=null
    private var mSettledType = 1  //行为类型1市场商铺入驻2工厂入驻3品牌商入驻
    private var mModelType = 0  //模块类型

    private var mApplyId = 0   //申请入驻id

    //城市选择器
    private val mProvinceCityDistrictDatas: List<ProvinceCityDistrictbBean> = ArrayList()
    /**
     * Parallel picker data: options2Items[i] holds the cities of province i, and
     * options3Items[i][j] holds the districts of city j in province i. All three lists must keep
     * the same shape.
     */
    private val options1Items =
        ArrayList<String>()
    private val options2Items =
        ArrayList<ArrayList<String>>()
    private val options3Items =
        ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Ids come from the selected entries' id fields and are empty until a selection matches.
     */
    private var mProvince = "" //省id
    private var mCity = "" //市id
    private var mDistrict = ""  //县id
    private var mProvinceName: String? = "" //省名
    private var mCityName: String? = "" //市名
    private var mDistrictName: String? = ""  //县名

    override fun initView() {
        binding.onClick = this
        binding.rootTitle.tvRight.text = "在线客服"
        binding.rootTitle.tvRight.setTextSize(13f)
        binding.rootTitle.tvRight.visibility = View.VISIBLE
        // A missing extra falls back to market entry (1). Any value outside 1 to 3 shows none of
        // the three entry layouts and leaves the title unchanged.
        mSettledType = intent.getIntExtra("SettledType", 1)
        // ApplyId defaults to 0 when the extra is absent.
        mApplyId = intent.getIntExtra("ApplyId", 0)
        mModelType = intent.getIntExtra("ModelType", 0)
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

        // Module type 2 shows an existing application read-only. It has to run after the type
        // switch because it hides ivSpeed and laySubmit, which that switch has just made visible.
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
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?
                ) {
                    // Display text joins the three picked labels with single spaces, e.g. province
                    // "A", city "B", district "C" give "A B C". It indexes the three parallel
                    // option lists, so every index must exist there.
                    val tx = (options1Items[options1].toString() + " "
                            + options2Items[options1][options2]
                            + " "
                            + options3Items[options1][options2][options3])
                    // Only the location field of the active entry type gets the text, which
                    // matches the one layout made visible in initView.
                    when (getMSettledType()) {
                        1 -> binding.tvMarketEntryLocation.text = tx
                        2 -> binding.tvFactoryEntryLocation.text = tx
                        3 -> binding.tvBrandEntryLocation.text = tx
                    }
                    // Clear all ids and names before the lookup, so a level with no matching entry
                    // ends up empty instead of keeping the value from an earlier pick.
                    mProvince = ""
                    mCity = ""
                    mDistrict = ""

                    mProvinceName = ""
                    mCityName = ""
                    mDistrictName = ""

                    // size - 1 >= options1 is the same as options1 < size. An empty list gives -1,
                    // so no index passes and the province stays empty.
                    if (mProvinceCityDistrictDatas != null && mProvinceCityDistrictDatas!!.size - 1 >= options1) {
                        mProvince = mProvinceCityDistrictDatas!!.get(options1).id
                        mProvinceName = mProvinceCityDistrictDatas!!.get(options1).cityName
                    }
                    // City lookup is bounded by the picked province's subList size, so an
                    // out-of-range city index leaves mCity empty.
                    if (mProvinceCityDistrictDatas!!.get(options1).subList != null && mProvinceCityDistrictDatas!!.get(
                            options1
                        ).subList.size - 1 >= options2
                    ) {
                        mCity = mProvinceCityDistrictDatas!!.get(options1!!).subList.get(options2).id
                        mCityName = mProvinceCityDistrictDatas!!.get(options1!!).subList.get(options2).cityName
                    }

                    // District lookup is bounded in the same way by the picked city's subList
                    // size.
                    if (mProvinceCityDistrictDatas!!.get(options1!!).subList.get(options2).subList != null && mProvinceCityDistrictDatas!!.get(options1!!).subList.get(options2).subList.size - 1 >= options3) {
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

}
