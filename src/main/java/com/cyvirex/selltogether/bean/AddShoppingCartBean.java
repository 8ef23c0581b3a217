/*
 * Request model for adding a goods spec to the shopping cart. It carries the product id, color,
 * size and spec id, the quantity, a source type and id as strings, and a terminal type. Only
 * ProductId, Color and Size can be read back in Java; the other five fields are write-only, so
 * they matter only where the object is serialized.
 */
package com.cyvirex.selltogether.bean;

public class AddShoppingCartBean {
    private int ProductId;
    private String Color;
    private String Size;
    private String ProFromType;
    private String ProFromId;
    private int Quantity;
    private int SpecId;
    /**
     * Left at 0 unless setTerminalType is called, since it is a primitive int.
     */
    private int TerminalType;

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public void setProFromType(String proFromType) {
        ProFromType = proFromType;
    }

    public void setProFromId(String proFromId) {
        ProFromId = proFromId;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public void setSpecId(int specId) {
        SpecId = specId;
    }

    public void setTerminalType(int terminalType) {
        TerminalType = terminalType;
    }
}
