/*
 * Holds one order's payment info: an int id, an order id string, an order date, a status name, a
 * finish date and an int status code.
 */
package com.cyvirex.selltogether.bean;

public class PayInfoBean {

    /**
     * Id is an int, while OrderId is a separate String field. The two are stored and set
     * independently.
     */
    private int Id;
    private String OrderId;
    private String OrderDate;
    /**
     * OrderStatusName and OrderStatus have separate setters. Nothing here keeps the text in step
     * with the code, and both dates stay raw strings.
     */
    private String OrderStatusName;
    private String FinishDate;
    private int OrderStatus;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    public void setFinishDate(String finishDate) {
        FinishDate = finishDate;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }
}
