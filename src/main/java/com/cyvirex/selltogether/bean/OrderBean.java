/*
 * Models one order as a tree of nested holders. These cover core identity and status text,
 * consignee and delivery details, money totals, payment parameters, permitted operations, remark,
 * memo, leave messages, line items and per-product return states. OrderBean owns one instance of
 * most nested types plus lists of leaves, items, return entries and extra express records, and
 * each getter returns the stored reference without copying. Values are plain int codes, doubles
 * and Strings with no validation. The only setters are for the memo flag and the partial flag, so
 * everything else is read-only once populated.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean {
    /**
     * List fields are null, not empty, until assigned, so each list getter can return null.
     */
    private List<OrderLeavesBean> OrderLeaves;
    /**
     * The field shares its type's simple name; inside OrderBean a bare OrderPost in an expression
     * means this field, while in a type position such as List<OrderPost> it still means the nested
     * class.
     */
    private OrderPost OrderPost;
    private String OrderPostTips;
    /**
     * Held as a long count of seconds; the class runs no countdown, so the value is a snapshot and
     * does not decrease on its own.
     */
    private long ToAutoCancelSecond;
    private OrderCoreBean OrderCore;
    private int TheShopType;
    /**
     * Kept alongside OrderCore's TheShopName and TheShopIcon; the two pairs are independent
     * fields, and nothing here keeps them in step.
     */
    private String NewTheShopName;
    private String NewTheShopIcon;
    private OrderDataBean OrderData;
    private OrderParamBean OrderParam;
    private OrderOperBean OrderOper;
    /**
     * Reuses the OrderPost type, so each extra express entry carries the full consignee and
     * package field set, not just a code.
     */
    private List<OrderPost> ExpressAgainList;
    private List<OrderItem> OrderItems;
    private OrderRemarkBean OrderRemark;
    private List<OrderProductReturnBean> OrderProductReturnList;
    /**
     * Defaults to 0 when unassigned, which a reader cannot tell apart from a real id of 0.
     */
    private int OrderId;
    /**
     * Another field named like its type; OrderMemoMember in expression context resolves to this
     * field, which also holds the order's only mutable memo flag.
     */
    private OrderMemoMember OrderMemoMember;
    /**
     * An int flag rather than a boolean; any nonzero or unexpected value passes through unchecked.
     */
    private int IsZeroGroup;

    public List<OrderLeavesBean> getOrderLeaves() {
        return OrderLeaves;
    }

    public OrderPost getOrderPost() {
        return OrderPost;
    }

    public String getOrderPostTips() {
        return OrderPostTips;
    }

    public long getToAutoCancelSecond() {
        return ToAutoCancelSecond;
    }

    public OrderCoreBean getOrderCore() {
        return OrderCore;
    }

    public int getTheShopType() {
        return TheShopType;
    }

    public String getNewTheShopName() {
        return NewTheShopName;
    }

    public String getNewTheShopIcon() {
        return NewTheShopIcon;
    }

    public OrderDataBean getOrderData() {
        return OrderData;
    }

    public OrderParamBean getOrderParam() {
        return OrderParam;
    }

    public OrderOperBean getOrderOper() {
        return OrderOper;
    }

    public List<OrderPost> getExpressAgainList() {
        return ExpressAgainList;
    }

    public List<OrderItem> getOrderItems() {
        return OrderItems;
    }

    public OrderRemarkBean getOrderRemark() {
        return OrderRemark;
    }

    public List<OrderProductReturnBean> getOrderProductReturnList() {
        return OrderProductReturnList;
    }

    public int getOrderId() {
        return OrderId;
    }

    public OrderMemoMember getOrderMemoMember() {
        return OrderMemoMember;
    }

    public int getIsZeroGroup() {
        return IsZeroGroup;
    }

    /**
     * Consignee and delivery details, used both for the order's main post and for each
     * ExpressAgainList entry.
     */
    public static class OrderPost {
        private String DeliveryModeName;
        private String ExpressCode;
        private String DeliveryDate;
        private String ConsigneeRealName;
        private String ConsigneePhone;
        private String ConsigneeTel;
        private String ConsigneeAddress;
        private String IDCard;
        /**
         * A count stored as an int; 0 is also its default when the value is never assigned.
         */
        private int PackageNum;
        private String PackageTypeName;
        private String InnerPackageTypeName;
        private int ConsigneeInfoType;
        private String ConsigneeProvince;
        private String ConsigneeZip;
        /**
         * Kept as a raw int; no constant or enum in this class names its values.
         */
        private int EncryptConsignee;

        public String getDeliveryModeName() {
            return DeliveryModeName;
        }

        public String getExpressCode() {
            return ExpressCode;
        }

        public String getDeliveryDate() {
            return DeliveryDate;
        }

        public String getConsigneeRealName() {
            return ConsigneeRealName;
        }

        public String getConsigneePhone() {
            return ConsigneePhone;
        }

        public String getConsigneeTel() {
            return ConsigneeTel;
        }

        public String getConsigneeAddress() {
            return ConsigneeAddress;
        }

        public String getIDCard() {
            return IDCard;
        }

        public int getPackageNum() {
            return PackageNum;
        }

        public String getPackageTypeName() {
            return PackageTypeName;
        }

        public String getInnerPackageTypeName() {
            return InnerPackageTypeName;
        }

        public int getConsigneeInfoType() {
            return ConsigneeInfoType;
        }

        public String getConsigneeProvince() {
            return ConsigneeProvince;
        }

        public String getConsigneeZip() {
            return ConsigneeZip;
        }

        public int getEncryptConsignee() {
            return EncryptConsignee;
        }
    }

    /**
     * Keyed by ProId, the same int field name that OrderItem carries; no link between the two is
     * enforced here.
     */
    public static class OrderProductReturnBean {
        private int ProId;
        private String ReturnStatusText;
        private int ReturnStatusType;
        /**
         * This class pairs ReturnJumpType with ReturnJumpValue but never interprets either one.
         */
        private int ReturnJumpType;
        private String ReturnJumpValue;

        public int getProId() {
            return ProId;
        }

        public String getReturnStatusText() {
            return ReturnStatusText;
        }

        public int getReturnStatusType() {
            return ReturnStatusType;
        }

        public int getReturnJumpType() {
            return ReturnJumpType;
        }

        public String getReturnJumpValue() {
            return ReturnJumpValue;
        }
    }

    /**
     * One purchased line: quantity, price, product id, name, image and specification, plus many
     * int flags and counts for gift, presale, pick, stock-out and delivery states.
     */
    public static class OrderItem {
        /**
         * Flags such as IsGift, IsPresell, IsYC, IsDown, IsPicked, IsStockout and IsCheckBack are
         * ints, so tests must compare values rather than use them as booleans.
         */
        private int IsGift;
        private int ProNum;
        /**
         * Stored as a double, so arithmetic on it can show rounding error, for example 0.1 + 0.2
         * yields 0.30000000000000004, unless it is formatted or converted to BigDecimal.
         */
        private double ProPrice;
        private int ProId;
        private String ProName;
        private String Keywords;
        private int SendFast;
        private String ProImg;
        private int IsPresell;
        private int IsYC;
        private String ArrivalDate;
        private String OutCause;
        /**
         * Typed with GoodsBean's nested ProductBusinessInfoBean, so changes to that class affect
         * this field too.
         */
        private GoodsBean.ProductBusinessInfoBean ProductBusinessInfo;
        /**
         * ProductStateInfoBean is declared at the end of OrderBean and is referenced only here.
         */
        private ProductStateInfoBean ProductStateInfo;
        private String Specification;
        private int IsDown;
        private int IsPicked;
        private int IsStockout;
        private int IsCheckBack;
        /**
         * PickedCount and DeliveryCount are separate ints; nothing here relates them to ProNum.
         */
        private int PickedCount;
        private int Id;
        /**
         * ReturnFee and ReturnCouponFee are independent doubles; no net refund is computed in this
         * class.
         */
        private double ReturnFee;
        private double ReturnCouponFee;
        private int DeliveryCount;

        public int getIsGift() {
            return IsGift;
        }

        public int getProNum() {
            return ProNum;
        }

        public double getProPrice() {
            return ProPrice;
        }

        public int getProId() {
            return ProId;
        }

        public String getProName() {
            return ProName;
        }

        public String getKeywords() {
            return Keywords;
        }

        public int getSendFast() {
            return SendFast;
        }

        public String getProImg() {
            return ProImg;
        }

        public int getIsPresell() {
            return IsPresell;
        }

        public int getIsYC() {
            return IsYC;
        }

        public String getArrivalDate() {
            return ArrivalDate;
        }

        public String getOutCause() {
            return OutCause;
        }

        public GoodsBean.ProductBusinessInfoBean getProductBusinessInfo() {
            return ProductBusinessInfo;
        }

        public ProductStateInfoBean getProductStateInfo() {
            return ProductStateInfo;
        }

        public String getSpecification() {
            return Specification;
        }

        public int getIsDown() {
            return IsDown;
        }

        public int getIsPicked() {
            return IsPicked;
        }

        public int getIsStockout() {
            return IsStockout;
        }

        public int getIsCheckBack() {
            return IsCheckBack;
        }

        public int getPickedCount() {
            return PickedCount;
        }

        public int getId() {
            return Id;
        }

        public double getReturnFee() {
            return ReturnFee;
        }

        public double getReturnCouponFee() {
            return ReturnCouponFee;
        }

        public int getDeliveryCount() {
            return DeliveryCount;
        }
    }

    /**
     * Holds a memo and its flag; MemoFlag is the one field here that can be replaced after
     * construction, through setMemoFlag.
     */
    public static class OrderMemoMember {
        private String MemoFlag;
        private String Memo;

        public String getMemoFlag() {
            return MemoFlag;
        }

        public void setMemoFlag(String memoFlag) {
            MemoFlag = memoFlag;
        }

        public String getMemo() {
            return Memo;
        }
    }

    /**
     * Implements Serializable and holds only Strings, so an instance or a list of them can go
     * through Java serialization; the enclosing OrderBean does not implement it.
     */
    public static class OrderLeavesBean implements Serializable {
        private String LeaveTitle;
        private String LeaveContent;
        /**
         * LeaveTime is a String, so any sort or comparison on it is textual unless it is parsed
         * first.
         */
        private String LeaveTime;

        public String getLeaveTitle() {
            return LeaveTitle;
        }

        public String getLeaveContent() {
            return LeaveContent;
        }

        public String getLeaveTime() {
            return LeaveTime;
        }
    }

    /**
     * Order identity, dates, gathered-status texts and image, shop name, icon and int shop id;
     * dates stay Strings and are never parsed here.
     */
    public static class OrderCoreBean {
        private String OrderCode;
        private String OrderDate;
        private String GatheredStatusDesc;
        private String GatheredStatusName;
        private String GatheredStatusImageUrl;
        private String TheShopName;
        private String TheShopIcon;
        private String PayTime;
        private String ShopDate;
        private int TheShop;

        public String getOrderCode() {
            return OrderCode;
        }

        public String getOrderDate() {
            return OrderDate;
        }

        public String getGatheredStatusDesc() {
            return GatheredStatusDesc;
        }

        public String getGatheredStatusName() {
            return GatheredStatusName;
        }

        public String getGatheredStatusImageUrl() {
            return GatheredStatusImageUrl;
        }

        public String getTheShopName() {
            return TheShopName;
        }

        public String getTheShopIcon() {
            return TheShopIcon;
        }

        public String getPayTime() {
            return PayTime;
        }

        public String getShopDate() {
            return ShopDate;
        }

        public int getTheShop() {
            return TheShop;
        }
    }

    /**
     * Money amounts as doubles plus a product count. No total or balance is derived from these
     * amounts here, so any combination a reader builds carries double rounding, e.g. 0.1 + 0.2
     * yields 0.30000000000000004.
     */
    public static class OrderDataBean {
        private double FactPrice;
        private double Courier;
        private double TotalServiceFee;
        private double SeniorQCFee;
        private double PackFee;
        private double CouponFee;
        private double OtherFee;
        private double BrandCoupon;
        private double InnerPackFee;
        /**
         * ProCount is an int kept apart from OrderItems; nothing checks it against that list's
         * size.
         */
        private int ProCount;

        public double getFactPrice() {
            return FactPrice;
        }

        public double getCourier() {
            return Courier;
        }

        public double getTotalServiceFee() {
            return TotalServiceFee;
        }

        public double getSeniorQCFee() {
            return SeniorQCFee;
        }

        public double getPackFee() {
            return PackFee;
        }

        public double getCouponFee() {
            return CouponFee;
        }

        public double getOtherFee() {
            return OtherFee;
        }

        public double getBrandCoupon() {
            return BrandCoupon;
        }

        public double getInnerPackFee() {
            return InnerPackFee;
        }

        public int getProCount() {
            return ProCount;
        }
    }

    /**
     * Two raw int codes for payment; no constants here name their values.
     */
    public static class OrderParamBean {
        private int FavourCommonCard;
        private int PaymentType;

        public int getFavourCommonCard() {
            return FavourCommonCard;
        }

        public int getPaymentType() {
            return PaymentType;
        }
    }

    /**
     * Int fields named for order actions, plus Return_text as a String; Return_count and Apply_id
     * hold numbers, so not every field is a flag.
     */
    public static class OrderOperBean {
        private int Allow_pay;
        private int Allow_cancel;
        private int Apply_refund;
        private int Apply_return;
        private int Modify_address;
        /**
         * Allow_partial is the only field here with a setter, so it can be changed after
         * population while no other field can.
         */
        private int Allow_partial;
        private int View_refund;
        private int Confirm_receive;
        private int Modify_return;
        private int Apply_no_send_return;
        private int Wait_money;
        private int Return_count;
        private int Apply_id;
        private String Return_text;
        private int Allow_logistic;
        private int Allow_repurchase;
        private int Allow_remind_deliver;

        public int getAllow_pay() {
            return Allow_pay;
        }

        public int getAllow_cancel() {
            return Allow_cancel;
        }

        public int getApply_refund() {
            return Apply_refund;
        }

        public int getApply_return() {
            return Apply_return;
        }

        public int getModify_address() {
            return Modify_address;
        }

        public int getAllow_partial() {
            return Allow_partial;
        }

        public void setAllow_partial(int allow_partial) {
            Allow_partial = allow_partial;
        }

        public int getView_refund() {
            return View_refund;
        }

        public int getConfirm_receive() {
            return Confirm_receive;
        }

        public int getModify_return() {
            return Modify_return;
        }

        public int getApply_no_send_return() {
            return Apply_no_send_return;
        }

        public int getWait_money() {
            return Wait_money;
        }

        public int getReturn_count() {
            return Return_count;
        }

        public int getApply_id() {
            return Apply_id;
        }

        public String getReturn_text() {
            return Return_text;
        }

        public int getAllow_logistic() {
            return Allow_logistic;
        }

        public int getAllow_repurchase() {
            return Allow_repurchase;
        }

        public int getAllow_remind_deliver() {
            return Allow_remind_deliver;
        }
    }

    /**
     * Wraps one remark String, null by default.
     */
    public static class OrderRemarkBean {
        private String Remark;

        public String getRemark() {
            return Remark;
        }
    }

    /**
     * Thirteen int fields about product state; all default to 0 and none has a setter, so their
     * values come only from outside population.
     */
    public static class ProductStateInfoBean {
        private int IsOfficialImg;
        private int IsBigCargo;
        private int IsPowerBrand;
        private int IsGoldBrand;
        private int IsRefund;
        private int IsFactory;
        private int IsOriginalImg;
        private int IsSpecialOffer;
        private int IsCloseouts;
        private int IsCooperationBrand;
        /**
         * IsChangeNoReturn and IsNoChangeNoReturn are separate fields; nothing here keeps them
         * mutually exclusive.
         */
        private int IsChangeNoReturn;
        private int IsNoChangeNoReturn;
        private int IsDouble11;

        public int getIsOfficialImg() {
            return IsOfficialImg;
        }

        public int getIsBigCargo() {
            return IsBigCargo;
        }

        public int getIsPowerBrand() {
            return IsPowerBrand;
        }

        public int getIsGoldBrand() {
            return IsGoldBrand;
        }

        public int getIsRefund() {
            return IsRefund;
        }

        public int getIsFactory() {
            return IsFactory;
        }

        public int getIsOriginalImg() {
            return IsOriginalImg;
        }

        public int getIsSpecialOffer() {
            return IsSpecialOffer;
        }

        public int getIsCloseouts() {
            return IsCloseouts;
        }

        public int getIsCooperationBrand() {
            return IsCooperationBrand;
        }

        public int getIsChangeNoReturn() {
            return IsChangeNoReturn;
        }

        public int getIsNoChangeNoReturn() {
            return IsNoChangeNoReturn;
        }

        public int getIsDouble11() {
            return IsDouble11;
        }
    }
}
