/*
 * Records a category position as a level and two int positions, set once by the constructor and
 * only read afterwards, since there are no setters.
 */
package com.cyvirex.selltogether.bean;

public class ClassifyMsgBean {
    private int level;
    private int onePosition;
    private int twoPosition;

    public ClassifyMsgBean(int level, int onePosition, int twoPosition) {
        this.level = level;
        this.onePosition = onePosition;
        this.twoPosition = twoPosition;
    }

    public int getLevel() {
        return level;
    }

    public int getOnePosition() {
        return onePosition;
    }

    public int getTwoPosition() {
        return twoPosition;
    }
}
