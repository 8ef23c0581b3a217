/*
 * Holds one shop's section of a shopping cart: the shop's identity, its fee totals, the options
 * chosen once for the whole shop (delivery, quality check, wrapping, invoice, coupon, gift) and
 * the coupons, products, packaging, gifts and membership cards that belong to it. Every list field
 * starts as an empty ArrayList, so its getter returns a non-null list until a setter replaces it.
 * Getters hand out the stored list itself, so a caller that edits a returned list edits this bean.
 * Setters store whatever they are given, including null. ShoppingCartBean can keep a reference to
 * one of these, and Java serialization of it needs every non-null field's type to be serializable
 * too.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 每个购物车中的店铺<br>
 */
public class ShoppingAreaListBean implements Serializable{

    //		TheShopId	String	店铺Id
    //		TheShopName	String	店铺名称
    //		TheShopIcon	String	店铺Logo
    private String TheShopId;
    /**
     * Plain strings with no defaults; both stay null until set.
     */
    private String TheShopName;
    private String TheShopIcon;
    //		TotalServiceFee	decimal	购物车中商品总服务费
    //		TotalServiceFee_FirstOrder	decimal	购物车中商品总平台特惠
    //		TotalSeniorQCFee	decimal	购物车中商品总严选质检费
    //		DeliveryMode_Custom	int	统一配送方式
    //		IsSeniorQC_Custom	int	当前是否使用了严选质检的服务
    //		PacketId_Custom	int	统一包边方式
    //		PacketNum_Custom	int	当前商铺级包边的数量
    //		IsNeedTicketing_Custom	int	统一发票方式
    //		FavourCardId_Custom	int	当前选中的优惠券编号
    //		FavourCardFee	double	当前商铺级优惠券金额
    //		TrademarkTag	附加服务——商标点签的方式。注：服务商中如果存在1个商品选择了商标点签的属性值value，则分组第二组有数据，且不可点签。会有1个弹窗说明。
    //		TheShopType	int	用于判断商品，1 表示未开通商品，3表示开通商品。
    private double TotalServiceFee;
    /**
     * Fees are doubles, so a sum of them carries binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004); round or format before showing or comparing them.
     */
    private double TotalServiceFee_FirstOrder;
    private double TotalSeniorQCFee;
    /**
     * The _Custom fields hold the user's shop-wide choices as int codes; a new bean has 0 in each
     * until a setter runs.
     */
    private int DeliveryMode_Custom;
    //是否有严选质检
    private int IsSeniorQC_Custom;
    //1-启用包边；0-不启用包边
    private int PacketId_Custom;
    //内层包装编号
    private int InnerPacketId_Custom;
    /**
     * A count, separate from the PacketId_Custom on/off flag; nothing here keeps the two
     * consistent.
     */
    private int PacketNum_Custom;
    //是否需要发票；1-需要；0-不需要
    private int IsNeedTicketing_Custom;
    /**
     * The chosen coupon id and its amount are stored separately, so changing one setter does not
     * update the other.
     */
    private int FavourCardId_Custom;
    /**
     * Double like the fee totals above, with the same rounding caveat.
     */
    private double FavourCardFee;
    /**
     * Unlike the lists, the object fields TrademarkTag, GiftInfo_Custom and CurrVipManageInfo have
     * no default and are null until set.
     */
    private TrademarkTagBean TrademarkTag;
    /**
     * The single gift config and the gift list are independent fields; setting either leaves the
     * other as it was.
     */
    private UserGiftConfigBean GiftInfo_Custom;
    private List<UserGiftConfigBean> GiftInfo_CustomList = new ArrayList<>();

    /**
     * The setter accepts any int, so values other than the 1 and 3 described above are stored
     * without any check.
     */
    private int TheShopType;

