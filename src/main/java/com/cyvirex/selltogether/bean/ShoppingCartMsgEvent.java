/*
 * Event object that describes one change to the cart: level picks the kind of change (the codes
 * listed below) and up to three positions locate the affected item in nested lists. Each
 * constructor fills a prefix of (level, one, two, three), and the rest stay 0, so 0 means both the
 * first index and not given. For example, new ShoppingCartMsgEvent(2, 1) gives level 2 (quantity
 * changed), onePosition 1, and twoPosition and threePosition 0.
 */
package com.cyvirex.selltogether.bean;

/**
 * 描述： 购物车事件<br>
 */
public class ShoppingCartMsgEvent {

    //1-修改商店选中状况 2-修改商品数量 3-修改入驻商选中状况 4-改变商品选择规格 5-服务商选中状况 6-服务商取消选中状况
    private int level;

    private int onePosition = 0;

    private int twoPosition = 0;

    private int threePosition = 0;

    public ShoppingCartMsgEvent(int level){
        this.level = level;
    }

    public ShoppingCartMsgEvent(int level,int onePosition){
        this.level = level;
        this.onePosition = onePosition;
    }

    public ShoppingCartMsgEvent(int level,int onePosition,int twoPosition){
        this.level = level;
        this.onePosition = onePosition;
        this.twoPosition = twoPosition;
    }
    public ShoppingCartMsgEvent(int level,int onePosition,int twoPosition,int threePosition){
        this.level = level;
        this.onePosition = onePosition;
        this.twoPosition = twoPosition;
        this.threePosition = threePosition;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getOnePosition() {
        return onePosition;
    }

    public void setOnePosition(int onePosition) {
        this.onePosition = onePosition;
    }

    public int getTwoPosition() {
        return twoPosition;
    }

    public void setTwoPosition(int twoPosition) {
        this.twoPosition = twoPosition;
    }

    public int getThreePosition() {
        return threePosition;
    }

    public void setThreePosition(int threePosition) {
        this.threePosition = threePosition;
    }
}
