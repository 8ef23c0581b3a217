/*
 * Keeps the app's server endpoint table: a switchable base host, a few absolute web-page and
 * QR-code addresses, and a long run of relative path constants grouped by feature. Paths beginning
 * with "/server/" name server calls and paths beginning with "#" name hash routes of a web page.
 * Both kinds are plain strings that become full addresses only when joined to BASE_URL, and
 * getUrlFilter does that by simple concatenation. BASE_URL, VERIFY_HOST_NAME_ARRAY, API_VERSIONS,
 * the two H5 page URLs and ALIPAY_PAYMENT_SCHEME are non-final statics shared by the whole
 * process, so any code may reassign them and every later reader sees the new value. Because
 * getUrlFilter reads BASE_URL at call time, a host switch must happen before addresses are built;
 * strings built earlier keep the old host.
 */
package com.cyvirex.selltogether.network;

/**
 * Holds only static members, so callers reach everything through the class name. Java still
 * supplies a default public constructor, but an instance would carry no state of its own, since
 * every field and the one method here are static.
 */
public class Api {

    //域名
    public static String BASE_URL = "https://app-h5.mall.example";

    /**
     * Starts as an empty array, so any loop over it runs zero times and any lookup in it finds
     * nothing until other code assigns a new array. The field is non-final, so the reference
     * itself can be replaced at runtime. Because the array object is shared, writes into the slots
     * of a replacement array are seen by every reader that holds the field.
     */
    public static String[] VERIFY_HOST_NAME_ARRAY = new String[0];
    public static String H5_ACTIVITY = "https://hbtmp.mall.example/api/mp/activity618.html";
    /**
     * Same pattern as H5_ACTIVITY: an absolute page address on the hbtmp host that ignores
     * BASE_URL. Its path ends in ".html" with no query part, so a caller adding parameters must
     * supply the leading "?" itself, unlike the two QR-code prefixes below, which already end in
     * one.
     */
    public static String H5_TRAINING_CAMP = "https://hbtmp.mall.example/trainingCampDetail.html";
    public static final String WX_SMALL_JESUS_QR_CODE = "https://hbtmp.mall.example/api/mp/QrCode/common?";
    /**
     * Also a query-ready prefix ending in "?", but on a third host, distinct from both BASE_URL
     * and the hbtmp pages. It is final, so unlike BASE_URL it cannot be redirected at runtime;
     * moving it to another host means editing this string.
     */
    public static final String WX_SMALL_PROCEDURES_QR_CODE = "https://www.mall.example/getWechatBusiQrCode?";

    public static String getUrlFilter(String originUrl) {
        return BASE_URL + originUrl;
    }

    //common api start
    //版本号对比
    public static final String CHECK_VERSIONS = "/server/Home/CheckAndroidVersions";
    //api版本
    public static int API_VERSIONS = 47;
    //首页配置数据
    public static final String INDEX_CONFIG_DATA = "/server/Home/IndexConfigData";
    //搜索关键词列表
    public static final String HOT_SEARCH_GOODS_LIST = "/server/Advertising/HotKeywordsList";
    //热门搜索店铺列表
    public static final String HOT_SEARCH_SHOP_LIST = "/server/Advertising/HotBrandList";
    //获取省、市、区（县）列表
    public static final String PROVINCE_CITY_DISTRICT_LIST = "/server/Common/ProvincesAllList";
    //服务器时间戳
    public static final String SERVER_TIME = "/server/Home/ServerTime";
    //声明：提前获取物流单号协议
    public static final String PICK_UP_AGREEMENT = "#/expressAgreementUntitled";
    //申请成为供货商协议
    public static final String CLOTH_SUPPLY = "#supplierExplain";
    //商品流转流程图
    public static final String STOCK_GUIDE = "#/stockGuide";
    //授权管理权限说明
    public static final String COMPETENCE_EXPLAIN = "#/competenceExplain";
    //隐私政策
    public static final String PRIVACY_POLICY = "#/privacyStatement";
    //用户协议
    public static final String USER_AGREEMENT = "#/userAgreementUntitled";
    //第三方SDK列表说明
    public static final String TRIPARTITE_SDK_LIST = "#/tripartiteSDKListExplain";
    //用户信息共享清单说明
    public static final String USER_INFO_SHARE_LIST_EXPLAIN = "#/userInfoShareListExplain";
    //用户信息收集清单说明
    public static final String USER_INFO_COLLECT_LIST_EXPLAIN = "#/userInfoCollectListExplain";
    //注销协议
    public static final String UNSUBSCRIBE_AGREEMENT = "#/unsubscribeAgreement";
    //仓储服务说明
    public static final String STORAGE_SERVICE = "#/iwdServiceExplain";
    //店铺入驻
    public static final String SHOP_SETTLED = "#/applicationUntitled";
    //反馈
    public static final String FEEDBACK = "#/adviceListUntitled";
    //帮助中心
    public static final String HELP_CENTER = "#/helpCenterUntitled";
    //帮助中心详情
    public static final String HELP_CENTER_DETAILS = "#/informationDetail";
    //帮助中心详情数据
    public static final String HELP_CENTER_LIST = "/server/News/HelpCenterDetail";
    //消息盒子
    public static final String MESSGAE = "#/messageBoxUntitled";
    //获取格谷商品规则
    public static final String GET_GOODS_GUIDE = "#/primeGuide";
    //新人专享活动规则
    public static final String NEW_PEOPLE_ACTIVITY_RULE = "#/NewPeopleActivityRule";
    //开发成果转入、抽奖、赢取格谷赠送活动规则
    public static final String LUCK_DRAW_ACTIVITY_RULE = "#/LuckDrawActivityRule";
    //拼团活动规则
    public static final String GROUP_ACTIVITIES_RULE = "#/GroupActivitiesRule";
    //首页获取联系方式
    public static final String SHOP_SHOW_CONTACT = "/server/Brand/ShowContact";
    //申请入驻资料信息列表
    public static final String GRT_ENTRY_INFO = "/server/Brand/ApplyInfo";
    //申请/修改入驻资料信息
    public static final String SUBMIT_ENTRY_INFO = "/server/Brand/Apply";
    //今日限量首页配置数据
    public static final String YUN_CANG_ONE_CLASS = "/server/Class/ActivityTopClassList";
    //今日限量市场分类商品列表
    public static final String YUN_CANG_CLASS = "/server/Search/ActivityClassList";
    //今日限量推荐商品
    public static final String SPECIAL_AREA_GOODS_LSIT = "/server/Search/MarketingProductList";
    //今日限量搜索商品
    public static final String YUN_CANG_GOODS_LIST = "/server/Search/ActivityList";
    //首页秒杀精选商品
    public static final String GOODS_RECOMMEND = "/server/Search/YouListList";
    //首页更多推荐
    public static final String GOODS_RECOMMEND_LIST = "/server/Search/NewYouLikeList";
    //首页获取18大分类
    public static final String HOT_CLASSIFY = "/server/Home/IndexHotProductClassList";
    //首页二级分类
    public static final String HOME_SECONDARY_CLASSIFY = "/server/Advertising/IndexListType";
    //必看品牌
    public static final String MUST_FIND_BRAND_PRODUCT_LIST = "/server/Brand/MustFindBrandProductList";
    //消息开关列表
    public static final String SET_MESSGAE_LIST = "/server/Message/UserMessageGroupRoleList";
    //设置消息开关
    public static final String SET_SWITCH_STATE = "/server/Message/UserMessageGroupRoleSet";
    //未读消息数量
    public static final String MESSAGE_NO_READ_COUNT = "/server/Message/UserMessageNoReadCount";
    //设置消息已读
    public static final String MESSAGE_READ_FLAG = "/server/Message/SetUserMessageReader";
    //获取注册服务团队分组ID
    public static final String GROUP_SERVICE_ID = "/server/User/CSMGroupList";
    //获取会员微信客服
    public static final String PAY_WECHAT_SERVICE = "/server/User/MemberCSM";
    //通用上传-单文件
    public static final String UPLOAD_FILE = "/server/Common/UploadFile";
    //品牌专区模块
    public static final String BUYER_ZONE_ADVERTISEMENT = "/server/Advertising/MemberCenterHover";
    //品牌专区模块
    public static final String SHOP_GOODS_RECOMMEND = "/server/Product/BrandHotSaleList";


