/*
 * Shows a visitor home screen with a two-column grid of goods loaded page by page from the server.
 * A bottom menu switches between the home, cart and mine panels, and other views open settings,
 * the privacy page or a privacy-agreement dialog. initView builds the adapter and refresh
 * listeners, then starts an automatic refresh that loads page 1 through getGoodsList. pageNum,
 * isLoading and noMoreData hold the paging state: the refresh handler, the footer load-more and
 * the adapter callback read or change them, and the network callbacks settle them. Back must be
 * pressed twice within two seconds to close all activities.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.VisitorGoodsGridAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.dialog.AgreePrivacyDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ActivityTaskManager;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class VisitorMainActivity extends BaseFullScreenActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.lay_home_content)
    LinearLayout layHomeContent;
    @BindView(R.id.lay_shop_cart_content)
    LinearLayout layShopCartContent;
    @BindView(R.id.lay_mine_content)
    LinearLayout layMineContent;
    /**
     * Time in milliseconds of the last back press that showed the prompt. Starting at 0 makes the
     * first press always prompt.
     */
    private long exitTime = 0;

    private VisitorGoodsGridAdapter mAdapter;
    /**
     * Backing list shared with the adapter. Items are appended in place and cleared only when page
     * 1 arrives, so the adapter must be notified after every change.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * Page to request next, starting at 1. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int mTheShopId = 0;
    /**
     * True from the start of a request until a current response or error arrives. It stops a
     * second load-more from firing while one is running.
     */
    public boolean isLoading = false;
    /**
     * Set when a short or empty page ends paging; refresh clears it.
     */
    private boolean noMoreData = false;
    public int indexTag = 0;//标记查看哪一个分栏，首页为(0)+购物车为(3)+我的（4）

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
    }

    @Override
    protected void initView() {
        // The adapter is given mDatas itself, so later changes to the list appear after
        // notifyDataSetChanged without passing in a new list.
        mAdapter = new VisitorGoodsGridAdapter(mDatas);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        mContext.startActivity(new Intent(mContext, VisitorGoodsDetailsActivity.class)
                                .putExtra("id", mDatas.get(position).getPro_ID()));
                        break;
                }
            }
        });
        // The adapter calls this with a bound position so the next page is fetched before the user
        // reaches the end. With 40 items loaded, position 30 triggers a load (30 >= 40 - 10),
        // while position 29 does not.
        mAdapter.setOnCallBackListener(new VisitorGoodsGridAdapter.OnCallBack() {
            @Override
            public void onCallBack(int position) {
                // Fewer than 20 items means the first page was already short, so there is nothing
                // further to fetch. The 20 matches pageSize.
                if (mDatas.size() < 20) {
                    return;
                }
                if (position < mDatas.size() - 10) {
                    return;
                }
                if (isLoading || noMoreData) {
                    return;
                }
                pageNum++;
                getGoodsList();
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging, clears the no-more-data state set by a short page and
                // turns load-more back on after an empty first page switched it off.
                pageNum = 1;
                noMoreData = false;
                refreshLayout.resetNoMoreData();
                refreshLayout.setEnableLoadMore(true);
                getGoodsList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This footer path checks only isLoading, not noMoreData.
                if (isLoading) {
                    return;
                }
                pageNum++;
                getGoodsList();
            }
        });
        // Fires onRefresh, so page 1 is fetched here and initData has nothing to load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
    }

    /**
     * Requests the current pageNum and merges the result into mDatas. requestPage keeps the page
     * this request asked for, so each callback can tell whether a refresh or another load has
     * moved pageNum since the request was sent.
     */
    private void getGoodsList() {
        isLoading = true;
        final int requestPage = pageNum;
        HttpParams params = new HttpParams();
        params.put("TheShopId", "999");
        // Only PageIndex changes between calls; the other parameters are fixed.
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("ListType", "6");
        // The request is tagged with this activity.
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Home/HighpickList"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        //关闭activity后，返回值的处理
                        if (mContext == null) {
                            return;
                        }
                        if (refreshLayout == null) {
                            return;
                        }
                        // A response for a page other than the current one is outdated.
                        if (requestPage != pageNum) {
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                        // Page 1 replaces the list, so a refresh does not stack new items on top
                        // of the old ones.
                        if (pageNum == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (response.body().getItems() != null) {
                            mDatas.addAll(response.body().getItems());
                            mAdapter.notifyDataSetChanged();
                            // A page shorter than 20 is taken as the last one. With 45 items in
                            // all, page 3 returns 5, noMoreData is set and the footer shows that
                            // no more data remains.
                            if (response.body().getItems().size() < 20) {
                                noMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {//数据不存在，则标记为没有更多的数据
                            noMoreData = true;
                            // An empty list here means page 1 returned nothing, so load-more is
                            // switched off entirely until onRefresh turns it back on.
                            if (mDatas.size() != 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        //关闭activity后，非法错误的处理
                        if (refreshLayout == null) {
                            return;
                        }
                        // Errors for a page that is no longer current leave the newer request's
                        // state alone.
                        if (requestPage != pageNum) {
                            return;
                        }
                        // Undoes the increment made before a failed load-more, so the next attempt
                        // asks for the same page. A failed page 3 leaves pageNum at 2, and the
                        // next load-more requests 3 again. Page 1 is never lowered.
                        if (requestPage > 1) {
                            pageNum--;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * Resets every tab to its unselected icon and color and hides all three panels. It then
     * highlights only the tab chosen by indexTag and shows that tab's panel. Values other than 0,
     * 3 and 4 leave every panel hidden. Only the cart tab switches the status bar to dark text.
     */
    public void changeBottomMenu() {
        int main = getResources().getColor(R.color.theme_assist_color_220202);
        int color = getResources().getColor(R.color.theme_assist_color_424040);
        tvHome.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_index), null, null);
        tvShoppingCart.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_shopping_cart), null, null);
        tvMine.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_mine), null, null);
        tvHome.setText("首页");
        tvHome.setTextColor(color);
        tvShoppingCart.setTextColor(color);
        tvMine.setTextColor(color);
        // The home tab always shows its text label and hides its image here.
        tvHome.setVisibility(View.VISIBLE);
        ivHome.setVisibility(View.GONE);
        layHomeContent.setVisibility(View.GONE);
        layShopCartContent.setVisibility(View.GONE);
        layMineContent.setVisibility(View.GONE);
        switch (indexTag) {
            case 0:
                ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
                tvHome.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_index_a), null, null);
                tvHome.setTextColor(main);
                layHomeContent.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvShoppingCart.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_shopping_cart_a), null, null);
                tvShoppingCart.setTextColor(main);
                layShopCartContent.setVisibility(View.VISIBLE);
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
                break;
            case 4:
                tvMine.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_mine_a), null, null);
                tvMine.setTextColor(main);
                layMineContent.setVisibility(View.VISIBLE);
                ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
                break;
        }
    }

    @OnClick({R.id.iv_set, R.id.lay_home, R.id.lay_message, R.id.lay_mine, R.id.lay_shopping_cart, R.id.tv_privacy_agreement, R.id.lay_mine_content, R.id.lay_suspension, R.id.tv_to_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
          // These four views open the privacy-agreement dialog rather than a screen of their own.
          case R.id.tv_to_balance:
          case R.id.lay_suspension:
          case R.id.lay_message://访客进入
          case R.id.lay_mine_content:
            AgreePrivacyDialog agreePrivacyDialog = new AgreePrivacyDialog(mContext);
            agreePrivacyDialog.show();
            break;
            case R.id.iv_set://跳转设置中心
                startActivity(new Intent(mContext, VisitorSetActivity.class));
                break;
            case R.id.tv_privacy_agreement://隐私协议
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "一起卖家纺隐私协议")
                        .putExtra("url", Api.getUrlFilter("#/privacyStatement")));
                break;
            // Tab clicks only set indexTag, and changeBottomMenu reads it to redraw the menu, so
            // the assignment must come first.
            case R.id.lay_home:
                indexTag = 0;
                changeBottomMenu();
                break;
            case R.id.lay_mine:
                indexTag = 4;
                changeBottomMenu();
                break;
            case R.id.lay_shopping_cart:
                indexTag = 3;
                changeBottomMenu();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, a press at time t shows the prompt and stores t. A second press before t +
        // 2000 ms closes every activity through ActivityTaskManager and then runs the default back
        // handling. A press after that shows the prompt again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {//利用时间差和定时，让用户可以再点一次返回键
                XToast.toast(mContext, "再按一次");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityTaskManager.getInstance().closeAllActivity();
                super.onBackPressed();
            }
        }
        return false;
    }

}
