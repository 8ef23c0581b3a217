/*
 * Describes time-slot options as a three-level tree. The top object holds an int switch, an amount
 * string and a list of days. Each DayListBean holds a value, a display name and a list of hours.
 * Each HourListBean holds begin and end times as both display text and values. Both lists start as
 * empty ArrayLists, so a fresh object returns empty lists rather than null.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class PickUpConfigureInfo {

    private int KdniaoServiceSwitch;
    /**
     * The amount is a String, not a number, so any arithmetic needs parsing first.
     */
    private String EstimatedAmount;
    private List<DayListBean> DayList=new ArrayList<>();

    public int getKdniaoServiceSwitch() {
        return KdniaoServiceSwitch;
    }

    public void setKdniaoServiceSwitch(int KdniaoServiceSwitch) {
        this.KdniaoServiceSwitch = KdniaoServiceSwitch;
    }

    public String getEstimatedAmount() {
        return EstimatedAmount;
    }

    public void setEstimatedAmount(String EstimatedAmount) {
        this.EstimatedAmount = EstimatedAmount;
    }

    public List<DayListBean> getDayList() {
        return DayList;
    }

    /**
     * Replaces the whole list. Passing null undoes the empty-list default, and getDayList then
     * returns null.
     */
    public void setDayList(List<DayListBean> DayList) {
        this.DayList = DayList;
    }

    /**
     * Static nested class, so instances need no outer PickUpConfigureInfo object. Its hour list
     * follows the same replace-not-merge rule as DayList.
     */
    public static class DayListBean {

        private String DayValue;
        private String DayCnName;
        private List<HourListBean> HourList=new ArrayList<>();

        public String getDayValue() {
            return DayValue;
        }

        public void setDayValue(String DayValue) {
            this.DayValue = DayValue;
        }

        public String getDayCnName() {
            return DayCnName;
        }

        public void setDayCnName(String DayCnName) {
            this.DayCnName = DayCnName;
        }

        public List<HourListBean> getHourList() {
            return HourList;
        }

        public void setHourList(List<HourListBean> HourList) {
            this.HourList = HourList;
        }
    }

    public static class HourListBean {

        /**
         * BeginTime and BeginTimeValue are separate strings set independently, as are the end
         * pair. Nothing here keeps each text consistent with its value.
         */
        private String BeginTime;
        private String EndTime;
        private String BeginTimeValue;
        private String EndTimeValue;

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getBeginTimeValue() {
            return BeginTimeValue;
        }

        public void setBeginTimeValue(String BeginTimeValue) {
            this.BeginTimeValue = BeginTimeValue;
        }

        public String getEndTimeValue() {
            return EndTimeValue;
        }

        public void setEndTimeValue(String EndTimeValue) {
            this.EndTimeValue = EndTimeValue;
        }
    }
}
