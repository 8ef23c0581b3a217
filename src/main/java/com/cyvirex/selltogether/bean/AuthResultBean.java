/*
 * Result of an authorization query. It holds two int flags, WantToOrder and WantToAuth, an AuthUrl
 * string, and a nested OnekeyAccessToken with account, profit settings and token data. The top
 * level is read-only. The nested class exposes setters only for Etp, Etp_user_name, Etp_user_id
 * and Etp_token, so only these can be changed after parsing.
 */
package com.cyvirex.selltogether.bean;

public class AuthResultBean {
    /**
     * These flags are ints, not booleans, so callers compare numeric values; a missing field
     * parses as 0.
     */
    private int WantToOrder;
    private String AuthUrl;
    private int WantToAuth;
    private OnekeyAccessToken OnekeyAuthInfo;

    public int getWantToOrder() {
        return WantToOrder;
    }

    public String getAuthUrl() {
        return AuthUrl;
    }

    public int getWantToAuth() {
        return WantToAuth;
    }

    public OnekeyAccessToken getOnekeyAuthInfo() {
        return OnekeyAuthInfo;
    }

    /**
     * Static nested class, so it can be created and parsed without an outer AuthResultBean.
     */
    public static class OnekeyAccessToken {
        private String Etp;
        private String Etp_user_name;
        /**
         * The profit type, fixed profit and rate arrive as strings, so any arithmetic needs the
         * caller to parse them, and an absent value is null.
         */
        private String Profit_set_type;
        private String Fix_profit;
        private String Profit_rate;
        private String Customer_tel;
        private String Etp_user_id;
        private String Etp_token;
        private String Template_id;
        /**
         * Three int flags with getters only; each defaults to 0 when absent from the reply.
         */
        private int Etp_token_isexpire;
        private int Is_default_upload;
        private int Is_warehouse;

        public String getEtp() {
            return Etp;
        }

        public void setEtp(String etp) {
            Etp = etp;
        }

        public String getEtp_user_name() {
            return Etp_user_name;
        }

        public void setEtp_user_name(String etp_user_name) {
            Etp_user_name = etp_user_name;
        }

        public String getProfit_set_type() {
            return Profit_set_type;
        }

        public String getFix_profit() {
            return Fix_profit;
        }

        public String getProfit_rate() {
            return Profit_rate;
        }

        public String getCustomer_tel() {
            return Customer_tel;
        }

        public String getEtp_user_id() {
            return Etp_user_id;
        }

        public void setEtp_user_id(String etp_user_id) {
            Etp_user_id = etp_user_id;
        }

        public String getEtp_token() {
            return Etp_token;
        }

        public void setEtp_token(String etp_token) {
            Etp_token = etp_token;
        }

        public String getTemplate_id() {
            return Template_id;
        }

        public int getEtp_token_isexpire() {
            return Etp_token_isexpire;
        }

        public int getIs_default_upload() {
            return Is_default_upload;
        }

        public int getIs_warehouse() {
            return Is_warehouse;
        }
    }
}
