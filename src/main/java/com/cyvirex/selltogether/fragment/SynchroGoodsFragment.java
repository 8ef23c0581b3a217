/*
 * Shows one tab of goods synced from a third-party shop platform in a pull-to-refresh list, with
 * buttons that act on the checked rows. The tab index from the arguments picks the query type and
 * which buttons are visible. getGoodsData fetches pages of 20 from a platform-specific path and
 * fills mDatas, which the adapter displays. Refresh, load-more, EventBus messages and finished
 * actions all funnel into getGoodsData, and the request counter makes sure only the newest answer
 * is applied. Selection state lives on each row's isSelect flag, and allSelectStatus mirrors it
 * for the all-select icon.
 */
package com.cyvirex.selltogether.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.SynchroGoodsAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.SynchroGoodsBean;
import com.cyvirex.selltogether.bean.SynchroGoodsMsg;
import com.cyvirex.selltogether.bean.SynchroGoodsMsgEvent;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SynchroGoodsFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.sync_goods_all_select_tv)
    TextView syncGoodsAllSelectTv;
    @BindView(R.id.sync_goods_lower_tv)
    TextView syncGoodsLowerTv;
    @BindView(R.id.sync_goods_refreshed_tv)
    TextView syncGoodsRefreshedTv;
    @BindView(R.id.tv_sync_goods_change)
    TextView tvSyncGoodsChange;
    private int pageNum = 1;
    /**
     * Sent to the server as the page size, but onSuccess compares the returned count with a
     * literal 20, so both must change together.
     */
    private int pageSize = 20;
    private List<SynchroGoodsBean> mDatas = new ArrayList<>();
    private SynchroGoodsAdapter mAdapter;
    /**
     * Tab index read from the arguments; it drives QueryType and which action buttons show.
     */
    private int mIndex = 0;
    /**
     * Query type sent with every list request, mapped from mIndex in initView (0→0, 1→4, 2→2).
     */
    private int QueryType = 0;
    /**
     * Toggled by refreshData when the all-select button is tapped, and recomputed from the rows by
     * refreshDataSelectView.
     */
    public int allSelectStatus = 2;//1不全选2全选

    /**
     * Search filters set only by a type-1 event and sent unchanged with every later page request;
     * they stay null (TheShopId 0) until such an event arrives.
     */
    private String productCode;
    private String goodsTitle;
    private int TheShopId = 0;
    private String BeginDate;
    private String EndDate;
    /**
     * Cleared after the first accepted answer, so the empty-list message on tab 0 is posted at
     * most once.
     */
    private boolean isFirst=true;
    /**
     * Set while a page request is in flight. mRequestSeq numbers the requests: only the answer to
     * the latest one is used, so a page answering after a reload of page 1 is dropped.
     */
    private boolean isLoading=false;
    private int mRequestSeq=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_synchro_goods;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // An index missing from the arguments reads as 0; a value outside 0 to 2 keeps QueryType 0
        // and leaves the buttons as the layout sets them.
        mIndex = getArguments().getInt("index");
        if (mIndex == 0) {
            QueryType = 0;
        } else if (mIndex == 1) {
            QueryType = 4;
        } else if (mIndex == 2) {
            QueryType = 2;
        }
        mAdapter = new SynchroGoodsAdapter(mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Inflated without a parent and handed to the adapter, which shows it when mDatas is
        // empty.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        mAdapter.setEmptyView(view);

        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh restarts at page 1 and clears the no-more-data footer state; load-more
        // moves to the next page.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                getGoodsData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Skipped while a request is in flight; that request's answer closes the footer.
                if (!isLoading) {
                    pageNum++;
                    getGoodsData();
                }
            }
        });
        // Initial load of page 1, made after the listener is set so the header and footer close
        // correctly when it answers.
        getGoodsData();

        // The lower button shows on every tab and the refreshed button only on tab 0;
        // tvSyncGoodsChange is hidden in all three branches.
        if (mIndex == 0) {
            syncGoodsLowerTv.setVisibility(View.VISIBLE);
            syncGoodsRefreshedTv.setVisibility(View.VISIBLE);
            tvSyncGoodsChange.setVisibility(View.GONE);
        } else if (mIndex == 1) {
            syncGoodsLowerTv.setVisibility(View.VISIBLE);
            syncGoodsRefreshedTv.setVisibility(View.GONE);
            tvSyncGoodsChange.setVisibility(View.GONE);
        } else if (mIndex == 2) {
            syncGoodsLowerTv.setVisibility(View.VISIBLE);
            syncGoodsRefreshedTv.setVisibility(View.GONE);
            tvSyncGoodsChange.setVisibility(View.GONE);
        }

        // Whenever the adapter fires this listener, the all-select icon and status are recomputed
        // from the rows.
        mAdapter.setOnSelectAllListener(new SynchroGoodsAdapter.OnSelectAllListener() {
            @Override
            public void onClick() {
                refreshDataSelectView();
            }
        });
    }

    /**
     * Delivered on the main thread because it touches views. Type 0 empties the list and reloads;
     * type 1 stores new search filters and reloads. autoRefresh runs the onRefresh handler above,
     * which resets pageNum to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroGoodsMsgEvent mEvent) {
        if (mEvent == null) {

        }
        else{
            int type = mEvent.getType();
            switch (type) {
                case 0:  /*update data*/
                    // Rows are cleared at once so stale goods are not shown while the reload is
                    // running.
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                    break;
                case 1:

                    this.productCode = mEvent.getSearchKey_Code();
                    this.goodsTitle = mEvent.getSearchKey_Title();
                    this.TheShopId = mEvent.getTheShopId();
                    this.BeginDate = mEvent.getBeginDate();
                    this.EndDate = mEvent.getEndDate();

                    mRecyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    public void getGoodsData() {
        String urlOcumt = "/server/TaobaoProduct/TapbaoProductList";
        // The platform preference defaults to "toporder"; any value other than the two cases keeps
        // the Taobao path.
        String userPlatform = SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder");
        switch (userPlatform){
            case "toporder":
                urlOcumt = "/server/TaobaoProduct/TapbaoProductList";
                break;
            case "pinduoduo":
                urlOcumt = "/server/PddProduct/PddProductList";
                break;
        }
        String TapbaoProductListUrl = Api.getUrlFilter(urlOcumt);
        isLoading = true;
        // Example: page 2 goes out as request 5, then a pull-to-refresh sends page 1 as request 6.
        // When request 5 answers, requestSeq 5 no longer equals mRequestSeq 6, so it is ignored
        // and isLoading stays set until request 6 answers.
        final int requestSeq = ++mRequestSeq;

        NetWorkRequest.getGoodsListTaoBao(this,TapbaoProductListUrl, QueryType, pageNum, pageSize,BeginDate,EndDate,productCode,goodsTitle,TheShopId , new JsonCallback<BaseResult<List<SynchroGoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<SynchroGoodsBean>>> response) {

                if (mContext == null) {
                    return;
                }

                // refreshLayout becomes null once the view binding is unbound, so answers arriving
                // after that leave the views alone. Stale answers also return before isLoading is
                // cleared, because a newer request is still running.
                if (refreshLayout == null || requestSeq != mRequestSeq) {
                    return;
                }
                isLoading = false;
                refreshLayout.closeHeaderOrFooter();
                // Page 1 replaces the rows. It also re-enables load-more, which an earlier empty
                // result may have turned off.
                if (pageNum == 1) {
                    refreshLayout.resetNoMoreData();
                    refreshLayout.setEnableLoadMore(true);
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }

                if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                    mDatas.addAll(response.body().getItems());

                    mAdapter.notifyDataSetChanged();

                    // Example: a page returning 13 rows is shorter than 20, so the footer switches
                    // to no-more-data and later load-more gestures stop.
                    if (response.body().getItems().size() < 20 && mDatas.size() != 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // Newly appended rows can be unchecked, so the all-select icon is recomputed
                    // after every non-empty page.
                    refreshDataSelectView();
                } else {
                    // An empty page after earlier pages marks the end of the list. An empty first
                    // page disables load-more, leaving only the empty view.
                    if (mDatas.size() != 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
                // Only tab 0 posts the empty notice, and only when its first accepted answer
                // leaves no rows.
                if (mIndex == 0) {
                    if (mDatas.size() <=0 && isFirst){
                        EventBus.getDefault().post(new SynchroGoodsMsg(0));
                    }
                }
                isFirst = false;
            }

            @Override
            public void onError(Response<BaseResult<List<SynchroGoodsBean>>> response) {
                // Errors close the header or footer and step pageNum back so the same page is
                // requested next time. The rows stay as they were.
                super.onError(response);
                if (requestSeq != mRequestSeq) {
                    return;
                }
                isLoading = false;
                // Never drops below 1, so a failed page-1 request retries page 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (mContext == null) {
                    return;
                }

                if (refreshLayout == null) {
                    return;
                }

                refreshLayout.closeHeaderOrFooter();
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Balances the register call in initView so the bus stops delivering to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //刷新全选多选控件
    public void refreshDataSelectView() {
        //列表全选，则全选为全选
        if (mAdapter.isAllSelected()) {

            // All rows checked gives the checked icon and status 2; otherwise the unchecked icon
            // and status 1.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_synchro_new_select_a);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            allSelectStatus = 2;
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_synchro_new_select);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            allSelectStatus = 1;

        }

        // Redraws the rows so their check marks match the state the icon now shows.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新全选
     */
    public void refreshData() {
        // Example: three rows with one checked and status 1; the tap checks all three and sets
        // status 2. A second tap unchecks all three and sets status 1.
        if (allSelectStatus == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_synchro_new_select_a);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).isSelect = true;
            }
            allSelectStatus = 2;
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_synchro_new_select);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).isSelect = false;
            }
            allSelectStatus = 1;
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the four action buttons; each action sends the checked ids from getNum_ids and
     * reloads page 1 when it succeeds.
     */
    @OnClick({R.id.sync_goods_all_select_tv, R.id.sync_goods_lower_tv, R.id.sync_goods_refreshed_tv, R.id.tv_sync_goods_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sync_goods_all_select_tv:
                refreshData();
                break;
            case R.id.sync_goods_lower_tv:
                // The path is picked by platform the same way as in getGoodsData.
                String urlOcumt = "/server/TaobaoProduct/ProductInstock";
                String userPlatform = SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder");
                switch (userPlatform){
                    case "toporder":
                        urlOcumt = "/server/TaobaoProduct/ProductInstock";
                        break;
                    case "pinduoduo":
                        urlOcumt = "/server/PddProduct/ProductInstock";
                        break;
                }

                String ProductInstockUrl = Api.getUrlFilter(urlOcumt);
                // Reloads page 1 only when the response carries non-null data.
                NetWorkRequest.goodsListTaoBaoInstock(this,ProductInstockUrl, getNum_ids(), new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        if (response.body().getData() != null) {
                            XToast.toast(mContext, "下架成功");
                            pageNum = 1;
                            getGoodsData();
                        }
                    }
                });
                break;

            case R.id.sync_goods_refreshed_tv:
                String urlOcumtDealed = "/server/TaobaoProduct/ProductDealed";
                String userPlatformDealed = SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder");
                switch (userPlatformDealed){
                    case "toporder":
                        urlOcumtDealed = "/server/TaobaoProduct/ProductDealed";
                        break;
                    case "pinduoduo":
                        urlOcumtDealed = "/server/PddProduct/ProductDealed";
                        break;
                }

                String Dealedurl = Api.getUrlFilter(urlOcumtDealed);

                // With nothing checked, a toast is shown and no request is sent.
                if (TextUtils.isEmpty(getNum_ids())) {
                    XToast.toast(mContext, "请选择商品");
                    return;
                }
                // Any successful answer reloads page 1, whatever its body holds.
                NetWorkRequest.goodsListTaoBaoDealed(this,Dealedurl, getNum_ids(), new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "处理成功");
                        pageNum = 1;
                        getGoodsData();
                    }
                });
                break;
            case R.id.tv_sync_goods_change:
                if (TextUtils.isEmpty(getNum_ids())) {
                    XToast.toast(mContext, "请选择商品");
                    return;
                }
                // This request takes no platform path; the same empty-selection check applies.
                NetWorkRequest.goodsSyncChange(this, getNum_ids(), new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "处理成功");
                        pageNum = 1;
                        getGoodsData();
                    }
                });
                break;
        }
    }

    /**
     * Joins getNum_iid of the checked rows with commas, in list order, with no trailing comma.
     * Example: rows 0 and 2 checked with ids 11 and 33 give "11,33"; no checked rows give an empty
     * string.
     */
    public String getNum_ids() {

        StringBuffer values = new StringBuffer();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect) {
                if (values.toString().isEmpty()) {
                    values.append(mAdapter.getData().get(i).getNum_iid());
                } else {
                    values.append(("," + mAdapter.getData().get(i).getNum_iid()));
                }
            }
        }

        return values.toString();
    }

}
