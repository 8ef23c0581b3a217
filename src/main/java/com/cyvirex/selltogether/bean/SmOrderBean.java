/*
 * Gathers the shipping record of one order as private fields behind plain getter and setter pairs:
 * status, receiver and sender contact and address, pickup person and station, dates, carrier
 * codes, weight and amount. No accessor converts, validates or links fields, so codes, names and
 * dates are kept exactly as the strings given. Paired values, such as a status number and its
 * name, are set separately. Unset numeric fields read as 0 and unset strings as null, so a reader
 * cannot tell "not set" from a real zero.
 */
package com.cyvirex.selltogether.bean;

/**
 * 订单物流信息类
 */
public class SmOrderBean {

    /**
     * Id is a long while ReturnId, Status and Quantity are ints, so only Id can hold values past
     * 2147483647; its accessors are getId and setId.
     */
    private long Id;
    /**
     * ReturnId is read and written independently of ReturnCode, so a bean can hold one without the
     * other.
     */
    private int ReturnId;
    /**
     * Status and StatusName are independent, and setStatus does not change StatusName, so whoever
     * fills the bean must set both to keep them matching.
     */
    private int Status;
    /**
     * Quantity defaults to 0 and accepts any int, including negatives; nothing ties it to Weight
     * or Amount.
     */
    private int Quantity;
    /**
     * SmCode, ReturnCode and OrderCode are separate string identifiers, and none is derived from
     * Id or from the others.
     */
    private String SmCode;
    private String ReturnCode;
    private String OrderCode;
    private String StatusName;
    private String ReceiverName;
    /**
     * ReceiverTel and ReceiverMobile are held apart, and neither getter falls back to the other
     * when one is null.
     */
    private String ReceiverTel;
    private String ReceiverMobile;
    /**
     * Receiver province, city, area and address are four free strings; nothing here joins them
     * into one address or checks that they agree.
     */
    private String ReceiverProvince;
    private String ReceiverCity;
    private String ReceiverExpArea;
    private String ReceiverAddress;
    private String SenderName;
    private String SenderMobile;
    /**
     * Sender province, city and area each have a matching code field further down
     * (SenderProvinceCode, SenderCityCode, SenderExpAreaCode), and each name is set separately
     * from its code rather than derived from it.
     */
    private String SenderProvince;
    private String SenderCity;
    private String SenderExpArea;
    private String SenderAddress;
    /**
     * StartDate, ReceiveTime, EndDate and PickUpDateString are plain strings with no parsing, so
     * their format is whatever the setter was given and no order between them is enforced.
     */
    private String StartDate;
    private String ReceiveTime;
    private String EndDate;
    private String GoodsName;
    private String KDNOrderCode;
    private String ShipperCode;
    private String LogisticCode;
    /**
     * Reason and Remark are free text that stay null until set.
     */
    private String Reason;
    private String Remark;
    private String PickupCode;
    private String PersonMobile;
    /**
     * PersonMobile, PersonCode and PersonName are set one by one, so a partly filled person is
     * possible; nothing checks that all three are present.
     */
    private String PersonCode;
    private String PersonName;
    /**
     * The four Station fields work the same way: they are independent strings with no check that
     * the code, name, phone and address belong together.
     */
    private String StationCode;
    private String StationName;
    private String StationTel;
    private String StationAddress;
    private String PayMethodName;
    private String ExpressName;
    private String PickUpDateString;
    private String SenderProvinceCode;
    private String SenderCityCode;
    private String SenderExpAreaCode;
    /**
     * Weight and Amount are doubles, so decimal values are held in binary floating point; for
     * example, 0.1 + 0.2 reads back as 0.30000000000000004. This bean does no rounding.
     */
    private double Weight;
    private double Amount;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public int getReturnId() {
        return ReturnId;
    }

