/*
 * Reports whether a coupon claim succeeded and describes the coupon in a nested CouponInfoBean.
 * The nested bean holds the coupon's id, amount, spending limit, status and days to expiry.
 */
package com.cyvirex.selltogether.bean;

public class PayReceiveFirstOrderCouponBean {
    /*
    * 1 领取成功
    *0 领取失败
    * */
    private int receiveStatus;
    /**
     * Null until set, since it has no initializer. Callers must handle null, for example when
     * receiveStatus is 0.
     */
    private CouponInfoBean couponInfo;

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }


    public CouponInfoBean getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfoBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    /**
     * Static nested class, so it can be created without an outer instance. It is a different type
     * from PayResultQueryBean.CouponInfoBean even though the fields match.
     */
    public static class CouponInfoBean {

        private int id;
        /**
         * Amount and limit are doubles, so values such as 0.1 are not exact. Comparing them with
         * == can fail where a tolerance would succeed.
         */
        private double theMoney;
        private double moneyLimit;
        private int status;
        /**
         * Days to expiry is a plain int stored without checks, so 0 or negative values are kept as
         * given.
         */
        private int expireDays;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getTheMoney() {
            return theMoney;
        }

        public void setTheMoney(double theMoney) {
            this.theMoney = theMoney;
        }

        public double getMoneyLimit() {
            return moneyLimit;
        }

        public void setMoneyLimit(double moneyLimit) {
            this.moneyLimit = moneyLimit;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getExpireDays() {
            return expireDays;
        }

        public void setExpireDays(int expireDays) {
            this.expireDays = expireDays;
        }
    }

}
