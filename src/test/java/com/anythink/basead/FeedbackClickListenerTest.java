/*
 * Drives the feedback panel's submit listener under Robolectric on a fresh activity. Typed text is
 * reported as one pipe-joined line, and then the panel hides and its callback runs. An empty
 * submit shows a hint only once, clears it after 1.5 seconds and reports nothing.
 */
package com.anythink.basead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.anythink.core.common.report.FeedbackReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeedbackClickListenerTest {
    private boolean submitted;

    private MyOfferFeedbackPanel panel() {
        // setup() takes the activity through create, start and resume, so the panel sits in a live
        // window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyOfferFeedbackPanel panel = new MyOfferFeedbackPanel(activity, "unit", "req", () -> submitted = true);
        activity.setContentView(panel);
        return panel;
    }

    @Test
    public void typedTextIsReportedThenPanelHiddenAndCallbackRun() {
        MyOfferFeedbackPanel panel = panel();
        panel.feedbackInput.setText("广告太多");
        new FeedbackClickListener(panel).onClick(panel);
        assertEquals("unit|req|0|广告太多", FeedbackReporter.lastReport);
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(submitted);
    }

    @Test
    public void emptySubmitShowsHintForOneAndAHalfSecondsOnce() {
        MyOfferFeedbackPanel panel = panel();
        // lastReport is static and may still hold the first test's report, so it is cleared before
        // the test checks that nothing is sent.
        FeedbackReporter.lastReport = null;
        FeedbackClickListener listener = new FeedbackClickListener(panel);
        listener.onClick(panel);
        assertEquals("请输入反馈内容", panel.feedbackInput.getHint().toString());
        assertTrue(panel.hintShown);
        // Setting the hint by hand shows that a second empty click, made while the hint is still
        // up, leaves the hint alone.
        panel.feedbackInput.setHint("x");
        listener.onClick(panel);
        assertEquals("x", panel.feedbackInput.getHint().toString());
        // Advances the paused main looper by 1500 ms so that the delayed hint reset runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("", panel.feedbackInput.getHint().toString());
        assertEquals(false, panel.hintShown);
        assertEquals(null, FeedbackReporter.lastReport);
    }
}
