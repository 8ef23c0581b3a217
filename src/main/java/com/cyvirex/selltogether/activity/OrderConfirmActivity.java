/*
 * Runs the checkout screen: it loads the goods to buy, lets the user choose options per shop area,
 * totals the costs, places the orders and then pays for them. Loading is a chain in which initData
 * calls getUserInfo, which calls getWalletInfo, which calls getSpecsPlaceInfo; that builds one
 * adapter row per area and goes on through setAddressView, expressCount and getNewExpressList, and
 * every change ends in count. count totals the fees and calls initRegisterStatus and cashierCount,
 * which choose and price the payment method. Submitting runs onViewClicked, placeOrder, submit or
 * submitPlatform, getBalanceInfo, one payment route, then jumpPayResult and jump. The rows in
 * mAdapter, the per-shop delivery cache mapExpress, the cost fields, the payType flags and a
 * static coupon usage map in Constant are shared across all of these steps.
 */
package com.cyvirex.selltogether.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.OrderConfirmAdapter;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.bean.BalanceInfoBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.BrandDeliverInfoBean;
import com.cyvirex.selltogether.bean.ChooseExpressBean;
import com.cyvirex.selltogether.bean.ChooseGoodsServiceSubBean;
import com.cyvirex.selltogether.bean.ConsigneeAddressBean;
import com.cyvirex.selltogether.bean.CostDetailedBean;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.bean.DeliverGetRequestBean;
import com.cyvirex.selltogether.bean.FavourCommonCardListBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.NewExpressBean;
import com.cyvirex.selltogether.bean.OrderConfirmMsgBean;
import com.cyvirex.selltogether.bean.OrderDetailAddRequestBean;
import com.cyvirex.selltogether.bean.OrderTaobaoPlaceBean;
import com.cyvirex.selltogether.bean.PackageListBean;
import com.cyvirex.selltogether.bean.PayInfoBean;
import com.cyvirex.selltogether.bean.PayMsgBean;
import com.cyvirex.selltogether.bean.PayOrderHihsBean;
import com.cyvirex.selltogether.bean.PayResult;
import com.cyvirex.selltogether.bean.PayResultQueryBean;
import com.cyvirex.selltogether.bean.PayTypeSwitchBean;
import com.cyvirex.selltogether.bean.PlaceInfoBean;
import com.cyvirex.selltogether.bean.PlaceOrderProductBean;
import com.cyvirex.selltogether.bean.ProductSpecListBean;
import com.cyvirex.selltogether.bean.ShoppingAreaListBean;
import com.cyvirex.selltogether.bean.ShoppingCartBean;
import com.cyvirex.selltogether.bean.ShoppingCartMsgEvent;
import com.cyvirex.selltogether.bean.SynchroOrderMsgEvent;
import com.cyvirex.selltogether.bean.TransitionSourceBean;
import com.cyvirex.selltogether.bean.UserBean;
import com.cyvirex.selltogether.bean.UserGiftConfigBean;
import com.cyvirex.selltogether.bean.WalletInfoBean;
import com.cyvirex.selltogether.bean.WxPayBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.CheckPayPasswordDialog;
import com.cyvirex.selltogether.dialog.CostDetailedDialog;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.dialog.SpotsDialog;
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
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.VerticalImageSpan;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends BaseActivity {

    @BindView(R.id.iv_address)
    ImageView ivAddress;
    /**
     * Exactly one of this layout and layAddressCiphertext is shown for an order synced from
     * another platform, as chosen by ConsigneeInfoType in initView.
     */
    @BindView(R.id.lay_address_plaintext)
    LinearLayout layAddressPlaintext;
    @BindView(R.id.lay_address_ciphertext)
    LinearLayout layAddressCiphertext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_we_chat)
    ImageView ivWeChat;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.lay_cashier)
    LinearLayout layCashier;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_ciphertext)
    TextView tvAddressCiphertext;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_we_chat)
    TextView tvWeChat;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.lay_hint)
    LinearLayout layHint;
    @BindView(R.id.tv_submit_hint)
    TextView tvSubmitHint;
    @BindView(R.id.lay_submit)
    LinearLayout laySubmit;
    @BindView(R.id.lay_breathing)
    LinearLayout layBreathing;
    @BindView(R.id.tv_pack_hot_activity)
    TextView tvPackHotActivity;
    @BindView(R.id.tv_address_default)
    TextView tvAddressDefault;
    @BindView(R.id.tv_breathing_title)
    TextView tvBreathingTitle;
    @BindView(R.id.lay_balance)
    LinearLayout layBalance;

    /**
     * Shown when an order request is sent and kept up through the whole payment flow; every error
     * path and jumpPayResult dismiss it again.
     */
    public SpotsDialog mSpotsDialog;//dialog

    private OrderConfirmAdapter mAdapter;

    /**
     * Taken from the PlaceInfo answer, and passed to the adapter and to each delivery request;
     * count uses it to choose which substitute fee applies and to force the cashier to be set up
     * again.
     */
    private int mIsFirstOrder;//是否首单 1：是 0:否

    /**
     * Rebuilt from scratch in getSpecsPlaceInfo and handed to the adapter; after every adapter
     * callback it is reassigned to mAdapter.getData(), so both names refer to the same list.
     */
    private List<ShoppingCartBean> mDatas = new ArrayList<>();//结算商品集合

    private AddressManagementBean addressBean;

    /**
     * Local order total written by count: goods plus all fees minus coupons.
     */
    private double amount = 0.0;//实付款总额

    private List<AddressManagementBean> mAddressDatss = new ArrayList<>();//地址集合

    /**
     * Read from the "type" extra; with 1, PlaceInfo gets ShoppingCartIds, submit takes each SKU's
     * source fields from Constant.TRANSITION_SOURCE_LIST and a cart event is posted after placing
     * the order.
     */
    private int type = 0; // 来源 0:立即购买 1:购物车结算

    /**
     * When true, the address comes from the intent and cannot be changed, delivery requests use
     * the name fields of the address, and the order is placed through submitPlatform instead of
     * submit.
     */
    private boolean isPlatform = false;//是否第三方平台同步订单进来

    private boolean isActivity = false;//是否双十一活动

    /**
     * Delivery choice per shop id, so that a new delivery list for that shop keeps the option the
     * user picked if it is still offered; entries are replaced or removed whenever a list comes
     * back.
     */
    private Map<String, ChooseExpressBean> mapExpress = new HashMap<>();
    /**
     * Products read from the intent; submit takes each shop's cart ids from it and submitPlatform
     * takes each SKU's platform item id from it.
     */
    private List<PlaceOrderProductBean> mPlaceOrderProductList = new ArrayList<>();
    /**
     * Platform order number from the "Tid" extra, sent only with submitPlatform.
     */
    private String Tid = "";//平台订单编号

    //费用明细
    private int goodsSum = 0;//商品数量
    /**
     * The cost fields from here down to giftgSum are cleared and summed again by each count call,
     * and the cost detail dialog reads them to build its rows.
     */
    private double goodsAmount = 0.0;//商品总额
    private double freightAmount = 0.0;//运费总额
    private int freightSum = 0;//运费单数
    private double substituteAmount = 0.0;//代发费总额
    private int substituteSum = 0;//代发费单数
    private double qualityTestingAmount = 0.0;//质检总额
    private double packingAmount = 0.0;//外包装总额
    private int packingSum = 0;//外包装单数
    private String praiseName = "";//售后卡名称
    private int praiseSum = 0;//售后卡数
    private double praiseAmount = 0.0;//售后卡总额
    private double couponAmount = 0.0;//优惠券总额
    private int couponSum = 0;//优惠券张数
    private int qualityTestingSum = 0;//质检数
    private double giftAmount = 0.0;//赠品总额
    private double tagAmount = 0.0;//吊牌总额
    private double innerPackingAmount = 0.0;//内包装总额
    private int giftgSum = 0;//赠品数

    /**
     * Id string returned when the order is placed; every payment request and the result query send
     * it as OrderIds.
     */
    private String mOrderIds = "";//订单编号集合

    /**
     * Written at the end of every cashierCount call; initRegisterStatus uses it to bring back the
     * user's last method once delivery costs are known.
     */
    private int lastPayType = 0;

    /**
     * Counts delivery list answers from getExpressList that arrived while an address was set; when
     * it reaches the number of rows, the first full cost calculation is marked done.
     */
    private int expressCostCountTag = 0;//配送费计算标记

    /**
     * Until this is true, initRegisterStatus always falls back to the default payment method and
     * does not bring back lastPayType.
     */
    private boolean isFirstCostCountCompletion = false;//首次费用计算完成标记

    /**
     * Stays null until getPayTypeSwitch answers; while it is null, getBalanceInfo starts no
     * payment for pay types 1 to 4.
     */
    private PayTypeSwitchBean payTypeSwitchData;

    /**
     * The values 3 and 4 pay the balance part and the rest through the named service; these are
     * the only types where isCmakePay is set.
     */
    private int payType = 0;//默认 0:余额支付 1:支付宝 2:微信 3:余额+支付宝 4:余额+微信
    /**
     * Set in getBalanceInfo to 24, 14, 21 or 11 just before newAlipayPay or newWxPay runs, and
     * sent along with that request; newAlipayPay branches on 24.
     */
    private int mPayMerchant = 11; // 支付商户

    /**
     * First set by count from the local total, then replaced by the server's TotalFactPrice in
     * getBalanceInfo just before paying, so the payment always uses the server figure.
     */
    private double mAmount = 0.0;//订单需要充值总额
    /**
     * The part paid from the balance as worked out by cashierCount; it is the amount shown in the
     * password dialog.
     */
    private double mShowAmount = 0.0;//支付金额
    /**
     * The part left for the external service: amount minus balance in combined mode, or the whole
     * amount otherwise.
     */
    private double mRechargeMoney = 0.0;//充值金额
    /**
     * Read from the cached user in getWalletInfo; together with payType it decides isNeedPayPwd.
     */
    private boolean isPayPwd = false;//是否存在支付密码
    /**
     * Wallet balance, first from /server/Deposit/Get and then from the batch pay info just before
     * payment.
     */
    private double mBalance = 0.0;//账户余额

    /**
     * The msg of the last payment answer; getPayInfo queries with it and PayResultActivity
     * receives it.
     */
    private String payCode;//支付凭证

    /**
     * Set by count when the total changes or on a first order, and cleared only when
     * initRegisterStatus takes its default branch; while false, initRegisterStatus does nothing.
     */
    private boolean isInitCashier = true;//是否初始化收银台

    /**
     * Combined mode, set only when the balance is positive but below the total; in this mode taps
     * on the payment rows switch isBalance, isAlipay and isWeChat on and off instead of picking
     * one method.
     */
    private boolean isCmakePay = false;//双方式支付

    private boolean isBalance = true;//余额支付
    private boolean isAlipay = false;//支付宝
    private boolean isWeChat = false;//微信支付

    /**
     * Cleared at every placeOrder call and filled from the password dialog; payment requests send
     * it hashed with MD5Util, or pass it on as it is.
     */
    private String mPassword = "";//支付密码

    /**
     * True when a pay password exists and the chosen type uses the balance (0, 3 or 4); placeOrder
     * then asks for the password before the order is placed.
     */
    private boolean isNeedPayPwd = false;//是否需要支付密码

    /**
     * isPaying is set when an app-to-app payment starts, and onResume then asks for the result;
     * isPayInfoQuerying keeps a second query from starting while the first is still running.
     */
    private boolean isPaying = false;//支付中
    private boolean isPayInfoQuerying = false;//支付结果查询中

    /**
     * Entries of the ticker text, filled once by getPayOrderHihs.
     */
    private List<String> mBreathingDatas = new ArrayList<>();
    private boolean isBreathing = true;//是否呼吸
    private TimeCountTask taskBreathingTimeCount;
    private Handler mBreathingTimeCount;
    /**
     * Index of the entry shown last; it starts at -1 so that the first tick of
     * startLayoutAnimation shows entry 0.
     */
    private int mBreathingTag = -1;
    /**
     * Stays -1 unless initView maps the stored platform preference: "toporder" gives 0 and
     * "pinduoduo" gives 12; it goes into every delivery request.
     */
    private int OrderFrom = -1;//订单来源

    /**
     * From the "ConsigneeInfoType" extra; 1 and 2 show the masked address layout, and any other
     * value shows the plain one.
     */
    private int ConsigneeInfoType = 0; // 0：地址隐私信息没被隐藏 1：隐藏姓名和电话，2：隐藏地址其它详细信息

    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the worker thread in alipay can pass the SDK result here and the views are
     * touched only on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    @SuppressWarnings("unchecked")
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Each status string is mapped to a code for jumpPayResult: "9000" gives 1,
                    // "8000" gives 2 and a toast, "6001" gives 0 and a cancel toast, and anything
                    // else gives 0.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        jumpPayResult(1);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        XToast.toast(mContext, "支付结果确认中");
                        // Code 2 is not 0, so jump sends it to a result page rather than back to
                        // the cashier, and that page receives payResultCode 2.
                        jumpPayResult(2);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        XToast.toast(mContext, "支付取消");
                        jumpPayResult(0);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        jumpPayResult(0);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs when the user comes back from an external payment app; while a payment is open and no
     * query is running, it asks the server for the result by payCode.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPaying && !isPayInfoQuerying) { // 获取支付结果
            getPayInfo();
        }
    }

    @Override
    protected void initView() {
        // Registration here is undone in onDestroy; both onMessageEvent overloads depend on it.
        EventBus.getDefault().register(this);
        tvTitle.setText(getString(R.string.activity_order_confirm));
        // The static map counts how many areas on this screen already use each coupon code; a
        // fresh map for every visit keeps counts from an earlier checkout from greying out coupons
        // here.
        Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA = new HashMap<>();
        mSpotsDialog = new SpotsDialog(mContext);
        // These extras are read before the first request, because getSpecsPlaceInfo and
        // expressCount depend on isPlatform and type.
        isPlatform = getIntent().getBooleanExtra("isPlatform", false);
        type = getIntent().getIntExtra("type", 0);
        ConsigneeInfoType = getIntent().getIntExtra("ConsigneeInfoType", 0);
        // An order synced from another platform brings its own address, and OrderFrom is derived
        // only in this branch.
        if (isPlatform) { // 平台同步订单过来
            Tid = getIntent().getStringExtra("Tid");
            addressBean = (AddressManagementBean) getIntent().getSerializableExtra("address");
            // The address arrow is hidden because onViewClicked does not open the address picker
            // for platform orders.
            ivAddress.setVisibility(View.INVISIBLE);

            // The stored platform preference defaults to "toporder" when it was never set; any
            // unknown value leaves OrderFrom at -1.
            switch (SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")) {
                case "toporder":
                    OrderFrom = 0;
                    break;
                case "pinduoduo":
                    OrderFrom = 12;
                    break;
                default:
                    OrderFrom = -1;
                    break;
            }

            if (addressBean != null) {
                // Masked mode 1 puts name, phone (Tel when Phone is empty) and address detail into
                // a single line joined by full-width commas.
                if (ConsigneeInfoType == 1) { // 隐藏姓名和电话
                    String userName = CommonUtilMJF.stringEmpty(addressBean.getUserName());
                    String phone = CommonUtilMJF.stringEmpty(TextUtils.isEmpty(addressBean.getPhone()) ? addressBean.getTel() : addressBean.getPhone());
                    String address = CommonUtilMJF.stringEmpty(addressBean.getAddressDetail());
                    tvAddressCiphertext.setText(userName + "，" + phone + "，" + address);
                    layAddressPlaintext.setVisibility(View.GONE);
                    layAddressCiphertext.setVisibility(View.VISIBLE);
                } else if (ConsigneeInfoType == 2) { // 隐藏地址其它详细信息
                    layAddressPlaintext.setVisibility(View.GONE);
                    layAddressCiphertext.setVisibility(View.VISIBLE);
                } else {
                    layAddressPlaintext.setVisibility(View.VISIBLE);
                    layAddressCiphertext.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Creates the adapter and then starts three independent requests; place info is loaded only at
     * the end of the user and wallet chain, so the balance is known before the first count.
     */
    @Override
    public void initData() {
        super.initData();
        mAdapter = new OrderConfirmAdapter(mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // Callback codes: 0 stores the delivery choice and recounts, 1 and 3 fetch delivery lists
        // again, 2 only recounts.
        mAdapter.setOnCallBackListener(new OrderConfirmAdapter.CallBack() {
            @Override
            public void onCallBack(int pos, int what) {
                switch (what) {
                    // The selected delivery of the row is stored under its shop id, so the next
                    // delivery answer for that shop selects it again; without an address nothing
                    // is stored.
                    case 0: // 配送方式选中，缓存所选配送
                        if (addressBean != null && mAdapter.getData().get(pos).getExpressDatas() != null) {
                            for (ChooseExpressBean data : mAdapter.getData().get(pos).getExpressDatas()) {
                                if (data.isSelect()) {
                                    mapExpress.put(mAdapter.getData().get(pos).getTheShop(), data);
                                }
                            }
                        }
                        count();
                        break;
                    case 1: // 重新获取配送方式
                        expressCount();
                        break;
                    case 2: // 重新计算费用
                        count();
                        break;
                    case 3: // 重新获取配送方式
                        expressCount();
                        break;
                }
                // Keeps mDatas pointing at the adapter's current list after rows were changed in
                // the adapter.
                mDatas = mAdapter.getData();
            }
        });
        // Only getUserInfo starts the chain that loads the goods; the pay switches and the order
        // history load side by side with it.
        getUserInfo();
        getPayTypeSwitch();
        getPayOrderHihs();
    }

    /**
     * Loads the checkout goods and their options from /server/Order/PlaceInfo, builds one row per
     * shop area with a default choice for every option, then fills in the address, delivery,
     * totals and hints.
     */
    public void getSpecsPlaceInfo() {
        // A new list is made instead of clearing the old one, so the adapter keeps its old rows
        // until setNewData swaps them in.
        mDatas = new ArrayList<>();
        String specsJson = "";
        try {
            specsJson = getIntent().getStringExtra("specsJson");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String shoppingCartIds = "";
        // A JSON extra "specsJson" takes priority; only when it is empty is the "specs"
        // Serializable extra read.
        if (!TextUtils.isEmpty(specsJson)) {
            mPlaceOrderProductList = new Gson().fromJson(specsJson, new TypeToken<ArrayList<PlaceOrderProductBean>>() {
            }.getType());
        } else {
            // For a cart checkout each entry's cart ids are joined with a comma after each one,
            // for example "12" and "34" give "12,34,", and then CommonUtilMJF.cutStringTail trims
            // the end.
            if (type == 1) {
                mPlaceOrderProductList = (List<PlaceOrderProductBean>) getIntent().getSerializableExtra("specs");
                if (mPlaceOrderProductList != null) {
                    for (PlaceOrderProductBean i : mPlaceOrderProductList) {
                        shoppingCartIds += i.getShoppingCartIds() + ",";
                    }
                }
                shoppingCartIds = CommonUtilMJF.cutStringTail(shoppingCartIds);
            } else {
                mPlaceOrderProductList = (ArrayList<PlaceOrderProductBean>) getIntent().getSerializableExtra("specs");
            }
        }
        // The address is read from the intent again here, which also covers the non-platform case
        // that initView skipped.
        addressBean = (AddressManagementBean) getIntent().getSerializableExtra("address");
        // Submit stays disabled until a delivery answer or an error enables it again, so no order
        // can be placed with half-loaded costs.
        laySubmit.setEnabled(false);
        HttpParams params = new HttpParams();
        if (isPlatform)
            params.put("OrderFrom", OrderFrom);
        // A cart checkout sends only the cart ids; a direct purchase sends the full product list
        // as JSON.
        if (type == 1)
            params.put("ShoppingCartIds", shoppingCartIds);
        else
            params.put("PlaceOrderProductList", new Gson().toJson(mPlaceOrderProductList));
        OkGo.<BaseResult<PlaceInfoBean>>post(Api.getUrlFilter("/server/Order/PlaceInfo")).params(params).tag(this).execute(new JsonCallback<BaseResult<PlaceInfoBean>>(mContext, true, false) {
            @Override
            public void onSuccess(Response<BaseResult<PlaceInfoBean>> response) {
                // With no data in the answer nothing is built and submit stays disabled.
                if (response.body().getData() != null) {
                    mData = response.body().getData();
                    mIsFirstOrder = mData.getIsFirstOrder();
                    mAdapter.setIsFirstOrder(mIsFirstOrder);
                    mAdapter.setFirstOrderTips(mData.getFirstOrderTips());
                    // Each area becomes one ShoppingCartBean row; Sum is the number of product
                    // entries before duplicates are merged.
                    if (mData.getShoppingAreaList() != null) {
                        for (ShoppingAreaListBean item : mData.getShoppingAreaList()) {
                            ShoppingCartBean mChild = new ShoppingCartBean();
                            mChild.setTheShopName(item.getTheShopName());
                            mChild.setTheShopIcon(item.getTheShopIcon());
                            mChild.setTheShop(item.getTheShopId());
                            mChild.setTheShopType(item.getTheShopType());
                            mChild.setSum(item.getProductList().size());
                            List<GoodsBean> mSpuBeans = new ArrayList<>();
                            // Products are grouped by ProId: each unique product becomes one SPU,
                            // and below every entry with the same id is added to it as an SKU.
                            ArrayList<GoodsBean> mDuplicatePro = removeDuplicateGoods(item.getProductList());
                            for (GoodsBean goods : mDuplicatePro) {
                                // The old take price is copied into ActivityPrice on the SPU and
                                // on each SKU entry.
                                goods.setActivityPrice(goods.getTakePriceOld());
                                goods.setPro_ID(goods.getProId());
                                List<ShoppingCartBean> mSkuBeans = new ArrayList<>();
                                for (GoodsBean ii : item.getProductList()) {
                                    // Every matching entry becomes an SKU with its own spec,
                                    // quantity and price, and the original GoodsBean is kept
                                    // through setGoods for weight and price.
                                    if (goods.getProId() == ii.getProId()) {
                                        ii.setActivityPrice(ii.getTakePriceOld());
                                        ShoppingCartBean mSkuBean = new ShoppingCartBean();
                                        mSkuBean.setTakePrice(ii.getTakePrice());
                                        mSkuBean.setActivityPrice(ii.getActivityPrice());
                                        mSkuBean.setSpecification(ii.getProSpecifications());
                                        mSkuBean.setSum(ii.getProNum());
                                        mSkuBean.setPro_ID(ii.getProId());
                                        // Every SKU starts selected, so count and hintHandle
                                        // include all bought quantities.
                                        mSkuBean.setSelect(true);
                                        mSkuBean.setGoods(ii);
                                        mSkuBeans.add(mSkuBean);
                                    }
                                }
                                goods.setSkuList(mSkuBeans);
                                mSpuBeans.add(goods);
                            }
                            mChild.setGoodsList(mSpuBeans);
                            mDatas.add(mChild);
                        }

                        // The rows go into the adapter before the option loop, because that loop
                        // finds each row by shop id through mAdapter.getData().
                        mAdapter.setNewData(mDatas);

                        // Second pass over the same areas: it fills the gift, tag, card, QC,
                        // packing and coupon choices, then attaches the area to its row.
                        for (ShoppingAreaListBean areaData : mData.getShoppingAreaList()) {
                            // Gifts with custom settings are pre-selected only where a spec
                            // matches; other gifts just get a price and a shop id.
                            if (areaData.getGiftInfo_CustomList() != null && areaData.getGiftList() != null) {
                                int mGiftSize = areaData.getGiftList().size();
                                for (int i = 0; i < mGiftSize; i++) {
                                    areaData.getGiftList().get(i).setActivityPrice(areaData.getGiftList().get(i).getTakePriceOld());
                                    areaData.getGiftList().get(i).setTheShop(areaData.getTheShopId());
                                    for (UserGiftConfigBean giftData : areaData.getGiftInfo_CustomList()) {
                                        if (giftData != null) {
                                            if (giftData.getGiftId() == areaData.getGiftList().get(i).getPro_ID()) {
                                                int mSize = areaData.getGiftList().get(i).getProductSpecList().size();
                                                // A spec matches when its text equals "color,size"
                                                // or "size,color"; for color Red and size M, "Red,M"
                                                // or "M,Red" is selected with quantity 1 and marked
                                                // as default.
                                                for (int j = 0; j < mSize; j++) {
                                                    // 设置默认勾选状态
                                                    // 先匹配颜色规格
                                                    if (TextUtils.equals((giftData.getGiftColor() + "," + giftData.getGiftSize()), areaData.getGiftList().get(i).getProductSpecList().get(j).getSpecifications())
                                                            || TextUtils.equals((giftData.getGiftSize() + "," + giftData.getGiftColor()), areaData.getGiftList().get(i).getProductSpecList().get(j).getSpecifications())) {
                                                        areaData.getGiftList().get(i).setSelect(true);
                                                        areaData.getGiftList().get(i).setDefault(true);
                                                        areaData.getGiftList().get(i).getProductSpecList().get(j).setSum(1);
                                                        areaData.getGiftList().get(i).getProductSpecList().get(j).setSelect(true);
                                                        areaData.getGiftList().get(i).getProductSpecList().get(j).setDefault(true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (areaData.getGiftList() != null) {
                                // Without custom settings, gifts only get the price copy and the
                                // shop id and stay unselected.
                                int mGiftSize = areaData.getGiftList().size();
                                for (int i = 0; i < mGiftSize; i++) {
                                    areaData.getGiftList().get(i).setActivityPrice(areaData.getGiftList().get(i).getTakePriceOld());
                                    areaData.getGiftList().get(i).setTheShop(areaData.getTheShopId());
                                }
                            }
                            // 添加吊牌规则数据
                            ChooseGoodsServiceSubBean mOriginalFactory = new ChooseGoodsServiceSubBean();
                            // Entry 0 of the tag list is always the factory tag with amount 0 and
                            // value 0; entry 1 exists only when the area has a TrademarkTag.
                            mOriginalFactory.setAmount(0.0);
                            mOriginalFactory.setValue(0);
                            mOriginalFactory.setTitle("原厂吊牌");
                            areaData.getTrademarkTagDatas().add(mOriginalFactory);
                            if (areaData.getTrademarkTag() != null) {
                                ChooseGoodsServiceSubBean mTailong = new ChooseGoodsServiceSubBean();
                                mTailong.setAmount(areaData.getTrademarkTag().getTotalTrademarkTagFee());
                                mTailong.setValue(1);
                                mTailong.setTitle(areaData.getTrademarkTag().getTrademarkTagName());
                                areaData.getTrademarkTagDatas().add(mTailong);
                            }
                            // With IsNeedTicketing_Custom 0, entry 0 is chosen; otherwise entry 1
                            // if it exists, else entry 0. submit sends NeedTicket 1 only for a
                            // chosen tag with an amount above 0.
                            if (areaData.getIsNeedTicketing_Custom() == 0) {
                                areaData.getTrademarkTagDatas().get(0).setSelect(true);
                                areaData.getTrademarkTagDatas().get(0).setDefault(true);
                            } else {
                                if (areaData.getTrademarkTagDatas().size() > 1) {
                                    areaData.getTrademarkTagDatas().get(1).setSelect(true);
                                    areaData.getTrademarkTagDatas().get(1).setDefault(true);
                                } else {
                                    areaData.getTrademarkTagDatas().get(0).setSelect(true);
                                    areaData.getTrademarkTagDatas().get(0).setDefault(true);
                                }
                            }

                            // 添加服务卡数据
                            if (mData.getFavourCommonCardList() != null) {
                                // Every area gets its own entries built from the same card list,
                                // and an entry is pre-selected when its id equals the area's
                                // FavourCardId_Custom.
                                for (FavourCommonCardListBean mB : mData.getFavourCommonCardList()) {
                                    ChooseGoodsServiceSubBean sub = new ChooseGoodsServiceSubBean();
                                    sub.setAmount(mB.getFavourCardFee());
                                    sub.setValue(mB.getId());
                                    sub.setTitle(mB.getName());
                                    if (areaData.getFavourCardId_Custom() == mB.getId()) {
                                        sub.setSelect(true);
                                        sub.setDefault(true);
                                    }
                                    areaData.getPraiseDatas().add(sub);
                                }
                            }
                            // 添加质检数据
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                // Rows and areas were built in the same order, but the match is by
                                // shop id, so only the row of this area gets the QC, packing and
                                // coupon data.
                                if (TextUtils.equals(mAdapter.getData().get(i).getTheShop(), areaData.getTheShopId())) {
                                    // Two QC choices: the plain one costs 0 and the senior one
                                    // costs TotalSeniorQCFee; submit treats any chosen entry with
                                    // an amount above 0 as senior QC.
                                    ChooseGoodsServiceSubBean sub1 = new ChooseGoodsServiceSubBean();
                                    sub1.setTitle("普通质检");
                                    sub1.setAmount(0.0);
                                    ChooseGoodsServiceSubBean sub2 = new ChooseGoodsServiceSubBean();
                                    sub2.setTitle("高级质检");
                                    sub2.setAmount(areaData.getTotalSeniorQCFee());
                                    // IsSeniorQC_Custom 1 pre-selects the senior entry; any other
                                    // value pre-selects the plain one.
                                    if (areaData.getIsSeniorQC_Custom() == 1) {
                                        sub2.setDefault(true);
                                        sub2.setSelect(true);
                                    } else {
                                        sub1.setDefault(true);
                                        sub1.setSelect(true);
                                    }
                                    areaData.getQualityTestingDatas().add(sub1);
                                    areaData.getQualityTestingDatas().add(sub2);

                                    // Outer packing pre-selects the package whose id equals
                                    // PacketId_Custom; if none matches, the first one is selected
                                    // but not marked as default.
                                    if (areaData.getPackageList() != null) {
                                        boolean isDefaultPack = false;
                                        // 添加商品外包装数据
                                        for (PackageListBean packageData : areaData.getPackageList()) {
                                            ChooseGoodsServiceSubBean subPacking = new ChooseGoodsServiceSubBean();
                                            subPacking.setTitle(packageData.getPackName());
                                            subPacking.setValue(packageData.getPackId());
                                            subPacking.setPackWeight(packageData.getPackWeight());
                                            subPacking.setAmount(packageData.getPackFee());
                                            if (packageData.getPackId() == areaData.getPacketId_Custom()) {
                                                subPacking.setDefault(true);
                                                subPacking.setSelect(true);
                                                isDefaultPack = true;
                                            }
                                            areaData.getPackingDatas().add(subPacking);
                                        }
                                        if (!isDefaultPack) {
                                            if (areaData.getPackingDatas().size() > 0)
                                                areaData.getPackingDatas().get(0).setSelect(true);
                                        }
                                    }

                                    if (areaData.getInnerPackageList() != null) {
                                        // 添加商品内包装数据
                                        int sum = 0;
                                        // The inner packing count is the sum of the selected SKU
                                        // quantities in this row, for example 3 + 2 = 5.
                                        for (GoodsBean goodsBean : mAdapter.getData().get(i).getGoodsList()) {
                                            for (ShoppingCartBean specData : goodsBean.getSkuList()) {
                                                if (specData.isSelect()) {
                                                    sum += specData.getSum();
                                                }
                                            }
                                        }
                                        boolean isDefaultInnerPack = false;
                                        for (PackageListBean packageData : areaData.getInnerPackageList()) {
                                            ChooseGoodsServiceSubBean subInnerPacking = new ChooseGoodsServiceSubBean();
                                            subInnerPacking.setTitle(packageData.getPackName());
                                            subInnerPacking.setValue(packageData.getPackId());
                                            subInnerPacking.setPackWeight(packageData.getPackWeight());
                                            // The amount is stored already multiplied, so with a
                                            // fee of 0.5 and 5 items the entry shows 2.5; count
                                            // adds it as it is.
                                            subInnerPacking.setAmount(packageData.getPackFee() * sum);
                                            subInnerPacking.setSum(sum);
                                            if (packageData.getPackId() == areaData.getInnerPacketId_Custom()) {
                                                subInnerPacking.setDefault(true);
                                                subInnerPacking.setSelect(true);
                                                isDefaultInnerPack = true;
                                            }
                                            areaData.getInnerPackingDatas().add(subInnerPacking);
                                        }
                                        // As with outer packing, the first inner package is the
                                        // fallback when no id matches InnerPacketId_Custom.
                                        if (!isDefaultInnerPack) {
                                            if (areaData.getInnerPackingDatas().size() > 0)
                                                areaData.getInnerPackingDatas().get(0).setSelect(true);
                                        }
                                    }

                                    // 添加红包数据
                                    if (areaData.getCouponList() != null && areaData.getCouponList().size() > 0) {
                                        // Coupons flagged IsOptimal 1 start selected; the others
                                        // get state 1, which means usable but not selected.
                                        for (int j = 0; j < areaData.getCouponList().size(); j++) {
                                            if (areaData.getCouponList().get(j).getIsOptimal() == 1) {
                                                areaData.getCouponList().get(j).setSelect(true);
                                                areaData.getCouponList().get(j).setGray(false);
                                                areaData.getCouponList().get(j).setCanUser(true);

                                                // Ordinary coupons (display type 0) are counted per
                                                // code in the static map, so one code shared by
                                                // several areas is limited across the whole screen.
                                                if (areaData.getCouponList().get(j).getCouponDisplayType() == 0) {//普通优惠券
                                                    boolean isConrains = Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.containsKey(areaData.getCouponList().get(j).getCouponCode());
                                                    if (!isConrains) {
                                                        Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.put(areaData.getCouponList().get(j).getCouponCode(), 1);
                                                    } else {
                                                        // A code is already in use: at CanUseCount or more
                                                        // it is greyed with state 2; else at UseNumLimit or
                                                        // more it is greyed with state 3; else it stays
                                                        // selected and the count goes up. For CanUseCount 2
                                                        // and UseNumLimit 3, the second area raises 1 to 2,
                                                        // and a third area finds 2 and gets state 2.
                                                        int mUserCount = Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.get(areaData.getCouponList().get(j).getCouponCode());
                                                        if (mUserCount >= areaData.getCouponList().get(j).getCanUseCount()) {
                                                            areaData.getCouponList().get(j).setSelect(false);
                                                            areaData.getCouponList().get(j).setGray(true);
                                                            areaData.getCouponList().get(j).setStack(false);
                                                            areaData.getCouponList().get(j).setCanUser(false);
                                                            areaData.getCouponList().get(j).setCouponState(2);
                                                        } else {
                                                            if (mUserCount >= areaData.getCouponList().get(j).getUseNumLimit()) {
                                                                areaData.getCouponList().get(j).setSelect(false);
                                                                areaData.getCouponList().get(j).setGray(true);
                                                                areaData.getCouponList().get(j).setStack(false);
                                                                areaData.getCouponList().get(j).setCanUser(false);
                                                                areaData.getCouponList().get(j).setCouponState(3);
                                                            } else {
                                                                int mmUserCount = mUserCount + 1;
                                                                Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.put(areaData.getCouponList().get(j).getCouponCode(), mmUserCount);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                areaData.getCouponList().get(j).setSelect(false);
                                                areaData.getCouponList().get(j).setGray(true);
                                                areaData.getCouponList().get(j).setStack(false);
                                                areaData.getCouponList().get(j).setCanUser(true);
                                                areaData.getCouponList().get(j).setCouponState(1);
                                            }
                                        }

                                        // A single coupon in an area is never stackable.
                                        if (areaData.getCouponList().size() == 1) {
                                            areaData.getCouponList().get(0).setStack(false);
                                        }

                                        // 获取普通优惠券Select状态
                                        boolean mHasOrdinaryCoupon = false;
                                        // Checks whether any ordinary coupon in this area is still
                                        // selected after the limits above.
                                        for (int jj = 0; jj < areaData.getCouponList().size(); jj++) {
                                            if (areaData.getCouponList().get(jj).getCouponDisplayType() == 0) {//普通优惠券
                                                if (areaData.getCouponList().get(jj).isSelect())
                                                    mHasOrdinaryCoupon = true;
                                            }
                                        }
                                        // When none is selected, ordinary coupons in state 1 are
                                        // switched to selected state 0 and go through the same
                                        // per-code usage check as above.
                                        if (!mHasOrdinaryCoupon) { // 普通优惠券不存在选中状态
                                            for (int jjj = 0; jjj < areaData.getCouponList().size(); jjj++) {
                                                if (areaData.getCouponList().get(jjj).getCouponDisplayType() == 0) {//普通优惠券
                                                    if (!areaData.getCouponList().get(jjj).isSelect()) {
                                                        if (areaData.getCouponList().get(jjj).getCouponState() == 1) { //可用并无选择优惠券的处理
                                                            areaData.getCouponList().get(jjj).setSelect(true);
                                                            areaData.getCouponList().get(jjj).setGray(false);
                                                            areaData.getCouponList().get(jjj).setCanUser(true);
                                                            areaData.getCouponList().get(jjj).setCouponState(0);
                                                            boolean isConrains = Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.containsKey(areaData.getCouponList().get(jjj).getCouponCode());
                                                            if (!isConrains) {
                                                                Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.put(areaData.getCouponList().get(jjj).getCouponCode(), 1);
                                                            } else {
                                                                int mUserCount = Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.get(areaData.getCouponList().get(jjj).getCouponCode());
                                                                if (mUserCount >= areaData.getCouponList().get(jjj).getCanUseCount()) {
                                                                    areaData.getCouponList().get(jjj).setSelect(false);
                                                                    areaData.getCouponList().get(jjj).setGray(true);
                                                                    areaData.getCouponList().get(jjj).setStack(false);
                                                                    areaData.getCouponList().get(jjj).setCanUser(false);
                                                                    areaData.getCouponList().get(jjj).setCouponState(2);
                                                                } else {
                                                                    if (mUserCount >= areaData.getCouponList().get(jjj).getUseNumLimit()) {
                                                                        areaData.getCouponList().get(jjj).setSelect(false);
                                                                        areaData.getCouponList().get(jjj).setGray(true);
                                                                        areaData.getCouponList().get(jjj).setStack(false);
                                                                        areaData.getCouponList().get(jjj).setCanUser(false);
                                                                        areaData.getCouponList().get(jjj).setCouponState(3);
                                                                    } else {
                                                                        int mmUserCount = mUserCount + 1;
                                                                        Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.put(areaData.getCouponList().get(jjj).getCouponCode(), mmUserCount);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Attaching the area to its row is what makes count,
                                    // expressCount and submit see the options built here.
                                    mAdapter.getData().get(i).setShoppingAreaListBean(areaData);
                                }
                            }
                        }
                    }

                    // 设置地址数据
                    setAddressView();
                    // An immediate total without delivery fees; the delivery answer recounts with
                    // them.
                    count();
                    // 费用提醒处理
                    hintHandle();
                    // 获取品牌配送信息
                    getBrandDeliverInfoList();
                }
            }

            @Override
            public void onError(Response<BaseResult<PlaceInfoBean>> response) {
                // When there is no response or no exception, the method returns and submit stays
                // disabled.
                super.onError(response);
                if (response == null)
                    return;
                if (response.getException() == null)
                    return;
                // Otherwise the server message is shown, and confirming the dialog closes the
                // screen.
                laySubmit.setEnabled(true);
                HintDialog dialog = new HintDialog(mContext, response.getException().getMessage());
                dialog.show();
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }

        });
    }

    /**
     * Held for delivery matching and the fee hint; it is null until PlaceInfo succeeds, and the
     * delivery callbacks read it.
     */
    private PlaceInfoBean mData;

    /**
     * Reloads the saved address list into mAddressDatss; it is called after the current address
     * was reported as invalid.
     */
    public void getAddressListInspect() {
        OkGo.<BaseResult<List<AddressManagementBean>>>post(Api.getUrlFilter("/server/Address/AddressList")).tag(this).execute(new JsonCallback<BaseResult<List<AddressManagementBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<AddressManagementBean>>> response) {
                mAddressDatss = response.body().getItems();
            }


        });
    }

    /**
     * 设置地址信息
     */
    public void setAddressView() {
        // With an address the contact lines are filled and delivery lists are fetched; submit is
        // enabled again only when getNewExpressList answers.
        if (addressBean != null) {
            tvContacts.setText(CommonUtilMJF.stringEmpty(addressBean.getUserName()));
            // Tel is shown when Phone is empty.
            tvContactsPhone.setText(CommonUtilMJF.stringEmpty(TextUtils.isEmpty(addressBean.getPhone()) ? addressBean.getTel() : addressBean.getPhone()));
            // The shown address joins the province, city and area names with the detail, with
            // nothing in between.
            tvAddress.setText(CommonUtilMJF.stringEmpty(addressBean.getProvinceName()) + CommonUtilMJF.stringEmpty(addressBean.getCityName()) + CommonUtilMJF.stringEmpty(addressBean.getAreaName()) + CommonUtilMJF.stringEmpty(addressBean.getAddressDetail()));
            mAdapter.setHaveAddress(true);
            tvAddressDefault.setVisibility(View.GONE);

            expressCount();
        } else {
            // Without an address, submit is enabled so that the tap can show the address toast,
            // and costs are counted without any delivery.
            laySubmit.setEnabled(true);
            tvAddressDefault.setVisibility(View.GONE);
            tvContacts.setText("请添加收货地址");
            tvContactsPhone.setText("");
            tvAddress.setText("点击新建或选择地址");
            mAdapter.setHaveAddress(false);

            count();
        }
    }

    /**
     * 费用提醒处理
     */
    public void hintHandle() {
        // Only the first tip is shown, and the text is set only when a tip exists.
        if (mData != null) {
            if (mData.getOrderTipsList() != null) {
                if (mData.getOrderTipsList().size() > 0) {
                    // The leading "1" is a one-character slot for an icon: the loop below runs
                    // once over it and puts an image span on index 0.
                    SpannableString span = new SpannableString("1" + CommonUtilMJF.stringEmpty(mData.getOrderTipsList().get(0).getTips()) + "");

                    for (int i = 0, n = ("1").length(); i < n; i++) {
                        String dd = ("1").substring(i, i + 1);
                        if (TextUtils.equals(dd, "1")) {
                            // The bounds are set from the drawable's minimum size, so the span
                            // uses the icon's own size.
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_order_confirm_hint);
                            //设置高度
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                            span.setSpan(imageSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    tvHint.setText(span);
                }
            }
        }
        // Adds up the selected quantities in rows whose shop id is the string "5"; a total of 15
        // or more shows the hint, for example 10 + 5 = 15 shows it and 14 hides it.
        int  mNum = 0;
        for (ShoppingCartBean data : mAdapter.getData()){
            for (GoodsBean b : data.getGoodsList()) {
                for (ShoppingCartBean c : b.getSkuList()) {
                    if (c.isSelect()){
                        if (TextUtils.equals(data.getTheShop(),"5")){
                            mNum += c.getSum();
                        }
                    }
                }
            }
        }

        if (mNum >= 15){
            layHint.setVisibility(View.VISIBLE);
        }else {
            layHint.setVisibility(View.GONE);
        }
    }

    /**
     * 配送费处理
     */
    public void expressCount() {
        // Builds one delivery request per row and sends them all as one JSON batch to
        // getNewExpressList.
        List<DeliverGetRequestBean> deliverGetRequestList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Free-shipping weight is kept apart and added into the total at the end, so AllWeight
            // always includes AllPostFreeWeight.
            double mAllPostFreeWeight = 0.0;
            double mAllWeight = 0.0;
            // isAllGift becomes false as soon as the row has any SKU, so it stays true only for a
            // row without SKUs.
            boolean isAllGift = true;
            List<PlaceOrderProductBean> mPlaceOrderProductList = new ArrayList<>();
            DeliverGetRequestBean deliverGetRequestBean = new DeliverGetRequestBean();
            ShoppingCartBean shoppingCartBean = mAdapter.getData().get(i);
            double totalProductFee = 0.0;
            String porIds = "";
            for (GoodsBean data : shoppingCartBean.getGoodsList()) {
                // 规格数据
                for (int j = 0; j < data.getSkuList().size(); j++) {
                    ShoppingCartBean skuBean = data.getSkuList().get(j);
                    // Weight per SKU is the unit weight of its goods times the quantity, added to
                    // the free-shipping or the normal total depending on IsPostFree.
                    if (skuBean.getGoods().getIsPostFree() == 1) {
                        mAllPostFreeWeight += skuBean.getGoods().getWeight() * skuBean.getSum();
                    } else {
                        mAllWeight += skuBean.getGoods().getWeight() * skuBean.getSum();
                    }
                    isAllGift = false;
                    // The product fee uses the goods' TakePrice for every SKU, whether it is
                    // selected or not.
                    totalProductFee += skuBean.getGoods().getTakePrice() * skuBean.getSum();
                    // 配送提交信息
                    PlaceOrderProductBean mSubPlaceOrderProduct = new PlaceOrderProductBean();
                    // Each SKU is also listed with its product id, quantity and spec for the
                    // server's delivery check.
                    mSubPlaceOrderProduct.setProId(data.getPro_ID());
                    mSubPlaceOrderProduct.setProNum(skuBean.getSum());
                    mSubPlaceOrderProduct.setProSpecifications(skuBean.getSpecification());
                    mPlaceOrderProductList.add(mSubPlaceOrderProduct);
                }

                // Product ids are joined with a comma after each one; cutStringTail trims the end
                // below.
                porIds += data.getPro_ID() + ",";
            }

            porIds = CommonUtilMJF.cutStringTail(porIds);

            if (shoppingCartBean.getShoppingAreaListBean() != null) {
                if (shoppingCartBean.getShoppingAreaListBean().getGiftList() != null) {
                    for (GoodsBean giftData : shoppingCartBean.getShoppingAreaListBean().getGiftList()) {
                        if (giftData != null) {
                            if (giftData.isSelect()) {
                                if (giftData.getProductSpecList() != null) {
                                    for (ProductSpecListBean productSpecBean : giftData.getProductSpecList()) {
                                        // Selected gifts add the weight of all their specs times
                                        // each spec's quantity, so specs with quantity 0 add
                                        // nothing.
                                        if (giftData.getIsPostFree() == 1) {
                                            mAllPostFreeWeight += productSpecBean.getWeight() * productSpecBean.getSum();
                                        } else {
                                            mAllWeight += productSpecBean.getWeight() * productSpecBean.getSum();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (shoppingCartBean.getShoppingAreaListBean() != null) {
                if (shoppingCartBean.getShoppingAreaListBean().getPackingDatas() != null) {
                    for (ChooseGoodsServiceSubBean packBean : shoppingCartBean.getShoppingAreaListBean().getPackingDatas()) {
                        // Chosen outer and inner packages add weight times their Sum to the normal
                        // weight.
                        if (packBean.isSelect()) {
                            mAllWeight += packBean.getPackWeight() * packBean.getSum();
                        }
                    }
                }
            }

            if (shoppingCartBean.getShoppingAreaListBean() != null) {
                if (shoppingCartBean.getShoppingAreaListBean().getInnerPackingDatas() != null) {
                    for (ChooseGoodsServiceSubBean packBean : shoppingCartBean.getShoppingAreaListBean().getInnerPackingDatas()) {
                        if (packBean.isSelect()) {
                            mAllWeight += packBean.getPackWeight() * packBean.getSum();
                        }
                    }
                }
            }
            // Example: 400 free-shipping plus 350 normal gives AllWeight 750 and AllPostFreeWeight
            // 400.
            mAllWeight = mAllWeight + mAllPostFreeWeight;

            // Platform orders send the province, city and area names; other orders send the
            // Province, City and Area fields. Without an address no region is sent.
            if (addressBean != null) {
                if (isPlatform) {
                    deliverGetRequestBean.setProvince(addressBean.getProvinceName());//省份
                    deliverGetRequestBean.setCity(addressBean.getCityName());//城市
                    if (!TextUtils.isEmpty(addressBean.getAreaName())) {
                        deliverGetRequestBean.setDistrict(addressBean.getAreaName());//行政区
                    }
                } else {
                    deliverGetRequestBean.setProvince(addressBean.getProvince());//省份
                    deliverGetRequestBean.setCity(addressBean.getCity());//城市
                    if (!TextUtils.isEmpty(addressBean.getArea())) {
                        deliverGetRequestBean.setDistrict(addressBean.getArea());//行政区
                    }
                }
            }
            // Integer.valueOf throws NumberFormatException when a shop id is not numeric.
            deliverGetRequestBean.setTheShopId(Integer.valueOf(shoppingCartBean.getTheShop()));//店铺id
            // The int casts drop fractions, so 750.9 is sent as 750.
            deliverGetRequestBean.setAllPostFreeWeight((int) mAllPostFreeWeight);//包邮商品总重量
            deliverGetRequestBean.setAllWeight((int) mAllWeight);//总重量
            deliverGetRequestBean.setIsAllGift(isAllGift == true ? 1 : 0);//是否全礼品 1:是 0:否
            // The substitute fee sent is the area's first-order fee; getNewExpressList later
            // writes the server's fee back into both fee fields.
            deliverGetRequestBean.setServiceFee(shoppingCartBean.getShoppingAreaListBean().getTotalServiceFee_FirstOrder());//代发费
            deliverGetRequestBean.setIsFirstOrder(mIsFirstOrder);//是否首单 1：是 0:否
            deliverGetRequestBean.setPorIds(porIds);//商品ID集合
            deliverGetRequestBean.setTotalOrderProductFee(totalProductFee);//商品总额
            deliverGetRequestBean.setOrderFrom(OrderFrom);//订单来源
            deliverGetRequestBean.setPlaceOrderProductList(new Gson().toJson(mPlaceOrderProductList));//实际购买产品规格集合 json字符串

            deliverGetRequestList.add(deliverGetRequestBean);
        }

        // One request covers all rows; its answer is matched back to the rows by shop id.
        getNewExpressList(new Gson().toJson(deliverGetRequestList));
    }


    // 去除重复商品列表
    private ArrayList<GoodsBean> removeDuplicateGoods(List<GoodsBean> list) {
        // The TreeSet compares ProId as strings, so ids are sorted as text ("10" comes before
        // "9"), and for an id seen twice only the first element added is kept.
        TreeSet<GoodsBean> set = new TreeSet<GoodsBean>(new Comparator<GoodsBean>() {
            @Override
            public int compare(GoodsBean file1, GoodsBean file2) {
                return String.valueOf(file1.getProId()).compareTo(String.valueOf(file2.getProId()));
            }
        });
        // 往集合里添加元素
        set.addAll(list);
        // 获取去掉重复数据后的集合
        return new ArrayList<GoodsBean>(set);
    }

    // 运费 礼品 代发费 总计
    public void count() {
        // Every total is cleared first, so count can be called any number of times without adding
        // on to an old result.
        amount = 0.0;
        goodsAmount = 0.0;
        tagAmount = 0.0;
        innerPackingAmount = 0.0;
        goodsSum = 0;
        freightAmount = 0.0;
        substituteAmount = 0.0;
        qualityTestingAmount = 0.0;
        packingAmount = 0.0;
        packingSum = 0;
        praiseAmount = 0.0;
        praiseSum = 0;
        couponAmount = 0.0;
        giftAmount = 0.0;
        giftgSum = 0;
        freightSum = 0;
        substituteSum = 0;
        couponSum = 0;
        qualityTestingSum = 0;
        praiseName = "";
        isActivity = false;
        for (ShoppingCartBean data : mAdapter.getData()) {
            for (GoodsBean b : data.getGoodsList()) {
                for (ShoppingCartBean c : b.getSkuList()) {
                    // Only selected SKUs add to the goods total, substitute count and QC count.
                    if (c.isSelect()) {
                        goodsAmount += (c.getSum() * c.getTakePrice());
                        goodsSum += c.getSum();
                        // On a first order the substitute count grows only in rows whose
                        // ResultType is 4; on other orders every selected quantity counts.
                        if (mIsFirstOrder == 1) { // 是首单
                            if (data.getResultType() == 4) { // 收代发费
                                substituteSum += c.getSum();
                            }
                        } else { // 不是首单
                            substituteSum += c.getSum();
                        }

                        qualityTestingSum += c.getSum();
                    }
                    // A Double11 goods item marks the activity whether or not it is selected; jump
                    // passes the flag to the cashier screen.
                    if (c.getGoods() != null) {
                        if (c.getGoods().getIsDouble11() == 1) {
                            isActivity = true;
                        }
                    }
                }
            }
            if (data.getExpressDatas() != null) {
                for (ChooseExpressBean d : data.getExpressDatas()) {
                    // Each selected delivery adds its fee, and freightSum counts the selected
                    // entries.
                    if (d.isSelect()) {
                        freightAmount += d.getDeliveryFee();
                        freightSum += 1;
                    }
                }
            }
            if (data.getShoppingAreaListBean() != null) {
                // The first-order fee applies only when the order is a first order and the row's
                // ResultType is 4; every other case uses the normal service fee.
                if (mIsFirstOrder == 1 && data.getResultType() == 4) { // 首单且收代发费
                    substituteAmount += data.getShoppingAreaListBean().getTotalServiceFee_FirstOrder();
                } else {
                    substituteAmount += data.getShoppingAreaListBean().getTotalServiceFee();
                }
                for (ChooseGoodsServiceSubBean e : data.getShoppingAreaListBean().getQualityTestingDatas()) {
                    if (e.isSelect())
                        qualityTestingAmount += e.getAmount();
                }
                // Outer packing counts the amount times Sum, while inner packing below adds its
                // amount as it is, because that amount was already multiplied by the quantity.
                for (ChooseGoodsServiceSubBean e : data.getShoppingAreaListBean().getPackingDatas()) {
                    if (e.isSelect()) {
                        packingAmount += (e.getAmount() * e.getSum());
                        packingSum += e.getSum();
                    }
                }
                // Selected card titles are joined with a trailing space each; the cost dialog
                // shows the name only when there is one card.
                for (ChooseGoodsServiceSubBean e : data.getShoppingAreaListBean().getPraiseDatas()) {
                    if (e.isSelect()) {
                        praiseAmount += (e.getAmount());
                        praiseName += e.getTitle() + " ";
                        praiseSum += 1;
                    }
                }
                for (ChooseGoodsServiceSubBean e : data.getShoppingAreaListBean().getTrademarkTagDatas()) {
                    if (e.isSelect())
                        tagAmount += (e.getAmount());
                }
                for (ChooseGoodsServiceSubBean e : data.getShoppingAreaListBean().getInnerPackingDatas()) {
                    if (e.isSelect()) {
                        innerPackingAmount += (e.getAmount());
                    }
                }
                if (data.getShoppingAreaListBean().getCouponList() != null) {
                    for (CouponBean e : data.getShoppingAreaListBean().getCouponList()) {
                        if (e.isSelect()) {
                            // Double.valueOf throws NumberFormatException when TheMoney is not
                            // numeric.
                            couponAmount += Double.valueOf(e.getTheMoney());
                            couponSum += 1;
                        }
                    }
                }
                if (data.getShoppingAreaListBean().getGiftList() != null) {
                    for (GoodsBean e : data.getShoppingAreaListBean().getGiftList()) {
                        if (e.isSelect()) {
                            if (e.getProductSpecList() != null) {
                                for (ProductSpecListBean ii : e.getProductSpecList()) {
                                    // Only gift specs with a quantity above 0 count, each at its
                                    // TakePrice times its quantity.
                                    if (ii.getSum() > 0) {
                                        giftgSum += ii.getSum();
                                        giftAmount += ii.getTakePrice() * ii.getSum();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: goods 100, freight 10, substitute 5, senior QC 3, tag 2 and a coupon of 8 give
        // 112.
        amount = goodsAmount + freightAmount + substituteAmount + qualityTestingAmount + packingAmount + praiseAmount + giftAmount + tagAmount + innerPackingAmount - couponAmount;

        // Any change of the total, even a tiny double difference, makes the cashier be worked out
        // again.
        if (mAmount != amount)
            isInitCashier = true;
        if (mIsFirstOrder == 1) { // 首单时重新计算收银台
            isInitCashier = true;
        }
        // mAmount has to be updated before initRegisterStatus, because the cashier compares it
        // with the balance.
        mAmount = amount;
        initRegisterStatus();


        tvAmount.setText(CommonUtilMJF.decimalSmall(amount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when opening the address picker; only a RESULT_OK return
        // with a "data" extra replaces the address.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                addressBean = (AddressManagementBean) data.getSerializableExtra("data");
                setAddressView();
            }
        }
    }

    /**
     * 获取地址详细信息
     *
     * @param addressId
     */
    public void getAddressDetails(int addressId) {
        // Fetches an address by id and, when one comes back, shows it and fetches delivery lists
        // again through setAddressView.
        NetWorkRequest.getAddressDetails(this, addressId, new JsonCallback<BaseResult<AddressManagementBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<AddressManagementBean>> response) {
                if (response.body().getData() != null) {
                    addressBean = response.body().getData();
                    setAddressView();
                }
            }


        });
    }

    /**
     * 获取物流列表
     *
     * @param position
     */
    public void getExpressList(int position, String mTheShopId, double mAllPostFreeWeight, double mAllWeight, boolean isAllGift, String porIds) {
        // Asks for the delivery list of one row and then selects an entry: the cached choice
        // first, then the area's custom mode, then the first entry; the weights are sent as int.
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("AllPostFreeWeight", (int) mAllPostFreeWeight);
        params.put("AllWeight", (int) mAllWeight);
        params.put("IsAllGift", isAllGift == true ? 1 : 0);//是否全礼品 1:是 0:否
        params.put("PorIds", porIds);//商品ID集合
        params.put("OrderFrom", OrderFrom);
        if (addressBean != null) {
            if (isPlatform) {
                params.put("Province", addressBean.getProvinceName());//省份
                params.put("City", addressBean.getCityName());//城市
                if (!TextUtils.isEmpty(addressBean.getAreaName())) {
                    params.put("District", addressBean.getAreaName());//行政区
                }
            } else {
                params.put("Province", addressBean.getProvince());//省份
                params.put("City", addressBean.getCity());//城市
                if (!TextUtils.isEmpty(addressBean.getArea())) {
                    params.put("District", addressBean.getArea());//行政区
                }
            }
        }
        OkGo.<BaseResult<List<ChooseExpressBean>>>post(Api.getUrlFilter("/server/Common/DeliverList")).params(params).tag(this).execute(new JsonCallback<BaseResult<List<ChooseExpressBean>>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ChooseExpressBean>>> response) {
                if (response.body().getData() != null && mData != null) {
                    // The answer is counted only while an address is set, so a list fetched
                    // without an address does not count toward completion.
                    if (addressBean != null)
                        expressCostCountTag += 1;
                    if (mData.getShoppingAreaList() != null) {
                        boolean isDefault = false;
                        // 匹配缓存快递如果有
                        if (mapExpress.get(mTheShopId) != null) {
                            // Entries whose DeliverID equals an area's custom mode are marked as
                            // default; the cached DeliverID marks the selected entry.
                            for (int i = 0, n = response.body().getData().size(); i < n; i++) {
                                for (ShoppingAreaListBean customData : mData.getShoppingAreaList()) {
                                    if (customData.getDeliveryMode_Custom() == response.body().getData().get(i).getDeliverID()) {
                                        response.body().getData().get(i).setDefault(true);
                                    }
                                }

                                if (mapExpress.get(mTheShopId).getDeliverID() == response.body().getData().get(i).getDeliverID()) {
                                    response.body().getData().get(i).setSelect(true);
                                    isDefault = true;
                                    // For an entry with IsLc "1" the cached LcNum and LcMoney are
                                    // carried over, so values the user entered survive a reload.
                                    if (TextUtils.equals(response.body().getData().get(i).getIsLc(), "1")) {
                                        response.body().getData().get(i).setLcNum(mapExpress.get(mTheShopId).getLcNum());
                                        response.body().getData().get(i).setLcMoney(mapExpress.get(mTheShopId).getLcMoney());
                                    }

                                    // The cache now holds the new entry object, so later changes
                                    // through the adapter act on the shown list.
                                    mapExpress.put(mTheShopId, response.body().getData().get(i));
                                }
                            }
                        }
                        // 如缓存失效，匹配区域自定义配送,或默认第一个配送
                        if (!isDefault) {
                            // A cached choice that is no longer offered is dropped before the
                            // fallbacks run.
                            mapExpress.remove(mTheShopId);
                            boolean isCustom = false;
                            for (ShoppingAreaListBean customData : mData.getShoppingAreaList()) {
                                for (int i = 0, n = response.body().getData().size(); i < n; i++) {
                                    // Only the area with this shop id can select its custom
                                    // delivery mode.
                                    if (TextUtils.equals(mTheShopId, customData.getTheShopId())) { // 区域Id相等
                                        if (customData.getDeliveryMode_Custom() == response.body().getData().get(i).getDeliverID()) {
                                            response.body().getData().get(i).setDefault(true);
                                            response.body().getData().get(i).setSelect(true);
                                            isCustom = true;
                                            mapExpress.put(mTheShopId, response.body().getData().get(i));
                                        }
                                    }
                                }
                            }
                            // When no custom mode matches, entry 0 of the answer is selected and
                            // cached.
                            if (!isCustom) { // 默认选择第一个
                                if (mData.getShoppingAreaList().size() > 0) {
                                    response.body().getData().get(0).setSelect(true);
                                    mapExpress.put(mTheShopId, response.body().getData().get(0));
                                }
                            }
                        }
                    }
                    // Setting the list and recounting makes the freight part of the total.
                    mAdapter.getData().get(position).setExpressDatas(response.body().getData());
                    mAdapter.notifyDataSetChanged();
                    count();
                } else {
                    // With no data the row's delivery list is cleared, which blocks submit for
                    // that row.
                    if (addressBean != null)
                        expressCostCountTag += 1;
                    mAdapter.getData().get(position).setExpressDatas(null);
                    mAdapter.notifyDataSetChanged();
                    count();
                }

                // Once the counted answers reach the number of rows, the first full cost count is
                // marked done.
                if (expressCostCountTag >= mAdapter.getData().size())
                    isFirstCostCountCompletion = true;
                laySubmit.setEnabled(true);
            }
        });
    }

    public void getNewExpressList(String deliverGetRequestJson) {
        // Handles the batch answer from expressCount: for each returned shop it picks a delivery
        // the same way as getExpressList and stores the ResultType, ResultString, list and service
        // fee on the row.
        NetWorkRequest.getNewExpressList(this, deliverGetRequestJson, new JsonCallback<BaseResult<List<NewExpressBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<NewExpressBean>>> response) {
                // With no data the rows keep their old lists, but submit is still enabled and
                // costs are counted below.
                if (response.body().getData() != null) {
                    for (NewExpressBean newData : response.body().getData()) {
                        for (int mPosition = 0; mPosition < mAdapter.getData().size(); mPosition++) {
                            // Rows are found by numeric shop id; Integer.valueOf throws when a
                            // row's shop id is not numeric.
                            if (newData.getThShopId() == Integer.valueOf(mAdapter.getData().get(mPosition).getTheShop())) {
                                String mTheShopId = mAdapter.getData().get(mPosition).getTheShop();
                                if (mData.getShoppingAreaList() != null) {
                                    boolean isDefault = false;
                                    // 匹配缓存快递如果有
                                    if (mapExpress.get(mTheShopId) != null) {
                                        // The outer loop goes over all areas, so a delivery can be
                                        // marked as default by any area's custom mode, not only
                                        // this shop's.
                                        for (ShoppingAreaListBean customData : mData.getShoppingAreaList()) {
                                            for (ChooseExpressBean data : newData.getDeliverList()) {
                                                if (customData.getDeliveryMode_Custom() == data.getDeliverID()) {
                                                    data.setDefault(true);
                                                }
                                                // Keeping the cached DeliverID selected preserves
                                                // the user's choice across a new fetch, for example
                                                // after the address changes.
                                                if (mapExpress.get(mTheShopId).getDeliverID() == data.getDeliverID()) {
                                                    data.setSelect(true);
                                                    isDefault = true;
                                                    if (TextUtils.equals(data.getIsLc(), "1")) {
                                                        data.setLcNum(mapExpress.get(mTheShopId).getLcNum());
                                                        data.setLcMoney(mapExpress.get(mTheShopId).getLcMoney());
                                                    }

                                                    mapExpress.put(mTheShopId, data);
                                                }
                                            }
                                        }
                                    }
                                    // 如缓存失效，匹配区域自定义配送,或默认第一个配送
                                    if (!isDefault) {
                                        // When the cached choice is gone, the area's custom mode
                                        // is tried next and then the first delivery, guarded by a
                                        // null and size check.
                                        mapExpress.remove(mTheShopId);
                                        boolean isCustom = false;
                                        for (ShoppingAreaListBean customData : mData.getShoppingAreaList()) {
                                            for (ChooseExpressBean data : newData.getDeliverList()) {
                                                if (TextUtils.equals(mTheShopId, customData.getTheShopId())) { // 区域Id相等
                                                    if (customData.getDeliveryMode_Custom() == data.getDeliverID()) {
                                                        data.setDefault(true);
                                                        data.setSelect(true);
                                                        isCustom = true;
                                                        mapExpress.put(mTheShopId, data);
                                                    }
                                                }
                                            }
                                        }

                                        if (!isCustom) { // 默认选择第一个
                                            if (mData.getShoppingAreaList().size() > 0) {
                                                if (newData.getDeliverList() != null && newData.getDeliverList().size() > 0) {
                                                    newData.getDeliverList().get(0).setSelect(true);
                                                    mapExpress.put(mTheShopId, newData.getDeliverList().get(0));
                                                }
                                            }
                                        }
                                    }
                                }

                                // ResultType decides in count whether the first-order substitute
                                // fee and count apply to this row.
                                mAdapter.getData().get(mPosition).setResultType(newData.getResultType());
                                mAdapter.getData().get(mPosition).setResultString(newData.getResultString());
                                mAdapter.getData().get(mPosition).setExpressDatas(newData.getDeliverList());
                                if (mAdapter.getData().get(mPosition).getShoppingAreaListBean() != null) {
                                    // Both fee fields get the server's fee, so count adds the same
                                    // amount whichever branch it takes.
                                    mAdapter.getData().get(mPosition).getShoppingAreaListBean().setTotalServiceFee_FirstOrder(newData.getServiceFee());
                                    mAdapter.getData().get(mPosition).getShoppingAreaListBean().setTotalServiceFee(newData.getServiceFee());
                                }

                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                }
                // Enabling submit and then recounting with the new freight happens whether or not
                // data came back.
                laySubmit.setEnabled(true);
                count();
                // The completion flag is set after count, so lastPayType can come back only from
                // the next count onwards; without an address the flag stays false.
                if (addressBean != null)
                    isFirstCostCountCompletion = true;

            }
        });
    }

    /**
     * Places the orders of this screen through /server/Order/BatchPlace with one request entry per
     * row, and on success moves on to getBalanceInfo for payment.
     */
    public void submit() {
        // 判断地址
        if (addressBean == null) {
            XToast.toast(mContext, "请先添加收货地址");
            return;
        }
        // A row with no delivery list, or an empty one, stops this without a message; the tap
        // handler already shows one for that case.
        for (ShoppingCartBean data : mAdapter.getData()) {
            if (data.getExpressDatas() == null) {
                return;
            }
            if (data.getExpressDatas() != null) {
                if (data.getExpressDatas().size() <= 0)
                    return;
            }
        }

        // Submit stays disabled until an error or jumpPayResult enables it again, which stops a
        // second order while this one is open.
        laySubmit.setEnabled(false);

        HttpParams params = new HttpParams();
        List<OrderDetailAddRequestBean> mOrderDetailAddRequestList = new ArrayList<>();
        for (ShoppingCartBean data : mAdapter.getData()) {
            List<Map<String, Object>> mOrderDetailList = new ArrayList<>();
            for (GoodsBean b : data.getGoodsList()) {
                // Every SKU of the row is sent, whether or not it is selected, with its product
                // id, spec and quantity.
                for (ShoppingCartBean c : b.getSkuList()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("ProId", c.getPro_ID());
                    map.put("ProSpecifications", c.getSpecification());
                    map.put("ProNum", c.getSum());
                    // For a cart checkout the source fields come from the entry in
                    // Constant.TRANSITION_SOURCE_LIST with the same product and spec, and a later
                    // match overwrites an earlier one; direct purchases use the global source
                    // values.
                    if (type == 1) {
                        if (Constant.TRANSITION_SOURCE_LIST != null) {
                            for (TransitionSourceBean transitionBean : Constant.TRANSITION_SOURCE_LIST) {
                                if (transitionBean.getProId() == c.getPro_ID() && TextUtils.equals(transitionBean.getProSpecifications(), c.getSpecification())) {
                                    map.put("ProFromType", transitionBean.getProFromType());
                                    map.put("ProFromId", transitionBean.getProFromId());
                                    map.put("TerminalType", transitionBean.getTerminalType());
                                }

                            }
                        }
                    } else {
                        map.put("ProFromType", Constant.TRANSITION_VARIABLE_VALUE);
                        map.put("ProFromId", Constant.TRANSITION_SOURCE_ID);
                        map.put("TerminalType", Constant.TRANSITION_SOURCE_TYPE);
                    }
                    mOrderDetailList.add(map);
                }
            }
            String mShoppingCartIds = "";
            // The cart ids of the product entry with the same shop are attached to this row's
            // order; with several matches, the last one wins.
            if (mPlaceOrderProductList != null) {
                for (PlaceOrderProductBean shopData : mPlaceOrderProductList) {
                    if (TextUtils.equals(shopData.getTheShop(), data.getTheShop())) {
                        mShoppingCartIds = shopData.getShoppingCartIds();
                    }
                }
            }
            String mCouponCodes = "";
            int mInnerPacketId = 0;
            int mPacketId = 0;
            int mPacketNum = 0;
            int mFavourCardId = 0;
            int mIsNeedSeniorQC = 0;
            int mIsNeedTicketing = 0;
            if (data.getShoppingAreaListBean() != null) {
                // Selected gift specs with a quantity above 0 go into the same detail list as the
                // goods, with the spec text and no source fields.
                if (data.getShoppingAreaListBean().getGiftList() != null) {
                    for (GoodsBean giftData : data.getShoppingAreaListBean().getGiftList()) {
                        if (giftData != null) {
                            if (giftData.isSelect()) {
                                if (giftData.getProductSpecList() != null) {
                                    for (ProductSpecListBean specData : giftData.getProductSpecList()) {
                                        if (specData.getSum() > 0) {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("ProId", specData.getProductId());
                                            map.put("ProSpecifications", specData.getSpecifications());
                                            map.put("ProNum", specData.getSum());
                                            mOrderDetailList.add(map);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only one package is expected to be selected; if several were, the last one's id
                // and Sum would be sent.
                if (data.getShoppingAreaListBean().getPackingDatas() != null) {
                    for (ChooseGoodsServiceSubBean packData : data.getShoppingAreaListBean().getPackingDatas()) {
                        if (packData.isSelect()) {
                            mPacketId = packData.getValue();
                            mPacketNum = packData.getSum();
                        }
                    }
                }
                if (data.getShoppingAreaListBean().getInnerPackingDatas() != null) {
                    for (ChooseGoodsServiceSubBean packData : data.getShoppingAreaListBean().getInnerPackingDatas()) {
                        if (packData.isSelect()) {
                            mInnerPacketId = packData.getValue();
                        }
                    }
                }
                for (ChooseGoodsServiceSubBean packData : data.getShoppingAreaListBean().getPraiseDatas()) {
                    if (packData.isSelect()) {
                        mFavourCardId = packData.getValue();
                    }
                }
                // Selected coupon codes are joined with commas and the last comma is cut off, for
                // example "A1,B2," becomes "A1,B2"; with none selected the code stays empty.
                StringBuffer buffer = new StringBuffer();
                if (data.getShoppingAreaListBean().getCouponList() != null) {
                    for (CouponBean coupon : data.getShoppingAreaListBean().getCouponList()) {
                        if (coupon.isSelect())
                            buffer.append(coupon.getCouponCode() + ",");
                    }
                    if (buffer.toString().length() > 1) {
                        mCouponCodes = buffer.toString().substring(0, buffer.toString().length() - 1);
                    }
                }

                // Senior QC is flagged when any selected QC entry costs more than 0, so the free
                // plain option sends 0.
                for (ChooseGoodsServiceSubBean packData : data.getShoppingAreaListBean().getQualityTestingDatas()) {
                    if (packData.isSelect() && packData.getAmount() > 0) {
                        mIsNeedSeniorQC = 1; // 需要高级质检
                    }
                }

                for (ChooseGoodsServiceSubBean packData : data.getShoppingAreaListBean().getTrademarkTagDatas()) {
                    if (packData.isSelect() && packData.getAmount() > 0) {
                        mIsNeedTicketing = 1; // 吊牌类型
                    }
                }
            }
            // The consignee sends the Province, City and Area fields rather than the name fields
            // used for display.
            ConsigneeAddressBean consigneeAddress = new ConsigneeAddressBean();
            consigneeAddress.setReceiver(addressBean.getUserName());
            consigneeAddress.setPhone(addressBean.getPhone());
            consigneeAddress.setTel(addressBean.getTel());
            consigneeAddress.setProvince(addressBean.getProvince());
            consigneeAddress.setCity(addressBean.getCity());
            consigneeAddress.setDistrict(addressBean.getArea());
            consigneeAddress.setAddressDetail(addressBean.getAddressDetail());
            consigneeAddress.setZip(addressBean.getZip());
            consigneeAddress.setIDCard(addressBean.getIDCard());
            consigneeAddress.setIsCollect(0); // 是否货到付款 0:否 1:是

            // 配送方式与积分
            int mDeliverID = 0;
            String mLcNum = "";
            String mLcMoney = "";
            if (data.getExpressDatas() != null) {
                for (ChooseExpressBean mChild : data.getExpressDatas()) {
                    if (mChild.isSelect()) {
                        // The order gets the selected delivery's DeliveryAreaID, which can differ
                        // from the DeliverID used for matching.
                        mDeliverID = mChild.getDeliveryAreaID();
                        if (TextUtils.equals(mChild.getIsLc(), "1")) {
                            mLcNum = mChild.getLcNum();
                            mLcMoney = mChild.getLcMoney();
                        }
                    }
                }
            }

            OrderDetailAddRequestBean mOrderDetailAddRequestBean = new OrderDetailAddRequestBean();
            mOrderDetailAddRequestBean.setRemark(data.getRemarks());//备注
            // Every pair of backslashes is removed from the consignee JSON before it is put into
            // the request.
            mOrderDetailAddRequestBean.setConsigneeAddress(new Gson().toJson(consigneeAddress).replace("\\\\", ""));//收货地址
            mOrderDetailAddRequestBean.setDeliveryAreaID(mDeliverID);//配送方式
            mOrderDetailAddRequestBean.setLcCode(mLcNum);
            // An empty LcMoney is sent as 0.0; any other value is parsed and throws when it is not
            // numeric.
            mOrderDetailAddRequestBean.setLcMoney(TextUtils.isEmpty(mLcMoney) ? 0.0 : Double.valueOf(mLcMoney));

            mOrderDetailAddRequestBean.setPackageType(mPacketId);//外包装ID
            mOrderDetailAddRequestBean.setInnerPackageType(mInnerPacketId);//内包装
            mOrderDetailAddRequestBean.setPackNum(mPacketNum);//外包装数量
            mOrderDetailAddRequestBean.setFavourCommonCard(mFavourCardId);//售后卡Id
            mOrderDetailAddRequestBean.setCouponCode(mCouponCodes);// 优惠券code
            mOrderDetailAddRequestBean.setNeedSeniorQc(mIsNeedSeniorQC);// 是否需要高级定检0：不需要，1：需要，',
            mOrderDetailAddRequestBean.setNeedTicket(mIsNeedTicketing); // 吊牌类型
            // A row with no details sends no OrderDetailList at all rather than an empty JSON
            // array.
            if (mOrderDetailList.size() > 0)
                mOrderDetailAddRequestBean.setOrderDetailList(new Gson().toJson(mOrderDetailList));//订单明细
            mOrderDetailAddRequestBean.setShoppingCartIds(mShoppingCartIds);//购物车编号
            mOrderDetailAddRequestList.add(mOrderDetailAddRequestBean);
        }
        String mOrderDetailAddRequestJson = new Gson().toJson(mOrderDetailAddRequestList);
        XLog.d(XLog.LOG_TAG, "提交参数: " + mOrderDetailAddRequestJson);
        params.put("OrderDetailAddRequestJson", mOrderDetailAddRequestJson);
        // The dialog stays up from here until payment ends in jumpPayResult or an error dismisses
        // it.
        mSpotsDialog.show();
        OkGo.<BaseResult<String>>post(Api.getUrlFilter("/server/Order/BatchPlace")).params(params).tag(this).execute(new JsonCallback<BaseResult<String>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                XLog.d(XLog.LOG_TAG, "下单成功：" + response.body().getData());
                // A cart checkout posts an event so that other screens can react to the cart
                // change.
                if (type == 1) {
                    EventBus.getDefault().post(new ShoppingCartMsgEvent(0));
                }
                // The id string returned by the server is what every payment request and the
                // result query send next.
                mOrderIds = response.body().getData();
                getBalanceInfo();
            }


            @Override
            public void onError(Response<BaseResult<String>> response) {
                super.onError(response);
                laySubmit.setEnabled(true);
                mSpotsDialog.dismiss();
            }
        });
    }

    /**
     * Places a platform-synced order as one request carrying the platform order number, the goods,
     * the gifts and the chosen options, then moves on to getBalanceInfo.
     */
    public void submitPlatform() {
        // 判断地址
        if (addressBean == null) {
            XToast.toast(mContext, "请先添加收货地址");
            return;
        }
        // Same delivery check as submit, and just as silent.
        for (ShoppingCartBean data : mAdapter.getData()) {
            if (data.getExpressDatas() == null) {
                return;
            }
            if (data.getExpressDatas() != null) {
                if (data.getExpressDatas().size() <= 0)
                    return;
            }
        }

        laySubmit.setEnabled(false);

        HttpParams params = new HttpParams();
        List<Object> mOrderDetailAddRequestList = new ArrayList<>();
        // The ID card is taken from the address once, and it is sent apart from the consignee
        // built below.
        String mIDCard = addressBean.getIDCard();
        String mOrderDetailJson = "";
        String mOrderDetailGiftJson = "";
        // 配送方式与积分
        int mDeliverID = 0;
        String mLcNum = "";
        double mLcMoneyValue = 0.0;
        String mCouponCodes = "";
        int mInnerPacketId = 0;
        int mPacketId = 0;
        int mPacketNum = 0;
        int mFavourCardId = 0;
        int mIsNeedSeniorQC = 0;
        int mIsNeedTicketing = 0;
        // The request is sent once after the loop, so the package, card, coupon, QC, delivery and
        // detail values sent are those of the last row that set them; mIsNeedTicketing is never
        // reset, so one row with a paid tag makes it 1.
        for (ShoppingCartBean data : mAdapter.getData()) {
            List<Map<String, Object>> mOrderDetailList = new ArrayList<>();
            List<Map<String, Object>> mOrderDetailGiftList = new ArrayList<>();
            // 每个区域重新取值，吊牌类型除外
            mCouponCodes = "";
            mInnerPacketId = 0;
            mPacketId = 0;
            mPacketNum = 0;
            mFavourCardId = 0;
            mIsNeedSeniorQC = 0;
            for (GoodsBean b : data.getGoodsList()) {
                for (ShoppingCartBean c : b.getSkuList()) {
                    Map<String, Object> map = new HashMap<>();
                    // Each SKU gets the platform item id of the product entry with the same id and
                    // spec.
                    if (mPlaceOrderProductList != null) {
                        for (PlaceOrderProductBean d : mPlaceOrderProductList) {
                            if (d.getProId() == c.getPro_ID() && TextUtils.equals(d.getProSpecifications(), c.getSpecification())) {
                                map.put("OrderTaobaoItemId", d.getOrderTaobaoItemId());
                            }
                        }
                    }
                    map.put("ProId", c.getPro_ID());
                    map.put("ProSpecifications", c.getSpecification());
                    map.put("ProNum", c.getSum());
                    mOrderDetailList.add(map);
                }
            }

            if (data.getShoppingAreaListBean() != null) {
                if (data.getShoppingAreaListBean().getGiftList() != null) {
                    for (GoodsBean giftData : data.getShoppingAreaListBean().getGiftList()) {
                        if (giftData != null) {
                            if (giftData.isSelect()) {
                                if (giftData.getProductSpecList() != null) {
                                    for (ProductSpecListBean specData : giftData.getProductSpecList()) {
                                        // Gifts go into their own list with the spec's id
                                        // (ProSpecId) instead of the spec text.
                                        if (specData.getSum() > 0) {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("ProId", specData.getProductId());
                                            map.put("ProNum", specData.getSum());
                                            map.put("ProSpecId", specData.getId());
                                            mOrderDetailGiftList.add(map);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (data.getShoppingAreaListBean().getPackingDatas() != null) {
                    for (ChooseGoodsServiceSubBean packData : data.getShoppingAreaListBean().getPackingDatas()) {
                        if (packData.isSelect()) {
                            mPacketId = packData.getValue();
                            mPacketNum = packData.getSum();
                        }
                    }
                }
                if (data.getShoppingAreaListBean().getInnerPackingDatas() != null) {
                    for (ChooseGoodsServiceSubBean packData : data.getShoppingAreaListBean().getInnerPackingDatas()) {
                        if (packData.isSelect()) {
                            mInnerPacketId = packData.getValue();
                        }
                    }
                }
                for (ChooseGoodsServiceSubBean packData : data.getShoppingAreaListBean().getPraiseDatas()) {
                    if (packData.isSelect()) {
                        mFavourCardId = packData.getValue();
                    }
                }
                StringBuffer buffer = new StringBuffer();
                if (data.getShoppingAreaListBean().getCouponList() != null) {
                    for (CouponBean coupon : data.getShoppingAreaListBean().getCouponList()) {
                        if (coupon.isSelect())
                            buffer.append(coupon.getCouponCode() + ",");
                    }
                    if (buffer.toString().length() > 1) {
                        mCouponCodes = buffer.toString().substring(0, buffer.toString().length() - 1);
                    }
                }

                for (ChooseGoodsServiceSubBean packData : data.getShoppingAreaListBean().getQualityTestingDatas()) {
                    if (packData.isSelect() && packData.getAmount() > 0) {
                        mIsNeedSeniorQC = 1; // 需要高级质检
                    }
                }

                for (ChooseGoodsServiceSubBean packData : data.getShoppingAreaListBean().getTrademarkTagDatas()) {
                    if (packData.isSelect() && packData.getAmount() > 0) {
                        mIsNeedTicketing = 1; // 吊牌类型
                    }
                }
            }
            ConsigneeAddressBean consigneeAddress = new ConsigneeAddressBean();
            consigneeAddress.setReceiver(addressBean.getUserName());
            consigneeAddress.setPhone(addressBean.getPhone());
            consigneeAddress.setTel(addressBean.getTel());
            consigneeAddress.setProvince(addressBean.getProvince());
            consigneeAddress.setCity(addressBean.getCity());
            consigneeAddress.setDistrict(addressBean.getArea());
            consigneeAddress.setAddressDetail(addressBean.getAddressDetail());
            consigneeAddress.setZip(addressBean.getZip());
            consigneeAddress.setIDCard(addressBean.getIDCard());
            consigneeAddress.setIsCollect(0); // 是否货到付款 0:否 1:是

            mDeliverID = 0;
            mLcNum = "";
            String mLcMoney = "";
            if (data.getExpressDatas() != null) {
                for (ChooseExpressBean mChild : data.getExpressDatas()) {
                    if (mChild.isSelect()) {
                        mDeliverID = mChild.getDeliveryAreaID();
                        if (TextUtils.equals(mChild.getIsLc(), "1")) {
                            mLcNum = mChild.getLcNum();
                            mLcMoney = mChild.getLcMoney();
                        }
                    }
                }
            }

            // A row with no details leaves the JSON of an earlier row in place.
            if (mOrderDetailList.size() > 0)
                mOrderDetailJson = new Gson().toJson(mOrderDetailList);//订单明细
            if (mOrderDetailGiftList.size() > 0)
                mOrderDetailGiftJson = new Gson().toJson(mOrderDetailGiftList);//礼品列表
            mLcMoneyValue = TextUtils.isEmpty(mLcMoney) ? 0.0 : Double.valueOf(mLcMoney);
        }
        mSpotsDialog.show();
        String mUrl = Api.getUrlFilter("/server/TaobaoOrder/OrderPlace");
        // Picks the place URL from the same platform preference as initView; "pinduoduo" uses the
        // PddOrder path and any other value keeps the default URL.
        switch (SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")) {
            case "toporder":
                mUrl = Api.getUrlFilter("/server/TaobaoOrder/OrderPlace");
                break;
            case "pinduoduo":
                mUrl = Api.getUrlFilter("/server/PddOrder/OrderPlace");
                break;
        }
        NetWorkRequest.orderTaobaoPlace(this, mUrl, Tid, mOrderDetailJson, mOrderDetailGiftJson, mDeliverID, mLcNum, mLcMoneyValue, mPacketId, mPacketNum, mFavourCardId, mIsNeedSeniorQC, mIsNeedTicketing, mCouponCodes, mInnerPacketId, mIDCard, new JsonCallback<BaseResult<OrderTaobaoPlaceBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<OrderTaobaoPlaceBean>> response) {
                // With no data in the answer nothing happens, and the dialog and disabled submit
                // stay.
                if (response.body().getData() != null) {
                    XLog.d(XLog.LOG_TAG, "下单成功：" + response.body().getData());
                    // The event is posted before payment starts.
                    EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                    mOrderIds = response.body().getData().getOrderId();
                    getBalanceInfo();
                }
            }


            @Override
            public void onError(Response<BaseResult<OrderTaobaoPlaceBean>> response) {
                super.onError(response);
                laySubmit.setEnabled(true);
                mSpotsDialog.dismiss();
            }
        });
    }

    /**
     * 获取用户钱包信息
     */
    public void getWalletInfo() {
        // Stores the wallet balance and whether a pay password exists, shows the cashier and only
        // then loads the goods, so the first count already knows the balance.
        OkGo.<BaseResult<WalletInfoBean>>post(Api.getUrlFilter("/server/Deposit/Get")).tag(this).execute(new JsonCallback<BaseResult<WalletInfoBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<WalletInfoBean>> response) {
                if (response.body().getData() != null) {
                    mBalance = response.body().getData().getRemainMoney();

                    // The user was just written to preferences by getUserInfo, so this flag
                    // matches the server.
                    if (SPUtils.getUserInfo(mContext) != null) {
                        if (SPUtils.getUserInfo(mContext).getUser() != null) {
                            if (SPUtils.getUserInfo(mContext).getUser().getIsPayPassword() == 0)
                                isPayPwd = false; // 不存在支付密码
                            else
                                isPayPwd = true; // 存在支付密码
                        }
                    }

                    layCashier.setVisibility(View.VISIBLE);
                    getSpecsPlaceInfo();
                }
            }


        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Saves the fresh user to preferences first and then starts the wallet request, which
        // reads the pay password flag from those saved values.
        NetWorkRequest.getUserInfo(this, 0, 0, new JsonCallback<BaseResult<UserBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<UserBean>> response) {
                if (response.body().getData() != null) {
                    UserBean data = response.body().getData();
                    SPUtils.updateUser(mContext, data);

                    getWalletInfo();

                }
            }


        });
    }

    /**
     * Picks the payment method after a total change: it brings back the last choice when that
     * still applies, otherwise it chooses a default from the balance, then marks the icons and
     * prices the split.
     */
    public void initRegisterStatus() {

        // The method does nothing unless count asked for a new setup.
        if (!isInitCashier)
            return;

        boolean isAutomaticAssignment = false;

        if (isFirstCostCountCompletion) {
            // A combined type 3 or 4 comes back only while the total still exceeds the balance; a
            // single method comes back every time. Restoring does not clear isInitCashier.
            if (lastPayType != 0) {
                if (lastPayType == 3 || lastPayType == 4) {
                    if (mAmount > mBalance) {
                        isAutomaticAssignment = true;
                        payType = lastPayType;
                        switchPayType();
                        cashierCount();
                    }
                } else {
                    isAutomaticAssignment = true;
                    payType = lastPayType;
                    switchPayType();
                    cashierCount();
                }

            }
        }

        // Default: balance alone. With a balance of 0 or less, the balance row is hidden and
        // WeChat (2) is chosen; with 0 < balance < total, combined balance and WeChat (4) is
        // chosen, for example a balance of 30 against 50.
        if (!isAutomaticAssignment) {
            payType = 0;
            isCmakePay = false;
            isBalance = true;
            isAlipay = false;
            isWeChat = false;

            isInitCashier = false;

            // The balance row is reset to visible and enabled first, so a balance that has just
            // turned positive shows again.
            layBalance.setEnabled(true); // 余额不为零或者负数时可用
            layBalance.setVisibility(View.VISIBLE);
            if (mBalance <= 0) {
                isCmakePay = false;
                isBalance = false;
                tvBalance.setText(Html.fromHtml("<font color='#FF3D33'>余额不足</font>"));
                payType = 2;
                layBalance.setEnabled(false); // 余额不为零或者负数时可用
                layBalance.setVisibility(View.GONE);
            } else if (mBalance > 0 && ((mBalance - mAmount) < 0)) { // 双方式支付
                isCmakePay = true;
                isBalance = true;
                isWeChat = true;
                payType = 4;
            }
            // The icons and amounts always follow the chosen type here.
            switchPayType();
            cashierCount();
        }

    }

    /**
     * Fetches the server's balance and total for the placed orders and pays through the route that
     * matches payType and the server switches.
     */
    public void getBalanceInfo() {
        HttpParams params = new HttpParams();
        params.put("OrderIds", mOrderIds);
        OkGo.<BaseResult<BalanceInfoBean>>post(Api.getUrlFilter("/server/Payment/GetBatchPayInfo")).params(params).tag(this).execute(new JsonCallback<BaseResult<BalanceInfoBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<BalanceInfoBean>> response) {
                if (response.body().getData() != null) {
                    // The server's numbers replace the local ones, so balanceCheck and the split
                    // use the real order total.
                    mBalance = response.body().getData().getRemainMoney();
                    mAmount = response.body().getData().getTotalFactPrice();

                    // Cleared so that an old code is not reused; each payment route sets it from
                    // its answer.
                    payCode = "";

                    switch (payType) {
                        case 0: // 余额支付
                            balanceCheck();
                            break;
                        // Types 1 and 3 both go to the Alipay routes; with 3 the server receives
                        // the recharge part and the password.
                        case 1: // 支付宝
                        case 3:
                            if (payTypeSwitchData != null) {
                                // Route order: the Tailong switch uses merchant 24, otherwise the
                                // mini program switch uses 14, otherwise the app SDK call
                                // alipayPay. The isPaying check keeps a pending payment from
                                // starting a second one.
                                if (payTypeSwitchData.getAlipaySwitch_Tailong() == 1) { // Tailong 支付宝支付
                                    if (!isPaying) {
                                        mPayMerchant = 24;
                                        // On API 23 up to and not including API 29,
                                        // READ_PHONE_STATE is asked for first, and payment starts
                                        // only when every asked permission is granted; if not,
                                        // nothing starts here.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0 ~ 9.0 检测其他多个危险权限, 如电话权限
                                            XXPermissions.with(mContext)
                                                    .permission(Permission.READ_PHONE_STATE)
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
                                } else {
                                    if (payTypeSwitchData.getAlipayMinpgSwitch() == 1) { // 支付宝小程序支付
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
                        // Types 2 and 4 go to WeChat the same way: Tailong uses merchant 21, the
                        // mini program uses 11, otherwise wxPay.
                        case 4:// 微信
                        case 2:
                            if (payTypeSwitchData != null) {
                                if (payTypeSwitchData.getWxMinipgSwitch_Tailong() == 1) { // Tailong 微信支付
                                    if (!isPaying) {
                                        mPayMerchant = 21;
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0 ~ 9.0 检测其他多个危险权限, 如电话权限
                                            XXPermissions.with(mContext)
                                                    .permission(Permission.READ_PHONE_STATE)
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
                                } else {
                                    if (payTypeSwitchData.getWxMinipgSwitch() == 1) { // 微信小程序支付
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
                        default:
                            break;
                    }
                }


            }

            @Override
            public void onError(Response<BaseResult<BalanceInfoBean>> response) {
                super.onError(response);
                laySubmit.setEnabled(true);
                mSpotsDialog.dismiss();
            }
        });

    }

    /**
     * All three icons are cleared first, then only those of the current type are marked; combined
     * types mark two.
     */
    public void switchPayType() {
        ivBalance.setImageResource(R.mipmap.icon_select);
        ivAlipay.setImageResource(R.mipmap.icon_select);
        ivWeChat.setImageResource(R.mipmap.icon_select);

        switch (payType) {
            case 0: // 余额支付
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                break;
            case 1: // 支付宝
                ivAlipay.setImageResource(R.mipmap.icon_select_a);
                break;
            case 2: // 微信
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
     * Splits the total between balance and external payment and writes the amounts shown on the
     * payment rows.
     */
    public void cashierCount() {
        if (isCmakePay) {
            ivBalance.setImageResource(R.mipmap.icon_select);
            ivAlipay.setImageResource(R.mipmap.icon_select);
            ivWeChat.setImageResource(R.mipmap.icon_select);
            // Example for combined mode: a total of 50 and a balance of 30 give 20 to the external
            // service and 30 from the balance.
            if (isBalance && isAlipay) {
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                ivAlipay.setImageResource(R.mipmap.icon_select_a);
                mRechargeMoney = (mAmount - mBalance);
                mShowAmount = mBalance;
                tvBalance.setText(Html.fromHtml("支付<font color='#FF3D33'>" + CommonUtilMJF.decimal(mBalance) + "</font>元"));
                tvAlipay.setText(Html.fromHtml("支付<font color='#FF3D33'>¥" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
                tvWeChat.setText("");
            } else if (isBalance && isWeChat) {
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                ivWeChat.setImageResource(R.mipmap.icon_select_a);
                mRechargeMoney = (mAmount - mBalance);
                mShowAmount = mBalance;
                tvBalance.setText(Html.fromHtml("支付<font color='#FF3D33'>" + CommonUtilMJF.decimal(mBalance) + "</font>元"));
                tvAlipay.setText("");
                tvWeChat.setText(Html.fromHtml("支付<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            } else if (!isBalance && isAlipay) {
                ivAlipay.setImageResource(R.mipmap.icon_select_a);
                mRechargeMoney = mAmount;
                mShowAmount = 0.0;
                tvBalance.setText("");
                tvAlipay.setText(Html.fromHtml("支付<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
                tvWeChat.setText("");
            } else if (!isBalance && isWeChat) {
                ivWeChat.setImageResource(R.mipmap.icon_select_a);
                mRechargeMoney = mAmount;
                mShowAmount = 0.0;
                tvBalance.setText("");
                tvAlipay.setText("");
                tvWeChat.setText(Html.fromHtml("支付<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            }
        } else {
            // Outside combined mode the external service is given the whole total; only payType 0
            // shows it on the balance row.
            mRechargeMoney = mAmount;
            mShowAmount = 0.0;
            tvBalance.setText("");
            tvWeChat.setText("");
            tvAlipay.setText("");
            if (payType == 0) {
                mShowAmount = mRechargeMoney;
                tvBalance.setText(Html.fromHtml("支付<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            }
            if (payType == 1) {
                tvAlipay.setText(Html.fromHtml("支付<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            }
            if (payType == 2) {
                tvWeChat.setText(Html.fromHtml("支付<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney) + "</font>元"));
            }

            // A balance of 0 or less always shows the insufficient-balance text, replacing what
            // was set above.
            if (mBalance <= 0)
                tvBalance.setText(Html.fromHtml("<font color='#FF3D33'>余额不足</font>"));
        }

        // 判断是否需要校验支付密码
        if (isPayPwd) {
            // A password is needed whenever the balance pays part of the total and the user has
            // set one.
            if (payType == 0 || payType == 3 || payType == 4) {
                isNeedPayPwd = true;
            } else {
                isNeedPayPwd = false;
            }
        } else {
            isNeedPayPwd = false;
        }

        // The last type is recorded on every call, including the default setup.
        lastPayType = payType;

    }

    /**
     * Pays the placed orders from the balance; a password is sent only when one was entered, and
     * only as its MD5 hash.
     */
    public void palancePay() {
        HttpParams params = new HttpParams();
        params.put("OrderIds", mOrderIds);
        if (!TextUtils.isEmpty(mPassword)) {
            params.put("PayPassword", MD5Util.encodeByMD5(mPassword));
        }


        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Payment/BatchDepositPay")).params(params).tag(this).execute(new JsonCallback<BaseResult<Object>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                // An answer with data counts as success and leads to the result page; without data
                // nothing follows.
                if (response.body().getData() != null) {
                    payCode = response.body().getMsg();
                    jumpPayResult(1);
                }
            }


            @Override
            public void onError(Response<BaseResult<Object>> response) {
                super.onError(response);
                laySubmit.setEnabled(true);
                mSpotsDialog.dismiss();
            }
        });
    }

    /**
     * Pure balance payment goes ahead only when the total is at most the balance. Otherwise a hint
     * is shown and the cashier opens for the placed orders.
     */
    public void balanceCheck() {
        // Both values came from the server in getBalanceInfo just before this runs.
        if (mAmount <= mBalance)
            palancePay();
        else {
            XToast.toast(mContext, "预存款余额不足");
            jumpPayResult(0);
        }
    }

    /**
     * 获取支付方式开关
     */
    public void getPayTypeSwitch() {
        // Stores the server's pay switches; getBalanceInfo reads them when the order is paid.
        NetWorkRequest.getPayTypeSwitch(this, new JsonCallback<BaseResult<PayTypeSwitchBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<PayTypeSwitchBean>> response) {
                payTypeSwitchData = response.body().getData();
            }
        });
    }

    /**
     * Asks the server for an Alipay order string and hands it to the SDK through alipay.
     */
    public void alipayPay() {
        HttpParams params = new HttpParams();
        params.put("OrderIds", mOrderIds);
        // Only types 1 and 3 reach this method; both send the recharge part, formatted by
        // CommonUtilMJF.decimal, and the hashed password.
        if (payType == 1 || payType == 3) {
            params.put("RechargeMoney", CommonUtilMJF.decimal(mRechargeMoney));
            params.put("PayPassword", MD5Util.encodeByMD5(mPassword));
        }

        OkGo.<BaseResult<String>>post(Api.getUrlFilter("/server/Payment/NewAlipayApp")).params(params).tag(this).execute(new JsonCallback<BaseResult<String>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回支付宝支付信息：" + response.body().getData());
                    // payCode must be set before the SDK returns, because the result pages receive
                    // it.
                    payCode = response.body().getMsg();
                    // 调用支付宝支付方法
                    alipay(response.body().getData());
                }
            }


            @Override
            public void onError(Response<BaseResult<String>> response) {
                super.onError(response);
                laySubmit.setEnabled(true);
                mSpotsDialog.dismiss();
            }
        });
    }

    /**
     * isPaying is set before the request so that onResume queries the result after the external
     * app returns. It is cleared again on error, on an answer without payment data, or after the
     * result query.
     */
    public void newAlipayPay() {
        isPaying = true;
        // The device tag and the fixed channel string go with the request just as they stand.
        NetWorkRequest.postAlipayNew(this, mPayMerchant, mOrderIds, payType, mRechargeMoney, mPassword, "hbtalipaymini", CommonUtilMJF.getDeviceTag(mContext), new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回支付宝支付信息：" + response.body().getData());
                    payCode = response.body().getMsg();
                    // Merchant 24 opens the returned data appended to Api.ALIPAY_PAYMENT_SCHEME
                    // with ACTION_VIEW; other merchants go through CommonUtilMJF.payAliPayMini.
                    // Either way the result is fetched by getPayInfo from onResume.
                    if (mPayMerchant == 24) { // Tailong 支付宝
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Api.ALIPAY_PAYMENT_SCHEME + response.body().getData())));
                    } else {
                        CommonUtilMJF.payAliPayMini(mContext, response.body().getData());
                    }
                } else {
                    // With no payment data the flow is reset, so the user can try again.
                    isPaying = false;
                    laySubmit.setEnabled(true);
                    mSpotsDialog.dismiss();
                }
            }


            @Override
            public void onError(Response<BaseResult<String>> response) {
                super.onError(response);
                isPaying = false;
                laySubmit.setEnabled(true);
                mSpotsDialog.dismiss();
            }
        });
    }

    /**
     * Asks the server for WeChat app payment data, parses it into WxPayBean and starts the SDK
     * with the tag "orderPayTag".
     */
    public void wxPay() {
        HttpParams params = new HttpParams();
        params.put("OrderIds", mOrderIds);
        // Only types 2 and 4 reach this method; both send the recharge part and the hashed
        // password.
        if (payType == 2 || payType == 4) {
            params.put("RechargeMoney", CommonUtilMJF.decimal(mRechargeMoney));
            params.put("PayPassword", MD5Util.encodeByMD5(mPassword));
        }

        OkGo.<BaseResult<String>>post(Api.getUrlFilter("/server/Payment/NewWxpayApp")).params(params).tag(this).execute(new JsonCallback<BaseResult<String>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XLog.d(XLog.LOG_TAG, "后台返回微信支付信息：" + response.body().getData());
                    payCode = response.body().getMsg();
                    // All backslashes are removed from the data before Gson parses it.
                    WxPayBean pay = new Gson().fromJson(response.body().getData().replace("\\", ""), WxPayBean.class);
                    // The result arrives later as a PayMsgBean event with the same tag, handled by
                    // onMessageEvent.
                    WXPayUtil.paySdk(mContext, pay, "orderPayTag");
                }
            }


            @Override
            public void onError(Response<BaseResult<String>> response) {
                super.onError(response);
                laySubmit.setEnabled(true);
                mSpotsDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as newAlipayPay, for WeChat: isPaying is set first so that onResume queries the
     * result after the external app returns.
     */
    public void newWxPay() {
        isPaying = true;
        NetWorkRequest.postWechatPay(this, mPayMerchant, mOrderIds, payType, mRechargeMoney, mPassword, CommonUtilMJF.getDeviceTag(mContext), new JsonCallback<BaseResult<String>>(mContext) {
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
                    laySubmit.setEnabled(true);
                    mSpotsDialog.dismiss();
                }
            }


            @Override
            public void onError(Response<BaseResult<String>> response) {
                super.onError(response);
                isPaying = false;
                laySubmit.setEnabled(true);
                mSpotsDialog.dismiss();
            }
        });
    }

    /**
     * 获取支付结果
     */
    public void getPayInfo() {
        // Marks the query as running before sending, so a second onResume does not start another
        // one.
        isPayInfoQuerying = true;
        NetWorkRequest.getPayInfo(this, payCode, new JsonCallback<BaseResult<PayInfoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<PayInfoBean>> response) {
                if (response.body().getData() != null) {
                    int payResultCode = 0;
                    // Order status 3 maps to success code 1; any other status maps to 0 and leads
                    // back to the cashier.
                    if (response.body().getData().getOrderStatus() == 3) { // 成功
                        payResultCode = 1;
                    }
                    jumpPayResult(payResultCode);
                }
                // The flags are cleared after every answer; with no data nothing jumps and the
                // dialog stays.
                isPaying = false;
                isPayInfoQuerying = false;
            }


            @Override
            public void onError(Response<BaseResult<PayInfoBean>> response) {
                super.onError(response);
                isPaying = false;
                isPayInfoQuerying = false;
                laySubmit.setEnabled(true);
                mSpotsDialog.dismiss();
            }
        });
    }

    /**
     * 调用支付宝支付
     */
    private void alipay(final String orderInfo) {
        //调用支付宝支付,需要在子线程中进行
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the user leaves the SDK, so the result map is passed through
                // mHandler, whose handler code runs on the main thread.
                PayTask alipay = new PayTask(OrderConfirmActivity.this);
                //调用payV2方法,传入订单信息
                Map<String, String> result = alipay.payV2(orderInfo, true);
                //获取支付状态
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 监听支付消息
     *
     * @param mBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMsgBean mBean) {
        // Only events tagged "orderPayTag" are handled: code 0 and code 2 (cancel) go back to the
        // cashier, and any other code counts as paid.
        if (mBean != null) {
            switch (mBean.getPayTypeSource()) {
                case "orderPayTag":
                    if (mBean.getCode() == 0) {
                        jumpPayResult(0);
                    } else if (mBean.getCode() == 2) {
                        //取消
                        XToast.toast(mContext, "支付取消!");
                        jumpPayResult(0);
                    } else {
                        jumpPayResult(1);
                    }
                    break;
            }

        }
    }

    /**
     * Re-enables submit and closes the dialog, then asks the server about the orders; the answer
     * chooses the first-order result page or the normal one.
     */
    public void jumpPayResult(int payResultCode) {
        laySubmit.setEnabled(true);
        mSpotsDialog.dismiss();

        NetWorkRequest.getPayResultQuery(this, mOrderIds, new JsonCallback<BaseResult<PayResultQueryBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<PayResultQueryBean>> response) {
                // Data in the answer marks the first-order case; no data or an error uses the
                // normal result page.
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

    private void jump(int payResultCode, boolean isSpecial) {
        // Code 0 opens the cashier for the same orders so that payment can be tried again; any
        // other code opens a result page. Each path closes this screen.
        if (payResultCode == 0) {
            startActivity(new Intent(mContext, CashierActivity.class).putExtra("orderIds", mOrderIds).putExtra("isActivity", isActivity));
            finish();
        } else {
            if (isSpecial) { // 首单支付结果页
                startActivity(new Intent(mContext, FirstOrderPayResultActivity.class).putExtra("amount", mAmount).putExtra("OrderIds", mOrderIds));
                finish();
            } else {
                // The result page gets payCode, the code, payType and the server total.
                startActivity(new Intent(mContext, PayResultActivity.class).putExtra("payCode", payCode).putExtra("payResultCode", payResultCode).putExtra("payType", payType).putExtra("amount", mAmount));
                finish();
            }
        }
    }


    /**
     * 监听地址异常提交信息
     *
     * @param mBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderConfirmMsgBean mBean) {
        // Type 0 reports that an address failed; when it is the address in use, delivery is
        // cleared, the address is dropped and the saved list is reloaded.
        if (mBean != null) {
            switch (mBean.getType()) {
                case 0:
                    if (addressBean != null) {
                        if (addressBean.getId() == mBean.getAddressId()) {
                            // Empty delivery lists, rather than null, make the submit check show
                            // the toast that delivery is not available.
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                mAdapter.getData().get(i).setExpressDatas(new ArrayList<>());
                            }
                            mAdapter.notifyDataSetChanged();
                            addressBean = null;
                            // Clearing the completion state means the next address has to finish a
                            // full delivery count before lastPayType can come back.
                            expressCostCountTag = 0;
                            isFirstCostCountCompletion = false;
                            setAddressView();
                            count();
                            getAddressListInspect();
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Loads the order history lines for the ticker and shows the first-order hint when the server
     * reports a first order.
     */
    private void getPayOrderHihs() {
        NetWorkRequest.getPayOrderHihs(this, new JsonCallback<BaseResult<PayOrderHihsBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<PayOrderHihsBean>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getOrderHis() != null) {
                        if (response.body().getData().getOrderHis().size() > 0) {
                            // The timer starts only when there is at least one line; lines are
                            // added to the list and never cleared.
                            mBreathingDatas.addAll(response.body().getData().getOrderHis());
                            setBreathingTimeCount();
                        }
                    }
                    if (response.body().getData().getIsFirstOrder() == 1) { // 首单
                        tvSubmitHint.setVisibility(View.VISIBLE);
                    } else {
                        tvSubmitHint.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Collects the rows whose TheShopType is 1 and asks for their brand delivery info; rows are
     * matched by comparing the shop id string with the brand id as text.
     */
    private void getBrandDeliverInfoList() {
        String mBrandShopIds = "";
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getTheShopType() == 1) {
                mBrandShopIds += mAdapter.getData().get(i).getTheShop() + ",";
            }
        }
        mBrandShopIds = CommonUtilMJF.cutStringTail(mBrandShopIds);
        if (!TextUtils.isEmpty(mBrandShopIds)) {
            NetWorkRequest.getBrandDeliverInfoList(this, mBrandShopIds, new JsonCallback<BaseResult<List<BrandDeliverInfoBean>>>(mContext, false, false) {
                @Override
                public void onSuccess(Response<BaseResult<List<BrandDeliverInfoBean>>> response) {
                    if (response.body().getData() != null) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            for (int j = 0; j < response.body().getData().size(); j++) {
                                if (TextUtils.equals(mAdapter.getData().get(i).getTheShop(), "" + response.body().getData().get(j).getBrandId())) {
                                    mAdapter.getData().get(i).setBrandDeliverInfoList(response.body().getData().get(j).getBrandDeliverInfoList());
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }


    }


    private void setBreathingTimeCount() {
        // TimeCountTask runs the task with the value 5 * 600 = 3000; each run posts message 3, so
        // the animation runs on the main thread.
        taskBreathingTimeCount = new TimeCountTask(5 * 600, new TimerTask() {
            @Override
            public void run() {
                // The handler is created after the task, so the null check covers a run that comes
                // before it exists.
                if (mBreathingTimeCount != null) {
                    mBreathingTimeCount.sendEmptyMessage(3);
                }
            }
        });
        mBreathingTimeCount = new Handler() {
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 3:
                        startLayoutAnimation();
                        break;
                }
            }
        };
        taskBreathingTimeCount.start();
    }

    /**
     * Stops the timer and removes pending ticks; it does nothing unless both were created.
     */
    public void releaseBreathingTimerTimeCount() {
        if (taskBreathingTimeCount != null && mBreathingTimeCount != null) {
            taskBreathingTimeCount.stop();
            mBreathingTimeCount.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 开始呼吸动画
     */
    private void startLayoutAnimation() {
        // Cycles through the lines, going back to 0 after the last; with 3 lines the index goes
        // -1, 0, 1, 2, 0.
        if (mBreathingDatas != null) { // 无呼吸信息时隐藏
            if (mBreathingDatas.size() > 0) {
                AnimationSet as = new AnimationSet(true);
                Animation go = AnimationUtils.loadAnimation(mContext, R.anim.anim_top_inss);
                if (mBreathingTag >= mBreathingDatas.size() - 1) {
                    mBreathingTag = 0;
                } else {
                    mBreathingTag = mBreathingTag + 1;
                }
                tvBreathingTitle.setText(CommonUtilMJF.stringEmpty(mBreathingDatas.get(mBreathingTag)));
                layBreathing.setVisibility(View.VISIBLE);
                layBreathing.startAnimation(go);
            } else {
                layBreathing.setVisibility(View.GONE);
            }
        } else {
            layBreathing.setVisibility(View.GONE);
        }
    }

    /**
     * Clears any old password, asks for one when the chosen type needs it, then places the order
     * through the platform or normal path.
     */
    private void placeOrder() {
        mPassword = "";
        if (isNeedPayPwd) {
            // The dialog shows the balance part of the total, and the order is placed only from
            // its callback.
            new CheckPayPasswordDialog(mContext, mShowAmount).setOnCallBackListener(new CheckPayPasswordDialog.CallBack() {
                @Override
                public void onCallBack(String pwd) {
                    mPassword = pwd;
                    if (isPlatform)
                        submitPlatform();
                    else
                        submit();
                }
            }).show();
        } else {
            if (isPlatform)
                submitPlatform();
            else
                submit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in initView, and releasing the timer stops
        // further animation ticks.
        EventBus.getDefault().unregister(this);
        releaseBreathingTimerTimeCount();
    }

    @OnClick({R.id.iv_back, R.id.lay_address, R.id.lay_balance, R.id.lay_alipay, R.id.lay_we_chat, R.id.lay_cost_detailed, R.id.lay_submit})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped, so one tap cannot place two orders.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_address:
                // Platform orders keep their own address, so the picker opens only for other
                // orders; 1000 matches onActivityResult.
                if (!isPlatform)
                    startActivityForResult(new Intent(mContext, PlaceOrderAddressActivity.class).putExtra("type", 1), 1000);
                break;
            case R.id.lay_balance:
                // In combined mode a tap switches the balance on or off, but not while no external
                // method is chosen, because the balance alone is too small; payType is then worked
                // out from the flags, for example balance off with WeChat on gives 2.
                payType = 0; // 余额支付
                if (isCmakePay) {
                    if (!isAlipay && !isWeChat) {
                        return;
                    }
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
                    switchPayType();
                }
                cashierCount();
                break;
            case R.id.lay_alipay:
                // In combined mode a tap on Alipay when it is already the only external choice
                // just restores 3 or 1; otherwise WeChat is switched off and Alipay is switched on
                // or off.
                payType = 1; // 支付宝
                if (isCmakePay) {
                    if (isAlipay && !isWeChat) { // 已单独选中时不做处理
                        payType = isBalance ? 3 : 1;
                        return;
                    }
                    isWeChat = false;
                    isAlipay = !isAlipay;
                    if (isBalance && isAlipay) {
                        payType = 3;
                    }
                } else {
                    switchPayType();
                }
                cashierCount();
                break;
            case R.id.lay_we_chat:
                // Mirrors the Alipay case: WeChat alone already chosen restores 4 or 2; otherwise
                // Alipay is switched off and WeChat is switched on or off.
                payType = 2; // 微信
                if (isCmakePay) {
                    if (isWeChat && !isAlipay) { // 已单独选中时不做处理
                        payType = isBalance ? 4 : 2;
                        return;
                    }
                    isAlipay = false;
                    isWeChat = !isWeChat;
                    if (isBalance && isWeChat) {
                        payType = 4;
                    }
                } else {
                    switchPayType();
                }
                cashierCount();
                break;
            case R.id.lay_cost_detailed:
                // Goods and freight are always listed; every other line appears only when its
                // amount is above 0. Inner packing and tag use the goods count as their count.
                List<CostDetailedBean> costDetailedData = new ArrayList<>();
                costDetailedData.add(new CostDetailedBean("商品", goodsSum, goodsAmount, 0));
                costDetailedData.add(new CostDetailedBean("运费", freightSum, freightAmount, 0));
                // With more than one QC the line is just called QC; otherwise, since the amount is
                // above 0, it is called senior QC.
                if (qualityTestingAmount > 0)
                    costDetailedData.add(new CostDetailedBean(qualityTestingSum > 1 ? "质检" : qualityTestingAmount > 0 ? "高级质检" : "普通质检", qualityTestingSum, qualityTestingAmount, 0));
                if (packingAmount > 0)
                    costDetailedData.add(new CostDetailedBean("外包装", packingSum, packingAmount, 0));
                if (innerPackingAmount > 0)
                    costDetailedData.add(new CostDetailedBean("内包装", goodsSum, innerPackingAmount, 0));
                if (tagAmount > 0)
                    costDetailedData.add(new CostDetailedBean("吊牌", goodsSum, tagAmount, 0));
                // One card shows its own name; several cards, or an empty name, show the generic
                // card label.
                if (praiseAmount > 0)
                    costDetailedData.add(new CostDetailedBean(praiseSum > 1 ? "售后卡" : TextUtils.isEmpty(praiseName) ? "售后卡" : praiseName, praiseSum, praiseAmount, 0));
                if (couponAmount > 0)
                    costDetailedData.add(new CostDetailedBean("优惠券", couponSum, couponAmount, 1));
                if (giftAmount > 0)
                    costDetailedData.add(new CostDetailedBean("礼品", giftgSum, giftAmount, 0));
                if (substituteAmount > 0)
                    costDetailedData.add(new CostDetailedBean("代发费", substituteSum, substituteAmount, 0));
                new CostDetailedDialog(mContext, costDetailedData).show();
                break;
            case R.id.lay_submit:
                // 判断地址
                if (addressBean == null && !isPlatform) {
                    XToast.toast(mContext, "请先选择收货地址");
                    return;
                }
                // Every row needs a non-empty delivery list, otherwise a toast says the region
                // cannot be delivered to and nothing is submitted.
                int isBanExpress = 1;
                for (ShoppingCartBean data : mAdapter.getData()) {
                    if (data.getExpressDatas() == null) {
                        isBanExpress = 0;
                    }
                    if (data.getExpressDatas() != null) {
                        if (data.getExpressDatas().size() <= 0)
                            isBanExpress = 0;
                    }
                }
                if (isBanExpress == 0) {
                    XToast.toast(mContext, "该地区不支持配送");
                    return;
                }

                // WeChat types need the user's one-time consent, stored in preferences; refusing
                // only shows a toast, and agreeing stores it and goes on to placeOrder.
                if (payType == 2 || payType == 4) {
                    if (!SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_WX_SDK, false)) {
                        HintConfirmDialog hintWxPaySDKDialog = new HintConfirmDialog(mContext, "SDK信息收集权限申请", "为了保障微信支付功能的正常使用，微信支付功能可能会收集应用安装列表信息，用于判断可用支付方式、判定app运行环境安全验证");
                        hintWxPaySDKDialog.show();
                        hintWxPaySDKDialog.setButtonText("不同意", "同意");
                        hintWxPaySDKDialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                XToast.toast(mContext, "授权失败，很抱歉，您暂时无法使用该功能，您可以到我的-设置-第三方SDK授权管理中开启");
                                hintWxPaySDKDialog.dismiss();
                            }
                        });
                        hintWxPaySDKDialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_WX_SDK, true);
                                hintWxPaySDKDialog.dismiss();
                                placeOrder();
                            }
                        });
                    } else {
                        placeOrder();
                    }
                } else if (payType == 1 || payType == 3) {
                    // Alipay types use the same consent flow with their own preference key.
                    if (!SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_ALIPAY_SDK, false)) {
                        HintConfirmDialog hintAliPaySDKDialog = new HintConfirmDialog(mContext, "SDK信息收集权限申请", "为了保障支付宝支付功能的正常使用，支付宝支付功能可能会收集应用安装列表信息，用于判断可用支付方式、判定app运行环境安全验证");
                        hintAliPaySDKDialog.show();
                        hintAliPaySDKDialog.setButtonText("不同意", "同意");
                        hintAliPaySDKDialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                XToast.toast(mContext, "授权失败，很抱歉，您暂时无法使用该功能，您可以到我的-设置-第三方SDK授权管理中开启");
                                hintAliPaySDKDialog.dismiss();
                            }
                        });
                        hintAliPaySDKDialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_ALIPAY_SDK, true);
                                hintAliPaySDKDialog.dismiss();
                                placeOrder();
                            }
                        });
                    } else {
                        placeOrder();
                    }
                } else {
                    // Balance-only payment needs no SDK consent.
                    placeOrder();
                }
                break;
        }
    }
}
