package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.MessageActivity;
import com.cyvirex.selltogether.activity.PictureSearchActivity;
import com.cyvirex.selltogether.activity.SearchActivity;
import com.cyvirex.selltogether.activity.ShopDetailsActivity;
import com.cyvirex.selltogether.adapter.MarketRankingAdapter;
import com.cyvirex.selltogether.adapter.MarketTheshopAdapter;
import com.cyvirex.selltogether.adapter.ShopAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.FileBean;
import com.cyvirex.selltogether.bean.ImMsgBean;
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.AppBarStateChangeListener;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_new_shop)
    TextView tvNewShop;
    @BindView(R.id.tv_all_shop)
    TextView tvAllShop;
    @BindView(R.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_return_goods)
    TextView tvReturnGoods;
    @BindView(R.id.tv_prescription)
    TextView tvPrescription;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tag_new_shop)
    View tagNewShop;
    @BindView(R.id.tag_all_shop)
    View tagAllShop;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.recycler_view_theshop)
    RecyclerView mRecyclerViewTheshop;
    @BindView(R.id.recycler_view_ranking)
    RecyclerView mRecyclerViewRanking;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    private ShopAdapter mAdapter;

    private List<ShopCommendBean> mDatas = new ArrayList<>();

    private int pageNum = 1;
    private int pageSize = 10;

    private int mTheShopId = 0;
    private String mSearchKey = "";
    private int IsFactory = 0;
    private int BizScope = 0;
    private int IsOriginalImg = 0;
    private int IsPowerBrand = 0;
    private int IsGoldBrand = 0;
    private int IsOnlyNewAutoUp = 0;
    /**
     * These defaults (OrderFiled 7, OrderType 0, ProductCount 3) match the popularity chip, which
     * starts selected. Both tabs restore the same values.
     */
    private int OrderFiled = 7;
    private int OrderType = 0;
    private int styleId = 0;
    private int ProductCount = 3;
    private int ReturnRateLimit = 0;
    private int LackRateLimit = 0;
    private int MallId = 0;
    private int DTC30Day = 0;

    private boolean isPopularity = true;
    private boolean isSalesVolume = false;
    private boolean isPrescription = false;
    private boolean isReturnGoods = false;
    private boolean isOriginal = false;

    public boolean isLoading = false;

    @Override
    protected int getLayoutId() { return R.layout.fragment_message; }

    @Override
    protected void initView() {

        // This registration is matched by the unregister in onDestroy. onMessageEvent runs on the
        // main thread because it updates a view.
        EventBus.getDefault().register(this);

        setScreenView();

        List<String> strings = new ArrayList<>();
        strings.add("https://images.example/h5/aProgram/wx-hbt-2022-2-14-10.png");
        strings.add("https://images.example/h5/aProgram/wx-hbt-2022-2-14-06.png");
        strings.add("https://images.example/h5/aProgram/wx-hbt-2022-2-14-08.png");
        strings.add("https://images.example/h5/aProgram/wx-hbt-2022-2-14-09.png");
        strings.add("https://images.example/h5/aProgram/wx-hbt-2022-2-14-07.png");
        strings.add("https://images.example/h5/aProgram/wx-hbt-2022-2-14-05.png");
        mRecyclerViewTheshop.setLayoutManager(new CustomGridLayoutManager(mContext,3,false));
        MarketTheshopAdapter mAdapterTheshop = new MarketTheshopAdapter(strings);
        mRecyclerViewTheshop.setAdapter(mAdapterTheshop);

        List<String> strings1 = new ArrayList<>();
        strings1.add("https://images.example/h5/aProgram/wx-hbt-sl-b.png");
        strings1.add("https://images.example/h5/aProgram/wx-hbt-hg-b.png");
        strings1.add("https://images.example/h5/aProgram/wx-hbt-xj-b.png");
        strings1.add("https://images.example/h5/aProgram/wx-hbt-gc-b.png");
        mRecyclerViewRanking.setLayoutManager(new CustomGridLayoutManager(mContext,4,false));
        MarketRankingAdapter mAdapterRanking = new MarketRankingAdapter(strings1);
        mRecyclerViewRanking.setAdapter(mAdapterRanking);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds mDatas itself, so the list is changed in place and then
        // notifyDataSetChanged is called. It is never replaced.
        mAdapter = new ShopAdapter(mDatas);
        // The empty view shows when mDatas has no items, for example after a first page returns
        // null.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(-1) is false only when the list is at its top, which hides
                // the back-to-top button. The app-bar listener below also writes ivTop, and
                // whichever event comes last decides.
                if (!recyclerView.canScrollVertically(-1)) {
                    ivTop.setVisibility(View.GONE);
                }else {
                    ivTop.setVisibility(View.VISIBLE);
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // A refresh starts again from page 1. Clearing the no-more-data mark and
                // re-enabling load-more (an empty first page turns it off) lets load-more work
                // again after an earlier end of list.
                refreshLayout.resetNoMoreData();
                refreshLayout.setEnableLoadMore(true);
                getGoodsList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Unlike onRefresh, load-more checks isLoading first, so pageNum only moves
                // forward when no request is in flight.
                if (!isLoading){
                    pageNum++;
                    getGoodsList();
                } else {
                    refreshLayout.finishLoadMore(0);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id",mDatas.get(position).getProductBrandInfo().getBid()));
                    // The source label depends on which tab indicator is visible: the all-shops
                    // indicator gives "全部商家", otherwise "今日上新".
                    Constant.TRANSITION_VARIABLE_VALUE = "逛市场-" + (tagAllShop.getVisibility() == View.VISIBLE ? "全部商家" : "今日上新");
                    Constant.TRANSITION_SOURCE_ID = "";
                    Constant.TRANSITION_SOURCE_TYPE = 64;
                }
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The button shows only when the app bar is fully collapsed. Both expanded and
                // in-between states hide it.
                if(state == State.EXPANDED) {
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

        // Repeats the chip setup now that mAdapter exists, so the adapter gets the current
        // OrderFiled before the first load.
        setScreenView();
        refreshLayout.autoRefresh();


    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImMsgBean bean) {
        // A null event is ignored. Otherwise the unread badge is set to the event's total count.
        if (bean != null) {
            CommonUtilMJF.updateUnreadCount(tvMessageCount, bean.getTotalMsgCount());
        }
    }

    /** 获取商家列表数据 */
    private void getGoodsList() {
        // isLoading is raised here and lowered 1 second after a success or at once on an error.
        // While it is raised, load-more and every filter click other than the two tabs' highlight
        // are ignored, so pageNum cannot advance twice for one page and filters cannot change
        // mid-request.
        isLoading = true;
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("SelectKeyword", mSearchKey);
        params.put("BizScope", BizScope);
        params.put("OrderFiled", OrderFiled);
        params.put("OrderType", OrderType);
        params.put("styleId", styleId);
        params.put("ProductCount", ProductCount);
        params.put("ReturnRateLimit", ReturnRateLimit);
        params.put("LackRateLimit", LackRateLimit);

        params.put("IsPowerBrand", IsPowerBrand);
        params.put("IsGoldBrand", IsGoldBrand);
        params.put("IsOriginalImg", IsOriginalImg);
        params.put("IsFactory", IsFactory);
        params.put("MallId", MallId);
        params.put("DTC30Day", DTC30Day);
        params.put("IsOnlyNewAutoUp", IsOnlyNewAutoUp);
        // These two flags are always 1, whatever the filters.
        params.put("IsWantBrandTopInfo",1);
        params.put("IsWantBrandCouponInfo",1);
        // The three toggle chips are sent as 0 or 1 taken from their boolean state.
        params.put("IsPickFast",isPrescription ? 1 : 0);
        params.put("IsRefund",isReturnGoods ? 1 : 0);
        params.put("IsOriginalImg",isOriginal ? 1 : 0);

        OkGo.<BaseResult<List<ShopCommendBean>>>post(Api.getUrlFilter("/server/Brand/BrandList"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<ShopCommendBean>>>(mContext,false,false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ShopCommendBean>>> response) {
                // A response can arrive after the layout is gone. The null check makes such a late
                // callback do nothing.
                if (refreshLayout == null) return;
                refreshLayout.closeHeaderOrFooter();

                // Page 1 replaces the list instead of appending, so a refresh or a filter change
                // never mixes old results with new ones.
                if (pageNum == 1) {
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }

                if (response.body().getItems() != null) {
                    mDatas.addAll(response.body().getItems());
                    mAdapter.notifyDataSetChanged();
                    // A short page ends paging. With pageSize 10, a page of 7 items marks no more
                    // data, while exactly 10 leaves load-more on and the next request decides.
                    if (response.body().getItems().size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A null item list after earlier pages means the end was reached. A null list
                    // with nothing shown turns load-more off completely rather than just marking
                    // no more data.
                    if (mDatas.size() != 0){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }

                //延迟一秒后重置加载状态
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        isLoading = false;
                    }
                }, 1000);
            }

            @Override
            public void onError(Response<BaseResult<List<ShopCommendBean>>> response) {
                super.onError(response);
                if (refreshLayout == null) return;
                refreshLayout.closeHeaderOrFooter();
                isLoading = false;
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    //选择图片搜索
    private void selectPicture() {
        Album.image(this)
                .singleChoice()
                .columnCount(4)
                .widget(
                        Widget.newLightBuilder(mContext)
                                .statusBarColor(Color.WHITE)
                                .toolBarColor(Color.WHITE)
                                .navigationBarColor(Color.WHITE)
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // singleChoice means the result holds one file, and only the first entry
                        // is used.
                        String path = result.get(0).getPath();
                        compress(path);
                    }
                })
                .start();
    }

    //压缩和优化
    public void compress(String imgPath)  {
        // Luban leaves images under 100 KB uncompressed. If compression fails, nothing is uploaded
        // and a toast says so.
        Luban.with(mContext)
                .load(imgPath)
                .ignoreBy(100)
                .setTargetDir(CommonUtilMJF.getPath(mContext))
                .setCompressListener(new OnCompressListener(){
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        uploadFile(file);
                    }
                    @Override
                    public void onError(Throwable e) {
                        XToast.toast(mContext, "图片压缩失败");
                    }
                }).launch();    //启动压缩
    }

    //上传文件
    public void uploadFile(File file)  {
        HttpParams params = new HttpParams();
        params.put("ResNameType","7");
        params.put("Filedata", file);
        OkGo.<BaseResult<FileBean>>post(Api.getUrlFilter("/server/Common/UploadFile"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<FileBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<FileBean>> response) {
                // The upload can finish after the fragment has lost its context. In that case the
                // result is dropped, and the picture search opens only when the server returns
                // file data.
                if (mContext == null) return;
                if (response.body().getData() != null) {
                    startActivity(new Intent(mContext,PictureSearchActivity.class).putExtra("url",response.body().getData().getFullUrlPath()));
                }
            }
        });
    }

    /**
     * setScreenView first paints all five chips as unselected, then highlights the ones whose
     * flags are set. Any new chip needs both steps.
     */
    public void setScreenView(){

        // The first call in initView runs before the adapter exists, so it is skipped here. The
        // second call at the end of initView passes OrderFiled to the adapter.
        if (mAdapter != null){mAdapter.setOrderFiled(OrderFiled);}

        tvPopularity.setTextColor(ContextCompat.getColor(mContext,R.color.all_text3_color));
        tvSalesVolume.setTextColor(ContextCompat.getColor(mContext,R.color.all_text3_color));
        tvReturnGoods.setTextColor(ContextCompat.getColor(mContext,R.color.all_text3_color));
        tvPrescription.setTextColor(ContextCompat.getColor(mContext,R.color.all_text3_color));
        tvOriginal.setTextColor(ContextCompat.getColor(mContext,R.color.all_text3_color));

        tvPopularity.setBackgroundResource(R.drawable.bg_upload_delete);
        tvSalesVolume.setBackgroundResource(R.drawable.bg_upload_delete);
        tvReturnGoods.setBackgroundResource(R.drawable.bg_upload_delete);
        tvPrescription.setBackgroundResource(R.drawable.bg_upload_delete);
        tvOriginal.setBackgroundResource(R.drawable.bg_upload_delete);

        if (isPopularity){
            tvPopularity.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
            tvPopularity.setBackgroundResource(R.drawable.bg_upload_delete_a);
        }
        if (isSalesVolume){
            tvSalesVolume.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
            tvSalesVolume.setBackgroundResource(R.drawable.bg_upload_delete_a);
        }
        if (isReturnGoods){
            tvReturnGoods.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
            tvReturnGoods.setBackgroundResource(R.drawable.bg_upload_delete_a);
        }
        if (isPrescription){
            tvPrescription.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
            tvPrescription.setBackgroundResource(R.drawable.bg_upload_delete_a);
        }
        if (isOriginal){
            tvOriginal.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
            tvOriginal.setBackgroundResource(R.drawable.bg_upload_delete_a);
        }
    }

    @OnClick({R.id.iv_camera,R.id.lay_message,R.id.lay_search, R.id.iv_top, R.id.lay_new_shop, R.id.lay_all_shop, R.id.tv_popularity, R.id.tv_sales_volume, R.id.tv_return_goods, R.id.tv_prescription, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camera:
                // The picker opens only if every requested permission is granted. A partial grant
                // does nothing.
                XXPermissions.with(mContext)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    selectPicture();
                                }
                            }
                        });
                break;
            case R.id.lay_message:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.lay_search:
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("SearchType",1));
                break;
            // Both steps are needed to return to the start: the collapsed app bar is expanded as
            // well as the list being scrolled.
            case R.id.iv_top:
                mAppBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
            // The tab indicator, colour and typeface switch even while loading. The filter reset
            // and reload only run when idle, so the highlighted tab can differ from the list shown
            // until the next switch.
            case R.id.lay_new_shop:
                tagAllShop.setVisibility(View.INVISIBLE);
                tagNewShop.setVisibility(View.VISIBLE);
                tvAllShop.setTextColor(ContextCompat.getColor(mContext,R.color.all_text3_color));
                tvNewShop.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
                tvAllShop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvNewShop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Switching tab resets sorting and all three toggle chips to the popularity
                // default before reloading, so filters never carry over between tabs.
                if (!isLoading) {
                    IsOnlyNewAutoUp = 1;
                    ProductCount = 3;
                    OrderFiled = 7;
                    OrderType = 0;

                    isPopularity = true;
                    isSalesVolume = false;
                    isReturnGoods = false;
                    isPrescription = false;
                    isOriginal = false;
                    setScreenView();
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.lay_all_shop:
                tagNewShop.setVisibility(View.INVISIBLE);
                tagAllShop.setVisibility(View.VISIBLE);
                tvNewShop.setTextColor(ContextCompat.getColor(mContext,R.color.all_text3_color));
                tvAllShop.setTextColor(ContextCompat.getColor(mContext,R.color.all_red_color));
                tvAllShop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvNewShop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (!isLoading) {
                    IsOnlyNewAutoUp = 0;
                    ProductCount = 3;
                    OrderFiled = 7;
                    OrderType = 0;
                    isPopularity = true;
                    isSalesVolume = false;
                    isReturnGoods = false;
                    isPrescription = false;
                    isOriginal = false;
                    setScreenView();
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
                break;
            // Popularity and sales volume are exclusive sort choices: each clears the other. The
            // three chips below toggle independently and keep the current sort.
            case R.id.tv_popularity:
                if (!isLoading) {
                    // Popularity sends ProductCount 1, while the tabs and sales volume send 3.
                    // Reselecting a tab puts it back to 3.
                    ProductCount = 1;
                    OrderFiled = 7;
                    OrderType = 0;
                    isPopularity = true;
                    isSalesVolume = false;
                    setScreenView();
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.tv_sales_volume:
                if (!isLoading) {
                    ProductCount = 3;
                    OrderFiled = 1;
                    OrderType = 0;
                    isPopularity = false;
                    isSalesVolume = true;
                    setScreenView();
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.tv_return_goods:
                if (!isLoading) {
                    isReturnGoods = !isReturnGoods;
                    setScreenView();
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.tv_prescription:
                if (!isLoading) {
                    isPrescription = !isPrescription;
                    setScreenView();
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.tv_original:
                if (!isLoading) {
                    isOriginal = !isOriginal;
                    setScreenView();
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
