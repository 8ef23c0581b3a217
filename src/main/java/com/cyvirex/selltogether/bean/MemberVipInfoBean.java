/*
 * Holds a member's level data: current and next level numbers and names, an order count, an expiry
 * string and three VipManageInfoBean records. Only getDiffOrderNum does more than return its
 * field: it clamps negative values to 0 on read, while the setter stores the raw value. Unset
 * strings and the three VipManageInfoBean fields are null.
 */
package com.cyvirex.selltogether.bean;

public class MemberVipInfoBean {

    /**
     * DiffOrderNum : 0
     * UID :
     * UserId :
     * OrderNum : 2
     * Vip : 3
     * VipName : 圆通
     * NextVip : 4
     * NextVipName : 德邦
     * VipExpireDate : 2053-12-31T23:59:59
     */

    private int DiffOrderNum;
    /**
     * UID and UserId are separate strings. The Javadoc sample leaves both empty, so neither is
     * guaranteed to hold a value.
     */
    private String UID;
    private String UserId;
    private int OrderNum;
    private int Vip;
    private String VipName;
    private int NextVip;
    private String NextVipName;
    /**
     * Kept as a String, as in the sample, and never parsed or compared here.
     */
    private String VipExpireDate;
    /**
     * The three VipManageInfoBean fields for the previous, current and next level are independent,
     * and each is null until its setter runs.
     */
    private VipManageInfoBean PrevVipManageInfo;
    private VipManageInfoBean CurrVipManageInfo;
    private VipManageInfoBean NextVipManageInfo;

    /**
     * Clamps on read: a stored -3 returns 0, while a stored 5 returns 5. The field itself keeps
     * the negative value.
     */
    public int getDiffOrderNum() {
        return DiffOrderNum < 0 ? 0 : DiffOrderNum;
    }

    public VipManageInfoBean getPrevVipManageInfo() {
        return PrevVipManageInfo;
    }

    public void setPrevVipManageInfo(VipManageInfoBean prevVipManageInfo) {
        PrevVipManageInfo = prevVipManageInfo;
    }

    public VipManageInfoBean getCurrVipManageInfo() {
        return CurrVipManageInfo;
    }

    public void setCurrVipManageInfo(VipManageInfoBean currVipManageInfo) {
        CurrVipManageInfo = currVipManageInfo;
    }

    public VipManageInfoBean getNextVipManageInfo() {
        return NextVipManageInfo;
    }

    public void setNextVipManageInfo(VipManageInfoBean nextVipManageInfo) {
        NextVipManageInfo = nextVipManageInfo;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int OrderNum) {
        this.OrderNum = OrderNum;
    }

    /**
     * Stores the value unchanged, including negatives, so only getDiffOrderNum hides values below
     * zero.
     */
    public void setDiffOrderNum(int DiffOrderNum) {
        this.DiffOrderNum = DiffOrderNum;
    }

    public int getVip() {
        return Vip;
    }

    public void setVip(int Vip) {
        this.Vip = Vip;
    }

    public String getVipName() {
        return VipName;
    }

    public void setVipName(String VipName) {
        this.VipName = VipName;
    }

    public int getNextVip() {
        return NextVip;
    }

    public void setNextVip(int NextVip) {
        this.NextVip = NextVip;
    }

    public String getNextVipName() {
        return NextVipName;
    }

    public void setNextVipName(String NextVipName) {
        this.NextVipName = NextVipName;
    }

    public String getVipExpireDate() {
        return VipExpireDate;
    }

    public void setVipExpireDate(String VipExpireDate) {
        this.VipExpireDate = VipExpireDate;
    }
}
