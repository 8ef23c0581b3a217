/*
 * Runs the payment checkout for a supplier entry application, with Alipay or WeChat chosen from
 * two options on screen. It loads the application's yearly fee and a set of server switches. The
 * submit tap then picks one of four request paths from the chosen method and those switches. The
 * app SDK paths report back through a Handler message or an EventBus event. The mini-program paths
 * set isPaying, and the next onResume asks the server for the order status by payCode. Every path
 * that confirms success opens the result screen and closes this one.
 */
package com.cyvirex.selltogether.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.PayInfoBean
import com.cyvirex.selltogether.bean.PayMsgBean
import com.cyvirex.selltogether.bean.PayResult
import com.cyvirex.selltogether.bean.PayTypeSwitchBean
import com.cyvirex.selltogether.bean.SupplierSettlementInfoBean
import com.cyvirex.selltogether.bean.WxPayBean
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementCashierBinding
import com.cyvirex.selltogether.network.Api
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.cyvirex.selltogether.util.WXPayUtil
import com.cyvirex.selltogether.util.WXShareUtil
import com.cyvirex.selltogether.util.XLog
import com.cyvirex.selltogether.util.XToast
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 供应商入驻收银台
 */
class SupplierSettlementCashierActivity :
    BaseFullScreenBindingActivity<ActivitySupplierSettlementCashierBinding>(),
    View.OnClickListener {
    /**
     * Both values come from the intent extras in initView and go on, unchanged, to the result
     * screen in jumpPayResult; they also identify the application in every request.
     */
    var mSettledType = 1
    var mApplyId = 0

    /**
     * Fee from the entry info; it stays 0.0 until getEntryInfo returns non-null data, and every
     * pay request sends it as is.
     */
    private var mAmount = 0.0
    // 1 = 支付宝, 2 = 微信
    private var payType = 2
    /**
     * Taken from the msg field of a pay response and used later by getPayInfo as the order key for
     * the status query.
     */
    private var payCode: String? = null

    /**
     * Set in onClick just before newAlipayPay or newWxPay runs, so those methods read the value
     * chosen for that tap; 24 also makes newAlipayPay open a URI instead of the mini-program
     * helper.
     */
    private var mPayMerchant = 11
    /**
     * Stays null until getPayTypeSwitch succeeds; while it is null, the submit button does
     * nothing.
     */
    private var payTypeSwitchData: PayTypeSwitchBean? = null

    override fun getLayoutId(): Int = R.layout.activity_supplier_settlement_cashier

    /**
     * EventBus registration here is paired with the unregister in onDestroy, so onMessageEvent
     * only receives events while this activity exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
        //注册eventBus
        EventBus.getDefault().register(this)
    }

    /**
     * Reads the intent extras here, so they are ready before initData sends the requests that use
     * them.
     */
    override fun initView() {
        binding.onClick = this
        binding.rootTitle.tvRight.text = "在线客服"
        binding.rootTitle.tvRight.textSize = 13f
        binding.rootTitle.tvRight.visibility = View.VISIBLE
        mSettledType = intent.getIntExtra("SettledType", 1)
        mApplyId = intent.getIntExtra("ApplyId", 0)
        // Every branch sets the same two views to visible; only the title differs, and any unknown
        // type falls back to the type 1 title.
        when (mSettledType) {
            1 -> {
                binding.rootTitle.tvTitle.text = "市场商铺入驻"
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
            2 -> {
                binding.rootTitle.tvTitle.text = "工厂入驻"
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
            3 -> {
                binding.rootTitle.tvTitle.text = "品牌商入驻"
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
            else -> {
                binding.rootTitle.tvTitle.text = "市场商铺入驻"
                binding.ivSpeed.visibility = View.VISIBLE
                binding.laySubmit.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        super.initData()
        getEntryInfo()
        getPayTypeSwitch()
    }

    /**
     * Binds the entry info to the layout and shows its fee as a yearly price, for example
     * pay_money 365.0 shows as ¥365.0元/年.
     */
    private fun getEntryInfo() {
        NetWorkRequest.getEntryInfo(this, mApplyId, mSettledType, object :
            JsonCallback<BaseResult<SupplierSettlementInfoBean?>?>(mContext) {
            override fun onSuccess(response: Response<BaseResult<SupplierSettlementInfoBean?>?>) {
                binding.data = response.body()!!.data
                if (binding.data != null) {
                    mAmount = binding.data!!.pay_money
                    binding.tvAmount.text = "¥${mAmount}元/年"
                }
            }
        })
    }

    /**
     * Runs quietly, with both extra JsonCallback flags false; its result only decides which pay
     * path the submit tap takes.
     */
    private fun getPayTypeSwitch() {
        NetWorkRequest.getPayTypeSwitch(this, object : JsonCallback<BaseResult<PayTypeSwitchBean>>(mContext, false, false) {
            override fun onSuccess(response: Response<BaseResult<PayTypeSwitchBean>>) {
                payTypeSwitchData = response.body().data
            }
        })
    }

    /**
     * Resets both icons to unselected and then marks the one that matches payType, so only one
     * ever appears selected.
     */
    private fun switchmType() {
        binding.ivAlipay.setImageResource(R.mipmap.icon_select)
        binding.ivWeChat.setImageResource(R.mipmap.icon_select)
        when (payType) {
            1 -> binding.ivAlipay.setImageResource(R.mipmap.icon_select_c)
            2 -> binding.ivWeChat.setImageResource(R.mipmap.icon_select_c)
        }
    }

    /**
     * Older Alipay path: it sends the application and fee, and hands the returned order string to
     * the SDK through alipay(). It does not touch isPaying, so its outcome arrives only through
     * mHandler.
     */
    fun alipayPay() {
        NetWorkRequest.postSupplierSettlementAliPay(
            this,
            mApplyId,
            mAmount,
            object : JsonCallback<BaseResult<String?>?>(mContext) {
                override fun onSuccess(response: Response<BaseResult<String?>?>) {
                    if (!TextUtils.isEmpty(response.body()!!.data)) {
                        XLog.d(
                            XLog.LOG_TAG,
                            "后台返回支付宝支付信息：" + response.body()!!.data
                        )
                        payCode = response.body()!!.msg
                        alipay(response.body()!!.data!!)
                    }
                }
            })
    }

    /**
     * 支付宝新小程序方式
     */
    fun newAlipayPay() {
        // Set before the request so repeated taps are ignored by the isPaying checks in onClick.
        // It is cleared on a request error or when no payment data is returned.
        isPaying = true
        // With mPayMerchant 24 the returned data is added to Api.ALIPAY_PAYMENT_SCHEME and opened
        // as a view intent; any other value goes to CommonUtilMJF.payAliPayMini. Either way the
        // user leaves the app, and isPaying makes onResume check the order when they return.
        NetWorkRequest.postSupplierSettlementAliPayNew(this, mPayMerchant, mApplyId, mAmount, "hbtalipaymini",
                object : JsonCallback<BaseResult<String>>(mContext) {
                    override fun onSuccess(response: Response<BaseResult<String>>) {
                        if (!TextUtils.isEmpty(response.body().data)) {
                            XLog.d(
                                    XLog.LOG_TAG,
                                    "后台返回支付宝支付信息：" + response.body().data
                            )
                            payCode = response.body().msg
                            if (mPayMerchant == 24) {
                                //泰隆支付
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Api.ALIPAY_PAYMENT_SCHEME + response.body().data)))
                            } else {
                                CommonUtilMJF.payAliPayMini(mContext, response.body().data)
                            }
                        } else {
                            isPaying = false
                        }
                    }

                    override fun onError(response: Response<BaseResult<String>>) {
                        super.onError(response)
                        isPaying = false
                    }
                })
    }

    /**
     * Older WeChat path: the response data is a JSON string. It is tagged with the source
     * "BondRechargePay", which onMessageEvent matches when the result event arrives.
     */
    fun wxPay() {
        NetWorkRequest.postSupplierSettlementWxPay(this, mApplyId, mAmount,
            object : JsonCallback<BaseResult<String?>?>(mContext) {
                override fun onSuccess(response: Response<BaseResult<String?>?>) {
                    if (!TextUtils.isEmpty(response.body()!!.data)) {
                        XLog.d(
                            XLog.LOG_TAG,
                            "后台返回微信支付信息：" + response.body()!!.data
                        )
                        payCode = response.body()!!.msg
                        val wxPayBean =
                            Gson().fromJson(response.body()!!.data!!.replace("\\", ""), WxPayBean::class.java)
                        WXPayUtil.paySdk(
                            mContext,
                            wxPayBean,
                            "BondRechargePay"
                        )
                    }
                }
            })
    }

    /**
     * 微信新小程序方式
     */
    fun newWxPay() {
        // Same guard as in newAlipayPay: the flag is set before the request and cleared only on
        // error or empty data, so repeat taps are ignored until the payment round ends.
        isPaying = true
        // Sends the same literal trade tag as the Alipay mini-program path; the returned data goes
        // straight to WXPayUtil.miniPaySdk.
        NetWorkRequest.postSupplierSettlementWxPayNew(this, mPayMerchant, mApplyId, mAmount, "hbtalipaymini",
                object : JsonCallback<BaseResult<String>>(mContext) {
                    override fun onSuccess(response: Response<BaseResult<String>>) {
                        if (!TextUtils.isEmpty(response.body().data)) {
                            XLog.d(
                                    XLog.LOG_TAG,
                                    "后台返回微信支付信息：" + response.body().data
                            )
                            payCode = response.body().msg
                            if (!TextUtils.isEmpty(response.body().data)) {
                                WXPayUtil.miniPaySdk(mContext, response.body().data)
                            }
                        } else {
                            isPaying = false
                        }
                    }

                    override fun onError(response: Response<BaseResult<String>>) {
                        super.onError(response)
                        isPaying = false
                    }
                })
    }

    /**
     * isPaying marks a mini-program payment that has been started and not yet checked.
     * isPayInfoQuerying keeps one status query in flight at a time.
     */
    private var isPaying = false
    private var isPayInfoQuerying = false

    /**
     * The status check runs here because the mini-program paths return the user to this screen and
     * give no callback inside the app.
     */
    override fun onResume() {
        super.onResume()
        if (isPaying && !isPayInfoQuerying) {
            getPayInfo()
        }
    }

    /**
     * Both flags are cleared on success and on error, so a later resume will not query again
     * unless a new payment is started.
     */
    fun getPayInfo() {
        isPayInfoQuerying = true
        NetWorkRequest.getPayInfo(this, payCode, object : JsonCallback<BaseResult<PayInfoBean>>(mContext) {
            override fun onSuccess(response: Response<BaseResult<PayInfoBean>>) {
                if (response.body().data != null) {
                    // Only orderStatus 3 counts as paid and leads to the result screen; for
                    // example, a status of 1 maps to 0, and the user stays on the checkout.
                    jumpPayResult(if (response.body().data.orderStatus == 3) 1 else 0)
                }
                isPaying = false
                isPayInfoQuerying = false
            }

            override fun onError(response: Response<BaseResult<PayInfoBean>>) {
                super.onError(response)
                isPaying = false
                isPayInfoQuerying = false
            }
        })
    }

    /**
     * Message code that ties the background SDK thread's result to the mHandler branch that reads
     * it.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted to mHandler, which processes it on the main thread, where the UI calls are made.
     */
    private fun alipay(info: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@SupplierSettlementCashierActivity)
            val result = alipay.payV2(info, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, which is the
     * main thread, so jumpPayResult and the toasts run on the UI thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                payResult.getResult() // 同步返回需要验证的信息
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    jumpPayResult(1)
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    XToast.toast(mContext, "支付结果确认中")
                    // Code 2 does not navigate, because jumpPayResult acts only on 1; the user
                    // stays on this screen after the toast.
                    jumpPayResult(2)
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // 该笔订单取消支付
                    XToast.toast(mContext, "支付取消")
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    XToast.toast(mContext, "支付失败：$payResult")
                }
            }
        }
    }

    //==================================================监听======================================================

    /**
     * EventBus事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msgBean: PayMsgBean?) {
        if (msgBean != null) {
            // Only events tagged "BondRechargePay", the source wxPay passes to WXPayUtil.paySdk,
            // are handled; events from other pay screens are ignored.
            if (TextUtils.equals(msgBean.payTypeSource, "BondRechargePay")) {
                // Code 0 means failure and 2 means cancel; any other code, including 1, is treated
                // as success.
                if (msgBean.code == 0) {
                    XToast.toast(mContext, "支付失败!")
                } else if (msgBean.code == 2) {
                    XToast.toast(mContext, "支付取消!")
                } else {
                    jumpPayResult(1)
                }
            }
        }
    }

    /**
     * 跳转支付结果页
     */
    fun jumpPayResult(payResultCode: Int) {
        // Only code 1 opens the result screen and finishes this activity; 0 and 2 do nothing, so
        // the callers' toasts are the only feedback for those cases.
        if (payResultCode == 1) {
            startActivity(
                Intent(mContext, SupplierSettlementPayResultActivity::class.java)
                    .putExtra("SettledType", mSettledType)
                    .putExtra("ApplyId", mApplyId)
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //解注EventBus
        EventBus.getDefault().unregister(this)
    }

    //==================================================点击事件======================================================
    override fun onClick(view: View?) {
        // The view is dereferenced with !!, so this listener expects a non-null view, which the
        // data-bound click handlers supply.
        when (view!!.id) {
            R.id.iv_back -> finish()
            R.id.tv_right -> WXShareUtil.consultService() //"在线客服"
            R.id.lay_alipay -> {
                payType = 1
                switchmType()
            }
            R.id.lay_we_chat -> {
                payType = 2
                switchmType()
            }
            R.id.tv_submit ->
                when (payType) {
                    1 -> {
                        // For Alipay, the Tailong switch wins over the mini-program switch. Both
                        // new paths are guarded by isPaying; the plain SDK path runs without that
                        // guard.
                        payTypeSwitchData?.let {
                            if (it.alipaySwitch_Tailong == 1) {
                                if (!isPaying) {
                                    mPayMerchant = 24
                                    newAlipayPay()
                                }
                            } else if (it.alipayMinpgSwitch == 1) {
                                if (!isPaying) {
                                    mPayMerchant = 14
                                    newAlipayPay()
                                }
                            } else {
                                alipayPay()
                            }
                        }

                    }
                    2 -> {
                        // Same order for WeChat: the Tailong switch selects merchant 21, the
                        // mini-program switch selects 11, and otherwise the app SDK path runs
                        // without the isPaying guard.
                        payTypeSwitchData?.let {
                            if (it.wxMinipgSwitch_Tailong == 1) {
                                if (!isPaying) {
                                    mPayMerchant = 21
                                    newWxPay()
                                }
                            } else if (it.wxMinipgSwitch == 1) {
                                if (!isPaying) {
                                    mPayMerchant = 11
                                    newWxPay()
                                }
                            } else {
                                wxPay()
                            }
                        }
                    }
                }
        }
    }
}
