/*
 * Carries one shop record as a flat set of properties: ids and names, many int flags, rates and
 * scores held as strings, contact fields, one display toggle and one list of flag strings. Each
 * getter reads its field directly and each setter stores its argument directly, with no
 * validation, conversion or derived values, so what goes in comes back out unchanged. Unset ints
 * read 0 and unset strings read null. The display toggle starts false and the flag list starts
 * empty. The class is Serializable, so Java object streams write these field values along with the
 * instance.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and streams written before the change
 * no longer read back into this class.
 */
public class ShopBean implements Serializable {

    /**
     * Bid is an int, so a record whose id was never set reads 0, and nothing here rejects 0 or
     * negative values.
     */
    private int Bid;
    private String Name;
    private int Sort;
    /**
     * Flags such as IsRecommend are stored as int, not boolean, so any int fits. This class does
     * not limit them to 0 and 1, so callers that test them must decide how to treat other values.
     */
    private int IsRecommend;
    /**
     * The string fields in this class keep exactly what was stored, and an unset one is null
     * rather than empty. Callers should check for null before calling string methods on it.
     */
    private String Adminst;
    private String MallId;
    private String FloorId;
    private String BrandCode;
    private String BrandPY;
    private String BizScope;
    private String MainProduct;
    /**
     * Dates such as CheckInDate, UploadDate and BeginBusinessDate are held as String and never
     * parsed here. Sorting or comparing them is a text comparison, which matches date order only
     * if every value uses the same fixed-width format.
     */
    private String CheckInDate;
    private int ProductCount;
    /**
     * TheShop is an int kept alongside the TheShopName and TheShopIcon strings. The three are set
     * separately, and nothing keeps them in step.
     */
    private int TheShop;
    private int IsNotDropShipping;
    private String TheShopName;
    private String TheShopIcon;
    /**
     * Rates and scores in this class are strings, so code that does arithmetic on them must parse
     * them first. Integer or Double parsing throws NumberFormatException on null, empty or
     * non-numeric text, for example an unset LackRate7Day.
     */
    private String LackRate7Day;
    private String LackRate90Day;
    private int Lack90DayWarnLevel;
    /**
     * Sale1YearBegin and Sale1YearEnd are two separate ints with no check between them, so nothing
     * here keeps Begin at or below End. Both read 0 when unset.
     */
    private int Sale1YearBegin;
    private int Sale1YearEnd;
    private String ReturnRate7Day;
    private String ReturnRate1Month;
    private String ReturnRate1Year;
    private String UploadDate;
    /**
     * Each Is field from here down to IsFirstRelease is an independent int flag, and no setter
     * touches another field. Setting one never clears or implies a different one.
     */
    private int IsFactory;
    private int IsPowerBrand;
    private int IsOriginalImg;
    private int IsRefund;
    private int IsNoChangeNoReturn;
    private int IsCooperationBrand;
    private int IsChangeNoReturn;
    private int CollectionCount;
    private int IsNiceBigImg;
    private int IsCollected;
    private int IsSpecialOffer;
    private int IsSendFast;
    private int IsRecommendProduct;
    private int IsCloseouts;
    private int IsCloudStorage;
    private int IsBigCargo;
    private int IsSummerNew;
    private int IsCarefullyChosen;
    private int IsFirstRelease;
    /**
     * BrandStatus is a plain int, and this class defines no allowed values for it.
     */
    private int BrandStatus;
    private String BrandRefStallMergeName;
    private String BrandRefStallMergeCnName;
    /**
     * IsStopBusiness, BeginBusinessDate and StopBusinessCause are set independently. A cause
     * string can be present while the flag is 0, or the reverse, unless whatever fills the record
     * keeps them consistent.
     */
    private int IsStopBusiness;
    private String BeginBusinessDate;
    private String StopBusinessCause;
    private String QualityScore;
    private String DeliveryScore;
    private String QualityAbovePercent;
    private String DeliveryAbovePercent;
    /**
     * PowerBrandImg and BrandHotSaleImages are single strings. BrandHotSaleImages is not split
     * into a list here, so if it holds several values, separating them is left to callers.
     */
    private String PowerBrandImg;
    private String BrandHotSaleImages;
    private String CombinedBrandScore;
    private String SendDeliveryScore;
    private String ProSatisfactionScore;
    private int IsPickFast;
    private int IsNoOutOff;
    /**
     * isShow is the one lower-camel field and the only boolean, and it starts false. Its accessors
     * isShow and setShow follow the JavaBeans boolean pattern, so bean tools see a property named
     * show, not isShow.
     */
    private boolean isShow = false;
    /**
     * Starts as an empty ArrayList, so getBrandScoreFlags returns a non-null list until
     * setBrandScoreFlags is given null.
     */
    private List<String> BrandScoreFlags = new ArrayList<>();
    private String WeChatQrCode;
    private String OpenQQ;
    private String OpenWeChat;
    private String BossMobile;
    private int IsGoldBrand;
    private String DeliveryRate;
    private String DTC30Day_Hour;

