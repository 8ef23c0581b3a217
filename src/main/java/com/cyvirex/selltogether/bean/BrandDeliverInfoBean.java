/*
 * Delivery areas and fees for one brand. BrandDeliverInfoList may be null when absent, and each
 * entry holds an area and a fee, both as strings.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class BrandDeliverInfoBean {
    private int BrandId;
    private List<BrandDeliverInfoListBean> BrandDeliverInfoList;

    public int getBrandId() {
        return BrandId;
    }

    public List<BrandDeliverInfoListBean> getBrandDeliverInfoList() {
        return BrandDeliverInfoList;
    }

    public static class BrandDeliverInfoListBean {
        private String DeliverArea;
        /**
         * The fee is text, so callers format or parse it themselves.
         */
        private String DeliverFee;

        public String getDeliverArea() {
            return DeliverArea;
        }

        public String getDeliverFee() {
            return DeliverFee;
        }
    }
}
