/*
 * Shows a two-pane category browser: a left list of first-level categories kept in step with a
 * right list whose header holds an ad banner, hot categories and a recommended menu. initView
 * wires both lists to one shared data list and adds a scroll listener. initData then fires four
 * requests that fill that list and the three header sections. Level-1 ClassifyMsgBean events
 * select an entry and smooth-scroll the right list, with a flag that pauses the scroll listener
 * until scrolling goes idle. The camera button runs a chain of permission request, album pick,
 * compression, upload and a jump to picture search. A timer-driven handler advances the banner.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsSearchActivity;
import com.cyvirex.selltogether.activity.MessageActivity;
import com.cyvirex.selltogether.activity.PictureSearchActivity;
import com.cyvirex.selltogether.activity.SearchActivity;
import com.cyvirex.selltogether.adapter.ClassifyHotRightAdapter;
import com.cyvirex.selltogether.adapter.ClassifyLeftAdapter;
import com.cyvirex.selltogether.adapter.ClassifyRecommendRightAdapter;
import com.cyvirex.selltogether.adapter.ClassifyRightShellAdapter;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.bean.ClassifyMsgBean;
import com.cyvirex.selltogether.bean.CustomViewsInfo;
import com.cyvirex.selltogether.bean.FileBean;
import com.cyvirex.selltogether.bean.ImMsgBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.TimeCountTask;
import com.cyvirex.selltogether.util.TopSmoothScroller;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.stx.xhb.androidx.XBanner;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered with EventBus in initView and unregistered in onDestroy, so both onMessageEvent
 * subscribers only fire between those two calls.
 */
public class ClassifyFragment extends BaseFragment {

    /**
     * 搜索
     */
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * 消息
     */
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * 左侧一级分类
     */
    @BindView(R.id.recycler_view_left)
    RecyclerView recyclerViewLeft;
    /**
     * 右侧二级三级分类
     */
    @BindView(R.id.recycler_view_right)
    RecyclerView recyclerViewRight;


    /**
     * One list instance backs both the left and the right adapter, so selection flags set on its
     * entries show in both. Index 0 is the local entry added in initView, and server categories
     * follow it.
     */
    private List<ClassifyBean> mDatas = new ArrayList<>();
    private ClassifyLeftAdapter mLeftAdapter;
    private ClassifyRightShellAdapter mRightAdapter;

    /**
     * 是否需要展示dialog
     */
    public boolean isShowDialog = false;
    private int oneClassId = 0;//商品一级分类的id
    private int mTheShopId = 0;

    /**
     * Index into mDatas of the selected left entry, derived from the right list's first visible
     * position.
     */
    private int currentPosition = 0;
    /**
     * False while a programmatic smooth scroll runs, so onScrolled does not overwrite the
     * selection the event just set. It is reset when scrolling goes idle, and while it is false
     * any further level-1 events are ignored.
     */
    private boolean isScrollListener = true;

    /**
     * Replaced wholesale by each banner response. Entry i here matches image i in bannerImgs,
     * which the click handler and the timer rely on.
     */
    private List<BannerBean> mBannerDatas = new ArrayList<>();//banner 广告
    private List<CustomViewsInfo> bannerImgs = new ArrayList<>();
    private XBanner banner;
    private List<ClassifyBean> mHotDatas = new ArrayList<>();//热门分类
    private LinearLayout layHot;
    private RecyclerView mRecyclerViewHot;
    private ClassifyHotRightAdapter mHotAdapter;

    /**
     * Kept parallel to mRecommendDatas: entry i of that list is built from entry i of this one, so
     * a click position can index either list.
     */
    private List<BannerBean> mRecommendOldDatas = new ArrayList<>();//推荐专区
    private List<ClassifyBean> mRecommendDatas = new ArrayList<>();
    private LinearLayout layRecommend;
    private RecyclerView mRecyclerViewRecommend;
    private ClassifyRecommendRightAdapter mRecommendAdapter;

