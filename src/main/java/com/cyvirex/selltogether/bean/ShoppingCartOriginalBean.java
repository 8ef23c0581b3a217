/*
 * Pairs a raw cart record (the nested ShoppingCart) with the GoodsBean of its product; both
 * references are null until set. Unlike ShoppingCartBean it is not Serializable. Setters take
 * capitalised parameter names that shadow the fields, which is why they assign through this.
 */
package com.cyvirex.selltogether.bean;

public class ShoppingCartOriginalBean {

    private ShoppingCart ShoppingCartInfo;
    private GoodsBean ProductInfo;

    public ShoppingCart getShoppingCartInfo() {
        return ShoppingCartInfo;
    }

    public void setShoppingCartInfo(ShoppingCart ShoppingCartInfo) {
        this.ShoppingCartInfo = ShoppingCartInfo;
    }

    public GoodsBean getProductInfo() {
        return ProductInfo;
    }

    public void setProductInfo(GoodsBean ProductInfo) {
        this.ProductInfo = ProductInfo;
    }

    /**
     * Static nested, so it can be created without an outer instance, for example by a parser. It
     * holds the cart line as stored: cart id, product id, quantity, specification and its status,
     * stock state, arrival date, source type and id, and terminal type. ProductId is a String here
     * while ShoppingCartBean keeps Pro_ID as an int, so copying between them needs a parse that
     * fails on non-numeric text. IsStockOut and ArrivalDate have the same names and types as in
     * ShoppingCartBean, so they copy straight across.
     */
    public static class ShoppingCart {

        private int ShoppingcartId;
        private String ProductId;
        private int Quantity;
        private int SpecificationId;
        private String Specification;
        private String ProSpecStatus;
        private int IsStockOut;
        private String ArrivalDate;
        private String ProFromType;
        private String ProFromId;
        private int TerminalType;

        public int getShoppingcartId() {
            return ShoppingcartId;
        }

        public void setShoppingcartId(int ShoppingcartId) {
            this.ShoppingcartId = ShoppingcartId;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public int getSpecificationId() {
            return SpecificationId;
        }

        public void setSpecificationId(int SpecificationId) {
            this.SpecificationId = SpecificationId;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String Specification) {
            this.Specification = Specification;
        }

        public String getProSpecStatus() {
            return ProSpecStatus;
        }

        public void setProSpecStatus(String ProSpecStatus) {
            this.ProSpecStatus = ProSpecStatus;
        }

        public int getIsStockOut() {
            return IsStockOut;
        }

        public void setIsStockOut(int IsStockOut) {
            this.IsStockOut = IsStockOut;
        }

        public String getArrivalDate() {
            return ArrivalDate;
        }

        public void setArrivalDate(String ArrivalDate) {
            this.ArrivalDate = ArrivalDate;
        }

        public String getProFromType() {
            return ProFromType;
        }

        public void setProFromType(String ProFromType) {
            this.ProFromType = ProFromType;
        }

        public String getProFromId() {
            return ProFromId;
        }

        public void setProFromId(String ProFromId) {
            this.ProFromId = ProFromId;
        }

        public int getTerminalType() {
            return TerminalType;
        }

        public void setTerminalType(int TerminalType) {
            this.TerminalType = TerminalType;
        }
    }
}
