/*
 * Card-collecting screen. initLayout asks CardCollectModel for the card list, and digging asks the
 * model to collect a card, either from the dig button or as the reward of a watched video. Both
 * answers go to showCards. The click handler also starts sign-in and sharing, opens the rules page
 * in H5Activity, and toggles the select and my-card panels.
 */
package com.pritania.core.card_collect;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.activity.H5Activity;
import com.pritania.advertisement.AdManage;
import com.pritania.config.Constant;
import com.pritania.core.card_collect.bean.CardListBean;
import com.pritania.core.card_collect.model.CardCollectModel;
import com.pritania.plugs.share.UmShareListener;
import com.pritania.plugs.share.UmSharePlug;
import com.pritania.util.SignHelper;
import com.pritania.widget.MyMarqueeView;
import com.silas.toast.ToastUtil;
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls;

import java.util.List;

/**
 * 集卡: the nine cards of the user, digging for a new one, and the ways to get more digs.
 * Views are bound by CardCollectActivity_ViewBinding.
 */
public class CardCollectActivity extends BaseActivity {
    /**
     * Package-visible, so the binding class in this package can assign them.
     */
    RecyclerView recyclerView;
    RelativeLayout ll_select;
    NestedScrollView ll_detail;
    TextView tv_my_card;
    RelativeLayout rl_my_card;
    ImageView iv_logo_1, iv_logo_2, iv_logo_3, iv_logo_4, iv_logo_5, iv_logo_6, iv_logo_7, iv_logo_8, iv_logo_9;
    TextView tv_logo_1, tv_logo_2, tv_logo_3, tv_logo_4, tv_logo_5, tv_logo_6, tv_logo_7, tv_logo_8, tv_logo_9;
    TextView tv_tip, tv_compose, tv_power_num, tv_time, tv_title_sign, tv_title_share, tv_goto_share, tv_goto_sign,
            tv_title_video, tv_goto_video;
    MyMarqueeView mMarqueeView;
    RelativeLayout mRlVideo;
    RelativeLayout mRlSignIn;
    RelativeLayout mLlShare;

    @Override
    protected int getLayout() {
        return R.layout.activity_card_collect;
    }

    @Override
    protected void initLayout() {
        // The list arrives through a callback, so the cards show only when the model answers.
        CardCollectModel.getInstance().getCardList(this::showCards);
    }

    /**
     * Dispatches on the clicked view's id; ids not listed do nothing.
     */
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_sign:
                // The completion callback is empty, so this screen does not change after the sign
                // data is queried.
                SignHelper.querySignData(this, () -> {
                });
                break;
            case R.id.ll_share:
                // Anonymous subclass with no overrides, so the listener's own handling applies.
                UmSharePlug.getInstance().share(this, new UmShareListener(this) {
                });
                break;
            // The video row and the charge icon share the reward-video case.
            case R.id.ll_video:
            case R.id.iv_charge:
                // A watched video earns one dig.
                AdManage.getInstance().showRewardVideoAd(this, new RewardVideoAdCallBackImpls() {
                    @Override
                    public void onReward() {
                        // Only onReward is overridden; every other ad event keeps the default
                        // handling of RewardVideoAdCallBackImpls.
                        collectCard();
                    }
                });
                break;
            case R.id.tv_event_rules:
                startActivity(new Intent(this, H5Activity.class)
                        .putExtra(H5Activity.KEY_URL, Constant.URL_GET_REWARD_RULE));
                break;
            case R.id.tv_select:
                ll_select.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_finish:
                ll_select.setVisibility(View.GONE);
                break;
            case R.id.tv_my_card:
                // Visible becomes gone, and gone or invisible becomes visible.
                rl_my_card.setVisibility(rl_my_card.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_dig:
                // Digs at once, without a video.
                collectCard();
                break;
            case R.id.fl_marquee:
                // Toasts the marquee's current text.
                ToastUtil.show(mMarqueeView.getText().toString());
                break;
            default:
                break;
        }
    }

    private void collectCard() {
        // The answer takes the same path as the first load, so the counts refresh through
        // showCards.
        CardCollectModel.getInstance().collectCard(this::showCards);
    }

    /**
     * Each count goes on its card's logo; the latest collections go into the marquee.
     */
    private void showCards(CardListBean bean) {
        // A null result leaves the screen unchanged.
        if (bean == null) {
            return;
        }
        // Array order fixes the mapping: counts index 0 goes to tv_logo_1 and index 8 to
        // tv_logo_9.
        TextView[] logos = {tv_logo_1, tv_logo_2, tv_logo_3, tv_logo_4, tv_logo_5, tv_logo_6, tv_logo_7, tv_logo_8,
                tv_logo_9};
        List<Integer> counts = bean.getCounts();
        // Reads exactly nine counts. Extra entries are ignored, and a shorter list makes get(i)
        // throw IndexOutOfBoundsException.
        for (int i = 0; i < logos.length; i++) {
            logos[i].setText(String.valueOf(counts.get(i)));
        }
        // Replaces the marquee text with the latest collections from the same result.
        mMarqueeView.setText(bean.getLatest());
    }
}