    //==============聊天模块接口==================
    //建立七鱼聊天
    public static final String SERVICE_CHAT = "/server/Home/ToQiyuKeFu";


    //==============购物车接口==================
    //有效购物车数量统计
    public static final String SHOPPING_CART_COUNT = "/server/ShoppingCart/Count";
    //购物车列表
    public static final String SHOPPING_CART_LIST = "/server/ShoppingCart/NewList";
    //购物车我的收藏
    public static final String COLLECTION_GOODS_ASSGLIST = "/server/Collection/ProductAssgList";
    //失效商品一键清空
    public static final String INVALID_GOODS_CLEAN = "/server/ShoppingCart/ShoppingCartDeleteByExpires";
    //购物车---删除商品
    public static final String SHOPPING_CART_GOODS_DELETE = "/server/ShoppingCart/ShoppingCartDelete";
    //购物车---删除商品统计
    public static final String SHOPPING_CART_DELETE_STATISTICS = "/server/ShoppingCart/ShoppingCartDelete";
    //获取失效品牌数
    public static final String GET_INVALID_BRAND_COUNT = "/server/Collection/GetInvalidBrandCount";
    //一键取消失效品牌
    public static final String ONEKEY_CANCEL_INVALID_BRAND = "/server/Collection/CancelInvalidBrand";
    //获取品牌收藏列表
    public static final String COLLECTION_SHOP_LIST = "/server/Collection/BrandCollectionListGet";

    //==============铺货接口开始==================
    //首页 >> 铺货
    //商品品类列表——1级分类
    public static final String SHOPPING_CART_RANKING = "/server/Product/GetClassTop";
    //购物车---更新商品
    public static final String SHOPPING_CART_UPDATE = "/server/ShoppingCart/ShoppingCartUpdate";
    //商品一二级分类
    public static final String GOODS_ONE_TWO_CLASSIFY = "/server/Class/TopClassList";
    //商品品类列表——3级分类
    public static final String GOODS_RANKING = "/server/Product/GetClassTopAll";
    //商品列表——获取品类商品
    public static final String GOODS_RANKING_GOODS_LIST = "/server/Product/GetClassRankProductList";
    //商品列表——获取推荐格谷
    public static final String GOODS_RECOMMEND_LSIT = "/server/Home/HighpickList";
    //商品列表——商品搜索
    public static final String GOODS_SEARCH_LSIT = "/server/Search/ProductList";
    //商品列表——品牌商品搜索
    public static final String SHOP_SEARCH_LSIT = "/server/Brand/BrandList";
    //品牌上新列表
    public static final String SHOP_SEARCH_NEW_LSIT = "/server/Search/BrandUploadList";
    //品牌下架商品列表
    public static final String SHOP_DOWN_GOODS_SEARCH_LSIT = "/server/Search/BrandOutLogList";
    //商品列表——全网销量
    public static final String GOODS_SALES_RECORD = "/server/Search/ProductSales";
    //清仓商品列表
    public static final String CLEARANCE_LIST = "/server/Search/ClearanceProductsList";
    //信息中心——5大入口：秒杀精选/全网千亿销量/踩货风格/闪电送货/商品专区
    //全网千亿销量更多列表
    public static final String WHOLE_NETWORK_SALES_INFO = "/server/Product/HotListInfo";
    //全网千亿销量商品列表（淘宝、抖音）
    public static final String WHOLE_NETWORK_SALES_RS = "/server/Product/HotKeywordList";
    //全网千亿_抖音
    public static final String WHOLE_NETWORK_SALES_DY = "/server/Product/HotDouyinList";
    //全网千亿_淘宝
    public static final String WHOLE_NETWORK_SALES_TB = "/server/Product/HotTaoBaoList";
    //踩货风格列表
    public static final String GOODS_STYLE_LIST = "/server/Search/StyleList";
    //闪电送货列表
    public static final String LIGHTNING_DELIVERY_LSIT = "/server/Search/SendFastList";
    //商品专区
    public static final String SPECIAL_AREA_INFO = "/server/Search/MarketingH5TemplateInfo";
    //商品专区
    public static final String NEW_SPECIAL_AREA_INFO = "/server/Search/GetTopicPagesInfo";
    //踩货风格博物馆
    public static final String STYLE_MUSEUM_SPECIAL_AREA = "/server/Seo/NkdList";
    //商品搜索 新 如果没有关键词显示推荐商品  有关键词走搜索词条
    public static final String SEARCH_RECOMMEND_GOODS_LIST = "/server/Search/SearchRecommendList";
    //搜索关键词
    public static final String SEARCH_KEYWORD_LIST = "/server/Search/SearchKeyword";
    //踩货广告
    public static final String BUYER_ZONE_ADVERTISEMENT_LIST = "/server/Product/MarketingH5TemplateList";
    //踩货风格博物馆详情
    public static final String STYLE_MUSEUM_GOODS_LIST = "/server/Seo/NkdProductList";
    //必踩专区从这里开始
    public static final String MUST_TAKE_SPECIAL_AREA = "/server/Seo/NkdIndex";
    //修改订单地址
    public static final String MODIFY_ORDER_ADDRESS = "/server/Order/ModifyAddress";
    //获取商品数量
    public static final String NEW_GOODS_COUNT = "/server/Product/TypeCount";
    //惊喜商品
    public static final String POTENTIAL_GOODS_SEARCH_LSIT = "/server/Search/PotentialList";

