/*
 * Holds an order status code and a quantity. No constructor or setter in the class assigns either
 * field, so both stay 0 unless filled by reflection.
 */
package com.cyvirex.selltogether.bean;

public class OrderCountBean {
    private int OrderStatus;
    private int Quantity;

    public int getOrderStatus() {
        return OrderStatus;
    }

    public int getQuantity() {
        return Quantity;
    }
}
