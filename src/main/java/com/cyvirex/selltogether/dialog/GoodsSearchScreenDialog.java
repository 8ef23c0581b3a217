/*
 * Runs a right-hand filter panel for a goods search: shop, service, feature, prescription and
 * season groups, a three-level class picker, styles and a price range. Each group is a
 * three-column grid backed by a list field and a CurrencyScreenAdapter. Callers fill the groups
 * through the setters, and read the user's choices back through the getters and price methods.
 * Tapping a top class loads its second-level classes and styles. Tapping a second-level class
 * loads its third level. These loads come either from the server or, in polymerization mode, from
 * a class tree supplied by setAggsTopClassList. After each change, visibility helpers show or hide
 * the headers of the lower levels based on the select flags in the adapters.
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
import com.cyvirex.selltogether.bean.ClassifyBean;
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
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The public setters put the same list into both the field and the adapter, so tap callbacks that
 * read the fields and getters that read the adapters see the same entries and select flags.
 */
public class GoodsSearchScreenDialog extends Dialog {

    /**
     * 寄售铺列表
     */
    private List<CurrencyScreenBean> mTheShopDatas = new ArrayList<>();
    /**
     * 店内服务
     */
    private List<CurrencyScreenBean> mServiceDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mFeaturesDatas = new ArrayList<>();
    /**
     * 处方药
     */
    private List<CurrencyScreenBean> mPrescriptionDatas = new ArrayList<>();
    /**
     * 季节
     */
    private List<CurrencyScreenBean> mSeasonDatas = new ArrayList<>();

    /**
     * 商品分类
     */
    private List<CurrencyScreenBean> mClassDatas = new ArrayList<>();
    /**
     * Second-level classes under the selected top class, filled by getGoodsClass or
     * setPolymerizationView and emptied when the top class is deselected.
     */
    private List<CurrencyScreenBean> mCategoryDatas = new ArrayList<>();
    /**
     * Third-level classes under the selected second-level class, filled by getGoodsSubClass or
     * setSubPolymerizationView and emptied whenever the top class changes or the second-level
     * class is deselected.
     */
    private List<CurrencyScreenBean> mSubCategoryDatas = new ArrayList<>();

    /**
     * Styles for the selected top class, loaded by getGoodsStyleList and emptied when the top
     * class is deselected.
     */
    private List<CurrencyScreenBean> mStyleDatas = new ArrayList<>();
    /**
     * Class tree read in polymerization mode: each top entry's getSubList holds second-level
     * classes, and each of those holds third-level classes; the dialog never fetches it, so
     * setAggsTopClassList must supply it.
     */
    private List<ClassifyBean> mAggsTopClassList = new ArrayList<>();

    /**
     * 是否展示引导
     */
    private boolean isShowGuide = false;
    /**
     * 是否展开二级分类
     */
    private boolean isOpenCategory = false;
    /**
     * 是否展开三级分类
     */
    private boolean isOpenSubCategory = false;
    /**
     * 是否展开风格
     */
    private boolean isOpenStyle = false;
    /**
     * Chooses where lower class levels come from: true reads them from mAggsTopClassList with no
     * request, false asks the server by parent class id.
     */
    private boolean isPolymerization = false;

