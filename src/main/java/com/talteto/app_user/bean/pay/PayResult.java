package com.talteto.app_user.bean.pay;

import java.util.Map;

/**
 * Result of an Alipay payment, read from the SDK's result map: resultStatus ("9000" is paid),
 * result and memo. Keys missing from the map leave their value null.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * rawResult must not be null. Compare as "9000".equals(getResultStatus()) so a missing status
     * does not throw.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
