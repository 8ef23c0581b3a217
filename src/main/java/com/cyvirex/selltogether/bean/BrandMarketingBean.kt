package com.cyvirex.selltogether.bean

import java.io.Serializable

/**
 * Both brand lists hold the same element type, so a brand's group comes from which list it is in.
 */
class BrandMarketingBean(
    var vipList: List<BrandMarketingBaseBean>,
    var baseList: List<BrandMarketingBaseBean>,
    var bannerList: List<BannerBean>
) : Serializable