    @BindView(R.id.recycler_view_theshop)
    RecyclerView mRecyclerViewTheShop;
    @BindView(R.id.tv_theshop)
    TextView tvTheShop;
    @BindView(R.id.lay_theshop)
    RelativeLayout layTheShop;


    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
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
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.lay_class)
    RelativeLayout layClass;


    @BindView(R.id.recycler_view_category)
    RecyclerView mRecyclerViewCategory;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.lay_category)
    RelativeLayout layCategory;

    @BindView(R.id.recycler_view_style)
    RecyclerView mRecyclerViewStyle;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.lay_style)
    RelativeLayout layStyle;


    @BindView(R.id.recycler_view_sub_category)
    RecyclerView mRecyclerViewSubCategory;
    @BindView(R.id.tv_sub_category)
    TextView tvSubCategory;
    @BindView(R.id.lay_sub_category)
    RelativeLayout laySubCategory;


    private CurrencyScreenAdapter mTheShopAdapter;
    private CurrencyScreenAdapter mServiceAdapter;
    private CurrencyScreenAdapter mFeaturesAdapter;
    private CurrencyScreenAdapter mPrescriptionAdapter;
    private CurrencyScreenAdapter mSeasonAdapter;
    private CurrencyScreenAdapter mClassAdapter;
    private CurrencyScreenAdapter mCategoryAdapter;
    private CurrencyScreenAdapter mSubCategoryAdapter;
    private CurrencyScreenAdapter mStyleAdapter;

    private Context mContext;

    /**
     * Sent with every class and style request, and stays 0 until setTheShopId is called, so it
     * should be set before any top class can be tapped.
     */
    private int mTheShopId = 0;

    public GoodsSearchScreenDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ScreenStyle);
        View view = View.inflate(context, R.layout.dialog_goods_search_screen, null);
        setContentView(view);
        // Binding needs the inflated view, so it follows setContentView; every @BindView field is
        // null before this line.
        ButterKnife.bind(this, view);
        // The panel is three quarters of the screen wide, e.g. a 1080 px screen gives 810 px, at
        // full height, and the next line pins it to the right edge.
        getWindow().setLayout(CommonUtilMJF.getScreenWidth(mContext) * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.RIGHT);

        // The shop adapter gets flags that differ from those of the prescription, season, class
        // and style adapters, while service and features use the one-argument constructor.
        mRecyclerViewTheShop.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mTheShopAdapter = new CurrencyScreenAdapter(mTheShopDatas, true, false);
        mRecyclerViewTheShop.setAdapter(mTheShopAdapter);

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
        mCategoryAdapter = new CurrencyScreenAdapter(mCategoryDatas, true, true);
        mRecyclerViewCategory.setAdapter(mCategoryAdapter);

        mRecyclerViewSubCategory.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mSubCategoryAdapter = new CurrencyScreenAdapter(mSubCategoryDatas, true, true);
        mRecyclerViewSubCategory.setAdapter(mSubCategoryAdapter);

        mRecyclerViewStyle.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mStyleAdapter = new CurrencyScreenAdapter(mStyleDatas, true, true);
        mRecyclerViewStyle.setAdapter(mStyleAdapter);

        // Top-class taps drive the cascade: selecting loads second-level classes and styles for
        // that class, and deselecting empties every lower list.
        mClassAdapter.setOnCallBackListener(new CurrencyScreenAdapter.CallBack() {
            @Override
            public void onCallBack(int versionId, int position) {
                // The branch follows the tapped item's select flag as read from mClassDatas, which
                // setClassDatas keeps as the same list the adapter shows, so position points at
                // the same entry.
                if (mClassDatas.get(position).isSelect()) {
                    if (isPolymerization) {
                        setPolymerizationView(mClassDatas.get(position).getValue());
                    } else {
                        getGoodsClass(mClassDatas.get(position).getValue());
                    }
                    getGoodsStyleList(mClassDatas.get(position).getValue());
                    // A third level left over from the previous top class no longer applies, so it
                    // is emptied at once rather than after a request.
                    mSubCategoryDatas.clear();
                    mSubCategoryAdapter.notifyDataSetChanged();
                } else {
                    mCategoryDatas.clear();
                    mCategoryAdapter.notifyDataSetChanged();

                    mSubCategoryDatas.clear();
                    mSubCategoryAdapter.notifyDataSetChanged();

                    mStyleDatas.clear();
                    mStyleAdapter.notifyDataSetChanged();
                }

                // Recomputes header visibility for the second level and styles, and through
                // isShowSubCategory for the third level as well.
                isShowCategory();
            }
        });

        // Second-level taps either fill the third level for that class or clear it, then refresh
        // the third-level header.
        mCategoryAdapter.setOnCallBackListener(new CurrencyScreenAdapter.CallBack() {
            @Override
            public void onCallBack(int versionId, int position) {
                if (mCategoryDatas.get(position).isSelect()) {
                    if (isPolymerization) {
                        setSubPolymerizationView(mCategoryDatas.get(position).getValue());
                    } else {
                        getGoodsSubClass(mCategoryDatas.get(position).getValue());
                    }
                } else {
                    mSubCategoryDatas.clear();
                    mSubCategoryAdapter.notifyDataSetChanged();
                }
                isShowSubCategory();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Runs only after super.show(), so the window is already on screen when the guide hook is
        // called.
        initGuide();
    }

    /**
     * 初始化引导
     */
    public void initGuide() {

    }

    /**
     * 获取二级分类列表
     */
    private void getGoodsClass(int parentClassId) {
        // Sends the shop id and the tapped top class as parent, with AllChildren set to true.
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("ParentClassId", parentClassId);
        params.put("AllChildren", true);

        // The request is tagged with the dialog, so OkGo can cancel it by that tag.
        OkGo.<BaseResult<List<ClassifyLeftBean>>>post(Api.getUrlFilter("/server/Class/ProductClassSubRequest"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                        // Clears and then refills the same list object, so a response with null
                        // items leaves the second level empty; each server cid becomes the entry's
                        // value.
                        mCategoryDatas.clear();
                        if (response.body().getItems() != null) {
                            for (ClassifyLeftBean bean : response.body().getItems()) {
                                mCategoryDatas.add(new CurrencyScreenBean(bean.getName(), bean.getCid()));
                            }
                        }
                        mCategoryAdapter.setNewData(mCategoryDatas);
                        // Rechecks the third-level header against the new list, which hides it
                        // unless some entry in the list is marked selected.
                        isShowSubCategory();
                    }
                });
    }

    /**
     * 获取三级分类列表
     */
    private void getGoodsSubClass(int parentClassId) {
        // Same endpoint and parameters as getGoodsClass, but the parent is the tapped second-level
        // class.
        HttpParams params = new HttpParams();
        params.put("TheShopId", mTheShopId);
        params.put("ParentClassId", parentClassId);
        params.put("AllChildren", true);

        OkGo.<BaseResult<List<ClassifyLeftBean>>>post(Api.getUrlFilter("/server/Class/ProductClassSubRequest"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                        // Null items leave the third level empty; visibility is not rechecked
                        // here, because the category tap handler calls isShowSubCategory right
                        // after it starts the request.
                        mSubCategoryDatas.clear();
                        if (response.body().getItems() != null) {
                            for (ClassifyLeftBean bean : response.body().getItems()) {
                                mSubCategoryDatas.add(new CurrencyScreenBean(bean.getName(), bean.getCid()));
                            }
                        }
                        mSubCategoryAdapter.setNewData(mSubCategoryDatas);
                    }
                });
    }


    /**
     * 获取商品风格列表
     */
    private void getGoodsStyleList(int goodsClassId) {
        NetWorkRequest.getGoodsStyleList(this, mTheShopId, goodsClassId, new JsonCallback<BaseResult<List<ClassifyLeftBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyLeftBean>>> response) {
                mStyleDatas.clear();
                if (response.body().getItems() != null) {
                    for (ClassifyLeftBean bean : response.body().getItems()) {
                        // Style entries take the server item's id, not its cid as the class lists
                        // do, so style values and class values come from different fields.
                        mStyleDatas.add(new CurrencyScreenBean(bean.getName(), bean.getId()));
                    }
                }
                mStyleAdapter.setNewData(mStyleDatas);
            }
        });
    }


    /**
     * 寄售铺条数大于2，显示
     */
    public void isShowTheShop() {
        // The block shows only with three or more entries: two entries hide it and three show it,
        // and a null list also hides it.
        boolean isShow = mTheShopAdapter.getData() != null && mTheShopAdapter.getData().size() > 2 ? true : false;
        if (isShow) {
            tvTheShop.setVisibility(View.VISIBLE);
            layTheShop.setVisibility(View.VISIBLE);
        } else {
            tvTheShop.setVisibility(View.GONE);
            layTheShop.setVisibility(View.GONE);
        }
    }

    /**
     * 商品分类有数据时显示
     */
    public void isShowClass() {
        // Any entry at all shows the class block; an empty or null list hides it.
        boolean isShow = mClassAdapter.getData() != null && mClassAdapter.getData().size() > 0 ? true : false;
        if (isShow) {
            tvClass.setVisibility(View.VISIBLE);
            layClass.setVisibility(View.VISIBLE);
        } else {
            tvClass.setVisibility(View.GONE);
            layClass.setVisibility(View.GONE);
        }
    }

    /**
     * 选中商品分类时，显示二级分类及风格选择
     */
    public void isShowCategory() {
        // Any single selected top class is enough to show both the second-level header and the
        // style header.
        boolean isShow = false;
        if (mClassAdapter.getData() != null) {
            for (CurrencyScreenBean bean : mClassAdapter.getData()) {
                if (bean.isSelect()) {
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

        // Always rechecks the third level too, so the second and third levels update together
        // after a top-class change.
        isShowSubCategory();
    }

    /**
     * 二级分类选择，显示三级分类选择
     */
    public void isShowSubCategory() {
        // Shows the third-level header while any second-level entry is selected, whether or not
        // the third-level list has loaded yet.
        boolean isShow = false;
        if (mCategoryAdapter.getData() != null) {
            for (CurrencyScreenBean bean : mCategoryAdapter.getData()) {
                if (bean.isSelect()) {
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
     * A View keeps one click listener, so this replaces the one ButterKnife attached for
     * onViewClicked; after this, tapping reset runs only the given listener, and reset() runs only
     * if that listener calls it.
     */
    public void setResetListener(View.OnClickListener listener) {
        if (tvReset != null) {
            tvReset.setOnClickListener(listener);
        }
    }

    /**
     * This likewise replaces the bound listener on the confirm button, so dismiss() in
     * onViewClicked no longer runs for that button unless the given listener dismisses the dialog.
     */
    public void setOkListener(View.OnClickListener listener) {
        if (tvOk != null) {
            tvOk.setOnClickListener(listener);
        }
    }

    /**
     * Lists keep their entries; only the prices and select flags change.
     */
    public void reset() {
        etMinPrice.setText("");
        etMaxPrice.setText("");

        // The first shop entry is reselected after the loop, so a non-empty shop group always ends
        // with one entry selected; an empty shop list is skipped, which keeps get(0) from failing.
        if (mTheShopAdapter.getData().size() > 0) {
            int size = mTheShopAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                mTheShopAdapter.getData().get(i).setSelect(false);
            }
            mTheShopAdapter.getData().get(0).setSelect(true);
            mTheShopAdapter.notifyDataSetChanged();
        }

        // Every other group ends with nothing selected; for an empty group the loop simply does
        // not run.
        int serviceSize = mServiceAdapter.getData().size();
        for (int i = 0; i < serviceSize; i++) {
            mServiceAdapter.getData().get(i).setSelect(false);
        }
        mServiceAdapter.notifyDataSetChanged();

        int featuresSize = mFeaturesAdapter.getData().size();
        for (int i = 0; i < featuresSize; i++) {
            mFeaturesAdapter.getData().get(i).setSelect(false);
        }
        mFeaturesAdapter.notifyDataSetChanged();

        int prescriptionSize = mPrescriptionAdapter.getData().size();
        for (int i = 0; i < prescriptionSize; i++) {
            mPrescriptionAdapter.getData().get(i).setSelect(false);
        }
        mPrescriptionAdapter.notifyDataSetChanged();

        int seasonSize = mSeasonAdapter.getData().size();
        for (int i = 0; i < seasonSize; i++) {
            mSeasonAdapter.getData().get(i).setSelect(false);
        }
        mSeasonAdapter.notifyDataSetChanged();

        int classSize = mClassAdapter.getData().size();
        for (int i = 0; i < classSize; i++) {
            mClassAdapter.getData().get(i).setSelect(false);
        }
        mClassAdapter.notifyDataSetChanged();

        int categorySize = mCategoryAdapter.getData().size();
        for (int i = 0; i < categorySize; i++) {
            mCategoryAdapter.getData().get(i).setSelect(false);
        }
        mCategoryAdapter.notifyDataSetChanged();

        int subCategorySize = mSubCategoryAdapter.getData().size();
        for (int i = 0; i < subCategorySize; i++) {
            mSubCategoryAdapter.getData().get(i).setSelect(false);
        }
        mSubCategoryAdapter.notifyDataSetChanged();

        int styleSize = mStyleAdapter.getData().size();
        for (int i = 0; i < styleSize; i++) {
            mStyleAdapter.getData().get(i).setSelect(false);
        }
        mStyleAdapter.notifyDataSetChanged();

        isShowTheShop();

        // With no top class selected any more, this hides the second-level, style and third-level
        // headers.
        isShowCategory();
    }


    /**
     * Each getter reads from its adapter, so it returns the list the grid shows, including select
     * flags changed by taps.
     */
    public List<CurrencyScreenBean> getTheShopDatas() {
        return mTheShopAdapter.getData();
    }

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

    public List<CurrencyScreenBean> getCategoryDatas() {
        return mCategoryAdapter.getData();
    }

    public List<CurrencyScreenBean> getSubCategoryDatas() {
        return mSubCategoryAdapter.getData();
    }

    public List<CurrencyScreenBean> getStyleDatas() {
        return mStyleAdapter.getData();
    }

    /**
     * Returns the raw field text with no parsing or range check; it is empty after reset, and
     * nothing stops min from exceeding max.
     */
    public String getMinPrice() {
        return etMinPrice.getText().toString();
    }

    public String getMaxPrice() {
        return etMaxPrice.getText().toString();
    }


    /**
     * Stores the list in both the field and the adapter, then reapplies the more-than-two rule.
     */
    public void setTheShopDatas(List<CurrencyScreenBean> theShopDatas) {
        mTheShopDatas = theShopDatas;
        mTheShopAdapter.setNewData(theShopDatas);

        isShowTheShop();
    }

    public void setServiceDatas(List<CurrencyScreenBean> serviceDatas) {
        mServiceDatas = serviceDatas;
        mServiceAdapter.setNewData(serviceDatas);
    }

    public void setFeaturesDatas(List<CurrencyScreenBean> featuresDatas) {
        mFeaturesDatas = featuresDatas;
        mFeaturesAdapter.setNewData(featuresDatas);
    }

    /**
     * Only stores the tree; nothing is refreshed until a top class is tapped in polymerization
     * mode.
     */
    public void setAggsTopClassList(List<ClassifyBean> aggsTopClassList) {
        mAggsTopClassList = aggsTopClassList;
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
     * Puts the cursor after the text, e.g. "120" leaves it at index 3; a null argument fails on
     * length().
     */
    public void setMinPrice(String minPrice) {
        etMinPrice.setText(minPrice);
        etMinPrice.setSelection(minPrice.length());
    }

    public void setMaxPrice(String maxPrice) {
        etMaxPrice.setText(maxPrice);
        etMaxPrice.setSelection(maxPrice.length());
    }

    /**
     * Besides storing the list, this updates the class block and the lower headers, since a new
     * list may be empty or may arrive with entries already selected.
     */
    public void setClassDatas(List<CurrencyScreenBean> classDatas) {
        mClassDatas = classDatas;
        mClassAdapter.setNewData(classDatas);

        isShowClass();

        isShowCategory();
    }

    /**
     * Unlike setClassDatas, this setter and the next two leave header visibility as it was until
     * isShowCategory or isShowSubCategory runs.
     */
    public void setCategoryDatas(List<CurrencyScreenBean> categoryDatas) {
        mCategoryDatas = categoryDatas;
        mCategoryAdapter.setNewData(categoryDatas);
    }

    public void setSubCategoryDatas(List<CurrencyScreenBean> subCategoryDatas) {
        mSubCategoryDatas = subCategoryDatas;
        mSubCategoryAdapter.setNewData(subCategoryDatas);
    }

    public void setStyleDatas(List<CurrencyScreenBean> styleDatas) {
        mStyleDatas = styleDatas;
        mStyleAdapter.setNewData(styleDatas);
    }

    public void setTheShopId(int theShopId) {
        mTheShopId = theShopId;
    }

    public void setShowGuide(boolean showGuide) {
        isShowGuide = showGuide;
    }

    /**
     * Setting the flag also applies it, switching the arrow and the grid's visibility at once.
     */
    public void setOpenCategory(boolean openCategory) {
        isOpenCategory = openCategory;
        checkOpenCategory();
    }

    public void setOpenSubCategory(boolean openSubCategory) {
        isOpenSubCategory = openSubCategory;
        checkOpenSubCategory();
    }

    public void setOpenStyle(boolean openStyle) {
        isOpenStyle = openStyle;
        checkOpenStyle();
    }

    public void setPolymerization(boolean polymerization) {
        isPolymerization = polymerization;
    }

    public boolean isOpenCategory() {
        return isOpenCategory;
    }

    public boolean isOpenSubCategory() {
        return isOpenSubCategory;
    }

    public boolean isOpenStyle() {
        return isOpenStyle;
    }

    /**
     * The arrow drawable and the grid visibility always change together; the header itself is
     * governed separately by isShowCategory, so a header can be visible while its grid is folded.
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
     * Fills the second level from mAggsTopClassList instead of the server: every top entry whose
     * cid matches adds its whole sub list, and no match leaves the list empty.
     */
    public void setPolymerizationView(int cid) {
        mCategoryDatas.clear();

        if (mAggsTopClassList != null && mAggsTopClassList.size() > 0) {
            for (ClassifyBean bean : mAggsTopClassList) {
                if (bean.getCid() == cid) {
                    for (ClassifyBean classifyBean : bean.getSubList()) {
                        mCategoryDatas.add(new CurrencyScreenBean(classifyBean.getName(), classifyBean.getCid()));
                    }
                }
            }
        }

        // This uses notifyDataSetChanged rather than setNewData, so the adapter must already be
        // showing mCategoryDatas for the refill to appear.
        mCategoryAdapter.notifyDataSetChanged();
    }


    /**
     * The cid argument is not read; the selected top and second-level ids come from the adapters
     * and are used to walk the tree. For example, with top 5 and second 12 selected, this adds the
     * children of node 12 under node 5.
     */
    public void setSubPolymerizationView(int cid) {
        mSubCategoryDatas.clear();

        // -1 means nothing is selected; the second-level id is looked up only once a top class is
        // found, and when several entries are selected the last one in list order wins.
        int firstClassClassId = -1;
        int secondClassClassId = -1;

        if (mClassAdapter != null && mClassAdapter.getData().size() > 0) {
            for (CurrencyScreenBean bean : mClassAdapter.getData()) {
                if (bean.isSelect()) {
                    firstClassClassId = bean.getValue();
                }
            }
        }

        if (mCategoryAdapter != null && mCategoryAdapter.getData().size() > 0 && firstClassClassId != -1) {
            for (CurrencyScreenBean bean : mCategoryAdapter.getData()) {
                if (bean.isSelect()) {
                    secondClassClassId = bean.getValue();
                }
            }
        }

        // If either id stays -1, nothing is added and the third level is left empty.
        if (mAggsTopClassList != null && mAggsTopClassList.size() > 0) {
            if (secondClassClassId != -1) {
                for (ClassifyBean classifyBean : mAggsTopClassList) {
                    if (classifyBean.getCid() == firstClassClassId) {
                        for (ClassifyBean classifyBean1 : classifyBean.getSubList()) {
                            if (classifyBean1.getCid() == secondClassClassId) {
                                for (ClassifyBean classifyBean2 : classifyBean1.getSubList()) {
                                    mSubCategoryDatas.add(new CurrencyScreenBean(classifyBean2.getName(), classifyBean2.getCid()));
                                }
                            }
                        }
                    }
                }
            }
        }

        mSubCategoryAdapter.notifyDataSetChanged();
    }


    /**
     * Reset and confirm act here only while setResetListener and setOkListener have not replaced
     * their listeners; each of the three headers flips its grid open or closed.
     */
    @OnClick({R.id.tv_reset, R.id.tv_ok, R.id.tv_category, R.id.tv_style, R.id.tv_sub_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_ok:
                dismiss();
                break;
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
        }
    }


    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Public, so it can be replaced directly as well as through setOnCallBackListener, and it
     * stays null until one of them sets it.
     */
    public CallBack callBack;

    public interface CallBack {
        void onCallBack(int returnCode, int code);
    }

}
