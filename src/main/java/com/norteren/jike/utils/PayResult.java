/*
 * Holds the resultStatus and result strings read from a payment result map; both stay null when
 * the map is null or lacks those keys.
 */
package com.norteren.jike.utils;

import java.util.Map;

/**
 * 支付宝支付结果：PayTask.payV2 返回的 map 里有 resultStatus、result 和 memo
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
