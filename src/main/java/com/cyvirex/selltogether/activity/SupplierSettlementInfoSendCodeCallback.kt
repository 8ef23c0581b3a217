/*
 * Once the security check dialog reports completion, requests a common verification code for the
 * phone number held in the shared reference, whose element must be a String or the cast throws.
 */
package com.cyvirex.selltogether.activity

import com.cyvirex.selltogether.dialog.SecurityVerifyDialog
import com.cyvirex.selltogether.network.NetWorkRequest
import kotlin.jvm.internal.Ref

class SupplierSettlementInfoSendCodeCallback(val activity: SupplierSettlementInfoActivity, private val phone: Ref.ObjectRef<*>)
    : SecurityVerifyDialog.CallBack {

    override fun complete() {
        NetWorkRequest.getSendCommonCode(
            activity, phone.element as String,
            SupplierSettlementInfoSendCodeResponseCallback(
                this, activity.mContext
            )
        )
    }
}
