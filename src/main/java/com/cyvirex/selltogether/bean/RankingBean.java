/*
 * Ranking group with a name, a rank type, a TopCid value and its RankingSubBean items, all
 * read-only through getters.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class RankingBean {
    private String RankName;
    private List<RankingSubBean> Item;
    private int RankType;
    private int TopCid;

    public String getRankName() {
        return RankName;
    }

    public List<RankingSubBean> getItem() {
        return Item;
    }

    public int getRankType() {
        return RankType;
    }

    public int getTopCid() {
        return TopCid;
    }
}
