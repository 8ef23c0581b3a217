/*
 * Right-side filter panel for a product listing: a min/max price pair plus eight chip grids
 * (service, features, prescription level, season, three category levels, style), each a
 * CurrencyScreenAdapter over one of the list fields. The host fills the fixed lists through the
 * set*Datas methods and reads choices back through the getters and price methods. It must call
 * setTheShopId before the user picks a class, because both network lookups send mTheShopId.
 * Picking a first-level class copies its subList into the category grid and fetches styles, and
 * picking a category fetches sub-categories; the isShow* methods then show or hide each section
 * from the current selections, while header taps expand or collapse the category, sub-category and
 * style grids.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.CurrencyScreenAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClassifyLeftBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything is built and bound in the constructor, so the views and adapters exist as soon as the
 * object is created and the setters can be called before show().
 */
public class NewSpecialAreaScreenDialog extends Dialog {
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.recycler_view_service)
    RecyclerView mRecyclerViewService;
    @BindView(R.id.recycler_view_features)
    RecyclerView mRecyclerViewFeatures;
    @BindView(R.id.recycler_view_prescription)
    RecyclerView mRecyclerViewPrescription;
    @BindView(R.id.recycler_view_season)
    RecyclerView mRecyclerViewSeason;
    @BindView(R.id.recycler_view_class)
    RecyclerView mRecyclerViewClass;
    @BindView(R.id.recycler_view_category)
    RecyclerView mRecyclerViewCategory;
    @BindView(R.id.recycler_view_sub_category)
    RecyclerView mRecyclerViewSubCategory;
    @BindView(R.id.recycler_view_style)
    RecyclerView mRecyclerViewStyle;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.lay_class)
    RelativeLayout layClass;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.lay_category)
    RelativeLayout layCategory;
    @BindView(R.id.tv_sub_category)
    TextView tvSubCategory;
    @BindView(R.id.lay_sub_category)
    RelativeLayout laySubCategory;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.lay_style)
    RelativeLayout layStyle;
    private Context mContext;
    /**
     * One adapter per grid, each created in the constructor over the matching list field below;
     * the getters return the adapter's data, not the field.
     */
    private CurrencyScreenAdapter mServiceAdapter,// 服务
            mFeaturesAdapter,// 特征
            mPrescriptionAdapter,// 处方级别
            mSeasonAdapter,// 季节
            mClassAdapter,//一级分类
            mCategoryAdapter,//二级分类
            mSubCategoryAdapter,//三级分类
            mStyleAdapter;//风格
    /**
     * Backing lists for the adapters. The set*Datas methods swap these references for the caller's
     * lists, while the class and category callbacks and the two network handlers clear and refill
     * the current list in place before refreshing.
     */
    private List<CurrencyScreenBean> mServiceDatas = new ArrayList<>(),// 服务
            mFeaturesDatas = new ArrayList<>(),// 特征
            mPrescriptionDatas = new ArrayList<>(),// 处方级别
            mSeasonDatas = new ArrayList<>(),// 季节
            mClassDatas = new ArrayList<>(),// 一级分类
            mCategoryDatas = new ArrayList<>(),// 二级分类
            mSubCategoryDatas = new ArrayList<>(),//三级分类
            mStyleDatas = new ArrayList<>();//风格
    /**
     * Listener assigned by setOnCallBackListener; being public, a caller can also set it directly.
     */
    public CallBack callBack;
    /**
     * Shop id sent with the style and sub-category requests; stays 0 until setTheShopId is called.
     */
    private int mTheShopId = 0;
    /**
     * Expanded or collapsed state of the category, sub-category and style grids, applied by the
     * check* methods; all start false, and sub-category has no setter, so only its header tap
     * changes it.
     */
    private boolean isOpenCategory = false, isOpenSubCategory = false,isOpenStyle = false;

    public NewSpecialAreaScreenDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ScreenStyle);
        View contentView = View.inflate(context, R.layout.dialog_new_special_area_screen, null);
        setContentView(contentView);
        // Binds the @BindView fields and the @OnClick handler against the inflated view; every
        // field access below depends on this having run.
        ButterKnife.bind(this, contentView);
        // Width is three quarters of the screen in integer math, e.g. a 1080 px wide screen gives
        // 1080*3/4 = 810 px; the height fills the screen.
        getWindow().setLayout(CommonUtilMJF.getScreenWidth(mContext) * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        // Anchored to the right edge, so the panel sits over the host like a side drawer.
        getWindow().setGravity(Gravity.RIGHT);

        // Every grid gets the same layout manager setup and an adapter over its list field; only
        // the flags passed to CurrencyScreenAdapter differ, and the category grid is the only one
        // given false as the last flag.
        mRecyclerViewService.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mServiceAdapter = new CurrencyScreenAdapter(mServiceDatas);
        mRecyclerViewService.setAdapter(mServiceAdapter);

        mRecyclerViewFeatures.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mFeaturesAdapter = new CurrencyScreenAdapter(mFeaturesDatas);
        mRecyclerViewFeatures.setAdapter(mFeaturesAdapter);

        mRecyclerViewPrescription.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mPrescriptionAdapter = new CurrencyScreenAdapter(mPrescriptionDatas, true, true);
        mRecyclerViewPrescription.setAdapter(mPrescriptionAdapter);

        mRecyclerViewSeason.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mSeasonAdapter = new CurrencyScreenAdapter(mSeasonDatas, true, true);
        mRecyclerViewSeason.setAdapter(mSeasonAdapter);

        mRecyclerViewClass.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mClassAdapter = new CurrencyScreenAdapter(mClassDatas, true, true);
        mRecyclerViewClass.setAdapter(mClassAdapter);

        mRecyclerViewCategory.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mCategoryAdapter = new CurrencyScreenAdapter(mCategoryDatas, true, false);
        mRecyclerViewCategory.setAdapter(mCategoryAdapter);

        mRecyclerViewSubCategory.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mSubCategoryAdapter = new CurrencyScreenAdapter(mSubCategoryDatas, true, true);
        mRecyclerViewSubCategory.setAdapter(mSubCategoryAdapter);

        mRecyclerViewStyle.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mStyleAdapter = new CurrencyScreenAdapter(mStyleDatas, true, true);
        mRecyclerViewStyle.setAdapter(mStyleAdapter);

        // Level-one class tap, which decides what the category, sub-category and style sections
        // hold.
        mClassAdapter.setOnCallBackListener(new CurrencyScreenAdapter.CallBack() {
            @Override
            public void onCallBack(int position, int index) {
                // index addresses mClassDatas, the same list setClassDatas hands to the adapter; a
                // selected item fills the lower levels, a deselected one empties them.
                if (mClassDatas.get(index).isSelect()) {
                    mCategoryDatas.clear();
                    // addAll copies bean references, not beans, so the select flags set below are
                    // also written into the class item's own subList.
                    mCategoryDatas.addAll(mClassDatas.get(index).getSubList());
//                    获取风格数据
                    getGoodsStyleList(mClassDatas.get(index).getValue());
//                    设置默认
                    for (int i = 0, size = mCategoryDatas.size(); i < size; i++) {
                        mCategoryDatas.get(i).setSelect(false);
                    }
                    // Defaults to the first category, e.g. a class with subList [A, B, C] ends
                    // with only A selected; an empty subList leaves nothing selected.
                    if (mCategoryDatas.size() > 0) {
                        mCategoryDatas.get(0).setSelect(true);
                    }
                    mCategoryAdapter.notifyDataSetChanged();
//                    刷新数据
                    mSubCategoryDatas.clear();
                    // Sub-categories are cleared rather than fetched for the default first
                    // category, so that grid stays empty until the user taps a category.
                    mSubCategoryAdapter.notifyDataSetChanged();
                    // Shown at once; isShowCategory at the end derives the same visibility again
                    // from the class selections.
                    layCategory.setVisibility(View.VISIBLE);
                    tvCategory.setVisibility(View.VISIBLE);
                    layStyle.setVisibility(View.VISIBLE);
                    tvStyle.setVisibility(View.VISIBLE);
                } else {
                    // Deselected: all three dependent grids are emptied, so no choice left over
                    // from the previous class can be read back through the getters.
                    mCategoryDatas.clear();
                    mCategoryAdapter.notifyDataSetChanged();

                    mSubCategoryDatas.clear();
                    mSubCategoryAdapter.notifyDataSetChanged();

                    mStyleDatas.clear();
                    mStyleAdapter.notifyDataSetChanged();

                    layCategory.setVisibility(View.GONE);
                    tvCategory.setVisibility(View.GONE);
                    layStyle.setVisibility(View.GONE);
                    tvStyle.setVisibility(View.GONE);
                }
                // Recomputes visibility from every class item, not only the tapped one, and
                // cascades into isShowSubCategory.
                isShowCategory();
            }
        });
        // Second-level tap: a selected category starts a sub-category fetch keyed by its value,
        // and deselecting clears the sub-category grid.
        mCategoryAdapter.setOnCallBackListener(new CurrencyScreenAdapter.CallBack() {
            @Override
            public void onCallBack(int position, int index) {
                if (mCategoryDatas.get(index).isSelect()) {
//                   获取三级分类数据
                    getGoodsSubClass(mCategoryDatas.get(index).getValue());
                } else {
                    mSubCategoryDatas.clear();
                    mSubCategoryAdapter.notifyDataSetChanged();
                }
                isShowSubCategory();
            }
        });

    }

    /**
     * Loads the style grid for one first-level class id, passing the dialog as request owner
     * together with mTheShopId; on success each response item becomes a CurrencyScreenBean built
     * from its name and getId.
     */
    private void getGoodsStyleList(int id) {
        NetWorkRequest.getGoodsStyleList(NewSpecialAreaScreenDialog.this, mTheShopId, id, new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                // Cleared before checking items, so a null item list still wipes the styles of the
                // previous class and leaves the grid empty.
                mStyleDatas.clear();
                if (response.body().getItems() != null) {
                    for (ClassifyLeftBean classifyLeftBean : response.body().getItems()) {
                        mStyleDatas.add(new CurrencyScreenBean(classifyLeftBean.getName(), classifyLeftBean.getId()));
                    }
                }
                mStyleAdapter.setNewData(mStyleDatas);
            }
        });
    }

    /**
     * Posts a sub-category request for one second-level class; index here carries the category's
     * value from getValue, not a position.
     */
    private void getGoodsSubClass(int index) {
        HttpParams params = new HttpParams();
        // The empty boolean array fills OkGo's varargs flag argument, leaving each put at its
        // default; AllChildren is sent as true along with the shop and parent ids.
        params.put("TheShopId", mTheShopId, new boolean[0]);
        params.put("ParentClassId", index, new boolean[0]);
        params.put("AllChildren", true, new boolean[0]);
        // tag(this) labels the request with the dialog, so it can be cancelled through OkGo by
        // that tag.
        OkGo.<BaseResult<List<ClassifyLeftBean>>>post(Api.getUrlFilter("/server/Class/ProductClassSubRequest"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                        // Same clear-then-fill pattern as the style load, except the id comes from
                        // getCid rather than getId.
                        mSubCategoryDatas.clear();
                        if (response.body().getItems() != null) {
                            for (ClassifyLeftBean classifyLeftBean : response.body().getItems()) {
                                mSubCategoryDatas.add(new CurrencyScreenBean(classifyLeftBean.getName(), classifyLeftBean.getCid()));
                            }
                        }
                        mSubCategoryAdapter.setNewData(mSubCategoryDatas);
                    }
                });
    }

    /**
     * Shows the class title and grid only when the class adapter holds at least one item; a null
     * or empty list hides both.
     */
    public void isShowClass() {
//        是否显示分类
        boolean isShow = false;
        if (mClassAdapter.getData() != null && mClassAdapter.getData().size() > 0) {
            isShow = true;
        }
        if (isShow) {
            tvClass.setVisibility(View.VISIBLE);
            layClass.setVisibility(View.VISIBLE);
        } else {
            tvClass.setVisibility(View.GONE);
            layClass.setVisibility(View.GONE);
        }

    }

    /**
     * Category and style sections share one rule, visible when any first-level class item is
     * selected, and the method always ends by updating the sub-category section.
     */
    public void isShowCategory() {
        boolean isShow = false;
        if (mClassAdapter.getData() != null) {
            // Scans the whole list without stopping early, so the result is just whether at least
            // one item is selected.
            for (CurrencyScreenBean value : mClassAdapter.getData()
            ) {
                if (value.isSelect()) {
                    isShow = true;
                }
            }
        }
        if (isShow) {
            tvCategory.setVisibility(View.VISIBLE);
            layCategory.setVisibility(View.VISIBLE);
            tvStyle.setVisibility(View.VISIBLE);
            layStyle.setVisibility(View.VISIBLE);

        } else {
            tvCategory.setVisibility(View.GONE);
            layCategory.setVisibility(View.GONE);
            tvStyle.setVisibility(View.GONE);
            layStyle.setVisibility(View.GONE);

        }
        isShowSubCategory();

    }

    /**
     * Shows the sub-category title and grid container when any category item is selected; whether
     * that grid is expanded is tracked separately by isOpenSubCategory.
     */
    public void isShowSubCategory() {
        boolean isShow = false;
        if (mCategoryAdapter.getData() != null) {
            for (CurrencyScreenBean value : mCategoryAdapter.getData()
            ) {
                if (value.isSelect()) {
                    isShow = true;
                }
            }
        }
        if (isShow) {
            tvSubCategory.setVisibility(View.VISIBLE);
            laySubCategory.setVisibility(View.VISIBLE);
        } else {
            tvSubCategory.setVisibility(View.GONE);
            laySubCategory.setVisibility(View.GONE);
        }
    }

    /**
     * setOnClickListener replaces the listener ButterKnife bound for tv_reset, so after this call
     * a tap runs only the given listener and not reset() unless that listener calls it.
     */
    public void setResetListener(View.OnClickListener listener) {
        if (tvReset != null) {
            tvReset.setOnClickListener(listener);
        }
    }

    /**
     * Same for tv_ok: the given listener takes over from the bound handler that dismisses the
     * dialog.
     */
    public void setOkListener(View.OnClickListener listener) {
        if (tvOk != null) {
            tvOk.setOnClickListener(listener);
        }
    }

    /**
     * Clears both prices and deselects every item in the service, prescription, season,
     * sub-category and style grids. In the class and category grids each item is deselected and
     * then any item whose text contains "全部" is selected again, so that entry becomes the default.
     */
    public void reset() {
        etMinPrice.setText("");
        etMaxPrice.setText("");
        for (int i = 0, size = mServiceAdapter.getData().size(); i < size; i++) {
            mServiceAdapter.getData().get(i).setSelect(false);
        }
        mServiceAdapter.notifyDataSetChanged();
        for (int i = 0, size = mPrescriptionAdapter.getData().size(); i < size; i++) {
            mPrescriptionAdapter.getData().get(i).setSelect(false);
        }
        mPrescriptionAdapter.notifyDataSetChanged();
        for (int i = 0, size = mSeasonAdapter.getData().size(); i < size; i++) {
            mSeasonAdapter.getData().get(i).setSelect(false);
        }
        mSeasonAdapter.notifyDataSetChanged();
        for (int i = 0, size = mClassAdapter.getData().size(); i < size; i++) {
            mClassAdapter.getData().get(i).setSelect(false);
            // Tested on every item, so if several texts contain the marker, all of them end up
            // selected.
            if (mClassAdapter.getData().get(i).getText().contains("全部")) {
                mClassAdapter.getData().get(i).setSelect(true);
            }
        }
        mClassAdapter.notifyDataSetChanged();
        for (int i = 0, size = mCategoryAdapter.getData().size(); i < size; i++) {
            mCategoryAdapter.getData().get(i).setSelect(false);
            if (mCategoryAdapter.getData().get(i).getText().contains("全部")) {
                mCategoryAdapter.getData().get(i).setSelect(true);
            }
        }
        mCategoryAdapter.notifyDataSetChanged();
        for (int i = 0, size = mSubCategoryAdapter.getData().size(); i < size; i++) {
            mSubCategoryAdapter.getData().get(i).setSelect(false);
        }
        mSubCategoryAdapter.notifyDataSetChanged();
        for (int i = 0, size = mStyleAdapter.getData().size(); i < size; i++) {
            mStyleAdapter.getData().get(i).setSelect(false);
        }
        mStyleAdapter.notifyDataSetChanged();
    }

    /**
     * Each getter returns the adapter's current list, whose beans carry the select flags the host
     * reads as the chosen filters.
     */
    public List<CurrencyScreenBean> getServiceDatas() {
        return mServiceAdapter.getData();
    }

    public List<CurrencyScreenBean> getFeaturesDatas() {
        return mFeaturesAdapter.getData();
    }

    public List<CurrencyScreenBean> getPrescriptionDatas() {
        return mPrescriptionAdapter.getData();
    }

    public List<CurrencyScreenBean> getSeasonDatas() {
        return mSeasonAdapter.getData();
    }

    public List<CurrencyScreenBean> getClassDatas() {
        return mClassAdapter.getData();
    }
    public List<CurrencyScreenBean> getStyleDatas() {
        return mStyleAdapter.getData();
    }

    public List<CurrencyScreenBean> getCategoryDatas() {
        return mCategoryAdapter.getData();
    }

    /**
     * Returned as typed, with no parsing and no check that the minimum is below the maximum.
     */
    public String getMinPrice() {
        return etMinPrice.getText().toString();
    }

    public String getMaxPrice() {
        return etMaxPrice.getText().toString();
    }

    /**
     * Each setter keeps the caller's list rather than a copy, stores it in the field and passes it
     * to the adapter.
     */
    public void setServiceDatas(List<CurrencyScreenBean> serviceDatas) {
        mServiceDatas = serviceDatas;
        mServiceAdapter.setNewData(mServiceDatas);
    }

    public void setFeaturesDatas(List<CurrencyScreenBean> featuresDatas) {
        mFeaturesDatas = featuresDatas;
        mFeaturesAdapter.setNewData(featuresDatas);
    }

    public void setPrescriptionDatas(List<CurrencyScreenBean> prescriptionDatas) {
        mPrescriptionDatas = prescriptionDatas;
        mPrescriptionAdapter.setNewData(prescriptionDatas);
    }

    public void setSeasonDatas(List<CurrencyScreenBean> seasonDatas) {
        mSeasonDatas = seasonDatas;
        mSeasonAdapter.setNewData(seasonDatas);
    }

    /**
     * Moves the cursor to the end of the new text; a null price throws at price.length().
     */
    public void setMinPrice(String price) {
        etMinPrice.setText(price);
        etMinPrice.setSelection(price.length());
    }

    public void setMaxPrice(String price) {
        etMaxPrice.setText(price);
        etMaxPrice.setSelection(price.length());
    }

    /**
     * Besides swapping the list, recomputes class and category section visibility, since the new
     * items may be empty or arrive already selected.
     */
    public void setClassDatas(List<CurrencyScreenBean> classDatas) {
        mClassDatas = classDatas;
        mClassAdapter.setNewData(mClassDatas);
        isShowClass();
        isShowCategory();
    }

    public void setStyleDatas(List<CurrencyScreenBean> classDatas) {
        mStyleDatas = classDatas;
        mStyleAdapter.setNewData(mStyleDatas);
    }

    /**
     * Only the list is replaced; section visibility is not recomputed here, unlike setClassDatas.
     */
    public void setCategoryDatas(List<CurrencyScreenBean> categoryDatas) {
        mCategoryDatas = categoryDatas;
        mCategoryAdapter.setNewData(mCategoryDatas);
    }

    /**
     * Call before the user selects a class, so both lookups are scoped to this shop.
     */
    public void setTheShopId(int theShopId) {
        mTheShopId = theShopId;
    }

    /**
     * Stores the state and applies it at once to the arrow icon and the grid.
     */
    public void setOpenCategory(boolean openCategory) {
        isOpenCategory = openCategory;
        checkOpenCategory();
    }
    public void setOpenStyle(boolean openStyle) {
        isOpenStyle = openStyle;
        checkOpenStyle();
    }

    public boolean isOpenCategory() {
        return isOpenCategory;
    }

    public boolean isOpenStyle() {
        return isOpenStyle;
    }

    /**
     * Expanded shows the up arrow at the right of the title and the grid; collapsed shows the down
     * arrow and removes the grid from layout with GONE.
     */
    public void checkOpenCategory() {
        if (isOpenCategory) {
            tvCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_up), null);
            mRecyclerViewCategory.setVisibility(View.VISIBLE);
        } else {
            tvCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_down), null);
            mRecyclerViewCategory.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the sub-category section, whose flag only onViewClicked changes.
     */
    public void checkOpenSubCategory() {
        if (isOpenSubCategory) {
            tvSubCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_up), null);
            mRecyclerViewSubCategory.setVisibility(View.VISIBLE);
        } else {
            tvSubCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_down), null);
            mRecyclerViewSubCategory.setVisibility(View.GONE);
        }
    }

    public void checkOpenStyle() {
        if (isOpenStyle) {
            tvStyle.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_up), null);
            mRecyclerViewStyle.setVisibility(View.VISIBLE);
        } else {
            tvStyle.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_screen_down), null);
            mRecyclerViewStyle.setVisibility(View.GONE);
        }
    }

    /**
     * Bound by ButterKnife for the three section headers plus OK and reset. Each header tap flips
     * its flag and applies it. OK only dismisses, leaving the selections in the adapters for the
     * host to read through the getters.
     */
    @OnClick({R.id.tv_category, R.id.tv_sub_category, R.id.tv_style, R.id.tv_ok, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_category:
                isOpenCategory = !isOpenCategory;
                checkOpenCategory();
                break;
            case R.id.tv_sub_category:
                isOpenSubCategory = !isOpenSubCategory;
                checkOpenSubCategory();
                break;
            case R.id.tv_style:
                isOpenStyle = !isOpenStyle;
                checkOpenStyle();
                break;
            case R.id.tv_ok:
                dismiss();
                break;
            case R.id.tv_reset:
                reset();
                break;
            default:
                break;
        }
    }

    /**
     * Two-int callback with the same shape as CurrencyScreenAdapter.CallBack, which a host
     * implements and passes to setOnCallBackListener.
     */
    public interface CallBack {
        void onCallBack(int position, int index);
    }

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

}
