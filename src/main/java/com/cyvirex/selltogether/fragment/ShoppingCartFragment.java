/*
 * Shows the signed-in user's shopping cart as a list of shops. Each shop holds goods, and each
 * goods entry holds its cart rows (SKUs). Below the cart sit a list of invalid items and a
 * two-column grid of recommended goods. getShoppingCartList rebuilds the shop→goods→SKU tree from
 * flat server rows, restores each row's selection from SPUtils, then updates select-all and totals
 * through allSelectOneMsgHandle and count. Item views report changes as EventBus
 * ShoppingCartMsgEvent messages; each selection recompute climbs toward allSelectOneMsgHandle,
 * which ends in count. Selection survives reloads because cacheShoppingCartSelectionState writes
 * it to SPUtils on pause and before every pull-to-refresh.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.activity.OrderConfirmActivity;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.adapter.GoodsRankingAdapter;
import com.cyvirex.selltogether.adapter.ShoppingCartAdapter;
import com.cyvirex.selltogether.adapter.ShoppingCartInvalidAdapter;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ChooseSpecsColorBean;
import com.cyvirex.selltogether.bean.ChooseSpecsSizeBean;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.bean.GoodsSpecBean;
import com.cyvirex.selltogether.bean.IndexMsgBean;
import com.cyvirex.selltogether.bean.NewShoppingCartBean;
import com.cyvirex.selltogether.bean.PlaceOrderProductBean;
import com.cyvirex.selltogether.bean.RankingBean;
import com.cyvirex.selltogether.bean.ShoppingCartBean;
import com.cyvirex.selltogether.bean.ShoppingCartMsgEvent;
import com.cyvirex.selltogether.bean.ShoppingCartOriginalBean;
import com.cyvirex.selltogether.bean.TransitionSourceBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.ChooseSpecsDialog;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout is fragment_shopping_cart. The cart, invalid and ranking lists are placed inside the
 * header view of the recommendation grid, so the whole screen scrolls as one list.
 */
public class ShoppingCartFragment extends BaseFragment {

