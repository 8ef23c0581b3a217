package com.cyvirex.selltogether.bean;

import java.util.List;

/**
 * Envelope of every /server/... answer.
 * <p>
 * {@code code} is the status: {@link #CODE_SUCCESS} (1) means success, any other value a failure
 * whose text is in {@code msg}; JsonCallback turns a failure into onError with that text. On
 * success the payload is in {@code data} or {@code items}, depending on the endpoint, and
 * {@code msg} may carry a value too (payment inits put the pay code there). Search/ProductList
 * also fills {@code productAggsInfo}, {@code fragmentWords} and {@code theShopList}.
 * <pre>{"code":1,"msg":"","data":{...},"items":[...]}</pre>
 */
public class BaseResult<T> {

    public static final int CODE_SUCCESS = 1;

    private int code;
    private String msg;
    private T data;
    private T items;
    private ProductAggsInfoBean productAggsInfo;
    private String fragmentWords;
    private List<HomeCutLocationBean> theShopList;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public T getItems() {
        return items;
    }

    public ProductAggsInfoBean getProductAggsInfo() {
        return productAggsInfo;
    }

    public String getFragmentWords() {
        return fragmentWords;
    }

    public List<HomeCutLocationBean> getTheShopList() {
        return theShopList;
    }
}
