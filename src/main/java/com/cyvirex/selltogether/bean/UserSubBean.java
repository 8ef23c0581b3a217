/*
 * Holds a member's profile as thirty-seven String fields covering names, contact details,
 * location, payment account details, audit state and shop settings. Every value is stored as text
 * exactly as its setter receives it, with no parsing, trimming or validation, including values
 * whose names read like flags or counts. Each field starts as null, and each getter returns
 * whatever was last set. No method reads or writes more than one field, so related values such as
 * the name fields or the phone fields never change together.
 */
package com.cyvirex.selltogether.bean;

/**
 * Each getter and setter pair works on exactly one field; getName and getPhone use the lowercase
 * fields name and phone, not TrueName or MobilePhone.
 */
public class UserSubBean {
    private String PrivacySettings;
    private String Title;
    private String TrueName;
    private String DisplayName;
    private String Photo;
    private String Birthday;
    private String TrainLevel;
    /**
     * Held as a String rather than a boolean, so callers compare its text; null means it was never
     * set.
     */
    private String AlipayBinded;
    private String AlipayName;
    private String Alipay;
    private String Sex;
    /**
     * Stored apart from RejectCause; nothing here clears or requires a reject cause when the audit
     * status changes.
     */
    private String AuditStatus;
    private String RejectCause;
    /**
     * Province, City, Borough, Address and Zip are separate strings with no combined form, and
     * ShopAddress is its own field as well.
     */
    private String Province;
    private String City;
    private String Borough;
    private String Address;
    private String Zip;
    private String HomePhone;
    private String MobilePhone;
    /**
     * Text like AlipayBinded; nothing here ties it to MobilePhone being set.
     */
    private String MobilePhoneBinded;
    /**
     * Read and written through getEamil and setEamil, spelled as the field is.
     */
    private String Eamil;
    private String QQ;
    private String WW;
    private String MemberPri;
    private String Remark;
    private String MemberCustom;
    /**
     * A String even though its name reads as a yes/no flag; nothing here converts it.
     */
    private String IsDM;
    private String BackUse;
    private String ShopType;
    private String OrderFirst;
    /**
     * Independent of Alipay, AlipayName and AlipayBinded; the class keeps no link among these
     * payment fields.
     */
    private String AlipayAccountId;
    /**
     * Stored as text, so a caller that needs a number must parse it and handle null or non-numeric
     * values itself.
     */
    private String VisitCount;
    private String ShopAddress;
    /**
     * Separate from TrueName and DisplayName; setting one leaves the others unchanged.
     */
    private String name;
    /**
     * Separate from MobilePhone and HomePhone; nothing here copies a value between them.
     */
    private String phone;
    private String Icon;

    public String getPrivacySettings() {
        return PrivacySettings;
    }

    public void setPrivacySettings(String privacySettings) {
        PrivacySettings = privacySettings;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getTrainLevel() {
        return TrainLevel;
    }

    public void setTrainLevel(String trainLevel) {
        TrainLevel = trainLevel;
    }

    public String getAlipayBinded() {
        return AlipayBinded;
    }

    public void setAlipayBinded(String alipayBinded) {
        AlipayBinded = alipayBinded;
    }

    public String getAlipayName() {
        return AlipayName;
    }

    public void setAlipayName(String alipayName) {
        AlipayName = alipayName;
    }

    public String getAlipay() {
        return Alipay;
    }

    public void setAlipay(String alipay) {
        Alipay = alipay;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }

    public String getRejectCause() {
        return RejectCause;
    }

    public void setRejectCause(String rejectCause) {
        RejectCause = rejectCause;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getBorough() {
        return Borough;
    }

    public void setBorough(String borough) {
        Borough = borough;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public void setHomePhone(String homePhone) {
        HomePhone = homePhone;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getMobilePhoneBinded() {
        return MobilePhoneBinded;
    }

    public void setMobilePhoneBinded(String mobilePhoneBinded) {
        MobilePhoneBinded = mobilePhoneBinded;
    }

    public String getEamil() {
        return Eamil;
    }

    public void setEamil(String eamil) {
        Eamil = eamil;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getWW() {
        return WW;
    }

    public void setWW(String WW) {
        this.WW = WW;
    }

    public String getMemberPri() {
        return MemberPri;
    }

    public void setMemberPri(String memberPri) {
        MemberPri = memberPri;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getMemberCustom() {
        return MemberCustom;
    }

    public void setMemberCustom(String memberCustom) {
        MemberCustom = memberCustom;
    }

    public String getIsDM() {
        return IsDM;
    }

    public void setIsDM(String isDM) {
        IsDM = isDM;
    }

    public String getBackUse() {
        return BackUse;
    }

    public void setBackUse(String backUse) {
        BackUse = backUse;
    }

    public String getShopType() {
        return ShopType;
    }

    public void setShopType(String shopType) {
        ShopType = shopType;
    }

    public String getOrderFirst() {
        return OrderFirst;
    }

    public void setOrderFirst(String orderFirst) {
        OrderFirst = orderFirst;
    }

    public String getAlipayAccountId() {
        return AlipayAccountId;
    }

    public void setAlipayAccountId(String alipayAccountId) {
        AlipayAccountId = alipayAccountId;
    }

    public String getVisitCount() {
        return VisitCount;
    }

    public void setVisitCount(String visitCount) {
        VisitCount = visitCount;
    }

    public String getShopAddress() {
        return ShopAddress;
    }

    public void setShopAddress(String shopAddress) {
        ShopAddress = shopAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }
}
