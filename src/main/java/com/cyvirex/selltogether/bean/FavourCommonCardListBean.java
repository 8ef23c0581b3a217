/*
 * Holds a card's id, name and fee as a double, read through getters only and filled reflectively.
 */
package com.cyvirex.selltogether.bean;

public class FavourCommonCardListBean {
    private double FavourCardFee;
    private int Id;
    private String Name;

    public double getFavourCardFee() {
        return FavourCardFee;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
