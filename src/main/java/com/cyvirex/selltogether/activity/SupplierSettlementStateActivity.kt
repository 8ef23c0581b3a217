/*
 * Shows the review status of a supplier settlement application and lets the user act on it.
 * initView takes the settlement type and application id from the intent and sets the title.
 * initData then requests the application details with those two values. The response bean is kept
 * on the binding and drives the screen: gather_status 0 shows the in-review state, and 1 shows the
 * rejection with its remark. The click handler reads the same bean, so the details and submit
 * buttons do nothing until the response has arrived, and submit either reopens the form for
 * editing or returns to the main screen, depending on the status.
 */
package com.cyvirex.selltogether.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.IndexMsgBean
import com.cyvirex.selltogether.bean.SupplierSettlementInfoBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementStateBinding
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.WXShareUtil
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus

/**
 * Description：供应商入驻--审核状态
 */
class SupplierSettlementStateActivity : BaseFullScreenBindingActivity<ActivitySupplierSettlementStateBinding>(), View.OnClickListener {

    /**
     * Settlement type taken from the SettledType extra; it is forwarded both to the detail request
     * and to SupplierSettlementInfoActivity.
     */
    var mSettledType = 1
    /**
     * Stays 0 when ApplyId is absent; after loading, the buttons pass the bean's own id instead of
     * this value.
     */
    var mApplyId = 0 //申请订单id

    override fun getLayoutId(): Int {
        return R.layout.activity_supplier_settlement_state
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
        // Defaults are type 1 and id 0 when the extras are missing.
        mSettledType = intent.getIntExtra("SettledType", 1)
        mApplyId = intent.getIntExtra("ApplyId", 0)
        // Only types 1, 2 and 3 set a title and show the two views; any other type keeps the
        // layout's own title and visibility.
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
                        // Stored on the binding so the layout and onClick can both read it later.
                        binding.data = response.body().data
                        // Status 0 keeps the customer-service view visible and relabels the submit
                        // button to go home. The button's actual action is decided separately in
                        // onClick, from the same status.
                        if (binding.data!!.gather_status == 0) {//审核状态 0审核中 
                            binding.ivState.setImageResource(R.mipmap.icon_supplier_settlement_state_success)
                            binding.tvState.text = "已提交，审核中"
                            binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.all_text2_color))
                            binding.tvStateExplain.text = "平台将在1-3个工作日完成审核，审核结果会短信通知到您的注册手机上。"
                            binding.tvSubmit.text = "返回首页"
                            binding.tvCustomerService.visibility = View.VISIBLE
                        } else if (binding.data!!.gather_status == 1) { //1驳回
                            binding.ivState.setImageResource(R.mipmap.icon_supplier_settlement_state_fail)
                            binding.tvState.text = "审核驳回"
                            binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color))
                            // With an empty remark, the explanation text keeps whatever the layout
                            // set.
                            if (!TextUtils.isEmpty(binding.data!!.approve_remark)) {
                                binding.tvStateExplain.text = "驳回原因：" + binding.data!!.approve_remark + "\n如有问题请联系官方客服：400-555-0100"
                            }
                            binding.tvSubmit.text = "修改资料"
                            binding.tvCustomerService.visibility = View.GONE
                        }

                    }
                })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_details -> {
                // Opens the details screen with ModelType 2 and the loaded bean's id; a tap before
                // the response arrives does nothing.
                if (binding.data != null) {
                    startActivity(Intent(mContext, SupplierSettlementInfoActivity::class.java)
                            .putExtra("SettledType", mSettledType)
                            .putExtra("ApplyId", binding.data!!.id)
                            .putExtra("ModelType", 2))
                }
            }
            R.id.tv_submit -> {
                if (binding.data != null) {
                    // Rejected applications go to the same info screen with ModelType 1, and the
                    // return skips the go-home steps below.
                    if (binding.data!!.gather_status == 1) {
                        startActivity(Intent(mContext, SupplierSettlementInfoActivity::class.java)
                                .putExtra("SettledType", mSettledType)
                                .putExtra("ApplyId", binding.data!!.id)
                                .putExtra("ModelType", 1))
                        return
                    }

                    // Every loaded status other than 1, including 0, reaches this point. The
                    // IndexMsgBean(0) event is posted, then MainActivity is started without
                    // finishing this activity.
                    EventBus.getDefault().post(IndexMsgBean(0))
                    startActivity(Intent(mContext, MainActivity::class.java))
                }
            }
            R.id.tv_right -> {
                //在线客服
                WXShareUtil.consultService()
            }
        }
    }
}
