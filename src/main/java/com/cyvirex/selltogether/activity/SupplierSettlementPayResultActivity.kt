/*
 * Shows the confirmation screen after a supplier settlement application is submitted, with the
 * title chosen by the settlement type passed in the intent. initView reads the type and
 * application id from the extras. initData then requests the application details with both values,
 * so the extras must be read before it runs. The returned bean is stored on the binding, and its
 * apply_mobile is appended to the hint text. Clicks go back, return to the main screen, place a
 * phone call, or open online customer service.
 */
package com.cyvirex.selltogether.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.IndexMsgBean
import com.cyvirex.selltogether.bean.SupplierSettlementInfoBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementPayResultBinding
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.cyvirex.selltogether.util.WXShareUtil
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus

/**
 * Description：供应商入驻提交成功
 */
class SupplierSettlementPayResultActivity : BaseFullScreenBindingActivity<ActivitySupplierSettlementPayResultBinding>(), View.OnClickListener {

    /**
     * Settlement type taken from the SettledType extra; values 1, 2 and 3 select the title in
     * initView, and the type is also sent with the detail request.
     */
    var mSettledType = 1
    /**
     * Stays 0 when the ApplyId extra is absent, and that 0 is still sent to getEntryInfo.
     */
    var mApplyId = 0 //申请订单id

    override fun getLayoutId(): Int {
        return R.layout.activity_supplier_settlement_pay_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .init()
    }

    override fun initView() {
        binding.setOnClick(this)
        binding.rootTitle.tvRight.text = "在线客服"
        binding.rootTitle.tvRight.textSize = 13f
        binding.rootTitle.tvRight.visibility = View.VISIBLE
        // Missing extras fall back to type 1 and application id 0.
        mSettledType = intent.getIntExtra("SettledType", 1)
        mApplyId = intent.getIntExtra("ApplyId", 0)
        // The three cases differ only in title text; any other type leaves the title and the
        // visibility of both views as the layout sets them.
        when (mSettledType) {
            1 -> {// 1市场商铺
                binding.rootTitle.tvTitle.text = "市场商铺入驻"
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
            2 -> {// 2工厂
                binding.rootTitle.tvTitle.text = "工厂入驻"
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
            3 -> {// 3品牌
                binding.rootTitle.tvTitle.text = "品牌商入驻"
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        super.initData()
        getEntryInfo()
    }

    /**
     * 获取入驻申请信息(详情)
     */
    private fun getEntryInfo() {
        NetWorkRequest.getEntryInfo(
                this,
                mApplyId,
                mSettledType,
                object : JsonCallback<BaseResult<SupplierSettlementInfoBean>>(mContext) {
                    override fun onSuccess(response: Response<BaseResult<SupplierSettlementInfoBean>>) {
                        // The response's data may be null, so the hint is filled only when the
                        // binding actually holds a bean.
                        binding.data = response.body().data
                        if (binding.data != null) {
                            binding.tvHint.text = "工作人员会在1个工作日内联系您，请保持电话通畅，您预留的手机号：" + binding.data!!.apply_mobile
                        }

                    }
                })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_home -> {
                // Posts IndexMsgBean(0) on the default EventBus before starting MainActivity; this
                // activity is not finished and stays on the back stack.
                EventBus.getDefault().post(IndexMsgBean(0))
                startActivity(Intent(mContext, MainActivity::class.java))
            }
            R.id.tv_submit -> {
                CommonUtilMJF.CALL(mContext, "400-555-0100")
            }
            R.id.tv_right -> {
                //在线客服
                WXShareUtil.consultService()
            }
        }
    }
}
