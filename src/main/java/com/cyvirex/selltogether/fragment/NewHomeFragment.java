/*
 * Builds the shop home screen. A two-column list carries a header, and the header holds a
 * configurable module list, a row of category tabs, a row of title tabs and a shop/goods switch;
 * goods, shop or H5 entries follow below it. A refresh fetches the index config, and
 * getRecommendClass then resets the title tabs and loads page 1 of whichever list
 * isHandleSlidingClassify, ReferenceValue and isShopListMode select; later pages come from pull-up
 * or from a near-end adapter callback, both gated by isLoading and isNoMoreData. A chain of
 * startup dialogs runs in a fixed order (version check, get618Activity, open-screen ads,
 * notification hint), and four isHandle flags record the next step, which checkDialog runs on each
 * resume. A one-second timer counts down the preheat banner and polls upload-record counts, while
 * EventBus events from other screens trigger refreshes and scroll-to-top.
 */
package com.cyvirex.selltogether.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.MessageActivity;
import com.cyvirex.selltogether.activity.PictureSearchActivity;
import com.cyvirex.selltogether.activity.SearchActivity;
import com.cyvirex.selltogether.activity.WebViewActivity;
import com.cyvirex.selltogether.adapter.HomeLayoutAdapter;
import com.cyvirex.selltogether.adapter.HomeTitleAdapter;
import com.cyvirex.selltogether.adapter.HomeTitleClassifyAdapter;
import com.cyvirex.selltogether.adapter.NewHomeGoodsAdapter;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClearanceBean;
import com.cyvirex.selltogether.bean.CouponGroupPickBean;
import com.cyvirex.selltogether.bean.FileBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.HomeGoodsMsgBean;
import com.cyvirex.selltogether.bean.HomeGoodsSlidingMsgBean;
import com.cyvirex.selltogether.bean.HomeMsgBean;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.bean.ImMsgBean;
import com.cyvirex.selltogether.bean.IndexConfigBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.MemberExtInfoBean;
import com.cyvirex.selltogether.bean.MessageNoReadCountBean;
import com.cyvirex.selltogether.bean.NewHomeGoodsBean;
import com.cyvirex.selltogether.bean.OpenScreenAdvertisingBean;
import com.cyvirex.selltogether.bean.PayResultMsgBean;
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;
import com.cyvirex.selltogether.bean.VersionBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.Activity618Dialog;
import com.cyvirex.selltogether.dialog.DownloadDialog;
import com.cyvirex.selltogether.dialog.NewVersionDialog;
import com.cyvirex.selltogether.dialog.NoticeHintDialog;
import com.cyvirex.selltogether.dialog.OpenScreenAdvertisingDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.NotificationsUtils;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.TimeCountTask;
import com.cyvirex.selltogether.util.TimerUtils;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class NewHomeFragment extends BaseFragment {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_title_special)
    ImageView ivTitleSpecial;
    @BindView(R.id.iv_buyer_zone)
    ImageView ivBuyerZone;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    /**
     * Floating copies of the header's two tab rows. They sit outside the scrolling list, and the
     * main list's scroll listener shows or hides them as the header rows move under the title bar.
     */
    @BindView(R.id.recycler_view_title_float)
    RecyclerView mRecyclerViewTitleFloat;
    @BindView(R.id.recycler_view_title_classify_float)
    RecyclerView mRecyclerViewTitleClassifyFloat;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.classics_footer)
    ClassicsFooter classicsFooter;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.lay_suspension)
    LinearLayout laySuspension;
    @BindView(R.id.lay_title)
    FrameLayout layTitle;
    /**
     * Visible only while getMemberExtInfo reports a positive preheat countdown; tvPreheatTime
     * shows the remaining seconds, which the timer handler lowers once per tick.
     */
    @BindView(R.id.lay_preheat)
    FrameLayout layPreheat;
    @BindView(R.id.tv_preheat_time)
    TextView tvPreheatTime;

    /**
     * Kept so the no-data branch of get618Activity can check isShowing and avoid moving the dialog
     * chain on while an earlier dialog is still open.
     */
    private Activity618Dialog activity618Dialog;
    /**
     * Coupon group taken from the first entry of the get618Activity response; its id is sent by
     * getActivityCoupon when a logged-in user taps the dialog's OK button.
     */
    private CouponGroupPickBean mCouponGroupPick;
    /**
     * Seconds left on the preheat banner, set by getMemberExtInfo. The timer handler lowers it by
     * one per tick and clamps it at zero, e.g. 2 becomes 1, then 0, and then the handler stops
     * touching it.
     */
    private long mToEndSecondPreheat;

    /**
     * Two-span grid for the main list. The span lookup set in initView gives the header and every
     * non-default item the full width.
     */
    private CustomGridLayoutManager layoutManager;
    /**
     * Vertical manager for the header's module list; the list is swapped to a new
     * HomeLayoutAdapter on each config load, but this manager stays.
     */
    private CustomLinearLayoutManager layoutManagerLayout;

    /**
     * Backing list of mAdapter. The header takes adapter position 0, so the span lookup reads the
     * item at position p from index p - 1. Page 1 of any list clears it, and later pages append to
     * it.
     */
    private List<NewHomeGoodsBean> mDatas = new ArrayList<>();
    private NewHomeGoodsAdapter mAdapter;

    /**
     * Vertical scroll offset of the main list, clamped at zero. It decides whether scroll-to-top
     * runs, whether ivTop shows and which copy of the category row is visible.
     */
    private int rScrollY = 0;
    /**
     * Window y below which the header title row counts as pinned. It starts at -1 and becomes 88
     * dp in pixels at the end of the first onScrolled call, after that call has already compared
     * against -1.
     */
    private int layTopHigth = -1;
    /**
     * Page to request. It is reset to 1 on refresh or tab change and raised before each next-page
     * request; only getGoodsList lowers it again on failure.
     */
    private int pageNum = 1;
    /**
     * Requested page size, also the last-page test: a page with fewer items than this ends paging,
     * and the near-end preload waits until the list holds at least this many.
     */
    private int pageSize = 20;
    /**
     * List type of the selected title tab. When isHandleSlidingClassify is true it is sent as
     * ListType by getGoodsList, and the value "0" routes loading to getH5List; getRecommendClass
     * resets it to "4".
     */
    private String ReferenceValue = "";
    private String tabName = "推荐";
    /**
     * Reference value of the selected top category, starting at "0". getIndexConfig sends it, and
     * getGoodsList sends it as ListType when isHandleSlidingClassify is false.
     */
    private String mClassType = "0";

    private RecyclerView mRecyclerViewLayout;
    private HomeLayoutAdapter mLayoutAdapter;

    private RecyclerView mRecyclerViewTitle;
    private RecyclerView mRecyclerViewTitleClassify;
    /**
     * Each header adapter has a floating twin built on the same data list, so a select flag set on
     * a bean shows in both rows after both are notified.
     */
    private HomeTitleAdapter mTitleAdapter;
    private HomeTitleAdapter mTitleAdapterFloat;
    private HomeTitleClassifyAdapter mTitleClassifyAdapter;
    private HomeTitleClassifyAdapter mTitleClassifyAdapterFloat;
    private ImageView ivGoodsSelection;
    private TextView tvShopSelection;
    private TextView tvGoodsSelection;
    private LinearLayout layHeadSelection;
    private List<HomeTitleBean> mTitleDatas = new ArrayList<>();
    private List<BannerBean> mTitleClassifyDatas = new ArrayList<>();
    /**
     * Module list of the header; getIndexConfig rebuilds it in place and hands it to a fresh
     * HomeLayoutAdapter.
     */
    private List<IndexConfigBean> indexConfigDatas = new ArrayList<>();
    /**
     * Open-screen ads still waiting to be dismissed. While it is non-empty,
     * getOpenScreenAdvertising returns at once without a new request.
     */
    private List<OpenScreenAdvertisingBean> mOpenScreenAdvertisingBeanList = new ArrayList<>();

    /**
     * Sent with the first open-screen request only; the first successful response clears it.
     */
    private boolean isFirstRequestAdvertising = true;
    //通知消息未读数
    private int noticeMsgCount = 0;
    //企业消息未读数
    private int qyMsgCount = 0;
    //消息未读总数
    private int msgCount = 0;
    private int mTitleTag = 0;
    /**
     * True while the index config or a list page is in flight. Tab taps, category taps and both
     * paging paths do nothing while it is set.
     */
    public boolean isLoading = false;
    /**
     * True once the current list has reported its last page; the near-end preload then stops.
     */
    private boolean isNoMoreData = false;
    /**
     * Start of the dialog chain pointer. It starts true, so checkDialog does nothing until
     * checkVersion has either shown no dialog or had its optional dialog dismissed.
     */
    private boolean isHandleCheckVersion = true;
    /**
     * Next step is get618Activity. checkVersion, the login events and the login-binding event set
     * it.
     */
    private boolean isHandle618Activity = false;
    /**
     * Next step is the open-screen ad request, set once the get618Activity step has finished or
     * found nothing to show.
     */
    private boolean isHandleOpenScreenAdvertising = false;
    /**
     * Next step is the notification hint, set when the ad list comes back empty or empties through
     * dismissals.
     */
    private boolean isHandleNoticeHint = false;
    /**
     * True when the selected top category has reference value "0", which is also the starting
     * state. It shows the title tab row, sends ReferenceValue as ListType and allows the H5 list.
     */
    private boolean isHandleSlidingClassify = true;
    /**
     * Set by the shop text in the header switch; when true, every paging and tab path loads shops
     * with getShopList instead of goods.
     */
    private boolean isShopListMode = false;
    /**
     * Hover ad list; only its first entry is shown in ivBuyerZone and used as the click target.
     */
    private List<BannerBean> mBuyerZoneAdvertisementDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    /**
     * Starts the startup dialog chain with the version check; the later steps run through
     * checkDialog.
     */
    @Override
    public void initData() {
        checkVersion();
    }

    /**
     * Each resume retries the pending dialog step and refreshes the clearance countdown, the hover
     * ad and, for a logged-in user, the unread count and the member timers.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkDialog();
        getClearanceTime();
        getOtherAdvertisement();
        if (CommonUtilMJF.isLogin(mContext, false)) {
            getMessageNoReadCount();
            getMemberExtInfo();
        } else {
            // A logged-out user gets a zero badge, and ImMsgBean(0) is posted so other subscribers
            // clear their counts as well.
            msgCount = 0;
            CommonUtilMJF.updateHomeUnreadCount(tvMessageCount, msgCount);
            EventBus.getDefault().post(new ImMsgBean(msgCount));
        }
    }

    /**
     * Runs at most one step of the dialog chain, chosen by the first set flag in the order 618,
     * ads, notice hint. Nothing runs while the version check is still pending, and exceptions from
     * a step are printed and not rethrown.
     */
    public void checkDialog() {
        try {
            if (!isHandleCheckVersion) {
                if (isHandle618Activity) {
                    get618Activity();
                } else if (isHandleOpenScreenAdvertising) {
                    getOpenScreenAdvertising();
                } else if (isHandleNoticeHint) {
                    checkNoticeHint();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When the fragment becomes visible after the version and get618Activity steps are done, a
     * pending open-screen ad step is retried. The mContext check skips calls that arrive before
     * the fragment has a context.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mContext != null) {
                if (!isHandleCheckVersion) {
                    if (!isHandle618Activity) {
                        if (isHandleOpenScreenAdvertising) {
                            getOpenScreenAdvertising();
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters: EventBus and the timer are set up first, the adapters and listeners next,
     * and refreshData runs last because it needs refreshLayout and the adapters in place.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setTimeCount();

        mAdapter = new NewHomeGoodsAdapter(mDatas);
        // The header is inflated without a parent and attached through setHeaderView, so its child
        // views are looked up here by id.
        View mHeader = LayoutInflater.from(mContext).inflate(R.layout.fragment_new_home_head, null, false);
        mRecyclerViewLayout = mHeader.findViewById(R.id.recycler_view_layout);
        layHeadSelection = mHeader.findViewById(R.id.lay_head_selection);
        ivGoodsSelection = mHeader.findViewById(R.id.iv_goods_selection);
        tvShopSelection = mHeader.findViewById(R.id.tv_shop_selection);
        tvGoodsSelection = mHeader.findViewById(R.id.tv_goods_selection);
        mRecyclerViewTitle = mHeader.findViewById(R.id.recycler_view_title);
        mRecyclerViewTitleClassify = mHeader.findViewById(R.id.recycler_view_title_classify);

        mAdapter.setHeaderView(mHeader);
        layoutManager = new CustomGridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Position 0 is the header and spans both columns. Other positions read mDatas at position
        // - 1, and only TYPE_DEFAULT goods take one span, so goods sit two per row while H5, shop
        // and unknown items fill a row. Example: header at 0, goods at 1 and 2 share the second
        // row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return layoutManager.getSpanCount();
                } else if (mDatas.get(position - 1).getItemType() == NewHomeGoodsBean.TYPE_DEFAULT) {
                    return 1;
                } else if (mDatas.get(position - 1).getItemType() == NewHomeGoodsBean.TYPE_H5) {
                    return layoutManager.getSpanCount();
                } else if (mDatas.get(position - 1).getItemType() == NewHomeGoodsBean.TYPE_SHOP) {
                    return layoutManager.getSpanCount();
                } else {
                    return layoutManager.getSpanCount();
                }
            }
        });

        // Both texts feed subtitleTagHandle: index 0 turns on shop mode and index 1 goods mode.
        tvShopSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subtitleTagHandle(0);
            }
        });
        tvGoodsSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subtitleTagHandle(1);
            }
        });
        // Only default goods items react. Before opening the detail screen the shared Constant
        // transition fields are filled so the next screen can tell where the tap came from; the
        // product id goes in the intent extra "id".
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mDatas.get(position).getItemType() == NewHomeGoodsBean.TYPE_DEFAULT) {
                    switch (view.getId()) {
                        case R.id.lay_all:
                            // With the sliding tabs active, the value joins the current top
                            // category name and the selected title tab's name; otherwise it joins
                            // the category name with a fixed label. Source id is empty and source
                            // type 64 in both cases.
                            if (isHandleSlidingClassify) {
                                if (mTitleAdapter != null) {
                                    if (mTitleAdapter.getData() != null) {
                                        // Every selected tab overwrites the fields, so with more
                                        // than one selected the last one in list order wins.
                                        for (HomeTitleBean mTitleBean : mTitleAdapter.getData()) {
                                            if (mTitleBean.isSelect()) {
                                                Constant.TRANSITION_VARIABLE_VALUE = Constant.HOME_TOP_CLASSIFY_NAME + "-" + mTitleBean.getName();
                                                Constant.TRANSITION_SOURCE_ID = "";
                                                Constant.TRANSITION_SOURCE_TYPE = 64;
                                            }
                                        }
                                    }
                                }
                            } else {
                                Constant.TRANSITION_VARIABLE_VALUE = Constant.HOME_TOP_CLASSIFY_NAME + "-" + "好货精选";
                                Constant.TRANSITION_SOURCE_ID = "";
                                Constant.TRANSITION_SOURCE_TYPE = 64;
                            }
                            mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                    .putExtra("id", mDatas.get(position).getGoodsData().getPro_ID()));
                            break;
                    }
                }
            }
        });

        // The adapter reports bound positions. A next page is requested once a position comes
        // within 10 of the end, provided the list already holds at least one full page and no
        // request is running and paging has not ended. Example: with 20 items, binding position 10
        // asks for page 2 because 10 >= 20 - 10.
        mAdapter.setOnCallBackListener(new NewHomeGoodsAdapter.OnCallBack() {
            @Override
            public void onCallBack(int position) {
                if (mDatas.size() >= pageSize) {
                    if (position >= mDatas.size() - 10) {
                        if (!isLoading && !isNoMoreData) {
                            pageNum++;
                            // Same routing as onLoadMore and getRecommendClass: H5 when the
                            // sliding tabs are active and ReferenceValue is "0", otherwise shops
                            // or goods by isShopListMode.
                            if (TextUtils.equals(ReferenceValue, "0") && isHandleSlidingClassify) {
                                getH5List();
                            } else {
                                if (isShopListMode) {
                                    getShopList();
                                } else {
                                    getGoodsList();
                                }
                            }
                        }
                    }
                }
            }
        });

        //mRecyclerViewLayout
        layoutManagerLayout = new CustomLinearLayoutManager(mContext);
        mRecyclerViewLayout.setLayoutManager(layoutManagerLayout);
        mLayoutAdapter = new HomeLayoutAdapter(indexConfigDatas);
        mRecyclerViewLayout.setAdapter(mLayoutAdapter);
        ((SimpleItemAnimator) mRecyclerViewLayout.getItemAnimator()).setSupportsChangeAnimations(false);

        // Both title rows are horizontal and share mTitleDatas; the second constructor argument is
        // the only difference between the header and floating adapters.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTitleAdapter = new HomeTitleAdapter(mTitleDatas, 0);
        mRecyclerViewTitle.setLayoutManager(mLinearLayoutManager);
        mRecyclerViewTitle.setAdapter(mTitleAdapter);

        LinearLayoutManager mLinearLayoutManagerFloat = new LinearLayoutManager(mContext);
        mLinearLayoutManagerFloat.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTitleAdapterFloat = new HomeTitleAdapter(mTitleDatas, 1);
        mRecyclerViewTitleFloat.setLayoutManager(mLinearLayoutManagerFloat);
        mRecyclerViewTitleFloat.setAdapter(mTitleAdapterFloat);

        LinearLayoutManager mTitleClassifyLinearLayoutManager = new LinearLayoutManager(mContext);
        mTitleClassifyLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTitleClassifyAdapter = new HomeTitleClassifyAdapter(mTitleClassifyDatas);
        mRecyclerViewTitleClassify.setLayoutManager(mTitleClassifyLinearLayoutManager);
        mRecyclerViewTitleClassify.setAdapter(mTitleClassifyAdapter);

        LinearLayoutManager mTitleClassifyLinearLayoutManagerFloat = new LinearLayoutManager(mContext);
        mTitleClassifyLinearLayoutManagerFloat.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTitleClassifyAdapterFloat = new HomeTitleClassifyAdapter(mTitleClassifyDatas);
        mRecyclerViewTitleClassifyFloat.setLayoutManager(mTitleClassifyLinearLayoutManagerFloat);
        mRecyclerViewTitleClassifyFloat.setAdapter(mTitleClassifyAdapterFloat);

        // Both category rows and both title rows send a tapped lay_all to the same handler with
        // the tapped position, so either copy changes the shared selection.
        mTitleClassifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        titleClassifyHandle(position);
                        break;
                }
            }
        });
        mTitleClassifyAdapterFloat.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        titleClassifyHandle(position);
                        break;
                }
            }
        });
        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        titleTagHandle(position);
                        break;
                }
            }
        });
        mTitleAdapterFloat.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        titleTagHandle(position);
                        break;
                }
            }
        });
        // Mirrors the user's horizontal scroll onto the floating twin. scrollBy does not move the
        // twin out of the idle state (0), so the twin's own listener does not echo the movement
        // back; the three listeners below pair up the same way.
        mRecyclerViewTitle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != 0) {
                    mRecyclerViewTitleFloat.scrollBy(dx, dy);
                }
            }
        });
        mRecyclerViewTitleFloat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != 0) {
                    mRecyclerViewTitle.scrollBy(dx, dy);
                }
            }
        });

        mRecyclerViewTitleClassify.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != 0) {
                    mRecyclerViewTitleClassifyFloat.scrollBy(dx, dy);
                }
            }
        });
        mRecyclerViewTitleClassifyFloat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != 0) {
                    mRecyclerViewTitleClassify.scrollBy(dx, dy);
                }
            }
        });

        // Pull-to-refresh repeats refreshData step by step: release the module timers, post
        // HomeGoodsMsgBean(3), reset paging, reload the config, and fetch categories if none are
        // loaded yet.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                if (mLayoutAdapter != null) {
                    // The module adapter is about to be replaced by getIndexConfig, so its
                    // countdown timers and the shared TimerUtils count are stopped first.
                    mLayoutAdapter.releaseTimer();
                    mLayoutAdapter.releaseTimerTimeCount();
                    mLayoutAdapter.releaseTimerTimeNewUser();
                    TimerUtils.releaseTimerTimeCount();
                }
                EventBus.getDefault().post(new HomeGoodsMsgBean(3));
                pageNum = 1;
                getIndexConfig();
                refreshLayout.resetNoMoreData();
                refreshLayout.setEnableLoadMore(true);
                isNoMoreData = false;
                if (mTitleClassifyDatas.size() <= 0) {
                    getTopClassify();
                }
                getOtherAdvertisement();
            }

            // pageNum is raised before the request goes out. On failure getGoodsList lowers it
            // again, whereas the H5 and shop lists end paging instead.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多
                if (!isLoading) {
                    pageNum++;
                    if (TextUtils.equals(ReferenceValue, "0") && isHandleSlidingClassify) {
                        getH5List();
                    } else {
                        if (isShopListMode) {
                            getShopList();
                        } else {
                            getGoodsList();
                        }
                    }
                }
            }
        });

        // Tracks the main list to post drag and idle states over EventBus, to pin the title row
        // and to swap the category row copies.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 200 dp in pixels: the scroll offset past which the back-to-top button shows.
            private int mGradientHeight = SmartUtil.dp2px(200);

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //拖动
                    EventBus.getDefault().post(new HomeGoodsSlidingMsgBean(newState));

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动结束
                    EventBus.getDefault().post(new HomeGoodsSlidingMsgBean(newState));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // computeVerticalScrollOffset can report a negative value during overscroll, so it
                // is clamped at zero.
                rScrollY = mRecyclerView.computeVerticalScrollOffset();
                if (rScrollY <= 0) {
                    rScrollY = 0;
                }
                layoutManager.findFirstVisibleItemPosition();
                // location[1] is the header title row's y in the window. Once it reaches
                // layTopHigth or goes above it, the floating row shows (only with the sliding
                // tabs) and HomeGoodsMsgBean(1) is posted; otherwise the row hides and type 2 is
                // posted.
                int[] location = new int[2];
                mRecyclerViewTitle.getLocationInWindow(location);
                if (location[1] <= layTopHigth) {
                    if (isHandleSlidingClassify) {
                        mRecyclerViewTitleFloat.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerViewTitleFloat.setVisibility(View.GONE);
                    }
                    EventBus.getDefault().post(new HomeGoodsMsgBean(1));
                } else {
                    mRecyclerViewTitleFloat.setVisibility(View.GONE);
                    EventBus.getDefault().post(new HomeGoodsMsgBean(2));
                }

                // Runs after the pin check above, so the first scroll event compares against -1
                // and from the next event on the 88 dp value applies.
                if (layTopHigth <= 0) {
                    layTopHigth = CommonUtilMJF.dip2px(mContext, 88);
                }
                // Example at density 3: 200 dp is 600 px, so ivTop appears once the list has
                // scrolled 600 px.
                if (rScrollY < mGradientHeight) {
                    ivTop.setVisibility(View.INVISIBLE);
                } else {
                    ivTop.setVisibility(View.VISIBLE);
                }
                // At the very top the header category row is hidden and the floating copy shows in
                // its place. Once scrolled, with the sliding tabs the header copy shows and the
                // floating one turns INVISIBLE, keeping its space; without them the floating copy
                // stays.
                if (rScrollY <= 0) {
                    ivTitle.setVisibility(View.INVISIBLE);
                    mRecyclerViewTitleClassify.setVisibility(View.GONE);
                    mRecyclerViewTitleClassifyFloat.setVisibility(View.VISIBLE);
                } else {
                    ivTitle.setVisibility(View.VISIBLE);
                    if (isHandleSlidingClassify) {
                        mRecyclerViewTitleClassify.setVisibility(View.VISIBLE);
                        mRecyclerViewTitleClassifyFloat.setVisibility(View.INVISIBLE);
                    } else {
                        mRecyclerViewTitleClassify.setVisibility(View.GONE);
                        mRecyclerViewTitleClassifyFloat.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Loads the first screen of data once all views and listeners are in place.
        refreshData();
    }

    /**
     * Called only while no categories are loaded. It runs alongside getIndexConfig, so the first
     * config request goes out with the starting mClassType "0" before this response can set it.
     */
    private void getTopClassify() {
        NetWorkRequest.getHoemTopClassify(
                this, "App_Class_Index_ListType", Constant.HOME_THE_SHOP_ID,
                new JsonCallback<BaseResult<List<BannerBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<BannerBean>>> response) {
                        // The list is cleared and both rows notified before the refill, so neither
                        // adapter binds against entries that are about to disappear.
                        mTitleClassifyDatas.clear();
                        mTitleClassifyAdapter.notifyDataSetChanged();
                        mTitleClassifyAdapterFloat.notifyDataSetChanged();
                        if (response.body().getData() != null) {
                            mTitleClassifyDatas.addAll(response.body().getData());
                        }

                        // The first category becomes selected, and its reference value becomes
                        // mClassType for the next config and goods requests.
                        if (mTitleClassifyDatas.size() > 0) {
                            mTitleClassifyDatas.get(0).setSelect(true);
                            mClassType = mTitleClassifyDatas.get(0).getReferenceValue();
                        }

                        mTitleClassifyAdapter.notifyDataSetChanged();
                        mTitleClassifyAdapterFloat.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Loads the header modules for mClassType. On success it maps each module type string to an
     * adapter view type, installs a new HomeLayoutAdapter and calls getRecommendClass, whose list
     * request keeps isLoading set until the page arrives.
     */
    private void getIndexConfig() {
        isLoading = true;
        NetWorkRequest.getIndexConfig(
                this, Constant.HOME_THE_SHOP_ID, mClassType,
                new JsonCallback<BaseResult<List<IndexConfigBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<IndexConfigBean>>> response) {
                        // A null refreshLayout means the views are gone, so the response is
                        // dropped.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.closeHeaderOrFooter();
                        // A null item list leaves the old modules in place and skips the list
                        // load.
                        if (response.body().getItems() != null) {
                            indexConfigDatas.clear();
                            // A placeholder module heads the list; its type string maps back to
                            // view type 18 in the loop below.
                            indexConfigDatas.add(new IndexConfigBean("头部占位布局", "Type_Top_Seize", 18));
                            indexConfigDatas.addAll(response.body().getItems());
                            // Known type strings map to fixed view types, both NewUsere capsule
                            // variants share 16, and unknown strings get 99. Example: a response
                            // of Menu_A then Common_Timer_A gives view types 18, 1, 8.
                            for (int i = 0; i < indexConfigDatas.size(); i++) {
                                if ("Carousel_Banner_A".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(0);
                                } else if ("Carousel_Banner_B".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(10);
                                } else if ("Carousel_Banner_C".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(14);
                                } else if ("Carousel_Banner_D".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(15);
                                } else if ("Menu_A".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(1);
                                } else if ("Menu_B".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(9);
                                } else if ("Slide_Product_A".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(2);
                                } else if ("Common_Product_A".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(4);
                                } else if ("Carousel_Product_A".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(5);
                                } else if ("Slide_Product_B".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(6);
                                } else if ("Slide_Product_SF".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(7);
                                } else if ("Common_Product_B".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(11);
                                } else if ("Common_Product_C".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(3);
                                } else if ("Common_Timer_A".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(8);
                                } else if ("Carousel_Capsule_A".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(12);
                                } else if ("Carousel_Capsule_NewUsere_A".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(16);
                                } else if ("Carousel_Capsule_NewUsere_B".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(16);
                                } else if ("Slide_Poker_A".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(13);
                                } else if ("Combination_A".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(17);
                                } else if ("Combination_B".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(19);
                                } else if ("Combination_C".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(20);
                                } else if ("Combination_D".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(21);
                                } else if ("Type_Top_Seize".equals(indexConfigDatas.get(i).getModuleType())) {
                                    indexConfigDatas.get(i).setItemType(18);
                                } else {
                                    indexConfigDatas.get(i).setItemType(99);
                                }
                            }
                            // A fresh adapter is built around the same list, which is why the
                            // refresh paths release the old adapter's timers beforehand.
                            mLayoutAdapter = new HomeLayoutAdapter(indexConfigDatas);
                            mRecyclerViewLayout.setAdapter(mLayoutAdapter);
                            refreshLayout.closeHeaderOrFooter();

                            // Goes on to reset the title tabs and load page 1 of the list.
                            getRecommendClass();
                        } else {
                            // Without config items no list request follows, so the flag drops one
                            // second later. On error it drops at once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isLoading = false;
                                }
                            }, 1000);
                        }
                    }

                    // A failed config request ends the loading state right away and closes any
                    // refresh animation.
                    @Override
                    public void onError(Response<BaseResult<List<IndexConfigBean>>> response) {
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
     * Asks for one clearance entry and copies its end countdown into every module of view type 8
     * already loaded. If the config has not arrived yet, no module matches and nothing changes
     * until the next resume.
     */
    public void getClearanceTime() {
        NetWorkRequest.getClearanceList(
                this, 1, 1, Constant.THE_SHOP_ID, 0, 1,
                new JsonCallback<BaseResult<ClearanceBean>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<ClearanceBean>> response) {
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.closeHeaderOrFooter();
                        if (response.body().getData() != null) {
                            if (response.body().getData().getClearanceProductList() != null) {
                                if (response.body().getData().getClearanceTimerInfo() != null) {
                                    if (mLayoutAdapter != null) {
                                        long mClearanceTime = response.body().getData().getClearanceTimerInfo().getToEndSecond();
                                        for (int i = 0; i < mLayoutAdapter.getData().size(); i++) {
                                            if (mLayoutAdapter.getData().get(i) != null) {
                                                if (mLayoutAdapter.getData().get(i).getExtendDataValue() != null) {
                                                    if (mLayoutAdapter.getData().get(i).getItemType() == 8) {
                                                        mLayoutAdapter.getData().get(i).getExtendDataValue().setToEndSecond(mClearanceTime);
                                                        // The payload 0 asks the adapter for a partial
                                                        // rebind of that module rather than a full rebind.
                                                        mLayoutAdapter.notifyItemChanged(i, 0);
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }

                            }
                        }

                    }

                });
    }

    /**
     * Requests member data. The registration countdown is written into every module of view type
     * 16, and the preheat countdown decides whether lay_preheat shows.
     */
    public void getMemberExtInfo() {
        NetWorkRequest.getMemberExtInfo(
                this, "", "",
                new JsonCallback<BaseResult<MemberExtInfoBean>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<MemberExtInfoBean>> response) {
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.closeHeaderOrFooter();
                        if (response.body().getData() != null) {
                            if (response.body().getData().getRegisterDateTimeInfo() != null) {
                                if (mLayoutAdapter != null) {
                                    // Example: a toEndSecond of 86400 is stored into each type 16
                                    // module, and the adapter rebinds that module with payload 0.
                                    long mRegisterDateTimer = response.body().getData().getRegisterDateTimeInfo().getToEndSecond();
                                    for (int i = 0; i < mLayoutAdapter.getData().size(); i++) {
                                        if (mLayoutAdapter.getData().get(i) != null) {
                                            if (mLayoutAdapter.getData().get(i).getExtendDataValue() != null) {
                                                if (mLayoutAdapter.getData().get(i).getItemType() == 16) {
                                                    mLayoutAdapter.getData().get(i).getExtendDataValue().setToEndSecond(mRegisterDateTimer);
                                                    mLayoutAdapter.notifyItemChanged(i, 0);
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                            // Example: a preheat value of 3600 shows the banner and the timer
                            // counts it down; a value of 0 or no preheat info hides it.
                            if (response.body().getData().getEnd618TimeInfo() != null) {
                                if (mLayoutAdapter != null) {
                                    mToEndSecondPreheat = response.body().getData().getEnd618TimeInfo().getToEndSecond();
                                    if (mToEndSecondPreheat > 0) {
                                        layPreheat.setVisibility(View.VISIBLE);
                                    } else {
                                        layPreheat.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                layPreheat.setVisibility(View.GONE);
                            }
                        }

                    }

                });
    }

    /**
     * Checks the installed version name with the server. CheckResult 1 shows an optional dialog, 2
     * a forced one, and anything else moves straight to the get618Activity step. A null data body
     * shows nothing and leaves the chain where it is.
     */
    public void checkVersion() {
        OkGo.<BaseResult<VersionBean>>post(Api.getUrlFilter("/server/Home/CheckAndroidVersions"))
                .params("currVersionString", CommonUtilMJF.versionName(mContext))
                .tag(this)
                .execute(new JsonCallback<BaseResult<VersionBean>>(mContext, false) {
                    @Override
                    public void onSuccess(final Response<BaseResult<VersionBean>> response) {
                        if (response.body().getData() != null) {
                            // An optional prompt is suppressed until a stored date; an empty date
                            // allows the prompt, and otherwise XDateUtils.isDate2BiggerDate
                            // compares the stored date with now.
                            String mVersionsCheckNotHintDate = SPUtils.getPrefString(mContext, Constant.VERSIONS_CHECK_NOT_HINT_DATE, "");
                            String mVersionsCheckCode = SPUtils.getPrefString(mContext, Constant.VERSIONS_CHECK_NOT_HINT_CODE, "");
                            boolean isHint = false;
                            if (TextUtils.isEmpty(mVersionsCheckNotHintDate)) {
                                isHint = true;
                            } else {
                                isHint = XDateUtils.isDate2BiggerDate(XDateUtils.getConverToDates(mVersionsCheckNotHintDate), new Date());
                            }
                            // A latest version different from the one the user skipped clears both
                            // stored values and allows the prompt at once, so a skip applies only
                            // to the version it was made for.
                            if (!TextUtils.isEmpty(mVersionsCheckCode)) {
                                if (!TextUtils.equals(response.body().getData().LatesVersion, mVersionsCheckCode)) {
                                    SPUtils.setPrefString(mContext, Constant.VERSIONS_CHECK_NOT_HINT_DATE, "");
                                    SPUtils.setPrefString(mContext, Constant.VERSIONS_CHECK_NOT_HINT_CODE, "");
                                    isHint = true;
                                }
                            }
                            if (response.body().getData().CheckResult == 1&&isHint) {
                                NewVersionDialog dialog = new NewVersionDialog(mContext, response.body().getData().VersionDescription, false);
                                dialog.show();
                                // OK sets the cancel and update flags before dismissing, so the
                                // dismiss listener neither stores a skip nor moves the chain on.
                                // The download dialog opens only if every requested permission is
                                // granted.
                                dialog.setOkListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.setIsCancel(true);
                                        dialog.setIsToUpdate(true);
                                        dialog.dismiss();
                                        XXPermissions.with(mContext)
                                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_STORAGE_UPDATE_EXPLAIN)))
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            DownloadDialog mDownloadDialog = new DownloadDialog(mContext, response.body().getData().DownloadUrl);
                                                            mDownloadDialog.show();
                                                        }
                                                    }
                                                });
                                    }

                                });
                                // Dismissing without OK stores now plus seven days and the skipped
                                // version, so the same version is not offered again within a week.
                                // Unless the user chose to update, the chain then moves on to
                                // get618Activity.
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        if (!dialog.getIsCancel()) {
                                            Calendar mCalendar = Calendar.getInstance();
                                            mCalendar.add(Calendar.DAY_OF_MONTH, 7);
                                            SPUtils.setPrefString(mContext, Constant.VERSIONS_CHECK_NOT_HINT_DATE, XDateUtils.getCalendarTime(mCalendar, "yyyy-MM-dd HH:mm:ss"));
                                            SPUtils.setPrefString(mContext, Constant.VERSIONS_CHECK_NOT_HINT_CODE, response.body().getData().LatesVersion);
                                        }
                                        if (!dialog.getIsToUpdate()) {
                                            isHandleCheckVersion = false;
                                            isHandle618Activity = true;
                                            isHandleOpenScreenAdvertising = false;
                                            isHandleNoticeHint = false;
                                            checkDialog();
                                        }
                                    }
                                });
                            } else if (response.body().getData().CheckResult == 2) {
                                SPUtils.setPrefString(mContext, Constant.VERSIONS_CHECK_NOT_HINT_DATE, "");
                                SPUtils.setPrefString(mContext, Constant.VERSIONS_CHECK_NOT_HINT_CODE, "");
                                NewVersionDialog dialog = new NewVersionDialog(mContext, response.body().getData().VersionDescription, true).setCancelables(false);
                                dialog.show();
                                dialog.setOkListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        XXPermissions.with(mContext)
                                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_STORAGE_UPDATE_EXPLAIN)))
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            DownloadDialog mDownloadDialog = new DownloadDialog(mContext, response.body().getData().DownloadUrl);
                                                            mDownloadDialog.show();
                                                        }
                                                    }
                                                });
                                    }
                                });
                            } else {
                                isHandleCheckVersion = false;
                                isHandle618Activity = true;
                                isHandleOpenScreenAdvertising = false;
                                isHandleNoticeHint = false;
                                checkDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Shows at most one get618Activity dialog per calendar day. The date is stored under its own
     * key as soon as the dialog opens, before any tap.
     */
    public void get618Activity() {
        NetWorkRequest.getOpenScreenAdvertising(
                this, true, 1,
                new JsonCallback<BaseResult<List<OpenScreenAdvertisingBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<OpenScreenAdvertisingBean>>> response) {
                        // The dialog is shown only when the response has entries and today's date
                        // differs from the stored one; otherwise the else branch below moves the
                        // chain on.
                        if (response.body().getData() != null && response.body().getData().size() > 0
                                && !TextUtils.equals(SPUtils.getPrefString(mContext, "is_show_dialog_red_packet_date", ""), XDateUtils.getCurrentTime("yyyy-MM-dd"))) {
                            SPUtils.setPrefString(mContext, "is_show_dialog_red_packet_date", XDateUtils.getCurrentTime("yyyy-MM-dd"));
                            mCouponGroupPick = response.body().getData().get(0).getCouponGroupPick();
                            activity618Dialog = new Activity618Dialog(mContext, response.body().getData().get(0).getCouponGroupPick().getCoupons());
                            activity618Dialog.show();
                            // OK acts only for a user CommonUtilMJF.isLogin accepts; it then
                            // closes the dialog and claims the coupon group, sending the dialog's
                            // subscribe state as 1 or 0.
                            activity618Dialog.setOkListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (CommonUtilMJF.isLogin(mContext)) {
                                        activity618Dialog.dismiss();
                                        if (mCouponGroupPick != null) {
                                            getActivityCoupon(mCouponGroupPick.getCouponGroupId(), activity618Dialog.getIsSubscribe() ? 1 : 0);
                                        }
                                    }
                                }

                            });
                            // However the dialog closes, the chain moves on to the open-screen
                            // ads.
                            activity618Dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    isHandleCheckVersion = false;
                                    isHandle618Activity = false;
                                    isHandleOpenScreenAdvertising = true;
                                    isHandleNoticeHint = false;
                                    checkDialog();
                                }
                            });
                        } else {
                            // With nothing to show, the chain moves on unless a dialog from an
                            // earlier call is still open; in that case its own dismiss listener
                            // moves it on instead.
                            if (activity618Dialog == null) {
                                isHandleCheckVersion = false;
                                isHandle618Activity = false;
                                isHandleOpenScreenAdvertising = true;
                                isHandleNoticeHint = false;
                                checkDialog();
                            } else {
                                if (!activity618Dialog.isShowing()) {
                                    isHandleCheckVersion = false;
                                    isHandle618Activity = false;
                                    isHandleOpenScreenAdvertising = true;
                                    isHandleNoticeHint = false;
                                    checkDialog();
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Fetches open-screen ads unless some are still pending. A non-empty result becomes the
     * pending list; an empty one moves the chain to the notification hint right away.
     */
    private void getOpenScreenAdvertising() {
        if (mOpenScreenAdvertisingBeanList != null) {
            if (mOpenScreenAdvertisingBeanList.size() > 0) {
                return;
            }
        }
        NetWorkRequest.getOpenScreenAdvertising(
                this, isFirstRequestAdvertising, 0,
                new JsonCallback<BaseResult<List<OpenScreenAdvertisingBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<OpenScreenAdvertisingBean>>> response) {
                        // Cleared on the first success, so only the first request of this
                        // fragment's life sends true.
                        isFirstRequestAdvertising = false;
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            mOpenScreenAdvertisingBeanList = response.body().getData();
                        } else {
                            mOpenScreenAdvertisingBeanList.clear();
                            isHandleCheckVersion = false;
                            isHandle618Activity = false;
                            isHandleOpenScreenAdvertising = false;
                            isHandleNoticeHint = true;
                            checkDialog();
                        }
                        // Also runs after an empty response, in which case the loop in
                        // showOpenScreenAdvertisingDialog has nothing to show.
                        showOpenScreenAdvertisingDialog();
                    }
                });
    }

    /**
     * Last step of the chain. It prompts to enable notifications when the Constant flag allows it,
     * notifications are off and the stored snooze date permits it, then clears all four flags so
     * checkDialog stays idle until a login event rearms it.
     */
    private void checkNoticeHint() {
        String mNoticeHintCheckNotHintDate = SPUtils.getPrefString(mContext, Constant.NOTICE_HINT_CHECK_NOT_HINT_DATE, "");
        boolean isHint = false;
        if (TextUtils.isEmpty(mNoticeHintCheckNotHintDate)) {
            isHint = true;
        } else {
            isHint = XDateUtils.isDate2BiggerDate(XDateUtils.getConverToDates(mNoticeHintCheckNotHintDate), new Date());
        }
        boolean mNotification = NotificationsUtils.isNotificationEnabled(mContext);
        if (Constant.IS_SHOW_NOTICE_POWER_HINT) {
            if (!mNotification && isHint) {
                NoticeHintDialog mNoticeHintDialog = new NoticeHintDialog(mContext);
                mNoticeHintDialog.show();
                mNoticeHintDialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NotificationsUtils.openPush(getActivity());
                        mNoticeHintDialog.dismiss();
                    }
                });
                // The snooze date is set to one month ahead as soon as the dialog is shown,
                // whether or not the user taps OK.
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.add(Calendar.MONTH, 1);
                SPUtils.setPrefString(mContext, Constant.NOTICE_HINT_CHECK_NOT_HINT_DATE, XDateUtils.getCalendarTime(mCalendar, "yyyy-MM-dd HH:mm:ss"));
            }
        }
        isHandleCheckVersion = false;
        isHandle618Activity = false;
        isHandleOpenScreenAdvertising = false;
        isHandleNoticeHint = false;
    }

    /**
     * Adds the notice, order, product and return unread counts, e.g. 2 + 1 + 0 + 3 = 6, then adds
     * qyMsgCount for the badge total. The total updates tvMessageCount and is posted as ImMsgBean.
     */
    public void getMessageNoReadCount() {
        NetWorkRequest.getMessageNoReadCount(this, 0,
                new JsonCallback<BaseResult<MessageNoReadCountBean>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<MessageNoReadCountBean>> response) {
                        if (response.body().getData() != null) {
                            noticeMsgCount = 0;
                            noticeMsgCount = noticeMsgCount
                                    + (response.body().getData().getNoticeNoReadCount()
                                    + response.body().getData().getOrderNoReadCount()
                                    + response.body().getData().getProductNoReadCount()
                                    + response.body().getData().getReturnNoReadCount());
                            msgCount = qyMsgCount + noticeMsgCount;
                            CommonUtilMJF.updateHomeUnreadCount(tvMessageCount, msgCount);
                            EventBus.getDefault().post(new ImMsgBean(msgCount));
                        }
                    }
                });
    }

    /**
     * Claims a coupon group; on success only a toast is shown, and this screen keeps no record of
     * the claim.
     */
    private void getActivityCoupon(int mCouponGroupId, int mIsSubscribe) {
        NetWorkRequest.getActivityCouponPick(
                this, 0, 0,
                mCouponGroupId, mIsSubscribe, new JsonCallback<BaseResult<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {
                        XToast.toast(mContext, "领取成功");
                    }
                });
    }

    /**
     * Reports an ad interaction, with 1 sent from the ad tap handler; the response is ignored.
     */
    public void recordOpenScreenAdvertising(int mReferenceValue, int mAdId) {
        NetWorkRequest.postRecordOpenScreenAdvertising(
                this, mReferenceValue, mAdId,
                new JsonCallback<BaseResult<Boolean>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {

                    }

                });
    }

    /**
     * Opens one dialog per pending ad, so several ads stack on screen at once. Tapping an ad
     * closes it, follows its route and records the tap; each dismissal drops that ad by id, and
     * once the list is empty the chain moves to the notification hint.
     */
    public void showOpenScreenAdvertisingDialog() {
        // Each listener captures its own bean and dialog through the loop variables, so a tap
        // routes to the ad that was shown in that dialog.
        for (OpenScreenAdvertisingBean mOpenScreenAdvertisingBean : mOpenScreenAdvertisingBeanList) {
            OpenScreenAdvertisingDialog mOpenScreenAdvertisingDialog = new OpenScreenAdvertisingDialog(mContext);
            mOpenScreenAdvertisingDialog.setImgUrl(mOpenScreenAdvertisingBean.getAdImage());
            mOpenScreenAdvertisingDialog.show();
            mOpenScreenAdvertisingDialog.setContentListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpenScreenAdvertisingDialog.dismiss();
                    CommonUtilMJF.activityJump(mContext, mOpenScreenAdvertisingBean.getRouteUrl(), mOpenScreenAdvertisingBean.getRoutePara(), false);
                    recordOpenScreenAdvertising(1, mOpenScreenAdvertisingBean.getAdId());
                }
            });
            mOpenScreenAdvertisingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    for (int i = 0; i < mOpenScreenAdvertisingBeanList.size(); i++) {
                        if (mOpenScreenAdvertisingBeanList.get(i).getAdId() == mOpenScreenAdvertisingBean.getAdId()) {
                            mOpenScreenAdvertisingBeanList.remove(i);
                        }
                        if (mOpenScreenAdvertisingBeanList.size() <= 0) {
                            isHandleCheckVersion = false;
                            isHandle618Activity = false;
                            isHandleOpenScreenAdvertising = false;
                            isHandleNoticeHint = true;
                            checkDialog();
                        }
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the three fixed title tabs with the first one selected and reference values 4, 6
     * and 11. It resets ReferenceValue to "4", so the H5 branch is not taken here and page 1 of
     * the shop or goods list loads.
     */
    private void getRecommendClass() {
        mTitleDatas.clear();
        mTitleDatas.add(new HomeTitleBean("推荐", true, "4"));
        mTitleDatas.add(new HomeTitleBean("每日新款", false, "6"));
        mTitleDatas.add(new HomeTitleBean("人气爆款", false, "11"));

        mTitleAdapter.notifyDataSetChanged();
        mTitleAdapterFloat.notifyDataSetChanged();
        // The title tab row is shown only while the sliding tabs are active.
        if (isHandleSlidingClassify) {
            mRecyclerViewTitle.setVisibility(View.VISIBLE);
        } else {
            mRecyclerViewTitle.setVisibility(View.GONE);
        }


        ReferenceValue = "4";
        if (TextUtils.equals(ReferenceValue, "0") && isHandleSlidingClassify) {
            getH5List();
        } else {
            if (isShopListMode) {
                getShopList();
            } else {
                getGoodsList();
            }
        }
    }

    /**
     * Loads one page of goods. Page 1 replaces the list, and later pages append to it. A short
     * page ends paging; a null page ends paging when items exist or disables load-more on an empty
     * list.
     */
    private void getGoodsList() {
        // Constant.INDEX_SCROLLOW_PAGE keeps the deepest page reached, e.g. 1 then 3 leaves 3, and
        // going back to page 1 does not lower it.
        if (Constant.INDEX_SCROLLOW_PAGE < pageNum) {
            Constant.INDEX_SCROLLOW_PAGE = pageNum;
        }
        isLoading = true;
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("TheShopId", Constant.HOME_THE_SHOP_ID);
        mHttpParams.put("PageIndex", pageNum);
        mHttpParams.put("PageSize", pageSize);
        // The sliding tabs filter by the selected title tab; otherwise the selected top category
        // serves as the list type.
        if (isHandleSlidingClassify) {
            mHttpParams.put("ListType", ReferenceValue);
        } else {
            mHttpParams.put("ListType", mClassType);
        }
        OkGo.<BaseResult<List<GoodsBean>>>post(Api.getUrlFilter("/server/Home/HighpickList"))
                .params(mHttpParams)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                        if (mContext == null) {
                            return;
                        }
                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                        if (pageNum == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (response.body().getItems() != null) {
                            for (GoodsBean mGoodsBean : response.body().getItems()) {
                                NewHomeGoodsBean mNewHomeGoodsBean = new NewHomeGoodsBean();
                                mNewHomeGoodsBean.setItemType(NewHomeGoodsBean.TYPE_DEFAULT);
                                mNewHomeGoodsBean.setGoodsData(mGoodsBean);
                                mDatas.add(mNewHomeGoodsBean);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Example with pageSize 20: a page of 20 leaves paging open, while a
                            // page of 13 marks the end and shows the no-more footer.
                            if (response.body().getItems().size() < pageSize) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    // Lowers pageNum after a failed later page so the next load-more asks for the
                    // same page again, e.g. page 3 fails, pageNum goes back to 2, and the next
                    // pull asks for 3 again.
                    @Override
                    public void onError(Response<BaseResult<List<GoodsBean>>> response) {
                        super.onError(response);
                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * Loads H5 entries page by page with the same clear, append and end rules as getGoodsList, but
     * a failed request ends paging instead of lowering pageNum.
     */
    private void getH5List() {
        if (Constant.INDEX_SCROLLOW_PAGE < pageNum) {
            Constant.INDEX_SCROLLOW_PAGE = pageNum;
        }
        isLoading = true;
        NetWorkRequest.getBuyerZoneAdvertisementList(
                this, pageNum, pageSize,
                new JsonCallback<BaseResult<List<IndexConfigBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<IndexConfigBean>>> response) {
                        if (mContext == null) {
                            return;
                        }
                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                        if (pageNum == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }

                        if (response.body().getItems() != null) {
                            for (IndexConfigBean mH5Bean : response.body().getItems()) {
                                NewHomeGoodsBean mNewHomeGoodsBean = new NewHomeGoodsBean();
                                mNewHomeGoodsBean.setItemType(NewHomeGoodsBean.TYPE_H5);
                                mNewHomeGoodsBean.setH5Data(mH5Bean);
                                mDatas.add(mNewHomeGoodsBean);
                            }
                            mAdapter.notifyDataSetChanged();
                            if (response.body().getItems().size() < pageSize) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<IndexConfigBean>>> response) {
                        super.onError(response);
                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        if (mDatas.size() != 0) {
                            isNoMoreData = true;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Loads recommended shops as full-width TYPE_SHOP rows with the same paging rules as
     * getH5List; the constant arguments pass through to NetWorkRequest unchanged.
     */
    private void getShopList() {
        if (Constant.INDEX_SCROLLOW_PAGE < pageNum) {
            Constant.INDEX_SCROLLOW_PAGE = pageNum;
        }
        isLoading = true;
        NetWorkRequest.getShopList(
                this,
                Constant.HOME_THE_SHOP_ID,
                pageNum,
                pageSize,
                0,
                7,
                0,
                new JsonCallback<BaseResult<List<ShopCommendBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ShopCommendBean>>> response) {
                        if (mContext == null) {
                            return;
                        }
                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        refreshLayout.closeHeaderOrFooter();
                        if (pageNum == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }

                        if (response.body().getItems() != null) {
                            for (ShopCommendBean mShopCommendBean : response.body().getItems()) {
                                NewHomeGoodsBean mNewHomeGoodsBean = new NewHomeGoodsBean();
                                mNewHomeGoodsBean.setItemType(NewHomeGoodsBean.TYPE_SHOP);
                                mNewHomeGoodsBean.setShopData(mShopCommendBean);
                                mDatas.add(mNewHomeGoodsBean);
                            }
                            mAdapter.notifyDataSetChanged();
                            if (response.body().getItems().size() < pageSize) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (mDatas.size() != 0) {
                                isNoMoreData = true;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<ShopCommendBean>>> response) {
                        super.onError(response);
                        if (refreshLayout == null) {
                            return;
                        }
                        isLoading = false;
                        if (mDatas.size() != 0) {
                            isNoMoreData = true;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Fetches the hover ad for the key "App_Index_Right_Hover". Only the first entry's image is
     * loaded into ivBuyerZone, and the button hides when the list is null or empty.
     */
    public void getOtherAdvertisement() {
        NetWorkRequest.getOtherAdvertisement(
                this,
                999,
                "App_Index_Right_Hover",
                new JsonCallback<BaseResult<List<BannerBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<BannerBean>>> response) {
                        if (response.body().getData() != null) {
                            mBuyerZoneAdvertisementDatas = response.body().getData();
                            if (mBuyerZoneAdvertisementDatas.size() > 0) {
                                Glide.with(mContext).load(mBuyerZoneAdvertisementDatas.get(0).getImgUrl()).into(ivBuyerZone);
                                ivBuyerZone.setVisibility(View.VISIBLE);
                            } else {
                                ivBuyerZone.setVisibility(View.GONE);
                            }
                        } else {
                            ivBuyerZone.setVisibility(View.GONE);
                        }
                    }

                });
    }

    /**
     * 返回滚动距离
     *
     * @return 滚动距离
     */
    public int getScollYDistance() {
        // Estimates the offset as the first visible position times that row's height minus its
        // top, e.g. position 3, height 300 and top -50 give 950. The estimate holds only when rows
        // above share that height.
        int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(findFirstVisibleItemPosition);
        int itemHeight = firstVisibleChildView.getHeight();
        return (findFirstVisibleItemPosition) * itemHeight - firstVisibleChildView.getTop();
    }

    /**
     * Luban leaves files under 100 KB uncompressed, and the result goes straight to uploadFile. A
     * failed compression is reported with a toast.
     */
    public void compress(String filePath) {
        // The compressed file is written to CommonUtilMJF.getPath and then uploaded, which opens
        // picture search.
        Luban.with(mContext).load(filePath).ignoreBy(100)
                .setTargetDir(CommonUtilMJF.getPath(mContext))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //压缩失败
                        XToast.toast(mContext, "图片压缩失败");
                    }
                }).launch();
    }

    /**
     * Uploads an image with ResNameType 7 as the multipart field Filedata. On success it opens
     * PictureSearchActivity with the stored file's full URL; this ends the camera button's flow
     * through selectPicture and compress.
     */
    public void uploadFile(File file) {
        HttpParams params = new HttpParams();
        params.put("ResNameType", "7");
        params.put("Filedata", file);
        OkGo.<BaseResult<FileBean>>post(Api.getUrlFilter("/server/Common/UploadFile"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<FileBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<FileBean>> response) {
                        if (mContext == null) {
                            return;
                        }
                        if (response.body().getData() != null) {
                            startActivity(new Intent(mContext, PictureSearchActivity.class).putExtra("url", response.body().getData().getFullUrlPath()));
                        }
                    }
                });
    }

    /**
     * Reloads everything for the current category: stops the old module timers, posts
     * HomeGoodsMsgBean(3), resets paging and the footer, reloads the config (which then loads the
     * list), and fetches categories and the hover ad.
     */
    private void refreshData() {
        if (mLayoutAdapter != null) {
            mLayoutAdapter.releaseTimer();
            mLayoutAdapter.releaseTimerTimeCount();
            mLayoutAdapter.releaseTimerTimeNewUser();
            TimerUtils.releaseTimerTimeCount();
        }
        EventBus.getDefault().post(new HomeGoodsMsgBean(3));
        pageNum = 1;
        getIndexConfig();
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        isNoMoreData = false;
        // Categories are fetched only while none are loaded, so a refresh keeps the user's
        // selected category.
        if (mTitleClassifyDatas.size() <= 0) {
            getTopClassify();
        }
        getOtherAdvertisement();
    }


    /**
     * Switches the top category. It is ignored while loading. It selects the tapped entry in both
     * rows, stores its name and reference value, forces goods mode and sets
     * isHandleSlidingClassify from whether the value is "0", then reloads through refreshData.
     */
    public void titleClassifyHandle(int dataPosition) {
        if (!isLoading) {
            // Both adapters hold the same list, so clearing flags through either clears the same
            // beans.
            int size = mTitleClassifyAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                mTitleClassifyAdapter.getData().get(i).setSelect(false);
                mTitleClassifyAdapterFloat.getData().get(i).setSelect(false);
            }
            mClassType = mTitleClassifyAdapter.getData().get(dataPosition).getReferenceValue();
            mTitleClassifyAdapter.getData().get(dataPosition).setSelect(true);
            mTitleClassifyAdapterFloat.getData().get(dataPosition).setSelect(true);
            mTitleClassifyAdapter.notifyDataSetChanged();
            mTitleClassifyAdapterFloat.notifyDataSetChanged();
            // Read when a goods item is tapped to label the transition value.
            Constant.HOME_TOP_CLASSIFY_NAME = mTitleClassifyDatas.get(dataPosition).getName();

            // A category change leaves shop mode and colours the switch for goods.
            isShopListMode = false;
            tvShopSelection.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            tvGoodsSelection.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
            if (TextUtils.equals(mTitleClassifyAdapter.getData().get(dataPosition).getReferenceValue(), "0")) {
                isHandleSlidingClassify = true;
                tabName = "买手精选";
            } else {
                isHandleSlidingClassify = false;
                tabName = mTitleClassifyDatas.get(dataPosition).getName();
            }

            // The sliding tabs and the special title image are shown in turn: category "0" shows
            // the title tab row, and other categories show the special image and the goods
            // selection image.
            if (isHandleSlidingClassify) {
                ivTitle.setImageResource(R.mipmap.bg_home_top2);
                ivTitleSpecial.setVisibility(View.GONE);
                mRecyclerViewTitle.setVisibility(View.VISIBLE);
                ivGoodsSelection.setVisibility(View.GONE);
            } else {
                ivTitle.setImageResource(R.mipmap.bg_home_top1);
                ivTitleSpecial.setVisibility(View.VISIBLE);
                mRecyclerViewTitle.setVisibility(View.GONE);
                ivGoodsSelection.setVisibility(View.VISIBLE);
            }
            // Scrolls back to the top first when the list is scrolled, so the new config appears
            // from its start.
            if (rScrollY > 0) {
                mRecyclerView.smoothScrollToPosition(0);
                mRecyclerViewLayout.requestLayout();
            }
            refreshData();
        }
    }

    /**
     * Switches the title tab within the current category. It is ignored while loading. It marks
     * the tab, scrolls both rows to it, resets paging and reloads only the list, leaving the
     * header modules in place.
     */
    public void titleTagHandle(int dataPosition) {
        if (!isLoading) {
            mTitleTag = dataPosition;
            isShopListMode = false;
            int size = mTitleAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                mTitleAdapter.getData().get(i).setSelect(false);
            }
            mTitleAdapter.getData().get(dataPosition).setSelect(true);
            mTitleAdapter.notifyDataSetChanged();
            mTitleAdapterFloat.notifyDataSetChanged();
            // Both rows are scrolled directly, because scrollToPosition does not pass through the
            // drag-only mirroring listeners.
            mRecyclerViewTitle.scrollToPosition(dataPosition);
            mRecyclerViewTitleFloat.scrollToPosition(dataPosition);
            tabName = mTitleDatas.get(dataPosition).getName();
            // The new tab's reference value becomes the ListType, and a value of "0" with the
            // sliding tabs active routes to the H5 list.
            ReferenceValue = mTitleDatas.get(dataPosition).getReferenceValue();
            pageNum = 1;
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
            isNoMoreData = false;
            if (TextUtils.equals(ReferenceValue, "0") && isHandleSlidingClassify) {
                getH5List();
            } else {
                if (isShopListMode) {
                    getShopList();
                } else {
                    getGoodsList();
                }
            }
        }
    }

    /**
     * 0 selects the shop list and 1 selects the goods list. It also reads mTitleDatas at that
     * index, so a tap before getRecommendClass has put in its three entries is ignored.
     */
    public void subtitleTagHandle(int dataPosition) {
        if (!isLoading && dataPosition < mTitleDatas.size()) {
            mTitleTag = dataPosition;
            // Index 0 turns on shop mode and index 1 goods mode, with the switch colours swapped
            // to match.
            if (dataPosition == 0) {
                isShopListMode = true;
                tvShopSelection.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                tvGoodsSelection.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
            } else {
                isShopListMode = false;
                tvShopSelection.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvGoodsSelection.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
            }
            tabName = mTitleDatas.get(dataPosition).getName();
            // After getRecommendClass, index 0 sets ReferenceValue to "4" and index 1 to "6";
            // goods mode then sends 6 as ListType when the sliding tabs are active, or mClassType
            // when they are not.
            ReferenceValue = mTitleDatas.get(dataPosition).getReferenceValue();
            pageNum = 1;
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
            isNoMoreData = false;
            if (TextUtils.equals(ReferenceValue, "0") && isHandleSlidingClassify) {
                getH5List();
            } else {
                if (isShopListMode) {
                    getShopList();
                } else {
                    getGoodsList();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Type 2 from elsewhere in the app scrolls the list back to the top when it is not already
     * there and relayouts the header module list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeMsgBean event) {
        if (event != null) {
            if (event.getType() == 2) {
                if (rScrollY > 0) {
                    mRecyclerView.smoothScrollToPosition(0);
                    mRecyclerViewLayout.requestLayout();
                }
            }
        }
    }

    private TimeCountTask taskTimeCount;
    private Handler mHandlerTimeCount;

    /**
     * Builds a one-second ticker: the TimerTask posts message 2, and the handler processes it on
     * the thread that created the handler. The handler is assigned before start, and the null
     * check covers a tick arriving earlier.
     */
    private void setTimeCount() {
        taskTimeCount = new TimeCountTask(1000, new TimerTask() {
            @Override
            public void run() {
                if (mHandlerTimeCount != null) {
                    mHandlerTimeCount.sendEmptyMessage(2);
                }
            }
        });
        mHandlerTimeCount = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 2:
                        // Counts the preheat banner down one second per tick and stops at zero.
                        if (mToEndSecondPreheat > 0) {
                            long mTemp = mToEndSecondPreheat - 1;
                            if (mTemp <= 0) {
                                mTemp = 0;
                            }
                            mToEndSecondPreheat = mTemp;
                            tvPreheatTime.setText(XDateUtils.formatHMS(mToEndSecondPreheat));
                        }
                        // UPLOAD_RECORD_COUNTER is a shared static. When it reaches 30 it resets
                        // to 0 and is then raised to 1, so the count is polled every 30 ticks, and
                        // only while an update is flagged and the user is logged in.
                        if (Constant.UPLOAD_RECORD_COUNTER == 30) {
                            Constant.UPLOAD_RECORD_COUNTER = 0;
                            if (Constant.isNeedUpdateUploadRecordCount) {
                                if (CommonUtilMJF.isLogin(mContext, false)) {
                                    getUploadRecordCount();
                                }
                            }
                        }
                        Constant.UPLOAD_RECORD_COUNTER++;
                        break;
                }
            }

        };
        taskTimeCount.start();
    }

    /**
     * Stops the ticker and drops any queued tick messages, so a late message cannot update the
     * views after destruction.
     */
    public void releaseTimerTimeCount() {
        if (taskTimeCount != null && mHandlerTimeCount != null) {
            taskTimeCount.stop();
            mHandlerTimeCount.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Stops the module adapter's timers and the shared TimerUtils count, unregisters from EventBus
     * and stops this fragment's ticker.
     */
    @Override
    public void onDestroy() {
        if (mLayoutAdapter != null) {
            mLayoutAdapter.releaseTimer();
            mLayoutAdapter.releaseTimerTimeCount();
            mLayoutAdapter.releaseTimerTimeNewUser();
            TimerUtils.releaseTimerTimeCount();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        releaseTimerTimeCount();
    }

    /**
     * A non-zero login type rearms the dialog chain at the get618Activity step, which the next
     * checkDialog call (for example on resume) runs. The data reloads for every event, including a
     * null one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean event) {
        if (event != null) {
            if (event.getType() != 0) {
                isHandleCheckVersion = false;
                isHandle618Activity = true;
                isHandleOpenScreenAdvertising = false;
                isHandleNoticeHint = false;
            }
        }
        refreshData();
    }

    /**
     * Type 1 reloads the home data; other payment result types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayResultMsgBean event) {
        if (event != null) {
            if (event.getType() == 1) {
                refreshData();
            }
        }
    }

    /**
     * Rearms the dialog chain at the get618Activity step like a login event, but does not reload
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean event) {
        if (event != null) {
            if (event.getType() != 0) {
                isHandleCheckVersion = false;
                isHandle618Activity = true;
                isHandleOpenScreenAdvertising = false;
                isHandleNoticeHint = false;
            }
        }
    }

    /**
     * Opens the album picker for one image in four columns with white bars. The picked path goes
     * to compress, so the chain runs picker, compress, upload, then picture search.
     */
    private void selectPicture() {
        Album.image(this)
                .singleChoice()
                .columnCount(4)
                .widget(Widget.newLightBuilder(mContext)
                        .statusBarColor(Color.WHITE)
                        .toolBarColor(Color.WHITE)
                        .navigationBarColor(Color.WHITE)
                        .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        compress(result.get(0).getPath());
                    }
                })
                .start();
    }

    /**
     * One handler for the fixed header buttons. Repeated taps that ClickUtils reports as fast
     * double clicks are dropped before the switch.
     */
    @OnClick({R.id.lay_preheat, R.id.iv_buyer_zone, R.id.iv_top, R.id.iv_camera, R.id.lay_search, R.id.lay_message, R.id.lay_suspension, R.id.iv_title})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_preheat:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", Api.H5_ACTIVITY));
                break;
            case R.id.iv_buyer_zone:
                // Follows the route of the first hover ad, the same entry whose image
                // getOtherAdvertisement put on the button.
                if(mBuyerZoneAdvertisementDatas!=null ){
                    if(mBuyerZoneAdvertisementDatas.size() > 0){
                        CommonUtilMJF.activityJump(mContext, mBuyerZoneAdvertisementDatas.get(0).getRouteUrl(), mBuyerZoneAdvertisementDatas.get(0).getRoutePara(), false);

                    }

                }
                break;
            case R.id.iv_top:
                // Scrolls to the top only when scrolled, and relayouts the header module list as
                // the HomeMsgBean handler does.
                if (rScrollY > 0) {
                    mRecyclerView.smoothScrollToPosition(0);
                    mRecyclerViewLayout.requestLayout();
                }
                break;
            case R.id.iv_camera:
                // The picker opens only if every requested permission is granted.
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
            case R.id.lay_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.lay_message:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.lay_suspension:
                // Called for its side effects only; its result is not used.
                CommonUtilMJF.isLogin(mContext);
                break;
        }
    }

    /**
     * Polls upload progress since a stored start time, which is written on the first call. When
     * nothing is still uploading and any uploads succeeded or failed, it posts a notification,
     * stops further polls and moves the start time to now so the next window counts only newer
     * uploads.
     */
    public void getUploadRecordCount() {
        if (TextUtils.isEmpty(SPUtils.getPrefString(mContext, Constant.UPLOAD_START_TIME, ""))) {
            SPUtils.setPrefString(mContext, Constant.UPLOAD_START_TIME, XDateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        }
        // Sends the stored start time and the value of XDateUtils.getNewDayDate with offset 1 as
        // the two ends of the counting window.
        NetWorkRequest.getUploadRecordCount(this,
                SPUtils.getPrefString(mContext, Constant.UPLOAD_START_TIME, ""),
                XDateUtils.getNewDayDate("yyyy-MM-dd HH:mm:ss", 1),
                new JsonCallback<BaseResult<UploadRecordCountBean>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<UploadRecordCountBean>> response) {
                        if (response.body().getData() != null) {
                            Constant.UPLOAD_RECORD_COUNT = response.body().getData();
                            if (Constant.UPLOAD_RECORD_COUNT.getUploadingCount() == 0) {
                                if (Constant.UPLOAD_RECORD_COUNT.getSuccessCount() != 0
                                        || Constant.UPLOAD_RECORD_COUNT.getFailCount() != 0
                                ) {
                                    CommonUtilMJF.sendQuickUploadNotice(mContext, "一键上传", "成功上传" + Constant.UPLOAD_RECORD_COUNT.getSuccessCount() + "款，上传失败" + Constant.UPLOAD_RECORD_COUNT.getFailCount() + "款，立即查看>>");
                                }
                                Constant.isNeedUpdateUploadRecordCount = false;
                                SPUtils.setPrefString(mContext, Constant.UPLOAD_START_TIME, XDateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
                            }
                            // Posts the latest counts to subscribers on every non-null response,
                            // including responses with uploads still in progress.
                            EventBus.getDefault().post(Constant.UPLOAD_RECORD_COUNT);
                        }
                    }

                });
    }
}
