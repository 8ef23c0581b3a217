/*
 * Wraps one collection entry: a CollectionInfoBean and a nested ProductBrandDetail that groups a
 * ShopBean, mall floor, mall, phone info and two lists. Both top-level parts start null until set,
 * while the two lists inside ProductBrandDetail start as empty ArrayLists. Callers must null-check
 * the parts but can iterate the lists of a fresh detail.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopCollectionBean {


    private CollectionInfoBean CollectionInfo;
    private ProductBrandDetail ProductBrandDetail;

    /**
     * The return and parameter types are written as ShopCollectionBean.ProductBrandDetail because
     * a field in this class has the same name as the nested type.
     */
    public ShopCollectionBean.ProductBrandDetail getProductBrandDetail() {
        return ProductBrandDetail;
    }

    public void setProductBrandDetail(ShopCollectionBean.ProductBrandDetail productBrandDetail) {
        ProductBrandDetail = productBrandDetail;
    }

    public CollectionInfoBean getCollectionInfo() {
        return CollectionInfo;
    }

    public void setCollectionInfo(CollectionInfoBean collectionInfo) {
        CollectionInfo = collectionInfo;
    }

    /**
     * This is a static nested class, so it can be created without an outer ShopCollectionBean
     * instance.
     */
    public static class ProductBrandDetail{

        private ShopBean ProductBrandInfo;
        private MallFloorBean MallFloor;
        private MallInfoBean MallInfo;
        private Phone400InfoBean Phone400Info;

        private List<GoodsBean> ProductList =new ArrayList<>();
        private List<BrandRefStallBean> BrandRefStallList =new ArrayList<>();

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

        public List<GoodsBean> getProductList() {
            return ProductList;
        }

        /**
         * Stores the caller's list reference, so passing null replaces the default empty list with
         * null.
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
}
