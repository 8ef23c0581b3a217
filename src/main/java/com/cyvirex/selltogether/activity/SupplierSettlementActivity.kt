/*
 * Entry screen for supplier settlement, where three entry rows and a customer-service link start
 * all the work. Tapping a row calls getEntryInfo with that row's settled type, which fetches any
 * existing application and opens the screen matching its gather_status. Each opened screen
 * receives the settled type, and every screen except the info form also gets the application id.
 * Nothing is loaded when the screen opens; data arrives only after a row is tapped.
 */
package com.cyvirex.selltogether.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.SupplierSettlementInfoBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementBinding
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.WXShareUtil
import com.lzy.okgo.model.Response

class SupplierSettlementActivity : BaseBindingActivity<ActivitySupplierSettlementBinding>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.setOnClick(this)

        binding.rootTitle.tvTitle.text = getString(R.string.activity_supplier_settlement)

        binding.rootTitle.tvRight.text = "在线客服"
        binding.rootTitle.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color))
        binding.rootTitle.tvRight.textSize = 13f

        binding.rootTitle.line.visibility = View.INVISIBLE
    }

    override fun initData() {
        // No request is made here; entry info is fetched only when a row is tapped.
        super.initData()
    }

    /**
     * Asks the server for the application of the given settled type and routes by its status; a
     * missing result means no application, so the info form opens to start one.
     */
    private fun getEntryInfo(settledType: Int) {
        NetWorkRequest.getEntryInfo(
            this, 0, settledType,
            object : JsonCallback<BaseResult<SupplierSettlementInfoBean>>(mContext, false) {
                override fun onSuccess(response: Response<BaseResult<SupplierSettlementInfoBean>>) {
                    // Storing the result in the binding also lets the layout show its fields
                    // before the screen moves on.
                    binding.data = response.body().data

                    if (binding.data != null) {
                        when (binding.data!!.gather_status) {
                            // Statuses 0 and 1 share the state screen, which receives the
                            // application id so it can show that application's progress.
                            0, 1 -> startActivity(
                                Intent(mContext, SupplierSettlementStateActivity::class.java)
                                    .putExtra("SettledType", settledType)
                                    .putExtra("ApplyId", binding.data!!.id)
                            )
                            // Status 2 opens online signing for the existing application.
                            2 -> startActivity(
                                Intent(mContext, SupplierSettlementOnlineSigningActivity::class.java)
                                    .putExtra("SettledType", settledType)
                                    .putExtra("ApplyId", binding.data!!.id)
                            )
                            // Statuses 3 and 5 both open the pay result screen, each with the
                            // application id.
                            3 -> startActivity(
                                Intent(mContext, SupplierSettlementPayResultActivity::class.java)
                                    .putExtra("SettledType", settledType)
                                    .putExtra("ApplyId", binding.data!!.id)
                            )
                            // Status 4 opens the cashier for paying.
                            4 -> startActivity(
                                Intent(mContext, SupplierSettlementCashierActivity::class.java)
                                    .putExtra("SettledType", settledType)
                                    .putExtra("ApplyId", binding.data!!.id)
                            )
                            5 -> startActivity(
                                Intent(mContext, SupplierSettlementPayResultActivity::class.java)
                                    .putExtra("SettledType", settledType)
                                    .putExtra("ApplyId", binding.data!!.id)
                            )
                            else -> startActivity(
                                Intent(mContext, SupplierSettlementInfoActivity::class.java)
                                    .putExtra("SettledType", settledType)
                            )
                        }
                    } else {
                        // Like the else branch above, this passes only the settled type and no
                        // ApplyId, since there is no existing application.
                        startActivity(
                            Intent(mContext, SupplierSettlementInfoActivity::class.java)
                                .putExtra("SettledType", settledType)
                        )
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
            // The title's right text opens the customer-service consult; each entry row opens the
            // settlement screen for its type (1 market, 2 factory, 3 brand).
            R.id.tv_right -> WXShareUtil.consultService()
            R.id.lay_market_entry -> getEntryInfo(1)
            R.id.lay_factory_entry -> getEntryInfo(2)
            R.id.lay_brand_entry -> getEntryInfo(3)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_supplier_settlement
}
