/*
 * Serializable holder for one synchronised platform order: the order header (id, buyer, status
 * text, creation time, quantity, total), the receiver's contact and address fields, an
 * OrderOperBean of operation values, and a list of ItemListBean lines. Each line carries its own
 * item data plus an AsynHZNZCNProductBean for the matching product, which nests a
 * Simple_spec_infoBean with stock details. Every nested class shown here also implements
 * Serializable, so the whole object graph can be written with Java serialization as far as these
 * types reach. Apart from the selection flag, the class only offers getters, so the order data
 * cannot be changed through its methods once the object exists.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;
import java.util.List;

public class SynchroOrderBean implements Serializable {
    /**
     * Selection flag, and the only field of the order that code outside can change through this
     * class, via setSelect.
     */
    private boolean isSelect;
    private String Tid;
    private String Buyer_nick;
    private String TaoBaoStatusName;
    /**
     * Creation time is kept as text; no date parsing or validation happens here.
     */
    private String Created;
    private int Num;
    /**
     * Order total as a double; the class does not round it or check it against the line prices.
     */
    private double Total_fee;
    /**
     * Never initialised here, so it stays null unless filled by whatever builds the object;
     * callers iterating lines should handle null as well as an empty list.
     */
    private List<ItemListBean> ItemList;
    private int Is_order;
    private int IsWantDecrypt;
    /**
     * Operation values for this order, as a nested object that can be null in the same way as
     * ItemList.
     */
    private OrderOperBean OrderOper;
    private int Hznzcn_OrderId;
    private int ConsigneeInfoType;
    private String Receiver_name;
    private String Receiver_mobile;
    private String Receiver_phone;
    private String Receiver_state;
    private String Receiver_city;
    private String Receiver_district;
    private String Receiver_address;
    private String Receiver_zip;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTid() {
        return Tid;
    }

    public String getBuyer_nick() {
        return Buyer_nick;
    }

    public String getTaoBaoStatusName() {
        return TaoBaoStatusName;
    }

    public String getCreated() {
        return Created;
    }

    public int getNum() {
        return Num;
    }

    public double getTotal_fee() {
        return Total_fee;
    }

    public List<ItemListBean> getItemList() {
        return ItemList;
    }

    public int getIs_order() {
        return Is_order;
    }

    public int getIsWantDecrypt() {
        return IsWantDecrypt;
    }

    public OrderOperBean getOrderOper() {
        return OrderOper;
    }

    /**
     * Id of the mall order placed for this platform order (0 while not placed)
     */
    public int getHznzcn_OrderId() {
        return Hznzcn_OrderId;
    }

    /**
     * 0: receiver shown in full, 1: name and phone masked, 2: address details masked
     */
    public int getConsigneeInfoType() {
        return ConsigneeInfoType;
    }

    public String getReceiver_name() {
        return Receiver_name;
    }

    public String getReceiver_mobile() {
        return Receiver_mobile;
    }

    public String getReceiver_phone() {
        return Receiver_phone;
    }

    public String getReceiver_state() {
        return Receiver_state;
    }

    public String getReceiver_city() {
        return Receiver_city;
    }

    public String getReceiver_district() {
        return Receiver_district;
    }

    public String getReceiver_address() {
        return Receiver_address;
    }

    public String getReceiver_zip() {
        return Receiver_zip;
    }

    /**
     * One order line, pairing the platform item's own data (title, picture path, sku spec, price,
     * quantity, Num_iid) with AsynHZNZCNProduct, a product record that has its own id (Pro_id) and
     * Cost_price.
     */
    public static class ItemListBean implements Serializable {
        private double ProfitSpace;
        private double Price;
        private int Num;
        private String Pic_path;
        private String Title;
        private String Sku_spec;
        private String Outer_sku_iid;
        /**
         * Product record for this line; nothing here guarantees it is present, so a line with no
         * matching product leaves it null.
         */
        private AsynHZNZCNProductBean AsynHZNZCNProduct;
        /**
         * Held as a long, unlike the int Pro_id of the attached product record, so the two ids
         * must not be mixed or narrowed.
         */
        private long Num_iid;
        private String OrderTaobaoItemId;

        public double getProfitSpace() {
            return ProfitSpace;
        }

        public double getPrice() {
            return Price;
        }

        public int getNum() {
            return Num;
        }

        public String getPic_path() {
            return Pic_path;
        }

        public String getTitle() {
            return Title;
        }

        public String getSku_spec() {
            return Sku_spec;
        }

        public String getOuter_sku_iid() {
            return Outer_sku_iid;
        }

        public AsynHZNZCNProductBean getAsynHZNZCNProduct() {
            return AsynHZNZCNProduct;
        }

        public long getNum_iid() {
            return Num_iid;
        }

        /**
         * Id of this platform order line, sent back when the line is placed as a mall order
         */
        public String getOrderTaobaoItemId() {
            return OrderTaobaoItemId;
        }
    }

    /**
     * Operation values of the order, held as plain ints rather than booleans; the class imposes no
     * range, so how a value such as Allow_pay is compared (for example against 0) is decided by
     * the code that reads it.
     */
    public static class OrderOperBean implements Serializable {
        private int Allow_pay;
        private int Allow_cancel;
        private int Apply_refund;
        private int Apply_return;
        private int Allow_partial;
        private int Confirm_receive;
        private int Wait_money;
        private int Return_count;
        private int Apply_id;
        /**
         * The one text field in the operation block, alongside the numeric Return_count and
         * Apply_id.
         */
        private String Return_text;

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

        public int getAllow_partial() {
            return Allow_partial;
        }

        public int getConfirm_receive() {
            return Confirm_receive;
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
    }

    /**
     * Product record attached to an order line; ProductBusinessInfo reuses the nested type of
     * GoodsBean, so a change to that class changes what this bean holds.
     */
    public static class AsynHZNZCNProductBean implements Serializable {
        private String Images;
        private int VipLevelShow;
        private double Cost_price;
        /**
         * Minimum purchase quantity as an int; nothing here checks it against the line's Num.
         */
        private int MinPurchaseNum;
        private String Keywords;
        private String Pro_name;
        private String Pro_spec;
        private String TheShopIcon;
        /**
         * The Is* fields from here to IsNoChangeNoReturn are independent ints with no shared
         * encoding or range enforced by this class.
         */
        private int IsBigCargo;
        private int IsGoldBrand;
        private int IsPowerBrand;
        private int IsRefund;
        private int IsFactory;
        private int IsOriginalImg;
        private int IsCooperationBrand;
        private int IsChangeNoReturn;
        private int IsNoChangeNoReturn;
        private GoodsBean.ProductBusinessInfoBean ProductBusinessInfo;
        /**
         * Stock details for the spec; may be null, and its stock flag is an int like the Is*
         * fields above.
         */
        private Simple_spec_infoBean Simple_spec_info;
        private int Pro_id;

        public String getImages() {
            return Images;
        }

        public int getVipLevelShow() {
            return VipLevelShow;
        }

        public double getCost_price() {
            return Cost_price;
        }

        public int getMinPurchaseNum() {
            return MinPurchaseNum;
        }

        public String getKeywords() {
            return Keywords;
        }

        public String getPro_name() {
            return Pro_name;
        }

        public String getPro_spec() {
            return Pro_spec;
        }

        public String getTheShopIcon() {
            return TheShopIcon;
        }

        public int getIsBigCargo() {
            return IsBigCargo;
        }

        public int getIsGoldBrand() {
            return IsGoldBrand;
        }

        public int getIsPowerBrand() {
            return IsPowerBrand;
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

        public int getIsCooperationBrand() {
            return IsCooperationBrand;
        }

        public int getIsChangeNoReturn() {
            return IsChangeNoReturn;
        }

        public int getIsNoChangeNoReturn() {
            return IsNoChangeNoReturn;
        }

        public GoodsBean.ProductBusinessInfoBean getProductBusinessInfo() {
            return ProductBusinessInfo;
        }

        public Simple_spec_infoBean getSimple_spec_info() {
            return Simple_spec_info;
        }

        public int getPro_id() {
            return Pro_id;
        }
    }

    /**
     * Stock state of one spec: IsStockout as an int with ArrivalDate and OutCause as free text;
     * ArrivalDate is a String, so no date handling happens in this class.
     */
    public static class Simple_spec_infoBean implements Serializable {
        private int IsStockout;
        private String ArrivalDate;
        private String OutCause;

        public int getIsStockout() {
            return IsStockout;
        }

        public String getArrivalDate() {
            return ArrivalDate;
        }

        public String getOutCause() {
            return OutCause;
        }
    }
}
