/*
 * Goods sync screen built on SynchroPlatformActivity: it supplies three tabs, the goods page
 * fragment and the goods sync requests for Pinduoduo and Taobao. It talks to its pages only
 * through EventBus: search posts a SynchroGoodsMsgEvent of type 1 with the code and title filters,
 * refreshPages posts one of type 0, and a SynchroGoodsMsg of type 0 coming back from a page opens
 * a dialog offering to sync. The subscription is registered in initView and removed in onDestroy.
 */
package com.cyvirex.selltogether.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.OrderPinDuoDuoIncrementSyncproBean;
import com.cyvirex.selltogether.bean.OrderTaobaoIncrementSyncproBean;
import com.cyvirex.selltogether.bean.OrderTaobaoSyncproBean;
import com.cyvirex.selltogether.bean.SynchroGoodsMsg;
import com.cyvirex.selltogether.bean.SynchroGoodsMsgEvent;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.fragment.SynchroGoodsFragment;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同步商品：三方平台店铺商品的三个 SynchroGoodsFragment 页，可按标题/商家编码搜索、从平台同步商品、切换平台。
 */
public class SynchroGoodsActivity extends SynchroPlatformActivity {

    /**
     * The position of each id in this array is the page index passed to the matching fragment as
     * "index"; TAB_LINE_IDS must keep the same order.
     */
    private static final int[] TAB_IDS = {R.id.tv_tab_all, R.id.tv_tab_wait_match, R.id.tv_tab_unrelated};
    private static final int[] TAB_LINE_IDS = {R.id.line_tab_all, R.id.line_tab_wait_match, R.id.line_tab_unrelated};

    private EditText etTitle;
    private EditText etCode;

    public SynchroGoodsActivity() {
        // "商品" and "件" are the subject and unit that the base class uses in the platform title and
        // in the sync result dialog.
        super(TAB_IDS, TAB_LINE_IDS, "商品", "件");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_synchro_goods;
    }

    @Override
    protected void initView() {
        // This registration receives SynchroGoodsMsg events and must be matched by the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_synchro_goods));
        etTitle = findViewById(R.id.et_title);
        etCode = findViewById(R.id.et_code);
        TextView.OnEditorActionListener searchListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; for any other action it
                // returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        };
        etTitle.setOnEditorActionListener(searchListener);
        etCode.setOnEditorActionListener(searchListener);
        findViewById(R.id.tv_search).setOnClickListener(this);
        // super.initView runs last, after this screen's own views are wired; it builds the
        // platform list and the pager with its pages.
        super.initView();
    }

    @Override
    protected Fragment newPage() {
        return new SynchroGoodsFragment();
    }

    @Override
    protected void refreshPages() {
        EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
    }

    /**
     * The first tab found no synced goods on its first load: offer to sync them now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroGoodsMsg msg) {
        // Only type 0 is handled here; a null message or any other type is ignored.
        if (msg == null || msg.getType() != 0) {
            return;
        }
        // The prompt names the platform that is currently stored, which is the same platform
        // sync() would use.
        final HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "暂无同步的商品，是否立即从" + CommonUtilMJF.synchroTitleText(currentPlatform()) + "同步商品？");
        dialog.setButtonText("取消", "立即同步");
        dialog.show();
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // sync() in the base class reaches syncFrom only after the authorisation states
                // have loaded and the current platform is authorised.
                sync();
            }
        });
    }

    /**
     * Every tab keeps these filters for its later pages until the next search.
     */
    private void search() {
        CommonUtilMJF.changeKeybroad(mContext, this);
        // Arguments go code first, then title, both trimmed, so blank fields are sent as empty
        // strings.
        EventBus.getDefault().post(new SynchroGoodsMsgEvent(1, etCode.getText().toString().trim(), etTitle.getText().toString().trim(), 0, null, null));
    }

    /**
     * 从平台同步商品
     */
    @Override
    protected void syncFrom(String platform) {
        // Any other value, including the default "toporder", takes the Taobao path.
        if (TextUtils.equals(platform, "pinduoduo")) {
            // Pinduoduo goods are synced with a single request that uses the fixed arguments 1 and
            // 100.
            NetWorkRequest.pinDuoDuoGoodsSyncProInfo(this, 1, 100, new JsonCallback<BaseResult<OrderPinDuoDuoIncrementSyncproBean>>(mContext) {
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
            // The server gives the time window still to sync; the goods of that window are then
            // synced in one request.
            NetWorkRequest.taobaoGoodsSyncProInfo(this, new JsonCallback<BaseResult<OrderTaobaoIncrementSyncproBean>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<OrderTaobaoIncrementSyncproBean>> response) {
                    OrderTaobaoIncrementSyncproBean window = response.body().getData();
                    // Without a window the run stops here: no second request, no result dialog and
                    // no page refresh.
                    if (window == null) {
                        return;
                    }
                    NetWorkRequest.taobaoGoodsSyncPro(SynchroGoodsActivity.this, window.getBeginTime(), window.getEndTime(), new JsonCallback<BaseResult<OrderTaobaoSyncproBean>>(mContext) {
                        @Override
                        public void onSuccess(Response<BaseResult<OrderTaobaoSyncproBean>> response) {
                            OrderTaobaoSyncproBean data = response.body().getData();
                            if (data != null) {
                                showSyncResult(data.getTotalCount(), data.getSuccessCount(), data.getFailCount(), data.getIgnoreCount());
                            }
                            refreshPages();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends EventBus delivery to this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Only the search button is handled here; back, sync, the platform views and the tabs go
        // to the base class.
        if (v.getId() == R.id.tv_search) {
            search();
            return;
        }
        super.onClick(v);
    }
}
