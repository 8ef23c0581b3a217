/*
 * Holds four integer codes (type, rankType, topCid, cid) and a display name.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class GoodsRankingAllMsgBean(
    var type: Int,
    var rankType: Int,
    var topCid: Int,
    var cid: Int,
    var name: String,
    ) : Serializable
