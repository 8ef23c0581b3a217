/*
 * Describes one configured index module: background image, route URL and parameter, module type,
 * config name, column count, an untyped data value and extended data. It implements
 * MultiItemEntity, so that library's multi-type adapter picks the item layout from itemType.
 */
package com.cyvirex.selltogether.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IndexConfigBean implements MultiItemEntity {
    private String BackgroundImage;
    /**
     * Declared as Object, so readers must check or cast its runtime type before use.
     */
    private Object DataValue;
    private String RouteUrl;
    private String RoutePara;
    private String ModuleType;
    private int itemType;
    private ExtendDataValueBean ExtendDataValue;
    private String ConfigName;
    private int ColumnCount;

    /**
     * Only config name, module type and item type are set here; the other fields keep null or 0.
     */
    public IndexConfigBean(String configName, String moduleType, int itemType) {
        ConfigName = configName;
        ModuleType = moduleType;
        this.itemType = itemType;
    }

    public String getBackgroundImage() {
        return BackgroundImage;
    }

    public Object getDataValue() {
        return DataValue;
    }

    public String getRouteUrl() {
        return RouteUrl;
    }

    public String getRoutePara() {
        return RoutePara;
    }

    public String getModuleType() {
        return ModuleType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ExtendDataValueBean getExtendDataValue() {
        return ExtendDataValue;
    }

    public String getConfigName() {
        return ConfigName;
    }

    public int getColumnCount() {
        return ColumnCount;
    }
}
