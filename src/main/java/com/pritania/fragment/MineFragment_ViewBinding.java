/*
 * Binds MineFragment's views from a root view and later detaches them. The constructor looks up
 * each required view by id and stores it in the fragment's field where one exists. It gives 16
 * clickable views one shared debouncing listener that forwards to onViewClicked, and keeps each of
 * those views in a field of its own. unbind is meant for one call: it nulls the fragment's fields,
 * removes each listener and drops the kept views, and a second call throws.
 */
package com.pritania.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritania.R;
import com.youth.banner.Banner;

/**
 * ButterKnife binding of MineFragment, written by hand: it looks up the annotated views and wires
 * the 16 click ids to onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null in unbind, which is how a second unbind is detected.
   */
  private MineFragment target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners; the first four also
   * get a field in the fragment.
   */
  private View viewRlWatchVideo;

  private View viewIvHead;

  private View viewTvName;

  private View viewRlWishList;

  /**
   * From this field on, the clicked views have no field in the fragment; only this binding holds
   * them.
   */
  private View viewTvSignIn;

  private View viewLlAddress;

  private View viewLlMineMyBag;

  private View viewClMineExchange;

  private View viewLlMiniCoin;

  private View viewLlService;

  private View viewClInviteFriend;

  private View viewIvFeedback;

  private View viewRlSignTimes;

  private View viewLlActive;

  private View viewClExchangeRecord;

  private View viewIvSetting;

  /**
   * Runs on the UI thread. A missing id makes findRequiredView throw with the quoted description
   * in its message, so the layout must contain every id used here.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One debouncing listener for all 16 click ids; they all go to onViewClicked.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All 16 views end in this one method, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    };
    // Holds the view just looked up, so that it can be cast into the fragment's field and also be
    // given the listener.
    View view;
    // The banner and the text and image views looked up with findRequiredViewAsType are only typed
    // and stored; none of them gets the click listener.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rl_watch_video, "field 'mRlWatchVideo' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a RelativeLayout.
    target.mRlWatchVideo = Utils.castView(view, R.id.rl_watch_video, "field 'mRlWatchVideo'", RelativeLayout.class);
    viewRlWatchVideo = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    viewIvHead = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(click);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_mine_score, "field 'mTvScore'", TextView.class);
    target.mTvActive = Utils.findRequiredViewAsType(source, R.id.tv_mine_active, "field 'mTvActive'", TextView.class);
    target.mTvSignTimesDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_times_desc, "field 'mTvSignTimesDesc'", TextView.class);
    target.mTvWatchVideoDesc = Utils.findRequiredViewAsType(source, R.id.tv_watch_video_desc, "field 'mTvWatchVideoDesc'", TextView.class);
    target.tvWatchVideoGoto = Utils.findRequiredViewAsType(source, R.id.tv_watch_video_goto, "field 'tvWatchVideoGoto'", TextView.class);
    target.tvDailyWishList = Utils.findRequiredViewAsType(source, R.id.tv_daily_wish_list, "field 'tvDailyWishList'", TextView.class);
    target.tvSignTimesGoto = Utils.findRequiredViewAsType(source, R.id.tv_sign_times_goto, "field 'tvSignTimesGoto'", TextView.class);
    target.tvSignTimesTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_times_title, "field 'tvSignTimesTitle'", TextView.class);
    target.ivBindingAccount = Utils.findRequiredViewAsType(source, R.id.iv_binding_account, "field 'ivBindingAccount'", ImageView.class);
    target.tvBindingTip = Utils.findRequiredViewAsType(source, R.id.tv_binding_tip, "field 'tvBindingTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wish_list, "field 'rlWishList' and method 'onViewClicked'");
    target.rlWishList = Utils.castView(view, R.id.rl_wish_list, "field 'rlWishList'", RelativeLayout.class);
    viewRlWishList = view;
    view.setOnClickListener(click);
    target.tvWishListDesc = Utils.findRequiredViewAsType(source, R.id.tv_wish_list_desc, "field 'tvWishListDesc'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_red_point, "field 'tvRedPoint'", TextView.class);
    // tv_sign_in and the ids after it are only clickable; the fragment has no field for any of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'onViewClicked'");
    viewTvSignIn = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewLlAddress = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_mine_my_bag, "method 'onViewClicked'");
    viewLlMineMyBag = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.cl_mine_exchange, "method 'onViewClicked'");
    viewClMineExchange = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_mini_coin, "method 'onViewClicked'");
    viewLlMiniCoin = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    viewLlService = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.cl_invite_friend, "method 'onViewClicked'");
    viewClInviteFriend = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_feedback, "method 'onViewClicked'");
    viewIvFeedback = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.rl_sign_times, "method 'onViewClicked'");
    viewRlSignTimes = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_active, "method 'onViewClicked'");
    viewLlActive = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.cl_exchange_record, "method 'onViewClicked'");
    viewClExchangeRecord = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    viewIvSetting = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the view tree be collected while the fragment
    // object lives on.
    target.mBanner = null;
    target.mRlWatchVideo = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvScore = null;
    target.mTvActive = null;
    target.mTvSignTimesDesc = null;
    target.mTvWatchVideoDesc = null;
    target.tvWatchVideoGoto = null;
    target.tvDailyWishList = null;
    target.tvSignTimesGoto = null;
    target.tvSignTimesTitle = null;
    target.ivBindingAccount = null;
    target.tvBindingTip = null;
    target.rlWishList = null;
    target.tvWishListDesc = null;
    target.tvRedPoint = null;

    // Each listener is removed before its view is dropped, so a later click no longer reaches the
    // fragment.
    viewRlWatchVideo.setOnClickListener(null);
    viewRlWatchVideo = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewRlWishList.setOnClickListener(null);
    viewRlWishList = null;
    viewTvSignIn.setOnClickListener(null);
    viewTvSignIn = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlMineMyBag.setOnClickListener(null);
    viewLlMineMyBag = null;
    viewClMineExchange.setOnClickListener(null);
    viewClMineExchange = null;
    viewLlMiniCoin.setOnClickListener(null);
    viewLlMiniCoin = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewClInviteFriend.setOnClickListener(null);
    viewClInviteFriend = null;
    viewIvFeedback.setOnClickListener(null);
    viewIvFeedback = null;
    viewRlSignTimes.setOnClickListener(null);
    viewRlSignTimes = null;
    viewLlActive.setOnClickListener(null);
    viewLlActive = null;
    viewClExchangeRecord.setOnClickListener(null);
    viewClExchangeRecord = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
  }
}
