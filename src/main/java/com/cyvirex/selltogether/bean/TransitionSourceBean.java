/*
 * Mutable record of where one product being bought came from: product id, spec text, source type
 * and source id as strings, terminal type, and quantity. Constant keeps a list of these in
 * TRANSITION_SOURCE_LIST for goods checked out from the cart. Every field except ProNum has a
 * getter and a setter.
 */
package com.cyvirex.selltogether.bean;

public class TransitionSourceBean {
    private int ProId;
    private String ProSpecifications;
    private String ProFromType;
    private String ProFromId;
    private int TerminalType;
    private int ProNum;

    public int getProId() {
        return ProId;
    }

    public void setProId(int proId) {
        ProId = proId;
    }

    public String getProSpecifications() {
        return ProSpecifications;
    }

    public void setProSpecifications(String proSpecifications) {
        ProSpecifications = proSpecifications;
    }

    public String getProFromType() {
        return ProFromType;
    }

    public void setProFromType(String proFromType) {
        ProFromType = proFromType;
    }

    public String getProFromId() {
        return ProFromId;
    }

    public void setProFromId(String proFromId) {
        ProFromId = proFromId;
    }

    public int getTerminalType() {
        return TerminalType;
    }

    public void setTerminalType(int terminalType) {
        TerminalType = terminalType;
    }

    /**
     * ProNum has no getter in this class; once set, it can only be read by code that reaches the
     * field without going through these methods.
     */
    public void setProNum(int proNum) {
        ProNum = proNum;
    }
}
