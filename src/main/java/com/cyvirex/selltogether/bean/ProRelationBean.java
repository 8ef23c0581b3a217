/*
 * Read-only product relation record: product id, name and number, a string-to-string spec
 * dictionary and a list of SpecListBean entries.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;
import java.util.Map;

public class ProRelationBean {
    /**
     * The map and list getters return the stored objects themselves, so a caller that changes them
     * changes this object's state.
     */
    private Map<String, String> SpecDictionary;
    private int pro_id;
    private String pro_name;
    private String pro_no;
    private List<SpecListBean> SpecList;

    public Map<String, String> getSpecDictionary() {
        return SpecDictionary;
    }

    public int getPro_id() {
        return pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getPro_no() {
        return pro_no;
    }

    public List<SpecListBean> getSpecList() {
        return SpecList;
    }
}
