/*
 * Binds CardCollectActivity's views and click handling. The constructor looks up every view by id
 * in a source view, stores it in the activity's fields and, for ten of them, attaches a debouncing
 * listener that forwards to the activity's single onclick method. The binding keeps its own
 * references to those ten views. unbind later clears the activity's fields and detaches the
 * listeners, so this object lives from the activity's setup to its teardown and can be unbound
 * only once.
 */
package com.pritania.core.card_collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritania.R;
import com.pritania.widget.MyMarqueeView;

public class CardCollectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null value here as a second call.
     */
    private CardCollectActivity target;

    /**
     * The ten views that get click listeners are kept here, including the six that have no field
     * on the activity, so unbind can detach their listeners.
     */
    private View viewTvMyCard;
    private View viewLlVideo;
    private View viewLlSign;
    private View viewLlShare;
    private View viewTvSelect;
    private View viewTvEventRules;
    private View viewIvDig;
    private View viewTvFinish;
    private View viewIvCharge;
    private View viewFlMarquee;

    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise the first required lookup fails and throws.
     */
    public CardCollectActivity_ViewBinding(CardCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when the id is absent or the view has the
     * wrong type, naming the field from the description string. A layout change that drops or
     * retypes one of these views therefore fails here rather than later.
     */
    public CardCollectActivity_ViewBinding(final CardCollectActivity target, View source) {
        this.target = target;

        // These three layout containers are bound without listeners.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", RelativeLayout.class);
        target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", NestedScrollView.class);
        // Reused for each view that needs both a field and a click listener, or a listener alone.
        View view;
        // Found and cast in two steps because the untyped view is also kept in viewTvMyCard for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.tv_my_card, "field 'tv_my_card' and method 'onclick'");
        target.tv_my_card = Utils.castView(view, R.id.tv_my_card, "field 'tv_my_card'", TextView.class);
        viewTvMyCard = view;
        // Every listener in this constructor forwards the clicked view to the same onclick method,
        // which has to tell the targets apart by id. The debouncing base class drops further
        // clicks until its posted reset runs, so a fast double tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // rl_my_card has no listener; only the tv_my_card view above reacts to taps.
        target.rl_my_card = Utils.findRequiredViewAsType(source, R.id.rl_my_card, "field 'rl_my_card'", RelativeLayout.class);
        // The nine icon and label pairs share the numbering 1 to 9 between field names and ids.
        target.iv_logo_1 = Utils.findRequiredViewAsType(source, R.id.iv_logo_1, "field 'iv_logo_1'", ImageView.class);
        target.tv_logo_1 = Utils.findRequiredViewAsType(source, R.id.tv_logo_1, "field 'tv_logo_1'", TextView.class);
        target.iv_logo_2 = Utils.findRequiredViewAsType(source, R.id.iv_logo_2, "field 'iv_logo_2'", ImageView.class);
        target.tv_logo_2 = Utils.findRequiredViewAsType(source, R.id.tv_logo_2, "field 'tv_logo_2'", TextView.class);
        target.iv_logo_3 = Utils.findRequiredViewAsType(source, R.id.iv_logo_3, "field 'iv_logo_3'", ImageView.class);
        target.tv_logo_3 = Utils.findRequiredViewAsType(source, R.id.tv_logo_3, "field 'tv_logo_3'", TextView.class);
        target.iv_logo_4 = Utils.findRequiredViewAsType(source, R.id.iv_logo_4, "field 'iv_logo_4'", ImageView.class);
        target.tv_logo_4 = Utils.findRequiredViewAsType(source, R.id.tv_logo_4, "field 'tv_logo_4'", TextView.class);
        target.iv_logo_5 = Utils.findRequiredViewAsType(source, R.id.iv_logo_5, "field 'iv_logo_5'", ImageView.class);
        target.tv_logo_5 = Utils.findRequiredViewAsType(source, R.id.tv_logo_5, "field 'tv_logo_5'", TextView.class);
        target.iv_logo_6 = Utils.findRequiredViewAsType(source, R.id.iv_logo_6, "field 'iv_logo_6'", ImageView.class);
        target.tv_logo_6 = Utils.findRequiredViewAsType(source, R.id.tv_logo_6, "field 'tv_logo_6'", TextView.class);
        target.iv_logo_7 = Utils.findRequiredViewAsType(source, R.id.iv_logo_7, "field 'iv_logo_7'", ImageView.class);
        target.tv_logo_7 = Utils.findRequiredViewAsType(source, R.id.tv_logo_7, "field 'tv_logo_7'", TextView.class);
        target.iv_logo_8 = Utils.findRequiredViewAsType(source, R.id.iv_logo_8, "field 'iv_logo_8'", ImageView.class);
        target.tv_logo_8 = Utils.findRequiredViewAsType(source, R.id.tv_logo_8, "field 'tv_logo_8'", TextView.class);
        target.iv_logo_9 = Utils.findRequiredViewAsType(source, R.id.iv_logo_9, "field 'iv_logo_9'", ImageView.class);
        target.tv_logo_9 = Utils.findRequiredViewAsType(source, R.id.tv_logo_9, "field 'tv_logo_9'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_compose = Utils.findRequiredViewAsType(source, R.id.tv_compose, "field 'tv_compose'", TextView.class);
        target.tv_power_num = Utils.findRequiredViewAsType(source, R.id.tv_power_num, "field 'tv_power_num'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_title_sign = Utils.findRequiredViewAsType(source, R.id.tv_title_sign, "field 'tv_title_sign'", TextView.class);
        target.tv_title_share = Utils.findRequiredViewAsType(source, R.id.tv_title_share, "field 'tv_title_share'", TextView.class);
        target.tv_goto_share = Utils.findRequiredViewAsType(source, R.id.tv_goto_share, "field 'tv_goto_share'", TextView.class);
        target.tv_goto_sign = Utils.findRequiredViewAsType(source, R.id.tv_goto_sign, "field 'tv_goto_sign'", TextView.class);
        target.tv_title_video = Utils.findRequiredViewAsType(source, R.id.tv_title_video, "field 'tv_title_video'", TextView.class);
        target.tv_goto_video = Utils.findRequiredViewAsType(source, R.id.tv_goto_video, "field 'tv_goto_video'", TextView.class);
        // The marquee widget itself gets no listener; taps are handled through the separate
        // fl_marquee view bound at the end.
        target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MyMarqueeView.class);
        // Bound as a RelativeLayout, as are ll_sign and ll_share; if the layout declares another
        // type, castView throws.
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'mRlVideo' and method 'onclick'");
        target.mRlVideo = Utils.castView(view, R.id.ll_video, "field 'mRlVideo'", RelativeLayout.class);
        viewLlVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign, "field 'mRlSignIn' and method 'onclick'");
        target.mRlSignIn = Utils.castView(view, R.id.ll_sign, "field 'mRlSignIn'", RelativeLayout.class);
        viewLlSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onclick'");
        target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", RelativeLayout.class);
        viewLlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // From here on the views are listener-only: they are not stored on the activity, only in
        // this binding for unbind.
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'onclick'");
        viewTvSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_event_rules, "method 'onclick'");
        viewTvEventRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dig, "method 'onclick'");
        viewIvDig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onclick'");
        viewTvFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_charge, "method 'onclick'");
        viewIvCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // Last lookup; if it throws, the fields assigned above stay set on the activity while no
        // binding is returned.
        view = Utils.findRequiredView(source, R.id.fl_marquee, "method 'onclick'");
        viewFlMarquee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled.
        CardCollectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call hits the check above even if this one
        // fails midway.
        this.target = null;

        // Nulls every field the constructor set on the activity so it no longer holds views after
        // teardown.
        target.recyclerView = null;
        target.ll_select = null;
        target.ll_detail = null;
        target.tv_my_card = null;
        target.rl_my_card = null;
        target.iv_logo_1 = null;
        target.tv_logo_1 = null;
        target.iv_logo_2 = null;
        target.tv_logo_2 = null;
        target.iv_logo_3 = null;
        target.tv_logo_3 = null;
        target.iv_logo_4 = null;
        target.tv_logo_4 = null;
        target.iv_logo_5 = null;
        target.tv_logo_5 = null;
        target.iv_logo_6 = null;
        target.tv_logo_6 = null;
        target.iv_logo_7 = null;
        target.tv_logo_7 = null;
        target.iv_logo_8 = null;
        target.tv_logo_8 = null;
        target.iv_logo_9 = null;
        target.tv_logo_9 = null;
        target.tv_tip = null;
        target.tv_compose = null;
        target.tv_power_num = null;
        target.tv_time = null;
        target.tv_title_sign = null;
        target.tv_title_share = null;
        target.tv_goto_share = null;
        target.tv_goto_sign = null;
        target.tv_title_video = null;
        target.tv_goto_video = null;
        target.mMarqueeView = null;
        target.mRlVideo = null;
        target.mRlSignIn = null;
        target.mLlShare = null;

        // The anonymous listeners capture the activity, so removing them from the views breaks
        // that reference. These fields are non-null here because the constructor either set all of
        // them or threw.
        viewTvMyCard.setOnClickListener(null);
        viewTvMyCard = null;
        viewLlVideo.setOnClickListener(null);
        viewLlVideo = null;
        viewLlSign.setOnClickListener(null);
        viewLlSign = null;
        viewLlShare.setOnClickListener(null);
        viewLlShare = null;
        viewTvSelect.setOnClickListener(null);
        viewTvSelect = null;
        viewTvEventRules.setOnClickListener(null);
        viewTvEventRules = null;
        viewIvDig.setOnClickListener(null);
        viewIvDig = null;
        viewTvFinish.setOnClickListener(null);
        viewTvFinish = null;
        viewIvCharge.setOnClickListener(null);
        viewIvCharge = null;
        viewFlMarquee.setOnClickListener(null);
        viewFlMarquee = null;
    }
}
