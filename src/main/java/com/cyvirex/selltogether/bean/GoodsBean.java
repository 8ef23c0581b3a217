/*
 * Product record that other beans here embed, such as the collection, coupon goods and shop coupon
 * entries. It carries prices, int flags, image and specification strings, several nested beans, a
 * list of per-SKU ShoppingCartBean entries and a few client-side booleans. Fields with getters
 * only are filled reflectively, while fields with setters are also changed by callers after
 * loading. It is Serializable, and clone gives a shallow copy that shares nested objects, the map
 * and lists with the original.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an instance fails with NotSerializableException if any non-null field
 * refers to a type that is not Serializable, so every nested bean type stored here must implement
 * it.
 */
public class GoodsBean implements Serializable, Cloneable {
    /**
     * Flags such as IsGift and IsPostFree are ints rather than booleans, and nothing in the class
     * restricts them to 0 and 1.
     */
    private int IsGift;
    private int IsPostFree;
    /**
     * Pro_ID, ProId, Id and Hznzcn_ProductId are four separate int fields with no link between
     * them; setting one never changes the others.
     */
    private int Pro_ID;
    /**
     * TakePrice, SalePrice, ActivityPrice, TakePriceOld and the other amounts are doubles stored
     * as given; no method computes one from another.
     */
    private double TakePrice;
    private String Original;
    /**
     * MinPurchaseNum is read-only here, and nothing in this class checks Sum against it.
     */
    private int VipLevelShow;
    private int MinPurchaseNum;
    private String Images;
    /**
     * No initializer, so the map is null on an instance built by new until it is filled.
     */
    private Map<String, String> SpecificationsDictionary;
    /**
     * Settable nested bean; setting it replaces the reference, and a clone keeps sharing whichever
     * object it held when cloned.
     */
    private ProductBusinessInfoBean ProductBusinessInfo;
    private double LowestPriceLimit;
    private String ProductName;
    private String Keywords;
    private int IsCloudStorage;
    private int IsSendFast;
    private int IsSpecialOffer;
    private int IsCloseouts;
    /**
     * SalePrice and Discount have getters only; Discount is stored, not computed from the prices.
     */
    private double SalePrice;
    private double Discount;
    /**
     * OtherInfo, ActivityProductInfo, OutLogInfo and VideoInfo are nested beans read through
     * getters only and null until filled.
     */
    private GoodsOtherInfoBean OtherInfo;
    private ActivityProductInfoBean ActivityProductInfo;
    private int IsVideo;
    private int GroupSaleNum;
    private String TagImages;
    private OutLogInfoBean OutLogInfo;
    private String HrThumbnail;
    private int IsSellOut;
    /**
     * isOpen and the four isUpload flags are plain booleans that start false on a new instance and
     * change only through their setters.
     */
    private boolean isOpen;
    private boolean isUploadTop;
    private boolean isUploadPinduoduo;
    private boolean isUploadDoudian;
    private boolean isUploadAlibaba;
    private int IsCollection;
    private String AutoUpDate;
    private String BrandName;
    private boolean isSelect;
    private String BrandHotSaleImages;
    private String FestivalMedal;
    private int Audit;
    private int IsDown;
    private int IsOfficialImg;
    private int IsICStyle;
    private double ActivityPrice;
    private int IsTailBrand;
    private int BrandID;
    /**
     * Sum and InvalidSum are separate counts set by callers; neither is derived from SkuList.
     */
    private int Sum;
    /**
     * Starts as an empty ArrayList, so getSkuList is non-null on an instance built by new;
     * setSkuList swaps in the caller's list itself, including null.
     */
    private List<ShoppingCartBean> SkuList = new ArrayList<>();
    private double ReturnFee;
    private int ClassId;
    private int Hznzcn_ProductId;
    private int IsBigCargo;
    private int IsPowerBrand;
    private int IsRefund;
    private int IsFactory;
    private int IsOriginalImg;
    private int IsCooperationBrand;
    private int IsChangeNoReturn;
    private int IsNoChangeNoReturn;
    private int Id;
    private double ReturnCouponFee;
    private int IsPresell;
    /**
     * ProductPresell and IsPresell are separate; setIsPresell does not touch ProductPresell, which
     * has a getter only.
     */
    private GoodsPresellBean ProductPresell;
    /**
     * Long count, settable by callers, kept apart from the VideoInfo bean and the IsVideo flag.
     */
    private long VideoOnClicks;
    private int BrandIsCollected;
    private GoodsVideoBean VideoInfo;
    private double TakePriceOld;
    private int ProId;
    /**
     * ProSpecifications, Specification and Specifications are three distinct string fields; the
     * last two have setters, and writing one leaves the others unchanged.
     */
    private String ProSpecifications;
    private int ProNum;
    private String TheShop;
    /**
     * ProductSpecList has a getter only and no initializer, so it stays null unless filled
     * reflectively.
     */
    private List<ProductSpecListBean> ProductSpecList;
    private boolean isDefault;
    private int Weight;
    private int IsDouble11;
    /**
     * BrowseTime, ArrivalDate and AutoUpDate are kept as strings; nothing here parses them.
     */
    private String BrowseTime;
    private int ShoppingcartId;
    private String Specification;
    private String TheShopName;
    private String TheShopIcon;
    private int TheShopType;
    private int InvalidSum;
    private String ProductNO;
    private String Specifications;
    /**
     * DeliveryCount and GoodsCount are set independently; no check keeps one within the other.
     */
    private int DeliveryCount;
    private int GoodsCount;
    private int IsPlaceProduct;
    private int IsAutoUpToday;
    private int IsAutoUpLately;
    private String ArrivalDate;
    /**
     * OutCause is free text with a setter; nothing links it to IsSellOut or IsDown.
     */
    private String OutCause;
    private String ProFromType;
    private String ProFromId;
    private int IsGoldBrand;

