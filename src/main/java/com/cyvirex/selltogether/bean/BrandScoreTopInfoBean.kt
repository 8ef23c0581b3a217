/*
 * Carries one brand's ranking position, score index and score type as a serializable record.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class BrandScoreTopInfoBean(
    var OrderFiled: Int,//排名
    var ScoreIndex: Int,//排名产品指数
    var BrandId: Int,//品牌id
    var ScoreTypeName: String,
    var ScoreType: String
) : Serializable
