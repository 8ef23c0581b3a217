/*
 * Shows the user's collected goods in a paged, pull-to-refresh list. The user can filter it by
 * shop, class and price through a screening dialog, and in edit mode select items and cancel their
 * collection in one request. initView wires the views, then requests the screening aggregation and
 * the first page; getList either rebuilds or extends mDatas depending on pageNum. Each filter
 * change ends in autoRefresh, so paging restarts at page one. Select flags live on the GoodsBean
 * objects in mDatas, which the adapter shares, and checkSelectAll keeps the select-all icon in
 * step after each change.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsLinearAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.bean.CollectGoodsBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.bean.ProductAggsInfoBean;
import com.cyvirex.selltogether.dialog.GoodsCollectScreenDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品收藏：收藏商品列表，右侧筛选抽屉（货源地、分类、价格），编辑状态下批量取消收藏
 */
public class CollectGoodsActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvRight;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout layEdit;
    private ImageView ivSelectAll;

    private GoodsLinearAdapter mAdapter;
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * One-based page index sent as PageIndex. onRefresh resets it to 1, and onLoadMore advances it
     * before the request. onError steps it back so a failed load retries the same page.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True while the list is in selection mode. Item taps then toggle selection instead of opening
     * the goods details.
     */
    private boolean isEdit = false;

    /**
     * Filter values sent with every list request. 0 is the value of the leading "全部" shop entry,
     * and it is also what selectedValue returns when nothing is selected.
     */
    private int mTheShopId = 0;
    private int mClassId = 0;
    /**
     * Price bounds are passed on exactly as the strings the dialog returns, and are empty until
     * the dialog sets them.
     */
    private String MinPrice = "";
    private String MaxPrice = "";
    /**
     * These lists back the dialog's choice columns. takeScreen replaces them with the dialog's own
     * lists, so the choices are what the dialog is handed the next time it opens.
     */
    private List<CurrencyScreenBean> mTheShopDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mClassDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mCategoryDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mSubCategoryDatas = new ArrayList<>();
    /**
     * Aggregation tree from the server. It is null until getScreenInfo succeeds.
     */
    private ProductAggsInfoBean mProductAggsInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_goods;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        refreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        layEdit = findViewById(R.id.lay_edit);
        ivSelectAll = findViewById(R.id.iv_select_all);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_screen).setOnClickListener(this);
        findViewById(R.id.lay_select_all).setOnClickListener(this);
        findViewById(R.id.tv_cancel_collection).setOnClickListener(this);
        tvRight.setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_collect_goods));
        tvRight.setText("编辑");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GoodsLinearAdapter(mDatas);
        // The adapter shows the empty view whenever mDatas is empty, including after a filter
        // matches nothing.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's lay_all area act here. Other child clicks are ignored.
                if (view.getId() != R.id.lay_all) {
                    return;
                }
                GoodsBean item = mDatas.get(position);
                // In edit mode the item's select flag flips in place, then the whole list and the
                // select-all icon are refreshed, since one toggle can complete or break "all
                // selected".
                if (isEdit) {
                    item.setSelect(!item.isSelect());
                    mAdapter.notifyDataSetChanged();
                    checkSelectAll();
                } else {
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                // resetNoMoreData turns load-more back on after an earlier page reported the end.
                refreshlayout.resetNoMoreData();
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNum = pageNum + 1;
                getList();
            }
        });

        // The aggregation and the first page are requested independently; the list does not wait
        // for the screening data.
        getScreenInfo();
        getList();
    }

    /**
     * 收藏商品的货源地与分类聚合，用于筛选
     */
    public void getScreenInfo() {
        NetWorkRequest.getCollectionGoodsAssglist(this, new JsonCallback<BaseResult<Object>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                // The shop list restarts with a selected "全部" entry of value 0 ahead of the
                // server's shops, so the dialog has a default choice.
                mTheShopDatas.clear();
                mTheShopDatas.add(new CurrencyScreenBean("全部", 0, true));
                if (response.body().getTheShopList() != null) {
                    for (HomeCutLocationBean item : response.body().getTheShopList()) {
                        mTheShopDatas.add(new CurrencyScreenBean(item.getName(), item.getId()));
                    }
                }
                mProductAggsInfo = response.body().getProductAggsInfo();
                // Rebuilds the class column from the new tree for the shop currently chosen.
                classificationPolymerization();
            }
        });
    }

    /**
     * Top classes of the selected shop, from the aggregation tree.
     */
    private void classificationPolymerization() {
        // The category and subcategory columns are emptied too, so after this runs only the top
        // class column can have entries.
        mClassDatas.clear();
        mCategoryDatas.clear();
        mSubCategoryDatas.clear();
        if (mProductAggsInfo != null && mProductAggsInfo.getAggsTheShopList() != null) {
            for (ProductAggsInfoBean.AggsTheShopListBean itemTheShop : mProductAggsInfo.getAggsTheShopList()) {
                // Only the tree entry whose id equals mTheShopId contributes its top classes. With
                // mTheShopId 0, only an entry whose id is 0 matches, and if no entry matches,
                // mClassDatas stays empty.
                if (itemTheShop.getId() == mTheShopId && itemTheShop.getAggsTopClassList() != null) {
                    for (ClassifyBean itemsTopClass : itemTheShop.getAggsTopClassList()) {
                        mClassDatas.add(new CurrencyScreenBean(itemsTopClass.getName(), itemsTopClass.getCid()));
                    }
                }
            }
        }
    }

    /**
     * 收藏商品列表
     */
    public void getList() {
        // Every filter field goes with every page, so a later load-more uses the same filter as
        // page one.
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("TheShopId", mTheShopId);
        params.put("ClassId", mClassId);
        params.put("MinPrice", MinPrice);
        params.put("MaxPrice", MaxPrice);
        OkGo.<BaseResult<List<CollectGoodsBean>>>post(Api.getUrlFilter("/server/Collection/ProductCollectionListGet"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<List<CollectGoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<CollectGoodsBean>>> response) {
                        refreshLayout.closeHeaderOrFooter();
                        // Page one replaces the list and later pages extend it. Entries without
                        // productInfo are skipped, so a page can add fewer rows than the server
                        // returned.
                        if (pageNum == 1) {
                            mDatas.clear();
                        }
                        List<CollectGoodsBean> items = response.body().getItems();
                        if (items != null) {
                            for (CollectGoodsBean item : items) {
                                if (item.getProductInfo() != null) {
                                    mDatas.add(item.getProductInfo());
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        // A null items list, or one shorter than pageSize, marks the end of the
                        // data. For example, 20 items keeps load-more on, while 7 items stops it.
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The row set changed, which can change whether every row is selected, so
                        // the icon is recomputed.
                        checkSelectAll();
                    }

                    @Override
                    public void onError(Response<BaseResult<List<CollectGoodsBean>>> response) {
                        super.onError(response);
                        // Undoes the increment from onLoadMore so the next attempt asks for the
                        // same page. A failed page one stays at 1.
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * 取消收藏（选中的商品）
     */
    public void cancelCollection() {
        // Builds a comma-separated list of the selected items' Pro_ID values in list order. For
        // example, selected ids 12 and 35 give "12,35".
        StringBuilder ids = new StringBuilder();
        for (GoodsBean item : mDatas) {
            if (item.isSelect()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(item.getPro_ID());
            }
        }
        // With nothing selected, only a toast is shown and no request is sent.
        if (ids.length() == 0) {
            XToast.toast(mContext, "请选择商品");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("CollectionIds", ids.toString());
        params.put("CollectionType", 2);
        OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/Collection/Cancel"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {
                        XToast.toast(mContext, "已取消收藏");
                        // On success, leaving edit mode clears all select flags, and autoRefresh
                        // reloads page one so the cancelled goods drop out of the list.
                        setEdit(false);
                        refreshLayout.autoRefresh();
                    }
                });
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        tvRight.setText(isEdit ? "完成" : "编辑");
        layEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Leaving edit mode clears every select flag, so old selections are gone when edit mode is
        // entered again.
        if (!isEdit) {
            for (GoodsBean item : mDatas) {
                item.setSelect(false);
            }
        }
        mAdapter.setEditState(isEdit);
        checkSelectAll();
    }

    /**
     * An empty list counts as not all selected. The icon stays off, and tapping select-all on an
     * empty list changes nothing.
     */
    private boolean isSelectAll() {
        if (mDatas.size() == 0) {
            return false;
        }
        for (GoodsBean item : mDatas) {
            if (!item.isSelect()) {
                return false;
            }
        }
        return true;
    }

    private void checkSelectAll() {
        ivSelectAll.setImageResource(isSelectAll() ? R.mipmap.icon_select_a : R.mipmap.icon_select);
    }

    /**
     * 筛选
     */
    public void showScreen() {
        GoodsCollectScreenDialog screenDialog = new GoodsCollectScreenDialog(mContext);
        screenDialog.setTheShopId(mTheShopId);
        screenDialog.setTheShopDatas(mTheShopDatas);
        // The dialog receives the full per-shop tree, or an empty list when getScreenInfo has not
        // succeeded.
        screenDialog.setAggsTopClassList(mProductAggsInfo != null ? mProductAggsInfo.getAggsTheShopList() : new ArrayList<>());
        screenDialog.setClassDatas(mClassDatas);
        screenDialog.setCategoryDatas(mCategoryDatas);
        screenDialog.setSubCategoryDatas(mSubCategoryDatas);
        screenDialog.isShowSubCategory();
        screenDialog.isShowService();
        screenDialog.isShowState();
        screenDialog.setMinPrice(MinPrice);
        screenDialog.setMaxPrice(MaxPrice);
        screenDialog.show();
        // Both listeners are attached after show() and act on the same dialog instance, which the
        // anonymous classes capture.
        screenDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreen(screenDialog);
                screenDialog.dismiss();
            }
        });
        screenDialog.setResetListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the dialog's choices and applies them at once, but unlike OK it
                // leaves the dialog open.
                screenDialog.reset();
                takeScreen(screenDialog);
            }
        });
    }

    /**
     * Takes the dialog's choices: the shop, the deepest selected class and the price range.
     */
    private void takeScreen(GoodsCollectScreenDialog screenDialog) {
        // The activity takes over the dialog's lists wholesale instead of copying selections into
        // its own lists.
        mTheShopDatas = screenDialog.getTheShopDatas();
        mClassDatas = screenDialog.getClassDatas();
        mCategoryDatas = screenDialog.getCategoryDatas();
        mSubCategoryDatas = screenDialog.getSubCategoryDatas();
        mTheShopId = screenDialog.getTheShopId();
        MinPrice = screenDialog.getMinPrice();
        MaxPrice = screenDialog.getMaxPrice();
        // The most specific selected level wins: subcategory, then category, then top class. For
        // example, top class 5 alone gives ClassId 5, while a selected subcategory 41 overrides
        // both other levels.
        mClassId = selectedValue(mSubCategoryDatas);
        if (mClassId == 0) {
            mClassId = selectedValue(mCategoryDatas);
        }
        if (mClassId == 0) {
            mClassId = selectedValue(mClassDatas);
        }
        // autoRefresh runs onRefresh, which resets pageNum to 1 before the filtered request.
        refreshLayout.autoRefresh();
    }

    /**
     * Returns the value of the first selected entry, or 0 for a null list or when nothing is
     * selected.
     */
    private int selectedValue(List<CurrencyScreenBean> datas) {
        if (datas != null) {
            for (CurrencyScreenBean item : datas) {
                if (item.isSelect()) {
                    return item.getValue();
                }
            }
        }
        return 0;
    }

    @Override
    public void onClick(View view) {
        // All clicks on the listened views pass through the shared double-click guard; a repeat
        // inside its window is ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                setEdit(!isEdit);
                break;
            case R.id.tv_screen:
                showScreen();
                break;
            case R.id.lay_select_all:
                // Works as a toggle on the current state. If every row is selected, all are
                // cleared; otherwise all become selected.
                boolean select = !isSelectAll();
                for (GoodsBean item : mDatas) {
                    item.setSelect(select);
                }
                mAdapter.notifyDataSetChanged();
                checkSelectAll();
                break;
            case R.id.tv_cancel_collection:
                cancelCollection();
                break;
            default:
                break;
        }
    }
}
