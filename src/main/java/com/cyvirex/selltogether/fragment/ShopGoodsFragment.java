package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.ShopDetailsMsgBean;
import com.cyvirex.selltogether.bean.ShopGoodsMsgEvent;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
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

/**
 * @description 店铺商品：the goods tab of ShopDetailsActivity, with a sort bar, the shop's search
 * box (ShopGoodsMsgEvent) and a coupon filter (the host's CouponId/CouponTitle extras or a
 * ShopDetailsMsgBean of type 0).
 */
public class ShopGoodsFragment extends BaseFragment implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView ivTop;
    private TextView tvCouponTitle;
    private TextView tvPopularity;
    private TextView tvSalesVolume;
    private TextView tvUpToDate;
    private TextView tvPrice;

    private GoodsGridAdapter mAdapter;
    private List<GoodsBean> mDatas = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 20;
    private int shopId = 0;//品牌id
    private int CouponId = 0;//优惠卷id
    private String CouponTitle = "";
    private String mSearchKey = "";
    private int OrderFiled = 1;//排序字段：1综合、2销量、3价格、4上新
    private int OrderType = 0;//排序方式，0降序、1升序
    private boolean mPriceScreenTop = true;
    public boolean isLoading = false;//是否处于加载中

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_goods;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        View view = getContentView();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        ivTop = view.findViewById(R.id.iv_top);
        tvCouponTitle = view.findViewById(R.id.tv_coupon_title);
        tvPopularity = view.findViewById(R.id.tv_popularity);
        tvSalesVolume = view.findViewById(R.id.tv_sales_volume);
        tvUpToDate = view.findViewById(R.id.tv_up_to_date);
        tvPrice = view.findViewById(R.id.tv_price);
        view.findViewById(R.id.lay_popularity).setOnClickListener(this);
        view.findViewById(R.id.lay_sales_volume).setOnClickListener(this);
        view.findViewById(R.id.lay_up_to_date).setOnClickListener(this);
        view.findViewById(R.id.lay_price).setOnClickListener(this);
        ivTop.setOnClickListener(this);

        shopId = mActivity.getIntent().getIntExtra("id", 0);
        CouponId = mActivity.getIntent().getIntExtra("CouponId", 0);
        CouponTitle = mActivity.getIntent().getStringExtra("CouponTitle");
        showCouponTitle();

        mAdapter = new GoodsGridAdapter(mDatas);
        mAdapter.setType(8);
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLoading) {
                    pageNum += 1;
                    initData();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    Constant.TRANSITION_VARIABLE_VALUE = "商家商品列表";
                    Constant.TRANSITION_SOURCE_ID = "";
                    Constant.TRANSITION_SOURCE_TYPE = 64;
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
        setScreenView();
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    /**
     * 获取商品列表
     */
    private void getGoodsList() {
        isLoading = true;
        HttpParams params = new HttpParams();
        params.put("TheShopId", 0);
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("ClassId", 0);
        params.put("OrderFiled", OrderFiled);
        params.put("OrderType", OrderType);
        params.put("styleId", 0);
        params.put("top", 0);
        params.put("IsBaoTaiHe", 0);
        params.put("SelectKeyword", mSearchKey);
        params.put("SeasonType", 0);
        params.put("MinPrice", "");
        params.put("MaxPrice", "");
        params.put("IsRefund", 0);
        params.put("IsPowerBrand", 0);
        params.put("IsOriginalImg", 0);
        params.put("IsFactory", 0);
        params.put("AgeGroupType", 0);
        params.put("BrandId", shopId);
        params.put("BrandCouponId", CouponId);
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Search/ProductList"))
                .tag(this).params(params)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        if (refreshLayout == null) {//界面已销毁时视图为空
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                        if (pageNum == 1) {
                            mDatas.clear();
                        }
                        List<GoodsBean> items = response.body().getItems();
                        if (items != null) {
                            mDatas.addAll(items);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * 重新加载第一页
     */
    private void refreshData() {
        mRecyclerView.scrollToPosition(0);
        pageNum = 1;
        refreshLayout.resetNoMoreData();
        getGoodsList();
    }

    private void showCouponTitle() {
        if (CouponId != 0) {
            tvCouponTitle.setText(Html.fromHtml("以下商品可使用<font color='#FF4E48'>" + CommonUtilMJF.stringEmpty(CouponTitle) + "</font>的优惠券"));
            tvCouponTitle.setVisibility(View.VISIBLE);
        } else {
            tvCouponTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 排序栏样式
     */
    private void setScreenView() {
        tvPopularity.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 1 ? R.color.all_red_color : R.color.all_text3_color));
        tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 2 ? R.color.all_red_color : R.color.all_text3_color));
        tvUpToDate.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 4 ? R.color.all_red_color : R.color.all_text3_color));
        tvPrice.setTextColor(ContextCompat.getColor(mContext, OrderFiled == 3 ? R.color.all_red_color : R.color.all_text3_color));
        if (OrderFiled == 3) {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,
                    mPriceScreenTop ? R.mipmap.icon_screen_red_up : R.mipmap.icon_screen_red_down), null);
        } else {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_up), null);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_popularity:
                OrderFiled = 1;
                OrderType = 0;
                break;
            case R.id.lay_sales_volume:
                OrderFiled = 2;
                OrderType = 0;
                break;
            case R.id.lay_up_to_date:
                OrderFiled = 4;
                OrderType = 0;
                break;
            case R.id.lay_price:
                // A second tap on price flips the direction; it starts ascending.
                if (OrderFiled == 3) {
                    mPriceScreenTop = !mPriceScreenTop;
                }
                OrderFiled = 3;
                OrderType = mPriceScreenTop ? 1 : 0;
                break;
            case R.id.iv_top:
                EventBus.getDefault().post(new ShopDetailsMsgBean(2));
                mRecyclerView.smoothScrollToPosition(0);
                return;
            default:
                return;
        }
        setScreenView();
        refreshData();
    }

    /**
     * 店铺内搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopGoodsMsgEvent event) {
        if (event != null && event.getType() == 1) {
            mSearchKey = event.getSearchKey() == null ? "" : event.getSearchKey();
            refreshData();
        }
    }

    /**
     * 使用优惠券：只看可用该券的商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopDetailsMsgBean msg) {
        if (msg != null && msg.getType() == 0 && msg.getCouponId() != 0) {
            CouponId = msg.getCouponId();
            CouponTitle = msg.getCouponTitle();
            showCouponTitle();
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean bean) {
        if (bean != null && bean.getType() != 0) {//登录成功需要刷新界面
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean bean) {
        if (bean != null && bean.getType() != 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        refreshLayout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