    //==============铺货接口结束==================
    //品牌详情
    public static final String SHOP_DETAIL = "/server/Common/BrandGet";
    //品牌企业图片列表
    public static final String SHOP_ENTERPRISE_IMGS = "/server/Brand/BrandInfoImgList";
    //商品详情
    public static final String GOODS_DETAIL = "/server/Search/ProductDetail";
    //商品其他信息
    public static final String GOODS_OTHER_INFO = "/server/Product/GetProductOtherInfo";
    //商品缺货列表
    public static final String GOODS_CHECK_SHORTAGE = "/server/Product/StockOutList";
    //商品列表
    public static final String GOODS_LISTS = "/server/Search/ProductListByIds";
    //首页品类列表
    public static final String GOODS_CLASSIFY = "/server/Class/ProductClassSubRequest";
    //店铺搜索品类
    public static final String GOODS_COLLECTION_CLASSIFY_LIST = "/server/Collection/ProductClassList";
    //图片搜索商品列表
    public static final String GOODS_PICTURE_SEARCH_LSIT = "/server/Search/ProductSimilarListGet";
    //商品采集
    public static final String GOODS_COLLECTION = "/server/Collection/CollectionAddRequest";
    //采集记录
    public static final String GOODS_COLLECTION_LIST = "/server/Collection/ProductCollectionListGet";
    //批量商品采集
    public static final String GOODS_COLLECTION_BATCH = "/server/Collection/BatchCollectionOper";
    //批量获取商品采集状态
    public static final String GOODS_COLLECTION_STATE = "/server/Collection/CollectionInfoListGet";
    //商品上传下载数量
    public static final String GOODS_UPLOAD_DOWNLOAD_COUNT = "/server/Search/ProductUploadanddownloadCount";
    //商品采集广告滚动信息
    public static final String GOODS_BANNER = "/server/Advertising/ProductSubClassA";
    //全部分类列表
    public static final String ALL_CLASSIFY_LIST = "/server/Class/GuideClassList";
    //市场热搜条
    public static final String QUICK_NAVIGATION = "/server/Advertising/ProductTopMenu";
    //商品浏览记录
    public static final String GOODS_BROWSE_ADD = "/server/Common/ScanlogAdd";
    //商品图籍添加微信群引流点击事件
    public static final String GOODS_ADD_WECHAT_CLICK = "/server/Search/AddWechatBusinessClick";
    //微信祖籍图片下载
    public static final String GOODS_WX_SHARE_PICTURE = "/server/Search/GetWechatBusinessInfo";
    //素材圈列表
    public static final String MATERIAL_CIRCLE_LIST = "/server/Search/WechatBusinessList";
    //短视频列表
    public static final String SHORT_VIDEO_LIST = "/server/Search/VideoList";
    //批量识别商品
    public static final String BATCH_UPLOAD = "/server/Search/BatchRecordProductUpload";
    //商品预售
    public static final String GOODS_ADVANCE = "/server/Order/AvailableSend";
    //全网同款商品列表
    public static final String GOODS_SOURCE_LIST = "/server/Common/TheShopList";
    //首页全网同款商品列表
    public static final String HOME_GOODS_SOURCE_LIST = "/server/Common/IndexTheShopList";
    //取消收藏
    public static final String GOODS_CANCEL_COLLECTION = "/server/Collection/Cancel";

    //获取配置——运费模板下拉接口
    public static final String FREIGHT_TEMPLATE_LIST = "/server/Upload/freTemplateList";
    //一键上传
    public static final String ONE_KEY_UPLOAD = "/server/Upload/NewOneKeyUpload_Android";
    //一键上传任务状态查询
    public static final String ONE_KEY_UPLOAD_TASK_QUERY = "/server/Upload/GetTaskState";

    //我的-最近上传
    public static final String ONE_CLICK_UPLOAD_TIPS = "/server/Search/GetProductUpLogRemindInfo";
    /**
     * List counterpart of ONE_CLICK_UPLOAD_TIPS on the line above. The two paths share the
     * Search/GetProductUpLogRemindInfo stem and differ only by the "List" suffix. They are
     * separate strings, so each must be kept in step with the server on its own, and picking the
     * wrong one of the pair still forms a valid address.
     */
    public static final String ONE_CLICK_UPLOAD_LIST = "/server/Search/GetProductUpLogRemindInfoList";
    //上传记录数量统计
    public static final String UPLOAD_RECORD_COUNT = "/server/Search/ProductUploadRecordCount";
    //上传商品记录列表
    public static final String UPLOAD_RECORDS_LIST = "/server/Search/FindProductUploadRecordByPage";
    //获取上传商品品类
    public static final String UPLOAD_CLASS_LIST = "/server/Upload/shopClassList";
    /**
     * Has no label of its own and sits right after UPLOAD_CLASS_LIST, but it points at the Product
     * controller ("UploadProductClassList"), while UPLOAD_CLASS_LIST points at
     * Upload/shopClassList. Because the two strings reach different controllers, they are not
     * interchangeable despite their similar names.
     */
    public static final String UPLOAD_RECORDS_CLASS_LIST = "/server/Product/UploadProductClassList";
    /**
     * Brand delivery-info list under the Common controller, placed among the upload-record
     * constants. Like every "/server/" path here it carries no host, so it must be joined to
     * BASE_URL, for example through getUrlFilter, before a request can use it.
     */
    public static final String BRAND_DELIVER_INFO_LIST = "/server/Common/BrandDeliverInfoList";
    //删除上传商品记录
    public static final String UPLOAD_RECORD_DELETE = "/server/Search/DeleteProductUploadRecord";


