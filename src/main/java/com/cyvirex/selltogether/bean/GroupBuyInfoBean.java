/*
 * Holds the details of one group-buy entry together with its state: product data, group and fake
 * prices, a countdown and its preformatted text, the order id, member counts and the member list.
 * The nested StateMapBean gathers int state flags and two state codes into one object, reached
 * through getStateMap. Both classes are plain holders, and nothing computes one field from
 * another. stateMap and groupMembers stay null until set.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class GroupBuyInfoBean {

    /**
     * id : 23
     * proId : 10368666
     * keyword :
     * groupPrice : 0.01
     * fakePrice : 23.0
     * countdown : 3435
     * orderId : 33
     * countdownStartTimeStr : 距离开始：00天00:00:07
     * groupItemId : 1
     * groupMemberDiffNum : 1
     * groupingMemberNum : 1
     * groupMemberNum : 2
     * successGroupPersonNum : 2
     * stateMap : {"overCountdown":0,"joinedGroup":0,"isLeader":0,"canOpenGroup":0,"activityEnded":0,"isLottery":0}
     */

    private int id;
    private int proId;
    private String proImage;
    private String proName;
    private String keyword;
    private double groupPrice;
    private double fakePrice;
    /**
     * countdown is a long even though the sample value 3435 fits in an int. This matches the long
     * countdown in GroupBuyHomeGoodsBean, so values can be copied between the two without a cast.
     */
    private long countdown;
    /**
     * orderId is an int, so when no value is set it reads as 0 rather than null.
     */
    private int orderId;
    private String countdownStartTimeStr;
    private int groupItemId;
    /**
     * The sample has groupMemberNum 2, groupingMemberNum 1 and groupMemberDiffNum 1, so the
     * difference is 2 - 1 = 1. The class stores each count separately and does not check this.
     */
    private int groupMemberDiffNum;
    private int groupingMemberNum;
    private int groupMemberNum;
    private int successGroupPersonNum;
    /**
     * Null unless set, so any read of a flag through getStateMap() must guard against null first.
     */
    private StateMapBean stateMap;
    private List<GroupBuyMemberBean> groupMembers;

    public int getGroupItemId() {
        return groupItemId;
    }

    public void setGroupItemId(int groupItemId) {
        this.groupItemId = groupItemId;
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

    public int getSuccessGroupPersonNum() {
        return successGroupPersonNum;
    }

    public void setSuccessGroupPersonNum(int successGroupPersonNum) {
        this.successGroupPersonNum = successGroupPersonNum;
    }

    public StateMapBean getStateMap() {
        return stateMap;
    }

    public void setStateMap(StateMapBean stateMap) {
        this.stateMap = stateMap;
    }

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

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getCountdownStartTimeStr() {
        return countdownStartTimeStr;
    }

    public void setCountdownStartTimeStr(String countdownStartTimeStr) {
        this.countdownStartTimeStr = countdownStartTimeStr;
    }

    public List<GroupBuyMemberBean> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<GroupBuyMemberBean> groupMembers) {
        this.groupMembers = groupMembers;
    }

    /**
     * Being static, this class can be instantiated without an outer GroupBuyInfoBean.
     */
    public static class StateMapBean {

        /**
         * groupState
         * 0无 已开团 已成团
         * 1 已参团
         * 2 已开团 未成团（组装中）
         * <p>
         * lotteryState
         * 0未中奖 1 准备抽奖 2已抽奖 3 未抽奖
         *
         * overCountdown : 0
         * joinedGroup : 0
         * isLeader : 0
         * canOpenGroup : 0
         * activityEnded : 0
         * isLottery : 0
         * wonLottery : 0
         */
        private int overCountdown;
        /**
         * overCountdown and the flags from here through wonLottery are ints, not booleans. The
         * sample map shows them all at 0, and any flag that is never set also stays 0.
         */
        private int joinedGroup;
        private int isLeader;
        private int canOpenGroup;
        private int activityEnded;
        private int isLottery;
        /**
         * wonLottery, groupState and lotteryState are missing from the sample map, so an object
         * filled from that sample holds 0 in them. The legend above gives 0 a real meaning for
         * both codes rather than treating it as unknown.
         */
        private int wonLottery;
        private int groupState;
        private int lotteryState;

        public int getOverCountdown() {
            return overCountdown;
        }

        public void setOverCountdown(int overCountdown) {
            this.overCountdown = overCountdown;
        }

        public int getJoinedGroup() {
            return joinedGroup;
        }

        public void setJoinedGroup(int joinedGroup) {
            this.joinedGroup = joinedGroup;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }

        public int getCanOpenGroup() {
            return canOpenGroup;
        }

        public void setCanOpenGroup(int canOpenGroup) {
            this.canOpenGroup = canOpenGroup;
        }

        public int getActivityEnded() {
            return activityEnded;
        }

        public void setActivityEnded(int activityEnded) {
            this.activityEnded = activityEnded;
        }

        public int getIsLottery() {
            return isLottery;
        }

        public void setIsLottery(int isLottery) {
            this.isLottery = isLottery;
        }

        public int getWonLottery() {
            return wonLottery;
        }

        public void setWonLottery(int wonLottery) {
            this.wonLottery = wonLottery;
        }

        /**
         * groupState and lotteryState are independent codes. Setting one never changes the other
         * or any of the flags above.
         */
        public int getGroupState() {
            return groupState;
        }

        public void setGroupState(int groupState) {
            this.groupState = groupState;
        }

        public int getLotteryState() {
            return lotteryState;
        }

        public void setLotteryState(int lotteryState) {
            this.lotteryState = lotteryState;
        }
    }
}
