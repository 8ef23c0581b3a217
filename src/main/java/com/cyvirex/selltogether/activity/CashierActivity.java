/*
 * Runs a checkout screen for one or more orders. It loads the amount due and the deposit balance,
 * lets the user pay by deposit, Alipay, WeChat, or deposit plus one wallet, and starts the
 * matching payment request. initData fetches the balance and the wallet switches, and for a single
 * order also the order details and a countdown; the balance answer sets payType and the choice
 * flags, which switchPayType and cashierCount turn into icons, per-method amounts and the password
 * row. Results arrive through mHandler from the Alipay SDK thread, through EventBus from the
 * WeChat helper, or through a status query in onResume while isPaying is set. Each route ends in
 * jumpPayResult, which queries the server and then opens a result screen through jump.
 */
package com.cyvirex.selltogether.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.bean.BalanceInfoBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.bean.PayInfoBean;
import com.cyvirex.selltogether.bean.PayMsgBean;
import com.cyvirex.selltogether.bean.PayResult;
import com.cyvirex.selltogether.bean.PayResultQueryBean;
import com.cyvirex.selltogether.bean.PayTypeSwitchBean;
import com.cyvirex.selltogether.bean.WxPayBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.MD5Util;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.TimeCountTask;
import com.cyvirex.selltogether.util.WXPayUtil;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收银台
 */
