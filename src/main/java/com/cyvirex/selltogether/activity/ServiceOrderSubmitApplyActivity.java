/*
 * Collects and submits an after-sale request for the goods passed in the intent: either a refund
 * only (serviceType 0) or a return with refund (any other value). initView reads the extras and
 * totals the refund, then sets up the picture grid and the goods display; in edit mode it also
 * starts getServiceOrderInfo to prefill the existing request. initData builds the reason and
 * return-method choice lists, then requests the pick-up switch and the courier list. The choice
 * dialogs in onViewClicked write into shared fields (NewCause, mReturnMethod, Express), and
 * refundApply validates those fields against the visible layouts before posting. The courier list
 * and the request detail arrive asynchronously, and each callback matches the saved courier name
 * when the other's data is already present, so whichever arrives last performs the match.
 */
package com.cyvirex.selltogether.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsLightAdapter;
import com.cyvirex.selltogether.adapter.PictureSelectionAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.DeliverBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.OrderMsgEvent;
import com.cyvirex.selltogether.bean.PickUpConfigureInfo;
import com.cyvirex.selltogether.bean.PictureSelectionBean;
import com.cyvirex.selltogether.bean.ServiceOrderBean;
import com.cyvirex.selltogether.bean.ServiceOrderMsgEvents;
import com.cyvirex.selltogether.dialog.CurrencyChooseDialog;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.ReturnMethodChooseDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ActivityTaskManager;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

public class ServiceOrderSubmitApplyActivity extends BaseActivity {

