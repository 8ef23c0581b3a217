/*
 * Read-only goods record: a long Num_iid, title, price as text, outer id, picture URL and three
 * relation counts, plus a public selected flag.
 */
package com.cyvirex.selltogether.bean;

public class SynchroGoodsBean {
    /**
     * Num_iid is a long, so ids beyond int range, such as 3000000000, fit without overflow.
     */
    private long Num_iid;
    private String Title;
    /**
     * Price is a String, so comparison or arithmetic needs parsing first; as text, "9.00" sorts
     * after "12.50".
     */
    private String Price;
    private String Outer_id;
    private int RelSPUCount;
    private int RelSKUCount;
    private int WantRelSKUCount;
    private String Pic_url;

    public long getNum_iid() {
        return Num_iid;
    }

    public String getTitle() {
        return Title;
    }

    public String getPrice() {
        return Price;
    }

    public String getOuter_id() {
        return Outer_id;
    }

    public int getRelSPUCount() {
        return RelSPUCount;
    }

    public int getRelSKUCount() {
        return RelSKUCount;
    }

    public int getWantRelSKUCount() {
        return WantRelSKUCount;
    }

    public String getPic_url() {
        return Pic_url;
    }

    /**
     * Public and mutable, so it is set directly without an accessor; the explicit false matches
     * Java's default.
     */
    public boolean isSelect = false;
}
