/*
 * Handles the reply to a verification code request by reaching back through the send-code callback
 * to its activity.
 */
package com.cyvirex.selltogether.activity

import android.content.Context
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.util.XToast
import com.lzy.okgo.model.Response

class SupplierSettlementInfoSendCodeResponseCallback(private val callback: SupplierSettlementInfoSendCodeCallback, context: Context)
    : JsonCallback<BaseResult<Boolean>>(context) {

    override fun onSuccess(response: Response<BaseResult<Boolean>>) {
        val result = response.body().data
        // Only a true data flag gives the success toast and starts the activity's time object, and
        // time must already be set or the assertion throws; a false flag does nothing at all.
        if(result) {
            XToast.toast(callback.activity.mContext,"验证码发送成功")
            callback.activity.time!!.start()
        }
    }
}