    public int getIsGift() {
        return IsGift;
    }

    public int getIsPostFree() {
        return IsPostFree;
    }

    public int getPro_ID() {
        return Pro_ID;
    }

    public void setPro_ID(int pro_ID) {
        Pro_ID = pro_ID;
    }

    public double getTakePrice() {
        return TakePrice;
    }

    public void setTakePrice(double takePrice) {
        // Sets only the current TakePrice; TakePriceOld, which has no setter, keeps its value.
        TakePrice = takePrice;
    }

    public String getOriginal() {
        return Original;
    }

    public void setOriginal(String original) {
        Original = original;
    }

    public int getVipLevelShow() {
        return VipLevelShow;
    }

    public int getMinPurchaseNum() {
        return MinPurchaseNum;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        // Images is one string; nothing here splits it into separate entries.
        Images = images;
    }

    public Map<String, String> getSpecificationsDictionary() {
        // Returns the map itself, so changes made through it alter this object and any clone that
        // shares it.
        return SpecificationsDictionary;
    }

    public ProductBusinessInfoBean getProductBusinessInfo() {
        return ProductBusinessInfo;
    }

    public void setProductBusinessInfo(ProductBusinessInfoBean productBusinessInfo) {
        ProductBusinessInfo = productBusinessInfo;
    }

