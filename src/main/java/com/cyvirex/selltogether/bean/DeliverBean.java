/*
 * Holds a delivery option's id and name, read through getters only.
 */
package com.cyvirex.selltogether.bean;

public class DeliverBean {
    private int Id;
    private String Distributionname;

    public int getId() {
        return Id;
    }

    public String getDistributionname() {
        return Distributionname;
    }
}
