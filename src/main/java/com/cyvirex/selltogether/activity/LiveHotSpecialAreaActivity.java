/*
 * Shows a paged two-column grid of goods for a live-selling area, with a row of category tags,
 * sort headers and a filter dialog. Intent extras set the starting shop, sort field and filters,
 * and every change to tag, sort or filter goes through refreshData, which resets paging and calls
 * getGoodsList. Each request carries a sequence number so only the newest reply updates the list,
 * the tag row and the share poster. The first successful reply also builds the category tags from
 * the server's aggregation data. EventBus delivers login and upload-count events between onCreate
 * and onDestroy.
 */
package com.cyvirex.selltogether.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.adapter.LiveHotSpecialAreaClassifyAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.MustTakeSpecialAreaBean;
import com.cyvirex.selltogether.bean.MustTakeSpecialAreaClassBean;
import com.cyvirex.selltogether.bean.ProductAggsInfoBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.GoodsSearchScreenDialog;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.view.AppBarStateChangeListener;
import com.cyvirex.selltogether.adapter.SpecialAreaShareGoodsAdapter;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.CommonUtilMJF;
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

public class LiveHotSpecialAreaActivity extends BaseActivity {
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.iv_upload_state)
    ImageView ivUploadState;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_up_to_date)
    TextView tvUpToDate;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view_tag)
    RecyclerView mRecyclerViewTag;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.lay_sales_volume)
    LinearLayout laySalesVolume;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.lay_up_to_date)
    LinearLayout layUpToDate;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;
    @BindView(R.id.iv_share_img)
    ImageView ivShareImg;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;

    private GridLayoutManager gridLayoutManager;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Read from the "type" extra; when it is 1 or 2, initView also reads the class extras, and the
     * grid adapter receives it through setType.
     */
    private int mType = 0;
    private int mPreviewType = 1;

    /**
     * The list behind mGridAdapter; getGoodsList clears it on page 1 and appends later pages, and
     * item clicks index into it by adapter position.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    private GoodsGridAdapter mGridAdapter;

    /**
     * pageNum is the 1-based page sent as PageIndex. pageSize is both the request size and the
     * short-page test that ends paging.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int mTheShopId = 0;
    /**
     * Sent as ClassId. It can be set by a tag tap (the tag's getListType), by searchCondition (the
     * selected class or category value), or by the "Cid" extra.
     */
    private int ClassId = 0;
    private int oneClassId = 0;
    private int top = 0;
    /**
     * Sort field sent with OrderType. The header taps use 2 for sales volume, 3 for price and 4
     * for newest, and the extra may preset 2 or 4.
     */
    private int OrderFiled = 1;
    private int mObjectType = 1;
    private int mObjectId = 0;
    private int ListType = 0;
    private int SeasonType = 0;
    private int IsRefund = 0;
    private int IsPowerBrand = 0;
    private int IsOriginalImg = 0;
    private int IsFactory = 0;
    private int OrderType = 0;
    private int AgeGroupType = 0;
    private int IsSendFast = 0;
    private int IsBrandCoupon = 0;
    private int IsGoldBrand = 0;
    private int IsVideo = 0;
    private int IsVerticalVideo = 0;
    private int StyleType = 0;
    private int IsMaterialCircle = 0;
    private int DTC30Day = 0;
    private int styleId = 0;
    private String MinPrice = "";
    private String MaxPrice = "";
    private int IsBaoTaiHe = 0;
    private String mSearchKey = "";
    private int mTitleScreenType = 0;//点击的标题状态
    private boolean mPriceScreenTop = true;//价格上下切换
    private boolean isOpenCategory = false;//是否展开分类库
    private boolean isOpenStyle = false;//是否展开视觉库

    /**
     * Passed to the filter dialog, and required to be true before the first reply's aggregation
     * data becomes the tag row.
     */
    private boolean isPolymerization = true;
    /**
     * One-shot flag: only the first successful reply builds the tag row, so later pages and
     * refreshes keep the tags and the user's selection.
     */
    private boolean isHandleWantTheShopList = true;
    /**
     * The filter option lists handed to GoodsSearchScreenDialog and read back from it.
     * searchCondition reads the service and feature lists by index, so their order must match the
     * flags they map to.
     */
    private List<CurrencyScreenBean> mServiceDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mFeaturesDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mPrescriptionDatas = new ArrayList<>();


    private List<CurrencyScreenBean> mSeasonDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mClassDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mCategoryDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mStyleDatas = new ArrayList<>();
    private ProductAggsInfoBean mProductAggsInfo;

    /**
     * The list behind mProductTagAdapter, filled once from the first reply with a leading "全部"
     * entry whose id is 0.
     */
    private List<MustTakeSpecialAreaClassBean> mProductTagImgDatas = new ArrayList<>();
    private LiveHotSpecialAreaClassifyAdapter mProductTagAdapter;
    private Bitmap bitmap;
    /**
     * An off-screen three-column grid that holds up to six goods; share renders it to a bitmap.
     */
    private RecyclerView mRecyclerViewShare;
    private SpecialAreaShareGoodsAdapter mShareAdapter;
    private MustTakeSpecialAreaBean mMustTakeSpecialAreaBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below run only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_hot_special_area;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_live_hot_special_area));
        ivRightImg.setImageResource(R.mipmap.icon_goods_share);
        ivRightImg.setVisibility(View.VISIBLE);
        // 分享海报
        mRecyclerViewShare = findViewById(R.id.recycler_view_share);
        mRecyclerViewShare.setLayoutManager(new GridLayoutManager(mContext, 3));
        mShareAdapter = new SpecialAreaShareGoodsAdapter(new ArrayList<>());
        mRecyclerViewShare.setAdapter(mShareAdapter);
        line.setVisibility(View.GONE);

        // Intent extras seed the request fields before initData's first load. Missing extras fall
        // back to the defaults given here, e.g. OrderFiled 1.
        mTheShopId = getIntent().getIntExtra("TheShopId", 0);
        mObjectType = getIntent().getIntExtra("ObjectType", 1);
        mObjectId = getIntent().getIntExtra("ObjectId", 0);
        mType = getIntent().getIntExtra("type", 0);
        styleId = getIntent().getIntExtra("styleId", 0);
        IsBaoTaiHe = getIntent().getIntExtra("IsBaoTaiHe", 0);
        OrderFiled = getIntent().getIntExtra("OrderFiled", 1);
        mSearchKey = getIntent().getStringExtra("key");
        // Class extras are honoured only for type 1 or 2; otherwise ClassId stays 0, meaning no
        // class filter.
        if (mType == 1 || mType == 2) {
            oneClassId = getIntent().getIntExtra("oneClassId", 0);
            ClassId = getIntent().getIntExtra("Cid", 0);
        }
        // Preselects the matching sort header so the UI agrees with the OrderFiled sent on the
        // first request. Any value other than 4 or 2 leaves the headers in their layout state.
        if (OrderFiled == 4) {
            mTitleScreenType = 3;
            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
            tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new_a), null, null, null);
        } else if (OrderFiled == 2) {
            mTitleScreenType = 1;
            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new), null, null, null);
        }


        // The list order is the contract with searchCondition: index 0 maps to IsPowerBrand and
        // index 6 to IsBrandCoupon, and that mapping only runs when at least seven entries exist.
        mServiceDatas.add(new CurrencyScreenBean("实力商家", 0));
        mServiceDatas.add(new CurrencyScreenBean("金牌商家", 1));
        mServiceDatas.add(new CurrencyScreenBean("工厂认证", 2));
        mServiceDatas.add(new CurrencyScreenBean("八天退货", 3));
        mServiceDatas.add(new CurrencyScreenBean("原图保证", 4));
        mServiceDatas.add(new CurrencyScreenBean("闪电发货", 5));
        mServiceDatas.add(new CurrencyScreenBean("优惠券", 6));
        mFeaturesDatas.add(new CurrencyScreenBean("主图视频", 0));
        mFeaturesDatas.add(new CurrencyScreenBean("竖版视频", 1));
        mSeasonDatas.add(new CurrencyScreenBean("春秋装", 0));
        mSeasonDatas.add(new CurrencyScreenBean("夏装", 1));
        mSeasonDatas.add(new CurrencyScreenBean("冬装", 2));
        // Prescription index order fixes the hour window searchCondition sends as DTC30Day: 0→12,
        // 1→24, 2→48, anything later→72.
        mPrescriptionDatas.add(new CurrencyScreenBean("12小时内", 0));
        mPrescriptionDatas.add(new CurrencyScreenBean("24小时内", 1));
        mPrescriptionDatas.add(new CurrencyScreenBean("48小时内", 2));
        mPrescriptionDatas.add(new CurrencyScreenBean("72小时内", 3));

        Glide.with(mContext).load(R.drawable.icon_upload_status).into(ivUploadState);

        // Horizontal row of category tags. Its data stays empty until the first successful reply
        // fills mProductTagImgDatas.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTag.setLayoutManager(manager);
        mProductTagAdapter = new LiveHotSpecialAreaClassifyAdapter(mProductTagImgDatas);
        mRecyclerViewTag.setAdapter(mProductTagAdapter);
        mProductTagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored while a request is running, so a tag choice never starts a
                // second request for a different class mid-load.
                if (!isLoading) {

                    // Clears every tag before marking the tapped one, so exactly one tag shows as
                    // selected.
                    for (int i = 0, size = mProductTagAdapter.getData().size(); i < size; i++) {
                        mProductTagAdapter.getData().get(i).setSelect(false);
                    }
                    mProductTagAdapter.getData().get(position).setSelect(true);
                    mProductTagAdapter.notifyDataSetChanged();
                    // The tapped tag's getListType becomes the class filter; the leading "全部"
                    // entry was built with id 0, i.e. no class filter. refreshData then reloads
                    // from page 1.
                    ClassId = mProductTagAdapter.getData().get(position).getListType();
                    mRecyclerView.scrollToPosition(0);
                    refreshData();
                }
            }
        });
        // The back-to-top button is visible only while the app bar is fully collapsed. The scroll
        // listener below also sets it, and whichever event fires last decides.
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
        linearLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        // The goods list uses the two-column grid; linearLayoutManager is created but never
        // attached.
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the list is at its very top, so the
                // button hides there and shows once any item is scrolled past.
                if (!recyclerView.canScrollVertically(-1)) {
                    //出现在顶部
                    ivTop.setVisibility(View.GONE);
                } else {
                    //出现在后面
                    ivTop.setVisibility(View.VISIBLE);
                }

            }
        });

        mGridAdapter = new GoodsGridAdapter(mDatas);
        mGridAdapter.setType(mType);
        // The empty view shows when mDatas is empty, e.g. after a first page with no items.
        View notDataView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        mGridAdapter.setEmptyView(notDataView);
        mRecyclerView.setAdapter(mGridAdapter);


        // onRefresh restarts at page 1. onLoadMore advances one page unless a request is already
        // running, so a footer pull during a load does not skip a page.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                refreshLayout.resetNoMoreData();//恢复没有更多数据的原始状态
                getGoodsList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLoading) {
                    pageNum += 1;
                    getGoodsList();
                }
            }
        });
        // Pull-to-refresh is switched off, so only the load-more footer and the adapter callback
        // below fetch further pages.
        refreshLayout.setEnableRefresh(false);

        mGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the lay_all child open details; the product id comes from mDatas at
                // that position.
                if (view.getId() == R.id.lay_all) {
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", mDatas.get(position).getPro_ID()));
                }
            }
        });

        // Prefetch: once at least one full page is loaded, a reported position within the last
        // half page starts the next page. With 40 items and pageSize 20, positions 30 and above
        // load page 3 (pageNum 2→3), unless loading or out of data.
        mGridAdapter.setOnCallBackListener(new GoodsGridAdapter.OnCallBack() {
            @Override
            public void onCallBack(int position) {
                //分页
                if (mDatas.size() >= pageSize && (position >= mDatas.size() - pageSize / 2) && !isLoading && !isNoMoreData) {
                    pageNum += 1;
                    getGoodsList();
                }
            }
        });
        // Runs the upload-count handler once with the stored count, so the upload indicator is
        // correct before any event arrives. A null count leaves the view unchanged.
        onMessageEvent(Constant.UPLOAD_RECORD_COUNT);
    }

    @Override
    public void initData() {
        // The first list load; it uses the fields initView set from the intent.
        refreshData();
    }

    /**
     * 刷新列表
     */
    public void refreshData() {
        // Resets paging state and the footer before fetching, so a footer left in "no more data"
        // after a previous filter accepts load-more again.
        pageNum = 1;
        isNoMoreData = false;
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        refreshLayout.resetNoMoreData();//恢复没有更多数据的原始状态
        refreshLayout.setEnableLoadMore(true);
        getGoodsList();
    }


    private void getGoodsList() {
        // The keyword is set to a fixed value on every request, replacing whatever the "key" extra
        // supplied. As a result IsWantClassList below is always sent as 1.
        mSearchKey = "直播";
        isLoading = true;
        // Each call takes a new sequence number. The callbacks compare their captured copy with
        // the field, so a slow reply to an earlier filter or page cannot overwrite newer results.
        final int requestSeq = ++mRequestSeq;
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
        params.put("IsMaterialCircle", IsMaterialCircle);
        // Asks the server for class aggregation only when a keyword is present; onSuccess reads
        // that data as getProductAggsInfo.
        params.put("IsWantClassList", TextUtils.isEmpty(mSearchKey) ? 0 : 1);

        // Request is tagged with the activity so OkGo can cancel it by tag. JsonCallback parses
        // the body into BaseResult holding the goods list and aggregation info.
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/ProductList")).params(params).tag(this).execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    // Success handling builds the tag row once, clears the list on page 1, appends
                    // items, decides whether paging is finished, and refreshes the share poster.
                    // The poster takes a copy of mDatas.subList, because a subList view becomes
                    // invalid once mDatas is later cleared or appended to.
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        // A reply to a request that a newer one has replaced is ignored.
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        // The flag is cleared before the null check, so a first reply without
                        // aggregation data means the tag row is never built.
                        if (isHandleWantTheShopList) {
                            isHandleWantTheShopList = false;
                            if (response.body().getProductAggsInfo() != null && isPolymerization) {
                                mProductAggsInfo = response.body().getProductAggsInfo();
                                mProductTagImgDatas.clear();

                                // The "全部" entry comes first with id 0, so selecting it clears the
                                // class filter. The server's classes follow in reply order.
                                mProductTagImgDatas.add(new MustTakeSpecialAreaClassBean(0, false, new ArrayList<>(), "全部"));
                                // Only the first shop entry's top classes are used; with no shop
                                // list, the row holds just "全部".
                                if (mProductAggsInfo.getAggsTheShopList() != null && mProductAggsInfo.getAggsTheShopList().size() > 0) {
                                    for (ClassifyBean bean : mProductAggsInfo.getAggsTheShopList().get(0).getAggsTopClassList()) {
                                        mProductTagImgDatas.add(new MustTakeSpecialAreaClassBean(bean.getCid(), false, new ArrayList<>(), bean.getName()));
                                    }
                                }
                                // After the "全部" add this list always has at least one entry, so
                                // the first tag starts selected.
                                if (mProductTagImgDatas.size() > 0) {
                                    mProductTagImgDatas.get(0).setSelect(true);
                                }
                                mProductTagAdapter.notifyDataSetChanged();

                            }

                        }
                        // Stops handling when the bound refresh view is null, before touching
                        // isLoading or the list.
                        if (refreshLayout == null) {
                            return;
                        }

                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNum == 1) {
                            mDatas.clear();
                            mGridAdapter.notifyDataSetChanged();
                        }
                        if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                            mDatas.addAll(response.body().getItems());
                            mGridAdapter.notifyDataSetChanged();
                            // A short page ends paging. E.g. 13 items against pageSize 20 sets
                            // isNoMoreData and switches the footer to its no-more-data state.
                            if (response.body().getItems().size() < pageSize && mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // An empty page also ends paging. With items already shown, the footer
                            // says no more; with none, load-more is disabled and the empty view
                            // remains.
                            isNoMoreData = true;
                            if (mDatas.size() != 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }

                        }
                        // 分享海报：专区的前6件商品
                        mShareAdapter.setNewData(new ArrayList<>(mDatas.subList(0, Math.min(6, mDatas.size()))));
                    }

                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        // Errors for superseded requests are ignored, like stale successes.
                        if (refreshLayout == null || requestSeq != mRequestSeq) {
                            return;
                        }
                        // Clearing the flag lets the next scroll or tap start a new request.
                        // pageNum steps back from a failed later page, so that page is requested again.
                        if (pageNum > 1) {
                            // Page 1 is never decremented, so a failed refresh retries page 1.
                            pageNum -= 1;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                    }
                }
        );
    }

    /**
     * isLoading is true from the start of getGoodsList until the current request's callback.
     * isNoMoreData blocks the adapter's prefetch after a short or empty page. mRequestSeq counts
     * requests for the staleness check.
     */
    private boolean isLoading = false;
    private boolean isNoMoreData = false;
    private int mRequestSeq = 0;

    /**
     * 显示筛选
     */
    public void showScreen() {
        // A new dialog is built on each open and handed the current lists and price range, so it
        // starts from the last applied filter.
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
        // The dialog always gets an empty aggregation class list here.
        searchScreenDialog.setAggsTopClassList(new ArrayList<ClassifyBean>());

        // The listeners are attached after show; they act only on button taps and dismissal, which
        // follow the show call.
        searchScreenDialog.show();
        searchScreenDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK copies the dialog's lists and prices back, turns them into request fields in
                // searchCondition, reloads from page 1 and closes the dialog.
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
                // Reset clears the dialog, applies the cleared state and reloads immediately,
                // leaving the dialog open.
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
                // Keeps the expanded or collapsed state of the category and style sections for the
                // next time the dialog opens.
                isOpenCategory = searchScreenDialog.isOpenCategory();
                isOpenStyle = searchScreenDialog.isOpenStyle();
            }
        });
    }

    /**
     * 处理筛选条件
     */
    public void searchCondition() {
        // Expands the header and jumps to the top so the reloaded first page is shown from its
        // start.
        mAppBarLayout.setExpanded(true);
        mRecyclerView.scrollToPosition(0);
        // Each of the seven service entries sets one 0/1 flag by position. A list shorter than
        // seven leaves all of these flags at their previous values.
        if (mServiceDatas != null && mServiceDatas.size() >= 7) {
            IsPowerBrand = mServiceDatas.get(0).isSelect() ? 1 : 0;
            IsGoldBrand = mServiceDatas.get(1).isSelect() ? 1 : 0;
            IsFactory = mServiceDatas.get(2).isSelect() ? 1 : 0;
            IsRefund = mServiceDatas.get(3).isSelect() ? 1 : 0;
            IsOriginalImg = mServiceDatas.get(4).isSelect() ? 1 : 0;
            IsSendFast = mServiceDatas.get(5).isSelect() ? 1 : 0;
            IsBrandCoupon = mServiceDatas.get(6).isSelect() ? 1 : 0;

        }
        // Features map by position: 0 is main-image video, 1 is vertical video.
        if (mFeaturesDatas != null && mFeaturesDatas.size() >= 2) {
            IsVideo = mFeaturesDatas.get(0).isSelect() ? 1 : 0;
            IsVerticalVideo = mFeaturesDatas.get(1).isSelect() ? 1 : 0;
        }
        // SeasonType is 1 plus the index of the last selected season, so 0 means none. E.g.
        // selecting only "夏装" (index 1) gives 2.
        SeasonType = 0;
        for (int i = 0, size = mSeasonDatas.size(); i < size; i++) {
            if (mSeasonDatas.get(i).isSelect()) {
                SeasonType = i + 1;
            }
        }

        // Class choices are scanned first and categories second, so a selected category overrides
        // a selected class. With nothing selected, ClassId returns to 0.
        ClassId = 0;
        for (CurrencyScreenBean bean : mClassDatas) {
            if (bean.isSelect()) {
                ClassId = bean.getValue();
            }
        }
        for (CurrencyScreenBean bean : mCategoryDatas) {
            if (bean.isSelect()) {
                ClassId = bean.getValue();
            }
        }
        // ClassId 99999 sets IsBaoTaiHe to 1; any other ClassId clears it, including one preset
        // from the intent.
        if (ClassId == 99999) {
            IsBaoTaiHe = 1;
        } else {
            IsBaoTaiHe = 0;
        }
        // The last selected style's value wins; with none selected, StyleType is 0.
        StyleType = 0;
        for (CurrencyScreenBean bean : mStyleDatas) {
            if (bean.isSelect()) {
                StyleType = bean.getValue();
            }
        }
        // The last selected window wins. E.g. index 2 selected gives 48, index 3 gives 72, and
        // none gives 0.
        DTC30Day = 0;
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
        // Recolours the filter label now that the fields are final.
        checkScreenState();

    }

    /**
     * 处理筛选的状态
     */
    public void checkScreenState() {
        // The label and icon turn red when any filter field is non-zero or either price bound is
        // non-empty. Sort fields are not part of this test.
        if (IsPowerBrand == 0 && IsGoldBrand == 0 && IsFactory == 0 && IsRefund == 0 && IsOriginalImg == 0 && IsSendFast == 0 && IsBrandCoupon == 0 && IsVideo == 0 && IsVerticalVideo == 0 && IsMaterialCircle == 0 && SeasonType == 0 && ClassId == 0 && IsBaoTaiHe == 0 && StyleType == 0 && DTC30Day == 0 && TextUtils.isEmpty(MinPrice) && TextUtils.isEmpty(MaxPrice)) {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        } else {
            tvScreen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_a), null);
            tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean msg) {
        // Login and binding events with a non-zero type only redraw the grid, so item views rebind
        // against the new login state; no request is made.
        if (msg != null && msg.getType() != 0) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean msg) {
        if (msg != null && msg.getType() != 0) {
            mGridAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadRecordCountBean bean) {
        if (bean != null) {
            // The upload indicator is shown only while the count reports uploads in progress; a
            // null event changes nothing.
            if (bean.getUploadingCount() > 0) {
                ivUploadState.setVisibility(View.VISIBLE);
            } else {
                ivUploadState.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share poster bitmap from the last share() call, if any.
        if (bitmap != null) {
            bitmap.recycle();
        }
        // Unregisters the subscriber registered in onCreate, so events are not delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.iv_back, R.id.iv_right_img, R.id.lay_sales_volume, R.id.lay_price, R.id.lay_up_to_date, R.id.lay_screen, R.id.iv_top, R.id.iv_upload_state})
    public void onViewClicked(View view) {
        // Header taps set OrderFiled/OrderType and recolour the three headers, then reload from
        // page 1. The other ids handle navigation, share, upload status and the filter dialog.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_top:
                mAppBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.iv_right_img:
                share();
                break;
            case R.id.iv_upload_state:
                // Shows a dialog only when a stored upload count exists; it displays the failed
                // and in-progress counts. OK opens the upload records list, and cancel opens the
                // shop upload settings with type 1.
                if (Constant.UPLOAD_RECORD_COUNT != null) {
                    HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(mContext, "商品上传中", "上传失败：" + Constant.UPLOAD_RECORD_COUNT.getFailCount() + "   上传中：" + Constant.UPLOAD_RECORD_COUNT.getUploadingCount());
                    hintConfirmCloseDialog.setShowClose(true);
                    hintConfirmCloseDialog.setButtonText("上传设置", "上传列表");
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
                }
                break;
            case R.id.lay_screen:
                showScreen();
                break;
            case R.id.lay_up_to_date:
                // Newest sort: OrderFiled 4 with OrderType 0. The price arrow is cleared so only
                // the newest header looks active.
                mTitleScreenType = 3;
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new_a), null, null, null);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                OrderFiled = 4;
                OrderType = 0;
                mRecyclerView.scrollToPosition(0);
                refreshData();
                break;
            case R.id.lay_sales_volume:
                mTitleScreenType = 1;
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_special_area_new), null, null, null);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                OrderFiled = 2;
                OrderType = 0;
                mRecyclerView.scrollToPosition(0);
                refreshData();
                break;
            case R.id.lay_price:
                // A repeat tap on price flips direction; the first tap after another header keeps
                // the last direction. Starting from true, the first tap sends OrderType 1 with the
                // up arrow, and a second tap sends 0 with the down arrow.
                if (mTitleScreenType == 2) {
                    mPriceScreenTop = !mPriceScreenTop;
                }
                mTitleScreenType = 2;
                tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                // Price sort always uses OrderFiled 3; only OrderType and the arrow change with
                // mPriceScreenTop.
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
                refreshData();
                break;

            default:
                break;
        }
    }

    private void share() {
        // The poster of the area's goods is shared as an image; onDestroy recycles it.
        bitmap = CommonUtilMJF.view2Bitmap(mRecyclerViewShare);
        // The poster is the off-screen grid filled with the first six goods by the latest
        // successful reply. If no reply has arrived yet, it holds no goods.
        WXShareUtil.shareImage(bitmap, true);
    }


}
