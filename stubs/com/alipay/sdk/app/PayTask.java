/*
 * Stands in for Alipay's PayTask (com.alipay.sdk.app), the billing SDK that PayManager calls: the
 * SDK and Alipay's servers cannot be had here. Billing stays in force: every payment answers
 * unpaid (resultStatus 4000, order payment failed) unless a test's own call to answer() sets another status.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that later payments answer (9000 paid, 8000 pending, ...). */
    public static void answer(String status) {
        resultStatus = status;
    }

    /** Pays the order string; answers the SDK's map of resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Answers at once, without the SDK's payment screen or network.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
