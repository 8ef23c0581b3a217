/*
 * Wraps one int type code, given to the constructor or set later; the no-argument constructor
 * leaves it at 0.
 */
package com.cyvirex.selltogether.bean;

public class WebMsgEvent {
    private int type;
    public WebMsgEvent(int type){
        this.type = type;
    }
    public WebMsgEvent(){

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
