/*
 * Drives one screen that either tops up a prepaid deposit or withdraws from it, chosen by the
 * "type" extra read in initView. On start it loads the wallet balance and daily withdrawal limit,
 * and in top-up mode it also asks the server which payment channels are enabled, hiding any
 * provider whose switches are all off. Tapping pay checks the input and per-SDK consent, then
 * recharge picks a flow from the channel switches. The older flows report back through the Alipay
 * SDK handler or PayMsgBean events, while the newer ones launch an external payment and set
 * isPaying so onResume queries the order with getPayInfo on return. Withdrawal posts the amount
 * directly, a text watcher keeps the limit and arrival preview current while typing, and each
 * successful outcome opens PayResultActivity and finishes this one.
 */
package com.cyvirex.selltogether.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.PayInfoBean;
import com.cyvirex.selltogether.bean.PayMsgBean;
import com.cyvirex.selltogether.bean.PayResult;
import com.cyvirex.selltogether.bean.PayTypeSwitchBean;
import com.cyvirex.selltogether.bean.WalletInfoBean;
import com.cyvirex.selltogether.bean.WithdrawalBean;
import com.cyvirex.selltogether.bean.WxPayBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.WXPayUtil;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_we_chat)
    ImageView ivWeChat;
    @BindView(R.id.lay_alipay)
    LinearLayout layAlipay;
    @BindView(R.id.lay_we_chat)
    LinearLayout layWeChat;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.lay_balance)
    LinearLayout layBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_we_chat)
    TextView tvWeChat;

    @BindView(R.id.tv_all_withdrawal)
    TextView tvAllWithdrawal;
    @BindView(R.id.tv_limit)
    TextView tvLimit;


    // 支付宝sdk flag
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Filled from the msg field of each payment-creation response; getPayInfo queries with it and
     * both result screens receive it, so it stays null until a payment request succeeds.
     */
    private String payCode;
    /**
     * 0 selects top-up mode and any other value withdrawal; it is read once from the intent in
     * initView.
     */
    private int mType = 0;
    /**
     * 1 means the Alipay row and 2 the WeChat row, as switchmType and recharge treat them; a
     * withdrawal only proceeds with 1.
     */
    private int payType = 1;
    /**
     * Sent with the newer payment requests; recharge sets it to 24 or 14 for Alipay and 21 or 11
     * for WeChat just before calling a new flow, and newAlipayPay checks for 24 to choose how the
     * payment is opened.
     */
    private int mPayMerchant = 11;//支付商Id
    /**
     * Both come from getWalletInfo and stay 0 until it answers with data; the text watcher and the
     * all-withdrawal button compare against them.
     */
    private double mBalance = 0, mCashMoneyLimit = 0;
    /**
     * Parsed from the amount field when pay is tapped; every request and both result screens use
     * this value.
     */
    private double mAmount = 0;

    private boolean isPaying = false;
    /**
     * Keeps onResume from starting a second getPayInfo while one is still in flight.
     */
    private boolean isPayInfoQuerying = false;

    /**
     * Null until getPayTypeSwitch succeeds; recharge does nothing while it is null.
     */
    private PayTypeSwitchBean payTypeSwitchData;

    /**
     * Attached only in withdrawal mode, where it recomputes the layout under the amount field on
     * every edit.
     */
    TextWatcher watcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty input restores the balance row and the plain remaining-limit text.
            if (TextUtils.isEmpty(s)) {
                layBalance.setVisibility(View.VISIBLE);
                tvLimit.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.GONE);
                tvLimit.setText("(今日剩余提现额：" + CommonUtilMJF.decimal(mCashMoneyLimit) + "元)");
            } else {
                // A lone dot can't be parsed as a number, so the layout is left as it was.
                if (s.length() == 1 && TextUtils.equals(s, ".")) {
                    return;
                }
                // Above the balance, the balance row and limit text give way to the hint; the pay
                // button keeps whatever state it had.
                if (Double.valueOf(s.toString()) > mBalance) {
                    layBalance.setVisibility(View.GONE);
                    tvLimit.setVisibility(View.INVISIBLE);
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    // Within the balance but above today's limit, the button is greyed and
                    // disabled until the amount drops.
                    if (Double.valueOf(s.toString()) > mCashMoneyLimit) {
                        tvLimit.setText("(金额超过今日剩余提现额)");
                        tvPay.setBackgroundResource(R.drawable.layout_gray_circular_btn);
                        tvPay.setEnabled(false);
                    } else {
                        double hand = 0;
                        // The shown arrival amount takes 1 off amounts up to 100 and keeps 99
                        // percent above that: 50 shows 49, 200 shows 198, and 1 or less shows 0.
                        if (Double.parseDouble(s.toString()) <= 1) {
                            hand = 0;
                        } else if (Double.parseDouble(s.toString()) <= 100) {
                            hand = (Double.parseDouble(s.toString()) - 1);
                        } else {
                            hand = (Double.parseDouble(s.toString()) / 100) * 99;
                        }
                        if (hand == 0) {
                            hand = 0;
                        }
                        tvLimit.setText(Html.fromHtml("按提现金额的1.0%收取，最低1元，实际到账" +
                                "<font color='#FF3D33'>" +
                                CommonUtilMJF.decimal(hand) +
                                "</font>" + " 元"));
                        // Re-enables the button that an earlier over-limit amount may have
                        // disabled.
                        tvPay.setBackgroundResource(R.drawable.layout_red_circular_btn);
                        tvPay.setEnabled(true);
                    }
                    layBalance.setVisibility(View.VISIBLE);
                    tvLimit.setVisibility(View.VISIBLE);
                    tvHint.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Built with the activity on the main thread, so its messages are handled there; it receives
     * the result map that alipay() posts from its worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        jumpPayResult(1);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // jumpPayResult only navigates for 1, so with code 2 this branch leaves
                        // the user on this screen after the toast.
                        XToast.toast(mContext, "支付结果确认中");
                        jumpPayResult(2);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        XToast.toast(mContext, "支付取消");
                    } else {
                        // Any other status, including a missing one, shows the failure dialog.
                        showRechargeFailDialog();
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onMessageEvent receive PayMsgBean events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a newer flow the user comes back from the external payment with isPaying still
        // true, so the order status is queried on resume unless a query is already pending.
        if (isPaying && !isPayInfoQuerying) {
            getPayInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, which is top-up mode.
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 0) {
            tvTitle.setText(getString(R.string.activity_recharge));
            tvSubtitle.setText("充值方式");
            tvAmount.setText("充值金额");
            etAmount.setHint("请输入充值金额");
            tvPay.setText("充值");
            tvAllWithdrawal.setVisibility(View.INVISIBLE);
            tvLimit.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setText("预存款提现");
            tvSubtitle.setText("提现到");
            tvAmount.setText("提现金额");
            etAmount.setHint("请输入提现金额");
            tvPay.setText("提现");
            // Withdrawal mode offers only the Alipay row, matching the payType 1 check before
            // withdraw is called.
            layWeChat.setVisibility(View.GONE);
            tvLimit.setVisibility(View.VISIBLE);
            tvAllWithdrawal.setVisibility(View.VISIBLE);
            etAmount.addTextChangedListener(watcherListener);
        }
        // Marks the row for the current payType, 1 by default, as selected.
        switchmType();
    }

    @Override
    public void initData() {
        super.initData();

        // The two requests run independently; one fills the wallet fields, the other the channel
        // switches.
        getWalletInfo();
        getPayTypeSwitch();
    }

    /**
     * 钱包信息
     */
    public void getWalletInfo() {
        PostRequest<BaseResult<WalletInfoBean>> postRequest = OkGo.<BaseResult<WalletInfoBean>>post(Api.getUrlFilter("/server/Deposit/Get")).tag(this);
        postRequest.execute(new JsonCallback<BaseResult<WalletInfoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<WalletInfoBean>> response) {
                // Null data leaves balance and limit at 0 and the labels unchanged.
                if (response.body().getData() != null) {
                    mBalance = response.body().getData().getRemainMoney();
                    mCashMoneyLimit = response.body().getData().getCashMoneyLimit();
                    tvBalance.setText(Html.fromHtml("预存款余额 " + "<font color='#FF3D33'>" +
                            "¥" + CommonUtilMJF.decimal(mBalance) +
                            "</font>" + " 元"));

                    tvLimit.setText("(今日剩余提现额：" + CommonUtilMJF.decimal(mCashMoneyLimit) + "元)");
                }
            }
        });
    }

    public void switchmType() {
        // Both icons are reset first so only the row for payType is highlighted, and none for a
        // value other than 1 or 2.
        ivAlipay.setImageResource(R.mipmap.icon_select);
        ivWeChat.setImageResource(R.mipmap.icon_select);

        switch (payType) {
            case 1:
                ivAlipay.setImageResource(R.mipmap.icon_select_a);
                break;
            case 2:
                ivWeChat.setImageResource(R.mipmap.icon_select_a);
                break;
        }
    }

    /**
     * Older Alipay flow: the server returns an order string for the in-app SDK, and the outcome
     * comes back through alipay() and mHandler rather than getPayInfo.
     */
    public void alipayPay() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("RechargeMoney", CommonUtilMJF.decimal(mAmount));
        // The endpoint is shared with wxPay, which sends PayType 1 instead of 0.
        httpParams.put("PayType", 0);
        PostRequest<BaseResult<String>> postRequest = OkGo.<BaseResult<String>>post(Api.getUrlFilter("/server/Payment/PayDepositRecharge")).params(httpParams).tag(this);
        postRequest.execute(new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                // Empty data ends the flow without a message; isPaying is never set in this flow.
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回支付宝支付信息：" + response.body().getData());
                    payCode = response.body().getMsg();
                    alipay(response.body().getData());
                }
            }
        });
    }

    /**
     * 支付宝 新
     */
    public void newAlipayPay() {
        // Set before the request. It is cleared by onError, by an answer without payment data, or
        // when getPayInfo completes.
        // recharge() skips the new flows while it is true, so repeat taps during a pending payment
        // are ignored.
        isPaying = true;
        NetWorkRequest.postRechargeAlipayNew(this, mPayMerchant, mAmount, "hbtalipaymini", CommonUtilMJF.getDeviceTag(mContext), new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回支付宝支付信息：" + response.body().getData());
                    payCode = response.body().getMsg();

                    // With merchant 24 the data is appended to Api.ALIPAY_PAYMENT_SCHEME and
                    // opened as a VIEW intent, otherwise it goes to payAliPayMini; either way the
                    // outcome is read later by onResume through getPayInfo.
                    if (mPayMerchant == 24) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Api.ALIPAY_PAYMENT_SCHEME + response.body().getData()));
                        startActivity(intent);
                    } else {
                        CommonUtilMJF.payAliPayMini(mContext, response.body().getData());
                    }
                } else {
                    // Without payment data nothing is opened, so the flag is cleared to let the
                    // user try again.
                    isPaying = false;
                }
            }

            @Override
            public void onError(Response<BaseResult<String>> response) {
                super.onError(response);
                isPaying = false;
            }
        });
    }

    /**
     * Older WeChat flow: the data is JSON for WxPayBean, and it passes the tag RechargePay, the
     * only source onMessageEvent acts on.
     */
    public void wxPay() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("RechargeMoney", CommonUtilMJF.decimal(mAmount));
        httpParams.put("PayType", 1);
        PostRequest<BaseResult<String>> postRequest = OkGo.<BaseResult<String>>post(Api.getUrlFilter("/server/Payment/PayDepositRecharge")).params(httpParams).tag(this);
        postRequest.execute(new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回微信支付信息：" + response.body().getData());
                    payCode = response.body().getMsg();
                    // Every backslash is removed before Gson parses the text, turning escaped
                    // quotes back into plain ones.
                    WxPayBean wxPayBean = new Gson().fromJson(response.body().getData().replace("\\", ""), WxPayBean.class);
                    WXPayUtil.paySdk(mContext, wxPayBean, "RechargePay");
                }
            }
        });
    }

    /**
     * 微信 新
     */
    public void newWxPay() {
        // Same pending-payment guard as newAlipayPay; the outcome is read through getPayInfo when
        // the user returns.
        isPaying = true;
        NetWorkRequest.postRechargeWechatNew(this, mPayMerchant, mAmount, CommonUtilMJF.getDeviceTag(mContext), new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回微信支付信息：" + response.body().getData());
                    payCode = response.body().getMsg();

                    if (!TextUtils.isEmpty(response.body().getData())) {
                        WXPayUtil.miniPaySdk(mContext, response.body().getData());
                    }
                } else {
                    // Without payment data no payment starts, so the flag is cleared for a retry.
                    isPaying = false;
                }
            }

            @Override
            public void onError(Response<BaseResult<String>> response) {
                super.onError(response);
                isPaying = false;
            }
        });
    }

    /**
     * 提现
     */
    public void withdraw() {
        // Posts the amount as formatted by CommonUtilMJF.decimal; success opens the withdrawal
        // result screen without reading the response body.
        HttpParams httpParams = new HttpParams();
        httpParams.put("CashMoney", CommonUtilMJF.decimal(mAmount));
        PostRequest<BaseResult<WithdrawalBean>> postRequest = OkGo.<BaseResult<WithdrawalBean>>post(Api.getUrlFilter("/server/Deposit/Cash")).params(httpParams).tag(this);
        postRequest.execute(new JsonCallback<BaseResult<WithdrawalBean>>(mContext, true, false) {
            @Override
            public void onSuccess(Response<BaseResult<WithdrawalBean>> response) {
                jumWithdrawResult(1);
            }

            @Override
            public void onError(Response<BaseResult<WithdrawalBean>> response) {
                super.onError(response);
                // Only a non-empty error message is acted on; one mentioning an unbound Alipay
                // account gets a dialog leading to BindAccountActivity instead of a toast.
                if (!TextUtils.isEmpty(response.getException().getMessage())) {
                    if (response.getException().getMessage().contains("会员未绑定支付宝")) {
                        HintDialog bindDialog = new HintDialog(mContext, "会员未绑定支付宝");
                        bindDialog.setButtonText("去绑定");
                        bindDialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bindDialog.dismiss();
                                mContext.startActivity(new Intent(mContext, BindAccountActivity.class));
                            }
                        });
                        bindDialog.show();
                    } else {
                        XToast.toast(mContext, response.getException().getMessage());
                    }
                }
            }
        });
    }

    /**
     * 获取第三方支付类型形式通道
     */
    public void getPayTypeSwitch() {
        // A failed request leaves payTypeSwitchData null, which makes recharge ignore pay taps.
        NetWorkRequest.getRechargePayTypeSwitch(this, new JsonCallback<BaseResult<PayTypeSwitchBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<PayTypeSwitchBean>> response) {
                payTypeSwitchData = response.body().getData();

                // The switches only shape the layout in top-up mode; withdrawal mode has already
                // hidden the WeChat row.
                if (payTypeSwitchData != null && mType == 0) {
                    // A provider whose three switches are all 0 is hidden and the selection moves
                    // to the other provider.
                    if (payTypeSwitchData.getAlipayAppSwitch() == 0 && payTypeSwitchData.getAlipayMinpgSwitch() == 0 && payTypeSwitchData.getAlipaySwitch_Tailong() == 0) {
                        layAlipay.setVisibility(View.GONE);
                        payType = 2;
                        switchmType();
                    }

                    if (payTypeSwitchData.getTenpayAppSwitch() == 0 && payTypeSwitchData.getWxMinipgSwitch() == 0 && payTypeSwitchData.getWxMinipgSwitch_Tailong() == 0) {
                        layWeChat.setVisibility(View.GONE);
                        payType = 1;
                        switchmType();
                    }

                    // With all six off both rows are hidden, the later assignment leaves payType
                    // at 1, and the pay button is removed.
                    if (payTypeSwitchData.getAlipayAppSwitch() == 0 && payTypeSwitchData.getAlipayMinpgSwitch() == 0 && payTypeSwitchData.getAlipaySwitch_Tailong() == 0 &&
                            payTypeSwitchData.getTenpayAppSwitch() == 0 && payTypeSwitchData.getWxMinipgSwitch() == 0 && payTypeSwitchData.getWxMinipgSwitch_Tailong() == 0
                    ) {
                        tvPay.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 获取订单支付结果信息
     */
    public void getPayInfo() {
        // Set before the request so onResume won't start another; both callbacks clear it and
        // isPaying, ending the pending payment whatever the answer.
        isPayInfoQuerying = true;
        NetWorkRequest.getPayInfo(this, payCode, new JsonCallback<BaseResult<PayInfoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<PayInfoBean>> response) {
                if (response.body().getData() != null) {
                    // Order status 3 maps to result 1 and opens the result screen; any other
                    // status maps to 0, which jumpPayResult ignores, and null data also leaves the
                    // user here.
                    int resultCode = response.body().getData().getOrderStatus() == 3 ? 1 : 0;
                    jumpPayResult(resultCode);
                }

                isPaying = false;
                isPayInfoQuerying = false;
            }

            @Override
            public void onError(Response<BaseResult<PayInfoBean>> response) {
                super.onError(response);
                isPaying = false;
                isPayInfoQuerying = false;
            }
        });
    }

    /**
     * 支付宝
     */
    private void alipay(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
        // result map is handed to mHandler for the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and acts only on source RechargePay: code 0 shows the failure
     * dialog, 2 a cancel toast, and any other code counts as success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMsgBean messageEvent) {
        if (messageEvent != null) {
            switch (messageEvent.getPayTypeSource()) {
                case "RechargePay":
                    if (messageEvent.getCode() == 0) {
                        showRechargeFailDialog();
                    } else if (messageEvent.getCode() == 2) {
                        XToast.toast(mContext, "支付取消!");
                    } else {
                        jumpPayResult(1);
                    }
                    break;
            }
        }
    }

    public void showRechargeFailDialog() {
        HintConfirmDialog hintConfirmDialog = new HintConfirmDialog(mContext, "温馨提示", "充值失败，请勿着急！\n如有疑问，联系客服协助解决。");
        hintConfirmDialog.setButtonText("联系客服", "再次尝试");
        hintConfirmDialog.show();
        // The ok listener only closes the dialog, so the user stays on the form to try again.
        hintConfirmDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintConfirmDialog.dismiss();
            }
        });

        // The cancel listener closes the dialog and opens customer service through
        // WXShareUtil.consultService.
        hintConfirmDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintConfirmDialog.dismiss();
                WXShareUtil.consultService();
            }
        });
    }

    /**
     * 充值是否成功
     */
    public void jumpPayResult(int resultCode) {
        // Only result 1 navigates; 0 from getPayInfo and 2 from a pending Alipay status return
        // without doing anything.
        if (resultCode == 1) {
            // The result screen gets the chosen row, payCode and amount, and this activity
            // finishes so back does not return to the form.
            startActivity(new Intent(mContext, PayResultActivity.class)
                    .putExtra("isRecharge", true)
                    .putExtra("payType", payType)
                    .putExtra("payCode", payCode)
                    .putExtra("payResultCode", resultCode)
                    .putExtra("amount", mAmount));
            finish();
        }
    }

    /**
     * 提现是否成功
     */
    public void jumWithdrawResult(int resultCode) {
        // Called only from a successful withdraw, so it always navigates and finishes.
        startActivity(new Intent(mContext, PayResultActivity.class)
                .putExtra("isWithdraw", true)
                .putExtra("payType", payType)
                .putExtra("payCode", payCode)
                .putExtra("payResultCode", resultCode)
                .putExtra("amount", mAmount));
        finish();
    }


    private void recharge() {
        // The click handler has already rejected empty text and a lone dot before this parse.
        mAmount = Double.valueOf(etAmount.getText().toString());
        switch (payType) {
            case 1://支付宝
                // Within each provider the switches are tried in order: the first flow, then the
                // mini-program flow, then the older SDK flow.
                if (payTypeSwitchData != null) {
                    if (payTypeSwitchData.getAlipaySwitch_Tailong() == 1) {
                        // The newer flows are skipped while isPaying is true; the older fallback
                        // does not check it.
                        if (!isPaying) {
                            /** 原生支付宝 **/
                            mPayMerchant = 24;
                            //Android 6.0 至 Android 9 需申请读取手机状态权限
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // READ_PHONE_STATE is asked for only on API 23 through 28, and the
                                // payment starts only when every requested permission is granted.
                                XXPermissions.with(mContext)
                                        .permission(Manifest.permission.READ_PHONE_STATE)
                                        .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_PAY)))
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                if (all) {
                                                    newAlipayPay();
                                                }
                                            }
                                        });
                            } else {
                                newAlipayPay();
                            }
                        }
                    } else if (payTypeSwitchData.getAlipayMinpgSwitch() == 1) {
                        if (!isPaying) {
                            /** 小程序支付宝 **/
                            mPayMerchant = 14;
                            newAlipayPay();
                        }
                    } else {
                        /** 纯微信支付宝 **/
                        alipayPay();
                    }
                }
                break;
            case 2://微信
                if (payTypeSwitchData != null) {
                    if (payTypeSwitchData.getWxMinipgSwitch_Tailong() == 1) {
                        // Mirrors the Alipay branch, with merchant 21 for the first flow and 11
                        // for the mini-program flow.
                        if (!isPaying) {
                            /** 原生微信 **/
                            mPayMerchant = 21;

                            //Android 6.0 至 Android 9 需申请读取手机状态权限
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                XXPermissions.with(mContext)
                                        .permission(Manifest.permission.READ_PHONE_STATE)
                                        .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_PAY)))
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                if (all) {
                                                    newWxPay();
                                                }
                                            }
                                        });
                            } else {
                                newWxPay();
                            }
                        }
                    } else if (payTypeSwitchData.getWxMinipgSwitch() == 1) {
                        if (!isPaying) {
                            /** 小程序微信 **/
                            mPayMerchant = 11;
                            newWxPay();
                        }
                    } else {
                        /** 纯微信支付宝 **/
                        wxPay();
                    }
                }
                break;
        }
    }

    /**
     * Selecting a row only changes payType and the icons; the channel is resolved later in
     * recharge.
     */
    @OnClick({R.id.iv_back, R.id.lay_alipay, R.id.lay_we_chat, R.id.tv_pay, R.id.tv_all_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_alipay:
                payType = 1;
                switchmType();
                break;
            case R.id.lay_we_chat:
                payType = 2;
                switchmType();
                break;
            case R.id.tv_pay:
                // Rapid repeat taps are dropped before any validation.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (mType == 0) {//充值
                    // Empty text or a lone dot is rejected before recharge parses it.
                    if (TextUtils.isEmpty(etAmount.getText().toString()) || TextUtils.equals(etAmount.getText().toString(), ".")) {
                        XToast.toast(mContext, "请输入充值金额");
                        return;
                    }

                    if (payType == 2) {//微信支付
                        // Consent is kept per SDK in preferences; once granted, later taps go
                        // straight to recharge.
                        boolean isEmpower = SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_WX_SDK, false);
                        if (isEmpower) {
                            recharge();
                        } else {
                            HintConfirmDialog dialog = new HintConfirmDialog(mContext, getString(R.string.PERMISSION_PAY_SDK_TITLE), getString(R.string.PERMISSION_PAY_SDK_WX_EXPLAIN));
                            dialog.show();
                            dialog.setButtonText("不同意", "同意");
                            // Refusing only shows a toast and stores nothing, so the dialog
                            // appears again on the next tap.
                            dialog.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    XToast.toast(mContext, "授权失败，很抱歉，您暂时无法使用该功能，您可以到我的-设置-第三方SDK授权管理中开启");
                                    dialog.dismiss();
                                }
                            });

                            dialog.setOkListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Consent is saved before recharge, so it persists even if the
                                    // payment fails.
                                    SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_WX_SDK, true);
                                    dialog.dismiss();
                                    recharge();
                                }
                            });
                        }
                    } else if (payType == 1) {//支付宝
                        boolean isEmpower = SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_ALIPAY_SDK, false);
                        if (isEmpower) {
                            recharge();
                        } else {
                            HintConfirmDialog dialog = new HintConfirmDialog(mContext, getString(R.string.PERMISSION_PAY_SDK_TITLE), getString(R.string.PERMISSION_PAY_SDK_ALIPAY_EXPLAIN));
                            dialog.show();
                            dialog.setButtonText("不同意", "同意");
                            dialog.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    XToast.toast(mContext, "授权失败，很抱歉，您暂时无法使用该功能，您可以到我的-设置-第三方SDK授权管理中开启");
                                    dialog.dismiss();
                                }
                            });

                            dialog.setOkListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_ALIPAY_SDK, true);
                                    dialog.dismiss();
                                    recharge();
                                }
                            });
                        }
                    }
                } else {//提现
                    if (TextUtils.isEmpty(etAmount.getText().toString()) || TextUtils.equals(etAmount.getText().toString(), ".")) {
                        XToast.toast(mContext, "请输入提现金额");
                        return;
                    }

                    // Parsed here because withdraw reads mAmount directly instead of going through
                    // recharge.
                    mAmount = Double.valueOf(etAmount.getText().toString());

                    // Amounts below 2, such as 1.5, are refused before any request is sent.
                    if (mAmount < 2) {
                        XToast.toast(mContext, "最低提现金额不低于2元");
                        return;
                    }

                    // Only the Alipay row exists in withdrawal mode, so any other payType does
                    // nothing.
                    if (payType == 1) {
                        withdraw();
                    }
                }
                break;
            case R.id.tv_all_withdrawal:
                // Fills the field with the smaller of balance and today's limit, or 0 when the
                // limit is not positive: balance 500 with limit 200 gives 200.0, balance 80 with
                // limit 200 gives 80.0; setting the text fires the watcher, which refreshes the
                // preview.
                if (mCashMoneyLimit <= 0) {
                    etAmount.setText("0");
                } else {
                    if (mCashMoneyLimit > 0 && mBalance > mCashMoneyLimit) {
                        etAmount.setText(mCashMoneyLimit + "");
                    } else if (mCashMoneyLimit > 0 && mBalance < mCashMoneyLimit) {
                        etAmount.setText(mBalance + "");
                    } else {
                        etAmount.setText(mBalance + "");
                    }
                }

                // Puts the cursor after the inserted amount.
                etAmount.setSelection(etAmount.getText().toString().length());
                break;
        }
    }
}
