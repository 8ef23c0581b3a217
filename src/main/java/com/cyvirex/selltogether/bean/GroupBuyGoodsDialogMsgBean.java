/*
 * Pairs an int type code with an optional AddressManagementBean so that both can be passed as one
 * object.
 */
package com.cyvirex.selltogether.bean;

public class GroupBuyGoodsDialogMsgBean {
    private int type;
    /**
     * Stays null when the no-argument or type-only constructor is used, so a receiver must check
     * it before reading any address data.
     */
    private AddressManagementBean addressBean;

    public GroupBuyGoodsDialogMsgBean() {
    }

    public GroupBuyGoodsDialogMsgBean(int type) {
        this.type = type;
    }

    public GroupBuyGoodsDialogMsgBean(int type, AddressManagementBean addressBean) {
        this.type = type;
        this.addressBean = addressBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AddressManagementBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressManagementBean addressBean) {
        this.addressBean = addressBean;
    }
}
