/*
 * Shows one push switch per message group and lets the user flip it. The list is fetched once when
 * the view is set up. A tap on a row's switch sends the opposite status to the server. Only after
 * a successful response is the row's local status changed and the list redrawn, so the shown state
 * follows what the server accepted.
 */
package com.cyvirex.selltogether.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.SetMessageBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息推送设置：每个消息分组一个推送开关（PushStatus 1 开，0 关）
 */
public class SetMessageActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private RecyclerView mRecyclerView;

    private SetMessageAdapter mAdapter;
    private List<SetMessageBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_message;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.iv_back).setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_set_message));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SetMessageAdapter(mDatas);
        // Shown by the adapter while mDatas is empty, including before the first response and when
        // the data comes back null.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the switch icon count, and a tap judged a fast double click is
                // ignored, so a double tap sends one toggle request.
                if (view.getId() == R.id.iv_switch && !ClickUtils.isFastDoubleClick()) {
                    setSwitchState(mDatas.get(position));
                }
            }
        });

        // The list is loaded once here. No refresh runs when the activity resumes.
        getList();
    }

    /**
     * 消息开关列表
     */
    public void getList() {
        NetWorkRequest.getPushMsgSetList(this, new JsonCallback<BaseResult<List<SetMessageBean>>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<List<SetMessageBean>>> response) {
                mDatas.clear();
                // Null data leaves the list empty after the clear, and the empty view appears.
                if (response.body().getData() != null) {
                    mDatas.addAll(response.body().getData());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 切换一个分组的推送开关
     */
    public void setSwitchState(SetMessageBean item) {
        // Any status other than 1 turns on. For example, 1 becomes 0, while 0 becomes 1 and so
        // would 2.
        int pushStatus = item.getPushStatus() == 1 ? 0 : 1;
        NetWorkRequest.setSwitchState(this, item.getMsgGroupId(), pushStatus, new JsonCallback<BaseResult<Object>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                // The row changes only in onSuccess. When the request does not succeed, the switch
                // keeps its old image.
                item.setPushStatus(pushStatus);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 推送开关列表的行
     */
    static class SetMessageAdapter extends BaseQuickAdapter<SetMessageBean, BaseViewHolder> {

        SetMessageAdapter(List<SetMessageBean> data) {
            super(R.layout.item_set_message, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SetMessageBean item) {
            // Registers the switch as a child click target. Without it the activity's item-child
            // listener would not fire for that icon.
            helper.addOnClickListener(R.id.iv_switch);
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getMsgGroupName()));
            helper.setText(R.id.tv_content, CommonUtilMJF.stringEmpty(item.getMsgGroupDesc()));
            // Status 1 shows the "on" icon. Any other value shows the "off" icon.
            helper.setImageResource(R.id.iv_switch, item.getPushStatus() == 1 ? R.mipmap.icon_switch_a : R.mipmap.icon_switch);
        }
    }
}
