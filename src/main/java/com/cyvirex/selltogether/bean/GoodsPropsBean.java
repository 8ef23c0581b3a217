/*
 * Stores product properties in two forms: three raw strings (cateProps, propAlias,
 * input_custom_cpv) and three string lists with matching names. The setters only copy references,
 * so setting a raw string never fills or clears its list, and setting a list never changes its
 * string. Any split or join between the two forms has to happen in the caller. The lists start
 * empty and the strings start null.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsPropsBean {

    /**
     * pro_ID is an int while cid is a String, so an id compared across these two fields, or with
     * int ids in other beans, needs a conversion first.
     */
    private int pro_ID;
    private String cid;
    private String cateProps;
    private String propAlias;
    private String input_custom_cpv;
    /**
     * Each list starts empty and its getter returns it without copying, so adding to
     * getCatePropsList() changes this bean directly.
     */
    private List<String> catePropsList = new ArrayList<>(); ///属性值
    private List<String> propAliasList = new ArrayList<>(); ///属性别名
    private List<String> input_custom_cpvList = new ArrayList<>(); ///自定义属性值

    public int getPro_ID() {
        return pro_ID;
    }

    public void setPro_ID(int pro_ID) {
        this.pro_ID = pro_ID;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCateProps() {
        return cateProps;
    }

    public void setCateProps(String cateProps) {
        this.cateProps = cateProps;
    }

    public String getPropAlias() {
        return propAlias;
    }

    public void setPropAlias(String propAlias) {
        this.propAlias = propAlias;
    }

    public String getInput_custom_cpv() {
        return input_custom_cpv;
    }

    public void setInput_custom_cpv(String input_custom_cpv) {
        this.input_custom_cpv = input_custom_cpv;
    }

    public List<String> getCatePropsList() {
        return catePropsList;
    }

    public void setCatePropsList(List<String> catePropsList) {
        this.catePropsList = catePropsList;
    }

    public List<String> getPropAliasList() {
        return propAliasList;
    }

    public void setPropAliasList(List<String> propAliasList) {
        this.propAliasList = propAliasList;
    }

    public List<String> getInput_custom_cpvList() {
        return input_custom_cpvList;
    }

    public void setInput_custom_cpvList(List<String> input_custom_cpvList) {
        this.input_custom_cpvList = input_custom_cpvList;
    }
}
