/*
 * Describes one cart entry as it is shown and edited in the UI: product ids, quantity, prices,
 * stock and pick state, server result fields, and view-only flags such as isSelect, isOpen and
 * isOpenService. It also carries lists of goods, invalid goods, express choices and brand delivery
 * info, and it can point to the ShoppingAreaListBean of its shop. List fields start empty and
 * object fields start null; setters store what they get. Serializable, so its object and list
 * contents must be serializable as well for serialization to succeed.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartBean implements Serializable{

    /**
     * Id and ShoppingcartId are two separate ints; nothing here derives one from the other.
     */
    private int Id;
    private int Pro_ID;
    private int ProNum;
    private int DeliveryCount;
    private double TakePrice;//服务费
    /**
     * sum and maxSum are stored independently; setSum does not clamp to maxSum, so a caller must
     * check, e.g. for maxSum 5 and a requested 7.
     */
    private int sum;
    private String TheShop;
    private String TheShopName;
    private String TheShopIcon;
    private String title;
    private double ProPrice;
    private double ActivityPrice;
    private String Specification;
    private String remarks;
    /**
     * UI state that defaults to false; its accessors follow the boolean isX/setX naming, here
     * isSelect() and setSelect().
     */
    private boolean isSelect = false;
    private boolean isOpenService = false;
    private int maxSum;

    /**
     * Flags kept as ints rather than booleans, so any int value is accepted as stored.
     */
    private int IsDown;
    private int IsPicked;
    private int IsCheckBack;
    private int PickedCount;
    /**
     * Kept as a raw string; nothing here parses or validates the date.
     */
    private String ArrivalDate;
    private int IsStockOut;
    private String OutCause;
    private int ShoppingcartId;
    /**
     * A server result code with its text; both are stored as received.
     */
    private int ResultType;
    private String ResultString;
    private GoodsBean goods;
    /**
     * Valid and invalid goods are separate lists; moving an item between them is up to the caller.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    private List<GoodsBean> invalidGoodsList = new ArrayList<>();
    private boolean isOpen = false;
    private List<ChooseExpressBean> expressDatas = new ArrayList<>();
    /**
     * Null until set; the setter stores the same object, so changes to the shop bean are visible
     * through this entry.
     */
    private ShoppingAreaListBean shoppingAreaListBean;
    /**
     * Doubles; round before display for the same reason as the fees in ShoppingAreaListBean.
     */
    private double ReturnFee;
    private double ReturnCouponFee;
    private int TheShopType;
    /**
     * Starts empty; the getter returns the live list.
     */
    private List<BrandDeliverInfoBean.BrandDeliverInfoListBean> BrandDeliverInfoList = new ArrayList<>();
    public List<BrandDeliverInfoBean.BrandDeliverInfoListBean> getBrandDeliverInfoList() {
        return BrandDeliverInfoList;
    }

    public void setBrandDeliverInfoList(List<BrandDeliverInfoBean.BrandDeliverInfoListBean> brandDeliverInfoList) {
        BrandDeliverInfoList = brandDeliverInfoList;
    }

    public double getTakePrice() {

        return ActivityPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTheShopName() {
        return TheShopName;
    }

    public void setTheShopName(String theShopName) {
        TheShopName = theShopName;
    }

    public String getTheShopIcon() {
        return TheShopIcon;
    }

    public void setTheShopIcon(String theShopIcon) {
        TheShopIcon = theShopIcon;
    }

    public String getTheShop() {
        return TheShop;
    }

    public void setTheShop(String theShop) {
        TheShop = theShop;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public int getIsStockOut() {
        return IsStockOut;
    }

    public void setIsStockOut(int isStockOut) {
        IsStockOut = isStockOut;
    }

    public String getArrivalDate() {
        return ArrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        ArrivalDate = arrivalDate;
    }

    public String getOutCause() {
        return OutCause;
    }

    public void setOutCause(String outCause) {
        OutCause = outCause;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getProNum() {
        return ProNum;
    }

    public void setProNum(int proNum) {
        ProNum = proNum;
    }

    public int getDeliveryCount() {
        return DeliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        DeliveryCount = deliveryCount;
    }

    public int getPro_ID() {
        return Pro_ID;
    }

    public void setPro_ID(int pro_ID) {
        Pro_ID = pro_ID;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getShoppingcartId() {
        return ShoppingcartId;
    }

    public void setShoppingcartId(int shoppingcartId) {
        ShoppingcartId = shoppingcartId;
    }

    /**
     * Returns the selection flag used by the view; it is false for a new entry.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isOpenService() {
        return isOpenService;
    }

    public void setOpenService(boolean openService) {
        isOpenService = openService;
    }

    public void setTakePrice(double takePrice) {
        TakePrice = takePrice;
    }

    public double getProPrice() {
        return ProPrice;
    }

    public void setProPrice(double proPrice) {
        ProPrice = proPrice;
    }

    public double getActivityPrice() {
        return ActivityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        ActivityPrice = activityPrice;
    }

    public int getIsDown() {
        return IsDown;
    }

    public void setIsDown(int isDown) {
        IsDown = isDown;
    }

    public int getIsPicked() {
        return IsPicked;
    }

    public void setIsPicked(int isPicked) {
        IsPicked = isPicked;
    }

    public int getIsCheckBack() {
        return IsCheckBack;
    }

    public void setIsCheckBack(int isCheckBack) {
        IsCheckBack = isCheckBack;
    }

    public int getPickedCount() {
        return PickedCount;
    }

    public void setPickedCount(int pickedCount) {
        PickedCount = pickedCount;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<GoodsBean> getInvalidGoodsList() {
        return invalidGoodsList;
    }

    public void setInvalidGoodsList(List<GoodsBean> invalidGoodsList) {
        this.invalidGoodsList = invalidGoodsList;
    }

    /**
     * Whether the entry's expandable section is open; it is false by default.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public List<ChooseExpressBean> getExpressDatas() {
        return expressDatas;
    }

    public void setExpressDatas(List<ChooseExpressBean> expressDatas) {
        this.expressDatas = expressDatas;
    }

    public ShoppingAreaListBean getShoppingAreaListBean() {
        return shoppingAreaListBean;
    }

    public void setShoppingAreaListBean(ShoppingAreaListBean shoppingAreaListBean) {
        this.shoppingAreaListBean = shoppingAreaListBean;
    }

    public int getMaxSum() {
        return maxSum;
    }

    public void setMaxSum(int maxSum) {
        this.maxSum = maxSum;
    }

    public double getReturnFee() {
        return ReturnFee;
    }

    public void setReturnFee(double returnFee) {
        ReturnFee = returnFee;
    }

    public double getReturnCouponFee() {
        return ReturnCouponFee;
    }

    public void setReturnCouponFee(double returnCouponFee) {
        ReturnCouponFee = returnCouponFee;
    }

    public int getTheShopType() {
        return TheShopType;
    }

    public void setTheShopType(int theShopType) {
        TheShopType = theShopType;
    }

    public int getResultType() {
        return ResultType;
    }

    public void setResultType(int resultType) {
        ResultType = resultType;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }
}
