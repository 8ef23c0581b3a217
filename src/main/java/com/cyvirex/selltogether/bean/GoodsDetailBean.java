/*
 * Holds one product's detail data in a single mutable object: nested beans for info, content,
 * video, presale, DTC data, properties and two timer records, plus lists of specs, album images,
 * spec images and step prices. Every field is reached through a plain getter and setter pair with
 * no checks or derived values, so callers read and replace each part on its own. A selected flag,
 * a chosen number, a colour list and a coupon list sit alongside the product data and start at
 * false, 0 and empty lists.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailBean {

    private GoodsVideoBean ProductVideo;
    private GoodsPresellBean ProductPresell;
    /**
     * ProductProps, ProductPropsJson and ProductPropsData are three separate holders. Setting one
     * never updates the others, so code that fills one form must also fill any other form it later
     * expects to read.
     */
    private String ProductProps;
    private String ProductPropsJson;
    private GoodsPropsBean ProductPropsData;
    /**
     * ClearanceTimerInfo and PanicBuyingTimerInfo share the ExtendDataValueBean type. Only the
     * field chosen, not the type, keeps the two apart.
     */
    private ExtendDataValueBean ClearanceTimerInfo;
    private ZeroGroupActivityDetailBean ZeroGroupActivityDetail;
    private String PcDetailUrl;
    private ExtendDataValueBean PanicBuyingTimerInfo;
    private GoodsBean ProductInfo; ///商品信息
    private GoodsContentBean ProductContent; ///内容信息
    private GoodsDtcBean ProductDtc; ///DTC信息
    /**
     * Each list field starts as an empty list, so a read before any setter can be iterated without
     * a null check. The matching setter stores whatever reference it is given, null included.
     */
    private List<GoodsSpecBean> ProductSpecList = new ArrayList<>(); ///规格
    private List<GoodsAlbumBean> ProductAlbumList = new ArrayList<>(); ///相册
    private List<GoodsSpecImgBean> ProductSpecImgList = new ArrayList<>(); ///规格图片
    private List<StepPriceBean> StepPriceList = new ArrayList<>();

    private boolean isSelect = false;
    /**
     * Starts at 0 and accepts any int, negatives included, because no bounds are enforced here.
     */
    private int number; ///选中数量

    private List<ChooseSpecsColorBean> colorDatas = new ArrayList<>(); ///颜色

    /**
     * Declared as ArrayList rather than List, so setCouponDatas accepts only an ArrayList, unlike
     * setColorDatas, which takes any List.
     */
    private ArrayList<CouponBean> couponDatas = new ArrayList<>(); ///优惠券

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Returns the bean's own list rather than a copy, so adding to the result changes what later
     * getCouponDatas calls see.
     */
    public ArrayList<CouponBean> getCouponDatas() {
        return couponDatas;
    }

    public void setCouponDatas(ArrayList<CouponBean> couponDatas) {
        this.couponDatas = couponDatas;
    }

    public List<ChooseSpecsColorBean> getColorDatas() {
        return colorDatas;
    }

    public void setColorDatas(List<ChooseSpecsColorBean> colorDatas) {
        this.colorDatas = colorDatas;
    }

    public GoodsBean getProductInfo() {
        return ProductInfo;
    }

    public void setProductInfo(GoodsBean productInfo) {
        // Fields start with capitals and the setters assign without this., as in ProductInfo =
        // productInfo. This works only because the parameter differs in case. Renaming the
        // parameter to match the field would turn the line into a self-assignment and leave the
        // field null.
        ProductInfo = productInfo;
    }

    public GoodsContentBean getProductContent() {
        return ProductContent;
    }

    public void setProductContent(GoodsContentBean productContent) {
        ProductContent = productContent;
    }

    public GoodsVideoBean getProductVideo() {
        return ProductVideo;
    }

    public void setProductVideo(GoodsVideoBean productVideo) {
        ProductVideo = productVideo;
    }

    public GoodsPresellBean getProductPresell() {
        return ProductPresell;
    }

    public void setProductPresell(GoodsPresellBean productPresell) {
        ProductPresell = productPresell;
    }

    /**
     * Like the other list getters, this returns the stored list itself, so removing an element
     * through the result removes it from this bean.
     */
    public List<GoodsSpecBean> getProductSpecList() {
        return ProductSpecList;
    }

    public void setProductSpecList(List<GoodsSpecBean> productSpecList) {
        ProductSpecList = productSpecList;
    }

    public List<GoodsAlbumBean> getProductAlbumList() {
        return ProductAlbumList;
    }

    public void setProductAlbumList(List<GoodsAlbumBean> productAlbumList) {
        ProductAlbumList = productAlbumList;
    }

    public List<GoodsSpecImgBean> getProductSpecImgList() {
        return ProductSpecImgList;
    }

    public void setProductSpecImgList(List<GoodsSpecImgBean> productSpecImgList) {
        ProductSpecImgList = productSpecImgList;
    }

    public List<StepPriceBean> getStepPriceList() {
        return StepPriceList;
    }

    public void setStepPriceList(List<StepPriceBean> stepPriceList) {
        StepPriceList = stepPriceList;
    }

    public String getProductProps() {
        return ProductProps;
    }

    public void setProductProps(String productProps) {
        ProductProps = productProps;
    }

    public String getProductPropsJson() {
        return ProductPropsJson;
    }

    public void setProductPropsJson(String productPropsJson) {
        ProductPropsJson = productPropsJson;
    }

    public GoodsPropsBean getProductPropsData() {
        return ProductPropsData;
    }

    public void setProductPropsData(GoodsPropsBean productPropsData) {
        ProductPropsData = productPropsData;
    }

    public GoodsDtcBean getProductDtc() {
        return ProductDtc;
    }

    public void setProductDtc(GoodsDtcBean productDtc) {
        ProductDtc = productDtc;
    }

    public ExtendDataValueBean getClearanceTimerInfo() {
        return ClearanceTimerInfo;
    }

    public void setClearanceTimerInfo(ExtendDataValueBean clearanceTimerInfo) {
        ClearanceTimerInfo = clearanceTimerInfo;
    }

    public ZeroGroupActivityDetailBean getZeroGroupActivityDetail() {
        return ZeroGroupActivityDetail;
    }

    public void setZeroGroupActivityDetail(ZeroGroupActivityDetailBean zeroGroupActivityDetail) {
        ZeroGroupActivityDetail = zeroGroupActivityDetail;
    }

    public String getPcDetailUrl() {
        return PcDetailUrl;
    }

    public void setPcDetailUrl(String pcDetailUrl) {
        PcDetailUrl = pcDetailUrl;
    }

    public ExtendDataValueBean getPanicBuyingTimerInfo() {
        return PanicBuyingTimerInfo;
    }

    public void setPanicBuyingTimerInfo(ExtendDataValueBean panicBuyingTimerInfo) {
        PanicBuyingTimerInfo = panicBuyingTimerInfo;
    }

}
