/*
 * Answering page: only the plain page titled 答题, no content.
 */
package com.pritania.activity;

import com.pritania.PlainActivity;

public class AnswerActivity extends PlainActivity {
    public AnswerActivity() {
        super("答题");
    }
}
