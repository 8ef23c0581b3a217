/*
 * Holds one counted category: an int type code, its display name and an int quantity, each read
 * and written through a plain getter and setter with no checks, so both ints read 0 until set.
 */
package com.cyvirex.selltogether.bean;

public class UserInfoCountBean {
    private int CountType;
    private String CountTypeName;
    private int Quantity;

    public int getCountType() {
        return CountType;
    }

    public void setCountType(int countType) {
        CountType = countType;
    }

    public String getCountTypeName() {
        return CountTypeName;
    }

    public void setCountTypeName(String countTypeName) {
        CountTypeName = countTypeName;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }
}
