/*
 * Holds a serializable gathering status code and the error message text that goes with it.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class DailySaleBean(
    //采集状态1已采集或待采集；0采集中；2采集失败；
    var GatheredStatus: Int,
    //采集错误信息
    var GatheredErrorMsg: String
) : Serializable
