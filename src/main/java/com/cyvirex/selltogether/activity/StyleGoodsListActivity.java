/*
 * Shows a paged two-column grid of goods for the style id passed in the intent, under a title and
 * an optional banner that also come from the intent. Four sort tabs set OrderFiled and OrderType;
 * setSortView repaints the tabs and refreshData returns to page 1 and reloads. Pull-to-refresh is
 * off, so sort changes and load-more are the only ways to request again. isLoading is raised for
 * each request and cleared in both callbacks, and while it is raised neither a load-more nor a
 * sort change starts another request.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 风格商品列表：the goods of one style (NkdId) of the style museum under its banner, sortable by
 * overall, newest, sales and price.
 */
public class StyleGoodsListActivity extends BaseActivity implements View.OnClickListener {

    private AppBarLayout mAppBarLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView ivTop;
    private TextView tvPopularity;
    private TextView tvUpToDate;
    private TextView tvSalesVolume;
    private TextView tvPrice;

    private GoodsGridAdapter mAdapter;
    private List<GoodsBean> mDatas = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Also the end-of-list threshold: a reply with fewer than 20 items ends load-more.
     */
    private int pageSize = 20;
    private int mNkdId = 0;//风格id
    private int OrderFiled = 1;//1:综合 2:最新 3:销量 4:价格
    private int OrderType = 0;//排序方式:0:降序 1:升序
    /**
     * Price direction: true sends OrderType 1 with the red up arrow, false sends 0 with the red
     * down arrow. It keeps its value while another sort is chosen, so returning to price restores
     * the last direction.
     */
    private boolean mPriceScreenTop = true;
    /**
     * Keeps two requests from overlapping, since both would write mDatas and pageNum.
     */
    private boolean isLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_style_goods_list;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivBanner = findViewById(R.id.iv_banner);
        mAppBarLayout = findViewById(R.id.appBarLayout);
        refreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        ivTop = findViewById(R.id.iv_top);
        tvPopularity = findViewById(R.id.tv_popularity);
        tvUpToDate = findViewById(R.id.tv_up_to_date);
        tvSalesVolume = findViewById(R.id.tv_sales_volume);
        tvPrice = findViewById(R.id.tv_price);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.lay_popularity).setOnClickListener(this);
        findViewById(R.id.lay_up_to_date).setOnClickListener(this);
        findViewById(R.id.lay_sales_volume).setOnClickListener(this);
        findViewById(R.id.lay_price).setOnClickListener(this);
        ivTop.setOnClickListener(this);

        // Falls back to 0 when no NkdId extra is passed, and the request is still made with 0.
        mNkdId = getIntent().getIntExtra("NkdId", 0);
        tvTitle.setText(getIntent().getStringExtra("title"));
        String bannerImg = getIntent().getStringExtra("bannerImg");
        // The banner is hidden when no image url is passed.
        if (!TextUtils.isEmpty(bannerImg)) {
            Glide.with(mContext).load(bannerImg)
                    .apply(new RequestOptions().placeholder(R.mipmap.bg_loading_banner))
                    .into(ivBanner);
            ivBanner.setVisibility(View.VISIBLE);
        } else {
            ivBanner.setVisibility(View.GONE);
        }

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new GoodsGridAdapter(mDatas);
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                            .putExtra("id", mDatas.get(position).getPro_ID()));
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ivTop.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
        // Only load-more is active, so the request callbacks are the only place isLoading is
        // cleared.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load-more during a running request is ignored without raising pageNum; the
                // open footer is closed when the running request's callback calls
                // closeHeaderOrFooter.
                if (!isLoading) {
                    pageNum++;
                    getGoodsList();
                }
            }
        });
        // Paints the starting state before the first load: 综合 red and the neutral price icon.
        setSortView();
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    private void refreshData() {
        // The app bar expands and the grid scrolls up so the new order is seen from its first
        // item.
        mAppBarLayout.setExpanded(true);
        mRecyclerView.scrollToPosition(0);
        pageNum = 1;
        refreshLayout.resetNoMoreData();
        getGoodsList();
    }

    /**
     * 风格商品列表
     */
    private void getGoodsList() {
        // Raised before sending; both callbacks clear it.
        isLoading = true;
        NetWorkRequest.getStyleMuseumGoodsList(this, pageNum, pageSize, mNkdId, OrderFiled, OrderType,
                new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                        // Page 1 replaces the rows; later pages append to them.
                        if (pageNum == 1) {
                            mDatas.clear();
                        }
                        List<GoodsBean> items = response.body().getItems();
                        if (items != null) {
                            mDatas.addAll(items);
                        }
                        mAdapter.notifyDataSetChanged();
                        // With pageSize 20, a reply of 13 items ends paging. A reply of 20 leaves
                        // load-more on.
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        isLoading = false;
                        // A failed load-more steps back so the next attempt asks for the same
                        // page. For example, if page 3 fails, pageNum returns to 2 and the next
                        // load-more asks for 3 again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * 排序栏样式
     */
    private void setSortView() {
        // Exactly one of the four labels turns red, the one matching OrderFiled.
        tvPopularity.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 1 ? R.color.all_red_color : R.color.all_text3_color));
        tvUpToDate.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 2 ? R.color.all_red_color : R.color.all_text3_color));
        tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 3 ? R.color.all_red_color : R.color.all_text3_color));
        tvPrice.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 4 ? R.color.all_red_color : R.color.all_text3_color));
        // Only an active price sort shows a red arrow for its direction; otherwise the neutral up
        // icon is shown.
        if (OrderFiled == 4) {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,
                    mPriceScreenTop ? R.mipmap.icon_screen_red_up : R.mipmap.icon_screen_red_down), null);
        } else {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_up), null);
        }
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Back and top return before the loading check, so they still work while a request runs.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.iv_top:
                mAppBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                return;
            default:
                break;
        }
        // Sorting waits for the page being loaded.
        if (isLoading) {
            return;
        }
        switch (view.getId()) {
            // Every sort other than price always sends descending order.
            case R.id.lay_popularity:
                OrderFiled = 1;
                OrderType = 0;
                break;
            case R.id.lay_up_to_date:
                OrderFiled = 2;
                OrderType = 0;
                break;
            case R.id.lay_sales_volume:
                OrderFiled = 3;
                OrderType = 0;
                break;
            case R.id.lay_price:
                // A second tap on price flips the direction; it starts ascending.
                if (OrderFiled == 4) {
                    mPriceScreenTop = !mPriceScreenTop;
                }
                OrderFiled = 4;
                // For example, the first tap on price with mPriceScreenTop true gives OrderFiled 4
                // and OrderType 1. A second tap flips it to OrderType 0 and the down arrow.
                OrderType = mPriceScreenTop ? 1 : 0;
                break;
            default:
                // Unknown ids neither repaint the tabs nor reload.
                return;
        }
        // Repaint first, then reload; refreshData resets pageNum so the new order is fetched from
        // page 1.
        setSortView();
        refreshData();
    }
}
