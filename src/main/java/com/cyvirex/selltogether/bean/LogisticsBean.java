/*
 * Holds a shipment's logistic code, shipper name and a list of trace entries, each an accept time
 * and accept station as Strings.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class LogisticsBean {
    private String LogisticCode;
    private String ShipperName;
    /**
     * No default list is created, so this stays null unless it is filled from outside.
     */
    private List<TracesBean> Traces;

    public String getLogisticCode() {
        return LogisticCode;
    }

    public String getShipperName() {
        return ShipperName;
    }

    public List<TracesBean> getTraces() {
        return Traces;
    }

    public static class TracesBean {
        private String AcceptTime;
        private String AcceptStation;

        public String getAcceptTime() {
            return AcceptTime;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }
    }
}
