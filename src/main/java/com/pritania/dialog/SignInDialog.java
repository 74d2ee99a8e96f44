/*
 * Renders a seven-day sign-in panel inside a dialog fragment and drives its rewarded-video sign-in
 * and make-up sign-in flows. The caller passes the day count and the today-signed, make-up and
 * day-six flags through the constructor, and a listener through setListener. onCreateView binds
 * the views and sets the day-six reward caption, then calls initView to paint the progress bar,
 * texts and day markers and initAction to attach the matching confirm handler. Pressing confirm
 * runs initSign or initSupSign, which add one watched video to a counter held in SignInManager
 * and, once it reaches the day's target, call SignInModel and report the result to the listener.
 * Below the target, querySignData reloads signDays, supSign and todaySign and reruns initAction
 * and initView so the bar and button follow the new count.
 */
package com.pritania.dialog;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.silas.toast.ToastUtil;
import com.pritania.R;
import com.pritania.activity.MoneyExchangeInfoActivity;
import com.pritania.advertisement.AdManage;
import com.pritania.cache.SpSign.SpSign;
import com.pritania.common.BallManager;
import com.pritania.common.SignInManager;
import com.pritania.config.ConfigManager;
import com.pritania.entity.SignDataBean;
import com.pritania.entity.SignResultBean;
import com.pritania.event.BallStatusEvent;
import com.pritania.event.EventBusHelper;
import com.pritania.event.SignInEvent;
import com.pritania.listener.OnFastClickListener;
import com.pritania.model.SignInModel;
import com.pritania.plugs.CommonCallBack;
import com.pritania.util.DialogUtil;
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls;
import com.sw.basiclib.advertisement.config.AdConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Has three modes, chosen by supSign and then todaySign: make-up, signed today, and not yet signed
 * today. Each mode has its own per-day cases in both initView and initAction, and the two methods
 * must agree on the video targets they use.
 */
public class SignInDialog extends DialogFragment {
    /**
     * Title image; initView swaps its background between the make-up artwork and the normal
     * sign-in artwork.
     */
    private ImageView ivSignText;
    /**
     * Days already signed in the current week, as passed in or reloaded by querySignData. It
     * selects the switch case in both initView and initAction: 1 to 6 in make-up mode, 0 to 6 when
     * today is unsigned, 1 to 7 when today is signed. In initView a value with no case leaves the
     * markers unchanged. initAction likewise skips it, except when today is signed, where every
     * day but 6 and 7 gets the already-signed toast.
     */
    private int signDays;
    /**
     * Underlined give-up link, made visible only in make-up mode; its click handler is attached
     * only when supSign is true.
     */
    private TextView tvGiveUpSup;
    /**
     * Label inside the confirm button. initView rewrites it for each mode, and for the claim
     * states of days 6 and 7.
     */
    private TextView tvSignInConfirm;
    /**
     * Hint under the progress bar, mostly built from HTML so that the remaining video count can be
     * shown in a highlight colour.
     */
    private TextView tvSignDesc;
    /**
     * Clickable container around the confirm label; initAction replaces its click listener every
     * time it runs.
     */
    private RelativeLayout rlSignInConfirm;
    /**
     * Its max is the day's video target and its progress is the counter read from SignInManager;
     * once today is signed it is pinned at 1 of 1.
     */
    private ProgressBar progressBar;
    /**
     * Receiver of close, sign, make-up and give-up results. It must be set before any of the
     * dialog's buttons can be pressed, because every handler calls it directly.
     */
    private OnSignInListener mOnSignInListener;
    /**
     * Set by the caller. It picks the day-six reward caption in onCreateView and the day-five hint
     * wording in initView; querySignData does not reload it.
     */
    private boolean sixHasExchange;
    /**
     * Reward caption under the day-six icon. It is set once in onCreateView and is not redrawn by
     * querySignData.
     */
    private TextView tvSignInRewardCountDay6;
    /**
     * Per-day markers, seven of each kind, indexed by day. For n signed days, initView shows Day1
     * to Day n and Sup1 to Sup n and hides the rest. In make-up mode it also shows one extra Sup
     * slot and one extra Day slot, and the extra Sup slot carries the make-up image.
     */
    private ImageView ivSignInStatusSup1, ivSignInStatusSup2, ivSignInStatusSup3, ivSignInStatusSup4,
            ivSignInStatusSup5, ivSignInStatusSup6, ivSignInStatusSup7, ivSignInStatusDay1, ivSignInStatusDay2,
            ivSignInStatusDay3, ivSignInStatusDay4, ivSignInStatusDay5, ivSignInStatusDay6, ivSignInStatusDay7;
    /**
     * True when today's sign-in is already done; it is consulted only when supSign is false.
     */
    private boolean todaySign;
    /**
     * Make-up mode flag. Both initView and initAction test it before todaySign, so make-up mode
     * wins when both flags are true.
     */
    private boolean supSign;

    /**
     * No-argument constructor for framework re-creation. The fields then keep their Java defaults,
     * 0 and false, which the switch statements treat as day zero with today unsigned.
     */
    public SignInDialog() {

    }

    /**
     * Stores the state that initView and initAction read once the view exists. Nothing is drawn
     * here, so the values passed in take effect only at onCreateView.
     */
    public SignInDialog(int signDays, boolean todaySign, boolean supSign, boolean sixHasExchange) {
        this.signDays = signDays;
        this.todaySign = todaySign;
        this.supSign = supSign;
        this.sixHasExchange = sixHasExchange;
    }