    //================训练营================
    //训练营详情
    public static final String TRAINING_CAMP = "/server/News/TrainingCampDetail";
    //训练营列表
    public static final String TRAINING_CAMP_LIST = "/server/News/NewsList";
    //训练营课程分享二维码
    public static final String TRAINING_CAMP_SHARE_QRCODE = "/server/News/TrainingCampCourseQrCode";

    //==================登录接口开始==============
    //发送登录验证码
    public static final String LOGIN_CODE = "/server/CheckCode/SendCodeForLoginNew";
    //发送公用验证码
    public static final String SEND_COMMON_CODE = "/server/CheckCode/SendCommonCode";
    //登录
    public static final String LOGIN = "/server/User/GetToken";
    //微信授权
    public static final String WECHAT_EMPOWER = "/server/User/GetWeChatAccessToken";
    //设置密码
    public static final String SET_PASSWORD = "/server/User/NewPasswordSet";
    //登录后设置密码
    public static final String TOKEN_SET_PASSWORD = "/server/User/NewUserPasswordUpdate";


    //==================登录接口结束==============
    //退出登录
    public static final String LOGIN_OUT = "/server/User/LoginOut";
    //修改秘密
    public static final String PASSWORD_UPDATE = "/server/User/PasswordUpdate";
    //找回密码-发送手机验证码
    public static final String FINDPWD_SEND_CODE = "/server/CheckCode/FindPwdCodeSend";
    //找回秘密-第一步
    public static final String FIND_PASSWORD_CHECK = "/server/User/FindPasswordApply";

    //获取设置列表
    public static final String PREFERENCE_SET_CONFIG = "/server/User/PreferenceManageList";
    //跳过偏好接口
    public static final String SKIP_PREFERENCE_SET = "/server/User/UserPreferenceJump";
    //设置偏好接口
    public static final String PREFERENCE_SET = "/server/User/UserPreferenceSave";
    //设置偏好回显
    public static final String PREFERENCE_SET_POPUP = "/server/User/HomeJumpUserPreference";

    //C端---我的
    //我的-获取用户信息
    public static final String USER_INFO = "/server/User/GetInfo";
    /**
     * Constant named ONLINE_TIME whose path is User/LoginState, grouped with the user-profile
     * paths after USER_INFO. Callers refer to it by the constant name, so changing this string
     * silently changes the endpoint that every such caller reaches.
     */
    public static final String ONLINE_TIME = "/server/User/LoginState";
    //会员扩展信息
    public static final String MEMBER_EXT_INFO = "/server/User/MemberExtInfo";
    //头像上传
    public static final String USER_HEADIMG_UPDATE = "/server/User/SetIcon";
    //修改用户信息
    public static final String UPDATE_USER_INFO = "/server/User/Update";
    //修改用户发货信息
    public static final String USERDE_SHIPPING_INFO = "/server/User/DeliverInfoUpdate";
    //记录用户评分
    public static final String USER_SCORING = "/server/Product/RecordMemberScore";
    //获取VIP信息
    public static final String VIP_INFO_LIST = "/server/User/GetVipInfo";
    //我的-获取用户VIP统计信息
    public static final String USER_INFO_COUNT = "/server/User/InfoCount";
    //我的-获取用户操作足迹信息
    public static final String USER_OPERATION_TRACE = "/server/User/GetUserOperationRrace";
    //我的-修改用户操作足迹权限
    public static final String UPDATE_USER_OPERATION_TRACE = "/server/User/SetUserOperationRrace";

    //==================拉新接口==============
    //拉新奖励弹幕列表
    public static final String PULL_NEW_BARRAGE_LIST = "/server/User/PullNewBonusTips";
    //我的奖励列表
    public static final String PULL_NEW_BONUS = "/server/User/MyBonusList";
    //拉新奖励排行
    public static final String PULL_NEW_BONUS_RANK = "/server//User/PullNewBonusRank";
    //拉新奖励金额配置
    public static final String PULL_NEW_CONFIG = "/server/User/BonusAmountConfig";
    //拉新二维码信息
    public static final String PULL_NEW_INFO = "/server/User/LaXinQrCodeCommon";
    //我的邀请列表
    public static final String PULL_NEW_INVITE_LIST = "/server/User/MyLaXinList";
    //拉新规则
    public static final String PULL_NEW_RULE = "#/bountryRule";

