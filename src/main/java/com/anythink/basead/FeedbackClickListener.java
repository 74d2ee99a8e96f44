/*
 * Handles the submit click on a feedback panel: non-empty text is reported with the panel's unit
 * and request ids, then the panel is hidden and its callback notified. Empty text instead flashes
 * a grey hint for 1.5 seconds, and the panel's hintShown flag is shared between the click and the
 * delayed restore.
 */
package com.anythink.basead;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.anythink.core.common.report.FeedbackReporter;
import com.anythink.core.common.util.ResourceUtil;

final class FeedbackClickListener implements View.OnClickListener {

    final MyOfferFeedbackPanel panel;

    FeedbackClickListener(MyOfferFeedbackPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // With no input view there is nothing to read, so the click does nothing.
        if (panel.feedbackInput == null) {
            return;
        }
        String feedback = panel.feedbackInput.getText().toString();
        if (!TextUtils.isEmpty(feedback)) {
            FeedbackReporter.reportFeedback(panel.unitId, panel.requestId, "0", feedback);
            MyOfferFeedbackPanel.hideFeedback(panel);
            if (panel.feedbackCallback != null) {
                panel.feedbackCallback.onFeedbackSubmitted();
            }
        } else if (!panel.hintShown) {
            // Empty input: briefly show the hint, then restore the input state
            panel.hintShown = true;
            panel.feedbackInput.setCursorVisible(false);
            panel.feedbackInput.setHint(ResourceUtil.getResId(panel.context, "myoffer_feedback_hint", "string"));
            panel.feedbackInput.setHintTextColor(Color.parseColor("#999999"));
            // hintShown stays true until this runnable runs, so repeated empty clicks within 1500
            // ms schedule no second restore.
            panel.feedbackInput.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    panel.feedbackInput.setCursorVisible(true);
                    panel.feedbackInput.setHint("");
                    panel.feedbackInput.setHintTextColor(Color.parseColor("#ff4b4b4b"));
                    // Clearing the flag last lets the next empty click flash the hint again.
                    panel.hintShown = false;
                }
            }, 1500L);
        }
    }
}