    /**
     * Only the theme is overridden.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle must run before the dialog is built in onCreateDialog, which the fragment does
        // after onCreate. super runs first so the base fragment setup comes ahead of it.
        super.onCreate(savedInstanceState);
        // 设置Dialog的style
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    /**
     * Inflates and binds the layout, fixes the day-six reward caption, then paints state with
     * initView and attaches handlers with initAction. Both read the same fields and touch
     * different views, so their order here does not matter; querySignData calls them the other way
     * round.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so its window can be made transparent
        // here. onStart sets the same background again, together with the size.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // attachToRoot is false: the fragment machinery, not the inflater, places the view into
        // the dialog.
        View view = inflater.inflate(R.layout.dialog_sign_in, container, false);
        // Of the day captions, only day six is looked up, because it is the one whose text changes
        // with the reward state.
        tvSignInRewardCountDay6 = view.findViewById(R.id.tv_sign_in_reward_count_day6);
        ivSignInStatusDay1 = view.findViewById(R.id.iv_sign_in_status_day1);
        ivSignInStatusDay2 = view.findViewById(R.id.iv_sign_in_status_day2);
        ivSignInStatusDay3 = view.findViewById(R.id.iv_sign_in_status_day3);
        ivSignInStatusDay4 = view.findViewById(R.id.iv_sign_in_status_day4);
        ivSignInStatusDay5 = view.findViewById(R.id.iv_sign_in_status_day5);
        ivSignInStatusDay6 = view.findViewById(R.id.iv_sign_in_status_day6);
        ivSignInStatusDay7 = view.findViewById(R.id.iv_sign_in_status_day7);
        ivSignInStatusSup1 = view.findViewById(R.id.iv_sign_in_status_sup1);
        ivSignInStatusSup2 = view.findViewById(R.id.iv_sign_in_status_sup2);
        ivSignInStatusSup3 = view.findViewById(R.id.iv_sign_in_status_sup3);
        ivSignInStatusSup4 = view.findViewById(R.id.iv_sign_in_status_sup4);
        ivSignInStatusSup5 = view.findViewById(R.id.iv_sign_in_status_sup5);
        ivSignInStatusSup6 = view.findViewById(R.id.iv_sign_in_status_sup6);
        ivSignInStatusSup7 = view.findViewById(R.id.iv_sign_in_status_sup7);
        // These views are kept as fields because initView and initAction, rerun from
        // querySignData, need them after onCreateView returns.
        progressBar = view.findViewById(R.id.progressBar);
        rlSignInConfirm = view.findViewById(R.id.rl_sign_in_confirm);
        tvSignInConfirm = view.findViewById(R.id.tv_sign_in_confirm);
        tvSignDesc = view.findViewById(R.id.tv_sign_desc);
        tvGiveUpSup = view.findViewById(R.id.tv_sign_in_give_up_sup);
        // setFlags replaces the paint's whole flag set with the underline flag alone, so any other
        // flags previously on this paint are cleared.
        tvGiveUpSup.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        ivSignText = view.findViewById(R.id.iv_sign_text);
        // The close icon and the day-six icon are used only inside this method and are not kept as
        // fields.
        ImageView ivSignInClose = view.findViewById(R.id.iv_sign_in_close);
        ImageView ivSignInIconDay6 = view.findViewById(R.id.iv_sign_in_icon_day6);
        // Without sixHasExchange, the caption shows the coupon reward. With it, the value stored
        // by SpSign decides: 0 or 2 shows the gift pack. Any other value shows the gift pack while
        // signDays is at most 5, and the coupon reward from day 6 on. Example: a stored 1 with
        // signDays 3 stores 2 and shows the gift pack; a stored 1 with signDays 6 shows the coupon
        // icon and the 60-coupon text.
        if (sixHasExchange) {
            if (SpSign.getFirstTurn() == 0) {
                ivSignInIconDay6.setImageResource(R.mipmap.ic_sign_in_gift);
                tvSignInRewardCountDay6.setText("神秘大礼包");
            } else if (SpSign.getFirstTurn() == 2) {
                ivSignInIconDay6.setImageResource(R.mipmap.ic_sign_in_gift);
                tvSignInRewardCountDay6.setText("神秘大礼包");
            } else {
                if (signDays <= 5) {
                    // Persisting 2 moves every later opening into the second branch above, so the
                    // gift pack stays even once signDays passes 5.
                    SpSign.setFirstTurn(2);
                    ivSignInIconDay6.setImageResource(R.mipmap.ic_sign_in_gift);
                    tvSignInRewardCountDay6.setText("神秘大礼包");
                } else {
                    ivSignInIconDay6.setImageResource(R.mipmap.ic_sign_in_money_gift);
                    // IS_SKIN switches between the two coupon names used throughout this dialog;
                    // the amount, 60, is the same in both.
                    if (ConfigManager.getInstance().getIS_SKIN()) {
                        tvSignInRewardCountDay6.setText("60点券");
                    } else {
                        tvSignInRewardCountDay6.setText("60福券");
                    }
                }
            }
        } else {
            // Without sixHasExchange, the coupon reward is shown regardless of the stored value
            // and the day count.
            ivSignInIconDay6.setImageResource(R.mipmap.ic_sign_in_money_gift);
            if (ConfigManager.getInstance().getIS_SKIN()) {
                tvSignInRewardCountDay6.setText("60点券");
            } else {
                tvSignInRewardCountDay6.setText("60福券");
            }
        }
        // initView paints the state first; initAction then binds the confirm button for that same
        // state.
        initView();
        initAction();
        // Close calls onClose before dismissing. Because both calls sit in one try block, an
        // exception from onClose skips the dismissal and is only printed.
        ivSignInClose.setOnClickListener(v -> {
            try {
                mOnSignInListener.onClose();
                // The state-loss variant does not throw when the activity has already saved its
                // instance state.
                dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return view;
    }

    /**
     * Attaches the confirm handler that matches supSign, todaySign and signDays.
     * setOnClickListener replaces any previous listener, which lets querySignData call this again
     * after each video. Branches without a matching case set nothing and leave the earlier
     * listener in place.
     */
    private void initAction() {
        if (supSign) {
            // Dismisses before notifying, so the listener runs after the dialog has been asked to
            // close.
            tvGiveUpSup.setOnClickListener(view -> {
                dismissAllowingStateLoss();
                mOnSignInListener.onGiveUpSup();
            });
            // Make-up video targets by day: days 1 to 3 need 5, day 4 needs 10, day 5 needs 12 and
            // day 6 needs 20. initView uses the same numbers as the progress maximum, so the bar
            // fills exactly when initSupSign reaches its threshold. Days 0 and 7 have no make-up
            // case.
            switch (signDays) {
                // Days 1 to 3 share the target of 5; each case builds its own listener with the
                // same call.
                case 1:
                    rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            initSupSign(5);
                        }
                    });
                    break;
                case 2:
                    rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            initSupSign(5);
                        }
                    });
                    break;
                case 3:
                    rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            initSupSign(5);
                        }
                    });
                    break;
                case 4:
                    rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            initSupSign(10);
                        }
                    });
                    break;
                case 5:
                    rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            initSupSign(12);
                        }
                    });
                    break;
                case 6:
                    rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            initSupSign(20);
                        }
                    });
                    break;
            }
        } else {
            // Today already signed: only days 6 and 7 carry an action, the claim of their special
            // reward. Other days just show a toast.
            if (todaySign) {
                if (signDays == 6) {
                    // Claim status 0 or 2 counts as already claimed and only shows a toast; any
                    // other value opens the exchange page. initView tests the same two values when
                    // it labels the button.
                    if (SignInManager.getInstance().getStatusReceive6Days() == 0
                            || SignInManager.getInstance().getStatusReceive6Days() == 2) {
                        rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (ConfigManager.getInstance().getIS_SKIN()) {
                                    ToastUtil.show("已经领过点券啦");
                                } else {
                                    ToastUtil.show("已经领过福券啦");
                                }
                            }
                        });
                    } else {
                        rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                // The dialog is asked to close before the exchange page opens.
                                dismissAllowingStateLoss();
                                MoneyExchangeInfoActivity.start(getContext());
                            }
                        });
                    }
                } else if (signDays == 7) {
                    // The day-seven claim follows the same 0-or-2 rule as day six, but a pending
                    // claim opens the welfare choice dialog instead of the exchange page.
                    if (SignInManager.getInstance().getStatusReceive7Days() == 0
                            || SignInManager.getInstance().getStatusReceive7Days() == 2) {
                        rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (ConfigManager.getInstance().getIS_SKIN()) {
                                    ToastUtil.show("已经选过皮肤啦");
                                } else {
                                    ToastUtil.show("已经选过商品啦");
                                }
                            }
                        });
                    } else {
                        rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                dismissAllowingStateLoss();
                                // The next dialog is shown through the same fragment manager that
                                // holds this one; the argument 3 is passed through as is.
                                DialogUtil.showChoiceWelfare(getFragmentManager(), 3);
                            }
                        });
                    }
                } else {
                    // Any other day count with today signed only reminds the user; no sign-in call
                    // is made.
                    rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            ToastUtil.show("今日已签到");
                        }
                    });
                }
            } else {
                // Not signed today: video targets are 1 for days 0 to 3, 10 for day 4, 12 for day
                // 5 and 20 for day 6, matching the progress maximum that initView sets. There is
                // no case 7.
                switch (signDays) {
                    case 0:
                        rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                initSign(1);
                            }
                        });
                        break;
                    case 1:
                        rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                initSign(1);
                            }
                        });
                        break;
                    case 2:
                        rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                initSign(1);
                            }
                        });
                        break;
                    case 3:
                        rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                initSign(1);
                            }
                        });
                        break;
                    case 4:
                        rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                initSign(10);
                            }
                        });
                        break;
                    case 5:
                        rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                initSign(12);
                            }
                        });
                        break;
                    case 6:
                        // Claim status 1 on day 6 matches the go-claim label and full bar that
                        // initView shows for that status. The button opens the exchange page and,
                        // unlike the signed-today branch, leaves the dialog open. Any other status
                        // runs the day's 20-video sign-in.
                        if (SignInManager.getInstance().getStatusReceive6Days() == 1) {
                            rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                                @Override
                                public void onViewClick(View view) {
                                    MoneyExchangeInfoActivity.start(getContext());
                                }
                            });
                        } else {
                            rlSignInConfirm.setOnClickListener(new OnFastClickListener() {
                                @Override
                                public void onViewClick(View view) {
                                    initSign(20);
                                }
                            });
                        }
                        break;
                }
            }
        }
    }

    /**
     * Counts one watched video toward today's sign-in and signs once the count reaches watchTimes.
     * The counter lives in SignInManager, so a newly created dialog reads the same count. Example:
     * on day 4 the target is 10. With 7 counted, a reward makes it 8, which is below 10, so
     * querySignData reloads state and the bar shows 8 of 10 with 2 left. At 9 counted, the next
     * reward reaches 10 and the sign call is made.
     */
    private void initSign(int watchTimes) {
        // With ads enabled, the count moves only on the ad's reward callback. With ads disabled,
        // each tap counts as one video straight away.
        if (AdConfig.OPEN_AD) {
            // The dialog is hidden rather than dismissed, so the fragment and its fields survive
            // while the ad plays. It is shown again when the ad rewards, closes or fails.
            getDialog().hide();
            // Only onReward is overridden here; a closed or failed ad falls through to
            // ShowAgainCallBack, which reshows the dialog without counting.
            AdManage.getInstance().showRewardVideoAd(getActivity(), new ShowAgainCallBack() {
                @Override
                public void onReward() {
                    // getDialog returns null once the fragment's dialog is gone, for example if it
                    // was dismissed while the ad played; the counter still advances in that case.
                    if (getDialog() != null) {
                        getDialog().show();
                    }
                    // The count is raised before the comparison, so the reward that reaches the
                    // target is the one that signs.
                    SignInManager.getInstance().addSignInVideosTimes();
                    if (SignInManager.getInstance().getSignInVideosTimes() >= watchTimes) {
                        // The sign result arrives later through CommonCallBack; only then is local
                        // state updated and the dialog closed.
                        SignInModel.getInstance().sign(getContext(), new CommonCallBack<SignResultBean>() {
                            @Override
                            public void onCallBack(SignResultBean signResultBean) {
                                // On success the order is: record the sign-in locally, broadcast
                                // SignInEvent, update ball 6, then dismiss and notify the
                                // listener. Event subscribers therefore see the new state before
                                // onSign runs.
                                SignInManager.getInstance().signIn(getActivity());
                                EventBusHelper.post(new SignInEvent());
                                // Ball 6 moves from status 0 to 1 and BallStatusEvent is posted;
                                // any other status is left as is and no event is sent.
                                if (BallManager.getInstance().getBallStatus(6) == 0) {
                                    BallManager.getInstance().saveBallStatus(6, 1);
                                    EventBus.getDefault().post(new BallStatusEvent());
                                }
                                dismissAllowingStateLoss();
                                // The listener receives watchTimes, the day's target, rather than
                                // the counter's value.
                                mOnSignInListener.onSign(watchTimes, signResultBean);
                            }

                            // A failed sign call leaves the dialog open and the raised counter in
                            // place; the view is not refreshed.
                            @Override
                            public void onError() {

                            }
                        });
                    } else {
                        // Below the target, state is reloaded rather than redrawn from the local
                        // count, so the markers and button also pick up any change in day or mode.
                        querySignData();
                    }
                }
            });
        } else {
            // Ads disabled: the same count-then-sign sequence as onReward, without hiding and
            // reshowing the dialog.
            SignInManager.getInstance().addSignInVideosTimes();
            if (SignInManager.getInstance().getSignInVideosTimes() >= watchTimes) {
                SignInModel.getInstance().sign(getContext(), new CommonCallBack<SignResultBean>() {
                    @Override
                    public void onCallBack(SignResultBean signResultBean) {
                        SignInManager.getInstance().signIn(getActivity());
                        EventBusHelper.post(new SignInEvent());
                        if (BallManager.getInstance().getBallStatus(6) == 0) {
                            BallManager.getInstance().saveBallStatus(6, 1);
                            EventBus.getDefault().post(new BallStatusEvent());
                        }
                        dismissAllowingStateLoss();
                        mOnSignInListener.onSign(watchTimes, signResultBean);
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                // Same refresh as on the ad path when the count is still short of the target.
                querySignData();
            }
        }
    }

    /**
     * A video closed early or failing to load brings no reward; the hidden dialog shows again.
     */
    private class ShowAgainCallBack extends RewardVideoAdCallBackImpls {
        /**
         * Also reached from onError. The null check skips the reshow when the dialog no longer
         * exists.
         */
        @Override
        public void onAdComplete() {
            if (getDialog() != null) {
                getDialog().show();
            }
        }

        @Override
        public void onError(String msg) {
            onAdComplete();
        }
    }

    /**
     * Make-up counterpart of initSign, using the separate make-up counter methods of
     * SignInManager. On reaching supWatchTimes it calls supSign and then onSupSign; unlike
     * initSign, it records no local sign-in and posts no events. Example: make-up on day 5 needs
     * 12. With 11 counted, the next reward reaches 12 and the make-up call is made.
     */
    private void initSupSign(int supWatchTimes) {
        if (AdConfig.OPEN_AD) {
            // Hidden for the ad as in initSign; ShowAgainCallBack and onReward bring it back.
            getDialog().hide();
            AdManage.getInstance().showRewardVideoAd(getActivity(), new ShowAgainCallBack() {
                @Override
                public void onReward() {
                    if (getDialog() != null) {
                        getDialog().show();
                    }
                    // Counted before the threshold check, as with the sign-in counter.
                    SignInManager.getInstance().addSupSignInVideosTimes();
                    if (SignInManager.getInstance().getSupSignInVideosTimes() >= supWatchTimes) {
                        SignInModel.getInstance().supSign(getContext(), new CommonCallBack<SignResultBean>() {
                            @Override
                            public void onCallBack(SignResultBean signResultBean) {
                                // Dismissal comes before the listener call. No SignInEvent or ball
                                // update happens on this path.
                                dismissAllowingStateLoss();
                                mOnSignInListener.onSupSign(supWatchTimes, signResultBean);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } else {
                        // Still short of the target: reload state so the make-up bar and hint show
                        // the new count.
                        querySignData();
                    }
                }
            });
        } else {
            // Ads disabled: each tap counts one make-up video directly.
            SignInManager.getInstance().addSupSignInVideosTimes();
            if (SignInManager.getInstance().getSupSignInVideosTimes() >= supWatchTimes) {
                SignInModel.getInstance().supSign(getContext(), new CommonCallBack<SignResultBean>() {
                    @Override
                    public void onCallBack(SignResultBean signResultBean) {
                        dismissAllowingStateLoss();
                        mOnSignInListener.onSupSign(supWatchTimes, signResultBean);
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                querySignData();
            }
        }
    }

    /**
     * Paints the panel for the current fields. Every case sets the visibility of all fourteen
     * markers and the image of every Sup marker, hidden ones included, so a rerun from
     * querySignData overwrites them in full. Hints compute remaining videos as target minus
     * counter; once that reaches 0 or less, the success or signed text replaces the count.
     */
    private void initView() {
        // Make-up mode: the button reads as a make-up task, the give-up link appears and the title
        // uses the make-up image.
        if (supSign) {
            tvSignInConfirm.setText("完成补签任务");
            tvGiveUpSup.setVisibility(View.VISIBLE);
            ivSignText.setBackgroundResource(R.mipmap.ic_sup_sign_in_text);
            // Make-up day n shows n success marks plus the make-up image in slot n+1, and day
            // markers 1 to n+1.
            switch (signDays) {
                case 1:
                    progressBar.setMax(5);
                    progressBar.setProgress(SignInManager.getInstance().getSupSignInVideosTimes());
                    // Example: with 2 make-up videos counted on day 1, 5 - 2 = 3 is shown in the
                    // highlight colour; at 5 or more, the success text shows instead.
                    if (5 - SignInManager.getInstance().getSupSignInVideosTimes() > 0) {
                        tvSignDesc.setText(Html.fromHtml("再看<font color=\"#FDA7B8\">" + (5 - SignInManager.getInstance().getSupSignInVideosTimes()) + "</font>次视频补签成功"));
                    } else {
                        tvSignDesc.setText(Html.fromHtml("补签成功"));
                    }
                    // Slot 1 is marked signed and slot 2 carries the make-up image.
                    ivSignInStatusSup1.setVisibility(View.VISIBLE);
                    ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup2.setVisibility(View.VISIBLE);
                    ivSignInStatusSup2.setImageResource(R.mipmap.ic_sup_sign_in);
                    ivSignInStatusSup3.setVisibility(View.GONE);
                    ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup4.setVisibility(View.GONE);
                    ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup5.setVisibility(View.GONE);
                    ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup6.setVisibility(View.GONE);
                    ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup7.setVisibility(View.GONE);
                    ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusDay1.setVisibility(View.VISIBLE);
                    ivSignInStatusDay2.setVisibility(View.VISIBLE);
                    ivSignInStatusDay3.setVisibility(View.GONE);
                    ivSignInStatusDay4.setVisibility(View.GONE);
                    ivSignInStatusDay5.setVisibility(View.GONE);
                    ivSignInStatusDay6.setVisibility(View.GONE);
                    ivSignInStatusDay7.setVisibility(View.GONE);
                    break;
                // Day 2: slots 1 and 2 are signed and the make-up image is in slot 3.
                case 2:
                    progressBar.setMax(5);
                    progressBar.setProgress(SignInManager.getInstance().getSupSignInVideosTimes());
                    if (5 - SignInManager.getInstance().getSupSignInVideosTimes() > 0) {
                        tvSignDesc.setText(Html.fromHtml("再看<font color=\"#FDA7B8\">" + (5 - SignInManager.getInstance().getSupSignInVideosTimes()) + "</font>次视频补签成功"));
                    } else {
                        tvSignDesc.setText(Html.fromHtml("补签成功"));
                    }
                    ivSignInStatusSup1.setVisibility(View.VISIBLE);
                    ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup2.setVisibility(View.VISIBLE);
                    ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup3.setVisibility(View.VISIBLE);
                    ivSignInStatusSup3.setImageResource(R.mipmap.ic_sup_sign_in);
                    ivSignInStatusSup4.setVisibility(View.GONE);
                    ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup5.setVisibility(View.GONE);
                    ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup6.setVisibility(View.GONE);
                    ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup7.setVisibility(View.GONE);
                    ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusDay1.setVisibility(View.VISIBLE);
                    ivSignInStatusDay2.setVisibility(View.VISIBLE);
                    ivSignInStatusDay3.setVisibility(View.VISIBLE);
                    ivSignInStatusDay4.setVisibility(View.GONE);
                    ivSignInStatusDay5.setVisibility(View.GONE);
                    ivSignInStatusDay6.setVisibility(View.GONE);
                    ivSignInStatusDay7.setVisibility(View.GONE);
                    break;
                // Day 3: the make-up image is in slot 4, with day markers 1 to 4.
                case 3:
                    progressBar.setMax(5);
                    progressBar.setProgress(SignInManager.getInstance().getSupSignInVideosTimes());
                    if (5 - SignInManager.getInstance().getSupSignInVideosTimes() > 0) {
                        tvSignDesc.setText(Html.fromHtml("再看<font color=\"#FDA7B8\">" + (5 - SignInManager.getInstance().getSupSignInVideosTimes()) + "</font>次视频补签成功"));
                    } else {
                        tvSignDesc.setText(Html.fromHtml("补签成功"));
                    }
                    ivSignInStatusSup1.setVisibility(View.VISIBLE);
                    ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup2.setVisibility(View.VISIBLE);
                    ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup3.setVisibility(View.VISIBLE);
                    ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup4.setVisibility(View.VISIBLE);
                    ivSignInStatusSup4.setImageResource(R.mipmap.ic_sup_sign_in);
                    ivSignInStatusSup5.setVisibility(View.GONE);
                    ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup6.setVisibility(View.GONE);
                    ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup7.setVisibility(View.GONE);
                    ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusDay1.setVisibility(View.VISIBLE);
                    ivSignInStatusDay2.setVisibility(View.VISIBLE);
                    ivSignInStatusDay3.setVisibility(View.VISIBLE);
                    ivSignInStatusDay4.setVisibility(View.VISIBLE);
                    ivSignInStatusDay5.setVisibility(View.GONE);
                    ivSignInStatusDay6.setVisibility(View.GONE);
                    ivSignInStatusDay7.setVisibility(View.GONE);
                    break;
                case 4:
                    // Day 4 raises the target to 10; with 4 counted, the hint shows 6.
                    progressBar.setMax(10);
                    progressBar.setProgress(SignInManager.getInstance().getSupSignInVideosTimes());
                    if (10 - SignInManager.getInstance().getSupSignInVideosTimes() > 0) {
                        tvSignDesc.setText(Html.fromHtml("再看<font color=\"#FDA7B8\">" + (10 - SignInManager.getInstance().getSupSignInVideosTimes()) + "</font>次视频补签成功"));
                    } else {
                        tvSignDesc.setText(Html.fromHtml("补签成功"));
                    }
                    ivSignInStatusSup1.setVisibility(View.VISIBLE);
                    ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup2.setVisibility(View.VISIBLE);
                    ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup3.setVisibility(View.VISIBLE);
                    ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup4.setVisibility(View.VISIBLE);
                    ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup5.setVisibility(View.VISIBLE);
                    ivSignInStatusSup5.setImageResource(R.mipmap.ic_sup_sign_in);
                    ivSignInStatusSup6.setVisibility(View.GONE);
                    ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup7.setVisibility(View.GONE);
                    ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusDay1.setVisibility(View.VISIBLE);
                    ivSignInStatusDay2.setVisibility(View.VISIBLE);
                    ivSignInStatusDay3.setVisibility(View.VISIBLE);
                    ivSignInStatusDay4.setVisibility(View.VISIBLE);
                    ivSignInStatusDay5.setVisibility(View.VISIBLE);
                    ivSignInStatusDay6.setVisibility(View.GONE);
                    ivSignInStatusDay7.setVisibility(View.GONE);
                    break;
                case 5:
                    // Day 5 target is 12; with 12 or more counted, the success text appears.
                    progressBar.setMax(12);
                    progressBar.setProgress(SignInManager.getInstance().getSupSignInVideosTimes());
                    if (12 - SignInManager.getInstance().getSupSignInVideosTimes() > 0) {
                        tvSignDesc.setText(Html.fromHtml("再看<font color=\"#FDA7B8\">" + (12 - SignInManager.getInstance().getSupSignInVideosTimes()) + "</font>次视频补签成功"));
                    } else {
                        tvSignDesc.setText(Html.fromHtml("补签成功"));
                    }
                    ivSignInStatusSup1.setVisibility(View.VISIBLE);
                    ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup2.setVisibility(View.VISIBLE);
                    ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup3.setVisibility(View.VISIBLE);
                    ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup4.setVisibility(View.VISIBLE);
                    ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup5.setVisibility(View.VISIBLE);
                    ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup6.setVisibility(View.VISIBLE);
                    ivSignInStatusSup6.setImageResource(R.mipmap.ic_sup_sign_in);
                    ivSignInStatusSup7.setVisibility(View.GONE);
                    ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusDay1.setVisibility(View.VISIBLE);
                    ivSignInStatusDay2.setVisibility(View.VISIBLE);
                    ivSignInStatusDay3.setVisibility(View.VISIBLE);
                    ivSignInStatusDay4.setVisibility(View.VISIBLE);
                    ivSignInStatusDay5.setVisibility(View.VISIBLE);
                    ivSignInStatusDay6.setVisibility(View.VISIBLE);
                    ivSignInStatusDay7.setVisibility(View.GONE);
                    break;
                case 6:
                    // Day 6 target is 20. The make-up image lands in slot 7, so all seven day
                    // markers show.
                    progressBar.setMax(20);
                    progressBar.setProgress(SignInManager.getInstance().getSupSignInVideosTimes());
                    if (20 - SignInManager.getInstance().getSupSignInVideosTimes() > 0) {
                        tvSignDesc.setText(Html.fromHtml("再看<font color=\"#FDA7B8\">" + (20 - SignInManager.getInstance().getSupSignInVideosTimes()) + "</font>次视频补签成功"));
                    } else {
                        tvSignDesc.setText(Html.fromHtml("补签成功"));
                    }
                    ivSignInStatusSup1.setVisibility(View.VISIBLE);
                    ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup2.setVisibility(View.VISIBLE);
                    ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup3.setVisibility(View.VISIBLE);
                    ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup4.setVisibility(View.VISIBLE);
                    ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup5.setVisibility(View.VISIBLE);
                    ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup6.setVisibility(View.VISIBLE);
                    ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                    ivSignInStatusSup7.setVisibility(View.VISIBLE);
                    ivSignInStatusSup7.setImageResource(R.mipmap.ic_sup_sign_in);
                    ivSignInStatusDay1.setVisibility(View.VISIBLE);
                    ivSignInStatusDay2.setVisibility(View.VISIBLE);
                    ivSignInStatusDay3.setVisibility(View.VISIBLE);
                    ivSignInStatusDay4.setVisibility(View.VISIBLE);
                    ivSignInStatusDay5.setVisibility(View.VISIBLE);
                    ivSignInStatusDay6.setVisibility(View.VISIBLE);
                    ivSignInStatusDay7.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Normal mode hides the give-up link and restores the normal title image; the confirm
            // label is set below for each case.
            tvGiveUpSup.setVisibility(View.GONE);
            ivSignText.setBackgroundResource(R.mipmap.ic_sign_in_text);
            // Signed today: the bar is pinned full at 1 of 1 whatever the counter holds, and day n
            // shows markers 1 to n as signed.
            if (todaySign) {
                tvSignInConfirm.setText("已签到");
                progressBar.setMax(1);
                progressBar.setProgress(1);
                tvSignDesc.setText("今日已签到");
                switch (signDays) {
                    // Day 1 signed today shows slot 1 only.
                    case 1:
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.GONE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.GONE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.GONE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.GONE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.GONE);
                        ivSignInStatusDay3.setVisibility(View.GONE);
                        ivSignInStatusDay4.setVisibility(View.GONE);
                        ivSignInStatusDay5.setVisibility(View.GONE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 2:
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.GONE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.GONE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.GONE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.GONE);
                        ivSignInStatusDay4.setVisibility(View.GONE);
                        ivSignInStatusDay5.setVisibility(View.GONE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 3:
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.VISIBLE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.GONE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.GONE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.VISIBLE);
                        ivSignInStatusDay4.setVisibility(View.GONE);
                        ivSignInStatusDay5.setVisibility(View.GONE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 4:
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.VISIBLE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.VISIBLE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.GONE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.VISIBLE);
                        ivSignInStatusDay4.setVisibility(View.VISIBLE);
                        ivSignInStatusDay5.setVisibility(View.GONE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 5:
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.VISIBLE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.VISIBLE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.VISIBLE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.VISIBLE);
                        ivSignInStatusDay4.setVisibility(View.VISIBLE);
                        ivSignInStatusDay5.setVisibility(View.VISIBLE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 6:
                        // The day-six label uses the same claim status test as initAction: 0 or 2
                        // reads as claimed, and any other value invites the claim.
                        if (SignInManager.getInstance().getStatusReceive6Days() == 0
                                || SignInManager.getInstance().getStatusReceive6Days() == 2) {
                            if (ConfigManager.getInstance().getIS_SKIN()) {
                                tvSignInConfirm.setText("已领点券");
                            } else {
                                tvSignInConfirm.setText("已领福券");
                            }
                        } else {
                            if (ConfigManager.getInstance().getIS_SKIN()) {
                                tvSignInConfirm.setText("去领点券");
                            } else {
                                tvSignInConfirm.setText("去领福券");
                            }
                        }
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.VISIBLE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.VISIBLE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.VISIBLE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.VISIBLE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.VISIBLE);
                        ivSignInStatusDay4.setVisibility(View.VISIBLE);
                        ivSignInStatusDay5.setVisibility(View.VISIBLE);
                        ivSignInStatusDay6.setVisibility(View.VISIBLE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    // Day 7 marks all seven slots; its label follows the day-seven claim status in
                    // the same way.
                    case 7:
                        if (SignInManager.getInstance().getStatusReceive7Days() == 0
                                || SignInManager.getInstance().getStatusReceive7Days() == 2) {
                            if (ConfigManager.getInstance().getIS_SKIN()) {
                                tvSignInConfirm.setText("已选皮肤");
                            } else {
                                tvSignInConfirm.setText("已选商品");
                            }
                        } else {
                            if (ConfigManager.getInstance().getIS_SKIN()) {
                                tvSignInConfirm.setText("去选皮肤");
                            } else {
                                tvSignInConfirm.setText("去选商品");
                            }
                        }
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.VISIBLE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.VISIBLE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.VISIBLE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.VISIBLE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.VISIBLE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.VISIBLE);
                        ivSignInStatusDay4.setVisibility(View.VISIBLE);
                        ivSignInStatusDay5.setVisibility(View.VISIBLE);
                        ivSignInStatusDay6.setVisibility(View.VISIBLE);
                        ivSignInStatusDay7.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                // Not yet signed today: day n shows markers 1 to n for the days already signed,
                // and the bar counts toward the target that initSign uses.
                tvSignInConfirm.setText("立即签到");
                switch (signDays) {
                    // Days 0 to 3 have a target of 1, so the hint's count is the literal 1; only
                    // the named reward differs per day.
                    case 0:
                        progressBar.setMax(1);
                        progressBar.setProgress(SignInManager.getInstance().getSignInVideosTimes());
                        // Example: a counter of 0 gives 1 - 0 = 1 and the reward hint shows; a
                        // counter of 1 gives 0 and the signed text shows.
                        if (1 - SignInManager.getInstance().getSignInVideosTimes() > 0) {
                            tvSignDesc.setText(Html.fromHtml("观看<font color=\"#FDA7B8\">1</font>次视频即可获得钻石*<font color=\"#FDA7B8\">288</font>"));
                        } else {
                            tvSignDesc.setText(Html.fromHtml("已签到"));
                        }
                        // Day 0 has nothing signed, so every marker is hidden.
                        ivSignInStatusSup1.setVisibility(View.GONE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.GONE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.GONE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.GONE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.GONE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.GONE);
                        ivSignInStatusDay2.setVisibility(View.GONE);
                        ivSignInStatusDay3.setVisibility(View.GONE);
                        ivSignInStatusDay4.setVisibility(View.GONE);
                        ivSignInStatusDay5.setVisibility(View.GONE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 1:
                        progressBar.setMax(1);
                        progressBar.setProgress(SignInManager.getInstance().getSignInVideosTimes());
                        if (1 - SignInManager.getInstance().getSignInVideosTimes() > 0) {
                            tvSignDesc.setText(Html.fromHtml("观看<font color=\"#FDA7B8\">1</font>次视频即可获得活跃度*<font color=\"#FDA7B8\">20</font>"));
                        } else {
                            tvSignDesc.setText(Html.fromHtml("已签到"));
                        }
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.GONE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.GONE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.GONE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.GONE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.GONE);
                        ivSignInStatusDay3.setVisibility(View.GONE);
                        ivSignInStatusDay4.setVisibility(View.GONE);
                        ivSignInStatusDay5.setVisibility(View.GONE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 2:
                        progressBar.setMax(1);
                        progressBar.setProgress(SignInManager.getInstance().getSignInVideosTimes());
                        if (1 - SignInManager.getInstance().getSignInVideosTimes() > 0) {
                            tvSignDesc.setText(Html.fromHtml("观看<font color=\"#FDA7B8\">1</font>次视频即可获得钻石*<font color=\"#FDA7B8\">888</font>"));
                        } else {
                            tvSignDesc.setText(Html.fromHtml("已签到"));
                        }
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.GONE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.GONE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.GONE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.GONE);
                        ivSignInStatusDay4.setVisibility(View.GONE);
                        ivSignInStatusDay5.setVisibility(View.GONE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 3:
                        progressBar.setMax(1);
                        progressBar.setProgress(SignInManager.getInstance().getSignInVideosTimes());
                        if (1 - SignInManager.getInstance().getSignInVideosTimes() > 0) {
                            tvSignDesc.setText(Html.fromHtml("观看<font color=\"#FDA7B8\">1</font>次视频即可获得活跃度*<font color=\"#FDA7B8\">50</font>"));
                        } else {
                            tvSignDesc.setText(Html.fromHtml("已签到"));
                        }
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.VISIBLE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.GONE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.GONE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.VISIBLE);
                        ivSignInStatusDay4.setVisibility(View.GONE);
                        ivSignInStatusDay5.setVisibility(View.GONE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 4:
                        // Day 4 target is 10; the remaining count is 10 minus the counter, for
                        // example 10 - 3 = 7.
                        progressBar.setMax(10);
                        progressBar.setProgress(SignInManager.getInstance().getSignInVideosTimes());
                        if (10 - SignInManager.getInstance().getSignInVideosTimes() > 0) {
                            tvSignDesc.setText(Html.fromHtml("观看<font color=\"#FDA7B8\">" + (10 - SignInManager.getInstance().getSignInVideosTimes()) + "</font>次视频即可获得活跃度*<font color=\"#FDA7B8\">兑换大礼包</font>"));
                        } else {
                            tvSignDesc.setText(Html.fromHtml("已签到"));
                        }
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.VISIBLE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.VISIBLE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.GONE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.VISIBLE);
                        ivSignInStatusDay4.setVisibility(View.VISIBLE);
                        ivSignInStatusDay5.setVisibility(View.GONE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 5:
                        // Day 5 target is 12. The reward named in the hint depends on
                        // sixHasExchange: coupons, in the IS_SKIN or plain wording, when it is
                        // false, and the gift pack when it is true.
                        progressBar.setMax(12);
                        progressBar.setProgress(SignInManager.getInstance().getSignInVideosTimes());
                        if (12 - SignInManager.getInstance().getSignInVideosTimes() > 0) {
                            if (!sixHasExchange) {
                                if (ConfigManager.getInstance().getIS_SKIN()) {
                                    tvSignDesc.setText(Html.fromHtml("观看<font color=\"#FDA7B8\">" + (12 - SignInManager.getInstance().getSignInVideosTimes()) + "</font>次视频即可获得<font color=\"#FDA7B8\">60点券</font>"));
                                } else {
                                    tvSignDesc.setText(Html.fromHtml("观看<font color=\"#FDA7B8\">" + (12 - SignInManager.getInstance().getSignInVideosTimes()) + "</font>次视频即可获得<font color=\"#FDA7B8\">60福券</font>"));
                                }
                            } else {
                                tvSignDesc.setText(Html.fromHtml("观看<font color=\"#FDA7B8\">" + (12 - SignInManager.getInstance().getSignInVideosTimes()) + "</font>次视频即可获得<font color=\"#FDA7B8\">神秘大礼包</font>"));
                            }
                        } else {
                            tvSignDesc.setText(Html.fromHtml("已签到"));
                        }
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.VISIBLE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.VISIBLE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.VISIBLE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.GONE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.VISIBLE);
                        ivSignInStatusDay4.setVisibility(View.VISIBLE);
                        ivSignInStatusDay5.setVisibility(View.VISIBLE);
                        ivSignInStatusDay6.setVisibility(View.GONE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                    case 6:
                        // Claim status 1 on day 6 shows the bar full at 12 of 12 and a go-claim
                        // label, matching the handler that initAction attaches for the same
                        // status.
                        if (SignInManager.getInstance().getStatusReceive6Days() == 1) {
                            progressBar.setMax(12);
                            progressBar.setProgress(12);
                            if (ConfigManager.getInstance().getIS_SKIN()) {
                                tvSignDesc.setText("补签完成，去领点券吧");
                                tvSignInConfirm.setText("去领点券");
                            } else {
                                tvSignDesc.setText("补签完成，去领福券吧");
                                tvSignInConfirm.setText("去领福券");
                            }
                        } else {
                            // Any other claim status runs the 20-video sign-in; for example, 5
                            // counted leaves 15.
                            progressBar.setMax(20);
                            progressBar.setProgress(SignInManager.getInstance().getSignInVideosTimes());
                            if (20 - SignInManager.getInstance().getSignInVideosTimes() > 0) {
                                if (ConfigManager.getInstance().getIS_SKIN()) {
                                    tvSignDesc.setText(Html.fromHtml("观看<font color=\"#FDA7B8\">" + (20 - SignInManager.getInstance().getSignInVideosTimes()) + "</font>次视频即可获得<font color=\"#FDA7B8\">自选皮肤</font>"));
                                } else {
                                    tvSignDesc.setText(Html.fromHtml("观看<font color=\"#FDA7B8\">" + (20 - SignInManager.getInstance().getSignInVideosTimes()) + "</font>次视频即可获得<font color=\"#FDA7B8\">自选福利</font>"));
                                }
                            } else {
                                tvSignDesc.setText(Html.fromHtml("已签到"));
                            }
                        }
                        // The day-six markers are the same in both claim branches: six signed
                        // slots, with slot 7 hidden.
                        ivSignInStatusSup1.setVisibility(View.VISIBLE);
                        ivSignInStatusSup1.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup2.setVisibility(View.VISIBLE);
                        ivSignInStatusSup2.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup3.setVisibility(View.VISIBLE);
                        ivSignInStatusSup3.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup4.setVisibility(View.VISIBLE);
                        ivSignInStatusSup4.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup5.setVisibility(View.VISIBLE);
                        ivSignInStatusSup5.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup6.setVisibility(View.VISIBLE);
                        ivSignInStatusSup6.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusSup7.setVisibility(View.GONE);
                        ivSignInStatusSup7.setImageResource(R.mipmap.ic_sign_in_success);
                        ivSignInStatusDay1.setVisibility(View.VISIBLE);
                        ivSignInStatusDay2.setVisibility(View.VISIBLE);
                        ivSignInStatusDay3.setVisibility(View.VISIBLE);
                        ivSignInStatusDay4.setVisibility(View.VISIBLE);
                        ivSignInStatusDay5.setVisibility(View.VISIBLE);
                        ivSignInStatusDay6.setVisibility(View.VISIBLE);
                        ivSignInStatusDay7.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * Runs each time the fragment starts, so the window size and dim are reapplied whenever the
     * dialog comes back to the foreground.
     */
    @Override
    public void onStart() {
        // super.onStart shows the dialog; its window attributes are adjusted right after.
        super.onStart();
        //设置宽度
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Display metrics come from the host activity's display; getActivity is non-null while the
        // fragment is started.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        // dimAmount runs from 0, no dimming, to 1, fully black; 0.8 darkens most of what lies
        // behind the dialog.
        p.dimAmount = 0.8f;
        // The dialog spans the full display width. The height follows the content.
        p.width = dm.widthPixels;
        // WRAP_CONTENT lets the layout's own height decide.
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Edits to p take effect only through this call.
        window.setAttributes(p);
    }

    /**
     * Results the dialog reports to its host. onClose comes from the close icon before dismissal.
     * onSign and onSupSign follow a successful sign or make-up call, with the video target and the
     * SignResultBean returned by SignInModel. onGiveUpSup comes from the give-up link after
     * dismissal.
     */
    public interface OnSignInListener {
        void onClose();

        /**
         * watchTimes carries the day's sign-in target that was passed to initSign.
         */
        void onSign(int watchTimes, SignResultBean signResultBean);

        /**
         * watchTimes here is the make-up target that was passed to initSupSign.
         */
        void onSupSign(int watchTimes, SignResultBean signResultBean);

        /**
         * Called after the dialog has been asked to dismiss, from the give-up link.
         */
        void onGiveUpSup();
    }

    /**
     * Must be called before the dialog's buttons can be pressed; calling it again replaces the
     * previous listener.
     */
    public void setListener(OnSignInListener listener) {
        mOnSignInListener = listener;
    }

    /**
     * Reloads the sign state through SignInModel and redraws from it. Only signDays, supSign and
     * todaySign are refreshed; sixHasExchange and the day-six caption set in onCreateView stay as
     * they were. On error nothing changes.
     */
    private void querySignData() {
        SignInModel.getInstance().getSigns(getContext(), new CommonCallBack<SignDataBean>() {
            @Override
            public void onCallBack(SignDataBean signDataBean) {
                // Overwriting the fields moves the dialog to whatever case the reloaded state
                // selects; for example, supSign turning false takes it out of make-up mode.
                signDays = signDataBean.getSign();
                supSign = signDataBean.getSupSign();
                todaySign = signDataBean.getTodaySign();
                // initAction runs first, so the new confirm handler is in place before the view is
                // repainted; both read the fields just set.
                initAction();
                initView();
            }

            @Override
            public void onError() {

            }
        });
    }

}
