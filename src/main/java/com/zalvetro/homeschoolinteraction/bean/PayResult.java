/*
 * Pulls two string entries out of a raw result map. A null map leaves both fields null, and a
 * missing key gives null for that field, as Map.get does.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.Map;

/**
 * The result map of a payment; resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
