/*
 * Model for one shipping address, both read from the server and edited in place by address
 * screens. Region data is held twice: as Province, City and Area, and as ProvinceName, CityName
 * and AreaName. Each pair is set independently. Id and Stat have no setters, so only parsing fills
 * them. Being Serializable, the address can travel in an Intent or Bundle.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

public class AddressManagementBean implements Serializable {
    /**
     * Setting Province leaves ProvinceName as it was, and likewise for City and Area, so code
     * editing an address must set both fields of each pair.
     */
    private String Province;
    private String City;
    private String Area;
    private String AddressDetail;
    /**
     * An address built in code keeps Id and Stat at 0, since they are primitive ints with no
     * setter.
     */
    private int Id;
    private int Stat;
    private String UserName;
    private String Phone;
    private String Zip;
    private String IDCard;
    private String ProvinceName;
    private String CityName;
    private String AreaName;
    /**
     * Tel is kept apart from Phone; each has its own getter and setter.
     */
    private String Tel;

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }

    public int getId() {
        return Id;
    }

    public int getStat() {
        return Stat;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String iDCard) {
        IDCard = iDCard;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }
}
