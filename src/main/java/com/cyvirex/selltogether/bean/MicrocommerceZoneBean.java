/*
 * Pairs one business-info record with a list of album images, much like MaterialCircleBean, but
 * with fewer fields in both nested types. AlbumList starts as an empty ArrayList, so getAlbumList
 * is non-null unless a caller sets null. WechatBusinessInfo starts null. The Javadoc samples show
 * the default shape: ids 0, an empty album array, and a placeholder release time string.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class MicrocommerceZoneBean {

    /**
     * WechatBusinessInfo : {"Id":0,"BrandId":0,"ProductId":0,"ReleaseTime":"0001-01-01T00:00:00","Clicks":0}
     * AlbumList : []
     */

    private WechatBusinessInfoBean WechatBusinessInfo;
    /**
     * Unlike MaterialCircleBean, this list is created empty, so iterating it needs no null check
     * unless setAlbumList is given null.
     */
    private List<AlbumListBean> AlbumList = new ArrayList<>();

    public WechatBusinessInfoBean getWechatBusinessInfo() {
        return WechatBusinessInfo;
    }

    public void setWechatBusinessInfo(WechatBusinessInfoBean WechatBusinessInfo) {
        this.WechatBusinessInfo = WechatBusinessInfo;
    }

    public List<AlbumListBean> getAlbumList() {
        return AlbumList;
    }

    public void setAlbumList(List<AlbumListBean> AlbumList) {
        this.AlbumList = AlbumList;
    }

    /**
     * Holds only ids, a release time and a click count. It has no brand name, selling points, sale
     * count or specifications, so it cannot stand in for
     * MaterialCircleBean.WechatBusinessInfoBean.
     */
    public static class WechatBusinessInfoBean {
        /**
         * Id : 0
         * BrandId : 0
         * ProductId : 0
         * ReleaseTime : 0001-01-01T00:00:00
         * Clicks : 0
         */

        private int Id;
        /**
         * Every int here defaults to 0, matching the sample, so 0 also means never set.
         */
        private int BrandId;
        private int ProductId;
        /**
         * Stored as a raw String. The sample value 0001-01-01T00:00:00 is kept as text and never
         * parsed here.
         */
        private String ReleaseTime;
        private int Clicks;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }

        public int getClicks() {
            return Clicks;
        }

        public void setClicks(int Clicks) {
            this.Clicks = Clicks;
        }
    }

    /**
     * Album entry holding address strings plus type and sort fields, without the ExtObjectId field
     * found in MaterialCircleBean's version.
     */
    public static class AlbumListBean {
        /**
         * Id : 0
         * ProductId : 0
         * ExtType : 0
         * ExtTypeName :
         * OriginalAddress :
         * HrThumbnail :
         * ImageAddress :
         * ThumbnailAddress :
         * Sort : 0
         * WatermarkAddress :
         */

        private int Id;
        /**
         * Ids and ExtType default to 0, and the string fields default to null, although the sample
         * shows them empty.
         */
        private int ProductId;
        private int ExtType;
        private String ExtTypeName;
        private String OriginalAddress;
        private String HrThumbnail;
        private String ImageAddress;
        private String ThumbnailAddress;
        /**
         * Sort is only stored. List order is the order the list was built in.
         */
        private int Sort;
        private String WatermarkAddress;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public int getExtType() {
            return ExtType;
        }

        public void setExtType(int ExtType) {
            this.ExtType = ExtType;
        }

        public String getExtTypeName() {
            return ExtTypeName;
        }

        public void setExtTypeName(String ExtTypeName) {
            this.ExtTypeName = ExtTypeName;
        }

        public String getOriginalAddress() {
            return OriginalAddress;
        }

        public void setOriginalAddress(String OriginalAddress) {
            this.OriginalAddress = OriginalAddress;
        }

        public String getHrThumbnail() {
            return HrThumbnail;
        }

        public void setHrThumbnail(String HrThumbnail) {
            this.HrThumbnail = HrThumbnail;
        }

        public String getImageAddress() {
            return ImageAddress;
        }

        public void setImageAddress(String ImageAddress) {
            this.ImageAddress = ImageAddress;
        }

        public String getThumbnailAddress() {
            return ThumbnailAddress;
        }

        public void setThumbnailAddress(String ThumbnailAddress) {
            this.ThumbnailAddress = ThumbnailAddress;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getWatermarkAddress() {
            return WatermarkAddress;
        }

        public void setWatermarkAddress(String WatermarkAddress) {
            this.WatermarkAddress = WatermarkAddress;
        }
    }
}
