/*
 * Recursive category node: subClassList nests further nodes of this same type, so one class models
 * both root and sub categories.
 */
package com.cyvirex.selltogether.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the capitalized JSON keys through SerializedName; RootClassId and isSelect are
 * unannotated, so their property names are the keys.
 */
class WholeNetworkSalesClassifyBean(
	@field:SerializedName("SubClassList") var subClassList: List<WholeNetworkSalesClassifyBean>,
	@field:SerializedName("SubClassName") var subClassName: String,                  // 二级分类名称
	@field:SerializedName("RootClassName") var rootClassName: String,                 // 一级分类名称
	var RootClassId: Long,                     // 一级分类id
	@field:SerializedName("SubClassId") var subClassId: Long,                      // 二级分类id
	var isSelect: Boolean                      // 是否选中
) : Serializable {
}
