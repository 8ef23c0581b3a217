/*
 * Bottom-sheet dialog that uploads one goods item to an authorized shop, letting the user choose
 * the title, category, freight template and pricing mode before submitting a one-key upload and
 * polling its task state. The constructor binds the views and hides sections according to the etp
 * of the token it is given. It then starts a repeating timer and fires the category, freight,
 * goods-detail and tips requests. The goods-detail callback sets a default price mode and then
 * calls getAuthInfo, which can override that mode and reselect the freight template. submit checks
 * the inputs and posts the upload; an accepted upload stores the task id and sets isStartQuery, so
 * timer ticks reach taskQuery through mHandler until a final state shows the result panel via
 * uploadState. EtpId, ExternalId, typePrice and mTemplateId are the shared selection state that
 * these callbacks write and submit reads; dismiss stops the timer, drops queued ticks and
 * unregisters from EventBus.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.AuthShopSettingActivity;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.adapter.UploadCategoryAdapter;
import com.cyvirex.selltogether.adapter.UploadFreightAdapter;
import com.cyvirex.selltogether.bean.AuthResultBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.FreightTemplateBean;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.bean.OneClickUploadTipsBean;
import com.cyvirex.selltogether.bean.OneKeyUploadBean;
import com.cyvirex.selltogether.bean.TaskQueryBean;
import com.cyvirex.selltogether.bean.UploadCategoryBean;
import com.cyvirex.selltogether.bean.UploadSetMsgBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.MyTimeTask;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.circularanim.CircularAnim;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//上传弹窗
public class UploadDialog extends Dialog {
    /**
     * Notified only from the return-home button, after the dialog has been dismissed; when null,
     * nothing is notified.
     */
    public CallBack callBack;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_min_prices)
    TextView tvMinPrices;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.lay_category)
    LinearLayout layCategory;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.recycler_view_category)
    RecyclerView mRecyclerViewCategory;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.recycler_view_freight)
    RecyclerView mRecyclerViewFreight;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.lay_content)
    LinearLayout layContent;
    @BindView(R.id.lay_freight)
    LinearLayout layFreight;
    @BindView(R.id.tv_percentage_title)
    TextView tvPercentageTitle;
    @BindView(R.id.et_percentage)
    EditText etPercentage;
    @BindView(R.id.tv_profit_title)
    TextView tvProfitTitle;
    @BindView(R.id.et_profit)
    EditText etProfit;
    @BindView(R.id.tv_min_price_title)
    TextView tvMinPriceTitle;
    @BindView(R.id.lay_min_price)
    LinearLayout layMinPrice;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.lay_uploading)
    LinearLayout layUploading;
    @BindView(R.id.lay_upload)
    FrameLayout layUpload;
    @BindView(R.id.lay_result)
    LinearLayout layResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_hint)
    TextView tvResultHint;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_to_home)
    TextView tvToHome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_show_price)
    LinearLayout layShowPrice;
    @BindView(R.id.tv_show_price)
    TextView tvShowPrice;
    @BindView(R.id.lay_set_price)
    LinearLayout laySetPrice;
    @BindView(R.id.lay_customer_service_telephone)
    LinearLayout layCustomerServiceTelephone;
    @BindView(R.id.et_customer_service_telephone)
    EditText etCustomerServiceTelephone;
    @BindView(R.id.tv_category_title)
    TextView tvCategoryTitle;
    /**
     * Used for resources, toasts, Glide and starting activities, so it must stay valid while the
     * dialog is shown.
     */
    private Context mContext;
    /**
     * Sent as ProId for the goods detail and as productId for the upload tips.
     */
    private int goodsId = 0;
    private UploadCategoryAdapter mCategoryAdapter;
    private UploadFreightAdapter mFreightAdapter;
    /**
     * The same list instance is handed to the category adapter, so clearing and refilling it, then
     * calling setNewData, keeps one backing list; the selection flags on its items are what the
     * category listener scans.
     */
    private List<UploadCategoryBean> mCategoryDatas = new ArrayList<>();
    /**
     * Shared with the freight adapter; getAuthInfo and getFreightTemplate toggle selection flags
     * directly on these items, then refresh the adapter.
     */
    private List<FreightTemplateBean> mFreightDatas = new ArrayList<>();
    /**
     * The category list starts collapsed, so the first tap on its row opens it.
     */
    private boolean isOpenCategory = false;
    /**
     * The freight list starts out flagged as open, so the first tap on its row collapses it.
     */
    private boolean isOpenFreight = true;
    private String mTitle = "";
    /**
     * Stays -1 until goods detail or auth info picks a mode; submit treats every value other than
     * 0 and 1, including -1, as the percentage mode.
     */
    private int typePrice = -1;//控价类型(0:电商最低限价，1:固定利润(元)，2:固定百分比)
    /**
     * 0 means no category is chosen; submit checks it only while the category section is visible.
     */
    private long EtpId = 0;//宝贝分类id
    /**
     * -1 means no template is chosen; it is sent as postageTemplateId and checked only while the
     * freight section is visible.
     */
    private long ExternalId = -1;//宝贝运费模板id
    private AuthResultBean.OnekeyAccessToken mData;
    /**
     * Seeded from the token passed to the constructor and replaced by a newer non-empty
     * template_id from getAuthInfo; it is matched against each template's ExternalId as text.
     */
    private String mTemplateId;//默认运费模板id
    /**
     * Null until the goods-detail request succeeds; submit returns silently while it is null or
     * has no product info.
     */
    private GoodsDetailBean mGoodsData;
    private double priceConfig = 0;//利润配置
    /**
     * Cleared at each submit and filled from an accepted upload response; taskQuery sends it as
     * taskId.
     */
    private String mTask = "";//任务ID
    private String CustomerTel;//客服电话
    /**
     * Message code that the timer posts; handleMessage ignores any other code.
     */
    private static final int TIMER = 999;
    /**
     * The timer ticks for the whole life of the dialog; this flag decides whether a tick queries.
     * It becomes true after an accepted upload and false on a final state, a parse error or a
     * network error.
     */
    private boolean isStartQuery = false;//正在查询任务状态
    private MyTimeTask task;
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * dialog, so taskQuery and its view updates run on that thread, not on the timer's.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIMER) {
                if (isStartQuery) {
                    taskQuery();
                }
            }
        }
    };

    /**
     * data must be non-null, because its template id and etp are read right away; id is the goods
     * id and title is the shop label shown in the header, the button and the success text.
     */
    public UploadDialog(Context context, int id, String title, AuthResultBean.OnekeyAccessToken data) {
        super(context, R.style.dialog);
        mContext = context;
        goodsId = id;
        mTitle = title;
        mData = data;
        mTemplateId = data.getTemplate_id();
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(context, R.layout.dialog_upload, null);
        setContentView(view);
        // Binding must follow setContentView, so every @BindView field used below is non-null by
        // the time it is touched.
        ButterKnife.bind(this, view);
        // The height is four fifths of the screen, e.g. a 2000 px screen gives a 1600 px sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(mContext) * 4 / 5);
        // Together with the size set above, this anchors the dialog to the bottom of the screen as
        // a sheet.
        getWindow().setGravity(Gravity.BOTTOM);
        EventBus.getDefault().register(this);

        tvTitle.setText("上传到" + CommonUtilMJF.stringEmpty(title));
        tvUpload.setText("上传到" + CommonUtilMJF.stringEmpty(title));

        // The etp checks are independent ifs: depending on the etp, the category section, the
        // freight section or both are hidden, the price block is swapped for a fixed shown price,
        // or the customer-service phone field is shown. Because submit checks visibility, a hidden
        // section also skips its checks.
        if (TextUtils.equals(data.getEtp(), "top")) {
            tvCategoryTitle.setText("宝贝分类");
        }
        if (TextUtils.equals(data.getEtp(), "youzan")) {//有赞
            layCategory.setVisibility(View.GONE);
            layFreight.setVisibility(View.GONE);
        }
        if (TextUtils.equals(data.getEtp(), "weidian")) {//微店
            layFreight.setVisibility(View.GONE);
        }
        if (TextUtils.equals(data.getEtp(), "pinduoduo")) {//拼多多
            layCategory.setVisibility(View.GONE);
            laySetPrice.setVisibility(View.GONE);
            layShowPrice.setVisibility(View.VISIBLE);
        }

        if (TextUtils.equals(data.getEtp(), "doudianproduct")) {//抖店
            layCategory.setVisibility(View.GONE);
            layCustomerServiceTelephone.setVisibility(View.VISIBLE);
        }
        // Only updates the length counter; for example, a 12-character title shows "12/60".
        etTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tvCount.setText("0/60");
                } else {
                    tvCount.setText(s.length() + "/60");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mRecyclerViewCategory.setLayoutManager(new LinearLayoutManager(mContext));
        mCategoryAdapter = new UploadCategoryAdapter(mCategoryDatas);
        // Category picks come back through listener, which reads the selection flags from the
        // adapter data, not from the callback arguments.
        mCategoryAdapter.setOnCallBackListener(listener);
        mRecyclerViewCategory.setAdapter(mCategoryAdapter);

        mRecyclerViewFreight.setLayoutManager(new LinearLayoutManager(mContext));
        mFreightAdapter = new UploadFreightAdapter(mFreightDatas);
        mRecyclerViewFreight.setAdapter(mFreightAdapter);
        // Handles taps on a freight row as a single choice that can also be cleared.
        mFreightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    // Reset first, then recomputed from the flags below, so clearing the only
                    // selection leaves -1 and an empty label.
                    ExternalId = -1;
                    // Tapping the selected row deselects it; tapping another row clears every flag
                    // and then selects that row, so at most one row stays selected.
                    if (mFreightAdapter.getData().get(position).isSelect()) {
                        mFreightAdapter.getData().get(position).setSelect(false);
                    } else {
                        int count = mFreightAdapter.getData().size();
                        for (int i = 0; i < count; i++) {
                            mFreightAdapter.getData().get(i).setSelect(false);
                        }
                        mFreightAdapter.getData().get(position).setSelect(true);
                    }
                    mFreightAdapter.notifyDataSetChanged();
                    boolean isHint = false;
                    // Scans every row, and the last selected one wins; the single-choice logic
                    // above leaves at most one.
                    for (FreightTemplateBean bean : mFreightAdapter.getData()) {
                        if (bean.isSelect()) {
                            tvFreight.setText(bean.getName());
                            ExternalId = bean.getExternalId();
                            isHint = true;
                        }
                    }
                    if (!isHint) {
                        tvFreight.setText("");
                    }
                }
            }
        });
        // The timer starts now but stays idle until isStartQuery is set. The four requests run
        // concurrently, and their callbacks can arrive in any order; getAuthInfo runs only from
        // the goods-detail callback, so its price mode replaces the one that goods detail sets.
        setTimer();
        getUploadClass();
        getFreightTemplate();
        getGoodsDetail();
        getOneClickUploadTips(goodsId, mData.getEtp(), mData.getEtp_user_name());
    }

    //监听定时器任务
    private void setTimer() {
        // Guards against starting a second timer while one exists.
        if (task == null) {
            task = new MyTimeTask(3 * 1000, new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(TIMER);
                }
            });
            task.start();
        }
    }

    /**
     * Stops the timer that setTimer started; mHandler may still hold ticks that were already
     * queued.
     */
    private void stopTimer() {
        XLog.d(XLog.LOG_TAG, "停止任务");
        if (task != null) {
            task.stop();
        }
    }

    /**
     * After the window closes, this stops the timer, removes queued TIMER messages so no taskQuery
     * runs for a closed dialog, and balances the register call made in the constructor.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        stopTimer();
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * position 0 means a top-level category was chosen and 1 means a subcategory. EtpId is reset
     * and then taken from whichever item is flagged, searching the subclasses of every parent for
     * case 1; if nothing is flagged, or position is any other value, the label is cleared and
     * EtpId stays 0.
     */
    UploadCategoryAdapter.CallBack listener = new UploadCategoryAdapter.CallBack() {

        @Override
        public void onCallBack(int position, int postion1, int postion2) {
            EtpId = 0;
            boolean isHint = false;
            switch (position) {
                case 0:
                    for (UploadCategoryBean bean : mCategoryAdapter.getData()) {
                        if (bean.isSelect()) {
                            tvCategory.setText(bean.getName());
                            EtpId = bean.getEtpId();
                            isHint = true;
                        }
                    }
                    break;
                case 1:
                    for (UploadCategoryBean bean : mCategoryAdapter.getData()) {
                        if (bean.getSubClasses() != null) {
                            for (UploadCategoryBean bean1 : bean.getSubClasses()) {
                                if (bean1.isSelect()) {
                                    tvCategory.setText(bean1.getName());
                                    EtpId = bean1.getEtpId();
                                    isHint = true;
                                }
                            }
                        }
                    }
                    break;
            }
            if (!isHint) {
                tvCategory.setText("");
            }
        }
    };

    //获取授权各平台配置信息
    public void getAuthInfo(String etp) {
        // For this etp, no request is made: the mode is fixed to percentage with "8" and the price
        // shown is the take price plus 8 percent. For example, a take price of 100 shows 100 + 100
        // * 0.08 = 108, formatted by decimal; the figure is skipped if goods detail has not
        // arrived.
        if (TextUtils.equals(etp, "pinduoduo")) {
            typePrice = 2;
            etPercentage.setText("8");
            if (mGoodsData != null) {
                tvShowPrice.setText("¥" + CommonUtilMJF.decimal(mGoodsData.getProductInfo().getTakePrice() + mGoodsData.getProductInfo().getTakePrice() * 0.08));
            }
            return;
        }
        NetWorkRequest.getPlatformAuthInfo(this, etp, "", new JsonCallback<BaseResult<AuthResultBean.OnekeyAccessToken>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<AuthResultBean.OnekeyAccessToken>> response) {
                if (response.body().getData() != null) {
                    // profit_set_type "3" selects the lowest-price mode, but only when the goods
                    // has a positive lowest price limit; "1" fills the fixed profit and "2" fills
                    // the percentage. Any other value, or an empty one, leaves the mode that goods
                    // detail chose.
                    if (!TextUtils.isEmpty(response.body().getData().getProfit_set_type())) {
                        if (TextUtils.equals("3", response.body().getData().getProfit_set_type())) {
                            if (mGoodsData != null && mGoodsData.getProductInfo() != null && mGoodsData.getProductInfo().getLowestPriceLimit() > 0) {
                                typePrice = 0;
                                setPriceView();
                            }
                        } else if (TextUtils.equals("1", response.body().getData().getProfit_set_type())) {
                            etProfit.setText(CommonUtilMJF.stringEmpty(response.body().getData().getFix_profit()));
                            typePrice = 1;
                            setPriceView();
                        } else if (TextUtils.equals("2", response.body().getData().getProfit_set_type())) {
                            etPercentage.setText(CommonUtilMJF.stringEmpty(response.body().getData().getProfit_rate()));
                            typePrice = 2;
                            setPriceView();
                        }
                    }
                    // Overwrites whatever the user typed in the phone field each time this
                    // response arrives, including after a settings refresh.
                    etCustomerServiceTelephone.setText(CommonUtilMJF.stringEmpty(response.body().getData().getCustomer_tel()));
                    String templateId = response.body().getData().getTemplate_id();
                    // Reselects only when the returned id is non-empty and differs from the
                    // current one. If the freight list has not loaded yet, nothing is selected
                    // here, but getFreightTemplate later matches against the updated mTemplateId;
                    // with no match, ExternalId stays -1.
                    if (!TextUtils.isEmpty(templateId) && !TextUtils.equals(mTemplateId, templateId)) {
                        mTemplateId = templateId;
                        ExternalId = -1;
                        tvFreight.setText("");
                        for (FreightTemplateBean bean : mFreightDatas) {
                            bean.setSelect(TextUtils.equals("" + bean.getExternalId(), mTemplateId));
                            if (bean.isSelect()) {
                                ExternalId = bean.getExternalId();
                                tvFreight.setText(CommonUtilMJF.stringEmpty(bean.getName()));
                            }
                        }
                        mFreightAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //获取一键上传提示语言
    public void getOneClickUploadTips(int productId, String etpName, String name) {
        NetWorkRequest.getOneClickUploadTips(this, productId, etpName, name, new JsonCallback<BaseResult<OneClickUploadTipsBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<OneClickUploadTipsBean>> response) {
                if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getUpLogRemindTitle())) {
                    tvHint.setText(response.body().getData().getUpLogRemindTitle());
                    tvHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //获取分类
    private void getUploadClass() {
        // Sends the shop identity from the token, with reload set to 1, on every call.
        HttpParams params = new HttpParams();
        params.put("etp", mData.getEtp());
        params.put("userId", mData.getEtp_user_id());
        params.put("userName", mData.getEtp_user_name());
        params.put("token", mData.getEtp_token());
        params.put("reload", 1);
        OkGo.<List<UploadCategoryBean>>post(Api.getUrlFilter("/server/Upload/shopClassList"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<List<UploadCategoryBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<List<UploadCategoryBean>> response) {
                        // A null body leaves the old list and selection alone; a non-null one
                        // drops the previous selection, because the new items arrive with their
                        // own flags.
                        if (response.body() != null) {
                            tvCategory.setText("");
                            EtpId = 0;
                            mCategoryDatas.clear();
                            mCategoryDatas.addAll(response.body());
                            mCategoryAdapter.setNewData(mCategoryDatas);
                        }
                    }
                });
    }

    //获取运费模板
    private void getFreightTemplate() {
        // Uses the same shop identity and reload flag as the category request; it is also rerun by
        // onMessageEvent.
        HttpParams params = new HttpParams();
        params.put("etp", mData.getEtp());
        params.put("userId", mData.getEtp_user_id());
        params.put("userName", mData.getEtp_user_name());
        params.put("token", mData.getEtp_token());
        params.put("reload", 1);
        OkGo.<List<FreightTemplateBean>>post(Api.getUrlFilter("/server/Upload/freTemplateList"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<List<FreightTemplateBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<List<FreightTemplateBean>> response) {
                        if (response.body() != null) {
                            // The latest saved template_id from the auth data preselects a template. Ids
                            // are compared as text, e.g. ExternalId 123 matches "123". When
                            // nothing matches, ExternalId stays -1.
                            ExternalId = -1;
                            tvFreight.setText("");
                            mFreightDatas.clear();
                            mFreightDatas.addAll(response.body());
                            for (FreightTemplateBean bean : mFreightDatas) {
                                if (TextUtils.equals("" + bean.getExternalId(), mTemplateId)) {
                                    bean.setSelect(true);
                                    ExternalId = bean.getExternalId();
                                    tvFreight.setText(CommonUtilMJF.stringEmpty(bean.getName()));
                                }
                            }
                            mFreightAdapter.setNewData(mFreightDatas);
                        }
                    }
                });
    }

    //商品详情
    private void getGoodsDetail() {
        // Asks for the full product detail; of the returned data, only the product info fields are
        // read here.
        HttpParams params = new HttpParams();
        params.put("ProId", goodsId);
        params.put("IsWantSpec", 1);
        params.put("IsWantAlbum", 1);
        params.put("IsWantSpecImg", 1);
        params.put("IsWantVideo", 1);
        params.put("IsWantContent", 1);
        params.put("IsWantProps", 1);
        OkGo.<BaseResult<GoodsDetailBean>>post(Api.getUrlFilter("/server/Search/ProductDetail"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<GoodsDetailBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<GoodsDetailBean>> response) {
                        // Only the data is checked for null; getProductInfo is dereferenced right
                        // away, so the response must include product info.
                        if (response.body().getData() != null) {
                            mGoodsData = response.body().getData();
                            Glide.with(mContext).load(mGoodsData.getProductInfo().getOriginal())
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .placeholder(R.mipmap.bg_img_default))
                                    .into(ivImg);
                            tvGoodsName.setText(CommonUtilMJF.stringEmpty(mGoodsData.getProductInfo().getProductName()));
                            etTitle.setText(CommonUtilMJF.stringEmpty(mGoodsData.getProductInfo().getKeywords()));
                            etTitle.setSelection(etTitle.getText().length());
                            // A positive lowest price limit makes the lowest-price mode the
                            // default and shows its option; otherwise the fixed-profit mode is the
                            // default and that option is hidden, so the user can pick only profit
                            // or percentage.
                            if (mGoodsData.getProductInfo().getLowestPriceLimit() > 0) {
                                typePrice = 0;
                                setPriceView();
                                tvAmount.setText(Html.fromHtml("<font color='#777777'>批发价 </font>¥" + CommonUtilMJF.decimal(mGoodsData.getProductInfo().getTakePrice())));
                                tvMinPrices.setText(Html.fromHtml("<font color='#777777'>电商最低限价 </font>¥" + CommonUtilMJF.decimal(mGoodsData.getProductInfo().getLowestPriceLimit())));
                                tvMinPrice.setText("¥" + CommonUtilMJF.decimal(mGoodsData.getProductInfo().getLowestPriceLimit()));
                                layMinPrice.setVisibility(View.VISIBLE);
                            } else {
                                typePrice = 1;
                                setPriceView();
                                tvMinPrices.setText(Html.fromHtml("<font color='#777777'>批发价 </font>¥" + CommonUtilMJF.decimal(mGoodsData.getProductInfo().getTakePrice())));
                                layMinPrice.setVisibility(View.GONE);
                            }
                        }
                        // Runs after the goods data is stored, whether or not the data was null,
                        // so getAuthInfo can read the goods limits and override the default mode
                        // chosen above.
                        if(mData != null){
                            getAuthInfo(mData.getEtp());
                        }
                    }
                });
    }

    //上传
    private void submit() {
        if (mGoodsData == null) {
            return;
        }
        if (mGoodsData.getProductInfo() == null) {
            return;
        }
        // Applies only while the category section is visible and no category is chosen; with an
        // empty category list, every etp except one gets the setup hint dialog.
        if (EtpId == 0 && layCategory.getVisibility() == View.VISIBLE) {
            if (mData != null && mCategoryDatas.size() <= 0 && !TextUtils.equals(mData.getEtp(), "top")) {
                String text = "1.您授权的<font color='#FF416A'>" + CommonUtilMJF.empowerTypeNameChange(mData.getEtp()) + "店铺</font>没有设置类目<br>" +
                        "2.请<font color='#FF416A'>登录</font>" + CommonUtilMJF.empowerTypeNameChange(mData.getEtp()) + "<font color='#FF416A'>卖家中心</font>进行类目设置<br>" +
                        "3.类目设置成功后再进行操作";
                new HintDialog(mContext, Html.fromHtml(text))
                        .setContextGravity(Gravity.LEFT)
                        .setContextSize(12)
                        .show();
                return;
            }
        }
        // With no template chosen and an empty freight list, one etp gets its own dialog about
        // template requirements and every other etp gets the generic setup hint.
        if (ExternalId == -1 && layFreight.getVisibility() == View.VISIBLE) {
            if (mData != null && mFreightDatas.size() <= 0 && TextUtils.equals(mData.getEtp(), "pinduoduo")) {
                String text = "提示<br><font color='#FF416A'>新发布商品时，拼多多要求运费模板为大陆地区包邮（不包括港澳台），否则发布商品会失败</font><br>" +
                        "请到拼多多商家后台添加运费模板";
                new HintDialog(mContext, Html.fromHtml(text))
                        .setContextGravity(Gravity.CENTER)
                        .setContextSize(12)
                        .show();
                return;
            }
            if (mData != null && mFreightDatas.size() <= 0) {
                String text = "1.您授权的<font color='#FF416A'>" + CommonUtilMJF.empowerTypeNameChange(mData.getEtp()) + "店铺</font>没有设置运费模板<br>" +
                        "2.请<font color='#FF416A'>登录</font>" + CommonUtilMJF.empowerTypeNameChange(mData.getEtp()) + "<font color='#FF416A'>卖家中心</font>进行运费模板设置<br>" +
                        "3.运费模板设置成功后再进行操作";
                new HintDialog(mContext, Html.fromHtml(text))
                        .setContextGravity(Gravity.LEFT)
                        .setContextSize(12)
                        .show();
                return;
            }
        }
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            XToast.toast(mContext, "请输入标题");
            return;
        }
        // The same etp that skipped the empty-list hint also skips this check, so it can upload
        // with EtpId 0.
        if (EtpId == 0 && layCategory.getVisibility() == View.VISIBLE) {
            if (mData != null && !TextUtils.equals(mData.getEtp(), "top")) {
                XToast.toast(mContext, "请选择类目");
                return;
            }
        }

        if (typePrice == 1 && TextUtils.isEmpty(etProfit.getText().toString())) {
            XToast.toast(mContext, "请输入固定利润");
            return;
        }
        if (typePrice == 2 && TextUtils.isEmpty(etPercentage.getText().toString())) {
            XToast.toast(mContext, "请输入固定百分比");
            return;
        }
        // Read for every etp and always sent as phone, but required only for one etp.
        CustomerTel = etCustomerServiceTelephone.getText().toString();
        if (TextUtils.equals(mData.getEtp(), "doudianproduct") && TextUtils.isEmpty(CustomerTel)) {
            XToast.toast(mContext, "请输入客服电话");
            return;
        }
        if (ExternalId == -1 && layFreight.getVisibility() == View.VISIBLE) {
            XToast.toast(mContext, "请选择运费模板");
            return;
        }
        // Clears any earlier task id before a new upload. Hiding the button blocks another submit
        // while the request is in flight; the error paths and the retry button show it again.
        mTask = "";
        CircularAnim.hide(tvUpload).go();
        HttpParams params = new HttpParams();
        params.put("etpName", mData.getEtp());
        params.put("userId", mData.getEtp_user_id());
        params.put("userName", mData.getEtp_user_name());
        params.put("token", mData.getEtp_token());
        params.put("title", etTitle.getText().toString());
        params.put("productId", mGoodsData.getProductInfo().getPro_ID());
        params.put("postageTemplateId", ExternalId);
        params.put("classString", EtpId);
        params.put("phone", CustomerTel);
        // sid is sent only when a logged-in user is stored.
        if (SPUtils.getUserInfo(mContext).getUser() != null) {
            params.put("sid", SPUtils.getUserInfo(mContext).getUser().getUID());
        }
        params.put("ctname", "yqmjf");
        // priceConfig follows the mode: 0 sends the lowest price limit, 1 sends the fixed profit
        // text and anything else sends the percentage text, each parsed with Double.valueOf and
        // then formatted by decimal. For example, a percentage of "8" is sent as 8.0 formatted.
        if (typePrice == 0) {//电商最低限价
            params.put("priceModel", "fixed");
            priceConfig = mGoodsData.getProductInfo().getLowestPriceLimit();
        } else if (typePrice == 1) {//固定利润(元)
            params.put("priceModel", "quota");
            priceConfig = Double.valueOf(etProfit.getText().toString());
        } else {//固定百分比
            params.put("priceModel", "percent");
            priceConfig = Double.valueOf(etPercentage.getText().toString());
        }
        params.put("priceConfig", CommonUtilMJF.decimal(priceConfig));

        OkGo.<String>post(Api.getUrlFilter("/server/Upload/NewOneKeyUpload_Android"))
                .params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson mGson = new Gson();
                            String json = response.body();
                            OneKeyUploadBean resultBean = mGson.fromJson(json, OneKeyUploadBean.class);
                            if (resultBean.getOk() == 1) {
                                mTask = resultBean.getTask();
                                isStartQuery = true;
                            } else {
                                uploadState(resultBean.getOk(), resultBean.getMsg());
                            }
                        } catch (Exception e) {
                            XToast.toast(mContext, "数据解析错误");
                            isStartQuery = false;
                            CircularAnim.show(tvUpload).go();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        XToast.toast(mContext, "网络错误");
                        isStartQuery = false;
                        CircularAnim.show(tvUpload).go();
                    }
                });
    }

    //查询宝贝上传任务状态
    private void taskQuery() {
        HttpParams params = new HttpParams();
        params.put("taskId", mTask);
        params.put("type", "UploadTask");
        OkGo.<String>post(Api.getUrlFilter("/server/Upload/GetTaskState"))
                .params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson mGson = new Gson();
                            String json = response.body();
                            if (!TextUtils.isEmpty(json)) {
                                TaskQueryBean resultBean = mGson.fromJson(json, TaskQueryBean.class);
                                if (resultBean != null) {
                                    if (TextUtils.equals(resultBean.getCode(), "200")) {
                                        if (resultBean.getData() != null) {
                                            if (TextUtils.equals(resultBean.getData().geteStatus(), "Succeeded")) {
                                                uploadState(1, "上传成功");
                                                isStartQuery = false;
                                            } else if (TextUtils.equals(resultBean.getData().geteStatus(), "Failed")) {
                                                uploadState(0, resultBean.getData().getErrorMessage());
                                                isStartQuery = false;
                                            } else if (TextUtils.equals(resultBean.getData().geteStatus(), "Running")) {
                                                XLog.d(XLog.LOG_TAG, "Running");
                                            } else {
                                                XLog.d(XLog.LOG_TAG, "Waiting");
                                            }
                                        }
                                    } else {
                                        uploadState(0, "上传失败");
                                        isStartQuery = false;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            isStartQuery = false;
                            XToast.toast(mContext, "数据解析错误");
                            CircularAnim.show(tvUpload).go();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        isStartQuery = false;
                        XToast.toast(mContext, "网络错误");
                        CircularAnim.show(tvUpload).go();
                    }
                });
    }

    //上传结果
    private void uploadState(int ok, String msg) {
        layContent.setVisibility(View.GONE);
        layResult.setVisibility(View.VISIBLE);
        tvTitle.setText("上传结果");
        if (ok == 1) {
            tvResult.setText("上传成功！");
            tvResultHint.setText("你的商品已上传至" + CommonUtilMJF.stringEmpty(mTitle));
            tvResult.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_upload_result_success), null, null);
        } else {
            tvResult.setText("上传失败！");
            tvResultHint.setText(CommonUtilMJF.stringEmpty(msg));
            tvResult.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_upload_result_fail), null, null);
            tvAgain.setVisibility(View.VISIBLE);
            tvToHome.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_upload, R.id.tv_again, R.id.tv_to_home, R.id.tv_upload_set, R.id.lay_category, R.id.lay_freight,
            R.id.lay_percentage, R.id.lay_profit, R.id.lay_min_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_upload:
                if (!ClickUtils.isFastDoubleClick()) {
                    submit();
                }
                break;
            // Returns to the form with its earlier inputs and selections kept; the upload button,
            // hidden since submit, is shown again.
            case R.id.tv_again:
                CircularAnim.show(tvUpload).go();
                layContent.setVisibility(View.VISIBLE);
                layResult.setVisibility(View.GONE);
                tvTitle.setText("上传到" + CommonUtilMJF.stringEmpty(mTitle));
                break;
            // The dialog is dismissed first, then the listener runs, then the main activity is
            // started.
            case R.id.tv_to_home://返回首页
                dismiss();
                if (callBack != null) {
                    callBack.onCallBack();
                }
                if (mContext != null) {
                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                }
                break;
            case R.id.tv_upload_set://上传设置
                // Opens the shop upload settings with type 1; onMessageEvent refreshes the data
                // when an UploadSetMsgBean for this etp is posted.
                mContext.startActivity(new Intent(mContext, AuthShopSettingActivity.class).putExtra("type", 1));
                break;
            case R.id.lay_category://类目
                // Each tap flips the open flag and switches both the arrow icon and the visibility
                // of the list.
                isOpenCategory = !isOpenCategory;
                if (isOpenCategory) {
                    tvCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_home_open_a), null);
                    mRecyclerViewCategory.setVisibility(View.VISIBLE);
                } else {
                    tvCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_home_open), null);
                    mRecyclerViewCategory.setVisibility(View.GONE);
                }
                break;
            case R.id.lay_freight://运费模板
                isOpenFreight = !isOpenFreight;
                if (isOpenFreight) {
                    tvFreight.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_home_open_a), null);
                    mRecyclerViewFreight.setVisibility(View.VISIBLE);
                } else {
                    tvFreight.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_home_open), null);
                    mRecyclerViewFreight.setVisibility(View.GONE);
                }
                break;
            // The three price rows act as radio buttons: each sets typePrice, which submit reads,
            // and redraws the marks.
            case R.id.lay_percentage:
                typePrice = 2;
                setPriceView();
                break;
            case R.id.lay_profit:
                typePrice = 1;
                setPriceView();
                break;
            case R.id.lay_min_price:
                typePrice = 0;
                setPriceView();
                break;
        }
    }

    /**
     * Clears all three marks and then marks the one that matches typePrice; with -1 or any other
     * value, none is marked.
     */
    public void setPriceView() {
        tvPercentageTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_select), null, null, null);
        tvProfitTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_select), null, null, null);
        tvMinPriceTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_select), null, null, null);
        switch (typePrice) {
            case 0:
                tvMinPriceTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_select_a), null, null, null);
                break;
            case 1:
                tvProfitTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_select_a), null, null, null);
                break;
            case 2:
                tvPercentageTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_select_a), null, null, null);
                break;
        }
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadSetMsgBean msg) {
        if (msg != null && TextUtils.equals(mData.getEtp(), msg.getEtp())) {
            if(mData != null){
                getAuthInfo(mData.getEtp());
                getFreightTemplate();
            }
        }
    }

    /**
     * Returns this, so it can be chained with show().
     */
    public UploadDialog setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Implemented by the caller to learn that the user left through the return-home button.
     */
    public interface CallBack {
        void onCallBack();
    }
}
