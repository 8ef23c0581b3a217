/*
 * Holds one VIP entry as a Serializable record: its rank and name, several int counters and flags,
 * three discount switches each paired with a double discount value, and a set of image path
 * strings. Nothing here derives one field from another or checks ranges, and each accessor reads
 * or writes exactly one field. Ints and doubles start at 0 and strings at null, so an unset entry
 * reports rank 0 and zero discounts.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field changes it and makes earlier serialized instances fail to deserialize.
 */
public class VipManageInfoBean implements Serializable {

    private int Rank;
    private String VipName;
    /**
     * LeftNum, RightNum and RemainNum are unrelated as far as this class goes: setting LeftNum to
     * 10 and RightNum to 3 leaves RemainNum at whatever it held, 0 by default.
     */
    private int LeftNum;
    private int RightNum;
    private int RemainNum;
    /**
     * An int rather than a boolean; no setter limits it to any set of values.
     */
    private int RemainFlag;
    private int CsVip;
    private int DeliveryVip;
    /**
     * Lowercase unlike its neighbours; its accessors are getCouponNum and setCouponNum.
     */
    private int couponNum;
    /**
     * A String, although CsVip and DeliveryVip beside it are ints.
     */
    private String ReturnVip;
    /**
     * Kept apart from SeniorDiscount: setting this flag to 0 leaves any stored discount value in
     * place, so code reading the discount must check the flag itself.
     */
    private int IsSeniorDiscount;
    private double SeniorDiscount;
    /**
     * Same pairing as the senior discount: the int flag and TicketingDiscount are set and read
     * independently.
     */
    private int IsTicketingDiscount;
    private double TicketingDiscount;
    /**
     * Same pairing again with FCCDiscount; neither setter touches the other field.
     */
    private int IsFCCDiscount;
    private double FCCDiscount;
    /**
     * An int that reads 0 after construction until setIsUnlocked is called.
     */
    private int IsUnlocked;
    /**
     * The nine Path strings are stored as given, with no check that they are non-empty or well
     * formed.
     */
    private String VipIconPath;
    private String VipHalfCardPath;
    private String VipCardPath;
    private String VipLockPath;
    private String VipSliderPath;
    private String VipRightsPath;
    private String VipListPath;
    private String VipIntroducePath;
    private String VipUpgradeDescPath;

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public String getVipName() {
        return VipName;
    }

    public void setVipName(String vipName) {
        VipName = vipName;
    }

    public int getLeftNum() {
        return LeftNum;
    }

    public void setLeftNum(int leftNum) {
        LeftNum = leftNum;
    }

    public int getRightNum() {
        return RightNum;
    }

    public void setRightNum(int rightNum) {
        RightNum = rightNum;
    }

    public int getRemainNum() {
        return RemainNum;
    }

    public void setRemainNum(int remainNum) {
        RemainNum = remainNum;
    }

    public int getRemainFlag() {
        return RemainFlag;
    }

    public void setRemainFlag(int remainFlag) {
        RemainFlag = remainFlag;
    }

    public int getCsVip() {
        return CsVip;
    }

    public void setCsVip(int csVip) {
        CsVip = csVip;
    }

    public int getDeliveryVip() {
        return DeliveryVip;
    }

    public void setDeliveryVip(int deliveryVip) {
        DeliveryVip = deliveryVip;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getReturnVip() {
        return ReturnVip;
    }

    public void setReturnVip(String returnVip) {
        ReturnVip = returnVip;
    }

    public int getIsSeniorDiscount() {
        return IsSeniorDiscount;
    }

    public void setIsSeniorDiscount(int isSeniorDiscount) {
        IsSeniorDiscount = isSeniorDiscount;
    }

    public double getSeniorDiscount() {
        return SeniorDiscount;
    }

    public void setSeniorDiscount(double seniorDiscount) {
        SeniorDiscount = seniorDiscount;
    }

    public int getIsTicketingDiscount() {
        return IsTicketingDiscount;
    }

    public void setIsTicketingDiscount(int isTicketingDiscount) {
        IsTicketingDiscount = isTicketingDiscount;
    }

    public double getTicketingDiscount() {
        return TicketingDiscount;
    }

    public void setTicketingDiscount(double ticketingDiscount) {
        TicketingDiscount = ticketingDiscount;
    }

    public int getIsFCCDiscount() {
        return IsFCCDiscount;
    }

    public void setIsFCCDiscount(int isFCCDiscount) {
        IsFCCDiscount = isFCCDiscount;
    }

    public double getFCCDiscount() {
        return FCCDiscount;
    }

    public void setFCCDiscount(double FCCDiscount) {
        this.FCCDiscount = FCCDiscount;
    }

    public int getIsUnlocked() {
        return IsUnlocked;
    }

    public void setIsUnlocked(int isUnlocked) {
        IsUnlocked = isUnlocked;
    }

    public String getVipIconPath() {
        return VipIconPath;
    }

    public void setVipIconPath(String vipIconPath) {
        VipIconPath = vipIconPath;
    }

    public String getVipHalfCardPath() {
        return VipHalfCardPath;
    }

    public void setVipHalfCardPath(String vipHalfCardPath) {
        VipHalfCardPath = vipHalfCardPath;
    }

    public String getVipCardPath() {
        return VipCardPath;
    }

    public void setVipCardPath(String vipCardPath) {
        VipCardPath = vipCardPath;
    }

    public String getVipLockPath() {
        return VipLockPath;
    }

    public void setVipLockPath(String vipLockPath) {
        VipLockPath = vipLockPath;
    }

    public String getVipSliderPath() {
        return VipSliderPath;
    }

    public void setVipSliderPath(String vipSliderPath) {
        VipSliderPath = vipSliderPath;
    }

    public String getVipRightsPath() {
        return VipRightsPath;
    }

    public void setVipRightsPath(String vipRightsPath) {
        VipRightsPath = vipRightsPath;
    }

    public String getVipListPath() {
        return VipListPath;
    }

    public void setVipListPath(String vipListPath) {
        VipListPath = vipListPath;
    }

    public String getVipIntroducePath() {
        return VipIntroducePath;
    }

    public void setVipIntroducePath(String vipIntroducePath) {
        VipIntroducePath = vipIntroducePath;
    }

    public String getVipUpgradeDescPath() {
        return VipUpgradeDescPath;
    }

    public void setVipUpgradeDescPath(String vipUpgradeDescPath) {
        VipUpgradeDescPath = vipUpgradeDescPath;
    }
}
