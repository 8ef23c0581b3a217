/*
 * Sales classification payload: a list of root category trees, each nesting subcategories, plus a
 * date string under list_date.
 */
package com.cyvirex.selltogether.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WholeNetworkSalesInfoBean(
	@field:SerializedName("RootClassList") var rootClassList: List<WholeNetworkSalesClassifyBean>,
	var list_date: String                                   // 时间
) : Serializable {
}
