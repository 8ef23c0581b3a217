package com.cyvirex.selltogether.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Multi-type list entry whose getItemType returns itemType, a field nothing here assigns, so it is
 * 0 unless set from outside.
 */
public class ServiceMessageBean implements MultiItemEntity {
    private int itemType;

    public int getItemType() {
        return itemType;
    }
}
