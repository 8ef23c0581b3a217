/*
 * Shows the result of an entry application for a market, factory or brand entry type and lets the
 * user sign it online. initView reads the type and the application id from intent extras, and
 * initData uses both to fetch the entry info. That info is bound to the layout, and its audit
 * content is rendered as rich text into tvContent. Confirming the submit dialog posts the sign
 * request. The returned gather_status then picks the cashier or the pay result screen, which
 * receives the same two extras before this page finishes. RichText bindings are tagged with this
 * activity and cleared before each render and on destroy.
 */
package com.cyvirex.selltogether.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.SupplierSettlementInfoBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementOnlineSigningBinding
import com.cyvirex.selltogether.dialog.HintConfirmDialog
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.WXShareUtil
import com.lzy.okgo.model.Response
import com.zzhoujay.richtext.RichText

/**
 *
 * 在线签约
 */
class SupplierSettlementOnlineSigningActivity : BaseFullScreenBindingActivity<ActivitySupplierSettlementOnlineSigningBinding>(),
    View.OnClickListener {

    /**
     * 入驻类型
     * 1、市场
     * 2、工厂
     * 3、品牌
     */
    var mSettledType = 1

    /**
     * 申请编号
     */
    var mApplyId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_supplier_settlement_online_signing
    }

    override fun initView() {
        binding.setOnClick(this)
        binding.rootTitle.tvRight.text = "在线客服"
        binding.rootTitle.tvRight.textSize = 13f
        binding.rootTitle.tvRight.visibility = View.VISIBLE

        // Without extras the type defaults to 1, so the market title is shown, and the id defaults
        // to 0, which is then sent to the server as is.
        mSettledType = intent.getIntExtra("SettledType", 1)
        mApplyId = intent.getIntExtra("ApplyId", 0)

        // All three known types show ivSpeed and laySubmit and differ only in title; any other
        // type leaves the title and visibilities as laid out.
        when (mSettledType) {
            1 -> {
                binding.rootTitle.tvTitle.text = "市场商铺入驻"
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
            2 -> {
                binding.rootTitle.tvTitle.text = "工厂入驻"
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
            3 -> {
                binding.rootTitle.tvTitle.text = "品牌商入驻"
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        super.initData()

        // getEntryInfo sends mApplyId and mSettledType, so it relies on initView having read the
        // extras first.
        getEntryInfo()
    }

    /**
     * 入驻信息发布结果查询
     */
    private fun getEntryInfo() {
        NetWorkRequest.getEntryInfo(
            this,
            mApplyId,
            mSettledType,
            object : JsonCallback<BaseResult<SupplierSettlementInfoBean>>(mContext) {
                override fun onSuccess(response: Response<BaseResult<SupplierSettlementInfoBean>>) {
                    // Data is bound before the rich text step because that step reads
                    // audit_content back from binding.data; a reply without data makes the later
                    // assertions throw.
                    binding.data = response.body().data

                    // Both the clear and the bind below use the activity as the RichText tag,
                    // matching the clear in onDestroy.
                    RichText.clear(this@SupplierSettlementOnlineSigningActivity)
                    // An empty or null audit_content skips the render, so tvContent stays empty
                    // after the clear above.
                    if (!TextUtils.isEmpty(binding.data!!.audit_content)) {
                        RichText.from(binding.data!!.audit_content)
                            .bind(this@SupplierSettlementOnlineSigningActivity).into(binding.tvContent)
                    }
                }
            })
    }

    /**
     * 在线签约
     */
    private fun sign() {
        NetWorkRequest.postEntrySign(
            this,
            mApplyId,
            object : JsonCallback<BaseResult<SupplierSettlementInfoBean>>(mContext) {
                override fun onSuccess(response: Response<BaseResult<SupplierSettlementInfoBean>>) {
                    // Status 4 leads to the cashier screen; every other status goes to the pay
                    // result screen.
                    if (response.body()!!.data!!.gather_status == 4) {
                        startActivity(Intent(mContext, SupplierSettlementCashierActivity::class.java)
                            .putExtra("SettledType", mSettledType)
                            .putExtra("ApplyId", mApplyId))
                    } else {
                        startActivity(Intent(mContext, SupplierSettlementPayResultActivity::class.java)
                            .putExtra("SettledType", mSettledType)
                            .putExtra("ApplyId", mApplyId))
                    }
                    // Finishing in both branches keeps this signing page out of the back stack
                    // after a successful sign.
                    finish()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the rich text bound in getEntryInfo under this activity's tag.
        RichText.clear(this)
    }

    override fun onClick(v: View?) {
        // A null view would make the assertion throw rather than be ignored.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_right -> {
                WXShareUtil.consultService()
            }
            R.id.tv_submit -> {
                val dialog = HintConfirmDialog(mContext, "提示", "我已阅读并同意\n《一起卖家纺平台供应商入驻协议》")
                dialog.setButtonText("返回", "确定")
                dialog.show()
                // sign runs only from the confirm button, after the dialog is dismissed; the back
                // button leaves the application unsigned.
                dialog.setOkListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                        sign()
                    }
                })
            }
        }
    }
}
