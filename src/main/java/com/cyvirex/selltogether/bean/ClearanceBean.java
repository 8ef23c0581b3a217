/*
 * Holds a clearance product list together with timer info in the form of ExtendDataValueBean.
 * Neither the outer class nor the nested product class assigns any field in its own code, so every
 * value comes from reflective filling and otherwise stays null or zero.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class ClearanceBean {
    private List<ClearanceProductListBean> ClearanceProductList;
    private ExtendDataValueBean ClearanceTimerInfo;

    public List<ClearanceProductListBean> getClearanceProductList() {
        return ClearanceProductList;
    }

    public ExtendDataValueBean getClearanceTimerInfo() {
        return ClearanceTimerInfo;
    }

    /**
     * One product row in the clearance list, carrying both an Images and an Image string and two
     * prices, MarketLowPrice and ShopLowPrice, each returned exactly as stored.
     */
    public static class ClearanceProductListBean {
        private int Id;
        private double MarketLowPrice;
        private String Images;
        private String Keywords;
        private String Name;
        private int LagerStock;
        private int SendFast;
        private int GroupNum;
        private double ShopLowPrice;
        private String Image;

        public int getId() {
            return Id;
        }

        public double getMarketLowPrice() {
            return MarketLowPrice;
        }

        public String getImages() {
            return Images;
        }

        public String getKeywords() {
            return Keywords;
        }

        public String getName() {
            return Name;
        }

        public int getLagerStock() {
            return LagerStock;
        }

        public int getSendFast() {
            return SendFast;
        }

        public int getGroupNum() {
            return GroupNum;
        }

        public double getShopLowPrice() {
            return ShopLowPrice;
        }

        public String getImage() {
            return Image;
        }
    }
}
