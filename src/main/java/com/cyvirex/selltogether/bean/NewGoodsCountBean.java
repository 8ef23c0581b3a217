/*
 * Holds a single NewUpCount integer with a getter and setter, defaulting to 0 when unset.
 */
package com.cyvirex.selltogether.bean;

public class NewGoodsCountBean {

    /**
     * NewUpCount : 0
     */

    private int NewUpCount;

    public int getNewUpCount() {
        return NewUpCount;
    }

    public void setNewUpCount(int NewUpCount) {
        this.NewUpCount = NewUpCount;
    }
}
