/*
 * Shows a two-column grid of short-video goods fetched page by page, with pull-to-refresh,
 * load-more and early preloading as the user nears the end of the list. initData requests page
 * pageNum. Its callback clears the list when that page is 1, appends the returned items and posts
 * them as a type-1 ShortVideoMsgBean. The public static mDatas backs the adapter and is cleared in
 * onDestroy. EventBus events keep the grid in step with other screens and update the
 * unread-message badge; registration in initView is paired with unregistration in onDestroy.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.MessageActivity;
import com.cyvirex.selltogether.activity.ShortVideoActivity;
import com.cyvirex.selltogether.adapter.ShortVideoAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.ImMsgBean;
import com.cyvirex.selltogether.bean.ShortVideoMsgBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoFragment extends BaseFragment {
    /**
     * Static and public, so the list outlives a single fragment instance and other classes can
     * read it; the adapter is built on this same list object, so every add or clear must be
     * followed by an adapter notify.
     */
    public static List<GoodsBean> mDatas=new ArrayList<>();
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    private ShortVideoAdapter mAdapter;
    /**
     * One-based page to request next; it is raised before a load-more and lowered again if that
     * request fails.
     */
    private int pageNum = 1;
    private int pageSize=20;//分页大小
    private String mSearchKey="";//搜索关键字
    private int mTheShopId=0;
    private int ClassId=0;
    private int OrderFiled=2;
    private int OrderType=0;
    /**
     * Set when a request starts and cleared by the callback of the latest request; it blocks
     * overlapping page loads.
     */
    public boolean isLoading =false;
    /**
     * True once a page returns fewer than pageSize items or no items; only a page-1 response
     * resets it.
     */
    private boolean noMoreData =false;
    /**
     * Each initData takes the next value, and a callback whose captured value no longer matches is
     * ignored.
     */
    private int mRequestSeq =0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mTheShopId= Constant.THE_SHOP_ID;

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Stops the layout manager from moving items between the two columns to close gaps, which
        // keeps cells from jumping when pages are appended.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ShortVideoAdapter(mDatas);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        mAdapter.setEmptyView(emptyView);//没有数据的view
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off and take zero time, so notifyItemChanged from a type-0 event
        // redraws the cell without a crossfade flicker.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;//重置加载页
                refreshLayout.resetNoMoreData();//重置没有更多数据的状态
                refreshLayout.setEnableLoadMore(true);//空的首页关掉的加载更多重新打开
                initData();//刷新数据
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load-more gesture made while a request is in flight adds no page and sends no
                // request.
                if(!isLoading){
                    pageNum++;
                    initData();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否滚动到了顶部
                if (!recyclerView.canScrollVertically(-1)) {
                    ivTop.setVisibility(View.GONE);
                }else {
                    ivTop.setVisibility(View.VISIBLE);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.lay_all:
                        // The adapter position is passed on as an index into mDatas.
                        startActivity(new Intent(mContext,ShortVideoActivity.class)
                        .putExtra("position",position));
                        break;
                }
            }
        });
        mAdapter.setOnCallBackListener(new ShortVideoAdapter.OnCallBack() {
            @Override
            public void onCallBack(int position) {
                // Preloads only after at least one full page is held, when the bound position is
                // within the last 10 items, and when no request is running and more data remains.
                // For example, with 40 items, binding position 30 raises pageNum from 2 to 3.
                if(mDatas.size()>=pageSize&&
                        position>=mDatas.size()-10&&
                        !isLoading&&!noMoreData){
                    pageNum++;
                    initData();
                }
            }
        });
    }

    @Override
    public void initData() {
        // isLoading is set before the sequence number is taken. A stale callback returns without
        // clearing it, so the newest request's callback is the one that releases it.
        isLoading=true;
        // Only the answer to the latest request is used; an older one (e.g. a preloaded page
        // answering after a refresh reset pageNum to 1) is dropped.
        final int requestSeq=++mRequestSeq;
        NetWorkRequest.getShortVideoList(this, pageNum,pageSize,mTheShopId,ClassId,OrderFiled,OrderType,mSearchKey, new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                ///当activity以及fragment处于销毁中的时候就不会刷新界面
                if (refreshLayout == null || requestSeq != mRequestSeq) {
                    return;
                }
                isLoading=false;
                refreshLayout.closeHeaderOrFooter();//关闭刷新
                // pageNum is read when the response arrives, not when it was sent; the sequence
                // check above ensures it still belongs to this request.
                if (pageNum == 1) {
                    noMoreData=false;
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (response.body().getItems() != null) {
                    int position = mDatas.size();
                    mDatas.addAll(response.body().getItems());
                    mAdapter.notifyItemRangeInserted(position, response.body().getItems().size());
                    // A short page marks the end. For example, asking for 20 and getting 7 sets
                    // noMoreData and shows the no-more footer.
                    if (response.body().getItems().size() < pageSize) {
                        noMoreData=true;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Type 1 is not handled by this fragment's own subscriber, so the post only
                    // reaches other listeners.
                    EventBus.getDefault().post(new ShortVideoMsgBean(1,response.body().getItems()));
                } else {
                    //没有更多数据
                    if(mDatas.size()!=0){
                        noMoreData=true;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                super.onError(response);
                ///当activity以及fragment处于销毁中的时候就不会刷新界面
                if (refreshLayout == null || requestSeq != mRequestSeq) {
                    return;
                }
                isLoading=false;
                // Undoes the increment so the next load-more retries the same page; page 1 is
                // never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                refreshLayout.closeHeaderOrFooter();//关闭刷新
            }
        });
    }
    @OnClick({R.id.iv_top, R.id.lay_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                // Jumps to the top and then rebinds every cell.
                mRecyclerView.scrollToPosition(0);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.lay_message:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShortVideoMsgBean event) {
        if (event != null) {
            switch (event.getType()){
                // Another screen reports its current position. The matching cell is redrawn and
                // scrolled into view, and the same preload rule as the adapter callback applies.
                case 0:
                    mAdapter.notifyItemChanged(event.getPosition());
                    //平滑滚动到指定位置
                    mRecyclerView.smoothScrollToPosition(event.getPosition());
                    if(mDatas.size()>=pageSize&&
                            event.getPosition()>=mDatas.size()-10&&
                            !isLoading&&!noMoreData){
                        pageNum++;
                        initData();
                    }
                    break;
                // Copies the follow flag to the reported item, then to every item with the same
                // brandID, so all goods of one brand agree.
                case 2:
                    mDatas.get(event.getPosition()).setBrandIsCollected(event.getBrandIsCollected());
                    int brandID=mDatas.get(event.getPosition()).getBrandID();//当前品牌ID
                    int brandIsCollected=mDatas.get(event.getPosition()).getBrandIsCollected();//是否关注
                    for (int i = 0; i < mDatas.size(); i++) {
                        if(brandID==mDatas.get(i).getBrandID()){
                            mDatas.get(i).setBrandIsCollected(brandIsCollected);
                        }
                    }
                    break;
            }
        }
    }
    //更新消息红点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImMsgBean event) {
        if (event != null) {
            // Passes the event's total message count to the badge view.
            CommonUtilMJF.updateUnreadCount(tvMessageCount,event.getTotalMsgCount());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static list here means the next instance starts empty instead of showing
        // the old pages.
        mDatas.clear();//清除掉原有数据
        EventBus.getDefault().unregister(this);//反注册Eventbus
    }
}