    //==================支付相关接口开始==============
    //获取发货显示的物流公司
    public static final String EXPRESS_LIST = "/server/Common/DeliverList";
    //获取发货显示的物流公司
    public static final String NEW_EXPRESS_LIST = "/server/Common/NewDeliverList";
    //获取备货列表
    public static final String PLACE_INFO = "/server/Order/PlaceInfo";
    //下单默认配置
    public static final String PLACE_DEFAULT = "/server/Order/PlaceConfig";
    //我的钱包信息
    public static final String WALLET_INFO = "/server/Deposit/Get";
    //我的提现信息
    public static final String WITHDRAW = "/server/Deposit/Cash";
    //根据账单编码获取账单支付信息用于余额支付
    public static final String PAY_INFO = "/server/Payment/GetDepositOrderInfo";
    //余额充值
    public static final String RECHARGE = "/server/Payment/PayDepositRecharge";
    //提现账单列表
    public static final String BILL_LIST = "/server/DepositHis/List";
    //提现账单类型筛选列表
    public static final String BILL_SCREEN_TYPE_LIST = "/server/DepositHis/DepositTypeList";
    //支付宝
    public static final String ALIPAY = "/server/Payment/NewAlipayApp";
    //支付宝扫码支付跳转scheme
    public static String ALIPAY_PAYMENT_SCHEME = "alipayqr://platformapi/startapp?saId=10000007&qrcode=";
    //微信
    public static final String WECHAT_PAY = "/server/Payment/NewWxpayApp";
    //检查支付密码
    public static final String CHECK_PAY_PASSWORD = "/server/Payment/CheckPayPassWord";
    //开启支付密码
    public static final String OPEN_PAY_PASSWORD = "/server/User/PayPassWordOpen";
    //关闭支付密码
    public static final String CLOSE_PAY_PASSWORD = "/server/User/PayPassWordClose";
    //获取进货支付信息
    public static final String BALANCE_INFO = "/server/Payment/GetBatchPayInfo";
    //进行进货余额支付
    public static final String BALANCE_PAYMENT = "/server/Payment/BatchDepositPay";
    //批量提佣订单列表
    public static final String ORDER_LIST = "/server/Order/List_NewApp";
    //订单详情
    public static final String ORDER_INFO = "/server/Order/GetOrder";
    //提醒发货
    public static final String ORDER_REMIND_SHIPMENT = "/server/Order/SetRemindDeliver";
    //淘宝订单列表
    public static final String ORDER_LIST_TAOBAO = "/server/TaobaoOrder/OrderList";
    //拼多多订单列表
    public static final String ORDER_LIST_PINDUODUO = "/server/PddOrder/OrderList";
    //同步拼多多单笔订单
    public static final String ORDER_PINDUODUO_SYNCPRO = "/server/PddOrder/SyncOrder";
    //同步拼多多单笔发货订单（补录物流）
    public static final String ORDER_PINDUODUO_SYNCPRO_SEND = "/server/PddOrder/OrderSyncSend";
    //拼多多同步订单-初始化
    public static final String SYNCHRO_ORDER_PDD_DECRYPT = "/server/PddOrder/Decrypt";
    //拼多多-同步商品
    public static final String PINDUODUO_GOODS_INCREMENTSYNCPROINFO = "/server/PddProduct/SyncPro";
    //拼多多提交订单
    public static final String ORDER_PINDUODUO_PLACE = "/server/PddOrder/OrderPlace";
    //拼多多商品关联确认收货
    public static final String GOODS_PINDUODUO_INSTOCK = "/server/PddProduct/ProductInstock";
    //拼多多取消确认收货
    public static final String GOODS_PINDUODUO_DEALED = "/server/PddProduct/ProductDealed";
    //已存在商品关联
    public static final String GOODS_PINDUODUO_RELATION = "/server/PddProduct/ProductRelation";
    //拼多多商品详情
    public static final String GET_PINDUODUO_PRODUCT = "/server/PddProduct/GetPddProduct";
    //拼多多商品绑定规格值列表
    public static final String GOODS_PINDUODUO_SPEC_RELATION = "/server/PddProduct/RelationSpec";
    //拼多多商品修改
    public static final String GOODS_SYNC_CHANGE = "/server/PddProduct/PddProductModify";
    //拼多多商品取消关联
    public static final String GOODS_PINDUODUO_CANCEL_RELATION = "/server/PddProduct/CancelRelation";
    //拼多多订单批量取消
    public static final String ORDER_PINDUODUO_CANCELS = "/server/PddOrder/BatchCancelOrder";
    //拼多多订单删除
    public static final String ORDER_PINDUODUO_DELETE = "/server/PddOrder/OrderDelete";
    //拼多多获取商品列表
    public static final String GET_PINDUODUO_LIST = "/server/PddProduct/PddProductList";
    //拼多多订单批量提交
    public static final String ORDER_PINDUODUO_BATCH_PLACE = "/server/PddOrder/OrderBatchPlace";
    //拼多多商品已在架，同步修改价格与库存
    public static final String PINDUODUO_GOODS_SYNC_INSTOCK = "/server/PddProduct/ProductSyncInstock";
    //根据订单ID获取物流信息
    public static final String ORDER_LOGISTICS = "/server/Order/OrderLogistics";
    //批量提佣修改备注
    public static final String SAVE_ORDER_REMARKS = "/server/Order/SetMemoMember";
    //有赞微商城商品拉取
    public static final String GET_TAOBAO_LIST = "/server/TaobaoProduct/TapbaoProductList";
    //有赞待添加商品详情
    public static final String GET_TAOBAO_PRODUCT = "/server/TaobaoProduct/GetTaobaoProduct";
    //有赞微商城取消商品关联
    public static final String GOODS_TAOBAO_CANCEL_RELATION = "/server/TaobaoProduct/CancelRelation";
    //有赞微商城商品绑定规格值列表
    public static final String GOODS_TAOBAO_SPEC_RELATION = "/server/TaobaoProduct/RelationSpec";
    //已存在商品关联
    public static final String GOODS_TAOBAO_RELATION = "/server/TaobaoProduct/ProductRelation";
    //有赞拉取商品关联确认收货
    public static final String GOODS_TAOBAO_INSTOCK = "/server/TaobaoProduct/ProductInstock";
    //有赞同步商品取消已添加
    public static final String GOODS_TAOBAO_DEALED = "/server/TaobaoProduct/ProductDealed";
    //同步有赞订单信息
    public static final String ORDER_TAOBAO_SYNCPRO = "/server/TaobaoOrder/SyncOrder";
    //同步有赞单笔发货订单
    public static final String ORDER_TAOBAO_SYNCPRO_SEND = "/server/TaobaoOrder/OrderSyncSend";
    //同步有赞增量订单信息
    public static final String ORDER_TAOBAO_INCREMENT_SYNCPRO = "/server/TaobaoOrder/IncrementSyncOrderInfo";
    //同步有赞订单信息——初始化
    public static final String SYNCHRO_ORDER_TOP_DECRYPT = "/server/TaobaoOrder/Decrypt";
    //同步有赞商品信息
    public static final String GOODS_TAOBAO_SYNCPRO = "/server/TaobaoProduct/SyncPro";
    //同步有赞增量商品信息
    public static final String TAOBAO_GOODS_INCREMENTSYNCPROINFO = "/server/TaobaoProduct/IncrementSyncProInfo";
    //有赞订单提交
    public static final String ORDER_TAOBAO_PLACE = "/server/TaobaoOrder/OrderPlace";
    //有赞订单批量提交
    public static final String ORDER_TAOBAO_BATCH_PLACE = "/server/TaobaoOrder/OrderBatchPlace";
    //有赞订单删除
    public static final String ORDER_TAOBAO_DELETE = "/server/TaobaoOrder/OrderDelete";
    //有赞订单批量取消
    public static final String ORDER_TAOBAO_CANCELS = "/server/TaobaoOrder/BatchCancelOrder";
    //有赞订单单个取消
    public static final String ORDER_TAOBAO_CANCEL = "/server/TaobaoOrder/OrderCancel";
    //有赞批量标记为可发货
    public static final String ORDER_TAOBAO_HAVE_SEND = "/server/TaobaoOrder/BatchSetSendAvailable";
    //有赞——批量确认收货
    public static final String ORDER_TAOBAO_TAKE_DELIVERY = "/server/TaobaoOrder/BatchSetComplete";
    //有赞批量提佣订单支付信息
    public static final String ORDER_TAOBAO_PAYMENT = "/server/Payment/GetTaoBaoOrderBatchPayInfo";
    //拼多多提佣记录----批量提佣余额支付信息
    public static final String ORDER_PINDUODUO_PAYMENT = "/server/Payment/GetPddOrderBatchPayInfo";
    //有赞订单设置下单配置
    public static final String PLATFORM_ORDER_BATCH_SET_INFO = "/server/TaobaoOrder/GetOrderBatchSetInfo";
    //保存有赞订单设置下单配置
    public static final String PLATFORM_ORDER_BATCH_SET_SAVE = "/server/TaobaoOrder/SaveOrderBatchSet";
    //****************************新优惠券接口****************************
    //新自动领券/优惠券信息
    public static final String AUTO_COUPON_PICK = "/server/Coupon/AutoPickCoupon";
    //优惠券列表
    public static final String COUPON_LIST = "/server/Coupon/NewCouponList";
    //平台优惠券列表
    public static final String PLATFORM_COUPON_LIST = "/server/Coupon/PlatformCouponList";
    //优惠券领取列表
    public static final String COUPON_PICK_LIST = "/server/Coupon/CouponPickList";
    //优惠券可领取列表
    public static final String COUPON_PICK_INFO = "/server/Coupon/PickCouponInfo";
    //领取优惠券
    public static final String COUPON_PICK = "/server/Coupon/PickCoupon";
    //注册赠送优惠券
    public static final String NEW_COUPON_LIST = "/server/Coupon/RegisterCouponList";
    //推广赠送优惠券
    public static final String RECOMMEND_COUPON_LIST = "/server/Coupon/CenterAdCouponsList";
    //全部优惠券
    public static final String ALL_COUPON_LIST = "/server/Coupon/CenterCouponsList";
    //商品详情优惠券列表
    public static final String GOODS_COUPON_LIST = "/server/Coupon/BrandCouponSpecifyList";
    //店铺优惠券
    public static final String SHOP_COUPON_LIST = "/server/Coupon/BrandCouponList";
    //附工坊新人券
    public static final String WORK_NEW_COUPON_LIST = "/server/Coupon/FuGongCouponList";
    //优惠券领取列表
    public static final String GET_COUPON = "/server/User/PickFestivalCoupon";
    //****************************新优惠券接口****************************


