/*
 * Shows two paged lists switched by a pair of tabs: shops with their newly listed goods, and goods
 * taken off the shelf, both filterable by a source location picked in a horizontal strip. mType
 * decides which adapter is attached and which endpoint getList calls. mTheShopId and pageNum are
 * shared by both requests, so every tab or filter change goes through refreshData, which returns
 * to page 1 before loading. Each reply remembers the filter it was sent with and is dropped if the
 * tab or filter has changed since. A failed load-more steps pageNum back so the same page is asked
 * for again.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.adapter.ShopMessageAdapter;
import com.cyvirex.selltogether.adapter.ShopTitleAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 上新提醒：new goods of the followed shops (商家上新) and their goods taken off the shelf
 * (下架商品), filtered by source location.
 */
public class ShopMessageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Goods per shop row; once a row holds this many, its last cell links to the shop.
     */
    private static final int SHOP_GOODS_MAX = 6;

    private TextView tvTypeNew;
    private View lineTypeNew;
    private TextView tvTypeDown;
    private View lineTypeDown;
    private RecyclerView mRecyclerViewTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView ivTop;

    /**
     * The adapters are built over the list fields themselves, so every update clears and refills
     * those lists in place and then calls notifyDataSetChanged; replacing a list object would
     * detach it from its adapter.
     */
    private ShopTitleAdapter mTitleAdapter;
    private List<HomeCutLocationBean> mTitleDatas = new ArrayList<>();
    /**
     * mShopDatas backs the 商家上新 list and mGoodsDatas the 下架商品 grid. Both keep their rows while the
     * other tab is shown, so switching back shows the old rows until the page-1 reply of the
     * reload clears them.
     */
    private ShopMessageAdapter mShopAdapter;
    private List<ShopCommendBean> mShopDatas = new ArrayList<>();
    private GoodsGridAdapter mGoodsAdapter;
    private List<GoodsBean> mGoodsDatas = new ArrayList<>();

    /**
     * 0 = 商家上新, 1 = 下架商品
     */
    private int mType = 0;
    /**
     * Sent as TheShopId with every list request, and also compared against the value each reply
     * captured to spot stale replies.
     */
    private int mTheShopId = 0;//货源地id，0为全部
    /**
     * One-based page index. Load-more raises it before the request is sent, and that request's
     * onError lowers it again, so after a failure it still names the last page that loaded.
     */
    private int pageNum = 1;
    /**
     * Also the end-of-list threshold: a reply with fewer than 10 items switches load-more off.
     */
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_message;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTypeNew = findViewById(R.id.tv_type_new);
        lineTypeNew = findViewById(R.id.line_type_new);
        tvTypeDown = findViewById(R.id.tv_type_down);
        lineTypeDown = findViewById(R.id.line_type_down);
        mRecyclerViewTitle = findViewById(R.id.recycler_view_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        ivTop = findViewById(R.id.iv_top);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.lay_type_new).setOnClickListener(this);
        findViewById(R.id.lay_type_down).setOnClickListener(this);
        ivTop.setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_shop_message));

        // 货源地：再次点击已选中的货源地即取消筛选
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(mContext);
        titleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTitle.setLayoutManager(titleLayoutManager);
        mTitleAdapter = new ShopTitleAdapter(mTitleDatas);
        mRecyclerViewTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's lay_all child change the filter.
                if (view.getId() != R.id.lay_all) {
                    return;
                }
                // The new state is read before the loop clears every flag, which is what lets a
                // second tap deselect. For example, with item 2 selected, tapping item 2 gives
                // select=false, all flags are cleared and mTheShopId becomes 0. Tapping item 3
                // instead selects item 3 and sets mTheShopId to its id.
                boolean select = !mTitleDatas.get(position).isSelect();
                for (HomeCutLocationBean bean : mTitleDatas) {
                    bean.setSelect(false);
                }
                mTitleDatas.get(position).setSelect(select);
                mTitleAdapter.notifyDataSetChanged();
                mTheShopId = select ? mTitleDatas.get(position).getId() : 0;
                // refreshData rather than getList, so the list scrolls to the top and paging
                // restarts at page 1 for the new filter.
                refreshData();
            }
        });

        // The same SHOP_GOODS_MAX is sent as ProductCount in getShopNewList, so the server's goods
        // per shop and the adapter's row limit agree.
        mShopAdapter = new ShopMessageAdapter(mShopDatas, SHOP_GOODS_MAX);
        mShopAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Shops without brand info ignore the tap, because the detail screen is opened
                // with that info's bid.
                if (view.getId() == R.id.lay_all && mShopDatas.get(position).getProductBrandInfo() != null) {
                    startActivity(new Intent(mContext, ShopDetailsActivity.class)
                            .putExtra("id", mShopDatas.get(position).getProductBrandInfo().getBid()));
                }
            }
        });

        mGoodsAdapter = new GoodsGridAdapter(mGoodsDatas);
        mGoodsAdapter.setDown(true);
        mGoodsAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                            .putExtra("id", mGoodsDatas.get(position).getPro_ID()));
                }
            }
        });

        // The back-to-top button shows whenever the list can still scroll upward, that is,
        // whenever its first row is not fully at the top.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ivTop.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1, and resetNoMoreData turns load-more back on
                // after an earlier short page had ended it.
                pageNum = 1;
                refreshlayout.resetNoMoreData();
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request, and the failing request's onError takes
                // it back down.
                pageNum = pageNum + 1;
                getList();
            }
        });

        // Highlights the first tab and attaches the shop adapter with a linear layout manager,
        // matching mType's starting value of 0, which getList reads.
        changeType(0);
    }

    @Override
    public void initData() {
        // The location strip and the first page load side by side; neither waits for the other.
        getGoodsSource();
        getList();
    }

    /**
     * 切换上新/下架：each list has its own adapter and layout manager
     */
    private void changeType(int type) {
        mType = type;
        tvTypeNew.setTextColor(ContextCompat.getColor(mContext, type == 0 ? R.color.all_text3_color : R.color.all_text9_color));
        tvTypeDown.setTextColor(ContextCompat.getColor(mContext, type == 1 ? R.color.all_text3_color : R.color.all_text9_color));
        lineTypeNew.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        lineTypeDown.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        // Shops use a one-column list and goods a two-column grid. Swapping the adapter shows that
        // tab's kept rows right away, before the reload returns.
        if (type == 0) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(mShopAdapter);
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            mRecyclerView.setAdapter(mGoodsAdapter);
        }
    }

    /**
     * Shared restart for tab and filter changes: scroll to the top, go back to page 1, clear the
     * no-more-data state, then load whichever tab mType names.
     */
    private void refreshData() {
        mRecyclerView.scrollToPosition(0);
        pageNum = 1;
        refreshLayout.resetNoMoreData();
        getList();
    }

    /**
     * 货源地
     */
    private void getGoodsSource() {
        NetWorkRequest.getGoodsSource(this, new JsonCallback<BaseResult<List<HomeCutLocationBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<HomeCutLocationBean>>> response) {
                // Cleared before refilling so a repeated call does not duplicate locations. Null
                // data leaves the strip empty, and the strip is then hidden.
                mTitleDatas.clear();
                if (response.body().getData() != null) {
                    mTitleDatas.addAll(response.body().getData());
                }
                mTitleAdapter.notifyDataSetChanged();
                mRecyclerViewTitle.setVisibility(mTitleDatas.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void getList() {
        if (mType == 0) {
            getShopNewList();
        } else {
            getDownGoodsList();
        }
    }

    /**
     * 商家上新
     */
    private void getShopNewList() {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("TheShopId", mTheShopId);
        params.put("ProductCount", SHOP_GOODS_MAX);
        // The filter is captured when the request is sent so the callback can tell whether
        // mTheShopId has changed while it was in flight.
        final int theShopId = mTheShopId;
        OkGo.<BaseResult<List<ShopCommendBean>>>post(Api.getUrlFilter("/server/Search/BrandUploadList"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<List<ShopCommendBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ShopCommendBean>>> response) {
                        // Closed before the stale check so that even a dropped reply ends the
                        // refresh or load-more animation.
                        refreshLayout.closeHeaderOrFooter();
                        // A reply for the other list or an earlier source location is dropped.
                        if (mType != 0 || theShopId != mTheShopId) {
                            return;
                        }
                        // Page 1 replaces the rows; later pages append to them.
                        if (pageNum == 1) {
                            mShopDatas.clear();
                        }
                        List<ShopCommendBean> items = response.body().getItems();
                        if (items != null) {
                            mShopDatas.addAll(items);
                        }
                        mShopAdapter.notifyDataSetChanged();
                        // With pageSize 10, a reply of 7 items ends paging. A reply of exactly 10
                        // leaves load-more on, and the next, empty page then ends it.
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<ShopCommendBean>>> response) {
                        super.onError(response);
                        refreshLayout.closeHeaderOrFooter();
                        // Only a load-more for the tab and filter still shown is undone. A failed
                        // page 1 or a stale reply leaves pageNum alone.
                        if (pageNum > 1 && mType == 0 && theShopId == mTheShopId) {
                            pageNum = pageNum - 1;
                        }
                    }
                });
    }

    /**
     * 下架商品
     */
    private void getDownGoodsList() {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        // Same paging, stale-reply and failure rules as getShopNewList, against the off-shelf
        // endpoint and without a ProductCount parameter.
        params.put("TheShopId", mTheShopId);
        final int theShopId = mTheShopId;
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/BrandOutLogList"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        refreshLayout.closeHeaderOrFooter();
                        // Dropped unless the goods tab is still shown and the filter is unchanged
                        // since sending.
                        if (mType != 1 || theShopId != mTheShopId) {
                            return;
                        }
                        if (pageNum == 1) {
                            mGoodsDatas.clear();
                        }
                        List<GoodsBean> items = response.body().getItems();
                        if (items != null) {
                            mGoodsDatas.addAll(items);
                        }
                        mGoodsAdapter.notifyDataSetChanged();
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        refreshLayout.closeHeaderOrFooter();
                        if (pageNum > 1 && mType == 1 && theShopId == mTheShopId) {
                            pageNum = pageNum - 1;
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // A tap that ClickUtils judges too soon after the previous one is ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_type_new:
                // Tapping the active tab does nothing. Otherwise the adapter is swapped first, so
                // that getList, reached through refreshData, already sees the new mType.
                if (mType != 0) {
                    changeType(0);
                    refreshData();
                }
                break;
            case R.id.lay_type_down:
                if (mType != 1) {
                    changeType(1);
                    refreshData();
                }
                break;
            case R.id.iv_top:
                // The button is hidden at once; the scroll listener would otherwise hide it only
                // after a scroll event arrives.
                mRecyclerView.scrollToPosition(0);
                ivTop.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
