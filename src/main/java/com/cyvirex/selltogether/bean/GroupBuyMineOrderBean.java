/*
 * Holds one group-buy order entry: order and product ids, remaining member count, a down flag, two
 * time values, image and name, keywords, a preformatted status message and countdown text, and two
 * prices. It is a plain holder with no logic.
 */
package com.cyvirex.selltogether.bean;

public class GroupBuyMineOrderBean {


    /**
     * id : 14
     * productId : 10386504
     * activityProdId : 715
     * remainingNumber : 2
     * isDown : 1
     * timeToFinish : 6065
     * timeToDraw : 9223372028860203807
     * orderId : 15
     * keywords :
     * message : 组装中 剩余2人
     * countdownStartTimeStr : 距离开始：00天00:00:30
     * fakePrice : 5.0
     * groupPrice : 32.0
     */

    private int id;
    /**
     * Names differ from the other group-buy beans: productId and activityProdId here versus proId
     * and activityProId there, and image and keywords versus proImage and keyword. Data copied
     * between them must map each field by hand.
     */
    private int productId;
    private int activityProdId;
    private int remainingNumber;
    private int isDown;
    /**
     * Both time values are long. The sample timeToDraw 9223372028860203807 exceeds
     * Integer.MAX_VALUE (2147483647), so narrowing it to an int would overflow.
     */
    private long timeToFinish;
    private long timeToDraw;
    private int orderId;
    private String image;
    private String keywords;
    private String proName;
    /**
     * message is ready-made display text and is not derived from remainingNumber. In the sample
     * both say 2, but updating one leaves the other unchanged.
     */
    private String message;
    private String countdownStartTimeStr;
    /**
     * fakePrice and groupPrice are independent doubles. In the sample fakePrice is 5.0 and
     * groupPrice is 32.0, so no ordering between them can be assumed.
     */
    private double fakePrice;
    private double groupPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getActivityProdId() {
        return activityProdId;
    }

    public void setActivityProdId(int activityProdId) {
        this.activityProdId = activityProdId;
    }

    public int getRemainingNumber() {
        return remainingNumber;
    }

    public void setRemainingNumber(int remainingNumber) {
        this.remainingNumber = remainingNumber;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public long getTimeToFinish() {
        return timeToFinish;
    }

    public void setTimeToFinish(long timeToFinish) {
        this.timeToFinish = timeToFinish;
    }

    public long getTimeToDraw() {
        return timeToDraw;
    }

    public void setTimeToDraw(long timeToDraw) {
        this.timeToDraw = timeToDraw;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCountdownStartTimeStr() {
        return countdownStartTimeStr;
    }

    public void setCountdownStartTimeStr(String countdownStartTimeStr) {
        this.countdownStartTimeStr = countdownStartTimeStr;
    }

    public double getFakePrice() {
        return fakePrice;
    }

    public void setFakePrice(double fakePrice) {
        this.fakePrice = fakePrice;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }
}
