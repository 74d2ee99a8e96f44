/*
 * Fills the activity's annotated view fields by looking each id up under a root view and assigning
 * the result to the package-visible fields. Three views (the confirm button, the platform row and
 * the rule link) forward clicks to the activity's onClick, which switches on the view id. unbind
 * reverses all of this and may be called only once.
 */
package com.pritania.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritania.R;

public class MoneyExchangeInfoActivity_ViewBinding implements Unbinder {
  private MoneyExchangeInfoActivity target;

  private View viewTvExchangeInfoConfirm;

  private View viewClInfoPlatform;

  private View viewTvExchangeRule;

  public MoneyExchangeInfoActivity_ViewBinding(MoneyExchangeInfoActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyExchangeInfoActivity_ViewBinding(final MoneyExchangeInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is absent or the view has
    // another type, so the layout and the fields must stay in step.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_exchange_info_user_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_info_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_exchange_info_confirm, "field 'tvConfirm'", TextView.class);
    // Kept so that unbind can detach the listener; the other two click views are stored the same
    // way.
    viewTvExchangeInfoConfirm = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // which limits repeated exchange requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_exchange_info_platform, "field 'tvPlatform'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_info_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_info_goods_name, "field 'tvName'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_info_agree, "field 'cbAgree'", CheckBox.class);
    target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_info_goods_icon, "field 'ivGoodsIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_info_platform, "method 'onClick'");
    viewClInfoPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_rule, "method 'onClick'");
    viewTvExchangeRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyExchangeInfoActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitleName = null;
    target.mTvTitleRight = null;
    target.etAccount = null;
    target.tvConfirm = null;
    target.tvPlatform = null;
    target.tvOrderNum = null;
    target.tvName = null;
    target.cbAgree = null;
    target.ivGoodsIcon = null;

    // Clearing the listeners drops the inner classes' references to the activity.
    viewTvExchangeInfoConfirm.setOnClickListener(null);
    viewTvExchangeInfoConfirm = null;
    viewClInfoPlatform.setOnClickListener(null);
    viewClInfoPlatform = null;
    viewTvExchangeRule.setOnClickListener(null);
    viewTvExchangeRule = null;
  }
}
