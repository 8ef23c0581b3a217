/*
 * Lists one tab of orders synced from an outside selling platform and runs the actions on them.
 * initView wires up the list, the batch buttons and paging, then getOrderData fills mDatas, which
 * is the same list the adapter renders, one page at a time. Every action that changes orders on
 * the server posts SynchroOrderMsgEvent type 0, and onMessageEvent in each registered instance
 * turns that into a reload from page 1. The endpoints are chosen on each call from the stored
 * platform preference through isPinduoduo and platformUrl. Placing a single order requires every
 * item to be linked to a mall product with a spec, and the order may be decrypted first to get its
 * receiver data.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.CashierActivity;
import com.cyvirex.selltogether.activity.OrderConfirmActivity;
import com.cyvirex.selltogether.activity.ReleaseRiskControlTutorialActivity;
import com.cyvirex.selltogether.activity.ServiceOrderInfoActivity;
import com.cyvirex.selltogether.activity.ServiceOrderSubmitActivity;
import com.cyvirex.selltogether.activity.WebViewActivity;
import com.cyvirex.selltogether.adapter.SynchroOrderAdapter;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.OrderTaobaoPaymentBean;
import com.cyvirex.selltogether.bean.OrderTaobaoSyncproBean;
import com.cyvirex.selltogether.bean.PlaceOrderProductBean;
import com.cyvirex.selltogether.bean.SynchroOrderBean;
import com.cyvirex.selltogether.bean.SynchroOrderMsgEvent;
import com.cyvirex.selltogether.bean.SynchroOrderPddDecryptBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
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
 * One tab of synced platform orders, chosen by the "index" argument (0 all, 1 not yet placed,
 * 2 placed). Orders of the platform in DEFAULT_TRIPARTITE_PLATFORM are listed 20 a page; selected
 * orders can be placed, paid or deleted together, and each row has its own actions. A platform
 * order is placed with the mall through OrderConfirmActivity in platform mode.
 */
