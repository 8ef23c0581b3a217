/*
 * Pays the freight of one pick-up order, given by the smOrderId extra, from the prepaid balance,
 * Alipay, WeChat, or the balance plus one of the two. getBalanceInfo loads the fee and balance and
 * picks a default method. Taps on the method rows set payType and the combined-mode flags, and
 * cashierCount then recomputes the amount on each row and whether the password field shows. pay
 * dispatches on payType and the switches from getPayTypeSwitch to a balance charge, an SDK
 * payment, or a link or mini-program payment. Outcomes return through mHandler, an EventBus event,
 * or onResume querying by payCode, and all of them end in jumpPayResult.
 */
package com.cyvirex.selltogether.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BalanceInfoBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.PayInfoBean;
import com.cyvirex.selltogether.bean.PayResult;
import com.cyvirex.selltogether.bean.PayTypeSwitchBean;
import com.cyvirex.selltogether.bean.PickUpCashierPayMsgBean;
import com.cyvirex.selltogether.bean.WxPayBean;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.WXPayUtil;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上门取件运费收银台：为售后的上门取件单（smOrderId）付运费，支付方式与售后详情页的支付区相同。
 */
public class PickUpCashierActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message.what of the Alipay SDK result that the worker thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Sent with WeChat in-app pay and returned as PickUpCashierPayMsgBean.getPayTypeSource.
     */
    private static final String PAY_TAG = "pickUpCashierPayTag";

    private TextView tvPaymentAmount;
    private LinearLayout layBalance;
    private ImageView ivBalance;
    private TextView tvBalance;
    private ImageView ivWeChat;
    private TextView tvWeChat;
    private ImageView ivAlipay;
    private TextView tvAlipay;
    private LinearLayout layPwd;
    private EditText etPassword;
    private TextView tvPay;

    /**
     * 0 when the extra is missing; it is sent with every request on this page.
     */
    private long mSmOrderId = 0;
    /**
     * 0 balance, 1 Alipay, 2 WeChat, 3 balance plus Alipay, 4 balance plus WeChat.
     */
    private int payType = 0;
    /**
     * Sent with the new-style Alipay and WeChat requests. pay sets it just before each such call,
     * and in newAlipayPay the value 24 picks the link path over the mini program.
     */
    private int mPayMerchant = 11;
    private double mAmount = 0.0;
    /**
     * The part of the fee left for Alipay or WeChat. It equals mAmount unless combined payment has
     * the balance ticked: for example, fee 50 and balance 30 give 20.
     */
    private double mRechargeMoney = 0.0;
    private double mBalance = 0.0;
    /**
     * Set from IsPayPassword in the balance answer; when true, the password field shows for every
     * payType that spends balance.
     */
    private boolean isPayPwd = false;
    /**
     * Combined mode is set only when the balance is above 0 but below the fee. In this mode, row
     * taps toggle isBalance, isAlipay and isWeChat instead of choosing a single method.
     */
    private boolean isCmakePay = false;
    /**
     * isBalance, isAlipay and isWeChat are read only in combined mode; outside it, payType alone
     * decides.
     */
    private boolean isBalance = true;
    private boolean isAlipay = false;
    private boolean isWeChat = false;
    /**
     * True from the start of a new-style Alipay or WeChat request until its status is queried or
     * the request fails. While it is set, pay neither clears payCode nor starts another new-style
     * payment.
     */
    private boolean isPaying = false;
    /**
     * Keeps onResume from firing a second status query while one is in flight.
     */
    private boolean isPayInfoQuerying = false;
    /**
     * Null until getPayTypeSwitch answers; until then pay does nothing for Alipay or WeChat.
     */
    private PayTypeSwitchBean payTypeSwitchData;
    /**
     * Taken from the msg field of each pay answer; getPayInfo queries with it and the result page
     * receives it.
     */
    private String payCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_up_cashier;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so WeChat SDK results reach
        // onMessageEvent while the page exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mSmOrderId = getIntent().getLongExtra("smOrderId", 0);

        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_pick_up_cashier));
        tvPaymentAmount = findViewById(R.id.tv_payment_amount);
        layBalance = findViewById(R.id.lay_balance);
        ivBalance = findViewById(R.id.iv_balance);
        tvBalance = findViewById(R.id.tv_balance);
        ivWeChat = findViewById(R.id.iv_we_chat);
        tvWeChat = findViewById(R.id.tv_we_chat);
        ivAlipay = findViewById(R.id.iv_alipay);
        tvAlipay = findViewById(R.id.tv_alipay);
        layPwd = findViewById(R.id.lay_pwd);
        etPassword = findViewById(R.id.et_password);
        tvPay = findViewById(R.id.tv_pay);
        findViewById(R.id.iv_back).setOnClickListener(this);
        layBalance.setOnClickListener(this);
        findViewById(R.id.lay_we_chat).setOnClickListener(this);
        findViewById(R.id.lay_alipay).setOnClickListener(this);
        tvPay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The two requests are independent, and pay tolerates the switches not having loaded yet.
        getBalanceInfo();
        getPayTypeSwitch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the Alipay link or a mini program: the outcome is queried by payCode.
        if (isPaying && !isPayInfoQuerying) {
            getPayInfo();
        }
    }

    /**
     * 获取上门取件运费与预存款
     */
    public void getBalanceInfo() {
        NetWorkRequest.getPickUpBalanceInfo(this, mSmOrderId, new JsonCallback<BaseResult<BalanceInfoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<BalanceInfoBean>> response) {
                if (response.body().getData() != null) {
                    mBalance = response.body().getData().getRemainMoney();
                    mAmount = response.body().getData().getTotalFactPrice();
                    tvPaymentAmount.setText("¥" + CommonUtilMJF.decimal(mAmount));
                    // Any non-zero flag means a payment password is set.
                    isPayPwd = response.body().getData().getIsPayPassword() != 0;
                    // No balance: WeChat alone. Balance short of the fee: balance plus WeChat.
                    // Otherwise balance alone stays.
                    if (mBalance <= 0) {
                        isCmakePay = false;
                        isBalance = false;
                        payType = 2;
                        switchPayType();
                        layBalance.setEnabled(false);
                        layBalance.setVisibility(View.GONE);
                    } else if (mBalance - mAmount < 0) {
                        isCmakePay = true;
                        isBalance = true;
                        isWeChat = true;
                        payType = 4;
                        switchPayType();
                    }
                    // The pay button appears only once the fee is known.
                    tvPay.setVisibility(View.VISIBLE);
                    cashierCount();
                }
            }
        });
    }

    public void getPayTypeSwitch() {
        NetWorkRequest.getPayTypeSwitch(this, new JsonCallback<BaseResult<PayTypeSwitchBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<PayTypeSwitchBean>> response) {
                // May stay null; pay then ignores Alipay and WeChat taps.
                payTypeSwitchData = response.body().getData();
            }
        });
    }

    /**
     * 切换支付方式
     */
    public void switchPayType() {
        // All three marks are reset first so a previous choice never stays ticked.
        ivBalance.setImageResource(R.mipmap.icon_select);
        ivAlipay.setImageResource(R.mipmap.icon_select);
        ivWeChat.setImageResource(R.mipmap.icon_select);
        switch (payType) {
            case 0:
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                break;
            case 1:
                ivAlipay.setImageResource(R.mipmap.icon_select_a);
                break;
            case 2:
                ivWeChat.setImageResource(R.mipmap.icon_select_a);
                break;
            case 3:
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                ivAlipay.setImageResource(R.mipmap.icon_select_a);
                break;
            case 4:
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                ivWeChat.setImageResource(R.mipmap.icon_select_a);
                break;
        }
    }

    /**
     * 收银台计算：combined payment spends the whole balance and puts the rest on Alipay or WeChat.
     */
    public void cashierCount() {
        // In combined mode the marks follow the three flags, not payType.
        if (isCmakePay) {
            ivBalance.setImageResource(R.mipmap.icon_select);
            ivAlipay.setImageResource(R.mipmap.icon_select);
            ivWeChat.setImageResource(R.mipmap.icon_select);
            tvBalance.setText("");
            tvAlipay.setText("");
            tvWeChat.setText("");
            if (isBalance) {
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                // The whole balance is spent: fee 50 and balance 30 leave 20 for Alipay or WeChat.
                mRechargeMoney = mAmount - mBalance;
                tvBalance.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mBalance) + "</font>元"));
            } else {
                // With the balance unticked, the other method carries the full fee.
                mRechargeMoney = mAmount;
            }
            if (isAlipay) {
                ivAlipay.setImageResource(R.mipmap.icon_select_a);
                tvAlipay.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            } else if (isWeChat) {
                ivWeChat.setImageResource(R.mipmap.icon_select_a);
                tvWeChat.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            }
        } else {
            mRechargeMoney = mAmount;
            tvBalance.setText("");
            tvWeChat.setText("");
            tvAlipay.setText("");
            // Outside combined mode, only the row chosen by payType shows the full fee.
            String text = "支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元";
            if (payType == 0) {
                tvBalance.setText(Html.fromHtml(text));
            } else if (payType == 1) {
                tvAlipay.setText(Html.fromHtml(text));
            } else if (payType == 2) {
                tvWeChat.setText(Html.fromHtml(text));
            }
            // The balance row says the balance is short whenever there is none, whichever method
            // is chosen.
            if (mBalance <= 0) {
                tvBalance.setText(Html.fromHtml("<font color='#FF3D33'>余额不足</font>"));
            }
        }
        // The password is asked for whenever the balance pays part of the fee.
        if (isPayPwd && (payType == 0 || payType == 3 || payType == 4)) {
            layPwd.setVisibility(View.VISIBLE);
        } else {
            layPwd.setVisibility(View.GONE);
        }
    }

    /**
     * 余额支付前检查余额是否足够
     */
    public void balanceCheck() {
        // This is the password check for the balance-only path; pay does the check for the
        // combined types 3 and 4.
        if (layPwd.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPassword.getText().toString())) {
            XToast.toast(mContext, "请输入支付密码");
            return;
        }
        // Fetches the balance again rather than using mBalance, so a balance spent elsewhere since
        // the page loaded is caught. A fee exactly equal to the balance passes.
        NetWorkRequest.getPickUpBalanceInfo(this, mSmOrderId, new JsonCallback<BaseResult<BalanceInfoBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<BalanceInfoBean>> response) {
                if (response.body().getData() != null) {
                    if (mAmount <= response.body().getData().getRemainMoney()) {
                        palancePay();
                    } else {
                        new HintDialog(mContext, "预存款余额不足").show();
                    }
                }
            }
        });
    }

    /**
     * 余额支付
     */
    public void palancePay() {
        // Non-null data counts as paid, and the page goes straight to the result with code 1;
        // payCode comes from msg.
        NetWorkRequest.getPickUpBalancePayment(this, mSmOrderId, etPassword.getText().toString(), new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                if (response.body().getData() != null) {
                    payCode = response.body().getMsg();
                    jumpPayResult(1);
                }
            }
        });
    }

    /**
     * 支付宝支付（SDK）
     */
    public void alipayPay() {
        // payType and mRechargeMoney tell the server how much Alipay covers; a non-empty order
        // string starts the SDK.
        NetWorkRequest.postPickUpalipay(this, mSmOrderId, payType, mRechargeMoney, etPassword.getText().toString(), new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回支付宝支付信息：" + response.body().getData());
                    payCode = response.body().getMsg();
                    alipay(response.body().getData());
                }
            }
        });
    }

    /**
     * 支付宝支付（新接口：链接或小程序），结果在 onResume 里按 payCode 查询
     */
    public void newAlipayPay() {
        // Set before the request so a second tap cannot start another payment. It is cleared on an
        // empty answer or an error so the next tap can retry.
        isPaying = true;
        NetWorkRequest.postPickUpAlipayNew(this, mPayMerchant, mSmOrderId, payType, mRechargeMoney, etPassword.getText().toString(), "hbtalipaymini", new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回支付宝支付信息：" + response.body().getData());
                    payCode = response.body().getMsg();
                    if (mPayMerchant == 24) {
                        // Merchant 24 opens the returned string, prefixed with
                        // ALIPAY_PAYMENT_SCHEME, as a link; any other value hands the string to
                        // the mini program.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Api.ALIPAY_PAYMENT_SCHEME + response.body().getData())));
                    } else {
                        CommonUtilMJF.payAliPayMini(mContext, response.body().getData());
                    }
                } else {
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
     * 微信支付（SDK），结果由 PickUpCashierPayMsgBean 送回
     */
    public void wxPay() {
        NetWorkRequest.postPickUpWechatPay(this, mSmOrderId, payType, mRechargeMoney, etPassword.getText().toString(), new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回微信支付信息：" + response.body().getData());
                    payCode = response.body().getMsg();
                    // Every backslash is removed before parsing, so escaped quotes such as \"
                    // become plain quotes Gson can read.
                    WxPayBean wxPayBean = new Gson().fromJson(response.body().getData().replace("\\", ""), WxPayBean.class);
                    // PAY_TAG travels with the payment so onMessageEvent can pick out this page's
                    // result.
                    WXPayUtil.paySdk(mContext, wxPayBean, PAY_TAG);
                }
            }
        });
    }

    /**
     * 微信支付（新接口：小程序），结果在 onResume 里按 payCode 查询
     */
    public void newWxPay() {
        // Uses the same guard and the same resets on empty answer or error as newAlipayPay.
        isPaying = true;
        NetWorkRequest.postPickUpWechatPayNew(this, mPayMerchant, mSmOrderId, payType, mRechargeMoney, etPassword.getText().toString(), new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回微信支付信息：" + response.body().getData());
                    payCode = response.body().getMsg();
                    WXPayUtil.miniPaySdk(mContext, response.body().getData());
                } else {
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
     * 按 payCode 查询支付结果
     */
    public void getPayInfo() {
        // Set before the request and cleared in both callbacks, so only one query runs at a time
        // however often the page resumes.
        isPayInfoQuerying = true;
        NetWorkRequest.getPayInfo(this, payCode, new JsonCallback<BaseResult<PayInfoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<PayInfoBean>> response) {
                if (response.body().getData() != null) {
                    // OrderStatus 3 counts as paid; any other status goes to jumpPayResult(0),
                    // which only shows a failure toast.
                    jumpPayResult(response.body().getData().getOrderStatus() == 3 ? 1 : 0);
                }
                // Cleared after any answer, even one without data, so the next resume does not
                // query again and the next tap starts afresh.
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
     * payV2 blocks until the Alipay screen closes, so it runs on a new thread and hands its result
     * map to mHandler.
     */
    private void alipay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PickUpCashierActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    /**
     * Created on the main thread with the no-argument constructor, so handleMessage runs there and
     * may touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 9000 counts as paid, 8000 opens the result page as awaiting confirmation, 6001
                // only shows a cancel toast, and any other status is a failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    jumpPayResult(1);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    XToast.toast(mContext, "支付结果确认中");
                    jumpPayResult(2);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    XToast.toast(mContext, "支付取消");
                } else {
                    jumpPayResult(0);
                }
            }
        }
    };

    /**
     * 微信支付结果（WXPayUtil.payResult：1 成功，2 取消，0 失败）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickUpCashierPayMsgBean event) {
        // Events from other payment flows carry another tag and are ignored.
        if (event == null || !TextUtils.equals(event.getPayTypeSource(), PAY_TAG)) {
            return;
        }
        if (event.getCode() == 1) {
            jumpPayResult(1);
        } else if (event.getCode() == 2) {
            XToast.toast(mContext, "支付取消!");
        } else {
            jumpPayResult(0);
        }
    }

    /**
     * 1 paid and 2 awaiting confirmation open the result page and close the cashier; a failure
     * keeps the cashier open for another try.
     */
    public void jumpPayResult(int payResultCode) {
        // Both cases pass payCode, payType and the full fee mAmount to the result page.
        if (payResultCode == 1 || payResultCode == 2) {
            startActivity(new Intent(mContext, PickUpPayResultActivity.class)
                    .putExtra("payCode", payCode)
                    .putExtra("payResultCode", payResultCode)
                    .putExtra("payType", payType)
                    .putExtra("amount", mAmount));
            finish();
        } else {
            XToast.toast(mContext, "支付失败");
        }
    }

    /**
     * 按支付方式与支付开关发起支付
     */
    private void pay() {
        // Combined types are checked here and type 0 in balanceCheck; types 1 and 2 spend no
        // balance.
        if ((payType == 3 || payType == 4) && layPwd.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPassword.getText().toString())) {
            XToast.toast(mContext, "请输入支付密码");
            return;
        }
        // A pending new-style payment keeps its code for the status query on resume.
        if (!isPaying) {
            payCode = "";
        }
        switch (payType) {
            case 0:
                balanceCheck();
                break;
            case 1:
            case 3:
                // If the switches have not loaded yet, the tap does nothing.
                if (payTypeSwitchData != null) {
                    // getAlipaySwitch_Tailong takes precedence over getAlipayMinpgSwitch; with
                    // neither at 1, the SDK path runs.
                    if (payTypeSwitchData.getAlipaySwitch_Tailong() == 1) {
                        // While a new-style payment is pending the tap does nothing, and its
                        // result comes through onResume.
                        if (!isPaying) {
                            mPayMerchant = 24;
                            newAlipayPay();
                        }
                    } else if (payTypeSwitchData.getAlipayMinpgSwitch() == 1) {
                        if (!isPaying) {
                            mPayMerchant = 14;
                            newAlipayPay();
                        }
                    } else {
                        alipayPay();
                    }
                }
                break;
            case 2:
            case 4:
                if (payTypeSwitchData != null) {
                    if (payTypeSwitchData.getWxMinipgSwitch_Tailong() == 1) {
                        if (!isPaying) {
                            mPayMerchant = 21;
                            newWxPay();
                        }
                    } else if (payTypeSwitchData.getWxMinipgSwitch() == 1) {
                        if (!isPaying) {
                            mPayMerchant = 11;
                            newWxPay();
                        }
                    } else {
                        wxPay();
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_balance:
                // Outside combined mode, a balance tap selects the balance alone.
                payType = 0;
                if (isCmakePay) {
                    // The balance can be unticked only while Alipay or WeChat pays the rest.
                    if (!isAlipay && !isWeChat) {
                        return;
                    }
                    // For example, with balance and Alipay ticked (payType 3), a tap unticks the
                    // balance and payType becomes 1, so Alipay carries the whole fee.
                    isBalance = !isBalance;
                    if (isAlipay) {
                        payType = isBalance ? 3 : 1;
                    } else {
                        payType = isBalance ? 4 : 2;
                    }
                } else {
                    switchPayType();
                }
                cashierCount();
                break;
            case R.id.lay_alipay:
                if (isCmakePay) {
                    // Tapping the method already ticked does nothing, so one of Alipay and WeChat
                    // stays ticked; tapping the other one swaps to it.
                    if (isAlipay && !isWeChat) {
                        return;
                    }
                    payType = 1;
                    isWeChat = false;
                    isAlipay = !isAlipay;
                    // Alipay with the balance still ticked is type 3; without the balance it is
                    // type 1.
                    if (isBalance && isAlipay) {
                        payType = 3;
                    }
                } else {
                    payType = 1;
                    switchPayType();
                }
                cashierCount();
                break;
            case R.id.lay_we_chat:
                if (isCmakePay) {
                    if (isWeChat && !isAlipay) {
                        return;
                    }
                    payType = 2;
                    isAlipay = false;
                    isWeChat = !isWeChat;
                    // WeChat with the balance still ticked is type 4; without the balance it is
                    // type 2.
                    if (isBalance && isWeChat) {
                        payType = 4;
                    }
                } else {
                    payType = 2;
                    switchPayType();
                }
                cashierCount();
                break;
            case R.id.tv_pay:
                // Rapid repeat taps are ignored so that one tap starts one payment.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                pay();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed page receives no more WeChat
        // results.
        EventBus.getDefault().unregister(this);
    }
}
