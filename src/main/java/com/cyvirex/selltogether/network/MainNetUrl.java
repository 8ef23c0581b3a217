package com.cyvirex.selltogether.network;

/**
 * Endpoint paths sent as a JSON body rather than form fields. Like the paths in Api they are
 * relative and are joined to BASE_URL through Api.getUrlFilter.
 */
public class MainNetUrl {

    //入驻申请：发送手机验证码（applyPhone）
    public static final String GET_COMPANY_MOBILE_CODE_JSON = "/server/Brand/SendApplyMobileCode";
}
