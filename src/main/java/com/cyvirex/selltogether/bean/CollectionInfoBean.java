/*
 * Carries one collection count through plain accessors, with no checks.
 */
package com.cyvirex.selltogether.bean;

public class CollectionInfoBean {
    private int CollectionCount;

    public int getCollectionCount() {
        return CollectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        CollectionCount = collectionCount;
    }
}
