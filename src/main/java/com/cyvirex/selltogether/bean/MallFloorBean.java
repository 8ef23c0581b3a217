/*
 * Holds one floor name String, read-only with no setter.
 */
package com.cyvirex.selltogether.bean;

public class MallFloorBean {
    private String FloorName;

    public String getFloorName() {
        return FloorName;
    }
}
