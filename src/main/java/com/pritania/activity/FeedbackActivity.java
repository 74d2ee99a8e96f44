/*
 * Feedback page: only the plain page titled 意见反馈, no content.
 */
package com.pritania.activity;

import com.pritania.PlainActivity;

public class FeedbackActivity extends PlainActivity {
    public FeedbackActivity() {
        super("意见反馈");
    }
}
