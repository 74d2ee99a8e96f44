// Stand-in for the AnyThink ad SDK's feedback panel: an input and a submit button, wired to the committed
// FeedbackClickListener.
package com.anythink.basead;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyOfferFeedbackPanel extends LinearLayout {

    public interface FeedbackCallback {
        void onFeedbackSubmitted();
    }

    final Context context;
    final String unitId;
    final String requestId;
    final FeedbackCallback feedbackCallback;
    final EditText feedbackInput;
    boolean hintShown;

    public MyOfferFeedbackPanel(Context context, String unitId, String requestId, FeedbackCallback callback) {
        super(context);
        this.context = context;
        this.unitId = unitId;
        this.requestId = requestId;
        this.feedbackCallback = callback;
        setOrientation(VERTICAL);
        feedbackInput = new EditText(context);
        addView(feedbackInput);
        TextView submit = new TextView(context);
        submit.setText("提交");
        submit.setOnClickListener(new FeedbackClickListener(this));
        addView(submit);
    }

    static void hideFeedback(MyOfferFeedbackPanel panel) {
        panel.setVisibility(View.GONE);
    }
}