    //****************************地址接口****************************
    //新增地址
    public static final String ADDRESS_ADD = "/server/Address/AddressAdd";
    //更新地址
    public static final String ADDRESS_UPDATE = "/server/Address/AddressUpdate";
    //自动解析
    public static final String ADDRESS_ANALYSIS = "/server/Address/Analysis";
    //获取地址列表
    public static final String ADDRESS_LIST = "/server/Address/AddressList";
    //获取地址详情
    public static final String ADDRESS_DETAILS = "/server/Address/AddressGet";
    //删除地址
    public static final String DELETE_ADDRESS = "/server/Address/AddressDelete";
    //设置默认地址
    public static final String DEFAULT_ADDRESS = "/server/Address/AddressDefaultSet";


    /**
     * Order-controller path ending in CheckActivity618. It stands alone between the address block
     * and the shopping-cart block, with no label of its own. It is joined to BASE_URL like the
     * other "/server/" paths, while H5_ACTIVITY, whose page name also contains 618, is a complete
     * address on another host.
     */
    public static final String LOTTERY_INFO = "/server/Order/CheckActivity618";

    //购物车
    //加入购物车
    public static final String ADD_SHOPPING_CART = "/server/ShoppingCart/BatchAdd";
    //批量下单
    public static final String CREATE_ORDER = "/server/Order/BatchPlace";

    //取消订单缺货
    public static final String CANCEL_ORDER = "/server/Order/Cancel";
    //取消订单付款
    public static final String CANCEL_ORDER_PAY = "/server/Refund/Apply";
    //退款详情
    public static final String REFUND_INFO = "/server/Refund/Get";

    //  修改手机号
    //修改手机号-第二步-获取验证码
    public static final String CHANGEMOBILESEND = "/server/CheckCode/ChangeMobileSend";

