/*
 * Reply of a task query: a string code plus a DataBean holding an error message and an eStatus
 * string; all of these are read-only through getters, and data may be null.
 */
package com.cyvirex.selltogether.bean;

public class TaskQueryBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ErrorMessage;
        private String eStatus;

        public String getErrorMessage() {
            return ErrorMessage;
        }

        public String geteStatus() {
            return eStatus;
        }
    }
}