    /**
     * Outer list for the whole page. Its adapter is the recommendation grid, and the cart, invalid
     * and ranking lists live in that adapter's header view.
     */
    @BindView(R.id.recycler_views)
    RecyclerView mRecyclerViews;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.lay_title)
    LinearLayout layTitle;
    @BindView(R.id.line_top)
    View lineTop;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Its refresh listener is the one reload path: autoRefresh calls after delete, after invalid
     * cleanup and for event level 0 all end up in the onRefresh set in initView.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Hidden in edit mode, when the balance button becomes a delete button and layAddCollect shows
     * instead.
     */
    @BindView(R.id.lay_balance_info)
    LinearLayout layBalanceInfo;
    @BindView(R.id.tv_to_balance)
    TextView tvToBalance;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.lay_add_collect)
    LinearLayout layAddCollect;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.tv_hint_title)
    TextView tvHintTitle;
    /**
     * Visibility follows mHintDatas through checkIsShowHintView, except on sign-out, where
     * onResume hides it directly.
     */
    @BindView(R.id.lay_hint)
    LinearLayout layHint;

    /**
     * Cart adapter built on mDatas. Later methods read the tree back through mAdapter.getData()
     * and treat it as the same content as mDatas, only calling notifyDataSetChanged after mDatas
     * changes.
     */
    private ShoppingCartAdapter mAdapter;
    /**
     * One entry per shop after grouping. Each entry's goodsList holds one GoodsBean per product,
     * and each product's skuList holds the per-row ShoppingCartBean objects that carry selection,
     * quantity and cart id.
     */
    private List<ShoppingCartBean> mDatas = new ArrayList<>();
    private ShoppingCartInvalidAdapter mInvalidAdapter;
    /**
     * Products whose rows came back with spec status "0", one entry per Pro_ID, with invalidSum
     * counting their rows.
     */
    private List<GoodsBean> mInvalidDatas = new ArrayList<>();
    private GoodsGridAdapter mAdapters;
    /**
     * Recommended goods for the two-column grid, replaced by getGoodsList.
     */
    private List<GoodsBean> mDatass = new ArrayList<>();
    private GoodsRankingAdapter mRankingAdapter;
    /**
     * Ranking entries for mRecyclerViewRanking, replaced by getRankingList.
     */
    private List<RankingBean> mRankingDatas = new ArrayList<>();

    /**
     * Found inside the recommend header view in initView rather than bound by ButterKnife, so they
     * stay null until initView has run.
     */
    private RecyclerView mRecyclerView, mRecyclerViewInvalid, mRecyclerViewRanking;
    private TextView tvClearInvalid;
    private ImageView ivRecommendTitle;
    private LinearLayout layInvalid;

    /**
     * Flipped by tv_edit. When true, tv_to_balance deletes the selected rows instead of checking
     * them out.
     */
    private boolean isEdit = false;//是否为编辑模式
    /**
     * Set by allOpenShow to true when at least one goods entry is expanded; the tv_open click
     * flips it and applies it to every goods entry.
     */
    private boolean isAllOpen = true;//是否全部展开
    /**
     * True only when every shop entry is selected, as computed in allSelectOneMsgHandle. The
     * select-all click flips it and pushes it down the whole tree.
     */
    private boolean isAllSelect = false;//是否全选
    private boolean isFrist = true;//是否第一次加载
    /**
     * Set by count to the number of goods entries with at least one selected SKU row.
     */
    private int sumGoodsTotal = 0;//结算的商品数量
    /**
     * Sum of quantities over the selected SKU rows. Checkout, delete and collect all refuse to act
     * while it is 0.
     */
    private int sumTotal = 0;//结算的商品总数
    /**
     * Sum of quantity × take price over selected rows whose product VIP level the user meets.
     */
    private double amount = 0;//合计金额

    private int mRecyclerViewsReduceHeight = 0;//recyclerView减掉的高度
    /**
     * Read from the "modelType" argument in initView; 1 hides lineTop and shows the back arrow.
     */
    private int mModelType = 0;//参数 0:默认  1:显示返回

    /**
     * Replaced by each getHint response. Only the first entry is shown, and it is the one routed
     * to on click.
     */
    private List<BannerBean> mHintDatas = new ArrayList<>();//提示数据

    @Override
    public void onResume() {
        // Signed-in users get a fresh cart and hint request. The recommendation grid is only
        // re-notified here, not refetched.
        super.onResume();
        //请求接口获取购物车数据
        if (CommonUtilMJF.isLogin(mContext, false)) {
            getShoppingCartList();
            getHint();
            mAdapters.notifyDataSetChanged();
        } else {
            // When signed out, the lists and totals are zeroed by hand. count is not called,
            // because count would show layHint again whenever mHintDatas still holds entries from
            // an earlier load.
            mDatas.clear();
            mInvalidDatas.clear();
            mAdapter.notifyDataSetChanged();
            mInvalidAdapter.notifyDataSetChanged();
            mAdapters.notifyDataSetChanged();
            layInvalid.setVisibility(View.GONE);
            sumGoodsTotal = 0;
            sumTotal = 0;
            amount = 0;
            tvAmount.setText(CommonUtilMJF.decimalSmall(amount));
            tvTotal.setText("共" + sumGoodsTotal + "种" + sumTotal + "件");
            tvToBalance.setBackgroundResource(R.drawable.layout_shopping_cart_circular_btn);
            layHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so selections made since the last load are saved to SPUtils and
        // restored by the next getShoppingCartList.
        cacheShoppingCartSelectionState();
    }
    //缓存购物车已选中商品

    public void cacheShoppingCartSelectionState() {
        if (mDatas != null) {
            for (ShoppingCartBean bean : mDatas) {
                for (GoodsBean goodsBean : bean.getGoodsList()) {
                    for (ShoppingCartBean skuBean : goodsBean.getSkuList()) {
                        if (skuBean.isSelect()) {
                            SPUtils.updateShoppingCartSelectionState(mContext, skuBean.getPro_ID() + "+" + skuBean.getSpecification().replaceAll(",", "/"), true);
                        } else {
                            SPUtils.updateShoppingCartSelectionState(mContext, skuBean.getPro_ID() + "+" + skuBean.getSpecification().replaceAll(",", "/"), false);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    /**
     * Builds the nested lists, the empty view and the listeners. It also registers with EventBus,
     * paired with the unregister in onDestroy. It must run before onResume, whose notify calls and
     * label updates use the adapters and header views created here.
     */
    @Override
    protected void initView() {
        //注册事件
        EventBus.getDefault().register(this);

        if (getArguments() != null)
            mModelType = getArguments().getInt("modelType");//参数 0:默认  1:显示返回
        // Any other modelType keeps the layout's default top line and hidden back arrow.
        if (mModelType == 1) {
            lineTop.setVisibility(View.GONE);
            ivBack.setVisibility(View.VISIBLE);
        }

        // The header holds the cart, invalid and ranking lists, and the footer follows the
        // recommendations, so all of them scroll together in mRecyclerViews.
        View mRecommendHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_goods_recommend_header, null, false);
        View mRecommendFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_goods_recommend_footer, null, false);

        mRecyclerView = mRecommendHeaderView.findViewById(R.id.recycler_view);
        mRecyclerViewInvalid = mRecommendHeaderView.findViewById(R.id.recycler_view_invalid);
        mRecyclerViewRanking = mRecommendHeaderView.findViewById(R.id.recycler_view_ranking);
        layInvalid = mRecommendHeaderView.findViewById(R.id.lay_invalid);
        tvClearInvalid = mRecommendHeaderView.findViewById(R.id.tv_clear_invalid);
        ivRecommendTitle = mRecommendHeaderView.findViewById(R.id.iv_recommend_title);

        mAdapters = new GoodsGridAdapter(mDatass);
        mAdapters.addHeaderView(mRecommendHeaderView);
        mAdapters.addFooterView(mRecommendFooterView);
        mRecyclerViews.setLayoutManager(new CustomGridLayoutManager(mContext, 2));
        mRecyclerViews.setAdapter(mAdapters);

        // Clearing is done on the server. The invalid list only changes after the refresh that
        // cleanInvalidGoods triggers.
        tvClearInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanInvalidGoods();
            }
        });

        //头部
        mAdapter = new ShoppingCartAdapter(mDatas);

        //空页面
        View errorView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        ImageView ivEmptyImg = errorView.findViewById(R.id.iv_empty_img);
        TextView tvEmptyBt = errorView.findViewById(R.id.tv_empty_bt);
        TextView tvEmptyHint = errorView.findViewById(R.id.tv_empty_hint);
        // Restyles the shared empty layout for the cart: the button is shown with padding and
        // margins converted from dp, and the hint text is hidden.
        ivEmptyImg.setImageResource(R.mipmap.icon_empty_shopping_cart);
        tvEmptyBt.setBackgroundResource(R.drawable.bg_shopping_cart_go_to_home);
        tvEmptyBt.setText("去首页逛逛");
        tvEmptyBt.setTextSize(16);
        tvEmptyBt.setPadding(CommonUtilMJF.dip2px(mContext, 15), CommonUtilMJF.dip2px(mContext, 8), CommonUtilMJF.dip2px(mContext, 15), CommonUtilMJF.dip2px(mContext, 8));
        LinearLayout.LayoutParams emptyLayoutParams = (LinearLayout.LayoutParams) tvEmptyBt.getLayoutParams();
        emptyLayoutParams.setMargins(0, CommonUtilMJF.dip2px(mContext, 20), 0, CommonUtilMJF.dip2px(mContext, 35));
        tvEmptyBt.setLayoutParams(emptyLayoutParams);
        tvEmptyBt.setVisibility(View.VISIBLE);
        tvEmptyHint.setVisibility(View.GONE);

        // Shown by the cart adapter whenever mDatas is empty, for example after sign-out or for an
        // empty cart.
        mAdapter.setEmptyView(errorView);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mRecyclerView.setAdapter(mAdapter);

        tvEmptyBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts IndexMsgBean(0), value used as is, before opening MainActivity.
                EventBus.getDefault().post(new IndexMsgBean(0));
                mContext.startActivity(new Intent(mContext, MainActivity.class));
            }
        });

        //已失效宝贝
        mInvalidAdapter = new ShoppingCartInvalidAdapter(mInvalidDatas);
        mRecyclerViewInvalid.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mRecyclerViewInvalid.setAdapter(mInvalidAdapter);

        //排行榜
        mRankingAdapter = new GoodsRankingAdapter(mRankingDatas);
        mRecyclerViewRanking.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mRecyclerViewRanking.setAdapter(mRankingAdapter);

        //为商品添加点击事件
        mAdapters.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only lay_all clicks are handled; any other child id falls through the switch.
                switch (view.getId()) {
                    case R.id.lay_all:
                        //设置事件流
                        mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", mDatass.get(position).getPro_ID()));

                        // After the detail screen is started, the shared Constant transition
                        // fields are set to the recommendation source, with an empty source id and
                        // type 64, used as is.
                        Constant.TRANSITION_VARIABLE_VALUE = "购物车为你推荐";
                        Constant.TRANSITION_SOURCE_ID = "";
                        Constant.TRANSITION_SOURCE_TYPE = 64;
                        break;
                }
            }
        });

        // Selections are cached before the reload so the rebuilt tree can restore them. Cart,
        // recommendations and hint are then requested again.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cacheShoppingCartSelectionState();
                getShoppingCartList();
                getGoodsList();
                getHint();
            }
        });
        // Only pull-down refresh is used; getGoodsList also keeps load-more off when items arrive.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
    }

    /**
     * Recommendations load once here and again on each pull-to-refresh, but not on resume.
     */
    @Override
    public void initData() {
        getGoodsList();
    }

    //获取购物车数据
    public void getShoppingCartList() {
        // When not signed in, any running refresh header is closed so its spinner stops, and the
        // current lists are left as they are.
        if (!CommonUtilMJF.isLogin(mContext)) {
            refreshLayout.closeHeaderOrFooter();
            return;
        }
        // TheShopId is sent as 0, used as is; the request is tagged with this fragment.
        PostRequest<BaseResult<NewShoppingCartBean>> taskParamRequest = OkGo.<BaseResult<NewShoppingCartBean>>post(Api.getUrlFilter("/server/ShoppingCart/NewList"))
                .params("TheShopId", 0);
        taskParamRequest.tag(this).execute(new JsonCallback<BaseResult<NewShoppingCartBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<NewShoppingCartBean>> response) {
                // The response can arrive after the context or views are gone; both guards drop it
                // in that case, before anything is cleared.
                if (mContext == null)
                    return;
                if (refreshLayout == null)
                    return;
                refreshLayout.closeHeaderOrFooter();
                mDatas.clear();
                mInvalidDatas.clear();
                // The shared transition source list is rebuilt from scratch, with one entry per
                // cart row, valid or invalid, carrying its product, spec, quantity and source
                // fields.
                Constant.TRANSITION_SOURCE_LIST.clear();
                if (response.body().getData() != null) {
                    // The customer-service icon shows only when IsShowKeFu is 1.
                    if (response.body().getData().getIsShowKeFu() == 1)
                        ivService.setVisibility(View.VISIBLE);
                    else
                        ivService.setVisibility(View.GONE);
                    if (response.body().getData().getShoppingCartProductList() != null) {
                        List<ShoppingCartBean> mShoppingCartBean = new ArrayList<>();//有效商品
                        List<GoodsBean> mInvalidGoodsList = new ArrayList<>();//无效商品
                        // Each server row pairs cart info (quantity, spec, status, cart id) with
                        // its product. The row's cart id is copied onto the product so the
                        // descending sort below can use it.
                        for (int i = 0; i < response.body().getData().getShoppingCartProductList().size(); i++) {
                            ShoppingCartOriginalBean mBean = response.body().getData().getShoppingCartProductList().get(i);
                            ShoppingCartOriginalBean.ShoppingCart mSCi = mBean.getShoppingCartInfo();
                            GoodsBean mGb = mBean.getProductInfo();
                            mGb.setShoppingcartId(mSCi.getShoppingcartId());

                            //添加到购物车商品事件流数据中
                            TransitionSourceBean transitionSourceBean = new TransitionSourceBean();
                            transitionSourceBean.setProId(mGb.getPro_ID());
                            transitionSourceBean.setProSpecifications(mSCi.getSpecification());
                            transitionSourceBean.setProNum(mSCi.getQuantity());
                            transitionSourceBean.setProFromType(mSCi.getProFromType());
                            transitionSourceBean.setProFromId(mSCi.getProFromId());
                            transitionSourceBean.setTerminalType(mSCi.getTerminalType());
                            Constant.TRANSITION_SOURCE_LIST.add(transitionSourceBean);

                            // Rows whose ProSpecStatus is "0" go to the invalid list with their
                            // specification copied onto the product. Every other row becomes a SKU
                            // bean holding shop, quantity, cart id, specification, stock-out and
                            // arrival data, plus the product itself.
                            if (TextUtils.equals(mBean.getShoppingCartInfo().getProSpecStatus(), "0")) {
                                mGb.setSpecification(mSCi.getSpecification());
                                mInvalidGoodsList.add(mGb);
                            } else {
                                ShoppingCartBean bean = new ShoppingCartBean();
                                bean.setTheShopName(mGb.getTheShopName());
                                bean.setTheShopIcon(mGb.getTheShopIcon());
                                bean.setTheShop(mGb.getTheShop());
                                bean.setSum(mSCi.getQuantity());
                                bean.setShoppingcartId(mSCi.getShoppingcartId());
                                bean.setSpecification(mSCi.getSpecification());
                                bean.setArrivalDate(mSCi.getArrivalDate());
                                bean.setIsStockOut(mSCi.getIsStockOut());
                                bean.setPro_ID(mGb.getPro_ID());
                                bean.setActivityPrice(mGb.getTakePrice());
                                bean.setTheShopType(mGb.getTheShopType());
                                bean.setGoods(mGb);
                                mShoppingCartBean.add(bean);
                            }
                        }
                        // Builds one shop entry per distinct TheShop, in the sorted order
                        // removeDuplicateShoppingCart returns. Each is copied into a new bean, so
                        // shop entries are separate objects from the SKU rows in mShoppingCartBean
                        // and their selection does not leak into the rows.
                        for (ShoppingCartBean tag : removeDuplicateShoppingCart(mShoppingCartBean)) {
                            ShoppingCartBean bean = new ShoppingCartBean();
                            bean.setPro_ID(tag.getPro_ID());
                            bean.setSum(tag.getSum());
                            bean.setGoods(tag.getGoods());
                            bean.setInvalidGoodsList(tag.getInvalidGoodsList());
                            bean.setSelect(tag.isSelect());
                            bean.setShoppingcartId(tag.getShoppingcartId());
                            bean.setGoodsList(tag.getGoodsList());
                            bean.setSpecification(tag.getSpecification());
                            bean.setTheShop(tag.getTheShop());
                            bean.setTheShopName(tag.getTheShopName());
                            bean.setTheShopIcon(tag.getTheShopIcon());
                            bean.setTitle(tag.getTitle());
                            bean.setActivityPrice(tag.getTakePrice());
                            bean.setTheShopType(tag.getTheShopType());
                            mDatas.add(bean);
                        }

                        // The shop sum counts valid SKU rows, not quantities: a shop with three
                        // rows of any quantity gets 3.
                        for (int i = 0; i < mDatas.size(); i++) {
                            int sum = 0;
                            for (int j = 0; j < mShoppingCartBean.size(); j++) {
                                if (TextUtils.equals(mDatas.get(i).getTheShop(), mShoppingCartBean.get(j).getTheShop()))
                                    sum++;
                            }
                            mDatas.get(i).setSum(sum);
                        }

                        // Builds each shop's goods list from its rows, one GoodsBean per Pro_ID.
                        // Each goods sum is the total quantity of all valid rows with that Pro_ID,
                        // whatever their shop. Example: rows (product 7, qty 2), (product 7, qty
                        // 3) and (product 9, qty 1) give goods 7 sum 5 and goods 9 sum 1.
                        for (ShoppingCartBean tag : mDatas) {
                            List<GoodsBean> gb = new ArrayList<>();
                            for (ShoppingCartBean bean : mShoppingCartBean) {
                                if (TextUtils.equals(bean.getTheShop(), tag.getTheShop())) {
                                    GoodsBean g = bean.getGoods();
                                    gb.add(g);
                                }
                            }
                            tag.setGoodsList(removeDuplicateGoods(gb));
                            for (int i = 0; i < tag.getGoodsList().size(); i++) {
                                int sum = 0;
                                for (int j = 0; j < mShoppingCartBean.size(); j++) {
                                    if (tag.getGoodsList().get(i).getPro_ID() == mShoppingCartBean.get(j).getPro_ID()) {
                                        sum += mShoppingCartBean.get(j).getSum();
                                    }
                                }
                                tag.getGoodsList().get(i).setSum(sum);
                            }
                        }

                        // Attaches each product's rows as its skuList; in the example above, goods
                        // 7 gets both of its rows. Selection, totals, delete and checkout all read
                        // these row objects, so they hold the state that matters.
                        for (ShoppingCartBean tag : mDatas) {
                            for (GoodsBean bean : tag.getGoodsList()) {
                                List<ShoppingCartBean> sc = new ArrayList<>();
                                for (ShoppingCartBean b : mShoppingCartBean) {
                                    if (bean.getPro_ID() == b.getPro_ID())
                                        sc.add(b);
                                }
                                bean.setSkuList(sc);
                            }
                        }

                        //根据购物车ID排序
                        for (ShoppingCartBean bean : mDatas) {
                            // Goods and their rows are ordered by cart id, newest first, for
                            // example 15, 12, 8. For goods entries this replaces the Pro_ID string
                            // order left by removeDuplicateGoods.
                            Collections.sort(bean.getGoodsList(), new Comparator<GoodsBean>() {
                                @Override
                                public int compare(GoodsBean o1, GoodsBean o2) {
                                    //降序
                                    return o2.getShoppingcartId() - o1.getShoppingcartId();
                                }
                            });
                            for (GoodsBean tag : bean.getGoodsList()) {
                                Collections.sort(tag.getSkuList(), new Comparator<ShoppingCartBean>() {
                                    @Override
                                    public int compare(ShoppingCartBean o1, ShoppingCartBean o2) {
                                        //降序
                                        return o2.getShoppingcartId() - o1.getShoppingcartId();
                                    }
                                });
                            }
                        }

                        //无效商品
                        mInvalidDatas.addAll(removeDuplicateGoods(mInvalidGoodsList));
                        // Invalid rows collapse to one entry per Pro_ID and stay in Pro_ID string
                        // order. invalidSum counts rows, so two invalid specs of one product give
                        // invalidSum 2.
                        for (GoodsBean tag : mInvalidDatas) {
                            int sum = 0;
                            for (GoodsBean bean : mInvalidGoodsList) {
                                if (bean.getPro_ID() == tag.getPro_ID())
                                    sum++;
                            }
                            tag.setInvalidSum(sum);
                        }
                        // When the product list itself is null this block is skipped, and
                        // layInvalid keeps whatever visibility it had before.
                        if (mInvalidDatas.size() > 0) {
                            layInvalid.setVisibility(View.VISIBLE);
                        } else {
                            layInvalid.setVisibility(View.GONE);
                        }
                    }
                }

                // Whichever branch runs, every goods entry starts expanded after each load, so
                // earlier collapse choices are not kept. isFrist only records that the first load
                // has happened.
                if (isFrist) {
                    isFrist = false;
                    for (ShoppingCartBean bean : mDatas) {
                        for (GoodsBean tag : bean.getGoodsList()) {
                            tag.setOpen(true);
                        }
                    }
                } else {
                    for (ShoppingCartBean bean : mDatas) {
                        for (GoodsBean tag : bean.getGoodsList()) {
                            tag.setOpen(true);
                        }
                    }
                }

                //是否为选中商品
                for (ShoppingCartBean bean : mDatas) {
                    // Restores cached row selection; the cache only turns flags on here. A goods
                    // entry is then selected when all its rows are. An entry with an empty skuList
                    // counts as selected, because 0 equals 0.
                    for (GoodsBean tag : bean.getGoodsList()) {
                        for (ShoppingCartBean b : tag.getSkuList()) {
                            if (SPUtils.getShoppingCartSelectionState(mContext, b.getPro_ID() + "+" + b.getSpecification().replaceAll(",", "/"))) {
                                b.setSelect(true);
                            }
                        }
                        int sum = 0;
                        for (ShoppingCartBean b : tag.getSkuList()) {
                            if (b.isSelect())
                                sum++;
                        }
                        if (tag.getSkuList().size() == sum) {
                            tag.setSelect(true);
                        }
                    }

                    // Same rule one level up: the shop is selected only when every goods entry in
                    // it is.
                    int sum = 0;
                    for (GoodsBean tag : bean.getGoodsList()) {
                        if (tag.isSelect())
                            sum++;
                    }
                    if (bean.getGoodsList().size() == sum) {
                        bean.setSelect(true);
                    }
                }

                //是否全选
                allSelectOneMsgHandle();

                // allSelectOneMsgHandle has just set the select-all icon and run count, so only
                // the lists still need notifying.
                mAdapter.notifyDataSetChanged();
                mInvalidAdapter.notifyDataSetChanged();

                // The hint is fetched again after every successful cart load.
                getHint();
            }

            @Override
            public void onError(Response<BaseResult<NewShoppingCartBean>> response) {
                super.onError(response);
                // Errors still close the refresh header so the spinner stops; the lists keep their
                // previous content.
                if (refreshLayout == null)
                    return;
                refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    //商品推荐列表
    private void getGoodsList() {
        // Replaces mDatass only when items is non-null. The recommend title image shows only when
        // at least one item came back.
        NetWorkRequest.getGoodsRecommendList(this, 0, new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                if (response.body().getItems() != null) {
                    mDatass.clear();
                    mDatass.addAll(response.body().getItems());
                    mAdapters.notifyDataSetChanged();
                    if (mDatass.size() > 0) {
                        refreshLayout.setEnableLoadMore(false);
                        mRecyclerViews.setVisibility(View.VISIBLE);
                        ivRecommendTitle.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerViews.setVisibility(View.VISIBLE);
                        ivRecommendTitle.setVisibility(View.GONE);
                    }
                } else {
                    // mRecyclerViews also hosts the cart, invalid and ranking lists in its header.
                    // It stays visible; only the recommend title is hidden.
                    mRecyclerViews.setVisibility(View.VISIBLE);
                    ivRecommendTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    //获取排行榜列表
    private void getRankingList() {
        // Replaces mRankingDatas from data, and hides mRecyclerViewRanking when data is null or
        // empty.
        NetWorkRequest.getShoppingCartRankingList(this, new JsonCallback<BaseResult<List<RankingBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<RankingBean>>> response) {
                if (response.body().getData() != null) {
                    mRankingDatas.clear();
                    mRankingDatas.addAll(response.body().getData());
                    mRankingAdapter.notifyDataSetChanged();
                    if (mRankingDatas.size() > 0) {
                        mRecyclerViewRanking.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerViewRanking.setVisibility(View.GONE);
                    }
                } else {
                    mRecyclerViewRanking.setVisibility(View.GONE);
                }
            }
        });

    }

    //去除list重复数据
    private ArrayList<ShoppingCartBean> removeDuplicateShoppingCart(List<ShoppingCartBean> list) {
        // Deduplicates by the TheShop string only. The TreeSet keeps the first bean added for each
        // shop and drops later ones, and the returned list is in ascending string order of TheShop
        // rather than server order.
        Set<ShoppingCartBean> set = new TreeSet<ShoppingCartBean>(new Comparator<ShoppingCartBean>() {
            @Override
            public int compare(ShoppingCartBean o1, ShoppingCartBean o2) {
                return o1.getTheShop().compareTo(o2.getTheShop());
            }
        });
        set.addAll(list);
        return new ArrayList<ShoppingCartBean>(set);
    }

    //去除list重复数据
    private ArrayList<GoodsBean> removeDuplicateGoods(List<GoodsBean> list) {
        // Deduplicates by Pro_ID compared as decimal strings, so the order is textual: ids 9, 12
        // and 100 come out as 100, 12, 9. The first GoodsBean added for each id is the one kept.
        Set<GoodsBean> set = new TreeSet<GoodsBean>(new Comparator<GoodsBean>() {
            @Override
            public int compare(GoodsBean o1, GoodsBean o2) {
                return String.valueOf(o1.getPro_ID()).compareTo(String.valueOf(o2.getPro_ID()));
            }
        });
        set.addAll(list);
        return new ArrayList<GoodsBean>(set);
    }

    /************************************************全部展开/折叠 功能逻辑************************************************/
    //全部展开/折叠 图标显示
    public void allOpenShow() {
        // Handles event level 5 after a single goods entry is toggled. One open entry is enough to
        // make isAllOpen true, so the button offers collapse-all; only when every entry is closed
        // does it offer expand-all.
        int sum = 0;
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                for (int j = 0; j < mAdapter.getData().get(i).getGoodsList().size(); j++) {
                    if (mAdapter.getData().get(i).getGoodsList().get(j).isOpen())
                        sum++;
                }
            }
        }

        if (sum > 0) {
            isAllOpen = true;
        } else {
            isAllOpen = false;
        }

        if (isAllOpen) {
            tvOpen.setText("全部折叠");
        } else {
            tvOpen.setText("全部展开");
        }
    }

    /**************************************************全选功能逻辑************************************************/
    public void allSelectEventHandle() {
        // Pushes isAllSelect, already flipped by the click, down to every shop, goods entry and
        // SKU row, then recomputes totals. The icon and label change first; with an empty cart
        // only they and the totals change.
        if (isAllSelect) {
            ivAllSelect.setImageResource(R.mipmap.icon_select_a);
            tvAllSelect.setText("取消全选");
        } else {
            ivAllSelect.setImageResource(R.mipmap.icon_select);
            tvAllSelect.setText("全选");
        }

        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (isAllSelect) {
                    mAdapter.getData().get(i).setSelect(true);
                } else {
                    mAdapter.getData().get(i).setSelect(false);
                }
                for (int j = 0; j < mAdapter.getData().get(i).getGoodsList().size(); j++) {
                    if (isAllSelect) {
                        mAdapter.getData().get(i).getGoodsList().get(j).setSelect(true);
                    } else {
                        mAdapter.getData().get(i).getGoodsList().get(j).setSelect(false);
                    }
                    for (int k = 0; k < mAdapter.getData().get(i).getGoodsList().get(j).getSkuList().size(); k++) {
                        if (isAllSelect) {
                            mAdapter.getData().get(i).getGoodsList().get(j).getSkuList().get(k).setSelect(true);
                        } else {
                            mAdapter.getData().get(i).getGoodsList().get(j).getSkuList().get(k).setSelect(false);
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        count();
    }

    //改变商铺选中状态后的处理
    public void allSelectOneMsgHandle() {
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            // Top of the upward chain: isAllSelect becomes true only when every shop entry is
            // selected. With an empty cart the block is skipped and isAllSelect keeps its last
            // value and icon, while count still runs and zeroes the totals.
            int sum = 0;//是否全选的总数
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect())
                    sum++;
            }
            // sum cannot exceed the size, so >= acts as equality here.
            if (sum >= mAdapter.getData().size()) {
                isAllSelect = true;
            } else {
                isAllSelect = false;
            }
            if (isAllSelect) {
                ivAllSelect.setImageResource(R.mipmap.icon_select_a);
                tvAllSelect.setText("取消全选");
            } else {
                ivAllSelect.setImageResource(R.mipmap.icon_select);
                tvAllSelect.setText("全选");
            }
            mAdapter.notifyDataSetChanged();
        }
        count();
    }

    //改变商品选中状态后的处理
    public void allSelectTowMsgHandle(ShoppingCartMsgEvent msgEvent) {
        // onePosition indexes the shop in mAdapter.getData(). The shop becomes selected only when
        // all its goods are, then the chain continues into allSelectOneMsgHandle. A shop with a
        // null or empty goods list stops the chain, and count does not run.
        if (mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList() != null && mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().size() > 0) {
            int sum = 0;//是否全选的总数
            for (int i = 0; i < mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().size(); i++) {
                if (mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(i).isSelect())
                    sum++;
            }
            if (sum >= mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().size()) {
                mAdapter.getData().get(msgEvent.getOnePosition()).setSelect(true);
            } else {
                mAdapter.getData().get(msgEvent.getOnePosition()).setSelect(false);
            }
            allSelectOneMsgHandle();
        }
    }

    //改变规格选中状态后的处理
    public void allSelectThreeMsgHandle(ShoppingCartMsgEvent msgEvent) {
        // twoPosition indexes the goods entry inside that shop. It becomes selected only when
        // every row in its skuList is, then allSelectTowMsgHandle re-derives the shop. An empty
        // skuList stops the chain before count.
        if (mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()) != null && mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().size() > 0) {
            int sum = 0;//是否全选的总数
            for (int i = 0; i < mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().size(); i++) {
                if (mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().get(i).isSelect())
                    sum++;
            }
            if (sum >= mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().size()) {
                mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).setSelect(true);
            } else {
                mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).setSelect(false);
            }
            allSelectTowMsgHandle(msgEvent);
        }
    }

    /***************************************************订单汇总计算**************************************************/
    //统计计算事件汇总
    public void count() {
        // Recomputes all three totals from scratch on each call. Example: selected rows of 3 ×
        // 10.0 and 2 × 5.5 on one product give amount 41.0, sumTotal 5 and sumGoodsTotal 1. If the
        // user's VIP level is below that product's VipLevelShow, amount stays 0 while both counts
        // are unchanged.
        amount = 0;
        sumTotal = 0;
        sumGoodsTotal = 0;
        for (ShoppingCartBean bean : mDatas) {
            for (GoodsBean tag : bean.getGoodsList()) {
                boolean isSelect = false;
                for (ShoppingCartBean b : tag.getSkuList()) {
                    if (b.isSelect()) {
                        isSelect = true;
                        if (SPUtils.getUserVipLevel(mContext) >= b.getGoods().getVipLevelShow()) {
                            //判断用户的VIP级别
                            amount += (b.getSum() * b.getTakePrice());
                        }
                        sumTotal += b.getSum();
                    }
                }
                if (isSelect)
                    sumGoodsTotal++;
            }
        }

        tvAmount.setText(CommonUtilMJF.decimalSmall(amount));
        tvTotal.setText("共" + sumGoodsTotal + "种" + sumTotal + "件");
        // The balance button turns red only when some quantity is selected; the toasts in
        // onViewClicked check the same sumTotal.
        if (sumTotal > 0) {
            tvToBalance.setBackgroundResource(R.drawable.layout_red_circular_btn);
        } else {
            tvToBalance.setBackgroundResource(R.drawable.layout_shopping_cart_circular_btn);
        }
        //提示语是否显示
        checkIsShowHintView();
    }

    /*****************************************************批量添加到收藏*********************************************/
    private void getCollection(String CollectionIds) {
        // Sends the comma-joined product ids with fixed collection type, operation type and source
        // values, used as is. Only a true data result shows the success toast, and the cart is not
        // reloaded.
        HttpParams httpParams = new HttpParams();
        httpParams.put("CollectionIds", CollectionIds);
        httpParams.put("CollectionType", "2");
        httpParams.put("OperationType", "1");
        httpParams.put("ProFromType", "购物车-收藏");
        httpParams.put("ProFromId", "");
        PostRequest<BaseResult<Boolean>> taskParamRequest = OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/Collection/BatchCollectionOper"))
                .params(httpParams);
        taskParamRequest.tag(this).execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                if (response.body().getData()) {
                    XToast.toast(mContext, "操作成功");
                }
            }
        });
    }

    /*****************************************************批量删除*****************************************************/
    private void deleteGoods(String jsonText) {
        // ShoppingCartIds is the comma-joined list of cart row ids. On success, autoRefresh fires
        // the refresh listener, which caches selection and reloads the cart, so the deleted rows
        // disappear.
        PostRequest<BaseResult<Boolean>> taskParamRequest = OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/ShoppingCart/ShoppingCartDelete"))
                .params("ShoppingCartIds", jsonText);
        taskParamRequest.tag(this).execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                if (response.body().getData()) {
                    refreshLayout.autoRefresh();
                    XToast.toast(mContext, "操作成功");
                }
            }
        });
    }

    //批量删除统计
    private void deleteGoodsStatistics(String jsonText) {
        // Reports the deleted product ids in a separate request; its result is only logged.
        NetWorkRequest.postShoppingCartDeleteStatistics(this, jsonText, new JsonCallback<BaseResult<Boolean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XLog.d(XLog.LOG_TAG, "删除购物车商品统计");
            }
        });
    }

    //清空失效商品
    private void cleanInvalidGoods() {
        // Deletes expired rows on the server with no parameters, and reloads on any success
        // response whatever count comes back.
        PostRequest<BaseResult<Integer>> taskParamRequest = OkGo.<BaseResult<Integer>>post(Api.getUrlFilter("/server/ShoppingCart/ShoppingCartDeleteByExpires"));
        taskParamRequest.tag(this).execute(new JsonCallback<BaseResult<Integer>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Integer>> response) {
                refreshLayout.autoRefresh();
                XToast.toast(mContext, "操作成功");
            }
        });
    }

    //弹出规格选择窗
    public void showSpecsDialog(ShoppingCartMsgEvent msgEvent) {
        // The three event positions pick the shop, goods entry and SKU row that was tapped; only
        // its Pro_ID goes into the detail request. The callback indexes mAdapter.getData() again
        // with the same positions, so they are assumed to still match the tree when the response
        // arrives.
        int goodsId = mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().get(msgEvent.getThreePosition()).getPro_ID();
        //获取商品信息
        NetWorkRequest.getGoodsDetail(mContext, goodsId, new JsonCallback<BaseResult<GoodsDetailBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailBean>> response) {
                GoodsDetailBean mGoodsDetailBean = response.body().getData();
                if (mGoodsDetailBean != null) {
                    List<ChooseSpecsColorBean> colorDatas = new ArrayList<>();//颜色 尺码 数据
                    ArrayList<CouponBean> couponDatas = new ArrayList<>();//优惠券
                    // Without a specifications dictionary or a size entry, colorDatas stays empty
                    // and the dialog opens with positions 0, 0.
                    if (mGoodsDetailBean.getProductInfo().getSpecificationsDictionary() != null) {
                        List<ChooseSpecsSizeBean> sizeDatas = new ArrayList<>();
                        String size = mGoodsDetailBean.getProductInfo().getSpecificationsDictionary().get("尺码");
                        if (!TextUtils.isEmpty(size)) {
                            //添加尺码数据
                            String[] sizeTitle = size.split(",");
                            if (sizeTitle != null)
                                for (String title : sizeTitle) {
                                    ChooseSpecsSizeBean sizeBean = new ChooseSpecsSizeBean(title);
                                    sizeDatas.add(sizeBean);
                                }

                            //添加颜色及对应尺码数据
                            String color = mGoodsDetailBean.getProductInfo().getSpecificationsDictionary().get("颜色");
                            String[] colorTitle = TextUtils.isEmpty(color) ? new String[0] : color.split(",");
                            if (colorTitle != null)
                                //遍历颜色数组
                                for (String colorItem : colorTitle) {
                                    // Under each color, a size is listed once for each spec row
                                    // whose specification reads color,size or size,color. Example:
                                    // colors red and blue, sizes S and M, with spec rows "red,S"
                                    // and "M,blue", give red [S] and blue [M].
                                    List<ChooseSpecsSizeBean> sizeList = new ArrayList<>();
                                    //遍历尺码集合
                                    for (ChooseSpecsSizeBean sizeBean : sizeDatas) {
                                        //获取商品规格表对应的尺码规格
                                        if (mGoodsDetailBean.getProductSpecList() != null)
                                            for (GoodsSpecBean specBean : mGoodsDetailBean.getProductSpecList()) {
                                                if (TextUtils.equals(specBean.getSpecifications(), colorItem + "," + sizeBean.getTitle()) || TextUtils.equals(specBean.getSpecifications(), sizeBean.getTitle() + "," + colorItem)) {
                                                    // Each match gets a fresh bean that copies status,
                                                    // title, time and spec, with number 0 and unselected
                                                    // until cart quantities are filled in below.
                                                    ChooseSpecsSizeBean tag = new ChooseSpecsSizeBean();
                                                    tag.setNumber(0);
                                                    tag.setSelect(false);
                                                    tag.setStatus(sizeBean.getStatus());
                                                    tag.setTitle(sizeBean.getTitle());
                                                    tag.setTime(sizeBean.getTime());
                                                    tag.setSpec(sizeBean.getSpec());
                                                    sizeList.add(tag);
                                                }
                                            }
                                    }
                                    ChooseSpecsColorBean colorBean = new ChooseSpecsColorBean(colorItem, sizeList);
                                    colorDatas.add(colorBean);
                                }
                        }
                    }

                    // Finds the tapped row's color and size indices, trying both spec orders. It
                    // also copies quantity and cart id from every row of the same product onto the
                    // matching size. If no pair matches, both positions stay 0.
                    int colorPosition = 0;
                    int sizePosition = 0;
                    for (int i = 0; i < colorDatas.size(); i++) {
                        for (int j = 0; j < colorDatas.get(i).getSizeDatas().size(); j++) {
                            //获取选中尺码
                            if (TextUtils.equals(colorDatas.get(i).getTitle() + "," + colorDatas.get(i).getSizeDatas().get(j).getTitle(), mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().get(msgEvent.getThreePosition()).getSpecification()) || TextUtils.equals(colorDatas.get(i).getSizeDatas().get(j).getTitle() + "," + colorDatas.get(i).getTitle(), mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().get(msgEvent.getThreePosition()).getSpecification())) {
                                colorPosition = i;
                                sizePosition = j;
                            }
                            for (int k = 0; k < mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().size(); k++) {
                                //获取所购买的商品数量
                                if (TextUtils.equals(colorDatas.get(i).getTitle() + "," + colorDatas.get(i).getSizeDatas().get(j).getTitle(), mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().get(k).getSpecification()) || TextUtils.equals(colorDatas.get(i).getSizeDatas().get(j).getTitle() + "," + colorDatas.get(i).getTitle(), mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().get(k).getSpecification())) {
                                    colorDatas.get(i).getSizeDatas().get(j).setNumber(mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().get(k).getSum());
                                    colorDatas.get(i).getSizeDatas().get(j).setShoppingcartId(mAdapter.getData().get(msgEvent.getOnePosition()).getGoodsList().get(msgEvent.getTwoPosition()).getSkuList().get(k).getShoppingcartId());
                                }
                            }
                        }
                    }
                    // couponDatas is passed empty.
                    ChooseSpecsDialog dialog = new ChooseSpecsDialog(mContext, mGoodsDetailBean, colorDatas, couponDatas);
                    dialog.setColorSizePosition(colorPosition, sizePosition);
                    dialog.show();
                }
            }
        });
    }

    //提示数据是否显示
    public void checkIsShowHintView() {
        // The hint bar follows only whether mHintDatas has entries; count calls this after every
        // total update.
        if (mHintDatas != null && mHintDatas.size() > 0) {
            layHint.setVisibility(View.VISIBLE);
        } else {
            layHint.setVisibility(View.GONE);
        }
    }

    //获取提示
    public void getHint() {
        // The response list replaces mHintDatas, possibly with null. The first banner's image and
        // name are loaded only when it has entries.
        NetWorkRequest.getOtherAdvertisement(this, 0, "App_ShoppingCart_BannerNotice", new JsonCallback<BaseResult<List<BannerBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<BannerBean>>> response) {
                mHintDatas = response.body().getData();
                if (mHintDatas != null && mHintDatas.size() > 0) {
                    Glide.with(mContext)
                            .load(mHintDatas.get(0).getImgUrl())
                            .into(ivHint);
                    tvHintTitle.setText(CommonUtilMJF.stringEmpty(mHintDatas.get(0).getName()));
                }
                checkIsShowHintView();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册事件
        EventBus.getDefault().unregister(this);
    }

    /*************************************************事件流**********************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShoppingCartMsgEvent msgEvent) {
        // Level 0 reloads through autoRefresh. Levels 1 to 3 re-derive selection starting at the
        // whole cart, a shop or a goods entry. Level 4 only recounts, level 5 updates the expand
        // label and level 6 opens the spec dialog. Any other level is ignored.
        if (msgEvent != null) {
            switch (msgEvent.getLevel()) {
                case 0://加载数据
                    refreshLayout.autoRefresh();
                    break;
                case 1://是否全选
                    allSelectOneMsgHandle();
                    break;
                case 2://是否全选
                    allSelectTowMsgHandle(msgEvent);
                    break;
                case 3://是否全选
                    allSelectThreeMsgHandle(msgEvent);
                    break;
                case 4://计算统计
                    count();
                    break;
                case 5://展开全部 折叠
                    allOpenShow();
                    break;
                case 6://展示规格选择对话框
                    showSpecsDialog(msgEvent);
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.lay_all_select, R.id.tv_open, R.id.tv_add_collect, R.id.tv_to_balance, R.id.iv_service, R.id.lay_hint})
    public void onViewClicked(View view) {
        // Rapid repeated clicks on any of these views are dropped.
        if (ClickUtils.isFastDoubleClick())
            return;
        switch (view.getId()) {
            // The back arrow is only visible in modelType 1.
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_service:
                WXShareUtil.consultService();
                break;
            case R.id.tv_edit:
                // Edit mode changes only the labels and which bottom panel shows. Selection is
                // kept, so the same checked rows can be deleted or checked out.
                isEdit = !isEdit;
                if (isEdit) {
                    tvEdit.setText("完成");
                    tvToBalance.setText("删除");
                    layBalanceInfo.setVisibility(View.GONE);
                    layAddCollect.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setText("编辑");
                    tvToBalance.setText("去结算");
                    layBalanceInfo.setVisibility(View.VISIBLE);
                    layAddCollect.setVisibility(View.GONE);
                }
                break;
            case R.id.lay_all_select://全选
                // Flips select-all and pushes it down the tree; allSelectEventHandle also recounts
                // the totals.
                isAllSelect = !isAllSelect;
                allSelectEventHandle();
                break;
            case R.id.tv_open://全部展开
                // Unlike allOpenShow, this flips the stored flag and then applies it to every
                // goods entry.
                isAllOpen = !isAllOpen;
                if (isAllOpen) {
                    tvOpen.setText("全部折叠");
                } else {
                    tvOpen.setText("全部展开");
                }
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        for (int j = 0; j < mAdapter.getData().get(i).getGoodsList().size(); j++) {
                            if (isAllOpen) {
                                mAdapter.getData().get(i).getGoodsList().get(j).setOpen(true);
                            } else {
                                mAdapter.getData().get(i).getGoodsList().get(j).setOpen(false);
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_add_collect://添加到收藏
                // sumTotal 0 means no row is selected, so no request is sent.
                if (sumTotal <= 0) {
                    XToast.toast(mContext, "还没有选择商品");
                    return;
                }
                // A product id is appended once per selected row: two selected specs of product 42
                // and one of 57 give "42,42,57" once the trailing comma is cut.
                String goodsIds = "";
                for (ShoppingCartBean bean : mDatas) {
                    for (GoodsBean tag : bean.getGoodsList()) {
                        for (ShoppingCartBean sc : tag.getSkuList()) {
                            if (sc.isSelect())
                                goodsIds += sc.getPro_ID() + ",";
                        }
                    }
                }
                if (!TextUtils.isEmpty(goodsIds)) {
                    goodsIds = goodsIds.substring(0, goodsIds.length() - 1);
                }

                getCollection(goodsIds);
                break;
            case R.id.tv_to_balance://去结算
                if (sumTotal <= 0) {
                    XToast.toast(mContext, "还没有选择商品");
                    return;
                }

                // In edit mode the button deletes after confirmation; otherwise it checks out.
                if (isEdit) {//挑出要删除的数据
                    HintConfirmDialog dialog = new HintConfirmDialog(mContext, "确定删除？", "");
                    dialog.show();
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                            // Cart ids are joined once per selected row, and product ids once per
                            // goods entry with any selected row. Rows 15 and 12 of product 42 give
                            // ShoppingCartIds "15,12" and proId "42".
                            String shoppingcartId = "";
                            String proId = "";
                            for (ShoppingCartBean bean : mDatas) {
                                for (GoodsBean tag : bean.getGoodsList()) {
                                    boolean isSelect = false;
                                    for (ShoppingCartBean b : tag.getSkuList()) {
                                        if (b.isSelect()) {
                                            shoppingcartId += b.getShoppingcartId() + ",";
                                            isSelect = true;
                                        }
                                    }
                                    if (isSelect)
                                        proId += tag.getPro_ID() + ",";
                                }
                            }
                            if (!TextUtils.isEmpty(shoppingcartId)) {
                                shoppingcartId = shoppingcartId.substring(0, shoppingcartId.length() - 1);
                            }
                            if (!TextUtils.isEmpty(proId)) {
                                proId = proId.substring(0, proId.length() - 1);
                            }
                            //执行删除动作
                            deleteGoods(shoppingcartId);
                            deleteGoodsStatistics(proId);
                        }
                    });
                } else {//结算
                    //挑出选中的数据
                    //提交支付订单请求数据拼接
                    List<PlaceOrderProductBean> mPlaceOrderProductAll = new ArrayList<>();
                    //判断用户的VIP级别是否达到要求
                    boolean isLevel = false;
                    boolean isBulk = false;//根据商品数量判断是否大于批量起购
                    // Builds one order entry per shop that has selected rows, carrying that shop
                    // and its joined cart ids; shops with nothing selected are left out.
                    for (ShoppingCartBean bean : mDatas) {
                        PlaceOrderProductBean mPlaceOrderProduct = new PlaceOrderProductBean();
                        String shoppingCartIds = "";
                        for (GoodsBean tag : bean.getGoodsList()) {
                            int sum = 0;
                            boolean isSelect = false;
                            for (ShoppingCartBean b : tag.getSkuList()) {
                                if (b.isSelect()) {
                                    shoppingCartIds += b.getShoppingcartId() + ",";
                                    // Any selected row whose product needs a higher VIP level than
                                    // the user's blocks the whole checkout below.
                                    if (SPUtils.getUserVipLevel(mContext) < b.getGoods().getVipLevelShow()) {
                                        isLevel = true;
                                    }
                                    sum += b.getSum();
                                    isSelect = true;
                                }
                            }
                            // The minimum is checked per goods entry, on its selected quantity
                            // only. MinPurchaseNum 5 with selected rows of 2 and 2 gives 4 and
                            // blocks checkout; unselected rows of the same product don't count.
                            if (isSelect && sum < tag.getMinPurchaseNum()) {
                                isBulk = true;
                            }
                        }
                        if (!TextUtils.isEmpty(shoppingCartIds)) {
                            shoppingCartIds = CommonUtilMJF.cutStringTail(shoppingCartIds);
                            mPlaceOrderProduct.setShoppingCartIds(shoppingCartIds);
                            mPlaceOrderProduct.setTheShop(bean.getTheShop());
                            mPlaceOrderProductAll.add(mPlaceOrderProduct);
                        }
                    }
                    // The VIP check comes before the minimum-quantity check, so at most one toast
                    // shows and the order screen is not opened.
                    if (isLevel) {
                        XToast.toast(mContext, "当前账号VIP等级不够，如需购买请联系示例商城客服！");
                        return;
                    }
                    if (isBulk) {
                        XToast.toast(mContext, "部分商品不满足起批量，请先修改数量！");
                        return;
                    }

                    //跳转订单 购物车
                    startActivity(new Intent(mContext, OrderConfirmActivity.class)
                            .putExtra("type", 1)//type: 1：购物车
                            .putExtra("specs", (Serializable) mPlaceOrderProductAll)
                    );
                }
                break;
            case R.id.lay_hint:
                // Tapping the hint routes to the first banner's route and parameters.
                if (mHintDatas != null && mHintDatas.size() > 0) {
                    CommonUtilMJF.activityJump(mContext, mHintDatas.get(0).getRouteUrl(), mHintDatas.get(0).getRoutePara(), false);
                }
                break;
        }
    }
}
