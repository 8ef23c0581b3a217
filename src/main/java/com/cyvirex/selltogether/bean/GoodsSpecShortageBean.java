/*
 * Records a spec shortage for one product: an int product id plus a spec id, spec text, arrival
 * date and cause, all held as strings behind plain accessors.
 */
package com.cyvirex.selltogether.bean;

/**
 * 规格缺货信息
 */
public class GoodsSpecShortageBean {

    private int ProId;
    /**
     * SpecId is a String while GoodsSpecBean.getId() is an int, so matching them needs a
     * conversion. For example, String.valueOf(42) equals "42", but a null SpecId matches no id.
     */
    private String SpecId;
    private String Specifications;
    private String ArrivalDate;
    private String OutCause;

    public int getProId() {
        return ProId;
    }

    public void setProId(int ProId) {
        this.ProId = ProId;
    }

    public String getSpecId() {
        return SpecId;
    }

    public void setSpecId(String SpecId) {
        this.SpecId = SpecId;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String Specifications) {
        this.Specifications = Specifications;
    }

    public String getArrivalDate() {
        return ArrivalDate;
    }

    public void setArrivalDate(String ArrivalDate) {
        this.ArrivalDate = ArrivalDate;
    }

    public String getOutCause() {
        return OutCause;
    }

    public void setOutCause(String OutCause) {
        this.OutCause = OutCause;
    }
}
