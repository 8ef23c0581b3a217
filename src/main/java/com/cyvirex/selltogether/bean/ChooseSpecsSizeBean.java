/*
 * Describes one size option inside a color group: its title, count, linked GoodsSpecBean, cart id,
 * a sale status with the cause and time that go with it, and a selection flag.
 */
package com.cyvirex.selltogether.bean;

public class ChooseSpecsSizeBean {
    private int number;
    private String title;
    private GoodsSpecBean spec;
    private int shoppingcartId;
    /**
     * Sale state: 0 not on sale (shown as 缺货), 2 short of stock until time, any other value on
     * sale, which a new size starts as
     */
    private int status = 1;
    /**
     * Cause text paired with status; nothing in this class keeps the two consistent, so callers
     * must set both.
     */
    private String outCause;
    private String time;
    private boolean isSelect;

    /**
     * Leaves title null and status at 1; the other constructor sets only the title.
     */
    public ChooseSpecsSizeBean() {
    }

    public ChooseSpecsSizeBean(String title) {
        this.title = title;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GoodsSpecBean getSpec() {
        return spec;
    }

    public void setSpec(GoodsSpecBean spec) {
        this.spec = spec;
    }

    public int getShoppingcartId() {
        return shoppingcartId;
    }

    public void setShoppingcartId(int shoppingcartId) {
        this.shoppingcartId = shoppingcartId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOutCause() {
        return outCause;
    }

    public void setOutCause(String outCause) {
        this.outCause = outCause;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
