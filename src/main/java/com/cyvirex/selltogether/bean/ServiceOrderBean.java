/*
 * Read-only aggregate of a return order's data: the return info, the returned product lines, the
 * related OrderBean, an SmOrderBean and a set of operation values. Each nested object or list is
 * returned directly by its getter, so callers share it rather than receiving a copy.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class ServiceOrderBean {
    private ReturnInfoBean ReturnInfo;
    private List<ReturnProBean> ReturnProList;
    private OrderBean OrderInfo;
    private SmOrderBean SmOrder;
    private ReturnOperBean ReturnOper;

    public ReturnInfoBean getReturnInfo() {
        return ReturnInfo;
    }

    public List<ReturnProBean> getReturnProList() {
        return ReturnProList;
    }

    public OrderBean getOrderInfo() {
        return OrderInfo;
    }

    public SmOrderBean getSmOrder() {
        return SmOrder;
    }

    public ReturnOperBean getReturnOper() {
        return ReturnOper;
    }

    /**
     * Return record details: id, cause, express name and code, refund money, fee note, picture
     * path, send and order type codes, and status fields. Status names, tips and an image URL sit
     * alongside the int codes, so display text arrives ready-made rather than being derived from
     * Status or NewGatheredStatus in this class.
     */
    public static class ReturnInfoBean {
        private int ReturnId;
        private String NewCause;
        private String Express;
        private double ReturnMoney;
        private String AboutExpressFee;
        private String ExpressCode;
        private String StatusName;
        private String Remark;
        private String PicPath;
        private int SendType;
        private int ReturnOrderType;
        private String NewGatheredStatusName;
        private String NewGatheredStatusTips;
        /**
         * The class does not check NewGatheredStatus against NewGatheredStatusName or
         * NewGatheredStatusTips, so an int code and its text can disagree if they arrive that way.
         */
        private int NewGatheredStatus;
        private String SmOrderGatheredStatusName;
        private String SmOrderNewGatheredStatusTips;
        private String SmOrderGatheredStatusImageUrl;
        private int Status;
        private String OrderCode;

        public int getReturnId() {
            return ReturnId;
        }

        public String getNewCause() {
            return NewCause;
        }

        public String getExpress() {
            return Express;
        }

        public double getReturnMoney() {
            return ReturnMoney;
        }

        public String getAboutExpressFee() {
            return AboutExpressFee;
        }

        public String getExpressCode() {
            return ExpressCode;
        }

        public String getStatusName() {
            return StatusName;
        }

        public String getRemark() {
            return Remark;
        }

        public String getPicPath() {
            return PicPath;
        }

        public int getSendType() {
            return SendType;
        }

        public int getReturnOrderType() {
            return ReturnOrderType;
        }

        public String getNewGatheredStatusName() {
            return NewGatheredStatusName;
        }

        public String getNewGatheredStatusTips() {
            return NewGatheredStatusTips;
        }

        public int getNewGatheredStatus() {
            return NewGatheredStatus;
        }

        public String getSmOrderGatheredStatusName() {
            return SmOrderGatheredStatusName;
        }

        public String getSmOrderNewGatheredStatusTips() {
            return SmOrderNewGatheredStatusTips;
        }

        public String getSmOrderGatheredStatusImageUrl() {
            return SmOrderGatheredStatusImageUrl;
        }

        public int getStatus() {
            return Status;
        }

        public String getOrderCode() {
            return OrderCode;
        }
    }

    /**
     * Four int operation values with getters only. The class attaches no meaning to any value, so
     * the test for whether an operation is offered lives with the caller.
     */
    public static class ReturnOperBean {
        private int EditReturn;
        private int CancelReturn;
        private int CancelSmOrder;
        private int PaySmOrder;

        public int getEditReturn() {
            return EditReturn;
        }

        public int getCancelReturn() {
            return CancelReturn;
        }

        public int getCancelSmOrder() {
            return CancelSmOrder;
        }

        public int getPaySmOrder() {
            return PaySmOrder;
        }
    }
}
