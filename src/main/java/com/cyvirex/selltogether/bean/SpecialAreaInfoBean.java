/*
 * Describes one limited-time special area through plain getter and setter pairs with no checks. It
 * holds a template name, cover, banner and share images, status and flag ints, begin and end time
 * strings, a long LimitEndSecond, landing URLs and three lists of related items. The three lists
 * start as empty ArrayLists, so a freshly built instance never returns null from their getters.
 * Setters store the given list reference directly, so later changes made through the caller's list
 * show up here, and passing null makes the getter return null.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时专场信息
 */
public class SpecialAreaInfoBean {

    /**
     * Id is an int here, unlike the long ids in the SKU and order beans; its accessors are getId
     * and setId.
     */
    private int Id;
    private String TemplateName;
    private String CoverImage;
    private String BannerImage;
    /**
     * IsShare and IsMpMarketing are plain ints, not booleans, so any int can be stored; the bean
     * does not restrict them to a set of values.
     */
    private int IsShare;
    private String ShareDesc;
    private String ShareImage;
    private String ShareBottomImage;
    private int TheShopId;
    private String MpCoverImage;
    private int Status;
    private int IsMpMarketing;
    private int NextTemplateId;
    /**
     * LimitEndSecond is a long kept apart from BeginTimeString and EndTimeString, and none is
     * computed from another, so the bean can hold values that disagree.
     */
    private long LimitEndSecond;
    private String EndTimeString;
    private String BeginTimeString;
    /**
     * HbtAppLandUrl and HbtAppLandUrlQrCode are separate strings, and setting the URL does not
     * produce or refresh the QR code field.
     */
    private String HbtAppLandUrl;
    private String MpMarketingTemplateLandUrl;
    private String HbtAppLandUrlQrCode;
    private String BannerBgImage;

    /**
     * Each list is shared by reference: its getter returns this same list object, so a caller that
     * adds to the returned list changes the bean's contents.
     */
    private List<ProductTagImgListBean> ProductTagImgList = new ArrayList<>();
    /**
     * TopClassList uses the nested type from NewSpecialAreaInfoBean, so this class depends on that
     * one, and changes to that type reach here.
     */
    private List<NewSpecialAreaInfoBean.TopClassListBean> TopClassList = new ArrayList<>();
    private List<CollectGoodsBean> PanicBuyingList = new ArrayList<>();

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public void setTemplateName(String templateName) {
        TemplateName = templateName;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public String getBannerImage() {
        return BannerImage;
    }

    public void setBannerImage(String bannerImage) {
        BannerImage = bannerImage;
    }

    public int getIsShare() {
        return IsShare;
    }

    public void setIsShare(int isShare) {
        IsShare = isShare;
    }

    public String getShareDesc() {
        return ShareDesc;
    }

    public void setShareDesc(String shareDesc) {
        ShareDesc = shareDesc;
    }

    public String getShareImage() {
        return ShareImage;
    }

    public void setShareImage(String shareImage) {
        ShareImage = shareImage;
    }

    public String getShareBottomImage() {
        return ShareBottomImage;
    }

    public void setShareBottomImage(String shareBottomImage) {
        ShareBottomImage = shareBottomImage;
    }

    public int getTheShopId() {
        return TheShopId;
    }

    public void setTheShopId(int theShopId) {
        TheShopId = theShopId;
    }

    public String getMpCoverImage() {
        return MpCoverImage;
    }

    public void setMpCoverImage(String mpCoverImage) {
        MpCoverImage = mpCoverImage;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getIsMpMarketing() {
        return IsMpMarketing;
    }

    public void setIsMpMarketing(int isMpMarketing) {
        IsMpMarketing = isMpMarketing;
    }

    public int getNextTemplateId() {
        return NextTemplateId;
    }

    public void setNextTemplateId(int nextTemplateId) {
        NextTemplateId = nextTemplateId;
    }

    public long getLimitEndSecond() {
        return LimitEndSecond;
    }

    public void setLimitEndSecond(long limitEndSecond) {
        LimitEndSecond = limitEndSecond;
    }

    public String getEndTimeString() {
        return EndTimeString;
    }

    public void setEndTimeString(String endTimeString) {
        EndTimeString = endTimeString;
    }

    public String getBeginTimeString() {
        return BeginTimeString;
    }

    public void setBeginTimeString(String beginTimeString) {
        BeginTimeString = beginTimeString;
    }

    public String getHbtAppLandUrl() {
        return HbtAppLandUrl;
    }

    public void setHbtAppLandUrl(String hbtAppLandUrl) {
        HbtAppLandUrl = hbtAppLandUrl;
    }

    public String getMpMarketingTemplateLandUrl() {
        return MpMarketingTemplateLandUrl;
    }

    public void setMpMarketingTemplateLandUrl(String mpMarketingTemplateLandUrl) {
        MpMarketingTemplateLandUrl = mpMarketingTemplateLandUrl;
    }

    public String getHbtAppLandUrlQrCode() {
        return HbtAppLandUrlQrCode;
    }

    public void setHbtAppLandUrlQrCode(String hbtAppLandUrlQrCode) {
        HbtAppLandUrlQrCode = hbtAppLandUrlQrCode;
    }

    public List<ProductTagImgListBean> getProductTagImgList() {
        return ProductTagImgList;
    }

    public void setProductTagImgList(List<ProductTagImgListBean> productTagImgList) {
        ProductTagImgList = productTagImgList;
    }

    public String getBannerBgImage() {
        return BannerBgImage;
    }

    public void setBannerBgImage(String bannerBgImage) {
        BannerBgImage = bannerBgImage;
    }

    public List<NewSpecialAreaInfoBean.TopClassListBean> getTopClassList() {
        return TopClassList;
    }

    public void setTopClassList(List<NewSpecialAreaInfoBean.TopClassListBean> topClassList) {
        TopClassList = topClassList;
    }

    public List<CollectGoodsBean> getPanicBuyingList() {
        return PanicBuyingList;
    }

    public void setPanicBuyingList(List<CollectGoodsBean> panicBuyingList) {
        PanicBuyingList = panicBuyingList;
    }
}
