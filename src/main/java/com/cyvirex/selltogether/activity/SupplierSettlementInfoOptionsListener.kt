/*
 * Logs the three positions chosen in an options picker each time its selection changes, as one
 * debug message under the shared log tag.
 */
package com.cyvirex.selltogether.activity

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.cyvirex.selltogether.util.XLog

object SupplierSettlementInfoOptionsListener : OnOptionsSelectChangeListener {

    override fun onOptionsSelectChanged(options1: Int, option2: Int, options3: Int) {

        //返回的分别是三个级别的选中位置
        val tx: String = ("\noptions1: ${options1}\noptions2: ${option2}\noptions3: ${options3}")
        XLog.d(XLog.LOG_TAG, tx)
    }

}
