/*
 * Copies two string entries of a raw result map into fields at construction; the getters then
 * return those stored values.
 */
package com.cyvirex.selltogether.bean;

import java.util.Map;

/**
 * Result of Alipay's PayTask.payV2: its "resultStatus" and "result" entries.
 */
public class PayResult {
    private String result;
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, and a map missing either key also yields null for
        // that field, since Map.get returns null for absent keys.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