    public double getLowestPriceLimit() {
        return LowestPriceLimit;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public int getIsCloudStorage() {
        return IsCloudStorage;
    }

    public void setIsCloudStorage(int isCloudStorage) {
        IsCloudStorage = isCloudStorage;
    }

    public int getIsSendFast() {
        return IsSendFast;
    }

    public void setIsSendFast(int isSendFast) {
        IsSendFast = isSendFast;
    }

    public int getIsSpecialOffer() {
        return IsSpecialOffer;
    }

    public void setIsSpecialOffer(int isSpecialOffer) {
        IsSpecialOffer = isSpecialOffer;
    }

    public int getIsCloseouts() {
        return IsCloseouts;
    }

    public void setIsCloseouts(int isCloseouts) {
        IsCloseouts = isCloseouts;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public double getDiscount() {
        return Discount;
    }

    public GoodsOtherInfoBean getOtherInfo() {
        return OtherInfo;
    }

    public ActivityProductInfoBean getActivityProductInfo() {
        return ActivityProductInfo;
    }

    public int getIsVideo() {
        return IsVideo;
    }

    public int getGroupSaleNum() {
        return GroupSaleNum;
    }

    public String getTagImages() {
        return TagImages;
    }

    public OutLogInfoBean getOutLogInfo() {
        return OutLogInfo;
    }

    public String getHrThumbnail() {
        return HrThumbnail;
    }

    public int getIsSellOut() {
        return IsSellOut;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Sets only isOpen; no other field depends on it.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isUploadTop() {
        return isUploadTop;
    }

    public void setUploadTop(boolean uploadTop) {
        isUploadTop = uploadTop;
    }

    public boolean isUploadPinduoduo() {
        return isUploadPinduoduo;
    }

    public void setUploadPinduoduo(boolean uploadPinduoduo) {
        isUploadPinduoduo = uploadPinduoduo;
    }

    public boolean isUploadDoudian() {
        return isUploadDoudian;
    }

    public void setUploadDoudian(boolean uploadDoudian) {
        isUploadDoudian = uploadDoudian;
    }

    public boolean isUploadAlibaba() {
        return isUploadAlibaba;
    }

    public void setUploadAlibaba(boolean uploadAlibaba) {
        isUploadAlibaba = uploadAlibaba;
    }

    public int getIsCollection() {
        return IsCollection;
    }

    public void setIsCollection(int isCollection) {
        IsCollection = isCollection;
    }

    public String getAutoUpDate() {
        return AutoUpDate;
    }

    public String getBrandName() {
        return BrandName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        // Changes only this object's flag; a clone made before the call keeps its old value, since
        // boolean fields are copied by value.
        isSelect = select;
    }

    public String getBrandHotSaleImages() {
        return BrandHotSaleImages;
    }

    public String getFestivalMedal() {
        return FestivalMedal;
    }

    public int getAudit() {
        return Audit;
    }

    public int getIsDown() {
        return IsDown;
    }

    public int getIsOfficialImg() {
        return IsOfficialImg;
    }

    public void setIsOfficialImg(int isOfficialImg) {
        IsOfficialImg = isOfficialImg;
    }

    public int getIsICStyle() {
        return IsICStyle;
    }

    public double getActivityPrice() {
        return ActivityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        ActivityPrice = activityPrice;
    }

    public int getIsTailBrand() {
        return IsTailBrand;
    }

    public int getBrandID() {
        return BrandID;
    }

    public int getSum() {
        return Sum;
    }

    public void setSum(int sum) {
        // Overwrites the count with no bound, so zero or negative values are kept as given.
        Sum = sum;
    }

    public List<ShoppingCartBean> getSkuList() {
        // Returns the stored list itself; adding to it changes this object and any clone that
        // shares the list.
        return SkuList;
    }

    public void setSkuList(List<ShoppingCartBean> skuList) {
        // Replaces the list reference, so clones made earlier keep pointing at the old list.
        SkuList = skuList;
    }

    public double getReturnFee() {
        return ReturnFee;
    }

    public void setReturnFee(double returnFee) {
        ReturnFee = returnFee;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setHznzcn_ProductId(int hznzcn_ProductId) {
        Hznzcn_ProductId = hznzcn_ProductId;
    }

    public int getIsBigCargo() {
        return IsBigCargo;
    }

    public void setIsBigCargo(int isBigCargo) {
        IsBigCargo = isBigCargo;
    }

    public int getIsPowerBrand() {
        return IsPowerBrand;
    }

    public void setIsPowerBrand(int isPowerBrand) {
        IsPowerBrand = isPowerBrand;
    }

    public int getIsRefund() {
        return IsRefund;
    }

    public void setIsRefund(int isRefund) {
        IsRefund = isRefund;
    }

    public int getIsFactory() {
        return IsFactory;
    }

    public void setIsFactory(int isFactory) {
        IsFactory = isFactory;
    }

    public int getIsOriginalImg() {
        return IsOriginalImg;
    }

    public void setIsOriginalImg(int isOriginalImg) {
        IsOriginalImg = isOriginalImg;
    }

    public int getIsCooperationBrand() {
        return IsCooperationBrand;
    }

    public void setIsCooperationBrand(int isCooperationBrand) {
        IsCooperationBrand = isCooperationBrand;
    }

    public int getIsChangeNoReturn() {
        return IsChangeNoReturn;
    }

    public void setIsChangeNoReturn(int isChangeNoReturn) {
        IsChangeNoReturn = isChangeNoReturn;
    }

    public int getIsNoChangeNoReturn() {
        return IsNoChangeNoReturn;
    }

    public void setIsNoChangeNoReturn(int isNoChangeNoReturn) {
        IsNoChangeNoReturn = isNoChangeNoReturn;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        // Only Id changes; Pro_ID and ProId keep their values.
        Id = id;
    }

    public double getReturnCouponFee() {
        return ReturnCouponFee;
    }

    public void setReturnCouponFee(double returnCouponFee) {
        ReturnCouponFee = returnCouponFee;
    }

    public int getIsPresell() {
        return IsPresell;
    }

    public void setIsPresell(int isPresell) {
        IsPresell = isPresell;
    }

    public GoodsPresellBean getProductPresell() {
        return ProductPresell;
    }

    public long getVideoOnClicks() {
        return VideoOnClicks;
    }

    public void setVideoOnClicks(long videoOnClicks) {
        VideoOnClicks = videoOnClicks;
    }

    public int getBrandIsCollected() {
        return BrandIsCollected;
    }

    public void setBrandIsCollected(int brandIsCollected) {
        // BrandIsCollected is an int flag separate from IsCollection, and each setter changes only
        // its own field.
        BrandIsCollected = brandIsCollected;
    }

    public GoodsVideoBean getVideoInfo() {
        return VideoInfo;
    }

    public double getTakePriceOld() {
        return TakePriceOld;
    }

    public int getProId() {
        return ProId;
    }

    public String getProSpecifications() {
        return ProSpecifications;
    }

    public int getProNum() {
        return ProNum;
    }

    public String getTheShop() {
        return TheShop;
    }

    public void setTheShop(String theShop) {
        // TheShop is a string separate from TheShopName, TheShopIcon and TheShopType, which have
        // getters only.
        TheShop = theShop;
    }

    public List<ProductSpecListBean> getProductSpecList() {
        return ProductSpecList;
    }

    public void setDefault(boolean defaultValue) {
        isDefault = defaultValue;
    }

    public int getWeight() {
        return Weight;
    }

    public int getIsDouble11() {
        return IsDouble11;
    }

    public void setIsDouble11(int isDouble11) {
        IsDouble11 = isDouble11;
    }

    public String getBrowseTime() {
        return BrowseTime;
    }

    public void setBrowseTime(String browseTime) {
        BrowseTime = browseTime;
    }

    public int getShoppingcartId() {
        return ShoppingcartId;
    }

    public void setShoppingcartId(int shoppingcartId) {
        ShoppingcartId = shoppingcartId;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getTheShopName() {
        return TheShopName;
    }

    public String getTheShopIcon() {
        return TheShopIcon;
    }

    public int getTheShopType() {
        return TheShopType;
    }

    public int getInvalidSum() {
        return InvalidSum;
    }

    public void setInvalidSum(int invalidSum) {
        InvalidSum = invalidSum;
    }

    public String getProductNO() {
        return ProductNO;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String specifications) {
        Specifications = specifications;
    }

    public int getDeliveryCount() {
        return DeliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        DeliveryCount = deliveryCount;
    }

    public int getGoodsCount() {
        return GoodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        GoodsCount = goodsCount;
    }

    public int getIsPlaceProduct() {
        return IsPlaceProduct;
    }

    public int getIsAutoUpToday() {
        return IsAutoUpToday;
    }

    public int getIsAutoUpLately() {
        return IsAutoUpLately;
    }

    public String getArrivalDate() {
        return ArrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        // Stores the string as given, with no format check.
        ArrivalDate = arrivalDate;
    }

    public String getOutCause() {
        return OutCause;
    }

    public void setOutCause(String outCause) {
        OutCause = outCause;
    }

    public void setProFromType(String proFromType) {
        ProFromType = proFromType;
    }

    public void setProFromId(String proFromId) {
        ProFromId = proFromId;
    }

    public void setIsGoldBrand(int isGoldBrand) {
        IsGoldBrand = isGoldBrand;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field as is: primitives are duplicated and strings shared as
        // immutable, while the map, SkuList, ProductSpecList and nested beans are shared with the
        // original, so changing their contents through either copy shows in both. The call
        // succeeds because the class implements Cloneable, but the checked exception must still be
        // caught or declared, and callers must cast the result to GoodsBean.
        return super.clone();
    }

    /**
     * Nested business state made of an int status with its name, a date and a cause as strings,
     * all read-only and filled reflectively; being Serializable keeps a GoodsBean that holds it
     * serializable.
     */
    public static class ProductBusinessInfoBean implements Serializable {
        private int BusinessStatus;
        private String BusinessDate;
        private String BusinessCause;
        private String BusinessStatusName;

        public int getBusinessStatus() {
            return BusinessStatus;
        }

        public String getBusinessDate() {
            return BusinessDate;
        }

        public String getBusinessCause() {
            return BusinessCause;
        }

        public String getBusinessStatusName() {
            return BusinessStatusName;
        }
    }

    /**
     * Nested activity data: timer info plus four icon and image strings, read through getters
     * only; it is Serializable so a GoodsBean holding it can still be serialized.
     */
    public static class ActivityProductInfoBean implements Serializable {
        /**
         * Serializing this bean with a non-null timer needs ActivityTimerInfoBean to implement
         * Serializable as well.
         */
        private ActivityTimerInfoBean ActivityTimerInfo;
        private String ActListDoublePhoneIcon;
        private String NormalListDoublePhoneIcon;
        private String DetailMainImg;
        private String NormalListPhoneIcon;

        public ActivityTimerInfoBean getActivityTimerInfo() {
            return ActivityTimerInfo;
        }

        public String getActListDoublePhoneIcon() {
            return ActListDoublePhoneIcon;
        }

        public String getNormalListDoublePhoneIcon() {
            return NormalListDoublePhoneIcon;
        }

        public String getDetailMainImg() {
            return DetailMainImg;
        }

        public String getNormalListPhoneIcon() {
            return NormalListPhoneIcon;
        }
    }
}
