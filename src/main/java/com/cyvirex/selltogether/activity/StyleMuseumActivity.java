/*
 * Shows a style-hall screen with category tabs and style tiles loaded once from a special-area
 * request, above a two-column paged goods grid fetched by POST with a block of filter parameters.
 * getStyleMuseumSpecialArea fills the tabs with the first one selected and takes its ListType and
 * style list, then calls getGoodsList for page one. A tab click swaps the style tiles and starts a
 * pull refresh, which resets paging and fetches again with the new ListType. getGoodsList shares
 * pageNum, isLoading and isNoMoreData with the refresh listener and with the near-end preload
 * callback, and it replaces or extends mDatas, the list behind the grid adapter. The share button
 * turns a three-column grid of the first six goods into a bitmap to share, and EventBus events
 * redraw the grid or toggle an upload-status icon.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.cyvirex.selltogether.adapter.MustTakeSpecialAreaClassifyAdapter;
import com.cyvirex.selltogether.adapter.MustTakeSpecialAreaStyleAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.MustTakeSpecialAreaBean;
import com.cyvirex.selltogether.bean.MustTakeSpecialAreaClassBean;
import com.cyvirex.selltogether.bean.MustTakeSpecialAreaNkdBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.view.AppBarStateChangeListener;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.cyvirex.selltogether.adapter.SpecialAreaShareGoodsAdapter;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 潮流风格馆
 */
