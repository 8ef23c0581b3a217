/*
 * Holds only groupItemId, an int that stays 0 until set, with one getter and one setter.
 */
package com.cyvirex.selltogether.bean;

public class GroupBuyStartActivityBean {

    /**
     * groupItemId : 27
     */

    private int groupItemId;

    public int getGroupItemId() {
        return groupItemId;
    }

    public void setGroupItemId(int groupItemId) {
        this.groupItemId = groupItemId;
    }
}
