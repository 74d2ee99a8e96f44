/*
 * Collects the account for a coupon exchange, lets the user pick the receiving platform from a
 * wheel picker, and submits the request with a locally generated order number. initLayout fills
 * the picker items, the goods label and the order number, and ties the confirm button's background
 * to the agreement checkbox; onClick then lets a submission through only when checkDetail passes.
 * A successful exchange opens RankingActivity and finishes this page. The "from" extra decides
 * whether sign-in state is updated on success and whether leaving asks for confirmation first.
 */
package com.pritania.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.silas.toast.ToastUtil;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.cache.SpSign.SpSign;
import com.pritania.common.SignInManager;
import com.pritania.config.ConfigManager;
import com.pritania.dialog.ExitCriticalExchangeDialog;
import com.pritania.entity.ExchangeBean;
import com.pritania.event.EventBusHelper;
import com.pritania.event.RefreshSignInEvent;
import com.pritania.model.ExchangeModel;
import com.pritania.plugs.CommonCallBack;
import com.pritania.util.DialogUtil;
import com.pritania.util.OrderUtils;
import com.pritania.util.log.KLog;

import java.util.ArrayList;

/**
 * 兑换金额信息填写
 * 1、上传账号返回物品id
 */

public class MoneyExchangeInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;

    @BindView(R.id.et_exchange_info_user_account)
    EditText etAccount;

    @BindView(R.id.tv_exchange_info_confirm)
    TextView tvConfirm;

    @BindView(R.id.tv_exchange_info_platform)
    TextView tvPlatform;


    //生成订单号
    @BindView(R.id.tv_info_order_num)
    TextView tvOrderNum;

    //商品名称
    @BindView(R.id.tv_info_goods_name)
    TextView tvName;

    //阅读同意
    @BindView(R.id.cb_info_agree)
    CheckBox cbAgree;

    //商品icon
    @BindView(R.id.iv_info_goods_icon)
    ImageView ivGoodsIcon;

    /**
     * Platform code sent to the server, equal to the picker index plus one; starting at 1 matches
     * the first item, QQ, so submitting without opening the picker sends "1".
     */
    private int type = 1;
    /**
     * The order of these items fixes the codes (QQ 1, 微信 2, 支付宝 3), so reordering them changes
     * what the server receives.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    /**
     * Generated once in initLayout, shown on screen and sent with every confirm tap on this page.
     */
    private String order;
    /**
     * Read from the launching intent; 0 is the default when the no-extra start method is used.
     */
    private int from = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MoneyExchangeInfoActivity.class));
    }

    public static void start(Context context, int from) {
        context.startActivity(new Intent(context, MoneyExchangeInfoActivity.class)
                .putExtra("from", from));
    }


    @Override
    protected void initLayout() {
        from = getIntent().getIntExtra("from", 0);
        // Builds the picker up front so the first platform tap can show it directly.
        initCustomOptionPicker();
        //顶部上方
        mToolbar.setNavigationOnClickListener(v -> {
            // For from 1, as with the back key, confirming keeps the page and only cancel leaves.
            if (from == 1){
                DialogUtil.showExitCriticalExchangeDialog(this, new ExitCriticalExchangeDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        //留在页面
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            } else {
                finish();
            }
        });

        options1Items.add("QQ");
        options1Items.add("微信");
        options1Items.add("支付宝");

        // The goods label depends on the skin flag from ConfigManager; the same flag picks the
        // rule page in onClick.
        if (ConfigManager.getInstance().getIS_SKIN())
            tvName.setText("60点券");
        else
            tvName.setText("60福券");

        order = OrderUtils.getCode(10);
        tvOrderNum.setText("兑换订单号：" + order);

        mTvTitleName.setText("兑换信息");
        tvConfirm.setText("确定兑换");
        //阅读兑换规则
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvConfirm.setBackgroundResource(R.mipmap.bg_common_bt_360px);
            } else {
                tvConfirm.setBackgroundResource(R.mipmap.bg_common_bt_gray_360px);
            }
        });

        // The change listener only reacts to later toggles, so the checked state from the layout
        // is applied here once.
        if (cbAgree.isChecked()) {
            tvConfirm.setBackgroundResource(R.mipmap.bg_common_bt_360px);
        } else {
            tvConfirm.setBackgroundResource(R.mipmap.bg_common_bt_gray_360px);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_money_exchange_info;
    }

    /**
     * 校验基本信息
     *
     * @return true 基本信息校验通过 false 基本信息校验未通过
     */

    private boolean checkDetail() {

        // Rejects an empty account; whitespace-only text passes because isEmpty only checks
        // length.
        if (TextUtils.isEmpty(etAccount.getText())) {
            ToastUtil.show("请输入账号信息");
            return false;
        }

        // The gray background does not block taps, so the agreement is enforced here as well.
        if (!cbAgree.isChecked()) {

            ToastUtil.show("请先阅读并同意《兑换规则》");
            return false;
        }
        return true;
    }

    @Override
    @OnClick({R.id.tv_exchange_info_confirm, R.id.cl_info_platform, R.id.tv_exchange_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            //平台
            case R.id.cl_info_platform:
                // Normally non-null after initLayout; if it were null, this tap only builds the
                // picker and a second tap is needed to show it.
                if (pvCustomOptions != null)
                    pvCustomOptions.show();
                else
                    initCustomOptionPicker();
                break;
            //确定兑换
            case R.id.tv_exchange_info_confirm:
                if (checkDetail()) {
                    // type is sent in string form, for example "2" for 微信, along with the raw
                    // account text and the order number.
                    ExchangeModel.getInstance().exchangeSixtyMoney(this, String.valueOf(type), String.valueOf(etAccount.getText()), order, new CommonCallBack<ExchangeBean>() {
                        @Override
                        public void onCallBack(ExchangeBean bean) {
                            // A null bean leaves the page open with no message.
                            if (bean != null){
                                // Only the default entry point updates the sign-in status and
                                // posts RefreshSignInEvent so that listening screens reload.
                                if (from == 0){
                                    SignInManager.getInstance().setStatusReceive6Days(2);
                                    EventBusHelper.post(new RefreshSignInEvent());
                                }
                                showRankingDialog(bean);
                            }
                        }

                        // Failure is silent; the user stays on the page and can tap confirm again.
                        @Override
                        public void onError() {

                        }
                    });

                }
                break;


            //兑换规则
            case R.id.tv_exchange_rule:
                String url = "";
                if (ConfigManager.getInstance().getIS_SKIN())
                    url = "http://www.app-server.example/static/html/ticket_rule_zs_game.html";
                else
                    url = "http://www.app-server.example/static/html/ticket_rule_zs_phone.html";

                startActivity(new Intent(this, H5Activity.class)
                        .putExtra(H5Activity.KEY_URL, url));
                break;

            default:
                break;
        }
    }



    /**
     * 重新触摸事件，防止和输入框点击冲突
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN and before the event reaches the views, so
        // the tapped view still receives the touch normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. Example: a field at left 40 and top 200, 300 wide and 50 high, spans x 40 to 340 and
     * y 200 to 250, so a tap at (100, 220) keeps the keyboard and one at (100, 300) hides it. The
     * comparisons are strict, so a tap exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    //兑换完成，提示领取排行榜
    private void showRankingDialog(ExchangeBean bean) {
        // On success the page is finished after RankingActivity has been started with the id
        // returned by the exchange.
        ToastUtil.show("领取成功");
        RankingActivity.start(this, bean.getId(),1);
        SpSign.setFirstTurn(1);
        finish();
    }


    /**
     * 平台选择
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // The selection callback shows the chosen label and maps its index to type; for example,
        // index 2 gives 支付宝 and type 3.
        pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1);

            tvPlatform.setText(tx);
            type = options1 + 1;
            KLog.e(type);
        })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    final ImageView iv_finish = v.findViewById(R.id.iv_finish);
                    // Outside taps are disabled below, so this icon is the only way to close the
                    // picker; returnData pushes the current wheel position to the selection
                    // callback before the picker is dismissed.
                    iv_finish.setOnClickListener(v1 -> {
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });
                })
                .setTextColorCenter(this.getResources().getColor(R.color.pink_FF748D))
                .setTextColorOut(this.getResources().getColor(R.color.gray_999999))
                .isDialog(false)
                .setOutSideCancelable(false)// default is true
                .build();

        pvCustomOptions.setPicker(options1Items);//一级选项

    }

    @Override
    public void onBackPressed() {
        // Same branching as the toolbar navigation in initLayout, so a change to one should be
        // made in the other.
        if (from == 1){
            DialogUtil.showExitCriticalExchangeDialog(this, new ExitCriticalExchangeDialog.Listener() {
                @Override
                public void onConfirm() {
                    //留在页面

                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        } else
            super.onBackPressed();
    }
}
