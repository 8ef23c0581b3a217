/*
 * Carries a single int collection-state flag, read through one getter.
 */
package com.cyvirex.selltogether.bean;

public class GoodsCollectionStateBean {
    private int IsCollected;

    public int getIsCollected() {
        return IsCollected;
    }
}
