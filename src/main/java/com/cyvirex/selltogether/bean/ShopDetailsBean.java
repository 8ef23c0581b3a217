/*
 * Holds one shop detail record: a ShopBean, MallInfoBean, MallFloorBean, Phone400InfoBean and
 * BrandDtcInfoBean, two int counters and a list of BrandRefStallBean. It is Serializable, so Java
 * serialization also writes each object it references. That succeeds only if the classes of those
 * objects are serializable too.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailsBean implements Serializable {

    private ShopBean ProductBrandInfo;
    private MallInfoBean MallInfo;
    private MallFloorBean MallFloor;
    private Phone400InfoBean Phone400Info;
    private BrandDtcInfoBean BrandDtcInfo;
    /**
     * Both ints read 0 until set. IsHaveCertificatesImage is an int rather than a boolean, so no
     * range is enforced.
     */
    private int IsHaveCertificatesImage;
    private int BrandAutoUpCount;

    /**
     * Starts empty rather than null, and setBrandRefStallList stores whatever reference it is
     * given, including null.
     */
    private List<BrandRefStallBean> BrandRefStallList =new ArrayList<>();

    /**
     * Returns the same ShopBean held here, so edits made through it change this record.
     */
    public ShopBean getProductBrandInfo() {
        return ProductBrandInfo;
    }

    public void setProductBrandInfo(ShopBean productBrandInfo) {
        ProductBrandInfo = productBrandInfo;
    }

    public MallInfoBean getMallInfo() {
        return MallInfo;
    }

    public void setMallInfo(MallInfoBean mallInfo) {
        MallInfo = mallInfo;
    }

    public MallFloorBean getMallFloor() {
        return MallFloor;
    }

    public void setMallFloor(MallFloorBean mallFloor) {
        MallFloor = mallFloor;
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

    public List<BrandRefStallBean> getBrandRefStallList() {
        return BrandRefStallList;
    }

    public void setBrandRefStallList(List<BrandRefStallBean> brandRefStallList) {
        BrandRefStallList = brandRefStallList;
    }

    public int getIsHaveCertificatesImage() {
        return IsHaveCertificatesImage;
    }

    public void setIsHaveCertificatesImage(int isHaveCertificatesImage) {
        IsHaveCertificatesImage = isHaveCertificatesImage;
    }

    public int getBrandAutoUpCount() {
        return BrandAutoUpCount;
    }

    public void setBrandAutoUpCount(int brandAutoUpCount) {
        BrandAutoUpCount = brandAutoUpCount;
    }
}
