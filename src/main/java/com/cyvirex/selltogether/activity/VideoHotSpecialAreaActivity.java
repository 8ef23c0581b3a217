/*
 * Shows a marketing special area's goods in a paged two-column grid, with a banner, a horizontal
 * row of category tags, sort tabs, a filter dialog and a share poster. initData fetches the area
 * info, which sets the banner, fills the tags, takes the first tag's class and then calls
 * refreshData. Every later sort, tag or filter change also ends in refreshData, which reloads page
 * 1 through getGoodsList. The query is built from many int and String fields: initView seeds some
 * of them from the Intent, and searchCondition derives the rest from the filter dialog's lists.
 * getGoodsList gives each request a sequence number, so only the latest answer changes mDatas, the
 * list the grid adapter shares.
 */
package com.cyvirex.selltogether.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.adapter.VideoHotSpecialAreaClassifyAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CollectGoodsBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.MustTakeSpecialAreaBean;
import com.cyvirex.selltogether.bean.MustTakeSpecialAreaClassBean;
import com.cyvirex.selltogether.bean.NewSpecialAreaInfoBean;
import com.cyvirex.selltogether.bean.SpecialAreaInfoBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.GoodsSearchScreenDialog;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.AppBarStateChangeListener;
import com.cyvirex.selltogether.adapter.SpecialAreaShareGoodsAdapter;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoHotSpecialAreaActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.recycler_view_tag)
    RecyclerView mRecyclerViewTag;
    @BindView(R.id.iv_share_img)
    ImageView ivShareImg;
    @BindView(R.id.iv_upload_state)
    ImageView ivUploadState;
    @BindView(R.id.lay_sales_volume)
    LinearLayout laySalesVolume;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.lay_up_to_date)
    LinearLayout layUpToDate;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_up_to_date)
    TextView tvUpToDate;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Back-to-top button. Two listeners set its visibility: the app bar listener shows it only
     * when the bar is fully collapsed, and the grid scroll listener shows it whenever the grid can
     * still scroll up, so the most recent event decides.
     */
    @BindView(R.id.iv_top)
    ImageView ivTop;
    /**
     * Filter tab label. checkScreenState turns it red with the active icon when any filter field
     * differs from its default, and grey otherwise.
     */
    @BindView(R.id.tv_screen)
    TextView tvScreen;

    /**
     * Tag row adapter; it reads mProductTagImgDatas directly, so changes to that list only need
     * notifyDataSetChanged.
     */
    private VideoHotSpecialAreaClassifyAdapter mProductTagAdapter;
    /**
     * Grid adapter built on mDatas itself, so every add or clear on mDatas must be followed by
     * notifyDataSetChanged.
     */
    private GoodsGridAdapter mGridAdapter;

    /**
     * Set from the area info response; only its banner image and top class list are read.
     */
    private SpecialAreaInfoBean mSpecialAreaInfoBean;
    private MustTakeSpecialAreaBean mMustTakeSpecialAreaBean;

    /**
     * Read from the Intent extra "type"; values 1 and 2 also read "oneClassId" and "Cid", and the
     * value is handed to the grid adapter through setType.
     */
    private int mType = 0;          //类型

    private int mPreviewType = 1;

    /**
     * Goods shown in the grid, in page order; page 1 replaces the contents and later pages append
     * to them.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * One-based page number sent as PageIndex. It is raised before a load-more request and lowered
     * again when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the server; it is also the threshold for the prefetch callback and for
     * spotting the last page, which is any page shorter than 20.
     */
    private int pageSize = 20;
    private int mTheShopId = 0;          //店铺id
    /**
     * Class filter sent as ClassId. It is set from the Intent "Cid", from the first area tag, from
     * a tag tap, or by searchCondition, and the last of these to run wins.
     */
    private int ClassId = 0;
    private int oneClassId = 0;
    private int top = 0;
    /**
     * Sort field sent as OrderFiled. The up-to-date tab sets 2, the sales tab 4 and the price tab
     * 5, and it starts at the Intent value or 1.
     */
    private int OrderFiled = 1;          //排序字段
    private int mObjectType = 1;  // 专区类型
    private int mObjectId = 0;    // 专区id
    private int ListType = 0;     //特殊类型
    private int SeasonType = 0;   //季节类型 0-全部,1-春秋装,2-夏装,3-冬装
    private int IsRefund = 0;     //是否支持无理由退货  0-全部商品 1-是
    private int IsPowerBrand = 0; //是否只看大牌  0-全部商品 1-是
    private int IsOriginalImg = 0;//是否原图
    private int IsFactory = 0;    //是否工厂
    private int OrderType = 0;    //排序方式 0-降序，1-升序
    private int AgeGroupType = 0;     // 童装季龄
    private int IsSendFast = 0;      //是否闪电发货 0-全部商品 1-是
    private int IsBrandCoupon = 0;   //是否有优惠券
    private int IsGoldBrand = 0;     //是否金牌
    private int IsVideo = 0;         //是否有视频
    private int IsVerticalVideo = 0; //是否有竖版视频
    private int StyleType = 0;    //风格类型
    private int IsMaterialCircle = 0;//是否素材
    /**
     * Delivery time filter: 0 when no option is chosen, otherwise 12, 24, 48 or 72, taken from the
     * position of the chosen option.
     */
    private int DTC30Day = 0;      // 12表示12小时内
    private int styleId = 0;        //风格id
    private String MinPrice = "";
    private String MaxPrice = "";
    private int IsBaoTaiHe = 0;
    private String mSearchKey = "";  //传入关键字
    /**
     * Which sort tab is highlighted. The price tab reads it to tell a first tap, which keeps the
     * direction, from a repeat tap, which flips it.
     */
    private int mTitleScreenType = 0; //综合默认0，1销量2价格3上新

    /**
     * Price sort direction. true sends OrderType 1 with the up arrow, false sends OrderType 0 with
     * the down arrow.
     */
    private boolean mPriceScreenTop = true;      //价格筛选上面写为true

    /**
     * The category and style expand states are saved when the dialog is dismissed and passed back
     * on the next showScreen, so they persist between openings.
     */
    private boolean isOpenCategory = false;      //分类是否展示全部
    private boolean isOpenStyle = false;      //风格是否展示全部
    private boolean isPolymerization = true;      //是否聚合商品
    private boolean isHandleWantTheShopList = true;

    /**
     * Filter option lists handed to the filter dialog. searchCondition reads them by position, so
     * their order matters. OK or reset replaces each list with the dialog's own list.
     */
    private List<CurrencyScreenBean> mServiceDatas = new ArrayList<>();          //服务筛选
    private List<CurrencyScreenBean> mFeaturesDatas = new ArrayList<>();         //特色功能筛选
    private List<CurrencyScreenBean> mPrescriptionDatas = new ArrayList<>();    //发货时效
    private List<CurrencyScreenBean> mSeasonDatas = new ArrayList<>();           //季节筛选
    /**
     * These two lists start empty here and only receive content from what the dialog returns.
     */
    private List<CurrencyScreenBean> mClassDatas = new ArrayList<>();            //特殊类目筛选
    private List<CurrencyScreenBean> mCategoryDatas = new ArrayList<>();         //商品分类筛选
    private List<CurrencyScreenBean> mStyleDatas = new ArrayList<>();            //风格筛选
    /**
     * Tags shown in the horizontal row, rebuilt from the area info's top classes; at most one tag
     * is selected at a time.
     */
    private List<MustTakeSpecialAreaClassBean> mProductTagImgDatas = new ArrayList<>();

    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;


    /**
     * true from the moment getGoodsList sends a request until the current request answers. While
     * it is true, tag taps, load-more and the prefetch callback are ignored.
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back short, or empty after earlier pages. Only refreshData clears it,
     * and it stops the prefetch callback.
     */
    private boolean isNoMoreData = false;
    /**
     * Counter raised by each getGoodsList call; a callback acts only if its captured number still
     * equals this value.
     */
    private int mRequestSeq = 0;

    /**
     * Poster bitmap from the latest share; onDestroy recycles it.
     */
    private Bitmap bitmap;
    /**
     * Grid inside the layout that is rendered into the share poster; after each goods answer its
     * adapter receives the first six goods.
     */
    private RecyclerView mRecyclerViewShare;
    private SpecialAreaShareGoodsAdapter mShareAdapter;

    @Override
    protected int getLayoutId() {
        // Layout holding every view bound above, together with recycler_view_share.
        return R.layout.activity_video_hot_special_area;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the @Subscribe handlers below to receive events; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_video_hot_special_area));
        ivRightImg.setImageResource(R.mipmap.icon_goods_share);
        ivRightImg.setVisibility(View.VISIBLE);
        // 分享海报
        mRecyclerViewShare = findViewById(R.id.recycler_view_share);
        // Three columns, so the six poster goods fill two rows.
        mRecyclerViewShare.setLayoutManager(new GridLayoutManager(mContext, 3));
        mShareAdapter = new SpecialAreaShareGoodsAdapter(new ArrayList<>());
        mRecyclerViewShare.setAdapter(mShareAdapter);
        line.setVisibility(View.GONE);
        // Intent extras with their defaults. ObjectId selects the area for both the info request
        // and the goods request.
        mTheShopId = getIntent().getIntExtra("TheShopId", 0);
        mObjectType = getIntent().getIntExtra("ObjectType", 1);
        mObjectId = getIntent().getIntExtra("ObjectId", 0);
        mType = getIntent().getIntExtra("type", 0);
        styleId = getIntent().getIntExtra("styleId", 0);
        IsBaoTaiHe = getIntent().getIntExtra("IsBaoTaiHe", 0);
        OrderFiled = getIntent().getIntExtra("OrderFiled", 1);
        // getStringExtra returns null when "key" is absent, which replaces the "" default.
        mSearchKey = getIntent().getStringExtra("key");
        // Only types 1 and 2 take class ids from the Intent. Either way, a non-empty top class
        // list in the area info later overwrites ClassId.
        if (mType == 1 || mType == 2) {
            oneClassId = getIntent().getIntExtra("oneClassId", 0);
            ClassId = getIntent().getIntExtra("Cid", 0);
        }

        // The starting tab highlight follows OrderFiled: 2 highlights up-to-date and 4 highlights
        // sales. Any other value, including the default 1, leaves mTitleScreenType 0 and no tab
        // highlighted.
        if (OrderFiled == 2) {
            mTitleScreenType = 3;
            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
            tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new_a), null, null, null);
        } else if (OrderFiled == 4) {
            mTitleScreenType = 1;
            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new), null, null, null);
        }

        //服务筛选
        mServiceDatas.add(new CurrencyScreenBean("实力商家", 0));
        // Together with the entry above there are seven service options. searchCondition maps
        // positions 0 to 6 onto IsPowerBrand, IsGoldBrand, IsFactory, IsRefund, IsOriginalImg,
        // IsSendFast and IsBrandCoupon, so the order must not change.
        mServiceDatas.add(new CurrencyScreenBean("金牌商家", 1));
        mServiceDatas.add(new CurrencyScreenBean("工厂认证", 2));
        mServiceDatas.add(new CurrencyScreenBean("八天退货", 3));
        mServiceDatas.add(new CurrencyScreenBean("原图保证", 4));
        mServiceDatas.add(new CurrencyScreenBean("闪电发货", 5));
        mServiceDatas.add(new CurrencyScreenBean("优惠券", 6));

        //特色功能
        mFeaturesDatas.add(new CurrencyScreenBean("主图视频", 0));
        // Position 0 maps to IsVideo and position 1 to IsVerticalVideo in searchCondition.
        mFeaturesDatas.add(new CurrencyScreenBean("竖版视频", 1));

        //季节筛选
        mSeasonDatas.add(new CurrencyScreenBean("春秋装", 0));
        // A selected option at position i gives SeasonType i + 1; for example, the second option
        // gives 2, which matches the numbering in the SeasonType field comment.
        mSeasonDatas.add(new CurrencyScreenBean("夏装", 1));
        mSeasonDatas.add(new CurrencyScreenBean("冬装", 2));

        //发货时效
        mPrescriptionDatas.add(new CurrencyScreenBean("12小时内", 0));
        // Positions 0 to 3 map to DTC30Day 12, 24, 48 and 72 in searchCondition.
        mPrescriptionDatas.add(new CurrencyScreenBean("24小时内", 1));
        mPrescriptionDatas.add(new CurrencyScreenBean("48小时内", 2));
        mPrescriptionDatas.add(new CurrencyScreenBean("72小时内", 3));

        // Only the image is loaded here; the UploadRecordCountBean handler decides whether the
        // icon is visible.
        Glide.with(mContext).load(R.drawable.icon_upload_status).into(ivUploadState);

        //专区分类
        LinearLayoutManager linearLayoutManagerTag = new LinearLayoutManager(mContext);
        // The tags scroll horizontally in a single row.
        linearLayoutManagerTag.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTag.setLayoutManager(linearLayoutManagerTag);
        mProductTagAdapter = new VideoHotSpecialAreaClassifyAdapter(mProductTagImgDatas);
        mRecyclerViewTag.setAdapter(mProductTagAdapter);
        mProductTagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that arrive while a page is loading are dropped, so the selection does not
                // change.
                if (!isLoading) {
                    // Single selection: every tag is cleared first, then only the tapped one is
                    // marked.
                    for (int i = 0, size = mProductTagAdapter.getData().size(); i < size; i++) {
                        mProductTagAdapter.getData().get(i).setSelect(false);
                    }
                    mProductTagAdapter.getData().get(position).setSelect(true);
                    mProductTagAdapter.notifyDataSetChanged();
                    // The new class comes from the tapped tag's getListType; all other filters and
                    // the sort order stay as they were.
                    ClassId = mProductTagAdapter.getData().get(position).getListType();
                    mRecyclerView.scrollToPosition(0);
                    refreshData();
                }
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The button appears only in the fully collapsed state; the expanded and
                // in-between states hide it.
                if (state == State.EXPANDED) {
                    //展开状态
                    ivTop.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    ivTop.setVisibility(View.GONE);
                }
            }
        });

        //设置布局
        linearLayoutManager = new LinearLayoutManager(mContext);
        // The goods grid uses two columns.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the list is already at its top, so
                // the button hides there.
                if (!recyclerView.canScrollVertically(-1)) {
                    ivTop.setVisibility(View.GONE);
                } else {
                    ivTop.setVisibility(View.VISIBLE);
                }
            }
        });
        mGridAdapter = new GoodsGridAdapter(mDatas);
        mGridAdapter.setType(mType);
        // The adapter shows this view when mDatas is empty, for example after an empty first page.
        View viewEmpty = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        mGridAdapter.setEmptyView(viewEmpty);
        mRecyclerView.setAdapter(mGridAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh is switched off just below, so paging is normally restarted
                // through refreshData instead.
                pageNum = 1;
                refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                refreshLayout.resetNoMoreData();
                getGoodsList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load-more that arrives while a request is in flight is ignored, and pageNum
                // does not move.
                if (!isLoading) {
                    pageNum++;
                    getGoodsList();
                }
            }
        });
        // Pull-to-refresh is disabled, so only load-more gestures reach this listener.
        refreshLayout.setEnableRefresh(false);
        mGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping the item's container opens the details screen with that item's
                    // Pro_ID.
                    case R.id.lay_all:
                        startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                .putExtra("id", mDatas.get(position).getPro_ID()));
                        break;

                }
            }
        });

        mGridAdapter.setOnCallBackListener(new GoodsGridAdapter.OnCallBack() {
            @Override
            public void onCallBack(int position) {
                // Prefetch while binding. With 20 items loaded, binding position 10 or later (10
                // >= 20 - 10) requests page 2 before the user reaches the end. Lists shorter than
                // one page never prefetch.
                if (mDatas.size() >= pageSize) {
                    if (position >= mDatas.size() - 10) {
                        if (!isLoading && !isNoMoreData) {
                            pageNum++;
                            getGoodsList();
                        }
                    }
                }
            }
        });

        // Applies the stored upload count straight away, so the upload icon is correct before any
        // event arrives.
        onMessageEvent(Constant.UPLOAD_RECORD_COUNT);
    }

    @Override
    public void initData() {
        // Starts the load chain: the goods list is requested only after the area info answers.
        getSpecialAreaInfo();
    }

    /**
     * Starts over at page 1, clears the "no more data" footer state and turns load-more back on
     * (an empty first result switches it off). The page-1 response then replaces mDatas instead
     * of appending.
     */
    public void refreshData() {
        pageNum = 1;
        isNoMoreData = false;
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        getGoodsList();
    }

    //特殊专区信息
    private void getSpecialAreaInfo() {
        // Area info is requested by mObjectId, and its callback drives the first goods load.
        NetWorkRequest.getSpecialAreaInfo(this, mObjectId, new JsonCallback<BaseResult<SpecialAreaInfoBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<SpecialAreaInfoBean>> response) {
                mSpecialAreaInfoBean = response.body().getData();
                // When the response carries no data, nothing below runs, so no goods are
                // requested.
                if (mSpecialAreaInfoBean != null) {
                    if (!TextUtils.isEmpty(mSpecialAreaInfoBean.getBannerImage())) {
                        // The image is loaded as a Bitmap so the listener can read its pixel size
                        // and resize the banner.
                        Glide.with(mContext).asBitmap().load(mSpecialAreaInfoBean.getBannerImage())
                                .apply(new RequestOptions().placeholder(R.mipmap.bg_loading_banner))
                                .addListener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        // Returning false leaves failure handling to Glide.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        if (resource != null) {
                                            ivBanner.setImageBitmap(resource);
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();
                                            ViewGroup.LayoutParams layoutParams = ivBanner.getLayoutParams();
                                            int screenWidthPX = CommonUtilMJF.getScreenWidth(mContext);
                                            // The height is scaled to full screen width while
                                            // keeping the aspect ratio. For example, a 750x300
                                            // image on a 1080 px screen gives 1080 * 300 / 750 =
                                            // 432 px. Multiplying first keeps integer precision.
                                            layoutParams.height = screenWidthPX * height / width;
                                            ivBanner.setLayoutParams(layoutParams);
                                        }
                                        // Returning false lets Glide also deliver the bitmap to
                                        // the ivBanner target.
                                        return false;
                                    }
                                })
                                .into(ivBanner);
                        // The banner becomes visible at once, showing the placeholder until the
                        // image arrives.
                        ivBanner.setVisibility(View.VISIBLE);
                    } else {
                        ivBanner.setVisibility(View.GONE);
                    }

                    // A null list keeps the previous tags and ClassId unchanged.
                    if (mSpecialAreaInfoBean.getTopClassList() != null) {
                        mProductTagImgDatas.clear();
                        for (NewSpecialAreaInfoBean.TopClassListBean sonListBean : mSpecialAreaInfoBean.getTopClassList()) {
                            // Each top class becomes an unselected tag that carries its class id
                            // and name.
                            MustTakeSpecialAreaClassBean classListBean = new MustTakeSpecialAreaClassBean(sonListBean.getClassID(), false, new ArrayList<>(), sonListBean.getCalssName());
                            mProductTagImgDatas.add(classListBean);
                        }
                        // The first tag is selected and supplies ClassId; an empty list leaves
                        // ClassId as it was.
                        if (mProductTagImgDatas.size() > 0) {
                            mProductTagImgDatas.get(0).setSelect(true);
                            ClassId = mProductTagImgDatas.get(0).getListType();
                        }
                        mProductTagAdapter.notifyDataSetChanged();
                    }

                    // The first goods page is loaded whether or not a banner or any tags came
                    // back.
                    refreshData();
                }
            }
        });
    }

    //获取商品列表
    private void getGoodsList() {
        // Set before sending, so taps and load-more gestures made during the request are ignored.
        isLoading = true;
        // Only the answer to the latest request is used. Sort and filter changes reload page 1
        // without waiting, so an older page answering late is dropped instead of clearing the list.
        final int requestSeq = ++mRequestSeq;
        HttpParams params = new HttpParams();
        // Every filter is sent on every request, including those still at 0 or "".
        params.put("TheShopId", mTheShopId);
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("ClassId", ClassId);
        params.put("StyleType", StyleType);
        params.put("OrderFiled", OrderFiled);
        params.put("OrderType", OrderType);
        params.put("styleId", styleId);
        params.put("top", top);
        params.put("IsBaoTaiHe", IsBaoTaiHe);
        params.put("SelectKeyword", mSearchKey);

        params.put("SeasonType", SeasonType);
        params.put("MinPrice", MinPrice);
        params.put("MaxPrice", MaxPrice);
        params.put("IsRefund", IsRefund);
        params.put("IsPowerBrand", IsPowerBrand);
        params.put("IsGoldBrand", IsGoldBrand);
        params.put("IsOriginalImg", IsOriginalImg);
        params.put("IsFactory", IsFactory);

        params.put("AgeGroupType", AgeGroupType);
        params.put("DTC30Day", DTC30Day);
        params.put("IsSendFast", IsSendFast);
        params.put("IsVideo", IsVideo);
        params.put("IsBrandCoupon", IsBrandCoupon);
        params.put("IsVerticalVideo", IsVerticalVideo);
        params.put("ObjectType", mObjectType);
        params.put("ObjectId", mObjectId);
        // The response is a list of CollectGoodsBean, and each one adds its getProductInfo to the
        // grid.
        OkGo.<BaseResult<List<CollectGoodsBean>>>post(Api.getUrlFilter("/server/Search/MarketingProductList"))
                .params(params).tag(this).execute(new JsonCallback<BaseResult<List<CollectGoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CollectGoodsBean>>> response) {
                // A response arriving after the bound views are cleared, or one that a newer
                // request has replaced, is dropped. isLoading is then left true.
                if (refreshLayout == null || requestSeq != mRequestSeq) return;
                isLoading = false;
                // Ends any running header or footer animation, whatever the result.
                refreshLayout.closeHeaderOrFooter();
                // A page-1 answer replaces the list instead of appending to it.
                if (pageNum == 1) {
                    mDatas.clear();
                    mGridAdapter.notifyDataSetChanged();
                }
                if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                    for (CollectGoodsBean goodsBean : response.body().getItems()) {
                        mDatas.add(goodsBean.getProductInfo());
                    }
                    mGridAdapter.notifyDataSetChanged();
                    // A short page marks the end. For example, 20 + 20 + 7 items: the third page
                    // has 7 < 20, so the footer shows no more data.
                    if (response.body().getItems().size() < pageSize && mDatas.size() != 0) {
                        isNoMoreData = true;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // An empty page after earlier data marks the end. An empty first page turns
                    // load-more off instead, and refreshData turns it back on.
                    if (mDatas.size() != 0) {
                        isNoMoreData = true;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
                // 分享海报：专区的前6件商品
                mShareAdapter.setNewData(new ArrayList<>(mDatas.subList(0, Math.min(6, mDatas.size()))));
            }

            @Override
            public void onError(Response<BaseResult<List<CollectGoodsBean>>> response) {
                // The parent callback runs first for every error, stale ones included.
                super.onError(response);
                // An error from a superseded request changes neither pageNum nor the loading
                // state.
                if (requestSeq != mRequestSeq) return;
                // On failure pageNum steps back to the failed page, so the next load asks for it
                // again; the loading flag and the header or footer are reset too.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (refreshLayout == null) return;
                isLoading = false;
                refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Opens the filter dialog with the current lists, price range and expand states; OK, reset and
     * dismiss each copy results back into this activity.
     */
    public void showScreen() {
        GoodsSearchScreenDialog searchScreenDialog = new GoodsSearchScreenDialog(mContext);
        searchScreenDialog.setTheShopId(mTheShopId);
        searchScreenDialog.setCategoryDatas(mCategoryDatas);
        searchScreenDialog.setStyleDatas(mStyleDatas);
        searchScreenDialog.setServiceDatas(mServiceDatas);
        searchScreenDialog.setFeaturesDatas(mFeaturesDatas);
        searchScreenDialog.setSeasonDatas(mSeasonDatas);
        searchScreenDialog.setPrescriptionDatas(mPrescriptionDatas);
        searchScreenDialog.setClassDatas(mClassDatas);
        searchScreenDialog.setMinPrice(MinPrice);
        searchScreenDialog.setMaxPrice(MaxPrice);
        searchScreenDialog.setOpenCategory(isOpenCategory);
        searchScreenDialog.setOpenStyle(isOpenStyle);
        searchScreenDialog.setPolymerization(isPolymerization);
        // The aggregated class list is always passed empty.
        searchScreenDialog.setAggsTopClassList(new ArrayList<>());
        searchScreenDialog.show();
        searchScreenDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK takes the dialog's lists and prices, turns them into request fields, reloads
                // page 1 and closes the dialog.
                mStyleDatas = searchScreenDialog.getStyleDatas();
                mCategoryDatas = searchScreenDialog.getCategoryDatas();
                mServiceDatas = searchScreenDialog.getServiceDatas();
                mFeaturesDatas = searchScreenDialog.getFeaturesDatas();
                mSeasonDatas = searchScreenDialog.getSeasonDatas();
                mPrescriptionDatas = searchScreenDialog.getPrescriptionDatas();
                mClassDatas = searchScreenDialog.getClassDatas();
                MinPrice = searchScreenDialog.getMinPrice();
                MaxPrice = searchScreenDialog.getMaxPrice();
                searchCondition();
                refreshData();
                searchScreenDialog.dismiss();
            }
        });
        searchScreenDialog.setResetListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the dialog and applies the cleared state in the same way, but the
                // dialog stays open.
                searchScreenDialog.reset();
                mStyleDatas = searchScreenDialog.getStyleDatas();
                mCategoryDatas = searchScreenDialog.getCategoryDatas();
                mServiceDatas = searchScreenDialog.getServiceDatas();
                mFeaturesDatas = searchScreenDialog.getFeaturesDatas();
                mSeasonDatas = searchScreenDialog.getSeasonDatas();
                mPrescriptionDatas = searchScreenDialog.getPrescriptionDatas();
                mClassDatas = searchScreenDialog.getClassDatas();
                MinPrice = searchScreenDialog.getMinPrice();
                MaxPrice = searchScreenDialog.getMaxPrice();
                searchCondition();
                refreshData();
            }
        });
        searchScreenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only the expand states are saved on dismiss; filter choices are kept only
                // through OK or reset.
                isOpenCategory = searchScreenDialog.isOpenCategory();
                isOpenStyle = searchScreenDialog.isOpenStyle();
            }
        });
    }

    //搜索条件
    public void searchCondition() {
        // Expands the header and scrolls to the top, so new results are seen from their start.
        mAppBarLayout.setExpanded(true);
        mRecyclerView.scrollToPosition(0);
        // The size checks protect the indexed reads below; the lists built in initView have 7 and
        // 2 entries.
        if (mServiceDatas != null && mServiceDatas.size() >= 7) {
            IsPowerBrand = mServiceDatas.get(0).isSelect() ? 1 : 0;
            IsGoldBrand = mServiceDatas.get(1).isSelect() ? 1 : 0;
            IsFactory = mServiceDatas.get(2).isSelect() ? 1 : 0;
            IsRefund = mServiceDatas.get(3).isSelect() ? 1 : 0;
            IsOriginalImg = mServiceDatas.get(4).isSelect() ? 1 : 0;
            IsSendFast = mServiceDatas.get(5).isSelect() ? 1 : 0;
            IsBrandCoupon = mServiceDatas.get(6).isSelect() ? 1 : 0;
        }

        if (mFeaturesDatas != null && mFeaturesDatas.size() >= 2) {
            IsVideo = mFeaturesDatas.get(0).isSelect() ? 1 : 0;
            IsVerticalVideo = mFeaturesDatas.get(1).isSelect() ? 1 : 0;
        }

        // Reset to 0 first, and the last selected season wins.
        SeasonType = 0;
        for (int i = 0, size = mSeasonDatas.size(); i < size; i++) {
            if (mSeasonDatas.get(i).isSelect()) {
                SeasonType = i + 1;
            }
        }

        // ClassId is reset, then set from the class list, then from the category list, so a
        // category choice overrides a class choice. It also replaces any class chosen from the tag
        // row.
        ClassId = 0;
        for (CurrencyScreenBean classListBean : mClassDatas) {
            if (classListBean.isSelect()) {
                ClassId = classListBean.getValue();
            }
        }
        for (CurrencyScreenBean classListBean : mCategoryDatas) {
            if (classListBean.isSelect()) {
                ClassId = classListBean.getValue();
            }
        }
        // A ClassId of 99999 sets IsBaoTaiHe to 1 and any other value sets it to 0, which replaces
        // the Intent's IsBaoTaiHe.
        if (ClassId == 99999) {
            IsBaoTaiHe = 1;
        } else {
            IsBaoTaiHe = 0;
        }

        // Reset to 0, and the last selected style's value wins.
        StyleType = 0;
        for (CurrencyScreenBean classListBean : mStyleDatas) {
            if (classListBean.isSelect()) {
                StyleType = classListBean.getValue();
            }
        }
        DTC30Day = 0;
        // Reset to 0; a selected option at position 0, 1 or 2 gives 12, 24 or 48, any later
        // position gives 72, and the last selection wins.
        for (int i = 0, size = mPrescriptionDatas.size(); i < size; i++) {
            if (mPrescriptionDatas.get(i).isSelect()) {
                if (i == 0) {
                    DTC30Day = 12;
                } else if (i == 1) {
                    DTC30Day = 24;
                } else if (i == 2) {
                    DTC30Day = 48;
                } else {
                    DTC30Day = 72;
                }
            }
        }
        checkScreenState();
    }

    /**
     * Both non-default branches set the same red style, so any single filter is enough. For
     * example, only MinPrice "50" still turns the label red; all defaults turn it grey.
     */
    public void checkScreenState() {
        if (IsPowerBrand != 0 || IsGoldBrand != 0 || IsFactory != 0 || IsRefund != 0
                || IsOriginalImg != 0 || IsSendFast != 0 || IsBrandCoupon != 0 || IsVideo != 0 || IsVerticalVideo != 0) {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_a), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        } else if (IsMaterialCircle != 0 || SeasonType != 0 || ClassId != 0 || IsBaoTaiHe != 0 || StyleType != 0 ||
                DTC30Day != 0 || !TextUtils.isEmpty(MinPrice) || !TextUtils.isEmpty(MaxPrice)) {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_a), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void onMessageEvent(LoginMsgBean messageEvent) {
        if (messageEvent != null) {
            if (messageEvent.getType() != 0) {
                mGridAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void onMessageEvent(LoginBindingMsgBean messageEvent) {
        if (messageEvent != null) {
            if (messageEvent.getType() != 0) {
                mGridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 监听上传记录的变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void onMessageEvent(UploadRecordCountBean bean) {
        if (bean != null) {
            if (bean.getUploadingCount() > 0) {
                ivUploadState.setVisibility(View.VISIBLE);
            } else {
                ivUploadState.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Recycles the poster bitmap and then unregisters, pairing the registration made in
        // onCreate.
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_right_img, R.id.iv_upload_state, R.id.lay_sales_volume, R.id.lay_price, R.id.iv_top,
            R.id.lay_screen, R.id.lay_up_to_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_img:
                share();
                break;
            case R.id.lay_sales_volume:
                // Sales tab: OrderFiled 4 with OrderType 0, and the price arrow is removed.
                mTitleScreenType = 1;
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new), null, null, null);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                OrderFiled = 4;
                OrderType = 0;
                mRecyclerView.scrollToPosition(0);
                refreshData();
                break;
            case R.id.lay_price:
                // Price tab. The first tap keeps the last direction; a repeat tap flips it.
                // Starting from true: tap gives ascending (OrderType 1), tap again gives
                // descending (0), tapping sales then price keeps descending.
                if (mTitleScreenType == 2) {
                    mPriceScreenTop = !mPriceScreenTop;
                }
                mTitleScreenType = 2;
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                if (mPriceScreenTop) {
                    OrderFiled = 5;
                    OrderType = 1;
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_red_up), null);
                } else {
                    OrderFiled = 5;
                    OrderType = 0;
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_red_down), null);
                }
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new), null, null, null);

                mRecyclerView.scrollToPosition(0);
                refreshData();
                break;
            case R.id.lay_up_to_date:
                // Up-to-date tab: OrderFiled 2 with OrderType 0, and the price arrow is removed.
                mTitleScreenType = 3;
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new_a), null, null, null);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                OrderFiled = 2;
                OrderType = 0;
                mRecyclerView.scrollToPosition(0);
                refreshData();
                break;
            case R.id.lay_screen://筛选
                showScreen();
                break;
            case R.id.iv_upload_state:
                // With no stored count, a tap does nothing; otherwise the dialog shows the failed
                // and running counts.
                if (Constant.UPLOAD_RECORD_COUNT != null) {
                    HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(mContext,
                            "商品上传中", "上传失败：" + Constant.UPLOAD_RECORD_COUNT.getFailCount()
                            + "   上传中：" + Constant.UPLOAD_RECORD_COUNT.getUploadingCount());
                    hintConfirmCloseDialog.setShowClose(true);
                    hintConfirmCloseDialog.setButtonText("上传设置", "上传列表");
                    hintConfirmCloseDialog.show();
                    // OK closes the dialog and opens the upload records list; cancel closes it and
                    // opens the shop settings screen with type 1.
                    hintConfirmCloseDialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hintConfirmCloseDialog.dismiss();
                            startActivity(new Intent(mContext, UploadRecordsActivity.class));
                        }
                    });
                    hintConfirmCloseDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hintConfirmCloseDialog.dismiss();
                            startActivity(new Intent(mContext, AuthShopSettingActivity.class).putExtra("type", 1));
                        }
                    });
                }
                break;
            case R.id.iv_top:
                // Expands the header as well, because scrolling the grid alone would leave the app
                // bar collapsed.
                mAppBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
        }
    }

    /**
     * The poster shows whatever the share adapter last received, which is the first six goods of
     * the latest accepted page answer. Each share replaces the bitmap field.
     */
    private void share() {
        // The poster of the area's goods is shared as an image; onDestroy recycles it.
        bitmap = CommonUtilMJF.view2Bitmap(mRecyclerViewShare);
        WXShareUtil.shareImage(bitmap, true);
    }
}