    private TimeCountTask taskTimeCount;
    private Handler mHandlerTimeCount;
    /**
     * Page the banner currently shows. onPageSelected and the timer handler both write it.
     */
    private int mBannerIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initView() {

        mTheShopId = Constant.THE_SHOP_ID;
        EventBus.getDefault().register(this);

        // The first left entry, id 0, pairs with the header area of the right list. That is why
        // right position 0 maps to left index 0, from the first layout on.
        mDatas.add(new ClassifyBean("精选推荐",0,false));
        mLeftAdapter = new ClassifyLeftAdapter(mDatas);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewLeft.setAdapter(mLeftAdapter);

        // Inflated with no parent. addHeaderView makes it right-list position 0, which shifts
        // every category item down by one.
        View mHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_classify_header, null, false);

        mRightAdapter = new ClassifyRightShellAdapter(mDatas);
        mRightAdapter.addHeaderView(mHeader);

        //header banner
        banner = mHeader.findViewById(R.id.banner);
        // Each model is a CustomViewsInfo built in getHeaderBanner, and Glide loads its URL into
        // the page's ImageView.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(mContext).load(((CustomViewsInfo)model).getXBannerUrl()).into((ImageView) view);
            }
        });
        // Manual swipes update mBannerIndex through this listener, so the next timer tick advances
        // from the page the user left.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //当前的 index，通过时间轮循
                mBannerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The clicked position indexes mBannerDatas directly, which works because
                // bannerImgs is built from it in the same order. The TRANSITION_* values are
                // written before activityJump runs.
                Constant.TRANSITION_VARIABLE_VALUE = "分类banner-"+mBannerDatas.get(position).getName();
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
                CommonUtilMJF.activityJump(mContext,mBannerDatas.get(position).getRouteUrl(),mBannerDatas.get(position).getRoutePara(),false);
            }
        });

        //热门分类
        layHot = mHeader.findViewById(R.id.lay_hot);
        mRecyclerViewHot = mHeader.findViewById(R.id.recycler_view_hot);
        mRecyclerViewHot.setLayoutManager(new CustomGridLayoutManager(mContext,3,false));
        mHotAdapter = new ClassifyHotRightAdapter(mHotDatas);
        mRecyclerViewHot.setAdapter(mHotAdapter);

        // Only clicks on registered child views of an item land here; each one opens the product
        // list for that hot category.
        mHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Constant.TRANSITION_VARIABLE_VALUE = "热门分类-"+mHotAdapter.getData().get(position).getName();
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;

                // This local shadows the field. It takes the second comma-separated entry of the
                // parent path, e.g. "0,12,34" gives 12. An empty path, or any exception while
                // reading or parsing (such as a path with only one entry), leaves it at 0.
                int oneClassId = 0;
                // 从父级路径中取一级分类的id
                if(!TextUtils.isEmpty(mHotAdapter.getData().get(position).getParentPath())){
                    String [] strProductIds = mHotAdapter.getData().get(position).getParentPath().split(",");
                    if(strProductIds.length >= 1){
                        try{
                            oneClassId = Integer.valueOf(strProductIds[1]);
                        }catch (Exception e) {
                            e.printStackTrace();
                            oneClassId = 0;
                        }
                    }
                }

                mContext.startActivity(new Intent(mContext, GoodsSearchActivity.class)
                        .putExtra("type",2)//1推荐栏去进入搜索结果列表页，带入的id是来源id2进入商品列表页，带入的id是分类id
                        .putExtra("Cid",mHotAdapter.getData().get(position).getCid())
                        .putExtra("oneClassId",oneClassId)//商品一级分类的id
                        .putExtra("twoClassId",mHotAdapter.getData().get(position).getFatherId())//二级分类
                        .putExtra("TheShopId",0)
                );

            }
        });

        //推荐专区
        layRecommend = mHeader.findViewById(R.id.lay_recommend);
        mRecyclerViewRecommend = mHeader.findViewById(R.id.recycler_view_recommend);
        mRecyclerViewRecommend.setLayoutManager(new CustomGridLayoutManager(mContext,3,false));
        mRecommendAdapter = new ClassifyRecommendRightAdapter(mRecommendDatas,-1);

        mRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Constant.TRANSITION_VARIABLE_VALUE = "推荐专区-"+mRecommendAdapter.getData().get(position).getName();
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
                // The label comes from mRecommendDatas but the route from mRecommendOldDatas at
                // the same position, which holds because getHeaderMenu builds one list from the
                // other in order.
                CommonUtilMJF.activityJump(mContext,mRecommendOldDatas.get(position).getRouteUrl(),mRecommendOldDatas.get(position).getRoutePara(),false);
            }
        });

        mRecyclerViewRecommend.setAdapter(mRecommendAdapter);

        //右侧分类 recyclerview 滑动监听
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewRight.setAdapter(mRightAdapter);
        // Keeps the left selection in step with what the user scrolls to on the right.
        recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Idle marks the end of any smooth scroll started by a level-1 event, so user
                // scrolls drive the selection again.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    isScrollListener = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(isScrollListener){
                    // The header is position 0, so mDatas[i] sits at right position i+1 and
                    // firstPosition - 1 gives its index; e.g. firstPosition 3 selects mDatas[2].
                    int firstPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    try {
                        if(firstPosition > 0){
                            // The left adapter is rebuilt only when the category changes, not on
                            // every scroll callback.
                            if(currentPosition != (firstPosition - 1)){
                                currentPosition = firstPosition - 1;
                                for (int i = 0; i < mDatas.size(); i++) {
                                    mDatas.get(i).setSelect(false);
                                }
                                mDatas.get(currentPosition).setSelect(true);
                                mLeftAdapter.setNewData(mDatas);
                            }
                            // Past the header the list uses the plain rounded background; at the
                            // header it switches to the top-rounded one.
                            recyclerViewRight.setBackgroundResource(R.drawable.bg_classify_white_fillet);
                        }else{
                            // This branch covers the header at position 0 and also NO_POSITION
                            // (-1) when nothing is visible; both select the local first entry.
                            currentPosition = 0;
                            for (int i = 0; i < mDatas.size(); i++) {
                                mDatas.get(i).setSelect(false);
                            }
                            mDatas.get(currentPosition).setSelect(true);
                            mLeftAdapter.setNewData(mDatas);
                            recyclerViewRight.setBackgroundResource(R.drawable.bg_classify_white_fillet_top);
                        }
                    } catch (Exception e) {
                        // Any exception, such as an index beyond mDatas, is printed and scrolling
                        // carries on.
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Called from BaseFragment.onActivityCreated. The four requests are started one after another
     * without waiting on each other, and each callback only touches its own section.
     */
    @Override
    public void initData() {
        //全部分类数据
        getAllClassifyList();
        //加载 header banner
        getHeaderBanner();
        //热门分类
        getHotClassify();
        //推荐菜单
        getHeaderMenu();
    }

    //全部分类数据
    private void getAllClassifyList(){
        NetWorkRequest.getAllClassifyList(this,new JsonCallback<BaseResult<List<ClassifyBean>>>(mContext, false,false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyBean>>> response) {

                // Returns early when onCreateView captured no context.
                if(mContext == null){
                    return;
                }
                if(response.body().getItems() != null){
                    // Server categories are appended after the local entry at index 0, which keeps
                    // the header-to-index mapping. get(0) is therefore always that local entry, so
                    // it becomes the selected one.
                    mDatas.addAll(response.body().getItems());
                    if (mDatas.size() > 0){
                        mDatas.get(0).setSelect(true);
                    }
                    mLeftAdapter.setNewData(mDatas);
                    // Both adapters get the same list instance, so the selection flags stay shared
                    // between them.
                    mRightAdapter.setNewData(mDatas);
                }
            }
        });
    }

    //header banner
    public void getHeaderBanner(){
        NetWorkRequest.getOtherAdvertisement(this, 999, "App_ProductClass_Banner",new JsonCallback<BaseResult<List<BannerBean>>>(
                mContext, false,false) {
            @Override
            public void onSuccess(Response<BaseResult<List<BannerBean>>> response) {
                // The field is replaced rather than cleared, so the click handler and the timer
                // read the new list. A null or empty result hides the banner.
                mBannerDatas = response.body().getData();

                if(mBannerDatas != null && mBannerDatas.size() > 0){
                    bannerImgs.clear();
                    for(BannerBean bannerItem : mBannerDatas){
                        bannerImgs.add(new CustomViewsInfo(bannerItem.getImgUrl()));
                    }
                    banner.setBannerData(bannerImgs);
                    banner.setVisibility(View.VISIBLE);
                    //计时器开始
                    setTimeCount();
                }else{
                    banner.setVisibility(View.GONE);
                }

            }
        });
    }

    //热门分类
    public void getHotClassify(){
        NetWorkRequest.getHotClassify(this, 999, 0, 6,new JsonCallback<BaseResult<List<ClassifyBean>>>(
                mContext, false,false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyBean>>> response) {
                // A null or empty result hides the whole section instead of showing an empty
                // 3-column grid.
                mHotDatas = response.body().getItems();
                if (mHotDatas != null && mHotDatas.size() > 0) {
                    mHotAdapter.setNewData(mHotDatas);
                    layHot.setVisibility(View.VISIBLE);
                }else{
                    layHot.setVisibility(View.GONE);
                }

            }
        });
    }

    //推荐菜单
    public void getHeaderMenu(){
        NetWorkRequest.getOtherAdvertisement(this, 999, "App_ProductClass_HotMenu",new JsonCallback<BaseResult<List<BannerBean>>>(
                mContext, false,false) {
            @Override
            public void onSuccess(Response<BaseResult<List<BannerBean>>> response) {
                // Server rows are converted to ClassifyBean for the adapter while the originals
                // are kept for routing. Clearing before refilling keeps both lists the same
                // length.
                mRecommendOldDatas = response.body().getData();
                if (mRecommendOldDatas != null && mRecommendOldDatas.size() > 0) {
                    mRecommendDatas.clear();
                    for (BannerBean item : mRecommendOldDatas) {
                        mRecommendDatas.add(new ClassifyBean(item.getName(),0,item.getImgUrl(),false));
                    }
                    mRecommendAdapter.setNewData(mRecommendDatas);
                    layRecommend.setVisibility(View.VISIBLE);
                }else{
                    layRecommend.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 点击照相按钮 选择照片
     */
    private void selectPicture(){
        //从相册选择图片
        Album.image(this) // Image selection.
                .singleChoice()
                .columnCount(4)
                .widget(Widget.newLightBuilder(mContext)
                        .statusBarColor(Color.WHITE) // Status bar color.
                        .toolBarColor(Color.WHITE) // Toolbar color.
                        .navigationBarColor(Color.WHITE) // Virtual NavigationBar color.
                        .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // singleChoice means the result holds one file, so index 0 is the picked
                        // image.
                        compress(result.get(0).getPath());
                    }
                })
                .start();
    }

    /**
     * 压缩图片
     * @param path
     */
    public void compress(String path) {
        // Luban leaves files at or under 100 KB uncompressed and writes its output into the
        // directory returned by CommonUtilMJF.getPath.
        Luban.with(mContext)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(CommonUtilMJF.getPath(mContext))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        uploadFile(file);
                    }
                    // A failed compression ends the flow with no upload, and a toast says so.
                    @Override
                    public void onError(Throwable e) {
                        XToast.toast(mContext, "图片压缩失败");
                    }
                }).launch();
    }

    public void uploadFile(File file) {

        // Because a File is among the params, OkGo sends the request as multipart. The file goes
        // under Filedata.
        HttpParams httpParams = new HttpParams();
        httpParams.put("ResNameType","7");
        httpParams.put("Filedata",file);

        // Tagging with the fragment lets BaseFragment.onDestroyView cancel the upload when the
        // view goes away.
        PostRequest request = (PostRequest) OkGo.post(
                Api.getUrlFilter("/server/Common/UploadFile"))
                .params(httpParams)
                .tag(this);
        request.execute(new JsonCallback<BaseResult<FileBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<FileBean>> response) {

                if(mContext == null){
                    return;
                }
                // Only a response that carries data opens the picture search, which receives the
                // uploaded file's full URL.
                if(response.body().getData() != null){
                    startActivity(new Intent(mContext, PictureSearchActivity.class)
                            .putExtra("url",response.body().getData().getFullUrlPath()));
                }
            }
        });

    }

    //计数器开始
    private void setTimeCount() {
        // Both fields are null only before the first start. This guard keeps later banner loads
        // from creating a second timer.
        if (taskTimeCount == null && mHandlerTimeCount == null) {
            taskTimeCount = new TimeCountTask(5000L, new TimerTask() {
                @Override
                public void run() {
                    // The timer task only posts message 2; the banner is moved inside
                    // handleMessage, on the handler's thread.
                    if(mHandlerTimeCount != null)
                        mHandlerTimeCount.sendEmptyMessage(2);
                }
            });
            // The no-argument Handler binds to the looper of the thread that calls setTimeCount.
            mHandlerTimeCount = new Handler() {
                @Override
                public void handleMessage(Message msg) {

                    switch (msg.what) {
                        case 2://图片滚动
                            // Example with 3 banners: index 2 becomes 3 and wraps to 0, and that
                            // jump back is made without animation, while every other step
                            // animates.
                            mBannerIndex++;
                            if (mBannerIndex >= mBannerDatas.size()) {
                                mBannerIndex = 0;
                            }
                            if (mBannerIndex == 0) {
                                banner.setBannerCurrentItem(mBannerIndex);
                            } else {
                                banner.setBannerCurrentItem(mBannerIndex, true);
                            }
                            break;
                    }
                }

            };
            taskTimeCount.start();
        }
    }

    //计数器关闭
    public void releaseTimerTimeCount(){
        // Stops the ticks and drops queued messages. The fields stay non-null, so a later
        // setTimeCount call skips creating a timer.
        if(taskTimeCount!=null&&mHandlerTimeCount!=null){
            taskTimeCount.stop();
            mHandlerTimeCount.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.iv_camera,R.id.lay_message,R.id.lay_search})
    public void onViewClicked(View view){
        // Fast repeat taps are dropped before any branch runs.
        if(ClickUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.iv_camera:
                XXPermissions.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false on a partial grant, so the album opens only when
                                // every requested permission was granted.
                                if (all) {
                                    selectPicture();
                                }
                            }
                        });
                break;
            case R.id.lay_message:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.lay_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClassifyMsgBean messageEvent) {
        if(messageEvent != null) {
            // Any non-null event sets isShowDialog, whatever its level.
            isShowDialog = true;

            switch (messageEvent.getLevel()) {
                case 0://菜单栏切换
                    // Level 0 refreshes the hint from the shared Constant value.
                    tvSearch.setHint(Constant.SEARCH_HINT);
                    break;
                case 1://tab栏切换
                    try {
                        // A second level-1 event that arrives during a running smooth scroll is
                        // dropped, because the flag stays false until idle.
                        if (isScrollListener) {
                            isScrollListener = false;
                            int size = mDatas.size();
                            for (int i = 0; i < size; i++) {
                                mDatas.get(i).setSelect(false);
                            }
                            mDatas.get(messageEvent.getOnePosition()).setSelect(true);
                            mLeftAdapter.setNewData(mDatas);

                            TopSmoothScroller smoothScroller = new TopSmoothScroller(mContext);
                            // Mirrors the scroll listener's mapping: index k > 0 targets right
                            // position k + 1, while index 0 targets the header at position 0; e.g.
                            // onePosition 2 scrolls to position 3.
                            if(messageEvent.getOnePosition() > 0){
                                smoothScroller.setTargetPosition(messageEvent.getOnePosition() + 1);
                                recyclerViewRight.setBackgroundResource(R.drawable.bg_classify_white_fillet);
                            }else{
                                smoothScroller.setTargetPosition(messageEvent.getOnePosition());
                                recyclerViewRight.setBackgroundResource(R.drawable.bg_classify_white_fillet_top);
                            }
                            recyclerViewRight.getLayoutManager().startSmoothScroll(smoothScroller);
                        }
                    } catch (Exception e) {
                        // An onePosition outside mDatas lands here and is only printed.
                        e.printStackTrace();
                    }
                    break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImMsgBean messageEvent) {
        if(messageEvent != null) {
            // The unread total carried by IM events is written to the message badge through
            // CommonUtilMJF.
            CommonUtilMJF.updateUnreadCount(tvMessageCount,messageEvent.getTotalMsgCount());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑
        EventBus.getDefault().unregister(this);
        // Stops the banner timer and clears its handler queue, so nothing moves the banner after
        // destruction.
        releaseTimerTimeCount();

    }
}
