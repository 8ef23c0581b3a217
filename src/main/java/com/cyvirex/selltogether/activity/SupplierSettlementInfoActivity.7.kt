package com.cyvirex.selltogether.activity

import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.bean.ChooseSupplierSettlementBean
import com.cyvirex.selltogether.bean.ProvinceCityDistrictbBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementInfoBinding
import com.cyvirex.selltogether.dialog.ChooseSupplierSettlementDialog
import com.cyvirex.selltogether.dialog.SupplierSettlementExampleDialog
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.cyvirex.selltogether.util.WXShareUtil

/**
 * One screen holds three entry forms (market, factory, brand). They share the picker lists, the
 * selection strings and the type fields declared below.
 */
class SupplierSettlementInfoActivity : BaseFullScreenBindingActivity<ActivitySupplierSettlementInfoBinding>(),
    View.OnClickListener {

    private var pvOptions: OptionsPickerView<Any>? = null
    private val mProvinceCityDistrictDatas: MutableList<ProvinceCityDistrictbBean> = java.util.ArrayList()

    //认证类型  1企业认证  2个人认证
    var mCertificationType = 0
    /**
     * These lists are handed to ChooseSupplierSettlementDialog and swapped for its list on
     * confirm; entries carry isSelect and title.
     */
    var mCertificationTypeDatas: MutableList<ChooseSupplierSettlementBean> = java.util.ArrayList()
    var mMainProductsTypeDatas: MutableList<ChooseSupplierSettlementBean> = java.util.ArrayList()
    var mServiceTypeDatas: MutableList<ChooseSupplierSettlementBean> = java.util.ArrayList()
    var mEmpowerTypeDatas: MutableList<ChooseSupplierSettlementBean> = java.util.ArrayList()
    /**
     * Comma-joined titles of the selected main products, plus any free text.
     */
    var mMainProductsOtherType = ""
    var mServiceType = ""

    //品牌商授权类型  1自有品牌  2授权品牌
    var mEmpowerType = 0

    override fun onClick(view: View?) {
        // A null view throws here, so this handler expects to be called with the clicked view.
        when (view!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_right -> {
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
                // An empty region list makes this tap do nothing. pvOptions is dereferenced with
                // !!, so it must already be built whenever the list is non-empty.
                if (mProvinceCityDistrictDatas == null || mProvinceCityDistrictDatas.size <= 0) {
                } else {
                    CommonUtilMJF.changeKeybroad(mContext, this)
                    pvOptions!!.show()
                }
            }
            //身份证正面
            R.id.iv_market_entry_id_card_a -> {
                permissionCheck(1)
            }
            //身份证反面
            R.id.iv_market_entry_id_card_b -> {
                permissionCheck(2)
            }
            //店铺门头/档口照示例
            R.id.iv_market_entry_shop_example -> {
                SupplierSettlementExampleDialog(mContext,
                    "https://img-two.example/h5/aProgram/example-shop.png",
                    "").show()
            }
            //店铺门头/档口照
            R.id.iv_market_entry_shop -> {
                // The permissionCheck argument identifies the image slot: 0-3 market, 4-7 factory,
                // 8-10 brand. Each value names one upload, so values must stay distinct across
                // sections.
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
                // The third argument picks the dialog kind as used in this class: 0 main products,
                // 1 service, 2 certification type, 3 authorization type. The last argument is the
                // text currently held for that field, empty when the kind has none.
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mCertificationTypeDatas,
                        2,
                        ""
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {
                    // The dialog's list replaces ours, so reopening the dialog starts from the
                    // last confirmed selection.
                    mCertificationTypeDatas = chooseSupplierSettlementTypeDialog.dstas

                    // If several entries are selected, the last one wins. If none is selected, the
                    // label, visibility and mCertificationType all keep their previous values,
                    // which is 0 before any pick.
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
                                // Type 2 needs ID card photos and no business license; type 1
                                // needs the reverse. Exactly one of the two blocks is visible
                                // after a pick.
                                mCertificationType = 2
                                binding.layMarketEntryIdCard.visibility = View.VISIBLE
                                binding.layMarketEntryBusinessLicense.visibility = View.GONE
                            } else {
                                mCertificationType = 1
                                binding.layMarketEntryIdCard.visibility = View.GONE
                                binding.layMarketEntryBusinessLicense.visibility = View.VISIBLE
                            }

                            // This view appears only once a certification type has been confirmed.
                            binding.marketEntryCertificationTypeSeize.visibility = View.VISIBLE
                        }
                    }

                    // Dismissed only from the OK listener after the fields are updated.
                    chooseSupplierSettlementTypeDialog.dismiss()
                })
            }
            //主营商品
            R.id.lay_market_entry_main_products -> {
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
                    // Cleared first so titles from an earlier confirmation do not pile up.
                    mMainProductsOtherType = ""

                    for (i in mMainProductsTypeDatas.indices) {
                        if (mMainProductsTypeDatas[i].isSelect) {
                            // Each selected title is followed by a comma. For example, titles "A"
                            // and "B" with other text "C" give "A,B,C," before cutStringTail.
                            mMainProductsOtherType =
                                mMainProductsOtherType + mMainProductsTypeDatas[i].title + ","
                        }
                    }

                    // Free text from the dialog is added only when it is non-empty.
                    if (!TextUtils.isEmpty(chooseSupplierSettlementTypeDialog.otherType)) {
                        mMainProductsOtherType =
                            mMainProductsOtherType + chooseSupplierSettlementTypeDialog.otherType + ","
                    }

                    // The joined string is stored and also passed back to the dialog on its next
                    // opening.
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
                    // Cleared first; service items have no free-text entry, so only the selected
                    // titles are joined.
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
                // Factory slots run 4-7 and continue after the market slots 0-3.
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
                val chooseSupplierSettlementTypeDialog =
                    ChooseSupplierSettlementDialog(
                        mContext,
                        mCertificationTypeDatas,
                        2,
                        ""
                    )
                chooseSupplierSettlementTypeDialog.show()
                chooseSupplierSettlementTypeDialog.setOkListener(View.OnClickListener {
                    // mCertificationType is shared with the market section, so whichever section
                    // confirmed last decides its value.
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
                    // mMainProductsTypeDatas and mMainProductsOtherType are shared by all three
                    // sections. A pick made here carries into the other sections' dialogs, but
                    // only this section's label is updated.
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
                    // mServiceType is shared with the market and brand sections.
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
                // An empty region list makes this tap do nothing. Otherwise pvOptions must already
                // exist, because !! throws on null.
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
                // The brand section uses the same region list and the same picker as the market
                // and factory sections.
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
                // Brand slots start at 8: license 8, trademark registration 9, trademark
                // authorization 10.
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
                    // Same shared state as the market and factory main-product pickers; only the
                    // brand label changes here.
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

                    // The confirmed list replaces ours so the next opening shows this selection.
                    mEmpowerTypeDatas = chooseSupplierSettlementTypeDialog.dstas

                    // The last selected entry wins. With none selected, mEmpowerType and the
                    // layout stay as they were, 0 and hidden before any pick.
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
                                mEmpowerType = 1
                                binding.layBrandEntryTrademarkRegistration2.visibility = View.GONE
                            } else {
                                mEmpowerType = 2
                                binding.layBrandEntryTrademarkRegistration2.visibility =
                                    View.VISIBLE
                            }

                            // The business license and the trademark registration are required for
                            // both authorization types, so they are shown whichever type is
                            // picked.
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

}
