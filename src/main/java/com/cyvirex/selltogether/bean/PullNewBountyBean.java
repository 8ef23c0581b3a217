/*
 * Bounty summary combining one LaXinInfoBean of four totals with a list of PullNewBillBean
 * records.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class PullNewBountyBean {
    private LaXinInfoBean LaXinInfo;
    private List<PullNewBillBean> BonusList;

    public LaXinInfoBean getLaXinInfo() {
        return LaXinInfo;
    }

    public List<PullNewBillBean> getBonusList() {
        return BonusList;
    }

    /**
     * Four double totals exposed through getters only. The class neither computes them nor checks
     * them against each other, so TotalAmount need not equal the sum of the other three.
     */
    public static class LaXinInfoBean {
        private double TotalAmount;
        private double DepositAmount;
        private double PendingAmount;
        private double CancelAmount;

        public double getTotalAmount() {
            return TotalAmount;
        }

        public double getDepositAmount() {
            return DepositAmount;
        }

        public double getPendingAmount() {
            return PendingAmount;
        }

        public double getCancelAmount() {
            return CancelAmount;
        }
    }
}
