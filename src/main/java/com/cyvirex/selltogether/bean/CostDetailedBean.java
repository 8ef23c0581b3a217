/*
 * Cost breakdown line whose title, count, amount and state are set once by the constructor and
 * then only read.
 */
package com.cyvirex.selltogether.bean;

public class CostDetailedBean {
    private String title;
    private int sum;
    private int state;
    private double amount;

    /**
     * Parameter order is title, sum, amount, state, which differs from the order the fields are
     * declared in.
     */
    public CostDetailedBean(String title, int sum, double amount, int state) {
        this.title = title;
        this.sum = sum;
        this.amount = amount;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public int getSum() {
        return sum;
    }

    public int getState() {
        return state;
    }

    public double getAmount() {
        return amount;
    }
}
