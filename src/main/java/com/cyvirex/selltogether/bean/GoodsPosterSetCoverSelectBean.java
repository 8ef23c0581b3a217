package com.cyvirex.selltogether.bean;

/**
 * Data-binding variable of the cover picker screen; the layout reads no property of it.
 */
public class GoodsPosterSetCoverSelectBean {
}
