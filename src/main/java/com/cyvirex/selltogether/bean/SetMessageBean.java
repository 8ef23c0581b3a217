/*
 * Holds one message-group setting made of UID, MsgGroupId, MsgGroupName, MsgGroupDesc and
 * PushStatus, each behind a plain getter and setter with no checks. The ints read 0 and the
 * strings read null until they are set.
 */
package com.cyvirex.selltogether.bean;

public class SetMessageBean {

    private int UID;
    private int MsgGroupId;
    private String MsgGroupName;
    private String MsgGroupDesc;
    /**
     * PushStatus is an int rather than a boolean, so it can hold any value, and nothing here
     * limits it to two states.
     */
    private int PushStatus;

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public int getMsgGroupId() {
        return MsgGroupId;
    }

    public void setMsgGroupId(int MsgGroupId) {
        this.MsgGroupId = MsgGroupId;
    }

    public int getPushStatus() {
        return PushStatus;
    }

    public void setPushStatus(int PushStatus) {
        this.PushStatus = PushStatus;
    }

    public String getMsgGroupDesc() {
        return MsgGroupDesc;
    }

    public void setMsgGroupDesc(String MsgGroupDesc) {
        this.MsgGroupDesc = MsgGroupDesc;
    }

    public String getMsgGroupName() {
        return MsgGroupName;
    }

    public void setMsgGroupName(String MsgGroupName) {
        this.MsgGroupName = MsgGroupName;
    }
}
