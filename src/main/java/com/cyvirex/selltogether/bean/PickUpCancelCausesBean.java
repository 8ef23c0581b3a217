/*
 * Id and description pair; nothing in the class assigns either field.
 */
package com.cyvirex.selltogether.bean;

public class PickUpCancelCausesBean {
    private int Id;
    private String Desc;

    public int getId() {
        return Id;
    }

    public String getDesc() {
        return Desc;
    }
}