    //修改手机号---第三步
    public static final String MOBILEPHONEUPDATE = "/server/User/MobilePhoneUpdate";
    //修改手机号---第五步
    public static final String MOBILEPHONEAPPLYUPDATE = "/server/User/MobilePhoneApplyUpdate";
    //修改支付宝账号获取验证码
    public static final String CHANGEALIPAYSEND = "/server/Checkcode/ChangeAlipaySend";
    //绑定支付宝第一步
    public static final String BINDMOBILESEND = "/server/CheckCode/BindMobileSend";
    //绑定支付宝第三步
    public static final String ALIPAYBIND = "/server/Alibaba/AlipayBind";
    //绑定支付宝信息
    public static final String ALIPAY_BIND_INFO = "/server/Alibaba/AlipayBindInfo";
    //一键退货
    public static final String ORDER_ONEKEYRETURN = "/server/Return/ApplyNoSend";
    //0元开团搜索商品列表
    public static final String GROUP_BUY_GOODS_LIST = "/server/Search/ZeroGroupProductList";
    //0元开团SUK库存价格状态检查
    public static final String GROUP_BUY_GOODS_SUK_CHECK = "/server/Search/PorductSpecStatusInfo";
    //0元开团发起等待成团列表
    public static final String GROUP_BUY_GOODS_WAITING_LIST = "/server/Search/ZeroGroupProductWaitingList";
    //0元开团发起拼团活动
    public static final String GROUP_BUY_START_ACTIVITY = "/server/Search/StartGroupActivity";
    //0元开团我的开团列表
    public static final String GROUP_BUY_ORDER_LIST = "/server/Search/MyGroupBuyList";
    //0元开团等待成团商品详情
    public static final String GROUP_BUY_ORDER_INFO = "/server/Search/WaitingForGroupProductDetail";
    //0元开团获取已参团用户列表
    public static final String JOIN_GROUP_BUY_MEMBERS_LIST = "/server/Search/JoinGroupMembers";
    //0元开团中奖弹框提示
    public static final String GROUP_BUY_PRIZE_LIST = "/server/Search/ShowLotteryTips";
    //0元开团我的中奖列表弹框读取
    public static final String GROUP_BUY_PRIZE_READ = "/server/Search/RemoveLotteryTips";
    //0元开团活动商品信息
    public static final String GROUP_BUY_PRIZE_GOODS_INFO = "/server/Search/ZeroGroupActivityProductInfo";
    //0元开团中奖名单
    public static final String GROUP_BUY_WINNING_LIST = "/server/Search/ZeroGroupActivityProductLotteryUser";
    //0元开团订阅消息
    public static final String GROUP_BUY_SUBSCRIBE_MESSAGE = "/server/Search/GroupSubscribeMessage";
    //首次下单活动--领券并抽奖
    public static final String FIRST_ORDER_DRAW_LOTTERY = "/server/Order/FirstOrderDrawLottery";

    //获取申请退货的商品数量
    public static final String SERVICE_CAN_RETURN_NUM_LIST = "/server/Return/ReturnProductNumList";
    //申请退货提交
    public static final String RETURN_POLICY_APPLY = "/server/Return/Submit";
    //退货详情
    public static final String RETURN_POLICY_INFO = "/server/Return/Get";
    //取消退货申请
    public static final String SERVICE_CANCEL = "/server/Return/Cancel";
    //获取退货地址列表
    public static final String SERVICE_RETURN_ADDRESS_LIST = "/server/Return/ReturnStorages";
    //退货列表
    public static final String SERVICE_RETURN_LIST = "/server/Return/List";
    //确认 商品到货
    public static final String RECEIVING_GOODS = "/server/Order/OrderComplete";
    //退货物流信息
    public static final String SERVICE_LOGISTIC = "/server/Return/ExpressLogistics";
    /**
     * Return-controller DeliverList, distinct from EXPRESS_LIST ("/server/Common/DeliverList") and
     * NEW_EXPRESS_LIST. The last segment matches EXPRESS_LIST but the controller differs, so
     * swapping one constant for the other sends the request to a different handler.
     */
    public static final String DELIVER_LIST = "/server/Return/DeliverList";
    //订单历史
    public static final String PAY_ORDER_HIHS = "/server/Order/OrderHis";

    //==================快递单接口==============
    //快递单配置信息
    public static final String PICK_UP_CONFIGURE_INFO = "/server/Return/GetSmOrderSubmitInfo";
    //提交快递单
    public static final String PICK_UP_SUBMIT_ORDER = "/server/Return/SubmitSmOrder";
    //快递单取消原因
    public static final String PICK_UP_CANCEL_CAUSES = "/server/Return/CancelSmOrderCauses";
    //取消快递单
    public static final String PICK_UP_CANCEL_ORDER = "/server/Return/CancelSmOrder";
    //快递单余额支付信息
    public static final String PICK_UP_BALANCE_INFO = "/server/Payment/GetSmOrderBatchPayInfo";
    //快递单余额支付
    public static final String PICK_UP_BALANCE_PAYMENT = "/server/Payment/SmOrderPayByDeposit";
    //快递单支付宝
    public static final String PICK_UP_ALIPAY = "/server/Payment/SmOrderAlipayApp";
    //快递单微信
    public static final String PICK_UP_WECHAT_PAY = "/server/Payment/SmOrderWxpayApp";



    /**
     * Popup advertisement list under the Advertising controller. RECORD_OPEN_SCREEN_ADVERTISING on
     * the next line is a separate path (Advertising/AdPopupAdClick), so the list address and the
     * click-record address are kept as two independent strings.
     */
    public static final String OPEN_SCREEN_ADVERTISING = "/server/Advertising/PopupAdvertisementList";
    /**
     * Click-record path for the popups listed by OPEN_SCREEN_ADVERTISING. Both sit under the
     * Advertising controller and are joined to BASE_URL the same way.
     */
    public static final String RECORD_OPEN_SCREEN_ADVERTISING = "/server/Advertising/AdPopupAdClick";
    /**
     * Brand marketing detail path. BRAND_MARKETING_LIST on the next line is its list counterpart
     * under the same Brand controller, differing only in the Info/List suffix.
     */
    public static final String BRAND_MARKETING_INFO = "/server/Brand/BrandMarketingInfo";
    /**
     * List side of the brand marketing pair. Its last segment differs from BRAND_MARKETING_INFO
     * only by "List", so a one-word slip between the two still yields a valid-looking address.
     */
    public static final String BRAND_MARKETING_LIST = "/server/Brand/BrandMarketingList";

    /**
     * Constant named DOUBLE_ELEVEN that points at Search/ActivityBaseInfo. Unlike LOTTERY_INFO and
     * H5_ACTIVITY, whose strings contain 618, this path carries no event name of its own.
     */
    public static final String DOUBLE_ELEVEN = "/server/Search/ActivityBaseInfo";
    /**
     * Brand-remind path under the Brand controller, next to the brand marketing pair. The constant
     * name speaks of new shop items, while the path segment is BrandRemind.
     */
    public static final String REMIND_SHOP_NEW = "/server/Brand/BrandRemind";

