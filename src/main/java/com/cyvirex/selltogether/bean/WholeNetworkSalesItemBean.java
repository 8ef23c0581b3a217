/*
 * Holds one entry of a sales listing: ids for the detail, list, period, platform and shop, the
 * item's title, image and links, a long run of traffic and sales figures, and a list of
 * same-product GoodsBean entries. Only the ids and platform are ints; every figure, amount and
 * rate is a String stored exactly as set, so arithmetic or numeric sorting needs parsing first. No
 * method reads or writes more than one field, and none derives one figure from another.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class WholeNetworkSalesItemBean {

    /**
     * A String even though its name reads as a count; nothing here converts it.
     */
    private String total_author_count;
    private int detail_id;
    private int list_id;
    private int list_period;
    /**
     * The int platform and the String platform_name are set separately; nothing keeps them
     * matched.
     */
    private int platform;
    private int shop_id;
    private String item_id;
    private String title;
    private String platform_name;
    private String image;
    private String shop_name;
    /**
     * trans_amount, trans_grow and conversion_rate are text, so comparing them as strings orders
     * by characters: "9" sorts after "10".
     */
    private String trans_amount;
    private String trans_grow;
    private String conversion_rate;
    private String shop_url;
    /**
     * Separate from shop_url; each link is stored as given with no format check.
     */
    private String url;
    private String keyword;
    /**
     * The counts and rates are independent strings and the class never computes a rate from its
     * counts, so a caller that sets visitor_num to 200 and buyer_num to 10 still reads whatever
     * conversion_rate was set, null by default.
     */
    private String search_num;
    private String search_rate;
    private String visitor_num;
    private String buyer_num;
    private String add_cart_num;
    private String collect_rate;
    private String collect_user_num;
    private String sales;
    private String pv_count;

    /**
     * Paired with add_cart_num only by name; neither setter touches the other field.
     */
    private String add_cart_rate;

    private String click_count;
    private String user_count;
    private String click_rate;
    /**
     * Starts as an empty ArrayList, so the getter returns non-null unless setSameProductList
     * receives null; the getter returns the live list, so caller edits change this bean.
     */
    private List<GoodsBean> SameProductList = new ArrayList<>();

    public String getCollect_user_num() {
        return collect_user_num;
    }

    public void setCollect_user_num(String collect_user_num) {
        this.collect_user_num = collect_user_num;
    }

    public String getCollect_rate() {
        return collect_rate;
    }

    public void setCollect_rate(String collect_rate) {
        this.collect_rate = collect_rate;
    }

    public String getAdd_cart_num() {
        return add_cart_num;
    }

    public void setAdd_cart_num(String add_cart_num) {
        this.add_cart_num = add_cart_num;
    }

    public String getAdd_cart_rate() {
        return add_cart_rate;
    }

    public void setAdd_cart_rate(String add_cart_rate) {
        this.add_cart_rate = add_cart_rate;
    }

    public String getBuyer_num() {
        return buyer_num;
    }

    public void setBuyer_num(String buyer_num) {
        this.buyer_num = buyer_num;
    }

    public String getVisitor_num() {
        return visitor_num;
    }

    public void setVisitor_num(String visitor_num) {
        this.visitor_num = visitor_num;
    }

    public String getSearch_num() {
        return search_num;
    }

    public void setSearch_num(String search_num) {
        this.search_num = search_num;
    }

    public String getSearch_rate() {
        return search_rate;
    }

    public void setSearch_rate(String search_rate) {
        this.search_rate = search_rate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getClick_rate() {
        return click_rate;
    }

    public void setClick_rate(String click_rate) {
        this.click_rate = click_rate;
    }

    public String getClick_count() {
        return click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    /**
     * Declared among the accessors rather than with the other fields; field order has no effect on
     * access, and duration_live_volume below is likewise declared after its own getter.
     */
    private String duration_aweme_volume;

    public String getDuration_aweme_volume() {
        return duration_aweme_volume;
    }

    public void setDuration_aweme_volume(String duration_aweme_volume) {
        this.duration_aweme_volume = duration_aweme_volume;
    }

    public String getDuration_live_volume() {
        return duration_live_volume;
    }

    public void setDuration_live_volume(String duration_live_volume) {
        this.duration_live_volume = duration_live_volume;
    }

    /**
     * Used by getDuration_live_volume above; Java lets a method use a field declared after it.
     */
    private String  duration_live_volume;

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getPv_count() {
        return pv_count;
    }

    public void setPv_count(String pv_count) {
        this.pv_count = pv_count;
    }

    public String getTotal_author_count() {
        return total_author_count;
    }

    public void setTotal_author_count(String total_author_count) {
        this.total_author_count = total_author_count;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public int getList_id() {
        return list_id;
    }

    public void setList_id(int list_id) {
        this.list_id = list_id;
    }

    public int getList_period() {
        return list_period;
    }

    public void setList_period(int list_period) {
        this.list_period = list_period;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getTrans_amount() {
        return trans_amount;
    }

    public void setTrans_amount(String trans_amount) {
        this.trans_amount = trans_amount;
    }

    public String getTrans_grow() {
        return trans_grow;
    }

    public void setTrans_grow(String trans_grow) {
        this.trans_grow = trans_grow;
    }

    public String getConversion_rate() {
        return conversion_rate;
    }

    public void setConversion_rate(String conversion_rate) {
        this.conversion_rate = conversion_rate;
    }

    public String getShop_url() {
        return shop_url;
    }

    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

    public List<GoodsBean> getSameProductList() {
        return SameProductList;
    }

    public void setSameProductList(List<GoodsBean> sameProductList) {
        SameProductList = sameProductList;
    }

}
