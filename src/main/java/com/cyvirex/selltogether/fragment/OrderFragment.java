/*
 * Shows one tab of the order list: it pages orders from the server with a set of filters, renders
 * them through OrderAdapter, and turns each row button tap into a screen launch or a POST request.
 * The tab index mIndex, read from the fragment arguments, picks the OrderStatus filter. It also
 * picks whether the list gets a banner header (tabs 0, 3, 4, 5) or a two-column recommended-goods
 * grid under it (tabs 1 and 2, shown once the orders run out). Pull-to-refresh resets pageNum to 1
 * and load-more raises it; both end in getOrderList, whose callback clears the list on page 1 and
 * appends on later pages. Cancel, receive and one-key return post OrderMsgEvent(0) through
 * EventBus, and every registered subscriber, this fragment included, auto-refreshes in
 * onMessageEvent. initView must run before initData, because initData reads mIndex and drives the
 * refresh layout that initView wires up.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.AddOrderRemarksActivity;
import com.cyvirex.selltogether.activity.AddressAddActivity;
import com.cyvirex.selltogether.activity.CashierActivity;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.LogisticsActivity;
import com.cyvirex.selltogether.activity.OrderActivity;
import com.cyvirex.selltogether.activity.OrderConfirmActivity;
import com.cyvirex.selltogether.activity.OrderInfoActivity;
import com.cyvirex.selltogether.activity.RefundActivity;
import com.cyvirex.selltogether.activity.ServiceOrderActivity;
import com.cyvirex.selltogether.activity.ServiceOrderInfoActivity;
import com.cyvirex.selltogether.activity.ServiceOrderSubmitActivity;
import com.cyvirex.selltogether.activity.ServiceOrderSubmitApplyActivity;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.adapter.OrderAdapter;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.bean.OrderMsgEvent;
import com.cyvirex.selltogether.bean.PlaceOrderProductBean;
import com.cyvirex.selltogether.bean.ReturnProBean;
import com.cyvirex.selltogether.bean.ServiceOrderBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class OrderFragment extends BaseFragment {
    /**
     * Main order list; each child-click position is used directly as an index into mDatas.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    //关联商品
    @BindView(R.id.recycler_views)
    RecyclerView mRecyclerViews;
    /**
     * Outer scroll view; its scroll listener switches the nested recommended grid's own scrolling
     * on and off.
     */
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    /**
     * Adapter over mDatas, so every change to mDatas is followed by notifyDataSetChanged.
     */
    private OrderAdapter mAdapter;
    private GoodsGridAdapter mAdapters;
    private List<OrderBean> mDatas = new ArrayList<>();
    private List<GoodsBean> mDatass = new ArrayList<>();
    /**
     * 1-based page index sent as PageIndex; set to 1 on refresh, raised before each load-more and
     * stepped back when that request fails.
     */
    private int pageNum = 1;
    /**
     * A response with fewer items than this is taken as the last page; for example 25 items on
     * page 1 ends paging.
     */
    private int pageSize = 40;
    /**
     * Tab index from the fragment arguments; initData maps it to OrderStatus, and several branches
     * test it for 1, 2 or 6.
     */
    private int mIndex = 0;
    /**
     * These filter fields are sent with every list request; only the keyword, shop id and dates
     * are changed later, by type 1 events.
     */
    private String BuyerNick = "";
    private String ExpressCode = "";
    private String Receiver = "";
    private String MobilePhone = "";
    private String BeginDate = "";
    private String EndDate = "";
    private String OrderSort = "11";
    /**
     * Default status sent until initData replaces it according to mIndex.
     */
    private String OrderStatus = "0";
    private String OrderCode = "";
    private String mSelectKeyword = "";
    private String ProductNo = "";
    private int TheShopId = 0;
    /**
     * Banner items from the advertisement request; only the first is loaded into the image and
     * opened on tap.
     */
    private List<BannerBean> beans = new ArrayList<>();
    private ImageView ivBanner;
    private FrameLayout layBanner;
    private CustomLinearLayoutManager layoutManager;
    private CustomGridLayoutManager layoutManagers;


    /**
     * Zero means the recommended grid height has not yet been set; once it is nonzero, onResume no
     * longer resizes the grid.
     */
    private int mRecyclerViewsReduceHeight = 0;

    /**
     * Runs on tabs 1 and 2 only, which are the tabs that can show the recommended grid. It sizes
     * the grid once.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mIndex == 1 || mIndex == 2) {
                OrderActivity mOrderActivity = (OrderActivity) getActivity();
                if (mOrderActivity != null && mRecyclerViewsReduceHeight == 0) {
                    // The Handler is created in onResume on the main thread, so the resize runs on
                    // the main thread 1000 ms later, not during onResume itself.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mRecyclerViews != null) {
                                // Example at density 3: title 150 px, the activity's
                                // getScreenHeight 80, order nodes 120, and 25 dp = 75 px give a
                                // reduction of 425. On a 2000 px screen the grid is then 1575 px
                                // tall. If mRecyclerViews is null the field stays 0 and the next
                                // onResume tries again.
                                mRecyclerViewsReduceHeight = mOrderActivity.getTitleHeight() + mOrderActivity.getScreenHeight() + mOrderActivity.getOrderNodesHeight() + CommonUtilMJF.dip2px(mContext, 25);
                                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mRecyclerViews.getLayoutParams();
                                linearLayoutParams.height = CommonUtilMJF.getScreenHeight(getActivity()) - mRecyclerViewsReduceHeight;
                                mRecyclerViews.setLayoutParams(linearLayoutParams);
                            }
                        }
                    }, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Registers with EventBus before any request can post an event; onDestroy holds the matching
     * unregister.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Arguments must have been set on the fragment; a missing "index" key reads as 0, the
        // all-orders tab.
        mIndex = getArguments().getInt("index");

        //搜索结果传递
        mSelectKeyword = CommonUtilMJF.stringEmpty(getActivity().getIntent().getStringExtra("key"));
        // The search keyword comes from the host activity's intent, so every tab in that activity
        // starts with the same keyword.
        layoutManager = new CustomLinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new OrderAdapter(mDatas);
        // The banner header is added only on these tabs. On tabs 1, 2 and 6, layBanner and
        // ivBanner stay null, and initData skips the advertisement request on exactly those tabs.
        if (mIndex == 0 || mIndex == 3 || mIndex == 4 || mIndex == 5) {
            View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_header, null, false);
            layBanner = headView.findViewById(R.id.lay_banner);
            ivBanner = headView.findViewById(R.id.iv_banner);
            ImageView ivClose = headView.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing only hides the banner in this fragment instance; nothing is sent to
                    // the server.
                    layBanner.setVisibility(View.GONE);
                }
            });
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The banner can be tapped before the advertisement response arrives, so the
                    // empty list is guarded.
                    if (beans.size() > 0) {
                        CommonUtilMJF.beanJump(mContext, beans.get(0));
                    }
                }
            });
            mAdapter.addHeaderView(headView);
        }
        mRecyclerView.setAdapter(mAdapter);
        // The recommended grid gets its own header with the title image turned visible, plus a
        // footer, around the GoodsGridAdapter data.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_goods_recommend_header, null, false);
        ImageView iv_recommend_title = headerView.findViewById(R.id.iv_recommend_title);
        iv_recommend_title.setVisibility(View.VISIBLE);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_goods_recommend_footer, null, false);
        mAdapters = new GoodsGridAdapter(mDatass);
        mAdapters.addHeaderView(headerView);
        mAdapters.addFooterView(footerView);
        //子Recycler
        layoutManagers = new CustomGridLayoutManager(mContext, 2, false);
        mRecyclerViews.setLayoutManager(layoutManagers);
        mRecyclerViews.setAdapter(mAdapters);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // This equality holds only at the exact bottom of the scroll view. For example,
                // with a 3000 px child in an 1800 px viewport, only scrollY 1200 lets the inner
                // grid scroll, and the outer view handles every other position.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    //改变子Recycler滚动状态为可滚动
                    layoutManagers.setScrollEnabled(true);
                } else {
                    //改变子Recycler滚动状态为不可滚动
                    layoutManagers.setScrollEnabled(false);
                }
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more state is reset because earlier pages may have disabled it or marked no
                // more data, and a refresh starts paging over.
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                refreshLayout.setEnableLoadMore(true);
                // The grid is hidden on each refresh of tabs 1, 2 and 6. On tabs 1 and 2,
                // getGoodsList shows it again when the order list runs short.
                if (mIndex == 1 || mIndex == 2 || mIndex == 6) {
                    mRecyclerViews.setVisibility(View.GONE);
                }
                getOrderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so onError in getOrderList must lower it
                // again.
                pageNum++;
                getOrderList();
            }
        });
        // Row button handler: each case reads the tapped order from mDatas at the given position
        // and opens a screen or sends a request.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        startActivity(new Intent(mContext, OrderInfoActivity.class).putExtra("id", mDatas.get(position).getOrderId()));
                        break;
                    case R.id.lay_remarks:
                    case R.id.lay_have_remarks:
                        // Memo and flag default to empty strings, so the remarks screen always
                        // receives both extras even when the order has no member memo.
                        String Memo = "";
                        String MemoFlag = "";
                        if (mDatas.get(position).getOrderMemoMember() != null) {
                            if (!TextUtils.isEmpty(mDatas.get(position).getOrderMemoMember().getMemo())) {
                                Memo = mDatas.get(position).getOrderMemoMember().getMemo();
                            }
                            if (!TextUtils.isEmpty(mDatas.get(position).getOrderMemoMember().getMemoFlag())) {
                                MemoFlag = mDatas.get(position).getOrderMemoMember().getMemoFlag();
                            }
                        }
                        startActivity(new Intent(mContext, AddOrderRemarksActivity.class).putExtra("OrderId", mDatas.get(position).getOrderId()).putExtra("Memo", Memo).putExtra("MemoFlag", MemoFlag));
                        break;
                    case R.id.tv_cancel:
                        // Cancel can ask twice. After the first confirm, isPicked is set if any
                        // order item has a nonzero IsPicked, and then a second dialog about the
                        // picked goods must also be confirmed.
                        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "是否确认取消订单？", "");
                        dialog.show();
                        dialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                boolean isPicked = false;
                                if (mDatas.get(position).getOrderItems() != null) {
                                    for (OrderBean.OrderItem orderItems : mDatas.get(position).getOrderItems()) {
                                        if (orderItems.getIsPicked() != 0) {
                                            isPicked = true;
                                        }
                                    }
                                }
                                if (isPicked) {
                                    HintConfirmDialog dialog = new HintConfirmDialog(mContext, "确认取消发货？", "此订单已配货，仓库小哥正在快马加鞭发货中");
                                    dialog.show();
                                    dialog.setOkListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            if (mDatas.get(position).getOrderOper() != null) {
                                                if (mDatas.get(position).getOrderOper() != null) {
                                                    // The order's apply_refund value decides in
                                                    // cancelOrder whether the refund screen opens or a
                                                    // direct cancel request is sent.
                                                    cancelOrder(mDatas.get(position).getOrderId(), mDatas.get(position).getOrderData().getFactPrice(), mDatas.get(position).getOrderOper().getApply_refund());
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // In the non-picked case, cancelling goes ahead right after
                                    // the first confirm.
                                    if (mDatas.get(position).getOrderOper() != null && mDatas.get(position).getOrderOper() != null) {
                                        cancelOrder(mDatas.get(position).getOrderId(), mDatas.get(position).getOrderData().getFactPrice(), mDatas.get(position).getOrderOper().getApply_refund());
                                    }
                                }
                            }
                        });
                        break;
                    case R.id.tv_remind_shipment:
                        remindShipment(mDatas.get(position).getOrderId());
                        break;
                    case R.id.tv_onekey_return:
                        oneKeyReturn(mDatas.get(position).getOrderId(), position);
                        break;
                    case R.id.tv_modify_address:
                        if (mDatas.get(position).getOrderPost() != null) {
                            AddressManagementBean addressBean = new AddressManagementBean();
                            String ConsigneeProvince = mDatas.get(position).getOrderPost().getConsigneeProvince();
                            // ConsigneeProvince is split on commas. "A,B,C" sets province A, city
                            // B and area C, and then the two-part branch below also runs and
                            // writes the same province and city again. "A,B" sets only province
                            // and city, and a single part sets none of the three.
                            String[] split = ConsigneeProvince.split(",");
                            if(split.length >= 3){
                                addressBean.setProvince(split[0]);
                                addressBean.setCity(split[1]);
                                addressBean.setArea(split[2]);
                            }
                            if(split.length >= 2){
                                addressBean.setProvince(split[0]);
                                addressBean.setCity(split[1]);
                            }
                            addressBean.setZip(mDatas.get(position).getOrderPost().getConsigneeZip());
                            // Contact and street details are copied only when EncryptConsignee is
                            // 0; otherwise the address screen gets just region and zip.
                            if (mDatas.get(position).getOrderPost().getEncryptConsignee() == 0) {
                                String ConsigneeAddress = mDatas.get(position).getOrderPost().getConsigneeAddress();
                                // The detail line is the last space-separated token of the full
                                // address; for example "A B C Road 5" gives "5".
                                String[] split2 = ConsigneeAddress.split(" ");
                                if (split2.length > 0) {
                                    addressBean.setAddressDetail(split2[split2.length - 1]);
                                }
                                addressBean.setTel(mDatas.get(position).getOrderPost().getConsigneeTel());
                                addressBean.setPhone(mDatas.get(position).getOrderPost().getConsigneePhone());
                                addressBean.setUserName(mDatas.get(position).getOrderPost().getConsigneeRealName());
                                addressBean.setIDCard(mDatas.get(position).getOrderPost().getIDCard());
                            }
                            // Type 2 together with OrderId has the address screen edit this
                            // order's shipping address rather than a saved address.
                            startActivity(new Intent(mContext, AddressAddActivity.class).putExtra("data", addressBean).putExtra("type", 2).putExtra("OrderId", mDatas.get(position).getOrderId()));
                        }
                        break;
                    case R.id.tv_refund_details:
                        if (mDatas.get(position).getOrderData() != null) {
                            // isApply false opens the refund screen to view details. cancelOrder
                            // passes true to open it for a new application.
                            startActivity(new Intent(mContext, RefundActivity.class).putExtra("OrderId", mDatas.get(position).getOrderId()).putExtra("OrderAmount", mDatas.get(position).getOrderData().getFactPrice()).putExtra("isApply", false));
                        }
                        break;
                    case R.id.tv_in_stock:
                        HintConfirmDialog dialogs = new HintConfirmDialog(mContext, "确定申请有货先发吗？", "");
                        dialogs.show();
                        dialogs.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogs.dismiss();
                                // The row position is captured at click time, and goodsAdvance
                                // uses it to update that row after the request succeeds.
                                goodsAdvance(mDatas.get(position).getOrderId(), position);
                            }
                        });
                        break;
                    case R.id.tv_refund:
                        startActivity(new Intent(mContext, ServiceOrderSubmitActivity.class).putExtra("id", mDatas.get(position).getOrderId()));
                        break;
                    case R.id.tv_receiving_goods:
                        HintConfirmDialog dialogs2 = new HintConfirmDialog(mContext, "是否确认收货？", "");
                        dialogs2.show();
                        dialogs2.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogs2.dismiss();
                                receivingGoods(mDatas.get(position).getOrderId());
                            }
                        });
                        break;
                    case R.id.tv_logistics:
                        startActivity(new Intent(mContext, LogisticsActivity.class).putExtra("id", mDatas.get(position).getOrderId()));

                        break;
                    case R.id.tv_pay:
                        // isActivity becomes true if any item in the order has a ProductStateInfo
                        // with IsDouble11 equal to 1, and the cashier receives that flag.
                        boolean isActivity = false;
                        if (mAdapter.getData() != null) {
                            if (mAdapter.getData().get(position).getOrderItems() != null) {
                                for (OrderBean.OrderItem orderItems : mAdapter.getData().get(position).getOrderItems()) {
                                    if (orderItems.getProductStateInfo() != null) {
                                        if (orderItems.getProductStateInfo().getIsDouble11() == 1) {
                                            //双十一
                                            isActivity = true;
                                        }
                                    }
                                }
                            }
                        }
                        // The cashier gets the order id twice: as a string under "orderIds" and as
                        // an int under "orderId".
                        startActivity(new Intent(mContext, CashierActivity.class).putExtra("orderIds", mDatas.get(position).getOrderId() + "").putExtra("orderId", mDatas.get(position).getOrderId()).putExtra("isActivity", isActivity));
                        break;
                    case R.id.tv_service_list:
                        if (mDatas.get(position).getOrderCore() != null) {
                            // The after-sales list is opened with the order code as its search
                            // key, so it is filtered to this order.
                            startActivity(new Intent(mContext, ServiceOrderActivity.class).putExtra("SearchKey", mDatas.get(position).getOrderCore().getOrderCode()));
                        }
                        break;
                    case R.id.tv_repurchase:
                        repurchase(mDatas.get(position));
                        break;
                    case R.id.tv_modify_service:
                        if (mDatas.get(position).getOrderOper() != null) {
                            // The row's apply_id is used as the ReturnId to fetch the existing
                            // after-sales request for editing.
                            getServiceOrderInfo(mDatas.get(position).getOrderOper().getApply_id());
                        }
                        break;
                    case R.id.tv_service_details:
                        if (mDatas.get(position).getOrderOper() != null) {
                            startActivity(new Intent(mContext, ServiceOrderInfoActivity.class).putExtra("id", mDatas.get(position).getOrderOper().getApply_id()));
                        }
                        break;
                    case R.id.tv_wait_service:
                        if (mDatas.get(position).getOrderOper() != null) {
                            startActivity(new Intent(mContext, ServiceOrderInfoActivity.class).putExtra("id", mDatas.get(position).getOrderOper().getApply_id()));
                        }
                        break;
                }
            }
        });
        // Recommended grid taps open goods details after setting the shared static source fields.
        mAdapters.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        Constant.TRANSITION_VARIABLE_VALUE = "订单列表-为你推荐";//表示商品详情信息查询在订单列表进行操作的--为你推荐
                        Constant.TRANSITION_SOURCE_ID = "";
                        // Source type 64 is also used by repurchase; these static Constant fields
                        // are global and are overwritten by each such launch.
                        Constant.TRANSITION_SOURCE_TYPE = 64;
                        mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", mDatass.get(position).getPro_ID()));
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Tab-to-status mapping: 0→"0", 1→"1", 2→"8", 3→"4", 4→"5", 5→"9", 6→"14". Tabs 3 and 4
        // also replace the empty-state hint with the same text, and any other index keeps "0".
        switch (mIndex) {
            case 0:
                OrderStatus = "0";
                break;
            case 1:
                OrderStatus = "1";
                break;
            case 2:
                OrderStatus = "8";
                break;
            case 3:
                OrderStatus = "4";
                tvEmptyHint.setText("还没有已发货的订单呢");
                break;
            case 4:
                OrderStatus = "5";
                tvEmptyHint.setText("还没有已发货的订单呢");
                break;
            case 5:
                OrderStatus = "9";
                break;
            case 6:
                OrderStatus = "14";
                break;
        }
        // The date window ends today and begins at XDateUtils.getOldDate with argument 3, both
        // formatted as yyyy-MM-dd; type 1 events can replace both dates.
        EndDate = XDateUtils.getCurrentDate("yyyy-MM-dd");
        BeginDate = XDateUtils.getOldDate("yyyy-MM-dd", 3);
        // autoRefresh fires the onRefresh listener set in initView, which resets paging and calls
        // getOrderList.
        refreshLayout.autoRefresh();
        if (mIndex != 1 && mIndex != 2 && mIndex != 6) {
            //订单广告位
            getOrderAdvertisement();
        }
    }

    /**
     * Posts every filter field plus pageNum and pageSize. The two "1" flags also ask the server
     * for product state and member memos, which the pay and remarks handlers read.
     */
    private void getOrderList() {
        HttpParams params = new HttpParams();
        params.put("PageIndex", pageNum);
        params.put("PageSize", pageSize);
        params.put("BuyerNick", BuyerNick);
        params.put("ExpressCode", ExpressCode);
        params.put("Receiver", Receiver);
        params.put("MobilePhone", MobilePhone);
        params.put("BeginDate", BeginDate);
        params.put("EndDate", EndDate);
        params.put("OrderSort", OrderSort);
        params.put("OrderStatus", OrderStatus);
        params.put("OrderCode", OrderCode);
        params.put("SelectKeyword", mSelectKeyword);
        params.put("ProductNo", ProductNo);
        params.put("TheShopId", TheShopId);
        //是否获取商品标准状态
        params.put("IsWantProductState", "1");
        params.put("IsWantOrderMemoMember", "1");
        OkGo.<BaseResult<List<OrderBean>>>post(Api.getUrlFilter("/server/Order/List_NewApp"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<OrderBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<OrderBean>>> response) {
                        // The callback can arrive after the fragment's view is gone; these checks
                        // stop it from touching released views.
                        if (mContext == null) {
                            return;
                        }
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.closeHeaderOrFooter();
                        // Page 1 clears the old rows first, so a refresh replaces the list, while
                        // later pages append.
                        if (pageNum == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (response.body().getItems() != null) {
                            mDatas.addAll(response.body().getItems());
                            mAdapter.notifyDataSetChanged();
                            // A short page ends paging. For example, page 1 with 25 of 40 items
                            // shows the no-more-data footer on most tabs, while tabs 1 and 2 fetch
                            // recommendations and let getGoodsList set the load-more state. A full
                            // page of 40 leaves load-more enabled.
                            if (response.body().getItems().size() < pageSize) {
                                if (mIndex == 1 || mIndex == 2) {
                                    getGoodsList();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // With null items, only page 1 changes the load-more state; a null
                            // later page just closes the footer.
                            if (pageNum == 1) {
                                if (mIndex == 1 || mIndex == 2) {
                                    getGoodsList();
                                } else {
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            }
                        }
                        // The empty view depends on the total number of loaded orders across all
                        // pages, not on the last response.
                        if (mDatas.size() > 0) {
                            layEmpty.setVisibility(View.GONE);
                        } else {
                            layEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<OrderBean>>> response) {
                        super.onError(response);
                        if (mContext == null) {
                            return;
                        }
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.closeHeaderOrFooter();
                        // On a failed load-more, the page is stepped back, for example from 3 to
                        // 2, so the next load-more asks for page 3 again. A failed page 1 leaves
                        // the current rows in place.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * 获取商品列表
     */
    private void getGoodsList() {
        // Called only from getOrderList on tabs 1 and 2, when the order list has ended; the result
        // takes over the end-of-list state.
        NetWorkRequest.getGoodsRecommendList(this, 0, new JsonCallback<BaseResult<List<GoodsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsBean>>> response) {
                try {
                    if (mContext == null) {
                        return;
                    }
                    if (response.body().getItems() != null) {
                        // Each call replaces the whole recommendation list rather than appending.
                        mDatass.clear();
                        mAdapters.notifyDataSetChanged();
                        mDatass.addAll(response.body().getItems());
                        mAdapters.notifyDataSetChanged();
                        // With recommendations present, load-more is switched off entirely and the
                        // grid fills the space below the orders. With none, the grid stays hidden
                        // and the order list shows no-more-data.
                        if (mDatass.size() > 0) {
                            refreshLayout.setEnableLoadMore(false);
                            mRecyclerViews.setVisibility(View.VISIBLE);
                        } else {
                            mRecyclerViews.setVisibility(View.GONE);
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        mRecyclerViews.setVisibility(View.GONE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 订单广告位
     */
    private void getOrderAdvertisement() {
        // Requested only on tabs that carry the banner header. An empty or null response hides the
        // banner.
        NetWorkRequest.getOrderAdvertisement(this, new JsonCallback<BaseResult<List<BannerBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<BannerBean>>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().size() > 0) {
                        // ivBanner is null on tabs without the header and mContext can be gone
                        // after detach; in both cases the result is dropped.
                        if (mContext == null || ivBanner == null) {
                            return;
                        }
                        beans.clear();
                        beans.addAll(response.body().getData());
                        Glide.with(mContext)
                                .load(beans.get(0).getImgUrl())
                                .into(ivBanner);
                        layBanner.setVisibility(View.VISIBLE);
                        // Redraws the adapter so the header reflects the banner's new visibility.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        layBanner.setVisibility(View.GONE);
                    }
                } else {
                    layBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 一键申请退货
     */
    private void oneKeyReturn(int OrderId, int position) {
        // Posts the order id to the return-without-shipping endpoint; a non-null data field counts
        // as success and triggers a list refresh event.
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Return/ApplyNoSend"))
                .params("OrderId", OrderId)
                .tag(this)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        System.out.print(response);
                        if (response.body().getData() != null) {
                            XToast.toast(mContext, "申请成功");
                            // Type 0 makes every subscribed order fragment auto-refresh, so all
                            // tabs pick up the changed status.
                            EventBus.getDefault().post(new OrderMsgEvent(0));
                        }
                    }
                });
    }

    /**
     * 提醒发货
     */
    private void remindShipment(int OrderId) {
        // The server's reply text is shown as the toast, and nothing is shown when it is empty.
        NetWorkRequest.postOrderRemindShipment(this, OrderId, new JsonCallback<BaseResult<String>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                if (!TextUtils.isEmpty(response.body().getData())) {
                    XToast.toast(mContext, CommonUtilMJF.stringEmpty(response.body().getData()));
                }
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(int OrderId, double factPrice, int apply_refund) {
        // apply_refund 1 sends the user to the refund screen in apply mode with the paid amount.
        // Any other value cancels directly with a POST and then broadcasts a refresh.
        if (apply_refund == 1) {
            startActivity(new Intent(mContext, RefundActivity.class).putExtra("OrderId", OrderId).putExtra("OrderAmount", factPrice).putExtra("isApply", true));
        } else {
            OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Order/Cancel"))
                    .params("OrderId", OrderId)
                    .tag(this)
                    .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                        @Override
                        public void onSuccess(Response<BaseResult<Object>> response) {
                            if (response.body().getData() != null) {
                                XToast.toast(mContext, "取消成功");
                                EventBus.getDefault().post(new OrderMsgEvent(0));
                            }
                        }
                    });
        }
    }

    /**
     * 申请有货先发
     */
    public void goodsAdvance(int OrderId, int position) {
        // On success only the tapped row is updated, its Allow_partial set to 0, and redrawn; the
        // list is not refetched.
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Order/AvailableSend"))
                .params("OrderId", OrderId)
                .tag(this)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        if (response.body().getData() != null) {
                            XToast.toast(mContext, "申请成功");
                            mAdapter.getData().get(position).getOrderOper().setAllow_partial(0);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 收货
     */
    public void receivingGoods(int OrderId) {
        // Marks the order complete on the server; a non-null data field triggers the toast and a
        // refresh broadcast.
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/Order/OrderComplete"))
                .params("OrderId", OrderId)
                .tag(this)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        if (response.body().getData() != null) {
                            XToast.toast(mContext, "收货成功");
                            EventBus.getDefault().post(new OrderMsgEvent(0));
                        }
                    }
                });
    }

    // 获取售后详情
    public void getServiceOrderInfo(int ReturnId) {
        // Loads an existing return request and rebuilds it as GoodsBean items for the apply screen
        // in edit mode.
        HttpParams params = new HttpParams();
        params.put("ReturnId", ReturnId);
        OkGo.<BaseResult<ServiceOrderBean>>post(Api.getUrlFilter("/server/Return/Get"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<ServiceOrderBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<ServiceOrderBean>> response) {
                        if (response.body().getData() != null) {
                            int serviceType = 0;
                            ServiceOrderBean orderBean = response.body().getData();
                            // serviceType stays 0 when ReturnInfo is null or NewCause is one of
                            // "51" to "55", and is 1 otherwise. For example "52" gives 0 and "10"
                            // gives 1.
                            if (orderBean.getReturnInfo() != null && !TextUtils.equals(response.body().getData().getReturnInfo().getNewCause(), "51") &&
                                    !TextUtils.equals(response.body().getData().getReturnInfo().getNewCause(), "52") &&
                                    !TextUtils.equals(response.body().getData().getReturnInfo().getNewCause(), "53") &&
                                    !TextUtils.equals(response.body().getData().getReturnInfo().getNewCause(), "54") &&
                                    !TextUtils.equals(response.body().getData().getReturnInfo().getNewCause(), "55")
                            ) {
                                serviceType = 1;
                            }
                            List<GoodsBean> listsChild = new ArrayList<>();
                            if (orderBean.getReturnProList() != null) {
                                // Each returned product becomes a GoodsBean. Fees and counts are
                                // then copied from the order item whose id equals the product's
                                // OrderDetailId.
                                for (ReturnProBean item : orderBean.getReturnProList()) {
                                    GoodsBean goodsBean = new GoodsBean();
                                    goodsBean.setId(item.getOrderDetailId());
                                    goodsBean.setPro_ID(item.getProId());
                                    goodsBean.setSum(item.getProNum());
                                    goodsBean.setImages(item.getProductImgUrl());
                                    goodsBean.setSpecifications(item.getProSpec());
                                    goodsBean.setProductName(item.getProName());
                                    goodsBean.setKeywords(item.getKeywords());
                                    goodsBean.setActivityPrice(item.getProPrice());
                                    goodsBean.setOriginal(item.getProductImgUrl());
                                    if (orderBean.getOrderInfo() != null && orderBean.getOrderInfo().getOrderItems() != null) {
                                        for (OrderBean.OrderItem orderItems : orderBean.getOrderInfo().getOrderItems()) {
                                            if (orderItems.getId() == item.getOrderDetailId()) {
                                                // For serviceType 0 the return fee is forced to 0.0;
                                                // otherwise the order item's own return fee is used.
                                                if (serviceType == 0) {
                                                    goodsBean.setReturnFee(0.0);
                                                } else {
                                                    goodsBean.setReturnFee(orderItems.getReturnFee());
                                                }
                                                goodsBean.setReturnCouponFee(orderItems.getReturnCouponFee());
                                                goodsBean.setGoodsCount(orderItems.getProNum());
                                                goodsBean.setDeliveryCount(orderItems.getDeliveryCount());
                                            }
                                        }
                                    }
                                    listsChild.add(goodsBean);
                                }
                            }
                            // The edit screen opens with request code 1000 only when return info
                            // and order info exist and at least one product was built.
                            if (orderBean.getReturnInfo() != null && orderBean != null && orderBean.getOrderInfo() != null && listsChild.size() > 0) {
                                startActivityForResult(new Intent(mContext, ServiceOrderSubmitApplyActivity.class).putExtra("isEdit", true).putExtra("ReturnId", ReturnId).putExtra("id", orderBean.getOrderInfo().getOrderId()).putExtra("datas", (Serializable) listsChild).putExtra("serviceType", serviceType), 1000);
                            }
                        }
                    }
                });
    }

    //去掉重复元素
    public List<Integer> pastLeep(List<Integer> data) {
        //定义集合用来装数据
        List<Integer> listNew = new ArrayList<Integer>();
        //定义set接口用来去重数据
        Set<Integer> setNew = new HashSet<Integer>();
        // Keeps the first occurrence of each value in its original order; for example [3,1,3,2,1]
        // gives [3,1,2]. An empty list gives an empty list, and a null element is kept once.
        for (Integer aData : data) {
            if (setNew.add(aData)) {
                listNew.add(aData);
            }
        }
        return listNew;
    }

    /**
     * 再次购买
     */
    public void repurchase(OrderBean orderItemBean) {
        // Sets the global source fields to this order's id with type 64 before opening order
        // confirmation.
        try {
            Constant.TRANSITION_VARIABLE_VALUE = "再次购买";
            Constant.TRANSITION_SOURCE_ID = orderItemBean.getOrderId() + "";
            Constant.TRANSITION_SOURCE_TYPE = 64;
            // When the order has no item list, nothing opens. When every item is a gift, the
            // confirm screen still opens with an empty spec list.
            if (orderItemBean.getOrderItems() != null) {
                List<PlaceOrderProductBean> orderProductBeans = new ArrayList<>();
                for (OrderBean.OrderItem orderItem : orderItemBean.getOrderItems()) {
                    if (orderItem.getIsGift() == 0) {//赠品不传
                        PlaceOrderProductBean bean = new PlaceOrderProductBean();
                        bean.setProSpecifications(orderItem.getSpecification());
                        bean.setProId(orderItem.getProId());
                        bean.setProNum(orderItem.getProNum());
                        orderProductBeans.add(bean);
                    }
                }
                // Type 2 tells the confirm screen to build a new order from the passed specs:
                // spec, product id and quantity per non-gift item.
                startActivity(new Intent(mContext, OrderConfirmActivity.class).putExtra("type", 2).putExtra("specs", (Serializable) orderProductBeans));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the refresh layout can be driven directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderMsgEvent event) {
        if (event != null) {
            // Type 0 only refreshes. Type 1 first replaces the keyword, shop id and date window
            // and then refreshes, and every later page request uses those values. Any other type
            // is ignored.
            switch (event.getType()) {
                case 0:
                    refreshLayout.autoRefresh();
                    break;
                case 1:
                    mSelectKeyword = event.getSearchKey();
                    TheShopId = event.getTheShopId();
                    BeginDate = event.getBeginDate();
                    EndDate = event.getEndDate();
                    refreshLayout.autoRefresh();
                    break;
            }
        }
    }
}
