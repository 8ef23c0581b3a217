/*
 * Gathers one recommended shop entry: a ShopBean; MallFloorBean, MallInfoBean, Phone400InfoBean,
 * BrandDtcInfoBean and BrandScoreTopInfoBean objects; lists of goods, stalls and coupons; an
 * upload date; a new-product count; and a top-sales image URL. Object parts start null and the
 * three lists start as empty ArrayLists. Getters return the held references, and setters replace
 * them without copying or checks.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopCommendBean {

    private ShopBean ProductBrandInfo;
    private MallFloorBean MallFloor;
    private MallInfoBean MallInfo;
    private Phone400InfoBean Phone400Info;
    private BrandDtcInfoBean BrandDtcInfo;
    private BrandScoreTopInfoBean BrandScoreTopInfo;
    /**
     * These lists are initialised here, so a bean filled without them still iterates them as
     * empty.
     */
    private List<GoodsBean> ProductList =new ArrayList<>();
    private List<BrandRefStallBean> BrandRefStallList =new ArrayList<>();
    private List<CouponBean> BrandCouponSimpleList =new ArrayList<>();


    /**
     * Returns the held list itself, so changes a caller makes to it are seen by every holder of
     * this bean.
     */
    public List<CouponBean> getBrandCouponSimpleList() {
        return BrandCouponSimpleList;
    }

    public void setBrandCouponSimpleList(List<CouponBean> brandCouponSimpleList) {
        BrandCouponSimpleList = brandCouponSimpleList;
    }

    public BrandScoreTopInfoBean getBrandScoreTopInfo() {
        return BrandScoreTopInfo;
    }

    public void setBrandScoreTopInfo(BrandScoreTopInfoBean brandScoreTopInfo) {
        BrandScoreTopInfo = brandScoreTopInfo;
    }

    /**
     * These three fields are declared after the first accessors but behave like the others.
     * UploadDate is an unparsed string, ProductNewCount reads 0 when unset and
     * TopSalesProductImgUrl reads null.
     */
    private String UploadDate;

    private int ProductNewCount;

    private String TopSalesProductImgUrl;

    public String getUploadDate() {
        return UploadDate;
    }

    public void setUploadDate(String uploadDate) {
        UploadDate = uploadDate;
    }

    public int getProductNewCount() {
        return ProductNewCount;
    }

    public void setProductNewCount(int productNewCount) {
        ProductNewCount = productNewCount;
    }

    public String getTopSalesProductImgUrl() {
        return TopSalesProductImgUrl;
    }

    public void setTopSalesProductImgUrl(String topSalesProductImgUrl) {
        TopSalesProductImgUrl = topSalesProductImgUrl;
    }

    public ShopBean getProductBrandInfo() {
        return ProductBrandInfo;
    }

    public void setProductBrandInfo(ShopBean productBrandInfo) {
        ProductBrandInfo = productBrandInfo;
    }

    public MallFloorBean getMallFloor() {
        return MallFloor;
    }

    public void setMallFloor(MallFloorBean mallFloor) {
        MallFloor = mallFloor;
    }

    public MallInfoBean getMallInfo() {
        return MallInfo;
    }

    public void setMallInfo(MallInfoBean mallInfo) {
        MallInfo = mallInfo;
    }

    public Phone400InfoBean getPhone400Info() {
        return Phone400Info;
    }

    public void setPhone400Info(Phone400InfoBean phone400Info) {
        Phone400Info = phone400Info;
    }

    public BrandDtcInfoBean getBrandDtcInfo() {
        return BrandDtcInfo;
    }

    public void setBrandDtcInfo(BrandDtcInfoBean brandDtcInfo) {
        BrandDtcInfo = brandDtcInfo;
    }

    public List<GoodsBean> getProductList() {
        return ProductList;
    }

    /**
     * Keeps the given reference, so a null argument leaves getProductList returning null instead
     * of the initial empty list.
     */
    public void setProductList(List<GoodsBean> productList) {
        ProductList = productList;
    }

    public List<BrandRefStallBean> getBrandRefStallList() {
        return BrandRefStallList;
    }

    public void setBrandRefStallList(List<BrandRefStallBean> brandRefStallList) {
        BrandRefStallList = brandRefStallList;
    }

}
