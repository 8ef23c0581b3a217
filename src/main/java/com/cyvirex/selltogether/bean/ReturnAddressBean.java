/*
 * Read-only return address record: an int id and the receiver's name, phone and address strings,
 * none assigned within the class.
 */
package com.cyvirex.selltogether.bean;

public class ReturnAddressBean {
    private int Id;
    private String ReceiverName;
    private String ReceiverPhone;
    private String ReceiverAddr;

    public int getId() {
        return Id;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public String getReceiverAddr() {
        return ReceiverAddr;
    }
}
