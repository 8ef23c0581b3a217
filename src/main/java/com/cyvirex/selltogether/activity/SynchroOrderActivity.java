/*
 * Order sync screen built on SynchroPlatformActivity, with three tabs: all, unplaced and placed.
 * Pinduoduo orders are synced with one request. Taobao first fetches a time window that carries a
 * page count, then requests the pages one at a time, adds each page's counts to the four running
 * fields, and shows one combined result when the last page is done. Pages are refreshed by posting
 * a SynchroOrderMsgEvent of type 0.
 */
package com.cyvirex.selltogether.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.OrderPinDuoDuoIncrementSyncproBean;
import com.cyvirex.selltogether.bean.OrderTaobaoIncrementSyncproBean;
import com.cyvirex.selltogether.bean.OrderTaobaoSyncproBean;
import com.cyvirex.selltogether.bean.SynchroOrderMsgEvent;
import com.cyvirex.selltogether.fragment.SynchroOrderFragment;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 同步订单：三方平台订单的全部/未下单/已下单三个 SynchroOrderFragment 页，可从平台同步新订单、切换平台。
 */
public class SynchroOrderActivity extends SynchroPlatformActivity {

    private static final int[] TAB_IDS = {R.id.tv_tab_all, R.id.tv_tab_unplaced, R.id.tv_tab_placed};
    private static final int[] TAB_LINE_IDS = {R.id.line_tab_all, R.id.line_tab_unplaced, R.id.line_tab_placed};

    /**
     * Running totals for one Taobao sync run; they are reset before page 1 and added to after each
     * page.
     */
    private long mSyncTotal;
    private long mSyncSuccess;
    private long mSyncFail;
    private long mSyncIgnore;

    public SynchroOrderActivity() {
        super(TAB_IDS, TAB_LINE_IDS, "订单", "单");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_synchro_order;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_synchro_order));
        super.initView();
    }

    @Override
    protected Fragment newPage() {
        return new SynchroOrderFragment();
    }

    @Override
    protected void refreshPages() {
        EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
    }

    /**
     * 从平台同步订单
     */
    @Override
    protected void syncFrom(String platform) {
        // Any platform other than "pinduoduo", including the default "toporder", takes the Taobao
        // path.
        if (TextUtils.equals(platform, "pinduoduo")) {
            NetWorkRequest.orderPinDuoDuoIncrementSyncpro(this, new JsonCallback<BaseResult<OrderPinDuoDuoIncrementSyncproBean>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<OrderPinDuoDuoIncrementSyncproBean>> response) {
                    OrderPinDuoDuoIncrementSyncproBean data = response.body().getData();
                    // When there is no data, no dialog is shown, but the pages are still
                    // refreshed.
                    if (data != null) {
                        showSyncResult(data.getTotalCount(), data.getSuccessCount(), data.getFailCount(), data.getIgnoreCount());
                    }
                    refreshPages();
                }
            });
        } else {
            NetWorkRequest.orderTaobaoIncrementSyncpro(this, new JsonCallback<BaseResult<OrderTaobaoIncrementSyncproBean>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<OrderTaobaoIncrementSyncproBean>> response) {
                    OrderTaobaoIncrementSyncproBean data = response.body().getData();
                    // Without a window nothing is synced and the pages are not refreshed.
                    if (data == null) {
                        return;
                    }
                    // The totals are reset so that counts from an earlier run do not carry over
                    // into this one.
                    mSyncTotal = 0;
                    mSyncSuccess = 0;
                    mSyncFail = 0;
                    mSyncIgnore = 0;
                    syncTaobaoPage(1, data);
                }
            });
        }
    }

    /**
     * Syncs the window page by page (1..PageCount), one request after the other, then shows the
     * summed counts.
     */
    private void syncTaobaoPage(final int page, final OrderTaobaoIncrementSyncproBean window) {
        // The run ends once page passes PageCount. With PageCount 3, pages 1, 2 and 3 are
        // requested, and at page 4 the sums are shown. With PageCount 0, the sums are shown
        // straight away as all zeros and no page is requested.
        if (page > window.getPageCount()) {
            showSyncResult(mSyncTotal, mSyncSuccess, mSyncFail, mSyncIgnore);
            refreshPages();
            return;
        }
        // The next page is requested only from this request's success callback, so two pages are
        // never in flight at the same time.
        NetWorkRequest.orderTaobaoSyncpro(this, page, window.getBeginTime(), window.getEndTime(), new JsonCallback<BaseResult<OrderTaobaoSyncproBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<OrderTaobaoSyncproBean>> response) {
                OrderTaobaoSyncproBean data = response.body().getData();
                // A page with no data adds nothing, but the run still moves on to the next page.
                if (data != null) {
                    mSyncTotal += data.getTotalCount();
                    mSyncSuccess += data.getSuccessCount();
                    mSyncFail += data.getFailCount();
                    mSyncIgnore += data.getIgnoreCount();
                }
                syncTaobaoPage(page + 1, window);
            }

            @Override
            public void onError(Response<BaseResult<OrderTaobaoSyncproBean>> response) {
                // An error ends the run without a result dialog and the remaining pages are never
                // requested; the refresh still shows whatever was synced before the error.
                super.onError(response);
                refreshPages();
            }
        });
    }
}
