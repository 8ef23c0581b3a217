/*
 * A filter panel shown as a dialog pinned to the right edge of the screen. It holds grids of
 * selectable options for shop, service and state, a chained three-level class, category and
 * subcategory pick, and minimum and maximum price text. The caller fills the grids through the
 * setters and supplies the aggregation tree through setAggsTopClassList. Each selection then
 * rebuilds the next level from that tree: shop fills class, class fills category, and category
 * fills subcategory. Each section's header and grid are hidden when its list is empty or its
 * parent level has nothing selected. After OK, the caller reads the chosen items back through the
 * getters.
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
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.ProductAggsInfoBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class GoodsCollectScreenDialog extends Dialog {

    @BindView(R.id.tv_theshop)
    TextView tvTheShop;
    @BindView(R.id.recycler_view_theshop)
    RecyclerView mRecyclerViewTheShop;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.recycler_view_service)
    RecyclerView mRecyclerViewService;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recycler_view_state)
    RecyclerView mRecyclerViewState;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.recycler_view_class)
    RecyclerView mRecyclerViewClass;
    @BindView(R.id.lay_class)
    RelativeLayout layClass;

    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.recycler_view_category)
    RecyclerView mRecyclerViewCategory;
    @BindView(R.id.lay_category)
    RelativeLayout layCategory;

    @BindView(R.id.lay_theshop)
    RelativeLayout layTheShop;
    @BindView(R.id.lay_service)
    RelativeLayout layService;
    @BindView(R.id.lay_state)
    RelativeLayout layState;
    @BindView(R.id.tv_sub_category)
    TextView tvSubCategory;
    @BindView(R.id.recycler_view_sub_category)
    RecyclerView mRecyclerViewSubCategory;
    @BindView(R.id.lay_sub_category)
    RelativeLayout laySubCategory;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    private Context mContext;
    private CurrencyScreenAdapter mServiceAdapter;
    private CurrencyScreenAdapter mClassAdapter;
    private CurrencyScreenAdapter mTheShopAdapter;
    private CurrencyScreenAdapter mStateAdapter;
    public CallBack callBack;
    private CurrencyScreenAdapter mCategoryAdapter;
    private CurrencyScreenAdapter mSubCategoryAdapter;
    private int mTheShopId = 0;

    /**
     * Shows the shop header and its grid only when the shop adapter holds at least one item. A
     * null or empty list hides both with GONE, so they take no space.
     */
    public void isShowTheShop() {
        boolean isShow = mTheShopAdapter.getData() != null && mTheShopAdapter.getData().size() > 0;
        if (isShow) {
            tvTheShop.setVisibility(View.VISIBLE);
            layTheShop.setVisibility(View.VISIBLE);
        } else {
            tvTheShop.setVisibility(View.GONE);
            layTheShop.setVisibility(View.GONE);
        }
    }

    /**
     * These lists are handed to the adapters in the constructor. The setters later swap in the
     * caller's list, so the callbacks and rebuild methods always work on whichever list was
     * assigned most recently.
     */
    private List<CurrencyScreenBean> mTheShopDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mServiceDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mStateDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mClassDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mCategoryDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mSubCategoryDatas = new ArrayList<>();
    /**
     * Per-shop tree of top classes, each holding nested sub lists. The three rebuild methods walk
     * it to fill the class, category and subcategory grids, and it stays empty until
     * setAggsTopClassList is called.
     */
    private List<ProductAggsInfoBean.AggsTheShopListBean> mAggsTopClassList = new ArrayList<>();

    public GoodsCollectScreenDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ScreenStyle);
        View view = View.inflate(context, R.layout.dialog_goods_collect_screen, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Sets the window to three quarters of the screen width by integer math and full height.
        // For example, a 1080 px wide screen gives 1080*3/4 = 810 px.
        getWindow().setLayout(CommonUtilMJF.getScreenWidth(mContext) * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.RIGHT);
        mRecyclerViewService.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mServiceAdapter = new CurrencyScreenAdapter(mServiceDatas);
        mRecyclerViewService.setAdapter(mServiceAdapter);

        mRecyclerViewClass.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mClassAdapter = new CurrencyScreenAdapter(mClassDatas, true, true);
        mRecyclerViewClass.setAdapter(mClassAdapter);

        mRecyclerViewTheShop.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mTheShopAdapter = new CurrencyScreenAdapter(mTheShopDatas, true, true);
        mRecyclerViewTheShop.setAdapter(mTheShopAdapter);

        mRecyclerViewState.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mStateAdapter = new CurrencyScreenAdapter(mStateDatas, true, true);
        mRecyclerViewState.setAdapter(mStateAdapter);

        mRecyclerViewCategory.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mCategoryAdapter = new CurrencyScreenAdapter(mCategoryDatas, true, true);
        mRecyclerViewCategory.setAdapter(mCategoryAdapter);

        mRecyclerViewSubCategory.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mSubCategoryAdapter = new CurrencyScreenAdapter(mSubCategoryDatas, true, true);
        mRecyclerViewSubCategory.setAdapter(mSubCategoryAdapter);

        // Selecting a shop rebuilds the class list from the tree, and deselecting it empties the
        // class and category lists. In both cases the class and category sections are then shown
        // or hidden again.
        mTheShopAdapter.setOnCallBackListener(new CurrencyScreenAdapter.CallBack() {
            @Override
            public void onCallBack(int group, int position) {
                // The id is stored before the selection check, even on deselect, because
                // setTopPolymerizationView filters the tree by this field rather than by its
                // argument.
                mTheShopId = mTheShopDatas.get(position).getValue();
                if (mTheShopDatas.get(position).isSelect()) {
                    setTopPolymerizationView(mTheShopDatas.get(position).getValue());
                } else {
                    mClassDatas.clear();
                    mCategoryDatas.clear();
                    mTheShopAdapter.notifyDataSetChanged();
                    mClassAdapter.notifyDataSetChanged();
                    mCategoryAdapter.notifyDataSetChanged();
                }

                // isShowCategory also calls isShowSubCategory. Once the class list is cleared
                // nothing is selected, so both lower sections are hidden.
                isShowClass();
                isShowCategory();

            }
        });

        // Selecting a class fills the category list with that class's sub list. The subcategory
        // list is cleared on both paths, so a stale third level never stays under a new class.
        mClassAdapter.setOnCallBackListener(new CurrencyScreenAdapter.CallBack() {
            @Override
            public void onCallBack(int group, int position) {
                if (mClassDatas.get(position).isSelect()) {
                    setPolymerizationView(mClassDatas.get(position).getValue());
                    mSubCategoryDatas.clear();
                    mSubCategoryAdapter.notifyDataSetChanged();
                } else {
                    mCategoryDatas.clear();
                    mCategoryAdapter.notifyDataSetChanged();
                    mSubCategoryDatas.clear();
                    mSubCategoryAdapter.notifyDataSetChanged();
                }
              isShowCategory();
            }
        });

        // Selecting a category rebuilds the subcategory list and deselecting it empties that list.
        // The subcategory header is then refreshed to match.
        mCategoryAdapter.setOnCallBackListener(new CurrencyScreenAdapter.CallBack() {
            @Override
            public void onCallBack(int group, int position) {
                if (mCategoryDatas.get(position).isSelect()) {
                    // setSubPolymerizationView ignores this value for matching. It reads the
                    // selected class and the selected category from the adapters instead.
                    setSubPolymerizationView(mCategoryDatas.get(position).getValue());
                } else {
                    mSubCategoryDatas.clear();
                    mSubCategoryAdapter.notifyDataSetChanged();
                }
                isShowSubCategory();
            }
        });

    }


    public void isShowClass() {
        boolean isShow = mClassAdapter.getData() != null && mClassAdapter.getData().size() > 0;
        if (isShow) {
            tvClass.setVisibility(View.VISIBLE);
            layClass.setVisibility(View.VISIBLE);
        } else {
            tvClass.setVisibility(View.GONE);
            layClass.setVisibility(View.GONE);
        }
    }


    /**
     * The category section depends on selection, not on list contents: it shows only if at least
     * one class item is selected. It then refreshes the subcategory section, because that section
     * depends on the category selection in turn.
     */
    public void isShowCategory() {
        boolean isShow = false;
        if (mClassAdapter.getData() != null) {
            for (CurrencyScreenBean data : mClassAdapter.getData()) {
                if (data.isSelect()) {
                    isShow = true;
                }
            }
        }
        if (isShow) {
            tvCategory.setVisibility(View.VISIBLE);
            layCategory.setVisibility(View.VISIBLE);
        } else {
            tvCategory.setVisibility(View.GONE);
            layCategory.setVisibility(View.GONE);
        }

        isShowSubCategory();
    }

    /**
     * The subcategory section shows only when at least one category item is selected. The category
     * list being non-empty is not enough.
     */
    public void isShowSubCategory() {
        boolean isShow = false;
        if (mCategoryAdapter.getData() != null) {
            for (CurrencyScreenBean data : mCategoryAdapter.getData()) {
                if (data.isSelect()) {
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


    public void isShowState() {
        boolean isShow = mStateAdapter.getData() != null && mStateAdapter.getData().size() > 0;
        if (isShow) {
            tvState.setVisibility(View.VISIBLE);
            layState.setVisibility(View.VISIBLE);
        } else {
            tvState.setVisibility(View.GONE);
            layState.setVisibility(View.GONE);
        }
    }

    public void isShowService() {
        boolean isShow = mServiceAdapter.getData() != null && mServiceAdapter.getData().size() > 0;
        if (isShow) {
            tvService.setVisibility(View.VISIBLE);
            layService.setVisibility(View.VISIBLE);
        } else {
            tvService.setVisibility(View.GONE);
            layService.setVisibility(View.GONE);
        }
    }

    /**
     * setOnClickListener replaces any earlier listener on the view, including the one ButterKnife
     * bound to onViewClicked. After this call, pressing reset runs only the caller's listener and
     * no longer calls reset().
     */
    public void setResetListener(View.OnClickListener listener) {
        if (tvReset != null) {
            tvReset.setOnClickListener(listener);
        }
    }

    /**
     * Like setResetListener, this replaces the bound listener. The dismiss in onViewClicked no
     * longer runs after this call, so the given listener must dismiss the dialog itself if that is
     * wanted.
     */
    public void setOkListener(View.OnClickListener listener) {
        if (tvOk != null) {
            tvOk.setOnClickListener(listener);
        }
    }

    /**
     * Empties both price fields and deselects every grid. It then reselects the first shop, if
     * there is one, and rebuilds the class list for it. With an empty shop list, mTheShopId keeps
     * its old value.
     */
    public void reset() {
        etMinPrice.setText("");
        etMaxPrice.setText("");
        for (int i = 0, size = mTheShopAdapter.getData().size(); i < size; i++) {
            mTheShopAdapter.getData().get(i).setSelect(false);
        }
        if (mTheShopAdapter.getData().size() > 0) {
            mTheShopAdapter.getData().get(0).setSelect(true);
            mTheShopId = mTheShopAdapter.getData().get(0).getValue();
            // This clears and refills the class and category lists. So the deselect loops below
            // run over the newly built class list and an empty category list.
            setTopPolymerizationView(mTheShopId);
        }
        mTheShopAdapter.notifyDataSetChanged();

        for (int i = 0, size = mStateAdapter.getData().size(); i < size; i++) {
            mStateAdapter.getData().get(i).setSelect(false);
        }
        mStateAdapter.notifyDataSetChanged();

        for (int i = 0, size = mServiceAdapter.getData().size(); i < size; i++) {
            mServiceAdapter.getData().get(i).setSelect(false);
        }
        mServiceAdapter.notifyDataSetChanged();

        for (int i = 0, size = mClassAdapter.getData().size(); i < size; i++) {
            mClassAdapter.getData().get(i).setSelect(false);
        }
        mClassAdapter.notifyDataSetChanged();

        for (int i = 0, size = mCategoryAdapter.getData().size(); i < size; i++) {
            mCategoryAdapter.getData().get(i).setSelect(false);
        }
        mCategoryAdapter.notifyDataSetChanged();

        for (int i = 0, size = mSubCategoryAdapter.getData().size(); i < size; i++) {
            mSubCategoryAdapter.getData().get(i).setSelect(false);
        }
        mSubCategoryAdapter.notifyDataSetChanged();

        // The subcategory list is only deselected, not cleared. isShowCategory ends in
        // isShowSubCategory, which hides that section because no category is selected.
        isShowTheShop();
        isShowClass();
        isShowCategory();

    }


    /**
     * The getters return the adapters' own lists. Callers find the choices by checking isSelect on
     * each item, and changes they make to these lists are seen by the dialog.
     */
    public List<CurrencyScreenBean> getServiceDatas() {
        return mServiceAdapter.getData();
    }

    public List<CurrencyScreenBean> getStateDatas() {
        return mStateAdapter.getData();
    }

    public List<CurrencyScreenBean> getTheShopDatas() {
        return mTheShopAdapter.getData();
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

    /**
     * Returns the raw text, which may be empty or not a number. No parsing or range check against
     * the maximum is done here.
     */
    public String getMinPrice() {
        return etMinPrice.getText().toString();
    }

    /**
     * Starts at 0 and is updated by shop taps, by reset and by setTheShopId. It is not cleared
     * when a shop is deselected.
     */
    public int getTheShopId() {
        return mTheShopId;
    }


    public String getMaxPrice() {
        return etMaxPrice.getText().toString();
    }

    /**
     * Replaces the state list and shows or hides its section right away, based on whether the new
     * list is empty.
     */
    public void setStateDatas(List<CurrencyScreenBean> stateDatas) {
        mStateDatas = stateDatas;
        mStateAdapter.setNewData(stateDatas);
        isShowState();
    }

    public void setServiceDatas(List<CurrencyScreenBean> serviceDatas) {
        mServiceDatas = serviceDatas;
        mServiceAdapter.setNewData(serviceDatas);
        isShowService();
    }

    /**
     * Only stores the reference and does not rebuild any grid. The tree takes effect on the next
     * shop, class or category selection or on reset, so call this before those happen.
     */
    public void setAggsTopClassList(List<ProductAggsInfoBean.AggsTheShopListBean> aggsTopClassList) {
        mAggsTopClassList = aggsTopClassList;
    }

    /**
     * Places the cursor after the new text. A null argument throws at length(), so pass an empty
     * string to clear the field.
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
     * Besides the class section, this refreshes the category and subcategory sections, since their
     * visibility depends on which class items are already selected.
     */
    public void setClassDatas(List<CurrencyScreenBean> classDatas) {
        mClassDatas = classDatas;
        mClassAdapter.setNewData(classDatas);
        isShowClass();
        isShowCategory();
    }

    /**
     * Unlike the other setters, this does not update section visibility. Call isShowSubCategory
     * afterward if the subcategory section must reflect the new selections.
     */
    public void setCategoryDatas(List<CurrencyScreenBean> categoryDatas) {
        mCategoryDatas = categoryDatas;
        mCategoryAdapter.setNewData(categoryDatas);
    }

    public void setSubCategoryDatas(List<CurrencyScreenBean> subCategoryDatas) {
        mSubCategoryDatas = subCategoryDatas;
        mSubCategoryAdapter.setNewData(subCategoryDatas);
    }

    public void setTheShopDatas(List<CurrencyScreenBean> theShopDatas) {
        mTheShopDatas = theShopDatas;
        mTheShopAdapter.setNewData(theShopDatas);
        isShowTheShop();
    }

    /**
     * Overwrites the shop id used to filter the tree, but does not select a shop item or rebuild
     * the class list.
     */
    public void setTheShopId(int theShopId) {
        mTheShopId = theShopId;
    }

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallBack(int group, int position);
    }

    /**
     * Category and subcategory headers toggle their grid open or closed. The reset and ok branches
     * run only until setResetListener or setOkListener replaces the bound listeners.
     */
    @OnClick({R.id.tv_category, R.id.tv_ok, R.id.tv_reset, R.id.tv_sub_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_category:
                isOpenCategory = !isOpenCategory;
                checkOpenCategory();
                break;
            case R.id.tv_sub_category:
                isOpenSubCategory = !isOpenSubCategory;
                checkOpenSubCategory();
                break;
        }
    }

    /**
     * These track whether the category and subcategory grids are expanded. They are separate from
     * whether the sections are visible at all, which the isShow methods control.
     */
    private boolean isOpenCategory = false;
    private boolean isOpenSubCategory = false;

    /**
     * Lets the caller set the expanded state directly and redraw the header arrow and grid at
     * once, for example to open the list when the dialog is shown.
     */
    public void setOpenCategory(boolean openCategory) {
        this.isOpenCategory = openCategory;
        checkOpenCategory();
    }

    public void setOpenSubCategory(boolean openCategory) {
        this.isOpenSubCategory = openCategory;
        checkOpenSubCategory();
    }

    public boolean isOpenCategory() {
        return isOpenCategory;
    }

    public boolean isOpenSubCategory() {
        return isOpenSubCategory;
    }

    /**
     * An open section shows the up arrow at the header's right end and shows the grid. A closed
     * one shows the down arrow and hides the grid with GONE.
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

    /**
     * Clears the class and category lists, then adds one item per top class of the shop whose id
     * equals mTheShopId. The argument is not used for matching. No matching shop, or a null tree,
     * leaves both lists empty.
     */
    public void setTopPolymerizationView(int topClassId) {
        mClassDatas.clear();
        mCategoryDatas.clear();
        if (mAggsTopClassList != null && mAggsTopClassList.size() > 0) {
            for (ProductAggsInfoBean.AggsTheShopListBean theShopBean : mAggsTopClassList) {
                if (theShopBean.getId() == mTheShopId && theShopBean.getAggsTopClassList() != null) {
                    for (ClassifyBean topBean : theShopBean.getAggsTopClassList()) {
                        mClassDatas.add(new CurrencyScreenBean(topBean.getName(), topBean.getCid()));
                    }
                }
            }
        }
        mClassAdapter.notifyDataSetChanged();
        mCategoryAdapter.notifyDataSetChanged();
    }



    /**
     * Fills the category list with the sub list of each top class whose cid matches topClassId,
     * but only within the shop matching mTheShopId. If several top classes share that cid, their
     * sub lists are appended in turn.
     */
    public void setPolymerizationView(int topClassId) {
        mCategoryDatas.clear();
        if (mAggsTopClassList != null && mAggsTopClassList.size() > 0) {
            for (ProductAggsInfoBean.AggsTheShopListBean theShopBean : mAggsTopClassList) {
                if (theShopBean.getId() == mTheShopId && theShopBean.getAggsTopClassList() != null) {
                    for (ClassifyBean topBean : theShopBean.getAggsTopClassList()) {
                        if (topBean.getCid() == topClassId) {
                            // There is no null check on getSubList here, unlike
                            // getAggsTopClassList above. A matching top class must carry a
                            // non-null sub list, or this loop throws.
                            for (ClassifyBean classBean : topBean.getSubList()) {
                                mCategoryDatas.add(new CurrencyScreenBean(classBean.getName(), classBean.getCid()));
                            }
                        }
                    }
                }
            }
        }
        mCategoryAdapter.notifyDataSetChanged();
    }


    /**
     * Uses -1 as "none selected". If no class is selected, the category search is skipped and
     * classId stays -1. With classId at -1 the tree walk is skipped, so the subcategory list is
     * left empty.
     */
    public void setSubPolymerizationView(int categoryId) {
        mSubCategoryDatas.clear();
        int topClassId = -1;
        if (mClassAdapter != null && mClassAdapter.getData().size() > 0) {
            // The loop does not break, so when several classes are selected the last one in list
            // order wins. For example, with items 5 and 9 selected, topClassId ends as 9.
            for (CurrencyScreenBean curr : mClassAdapter.getData()) {
                if (curr.isSelect()) {
                    topClassId = curr.getValue();
                }
            }
        }
        int classId = -1;
        if (mCategoryAdapter != null && mCategoryAdapter.getData().size() > 0&&topClassId!=-1) {

            // Runs only when a class is selected. As with the class loop, when several categories
            // are selected the last selected one sets classId.
            for (CurrencyScreenBean curr : mCategoryAdapter.getData()) {
                if (curr.isSelect()) {
                    classId = curr.getValue();
                }
            }
        }

        if (mAggsTopClassList != null && mAggsTopClassList.size() > 0&&classId!=-1) {
            for (ProductAggsInfoBean.AggsTheShopListBean theShopBean : mAggsTopClassList) {
                if (theShopBean.getId() == mTheShopId && theShopBean.getAggsTopClassList() != null) {
                    for (ClassifyBean topBean : theShopBean.getAggsTopClassList()) {
                        // Descends shop, then top class by cid, then category by cid, and copies
                        // that category's own sub list into the subcategory grid. Each getSubList
                        // on a matched node must be non-null.
                        if (topBean.getCid() == topClassId) {
                            for (ClassifyBean classBean : topBean.getSubList()) {
                                if (classBean.getCid() == classId) {
                                    for (ClassifyBean categoryBean : classBean.getSubList()) {
                                        mSubCategoryDatas.add(new CurrencyScreenBean(categoryBean.getName(), categoryBean.getCid()));
                                    }

                                }

                            }
                        }
                    }
                }
            }
        }
        mSubCategoryAdapter.notifyDataSetChanged();
    }
}
