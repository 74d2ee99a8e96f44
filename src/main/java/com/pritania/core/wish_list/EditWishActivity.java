/*
 * Builds a text field and a send button inside fl_content. start puts the starting text in the
 * intent, and initLayout reads it back. A send passes the trimmed text to WishModel.addWish. On
 * success it stores today's wish, posts DailyTaskStatusEvent and closes. On failure it shows the
 * message and stays open.
 */
package com.pritania.core.wish_list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pritania.PlainActivity;
import com.pritania.R;
import com.pritania.cache.wish_list.SpWishList;
import com.pritania.event.DailyTaskStatusEvent;
import com.pritania.event.EventBusHelper;
import com.pritania.model.WishModel;
import com.pritania.plugs.NormalCallBack;
import com.silas.toast.ToastUtil;

/**
 * Makes today's wish: sends it, then the wish task of the "我的" tab can be claimed.
 */
public class EditWishActivity extends PlainActivity {
    /**
     * Extra key shared by start, which writes it, and initLayout, which reads it.
     */
    private static final String KEY_CONTENT = "content";

    public EditWishActivity() {
        super("许愿");
    }

    /**
     * @param content text the editor starts with
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent(context, EditWishActivity.class);
        intent.putExtra(KEY_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        EditText etWish = new EditText(this);
        etWish.setHint("写下你的心愿");
        // Without the extra this gives null, which the text field shows as empty.
        etWish.setText(getIntent().getStringExtra(KEY_CONTENT));
        Button btSend = new Button(this);
        btSend.setText("许愿");
        btSend.setOnClickListener(v -> {
            // Trimming makes text made only of spaces count as empty. For example, "   " becomes
            // "" and only the prompt toast appears.
            String content = etWish.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("请写下你的心愿");
                return;
            }
            WishModel.getInstance().addWish(content, new NormalCallBack() {
                @Override
                public void onCall() {
                    // The wish is stored before the event is posted, so a handler that reads the
                    // stored flag already sees today's wish.
                    SpWishList.addTodayWish(true);
                    EventBusHelper.post(new DailyTaskStatusEvent());
                    finish();
                }

                @Override
                public void onError(String msg) {
                    // The screen stays open with the text still entered, so the user can send
                    // again.
                    ToastUtil.show(msg);
                }
            });
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etWish);
        layout.addView(btSend);
        ((FrameLayout) findViewById(R.id.fl_content)).addView(layout);
    }
}
