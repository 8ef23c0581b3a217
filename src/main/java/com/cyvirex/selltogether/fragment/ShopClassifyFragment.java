/*
 * Shows one shop's or brand's products in a two-column grid. It loads them from the product search
 * endpoint 20 at a time. Pull-to-refresh, load-more and a preload callback from the adapter near
 * the list end all call initData, which sends the filter fields and the current page as request
 * parameters. pageNum, isLoading and isNoMoreData are shared by these paths and decide whether a
 * new request may start and whether a response replaces or extends mDatas. EventBus subscriptions,
 * registered in initView and removed in onDestroy, switch the category and reload it, or redraw
 * the grid after login.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.ShopClassifyMsgEvent;
import com.cyvirex.selltogether.bean.ShopDetailsMsgBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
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
 * @description 店铺商品列表
 */

public class ShopClassifyFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    private GoodsGridAdapter mAdapter;
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * One-based page index. It is raised before a load-more request and stepped back when that
     * request fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;//条数
    private int mTheShopId = 0;//商家id
    private int ClassId = 0;//分类id
    private int top = 0;
    private int OrderFiled = 1;
    private int SeasonType = 0; //季节类型
    private int IsRefund = 0;//是否支持无理由退款
    private int IsPowerBrand = 0;//是否是大牌
    private int IsOriginalImg = 0;//是否是原图
    private int IsFactory = 0;//是否支持定制/打版
    private int OrderType = 0; //升序，降序
    private int AgeGroupType = 0; //年龄段
    private int styleId = 0; //风格id
    private String MinPrice = "";//最低价格
    private String MaxPrice = "";//最高价格
    private String IsBaoTaiHe = "";
    private String mSearchKey = "";
    /**
     * Comes from the host activity's "id" extra and is sent as BrandId. It is 0 when the extra is
     * absent.
     */
    private int shopId = 0;//品牌id
    private int CouponId = 0;//	优惠卷id

    /**
     * Set true when a request starts and false only when the response for the current page
     * arrives. It gates load-more, preloading and category switches.
     */
    public boolean isLoading = false;//是否处于加载中
    /**
     * Set when a page comes back short or empty. Only a refresh clears it, and it stops the
     * adapter's preload.
     */
    private boolean isNoMoreData = false;//是否已没有更多数据

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_classify;
    }

    @Override
    protected void initView() {
        // Needs the unregister in onDestroy, or the bus keeps calling this fragment after it is
        // gone.
        EventBus.getDefault().register(this);

        shopId = mActivity.getIntent().getIntExtra("id", 0);

        mAdapter = new GoodsGridAdapter(mDatas);
        mAdapter.setType(8);

        // The adapter shows this view in place of the grid while mDatas is empty, for example
        // after a filtered page 1 returns no items.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        mAdapter.setEmptyView(view);
        mRecyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setDown(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 and re-enables the footer. The page-1 response then clears
                // mDatas before adding the new items, so earlier results are replaced, not
                // appended.
                pageNum = 1;
                isNoMoreData = false;
                refreshLayout.resetNoMoreData();//恢复上拉状态
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Skips starting a second request while one is in flight, so pageNum is not
                // advanced twice for one page.
                if (!isLoading) {
                    pageNum += 1;
                    initData();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        // Fills these shared static fields with the navigation source before the
                        // detail screen opens with the tapped product's id.
                        Constant.TRANSITION_VARIABLE_VALUE = "商家商品列表-分类";
                        Constant.TRANSITION_SOURCE_ID = "";
                        Constant.TRANSITION_SOURCE_TYPE = 64;
                        startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                .putExtra("id", mDatas.get(position).getPro_ID()));
                        break;

                    default:
                        break;
                }
            }
        });

        mAdapter.setOnCallBackListener(new GoodsGridAdapter.OnCallBack() {
            @Override
            public void onCallBack(int position) {
                // Preloads the next page once the adapter reports a position within the last 10
                // items, but only after at least one full page is shown. For example, with 40
                // items, positions 30 to 39 trigger a load, while a 15-item list never preloads.
                if (mDatas.size() >= 20 && position >= mDatas.size() - 10) {//接近列表底部时预加载下一页
                    if (!isLoading && !isNoMoreData) {
                        pageNum += 1;
                        initData();
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        getGoodsList();
    }

    /**
     * 获取商品列表
     */
    private void getGoodsList() {
        // Set before the request so the refresh, load-more and preload paths cannot start an
        // overlapping request for the same data.
        this.isLoading = true;
        // An answer for another page than the current one is outdated (e.g. a load-more answer
        // arriving after a refresh reset pageNum to 1) and is dropped.
        final int requestPage = pageNum;

        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("ClassId", ClassId);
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
        params.put("IsOriginalImg", IsOriginalImg);
        params.put("IsFactory", IsFactory);
        params.put("AgeGroupType", AgeGroupType);
        params.put("BrandId", shopId);
        params.put("BrandCouponId", CouponId);
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/ProductList"))
                .tag(this).params(params)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        // The view fields are nulled when the bindings are cleared, so a response
                        // that arrives after the view is gone returns here.
                        if (refreshLayout == null) {//界面已销毁时视图为空
                            return;
                        }
                        if (requestPage != pageNum) {
                            return;
                        }

                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();

                        // Page 1 starts a fresh list. The list is cleared and redrawn before the
                        // items are added, so an empty page 1 leaves the empty view showing.
                        if (pageNum == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                            mDatas.addAll(response.body().getItems());
                            mAdapter.notifyDataSetChanged();

                            //不足一页，即最后一页
                            if (response.body().getItems().size() < 20 && mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {//没有更多数据
                            isNoMoreData = true;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The back-to-top button appears only when more than 10 products are
                        // loaded.
                        if (mDatas.size() > 10) {
                            ivTop.setVisibility(View.VISIBLE);
                        } else {
                            ivTop.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        if (refreshLayout == null) {//界面已销毁时视图为空
                            return;
                        }
                        if (requestPage != pageNum) {
                            return;
                        }
                        isLoading = false;
                        // Stepping back means the next load-more asks again for the page that
                        // failed. Page 1 is never reduced below 1.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * 切换分类后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopClassifyMsgEvent event) {
        if (event == null) {
            return;
        }
        // Only type 0 events change the category. An event that arrives while a request is running
        // is dropped, so ClassId and the list shown cannot disagree.
        if (event.getType() == 0 && !this.isLoading) {
            ClassId = event.getClassId();

            mRecyclerView.smoothScrollToPosition(0);
            // autoRefresh goes through onRefresh, which resets paging and reloads page 1 with the
            // new ClassId.
            refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean bean) {
        if (bean == null) {
            return;
        }

        // Only redraws the existing items; no new request is made.
        if (bean.getType() != 0) {//登录成功需要刷新界面
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.getType() != 0) {//登录成功需要刷新界面
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                // Tells other subscribers through a ShopDetailsMsgBean, then scrolls this grid
                // back to its first item.
                EventBus.getDefault().post(new ShopDetailsMsgBean(2));
                mRecyclerView.smoothScrollToPosition(0);
                break;

            default:
                break;
        }
    }
}
