/*
 * Holds one product entry in the group-buy listing: product and activity ids, group progress
 * counts, int flags, a countdown with its preformatted text, name, image, two prices and the
 * member list. Each field is a plain value with one getter and one setter, and none is computed
 * from another. The one field with extra state is a boolean that starts true instead of false.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class GroupBuyHomeGoodsBean {

    /**
     * id : 1
     * proId : 263751
     * activityProId : 984
     * groupItemId : 1
     * activityId : 128
     * successGroupPersonNum : 2
     * groupMemberDiffNum : 1
     * groupingMemberNum : 1
     * groupMemberNum : 2
     * openGroupFlag : 2
     * groupingNum : 0
     * isDown : 1
     * isSubscribeMessage : 0
     * countdown : 9223372036854774807
     * keyword :
     * countdownStartTimeStr : 距离开始：00天00:00:07
     * groupPrice : 398.0
     * fakePrice : 398.0
     */

    private int id;
    private int proId;
    private int activityProId;
    private int groupItemId;
    /**
     * activityId is the only long id here; the others are int. When values move between them, this
     * one must stay a long.
     */
    private long activityId;
    /**
     * The sample shows successGroupPersonNum 2, groupingMemberNum 1 and groupMemberDiffNum 1.
     * These agree because 2 - 1 = 1, but the class stores each count on its own and never checks
     * that relation.
     */
    private int successGroupPersonNum;
    private int groupMemberDiffNum;
    private int groupingMemberNum;
    private int groupMemberNum;
    /**
     * openGroupFlag, isDown and isSubscribeMessage are ints, not booleans. Any number can be
     * stored in them, and callers must compare against specific values.
     */
    private int openGroupFlag;
    private int groupingNum;
    private int isDown;
    private int isSubscribeMessage;
    /**
     * countdown must be a long. The sample value 9223372036854774807 is above Integer.MAX_VALUE
     * (2147483647), so an int field would overflow.
     */
    private long countdown;
    private String proImage;
    private String proName;
    private String keyword;
    /**
     * This is preformatted text and is not kept in step with countdown. Changing one leaves the
     * other as it was.
     */
    private String countdownStartTimeStr;
    private double groupPrice;
    private double fakePrice;
    /**
     * Stays null until set, so readers must check for null as well as for an empty list before
     * iterating.
     */
    private List<GroupBuyMemberBean> groupMembers;
    /**
     * True for every new instance and changed only through setCanAddItemDecoration.
     */
    private boolean isCanAddItemDecoration=true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public int getActivityProId() {
        return activityProId;
    }

    public void setActivityProId(int activityProId) {
        this.activityProId = activityProId;
    }

    public int getGroupItemId() {
        return groupItemId;
    }

    public void setGroupItemId(int groupItemId) {
        this.groupItemId = groupItemId;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getSuccessGroupPersonNum() {
        return successGroupPersonNum;
    }

    public void setSuccessGroupPersonNum(int successGroupPersonNum) {
        this.successGroupPersonNum = successGroupPersonNum;
    }

    public int getGroupMemberDiffNum() {
        return groupMemberDiffNum;
    }

    public void setGroupMemberDiffNum(int groupMemberDiffNum) {
        this.groupMemberDiffNum = groupMemberDiffNum;
    }

    public int getGroupingMemberNum() {
        return groupingMemberNum;
    }

    public void setGroupingMemberNum(int groupingMemberNum) {
        this.groupingMemberNum = groupingMemberNum;
    }

    public int getGroupMemberNum() {
        return groupMemberNum;
    }

    public void setGroupMemberNum(int groupMemberNum) {
        this.groupMemberNum = groupMemberNum;
    }

    public int getOpenGroupFlag() {
        return openGroupFlag;
    }

    public void setOpenGroupFlag(int openGroupFlag) {
        this.openGroupFlag = openGroupFlag;
    }

    public int getGroupingNum() {
        return groupingNum;
    }

    public void setGroupingNum(int groupingNum) {
        this.groupingNum = groupingNum;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public int getIsSubscribeMessage() {
        return isSubscribeMessage;
    }

    public void setIsSubscribeMessage(int isSubscribeMessage) {
        this.isSubscribeMessage = isSubscribeMessage;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public String getProImage() {
        return proImage;
    }

    public void setProImage(String proImage) {
        this.proImage = proImage;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCountdownStartTimeStr() {
        return countdownStartTimeStr;
    }

    public void setCountdownStartTimeStr(String countdownStartTimeStr) {
        this.countdownStartTimeStr = countdownStartTimeStr;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public double getFakePrice() {
        return fakePrice;
    }

    public void setFakePrice(double fakePrice) {
        this.fakePrice = fakePrice;
    }

    public List<GroupBuyMemberBean> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<GroupBuyMemberBean> groupMembers) {
        this.groupMembers = groupMembers;
    }

    /**
     * The getter keeps the is prefix while the setter drops it, so bean-style tools see a property
     * named canAddItemDecoration rather than the field name.
     */
    public boolean isCanAddItemDecoration() {
        return isCanAddItemDecoration;
    }

    public void setCanAddItemDecoration(boolean canAddItemDecoration) {
        isCanAddItemDecoration = canAddItemDecoration;
    }
}
