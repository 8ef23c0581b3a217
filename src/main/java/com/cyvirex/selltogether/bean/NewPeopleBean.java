/*
 * Holds a newcomer page's data: a state flag, a total price, an expiry countdown and end date,
 * coupon groups, several product lists and menu groups. The nested classes hold a special coupon
 * group, single coupons and named product groups with a selection flag. Every list field starts as
 * an empty ArrayList, so list getters are non-null unless a setter passes null. specialCouponMap
 * and FirstOrderAreaTimerInfo start null.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class NewPeopleBean {

    private int state;
    /**
     * allPrice is a double, so sums of prices can carry binary rounding error.
     */
    private double allPrice;
    /**
     * A long, like the nested timeToExpired. The sample value 431421498 fits in an int but is kept
     * as a long.
     */
    private long timeToExpired;
    private String endDate;
    /**
     * Null until set, unlike the list fields below, which start empty.
     */
    private SpecialCouponMapBean specialCouponMap;
    private List<CouponListBean> commonCouponList = new ArrayList<>();
    private List<NewPeopleGoodsBean> newcomerExclusiveList = new ArrayList<>();
    private List<NewPeopleGoodsBean> newDailyList = new ArrayList<>();
    /**
     * ycList and whList hold the same element type as the other product lists and are kept as
     * separate lists with no link between them.
     */
    private List<NewPeopleGoodsBean> ycList = new ArrayList<>();
    private List<NewPeopleGoodsBean> whList = new ArrayList<>();
    /**
     * Each group has its own product list. Nothing here deduplicates products across groups or
     * against the other lists.
     */
    private List<MenuGroupListBean> menuGroupList = new ArrayList<>();
    /**
     * Upper-case name, unlike the other fields here. Null until setFirstOrderAreaTimerInfo is
     * called.
     */
    private ActivityTimerInfoBean FirstOrderAreaTimerInfo;


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public long getTimeToExpired() {
        return timeToExpired;
    }

    public void setTimeToExpired(long timeToExpired) {
        this.timeToExpired = timeToExpired;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public SpecialCouponMapBean getSpecialCouponMap() {
        return specialCouponMap;
    }

    public void setSpecialCouponMap(SpecialCouponMapBean specialCouponMap) {
        this.specialCouponMap = specialCouponMap;
    }

    public List<CouponListBean> getCommonCouponList() {
        return commonCouponList;
    }

    public void setCommonCouponList(List<CouponListBean> commonCouponList) {
        this.commonCouponList = commonCouponList;
    }

    public List<NewPeopleGoodsBean> getNewcomerExclusiveList() {
        return newcomerExclusiveList;
    }

    public void setNewcomerExclusiveList(List<NewPeopleGoodsBean> newcomerExclusiveList) {
        this.newcomerExclusiveList = newcomerExclusiveList;
    }

    public List<NewPeopleGoodsBean> getNewDailyList() {
        return newDailyList;
    }

    public void setNewDailyList(List<NewPeopleGoodsBean> newDailyList) {
        this.newDailyList = newDailyList;
    }

    public List<NewPeopleGoodsBean> getYcList() {
        return ycList;
    }

    public void setYcList(List<NewPeopleGoodsBean> ycList) {
        this.ycList = ycList;
    }

    public List<NewPeopleGoodsBean> getWhList() {
        return whList;
    }

    public void setWhList(List<NewPeopleGoodsBean> whList) {
        this.whList = whList;
    }

    public List<MenuGroupListBean> getMenuGroupList() {
        return menuGroupList;
    }

    public void setMenuGroupList(List<MenuGroupListBean> menuGroupList) {
        this.menuGroupList = menuGroupList;
    }

    public ActivityTimerInfoBean getFirstOrderAreaTimerInfo() {
        return FirstOrderAreaTimerInfo;
    }

    public void setFirstOrderAreaTimerInfo(ActivityTimerInfoBean firstOrderAreaTimerInfo) {
        FirstOrderAreaTimerInfo = firstOrderAreaTimerInfo;
    }

    /**
     * Groups an end date, a countdown and a coupon list. These mirror the top-level endDate and
     * timeToExpired fields but are stored separately, so nothing keeps the two pairs in step.
     */
    public static class SpecialCouponMapBean {

        /**
         * endDate : 2020-08-07 23:59:59
         * timeToExpired : 431421498
         * couponList : [{"couponPrice":500,"limitPrice":30000,"status":1},{"couponPrice":400,"limitPrice":15000,"status":1},{"couponPrice":250,"limitPrice":10000,"status":1},{"couponPrice":100,"limitPrice":5000,"status":1},{"couponPrice":30,"limitPrice":2000,"status":1}]
         */

        private String endDate;
        private long timeToExpired;
        /**
         * Starts empty. The sample lists five coupons in descending couponPrice order, but no
         * sorting is done here.
         */
        private List<CouponListBean> couponList = new ArrayList<>();

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public long getTimeToExpired() {
            return timeToExpired;
        }

        public void setTimeToExpired(long timeToExpired) {
            this.timeToExpired = timeToExpired;
        }

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

    }

    /**
     * One coupon: an amount, a threshold and a status code. The sample pairs couponPrice 500 with
     * limitPrice 30000 and status 1.
     */
    public static class CouponListBean {
        /**
         * couponPrice : 500
         * limitPrice : 30000
         * status : 1
         */

        private double couponPrice;
        /**
         * Both prices are doubles, and nothing checks that couponPrice stays below limitPrice.
         */
        private double limitPrice;
        private int status;

        public double getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public double getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(double limitPrice) {
            this.limitPrice = limitPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Named product group with a selection flag that is absent from the JSON samples shown. It
     * defaults to false and changes only through setSelect.
     */
    public static class MenuGroupListBean {

        /**
         * The field is named isSelect, so its getter is isSelect() and its setter is setSelect().
         */
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private String name;
        /**
         * Starts empty so getProds is non-null unless setProds is given null.
         */
        private List<NewPeopleGoodsBean> prods = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<NewPeopleGoodsBean> getProds() {
            return prods;
        }

        public void setProds(List<NewPeopleGoodsBean> prods) {
            this.prods = prods;
        }
    }
}
