package com.cyvirex.selltogether.bean

import java.io.Serializable

/**
 * Both brand lists hold the same element type, so a brand's group comes from which list it is in.
 */
class BrandMarketingBean(
    var VipList: List<BrandMarketingBaseBean>,
    var BaseList: List<BrandMarketingBaseBean>,
    var BannerList: List<BannerBean>
) : Serializable
