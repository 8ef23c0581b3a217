/*
 * Fetches the shipment tracking for one order and shows the carrier, the tracking number and the
 * trace steps, newest first. initView reads the order id and an optional ExpressCode from the
 * intent, then builds the views and the adapter over mDatas. initData sends one request, and its
 * callback refills mDatas and toggles the header and the empty pane. The copy button puts the
 * tracking number from the last response on the clipboard.
 */
package com.cyvirex.selltogether.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.LogisticsAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.LogisticsBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 订单物流：按订单 id（及可选的快递单号 ExpressCode，一单多包裹时指定包裹）查询物流轨迹。
 */
public class LogisticsActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout layExpress;
    private TextView tvExpressName;
    private TextView tvExpressCode;
    private LinearLayout layEmpty;

    /**
     * Stays 0 when the intent has no "id"; the request is still sent with that value.
     */
    private int mOrderId = 0;
    private String mExpressCode = "";
    /**
     * Filled only by a successful response and used by the copy button. Until then it is the empty
     * string.
     */
    private String mLogisticCode = "";
    private LogisticsAdapter mAdapter;
    /**
     * The adapter reads this same list, so the callback changes it in place and then notifies.
     */
    private List<LogisticsBean.TracesBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getIntExtra("id", 0);
        mExpressCode = CommonUtilMJF.stringEmpty(getIntent().getStringExtra("ExpressCode"));

        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_logistics));
        layExpress = findViewById(R.id.lay_express);
        tvExpressName = findViewById(R.id.tv_express_name);
        tvExpressCode = findViewById(R.id.tv_express_code);
        layEmpty = findViewById(R.id.lay_empty);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_express_code_copy).setOnClickListener(this);

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mAdapter = new LogisticsAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The base setup runs first, then the one tracking request for this screen.
        super.initData();
        getLogistics();
    }

    /**
     * 订单物流信息
     */
    public void getLogistics() {
        HttpParams params = new HttpParams();
        params.put("OrderId", mOrderId);
        params.put("ExpressCode", mExpressCode);
        // Tagging with the activity lets OkGo cancel this request by that tag.
        OkGo.<BaseResult<LogisticsBean>>post(Api.getUrlFilter("/server/Order/OrderLogistics"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<LogisticsBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<LogisticsBean>> response) {
                        LogisticsBean data = response.body().getData();
                        // The list is cleared before the null check, so a response without data
                        // also empties the list and shows the empty pane.
                        mDatas.clear();
                        if (data != null) {
                            mLogisticCode = CommonUtilMJF.stringEmpty(data.getLogisticCode());
                            tvExpressName.setText(CommonUtilMJF.stringEmpty(data.getShipperName()));
                            tvExpressCode.setText("快递单号：" + mLogisticCode);
                            // The carrier and number header shows only when a tracking number came
                            // back. For example, "" hides it, while any non-empty code shows it.
                            layExpress.setVisibility(TextUtils.isEmpty(mLogisticCode) ? View.GONE : View.VISIBLE);
                            if (data.getTraces() != null) {
                                mDatas.addAll(data.getTraces());
                                // Traces come oldest first; the adapter draws row 0 as the
                                // current state, so the newest goes on top.
                                Collections.reverse(mDatas);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        // The empty pane is shown exactly when there are no trace rows, including
                        // for null data or a null traces list.
                        layEmpty.setVisibility(mDatas.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // A second tap in quick succession is dropped before any action, so a double tap cannot
        // copy twice or finish twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_express_code_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the last response stored. Before a response, or when none had a
                // code, this puts an empty string on the clipboard.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", mLogisticCode));
                XToast.toast(mContext, "复制成功");
                break;
        }
    }
}
