/*
 * Shows a paged two-column grid of newly listed products, with a header row of category chips, a
 * sort bar (sales, price, newest), a filter dialog, sharing and an upload-status badge. initView
 * reads the intent extras into the many request fields, wires the adapters and listeners, and
 * starts the first load. getGoodsList then posts every field to the product search endpoint.
 * Pull-to-refresh, sort taps, chip taps and filter changes all reset to page 1 through the refresh
 * layout. Load-more and a near-end prefetch advance pageNum, and a request sequence number drops
 * replies that a newer request has replaced. EventBus is registered in onCreate and unregistered
 * in onDestroy, and the subscribers only refresh the grid or the upload badge.
 */
package com.cyvirex.selltogether.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.adapter.NewGoodsAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.NewGoodsCountBean;
import com.cyvirex.selltogether.bean.ProductAggsInfoBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.GoodsSearchScreenDialog;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ScreenShotUtils;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.view.AppBarStateChangeListener;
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

public class NewGoodsActivity extends BaseFullScreenActivity {

    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_share_img)
    ImageView ivShareImg;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_date_m)
    TextView tvDateM;
    @BindView(R.id.tv_date_d)
    TextView tvDateD;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.lay_sales_volume)
    LinearLayout laySalesVolume;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.lay_up_to_date)
    LinearLayout layUpToDate;
    @BindView(R.id.tv_up_to_date)
    TextView tvUpToDate;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.iv_upload_state)
    ImageView ivUploadState;



    /**
     * Entry mode read from the "type" extra; only values 1 and 2 make initView also read the
     * first-level class and "Cid" class extras.
     */
    private int mType = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改状态栏
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    protected void initView() {
        // Missing extras fall back to these defaults: ObjectType 1 and OrderFiled 1, with 0 for
        // the ids, so a bare launch requests unfiltered new goods in the server's default order.
        mTheShopId = getIntent().getIntExtra("TheShopId", 0);
        mObjectType = getIntent().getIntExtra("ObjectType", 1);
        mObjectId = getIntent().getIntExtra("ObjectId", 0);
        mType = getIntent().getIntExtra("type", 0);
        styleId = getIntent().getIntExtra("styleId", 0);
        IsBaoTaiHe = getIntent().getIntExtra("IsBaoTaiHe", 0);
        OrderFiled = getIntent().getIntExtra("OrderFiled", 1);
        mSearchKey = getIntent().getStringExtra("key");//搜索关键词
        if(mType == 1 || mType == 2){
            oneClassId = getIntent().getIntExtra("oneClassId", 0);
            ClassId = getIntent().getIntExtra("Cid", 0);
        }

        // Restyles the sort bar to match an incoming OrderFiled: 4 highlights "newest" and 2
        // highlights "sales". Any other value, including the default 1, leaves the bar as the
        // layout draws it and mTitleScreenType at 0.
        if(OrderFiled == 4){
            mTitleScreenType = 3;
            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.theme_dominant_color));
            tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new_a), null, null, null);
        }else if(OrderFiled == 2){
            mTitleScreenType = 1;

            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.theme_dominant_color));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new), null, null, null);
        }

        // The order of these entries matters: searchCondition reads service indexes 0 to 6 as
        // power brand, gold brand, factory, eight-day refund, original image, fast shipping and
        // coupon, and feature indexes 0 to 1 as main video and vertical video. Inserting or
        // reordering an entry shifts every flag after it.
        mServiceDatas.add(new CurrencyScreenBean("实力商家",0));
        mServiceDatas.add(new CurrencyScreenBean("金牌商家",1));
        mServiceDatas.add(new CurrencyScreenBean("工厂认证",2));
        mServiceDatas.add(new CurrencyScreenBean("八天退货",3));
        mServiceDatas.add(new CurrencyScreenBean("原图保证",4));
        mServiceDatas.add(new CurrencyScreenBean("闪电发货",5));
        mServiceDatas.add(new CurrencyScreenBean("优惠券",6));
        mFeaturesDatas.add(new CurrencyScreenBean("主图视频",0));
        mFeaturesDatas.add(new CurrencyScreenBean("竖版视频",1));

        // Season position maps to SeasonType as index + 1, so the third entry sends 3.
        // Prescription positions 0 to 3 map to 12, 24, 48 and 72 hours in searchCondition.
        mSeasonDatas.add(new CurrencyScreenBean("春秋装",0));
        mSeasonDatas.add(new CurrencyScreenBean("夏装",1));
        mSeasonDatas.add(new CurrencyScreenBean("冬装",2));

        mPrescriptionDatas.add(new CurrencyScreenBean("12小时内",0));
        mPrescriptionDatas.add(new CurrencyScreenBean("24小时内",1));
        mPrescriptionDatas.add(new CurrencyScreenBean("48小时内",2));
        mPrescriptionDatas.add(new CurrencyScreenBean("72小时内",3));

        tvDateM.setText(XDateUtils.getCurrentTime("M月"));
        tvDateD.setText(XDateUtils.getCurrentTime("d"));

        Glide.with(mContext).load(R.drawable.icon_upload_status).into(ivUploadState);
        // The back-to-top button appears only when the app bar is fully collapsed. The scroll
        // listener below writes the same view, so whichever callback fires last decides its
        // visibility.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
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

        // Only the grid manager is attached here; the linear manager is created alongside it but
        // not set on the list in this code.
        linearLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // canScrollVertically(-1) is false when the list is already at its top, so the back-to-top
        // button hides exactly there and shows as soon as any content is above the viewport.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    ivTop.setVisibility(View.GONE);
                } else {
                    ivTop.setVisibility(View.VISIBLE);
                }
            }
        });


        // The chip row lives in a header view of the goods adapter, so it scrolls with the grid
        // and counts as adapter position 0 alongside the product rows.
        mGridAdapter = new GoodsGridAdapter(mDatas);
        mGridAdapter.setType(1);
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_new_goods_header, null, false);
        mRecyclerViewClass = (RecyclerView) headerView.findViewById(R.id.recycler_view_class);

        //商品分类 start
        mRecyclerViewClass.setLayoutManager(new GridLayoutManager(mContext, 6));
        mProductClassAdapter = new NewGoodsAdapter(mProductClassDatas);
        mRecyclerViewClass.setAdapter(mProductClassAdapter);

        View emptyView = LayoutInflater.from(NewGoodsActivity.this).inflate(R.layout.layout_empty, null, false);
        mGridAdapter.setEmptyView(emptyView);

        //商品分类列表 end
        mGridAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(mGridAdapter);



        //商品分类点击事件
        mProductClassAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored while a page request is in flight, so a new ClassId is never
                // applied halfway through a load.
                if (isLoading) {
                    return;
                }
                // A cid of -1 marks the synthetic "更多" entry inserted by getGoodsList; tapping it
                // only toggles the adapter's expanded state and triggers no reload.
                if (mProductClassAdapter.getData().get(position).getCid() == -1) {
                    mProductClassAdapter.setOpen(!mProductClassAdapter.getOpen());
                } else {
                    // The chips are single-select. Tapping the selected chip clears every chip and
                    // sends ClassId 0 (no class filter). Tapping another chip clears all, selects
                    // it, and uses its cid, for example cid 12 sends ClassId=12. Either way the
                    // list is scrolled up and refreshed from page 1.
                    if (mProductClassAdapter.getData().get(position).isSelect()) {
                        //点击了已选中的，取消选中
                        {
                            int size = mProductClassAdapter.getData().size();
                            for (int i = 0; i < size; i++) {
                                mProductClassAdapter.getData().get(i).setSelect(false);
                            }
                        }
                        ClassId = 0;
                    } else {
                        {
                            int size = mProductClassAdapter.getData().size();
                            for (int i = 0; i < size; i++) {
                                mProductClassAdapter.getData().get(i).setSelect(false);
                            }
                        }
                        mProductClassAdapter.getData().get(position).setSelect(true);
                        ClassId = mProductClassAdapter.getData().get(position).getCid();
                    }
                    mProductClassAdapter.notifyDataSetChanged();
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
            }
        });

        // All reloads funnel through these callbacks: autoRefresh calls elsewhere land in
        // onRefresh, and scrolling past the footer lands in onLoadMore.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Resets paging and re-enables load-more, which an empty first page disables, so a
                // new query can page again after an earlier one came back empty.
                pageNum = 1;
                isNoMoreData = false;
                refreshlayout.setEnableFooterFollowWhenNoMoreData(false);
                refreshlayout.resetNoMoreData();
                refreshlayout.setEnableLoadMore(true);
                getGoodsList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A load-more while loading is dropped without advancing pageNum, so the same page
                // is never requested twice concurrently.
                if(isLoading){
                    return;
                }
                pageNum = pageNum + 1;
                getGoodsList();
            }
        });

        // Opens the detail screen for the tapped product's id; other child views of a grid item
        // are not handled here.
        mGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                            .putExtra("id",mDatas.get(position).getPro_ID()));
                }
            }
        });
        // Prefetches ahead of the footer. It needs at least one full page (20 items), a reported
        // position within the last 10 items, no request in flight and more data left. Example:
        // with 40 items, position 30 triggers page 3 while position 29 does not.
        mGridAdapter.setOnCallBackListener(new GoodsGridAdapter.OnCallBack() {
            @Override
            public void onCallBack(int position) {
                if(mDatas.size() >= 20 && position >= mDatas.size() - 10 && !isLoading && !isNoMoreData){
                    pageNum = pageNum + 1;
                    getGoodsList();
                }
            }
        });

        // The first load runs directly rather than through autoRefresh, so no refresh header
        // animates on entry.
        getGoodsList();
        // Applies the last known upload count once at startup, so the badge is right before any
        // upload event arrives.
        onMessageEvent(Constant.UPLOAD_RECORD_COUNT);
    }

    @Override
    public void initData() {
        // Fetches the headline count and writes static Constant fields, which are shared
        // process-wide and hold whatever the last screen to set them wrote.
        getNewGoodsCount();
        Constant.TRANSITION_VARIABLE_VALUE = "H5专区-首发新款";
        Constant.TRANSITION_SOURCE_ID = mObjectId+"";
        Constant.TRANSITION_SOURCE_TYPE = 64;


    }

    /**
     * 获取新款数量
     */
    public void getNewGoodsCount() {
        // A reply with null data leaves the count text as the layout set it.
        NetWorkRequest.getNewGoodsCount(this, 1, new JsonCallback<BaseResult<NewGoodsCountBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<NewGoodsCountBean>> response) {
                if(response.body().getData() != null) {
                    tvTotalCount.setText(response.body().getData().getNewUpCount()+ "");
                }
            }
        });
    }


    /**
     * Holds the share image's drawing-cache bitmap so onDestroy can recycle it.
     */
    private Bitmap bitmap;

    private GoodsGridAdapter mGridAdapter;

    private ProductAggsInfoBean mProductAggsInfo;

    private RecyclerView mRecyclerViewClass;


    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    private int mPreviewType = 1;//默认网格
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * pageNum is 1-based and is captured per request. The literal 20 used in the prefetch check
     * and the end-of-data check must stay equal to pageSize.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int mTheShopId = 0;//店铺ID
    private int ClassId = 0;//分类ID
    private int oneClassId = 0;//一级分类ID

    /**
     * Sent as "top" on every request; nothing in this class changes it from 0.
     */
    private int top = 0;
    private int OrderFiled = 1;//排序字段：2.销量 3.价格 4.最新
    private int mObjectType = 1;
    private int mObjectId = 0;
    private int TagImgId = 0;
    private int SeasonType = 0;
    private int IsRefund = 0;//是否支持八天退货 1： 是 默认0
    private int IsPowerBrand = 0;//是否是实力商家 1是 默认0
    private int IsGoldBrand = 0;//是否金牌商家 1是默认0
    private int IsOriginalImg = 0;//是否支持原图保证 1：是  默认0
    private int IsFactory = 0;//是否是工厂认证 1是 默认0
    private int OrderType = 0;//1升序  0降序默认
    private int AgeGroupType = 0;//年龄段类型 默认0
    private int IsSendFast = 0;//是否闪电发货 1是 默认0
    private int IsYunChang = 0;
    private int CouponId = 0;//优惠券id 默认0
    private int CouponDisplayType = 0;//优惠券类型 默认0
    private int BrandId = 0;//品牌id 默认0
    private int IsBrandCoupon = 0;//是否优惠券 默认0
    private int IsVideo = 0;//是否主图视频
    private int IsVerticalVideo = 0;//是否竖版视频
    private int StyleType = 0;//款式类型 默认0
    private int IsMaterialCircle = 0;//是否素材圈
    private int DTC30Day = 0;//时效（小时） 默认0
    private int styleId = 0;//风格id 默认0
    private String MinPrice = "";//最小价格 默认空字符串
    private String MaxPrice = "";//最大价格 默认""
    private int IsBaoTaiHe = 0;//默认 0
    private String mSearchKey = "";

    /**
     * 0 means no sort chosen, 1 sales, 2 price, 3 newest. Only the price branch reads it, to
     * decide whether a tap repeats the current sort.
     */
    private int mTitleScreenType = 0;//排序类型
    /**
     * true sends ascending price (OrderType 1) and false descending; it flips only on a repeated
     * price tap.
     */
    private boolean mPriceScreenTop = true;//价格排序上下切换

    private boolean isOpenCategory = false;
    private boolean isOpenStyle = false;
    /**
     * Sent as IsWantClassList 1 or 0, and passed to the filter dialog.
     */
    private boolean isPolymerization = true;


    private List<CurrencyScreenBean> mServiceDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mFeaturesDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mPrescriptionDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mSeasonDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mClassDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mCategoryDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mStyleDatas = new ArrayList<>();


    private NewGoodsAdapter mProductClassAdapter;
    private List<ClassifyBean> mProductClassDatas = new ArrayList<>();

    /**
     * Every filter field is sent on each call, so the server always sees the whole current state
     * rather than a delta. Callers set pageNum before calling: 1 on refresh and +1 for more.
     */
    private void getGoodsList() {
        isLoading = true;
        // Pre-incrementing makes this request the newest, so callbacks from any earlier in-flight
        // request fail the sequence check and are ignored. requestPage is captured because pageNum
        // can change before the reply arrives.
        final int requestSeq = ++mRequestSeq;
        final int requestPage = pageNum;
        HttpParams params = new HttpParams();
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
        params.put("SelectKeyword", mSearchKey);//关键词搜索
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
        params.put("IsMaterialCircle", IsMaterialCircle);
        params.put("IsYunChang", IsYunChang);
        params.put("BrandCouponId", CouponId);//优惠券id 默认0
        params.put("CouponDisplayType", CouponDisplayType);//优惠券类型 默认0
        params.put("BrandId", BrandId);//品牌id 默认0
        params.put("IsWantClassList", isPolymerization ? 1 :0);
        // Fixed at 1 on every request from this screen, unlike the other fields, which come from
        // UI state.
        params.put("IsOnlyNewAutoUp", 1);
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/ProductList"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        // If refreshLayout is null, all UI work is skipped and isLoading stays
                        // true. A reply to a request that a newer one has replaced is ignored.
                        if (refreshLayout == null || requestSeq != mRequestSeq) {
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();

                        // A first-page reply replaces the list instead of appending, so refreshes
                        // and new filters never mix with old results.
                        if (requestPage == 1) {
                            mDatas.clear();
                            mGridAdapter.notifyDataSetChanged();
                        }

                        //二级分类
                        if(isHandleWantTheShopList) {
                            isHandleWantTheShopList = false;
                            if ((response.body().getProductAggsInfo() != null) && (response.body().getProductAggsInfo().getProductClassList() != null)) {
                                int size = response.body().getProductAggsInfo().getProductClassList().size();
                                for (int i = 0; i < size; i++) {
                                    if (i == 5 && response.body().getProductAggsInfo().getProductClassList().size() > 6) {
                                        mProductClassDatas.add(new ClassifyBean("更多", -1, false));
                                    }
                                    mProductClassDatas.add(response.body().getProductAggsInfo().getProductClassList().get(i));
                                }
                                mProductClassAdapter.setNewData(mProductClassDatas);
                            }

                            // Hides the chip row when the server sent no classes, so an empty
                            // header takes no space.
                            if(mProductClassDatas.size() > 0){
                                mRecyclerViewClass.setVisibility(View.VISIBLE);
                            }else {
                                mRecyclerViewClass.setVisibility(View.GONE);
                            }
                        }
                        //添加商品处理
                        if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                            mDatas.addAll(response.body().getItems());
                            mGridAdapter.notifyDataSetChanged();
                            if (response.body().getItems().size() < 20 && mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                isNoMoreData = true;
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }

                    }

                    // On a failed load-more, pageNum is rolled back so the next attempt asks for
                    // the same page again. Example: page 3 fails, pageNum returns to 2, and the
                    // next load-more requests 3. A failed page 1 leaves pageNum at 1.
                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        if (refreshLayout == null || requestSeq != mRequestSeq) {
                            return;
                        }
                        isLoading = false;
                        if (requestPage > 1) {
                            pageNum = requestPage - 1;
                        }
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * isLoading gates chip taps, load-more and prefetch. isNoMoreData stops prefetch. mRequestSeq
     * identifies the newest request. The last flag lets only the first reply build the category
     * chips.
     */
    private boolean isLoading = false;
    private boolean isNoMoreData = false;
    private int mRequestSeq = 0;
    private boolean isHandleWantTheShopList = true;
    /**
     * 搜索筛选点击事件
     */
    public void showScreen() {
        // The dialog receives the activity's current lists and prices, so reopening it shows the
        // last applied selection.
        GoodsSearchScreenDialog searchScreenDialog = new GoodsSearchScreenDialog(mContext);
        searchScreenDialog.setTheShopId(mTheShopId);
        //商品分类筛选数据传入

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

        // The top-class list handed to the dialog is always a fresh empty list here.
        searchScreenDialog.setAggsTopClassList(new ArrayList<>());

        searchScreenDialog.show();


        // Confirm copies the dialog's lists and prices back, recomputes the request fields,
        // reloads from page 1 and closes the dialog. The listeners are attached after show(),
        // which is fine because they only run on user taps.
        searchScreenDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                refreshLayout.autoRefresh();

                searchScreenDialog.dismiss();
            }
        });

        // Reset clears the dialog's selections and applies the cleared state immediately with a
        // reload, but leaves the dialog open.
        searchScreenDialog.setResetListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                refreshLayout.autoRefresh();
            }
        });

        // Only the expanded or collapsed state of the category and style sections is kept on
        // dismiss; selections are kept only through confirm or reset.
        searchScreenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isOpenCategory = searchScreenDialog.isOpenCategory();
                isOpenStyle = searchScreenDialog.isOpenStyle();
            }
        });

    }

    /**
     * 筛选搜索条件
     */
    public void searchCondition() {
        // Converts the dialog selections into request fields and is followed by a refresh.
        // Expanding the app bar and scrolling up first makes the new results appear from the top.
        mAppBarLayout.setExpanded(true);
        mRecyclerView.scrollToPosition(0);

        // The size guards skip a list shorter than expected, which leaves those flags at their
        // previous values instead of clearing them.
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

        // If several seasons are selected the last one wins. Example: selecting 夏装 at index 1
        // sends SeasonType 2, and nothing selected sends 0.
        SeasonType = 0;
        int size = mSeasonDatas.size();
        for (int i = 0; i < size; i++) {
            if (mSeasonDatas.get(i).isSelect()) {
                SeasonType = i + 1;
            }
        }

        // ClassId is rebuilt from the dialog alone, replacing any class chosen from the header
        // chips or the intent. A selected category entry overrides a selected class entry because
        // it is read second.
        ClassId = 0;
        for (CurrencyScreenBean beanCategory : mClassDatas) {
            if (beanCategory.isSelect()) {
                ClassId = beanCategory.getValue();
            }
        }

        for (CurrencyScreenBean beanCategory : mCategoryDatas) {
            if (beanCategory.isSelect()) {
                ClassId = beanCategory.getValue();
            }
        }

        // A ClassId of 99999 sets IsBaoTaiHe to 1, and any other value clears it, including a 1
        // that came from the intent.
        if (ClassId == 99999) {
            IsBaoTaiHe = 1;
        } else {
            IsBaoTaiHe = 0;
        }

        StyleType = 0;
        for (CurrencyScreenBean beanStyle : mStyleDatas) {
            if (beanStyle.isSelect()) {
                StyleType = beanStyle.getValue();
            }
        }

        // Maps the selected time window to hours: index 0 to 12, 1 to 24, 2 to 48, and anything
        // later to 72. With nothing selected 0 is sent, meaning no limit.
        DTC30Day = 0;
        int prescriptionSize = mPrescriptionDatas.size();
        for (int i = 0; i < prescriptionSize; i++) {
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
     * The filter label shows the plain grey icon only when every filter field is at its default
     * (zeros and empty prices); any single active filter turns it red with the highlighted icon.
     */
    public void checkScreenState() {
        if ((IsPowerBrand == 0) && (IsGoldBrand == 0) && (IsFactory == 0)
                && (IsRefund == 0) && (IsOriginalImg == 0)
                && (IsSendFast == 0) && (IsBrandCoupon == 0)
                && (IsVideo == 0) && (IsVerticalVideo == 0)
                && (IsMaterialCircle == 0)
                && (SeasonType == 0) && (ClassId == 0)
                && (IsBaoTaiHe == 0) && (StyleType == 0)
                && (DTC30Day == 0) && TextUtils.isEmpty(MinPrice)
                && TextUtils.isEmpty(MaxPrice)
        ) {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        } else {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_a), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
    }

    /**
     * 分享
     */
    private void share() {
        // The drawing cache is built first, and the 100 ms delay gives the view time to render
        // before its bitmap is saved to a file and handed to the share helper.
        ivShareImg.setDrawingCacheEnabled(true);
        ivShareImg.buildDrawingCache();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bitmap = ivShareImg.getDrawingCache();
                String fileName = ScreenShotUtils.saveLayoutBitmaps(mContext, bitmap);
                ivShareImg.destroyDrawingCache();
                WXShareUtil.shareCustom(mContext, fileName, "好货抢不停，随时随地看新款！", "/pages/marketingGoodsList/newGoodsList/main");
            }
        }, 100);
    }

    /**
     * Any nonzero login event type rebinds all grid items; type 0 and null are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.getType() != 0) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.getType() != 0) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The badge shows only while at least one upload is in progress; failed uploads alone do not
     * show it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadRecordCountBean bean) {
        if (bean != null) {
            if (bean.getUploadingCount() > 0) {
                ivUploadState.setVisibility(View.VISIBLE);
            } else {
                ivUploadState.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Unregistering here pairs with the registration in onCreate, so EventBus no longer holds this
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bitmap != null){
            bitmap.recycle();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The three sort buttons each set OrderFiled and OrderType, restyle the bar, scroll up and
     * reload from page 1.
     */
    @OnClick({R.id.iv_back, R.id.lay_right_img,R.id.lay_sales_volume, R.id.lay_price,R.id.lay_up_to_date, R.id.lay_screen, R.id.iv_top, R.id.iv_upload_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                mAppBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.lay_right_img:
                share();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_sales_volume:
                mTitleScreenType = 1;
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.theme_dominant_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new), null, null, null);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                OrderFiled = 2;
                OrderType = 0;

                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_price:
                // Only a repeated tap on price flips the direction. Coming from another sort keeps
                // the last direction. Example: on the first ever tap mPriceScreenTop is still
                // true, so it sends ascending (OrderFiled 3, OrderType 1), and a second tap sends
                // descending.
                if (mTitleScreenType == 2) {
                    mPriceScreenTop = !mPriceScreenTop;
                }
                mTitleScreenType = 2;

                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.theme_dominant_color));
                if (mPriceScreenTop) {
                    OrderFiled = 3;
                    OrderType = 1;
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_red_up), null);
                } else {
                    OrderFiled = 3;
                    OrderType = 0;
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_red_down), null);
                }
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new), null, null, null);

                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;

            case R.id.lay_up_to_date:
                mTitleScreenType = 3;
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.theme_dominant_color));
                tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new_a), null, null, null);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                OrderFiled = 4;
                OrderType = 0;
                mRecyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case R.id.lay_screen:
                showScreen();
                break;
            case R.id.iv_upload_state:
                // Without a stored upload count there is nothing to show, so no dialog opens.
                // Otherwise the dialog lists failed and in-progress counts. Confirm opens the
                // upload record list, and cancel opens the shop upload settings with type 1.
                if(Constant.UPLOAD_RECORD_COUNT == null){
                    return;
                }
                HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(mContext,"商品上传中",
                        "上传失败："+Constant.UPLOAD_RECORD_COUNT.getFailCount()+ "   上传中："+ Constant.UPLOAD_RECORD_COUNT.getUploadingCount())
                        ;
                hintConfirmCloseDialog.setShowClose(true);
                hintConfirmCloseDialog.setButtonText("上传设置","上传列表");
                hintConfirmCloseDialog.show();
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
                break;
        }
    }

}