    /**
     * Accessors in this first block use lower-camel parameter names and assign the capitalised
     * field without this. The later block uses matching names with this. Both kinds store the
     * argument unchanged.
     */
    public String getWeChatQrCode() {
        return WeChatQrCode;
    }

    public void setWeChatQrCode(String weChatQrCode) {
        WeChatQrCode = weChatQrCode;
    }

    public String getOpenQQ() {
        return OpenQQ;
    }

    public void setOpenQQ(String openQQ) {
        OpenQQ = openQQ;
    }

    public String getOpenWeChat() {
        return OpenWeChat;
    }

    public void setOpenWeChat(String openWeChat) {
        OpenWeChat = openWeChat;
    }

    public String getBossMobile() {
        return BossMobile;
    }

    public void setBossMobile(String bossMobile) {
        BossMobile = bossMobile;
    }

    public String getDeliveryRate() {
        return DeliveryRate;
    }

    public void setDeliveryRate(String deliveryRate) {
        DeliveryRate = deliveryRate;
    }

    /**
     * The accessor names keep the underscore, matching the field name exactly.
     */
    public String getDTC30Day_Hour() {
        return DTC30Day_Hour;
    }

    public void setDTC30Day_Hour(String DTC30Day_Hour) {
        this.DTC30Day_Hour = DTC30Day_Hour;
    }

    public String getCombinedBrandScore() {
        return CombinedBrandScore;
    }

    public void setCombinedBrandScore(String combinedBrandScore) {
        CombinedBrandScore = combinedBrandScore;
    }

    public String getSendDeliveryScore() {
        return SendDeliveryScore;
    }

    public void setSendDeliveryScore(String sendDeliveryScore) {
        SendDeliveryScore = sendDeliveryScore;
    }

    public String getProSatisfactionScore() {
        return ProSatisfactionScore;
    }

    public void setProSatisfactionScore(String proSatisfactionScore) {
        ProSatisfactionScore = proSatisfactionScore;
    }

    public int getIsPickFast() {
        return IsPickFast;
    }

    public void setIsPickFast(int isPickFast) {
        IsPickFast = isPickFast;
    }

    public int getIsNoOutOff() {
        return IsNoOutOff;
    }

    public void setIsNoOutOff(int isNoOutOff) {
        IsNoOutOff = isNoOutOff;
    }

    public int getBid() {
        return Bid;
    }