public class SynchroOrderFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_place_order)
    TextView tvPlaceOrder;
    @BindView(R.id.tv_synchro_delivery)
    TextView tvSynchroDelivery;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_synchro_select)
    ImageView ivSynchroSelect;

    /**
     * QueryType sent for each tab
     */
    private static final String[] QUERY_TYPES = {"0", "1", "2"};

    /**
     * Page numbers start at 1. onLoadMore raises the number before the request and onError lowers
     * it again, so a failed load-more retries the same page.
     */
    private int pageNum = 1;
    /**
     * Also serves as the end-of-list test: a page with fewer than 20 rows turns load-more off.
     */
    private int pageSize = 20;
    /**
     * The tab index is kept within 0..2 so it can index QUERY_TYPES and decide which batch buttons
     * show.
     */
    private int mIndex = 0;
    /**
     * The adapter is built on this same list instance, so the list is only changed in place
     * (clear, addAll, set) and then followed by notifyDataSetChanged.
     */
    private List<SynchroOrderBean> mDatas = new ArrayList<>();
    private SynchroOrderAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_synchro_order;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; it lets events posted by this tab or other tabs
        // trigger reloads.
        EventBus.getDefault().register(this);
        // A missing arguments bundle gives tab 0, and so does a missing key, because getInt
        // returns 0 for an absent key.
        mIndex = getArguments() == null ? 0 : getArguments().getInt("index");
        // Clamping keeps QUERY_TYPES[mIndex] from throwing ArrayIndexOutOfBoundsException on a bad
        // argument.
        if (mIndex < 0 || mIndex >= QUERY_TYPES.length) {
            mIndex = 0;
        }
        // Not yet placed orders can be placed or deleted, placed ones paid or sent back to the
        // platform; the "all" tab offers every batch action.
        tvPlaceOrder.setVisibility(mIndex == 2 ? View.GONE : View.VISIBLE);
        tvDelete.setVisibility(mIndex == 2 ? View.GONE : View.VISIBLE);
        tvPayment.setVisibility(mIndex == 1 ? View.GONE : View.VISIBLE);
        tvSynchroDelivery.setVisibility(mIndex == 1 ? View.GONE : View.VISIBLE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SynchroOrderAdapter(mDatas);
        // The empty view shows whenever mDatas has no rows.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mDatas directly because the adapter renders that same list.
                onItemClicked(view, mDatas.get(position));
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts paging and re-enables load-more, which a short last page may
                // have turned off.
                pageNum = 1;
                refreshLayout.resetNoMoreData();
                getOrderData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The number is raised before the request; onError rolls it back if the request
                // fails.
                pageNum++;
                getOrderData();
            }
        });
        // First load, page 1.
        getOrderData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 0 (orders changed: synced, placed, paid, relations saved) reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroOrderMsgEvent event) {
        // Other event types are ignored. When refreshLayout is not bound, the reload is skipped.
        if (event != null && event.getType() == 0 && refreshLayout != null) {
            pageNum = 1;
            refreshLayout.resetNoMoreData();
            getOrderData();
        }
    }

    private boolean isPinduoduo() {
        // An unset preference defaults to "toporder", so any value other than "pinduoduo" uses the
        // Taobao endpoints.
        return TextUtils.equals(SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder"), "pinduoduo");
    }

    /**
     * The Taobao path, or the pinduoduo one when that platform is chosen
     */
    private String platformUrl(String taobaoPath, String pinduoduoPath) {
        // Both paths go through Api.getUrlFilter, so callers pass raw API paths.
        return Api.getUrlFilter(isPinduoduo() ? pinduoduoPath : taobaoPath);
    }

    /**
     * 订单列表
     */
    public void getOrderData() {
        String url = platformUrl(Api.ORDER_LIST_TAOBAO, Api.ORDER_LIST_PINDUODUO);
        // Only the page, the size and the tab's query type vary here. The false, false flags turn
        // off JsonCallback's loading dialog and error toast, leaving the refresh header or footer
        // as the only progress sign.
        NetWorkRequest.getOrderListTaoBao(this, url, 0, pageNum, pageSize, "", "", QUERY_TYPES[mIndex], "",
                "", "", "", "", "", new JsonCallback<BaseResult<List<SynchroOrderBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<SynchroOrderBean>>> response) {
                        // The response may arrive late, so the callback returns without touching
                        // views when the context or refreshLayout is gone.
                        if (mContext == null || refreshLayout == null) {
                            return;
                        }
                        // Ends whichever animation, refresh or load-more, started this call.
                        refreshLayout.closeHeaderOrFooter();
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNum == 1) {
                            mDatas.clear();
                        }
                        List<SynchroOrderBean> items = response.body().getItems();
                        if (items != null) {
                            mDatas.addAll(items);
                        }
                        // Example: page 2 returns 7 rows, which is fewer than 20, so load-more
                        // stays off until the next refresh. A null item list also ends paging.
                        if (items == null || items.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        mAdapter.notifyDataSetChanged();
                        // The batch bar is hidden when there are no rows to act on.
                        layBottom.setVisibility(mDatas.isEmpty() ? View.GONE : View.VISIBLE);
                        // New rows can change whether every row is selected, so the select-all
                        // icon is recomputed.
                        refreshSelectAllView();
                    }

                    @Override
                    public void onError(Response<BaseResult<List<SynchroOrderBean>>> response) {
                        super.onError(response);
                        if (mContext == null || refreshLayout == null) {
                            return;
                        }
                        refreshLayout.closeHeaderOrFooter();
                        // Undoes the increment made in onLoadMore; a failed page 1 leaves the
                        // number at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    private boolean isAllSelected() {
        // An empty list counts as not all selected, so the select-all icon stays off when there
        // are no rows.
        if (mDatas.isEmpty()) {
            return false;
        }
        for (SynchroOrderBean bean : mDatas) {
            if (!bean.isSelect()) {
                return false;
            }
        }
        return true;
    }

    private void refreshSelectAllView() {
        ivSynchroSelect.setImageResource(isAllSelected() ? R.mipmap.icon_synchro_select_a : R.mipmap.icon_synchro_select);
    }

    private List<SynchroOrderBean> getSelected() {
        List<SynchroOrderBean> list = new ArrayList<>();
        // The result follows mDatas order, so the joined tids follow list order too.
        for (SynchroOrderBean bean : mDatas) {
            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Tids of the orders, comma separated, e.g. "123,456"
     */
    private String joinTids(List<SynchroOrderBean> orders) {
        StringBuilder tids = new StringBuilder();
        for (SynchroOrderBean bean : orders) {
            // A comma goes only between entries; an empty list gives an empty string.
            if (tids.length() > 0) {
                tids.append(",");
            }
            tids.append(bean.getTid());
        }
        return tids.toString();
    }

    @OnClick({R.id.tv_payment, R.id.tv_place_order, R.id.tv_synchro_delivery, R.id.tv_delete, R.id.iv_synchro_select})
    public void onViewClicked(View view) {
        // Drops a second fast tap so the same request is not sent twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_synchro_select:
                // Acts as a toggle: if every row is selected, all are cleared; otherwise all are
                // selected. Example: with 3 rows and 2 selected, select becomes true and all 3 end
                // up selected.
                boolean select = !isAllSelected();
                for (SynchroOrderBean bean : mDatas) {
                    bean.setSelect(select);
                }
                mAdapter.notifyDataSetChanged();
                refreshSelectAllView();
                break;
            case R.id.tv_payment:
                if (getSelected().isEmpty()) {
                    XToast.toast(mContext, "请选择订单");
                    return;
                }
                // All selected tids go in one request.
                payment(joinTids(getSelected()));
                break;
            case R.id.tv_place_order:
                if (getSelected().isEmpty()) {
                    XToast.toast(mContext, "请选择订单");
                    return;
                }
                // The VIP check and the server call both happen in batchPlace.
                batchPlace(getSelected());
                break;
            case R.id.tv_synchro_delivery:
                // Needs no selection, because the request carries no tids.
                synchroDelivery();
                break;
            case R.id.tv_delete:
                if (getSelected().isEmpty()) {
                    XToast.toast(mContext, "请选择订单");
                    return;
                }
                deleteOrders(joinTids(getSelected()));
                break;
        }
    }

    private void onItemClicked(View view, SynchroOrderBean item) {
        // Selection taps skip the fast double-click guard so that quickly ticking several rows is
        // not lost. Every other row action is guarded.
        if (view.getId() != R.id.iv_synchro_select && view.getId() != R.id.lay_all && ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_all:
            case R.id.iv_synchro_select:
                // Flips the flag on the shared bean, which getSelected and isAllSelected read.
                item.setSelect(!item.isSelect());
                mAdapter.notifyDataSetChanged();
                refreshSelectAllView();
                break;
            case R.id.tv_delete:
                deleteOrders(item.getTid());
                break;
            case R.id.tv_cancel:
                cancelOrder(item);
                break;
            case R.id.tv_refund:
                // The after-sale request uses the mall order id, not the platform tid.
                startActivity(new Intent(mContext, ServiceOrderSubmitActivity.class).putExtra("id", item.getHznzcn_OrderId()));
                break;
            case R.id.tv_wait_service:
            case R.id.tv_service_details:
                // Rows without an after-sale record do nothing here.
                if (item.getOrderOper() != null) {
                    startActivity(new Intent(mContext, ServiceOrderInfoActivity.class).putExtra("id", item.getOrderOper().getApply_id()));
                }
                break;
            case R.id.tv_place:
                placeOrder(item);
                break;
            case R.id.tv_pay:
                payment(item.getTid());
                break;
            case R.id.tv_send:
                orderSend(item);
                break;
            case R.id.tv_take_delivery:
                takeDelivery(item);
                break;
            case R.id.tv_decrypt:
                // false only decrypts and shows the row; true decrypts and then places the order.
                decrypt(item, false);
                break;
            case R.id.tv_encryption_place:
                decrypt(item, true);
                break;
        }
    }

    /**
     * Products above the user's VIP level cannot be bought, whatever the order holds.
     */
    private boolean checkVipLevel(List<SynchroOrderBean> orders) {
        // Checks every item of every order. Orders with no item list, and items with no linked
        // product, are skipped and so pass.
        int vipLevel = SPUtils.getUserVipLevel(mContext);
        for (SynchroOrderBean order : orders) {
            if (order.getItemList() == null) {
                continue;
            }
            for (SynchroOrderBean.ItemListBean item : order.getItemList()) {
                // Example: a user at level 1 and a product at level 2 gives a toast and returns
                // false on the first such item, which stops the whole action.
                if (item.getAsynHZNZCNProduct() != null && vipLevel < item.getAsynHZNZCNProduct().getVipLevelShow()) {
                    XToast.toast(mContext, "当前账号VIP等级不够，如需购买请联系一起卖家纺客服！");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 下单：订单商品须已关联商城商品并匹配规格，收货信息取自平台订单
     */
    private void placeOrder(SynchroOrderBean order) {
        // Each item becomes one product line for the confirm screen.
        List<PlaceOrderProductBean> products = new ArrayList<>();
        if (order.getItemList() != null) {
            for (SynchroOrderBean.ItemListBean item : order.getItemList()) {
                // The first item missing a link or a spec aborts with a toast, so nothing is
                // placed in part.
                if (item.getAsynHZNZCNProduct() == null) {
                    XToast.toast(mContext, "订单中有未关联的商品，请先关联商品");
                    return;
                }
                if (TextUtils.isEmpty(item.getAsynHZNZCNProduct().getPro_spec())) {
                    XToast.toast(mContext, "订单中有未匹配规格的商品，请先匹配规格");
                    return;
                }
                PlaceOrderProductBean product = new PlaceOrderProductBean();
                product.setProId(item.getAsynHZNZCNProduct().getPro_id());
                product.setProSpecifications(item.getAsynHZNZCNProduct().getPro_spec());
                product.setProNum(item.getNum());
                // Keeps the tie between the mall product line and its platform order item.
                product.setOrderTaobaoItemId(item.getOrderTaobaoItemId());
                products.add(product);
            }
        }
        // Reached when the item list is null or empty.
        if (products.isEmpty()) {
            XToast.toast(mContext, "订单中没有可下单的商品");
            return;
        }
        List<SynchroOrderBean> orders = new ArrayList<>();
        orders.add(order);
        // The VIP check runs after the link checks, so link and spec messages show first.
        if (!checkVipLevel(orders)) {
            return;
        }
        // The receiver data comes straight from the platform order. An encrypted order carries
        // what it holds, which is why decrypt can run first and pass the decrypted order in here.
        AddressManagementBean address = new AddressManagementBean();
        address.setUserName(order.getReceiver_name());
        address.setPhone(order.getReceiver_mobile());
        address.setTel(order.getReceiver_phone());
        address.setProvinceName(order.getReceiver_state());
        address.setCityName(order.getReceiver_city());
        address.setAreaName(order.getReceiver_district());
        // Province, city and area get the same text as their name fields; no region codes are
        // looked up here.
        address.setProvince(order.getReceiver_state());
        address.setCity(order.getReceiver_city());
        address.setArea(order.getReceiver_district());
        address.setAddressDetail(order.getReceiver_address());
        address.setZip(order.getReceiver_zip());
        // The confirm screen gets the platform-mode flag, the tid, the address, the consignee info
        // type and the products as a Gson JSON array.
        startActivity(new Intent(mContext, OrderConfirmActivity.class)
                .putExtra("isPlatform", true)
                .putExtra("Tid", order.getTid())
                .putExtra("address", address)
                .putExtra("ConsigneeInfoType", order.getConsigneeInfoType())
                .putExtra("specsJson", new Gson().toJson(products)));
    }

    /**
     * 解密收货信息；toPlace 为 true 时解密后继续下单
     */
    private void decrypt(final SynchroOrderBean item, final boolean toPlace) {
        // Pinduoduo may answer with a verification URL instead of data; Taobao returns the
        // decrypted order directly.
        if (isPinduoduo()) {
            NetWorkRequest.postSynchroOrderPddDecrypt(this, item.getTid(), new JsonCallback<BaseResult<SynchroOrderPddDecryptBean>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<SynchroOrderPddDecryptBean>> response) {
                    SynchroOrderPddDecryptBean data = response.body().getData();
                    // With null data, no row is updated and nothing is placed.
                    if (data == null) {
                        return;
                    }
                    // A verification URL takes priority. The order stays undecrypted until the
                    // user verifies and taps again.
                    if (!TextUtils.isEmpty(data.getVerifyUrl())) {
                        showRiskControl(data.getVerifyUrl());
                        return;
                    }
                    decrypted(item, data.getPddOrderInfo(), toPlace);
                }
            });
        } else {
            NetWorkRequest.postSynchroOrderTopDecrypt(this, item.getTid(), new JsonCallback<BaseResult<SynchroOrderBean>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<SynchroOrderBean>> response) {
                    decrypted(item, response.body().getData(), toPlace);
                }
            });
        }
    }

    private void decrypted(SynchroOrderBean item, SynchroOrderBean order, boolean toPlace) {
        // With no decrypted order, nothing changes and nothing is placed.
        if (order == null) {
            return;
        }
        // Finds the row with indexOf, which uses the bean's equals. If a reload has removed the
        // row, the list is left as it is, but the order is still placed or the toast still shows.
        int position = mDatas.indexOf(item);
        if (position >= 0) {
            // The decrypted order replaces the row so the list shows the plain receiver data.
            mDatas.set(position, order);
            mAdapter.notifyDataSetChanged();
        }
        if (toPlace) {
            // Places the decrypted order, so placeOrder reads plain receiver fields.
            placeOrder(order);
        } else {
            XToast.toast(mContext, "解密成功");
        }
    }

    /**
     * 拼多多解密触发风控：先完成验证，或查看解除风控教程
     */
    private void showRiskControl(final String verifyUrl) {
        // The left button opens the tutorial and the right button opens the verification page.
        final HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "订单解密需要先完成拼多多安全验证");
        dialog.setButtonText("查看教程", "去验证");
        dialog.show();
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(mContext, ReleaseRiskControlTutorialActivity.class));
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The verification URL goes through CommonUtilMJF.stringUrl before it is loaded.
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "安全验证").putExtra("url", CommonUtilMJF.stringUrl(verifyUrl)));
            }
        });
    }

    /**
     * 批量下单
     */
    private void batchPlace(List<SynchroOrderBean> orders) {
        // The whole selection is checked, so one product above the user's level blocks every
        // order.
        if (!checkVipLevel(orders)) {
            return;
        }
        String url = platformUrl(Api.ORDER_TAOBAO_BATCH_PLACE, Api.ORDER_PINDUODUO_BATCH_PLACE);
        NetWorkRequest.orderTaobaoBatchPlace(this, url, joinTids(orders), new JsonCallback<BaseResult<OrderTaobaoPaymentBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<OrderTaobaoPaymentBean>> response) {
                // The event is posted before the cashier opens, so this tab and the other tabs
                // reload with the placed status.
                EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                // The answer may hold only a tip and no order ids; toCashier handles that case.
                toCashier(response.body().getData());
            }
        });
    }

    /**
     * 付款：取订单的支付信息后进入收银台
     */
    private void payment(String tids) {
        // Unlike batchPlace, this posts no event, so the list reloads only when some other event
        // arrives.
        String url = platformUrl(Api.ORDER_TAOBAO_PAYMENT, Api.ORDER_PINDUODUO_PAYMENT);
        NetWorkRequest.orderTaobaoPayment(this, url, tids, new JsonCallback<BaseResult<OrderTaobaoPaymentBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<OrderTaobaoPaymentBean>> response) {
                toCashier(response.body().getData());
            }
        });
    }

    /**
     * Shows the server's tip first when there is one, then opens the cashier for the mall orders.
     */
    private void toCashier(final OrderTaobaoPaymentBean data) {
        if (data == null) {
            return;
        }
        // Without mall order ids there is nothing to pay: the tip is shown if there is one, and
        // the cashier is not opened.
        if (TextUtils.isEmpty(data.getOrderIds())) {
            if (!TextUtils.isEmpty(data.getMsgTips())) {
                new HintDialog(mContext, data.getMsgTips()).show();
            }
            return;
        }
        // With both ids and a tip, the cashier opens only after the user taps the dialog's right
        // button.
        if (!TextUtils.isEmpty(data.getMsgTips())) {
            final HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", data.getMsgTips());
            dialog.setButtonText("取消", "去付款");
            dialog.show();
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startActivity(new Intent(mContext, CashierActivity.class).putExtra("orderIds", data.getOrderIds()));
                }
            });
        } else {
            startActivity(new Intent(mContext, CashierActivity.class).putExtra("orderIds", data.getOrderIds()));
        }
    }

    /**
     * 同步发货：把已发货商城订单的物流回传到平台
     */
    private void synchroDelivery() {
        // Sends no tids; the server picks which orders to sync.
        String url = platformUrl(Api.ORDER_TAOBAO_SYNCPRO_SEND, Api.ORDER_PINDUODUO_SYNCPRO_SEND);
        NetWorkRequest.orderTaobaoSyncproSend(this, url, new JsonCallback<BaseResult<OrderTaobaoSyncproBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<OrderTaobaoSyncproBean>> response) {
                OrderTaobaoSyncproBean data = response.body().getData();
                // The count comes from the server; null data falls back to a plain toast.
                if (data != null) {
                    new HintDialog(mContext, "同步发货完成，共发货" + data.getSendCount() + "单").show();
                } else {
                    XToast.toast(mContext, "同步发货完成");
                }
                // Posted in both cases so the list reloads.
                EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
            }
        });
    }

    /**
     * 删除订单（仅未下单的平台订单）
     */
    private void deleteOrders(final String tids) {
        // tids is either one row's tid or the comma-joined selection; the confirmation text is the
        // same for both.
        final HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "确定删除选中的订单吗？");
        dialog.setButtonText("取消", "删除");
        dialog.show();
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The endpoint is chosen when the user confirms, not when the dialog opens.
                String url = platformUrl(Api.ORDER_TAOBAO_DELETE, Api.ORDER_PINDUODUO_DELETE);
                NetWorkRequest.orderTaobaoDelete(SynchroOrderFragment.this, url, tids, new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "删除成功");
                        // The reload removes the deleted rows.
                        EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                    }
                });
            }
        });
    }

    /**
     * 取消商城订单
     */
    private void cancelOrder(final SynchroOrderBean item) {
        final HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "确定取消该订单吗？");
        dialog.setButtonText("再想想", "取消订单");
        dialog.show();
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // One callback serves both platforms; only the endpoint differs.
                JsonCallback<BaseResult<Object>> callback = new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "取消成功");
                        EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                    }
                };
                // The platform is checked at confirmation time.
                if (isPinduoduo()) {
                    NetWorkRequest.orderPinDuoDuoCancels(SynchroOrderFragment.this, item.getTid(), callback);
                } else {
                    NetWorkRequest.orderTaobaoCancels(SynchroOrderFragment.this, item.getTid(), callback);
                }
            }
        });
    }

    /**
     * 发货：标记订单可发货
     */
    private void orderSend(SynchroOrderBean item) {
        // Sent immediately, with no confirmation dialog.
        NetWorkRequest.orderTaobaoHaveSend(this, item.getTid(), new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                XToast.toast(mContext, "操作成功");
                EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
            }
        });
    }

    /**
     * 确认收货
     */
    private void takeDelivery(final SynchroOrderBean item) {
        final HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "确认已收到货物吗？");
        dialog.setButtonText("取消", "确认收货");
        dialog.show();
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sent only after the user confirms the dialog.
                NetWorkRequest.orderTaobaoTakeDelivery(SynchroOrderFragment.this, item.getTid(), new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "收货成功");
                        EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                    }
                });
            }
        });
    }
}
