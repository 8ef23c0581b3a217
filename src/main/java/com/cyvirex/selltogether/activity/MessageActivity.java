/*
 * Shows the message center: three tabs (order, after-sales, goods) that share one list by swapping
 * adapters, plus unread badges and two actions. initView builds all three adapters and selects the
 * order tab. onResume fetches the unread counts for the three tabs and for notices every time the
 * screen returns to the front. The notice entry opens the message box web page, and the
 * customer-service entry calls WXShareUtil.consultService.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsMesageAdapter;
import com.cyvirex.selltogether.adapter.OrderMesageAdapter;
import com.cyvirex.selltogether.adapter.ServiceMesageAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsMessageBean;
import com.cyvirex.selltogether.bean.MessageNoReadCountBean;
import com.cyvirex.selltogether.bean.OrderMessageBean;
import com.cyvirex.selltogether.bean.ServiceMessageBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：订单、售后、商品三类消息（各带未读数），通知消息进入消息盒子页面，在线客服
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvOrder;
    private TextView tvService;
    private TextView tvGoods;
    private TextView tvOrderCount;
    private TextView tvServiceCount;
    private TextView tvGoodsCount;
    private TextView tvNoticeCount;
    private RecyclerView mRecyclerView;

    /**
     * Each tab has its own list and adapter, so switching tabs only swaps the adapter and keeps
     * each tab's rows.
     */
    private List<OrderMessageBean> mOrderDatas = new ArrayList<>();
    private List<ServiceMessageBean> mServiceDatas = new ArrayList<>();
    private List<GoodsMessageBean> mGoodsDatas = new ArrayList<>();
    private OrderMesageAdapter mOrderAdapter;
    private ServiceMesageAdapter mServiceAdapter;
    private GoodsMesageAdapter mGoodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvOrder = findViewById(R.id.tv_order);
        tvService = findViewById(R.id.tv_service);
        tvGoods = findViewById(R.id.tv_goods);
        tvOrderCount = findViewById(R.id.tv_order_count);
        tvServiceCount = findViewById(R.id.tv_service_count);
        tvGoodsCount = findViewById(R.id.tv_goods_count);
        tvNoticeCount = findViewById(R.id.tv_notice_count);
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.lay_order).setOnClickListener(this);
        findViewById(R.id.lay_service).setOnClickListener(this);
        findViewById(R.id.lay_goods).setOnClickListener(this);
        findViewById(R.id.lay_notice).setOnClickListener(this);
        findViewById(R.id.lay_customer_service).setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_message));

        mOrderAdapter = new OrderMesageAdapter(mOrderDatas);
        mServiceAdapter = new ServiceMesageAdapter(mServiceDatas);
        mGoodsAdapter = new GoodsMesageAdapter(mGoodsDatas);
        // Each adapter gets its own empty view, since an Android view can have only one parent at
        // a time.
        mOrderAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mServiceAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mGoodsAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Must run after the adapters are created, because it attaches one of them to the list.
        changeTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once, so the badges update after returning from a screen where
        // messages were read.
        getMessageNoReadCount();
    }

    /**
     * 各类未读消息数量
     */
    public void getMessageNoReadCount() {
        NetWorkRequest.getMessageNoReadCount(this, 0, new JsonCallback<BaseResult<MessageNoReadCountBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<MessageNoReadCountBean>> response) {
                MessageNoReadCountBean data = response.body().getData();
                // A null data body leaves the badges as they were.
                if (data != null) {
                    CommonUtilMJF.setMsgCountIsShow(tvOrderCount, data.getOrderNoReadCount());
                    CommonUtilMJF.setMsgCountIsShow(tvServiceCount, data.getReturnNoReadCount());
                    CommonUtilMJF.setMsgCountIsShow(tvGoodsCount, data.getProductNoReadCount());
                    CommonUtilMJF.setMsgCountIsShow(tvNoticeCount, data.getNoticeNoReadCount());
                }
            }
        });
    }

    /**
     * 0 订单消息，1 售后消息，2 商品消息
     */
    private void changeTab(int position) {
        // The selected tab's label turns red and the other two use the dark text color.
        tvOrder.setTextColor(ContextCompat.getColor(mContext, position == 0 ? R.color.all_red_color : R.color.theme_one_color_333333));
        tvService.setTextColor(ContextCompat.getColor(mContext, position == 1 ? R.color.all_red_color : R.color.theme_one_color_333333));
        tvGoods.setTextColor(ContextCompat.getColor(mContext, position == 2 ? R.color.all_red_color : R.color.theme_one_color_333333));
        // Positions outside 0 to 2 change no adapter, and the coloring above leaves all three
        // labels unselected.
        switch (position) {
            case 0:
                mRecyclerView.setAdapter(mOrderAdapter);
                break;
            case 1:
                mRecyclerView.setAdapter(mServiceAdapter);
                break;
            case 2:
                mRecyclerView.setAdapter(mGoodsAdapter);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Drops a second tap in quick succession before any tab switch or navigation.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_order:
                changeTab(0);
                break;
            case R.id.lay_service:
                changeTab(1);
                break;
            case R.id.lay_goods:
                changeTab(2);
                break;
            case R.id.lay_notice:
                // Opens the message box as a web page; the route is passed through
                // Api.getUrlFilter to build the full URL.
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "消息盒子").putExtra("url", Api.getUrlFilter("#/messageBoxUntitled")));
                break;
            case R.id.lay_customer_service:
                WXShareUtil.consultService();
                break;
            default:
                break;
        }
    }
}
