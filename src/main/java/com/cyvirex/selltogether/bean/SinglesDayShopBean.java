/*
 * Holds one selectable shop entry, with its parent class id, shop id, name and a UI selection flag
 * that starts false. TheShopId here is an int, while ShoppingAreaListBean stores a String under
 * the same name, so matching the two needs a conversion.
 */
package com.cyvirex.selltogether.bean;

public class SinglesDayShopBean {

    private int ParentClassId;
    private int TheShopId;
    private String TheShopName;
    private boolean isSelect = false;

    public int getParentClassId() {
        return ParentClassId;
    }

    public void setParentClassId(int ParentClassId) {
        this.ParentClassId = ParentClassId;
    }

    public int getTheShopId() {
        return TheShopId;
    }

    public void setTheShopId(int TheShopId) {
        this.TheShopId = TheShopId;
    }

    public String getTheShopName() {
        return TheShopName;
    }

    public void setTheShopName(String TheShopName) {
        this.TheShopName = TheShopName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