public class StyleMuseumActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view_tag)
    RecyclerView mRecyclerViewTag;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_share_img)
    ImageView ivShareImg;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_upload_state)
    ImageView ivUploadState;
    /**
     * Lives inside the grid's header view, so initView looks it up from the inflated header
     * instead of binding it with ButterKnife.
     */
    private RecyclerView mRecyclerViewStyle;
    private GridLayoutManager gridLayoutManager;

    private MustTakeSpecialAreaClassifyAdapter mProductTagAdapter;
    private MustTakeSpecialAreaStyleAdapter mStyleAdapter;
    private GoodsGridAdapter mGridAdapter;

    private Bitmap bitmap;
    private RecyclerView mRecyclerViewShare;
    private SpecialAreaShareGoodsAdapter mShareAdapter;


    /**
     * Read from the "type" extra; when it is 1 or 2, the class ids are also read from the intent,
     * and the value is passed to the grid adapter.
     */
    private int mType = 0;
    private int mPreviewType = 1;


    /**
     * Backing list of the goods grid adapter; getGoodsList clears it on page 1 and appends later
     * pages, and the click and preload callbacks index into it by adapter position.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * Next page to request: reset to 1 on refresh, raised by one before each load-more or preload,
     * and lowered again when that page fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int mTheShopId = 0;
    /**
     * ClassId and oneClassId are only taken from the intent when mType is 1 or 2; otherwise they
     * stay 0 and ClassId is sent as 0.
     */
    private int ClassId = 0;
    private int oneClassId = 0;
    private int top = 0;//1:顶置
    private int OrderFiled = 1;//   //1:综合 2:最新 3:销量 4:价格
    private int mObjectType = 1;
    private int mObjectId = 0;
    /**
     * Taken from the selected tab, first by the special-area response for tab 0 and then on each
     * tab click, and sent with every goods request.
     */
    private int ListType = 0;
    private int SeasonType = 0;//适合季节  1:春 2:夏 3:秋 4:冬
    private int IsRefund = 0;//7天无理由退换货
    private int IsPowerBrand = 0;//品牌直供
    private int IsOriginalImg = 0;//正版图片
    private int IsFactory = 0;//工厂店
    private int OrderType = 0;// //排序方式:0:降序 1:升序
    private int AgeGroupType = 0;//  //年龄段:1:15-20岁 2:20-25岁 3:26-35岁 4:36-50岁 5:50岁以上
    private int IsSendFast = 0;//1:发货快(厂家专供（能够快速返单）)
    private int IsBrandCoupon = 0;//1:有优惠券(品牌优惠券)
    private int IsVideo = 0;//1:仅看有视频
    private int IsVerticalVideo = 0;//1:仅看有竖版视频
    private int StyleType = 0;// //风格类型:1:大风格 2:小风格
    private int IsMaterialCircle = 0;//1:有宝贝素材圈(商品专属圈)
    private int DTC30Day = 0;//1:DTC独家言(30天必拿)
    private int styleId = 0;//风格ID
    private String MinPrice = "";
    private String MaxPrice = "";
    private int IsBaoTaiHe = 0;//1:包尺码（选品库）

    private String mSearchKey = "";//搜索关键字
    private int mTitleScreenType = 0;
    private boolean mPriceScreenTop = true;
    private boolean isOpenCategory = false;
    private boolean isOpenStyle = false;
    private boolean isPolymerization = true;//是否综合排序
    private boolean isHandleWantTheShopList = true;

    /**
     * Kept after the first response so a tab click can look up that class's style list by the
     * tab's position.
     */
    private MustTakeSpecialAreaBean mMustTakeSpecialAreaBean;
    /**
     * Backing list of the style tile adapter; it holds the style list of whichever class tab is
     * selected.
     */
    private List<MustTakeSpecialAreaNkdBean> mStyleDatass = new ArrayList<>();
    /**
     * Backing list of the tab adapter, filled once in class-list order, so a tab position is also
     * an index into the response's class list.
     */
    private List<MustTakeSpecialAreaClassBean> mProductTagImgDatas = new ArrayList<>();

    /**
     * True from the start of getGoodsList until one of its callbacks runs; tab clicks, load-more
     * and preload all back off while it is set.
     */
    private boolean isLoading = false;
    /**
     * True once the goods list has reported its last page; the near-end preload then stops.
     */
    private boolean isNoMoreData = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below get
        // events only during the activity's life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads intent extras, builds the tab, style, goods and share lists with their listeners, and
     * wires paging; the response handlers of getStyleMuseumSpecialArea and getGoodsList use the
     * adapters created here.
     */
    @Override
    protected void initView() {

        tvTitle.setText("潮流风格馆");
        ivRightImg.setImageResource(R.mipmap.icon_goods_share);
        ivRightImg.setVisibility(View.VISIBLE);
        // 分享海报
        mRecyclerViewShare = findViewById(R.id.recycler_view_share);
        // Three-column grid that serves only as the poster source; getGoodsList fills it and
        // share() draws it to a bitmap.
        mRecyclerViewShare.setLayoutManager(new GridLayoutManager(mContext, 3));
        mShareAdapter = new SpecialAreaShareGoodsAdapter(new ArrayList<>());
        mRecyclerViewShare.setAdapter(mShareAdapter);


        // Each extra falls back to its default when the caller omits it, e.g. OrderFiled becomes 1
        // and ObjectType becomes 1.
        mTheShopId = getIntent().getIntExtra("TheShopId", 0);
        mObjectType = getIntent().getIntExtra("ObjectType", 1);
        mObjectId = getIntent().getIntExtra("ObjectId", 0);
        mType = getIntent().getIntExtra("type", 0);
        styleId = getIntent().getIntExtra("styleId", 0);
        IsBaoTaiHe = getIntent().getIntExtra("IsBaoTaiHe", 0);
        OrderFiled = getIntent().getIntExtra("OrderFiled", 1);
        mSearchKey = getIntent().getStringExtra("key");
        if (mType == 1 || mType == 2) {
            oneClassId = getIntent().getIntExtra("oneClassId", 0);
            ClassId = getIntent().getIntExtra("Cid", 0);
        }

        Glide.with(mContext)
                .load(R.drawable.icon_upload_status)
                .into(ivUploadState);


        //分类标签
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(mContext);
        tagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTag.setLayoutManager(tagLayoutManager);
        mProductTagAdapter = new MustTakeSpecialAreaClassifyAdapter(mProductTagImgDatas);
        mRecyclerViewTag.setAdapter(mProductTagAdapter);
        mProductTagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignoring clicks during a load keeps ListType and the tab selection from changing
                // under a request that is still running.
                if (isLoading) {
                    return;
                }

                // Single selection: every tab is cleared first, then only the clicked one is
                // marked.
                int size = mProductTagAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    mProductTagAdapter.getData().get(i).setSelect(false);
                }
                mProductTagAdapter.getData().get(position).setSelect(true);
                mProductTagAdapter.notifyDataSetChanged();

                ListType = mProductTagAdapter.getData().get(position).getListType();

                // Back to the top so the reloaded goods start in view.
                mRecyclerView.scrollToPosition(0);

                // Each link in the chain is checked, so a missing class or style list leaves the
                // current tiles unchanged instead of throwing.
                if (mMustTakeSpecialAreaBean != null && mMustTakeSpecialAreaBean.getClassList() != null && mMustTakeSpecialAreaBean.getClassList().size() > position
                        && mMustTakeSpecialAreaBean.getClassList().get(position) != null && mMustTakeSpecialAreaBean.getClassList().get(position).getNkdList() != null) {
                    mStyleDatass.clear();
                    mStyleAdapter.notifyDataSetChanged();
                    mStyleDatass.addAll(mMustTakeSpecialAreaBean.getClassList().get(position).getNkdList());
                    mStyleAdapter.setNewData(mStyleDatass);
                }


                // autoRefresh fires the onRefresh listener below, which resets to page 1 and
                // fetches goods with the new ListType.
                refreshLayout.autoRefresh();
            }
        });


        // The top button shows only when the app bar is fully collapsed; the grid's scroll
        // listener also sets it, and whichever runs last decides.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {//完全展开
                    ivTop.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {//完全折叠
                    ivTop.setVisibility(View.VISIBLE);
                } else {//中间状态
                    ivTop.setVisibility(View.GONE);
                }
            }
        });

        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the grid is at its very top, where
                // the top button is not needed.
                if (!recyclerView.canScrollVertically(-1)) {//已滚动到顶部
                    ivTop.setVisibility(View.GONE);
                } else {//还可以向上滚动
                    ivTop.setVisibility(View.VISIBLE);
                }
            }
        });


        // Header holding the style tiles; set as the grid adapter's header, it scrolls together
        // with the goods.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_style_museum_head, null, false);

        mRecyclerViewStyle = headerView.findViewById(R.id.recycler_view_style);


        mGridAdapter = new GoodsGridAdapter(mDatas);
        mGridAdapter.setHeaderView(headerView);
        mGridAdapter.setType(mType);
        mRecyclerView.setAdapter(mGridAdapter);

        //风格
        CustomGridLayoutManager styleCategoryLayoutManager = new CustomGridLayoutManager(mContext, 2, false);
        mRecyclerViewStyle.setLayoutManager(styleCategoryLayoutManager);
        mStyleAdapter = new MustTakeSpecialAreaStyleAdapter(mStyleDatass, true);
        mRecyclerViewStyle.setAdapter(mStyleAdapter);


        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Full paging reset: page 1, load-more enabled again after an empty first page may
                // have turned it off, the no-more-data footer cleared, and the preload flag
                // dropped.
                pageNum = 1;
                refreshlayout.setEnableLoadMore(true);
                refreshlayout.setEnableFooterFollowWhenNoMoreData(false);
                refreshlayout.resetNoMoreData();
                isNoMoreData = false;
                getGoodsList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Returning before the increment keeps pageNum in step with the request that is
                // already running, so no page is skipped.
                if (isLoading) {
                    return;
                }
                pageNum += 1;
                getGoodsList();
            }
        });


        mGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    // Only the whole-card view opens the details screen, passing that item's
                    // product id as "id".
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", mDatas.get(position).getPro_ID()));
                }
            }
        });
        mGridAdapter.setOnCallBackListener(new GoodsGridAdapter.OnCallBack() {
            @Override
            public void onCallBack(int position) {
                // 接近列表末尾时预加载下一页
                if (mDatas.size() >= 20 && position >= mDatas.size() - 10 && !isLoading && !isNoMoreData) {
                    // Same paging path as load-more, and isLoading, set at once by getGoodsList,
                    // stops repeat binds from stacking requests; e.g. with 40 goods loaded and
                    // pageNum 2, binding position 30 (40 - 10) or later asks for page 3.
                    pageNum += 1;
                    getGoodsList();
                }
            }
        });


        // Applies the stored upload count right away, so the indicator matches when the screen
        // opens, without waiting for the next event; a null count leaves it as laid out.
        onMessageEvent(Constant.UPLOAD_RECORD_COUNT);
    }

    @Override
    public void initData() {

        // The goods list is fetched only after this response, since the first ListType comes from
        // its first class.
        getStyleMuseumSpecialArea();

        // Global transition values are set on each initData call, with this screen's title, an
        // empty source id and source type 64.
        Constant.TRANSITION_VARIABLE_VALUE = "潮流风格馆";
        Constant.TRANSITION_SOURCE_ID = "";
        Constant.TRANSITION_SOURCE_TYPE = 64;
    }


    /**
     * 获取风格馆分类及风格数据，成功后加载商品列表
     */
    private void getStyleMuseumSpecialArea() {
        NetWorkRequest.getStyleMuseumSpecialArea(this, new JsonCallback<BaseResult<MustTakeSpecialAreaBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<MustTakeSpecialAreaBean>> response) {
                // A null data object ends here: no tabs, no style tiles and no goods request.
                mMustTakeSpecialAreaBean = response.body().getData();
                if (mMustTakeSpecialAreaBean != null) {
                    if (mMustTakeSpecialAreaBean.getClassList() != null && mMustTakeSpecialAreaBean.getClassList().size() > 0) {
                        // The first class starts selected, and its ListType and style list seed
                        // the first goods request.
                        mMustTakeSpecialAreaBean.getClassList().get(0).setSelect(true);
                        ListType = mMustTakeSpecialAreaBean.getClassList().get(0).getListType();
                        mProductTagImgDatas.addAll(mMustTakeSpecialAreaBean.getClassList());
                        mProductTagAdapter.notifyDataSetChanged();
                        if (mMustTakeSpecialAreaBean.getClassList().get(0) != null && mMustTakeSpecialAreaBean.getClassList().get(0).getNkdList() != null) {
                            mStyleDatass.addAll(mMustTakeSpecialAreaBean.getClassList().get(0).getNkdList());
                            mStyleAdapter.notifyDataSetChanged();
                        }

                    }
                    // Also runs when the class list is empty, in which case ListType is still 0.
                    getGoodsList();
                }
            }
        });
    }

    /**
     * Posts every filter field with the current pageNum; on success it replaces (page 1) or
     * extends mDatas and sets the load-more state, and on failure it lowers pageNum so the next
     * attempt asks for the same page again.
     */
    private void getGoodsList() {
        // Set before the request is built so the callers that check it back off until a callback
        // clears it.
        isLoading = true;

        HttpParams params = new HttpParams();
        params.put("PageIndex", pageNum);//页数
        params.put("PageSize", pageSize);//每页条数
        params.put("ClassId", ClassId);//分类 id，不筛选则为 0
        params.put("OrderFiled", OrderFiled);//1:综合 2:最新 3:销量 4:价格
        params.put("OrderType", OrderType);//排序方式:0:降序 1:升序
        params.put("StyleType", StyleType);//风格类型:0：无 1:大风格 2:小风格
        params.put("styleId", styleId);//风格 id，不筛选则为 0
        params.put("top", top);//是否置顶:0:无 1:置顶
        params.put("IsBaoTaiHe", IsBaoTaiHe);//1:包尺码（选品库）
        params.put("SelectKeyword", mSearchKey);//搜索关键字

        params.put("SeasonType", SeasonType);//季节:0:无 1:春 2:夏 3:秋 4:冬
        params.put("MinPrice", MinPrice);//最低价格
        params.put("MaxPrice", MaxPrice);//最高价格
        params.put("IsRefund", IsRefund);//7天无理由
        params.put("IsPowerBrand", IsPowerBrand);//品牌（授权）/一件代发
        params.put("IsOriginalImg", IsOriginalImg);//1:正版图片
        params.put("IsFactory", IsFactory);//工厂/工作室
        params.put("AgeGroupType", AgeGroupType);//年龄段:0:无 1:15-20岁 2:20-25岁 3:26-35岁 4:36-50岁 5:50岁以上
        params.put("DTC30Day", DTC30Day);//1:DTC独家言(30天必拿)
        params.put("ObjectType", mObjectType);//功能类型
        params.put("ObjectId", mObjectId);//  //商品相关的id
        params.put("IsSendFast", IsSendFast);//1:发货快
        params.put("IsVideo", IsVideo);//是否仅看有视频:0:无 1:仅看有视频
        params.put("IsVerticalVideo", IsVerticalVideo);//是否仅看有竖版视频:0:无 1:仅看有竖版视频
        params.put("IsMaterialCircle", IsMaterialCircle);//是否有宝贝素材圈(商品专属圈):0:无 1:有宝贝素材圈(商品专属圈)


        // Shop id and page type are fixed for this screen, while ListType follows the selected
        // tab.
        params.put("TheShopId", 999);//选品库Id
        params.put("PageIndex", pageNum);//页数
        params.put("PageSize", pageSize);//每页条数
        params.put("ListType", ListType);//列表类型
        params.put("NkdPageType", 2);//页面类型

        // Tagging the request with this activity lets OkGo cancel it by that tag.
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Home/HighpickList"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        // Ends early when the bound refresh layout reference is no longer set,
                        // before touching any view.
                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();

                        // Page 1 means a fresh load, so the old goods are removed before the new
                        // page is added.
                        if (pageNum == 1) {
                            mDatas.clear();
                            mGridAdapter.notifyDataSetChanged();
                        }

                        if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                            mDatas.addAll(response.body().getItems());
                            mGridAdapter.notifyDataSetChanged();
                            // A page shorter than 20 (the pageSize) is taken as the last; e.g.
                            // pages of 20, 20 and 7 stop paging after page 3.
                            if (response.body().getItems().size() < 20 && mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // An empty page after earlier ones marks the end, while an empty first
                            // page turns load-more off until the next refresh turns it back on.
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
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        // Takes back the increment made by load-more or preload so a retry asks
                        // for the same page; page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        // Closes the header or footer animation whether this was a refresh or a
                        // load-more.
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * Any non-zero type redraws every goods item, so content bound to login state is drawn again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//定义一个消息接受方法，需要添加注解
    public void onMessageEvent(LoginMsgBean msg) {
        if (msg == null) {
            return;
        }
        if (msg.getType() != 0) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as the login handler: a non-zero type redraws the whole goods grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//定义一个消息接受方法，需要添加注解
    public void onMessageEvent(LoginBindingMsgBean msg) {
        if (msg == null) {
            return;
        }
        if (msg.getType() != 0) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The icon shows only while at least one upload is running; a count of zero hides it even if
     * some uploads failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//定义一个消息接受方法，需要添加注解
    public void onMessageEvent(UploadRecordCountBean msg) {
        if (msg == null) {
            return;
        }
        if (msg.getUploadingCount() > 0) {
            ivUploadState.setVisibility(View.VISIBLE);
        } else {
            ivUploadState.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the poster bitmap from the last share, if there was one.
        if (bitmap != null) {
            bitmap.recycle();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_top, R.id.iv_right_img, R.id.iv_upload_state})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_top:
                // Expanding the app bar as well as scrolling the grid brings the header with its
                // tabs back into view.
                mAppBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.iv_right_img:
                share();
                break;
            case R.id.iv_upload_state:
                // Without a stored count the click does nothing; otherwise the dialog shows failed
                // and running counts, OK opens the upload list and cancel opens the shop settings
                // screen with type 1.
                if (Constant.UPLOAD_RECORD_COUNT != null) {
                    HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(mContext, "商品上传中", "上传失败：" + Constant.UPLOAD_RECORD_COUNT.getFailCount() + "   上传中：" + Constant.UPLOAD_RECORD_COUNT.getUploadingCount());
                    hintConfirmCloseDialog.setShowClose(true);//取消按钮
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
        }
    }


    /**
     * Draws the share grid, which getGoodsList fills with the first six goods, into a bitmap and
     * hands it to WXShareUtil.shareImage.
     */
    private void share() {
        // The poster of the area's goods is shared as an image; onDestroy recycles it.
        bitmap = CommonUtilMJF.view2Bitmap(mRecyclerViewShare);
        WXShareUtil.shareImage(bitmap, true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_style_museum;
    }
}