    @BindView(R.id.lay_service_state)
    LinearLayout layServiceState;
    @BindView(R.id.tv_service_state)
    TextView tvServiceState;
    @BindView(R.id.tv_service_handle_explain)
    TextView tvServiceHandleExplain;
    @BindView(R.id.lay_goods_fold)
    LinearLayout layGoodsFold;
    @BindView(R.id.recycler_view_fold)
    RecyclerView mRecyclerViewFold;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_goods_info)
    LinearLayout layGoodsInfo;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_goods_sum)
    TextView tvGoodsSum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.lay_return_method)
    LinearLayout layReturnMethod;
    @BindView(R.id.tv_return_method)
    TextView tvReturnMethod;
    @BindView(R.id.lay_express)
    LinearLayout layExpress;
    @BindView(R.id.lay_et_express)
    LinearLayout layEtExpress;
    @BindView(R.id.et_express)
    EditText etExpress;
    @BindView(R.id.tv_account_title)
    TextView tvAccountTitle;
    @BindView(R.id.tv_return_method_hint)
    TextView tvReturnMethodHint;

    /**
     * Server record of the request being edited; it stays null outside edit mode and until
     * getServiceOrderInfo succeeds, and getDeliverList checks it before matching the saved
     * courier.
     */
    private ServiceOrderBean mServiceData;
    /**
     * Built on mDatas in initView, so pictures appended to mDatas later appear after
     * notifyDataSetChanged.
     */
    private PictureSelectionAdapter mAdapter;
    private int mOrderId = 0;//订单id
    private boolean isEdit = false;//是否编辑
    private boolean isOpenAddress = false;
    private boolean isAllSelect = false;
    private int mServiceType = 0;//售后类型  0-仅退款 其他-退货
    private int mReturnId = 0;//售后订单id
    /**
     * Item ids and their quantities are appended in the same loop, so position n in each comma
     * list refers to the same item. With ids 7 and 9 and sums 1 and 3 they read "7,9" and "1,3"
     * once the trailing comma is cut.
     */
    private String OrderItemIds = "";//售后的多个商品项id字符串
    private String ReturnProNums = "";//对应的产品数量字符串
    /**
     * Rebuilt from mDatas on every refundApply call.
     */
    private String PicPath = "";//附件
    /**
     * Holds the display text of the chosen courier, not its id, and is sent as is. refundApply
     * requires it only while layExpress is visible.
     */
    private String Express = "";//快递公司
    private List<GoodsBean> datas = new ArrayList<>();
    /**
     * Rows appended here by getServiceOrderInfo are flagged complete. refundApply joins every
     * row's image URL into PicPath.
     */
    private ArrayList<PictureSelectionBean> mDatas = new ArrayList<>();//售后凭证
    /**
     * The values are sent as NewCause. Refund-only reasons use 51 to 55 and return reasons use 1,
     * 2, 11, 12, 21 and 31; refundApply requires photos for 11, 12 and 21.
     */
    private List<CurrencyScreenBean> mAccountDatas = new ArrayList<>();//退款/退货原因
    private List<CurrencyScreenBean> mExpressDatas = new ArrayList<>();//快递公司
    /**
     * Order matters: pick-up (2) sits at index 0 and self-send (1) at index 1, because
     * getPickUpConfigureInfo removes index 0 to drop pick-up.
     */
    private List<CurrencyScreenBean> mReturnMethodDatas = new ArrayList<>();//退货方式
    private String mAccountTitle = "";
    /**
     * -1 means no reason chosen, and refundApply refuses to submit while it stays -1.
     */
    private int NewCause = -1;//退款原因
    /**
     * -1 means none chosen. It is seeded from the intent only in edit mode and can be changed by
     * the pick-up config callback or by the dialog.
     */
    private int mReturnMethod = -1;//退货方式 1:自行寄回, 2:上门取件
    /**
     * These three totals are filled once in initView and only used for display. In edit mode the
     * shown amount is later replaced by the server's ReturnMoney.
     */
    private double mReturnFeeMoney = 0;
    private double mReturnMoney = 0;
    private double mReturnCouponMoney = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_submit_apply;
    }

    @Override
    protected void initView() {
        // The extras have these defaults: order id 0, serviceType 0 (refund only) and isEdit
        // false.
        mOrderId = getIntent().getIntExtra("id", 0);
        mServiceType = getIntent().getIntExtra("serviceType", 0);
        // The caller must supply "datas", since the loop below iterates it immediately; the same
        // list feeds both goods displays and the mask click.
        datas = (List<GoodsBean>) getIntent().getSerializableExtra("datas");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // In edit mode the buttons become "abandon" and "submit changes", and the stored request
        // is fetched so its answers can be prefilled.
        if (isEdit) {
            mReturnId = getIntent().getIntExtra("ReturnId", 0);
            mReturnMethod = getIntent().getIntExtra("SendType", -1);
            tvBack.setText("放弃售后");
            tvSubmit.setText("提交修改");
            getServiceOrderInfo();
        }
        tvTitle.setText(getString(R.string.activity_service_order_submit));
        int goodsCount = 0;
        // Sums the selected items. Example: price paid (ActivityPrice) 50, sum 2, returnFee 5,
        // returnCouponFee 3. Refund only gives mReturnMoney 100, coupon 6, fee reset to 0, and 94
        // is shown. A return gives (50-5)*2 = 90, fee 10, coupon 6, and 84 is shown.
        for (GoodsBean bean : datas) {
            goodsCount = goodsCount + bean.getSum();
            OrderItemIds = OrderItemIds + bean.getId() + ",";
            ReturnProNums = ReturnProNums + bean.getSum() + ",";
            mReturnFeeMoney += bean.getReturnFee() * bean.getSum();
            mReturnCouponMoney += bean.getReturnCouponFee() * bean.getSum();
            if (mServiceType == 0) {
                mReturnMoney += bean.getActivityPrice() * bean.getSum();
            } else {
                mReturnMoney += (bean.getActivityPrice() - bean.getReturnFee()) * bean.getSum();
            }
        }
        // A refund-only request does not deduct the return fee from mReturnMoney, so the fee is
        // zeroed to keep the breakdown text consistent with the amount shown.
        if (mServiceType == 0) {
            mReturnFeeMoney = 0;
        }
        // Shows the net amount, which is the accumulated money minus coupon deductions; the price
        // text beneath lists both deductions.
        tvAmount.setText("¥" + CommonUtilMJF.decimal(mReturnMoney - mReturnCouponMoney));
        tvPraise.setText("已扣除优惠券¥" + CommonUtilMJF.decimal(mReturnCouponMoney) + "元、退货费¥" + CommonUtilMJF.decimal(mReturnFeeMoney) + "元");
        tvGoodsSum.setText(goodsCount + "件");
        // The comma lists are passed through cutStringTail because the loop leaves a separator
        // after every entry.
        OrderItemIds = CommonUtilMJF.cutStringTail(OrderItemIds);
        ReturnProNums = CommonUtilMJF.cutStringTail(ReturnProNums);
        // Evidence pictures use a 4-column grid; the adapter gets mDatas and the add-photo icon.
        mRecyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 4, false));
        mAdapter = new PictureSelectionAdapter(mDatas, 3, R.mipmap.icon_submit_apply_photo);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewFold.setLayoutManager(mLayoutManager);
        GoodsLightAdapter adapter = new GoodsLightAdapter(datas, false);
        mRecyclerViewFold.setAdapter(adapter);
        // A single item gets the full card with image, name and presale tag, while several items
        // are shown only as the horizontal thumbnail strip.
        if (datas.size() == 1) {
            Glide.with(mContext)
                    .load(datas.get(0).getImages())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.mipmap.bg_img_default))
                    .into(ivImg);
            // The name prefers the item's keywords and falls back to the product name when the
            // keywords are empty.
            tvGoodsName.setText(CommonUtilMJF.stringEmpty(TextUtils.isEmpty(datas.get(0).getKeywords()) ? datas.get(0).getProductName() : datas.get(0).getKeywords()));
            // The presale tag needs both IsPresell == 1 and a non-null presale object; every other
            // case hides it.
            if (datas.get(0).getIsPresell() == 1) {
                if (datas.get(0).getProductPresell() != null) {
                    tvSale.setVisibility(View.VISIBLE);
                } else {
                    tvSale.setVisibility(View.GONE);
                }
            } else {
                tvSale.setVisibility(View.GONE);
            }
            mRecyclerViewFold.setVisibility(View.GONE);
            layGoodsInfo.setVisibility(View.VISIBLE);
        } else {
            mRecyclerViewFold.setVisibility(View.VISIBLE);
            layGoodsInfo.setVisibility(View.GONE);
        }
        // Keeps the counter in step with the explanation text, so 37 typed characters show
        // "37/100" and empty text shows "0/100".
        etExplain.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tvCount.setText("0/100");
                } else {
                    tvCount.setText(s.length() + "/100");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The serviceType picks both the reason list and the dialog title. The return-method row
        // and its hint are shown only for returns, which also switches on the return-method check
        // in refundApply.
        if (mServiceType == 0) {
            //仅退款
            mAccountTitle = "退款原因";
            mAccountDatas.add(new CurrencyScreenBean("货物破损已拒签", 51));
            mAccountDatas.add(new CurrencyScreenBean("多拍/拍错/不想要", 52));
            mAccountDatas.add(new CurrencyScreenBean("快递一直未送到", 53));
            mAccountDatas.add(new CurrencyScreenBean("快递无跟踪记录", 54));
            mAccountDatas.add(new CurrencyScreenBean("空包/少货", 55));
            layReturnMethod.setVisibility(View.GONE);
            tvReturnMethodHint.setVisibility(View.GONE);
        } else {
            //退货退款
            mAccountTitle = "退货原因";
            mAccountDatas.add(new CurrencyScreenBean("八天无理由", 1));
            mAccountDatas.add(new CurrencyScreenBean("拍错/不喜欢/效果不好", 2));
            mAccountDatas.add(new CurrencyScreenBean("平台发错货", 11));
            mAccountDatas.add(new CurrencyScreenBean("商品质量问题", 12));
            mAccountDatas.add(new CurrencyScreenBean("商品与描述不符", 21));
            mAccountDatas.add(new CurrencyScreenBean("其他", 31));
            layReturnMethod.setVisibility(View.VISIBLE);
            tvReturnMethodHint.setVisibility(View.VISIBLE);
        }
        // Both methods are always added here. If the server has pick-up switched off,
        // getPickUpConfigureInfo removes pick-up afterwards.
        mReturnMethodDatas.add(new CurrencyScreenBean("上门取件", 2));
        mReturnMethodDatas.add(new CurrencyScreenBean("自行寄回", 1));
        // Preselects the method restored from the intent in edit mode. Pick-up hides the courier
        // fields, so refundApply stops requiring them, and self-send shows them; -1 leaves the
        // list unselected and the fields unchanged.
        if (mReturnMethod == 2) {
            mReturnMethodDatas.get(0).setSelect(true);
            tvReturnMethod.setText(mReturnMethodDatas.get(0).getText());
            layExpress.setVisibility(View.GONE);
            layEtExpress.setVisibility(View.GONE);
        } else if (mReturnMethod == 1) {
            mReturnMethodDatas.get(1).setSelect(true);
            tvReturnMethod.setText(mReturnMethodDatas.get(1).getText());
            layExpress.setVisibility(View.VISIBLE);
            layEtExpress.setVisibility(View.VISIBLE);
        }
        tvAccountTitle.setText(mAccountTitle);
        // Both requests are asynchronous and may return in either order; their callbacks adjust
        // the return-method list and the courier list.
        getPickUpConfigureInfo();
        getDeliverList();
    }

    /**
     * 售后-快递公司
     */
    public void getDeliverList() {
        ((PostRequest) OkGo.post(Api.getUrlFilter("/server/Return/DeliverList"))
                .params("OrderId", mOrderId)
                .tag(this))
                .execute(new JsonCallback<BaseResult<List<DeliverBean>>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<DeliverBean>>> response) {
                        // Each courier becomes a choice row with its name as text and its id as
                        // value; only the name is later submitted.
                        if (response.body().getData() != null) {
                            for (DeliverBean bean : response.body().getData()) {
                                mExpressDatas.add(new CurrencyScreenBean(bean.getDistributionname(), bean.getId()));
                                // In edit mode, the list gathered so far is rescanned after each
                                // courier is added. A row matches the saved courier when the names
                                // are equal or the row's name contains the saved one; for example,
                                // a saved "ABC" matches a row "ABC Express".
                                if (mServiceData != null && isEdit) {
                                    if (mServiceData.getReturnInfo() != null) {
                                        for (CurrencyScreenBean bean1 : mExpressDatas) {
                                            if (bean1 != null && !TextUtils.isEmpty(bean1.getText()) && !TextUtils.isEmpty(mServiceData.getReturnInfo().getExpress()) && (TextUtils.equals(mServiceData.getReturnInfo().getExpress(), bean1.getText()) || bean1.getText().contains(mServiceData.getReturnInfo().getExpress()))) {
                                                Express = bean1.getText();
                                                tvExpress.setText(Express);
                                                bean1.setSelect(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The goods area and the bottom bar become visible in this success
                        // callback whether or not any couriers came back.
                        layGoodsFold.setVisibility(View.VISIBLE);
                        layBottom.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 订单-上门取件配置
     */
    public void getPickUpConfigureInfo() {
        NetWorkRequest.getPickUpConfigureInfo(this, 0, "", "", "", 0, new JsonCallback<BaseResult<PickUpConfigureInfo>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<PickUpConfigureInfo>> response) {
                if (response.body().getData() != null) {
                    //未开启上门取件时移除该方式
                    if (response.body().getData().getKdniaoServiceSwitch() == 0) {
                        // If the pick-up method restored for editing is no longer offered, the
                        // choice and its label are cleared, so the user must choose again unless
                        // the single-option rule below selects one.
                        if (mReturnMethod == 2) {
                            mReturnMethod = -1;
                            tvReturnMethod.setText("");
                        }
                        // Pick-up is removed by position, which relies on it being added first in
                        // initData.
                        mReturnMethodDatas.remove(0);
                        tvReturnMethodHint.setVisibility(View.GONE);
                    }
                    // For a return, with a single method left it is selected automatically. The courier fields
                    // follow the choice, and refundApply decides what is required from their
                    // visibility.
                    if (mReturnMethodDatas.size() == 1 && mServiceType != 0) {
                        mReturnMethodDatas.get(0).setSelect(true);
                        mReturnMethod = mReturnMethodDatas.get(0).getValue();
                        tvReturnMethod.setText(mReturnMethodDatas.get(0).getText());
                        if (mReturnMethod == 2) {
                            layExpress.setVisibility(View.GONE);
                            layEtExpress.setVisibility(View.GONE);
                        } else {
                            layExpress.setVisibility(View.VISIBLE);
                            layEtExpress.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 售后申请提交
     */
    public void refundApply() {
        // Reset first so a repeated submit does not append the same picture URLs twice.
        PicPath = "";
        // The checks run in a fixed order and the first failure shows its toast and returns:
        // reason, return method, courier, tracking number presence, tracking number length, then
        // photo evidence.
        if (NewCause == -1) {
            XToast.toast(mContext, "请选择原因");
            return;
        }
        // Whether the return method, courier and tracking number are required is read from the
        // current visibility of their rows, which initData, the pick-up callback and the
        // return-method dialog keep in step.
        if (layReturnMethod.getVisibility() == View.VISIBLE && mReturnMethod == -1) {
            XToast.toast(mContext, "请选择退货方式");
            return;
        }
        if (layExpress.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(Express)) {
            XToast.toast(mContext, "请选择快递公司");
            return;
        }
        if (layEtExpress.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(etExpress.getText().toString())) {
            XToast.toast(mContext, "请填写快递单号");
            return;
        }
        // Rejects tracking numbers shorter than 8 characters; for example, "1234567" stops here.
        if (layEtExpress.getVisibility() == View.VISIBLE && etExpress.getText().toString().length() < 8) {
            XToast.toast(mContext, "快递单号应为8-20位");
            return;
        }
        for (PictureSelectionBean bean : mDatas) {
            PicPath = PicPath + bean.getImgUrl() + ",";
        }
        PicPath = CommonUtilMJF.cutStringTail(PicPath);
        // Reasons 11, 12 and 21 cannot be submitted without at least one evidence picture.
        if ((NewCause == 11 || NewCause == 12 || NewCause == 21) && TextUtils.isEmpty(PicPath)) {
            XToast.toast(mContext, "请上传图片证据");
            return;
        }
        HttpParams params = new HttpParams();
        // ReturnId is sent only when editing, so that the existing request is targeted.
        if (isEdit) {
            params.put("ReturnId", mReturnId);
        }
        params.put("OrderId", mOrderId);
        params.put("OrderItemIds", OrderItemIds);
        params.put("ReturnProNums", ReturnProNums);
        params.put("NewCause", NewCause);
        // DealType 1 is refund only and 2 is a return. Courier name, tracking number and send
        // method are sent only for returns, even when pick-up hid those fields and left them
        // empty.
        if (mServiceType == 0) {
            params.put("DealType", 1);
        } else {
            params.put("DealType", 2);
            params.put("Express", Express);
            params.put("ExpressCode", etExpress.getText().toString());
            params.put("SendType", mReturnMethod);
        }
        params.put("IsBackExpress", 0);
        params.put("AboutMoreInfo", etExplain.getText().toString());
        params.put("PicPath", PicPath);
        ((PostRequest) OkGo.post(Api.getUrlFilter("/server/Return/Submit"))
                .params(params)
                .tag(this))
                .execute(new JsonCallback<BaseResult<Integer>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Integer>> response) {
                        XToast.toast(mContext, "操作成功");
                        // Both event types are posted with 0, and two screens are removed from the
                        // task manager by name, before this screen leaves.
                        EventBus.getDefault().post(new OrderMsgEvent(0));
                        EventBus.getDefault().post(new ServiceOrderMsgEvents(0));
                        ActivityTaskManager.getInstance().removeActivity("ServiceOrderSubmitActivity");
                        ActivityTaskManager.getInstance().removeActivity("OrderInfoActivity");
                        // An edit returns RESULT_OK to its caller. A new request opens the detail
                        // screen with the integer the server returned as its id.
                        if (isEdit) {
                            setResult(RESULT_OK);
                        } else {
                            startActivity(new Intent(mContext, ServiceOrderInfoActivity.class).putExtra("id", response.body().getData()).putExtra("type", 0));
                        }
                        finish();
                    }
                });
    }

    /**
     * 售后详情
     */
    public void getServiceOrderInfo() {
        HttpParams params = new HttpParams();
        params.put("ReturnId", mReturnId);
        ((PostRequest) OkGo.post(Api.getUrlFilter("/server/Return/Get"))
                .params(params)
                .tag(this))
                .execute(new JsonCallback<BaseResult<ServiceOrderBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<ServiceOrderBean>> response) {
                        if (response.body().getData() != null) {
                            // The record is kept so that a courier list arriving later can still
                            // match the saved courier name.
                            mServiceData = response.body().getData();
                            if (mServiceData.getReturnInfo() != null) {
                                try {
                                    // The saved reason arrives as text; if it cannot be parsed the
                                    // exception is printed and NewCause keeps its previous value,
                                    // which is -1 before any selection.
                                    NewCause = Integer.valueOf(mServiceData.getReturnInfo().getNewCause());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The saved reason is marked in whatever rows mAccountDatas
                                // already holds; with an empty list NewCause is still set but no
                                // label appears.
                                for (CurrencyScreenBean bean1 : mAccountDatas) {
                                    if (NewCause == bean1.getValue()) {
                                        bean1.setSelect(true);
                                        tvAccount.setText(bean1.getText());
                                    }
                                }
                                // Replaces the locally computed net amount with the server's
                                // ReturnMoney.
                                tvAmount.setText("¥" + CommonUtilMJF.decimal(mServiceData.getReturnInfo().getReturnMoney()));
                                // The explanation box is filled from the record's AboutExpressFee,
                                // and the cursor is moved to its end.
                                etExplain.setText(CommonUtilMJF.stringEmpty(mServiceData.getReturnInfo().getAboutExpressFee()));
                                etExplain.setSelection(etExplain.getText().toString().length());
                                etExpress.setText(CommonUtilMJF.stringEmpty(mServiceData.getReturnInfo().getExpressCode()));
                                // This matches the saved courier only if the courier list is
                                // already loaded; otherwise getDeliverList does the matching when
                                // it arrives.
                                if (mExpressDatas != null && mExpressDatas.size() > 0) {
                                    for (CurrencyScreenBean bean1 : mExpressDatas) {
                                        if (!TextUtils.isEmpty(bean1.getText()) && !TextUtils.isEmpty(mServiceData.getReturnInfo().getExpress()) && (TextUtils.equals(mServiceData.getReturnInfo().getExpress(), bean1.getText()) || bean1.getText().contains(mServiceData.getReturnInfo().getExpress()))) {
                                            Express = bean1.getText();
                                            tvExpress.setText(Express);
                                            bean1.setSelect(true);
                                        }
                                    }
                                }
                                // Html.fromHtml renders the status and remark values in the given
                                // font color after their labels.
                                tvServiceState.setText(Html.fromHtml("处理状态：<font color='#FD626A'>" + CommonUtilMJF.stringEmpty(mServiceData.getReturnInfo().getStatusName()) + "</font>"));
                                tvServiceHandleExplain.setText(Html.fromHtml("处理说明：<font color='#FD626A'>" + CommonUtilMJF.stringEmpty(mServiceData.getReturnInfo().getRemark()) + "</font>"));
                                layServiceState.setVisibility(View.VISIBLE);
                            }
                            // The saved picture paths are split on commas, and each is added as a
                            // completed row to the same list the grid adapter shows.
                            if (mServiceData.getReturnInfo() != null && !TextUtils.isEmpty(mServiceData.getReturnInfo().getPicPath())) {
                                for (String s : mServiceData.getReturnInfo().getPicPath().split(",")) {
                                    PictureSelectionBean bean1 = new PictureSelectionBean();
                                    bean1.setImgUrl(s);
                                    bean1.setComplete(true);
                                    mDatas.add(bean1);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * 售后取消
     */
    public void cancelServiceOrder(final int returnId) {
        ((PostRequest) OkGo.post(Api.getUrlFilter("/server/Return/Cancel"))
                .params("ReturnId", returnId)
                .tag(this))
                .execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {
                        // Only a true result closes the detail screen by name, posts the refresh
                        // event and finishes; otherwise a failure toast is shown and the screen
                        // stays.
                        if (response.body().getData()) {
                            XToast.toast(mContext, "操作成功");
                            ActivityTaskManager.getInstance().removeActivity("ServiceOrderInfoActivity");
                            EventBus.getDefault().post(new ServiceOrderMsgEvents(0));
                            finish();
                        } else {
                            XToast.toast(mContext, "操作失败");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.mask, R.id.tv_back, R.id.tv_submit, R.id.lay_account, R.id.lay_express, R.id.lay_return_method})
    public void onViewClicked(View view) {
        // Clicks that ClickUtils reports as a fast double click are ignored, so a double tap
        // cannot, for example, submit twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mask:
                // The mask opens a screen that receives the same goods list.
                startActivity(new Intent(mContext, ServiceApplyGoodsActivity.class).putExtra("datas", (Serializable) datas));
                break;
            case R.id.tv_back:
                // In edit mode the back button asks for confirmation and cancels the stored
                // request by mReturnId; otherwise it just closes the screen.
                if (isEdit) {
                    HintConfirmDialog dialog = new HintConfirmDialog(mContext, "确定放弃售后？", "");
                    dialog.show();
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            cancelServiceOrder(mReturnId);
                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.tv_submit:
                refundApply();
                break;
            case R.id.lay_account: {
                CurrencyChooseDialog dialog = new CurrencyChooseDialog(mContext, mAccountTitle, mAccountDatas);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // After the dialog closes, its list replaces the local one and the
                        // selected row is read back; if several rows were selected, the last one
                        // wins.
                        mAccountDatas = dialog.getDstas();
                        for (CurrencyScreenBean bean : mAccountDatas) {
                            if (bean.isSelect()) {
                                NewCause = bean.getValue();
                                tvAccount.setText(bean.getText());
                            }
                        }
                    }
                });
                break;
            }
            case R.id.lay_express: {
                CurrencyChooseDialog dialog = new CurrencyChooseDialog(mContext, "选择快递", mExpressDatas);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // The courier's display text becomes Express, which is what refundApply
                        // checks and sends.
                        mExpressDatas = dialog.getDstas();
                        for (CurrencyScreenBean bean : mExpressDatas) {
                            if (bean.isSelect()) {
                                Express = bean.getText();
                                tvExpress.setText(Express);
                            }
                        }
                    }
                });
                break;
            }
            case R.id.lay_return_method: {
                ReturnMethodChooseDialog dialog = new ReturnMethodChooseDialog(mContext, "退货方式选择", mReturnMethodDatas);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Choosing pick-up hides the courier and tracking fields, and choosing
                        // self-send shows them; this visibility decides what refundApply requires.
                        mReturnMethodDatas = dialog.getDstas();
                        for (CurrencyScreenBean bean : mReturnMethodDatas) {
                            if (bean.isSelect()) {
                                mReturnMethod = bean.getValue();
                                tvReturnMethod.setText(bean.getText());
                                if (mReturnMethod == 2) {
                                    layExpress.setVisibility(View.GONE);
                                    layEtExpress.setVisibility(View.GONE);
                                } else {
                                    layExpress.setVisibility(View.VISIBLE);
                                    layEtExpress.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
                break;
            }
        }
    }

}
