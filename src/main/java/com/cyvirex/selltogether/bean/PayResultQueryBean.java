/*
 * Combines an optional coupon, held in its own nested CouponInfoBean, with a list of LuckDrawBean
 * prize entries.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class PayResultQueryBean {
    private CouponInfoBean couponInfo;

    public CouponInfoBean getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfoBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    /**
     * Returns the list field directly. It is null until setPrizeInfos runs, since the field has no
     * initializer.
     */
    public List<LuckDrawBean> getPrizeInfos() {
        return prizeInfos;
    }

    public void setPrizeInfos(List<LuckDrawBean> prizeInfos) {
        this.prizeInfos = prizeInfos;
    }

    private List<LuckDrawBean> prizeInfos;


    /**
     * Static nested type with the same fields as PayReceiveFirstOrderCouponBean.CouponInfoBean,
     * but the two are not interchangeable. Converting one to the other means copying each field.
     */
    public static class CouponInfoBean {

        private int id;
        /**
         * The money values are doubles, so amounts like 0.1 are stored inexactly and need a
         * tolerance when compared.
         */
        private double theMoney;
        private double moneyLimit;
        private int status;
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

        /**
         * Status is a raw int that defaults to 0; this class defines no values for it.
         */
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
