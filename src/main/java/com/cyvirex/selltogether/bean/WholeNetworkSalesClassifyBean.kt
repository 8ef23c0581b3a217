package com.cyvirex.selltogether.bean

import java.io.Serializable

/**
 * SubClassList holds more instances of this same type, so serialization walks the whole nested
 * tree.
 */
class WholeNetworkSalesClassifyBean(
	var subClassList: List<WholeNetworkSalesClassifyBean>,
	var subClassName: String,                  // 二级分类名称
	var rootClassName: String,                 // 一级分类名称
	var RootClassId: Long,                     // 一级分类id
	var subClassId: Long,                      // 二级分类id
	var isSelect: Boolean                      // 是否选中
) : Serializable {
}
