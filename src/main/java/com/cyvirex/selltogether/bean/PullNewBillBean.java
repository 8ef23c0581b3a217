/*
 * Serializable read-only bill record: status code and remark, nickname, amount, creation time
 * text, bounty number and order code.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the fields changes the computed one, and older
 * serialized copies stop deserializing.
 */
public class PullNewBillBean implements Serializable {
    private int Status;
    private String NickName;
    private double Amount;
    /**
     * The creation time is kept as text, not parsed, so ordering or comparing times needs parsing
     * by the caller first.
     */
    private String CreateTime;
    private String BountyNo;
    private String OrderCode;
    private String StatusRemark;

    public int getStatus() {
        return Status;
    }

    public String getNickName() {
        return NickName;
    }

    public double getAmount() {
        return Amount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getBountyNo() {
        return BountyNo;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getStatusRemark() {
        return StatusRemark;
    }
}
