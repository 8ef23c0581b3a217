/*
 * Wraps one String of content, exposed through a getter with no setter.
 */
package com.cyvirex.selltogether.bean;

public class GoodsContentBean {
    private String Content;

    public String getContent() {
        return Content;
    }
}
