/*
 * Shows, read-only, the order's messages passed in the launching intent under "orderLeaves", and
 * closes on the back button.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.LeaveMessageListAdapter;
import com.cyvirex.selltogether.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 留言记录：订单详情传入的全部留言（orderLeaves），只读列表。
 */
public class LeaveMessageListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The same list is handed to the adapter once. It stays empty when the intent carries no
     * messages.
     */
    private List<OrderBean.OrderLeavesBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_message_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_leave_message_list));
        findViewById(R.id.iv_back).setOnClickListener(this);

        // Unchecked cast: the extra has to be a serializable list of OrderLeavesBean. A missing
        // extra gives null, which leaves an empty list.
        List<OrderBean.OrderLeavesBean> leaves = (List<OrderBean.OrderLeavesBean>) getIntent().getSerializableExtra("orderLeaves");
        if (leaves != null) {
            mDatas.addAll(leaves);
        }
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(new LeaveMessageListAdapter(mDatas));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