public class CashierActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Order id string sent as OrderIds in every balance, payment and result query. In initView,
     * getStringExtra replaces this empty default with null when the extra is absent.
     */
    private String mOrderIds = "";
    /**
     * Single-order id. 0 means no single order: initView hides the address and countdown, and
     * initData skips getOrderInfo and the timer.
     */
    private int mOrderId = 0;
    /**
     * Method code read by switchPayType, cashierCount and pay: 0 deposit, 1 Alipay, 2 WeChat, 3
     * deposit plus Alipay, 4 deposit plus WeChat.
     */
    private int payType = 0;//支付类型
    /**
     * Merchant value passed to the new-style payment requests. pay overwrites it before each
     * new-style call, and the value 24 also makes newAlipayPay open the returned data as a link.
     */
    private int mPayMerchant = 11;//支付商户
    /**
     * Filled from the balance answer and used both for the per-method amounts and for the deposit
     * check in balanceCheck.
     */
    private double mAmount = 0;//订单总额
    /**
     * Amount charged to the wallet, sent as RechargeMoney. It is the whole mAmount, or in combined
     * mode with deposit on the shortfall mAmount - mBalance, for example 100 - 30 = 70.
     */
    private double mRechargeMoney = 0;//支付费用
    /**
     * Taken from the message of each payment response. getPayInfo polls status with it, and jump
     * passes it to PayResultActivity.
     */
    private String payCode;
    /**
     * True when the balance answer's password flag is nonzero. Together with payType it decides in
     * cashierCount whether the password row shows.
     */
    private boolean isPayPwd = false;//是否需要密码
    /**
     * Order details from getOrderInfo. The address tap does nothing while this is still null.
     */
    private OrderBean mData;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lay_content)
    LinearLayout layContent;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_we_chat)
    ImageView ivWeChat;
    @BindView(R.id.tv_we_chat)
    TextView tvWeChat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.lay_pwd)
    LinearLayout layPwd;
    @BindView(R.id.tv_address_ciphertext)
    TextView tvAddressCiphertext;
    @BindView(R.id.lay_address_ciphertext)
    LinearLayout layAddressCiphertext;
    @BindView(R.id.lay_address_plaintext)
    LinearLayout layAddressPlaintext;
    @BindView(R.id.lay_balance)
    LinearLayout layBalance;
    /**
     * Deposit balance from getBalanceInfo. It is compared with mAmount there to pick the starting
     * method, and it is shown as the deposit share in combined mode.
     */
    private double mBalance = 0;//剩余预存款
    /**
     * When true, cashierCount and the wallet taps work from isBalance, isAlipay and isWeChat
     * rather than from payType alone.
     */
    private boolean isCmakePay = false;//是否组合支付
    /**
     * Defaults to true, so a balance that covers the total starts with deposit selected.
     */
    private boolean isBalance = true;//预存款支付
    private boolean isAlipay = false;//支付宝支付
    private boolean isWeChat = false;//微信支付
    private PayTypeSwitchBean payTypeSwitchData;//支付方式开关
    private Handler mHandlerTimeCount;
    /**
     * Seconds left on the countdown. It stays 0 until getOrderInfo fills it, so timer ticks before
     * then change nothing.
     */
    private long mToEndSecond;//倒计时支付结束时间

    /**
     * Message code that marks Alipay SDK results sent from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private boolean isActivity = false;//是否为活动订单
    /**
     * True from the start of a new-style wallet request until getPayInfo finishes, an error
     * arrives, or the answer has no payment data. While set, it blocks duplicate new-style
     * requests and makes onResume poll status.
     */
    private boolean isPaying = false;
    /**
     * Keeps onResume from starting a second status query while one is still in flight.
     */
    private boolean isPayInfoQuerying = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashier;
    }

    @Override
    protected void onCreate(Bundle nSavedInstanceState) {
        super.onCreate(nSavedInstanceState);
        // Registration lets onMessageEvent receive WeChat results; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the user comes back from the external payment app, the pending payment is polled
        // with payCode, one query at a time.
        if (isPaying && !isPayInfoQuerying) {
            getPayInfo();
        }
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getIntExtra("orderId", 0);
        mOrderIds = getIntent().getStringExtra("orderIds");
        isActivity = getIntent().getBooleanExtra("isActivity", false);
        tvTitle.setText("待支付");
        // The address block and the countdown apply only to a single order.
        if (mOrderId != 0) {
            layAddress.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
        } else {
            layAddress.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }
        layContent.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {
        super.initData();
        // Both requests start together and may answer in either order. Until getPayTypeSwitch
        // answers, pay does nothing for the wallet types because payTypeSwitchData is still null.
        getBalanceInfo();
        getPayTypeSwitch();
        if (mOrderId != 0) {
            getOrderInfo();
            // The timer starts at once, but it only counts down after getOrderInfo sets
            // mToEndSecond.
            setTimeCount();//设计倒计时
        }
    }

    public void getOrderInfo() {
        // Fills the contact, phone and address views from the order's post info. The phone shown
        // falls back to the fixed-line tel when the phone field is empty, and missing values pass
        // through stringEmpty.
        NetWorkRequest.getOrderInfo(this, mOrderId, new JsonCallback<BaseResult<OrderBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<OrderBean>> response) {
                if (response.body().getData() != null) {
                    mData = response.body().getData();
                    if (mData.getOrderPost() != null) {
                        tvContacts.setText(CommonUtilMJF.stringEmpty(mData.getOrderPost().getConsigneeRealName()));
                        tvContactsPhone.setText(CommonUtilMJF.stringEmpty(TextUtils.isEmpty(mData.getOrderPost().getConsigneePhone()) ? mData.getOrderPost().getConsigneeTel() : mData.getOrderPost().getConsigneePhone()));
                        tvAddress.setText(CommonUtilMJF.stringEmpty(mData.getOrderPost().getConsigneeAddress()));
                        tvAddressCiphertext.setText(CommonUtilMJF.stringEmpty(mData.getOrderPost().getConsigneeAddress()));
                        // The countdown is reset from the server value here, so a reload after an
                        // address edit restarts it from that value.
                        mToEndSecond = mData.getToAutoCancelSecond();
                        tvTime.setText("支付剩余时间：" + XDateUtils.formatMiun(mToEndSecond));
                        // The consignee info type picks the address block. Type 1 rebuilds the
                        // second block as name, phone and address joined by full-width commas.
                        // Type 2 shows the second block with only the address set above. Any other
                        // value shows the first block.
                        if (mData.getOrderPost().getConsigneeInfoType() == 1) {
                            String consigneeRealName = CommonUtilMJF.stringEmpty(mData.getOrderPost().getConsigneeRealName());
                            String consigneePhone = CommonUtilMJF.stringEmpty(TextUtils.isEmpty(mData.getOrderPost().getConsigneePhone()) ? mData.getOrderPost().getConsigneeTel() : mData.getOrderPost().getConsigneePhone());
                            String consigneeAddress = CommonUtilMJF.stringEmpty(mData.getOrderPost().getConsigneeAddress());
                            tvAddressCiphertext.setText(consigneeRealName + "，" + consigneePhone + "，" + consigneeAddress);
                            layAddressPlaintext.setVisibility(View.GONE);
                            layAddressCiphertext.setVisibility(View.VISIBLE);
                        } else if (mData.getOrderPost().getConsigneeInfoType() == 2) {
                            layAddressPlaintext.setVisibility(View.GONE);
                            layAddressCiphertext.setVisibility(View.VISIBLE);
                        } else {
                            layAddressPlaintext.setVisibility(View.VISIBLE);
                            layAddressCiphertext.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取批量支付信息
     */
    public void getBalanceInfo() {
        HttpParams params = new HttpParams();
        params.put("OrderIds", mOrderIds, new boolean[0]);
        OkGo.<BaseResult<BalanceInfoBean>>post(Api.getUrlFilter("/server/Payment/GetBatchPayInfo"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<BalanceInfoBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<BalanceInfoBean>> response) {
                        // Null data leaves the defaults in place and keeps the pay button hidden,
                        // so no payment can start.
                        if (response.body().getData() != null) {
                            mBalance = response.body().getData().getRemainMoney();
                            mAmount = response.body().getData().getTotalFactPrice();
                            tvPaymentAmount.setText("¥" + CommonUtilMJF.decimal(mAmount));
                            isPayPwd = response.body().getData().getIsPayPassword() != 0;
                            // With a zero or negative balance, deposit is removed from the choice.
                            // WeChat alone (payType 2) becomes the default, and the balance row is
                            // disabled and hidden.
                            if (mBalance <= 0) {
                                isCmakePay = false;
                                isBalance = false;
                                tvBalance.setText(Html.fromHtml("<font color='#FF3D33'>余额不足</font>"));
                                payType = 2;
                                switchPayType();
                                layBalance.setEnabled(false);
                                layBalance.setVisibility(View.GONE);
                            } else if (mBalance > 0 && (mBalance - mAmount) < 0) {//余额不足自动切换组合支付
                                isCmakePay = true;
                                isBalance = true;
                                isWeChat = true;
                                payType = 4;
                                switchPayType();
                            }
                            // The pay button appears only after this answer, so the amounts are
                            // known before any payment can begin.
                            tvPay.setVisibility(View.VISIBLE);
                            cashierCount();
                        }
                    }
                });
    }

    /**
     * 支付方式切换
     */
    public void switchPayType() {
        // All three icons are reset first, then the icons for payType are marked; an unknown code
        // leaves all three unmarked.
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
            default:
                break;
        }
    }

    /**
     * 当前金额计算
     */
    public void cashierCount() {
        //计算需要充值金额
        if (isCmakePay) {
            // In combined mode the split comes from the flags, not payType. With deposit on, the
            // deposit row shows the whole balance and the chosen wallet pays the shortfall; with
            // deposit off, the wallet pays all of mAmount. The row of the unused wallet is
            // blanked.
            ivBalance.setImageResource(R.mipmap.icon_select);
            ivAlipay.setImageResource(R.mipmap.icon_select);
            ivWeChat.setImageResource(R.mipmap.icon_select);
            if (isBalance && isAlipay) {
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                ivAlipay.setImageResource(R.mipmap.icon_select_a);
                mRechargeMoney = mAmount - mBalance;
                tvBalance.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mBalance) + "</font>元"));
                tvAlipay.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>¥" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
                tvWeChat.setText("");
            } else if (isBalance && isWeChat) {
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                ivWeChat.setImageResource(R.mipmap.icon_select_a);
                mRechargeMoney = mAmount - mBalance;
                tvBalance.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mBalance) + "</font>元"));
                tvAlipay.setText("");
                tvWeChat.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            } else if (!isBalance && isAlipay) {
                ivAlipay.setImageResource(R.mipmap.icon_select_a);
                mRechargeMoney = mAmount;
                tvBalance.setText("");
                tvAlipay.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
                tvWeChat.setText("");
            } else if (!isBalance && isWeChat) {
                ivWeChat.setImageResource(R.mipmap.icon_select_a);
                mRechargeMoney = mAmount;
                tvBalance.setText("");
                tvAlipay.setText("");
                tvWeChat.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            }
        } else {
            // Single mode puts the whole amount on one method, so only the row matching payType
            // shows text. The insufficient-balance notice replaces the deposit row whenever the
            // balance is not above zero.
            mRechargeMoney = mAmount;
            tvBalance.setText("");
            tvWeChat.setText("");
            tvAlipay.setText("");
            if (payType == 0) {
                tvBalance.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            }
            if (payType == 1) {
                tvAlipay.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            }
            if (payType == 2) {
                tvWeChat.setText(Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            }
            if (mBalance <= 0) {
                tvBalance.setText(Html.fromHtml("<font color='#FF3D33'>余额不足</font>"));
            }
        }
        // The password row shows only for methods that draw on the deposit (0, 3, 4), and only
        // when the account needs a password. balanceCheck and pay read this visibility.
        if (isPayPwd && (payType == 0 || payType == 3 || payType == 4)) {
            layPwd.setVisibility(View.VISIBLE);
        } else {
            layPwd.setVisibility(View.GONE);
        }
    }

    /**
     * 预存款支付
     */
    public void palancePay() {
        HttpParams params = new HttpParams();
        params.put("OrderIds", mOrderIds, new boolean[0]);
        // The password is sent only when typed, as the MD5 hash of the text.
        if (!TextUtils.isEmpty(etPassword.getText().toString()))
            params.put("PayPassword", MD5Util.encodeByMD5(etPassword.getText().toString()), new boolean[0]);
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Payment/BatchDepositPay"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        // Non-null data counts as success: payCode is taken from the message and
                        // jumpPayResult(1) follows. Null data does nothing here.
                        if (response.body().getData() != null) {
                            payCode = response.body().getMsg();
                            //跳转结果页
                            jumpPayResult(1);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<Object>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 余额检测
     */
    public void balanceCheck() {
        // An empty password is rejected only while the row is visible.
        if (layPwd.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPassword.getText().toString())) {
            XToast.toast(mContext, "请输入支付密码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("OrderIds", mOrderIds, new boolean[0]);
        // The balance is fetched again rather than reusing mBalance, so the check uses the current
        // server value. Example: total 120 with 100 remaining shows the dialog and pays nothing;
        // total 100 with 100 remaining calls palancePay.
        OkGo.<BaseResult<BalanceInfoBean>>post(Api.getUrlFilter("/server/Payment/GetBatchPayInfo"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<BalanceInfoBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<BalanceInfoBean>> response) {
                        if (response.body().getData() != null) {
                            // 判断余额
                            if (mAmount <= response.body().getData().getRemainMoney()) {
                                palancePay();
                            } else {
                                HintDialog dialog = new HintDialog(mContext, "预存款余额不足");
                                dialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * 获取支付方式状态
     */
    public void getPayTypeSwitch() {
        NetWorkRequest.getPayTypeSwitch(this, new JsonCallback<BaseResult<PayTypeSwitchBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<PayTypeSwitchBean>> response) {
                // Stored as returned and may be null, in which case pay skips the wallet methods.
                payTypeSwitchData = response.body().getData();
            }
        });
    }

    /**
     * 支付宝支付
     */
    public void alipayPay() {
        HttpParams params = new HttpParams();
        params.put("OrderIds", mOrderIds, new boolean[0]);
        // The amount and the hashed password are sent only for the Alipay types 1 and 3.
        if (payType == 1 || payType == 3) {
            params.put("RechargeMoney", CommonUtilMJF.decimal(mRechargeMoney), new boolean[0]);
            params.put("PayPassword", MD5Util.encodeByMD5(etPassword.getText().toString()), new boolean[0]);
        }
        OkGo.<BaseResult<String>>post(Api.getUrlFilter("/server/Payment/NewAlipayApp"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<String>> response) {
                        // Non-empty data is the order string handed to the Alipay SDK through
                        // alipay; empty data does nothing. This route does not set isPaying, so
                        // its result comes back only through mHandler.
                        if (!TextUtils.isEmpty(response.body().getData())) {
                            XLog.d(XLog.LOG_TAG, "后台返回支付宝支付信息：" + response.body().getData());
                            payCode = response.body().getMsg();
                            alipay(response.body().getData());
                        }
                    }
                });
    }

    /**
     * 支付宝支付sdk
     */
    public void newAlipayPay() {
        // Set before the request, so that pay ignores a second tap and onResume polls status after
        // the user returns from Alipay.
        isPaying = true;
        NetWorkRequest.postAlipayNew(this, mPayMerchant, mOrderIds, payType, mRechargeMoney, etPassword.getText().toString(),
                "hbtalipaymini", CommonUtilMJF.getDeviceTag(mContext),
                new JsonCallback<BaseResult<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<String>> response) {
                        if (!TextUtils.isEmpty(response.body().getData())) {
                            XLog.d(XLog.LOG_TAG, "后台返回支付宝支付信息：" + response.body().getData());
                            payCode = response.body().getMsg();
                            // Merchant 24 opens the returned data, appended to the Alipay scheme,
                            // as a link. Any other merchant hands the data to the mini-program
                            // helper.
                            if (mPayMerchant == 24) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(Api.ALIPAY_PAYMENT_SCHEME + response.body().getData()));
                                startActivity(intent);
                            } else {
                                CommonUtilMJF.payAliPayMini(mContext, response.body().getData());
                            }
                        } else {
                            // Empty data means nothing was launched, so the flag clears and a new
                            // attempt is allowed.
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
     * 微信支付
     */
    public void wxPay() {
        HttpParams params = new HttpParams();
        params.put("OrderIds", mOrderIds, new boolean[0]);
        // The amount and the hashed password are sent only for the WeChat types 2 and 4.
        if (payType == 2 || payType == 4) {
            params.put("RechargeMoney", CommonUtilMJF.decimal(mRechargeMoney), new boolean[0]);
            params.put("PayPassword", MD5Util.encodeByMD5(etPassword.getText().toString()), new boolean[0]);
        }
        OkGo.<BaseResult<String>>post(Api.getUrlFilter("/server/Payment/NewWxpayApp"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<String>> response) {
                        if (!TextUtils.isEmpty(response.body().getData())) {
                            XLog.d(XLog.LOG_TAG, "后台返回微信支付信息：" + response.body().getData());
                            payCode = response.body().getMsg();
                            Gson gson = new Gson();
                            // Backslashes are stripped before the data is parsed as WxPayBean. The
                            // tag "orderPayTag" is the source that onMessageEvent matches when the
                            // result comes back over EventBus.
                            WxPayBean bean = gson.fromJson(response.body().getData().replace("\\", ""), WxPayBean.class);
                            WXPayUtil.paySdk(mContext, bean, "orderPayTag");
                        }
                    }
                });
    }

    /**
     * 微信支付sdk
     */
    public void newWxPay() {
        // Set before the request for the same reasons as in newAlipayPay: pay ignores repeat taps
        // and onResume polls status afterwards.
        isPaying = true;
        NetWorkRequest.postWechatPay(this, mPayMerchant, mOrderIds, payType, mRechargeMoney,
                etPassword.getText().toString(), CommonUtilMJF.getDeviceTag(mContext),
                new JsonCallback<BaseResult<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<String>> response) {
                        if (!TextUtils.isEmpty(response.body().getData())) {
                            XLog.d(XLog.LOG_TAG, "后台返回微信支付信息：" + response.body().getData());
                            payCode = response.body().getMsg();
                            if (!TextUtils.isEmpty(response.body().getData())) {
                                WXPayUtil.miniPaySdk(mContext, response.body().getData());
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
     * 获取支付结果
     */
    public void getPayInfo() {
        isPayInfoQuerying = true;
        // Queries with the current payCode. Order status 3 maps to result 1 and any other status
        // to 0; null data causes no jump. Both flags clear on success and on error, so a later
        // resume can query again.
        NetWorkRequest.getPayInfo(this, payCode, new JsonCallback<BaseResult<PayInfoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<PayInfoBean>> response) {
                int payResult = 0;
                if (null != response.body().getData()) {
                    if (response.body().getData().getOrderStatus() == 3) {
                        payResult = 1;
                    }
                    jumpPayResult(payResult);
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            //跳转页面
            int payResult = 0;
            // Messages with any other code are ignored.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult2 = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult2.getResult();
                String resultStatus = payResult2.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    payResult = 1;
                    jumpPayResult(payResult);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // 支付结果确认中
                    XToast.toast(mContext, "支付结果确认中");
                    jumpPayResult(2);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // 该笔订单已经取消支付， 用户中途取消支付操作
                    XToast.toast(mContext, "支付取消");
                } else {
                    // 该笔订单支付失败
                    payResult = 0;
                    jumpPayResult(payResult);
                }
            }
        }
    };

    /**
     * 支付宝支付业务
     *
     * @param orderInfo 订单信息
     */
    private void alipay(final String orderInfo) {
        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its result
        // map is sent to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CashierActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further EventBus deliveries to this instance, and the timer release
        // only acts if the timer was created.
        EventBus.getDefault().unregister(this);
        releaseTimerTimeCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMsgBean data) {
        // Events from any other source, including "RechargePay", cause no action. For order
        // payments, code 0 leads to jumpPayResult(0), code 2 only shows a toast, and any other
        // code leads to jumpPayResult(1).
        if (data == null) return;
        switch (data.getPayTypeSource()) {
            case "orderPayTag"://订单支付
                //跳转页面
                if (data.getCode() == 0) {
                    jumpPayResult(0);
                } else if (data.getCode() == 2) {
                    //取消支付
                    XToast.toast(mContext, "支付取消!");
                } else {
                    jumpPayResult(1);
                }
                break;
            case "RechargePay"://预存款充值支付
                break;
        }
    }

    public void jumpPayResult(final int payResultCode) {
        // The query decides the screen. Non-null data sends the user to
        // FirstOrderPayResultActivity; null data or a failed request sends them to
        // PayResultActivity. The result code passes through unchanged.
        NetWorkRequest.getPayResultQuery(this, mOrderIds, new JsonCallback<BaseResult<PayResultQueryBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<PayResultQueryBean>> response) {
                if (response.body().getData() != null) {
                    jump(payResultCode, true);
                } else {
                    jump(payResultCode, false);
                }
            }

            @Override
            public void onError(Response<BaseResult<PayResultQueryBean>> response) {
                super.onError(response);
                jump(payResultCode, false);
            }
        });
    }

    /**
     * Only result code 1 opens a screen and finishes the activity; any other code returns with no
     * navigation.
     */
    private void jump(int payResultCode, boolean isQueried) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("transition_variable", Constant.TRANSITION_VARIABLE_VALUE);
        if (payResultCode == 1) {
            if (isQueried) {
                startActivity(new Intent(mContext, FirstOrderPayResultActivity.class)
                        .putExtra("amount", mAmount)
                        .putExtra("OrderIds", mOrderIds));
                finish();
            } else {
                //支付成功
                startActivity(new Intent(mContext, PayResultActivity.class)
                        .putExtra("payCode", payCode)
                        .putExtra("payResultCode", payResultCode)
                        .putExtra("payType", payType)
                        .putExtra("amount", mAmount));
                finish();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.lay_balance, R.id.lay_we_chat, R.id.lay_alipay, R.id.lay_address})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                outHint();
                break;
            case R.id.lay_balance:
                // payType is set to 0 first. In single mode it stays 0 and deposit becomes the
                // only selection. In combined mode the tap flips isBalance and payType is rebuilt
                // from the flags, for example deposit on with WeChat gives 4 and deposit off with
                // WeChat gives 2.
                payType = 0;
                if (isCmakePay) {
                    if (isAlipay || isWeChat) {
                        isBalance = !isBalance;
                        if (!isBalance && isAlipay) {
                            payType = 1;
                        }
                        if (isBalance && isAlipay) {
                            payType = 3;
                        }

                        if (!isBalance && isWeChat) {
                            payType = 2;
                        }
                        if (isBalance && isWeChat) {
                            payType = 4;
                        }
                    } else {
                        // With no wallet chosen the tap is ignored, and cashierCount does not run.
                        return;
                    }
                } else {
                    switchPayType();
                }
                cashierCount();
                break;
            case R.id.lay_we_chat:
                // In combined mode, a tap on WeChat while it is the only wallet chosen returns
                // early, so one wallet always stays selected. Otherwise Alipay is cleared and
                // WeChat flips on, giving 4 with deposit or 2 without.
                if (isCmakePay) {
                    if (isWeChat && !isAlipay) {
                        return;
                    } else {
                        payType = 2;
                        isAlipay = false;
                        isWeChat = !isWeChat;
                        if (isBalance && isWeChat) {
                            payType = 4;
                        }
                    }
                } else {
                    payType = 2;
                    switchPayType();
                }
                cashierCount();
                break;
            case R.id.lay_alipay:
                //选择支付宝
                if (isCmakePay) {
                    // Mirrors the WeChat tap: a tap on Alipay while it is the only wallet returns
                    // early. Otherwise WeChat is cleared and Alipay flips on, giving 3 with
                    // deposit or 1 without.
                    if (isAlipay && !isWeChat) {
                        return;
                    } else {
                        payType = 1;
                        isWeChat = false;
                        isAlipay = !isAlipay;
                        if (isBalance && isAlipay) {
                            payType = 3;
                        }
                    }
                } else {
                    payType = 1;
                    switchPayType();
                }
                cashierCount();
                break;
            case R.id.tv_pay:
                //支付
                if (ClickUtils.isFastDoubleClick()) return;
                // Each wallet needs a one-time consent, stored in preferences, before its SDK is
                // used. Agreeing stores the flag and pays; refusing shows a toast and pays
                // nothing. Deposit alone goes straight to pay.
                if (payType == 2 || payType == 4) {
                    if (SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_WX_SDK, false)) {
                        pay();
                        return;
                    }
                    final HintConfirmDialog dialog = new HintConfirmDialog(mContext,
                            getString(R.string.PERMISSION_PAY_SDK_TITLE), getString(R.string.PERMISSION_PAY_SDK_WX_EXPLAIN));
                    dialog.show();
                    dialog.setButtonText("不同意", "同意");
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XToast.toast(mContext, "授权失败，很抱歉，您暂时无法使用该功能，您可以到我的-设置-第三方SDK授权管理中开启");
                            dialog.dismiss();
                        }
                    });
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_WX_SDK, true);
                            dialog.dismiss();
                            pay();
                        }
                    });
                } else if (payType == 1 || payType == 3) {
                    if (SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_ALIPAY_SDK, false)) {
                        pay();
                        return;
                    }
                    final HintConfirmDialog dialog = new HintConfirmDialog(mContext,
                            getString(R.string.PERMISSION_PAY_SDK_TITLE), getString(R.string.PERMISSION_PAY_SDK_ALIPAY_EXPLAIN));
                    dialog.show();
                    dialog.setButtonText("不同意", "同意");
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XToast.toast(mContext, "授权失败，很抱歉，您暂时无法使用该功能，您可以到我的-设置-第三方SDK授权管理中开启");
                            dialog.dismiss();
                        }
                    });
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_ALIPAY_SDK, true);
                            dialog.dismiss();
                            pay();
                        }
                    });
                } else {
                    pay();
                }
                break;
            case R.id.lay_address:
                //选择地址
                if (mData != null && mData.getOrderPost() != null) {
                    AddressManagementBean data = new AddressManagementBean();
                    String[] regionParts = mData.getOrderPost().getConsigneeProvince().split(",");
                    if (regionParts.length >= 3) {
                        data.setProvince(regionParts[0]);
                        data.setCity(regionParts[1]);
                        data.setArea(regionParts[2]);
                    }
                    if (regionParts.length >= 2) {
                        data.setProvince(regionParts[0]);
                        data.setCity(regionParts[1]);
                    }
                    data.setZip(mData.getOrderPost().getConsigneeZip());
                    if (mData.getOrderPost().getEncryptConsignee() == 0) {
                        String[] datas = mData.getOrderPost().getConsigneeAddress().split(" ");
                        if (datas.length > 0) {
                            data.setAddressDetail(datas[datas.length - 1]);
                        }
                        data.setTel(mData.getOrderPost().getConsigneeTel());
                        data.setPhone(mData.getOrderPost().getConsigneePhone());
                        data.setUserName(mData.getOrderPost().getConsigneeRealName());
                        data.setIDCard(mData.getOrderPost().getIDCard());
                    }
                    startActivityForResult(new Intent(mContext, AddressAddActivity.class)
                            .putExtra("data", data)
                            .putExtra("type", 2)
                            .putExtra("OrderId", mOrderId), 1000);
                }
                break;
        }
    }

    /**
     * 按支付方式发起支付
     */
    private void pay() {
        if ((payType == 3 || payType == 4) && layPwd.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPassword.getText().toString())) {
            XToast.toast(mContext, "请输入支付密码");
            return;
        }
        // Cleared first so a later getPayInfo cannot poll the code from an earlier attempt. Each
        // request callback fills it again from getMsg. A pending new-style payment keeps its code
        // for the status query on resume.
        if (!isPaying) {
            payCode = "";
        }
        switch (payType) {
            case 0://预存款
                // balanceCheck checks its own password row, so the combined-type check above does
                // not cover this case.
                balanceCheck();
                break;
            case 1://支付宝
            case 3:
                //判断支付宝开关 0关 1开
                if (payTypeSwitchData != null) {
                    if (payTypeSwitchData.getAlipaySwitch_Tailong() == 1) {//走新支付接口
                        // isPaying stays true until getPayInfo, an onError or an answer without
                        // payment data clears it. A second tap in the meantime starts no new order.
                        if (!isPaying) {
                            mPayMerchant = 24;
                            // On Android M up to but not including Q, READ_PHONE_STATE is
                            // requested first through XXPermissions, and the payment starts only
                            // if every permission is granted. Other versions start the payment
                            // directly.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                XXPermissions.with(mContext)
                                        .permission("android.permission.READ_PHONE_STATE")
                                        .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_PAY)))
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean allGranted) {
                                                if (allGranted) {
                                                    newAlipayPay();
                                                }
                                            }
                                        });
                            } else {
                                newAlipayPay();
                            }
                        }
                    } else {
                        // When the first switch is off, the mini-program switch chooses merchant
                        // 14 through newAlipayPay. Otherwise the legacy alipayPay route runs, and
                        // that route does not check isPaying.
                        if (payTypeSwitchData.getAlipayMinpgSwitch() == 1) {
                            if (!isPaying) {
                                mPayMerchant = 14;
                                newAlipayPay();
                            }
                        } else {
                            alipayPay();
                        }
                    }
                }
                break;
            case 2://微信
            case 4:
                //判断微信支付开关 0关 1开
                if (payTypeSwitchData != null) {
                    // Follows the Alipay pattern: the first switch uses merchant 21 after the
                    // permission step, the second switch uses merchant 11, and otherwise the
                    // legacy wxPay route runs.
                    if (payTypeSwitchData.getWxMinipgSwitch_Tailong() == 1) {//走新支付接口
                        if (!isPaying) {
                            mPayMerchant = 21;
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                XXPermissions.with(mContext)
                                        .permission("android.permission.READ_PHONE_STATE")
                                        .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_PAY)))
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean allGranted) {
                                                if (allGranted) {
                                                    newWxPay();
                                                }
                                            }
                                        });
                            } else {
                                newWxPay();
                            }
                        }
                    } else {
                        if (payTypeSwitchData.getWxMinipgSwitch() == 1) {
                            if (!isPaying) {
                                mPayMerchant = 11;
                                newWxPay();
                            }
                        } else {
                            wxPay();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 定时器
     */
    private TimeCountTask taskTimeCount;

    private void setTimeCount() {
        // The task passed to TimeCountTask with 1000 only posts message 2; the handler does the
        // counting and the UI update. The null check covers a tick that arrives before
        // mHandlerTimeCount is assigned below.
        taskTimeCount = new TimeCountTask(1000, new TimerTask() {
            @Override
            public void run() {
                if (mHandlerTimeCount != null) {
                    mHandlerTimeCount.sendEmptyMessage(2);
                }
            }
        });
        mHandlerTimeCount = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 2) {
                    // Example: with 2 seconds left, one tick gives 1. The next tick sees 1 - 1 <=
                    // 0, sets 0 and calls jump(3, false). Later ticks skip because the value is no
                    // longer above 0.
                    if (mToEndSecond > 0) {
                        if ((mToEndSecond - 1) <= 0) {
                            mToEndSecond = 0;
                            jump(3, false);
                            XLog.d(XLog.LOG_TAG, "倒计时结束");
                        } else {
                            mToEndSecond--;
                        }
                        tvTime.setText("支付剩余时间：" + XDateUtils.formatMiun(mToEndSecond));
                    }
                }
            }
        };
        taskTimeCount.start();
    }

    // 释放定时器
    public void releaseTimerTimeCount() {
        // Acts only when setTimeCount ran, that is for a single order. Removing queued messages
        // drops any ticks still pending.
        if (taskTimeCount != null && mHandlerTimeCount != null) {
            taskTimeCount.stop();
            mHandlerTimeCount.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code of the address editor. A successful edit reloads the order, so
        // the new address and a fresh countdown show.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (mOrderId != 0) {
                getOrderInfo();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key opens the same leave dialog as the back icon.
            outHint();
        }
        return false;
    }

    public void outHint() {
        final HintConfirmDialog dialog = new HintConfirmDialog(mContext, "确认要放弃付款？", "订单会保留一段时间，请尽快支付");
        dialog.setButtonText("确认离开", "继续支付");
        dialog.show();
        // Only the leave button gets a listener here, and it finishes the activity; no listener is
        // set for the continue button.
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
