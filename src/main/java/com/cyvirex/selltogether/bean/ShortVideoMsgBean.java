/*
 * Message with a type code and, depending on which constructor built it, a position, a
 * brand-collected value or a list of goods.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class ShortVideoMsgBean {
    private int type;
    private int position;
    private int brandIsCollected;
    private List<GoodsBean> datas;

    public ShortVideoMsgBean(int type, int position) {
        this.type = type;
        this.position = position;
    }

    /**
     * Fills datas but leaves position and brandIsCollected at 0, so a 0 from getPosition cannot
     * tell this form apart from a real position 0.
     */
    public ShortVideoMsgBean(int type, List<GoodsBean> datas) {
        this.type = type;
        this.datas = datas;
    }

    /**
     * Sets all three ints and leaves datas null.
     */
    public ShortVideoMsgBean(int type, int position, int brandIsCollected) {
        this.type = type;
        this.position = position;
        this.brandIsCollected = brandIsCollected;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public int getBrandIsCollected() {
        return brandIsCollected;
    }
}
