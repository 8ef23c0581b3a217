/*
 * Shows the result screen after a top-up, a withdrawal or an order payment, picked from intent
 * extras that initView reads. initData may re-query the deposit order's status, then setView fills
 * in either the top-up/withdrawal panel or the order-payment panel. Alongside that it fetches a
 * customer-service QR code and id, member first-order flags, a lottery flag that can open a promo
 * dialog, and a two-column list of recommended goods. The fetched service bean is shared state
 * that the QR long-press and the copy button read later. Several outcomes are posted on the
 * default EventBus for other screens to react to.
 */
package com.cyvirex.selltogether.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.IndexMsgBean;
import com.cyvirex.selltogether.bean.MemberExtInfoBean;
import com.cyvirex.selltogether.bean.OrderMsgEvent;
import com.cyvirex.selltogether.bean.PayInfoBean;
import com.cyvirex.selltogether.bean.PayResultMsgBean;
import com.cyvirex.selltogether.bean.PayWechatServiceBean;
import com.cyvirex.selltogether.bean.SynchroOrderMsgEvent;
import com.cyvirex.selltogether.bean.UserInfoBean;
import com.cyvirex.selltogether.bean.WebMsgEvent;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.OpenScreenAdvertisingDialog;
import com.cyvirex.selltogether.dialog.SaveWechatQRCodeDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ActivityTaskManager;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.DownloadUtil;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_order_pay_qr_code)
    ImageView ivOrderPayQrCode;
    @BindView(R.id.tv_order_pay_wechat_number)
    TextView tvOrderPayWechatNumber;
    @BindView(R.id.lay_we_chat_number)
    LinearLayout layWeChatNumber;
    @BindView(R.id.tv_qr_code_title)
    TextView tvQrCodeTitle;
    @BindView(R.id.tv_qr_code_hint)
    TextView tvQrCodeHint;
    @BindView(R.id.tv_qr_code_save_hint)
    TextView tvQrCodeSaveHint;
    @BindView(R.id.tv_order_pay_result)
    TextView tvOrderPayResult;
    @BindView(R.id.tv_order_pay_order_info)
    TextView tvOrderPayOrderInfo;
    @BindView(R.id.tv_order_pay_complete)
    TextView tvOrderPayComplete;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.tv_pay_type_title)
    TextView tvPayTypeTitle;
    @BindView(R.id.tv_pay_amount_title)
    TextView tvPayAmountTitle;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.lay_pay_info)
    LinearLayout layPayInfo;
    @BindView(R.id.lay_all)
    LinearLayout layAll;
    @BindView(R.id.lay_recharge_withdraw)
    LinearLayout layRechargeWithdraw;
    @BindView(R.id.lay_order_pay)
    FrameLayout layOrderPay;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private int payType = 0;//1-支付宝支付 2微信支付
    /**
     * Only 0 and 3 get their own handling in setView; every other value counts as success, and for
     * top-ups 3 also counts as success.
     */
    private int payResultCode = 0;//0-支付失败 3-订单已取消 其他-支付成功
    private double mAmount = 0D;//金额
    private String payCode = "";//订单号
    /**
     * Filled only when payCode holds the marker "OrderIds:", and sent to the member-info and
     * lottery requests.
     */
    private String OrderIds = "";//订单ID
    private boolean isRecharge = false;//是否为充值结果
    private boolean isWithdraw = false;//是否为提现结果
    /**
     * Stays null until getPayWechatService succeeds with data, so the save and copy actions check
     * it before use.
     */
    private PayWechatServiceBean mPayWechatServiceBean;

    private GoodsGridAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; getGoodsRecommend appends to it in place, so the adapter
     * must be notified after each change.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Nothing is added here; the layout comes from getLayoutId, and the views and data are set
        // up in initView and initData.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to the defaults: amount 0, result 0 (failure), pay type 0, both
        // flags false; payCode may be null.
        mAmount = getIntent().getDoubleExtra("amount", 0D);
        payResultCode = getIntent().getIntExtra("payResultCode", 0);
        payType = getIntent().getIntExtra("payType", 0);
        payCode = getIntent().getStringExtra("payCode");
        isRecharge = getIntent().getBooleanExtra("isRecharge", false);
        isWithdraw = getIntent().getBooleanExtra("isWithdraw", false);

        try {
            // Takes the text after the first colon. For example "OrderIds:123" gives "123", and
            // "OrderIds:12:34" gives only "12" because split returns three pieces.
            if (!TextUtils.isEmpty(payCode) && payCode.contains("OrderIds:")) {
                String[] strings = payCode.split(":");
                if (strings.length > 1) {
                    OrderIds = strings[1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Two columns; the false flag is passed through to CustomGridLayoutManager.
        mRecyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 2, false));
        mAdapter = new GoodsGridAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only taps on the item's lay_all child open the detail page, keyed by the
                    // tapped product's id.
                    case R.id.lay_all:
                        startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", mDatas.get(position).getPro_ID()));
                        break;
                    default:
                }
            }
        });

        ivOrderPayQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The display name is shown in the save dialog; it stays empty when any level of
                // the stored user info is null.
                UserInfoBean userInfoBean = SPUtils.getUserInfo(mContext);
                String name = "";
                if (userInfoBean != null && userInfoBean.getUser() != null && userInfoBean.getUser().getUserInfo() != null) {
                    name = CommonUtilMJF.stringEmpty(userInfoBean.getUser().getUserInfo().getDisplayName());
                }
                final SaveWechatQRCodeDialog dialog = new SaveWechatQRCodeDialog(mContext, name);
                dialog.show();
                dialog.setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (mPayWechatServiceBean != null) {
                            // The image URL is the same one Glide loaded into the QR view, so
                            // saving needs the service fetch to have succeeded.
                            DownloadUtil.pictureDownload(mContext, mPayWechatServiceBean.getImg());
                        }
                    }
                });
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The status is checked on the server only when there is a payCode and a pay type;
        // otherwise the intent's result code is shown as is.
        if (!TextUtils.isEmpty(payCode) && payType != 0) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("DepositOrderId", payCode);
            OkGo.<BaseResult<PayInfoBean>>post(Api.getUrlFilter("/server/Payment/GetDepositOrderInfo"))
                    .params(httpParams)
                    .tag(this)
                    .execute(new JsonCallback<BaseResult<PayInfoBean>>(mContext, true, false) {
                        @Override
                        public void onSuccess(Response<BaseResult<PayInfoBean>> response) {
                            if (response.body().getData() != null) {
                                // Status 3 maps to result 1 (success) and any other status to 0
                                // (failure). So a cancelled result (3) from the intent is only
                                // shown when this query is skipped, fails or returns no data.
                                if (response.body().getData().getOrderStatus() == 3) {
                                    payResultCode = 1;
                                } else {
                                    payResultCode = 0;
                                }
                            }
                            // setView runs once on either path, after the query or right away, so
                            // the screen is never left without a layout.
                            setView();
                        }

                        @Override
                        public void onError(Response<BaseResult<PayInfoBean>> response) {
                            super.onError(response);
                            // On a network or parse error the intent's result code is kept and
                            // rendered.
                            setView();
                        }
                    });
        } else {
            setView();
        }
        // These four requests go out right after the status query starts, without waiting for it.
        // The member and lottery calls read OrderIds, so initView must have parsed it first.
        getPayWechatService();
        getMemberExtInfo();
        getLotteryInfo();
        getGoodsRecommend();
    }

    public void setView() {
        // Top-up wins over withdrawal if both flags are set, and the order-payment branch runs
        // only when neither is set.
        if (isRecharge) {
            tvTitle.setText("充值结果");
            // A top-up fails only when the code is 0. The failure case hides the payment details
            // row and changes the button text.
            if (payResultCode == 0) {
                layPayInfo.setVisibility(View.GONE);
                tvPayResult.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_pay_result_fail), null, null);
                tvPayResult.setText("充值失败！");
                tvComplete.setText("关闭");
            } else {
                // Pay type 1 or 2 picks the method label; any other value leaves tvPayType with
                // its layout text.
                if (payType == 1) {
                    tvPayType.setText("支付宝");
                } else if (payType == 2) {
                    tvPayType.setText("微信");
                }
                tvPayResult.setText("充值成功！");
                tvPayTypeTitle.setText("充值方式");
                tvPayAmountTitle.setText("充值金额");
                // CommonUtilMJF.decimal formats the amount, which is wrapped in a colored font tag
                // after the yen sign and rendered as HTML.
                tvPayAmount.setText(Html.fromHtml("<font color='#FF3D33'>\u00A5" + CommonUtilMJF.decimal(mAmount) + "</font>元"));
                tvPayResult.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_recharge_success), null, null);
                layPayInfo.setVisibility(View.VISIBLE);
                tvComplete.setText("完成");
            }
            layAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            layRechargeWithdraw.setVisibility(View.VISIBLE);
            layOrderPay.setVisibility(View.GONE);
        } else if (isWithdraw) {
            // Withdrawals ignore payResultCode and always show the submitted state.
            tvPayTypeTitle.setText("提现方式");
            tvPayAmountTitle.setText("提现金额");
            tvTitle.setText("提现结果");
            if (payType == 1) {
                tvPayType.setText("支付宝");
            } else if (payType == 2) {
                tvPayType.setText("微信");
            }
            // Reads the label just set above, so the method name shown in the sentence matches the
            // pay type row.
            tvPayResult.setText("提现申请成功，请等待" + tvPayType.getText().toString() + "处理");
            tvPayAmount.setText(Html.fromHtml("<font color='#FF3D33'>\u00A5" + CommonUtilMJF.decimal(mAmount) + "</font>元"));
            tvPayResult.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_withdraw_success), null, null);
            layPayInfo.setVisibility(View.VISIBLE);
            tvComplete.setText("完成");
            layAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            layRechargeWithdraw.setVisibility(View.VISIBLE);
            layOrderPay.setVisibility(View.GONE);
        } else {
            if (payResultCode == 0) {
                tvTitle.setText("付款失败");
                tvOrderPayResult.setText("付款失败");
                tvOrderPayOrderInfo.setText("重新支付");
                tvOrderPayResult.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_pay_result_fails), null, null);
            } else if (payResultCode == 3) {
                tvTitle.setText("订单已取消");
                tvOrderPayResult.setText("订单已取消");
                tvOrderPayOrderInfo.setText("查看订单");
                tvOrderPayResult.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_pay_result_fails), null, null);
                // A cancelled order still posts the order refresh events, so subscribers elsewhere
                // can update their order lists.
                EventBus.getDefault().post(new OrderMsgEvent(0));
                EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
            } else {
                tvTitle.setText("付款成功");
                tvOrderPayResult.setText("付款成功");
                tvOrderPayOrderInfo.setText("查看订单");
                tvOrderPayResult.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_pay_result_successs), null, null);
                EventBus.getDefault().post(new OrderMsgEvent(0));
                EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                // Only success also posts WebMsgEvent.
                EventBus.getDefault().post(new WebMsgEvent(0));
            }

            // The order branch swaps the background color and visibility of the two panels
            // opposite to the top-up/withdrawal branches.
            layAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.all_bg_color));
            layRechargeWithdraw.setVisibility(View.GONE);
            layOrderPay.setVisibility(View.VISIBLE);
        }
    }


    private void getPayWechatService() {
        // The two false flags passed to JsonCallback differ from the true, false used for the
        // status query.
        NetWorkRequest.getPayWechatService(this, new JsonCallback<BaseResult<PayWechatServiceBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<PayWechatServiceBean>> response) {
                mPayWechatServiceBean = response.body().getData();
                // The QR image and its hint texts stay in their layout state unless the service
                // data arrives.
                if (mPayWechatServiceBean != null) {
                    Glide.with(mContext)
                            .load(mPayWechatServiceBean.getImg())
                            .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                            .into(ivOrderPayQrCode);
                    // The id row is shown only for a non-empty id, so the copy action can still
                    // run with an empty id if this row stays hidden.
                    if (!TextUtils.isEmpty(mPayWechatServiceBean.getWxId())) {
                        tvOrderPayWechatNumber.setText("微信号：" + CommonUtilMJF.stringEmpty(mPayWechatServiceBean.getWxId()));
                        layWeChatNumber.setVisibility(View.VISIBLE);
                    }
                    tvQrCodeTitle.setVisibility(View.VISIBLE);
                    tvQrCodeHint.setVisibility(View.VISIBLE);
                    ivOrderPayQrCode.setVisibility(View.VISIBLE);
                    tvQrCodeSaveHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void getMemberExtInfo() {
        NetWorkRequest.getMemberExtInfo(this, OrderIds, payCode, new JsonCallback<BaseResult<MemberExtInfoBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<MemberExtInfoBean>> response) {
                // Posts PayResultMsgBean(1) only when the data is present and both the first-order
                // flag and the paid-order flag equal 1.
                if (response.body().getData() != null) {
                    if (response.body().getData().getIsFirstOrder() == 1) {
                        if (response.body().getData().getIsPayOrder() == 1) {
                            EventBus.getDefault().post(new PayResultMsgBean(1));
                        }
                    }
                }
            }
        });
    }

    public void getLotteryInfo() {
        NetWorkRequest.getLotteryInfo(this, OrderIds, payCode, new JsonCallback<BaseResult<Integer>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                // The null check comes before the comparison because getData returns an Integer,
                // and unboxing null would throw.
                if (response.body().getData() != null && response.body().getData() == 1) {
                    final OpenScreenAdvertisingDialog openScreenAdvertisingDialog = new OpenScreenAdvertisingDialog(mContext);
                    openScreenAdvertisingDialog.setImgUrl("https://img.shop.example/h5/aProgram/wx_hbt_5_26_04.png");
                    openScreenAdvertisingDialog.show();

                    // Tapping the promo image closes the dialog and opens WebViewActivity on
                    // Api.H5_ACTIVITY.
                    openScreenAdvertisingDialog.setContentListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openScreenAdvertisingDialog.dismiss();
                            startActivity(new Intent(mContext, WebViewActivity.class)
                                    .putExtra("url", Api.H5_ACTIVITY));
                        }
                    });
                }
            }
        });
    }

    private void getGoodsRecommend() {
        // The 0 argument is passed through to getGoodsRecommendList unchanged.
        NetWorkRequest.getGoodsRecommendList(this, 0, new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                // Reads getItems instead of getData. addAll appends, so this is called once per
                // screen, from initData, to avoid duplicate entries.
                if (response.body().getItems() != null) {
                    mDatas.addAll(response.body().getItems());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_order_pay_wechat_number_copy, R.id.tv_order_pay_order_info, R.id.tv_order_pay_complete, R.id.tv_order_info, R.id.tv_complete})
    public void onViewClicked(View view) {
        // A tap that ClickUtils reports as a fast double click is dropped before any action runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_complete:
                // Leaving after a top-up or withdrawal just closes the screen; after an order
                // payment it opens the order list first.
                if (!isRecharge && !isWithdraw) {
                    startActivity(new Intent(mContext, OrderActivity.class));
                }
                finish();
                break;
            case R.id.tv_order_pay_wechat_number_copy:
                if (mPayWechatServiceBean != null) {
                    // Copies the service id, or an empty string from stringEmpty, then shows a
                    // guide dialog that includes the member's display name.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", CommonUtilMJF.stringEmpty(mPayWechatServiceBean.getWxId()));
                    cmb.setPrimaryClip(clip);
                    if (cmb.hasPrimaryClip()) {
                        cmb.getPrimaryClip().getItemAt(0).getText();
                    }
                    String name = "";
                    UserInfoBean userInfoBean = SPUtils.getUserInfo(mContext);
                    if (userInfoBean != null && userInfoBean.getUser() != null && userInfoBean.getUser().getUserInfo() != null) {
                        name = CommonUtilMJF.stringEmpty(userInfoBean.getUser().getUserInfo().getDisplayName());
                    }
                    final HintConfirmDialog dialog = new HintConfirmDialog(
                            mContext,
                            "1.微信号已复制，请至微信添加好友\n" +
                                    "\n" +
                                    "2.点击【立即前往】打开微信，添加您的专属客服\n" +
                                    "\n" +
                                    "3.添加客服微信时请备注“会员名" + name + "“",
                            "");
                    dialog.show();
                    dialog.setTitleRavity(Gravity.LEFT);
                    dialog.setButtonText("取消", "立即前往");
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The confirm button closes the dialog and calls
                            // CommonUtilMJF.toWeChatScan.
                            CommonUtilMJF.toWeChatScan(mContext);
                        }
                    });
                }
                break;
            case R.id.tv_order_pay_order_info://查看订单
                // Asks ActivityTaskManager to remove entries named OrderInfoActivity and
                // OrderActivity before starting a new order list and finishing this screen.
                ActivityTaskManager.getInstance().removeActivity("OrderInfoActivity");
                ActivityTaskManager.getInstance().removeActivity("OrderActivity");
                startActivity(new Intent(mContext, OrderActivity.class));
                finish();
                break;
            case R.id.tv_order_pay_complete:
                // Posts IndexMsgBean(0) and opens MainActivity without calling finish, so this
                // screen stays on the back stack.
                EventBus.getDefault().post(new IndexMsgBean(0));
                startActivity(new Intent(mContext, MainActivity.class));
                break;

            case R.id.tv_order_info://查看订单
                // Unlike tv_order_pay_order_info, this starts the order list without removing any
                // tracked activities.
                startActivity(new Intent(mContext, OrderActivity.class));
                finish();
                break;
            default:
        }
    }
}
