package com.cyvirex.selltogether.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Repeats BrandMarketingBaseBean's fields and adds video, article and product data. The types are
 * separate, so a field change in one is not carried to the other. RefProductIds is one
 * comma-joined string, while ProductList holds the goods themselves.
 */
class BrandMarketingInfoBean(
    var Id: Int,//品牌id
    var BrandType: Int,//品牌分组 1 精选品牌 2 集团品牌 3 特供品牌 4 其它品牌
    var ServerType: Int,//1：常规代运营 2：没有内容代运营 3：我要特供 7：品牌整合 4：全球、中国、及国内业务代运营
    var RefBrandId: Int,// 品牌关联品牌，可用于搜索相关品牌的商品
    var ProfitRate: Int,//名义利润率 用于品牌列表，如：一星品牌，三星品牌
    @field:SerializedName("BrandName") var brandName: String,//品牌名称
    var LogoUrl: String,//品牌LOGO
    var BannerUrl: String,//品牌主图
    var SmallBannerUrl: String,//品牌主图（轮播小图，一般用于花括界面中使用）
    var BriefIntroduction: String,//品牌简介 用于移动端APP，品牌列表中的简单说明
    var Advantage: String,//品牌优势 用于移动端APP，品牌列表中的简单说明
    @field:SerializedName("VideoUrl") var videoUrl: String,//品牌宣传视频
    @field:SerializedName("VideoBgImgUrl") var videoBgImgUrl: String,//背景图
    var RefProductIds: String,//品牌关联的商品ids 多个请用逗号隔开
    @field:SerializedName("MobileIntroductionContent") var mobileIntroductionContent: String,//【移动端H5品牌介绍】文章内容
    @field:SerializedName("ProductList") var productList: List<GoodsBean>//关联商品
) : Serializable
