/*
 * Groups two lists of brand entries and one list of banners, with Gson mapping the capitalised
 * JSON keys onto the lowercase properties.
 */
package com.cyvirex.selltogether.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BrandMarketingBean(
    @field:SerializedName("VipList") var vipList: List<BrandMarketingBaseBean>,
    @field:SerializedName("BaseList") var baseList: List<BrandMarketingBaseBean>,
    @field:SerializedName("BannerList") var bannerList: List<BannerBean>
) : Serializable
