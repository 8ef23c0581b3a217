/*
 * Holds four strings: an id and three image references, with plain accessors and all null until
 * set.
 */
package com.cyvirex.selltogether.bean;

public class PayWechatServiceBean {
    /**
     * wxId : 微信号ID
     * img : 客服二维码图片
     * pick_qrcode : 自提二维码图片
     * pick_bgimg : 自提指引页面背景图
     */

    private String wxId;
    private String img;
    /**
     * The underscored field names carry into accessors such as getPick_qrcode and setPick_bgimg. A
     * JavaBeans property lookup therefore sees names that include the underscore.
     */
    private String pick_qrcode;
    private String pick_bgimg;

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPick_qrcode() {
        return pick_qrcode;
    }

    public void setPick_qrcode(String pick_qrcode) {
        this.pick_qrcode = pick_qrcode;
    }

    public String getPick_bgimg() {
        return pick_bgimg;
    }

    public void setPick_bgimg(String pick_bgimg) {
        this.pick_bgimg = pick_bgimg;
    }
}
