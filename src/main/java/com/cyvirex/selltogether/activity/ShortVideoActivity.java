/*
 * Shows a full-screen, page-by-page vertical list of short videos taken from the list held
 * statically in ShortVideoFragment, opening at the position passed in the intent. Each page change
 * reported by the ViewPagerLayoutManager listener starts the video in child 0, records a browse on
 * the server, raises the local view count and posts a ShortVideoMsgBean so that other subscribers
 * can follow along. A 5-second CountDownTimer restarts on each autoplay and slides a card in when
 * it ends, while leaving a page cancels it and hides that page's card. A TimeCountTask posts
 * message 1003 to a main-thread Handler that drives the player's loop-play check, and onDestroy
 * tears down the timer, the players, the EventBus registration and the task.
 */
package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ShortVideoPlayAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ShortVideoMsgBean;
import com.cyvirex.selltogether.fragment.ShortVideoFragment;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.TimeCountTask;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.shortvideo.JzvdStdShortVideo;
import com.cyvirex.selltogether.view.shortvideo.OnViewPagerListener;
import com.cyvirex.selltogether.view.shortvideo.ViewPagerLayoutManager;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoActivity extends BaseFullScreenActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;//视频容器
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;//刷新布局
    @BindView(R.id.classics_header)
    ClassicsHeader classicsHeader;//刷新头部
    private ShortVideoPlayAdapter mAdapter;
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    /**
     * Index of the page counted as shown, or -1 for none. onPageSelected skips a position equal to
     * it, and onPageRelease releases players only when the released page matches it.
     */
    private int mCurrentPosition = -1;
    /**
     * Assigned in initData. autoPlayVideo and onPageRelease call start and cancel on it without a
     * null check, so they need initData to have run first.
     */
    private TimeCountAnimation timeAnimation;
    //计时工具
    private TimeCountTask taskTimeCount;
    //计时工具  控制循环播放
    private Handler mHandlerTimeCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .init();
        // Paired with unregister in onDestroy, so onMessageEvent receives events only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_video;
    }

    @Override
    protected void initView() {
        // Stays -1 when the extra is missing, which skips the initial scroll and browse record
        // below.
        mCurrentPosition = getIntent().getIntExtra("position", -1);
        mRecyclerView.setNestedScrollingEnabled(false);
        mViewPagerLayoutManager = new ViewPagerLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mViewPagerLayoutManager);

        // The adapter wraps the fragment's static list. Writing getData() back into it keeps the
        // fragment pointing at the list whose counts were just raised.
        mAdapter = new ShortVideoPlayAdapter(ShortVideoFragment.mDatas);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

        // mCurrentPosition already equals this position, so a later onPageSelected for the same
        // page returns early and the view is not counted twice. For example, 7 clicks become 8,
        // not 9.
        if (mCurrentPosition != -1) {
            mRecyclerView.scrollToPosition(mCurrentPosition);
            postAddBrowse(ShortVideoFragment.mDatas.get(mCurrentPosition).getPro_ID());
            mAdapter.getData().get(mCurrentPosition).setVideoOnClicks(mAdapter.getData().get(mCurrentPosition).getVideoOnClicks() + 1L);
            ShortVideoFragment.mDatas = mAdapter.getData();
            EventBus.getDefault().post(new ShortVideoMsgBean(0, mCurrentPosition));
        }

        mRecyclerView.setVisibility(View.VISIBLE);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    default:
                        break;
                }
            }
        });

        /**滑动控制*/
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // autoPlayVideo ignores its argument and always plays child 0, so the 0 does not
                // select the first item.
                autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Players are released only for the current page. The card timer is cancelled and
                // the released page's card hidden on every release.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
                timeAnimation.cancel();
                outAnim(position);
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                if (mCurrentPosition == position) {
                    return;
                }
                // The order matters: playback and counting happen before mCurrentPosition moves,
                // and the posted event carries the new position.
                autoPlayVideo(position);
                postAddBrowse(ShortVideoFragment.mDatas.get(position).getPro_ID());
                mAdapter.getData().get(position).setVideoOnClicks(mAdapter.getData().get(position).getVideoOnClicks() + 1L);
                ShortVideoFragment.mDatas = mAdapter.getData();
                mCurrentPosition = position;
                EventBus.getDefault().post(new ShortVideoMsgBean(0, mCurrentPosition));
            }
        });

        /**RecyclerView 控制Video暂停播放*/
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Releases all players when the detached child's player holds the URL now playing
                // in Jzvd.CURRENT_JZVD, unless that player is fullscreen. This way scrolling a
                // video off screen stops it, but fullscreen playback continues.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null
                        && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())
                        && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        });

        /**刷新头部*/
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Nothing is reloaded. Pulling at either end finishes after 300 ms and shows a top
                // or bottom toast, so the refresh layout only gives feedback at the edges.
                refreshLayout.finishRefresh(300);
                XToast.toast(mContext, "已经到顶了");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(300);
                XToast.toast(mContext, "已经到底了");
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // The header is shown only in the pull-down states and hidden for None,
                // ReleaseToTwoLevel and Loading, so pulling up at the bottom does not reveal it.
                // States not listed leave the visibility unchanged.
                switch (newState) {
                    case None:
                        classicsHeader.setVisibility(View.GONE);
                        break;
                    case PullDownToRefresh:
                        classicsHeader.setVisibility(View.VISIBLE);
                        break;
                    case Refreshing:
                        classicsHeader.setVisibility(View.VISIBLE);
                        break;
                    case ReleaseToRefresh:
                        classicsHeader.setVisibility(View.VISIBLE);
                        break;
                    case RefreshReleased:
                        classicsHeader.setVisibility(View.VISIBLE);
                        break;
                    case ReleaseToTwoLevel:
                        classicsHeader.setVisibility(View.GONE);
                        break;
                    case Loading:
                        classicsHeader.setVisibility(View.GONE);
                        break;
                }
                super.onStateChanged(refreshLayout, oldState, newState);
            }
        });
        // The content moves 0.3 of the finger's drag distance, and overscroll bounce and drag are
        // turned off, so the pull happens only through the refresh gestures.
        refreshLayout.setDragRate(0.3f);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setHeaderInsetStart(80.f);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);


        // Returns early if a task already exists, so a second call does not start a second timer.
        setTimeCount();

    }

    @Override
    public void initData() {
        super.initData();
        // Lasts 5000 ms with 1000 ms ticks. onTick is empty, so the only effect is openAnim
        // running 5 s after each start.
        timeAnimation = new TimeCountAnimation(5000, 1000);
    }

    /**
     * 添加短视频浏览记录
     */
    public void postAddBrowse(int id) {
        // Only success is logged. A failed request leaves the local count raised anyway.
        NetWorkRequest.postAddBrowse(mContext, id, 2, new JsonCallback<BaseResult<Integer>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                XLog.d(XLog.LOG_TAG, "添加视频浏览记录成功");
            }
        });
    }

    //自动播放
    private void autoPlayVideo(int position) {
        // Plays whichever view is child 0 rather than looking up the position. The timer starts
        // whenever a child exists, even if it holds no player.
        if (mRecyclerView != null && mRecyclerView.getChildAt(0) != null) {
            JzvdStdShortVideo video = mRecyclerView.getChildAt(0).findViewById(R.id.videoplayer);
            if (video != null) video.startVideoAfterPreloading();
            timeAnimation.start();
        }
    }

    /**
     * 定时器
     */
    private void setTimeCount() {
        if (taskTimeCount != null) return;

        taskTimeCount = new TimeCountTask(100, new TimerTask() {
            @Override
            public void run() {
                // Hands each tick to the Handler. That Handler was created on the thread running
                // initView, so loopPlayCheck runs there and not on the timer's thread.
                if (mHandlerTimeCount != null) mHandlerTimeCount.sendEmptyMessage(1003);
            }
        });
        mHandlerTimeCount = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1003 && mRecyclerView != null && mRecyclerView.getChildAt(0) != null) {
                    JzvdStdShortVideo video = mRecyclerView.getChildAt(0).findViewById(R.id.videoplayer);
                    if (video != null) video.loopPlayCheck();
                }
            }
        };
        taskTimeCount.start();


    }

    /**
     * 释放定时器
     */
    public void releaseTimerTimeCount() {
        // Does nothing unless both exist, and it clears pending 1003 messages so none are handled
        // after release.
        if (taskTimeCount != null && mHandlerTimeCount != null) {
            taskTimeCount.stop();
            mHandlerTimeCount.removeCallbacksAndMessages(null);
            taskTimeCount = null;
            mHandlerTimeCount = null;
        }

    }


    /**
     * View入场动画
     */
    public void openAnim() {
        // Targets the card in child 0, the same view autoPlayVideo plays, making it visible with a
        // slide-in animation.
        CardView cardView = mRecyclerView.getChildAt(0).findViewById(R.id.lay_card);
        if (cardView != null) {
            cardView.setVisibility(View.VISIBLE);
            cardView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_left_in));
        }
    }

    /**
     * View出场动画
     */
    public void outAnim(int position) {
        // Looks the card up by adapter position. If that position has no bound view, the lookup
        // yields null and nothing happens.
        CardView cardView = (CardView) mAdapter.getViewByPosition(mRecyclerView, position, R.id.lay_card);
        if (cardView != null) {
            cardView.setVisibility(View.GONE);
            cardView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_left_outs));
        }
    }

    /**
     * An inner class, so onFinish calls openAnim on the enclosing activity.
     */
    class TimeCountAnimation extends CountDownTimer {
        /**
         * @param millisInFuture    从开始调用start()到倒计时完成并回调onFinish()的毫秒数
         * @param countDownInterval 接收onTick()回调的间隔时间
         */
        public TimeCountAnimation(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //倒计时结束
            openAnim();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    //EventBus 数据接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShortVideoMsgBean msgBean) {
        if (null == msgBean) {
            return;
        }
        switch (msgBean.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes or pauses the current player together with the activity's lifecycle.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling before nulling stops a pending onFinish from calling openAnim after destroy.
        if (timeAnimation != null) {
            timeAnimation.cancel();
            timeAnimation = null;
        }
        Jzvd.releaseAllVideos();
        //取消订阅事件
        EventBus.getDefault().unregister(this);
        releaseTimerTimeCount();
    }


    /**
     * Wired by the generated binding through a debouncing click listener.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
