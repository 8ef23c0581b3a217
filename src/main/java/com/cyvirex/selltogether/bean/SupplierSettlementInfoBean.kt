package com.cyvirex.selltogether.bean

import java.io.Serializable

/**
 * Java serialization writes every field here, and each one is a non-null Int, Double or String, so
 * none needs its own Serializable type. The status and type fields are bare Int codes with no
 * mapping in this class. gather_status_name holds the display text kept beside gather_status.
 */
class SupplierSettlementInfoBean(
	var id: Int,
	var gather_status: Int,              // 分拣状态
	var brand_type: Int,                 // 品牌类型
	var approve_status: Int,             // 审核状态
	var apply_status: Int,               // 申请状态
	var brand_authorization_type: Int,   // 品牌授权类型
	var audit_type: Int,                 // 品牌审核状态
	var pay_type: Int,                   // 支付方式
	var pay_status: Int,                 // 支付状态
	var apply_type: Int,                 // 类型
	var pay_money: Double,               // 订单实付款
	var audit_content: String,           // 审核内容
	var mark: String,                    // 品牌备注
	var brand_no: String,                // 供应商编号
	var mall_name: String,               // 商场名称
	var floor_name: String,              // 楼层名称
	var province: String,                // 所在省
	var city: String,                    // 所在市
	var area: String,                    // 所在区
	var address: String,                 // 详细地址
	var business_licence: String,        // 营业执照
	var shop_photo: String,              // 店铺照片
	var major_business: String,          // 主营业务
	var after_sale_service: String,      // 售后服务
	var apply_user: String,              // 申请人
	var apply_mobile: String,            // 联系电话
	var brand_name: String,              // 品牌名称
	var trademark_registration: String,  // 商标注册证明
	var brand_authorization: String,     // 品牌授权证明
	var id_card_photo1: String,          // 身份证正面照
	var id_card_photo2: String,          // 身份证反面照
	var approve_remark: String,          // 审核备注
	var gather_status_name: String       // 状态文案
) : Serializable {
}
