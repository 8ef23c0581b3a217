/*
 * Holds two lists, one of RankingSubBean and one of RankingBean, each starting empty. The getters
 * return the stored lists and the setters replace them with the given reference, null included.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsRankingBean {

    private List<RankingSubBean> itemList = new ArrayList<>();
    private List<RankingBean> rankItem = new ArrayList<>();

    public List<RankingSubBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<RankingSubBean> itemList) {
        this.itemList = itemList;
    }

    public List<RankingBean> getRankItem() {
        return rankItem;
    }

    public void setRankItem(List<RankingBean> rankItem) {
        this.rankItem = rankItem;
    }
}