    //		CouponList		ShopGoodsCouponList	店铺商品优惠券
    private List<CouponBean> CouponList = new ArrayList<>();
    //		ProductList		ShopGoodsOneProductList	店铺商品列表
    private List<GoodsBean> ProductList = new ArrayList<>();
    //		PackageList		ShopGoodsPackageInfoList	外层包边
    private List<PackageListBean> PackageList = new ArrayList<>();
    //		InnerPackageList		ShopGoodsPackageInfoList	内层包边
    private List<PackageListBean> InnerPackageList = new ArrayList<>();
    //		GiftList		ShopGoodsSeckillProductList	店铺赠品列表
    private List<GoodsBean> GiftList = new ArrayList<>();
    //		FavourCommonCardList		ShopGoodsCouponList	会员卡二级分组
    private List<FavourCommonCardListBean> FavourCommonCardList = new ArrayList<>();
    //		CurrVipManageInfo		ShopVipManageInfo	是否是会员，
    //是否达到开卡条件，
    //是否能享受购卡优惠
    //会员卡一级分组
    private VipManageInfoBean CurrVipManageInfo;

    //数据源
    private List<ChooseGoodsServiceSubBean> TrademarkTagDatas = new ArrayList<>();
    /**
     * These four lists and TrademarkTagDatas share one item type and each starts empty; there is
     * one list per service choice (trademark tag, quality testing, outer packing, inner packing,
     * praise).
     */
    private List<ChooseGoodsServiceSubBean> qualityTestingDatas = new ArrayList<>();
    private List<ChooseGoodsServiceSubBean> packingDatas = new ArrayList<>();
    private List<ChooseGoodsServiceSubBean> innerPackingDatas = new ArrayList<>();
    private List<ChooseGoodsServiceSubBean> praiseDatas = new ArrayList<>();

    public String getTheShopId() {
        return TheShopId;
    }

    public void setTheShopId(String theShopId) {
        TheShopId = theShopId;
    }

    public String getTheShopName() {
        return TheShopName;
    }

    public void setTheShopName(String theShopName) {
        TheShopName = theShopName;
    }

    public String getTheShopIcon() {
        return TheShopIcon;
    }

    public void setTheShopIcon(String theShopIcon) {
        TheShopIcon = theShopIcon;
    }

    public double getTotalServiceFee() {
        return TotalServiceFee;
    }

    public void setTotalServiceFee(double totalServiceFee) {
        TotalServiceFee = totalServiceFee;
    }

    public double getTotalServiceFee_FirstOrder() {
        return TotalServiceFee_FirstOrder;
    }

    public void setTotalServiceFee_FirstOrder(double totalServiceFee_FirstOrder) {
        TotalServiceFee_FirstOrder = totalServiceFee_FirstOrder;
    }

    public double getTotalSeniorQCFee() {
        return TotalSeniorQCFee;
    }

    public void setTotalSeniorQCFee(double totalSeniorQCFee) {
        TotalSeniorQCFee = totalSeniorQCFee;
    }

    public int getDeliveryMode_Custom() {
        return DeliveryMode_Custom;
    }

    public void setDeliveryMode_Custom(int deliveryMode_Custom) {
        DeliveryMode_Custom = deliveryMode_Custom;
    }

    public int getIsSeniorQC_Custom() {
        return IsSeniorQC_Custom;
    }

    public void setIsSeniorQC_Custom(int isSeniorQC_Custom) {
        IsSeniorQC_Custom = isSeniorQC_Custom;
    }

    public int getPacketId_Custom() {
        return PacketId_Custom;
    }

    public void setPacketId_Custom(int packetId_Custom) {
        PacketId_Custom = packetId_Custom;
    }

    public int getInnerPacketId_Custom() {
        return InnerPacketId_Custom;
    }

    public void setInnerPacketId_Custom(int innerPacketId_Custom) {
        InnerPacketId_Custom = innerPacketId_Custom;
    }

    public int getPacketNum_Custom() {
        return PacketNum_Custom;
    }

    public void setPacketNum_Custom(int packetNum_Custom) {
        PacketNum_Custom = packetNum_Custom;
    }

    public int getIsNeedTicketing_Custom() {
        return IsNeedTicketing_Custom;
    }

    public void setIsNeedTicketing_Custom(int isNeedTicketing_Custom) {
        IsNeedTicketing_Custom = isNeedTicketing_Custom;
    }

    public int getFavourCardId_Custom() {
        return FavourCardId_Custom;
    }

    public void setFavourCardId_Custom(int favourCardId_Custom) {
        FavourCardId_Custom = favourCardId_Custom;
    }

    public double getFavourCardFee() {
        return FavourCardFee;
    }

