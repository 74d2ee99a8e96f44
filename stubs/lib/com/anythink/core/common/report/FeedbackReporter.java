// Stand-in for the AnyThink ad SDK's feedback report: nothing is sent; the last report is kept to be read.
package com.anythink.core.common.report;

public class FeedbackReporter {

    /** "unitId|requestId|type|content" of the last report. */
    public static String lastReport;

    public static void reportFeedback(String unitId, String requestId, String type, String content) {
        lastReport = unitId + "|" + requestId + "|" + type + "|" + content;
    }
}
