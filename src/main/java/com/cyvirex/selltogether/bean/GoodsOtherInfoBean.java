/*
 * Bundles extra info for one product, each part behind a plain getter and setter: its id, a rank
 * value, two ints named Cid and TopCid, three rank text fields and a list of bullet-screen
 * entries. The class is Serializable, so serializing it also serializes the list and every
 * FirstOrderLotteryBean inside it, which therefore must be serializable as well.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品其他信息
 */
public class GoodsOtherInfoBean implements Serializable{

    private int ProId;
    private int RankValue;
    private int Cid;
    private int TopCid;
    private String RankTitle;
    private String RankListTitle;
    private String RankInfo;
    /**
     * Starts as an empty list, so a read before any setter gets no null. getBulletScreenList
     * returns this same list, and setBulletScreenList replaces it with the given reference, null
     * included.
     */
    private List<FirstOrderLotteryBean> BulletScreenList = new ArrayList<>(); ///弹幕列表

    public int getProId() {
        return ProId;
    }

    public void setProId(int proId) {
        ProId = proId;
    }

    public int getRankValue() {
        return RankValue;
    }

    public void setRankValue(int rankValue) {
        RankValue = rankValue;
    }

    public int getCid() {
        return Cid;
    }

    public void setCid(int cid) {
        Cid = cid;
    }

    public int getTopCid() {
        return TopCid;
    }

    public void setTopCid(int topCid) {
        TopCid = topCid;
    }

    public String getRankTitle() {
        return RankTitle;
    }

    public void setRankTitle(String rankTitle) {
        RankTitle = rankTitle;
    }

    public String getRankListTitle() {
        return RankListTitle;
    }

    public void setRankListTitle(String rankListTitle) {
        RankListTitle = rankListTitle;
    }

    public String getRankInfo() {
        return RankInfo;
    }

    public void setRankInfo(String rankInfo) {
        RankInfo = rankInfo;
    }

    public List<FirstOrderLotteryBean> getBulletScreenList() {
        return BulletScreenList;
    }

    public void setBulletScreenList(List<FirstOrderLotteryBean> bulletScreenList) {
        BulletScreenList = bulletScreenList;
    }
}
