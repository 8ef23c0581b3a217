/*
 * Carries an int type code and an address id, both fixed in the constructor; with no setter, a
 * changed value needs a new instance.
 */
package com.cyvirex.selltogether.bean;

public class OrderConfirmMsgBean {
    private int type;
    private int addressId;

    public OrderConfirmMsgBean(int type, int addressId) {
        this.type = type;
        this.addressId = addressId;
    }

    public int getType() {
        return type;
    }

    public int getAddressId() {
        return addressId;
    }
}
