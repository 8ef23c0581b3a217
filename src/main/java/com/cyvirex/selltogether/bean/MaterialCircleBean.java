/*
 * Pairs one business-info record with a list of album images, using two nested static classes that
 * hold only data. The outer object exposes both through getters and setters and adds no logic.
 * AlbumList has no initial value, so it is null until setAlbumList is called. Callers must check
 * for null before iterating, unlike MicrocommerceZoneBean, which starts its list empty. The
 * business record keeps specifications in a raw Map, so reading its entries needs casts.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;
import java.util.Map;

public class MaterialCircleBean {

    /**
     * Null until set. Nothing here creates a default WechatBusinessInfoBean.
     */
    private WechatBusinessInfoBean WechatBusinessInfo;
    /**
     * Not initialised, so getAlbumList returns null rather than an empty list when no albums were
     * set.
     */
    private List<AlbumListBean> AlbumList;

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
     * Flat record of ids, names, strings and counters. Each getter returns its field unchanged.
     */
    public static class WechatBusinessInfoBean {

        private int Id;
        private int BrandId;
        private String BrandName;
        private int ProductId;
        /**
         * ReleaseTime is kept as a String and never parsed here, so its format is whatever the
         * source supplied.
         */
        private String ReleaseTime;
        private String SellingPoints;
        /**
         * SellingPoints and Materials are free-text strings with no length or content rules here.
         */
        private String Materials;
        private int Clicks;
        private int SaleNum;
        /**
         * SpecificationsDictionary is a raw Map with no key or value types. Entries come back as
         * Object and need casting, and the compiler cannot check what is put into it.
         */
        private Map SpecificationsDictionary;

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

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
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

        public String getSellingPoints() {
            return SellingPoints;
        }

        public void setSellingPoints(String SellingPoints) {
            this.SellingPoints = SellingPoints;
        }

        public String getMaterials() {
            return Materials;
        }

        public void setMaterials(String Materials) {
            this.Materials = Materials;
        }

        public int getSaleNum() {
            return SaleNum;
        }

        public void setSaleNum(int SaleNum) {
            this.SaleNum = SaleNum;
        }

        /**
         * Returns the stored map itself. Changes a caller makes to it are visible through this
         * object.
         */
        public Map getSpecificationsDictionary() {
            return SpecificationsDictionary;
        }

        public void setSpecificationsDictionary(Map SpecificationsDictionary) {
            this.SpecificationsDictionary = SpecificationsDictionary;
        }
    }

    /**
     * Album entry describing one image by several address strings plus type and ordering fields.
     * Unlike MicrocommerceZoneBean.AlbumListBean, it also has ExtObjectId, so the two album types
     * are not interchangeable.
     */
    public static class AlbumListBean {

        private int Id;
        private int ProductId;
        private int ExtType;
        /**
         * ExtObjectId exists only in this album type, not in the one in MicrocommerceZoneBean.
         */
        private int ExtObjectId;
        private String ExtTypeName;
        /**
         * The four address strings and WatermarkAddress are stored independently. Any of them may
         * be null if never set.
         */
        private String OriginalAddress;
        private String HrThumbnail;
        private String ImageAddress;
        private String ThumbnailAddress;
        /**
         * Sort is only stored. The order of AlbumList is whatever order the list was built in.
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

        public int getExtObjectId() {
            return ExtObjectId;
        }

        public void setExtObjectId(int ExtObjectId) {
            this.ExtObjectId = ExtObjectId;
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