    /**
     * Stores any int, including 0 or negatives, and no other field is updated.
     */
    public void setBid(int Bid) {
        this.Bid = Bid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(int IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    public String getAdminst() {
        return Adminst;
    }

    public void setAdminst(String Adminst) {
        this.Adminst = Adminst;
    }

    public String getMallId() {
        return MallId;
    }

    public void setMallId(String MallId) {
        this.MallId = MallId;
    }

    public String getFloorId() {
        return FloorId;
    }

    public void setFloorId(String FloorId) {
        this.FloorId = FloorId;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public void setBrandCode(String BrandCode) {
        this.BrandCode = BrandCode;
    }

    public String getBrandPY() {
        return BrandPY;
    }

    public void setBrandPY(String BrandPY) {
        this.BrandPY = BrandPY;
    }

    public String getBizScope() {
        return BizScope;
    }

    public void setBizScope(String BizScope) {
        this.BizScope = BizScope;
    }

    public String getMainProduct() {
        return MainProduct;
    }

    public void setMainProduct(String MainProduct) {
        this.MainProduct = MainProduct;
    }

    public String getCheckInDate() {
        return CheckInDate;
    }

    public void setCheckInDate(String CheckInDate) {
        this.CheckInDate = CheckInDate;
    }

    public int getProductCount() {
        return ProductCount;
    }

    public void setProductCount(int ProductCount) {
        this.ProductCount = ProductCount;
    }

    public int getTheShop() {
        return TheShop;
    }

    public void setTheShop(int TheShop) {
        this.TheShop = TheShop;
    }

    public int getIsNotDropShipping() {
        return IsNotDropShipping;
    }

    public void setIsNotDropShipping(int IsNotDropShipping) {
        this.IsNotDropShipping = IsNotDropShipping;
    }

    public String getTheShopName() {
        return TheShopName;
    }

    public void setTheShopName(String TheShopName) {
        this.TheShopName = TheShopName;
    }

    public String getTheShopIcon() {
        return TheShopIcon;
    }

    public void setTheShopIcon(String TheShopIcon) {
        this.TheShopIcon = TheShopIcon;
    }

    public String getLackRate7Day() {
        return LackRate7Day;
    }

    public void setLackRate7Day(String LackRate7Day) {
        this.LackRate7Day = LackRate7Day;
    }

    public String getLackRate90Day() {
        return LackRate90Day;
    }

    public void setLackRate90Day(String LackRate90Day) {
        this.LackRate90Day = LackRate90Day;
    }

    public int getLack90DayWarnLevel() {
        return Lack90DayWarnLevel;
    }

    public void setLack90DayWarnLevel(int Lack90DayWarnLevel) {
        this.Lack90DayWarnLevel = Lack90DayWarnLevel;
    }

    public int getSale1YearBegin() {
        return Sale1YearBegin;
    }

    /**
     * Stored without comparing it to Sale1YearEnd, so set the pair together if callers rely on
     * their order.
     */
    public void setSale1YearBegin(int Sale1YearBegin) {
        this.Sale1YearBegin = Sale1YearBegin;
    }

    public int getSale1YearEnd() {
        return Sale1YearEnd;
    }

    public void setSale1YearEnd(int Sale1YearEnd) {
        this.Sale1YearEnd = Sale1YearEnd;
    }

    public String getReturnRate7Day() {
        return ReturnRate7Day;
    }

    public void setReturnRate7Day(String ReturnRate7Day) {
        this.ReturnRate7Day = ReturnRate7Day;
    }

    public String getReturnRate1Month() {
        return ReturnRate1Month;
    }

    public void setReturnRate1Month(String ReturnRate1Month) {
        this.ReturnRate1Month = ReturnRate1Month;
    }

    public String getReturnRate1Year() {
        return ReturnRate1Year;
    }

    public void setReturnRate1Year(String ReturnRate1Year) {
        this.ReturnRate1Year = ReturnRate1Year;
    }

    public String getUploadDate() {
        return UploadDate;
    }

    public void setUploadDate(String UploadDate) {
        this.UploadDate = UploadDate;
    }

    public int getIsFactory() {
        return IsFactory;
    }

    public void setIsFactory(int IsFactory) {
        this.IsFactory = IsFactory;
    }

    public int getIsPowerBrand() {
        return IsPowerBrand;
    }

    public void setIsPowerBrand(int IsPowerBrand) {
        this.IsPowerBrand = IsPowerBrand;
    }

    public int getIsOriginalImg() {
        return IsOriginalImg;
    }

    public void setIsOriginalImg(int IsOriginalImg) {
        this.IsOriginalImg = IsOriginalImg;
    }

    public int getIsRefund() {
        return IsRefund;
    }

    public void setIsRefund(int IsRefund) {
        this.IsRefund = IsRefund;
    }

    public int getIsNoChangeNoReturn() {
        return IsNoChangeNoReturn;
    }

    public void setIsNoChangeNoReturn(int IsNoChangeNoReturn) {
        this.IsNoChangeNoReturn = IsNoChangeNoReturn;
    }

    public int getIsCooperationBrand() {
        return IsCooperationBrand;
    }

    public void setIsCooperationBrand(int IsCooperationBrand) {
        this.IsCooperationBrand = IsCooperationBrand;
    }

    public int getIsChangeNoReturn() {
        return IsChangeNoReturn;
    }

    public void setIsChangeNoReturn(int IsChangeNoReturn) {
        this.IsChangeNoReturn = IsChangeNoReturn;
    }

    public int getCollectionCount() {
        return CollectionCount;
    }

    public void setCollectionCount(int CollectionCount) {
        this.CollectionCount = CollectionCount;
    }

    public int getIsNiceBigImg() {
        return IsNiceBigImg;
    }

    public void setIsNiceBigImg(int IsNiceBigImg) {
        this.IsNiceBigImg = IsNiceBigImg;
    }

    public int getIsCollected() {
        return IsCollected;
    }

    public void setIsCollected(int IsCollected) {
        this.IsCollected = IsCollected;
    }

    public int getIsSpecialOffer() {
        return IsSpecialOffer;
    }

    public void setIsSpecialOffer(int IsSpecialOffer) {
        this.IsSpecialOffer = IsSpecialOffer;
    }

    public int getIsSendFast() {
        return IsSendFast;
    }

    public void setIsSendFast(int IsSendFast) {
        this.IsSendFast = IsSendFast;
    }

    public int getIsRecommendProduct() {
        return IsRecommendProduct;
    }

    public void setIsRecommendProduct(int IsRecommendProduct) {
        this.IsRecommendProduct = IsRecommendProduct;
    }

    public int getIsCloseouts() {
        return IsCloseouts;
    }

    public void setIsCloseouts(int IsCloseouts) {
        this.IsCloseouts = IsCloseouts;
    }

    public int getIsCloudStorage() {
        return IsCloudStorage;
    }

    public void setIsCloudStorage(int IsCloudStorage) {
        this.IsCloudStorage = IsCloudStorage;
    }

    public int getIsBigCargo() {
        return IsBigCargo;
    }

    public void setIsBigCargo(int IsBigCargo) {
        this.IsBigCargo = IsBigCargo;
    }

    public int getIsSummerNew() {
        return IsSummerNew;
    }

    public void setIsSummerNew(int IsSummerNew) {
        this.IsSummerNew = IsSummerNew;
    }

    public int getIsCarefullyChosen() {
        return IsCarefullyChosen;
    }

    public void setIsCarefullyChosen(int IsCarefullyChosen) {
        this.IsCarefullyChosen = IsCarefullyChosen;
    }

    public int getIsFirstRelease() {
        return IsFirstRelease;
    }

    public void setIsFirstRelease(int IsFirstRelease) {
        this.IsFirstRelease = IsFirstRelease;
    }

    public int getBrandStatus() {
        return BrandStatus;
    }

    public void setBrandStatus(int BrandStatus) {
        this.BrandStatus = BrandStatus;
    }

    public String getBrandRefStallMergeName() {
        return BrandRefStallMergeName;
    }

    public void setBrandRefStallMergeName(String BrandRefStallMergeName) {
        this.BrandRefStallMergeName = BrandRefStallMergeName;
    }

    public String getBrandRefStallMergeCnName() {
        return BrandRefStallMergeCnName;
    }

    public void setBrandRefStallMergeCnName(String BrandRefStallMergeCnName) {
        this.BrandRefStallMergeCnName = BrandRefStallMergeCnName;
    }

    public int getIsStopBusiness() {
        return IsStopBusiness;
    }

    public void setIsStopBusiness(int IsStopBusiness) {
        this.IsStopBusiness = IsStopBusiness;
    }

    public String getBeginBusinessDate() {
        return BeginBusinessDate;
    }

    public void setBeginBusinessDate(String BeginBusinessDate) {
        this.BeginBusinessDate = BeginBusinessDate;
    }

    public String getStopBusinessCause() {
        return StopBusinessCause;
    }

    public void setStopBusinessCause(String StopBusinessCause) {
        this.StopBusinessCause = StopBusinessCause;
    }

    public String getQualityScore() {
        return QualityScore;
    }

    public void setQualityScore(String QualityScore) {
        this.QualityScore = QualityScore;
    }

    public String getDeliveryScore() {
        return DeliveryScore;
    }

    public void setDeliveryScore(String DeliveryScore) {
        this.DeliveryScore = DeliveryScore;
    }

    public String getQualityAbovePercent() {
        return QualityAbovePercent;
    }

    public void setQualityAbovePercent(String QualityAbovePercent) {
        this.QualityAbovePercent = QualityAbovePercent;
    }

    public String getDeliveryAbovePercent() {
        return DeliveryAbovePercent;
    }

    public void setDeliveryAbovePercent(String DeliveryAbovePercent) {
        this.DeliveryAbovePercent = DeliveryAbovePercent;
    }

    public String getPowerBrandImg() {
        return PowerBrandImg;
    }

    public void setPowerBrandImg(String PowerBrandImg) {
        this.PowerBrandImg = PowerBrandImg;
    }

    public String getBrandHotSaleImages() {
        return BrandHotSaleImages;
    }

    public void setBrandHotSaleImages(String BrandHotSaleImages) {
        this.BrandHotSaleImages = BrandHotSaleImages;
    }

    /**
     * Returns the field directly. It is false for a new instance until setShow(true) is called.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Returns the same list object the bean holds, not a copy, so adding to or clearing it changes
     * this record.
     */
    public List<String> getBrandScoreFlags() {
        return BrandScoreFlags;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here, and passing
     * null makes getBrandScoreFlags return null. If the instance is serialized, the stored list
     * must itself be serializable, as the default ArrayList is.
     */
    public void setBrandScoreFlags(List<String> brandScoreFlags) {
        BrandScoreFlags = brandScoreFlags;
    }

    /**
     * IsGoldBrand, like the other Is fields, is an int whose stored value is returned as is.
     */
    public int getIsGoldBrand() {
        return IsGoldBrand;
    }

    public void setIsGoldBrand(int isGoldBrand) {
        IsGoldBrand = isGoldBrand;
    }
}
