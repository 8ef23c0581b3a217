/*
 * Lists the goods of one special area. getSpecialAreaInfo loads the title, banner and product
 * tags, selects the first tag and only then calls refreshData, so the first goods request already
 * carries that tag's ListType. getGoodsList posts the shop, page, sort and area parameters and
 * appends each item's product to a two-column grid, with load-more paging. Tag taps and the sales,
 * price and newest buttons change ListType or the sort fields and restart from page 1. isLoading
 * blocks these taps while a request is open. EventBus login and upload events redraw the grid and
 * the upload icon.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.adapter.HotGoodsTagAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CollectGoodsBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.ProductTagImgListBean;
import com.cyvirex.selltogether.bean.SpecialAreaInfoBean;
import com.cyvirex.selltogether.bean.UploadRecordCountBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.view.AppBarStateChangeListener;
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
 * 爆款专区：the goods of one special area (ObjectId), with the area's banner, its product tags
 * (each a list type) and a sales / price / newest sort bar.
 */
public class HotGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.recycler_view_tag)
    RecyclerView mRecyclerViewTag;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.lay_sales_volume)
    LinearLayout laySalesVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.tv_up_to_date)
    TextView tvUpToDate;
    @BindView(R.id.lay_up_to_date)
    LinearLayout layUpToDate;
    @BindView(R.id.lay_all_screen)
    LinearLayout layAllScreen;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.iv_share_img)
    ImageView ivShareImg;
    @BindView(R.id.iv_upload_state)
    ImageView ivUploadState;

    private HotGoodsTagAdapter mTagAdapter;
    private List<ProductTagImgListBean> mTagDatas = new ArrayList<>();
    private GoodsGridAdapter mGridAdapter;
    private List<GoodsBean> mDatas = new ArrayList<>();

    /**
     * One-based page index sent as PageIndex. Load-more increments it before the request, and
     * onError steps it back.
     */
    private int pageNum = 1;
    /**
     * A reply with fewer items than this ends paging.
     */
    private int pageSize = 20;
    private int mTheShopId = 0;   //货源地id
    private int mObjectType = 1;  //专区类型
    private int mObjectId = 0;    //专区id
    /**
     * Comes from the selected tag and stays 0 when the area has no tags.
     */
    private int ListType = 0;     //标签对应的列表类型
    private int OrderFiled = 4;   //排序字段 4销量 5价格 2最新
    private int OrderType = 0;    //排序方式 0-降序，1-升序
    /**
     * Marks which sort button is active. setSortView colours that button red.
     */
    private int mTitleScreenType = 1; //1销量 2价格 3最新
    /**
     * Price direction: true sends OrderType 1 (ascending) and false sends 0. It is not reset when
     * another sort is chosen, so it is kept on return to price.
     */
    private boolean mPriceScreenTop = true;
    /**
     * Set at the start of getGoodsList and cleared by its reply or error. Tag taps, sort taps and
     * load-more check it and do nothing while it is set.
     */
    private boolean isLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below get
        // events only between these two points.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_hot_goods));
        mTheShopId = getIntent().getIntExtra("TheShopId", 0);
        mObjectType = getIntent().getIntExtra("ObjectType", 1);
        mObjectId = getIntent().getIntExtra("ObjectId", 0);

        LinearLayoutManager linearLayoutManagerTag = new LinearLayoutManager(mContext);
        linearLayoutManagerTag.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTag.setLayoutManager(linearLayoutManagerTag);
        mTagAdapter = new HotGoodsTagAdapter(mTagDatas);
        mRecyclerViewTag.setAdapter(mTagAdapter);
        mTagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // While a page is loading the tap is ignored and the previous tag stays selected.
                if (!isLoading) {
                    for (ProductTagImgListBean bean : mTagDatas) {
                        bean.setSelect(false);
                    }
                    mTagDatas.get(position).setSelect(true);
                    mTagAdapter.notifyDataSetChanged();
                    // The new tag's list type replaces ListType before refreshData sends it with
                    // page 1.
                    ListType = mTagDatas.get(position).getListType();
                    mRecyclerView.scrollToPosition(0);
                    refreshData();
                }
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The back-to-top button is shown only in the COLLAPSED state and hidden in every
                // other state.
                ivTop.setVisibility(state == State.COLLAPSED ? View.VISIBLE : View.GONE);
            }
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGridAdapter = new GoodsGridAdapter(mDatas);
        // The adapter shows this view whenever mDatas is empty, for example after a first page
        // with no products.
        mGridAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setAdapter(mGridAdapter);
        mGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lay_all) {
                    // Opens the details screen with the Pro_ID from mDatas, the same list the grid
                    // renders.
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                            .putExtra("id", mDatas.get(position).getPro_ID()));
                }
            }
        });
        // Pull-to-refresh is off. Fresh first pages come only from refreshData, and the layout is
        // used just for load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // The page number is bumped before the call. If the call fails, onError undoes
                    // it: a failed page 3 leaves pageNum at 2, so the next load-more asks for page
                    // 3 again.
                    pageNum++;
                    getGoodsList();
                }
            }
        });

        // Paints the initial state: sales active, with OrderFiled 4 and OrderType 0 (descending).
        setSortView();
        // Applies the upload counts already held in Constant instead of waiting for the next
        // event. The handler ignores a null value.
        onMessageEvent(Constant.UPLOAD_RECORD_COUNT);
    }

    @Override
    public void initData() {
        getSpecialAreaInfo();
    }

    /**
     * Goes back to page 1 and resets the no-more-data footer, so load-more works again after an
     * earlier list ran out. The successful reply then replaces mDatas instead of appending.
     */
    public void refreshData() {
        pageNum = 1;
        refreshLayout.resetNoMoreData();
        getGoodsList();
    }

    /**
     * 专区信息：标题、横幅与标签，成功后加载商品
     */
    private void getSpecialAreaInfo() {
        NetWorkRequest.getSpecialAreaInfo(this, mObjectId, new JsonCallback<BaseResult<SpecialAreaInfoBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<SpecialAreaInfoBean>> response) {
                SpecialAreaInfoBean info = response.body().getData();
                // Without area info the method returns early, and the goods list is not requested
                // either.
                if (info == null) {
                    return;
                }
                if (!TextUtils.isEmpty(info.getTemplateName())) {
                    tvTitle.setText(info.getTemplateName());
                }
                if (!TextUtils.isEmpty(info.getBannerImage())) {
                    Glide.with(mContext).load(info.getBannerImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.bg_loading_banner))
                            .into(ivBanner);
                    ivBanner.setVisibility(View.VISIBLE);
                } else {
                    // The banner is hidden when the area has no image.
                    ivBanner.setVisibility(View.GONE);
                }
                mTagDatas.clear();
                if (info.getProductTagImgList() != null) {
                    mTagDatas.addAll(info.getProductTagImgList());
                }
                // The first tag starts selected and supplies ListType. An empty tag list hides the
                // strip.
                if (mTagDatas.size() > 0) {
                    mTagDatas.get(0).setSelect(true);
                    ListType = mTagDatas.get(0).getListType();
                }
                mTagAdapter.notifyDataSetChanged();
                mRecyclerViewTag.setVisibility(mTagDatas.size() > 0 ? View.VISIBLE : View.GONE);
                // Goods are requested only once the tags are known, so page 1 uses the selected
                // tag's ListType.
                refreshData();
            }
        });
    }

    /**
     * 专区商品列表
     */
    private void getGoodsList() {
        isLoading = true;
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("OrderFiled", OrderFiled);
        params.put("OrderType", OrderType);
        params.put("ListType", ListType);
        params.put("ObjectType", mObjectType);
        params.put("ObjectId", mObjectId);
        // tag(this) ties the request to this activity in OkGo, so it can be cancelled by that tag.
        OkGo.<BaseResult<List<CollectGoodsBean>>>post(Api.getUrlFilter("/server/Search/MarketingProductList"))
                .params(params).tag(this).execute(new JsonCallback<BaseResult<List<CollectGoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<CollectGoodsBean>>> response) {
                // Nothing further runs once refreshLayout is null, which covers a reply that
                // arrives after the view fields were cleared.
                if (refreshLayout == null) return;
                isLoading = false;
                refreshLayout.closeHeaderOrFooter();
                // Page 1 replaces the list and later pages append to it.
                if (pageNum == 1) {
                    mDatas.clear();
                }
                List<CollectGoodsBean> items = response.body().getItems();
                if (items != null) {
                    for (CollectGoodsBean goodsBean : items) {
                        // Only entries that carry a productInfo are added, so the grid can grow by
                        // fewer rows than the number of items returned.
                        if (goodsBean.getProductInfo() != null) {
                            mDatas.add(goodsBean.getProductInfo());
                        }
                    }
                }
                mGridAdapter.notifyDataSetChanged();
                // A null or short page ends paging. With pageSize 20, a reply of 13 items shows
                // no-more-data. A reply of exactly 20 leaves load-more open, even if the next page
                // turns out empty.
                if (items == null || items.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<BaseResult<List<CollectGoodsBean>>> response) {
                super.onError(response);
                if (refreshLayout == null) return;
                isLoading = false;
                // Page 1 is never decremented, so a failed first load stays at page 1.
                if (pageNum > 1) pageNum--;
                refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * 排序栏样式
     */
    private void setSortView() {
        // The active button (mTitleScreenType 1, 2 or 3) gets the red colour and the other two get
        // the normal text colour.
        tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, mTitleScreenType == 1 ? R.color.all_red_color : R.color.all_text3_color));
        tvPrice.setTextColor(ContextCompat.getColor(mContext, mTitleScreenType == 2 ? R.color.all_red_color : R.color.all_text3_color));
        tvUpToDate.setTextColor(ContextCompat.getColor(mContext, mTitleScreenType == 3 ? R.color.all_red_color : R.color.all_text3_color));
        // Price shows a red up or down arrow for its direction only while it is active. Otherwise
        // it shows the plain up icon whatever mPriceScreenTop holds.
        if (mTitleScreenType == 2) {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,
                    mPriceScreenTop ? R.mipmap.icon_screen_red_up : R.mipmap.icon_screen_red_down), null);
        } else {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_screen_up), null);
        }
        // Newest switches its left icon between the active and the plain version.
        tvUpToDate.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                mTitleScreenType == 3 ? R.mipmap.icon_special_area_new_a : R.mipmap.icon_special_area_new), null, null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean messageEvent) {
        // Type 0 messages are ignored. Any other type redraws the grid items.
        if (messageEvent != null && messageEvent.getType() != 0) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean messageEvent) {
        if (messageEvent != null && messageEvent.getType() != 0) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 监听上传记录的变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadRecordCountBean bean) {
        if (bean != null) {
            // The upload icon is visible only while at least one upload is in progress.
            ivUploadState.setVisibility(bean.getUploadingCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_right_img, R.id.iv_upload_state, R.id.lay_sales_volume, R.id.lay_price, R.id.iv_top,
            R.id.lay_screen, R.id.lay_up_to_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_sales_volume:
                if (isLoading) break;
                // Sales and newest always sort descending (OrderType 0), on fields 4 and 2
                // respectively.
                mTitleScreenType = 1;
                OrderFiled = 4;
                OrderType = 0;
                setSortView();
                // Each sort change scrolls the grid to the top and reloads from page 1.
                mRecyclerView.scrollToPosition(0);
                refreshData();
                break;
            case R.id.lay_price:
                if (isLoading) break;
                // A second tap on price flips the direction.
                if (mTitleScreenType == 2) {
                    mPriceScreenTop = !mPriceScreenTop;
                }
                mTitleScreenType = 2;
                OrderFiled = 5;
                // mPriceScreenTop true maps to ascending. Coming from another sort, the first
                // price tap sorts ascending with a red up arrow, and the next tap sorts descending
                // with a red down arrow.
                OrderType = mPriceScreenTop ? 1 : 0;
                setSortView();
                mRecyclerView.scrollToPosition(0);
                refreshData();
                break;
            case R.id.lay_up_to_date:
                if (isLoading) break;
                mTitleScreenType = 3;
                OrderFiled = 2;
                OrderType = 0;
                setSortView();
                mRecyclerView.scrollToPosition(0);
                refreshData();
                break;
            case R.id.iv_upload_state:
                // The dialog shows the current failed and uploading counts. Nothing happens if no
                // counts have been stored yet.
                if (Constant.UPLOAD_RECORD_COUNT != null) {
                    HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(mContext,
                            "商品上传中", "上传失败：" + Constant.UPLOAD_RECORD_COUNT.getFailCount()
                            + "   上传中：" + Constant.UPLOAD_RECORD_COUNT.getUploadingCount());
                    hintConfirmCloseDialog.setShowClose(true);
                    hintConfirmCloseDialog.setButtonText("上传设置", "上传列表");
                    hintConfirmCloseDialog.show();
                    // Both buttons dismiss the dialog before navigating. The OK listener opens the
                    // upload list, and the cancel listener opens AuthShopSettingActivity with type
                    // 1.
                    hintConfirmCloseDialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hintConfirmCloseDialog.dismiss();
                            startActivity(new Intent(mContext, UploadRecordsActivity.class));
                        }
                    });
                    hintConfirmCloseDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hintConfirmCloseDialog.dismiss();
                            startActivity(new Intent(mContext, AuthShopSettingActivity.class).putExtra("type", 1));
                        }
                    });
                }
                break;
            case R.id.iv_top:
                // The header is expanded as well as the list scrolled, because the header sits in
                // the AppBarLayout above the grid.
                mAppBarLayout.setExpanded(true);
                mRecyclerView.scrollToPosition(0);
                break;
            default:
                break;
        }
    }
}
