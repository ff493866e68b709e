// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android): the app hands it the
// order string its server made and blocks in pay() until the cashier answers. No cashier can be
// reached here, so a payment ends unpaid (resultStatus "6001", cancelled by the user) unless a
// test's own call of answerNextPay has set another status for the next payment.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** The resultStatus the next pay() answers ("9000" paid, "8000" pending, ...); one payment only. */
    public static synchronized void answerNextPay(String resultStatus) {
        nextStatus = resultStatus;
    }

    /** Answers the result as the app parses it: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus == null ? "6001" : nextStatus;
            nextStatus = null;
        }
        String memo = "6001".equals(status) ? "用户中途取消" : "";
        return "resultStatus={" + status + "};memo={" + memo + "};result={}";
    }
}