    public void setFavourCardFee(double favourCardFee) {
        FavourCardFee = favourCardFee;
    }

    public TrademarkTagBean getTrademarkTag() {
        return TrademarkTag;
    }

    public void setTrademarkTag(TrademarkTagBean trademarkTag) {
        TrademarkTag = trademarkTag;
    }

    public UserGiftConfigBean getGiftInfo_Custom() {
        return GiftInfo_Custom;
    }

    public void setGiftInfo_Custom(UserGiftConfigBean giftInfo_Custom) {
        GiftInfo_Custom = giftInfo_Custom;
    }

    public List<UserGiftConfigBean> getGiftInfo_CustomList() {
        // Returns the stored list rather than a copy, so adding to it changes this bean directly.
        return GiftInfo_CustomList;
    }

    public void setGiftInfo_CustomList(List<UserGiftConfigBean> giftInfo_CustomList) {
        // Replaces the whole list; passing null makes the getter return null from then on.
        GiftInfo_CustomList = giftInfo_CustomList;
    }

    public List<CouponBean> getCouponList() {
        return CouponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        CouponList = couponList;
    }

    /**
     * The live product list; callers that iterate it while another part of the code adds or
     * removes items get a ConcurrentModificationException from ArrayList.
     */
    public List<GoodsBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<GoodsBean> productList) {
        ProductList = productList;
    }

    public List<PackageListBean> getPackageList() {
        return PackageList;
    }

    public void setPackageList(List<PackageListBean> packageList) {
        PackageList = packageList;
    }

    public List<PackageListBean> getInnerPackageList() {
        return InnerPackageList;
    }

    public void setInnerPackageList(List<PackageListBean> innerPackageList) {
        InnerPackageList = innerPackageList;
    }

    public List<GoodsBean> getGiftList() {
        return GiftList;
    }

    public void setGiftList(List<GoodsBean> giftList) {
        GiftList = giftList;
    }

    public List<FavourCommonCardListBean> getFavourCommonCardList() {
        return FavourCommonCardList;
    }

    public void setFavourCommonCardList(List<FavourCommonCardListBean> favourCommonCardList) {
        FavourCommonCardList = favourCommonCardList;
    }

    /**
     * Returns the stored data-source list, which is empty until it is filled or replaced.
     */
    public List<ChooseGoodsServiceSubBean> getTrademarkTagDatas() {
        return TrademarkTagDatas;
    }

    public void setTrademarkTagDatas(List<ChooseGoodsServiceSubBean> trademarkTagDatas) {
        TrademarkTagDatas = trademarkTagDatas;
    }

    public List<ChooseGoodsServiceSubBean> getQualityTestingDatas() {
        return qualityTestingDatas;
    }

    public void setQualityTestingDatas(List<ChooseGoodsServiceSubBean> qualityTestingDatas) {
        this.qualityTestingDatas = qualityTestingDatas;
    }

    public List<ChooseGoodsServiceSubBean> getPackingDatas() {
        return packingDatas;
    }

    public void setPackingDatas(List<ChooseGoodsServiceSubBean> packingDatas) {
        this.packingDatas = packingDatas;
    }

    public List<ChooseGoodsServiceSubBean> getInnerPackingDatas() {
        return innerPackingDatas;
    }

    public void setInnerPackingDatas(List<ChooseGoodsServiceSubBean> innerPackingDatas) {
        this.innerPackingDatas = innerPackingDatas;
    }

    public List<ChooseGoodsServiceSubBean> getPraiseDatas() {
        return praiseDatas;
    }

    public void setPraiseDatas(List<ChooseGoodsServiceSubBean> praiseDatas) {
        this.praiseDatas = praiseDatas;
    }

    /**
     * Null until set, so callers must check before reading membership details.
     */
    public VipManageInfoBean getCurrVipManageInfo() {
        return CurrVipManageInfo;
    }

    public void setCurrVipManageInfo(VipManageInfoBean currVipManageInfo) {
        CurrVipManageInfo = currVipManageInfo;
    }

    public int getTheShopType() {
        return TheShopType;
    }

    /**
     * Stores the code unchanged; see the field note for the values described.
     */
    public void setTheShopType(int theShopType) {
        TheShopType = theShopType;
    }
}
