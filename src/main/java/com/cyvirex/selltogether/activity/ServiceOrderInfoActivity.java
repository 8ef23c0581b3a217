/*
 * Shows one after-sales return order, loaded from the server by its id, and lets the user book a
 * courier pick-up and pay for it on the same screen. getServiceOrderInfo does most of the work. It
 * stores the response in mData, rebuilds the shared goods list, and sets which progress,
 * logistics, pick-up and button blocks are visible from the return status, the pick-up order
 * status and the allowed operations. It then starts the return-address, balance, pay-switch and
 * time-slot requests that fill in the rest of the page. Click handlers read that shared state to
 * submit or cancel a pick-up, cancel or edit the return, and pay by balance, Alipay, WeChat, or
 * balance combined with one of them. isPaying and payCode link a payment that has been started to
 * the status query made in onResume, and every payment path ends in jumpPayResult.
 */
package com.cyvirex.selltogether.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsLightAdapter;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.bean.BalanceInfoBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CostDetailedBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.bean.PayInfoBean;
import com.cyvirex.selltogether.bean.PayResult;
import com.cyvirex.selltogether.bean.PayTypeSwitchBean;
import com.cyvirex.selltogether.bean.PickUpCancelCausesBean;
import com.cyvirex.selltogether.bean.PickUpConfigureInfo;
import com.cyvirex.selltogether.bean.PickUpPayMsgBean;
import com.cyvirex.selltogether.bean.ReturnAddressBean;
import com.cyvirex.selltogether.bean.ReturnProBean;
import com.cyvirex.selltogether.bean.ServiceOrderBean;
import com.cyvirex.selltogether.bean.ServiceOrderMsgEvents;
import com.cyvirex.selltogether.bean.WxPayBean;
import com.cyvirex.selltogether.dialog.ChooseCancelSendingCauseDialog;
import com.cyvirex.selltogether.dialog.CostDetailedDialog;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.WXPayUtil;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceOrderInfoActivity extends BaseActivity {
    /**
     * ButterKnife injects the view fields below by id from the layout that getLayoutId returns.
     * They are null until binding has run, so nothing that reads them may run before that, for
     * example a field initialiser.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_logistics_number)
    TextView tvLogisticsNumber;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.recycler_view_fold)
    RecyclerView mRecyclerViewFold;
    @BindView(R.id.lay_footnote)
    LinearLayout layFootnote;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_fee)
    TextView tvLogisticsFee;
    /**
     * Button bar used when the return's SendType is not 2. It is shown only if tvEdit or
     * tvRenounce is visible, and it is hidden again in the states that show layPickUpSubmit.
     */
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.iv_progress)
    ImageView ivProgress;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_hint)
    TextView tvResultHint;
    @BindView(R.id.lay_progress)
    LinearLayout layProgress;
    @BindView(R.id.lay_result)
    LinearLayout layResult;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_logistics_username)
    TextView tvLogisticsUsername;
    @BindView(R.id.lay_logistics_username)
    LinearLayout layLogisticsUsername;
    @BindView(R.id.lay_logistics)
    LinearLayout layLogistics;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.lay_goods_fold)
    LinearLayout layGoodsFold;
    @BindView(R.id.tv_renounce)
    TextView tvRenounce;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_edits)
    TextView tvEdits;
    @BindView(R.id.lay_logistics_name)
    LinearLayout layLogisticsName;
    @BindView(R.id.lay_logistics_number)
    LinearLayout layLogisticsNumber;
    @BindView(R.id.lay_logistics_fee)
    LinearLayout layLogisticsFee;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.recycler_view_pick_up_fold)
    RecyclerView mRecyclerViewPickUpFold;
    @BindView(R.id.lay_goods_info)
    LinearLayout layGoodsInfo;
    /**
     * Button bar used when SendType is 2. It is shown when any of tvEdits, tvRenounces,
     * tvCancelPickUp or tvPay is visible, and hidden in the pick-up form states, which show
     * layPickUpSubmit instead.
     */
    @BindView(R.id.lay_pick_up_bottom)
    LinearLayout layPickUpBottom;
    @BindView(R.id.lay_goods_pick_up_info)
    LinearLayout layGoodsPickUpInfo;
    @BindView(R.id.tv_pick_up_state)
    TextView tvPickUpState;
    @BindView(R.id.iv_pick_up_state)
    ImageView ivPickUpState;
    @BindView(R.id.tv_pick_up_tip)
    TextView tvPickUpTip;
    /**
     * Block shown only when the pick-up order status is 3. It carries the receive time, the
     * person's name and a call icon that appears only if a mobile number exists.
     */
    @BindView(R.id.lay_pick_up_show_time)
    LinearLayout layPickUpShowTime;
    @BindView(R.id.tv_pick_up_show_time_name)
    TextView tvPickUpShowTimeName;
    @BindView(R.id.tv_pick_up_show_time_username)
    TextView tvPickUpShowTimeUsername;
    @BindView(R.id.iv_pick_up_show_time_phone)
    ImageView ivPickUpShowTimePhone;
    @BindView(R.id.tv_pick_up_consignee_name)
    TextView tvPickUpConsigneeName;
    @BindView(R.id.tv_pick_up_consignee_phone)
    TextView tvPickUpConsigneePhone;
    @BindView(R.id.tv_pick_up_consignee_address)
    TextView tvPickUpConsigneeAddress;
    /**
     * Its text is sent as the password in the balance, Alipay and WeChat payment requests. It is
     * required only while layPwd is visible.
     */
    @BindView(R.id.et_password)
    EditText etPassword;
    /**
     * cashierCount makes this visible only when the account has a payment password and payType is
     * 0, 3 or 4, which are the choices that spend balance.
     */
    @BindView(R.id.lay_pwd)
    LinearLayout layPwd;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.lay_balance)
    LinearLayout layBalance;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_we_chat)
    TextView tvWeChat;
    @BindView(R.id.iv_we_chat)
    ImageView ivWeChat;
    /**
     * Cashier block. The status chain in getServiceOrderInfo makes it visible only when the
     * pick-up order status is 3.
     */
    @BindView(R.id.lay_pay)
    LinearLayout layPay;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_sale_pick_up)
    TextView tvSalePickUp;
    @BindView(R.id.lay_amount)
    LinearLayout layAmount;
    /**
     * Holds the submit button for a new pick-up request. It is visible only in the three pick-up
     * form states that getServiceOrderInfo tests near its end.
     */
    @BindView(R.id.lay_pick_up_submit)
    LinearLayout layPickUpSubmit;
    @BindView(R.id.tv_pick_up_send_tag)
    TextView tvPickUpSendTag;
    @BindView(R.id.iv_send_address_arrow)
    ImageView ivSendAddressArrow;
    @BindView(R.id.tv_pick_up_send_name)
    TextView tvPickUpSendName;
    @BindView(R.id.tv_pick_up_send_phone)
    TextView tvPickUpSendPhone;
    @BindView(R.id.tv_pick_up_send_address)
    TextView tvPickUpSendAddress;
    @BindView(R.id.lay_pick_up_send)
    LinearLayout layPickUpSend;
    /**
     * Shown in place of layPickUpSend when the order post's EncryptConsignee is 1. Picking a
     * sender address in onActivityResult swaps the two back.
     */
    @BindView(R.id.lay_pick_up_send_ciphertext)
    LinearLayout layPickUpSendCiphertext;
    @BindView(R.id.lay_order_info)
    LinearLayout layOrderInfo;
    @BindView(R.id.tv_return_method)
    TextView tvReturnMethod;
    @BindView(R.id.lay_pick_up_info)
    FrameLayout layPickUpInfo;
    @BindView(R.id.lay_pick_up_address)
    LinearLayout layPickUpAddress;
    @BindView(R.id.iv_img_pick_up)
    ImageView ivImgPickUp;
    @BindView(R.id.lay_imgs)
    LinearLayout layImgs;
    @BindView(R.id.tv_renounces)
    TextView tvRenounces;
    @BindView(R.id.lay_pick_up_goods_change_request)
    LinearLayout layPickUpGoodsChangeRequest;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_goods_sum)
    TextView tvGoodsSum;
    @BindView(R.id.tv_goods_pick_up_sum)
    TextView tvGoodsPickUpSum;
    @BindView(R.id.tv_goods_sums)
    TextView tvGoodsSums;
    @BindView(R.id.tv_goods_pick_up_name)
    TextView tvGoodsPickUpName;
    /**
     * The field name and the bound id differ by one word. Both this row and tvRenounce and
     * tvRenounces open the same give-up confirmation dialog in onViewClicked.
     */
    @BindView(R.id.lay_pick_up_goods_charge_petition)
    LinearLayout layPickUpGoodsChangePetition;
    @BindView(R.id.tv_pick_up_appointment_time)
    TextView tvPickUpAppointmentTime;
    @BindView(R.id.lay_pick_up_appointment_time)
    LinearLayout layPickUpAppointmentTime;
    @BindView(R.id.tv_cancel_pick_up)
    TextView tvCancelPickUp;
    @BindView(R.id.tv_pick_up_appointment_time_cost)
    TextView tvPickUpAppointmentTimeCost;
    @BindView(R.id.lay_pick_up_goods_button)
    LinearLayout layPickUpGoodsButton;
    @BindView(R.id.tv_pick_up_appointment_time_cost_y)
    TextView tvPickUpAppointmentTimeCostY;
    @BindView(R.id.iv_checked_agreement)
    ImageView ivCheckedAgreement;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_footnote)
    TextView tvFootnote;
    @BindView(R.id.tv_pick_up_show_top_time_username)
    TextView tvPickUpShowTopTimeUsername;
    @BindView(R.id.tv_pick_up_show_top_time_date)
    TextView tvPickUpShowTopTimeDate;
    @BindView(R.id.tv_pick_up_show_top_time_code)
    TextView tvpickUpShowTopTimeCode;
    @BindView(R.id.tv_pick_up_show_top_hint)
    TextView tvPickUpShowTopHint;
    /**
     * Upper pick-up block. It is visible for pick-up order statuses 0, 1 and 2, and shows the
     * person, the pick-up date, the pick-up code and a hint line.
     */
    @BindView(R.id.lay_pick_up_show_top_time)
    LinearLayout layPickUpShowTopTime;
    @BindView(R.id.tv_pick_up_show_top_time_phone)
    TextView tvPickUpShowTopTimePhone;
    @BindView(R.id.lay_pick_up_show_top_time_username)
    LinearLayout layPickUpShowTopTimeUsername;
    @BindView(R.id.iv_logistics_phone)
    ImageView ivLogisticsPhone;

    /**
     * Comes from the "id" extra and is 0 when the extra is missing. It is sent as ReturnId to the
     * detail, cancel and edit requests, and as the return id to the pick-up submit, cancel and
     * configuration requests.
     */
    private int mReturnId = 0;
    private int mType = 0;
    /**
     * The last successful detail response, or null before the first one arrives. That is why click
     * handlers test it before use. getReturnAddressList also reads it, so it must be set before
     * that request is started.
     */
    private ServiceOrderBean mData;
    /**
     * Weight sent with the pick-up configuration and submit requests. Each detail load resets it
     * and then adds productWeight times proNum for every returned product, so items of weight 2 by
     * 3 and weight 1 by 1 give 7.
     */
    private int mAllWeight = 0;
    /**
     * Both adapters wrap the same mGoodsDtats list. One rebuild therefore needs a
     * notifyDataSetChanged on each adapter, which getServiceOrderInfo does.
     */
    private GoodsLightAdapter mGoodsAdapte;
    private GoodsLightAdapter mGoodsPickUpAdapte;
    /**
     * Cleared and refilled on every detail load, and never reassigned. It is passed as a
     * Serializable extra to the edit and apply screens, which works because ArrayList implements
     * Serializable.
     */
    private List<GoodsBean> mGoodsDtats = new ArrayList<>();
    /**
     * Set to 0 when the return's NewCause is one of the strings "51" to "55", and to 1 otherwise.
     * With 0, every goods item gets a return fee of 0. The value is also passed to the edit screen
     * as serviceType.
     */
    private int mServiceType = 0;
    /**
     * Agreement checkbox state. It starts checked, is toggled by iv_checked_agreement, and
     * submitPickUpOrder refuses to send while it is false.
     */
    private boolean isCheckedAgreement = true;
    private boolean isPaying = false;
    /**
     * True only while getPayInfo's request is in flight. onResume checks it, so a resume during
     * that query reloads the page instead of starting a second query.
     */
    private boolean isPayInfoQuerying = false;
    /**
     * Payment choice: 0 balance, 1 Alipay, 2 WeChat, 3 balance plus Alipay, 4 balance plus WeChat,
     * as switchPayType marks them. It picks the branch in tv_pay, is sent to the payment requests
     * and is handed to the result page.
     */
    private int payType = 0;
    /**
     * Merchant value sent with the new-style Alipay and WeChat requests. tv_pay sets it to 24 or
     * 14 for Alipay and to 21 or 11 for WeChat just before calling them.
     */
    private int mPayMerchant = 11;
    /**
     * Total pick-up fee, taken from TotalFactPrice by getBalanceInfo. balanceCheck compares it
     * with the freshly fetched balance, and it is passed to the result page.
     */
    private double mAmount = 0.0;
    /**
     * Amount sent to the Alipay or WeChat request. cashierCount makes it mAmount, or mAmount minus
     * mBalance in combined mode, so a fee of 100 with a balance of 30 charges 70 to the external
     * channel.
     */
    private double mRechargeMoney = 0.0;
    /**
     * Set from IsPayPassword by getBalanceInfo. Any non-zero value counts as true.
     */
    private boolean isPayPwd = false;
    /**
     * RemainMoney from the last getBalanceInfo. A value of zero or less turns combined mode off,
     * selects WeChat and hides the balance row.
     */
    private double mBalance = 0.0;
    /**
     * Combined mode. getBalanceInfo turns it on only when the balance is positive but below the
     * fee. While it is on, the three payment rows toggle flags instead of picking a single method.
     */
    private boolean isCmakePay = false;
    /**
     * Flags read only in combined mode. Once getBalanceInfo enters that mode, isAlipay is false
     * and isWeChat is true. The Alipay and WeChat clicks each swap the pair, so exactly one of the
     * two stays true while isBalance toggles on its own.
     */
    private boolean isBalance = true;
    private boolean isAlipay = false;
    private boolean isWeChat = false;
    /**
     * Id of the pick-up order, copied from smOrder on each detail load that has one. It is used by
     * the balance and payment requests and passed to the cashier page, and stays 0 until such a
     * load.
     */
    private long mSmOrderId = 0;
    /**
     * Null until getPayTypeSwitch succeeds. While it is null, tapping tv_pay with payType 1 to 4
     * does nothing.
     */
    private PayTypeSwitchBean payTypeSwitchData;
    /**
     * Taken from the message of each payment response. It is cleared on every tv_pay tap made
     * while no new-style payment is pending, queried by getPayInfo and handed to the result page.
     */
    private String payCode;
    /**
     * Built once in initView. getPickUpConfigureInfo replaces its data through setPicker.
     */
    private OptionsPickerView timeOptions;
    /**
     * The three time lists share indexes: entry i of timeDtatsOne is the name of day i in
     * timeDtats, and entry i of timeDtatsTwo holds that day's slot labels. Because of this, the
     * picker's positions can be read back from timeDtats.
     */
    private List<PickUpConfigureInfo.DayListBean> timeDtats = new ArrayList<>();
    private List<String> timeDtatsOne = new ArrayList<>();
    private List<List<String>> timeDtatsTwo = new ArrayList<>();
    /**
     * Begin and end values of the chosen slot. They stay empty until a slot is picked, and each
     * configuration reload empties them again, so submitPickUpOrder needs a fresh choice after the
     * sender address changes.
     */
    private String mBeginTimeValue = "";
    private String mEndTimeValue = "";
    /**
     * Warehouse return address whose id matches the order's TheShop. It is filled by
     * getReturnAddressList.
     */
    private ReturnAddressBean mConsigneeAddressBean;
    /**
     * Cancel reasons as label and id pairs. cancelPickUpOrder shows its dialog only when this list
     * is non-empty.
     */
    private List<CurrencyScreenBean> mPickUpCancelCausesDatas = new ArrayList<>();
    /**
     * Filled from the pick-up order's sender, from the order post's consignee, or from
     * AddressManagementActivity. The detail load fills it only while it is null, so an address the
     * user picked survives the reload that onResume triggers afterwards.
     */
    private AddressManagementBean addressBean;//寄件人信息


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers for EventBus after super.onCreate, so onMessageEvent can receive the WeChat
        // result events. onDestroy unregisters to match.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // The two extras are read before any request, and getServiceOrderInfo depends on
        // mReturnId.
        mReturnId = getIntent().getIntExtra("id", 0);
        mType = getIntent().getIntExtra("type", 1);

        tvTitle.setText("售后详情");
        // Each list scrolls horizontally. One lives in the order view and one in the pick-up view,
        // and both show the same goods when there is more than one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewFold.setLayoutManager(layoutManager);
        mGoodsAdapte = new GoodsLightAdapter(mGoodsDtats, true);
        mRecyclerViewFold.setAdapter(mGoodsAdapte);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewPickUpFold.setLayoutManager(layoutManager2);
        mGoodsPickUpAdapte = new GoodsLightAdapter(mGoodsDtats, true);
        mRecyclerViewPickUpFold.setAdapter(mGoodsPickUpAdapte);

        // options1 indexes the day and options2 the slot within that day's HourList in timeDtats,
        // in the same order as timeDtatsOne and timeDtatsTwo. The callback stores the slot's begin
        // and end values for submitPickUpOrder and shows "day begin-end".
        timeOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mBeginTimeValue = timeDtats.get(options1).getHourList().get(options2).getBeginTimeValue();
                mEndTimeValue = timeDtats.get(options1).getHourList().get(options2).getEndTimeValue();
                tvPickUpAppointmentTime
                        .setText(timeDtats.get(options1).getDayCnName() + " " + timeDtats.get(options1)
                                .getHourList().get(options2).getBeginTime() + "-" + timeDtats
                                .get(options1).getHourList().get(options2).getEndTime());
            }
        }).setTitleColor(ContextCompat.getColor(mContext, R.color.all_text2_color))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.all_red_color))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.all_text7_color))
                .build();
        timeOptions.setTitleText("请选择上门时间");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After newAlipayPay or newWxPay has opened the payment app, returning leaves isPaying
        // true, so the resume queries the payment status instead of reloading. Every other resume,
        // such as the first showing, a return from the address picker, or a legacy payment,
        // reloads the detail and the cancel reasons.
        if (isPaying && !isPayInfoQuerying) {
            getPayInfo();
        } else {
            initData();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The two requests do not depend on each other. getServiceOrderInfo chains the address,
        // balance, pay-switch and time-slot requests itself.
        getServiceOrderInfo();
        getPickUpCancelCauses();
    }

    /**
     * 切换支付方式
     */
    public void switchPayType() {
        // All three icons are reset first so that only payType's icons end up marked. A value
        // outside 0 to 4 leaves none marked.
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
     * 收银台计算
     */
    public void cashierCount() {
        // In combined mode the icons and texts come from the flags, not from payType. The balance
        // pays all of its remainder and the chosen channel pays the rest.
        if (isCmakePay) { //组合支付
            ivBalance.setImageResource(R.mipmap.icon_select);
            ivAlipay.setImageResource(R.mipmap.icon_select);
            ivWeChat.setImageResource(R.mipmap.icon_select);

            if (isBalance && isAlipay) {  //选中预存款和支付宝
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                ivAlipay.setImageResource(R.mipmap.icon_select_a);

                // For example, a fee of 100 with a balance of 30 shows 30 on the balance row and
                // 70 on the Alipay row.
                mRechargeMoney = mAmount - mBalance;
                tvBalance.setText(
                        Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mBalance)
                                + "</font>元"));

                tvAlipay.setText(Html
                        .fromHtml("支付" + "<font color='#FF3D33'>¥" + CommonUtilMJF.decimal(mRechargeMoney)
                                + "</font>元"));
                tvWeChat.setText("");

            } else if (isBalance && isWeChat) {
                ivBalance.setImageResource(R.mipmap.icon_select_a);
                ivWeChat.setImageResource(R.mipmap.icon_select_a);
                mRechargeMoney = mAmount - mBalance;

                tvBalance.setText(
                        Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mBalance)
                                + "</font>元"));
                tvAlipay.setText("");
                tvWeChat.setText(
                        Html.fromHtml(
                                "支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney)
                                        + "</font>元"));
            } else if (!isBalance && isAlipay) {
                ivAlipay.setImageResource(R.mipmap.icon_select_a);
                // Without balance, the chosen channel pays the whole fee.
                mRechargeMoney = mAmount;
                tvBalance.setText("");
                tvAlipay.setText(
                        Html.fromHtml(
                                "支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney)
                                        + "</font>元"));
                tvWeChat.setText("");
            } else if (!isBalance && isWeChat) {
                ivWeChat.setImageResource(R.mipmap.icon_select_a);
                mRechargeMoney = mAmount;
                tvBalance.setText("");
                tvAlipay.setText("");
                tvWeChat.setText(
                        Html.fromHtml(
                                "支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney)
                                        + "</font>元"));
            }
        } else {
            // Single-method mode: the whole fee goes to the one method in payType, and only that
            // row shows the amount.
            mRechargeMoney = mAmount;
            tvBalance.setText("");
            tvWeChat.setText("");
            tvAlipay.setText("");
            if (payType == 0) {
                tvBalance.setText(
                        Html.fromHtml("支付" + "<font color='#FF3D33'>" + CommonUtilMJF
                                .decimal(mRechargeMoney) + "</font>元"));
            }
            if (payType == 1) {
                tvAlipay.setText(
                        Html.fromHtml(
                                "支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney)
                                        + "</font>元"));
            }
            if (payType == 2) {
                tvWeChat.setText(
                        Html.fromHtml(
                                "支付" + "<font color='#FF3D33'>" + CommonUtilMJF.decimal(mRechargeMoney)
                                        + "</font>元"));
            }
            // Applied last, so with no balance the warning replaces the amount text even if
            // payType is still 0.
            if (mBalance <= 0) {
                tvBalance.setText(Html.fromHtml("<font color='#FF3D33'>余额不足</font>"));
            }
        }

        // The password row depends on the payType as set by the caller at this moment, so each
        // payment row click calls this after updating payType.
        if (isPayPwd && (payType == 0 || payType == 3 || payType == 4)) {
            layPwd.setVisibility(View.VISIBLE);
        } else {
            layPwd.setVisibility(View.GONE);
        }
    }

    /**
     * 获取售后详情
     */
    public void getServiceOrderInfo() {
        // A null data field leaves the page and mData as they were.
        HttpParams params = new HttpParams();
        params.put("ReturnId", mReturnId);
        OkGo.<BaseResult<ServiceOrderBean>>post(Api.getUrlFilter("/server/Return/Get")).params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<ServiceOrderBean>>(mContext, false) {
                    @Override
                    public void onSuccess(
                            Response<BaseResult<ServiceOrderBean>> response) {
                        // Every block below is rebuilt from this one response. Views are shown or
                        // hidden explicitly on both branches so that a reload can change the
                        // state.
                        if (response.body().getData() != null) {
                            mData = response.body().getData();

                            // Started only after mData is assigned, because its callback reads
                            // mData.getOrderInfo to match the warehouse.
                            getReturnAddressList(); //获取退货地址列表

                            if (mData.getReturnInfo() != null) {
                                // mServiceType must be set before the goods loop, which uses it to
                                // zero the return fee.
                                if (TextUtils.equals(mData.getReturnInfo().getNewCause(), "51")
                                        || TextUtils.equals(mData.getReturnInfo().getNewCause(), "52")
                                        || TextUtils.equals(mData.getReturnInfo().getNewCause(), "53")
                                        || TextUtils.equals(mData.getReturnInfo().getNewCause(), "54")
                                        || TextUtils.equals(mData.getReturnInfo().getNewCause(), "55")) {
                                    mServiceType = 0;
                                } else {
                                    mServiceType = 1;
                                }
                            }
                            // Reset before summing so that repeated loads from onResume do not add
                            // up the weight.
                            mAllWeight = 0;
                            if (mData.getReturnProList() != null) {
                                mGoodsDtats.clear();
                                int proNumSum = 0;
                                for (ReturnProBean bean : mData.getReturnProList()) {
                                    // For example, 2 units of weight 3 add 6 to the total weight
                                    // and 2 to the item count.
                                    mAllWeight += bean.getProductWeight() * bean.getProNum();
                                    proNumSum += bean.getProNum();
                                    GoodsBean goodsBean = new GoodsBean();
                                    goodsBean.setId(bean.getOrderDetailId());
                                    goodsBean.setPro_ID(bean.getProId());
                                    goodsBean.setSum(bean.getProNum());
                                    goodsBean.setImages(bean.getProductImgUrl());
                                    goodsBean.setSpecifications(bean.getProSpec());
                                    goodsBean.setProductName(bean.getProName());
                                    goodsBean.setKeywords(bean.getKeywords());
                                    goodsBean.setActivityPrice(bean.getProPrice());
                                    goodsBean.setOriginal(bean.getProductImgUrl());

                                    // Links each returned product to its order line by order
                                    // detail id, and copies fees, counts and product flags from
                                    // the line. A product with no matching line keeps only the
                                    // fields set above.
                                    if (mData.getOrderInfo() != null && mData.getOrderInfo().getOrderItems() != null) {
                                        for (OrderBean.OrderItem orderItem : mData.getOrderInfo().getOrderItems()) {
                                            if (orderItem.getId() == bean.getOrderDetailId()) {
                                                // With service type 0 the return fee is always 0,
                                                // whatever the order line says.
                                                if (mServiceType == 0) {
                                                    goodsBean.setReturnFee(0);
                                                } else {
                                                    goodsBean.setReturnFee(orderItem.getReturnFee());
                                                }
                                                goodsBean.setSum(bean.getProNum());
                                                goodsBean.setReturnCouponFee(orderItem.getReturnCouponFee());
                                                goodsBean.setGoodsCount(orderItem.getProNum());
                                                goodsBean.setDeliveryCount(orderItem.getDeliveryCount());
                                                goodsBean.setIsSendFast(orderItem.getSendFast());
                                                goodsBean.setIsPresell(orderItem.getIsPresell());
                                                goodsBean.setIsCloudStorage(orderItem.getIsYC());

                                                if (orderItem.getProductStateInfo() != null) {
                                                    goodsBean.setIsOfficialImg(orderItem.getProductStateInfo().getIsOfficialImg());
                                                    goodsBean.setIsBigCargo(orderItem.getProductStateInfo().getIsBigCargo());
                                                    goodsBean.setIsPowerBrand(orderItem.getProductStateInfo().getIsPowerBrand());
                                                    goodsBean.setIsGoldBrand(orderItem.getProductStateInfo().getIsGoldBrand());
                                                    goodsBean.setIsRefund(orderItem.getProductStateInfo().getIsRefund());
                                                    goodsBean.setIsFactory(orderItem.getProductStateInfo().getIsFactory());
                                                    goodsBean.setIsOriginalImg(orderItem.getProductStateInfo().getIsOriginalImg());
                                                    goodsBean.setIsSpecialOffer(orderItem.getProductStateInfo().getIsSpecialOffer());
                                                    goodsBean.setIsCloseouts(orderItem.getProductStateInfo().getIsCloseouts());
                                                    goodsBean.setIsCooperationBrand(orderItem.getProductStateInfo().getIsCooperationBrand());
                                                    goodsBean.setIsChangeNoReturn(orderItem.getProductStateInfo().getIsChangeNoReturn());
                                                    goodsBean.setIsNoChangeNoReturn(orderItem.getProductStateInfo().getIsNoChangeNoReturn());
                                                    goodsBean.setIsDouble11(orderItem.getProductStateInfo().getIsDouble11());
                                                }
                                            }
                                        }
                                    }
                                    mGoodsDtats.add(goodsBean);
                                }

                                // Both adapters share mGoodsDtats, so both must be notified.
                                mGoodsAdapte.notifyDataSetChanged();
                                mGoodsPickUpAdapte.notifyDataSetChanged();
                                tvGoodsSum.setText(proNumSum + "件");
                                tvGoodsPickUpSum.setText(proNumSum + "件");
                                tvGoodsSums.setText(proNumSum + "件");

                                // One item is shown as a single card with image and name in both
                                // views. Any other count, including zero, shows the horizontal
                                // lists instead.
                                if (mGoodsDtats.size() == 1) {
                                    // The image is centre-cropped and then given 10 px rounded
                                    // corners, with a placeholder while it loads. The pick-up card
                                    // below uses the same settings.
                                    Glide.with(mContext)
                                            .load(mGoodsDtats.get(0).getImages()).apply(
                                            RequestOptions.bitmapTransform(new MultiTransformation<>(
                                                    new CenterCrop(),
                                                    new RoundedCornersTransformation(
                                                            10, 0,
                                                            RoundedCornersTransformation.CornerType.ALL))
                                            ).placeholder(R.mipmap.bg_img_default)).into(ivImg);

                                    Glide.with(mContext)
                                            .load(mGoodsDtats.get(0).getImages()).apply(
                                            RequestOptions.bitmapTransform(new MultiTransformation<>(
                                                    new CenterCrop(),
                                                    new RoundedCornersTransformation(
                                                            10, 0,
                                                            RoundedCornersTransformation.CornerType.ALL))
                                            ).placeholder(R.mipmap.bg_img_default)).into(ivImgPickUp);

                                    // Keywords are shown when present, and the product name
                                    // otherwise.
                                    tvGoodsName.setText(
                                            CommonUtilMJF.stringEmpty((TextUtils.isEmpty(mGoodsDtats.get(0).getKeywords()) ?
                                                    mGoodsDtats.get(0).getProductName() : mGoodsDtats.get(0).getKeywords())));
                                    tvGoodsPickUpName.setText(
                                            CommonUtilMJF.stringEmpty((TextUtils.isEmpty(mGoodsDtats.get(0).getKeywords()) ?
                                                    mGoodsDtats.get(0).getProductName() : mGoodsDtats.get(0).getKeywords())));

                                    // The presale tag appears only when the item is marked presell
                                    // and also has presale data.
                                    if (mGoodsDtats.get(0).getIsPresell() == 1) {
                                        if (mGoodsDtats.get(0).getProductPresell() != null) {
                                            tvSale.setVisibility(View.VISIBLE);
                                            tvSalePickUp.setVisibility(View.VISIBLE);
                                        } else {
                                            tvSale.setVisibility(View.GONE);
                                            tvSalePickUp.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tvSale.setVisibility(View.GONE);
                                        tvSalePickUp.setVisibility(View.GONE);
                                    }

                                    mRecyclerViewFold.setVisibility(View.GONE);
                                    mRecyclerViewPickUpFold.setVisibility(View.GONE);
                                    layGoodsInfo.setVisibility(View.VISIBLE);
                                    layGoodsPickUpInfo.setVisibility(View.VISIBLE);
                                } else {
                                    mRecyclerViewFold.setVisibility(View.VISIBLE);
                                    mRecyclerViewPickUpFold.setVisibility(View.VISIBLE);
                                    layGoodsInfo.setVisibility(View.GONE);
                                    layGoodsPickUpInfo.setVisibility(View.GONE);
                                }
                                // Shown whenever the return product list exists, even if it is
                                // empty.
                                layGoodsFold.setVisibility(View.VISIBLE);
                            }

                            // The pick-up order fills the logistics rows. Each row is hidden when
                            // its value is empty.
                            if (mData.getSmOrder() != null) {
                                if (!TextUtils.isEmpty(mData.getSmOrder().getPersonName())) {
                                    tvLogisticsUsername.setText(mData.getSmOrder().getPersonName());
                                    if (!TextUtils.isEmpty(mData.getSmOrder().getPersonMobile())) {
                                        ivLogisticsPhone.setVisibility(View.VISIBLE);
                                    } else {
                                        ivLogisticsPhone.setVisibility(View.GONE);
                                    }
                                    layLogisticsUsername.setVisibility(View.VISIBLE);
                                } else {
                                    layLogisticsUsername.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(mData.getSmOrder().getExpressName())) {
                                    tvLogisticsName.setText(mData.getSmOrder().getExpressName());
                                    layLogisticsName.setVisibility(View.VISIBLE);
                                } else {
                                    layLogisticsName.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(mData.getSmOrder().getLogisticCode())) {
                                    tvLogisticsNumber.setText(mData.getSmOrder().getLogisticCode());
                                    layLogisticsNumber.setVisibility(View.VISIBLE);
                                } else {
                                    layLogisticsNumber.setVisibility(View.GONE);
                                }
                                // The fee is shown only when it is positive. The payment method
                                // name, if any, is appended in full-width brackets.
                                if (mData.getSmOrder().getAmount() > 0) {
                                    tvLogisticsFee.setText(
                                            "¥" + CommonUtilMJF.decimal(mData.getSmOrder().getAmount()));
                                    if (!TextUtils.isEmpty(mData.getSmOrder().getPayMethodName())) {
                                        tvLogisticsFee.setText(
                                                "¥" + CommonUtilMJF.decimal(mData.getSmOrder().getAmount())
                                                        + "（" + mData.getSmOrder().getPayMethodName() + "）");
                                    }
                                    layLogisticsFee.setVisibility(View.VISIBLE);
                                } else {
                                    layLogisticsFee.setVisibility(View.GONE);
                                }

                                //三态赋值
                                if (!TextUtils.isEmpty(mData.getSmOrder().getPersonName())) {
                                    // Upper block: the person row appears only once a person is
                                    // named.
                                    layPickUpShowTopTimeUsername.setVisibility(View.VISIBLE);
                                } else {
                                    layPickUpShowTopTimeUsername.setVisibility(View.GONE);
                                }

                                tvPickUpShowTopTimeUsername
                                        .setText(CommonUtilMJF
                                                .stringEmpty(mData.getSmOrder().getPersonName()));
                                tvPickUpShowTopTimeDate
                                        .setText(CommonUtilMJF.stringEmpty(
                                                mData.getSmOrder().getPickUpDateString()));
                                // "- -" stands in for a missing pick-up code. The two checks below
                                // decide whether the code is shown at all.
                                tvpickUpShowTopTimeCode.setText(
                                        TextUtils.isEmpty(mData.getSmOrder().getPickupCode()) ? "- -"
                                                : mData.getSmOrder().getPickupCode());
                                tvPickUpShowTopHint.setText("快递员上门前请勿提供");
                                tvpickUpShowTopTimeCode.setVisibility(View.VISIBLE);

                                // With neither a person nor a code, the hint says the order is
                                // waiting for a courier and the code is hidden.
                                if (TextUtils.isEmpty(mData.getSmOrder().getPersonName())
                                        && TextUtils.isEmpty(mData.getSmOrder().getPickupCode())) {
                                    tvPickUpShowTopHint.setText("等待快递员接单");
                                    tvpickUpShowTopTimeCode.setVisibility(View.GONE);
                                }

                                // With a person but no code, the hint says no branch is assigned
                                // yet. With both present, the default hint set above stays.
                                if (!TextUtils.isEmpty(mData.getSmOrder().getPersonName())
                                        && TextUtils.isEmpty(mData.getSmOrder().getPickupCode())) {
                                    tvPickUpShowTopHint.setText("网点暂未分配");
                                    tvpickUpShowTopTimeCode.setVisibility(View.GONE);
                                }
                                //一态赋值
                                tvPickUpShowTimeName
                                        .setText(CommonUtilMJF.stringEmpty(mData.getSmOrder().getReceiveTime()));
                                tvPickUpShowTimeUsername.setText(
                                        CommonUtilMJF.stringEmpty(mData.getSmOrder().getPersonName()));
                                //一态赋值  三态打电话 这里共用
                                if (!TextUtils.isEmpty(mData.getSmOrder().getPersonMobile())) {
                                    // One mobile check drives the call icons in both the lower and
                                    // upper pick-up blocks. All three phone click ids call the
                                    // same number.
                                    ivPickUpShowTimePhone.setVisibility(View.VISIBLE);
                                    tvPickUpShowTopTimePhone.setVisibility(View.VISIBLE);
                                } else {
                                    ivPickUpShowTimePhone.setVisibility(View.GONE);
                                    tvPickUpShowTopTimePhone.setVisibility(View.GONE);
                                }
                                //寄件人信息
                                if (!TextUtils.isEmpty(mData.getSmOrder().getSenderName()) && addressBean == null) {
                                    // Used only while addressBean is null, so a sender chosen in
                                    // AddressManagementActivity is not overwritten.
                                    tvPickUpSendName
                                            .setText("寄件人：" + CommonUtilMJF.stringEmpty(mData.getSmOrder().getSenderName()));
                                    tvPickUpSendPhone.setText(CommonUtilMJF.stringEmpty(mData.getSmOrder().getSenderMobile()));
                                    tvPickUpSendAddress.setText(CommonUtilMJF.stringEmpty(mData.getSmOrder().getSenderProvince())
                                            + CommonUtilMJF.stringEmpty(mData.getSmOrder().getSenderCity())
                                            + CommonUtilMJF.stringEmpty(mData.getSmOrder().getSenderExpArea())
                                            + CommonUtilMJF.stringEmpty(mData.getSmOrder().getSenderAddress()));

                                    // Keeps the region codes as well as the names, because
                                    // getPickUpConfigureInfo and submitPickUpOrder send the codes.
                                    addressBean = new AddressManagementBean();
                                    addressBean.setProvince(mData.getSmOrder().getSenderProvinceCode());
                                    addressBean.setProvinceName(mData.getSmOrder().getSenderProvince());
                                    addressBean.setCity(mData.getSmOrder().getSenderCityCode());
                                    addressBean.setCityName(mData.getSmOrder().getSenderCity());
                                    addressBean.setArea(mData.getSmOrder().getSenderExpAreaCode());
                                    addressBean.setAreaName(mData.getSmOrder().getSenderExpArea());
                                    addressBean.setAddressDetail(mData.getSmOrder().getSenderAddress());
                                    addressBean.setPhone(mData.getSmOrder().getSenderMobile());
                                    addressBean.setUserName(mData.getSmOrder().getSenderName());
                                }

                                //三态所需
                                mSmOrderId = mData.getSmOrder().getId();
                                // Needs mSmOrderId, which is set on the line above.
                                getBalanceInfo();

                                //支付方式切换
                                getPayTypeSwitch();
                            } else { //smOrder 为null才可以取orderInfo
                                // With no pick-up order yet, the order's delivery consignee
                                // becomes the default sender, again only while addressBean is
                                // null.
                                if (mData.getOrderInfo() != null && mData.getOrderInfo().getOrderPost() != null&&addressBean==null) {
                                    tvPickUpSendName
                                            .setText("寄件人：" + CommonUtilMJF
                                                    .stringEmpty(mData.getOrderInfo().getOrderPost().getConsigneeRealName()));
                                    // The phone number is preferred, with the telephone number as
                                    // fallback.
                                    tvPickUpSendPhone.setText(CommonUtilMJF.stringEmpty(
                                            TextUtils.isEmpty(mData.getOrderInfo().getOrderPost().getConsigneePhone()) ?
                                                    mData.getOrderInfo().getOrderPost().getConsigneeTel() : mData.getOrderInfo().getOrderPost().getConsigneePhone()));
                                    tvPickUpSendAddress
                                            .setText(CommonUtilMJF.stringEmpty(mData.getOrderInfo().getOrderPost().getConsigneeAddress()));
                                    if (mData.getOrderInfo().getOrderPost() != null) {
                                        addressBean = new AddressManagementBean();
                                        // The province field holds comma-separated region codes.
                                        // With "P,C,A", province, city and area are all set. With
                                        // "P,C", only province and city are set. With fewer parts,
                                        // no codes are set.
                                        String[] strings = mData.getOrderInfo().getOrderPost()
                                                .getConsigneeProvince().split(",");
                                        if (strings.length >= 3) {
                                            addressBean.setProvince(strings[0]);
                                            addressBean.setCity(strings[1]);
                                            addressBean.setArea(strings[2]);
                                        }

                                        if (strings.length >= 2) {
                                            addressBean.setProvince(strings[0]);
                                            addressBean.setCity(strings[1]);
                                        }

                                        // Only the last space-separated word of the consignee
                                        // address is kept as the detail, so "X Y Z" gives "Z".
                                        String[] stringsAddre = mData.getOrderInfo().getOrderPost().getConsigneeAddress().split(" ");
                                        if (stringsAddre.length > 0) {
                                            addressBean.setAddressDetail(stringsAddre[stringsAddre.length - 1]);
                                        }

                                        addressBean.setTel(mData.getOrderInfo().getOrderPost().getConsigneeTel());
                                        addressBean.setZip(mData.getOrderInfo().getOrderPost().getConsigneeZip());
                                        addressBean.setPhone(mData.getOrderInfo().getOrderPost().getConsigneePhone());
                                        addressBean.setUserName(mData.getOrderInfo().getOrderPost().getConsigneeRealName());
                                        addressBean.setIDCard(mData.getOrderInfo().getOrderPost().getIDCard());
                                    }
                                    // With an encrypted consignee, the plain sender block is
                                    // replaced by the ciphertext block.
                                    if (mData.getOrderInfo().getOrderPost().getEncryptConsignee() == 1) {
                                        layPickUpSend.setVisibility(View.GONE);
                                        layPickUpSendCiphertext.setVisibility(View.VISIBLE);

                                    } else {
                                        layPickUpSend.setVisibility(View.VISIBLE);
                                        layPickUpSendCiphertext.setVisibility(View.GONE);
                                    }
                                }
                            }

                            //自行寄回
                            if (mData.getReturnInfo() != null) {
                                // SendType 1 means the user ships the goods: the logistics name
                                // and number come from the return's own express fields, and the
                                // person, fee and pick-up address rows are hidden.
                                if (mData.getReturnInfo().getSendType() == 1) {
                                    tvReturnMethod.setText("自行寄回");
                                    if (!TextUtils.isEmpty(mData.getReturnInfo().getExpress())) {
                                        tvLogisticsName.setText(mData.getReturnInfo().getExpress());
                                        layLogisticsName.setVisibility(View.VISIBLE);
                                    } else {
                                        layLogisticsName.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(mData.getReturnInfo().getExpressCode())) {
                                        tvLogisticsNumber.setText(mData.getReturnInfo().getExpressCode());
                                        layLogisticsNumber.setVisibility(View.VISIBLE);
                                    } else {
                                        layLogisticsNumber.setVisibility(View.GONE);
                                    }
                                    layLogisticsUsername.setVisibility(View.GONE);
                                    layLogisticsFee.setVisibility(View.GONE);
                                    layPickUpAddress.setVisibility(View.GONE);
                                } else {
                                    tvReturnMethod.setText("上门取件");
                                    layPickUpAddress.setVisibility(View.VISIBLE);
                                }

                                // Any ReturnOrderType other than 1 overrides the method label set
                                // above and shows the pick-up address.
                                if (mData.getReturnInfo().getReturnOrderType() != 1) {
                                    tvReturnMethod.setText("仅退款");
                                    layPickUpAddress.setVisibility(View.VISIBLE);
                                }
                            }
                            //物流信息
                            if (!(layLogisticsUsername.getVisibility()
                                    == View.VISIBLE || layLogisticsName.getVisibility() == View.VISIBLE
                                    || layLogisticsNumber.getVisibility() == View.VISIBLE
                                    || layLogisticsFee.getVisibility() == View.VISIBLE)) {
                                // The logistics block appears only when at least one of its four
                                // rows is visible.
                                layLogistics.setVisibility(View.GONE);
                            } else {
                                layLogistics.setVisibility(View.VISIBLE);
                            }

                            //样式判断
                            if (mData.getReturnInfo() != null) {
                                //售后原因切换
                                tvCause
                                        .setText(CommonUtilMJF
                                                .serviceCauseChange(mData.getReturnInfo().getNewCause()));
                                //脚注
                                tvFootnote
                                        .setText(CommonUtilMJF
                                                .stringEmpty(mData.getReturnInfo().getAboutExpressFee()));
                                //处理信息
                                tvExplain.setText("处理说明：" + CommonUtilMJF.stringEmpty(mData.getReturnInfo().getRemark()));
                                // The remark line is hidden when the remark is empty, although its
                                // text was set above.
                                if (!TextUtils.isEmpty(mData.getReturnInfo().getRemark())) {
                                    tvExplain.setVisibility(View.VISIBLE);
                                } else {
                                    tvExplain.setVisibility(View.GONE);
                                }
                                //退款金额
                                tvRefundAmount
                                        .setText(CommonUtilMJF.decimal(mData.getReturnInfo().getReturnMoney()));
                                //截图信息
                                if (!TextUtils.isEmpty(mData.getReturnInfo().getPicPath())) {
                                    // Cleared first so that reloads do not duplicate thumbnails.
                                    // PicPath is a comma-separated list of image URLs.
                                    layImgs.removeAllViews();
                                    String[] strs = mData.getReturnInfo().getPicPath().split(",");
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0, strsLength = strs.length; i < strsLength; i++) {
                                        String str = strs[i];
                                        // Captured per thumbnail so that the gallery opens at the
                                        // tapped image within the full list.
                                        final int position = i;
                                        list.add(str);
                                        ImageView imageView = new ImageView(mContext);
                                        // Each thumbnail is 68 dp square with 5 px margins.
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                                CommonUtilMJF.dip2px(mContext, 68),
                                                CommonUtilMJF.dip2px(mContext, 68));
                                        layoutParams.setMargins(5, 5, 5, 5);
                                        imageView.setLayoutParams(layoutParams);
                                        Glide.with(mContext).load(str).apply(
                                                RequestOptions.bitmapTransform(new MultiTransformation<>(
                                                        new CenterCrop(),
                                                        new RoundedCornersTransformation(
                                                                10, 0,
                                                                RoundedCornersTransformation.CornerType.ALL))
                                                ).placeholder(R.mipmap.bg_img_default)).into(imageView);
                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Opens a read-only gallery over all images,
                                                // starting at the tapped one.
                                                Album
                                                        .gallery(mContext)
                                                        .checkedList(list)
                                                        .currentPosition(position)
                                                        .checkable(false)
                                                        .widget(
                                                                Widget.newDarkBuilder(mContext)
                                                                        .title("查看大图")
                                                                        .statusBarColor(Color.WHITE)
                                                                        .build()).start();
                                            }
                                        });

                                        layImgs.addView(imageView);
                                    }

                                }

                                //处理状态
                                if (TextUtils.isEmpty(mData.getReturnInfo().getPicPath()) && TextUtils
                                        .isEmpty(mData.getReturnInfo().getAboutExpressFee())) {
                                    // The footnote area hides only when both the images and the
                                    // express-fee note are empty.
                                    layFootnote.setVisibility(View.GONE);
                                } else {
                                    layFootnote.setVisibility(View.VISIBLE);
                                }
                                tvProgress
                                        .setText(CommonUtilMJF.stringEmpty(
                                                mData.getReturnInfo().getNewGatheredStatusName()));
                                tvResult
                                        .setText(CommonUtilMJF.stringEmpty(
                                                mData.getReturnInfo().getNewGatheredStatusName()));
                                tvResultHint
                                        .setText(CommonUtilMJF.stringEmpty(
                                                mData.getReturnInfo().getNewGatheredStatusTips()));

                                // The progress image follows NewGatheredStatus 0 to 5. Statuses 0,
                                // 1 and 4 use a different variant when ReturnOrderType is not 1,
                                // and any other status uses the first-node image.
                                if (mData.getReturnInfo().getNewGatheredStatus() == 0) {
                                    if (mData.getReturnInfo().getReturnOrderType() == 1) {
                                        ivProgress.setImageResource(R.mipmap.icon_service_order_info_node2);
                                    } else {
                                        ivProgress.setImageResource(R.mipmap.icon_service_order_info_node2_0);
                                    }
                                } else if (mData.getReturnInfo().getNewGatheredStatus() == 1) {
                                    if (mData.getReturnInfo().getReturnOrderType() == 1) {
                                        ivProgress.setImageResource(R.mipmap.icon_service_order_info_node2);
                                    } else {
                                        ivProgress.setImageResource(R.mipmap.icon_service_order_info_node2_0);
                                    }
                                } else if (mData.getReturnInfo().getNewGatheredStatus() == 2) {
                                    ivProgress.setImageResource(R.mipmap.icon_service_order_info_node3);
                                } else if (mData.getReturnInfo().getNewGatheredStatus() == 3) {
                                    ivProgress.setImageResource(R.mipmap.icon_service_order_info_node4);
                                } else if (mData.getReturnInfo().getNewGatheredStatus() == 4) {
                                    if (mData.getReturnInfo().getReturnOrderType() == 1) {
                                        ivProgress.setImageResource(R.mipmap.icon_service_order_info_node5);
                                    } else {
                                        ivProgress.setImageResource(R.mipmap.icon_service_order_info_node5_0);
                                    }
                                } else if (mData.getReturnInfo().getNewGatheredStatus() == 5) {
                                    ivProgress.setImageResource(R.mipmap.icon_service_order_info_node6);
                                } else {
                                    ivProgress.setImageResource(R.mipmap.icon_service_order_info_node1);
                                }


                                // Status 7 hides the hint and the logistics block. Every other
                                // status shows the hint, and shows the logistics block only when
                                // one of the logistics rows above is visible.
                                if (mData.getReturnInfo().getNewGatheredStatus() == 7) {
                                    tvResultHint.setVisibility(View.GONE);
                                    layLogistics.setVisibility(View.GONE);
                                } else {
                                    tvResultHint.setVisibility(View.VISIBLE);
                                    if (layLogisticsUsername.getVisibility() == View.VISIBLE
                                            || layLogisticsName.getVisibility() == View.VISIBLE
                                            || layLogisticsNumber.getVisibility() == View.VISIBLE
                                            || layLogisticsFee.getVisibility() == View.VISIBLE) {
                                        layLogistics.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Statuses 5, 6 and 7 replace the progress block with the result
                                // block, each with its own icon.
                                if (mData.getReturnInfo().getNewGatheredStatus() == 5 || mData
                                        .getReturnInfo().getNewGatheredStatus() == 6 || mData.getReturnInfo()
                                        .getNewGatheredStatus() == 7) {
                                    if (mData.getReturnInfo().getNewGatheredStatus() == 5) {
                                        ivResult.setImageResource(R.mipmap.icon_service_result_success);
                                    } else if (mData.getReturnInfo().getNewGatheredStatus() == 6) {
                                        ivResult.setImageResource(R.mipmap.icon_service_result_close);
                                    } else if (mData.getReturnInfo().getNewGatheredStatus() == 7) {
                                        ivResult.setImageResource(R.mipmap.icon_service_result_fail);
                                    }
                                    layProgress.setVisibility(View.GONE);
                                    layResult.setVisibility(View.VISIBLE);
                                } else {
                                    layProgress.setVisibility(View.VISIBLE);
                                    layResult.setVisibility(View.GONE);
                                }

                                // The order number is set only when the order core exists.
                                // Otherwise the previous text stays.
                                if (mData.getOrderInfo() != null && mData.getOrderInfo().getOrderCore() != null) {
                                    tvOrderNo
                                            .setText(
                                                    CommonUtilMJF
                                                            .stringEmpty(
                                                                    mData.getOrderInfo()
                                                                            .getOrderCore()
                                                                            .getOrderCode()));
                                }

                                // The pick-up state name, tip and image come from the return info,
                                // not from the pick-up order. The tip line hides when empty.
                                tvPickUpState
                                        .setText(CommonUtilMJF
                                                .stringEmpty(mData.getReturnInfo().getSmOrderGatheredStatusName()));
                                tvPickUpTip
                                        .setText(CommonUtilMJF
                                                .stringEmpty(mData.getReturnInfo()
                                                        .getSmOrderNewGatheredStatusTips()));
                                Glide.with(mContext).load(
                                        mData.getReturnInfo().getSmOrderGatheredStatusImageUrl())
                                        .into(ivPickUpState);

                                if (!TextUtils.isEmpty(mData.getReturnInfo().getSmOrderNewGatheredStatusTips())) {
                                    tvPickUpTip.setVisibility(View.VISIBLE);
                                } else {
                                    tvPickUpTip.setVisibility(View.GONE);
                                }
                                //重置已显示的状态
                                ivSendAddressArrow.setVisibility(View.GONE);
                                // Everything the chain below can show is hidden first, so that
                                // only the current state's blocks stay visible after a reload.
                                tvPickUpSendTag.setVisibility(View.GONE);
                                layPickUpShowTime.setVisibility(View.GONE);
                                layPickUpShowTopTime.setVisibility(View.GONE);
                                layPickUpGoodsButton.setVisibility(View.GONE);
                                layPickUpAppointmentTime.setVisibility(View.GONE);
                                layOrderInfo.setVisibility(View.GONE);
                                layPickUpInfo.setVisibility(View.GONE);
                                layPay.setVisibility(View.GONE);

                                //样式判断
                                if (mData.getSmOrder() == null && mData.getReturnInfo().getSendType() == 2 && mData.getReturnInfo().getStatus() == 1) {
                                    // Pick-up form state: it needs return status 1 and either no
                                    // pick-up order with SendType 2, or a pick-up order in status
                                    // 99 or 98. The form shows the sender arrow, time row and
                                    // info, and loads time slots for the sender's region codes.
                                    ivSendAddressArrow.setVisibility(View.VISIBLE);
                                    tvPickUpSendTag.setVisibility(View.VISIBLE);
                                    layPickUpGoodsButton.setVisibility(View.VISIBLE);
                                    layPickUpAppointmentTime.setVisibility(View.VISIBLE);
                                    layPickUpInfo.setVisibility(View.VISIBLE);

                                    if (addressBean != null) {
                                        getPickUpConfigureInfo(addressBean.getProvince(),
                                                addressBean.getCity(), addressBean.getArea());
                                    }
                                } else if (mData.getSmOrder() != null && mData.getSmOrder().getStatus() == 99 && mData.getReturnInfo().getStatus() == 1) { //99
                                    ivSendAddressArrow.setVisibility(View.VISIBLE);
                                    tvPickUpSendTag.setVisibility(View.VISIBLE);
                                    layPickUpGoodsButton.setVisibility(View.VISIBLE);
                                    layPickUpAppointmentTime.setVisibility(View.VISIBLE);
                                    layPickUpInfo.setVisibility(View.VISIBLE);

                                    if (addressBean != null) {
                                        getPickUpConfigureInfo(addressBean.getProvince(),
                                                addressBean.getCity(), addressBean.getArea());
                                    }
                                } else if (mData.getSmOrder() != null && mData.getSmOrder().getStatus() == 98 && mData.getReturnInfo().getStatus() == 1) { //98
                                    ivSendAddressArrow.setVisibility(View.VISIBLE);
                                    tvPickUpSendTag.setVisibility(View.VISIBLE);
                                    layPickUpGoodsButton.setVisibility(View.VISIBLE);
                                    layPickUpAppointmentTime.setVisibility(View.VISIBLE);
                                    layPickUpInfo.setVisibility(View.VISIBLE);

                                    if (addressBean != null) {
                                        getPickUpConfigureInfo(addressBean.getProvince(),
                                                addressBean.getCity(), addressBean.getArea());
                                    }
                                } else if (mData.getSmOrder() != null && (mData.getSmOrder().getStatus() == 0
                                        || mData.getSmOrder().getStatus() == 1) && mData.getReturnInfo().getStatus() == 1) { //0,1
                                    // Pick-up order status 0, 1 or 2 shows the upper block with
                                    // person and code.
                                    layPickUpShowTopTime.setVisibility(View.VISIBLE);
                                    layPickUpInfo.setVisibility(View.VISIBLE);
                                } else if (mData.getSmOrder() != null && (mData.getSmOrder().getStatus() == 2)
                                        && mData.getReturnInfo().getStatus() == 1) {//2
                                    layPickUpShowTopTime.setVisibility(View.VISIBLE);
                                    layPickUpInfo.setVisibility(View.VISIBLE);
                                } else if (mData.getSmOrder() != null && (mData.getSmOrder().getStatus() == 3)
                                        && mData.getReturnInfo().getStatus() == 1) {//3
                                    // Status 3 shows the lower block and the cashier.
                                    // getBalanceInfo has already been started for this pick-up
                                    // order.
                                    layPickUpShowTime.setVisibility(View.VISIBLE);
                                    layPickUpInfo.setVisibility(View.VISIBLE);
                                    layPay.setVisibility(View.VISIBLE);
                                } else { //正常展示
                                    // Any other combination, including a return status other than
                                    // 1, shows the plain order info.
                                    layOrderInfo.setVisibility(View.VISIBLE);
                                }
                            }

                            //各种操作模块
                            if (mData.getReturnOper() != null) {
                                // Each operation flag equal to 1 shows its buttons in both the
                                // plain and the pick-up button sets.
                                if (mData.getReturnOper().getEditReturn() == 1) {
                                    tvEdit.setVisibility(View.VISIBLE);
                                    tvEdits.setVisibility(View.VISIBLE);
                                    layPickUpGoodsChangeRequest.setVisibility(View.VISIBLE);
                                } else {
                                    tvEdit.setVisibility(View.GONE);
                                    tvEdits.setVisibility(View.GONE);
                                    layPickUpGoodsChangeRequest.setVisibility(View.GONE);
                                }

                                if (mData.getReturnOper().getCancelReturn() == 1) {
                                    tvRenounce.setVisibility(View.VISIBLE);
                                    tvRenounces.setVisibility(View.VISIBLE);
                                    layPickUpGoodsChangePetition.setVisibility(View.VISIBLE);
                                } else {
                                    tvRenounce.setVisibility(View.GONE);
                                    tvRenounces.setVisibility(View.GONE);
                                    layPickUpGoodsChangePetition.setVisibility(View.GONE);
                                }

                                if (mData.getReturnOper().getCancelSmOrder() == 1) {
                                    tvCancelPickUp.setVisibility(View.VISIBLE);
                                } else {
                                    tvCancelPickUp.setVisibility(View.GONE);
                                }

                                if (mData.getReturnOper().getPaySmOrder() == 1) {
                                    tvPay.setVisibility(View.VISIBLE);
                                    layAmount.setVisibility(View.VISIBLE);
                                } else {
                                    tvPay.setVisibility(View.GONE);
                                    layAmount.setVisibility(View.GONE);
                                }

                                if (mData.getReturnInfo() != null) {
                                    // Which bar appears depends on SendType, and the bar is shown
                                    // only if it has at least one visible button.
                                    if (mData.getReturnInfo().getSendType() == 2) {
                                        if (tvEdits.getVisibility() == View.VISIBLE || tvRenounces.getVisibility() == View.VISIBLE
                                                || tvCancelPickUp.getVisibility() == View.VISIBLE || tvPay.getVisibility() == View.VISIBLE) {
                                            layPickUpBottom.setVisibility(View.VISIBLE);
                                        } else {
                                            layPickUpBottom.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (tvEdit.getVisibility() == View.VISIBLE || tvRenounce.getVisibility() == View.VISIBLE) {
                                            layBottom.setVisibility(View.VISIBLE);
                                        } else {
                                            layBottom.setVisibility(View.GONE);
                                        }
                                    }

                                    // Uses the same three conditions as the pick-up form chain
                                    // above. Changing one requires changing the other, or the form
                                    // and its submit bar will disagree.
                                    layPickUpSubmit.setVisibility(View.GONE);
                                    if (mData.getSmOrder() == null && mData.getReturnInfo().getSendType() == 2 && mData.getReturnInfo().getStatus() == 1) {
                                        layBottom.setVisibility(View.GONE);
                                        layPickUpBottom.setVisibility(View.GONE);
                                        layPickUpSubmit.setVisibility(View.VISIBLE);
                                    } else if (mData.getSmOrder() != null && mData.getSmOrder().getStatus() == 99 && mData.getReturnInfo().getStatus() == 1) { //99
                                        layBottom.setVisibility(View.GONE);
                                        layPickUpBottom.setVisibility(View.GONE);
                                        layPickUpSubmit.setVisibility(View.VISIBLE);
                                    } else if (mData.getSmOrder() != null && mData.getSmOrder().getStatus() == 98 && mData.getReturnInfo().getStatus() == 1) { //98
                                        layBottom.setVisibility(View.GONE);
                                        layPickUpBottom.setVisibility(View.GONE);
                                        layPickUpSubmit.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                        }
                    }
                });

    }

    /**
     * 获取退货地址列表
     */
    public void getReturnAddressList() {
        // The list is scanned for the warehouse whose id equals the order's TheShop. If several
        // match, the last one wins. With no match, the receiver rows keep their previous text.
        OkGo.<BaseResult<List<ReturnAddressBean>>>post(Api.getUrlFilter("/server/Return/ReturnStorages"))
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<ReturnAddressBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(
                            Response<BaseResult<List<ReturnAddressBean>>> response) {
                        if (response.body().getData() != null) {
                            for (ReturnAddressBean bean : response.body().getData()) {
                                if (mData.getOrderInfo() != null && mData.getOrderInfo().getOrderCore() != null && mData.getOrderInfo().getOrderCore().getTheShop() == bean.getId()) {
                                    mConsigneeAddressBean = bean; //最终赋值仓退货地址
                                    tvPickUpConsigneeName
                                            .setText("收件人：" + CommonUtilMJF.stringEmpty(mConsigneeAddressBean.getReceiverName()));
                                    tvPickUpConsigneePhone.setText(CommonUtilMJF.stringEmpty(mConsigneeAddressBean.getReceiverPhone()));
                                    tvPickUpConsigneeAddress.setText(CommonUtilMJF.stringEmpty(mConsigneeAddressBean.getReceiverAddr()));

                                }
                            }
                        }
                    }
                });
    }


    /**
     * 获取取消寄件原因
     */
    public void getPickUpCancelCauses() {
        // The list is rebuilt on each load. A null data field leaves it empty, and then the
        // cancel-pick-up button does nothing.
        NetWorkRequest.getPickUpCancelCauses(this,
                new JsonCallback<BaseResult<List<PickUpCancelCausesBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(
                            Response<BaseResult<List<PickUpCancelCausesBean>>> response) {
                        mPickUpCancelCausesDatas.clear();
                        if (response.body().getData() != null) {
                            for (PickUpCancelCausesBean bean : response.body().getData()) {
                                mPickUpCancelCausesDatas
                                        .add(new CurrencyScreenBean(bean.getDesc(), bean.getId()));
                            }
                        }
                    }
                });
    }


    /**
     * 取消售后
     */
    public void cancelServiceOrder() {
        // On success the activity posts a ServiceOrderMsgEvents(0) for other subscribers and
        // closes. On a false answer it only shows a toast.
        OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/Return/Cancel"))
                .params("ReturnId", mReturnId)
                .tag(this)
                .execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(
                            Response<BaseResult<Boolean>> response) {
                        if (response.body().getData()) {
                            XToast.toast(mContext, "操作成功");
                            EventBus.getDefault().post(new ServiceOrderMsgEvents(0));
                            finish();
                        } else {
                            XToast.toast(mContext, "操作失败");
                        }
                    }
                });
    }

    /**
     * 提交上门订单
     */
    public void submitPickUpOrder() {
        // Checks run in order: sender, time slot, agreement. The first one that fails shows its
        // toast and stops the request.
        if (addressBean == null) {
            XToast.toast(mContext, "请填写寄件人信息");
            return;
        }
        if (TextUtils.isEmpty(mBeginTimeValue) || TextUtils.isEmpty(mEndTimeValue)) {
            XToast.toast(mContext, "请选择上门时间");
            return;
        }

        if (!isCheckedAgreement) {
            XToast.toast(mContext, "请勾选同意协议");
            return;
        }

        // The sender phone falls back to the telephone number. A positive id in the answer counts
        // as success and triggers a full reload, and zero or less only shows a failure toast.
        NetWorkRequest.postPickUpSubmitOrder(this, mReturnId,
                mBeginTimeValue, mEndTimeValue,
                addressBean.getUserName(),
                (TextUtils.isEmpty(addressBean.getPhone()) ? addressBean.getTel() : addressBean
                        .getPhone()),
                addressBean.getProvince(), addressBean.getCity(), addressBean.getArea(),
                addressBean.getAddressDetail(),
                mAllWeight, new JsonCallback<BaseResult<Integer>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<Integer>> response) {
                        if (response.body().getData() != null) {
                            if (response.body().getData() > 0) {
                                XToast.toast(mContext, "订单提交成功");
                                initData();
                            } else {
                                XToast.toast(mContext, "订单提交失败");
                            }
                        }
                    }
                });
    }

    /**
     * 取消上门取件订单  可以告知原因
     */
    public void cancelPickUpOrder() {
        // Nothing happens until the cancel reasons have loaded with at least one entry.
        if (mPickUpCancelCausesDatas != null && mPickUpCancelCausesDatas.size() > 0) {
            ChooseCancelSendingCauseDialog causeDialog = new ChooseCancelSendingCauseDialog(mContext,
                    mPickUpCancelCausesDatas);
            causeDialog.show();
            causeDialog.setSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 means nothing was picked. If several reasons were marked, the last
                    // selected one in list order is sent.
                    int id = -1;
                    for (CurrencyScreenBean bean : causeDialog.getDstas()) {
                        if (bean.isSelect()) {
                            id = bean.getValue();
                        }
                    }
                    if (id == -1) {
                        XToast.toast(mContext, "请选择取消寄件的原因");
                    } else {
                        causeDialog.dismiss();
                        // Success also posts ServiceOrderMsgEvents(0) and reloads the page, which
                        // moves it out of the pick-up states.
                        NetWorkRequest.postPickUpCancelOrder(this, mReturnId, id,
                                new JsonCallback<BaseResult<Boolean>>(mContext, false) {
                                    @Override
                                    public void onSuccess(
                                            Response<BaseResult<Boolean>> response) {
                                        if (response.body().getData()) {
                                            XToast.toast(mContext, "操作成功");
                                            EventBus.getDefault().post(new ServiceOrderMsgEvents(0));
                                            initData();
                                        } else {
                                            XToast.toast(mContext, "操作失败");
                                        }
                                    }
                                });
                    }
                }
            });
        }


    }


    /**
     * 获取上门配送服务费用,时效信息
     */
    public void getPickUpConfigureInfo(String provinceCode, String cityCode, String countyCode) {
        // Fetches the fee estimate and the time slots for a region and the current mAllWeight. It
        // is called on entering a pick-up form state and after a new sender address is picked.
        NetWorkRequest.getPickUpConfigureInfo(this, mReturnId,
                provinceCode, cityCode, countyCode,
                mAllWeight, new JsonCallback<BaseResult<PickUpConfigureInfo>>(
                        mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<PickUpConfigureInfo>> response) {
                        // Everything is reset before the answer is read, including the chosen
                        // slot. A failed or empty answer therefore leaves "- -" as the cost and an
                        // empty picker.
                        timeDtatsOne.clear();
                        timeDtatsTwo.clear();
                        timeDtats.clear();
                        tvPickUpAppointmentTimeCost.setText("- -");
                        tvPickUpAppointmentTimeCostY.setVisibility(View.GONE);
                        mBeginTimeValue = "";
                        mEndTimeValue = "";
                        tvPickUpAppointmentTime.setText("");
                        if (response.body().getData() != null) {
                            PickUpConfigureInfo data = response.body().getData();
                            if (!TextUtils.isEmpty(data.getEstimatedAmount())) {
                                tvPickUpAppointmentTimeCost.setText(CommonUtilMJF.stringEmpty(data.getEstimatedAmount()));
                                tvPickUpAppointmentTimeCostY.setVisibility(View.VISIBLE);
                            }

                            if (data.getDayList() != null) {
                                timeDtats.addAll(data.getDayList());
                                for (PickUpConfigureInfo.DayListBean bean : timeDtats) {
                                    timeDtatsOne.add(bean.getDayCnName());

                                    List<String> hours = new ArrayList<>();
                                    // Slot labels join begin and end with "~", while the chosen
                                    // slot shown on the page uses "-".
                                    for (PickUpConfigureInfo.HourListBean bean2 : bean.getHourList()) {
                                        hours.add(bean2.getBeginTime() + "~" + bean2.getEndTime());
                                    }
                                    timeDtatsTwo.add(hours);
                                }
                            }
                        }
                        // Called even with no data, so the picker never keeps slots from an
                        // earlier region.
                        timeOptions.setPicker(timeDtatsOne, timeDtatsTwo, null);
                    }
                });
    }

    /**
     * 获取上门配送预存款API信息
     */
    public void getBalanceInfo() {
        // Sets mAmount and mBalance and chooses the starting payment mode before the cashier is
        // drawn.
        NetWorkRequest.getPickUpBalanceInfo(this, mSmOrderId,
                new JsonCallback<BaseResult<BalanceInfoBean>>(mContext, false, false) {
                    @Override
                    public void onSuccess(
                            Response<BaseResult<BalanceInfoBean>> response) {
                        if (response.body().getData() != null) {
                            mBalance = response.body().getData().getRemainMoney();
                            mAmount = response.body().getData().getTotalFactPrice();
                            tvPaymentAmount.setText("¥" + CommonUtilMJF.decimal(mAmount));
                            isPayPwd = response.body().getData().getIsPayPassword() != 0;

                            // With no balance, the mode is single-method WeChat and the balance
                            // row is hidden and disabled.
                            if (mBalance <= 0) {
                                isCmakePay = false;
                                isBalance = false;
                                tvBalance.setText(Html.fromHtml("<font color='#FF3D33'>余额不足</font>"));
                                payType = 2;
                                switchPayType();
                                layBalance.setEnabled(false);
                                layBalance.setVisibility(View.GONE);

                            } else if (mBalance > 0 && mBalance - mAmount < 0) {
                                // For example, a balance of 30 against a fee of 100 starts
                                // combined mode as balance plus WeChat, and cashierCount then
                                // shows 30 and 70. With a balance of at least the fee, the mode
                                // and flags keep their current values.
                                isCmakePay = true;
                                isBalance = true;
                                isAlipay = false;
                                isWeChat = true;
                                payType = 4;
                                switchPayType();
                            }

                            tvPay.setVisibility(View.VISIBLE);
                            cashierCount();
                        }
                    }
                });
    }

    /**
     * 询价支付方式是否切换
     */
    public void getPayTypeSwitch() {
        // Its answer decides in tv_pay whether Alipay and WeChat use the new-style requests and
        // which merchant value they send.
        NetWorkRequest.getPayTypeSwitch(this,
                new JsonCallback<BaseResult<PayTypeSwitchBean>>(mContext, false, false) {
                    @Override
                    public void onSuccess(
                            Response<BaseResult<PayTypeSwitchBean>> response) {
                        payTypeSwitchData = response.body().getData();
                    }
                });
    }

    /**
     * 判断余额支付额度，是否足够
     */
    public void balanceCheck() {
        // Asks for the password first, then fetches the balance again, so that a payment is not
        // sent on a stale balance.
        if (layPwd.getVisibility() == View.VISIBLE && TextUtils
                .isEmpty(etPassword.getText().toString())) {
            XToast.toast(mContext, "请输入支付密码");
            return;
        }
        NetWorkRequest.getPickUpBalanceInfo(this, mSmOrderId,
                new JsonCallback<BaseResult<BalanceInfoBean>>(mContext, false) {
                    @Override
                    public void onSuccess(
                            Response<BaseResult<BalanceInfoBean>> response) {
                        if (response.body().getData() != null) {
                            // For example, a fee of 50 against a remaining 40 opens the
                            // insufficient-balance dialog instead of paying.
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
        // The server message becomes payCode, and any non-null data leads straight to the success
        // page.
        NetWorkRequest.getPickUpBalancePayment(this, mSmOrderId, etPassword.getText().toString(),
                new JsonCallback<BaseResult<Object>>(mContext) {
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
     * 获取阿里支付信息
     */
    public void alipayPay() {
        // Legacy Alipay path. The returned order string goes to the Alipay SDK in alipay(), whose
        // result reaches mHandler. isPaying stays false, so the next resume reloads the page.
        NetWorkRequest.postPickUpalipay(this, mSmOrderId, payType, mRechargeMoney,
                etPassword.getText().toString(),
                new JsonCallback<BaseResult<String>>(mContext) {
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
     * 获取阿里支付信息(new)
     */
    public void newAlipayPay() {
        // Set before the request so that a resume while the mini program or link is open goes to
        // getPayInfo. onError and an answer without payment data clear it, and getPayInfo clears
        // it once its status query ends. The tv_pay branches check it, so a second tap cannot
        // start another payment in the meantime.
        isPaying = true;
        NetWorkRequest.postPickUpAlipayNew(this, mPayMerchant, mSmOrderId, payType, mRechargeMoney,
                etPassword.getText().toString(), ("hbtalipaymini"),
                new JsonCallback<BaseResult<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<String>> response) {
                        if (!TextUtils.isEmpty(response.body().getData())) {
                            XLog.d(XLog.LOG_TAG, "后台返回支付宝支付信息：" + response.body().getData());
                            payCode = response.body().getMsg();

                            // tv_pay calls this with 24 or 14 only: 24 opens the returned data as
                            // a link under Api.ALIPAY_PAYMENT_SCHEME, and any other value goes
                            // through CommonUtilMJF.payAliPayMini.
                            if(mPayMerchant==24){
                                startActivity(new Intent(
                                        Intent.ACTION_VIEW
                                        ,Uri.parse(Api.ALIPAY_PAYMENT_SCHEME + response.body().getData())
                                ));
                            }else {
                                CommonUtilMJF.payAliPayMini(mContext,response.body().getData());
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
     * 获取微信支付信息
     */
    public void wxPay() {
        // Legacy WeChat path. Backslashes are stripped from the returned JSON before it is parsed,
        // and the SDK is tagged "pickUpOrderPayTag" so that onMessageEvent picks up its result
        // event.
        NetWorkRequest.postPickUpWechatPay(this, mSmOrderId, payType, mRechargeMoney,
                etPassword.getText().toString(),
                new JsonCallback<BaseResult<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<String>> response) {
                        if (!TextUtils.isEmpty(response.body().getData())) {
                            XLog.d(XLog.LOG_TAG, "后台返回微信支付信息：" + response.body().getData());
                            payCode = response.body().getMsg();
                            //调 app
                            WxPayBean wxPayBean = new Gson()
                                    .fromJson(response.body().getData().replace("\\", ""),
                                            WxPayBean.class);
                            WXPayUtil.paySdk(mContext, wxPayBean, "pickUpOrderPayTag");
                        }
                    }
                });
    }

    /**
     * 获取微信支付信息(new)
     */
    public void newWxPay() {
        // Same role as in newAlipayPay: it routes the next resume to getPayInfo and blocks repeat
        // taps until the status query, an error or an answer without payment data clears it.
        isPaying = true;
        NetWorkRequest.postPickUpWechatPayNew(this, mPayMerchant, mSmOrderId, payType,
                mRechargeMoney, etPassword.getText().toString(),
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
     * 获取支付信息
     */
    public void getPayInfo() {
        // Queries the status of the payment identified by payCode. Both handlers clear the two
        // flags, so the next resume reloads the page.
        isPayInfoQuerying = true;
        NetWorkRequest.getPayInfo(this, payCode,
                new JsonCallback<BaseResult<PayInfoBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<PayInfoBean>> response) {
                        if (response.body().getData() != null) {
                            // Only OrderStatus 3 leads to the result page as success. Any other
                            // status leads to the cashier page, and a null answer leads nowhere.
                            int payResultCode = response.body().getData().getOrderStatus() == 3 ? 1 : 0;
                            jumpPayResult(payResultCode);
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
     * Marks messages that carry the Alipay SDK result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its
     * result map to mHandler.
     */
    private void alipay(final String payinfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ServiceOrderInfoActivity.this);
                Map<String, String> result = alipay.payV2(payinfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during field initialisation on the main thread, so its messages are handled there
     * and may touch views and start activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // "9000" leads to the success page and "8000" to the pending page with code 2.
                    // Any other status, including "6001" which also shows a cancel toast, leads to
                    // the cashier page.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        jumpPayResult(1);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为“8000”则代表支付结果确认中，
                        XToast.toast(mContext, "支付结果确认中");
                        jumpPayResult(2);
                    } else {
                        // 其他值就可以断定支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            XToast.toast(mContext, "支付取消");
                            jumpPayResult(0);
                        } else {
                            jumpPayResult(0);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 处理微信返回结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickUpPayMsgBean event) {
        // Only events from source "pickUpOrderPayTag" are handled. Code 0 and code 2 (with a
        // cancel toast) lead to the cashier page, and any other code leads to the success page.
        if (event != null) {
            switch (event.getPayTypeSource()) {
                case "pickUpOrderPayTag":
                    if (event.getCode() == 0) {
                        jumpPayResult(0);
                    } else if (event.getCode() == 2) {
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
     * 跳转结果页
     */
    public void jumpPayResult(int resultCode) {
        // Codes 1 and 2 open the result page with payCode, payType and mAmount. Any other code
        // opens the cashier page for this pick-up order.
        if (resultCode == 1 || resultCode == 2) {
            startActivity(new Intent(mContext, PickUpPayResultActivity.class)
                    .putExtra("payCode", payCode)
                    .putExtra("payResultCode", resultCode)
                    .putExtra("payType", payType)
                    .putExtra("amount", mAmount));
        } else {
            startActivity(new Intent(mContext, PickUpCashierActivity.class)
                    .putExtra("smOrderId", mSmOrderId));
        }


    }


    @OnClick({
            R.id.iv_back,
            R.id.tv_logistics_number_copy,
            R.id.tv_order_no_copy,
            R.id.iv_logistics_phone,
            R.id.iv_pick_up_show_time_phone,
            R.id.tv_pick_up_show_top_time_phone,
            R.id.lay_balance,
            R.id.lay_we_chat,
            R.id.lay_alipay,
            R.id.tv_submit_order,
            R.id.tv_renounces,
            R.id.tv_renounce,
            R.id.lay_pick_up_goods_charge_petition,
            R.id.lay_pick_up_goods_change_request,
            R.id.lay_goods_info,
            R.id.lay_goods_pick_up_info,
            R.id.tv_edits,
            R.id.tv_edit,
            R.id.tv_cancel_pick_up,
            R.id.lay_pick_up_appointment_time,
            R.id.lay_cost_detailed,
            R.id.mask,
            R.id.pick_up_mask,
            R.id.tv_pay,
            R.id.tv_agreement,
            R.id.iv_checked_agreement,
            R.id.lay_pick_up_send,
            R.id.lay_pick_up_send_ciphertext
    })
    public void onViewClicked(View view) {
        // Every click is dropped when ClickUtils reports a fast double click, which also keeps
        // payment and submit taps from firing twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_logistics_phone:
            case R.id.iv_pick_up_show_time_phone:
            case R.id.tv_pick_up_show_top_time_phone:
                // The three phone views call the pick-up person's mobile number.
                if (mData != null && mData.getSmOrder() != null) {
                    CommonUtilMJF.CALL(mContext, mData.getSmOrder().getPersonMobile());
                }
                break;
            case R.id.lay_balance:
                // Balance row. In single-method mode this selects balance. In combined mode it
                // toggles balance in or out and recomputes payType from the remaining channel, for
                // example 4 with WeChat and balance, or 2 with WeChat alone.
                payType = 0;
                if (isCmakePay) {
                    // In combined mode one channel is always selected, so this return does not
                    // trigger there. In that mode the flags decide the result, not the 0 set
                    // above.
                    if (!isAlipay && !isWeChat) {
                        return;
                    }

                    if (isBalance) {
                        isBalance = false;
                    } else {
                        isBalance = true;
                    }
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
                // A tap on an Alipay row that is already the only channel is ignored. Otherwise
                // WeChat is cleared and Alipay becomes the channel, with payType 3 if balance is
                // also selected.
                if (isCmakePay) {
                    if (isAlipay && !isWeChat) {
                        return;
                    }
                    payType = 1;
                    isWeChat = false;
                    if (isAlipay) {
                        isAlipay = false;
                    } else {
                        isAlipay = true;
                    }
                    if (isBalance && isAlipay) {
                        payType = 3;
                    }
                } else {
                    payType = 1;
                    switchPayType();
                }
                cashierCount();
                break;
            // Mirror of the Alipay row: a lone WeChat choice ignores the tap. Otherwise Alipay is
            // cleared and payType becomes 2, or 4 with balance.
            case R.id.lay_we_chat:
                if (isCmakePay) {
                    if (isWeChat && !isAlipay) {
                        return;
                    }
                    payType = 2;
                    isAlipay = false;
                    if (isWeChat) {
                        isWeChat = false;
                    } else {
                        isWeChat = true;
                    }
                    if (isBalance && isWeChat) {
                        payType = 4;
                    }
                } else {
                    payType = 2;
                    switchPayType();
                }
                cashierCount();
                break;
            case R.id.lay_cost_detailed:
                if (mData != null && mData.getSmOrder() != null) {
                    List<CostDetailedBean> costDetailedBeans = new ArrayList<>();
                    // The dialog lists the pick-up order's amount and weight.
                    costDetailedBeans.add(
                            new CostDetailedBean("售后费用明细付款金额", 1, mData.getSmOrder().getAmount(), 0));
                    costDetailedBeans.add(
                            new CostDetailedBean("售后费用明细商品重量", 1, mData.getSmOrder().getWeight(), 0));
                    new CostDetailedDialog(mContext, costDetailedBeans).show();
                }
                break;
            case R.id.lay_goods_info:
            case R.id.lay_goods_pick_up_info:
                //跳转商品详情
                if (mGoodsDtats.size() > 0) {
                    // Opens the detail page of the first goods item, which is the only one when
                    // the single card is shown.
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                            .putExtra("id", mGoodsDtats.get(0).getPro_ID()));
                }
                break;
            case R.id.lay_pick_up_appointment_time:
                // The picker opens only once time slots have loaded.
                if (timeDtats != null && timeDtats.size() > 0) {
                    timeOptions.show();
                }
                break;
            case R.id.lay_pick_up_goods_change_request:
            case R.id.tv_edit:
            case R.id.tv_edits: //修改请求
                // Opens the apply screen in edit mode with the return id, order id, current goods,
                // service type and send type.
                if (mData != null && mData.getOrderInfo() != null && mData.getReturnInfo() != null) {
                    if (mGoodsDtats != null && mGoodsDtats.size() > 0) {
                        startActivity(new Intent(mContext, ServiceOrderSubmitApplyActivity.class)
                                .putExtra("isEdit", true)
                                .putExtra("ReturnId", mReturnId)
                                .putExtra("id", mData.getOrderInfo().getOrderId())
                                .putExtra("datas", (Serializable) mGoodsDtats)
                                .putExtra("serviceType", mServiceType)
                                .putExtra("SendType", mData.getReturnInfo().getSendType()));
                    }
                }
                break;
            case R.id.tv_cancel_pick_up:
                //取消寄件
                cancelPickUpOrder();
                break;
            case R.id.lay_pick_up_goods_charge_petition: //放弃售后
            case R.id.tv_renounce:
            case R.id.tv_renounces:
                // The return is cancelled only after the user confirms in the dialog.
                HintConfirmDialog dialog = new HintConfirmDialog(mContext, "确定放弃售后？", "");
                dialog.show();
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        cancelServiceOrder();
                    }
                });
                break;
            case R.id.tv_submit_order:
                submitPickUpOrder();
                break;
            case R.id.tv_pay:
                // Combined choices need the password here. Balance-only payment is checked inside
                // balanceCheck.
                if ((payType == 3 || payType == 4) && layPwd.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPassword.getText().toString())) {
                    XToast.toast(mContext, "请输入支付密码");
                    return;
                }
                // Cleared so that a code from an earlier attempt is never queried or shown. A
                // pending new-style payment keeps its code for the status query on resume.
                if (!isPaying) {
                    payCode = "";
                }
                // Alipay and WeChat each prefer the new style with merchant 24 or 21, then the new
                // style with 14 or 11, then the legacy SDK path. The new-style calls are skipped
                // while isPaying is true.
                switch (payType) {
                    case 0:
                        //余额支付
                        balanceCheck(); //余额支付前置处理
                        break;
                    case 1:
                    case 3:
                        //支付宝
                        if (payTypeSwitchData != null) {
                            if (payTypeSwitchData.getAlipaySwitch_Tailong() == 1) {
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
                                // The legacy paths are not guarded by isPaying, because they do
                                // not set it.
                                alipayPay();
                            }
                        }
                        break;
                    case 2:
                    case 4:
                        //微信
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
                break;
            case R.id.mask:
            case R.id.pick_up_mask:
                //跳转申请商品
                if (this.mGoodsDtats != null && this.mGoodsDtats.size() > 0) {
                    // Opens the goods list screen with the current goods.
                    startActivity(new Intent(mContext, ServiceApplyGoodsActivity.class)
                            .putExtra("datas", (Serializable) this.mGoodsDtats));
                }
                break;
            case R.id.iv_checked_agreement:
                // Flips the agreement state and its checkbox icon, which submitPickUpOrder reads.
                isCheckedAgreement = !isCheckedAgreement;
                if (isCheckedAgreement) {
                    ivCheckedAgreement.setImageResource(R.mipmap.icon_return_method_selects_a);
                } else {
                    ivCheckedAgreement.setImageResource(R.mipmap.icon_return_method_select);
                }
                break;
            case R.id.tv_agreement:
                //跳转协议
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "服务协议")
                        .putExtra("url", Api.getUrlFilter("#/expressAgreementUntitled"))
                );
                break;
            case R.id.tv_logistics_number_copy:
                if (mData != null && mData.getReturnInfo() != null) {
                    // With SendType 1 the number copied is the return's own express code.
                    // Otherwise it is the pick-up order's logistic code, and only if a pick-up
                    // order exists.
                    if (mData.getReturnInfo().getSendType() == 1) {
                        //代表自行寄回
                        ClipboardManager clipboard = (ClipboardManager) mContext
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData
                                .newPlainText("text", CommonUtilMJF
                                        .stringEmpty(mData.getReturnInfo().getExpressCode()));
                        clipboard.setPrimaryClip(clip);
                        if (clipboard.hasPrimaryClip()) {
                            clipboard.getPrimaryClip().getItemAt(0).getText();
                        }
                        XToast.toast(mContext, "复制成功");
                    } else {
                        //上门取件
                        if (mData.getSmOrder() != null) {
                            ClipboardManager clipboard = (ClipboardManager) mContext
                                    .getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData
                                    .newPlainText("text", CommonUtilMJF
                                            .stringEmpty(mData.getSmOrder().getLogisticCode()));
                            clipboard.setPrimaryClip(clip);
                            if (clipboard.hasPrimaryClip()) {
                                clipboard.getPrimaryClip().getItemAt(0).getText();
                            }
                            XToast.toast(mContext, "复制成功");
                        }
                    }
                }
                break;
            case R.id.tv_order_no_copy:
                if (mData != null && mData.getReturnInfo() != null) {
                    ClipboardManager clipboard = (ClipboardManager) mContext
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData
                            .newPlainText("text", CommonUtilMJF
                                    .stringEmpty(mData.getReturnInfo().getOrderCode()));
                    clipboard.setPrimaryClip(clip);
                    if (clipboard.hasPrimaryClip()) {
                        clipboard.getPrimaryClip().getItemAt(0).getText();
                    }
                    XToast.toast(mContext, "复制成功");
                }
                break;
            case R.id.lay_pick_up_send:
            case R.id.lay_pick_up_send_ciphertext:
                // Request code 1001 ties the address picker's answer to onActivityResult.
                if (mData != null && mData.getOrderInfo() != null) {
                    startActivityForResult(new Intent(mContext, AddressManagementActivity.class)
                            .putExtra("type", 1), 1001);//三态修改寄件人信息
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before onResume, so addressBean is already set when the reload runs and is kept by
        // the null checks in getServiceOrderInfo.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // The picked address arrives as a Serializable AddressManagementBean under "data".
                addressBean = (AddressManagementBean) data.getSerializableExtra("data");

                tvPickUpSendName
                        .setText("寄件人：" + CommonUtilMJF.stringEmpty(addressBean.getUserName()));
                tvPickUpSendPhone.setText(
                        CommonUtilMJF.stringEmpty(TextUtils.isEmpty(addressBean.getPhone()) ?
                                addressBean.getTel() : addressBean.getPhone()));
                tvPickUpSendAddress
                        .setText(CommonUtilMJF.stringEmpty(addressBean.getProvinceName())
                                + CommonUtilMJF.stringEmpty(addressBean.getCityName())
                                + CommonUtilMJF.stringEmpty(addressBean.getAreaName())
                                + CommonUtilMJF.stringEmpty(addressBean.getAddressDetail()));

                //重新获取时效
                if (addressBean != null) {
                    // The region may have changed, so time slots and the fee are fetched again,
                    // which also clears the previously chosen slot.
                    getPickUpConfigureInfo(addressBean.getProvince(), addressBean.getCity(),
                            addressBean.getArea());
                }

                // A picked address is shown in plain form even if the order's consignee was
                // encrypted.
                layPickUpSend.setVisibility(View.VISIBLE);
                layPickUpSendCiphertext.setVisibility(View.GONE);

            }
        }
    }


    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so the destroyed activity stops receiving payment
        // events.
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }
}
