/*
 * Holds a first-order flag and a list of past order times as strings.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class PayOrderHihsBean {
    /**
     * 1 第一次下单 0不是第一次下单
     */
    private int isFirstOrder;

    public int getIsFirstOrder() {
        return isFirstOrder;
    }

    public void setIsFirstOrder(int isFirstOrder) {
        this.isFirstOrder = isFirstOrder;
    }

    /**
     * Returns the stored list itself, which is null until setOrderHis runs. Changes a caller makes
     * to it affect this bean.
     */
    public List<String> getOrderHis() {
        return orderHis;
    }

    public void setOrderHis(List<String> orderHis) {
        this.orderHis = orderHis;
    }

    /**
     * 历史下单时间数组
     */
    private List<String> orderHis;
}