    /**
     * Order-controller path ReceiveFirstOrderCoupon. RECEIVE_FIRST_ORDER_COUPON near the end of
     * the class points at User/FirstOrderAreaReceiveCoupon instead, so these two similarly named
     * constants reach different controllers and must not be swapped.
     */
    public static final String PAY_RECEIVE_FIRST_ORDER_COUPON = "/server/Order/ReceiveFirstOrderCoupon";


    /**
     * 推荐店铺
     */
    public static final String RECOMMEND_MALL = "/server/Home/RecommendMallList";

    /**
     * 首次下单活动--更多奖品
     */
    public static final String FIRST_ORDER_LOTTERY_LIST = "/server/Message/FirstOrderLotteryTips";

    /**
     * 首次下单活动--查询活动结果
     */
    public static final String PAY_RESULT_QUERY = "/server/Order/FirstOrderActivity";

    /**
     * 首次下单专区订单列表广告
     */
    public static final String ORDER_ADVERTISEMENT = "/server/Advertising/OrderList_A";
    /**
     * 热门分类
     */
    public static final String RECOMMEND_CLASS = "/server/Advertising/HotClassList";
    /**
     * 其他广告
     */
    public static final String OTHER_ADVERTISEMENT = "/server/Advertising/AppCommonAdvertising";


    //商城列表
    public static final String MALL_LIST = "/server/Common/MallList";
    //商城详情
    public static final String MALL_INFO = "/server/Common/MallGet";
    /**
     * Order status count path. Its controller segment is written "order" in lowercase, while the
     * other order paths use "Order". getUrlFilter joins it exactly as written, so the request
     * keeps this casing.
     */
    public static final String ORDER_COUNT = "/server/order/StatusCount";


    /**
     * 留存渠道统计
     */
    public static final String CHANNEL_CENSUS = "/server/User/AddActivateLog";

    //检查OneKeySN信息
    public static final String AUTH_GETONEKEY_AUTHINFO = "/server/Auth/GetOneKeyAuthInfo";
    //检查授权信息
    public static final String EMPOWER_CHECK = "/server/Auth/GetOneKeyAuthResult";
    //获取授权选项
    public static final String AUTH_GETONEKEY_SELECT_AUTHINFO = "/server/Auth/GetProfitTypeInfo";
    //设置授权信息
    public static final String AUTH_SET_PROFIT_TYPE = "/server/Auth/SetProfitType";
    //设置授权默认选中平台
    public static final String AUTH_SET_SELECT_PLATFORM = "/server/Auth/SetDefaultUpload";
    //授权的回调
    public static final String AUTH_CALL_BACK = "#/AuthCallBack";
    //取消授权
    public static final String AUTH_CANCEL = "/server/Auth/CancelAuth";
    //授权管理列表
    public static final String EMPOWER_CHECK_LIST = "/server/Auth/OneKeyAuthInfoList";
    //获取权限管理状态
    public static final String EMPOWER_CHECK_SELECT_LIST = "/server/Auth/ProfitTypeList";
    //获取批量一键开关
    public static final String BATCH_ONEKEY_SWITCH = "/server/Auth/BatchOnekeySwitch";
    //设置批量一键开关
    public static final String SET_BATCH_ONEKEY_SWITCH = "/server/Auth/SetBatchOnekeySwitch";
    //批量提佣订单类型配置
    public static final String PAY_TYPE_SWITCH = "/server/Payment/PayTypeSwitch";
    //进货订单类型配置
    public static final String RECHARGE_PAY_TYPE_SWITCH = "/server/Payment/RechargePayTypeSwitch";

    //充值支付宝
    public static final String RECHARGE_ALIPAY_NEW = "/server/Payment/UpbcAlipayDepositRecharge";
    //充值微信
    public static final String RECHARGE_WECHAT_NEW = "/server/Payment/UpbcWxpayDepositRecharge";
    //提佣支付宝
    public static final String ALIPAY_NEW = "/server/Payment/UpbcAlipayApp";
    //提佣微信
    public static final String WECHAT_PAY_NEW = "/server/Payment/UpbcWxpayApp";
    //快递单提佣支付宝
    public static final String PICK_UP_ALIPAY_NEW = "/server/Payment/SmOrderCreateAlipayAppOrder_Upbc";
    //快递单提佣微信
    public static final String PICK_UP_WECHAT_PAY_NEW = "/server/Payment/SmOrderCreateWeixinAppOrder_Upbc";
    //供货商/品牌 服务费保证金支付宝
    public static final String SUPPLIER_SETTLEMENT_ALIPAY_NEW = "/server/Payment/BrandApplyCreateAlipayAppOrder_Upbc";
    //供货商/品牌 服务费保证金微信
    public static final String SUPPLIER_SETTLEMENT_WXPAY_NEW = "/server/Payment/BrandApplyCreateWeixinAppOrder_Upbc";
    //供货商/品牌 服务费保证金支付宝
    public static final String SUPPLIER_SETTLEMENT_ALIPAY = "/server/Payment/BrandApplyAlipayApp";
    //供货商/品牌 服务费保证金微信
    public static final String SUPPLIER_SETTLEMENT_WXPAY = "/server/Payment/BrandApplyWxpayApp";

    //是否签署合同
    public static final String SUPPLIER_SETTLEMENT_SIGN = "/server/Brand/ApplySign";
    //添加埋点数据
    public static final String ADD_BRAND_DATA_LOG = "/server/Product/AddBrandDataLog";
    //用户注销
    public static final String USER_UNSUBSCRIBE = "/server/User/WriteOff";

    /**
     * Counterpart of PAY_RECEIVE_FIRST_ORDER_COUPON, but under the User controller. Its path names
     * the first-order area, which ties it to FIRST_ORDER_AREA on the next line rather than to the
     * Order-controller coupon path.
     */
    public static final String RECEIVE_FIRST_ORDER_COUPON = "/server/User/FirstOrderAreaReceiveCoupon";
    /**
     * Path for the first-order area itself. Together with the line above, it forms a pair under
     * User whose segments share the FirstOrderArea stem, and both need the BASE_URL join before
     * use.
     */
    public static final String FIRST_ORDER_AREA = "/server/User/FirstOrderArea";

}
