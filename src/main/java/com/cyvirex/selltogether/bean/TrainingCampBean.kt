/*
 * Serializable holder for a banner ad list and help-center problem groups.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class TrainingCampBean(
	var BannerAdList: List<BannerBean>,
	var ChanneGroupList: List<HelpCenterBean.ProblemGroupListBean>
) : Serializable {
}