    public void setReturnId(int returnId) {
        ReturnId = returnId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getSmCode() {
        return SmCode;
    }

    public void setSmCode(String smCode) {
        SmCode = smCode;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public String getReceiverTel() {
        return ReceiverTel;
    }

    public void setReceiverTel(String receiverTel) {
        ReceiverTel = receiverTel;
    }

    public String getReceiverMobile() {
        return ReceiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        ReceiverMobile = receiverMobile;
    }

    public String getReceiverProvince() {
        return ReceiverProvince;
    }

    public void setReceiverProvince(String receiverProvince) {
        ReceiverProvince = receiverProvince;
    }

    public String getReceiverCity() {
        return ReceiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        ReceiverCity = receiverCity;
    }

    public String getReceiverExpArea() {
        return ReceiverExpArea;
    }

    public void setReceiverExpArea(String receiverExpArea) {
        ReceiverExpArea = receiverExpArea;
    }

    public String getReceiverAddress() {
        return ReceiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        ReceiverAddress = receiverAddress;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getSenderMobile() {
        return SenderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        SenderMobile = senderMobile;
    }

    public String getSenderProvince() {
        return SenderProvince;
    }

    public void setSenderProvince(String senderProvince) {
        SenderProvince = senderProvince;
    }

    public String getSenderCity() {
        return SenderCity;
    }

    public void setSenderCity(String senderCity) {
        SenderCity = senderCity;
    }

    public String getSenderExpArea() {
        return SenderExpArea;
    }

    public void setSenderExpArea(String senderExpArea) {
        SenderExpArea = senderExpArea;
    }

    public String getSenderAddress() {
        return SenderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        SenderAddress = senderAddress;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getReceiveTime() {
        return ReceiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        ReceiveTime = receiveTime;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getKDNOrderCode() {
        return KDNOrderCode;
    }

    public void setKDNOrderCode(String KDNOrderCode) {
        // The setter parameter has the same name as this field, so the assignment must go through
        // "this."; without it the parameter would only be assigned to itself.
        this.KDNOrderCode = KDNOrderCode;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPickupCode() {
        return PickupCode;
    }

    public void setPickupCode(String pickupCode) {
        PickupCode = pickupCode;
    }

    public String getPersonMobile() {
        return PersonMobile;
    }

    public void setPersonMobile(String personMobile) {
        PersonMobile = personMobile;
    }

    public String getPersonCode() {
        return PersonCode;
    }

    public void setPersonCode(String personCode) {
        PersonCode = personCode;
    }

    public String getPersonName() {
        return PersonName;
    }

    public void setPersonName(String personName) {
        PersonName = personName;
    }

    public String getStationCode() {
        return StationCode;
    }

    public void setStationCode(String stationCode) {
        StationCode = stationCode;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public String getStationTel() {
        return StationTel;
    }

    public void setStationTel(String stationTel) {
        StationTel = stationTel;
    }

    public String getStationAddress() {
        return StationAddress;
    }

    public void setStationAddress(String stationAddress) {
        StationAddress = stationAddress;
    }

    public String getPayMethodName() {
        return PayMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        PayMethodName = payMethodName;
    }

    public String getExpressName() {
        return ExpressName;
    }

    public void setExpressName(String expressName) {
        ExpressName = expressName;
    }

    public String getPickUpDateString() {
        return PickUpDateString;
    }

    public void setPickUpDateString(String pickUpDateString) {
        PickUpDateString = pickUpDateString;
    }

    public String getSenderProvinceCode() {
        return SenderProvinceCode;
    }

    public void setSenderProvinceCode(String senderProvinceCode) {
        SenderProvinceCode = senderProvinceCode;
    }

    public String getSenderCityCode() {
        return SenderCityCode;
    }

    public void setSenderCityCode(String senderCityCode) {
        SenderCityCode = senderCityCode;
    }

    public String getSenderExpAreaCode() {
        return SenderExpAreaCode;
    }

    public void setSenderExpAreaCode(String senderExpAreaCode) {
        SenderExpAreaCode = senderExpAreaCode;
    }

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }
}
