/*
 * Collects a receiver's name, phone and tel numbers, province, city, district, address detail, zip
 * and ID card number, plus an IsCollect int. It has setters only, so its values are read back
 * solely through reflection, such as when the object is serialized.
 */
package com.cyvirex.selltogether.bean;

public class ConsigneeAddressBean {
    private int IsCollect;
    private String Receiver;
    private String Phone;
    private String Tel;
    private String Province;
    private String City;
    private String District;
    private String AddressDetail;
    private String Zip;
    private String IDCard;

    /**
     * IsCollect is an int rather than a boolean, so callers pass a number.
     */
    public void setIsCollect(int isCollect) {
        IsCollect = isCollect;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public void setIDCard(String iDCard) {
        IDCard = iDCard;
    }
}
